package com.lorvebex.game.whattodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvebex.whattodo.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Drives the app as a user and the device would: follows started activities, draws frames. */
public final class AppFlow {
    private AppFlow() {
    }

    /** The device plays sounds; Robolectric's MediaPlayer needs to be told the media exists. */
    public static void soundsPlay() {
        // Every data source reports a 50 ms sound with no preparation delay. Without a provider,
        // Robolectric's MediaPlayer throws when a source is set.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(50, 0));
    }

    /** Starts the activity that the app started last, after checking that it is of the given class. */
    static <T extends Activity> T next(Class<T> screen) {
        // Takes the intent off Robolectric's record, so a later call does not return it again.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        // The intent names its target by class name, so names are compared rather than classes.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Home screen, then its create button: the editor for a new wheel. */
    static MainActivity newWheel() {
        // Built directly, so the launcher's permission step is not involved.
        ListClass home = Robolectric.buildActivity(ListClass.class).setup().get();
        home.findViewById(R.id.createNewWHeel).performClick();
        return next(MainActivity.class);
    }

    /** "Add choice" in the editor, the text typed in ChoiceDetailActivity, then its submit. */
    static void addChoice(MainActivity editor, String text) {
        editor.findViewById(R.id.addchoice).performClick();
        ChoiceDetailActivity detail = next(ChoiceDetailActivity.class);
        ((EditText) detail.findViewById(R.id.filledchoice)).setText(text);
        detail.findViewById(R.id.submitbtn).performClick();
    }

    /** A new wheel made and submitted through the editor: the spin screen that opens. */
    static WheelPreview submittedWheel(String title, String... choices) {
        MainActivity editor = newWheel();
        ((EditText) editor.findViewById(R.id.titlequestion)).setText(title);
        for (String choice : choices) {
            addChoice(editor, choice);
        }
        // The submit must start WheelPreview, or next() fails on a missing or different intent.
        editor.findViewById(R.id.forward).performClick();
        return next(WheelPreview.class);
    }

    /** The tile at a position of the home grid. */
    static ImageView thumbnail(ListClass home, int position) {
        RecyclerView grid = home.findViewById(R.id.recyclerview);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out. The
        // grid must have been idled and the tile must be on screen.
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_indiimage);
    }

    /** Draws the wheel's first frames, which settle it and save its image; waits for the file. */
    static Bitmap settleAndSave(WheelPreview spin) throws InterruptedException {
        drawFrames(spin.findViewById(R.id.customCanvas), 20);
        // The image is named by the current wheelId, under SavedWheel in external storage.
        File image = new File(Environment.getExternalStorageDirectory(), "SavedWheel/" + WheelData.state.wheelId + ".png");
        Bitmap saved = null;
        // Polls up to 100 times, 50 ms apart, for about 5 s. decodeFile gives null while the file
        // is missing or unreadable, so polling continues.
        for (int wait = 0; wait < 100 && saved == null; wait++) {
            Thread.sleep(50);
            saved = BitmapFactory.decodeFile(image.getPath());
        }
        assertNotNull("no image saved as " + image, saved);
        return saved;
    }

    /** Writes a saved wheel's image, one solid color. */
    static void saveImage(String id, int color) {
        File dir = new File(Environment.getExternalStorageDirectory(), "SavedWheel");
        dir.mkdirs();
        // 8 by 8 is enough: the tests read only pixel (0, 0).
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(new File(dir, id + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Rethrown unchecked, so callers need not declare IOException and the test still
            // fails.
            throw new AssertionError(e);
        }
    }

    /** Draws frames of a view as the device's frame loop does, running what each frame posts. */
    static void drawFrames(View view, int count) {
        // One canvas is reused, so frames paint over each other. Only what each draw does matters,
        // not the picture. The view needs a nonzero size, or createBitmap throws.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < count; i++) {
            view.draw(canvas);
            // Runs what the draw posted before the next frame is drawn.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The stored rows as "id|names|colors", in table order. */
    static List<String> storedRows() {
        List<String> rows = new ArrayList<>();
        // Read with raw SQL rather than the store's getters, so the id and both columns come back
        // together in table order.
        try (Cursor c = new WheelStore(RuntimeEnvironment.getApplication()).db
                .rawQuery("SELECT id, names, colors FROM WheelTable", null)) {
            while (c.moveToNext()) {
                // Example: "101|Lunch,Soup,Salad|1,2".
                rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2));
            }
        }
        return rows;
    }
}
