/*
 * Checks whether the app may read external storage and asks for it when it may not. Below API 23
 * it returns true at once, since storage access is granted at install time. From API 23 on, it
 * returns true only when the permission is already held. Otherwise it starts a request, either
 * through a yes/no explanation dialog or straight away, and returns false. The calling activity
 * then learns the outcome through its permission-result callback with request code 123.
 */
package com.lorvebex.game.whattodo;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorvebex.whattodo.R;

public class PermissionHelper {

    @TargetApi(16)
    public static boolean checkStoragePermission(final Context context, final Activity activity, boolean askDirectly){

        String message = activity.getResources().getString(R.string.permission_message);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission
                    .READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                // The explanation dialog appears only when the system suggests a rationale and the
                // caller passed askDirectly as false; otherwise the system prompt is shown
                // directly.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE) &&!askDirectly) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                    builder.setCancelable(true);
                    // The final value is false, so back presses and outside taps cannot close the
                    // dialog; the user has to pick yes or no.
                    builder.setCancelable(false);

                    // The message resource is shown as a question by appending "?".
                    builder.setMessage(message+"?");

                    builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Declining closes the calling activity rather than going on without
                            // storage access.
                            activity.finish();
                        }
                    });

                    builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @TargetApi(16)
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Uses the same request code 123 as the direct path, so one result
                            // handler covers both routes.
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission
                                    .READ_EXTERNAL_STORAGE}, 123);
                        }
                    });

                    AlertDialog permissionDialog = builder.create();
                    permissionDialog.show();

                } else {

                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission
                            .READ_EXTERNAL_STORAGE}, 123);
                }
                // False means the permission is not held yet, even though a request may now be
                // pending; the caller should act again once the result arrives.
                return false;
            } else
                return true;
        } else {
            return true;
        }
    }
}
