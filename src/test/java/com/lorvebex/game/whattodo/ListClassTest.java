/*
 * Robolectric tests of the home screen, ListClass, and its grid adapter, SavedWheelAdapter. Rows
 * go in through WheelStore and images are written as SavedWheel files before the screen is built.
 * Each test then reads what a tile shows, clicks it, and checks which activity AppFlow.next finds
 * started and what that left in the static WheelData.state. WheelData.state and
 * MainActivity.choiceCount are static, so a test that needs them in a known state sets them itself
 * first.
 */
package com.lorvebex.game.whattodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvebex.whattodo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListClassTest {
    /**
     * Index i is both the store position of row i and the colour of its image, so a pixel read
     * from a tile tells which row's image it shows.
     */
    private static final int[] IMAGE_COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA};

    @Test
    public void eachThumbnailOpensTheSavedWheelItShows() {
        WheelStore store = new WheelStore(RuntimeEnvironment.getApplication());
        for (int i = 0; i < IMAGE_COLORS.length; i++) {
            store.insertRow(0, "Wheel" + i + ",a" + i + ",b" + i, "1,2");
        }
        // Images are written out of id order, as edits and re-saves leave them.
        for (int i : new int[]{3, 0, 4, 1, 2}) {
            // getIdAt(i) gives the id of row i, and the image file is named by that id.
            AppFlow.saveImage(store.getIdAt(i), IMAGE_COLORS[i]);
        }
        ListClass home = Robolectric.buildActivity(ListClass.class).setup().get();
        // Runs whatever the activity's setup posted to the main thread, so the grid is read after
        // it has run.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = home.findViewById(R.id.recyclerview);
        // The grid has one tile more than there are rows: position 0 is the create tile, and saved
        // wheels start at position 1.
        assertEquals(IMAGE_COLORS.length + 1, grid.getAdapter().getItemCount());
        // The create tile shows a solid background of this colour instead of an image.
        assertEquals(0xFF0277BD, ((ColorDrawable) AppFlow.thumbnail(home, 0).getBackground()).getColor());

        for (int position = 1; position <= IMAGE_COLORS.length; position++) {
            // The pixel is read before the click opens another screen. It is then checked against
            // the row that screen reports, so tile order need not match id order or the order the
            // images were written.
            int shown = ((BitmapDrawable) AppFlow.thumbnail(home, position).getDrawable()).getBitmap().getPixel(0, 0);
            AppFlow.thumbnail(home, position).performClick();
            SavedWheelEditionActivity saved = AppFlow.next(SavedWheelEditionActivity.class);
            // The default -1 is not a valid index, so a missing extra fails at IMAGE_COLORS[row]
            // rather than passing.
            int row = saved.getIntent().getIntExtra("KEY_position", -1);
            assertEquals("tile " + position, IMAGE_COLORS[row], shown);
            // The opened row's title and choices have been loaded into the shared wheel.
            assertEquals("Wheel" + row, WheelData.state.wheelTitle);
            assertEquals("[a" + row + ", b" + row + "]", WheelData.state.choices.toString());
            assertEquals(store.getIdAt(row), WheelData.state.wheelId);
        }
    }

    @Test
    public void createButtonAndFirstTileResetTheWheelAndOpenTheEditor() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("MyUniqueIdKey", 107).commit();
        ListClass home = Robolectric.buildActivity(ListClass.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The create button and the first tile run the same loop body, so each must reset the
        // wheel and open the editor on its own.
        for (View start : new View[]{home.findViewById(R.id.createNewWHeel), AppFlow.thumbnail(home, 0)}) {
            // The shared state is filled before each click, so its reset can be seen.
            WheelData.state.choices.add("old");
            WheelData.state.colors.add("1");
            MainActivity.choiceCount = 1;
            start.performClick();
            MainActivity editor = AppFlow.next(MainActivity.class);
            // The default true makes a missing extra fail, so the editor must be told outright
            // that the wheel is not a saved one.
            assertFalse(editor.getIntent().getBooleanExtra("AlreadySavedWheel", true));
            assertTrue(WheelData.state.choices.isEmpty());
            assertTrue(WheelData.state.colors.isEmpty());
            assertEquals(0, MainActivity.choiceCount);
            assertEquals("106", WheelData.state.wheelId);
        }
    }

    @Test
    public void firstTileShowsNoSavedImageWhenItTakesARecycledHolder() {
        // Writes the image that id 101 names, so the bind at position 1 has a picture to leave on
        // the holder.
        AppFlow.saveImage("101", Color.RED);
        ListClass home = Robolectric.buildActivity(ListClass.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.recyclerview);
        SavedWheelAdapter adapter = (SavedWheelAdapter) grid.getAdapter();
        // Scrolling hands a holder that showed a saved wheel to the first tile.
        SavedWheelAdapter.ItemViewHolder holder = adapter.onCreateViewHolder(grid, 0);
        adapter.onBindViewHolder(holder, 1);
        adapter.onBindViewHolder(holder, 0);
        // Binding position 0 must clear the drawable that the earlier bind left on the holder.
        assertNull(holder.thumbnail.getDrawable());
    }
}
