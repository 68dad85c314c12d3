package com.lorvebex.game.whattodo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.lorvebex.whattodo.R;

/**
 * Entry screen: continues to ListClass once storage permission is held, and otherwise waits for the
 * permission result.
 */
public class PermissionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_permission);
        if (PermissionHelper.checkStoragePermission(this, this, true)) {
            startActivity(new Intent(this, ListClass.class));
            finish();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        // 123 is assumed to match the request code PermissionHelper uses when it asks for
        // permission.
        if (requestCode == 123) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //All good!
                startActivity(new Intent(PermissionActivity.this, ListClass.class));
                finish();
            } else {
              // On denial it asks again with askDirectly false while the system still suggests a rationale;
              // after "don't ask again" it asks no more. Either way the screen stays open.
              if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                  PermissionHelper.checkStoragePermission(getApplicationContext(),PermissionActivity.this,false);
              }

            }

        }
    }
}
