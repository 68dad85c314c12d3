/*
 * Shows a wheel, spins it when its centre is tapped, and saves a PNG snapshot of it. onCreate
 * wires up the views, places the pointer once layout sizes are known, loads the store and settles
 * the wheel. The next button leads to saveWheel, which runs SaveWheelTask. The task grabs the
 * bitmap on the UI thread, writes it to SavedWheel/<wheelId>.png off that thread, and shows a
 * toast only if the write failed. The result text, next button and touch overlay are exposed as
 * static fields.
 */
package com.lorvebex.game.whattodo;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorvebex.game.whattodo.views.Preview;
import com.lorvebex.game.whattodo.WheelData.WheelState;
import com.lorvebex.whattodo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class WheelPreview extends AppCompatActivity implements View.OnClickListener {

    public static TextView resultText; //TextView to display result.
    public static ImageView nextButton; //button that saves the wheel image.
    public static View touchOverlay; //overlay to disable wheel touch while showing result.
    int pointerWidth,pointerHeight; //height and width of pointerTool.
    ImageView pointingTool; //pointer image placed above the wheel.
    ConstraintLayout drawCacheLayout; //constraint layout use for creating saved image of wheel from drawing cache.
    ImageView centralDesign; //center of the wheel, click this to start spin.
    Preview customCanvas;
    TextView titleView; //title of wheel.
    AdView adView; //google ad view
    String fileName = "",title;
    /**
     * Guards the next button so one activity instance starts at most one save task; a failed save
     * clears it so the button can try again.
     */
    public boolean saveRequested = false; //true when final save button clicked .

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the wheel gets the whole screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.wheelpreview);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        drawCacheLayout = findViewById(R.id.rl_drawCache);
        centralDesign = findViewById(R.id.centraldesign);
        resultText = findViewById(R.id.tv_showresult);
        touchOverlay = findViewById(R.id.touchUntouch);
        customCanvas = findViewById(R.id.customCanvas);
        nextButton = findViewById(R.id.goto_next);
        nextButton.setOnClickListener(this);
        titleView = findViewById(R.id.title_header);
        title = getIntent().getStringExtra("keytitle");
        titleView.setText(""+title); //setting the title of wheel.
        pointingTool = findViewById(R.id.pointingTool);
        // The pointer's size is zero until the first layout pass, so it is measured here; the
        // listener removes itself so the margin is set only once.
        pointingTool.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                pointingTool.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                pointerWidth = pointingTool.getWidth();
                pointerHeight = pointingTool.getHeight();
                RelativeLayout.LayoutParams relativeParams;
                relativeParams = (RelativeLayout.LayoutParams) pointingTool.getLayoutParams();
                // The top margin puts the pointer's bottom edge on the wheel's top edge: with
                // centerY 600, radius 450 and a pointer 100 px tall, the margin is 50.
                relativeParams.setMargins(0, (int) (customCanvas.centerY - customCanvas.radius - pointerHeight), 0, 0);
                pointingTool.setLayoutParams(relativeParams);
            }
        });

        centralDesign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible, clickable overlay takes touches away from the wheel while it spins,
                // and the previous result is hidden.
                touchOverlay.setVisibility(View.VISIBLE);
                touchOverlay.setClickable(true);
                resultText.setVisibility(View.INVISIBLE);
                customCanvas.startSpin();
            }
        });

        resultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing the result also removes the overlay, which makes the wheel touchable
                // again.
                touchOverlay.setVisibility(View.GONE);
                resultText.setVisibility(View.GONE);
            }
        });

        new WheelStore(WheelPreview.this).loadAll();

        customCanvas.settleSpin();
    }
  
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
  
    @Override
    public void onClick(View v) {
        // Repeated taps after the first are ignored for the life of this activity, unless the save
        // failed.
        if(v.getId() == R.id.goto_next) {
            if(!saveRequested){
                saveRequested = true;
                saveWheel();
            }
        }
    }
  
    @Override
    protected void onPause() {
        super.onPause();
        // Ad loading follows the activity lifecycle: it is paused here and resumed in onResume.
        adView.pause();
    }
  
    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }
  
    public void saveWheel() {
        Log.e("id","At time of save:"+ WheelState.wheelId);
        new SaveWheelTask().execute();
    }

    class SaveWheelTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // View access has to happen on the UI thread, so the snapshot is taken in onPreExecute
            // rather than in the background step. The cache is copied into a mutable ARGB_8888
            // bitmap so it stays usable after the cache is disabled on the next line.
            drawCacheLayout.setDrawingCacheEnabled(true);
            drawCacheLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            WheelState.wheelBitmap = drawCacheLayout.getDrawingCache()
                    .copy(Bitmap.Config.ARGB_8888, true);
            drawCacheLayout.setDrawingCacheEnabled(false);
            // The file name is fixed from wheelId at save time, so id 105 becomes 105.png, which
            // matches the numeric sort in SavedWheelAdapter.
            fileName = String.valueOf(WheelState.wheelId);
        }

        @Override
        protected Void doInBackground(Void... params) {

            File dir = new File(Environment.getExternalStorageDirectory()
                    + "/SavedWheel/");

            Log.e("dir",":"+dir);

            // Creates the folder on the first save; if it still does not exist, opening the stream
            // below throws and ends in the catch.
            if(!dir.exists()){
                dir.mkdir();
            }

            File file = new File(dir, fileName + ".png");

            try {
                OutputStream fOutStream = new FileOutputStream(file);
                // PNG is lossless, so Android ignores the quality value of 90.
                WheelState.wheelBitmap.compress(Bitmap.CompressFormat.PNG, 90, fOutStream);
                fOutStream.flush();
                fOutStream.close();
                Log.e("cache saved","name:"+MainActivity.titleInput);

            }
            catch (Exception e) {
                // Any exception here, such as a missing storage permission or an unwritable path,
                // counts as a failed save.
                e.printStackTrace();
                // Lets the next button try the save again.
                saveRequested = false;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread after the write; saveRequested is false only when the catch
            // ran, so a successful save shows no message.
            if (!saveRequested) {
                Toast.makeText(WheelPreview.this, "Wheel not saved", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
