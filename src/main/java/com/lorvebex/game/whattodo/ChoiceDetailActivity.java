package com.lorvebex.game.whattodo;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvebex.whattodo.R;

/**
 * Screen where the user types one choice; on submit the text is appended to the shared wheel state
 * and the editing screen is told to add a row for it.
 */
public class ChoiceDetailActivity extends AppCompatActivity {
    EditText choiceInput;
    ChoiceAddListener listener;
    Button submitButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choicedetaillayout);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The listener is the open MainActivity instance; it is null when no editor is open, as
        // when the process was restored on this screen.
        listener = MainActivity.instance;
        submitButton = findViewById(R.id.submitbtn);
        choiceInput = findViewById(R.id.filledchoice);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyboard();
                finish();
                // The choice is stored even when the text is empty; MainActivity.choiceCount is
                // not changed here but inside the listener's addChoiceView. With no editor left
                // (the process was restored on this screen) the screen only closes.
                if (listener != null) {
                    WheelData.state.choices.add(choiceInput.getText().toString());
                    listener.onChoiceAdded();
                }
            }
        });
        // Focus is requested first and then the keyboard is forced open as well, so it also
        // appears when showSoftInput alone does not open it.
        showSoftKeyboard(choiceInput);
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
    public void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        imm.showSoftInput(view, 0);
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
    public interface ChoiceAddListener{
        void onChoiceAdded();
    }
}
