/*
 * Shows the saved wheels in a two-column grid and routes each tap. The create button or the first
 * grid cell resets the shared WheelData.state and MainActivity.choiceCount and opens an empty
 * MainActivity. Any later cell loads that wheel's row from WheelStore into WheelData.state and
 * opens SavedWheelEditionActivity. This screen and the activities it opens share data only through
 * those static fields, so the fields are filled before each startActivity call. An interstitial ad
 * is requested in onCreate and is shown on the create click only if it has loaded by then.
 */
package com.lorvebex.game.whattodo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lorvebex.whattodo.R;

public class ListClass extends AppCompatActivity implements SavedWheelAdapter.OnItemClickListener {
    RecyclerView recyclerView;
    SavedWheelAdapter adapter;

    ImageView createWheelButton;
    /**
     * With no stored MyUniqueIdKey the default 101 gives a wheelId of "100"; submitWheel in
     * MainActivity adds one to wheelId after it inserts a new row. MainActivity reads the extra
     * named fromSavedWheel, which is absent here, so it takes its default of false.
     */
    private void startNewWheel() {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        WheelData.state.wheelId = String.valueOf(prefs.getInt("MyUniqueIdKey", 101) - 1);
        WheelData.state.choices.clear();
        WheelData.state.colors.clear();
        MainActivity.choiceCount = 0;
        Intent intent = new Intent(ListClass.this, MainActivity.class);
        intent.putExtra("AlreadySavedWheel", false);
        startActivity(intent);
    }


    @Override
    public void onItemClick(int position) {
        // Grid cell 0 is the create cell and runs the same reset as startNewWheel.
        if (position == 0) {
            prefs = PreferenceManager.getDefaultSharedPreferences(this);
            WheelData.state.wheelId = String.valueOf(prefs.getInt("MyUniqueIdKey", 101) - 1);
            WheelData.state.choices.clear();
            WheelData.state.colors.clear();
            MainActivity.choiceCount = 0;
            Intent intent = new Intent(ListClass.this, MainActivity.class);
            intent.putExtra("AlreadySavedWheel", false);
            startActivity(intent);

        } else {
            if (SavedWheelAdapter.savedFiles != null && position != 0) {

                // Saved wheels start at grid cell 1, so cell 1 maps to WheelStore row 0.
                int adapterPosition = position - 1;
                WheelStore wheelStore = new WheelStore(ListClass.this);
                WheelData.state.wheelId = wheelStore.getIdAt(adapterPosition);
                String wheelTitle = wheelStore.getNameAt(adapterPosition);
                String wheelColor = wheelStore.getColorAt(adapterPosition);

                String[] titleSetterArray;
                // The stored name holds the title and then the choices, comma separated:
                // "Lunch,Pizza,Soup" gives the title Lunch and the choices Pizza and Soup. The
                // colour string holds one entry per choice and no title.
                titleSetterArray = wheelTitle.split(",");
                WheelData.state.wheelTitle = titleSetterArray[0];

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

                Intent wheelEditIntent = new Intent(ListClass.this, SavedWheelEditionActivity.class);
                // The row index is passed on so the edit screen can read the same row again after
                // an edit.
                wheelEditIntent.putExtra("KEY_position", adapterPosition);
                startActivity(wheelEditIntent);
            }
        }
        Log.e("In", "clicking method");
    }
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    SharedPreferences prefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.savedwheellist);
        /*interstitial*/
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interAds));
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        createWheelButton = findViewById(R.id.createNewWHeel);
        ViewGroup.LayoutParams layoutParams =createWheelButton.getLayoutParams();
        // Makes the create button half the screen width, for example 540 pixels on a
        // 1080-pixel-wide display.
        layoutParams.width = Resources.getSystem().getDisplayMetrics().widthPixels / 2;
        createWheelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNewWheel();
                if(interstitialAd!=null&&interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
            }
        });


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        recyclerView = findViewById(R.id.recyclerview);
        adapter = new SavedWheelAdapter(this);


        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Builds a fresh adapter on every return to this screen, and also right after onCreate,
        // since onResume follows it.
        adapter = new SavedWheelAdapter(ListClass.this);
        recyclerView.setAdapter(adapter);
    }
}
