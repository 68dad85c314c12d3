package com.lorvebex.game.whattodo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * Starts the app as Android does, with Robolectric as the host (not a test; the test run leaves it
 * out): the launcher activity that the manifest names, then each activity that the app starts.
 * The storage permission is granted when the app asks, the app's log goes to the console, and the
 * screen reached is written to target/screen.png. Run: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            if (intent.getComponent() == null) {
                // The system's permission prompt, which has no screen here: the user allows.
                String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
                System.out.println("Granting " + String.join(", ", asked));
                // Granted before the result is delivered, so any permission check the app makes in
                // its callback already finds it held.
                shadowOf(app).grantPermissions(asked);
                int[] results = new int[asked.length];
                Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
            } else {
                Class<? extends Activity> screen =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("Starting " + screen.getName());
                // setup takes the screen through create, start, resume and visible, which is where
                // it may start the next screen.
                activity = Robolectric.buildActivity(screen, intent).setup().get();
            }
            // The loop ends when the last screen starts nothing. A permission prompt leaves
            // activity unchanged, so the screenshot is of the last screen built.
            intent = shadowOf(app).getNextStartedActivity();
        }
        View window = activity.getWindow().getDecorView();
        // The window must have been laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails unless the
        // target folder already exists, as it does after a Maven build.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + activity.getClass().getSimpleName() + " written to " + png);
    }
}
