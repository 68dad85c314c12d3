/*
 * Robolectric test that starts WheelAngleDemo and checks the text it logs.
 */
package com.lorvebex.game.whattodo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WheelAngleDemoTest {
    @Test
    public void logsTextWithLettersReversedAroundSpaces() {
        Robolectric.buildActivity(WheelAngleDemo.class).setup();
        // The first message logged under the "After" tag during setup must equal this text
        // exactly.
        assertEquals(":LEEHWymg ni tatoR", ShadowLog.getLogsForTag("After").get(0).msg);
    }
}
