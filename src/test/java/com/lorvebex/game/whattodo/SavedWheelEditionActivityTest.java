/*
 * Robolectric tests of SavedWheelEditionActivity, the screen for one stored wheel. openSavedWheel
 * stores a wheel and its grey image, then opens the screen from the first saved tile, as a user
 * would. From there each test follows one button. Spin fills WheelData.state and opens
 * WheelPreview. Edit opens a filled editor whose submit updates the same row, and the screen
 * refreshes when the result comes back. Delete removes both the row and the image.
 */
package com.lorvebex.game.whattodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvebex.whattodo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedWheelEditionActivityTest {
    /**
     * Id 101 is the id the single row stored by openSavedWheel gets.
     */
    private final File image = new File(Environment.getExternalStorageDirectory(), "SavedWheel/101.png");

    @Before
    public void setUp() {
        // Sets up media info before each test so MediaPlayer can play sounds here.
        AppFlow.soundsPlay();
    }

    /** A stored wheel with its image, opened from its thumbnail on the home screen. */
    private SavedWheelEditionActivity openSavedWheel() {
        // Three colours for three choices, each as a decimal ARGB int, the same form that
        // WheelData.state.colors holds.
        String colors = Color.RED + "," + Color.GREEN + "," + Color.BLUE;
        // The title "Dinner", then the three choices.
        new WheelStore(RuntimeEnvironment.getApplication()).insertRow(0, "Dinner,Pizza,Sushi,Tacos", colors);
        AppFlow.saveImage("101", Color.GRAY);
        ListClass home = Robolectric.buildActivity(ListClass.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the first saved wheel; position 0 is the create tile.
        AppFlow.thumbnail(home, 1).performClick();
        SavedWheelEditionActivity saved = AppFlow.next(SavedWheelEditionActivity.class);
        assertEquals("Dinner", ((TextView) saved.findViewById(R.id.textTitle)).getText().toString());
        ImageView shown = saved.findViewById(R.id.savedwheel);
        assertEquals(Color.GRAY, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0));
        return saved;
    }

    @Test
    public void spinOpensTheSpinScreenOnTheStoredChoicesAndBackCloses() {
        SavedWheelEditionActivity saved = openSavedWheel();
        saved.findViewById(R.id.btn_spin).performClick();
        WheelPreview spin = AppFlow.next(WheelPreview.class);
        assertEquals("Dinner", ((TextView) spin.findViewById(R.id.title_header)).getText().toString());
        // The count and the choices come from the stored row, without the title.
        assertEquals(3, MainActivity.choiceCount);
        assertEquals(Arrays.asList("Pizza", "Sushi", "Tacos"), WheelData.state.choices);

        // Back closes the screen.
        saved.findViewById(R.id.rl_back).performClick();
        assertTrue(saved.isFinishing());
    }

    @Test
    public void editFillsTheEditorAndItsSubmitUpdatesTheSameRow() throws Exception {
        SavedWheelEditionActivity saved = openSavedWheel();
        // Edit opens the editor with one row for each stored choice and the stored title.
        saved.findViewById(R.id.btn_edit).performClick();
        MainActivity editor = AppFlow.next(MainActivity.class);
        LinearLayout rows = editor.findViewById(R.id.parentLayout);
        assertEquals(3, rows.getChildCount());
        assertEquals("Sushi", ((TextView) rows.getChildAt(1).findViewById(R.id.defaultText)).getText().toString());
        EditText title = editor.findViewById(R.id.titlequestion);
        // The title is compared after trimming.
        assertEquals("Dinner", title.getText().toString().trim());

        // A changed title and a fourth choice are then submitted.
        title.setText("Supper");
        AppFlow.addChoice(editor, "Ramen");
        editor.findViewById(R.id.forward).performClick();
        WheelPreview spin = AppFlow.next(WheelPreview.class);
        // The extra marks the spin screen as opened for a wheel that is already stored.
        assertTrue(spin.getIntent().getBooleanExtra("AlreadySavedWheel", false));
        // Waits until the settled wheel's image is written before the row is read.
        AppFlow.settleAndSave(spin);
        // Still one row, still id 101, now holding the new title and the appended choice. The
        // prefix match leaves the colours column unchecked.
        assertEquals(1, AppFlow.storedRows().size());
        assertTrue(AppFlow.storedRows().get(0).startsWith("101|Supper,Pizza,Sushi,Tacos,Ramen|"));

        spin.finish();
        // Delivers the editor's result, as happens on return from it; even a cancelled result with
        // no data refreshes the screen.
        shadowOf(saved).receiveResult(editor.getIntent(), Activity.RESULT_CANCELED, null);
        assertEquals("Supper", ((TextView) saved.findViewById(R.id.textTitle)).getText().toString());
        assertEquals(Arrays.asList("Pizza", "Sushi", "Tacos", "Ramen"), WheelData.state.choices);
        ImageView shown = saved.findViewById(R.id.savedwheel);
        // The screen shows the very bitmap held in WheelData.state, not a copy read back from the
        // file.
        assertSame(WheelData.state.wheelBitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }

    @Test
    public void deleteRemovesTheImageAndTheRowAndCloses() {
        SavedWheelEditionActivity saved = openSavedWheel();
        // The image file exists before delete, so its absence afterwards shows that delete removed
        // it.
        assertTrue(image.exists());
        saved.findViewById(R.id.btn_delete).performClick();
        assertFalse(image.exists());
        assertEquals(Collections.emptyList(), AppFlow.storedRows());
        assertTrue(saved.isFinishing());
    }
}
