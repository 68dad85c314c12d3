/*
 * Logs a string before and after reversing its letters while every space stays where it was.
 */
package com.lorvebex.game.whattodo;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public class WheelAngleDemo extends AppCompatActivity {
    String source="Rotating my WHEEL";
    String text;
    int index=0;
    private void reverseLetters() {
        StringBuilder sb = new StringBuilder(text);

        for (int i = source.length() - 1; i >= 0; i--) {
            if(source.charAt(i)!=' ') {
                // When the next output slot held a space in source, the space is kept and the slot
                // is skipped, so "Rotating my WHEEL" becomes "LEEHWymg ni tatoR".
                if(source.charAt(index)==' ') {
                    sb.setCharAt(index, ' ');
                    index++;
                }
                sb.setCharAt(index, source.charAt(i));
                index++;
            }

        }

        text = sb.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = source;
        Log.e("Before",":"+text);
        reverseLetters();
        Log.e("After",":"+text);
    }
}
