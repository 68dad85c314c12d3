/*
 * Edits one wheel: the user types a title and adds choices one at a time through
 * ChoiceDetailActivity, which stores the text in WheelData.state.choices and calls onChoiceAdded
 * on the static instance, where addChoiceView adds a row and its colour. Submitting joins the
 * title, choices and colours into comma-separated strings, inserts or updates a WheelStore row,
 * and opens WheelPreview. State passes through static fields, so choiceCount, WheelData.state and
 * instance must be set by the opening screen or by this one before the step that reads them.
 * Started with fromSavedWheel true, it rebuilds one row per saved choice.
 */
package com.lorvebex.game.whattodo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorvebex.whattodo.R;

import java.io.File;
import java.util.Random;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, ChoiceDetailActivity.ChoiceAddListener {
    //Variable for Total Choices added
    public static int choiceCount = 0;

    //UI Elements
    Button addChoiceButton;
    LinearLayout choiceContainer;
    ImageView forwardButton;
    public static EditText titleInput;
    ScrollView scrollView;

    //For a wheel is being edited(Came from Saved Wheels)
    boolean fromSavedWheel = false;
    //for storing added data
    String titlesString = "";
    /**
     * Both strings are appended to only inside submitWheel, and they are reset after a submit and
     * on back, so each submit starts from empty text.
     */
    String colorsString = "";
    AdView adView;

    /**
     * Set in onCreate and cleared in onDestroy; ChoiceDetailActivity reports new choices to this
     * instance.
     */
    public static MainActivity instance;
   //Function to add new Choice in the Wheel

    private void addChoiceView(Context context, LinearLayout layout) {
        Log.e("Before Child Add", "MainActivity.count : " + choiceCount);
        WheelItemView singleItem = new WheelItemView(context, layout);
        layout.addView(singleItem.row);

        // The colour is taken from the shuffled defaultColors at index choiceCount as it stands
        // here. It is stored as its int value in decimal text at the row's own index, so colors
        // stays in row order and matches choices by position.
        int colorCode = Color.parseColor(WheelData.state.defaultColors[choiceCount]);
        singleItem.individualImage.setColorFilter(colorCode);
        WheelData.state.colors.add( layout.indexOfChild(singleItem.row),String.valueOf(colorCode));
        Log.e("lenfth", ":" + WheelData.state.colors.size());

        for (int i = 0; i < WheelData.state.colors.size(); i++) {
            Log.e("at " + i, ": " + WheelData.state.colors.get(i));
        }
        Log.e("After Child Add", "MainActivity.count : " + choiceCount);
    }
  //Function to handle click on Submit button
    private void submitWheel() {
        // A wheel needs a non-empty title and at least two choices; otherwise a toast names which
        // rule failed.
        if (!titleInput.getText().toString().equals("") && choiceCount >= 2) {
            Intent intent = new Intent(MainActivity.this, WheelPreview.class);
            intent.putExtra("keytitle", titleInput.getText().toString());
            WheelStore wheelStore = new WheelStore(this);

            // With the title Dinner and the two choices Rice and Soup, the loop yields
            // "Dinner,Rice,Soup" and the colours "k1,k2", with no trailing comma. Only the first
            // choiceCount entries of choices and colors are read.
            titlesString = titlesString + titleInput.getText().toString() + ",";


            Log.e("MainActivity.count", " : " + choiceCount);
            for (int i = 1; i <= choiceCount; i++) {
                if (i != choiceCount) {
                    titlesString = titlesString + WheelData.state.choices.get(i - 1) + ",";
                    colorsString = colorsString + WheelData.state.colors.get(i-1) + ",";
                } else {
                    titlesString = titlesString + WheelData.state.choices.get(i - 1);
                    colorsString = colorsString + WheelData.state.colors.get(i-1);
                }

            }
            WheelData.state.wheelTitle = titleInput.getText().toString();

            if (!fromSavedWheel) {
                Log.e("Database Updation", "Not Called");
                // A new wheel is inserted and wheelId goes up by one, for example from "100" to
                // "101".
                wheelStore.insertRow(0, titlesString, colorsString);
                WheelData.state.wheelId = String.valueOf(Integer.parseInt(WheelData.state.wheelId) + 1);
            } else {
                Log.e("Database Updation", "Called else part");
                // An edited wheel drops its old image file before its row is updated in place.
                File file = new File(Environment.getExternalStorageDirectory() + "/SavedWheel/" + WheelData.state.wheelId + ".png");
                file.delete();
                Log.e("Database Updation", "takestring" +titlesString);
                Log.e("Database Updation", "colorStringsValues"+colorsString);
                wheelStore.updateRow("" + WheelData.state.wheelId, titlesString, colorsString);
                intent.putExtra("AlreadySavedWheel", true);
            }
            titlesString = "";
            colorsString = "";
            startActivity(intent);
            // Finishing here keeps Back in the preview from returning to this editor.
            finish();
            Log.e("id", "At Next Click:" + WheelData.state.wheelId);
        } else {
            String toastString = "";
            if (titleInput.getText().toString().equals("") && choiceCount < 2) {
                toastString = "Both Title and Count are invalid";
            } else if (titleInput.getText().toString().equals("")) {
                toastString = "Title is Empty";
            } else if (choiceCount < 2) {
                toastString = "Count is invalid";
            } else {
                return;
            }
            Toast.makeText(this, toastString, Toast.LENGTH_SHORT).show();
        }
    }

    //Function called when new choice is added from Choice Detail
    @Override
    public void onChoiceAdded() {

        addChoiceView(this, choiceContainer);
        // Scrolls to the bottom so the row just added is visible.
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    //Activity Lifecycle Method

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        titlesString = "";
        colorsString = "";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addchoice:
                // A wheel holds at most 15 choices, so the 16th tap shows a toast instead of
                // opening the input screen. The toast's context is the static instance, which is
                // this activity while it is open.
                if (choiceCount < 15) {
                    Log.e("ADDING", "CHOICes");
                    Intent intent = new Intent(this, ChoiceDetailActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(MainActivity.instance, "Maximum Choice Reached!!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.forward:
                submitWheel();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // SavedWheelEditionActivity sets fromSavedWheel to true when editing; ListClass does not
        // set it, so new wheels take false.
        fromSavedWheel = getIntent().getBooleanExtra("fromSavedWheel", false);
        choiceContainer = findViewById(R.id.parentLayout);
        titleInput = findViewById(R.id.titlequestion);
        titleInput.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        forwardButton = findViewById(R.id.forward);
        scrollView = findViewById(R.id.scrollViewid);
        addChoiceButton = findViewById(R.id.addchoice);
        addChoiceButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);
        // instance is set before the rebuild below and before any choice screen can report back.
        instance = this;
        if (fromSavedWheel) {

            // The caller puts the saved choice count in choiceCount; it is zeroed here and rows
            // are added until it reaches the old value again. Each row inserts its new colour at
            // its own index, so saved colours [s1,s2] become [n1,n2,s1,s2]. submitWheel reads only
            // the first choiceCount entries, so it saves n1 and n2.
            int oldCount = choiceCount;
            choiceCount = 0;
            // The saved title is shown as it is, so saving again keeps it unchanged.
            titleInput.setText(WheelData.state.wheelTitle);
            while ((choiceCount) < oldCount) {
                addChoiceView(this, choiceContainer);
                scrollView.fullScroll(View.FOCUS_DOWN);

            }

        }

        // Shuffling after the rebuild means the rebuilt rows use the previous order and only later
        // additions see the new one.
        shuffleColors();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static references so the closed screen and its views can be freed.
        if (instance == this) {
            instance = null;
            titleInput = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes the banner ad along with the activity.
        adView.pause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
        // Hides the keyboard left open by ChoiceDetailActivity when this screen comes back; with
        // nothing focused it does nothing.
        hideSoftKeyboard();
    }

    public void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        imm.showSoftInput(view, 0);
    }
    public String [] shuffleColors(){
        Random rnd = new Random();
        // nextInt(i) returns 0 to i-1 and never i, so each step swaps slot i with an earlier slot;
        // the result is a single cycle in which no colour keeps its place. The shared array is
        // changed in place, and the return value is that same array.
        for (int i =  WheelData.state.defaultColors.length-1; i >0; i--)
        {
            int index = rnd.nextInt(i);
            // Simple swap
            String a = WheelData.state.defaultColors[index];
            WheelData.state.defaultColors[index] =  WheelData.state.defaultColors[i];
            WheelData.state.defaultColors[i] = a;
        }
        return WheelData.state.defaultColors;
    }
    public void hideSoftKeyboard() {
        if(getCurrentFocus()!=null) {
            Log.e("Hiding","Soft keyboard");
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0);
        }
    }
}
