/*
 * Robolectric tests of the launcher, PermissionActivity, and its handling of
 * READ_EXTERNAL_STORAGE. If the permission is already held, it opens ListClass and finishes.
 * Otherwise it requests the permission, and answerPrompt plays the system's part: it checks the
 * request, grants or refuses it, and delivers the result. After a denial, the tests cover the
 * rationale dialog's two buttons and the case where no rationale is offered.
 */
package com.lorvebex.game.whattodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * One array serves both as the names the request must carry and as the list that is granted.
     */
    private static final String[] READ = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();

    /** The system's permission prompt that the launcher started, answered as the user would. */
    private void answerPrompt(PermissionActivity launcher, int result) {
        // The request shows up as a started activity with the request-permissions action.
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, prompt.getAction());
        // The launcher must ask with request code 123 for exactly this permission.
        assertEquals(123, shadowOf(launcher).getLastRequestedPermission().requestCode);
        assertEquals(READ[0], shadowOf(launcher).getLastRequestedPermission().requestedPermissions[0]);
        // The permission is granted only for a granted answer, so a later permission check agrees
        // with the result delivered.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(app).grantPermissions(READ);
        }
        // The result code is RESULT_OK even for a denial; whether the permission was given is
        // carried in the results array.
        shadowOf(launcher).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, READ)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
        // Runs what the result handler posted, such as a dialog or a started activity, before the
        // test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withPermissionHeldOpensHomeAndFinishes() {
        // Granted before creation, so the launcher never shows a prompt.
        shadowOf(app).grantPermissions(READ);
        PermissionActivity launcher = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        AppFlow.next(ListClass.class);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void withoutPermissionAsksAndOpensHomeWhenGranted() {
        PermissionActivity launcher = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // The launcher stays open while its request is unanswered.
        assertFalse(launcher.isFinishing());
        answerPrompt(launcher, PackageManager.PERMISSION_GRANTED);
        AppFlow.next(ListClass.class);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void deniedWithRationaleExplainsThenYesAsksAgainAndNoCloses() {
        PermissionActivity launcher = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Set before the denial arrives, since the launcher's choice of whether to explain is seen
        // when it handles the denial.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(READ[0], true);
        answerPrompt(launcher, PackageManager.PERMISSION_DENIED);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Yes makes the launcher ask again. That second request is denied too, and the launcher
        // stays open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answerPrompt(launcher, PackageManager.PERMISSION_DENIED);
        assertFalse(launcher.isFinishing());

        // A second dialog follows the second denial. No on it closes the launcher and opens
        // nothing.
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void deniedWithoutRationaleAsksNoMoreAndStaysOpen() {
        PermissionActivity launcher = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // "Don't ask again": the system denies at once and suggests no rationale.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(READ[0], false);
        answerPrompt(launcher, PackageManager.PERMISSION_DENIED);
        // No further request and no home screen follow, and the launcher stays open.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(launcher.isFinishing());
    }
}
