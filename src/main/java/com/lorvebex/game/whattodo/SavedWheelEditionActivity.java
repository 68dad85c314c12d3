/*
 * Shows one saved wheel, loaded by ListClass into WheelData.state, as its stored PNG image with
 * its title, and offers spin, edit and delete. Spin and edit copy the colour count into
 * MainActivity.choiceCount before they start WheelPreview or MainActivity, which read that static
 * field. After an edit returns, the wheel's row at selectedPosition is read again from WheelStore,
 * so the title, choices and colours shown match the updated row.
 */
package com.lorvebex.game.whattodo;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvebex.whattodo.R;

import java.io.File;

public class SavedWheelEditionActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView wheelImage;
    /**
     * Row index in WheelStore handed in by ListClass; it is -1 when the intent carries no
     * KEY_position.
     */
    public static int selectedPosition=-1;
    Button spinButton, editButton, deleteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.savedwheelimage);
        backButton = findViewById(R.id.rl_back);
        // The back icon behaves like the system Back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        titleView = findViewById(R.id.textTitle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        selectedPosition = getIntent().getExtras().getInt("KEY_position",-1);
        wheelImage = findViewById(R.id.savedwheel);
        spinButton = findViewById(R.id.btn_spin);
        spinButton.setOnClickListener(this);
        editButton = findViewById(R.id.btn_edit);
        editButton.setOnClickListener(this);
        deleteButton = findViewById(R.id.btn_delete);
        deleteButton.setOnClickListener(this);
        loadWheelImage();
        titleView.setText(WheelData.state.wheelTitle);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_spin:
                // The preview is handed the choice count through this static field, taken from the
                // number of stored colours.
                MainActivity.choiceCount = WheelData.state.colors.size();
                intent = new Intent(this, WheelPreview.class);
                intent.putExtra("AlreadySavedWheel",true);
                intent.putExtra("keytitle",WheelData.state.wheelTitle);

                // onActivityResult does not handle the result of request 123; it reacts only to
                // 321.
                startActivityForResult(intent,123);

                break;
            case R.id.btn_edit:
                intent = new Intent(this, MainActivity.class);
                MainActivity.choiceCount = WheelData.state.colors.size();
                // fromSavedWheel makes MainActivity rebuild one row for each of the choiceCount
                // choices set above.
                intent.putExtra("fromSavedWheel", true);

                intent.putExtra("keytitle", WheelData.state.wheelTitle);
                intent.putExtra("AlreadySavedWheel", true);
                startActivityForResult(intent,321);
                Log.e("id", "At Edit Click:" + WheelData.state.wheelId);
                break;
            case R.id.btn_delete:
                // wheelId must hold an integer, because it names both the image file and the row
                // to delete.
                deleteWheel(Integer.parseInt(WheelData.state.wheelId));
                break;
        }

    }

    public void deleteWheel(int id) {
        File file = new File(Environment.getExternalStorageDirectory() + "/SavedWheel/" + id + ".png");
        file.delete();

        WheelStore wheelStore=new WheelStore(SavedWheelEditionActivity.this);

        wheelStore.deleteRow(id);
        // Finishing returns to ListClass, whose onResume builds a new adapter.
        finish();

    }

    public void loadWheelImage() {
        Log.e("SavedWheel", "OnResume CAlled");

        File file = new File(Environment.getExternalStorageDirectory() + "/SavedWheel/" + WheelData.state.wheelId + ".png");
        // decodeFile returns null when the file is missing or cannot be decoded, which leaves
        // wheelBitmap null; the image view loads from the same path.
        WheelData.state.wheelBitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/SavedWheel/" + WheelData.state.wheelId + ".png");
        wheelImage.setImageURI(Uri.fromFile(file));


    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("SavedWheel", "OnResume CAlled");
        Log.e("Saved Wheel count", ":" + MainActivity.choiceCount);

    }
    ImageView backButton;
    TextView titleView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==321 ) {
            // The refresh runs only when a bitmap is held. The row is parsed the same way as in
            // ListClass, title first and then the choices.
            if (WheelData.state.wheelBitmap != null) {
                wheelImage.setImageBitmap(WheelData.state.wheelBitmap);
                WheelStore wheelStore = new WheelStore(SavedWheelEditionActivity.this);
                WheelData.state.wheelId = wheelStore.getIdAt(selectedPosition);
                String wheelTitle = wheelStore.getNameAt(selectedPosition);
                String wheelColor = wheelStore.getColorAt(selectedPosition);

                String[] titleSetterArray;
                titleSetterArray = wheelTitle.split(",");
                WheelData.state.wheelTitle = titleSetterArray[0];
                titleView.setText(WheelData.state.wheelTitle);
                String[] colorSetterArray;
                colorSetterArray = wheelColor.split(",");
                Log.e("id", "At List Click:" + WheelData.state.wheelId);

                WheelData.state.choices.clear();
                for (int i = 1; i < titleSetterArray.length; i++) {

                    Log.e("title", "i :" + titleSetterArray[i]);
                    WheelData.state.choices.add(i - 1, titleSetterArray[i]);
                }

                WheelData.state.colors.clear();
                for (int i = 0; i < colorSetterArray.length; i++) {

                    Log.e("color", "i :" + colorSetterArray[i]);
                    WheelData.state.colors.add(i, colorSetterArray[i]);
                }


                }

        }
    }
}
