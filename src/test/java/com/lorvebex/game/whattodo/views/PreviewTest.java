/*
 * Robolectric tests for the spin screen's Preview view. Each test builds a wheel through the
 * shared WheelData state and the WheelPreview activity, then drives the view's fields and touch
 * events. The tests check which choice is reported for a given rotation, that dragging turns the
 * wheel by the swept angle and starts the tick player, and that each result releases the
 * MediaPlayer it replaces.
 */
package com.lorvebex.game.whattodo.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.lorvebex.game.whattodo.AppFlow;
import com.lorvebex.game.whattodo.MainActivity;
import com.lorvebex.game.whattodo.WheelData;
import com.lorvebex.game.whattodo.WheelPreview;
import com.lorvebex.whattodo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    @Before
    public void setUp() {
        AppFlow.soundsPlay();
    }

    /** The spin screen on a wheel of the given choices, as the editor leaves the shared state. */
    private static Preview wheelOf(String... choices) {
        // WheelData.state and MainActivity.choiceCount are static, so each call overwrites
        // whatever wheel an earlier test left behind.
        WheelData.state.choices.clear();
        WheelData.state.choices.addAll(Arrays.asList(choices));
        WheelData.state.colors.clear();
        // One color per choice, distinct only in the red channel (0, 20, 40, …), so the colors
        // list is always the same length as the choices list.
        for (int i = 0; i < choices.length; i++) {
            WheelData.state.colors.add(String.valueOf(Color.rgb(20 * i, 0, 0)));
        }
        MainActivity.choiceCount = choices.length;
        WheelData.state.wheelId = "101";
        // setup() drives the activity through create, start and resume, so the returned view
        // already exists in the activity's layout.
        WheelPreview spin = Robolectric.buildActivity(WheelPreview.class,
                new Intent().putExtra("keytitle", "Test")).setup().get();
        return spin.findViewById(R.id.customCanvas);
    }

    private static String resultAt(Preview wheel, double rotation) {
        // The test puts these two fields into fixed states before every resolveResult call, so
        // each call depends only on the rotation set below.
        wheel.savePending = false;
        wheel.firstResultSkipped = true;
        wheel.wheelRotation = rotation;
        wheel.resolveResult();
        // The result is read from the activity's static resultText, trimmed so that surrounding
        // whitespace does not affect the comparison.
        return WheelPreview.resultText.getText().toString().trim();
    }

    @Test
    public void resultIsTheSectorAtTheTopForRotationsOnEachSideOfThePointer() {
        // Six sectors of 60 degrees; sector i starts at i * 60 + rotation, the pointer is at 270.
        Preview six = wheelOf("A", "B", "C", "D", "E", "F");
        assertEquals("C", resultAt(six, 100));    // 270 - 100 = 170: sector 2
        assertEquals("F", resultAt(six, 300));    // -30: sector 5
        assertEquals("E", resultAt(six, -10));    // 280: sector 4
        assertEquals("B", resultAt(six, -200));   // 470: sector 7, that is 1
        assertEquals("F", resultAt(six, 1000));   // one turn and more: as 280
        assertEquals("D", resultAt(six, -1000));  // as -280: 550, sector 9, that is 3
        // Four choices are repeated on eight sectors of 45 degrees.
        Preview four = wheelOf("A", "B", "C", "D");
        assertEquals("D", resultAt(four, 300));   // -30: sector 7, choice 3
        assertEquals("C", resultAt(four, -10));   // 280: sector 6, choice 2
    }

    @Test
    public void draggingTurnsTheWheelWithTheFingerAndTicks() {
        Preview wheel = wheelOf("A", "B", "C");
        // Backs the canvas with a bitmap the size of the view, so draw() can run as it would on
        // screen.
        Canvas canvas = new Canvas(Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888));
        double start = wheel.wheelRotation;
        long time = SystemClock.uptimeMillis();
        // The finger starts 100 px right of the center, at angle 0.
        float x = (float) wheel.centerX + 100;
        float y = (float) wheel.centerY;
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Nine moves of 10 degrees along a circle of radius 100; because screen y grows downward,
        // a growing angle moves clockwise, ending at 90 degrees, straight below the center.
        for (int degrees = 10; degrees <= 90; degrees += 10) {
            x = (float) (wheel.centerX + 100 * Math.cos(Math.toRadians(degrees)));
            y = (float) (wheel.centerY + 100 * Math.sin(Math.toRadians(degrees)));
            wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
            wheel.draw(canvas);
        }
        // The rotation must grow by exactly the 90 degrees swept, within 0.01.
        assertEquals(start + 90, wheel.wheelRotation, 0.01);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(wheel.musicPlayer).getState());
    }

    @Test
    public void eachResultReleasesTheIdleSoundPlayerItReplaces() {
        Preview wheel = wheelOf("A", "B", "C", "D", "E", "F");
        // Keeps the player in use before the result, to check it afterward.
        MediaPlayer replaced = wheel.resultPlayer;
        resultAt(wheel, 100);
        assertNotSame(replaced, wheel.resultPlayer);
        // ShadowMediaPlayer reports END only after release(), so this proves the replaced player
        // was released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(replaced).getState());
    }
}
