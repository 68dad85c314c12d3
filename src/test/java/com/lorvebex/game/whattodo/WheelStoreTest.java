/*
 * Robolectric tests of WheelStore, the WheelTable store. The tests cover how ids are handed out,
 * how update and delete pick their row by id while positions close up, and whether reads close
 * their cursors.
 */
package com.lorvebex.game.whattodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WheelStoreTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void insertTakesIdsFromTheCounterKeptInPreferences() {
        new WheelStore(app).insertRow(0, "Lunch,Soup,Salad", "1,2");
        WheelStore reopened = new WheelStore(app);
        reopened.insertRow(0, "Game,Chess,Go", "3,4");
        // The id counter lives in preferences, so a second WheelStore continues from it: two
        // inserts take ids 101 and 102 and leave the counter at 103.
        assertEquals(103, PreferenceManager.getDefaultSharedPreferences(app).getInt("MyUniqueIdKey", 0));
        assertEquals("101", reopened.getIdAt(0));
        assertEquals("102", reopened.getIdAt(1));
        assertEquals("Game,Chess,Go", reopened.getNameAt(1));
        assertEquals("3,4", reopened.getColorAt(1));
    }

    @Test
    public void updateAndDeleteTouchOnlyTheRowWithThatIdAndPositionsCloseUp() {
        WheelStore store = new WheelStore(app);
        store.insertRow(0, "A,a1,a2", "1,1");
        store.insertRow(0, "B,b1,b2", "2,2");
        store.insertRow(0, "C,c1,c2", "3,3");
        // updateRow takes the id as a string, while deleteRow takes it as an int.
        store.updateRow("102", "B2,b3,b4", "5,5");
        store.deleteRow(101);
        // Row 101 is gone, row 102 holds its new values, and row 103 is untouched.
        assertEquals(Arrays.asList("102|B2,b3,b4|5,5", "103|C,c1,c2|3,3"), AppFlow.storedRows());
        // Positions close up: 102 is now at position 0, and 103 is at position 1.
        assertEquals("102", store.getIdAt(0));
        assertEquals("C,c1,c2", store.getNameAt(1));
        assertEquals("3,3", store.getColorAt(1));
    }

    @Test
    public void readsLeaveNoCursorOpen() {
        WheelStore store = new WheelStore(app);
        store.insertRow(0, "Lunch,Soup,Salad", "1,2");
        store.getIdAt(0);
        store.getNameAt(0);
        store.getColorAt(0);
        store.loadAll();
        // ShadowCloseGuard collects resources that were released without being closed; none of
        // them may be a Cursor from the reads above.
        for (Throwable open : ShadowCloseGuard.getErrors()) {
            assertFalse(String.valueOf(open.getMessage()).contains("Cursor"));
        }
    }
}
