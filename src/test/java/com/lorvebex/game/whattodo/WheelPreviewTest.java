/*
 * Robolectric tests of the spin screen, WheelPreview, reached by submitting a new wheel through
 * the editor. Sounds are set up first. Frames are drawn as the device would draw them. One test
 * checks the image saved once the wheel settles. The other spins the wheel and checks the result
 * against the sector colour under the pointer.
 */
package com.lorvebex.game.whattodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.lorvebex.game.whattodo.views.Preview;
import com.lorvebex.whattodo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WheelPreviewTest {
    @Before
    public void setUp() {
        AppFlow.soundsPlay();
    }

    @Test
    public void settleSavesTheWheelImageUnderItsId() throws Exception {
        WheelPreview spin = AppFlow.submittedWheel("Lunch", "Soup", "Salad");
        Bitmap saved = AppFlow.settleAndSave(spin);
        View wheel = spin.findViewById(R.id.rl_drawCache);
        // The saved image is as wide as the rl_drawCache view, so it is drawn from that view.
        assertEquals(wheel.getWidth(), saved.getWidth());
        // The shared bitmap and the file match pixel for pixel.
        assertTrue(WheelData.state.wheelBitmap.sameAs(saved));
    }

    @Test
    public void tapOnCentreSpinsAndShowsTheChoiceUnderThePointer() throws Exception {
        WheelPreview spin = AppFlow.submittedWheel("Lunch", "Soup", "Salad", "Pasta");
        AppFlow.settleAndSave(spin);
        Preview wheel = spin.findViewById(R.id.customCanvas);
        TextView result = spin.findViewById(R.id.tv_showresult);
        spin.findViewById(R.id.centraldesign).performClick();
        // touchUntouch becomes visible as soon as the spin starts.
        assertEquals(View.VISIBLE, spin.findViewById(R.id.touchUntouch).getVisibility());
        // Draws up to 3000 frames, one at a time, until the result appears.
        for (int frame = 0; frame < 3000 && result.getVisibility() != View.VISIBLE; frame++) {
            AppFlow.drawFrames(wheel, 1);
        }
        assertEquals(View.VISIBLE, result.getVisibility());

        Bitmap shown = Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888);
        wheel.draw(new Canvas(shown));
        // Reads the pixel at the horizontal centre, 3 px below the top of the wheel's circle. For
        // example, with centerY 500 and radius 400 it reads row 103.
        int underPointer = shown.getPixel(wheel.getWidth() / 2, (int) (wheel.centerY - wheel.radius) + 3);
        // Colours are stored as decimal ARGB strings, so the pixel's int written in decimal finds
        // its sector's index, which is also its choice's index.
        int choice = WheelData.state.colors.indexOf(String.valueOf(underPointer));
        assertTrue("pointer over no sector", choice >= 0);
        String expected = WheelData.state.choices.get(choice);
        // The result view pads the choice with a space on each side; the toast has only the
        // leading space.
        assertEquals(" " + expected + " ", result.getText().toString());
        assertEquals(" " + expected, ShadowToast.getTextOfLatestToast());

        // Tapping the result hides it and touchUntouch together.
        result.performClick();
        assertEquals(View.GONE, result.getVisibility());
        assertEquals(View.GONE, spin.findViewById(R.id.touchUntouch).getVisibility());
    }
}
