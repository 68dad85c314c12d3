/*
 * Robolectric tests of the wheel editor, MainActivity, driven through AppFlow as a user would
 * drive it. Choices are typed in ChoiceDetailActivity and become rows of parentLayout. Their texts
 * and colours also land in WheelData.state, and their count lands in MainActivity.choiceCount.
 * Submit either refuses with a toast or stores a WheelTable row and opens WheelPreview. The last
 * test starts ChoiceDetailActivity alone, with MainActivity.instance set to null.
 */
package com.lorvebex.game.whattodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvebex.whattodo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Reads the defaultText of each row in child order, which is the order the choices were added.
     */
    private static List<String> rowTexts(MainActivity editor) {
        LinearLayout rows = editor.findViewById(R.id.parentLayout);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(R.id.defaultText)).getText().toString());
        }
        return texts;
    }

    @Test
    public void addedChoicesBecomeRowsAndDeleteRemovesChoiceAndColor() {
        MainActivity editor = AppFlow.newWheel();
        for (String choice : new String[]{"Tea", "Coffee", "Juice"}) {
            AppFlow.addChoice(editor, choice);
        }
        assertEquals(Arrays.asList("Tea", "Coffee", "Juice"), rowTexts(editor));
        // Copied, because deleting a row changes the shared list.
        List<String> colors = new ArrayList<>(WheelData.state.colors);
        assertEquals(3, colors.size());

        LinearLayout rows = editor.findViewById(R.id.parentLayout);
        // Deletes the middle row, "Coffee", at child index 1.
        rows.getChildAt(1).findViewById(R.id.deleteindi).performClick();
        assertEquals(Arrays.asList("Tea", "Juice"), rowTexts(editor));
        assertEquals(Arrays.asList("Tea", "Juice"), WheelData.state.choices);
        // The colour at the same index goes too, so each remaining choice keeps its own colour.
        assertEquals(Arrays.asList(colors.get(0), colors.get(2)), WheelData.state.colors);
        // The count drops from 3 to 2 along with the row.
        assertEquals(2, MainActivity.choiceCount);
    }

    @Test
    public void submitRefusesMissingTitleOrChoicesAndStoresNothing() {
        MainActivity editor = AppFlow.newWheel();
        EditText title = editor.findViewById(R.id.titlequestion);
        // No title and no choices give the combined message.
        editor.findViewById(R.id.forward).performClick();
        assertEquals("Both Title and Count are invalid", ShadowToast.getTextOfLatestToast());

        title.setText("Lunch");
        // With a title and one choice, only the count is refused, so a single choice is not
        // enough.
        AppFlow.addChoice(editor, "Soup");
        editor.findViewById(R.id.forward).performClick();
        assertEquals("Count is invalid", ShadowToast.getTextOfLatestToast());

        title.setText("");
        // Two choices but an empty title: only the title is refused.
        AppFlow.addChoice(editor, "Salad");
        editor.findViewById(R.id.forward).performClick();
        assertEquals("Title is Empty", ShadowToast.getTextOfLatestToast());

        // None of the three refusals started an activity or stored a row.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(AppFlow.storedRows().isEmpty());
    }

    @Test
    public void validSubmitStoresTheWheelAndOpensTheSpinScreen() {
        WheelPreview spin = AppFlow.submittedWheel("Lunch", "Soup", "Salad");
        // The title reaches the spin screen as the "keytitle" extra.
        assertEquals("Lunch", spin.getIntent().getStringExtra("keytitle"));
        assertEquals("Lunch", ((TextView) spin.findViewById(R.id.title_header)).getText().toString());
        String colors = WheelData.state.colors.get(0) + "," + WheelData.state.colors.get(1);
        // The first wheel stored gets id 101. Its names column joins the title and the choices,
        // and its colours column joins the two colour strings in choice order.
        assertEquals(Arrays.asList("101|Lunch,Soup,Salad|" + colors), AppFlow.storedRows());
        assertEquals("101", WheelData.state.wheelId);
    }

    @Test
    public void sixteenthChoiceIsRefused() {
        MainActivity editor = AppFlow.newWheel();
        // Fifteen choices are accepted, the most the editor takes.
        for (int i = 1; i <= 15; i++) {
            AppFlow.addChoice(editor, "C" + i);
        }
        assertEquals(15, rowTexts(editor).size());
        // The sixteenth add shows a toast and starts no ChoiceDetailActivity.
        editor.findViewById(R.id.addchoice).performClick();
        assertEquals("Maximum Choice Reached!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void choiceSubmittedWhenNoEditorIsLeftClosesWithoutCrashing() {
        // After the process is killed on the choice screen, Android restores only that screen.
        MainActivity.instance = null;
        WheelData.state.choices.clear();
        ChoiceDetailActivity detail = Robolectric.buildActivity(ChoiceDetailActivity.class).setup().get();
        ((EditText) detail.findViewById(R.id.filledchoice)).setText("Tea");
        detail.findViewById(R.id.submitbtn).performClick();
        // Submit still closes the choice screen, and the typed choice is dropped because no editor
        // remains to take it.
        assertTrue(detail.isFinishing());
        assertFalse(WheelData.state.choices.contains("Tea"));
    }
}
