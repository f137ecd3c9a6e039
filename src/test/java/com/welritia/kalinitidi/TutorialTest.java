/*
 * Drives the help-button tutorial under Robolectric: the dashboard's help click gives the intent
 * that starts the table activity. A loop then clicks hand cards whenever the table awaits one and
 * otherwise advances the main looper's clock, until the table starts another activity. The test
 * checks 13 plays and tricks, tutorial state 1, the status screen's scores, and that continuing
 * leaves hands.get(1) with 13 cards and tricksPlayed at 0.
 */
package com.welritia.kalinitidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The tutorial from the help button: CardTableController's scripted hand, the user's cards clicked. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    @Test
    public void scriptedHandPlaysThirteenTricksToTheTutorialResult() {
        DashBoard_Screen dashboard = Robolectric.buildActivity(DashBoard_Screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        dashboard.findViewById(R.id.help_btn).performClick();
        Intent help = shadowOf(dashboard).getNextStartedActivity();
        PlayingActivity table = Robolectric.buildActivity(PlayingActivity.class, help).setup().get();
        LinearLayout hand = table.findViewById(R.id.hand_cards);
        assertEquals(13, hand.getChildCount());

        int clicks = 0;
        Intent result = null;
        // The 2000-step cap ends the test rather than hanging if no activity is ever started.
        for (int step = 0; step < 2000 && result == null; step++) {
            if (table.awaitingCard) {
                // Clicks children in order only until awaitingCard turns false, so each step
                // counts once however many clicks it took.
                for (int i = 0; i < hand.getChildCount() && table.awaitingCard; i++) {
                    hand.getChildAt(i).performClick();
                }
                clicks++;
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            // Any started activity ends the loop, and the test expects it to be the tutorial
            // result.
            result = shadowOf(table).getNextStartedActivity();
        }
        assertEquals(13, clicks);
        assertEquals(13, table.tricksPlayed);
        assertTrue(result.hasExtra("Tutorial"));
        assertEquals(1, PreferenceManager.getTutorialState());

        GameStatus_two status = Robolectric.buildActivity(GameStatus_two.class, result).setup().get();
        assertEquals("180", ((TextView) status.findViewById(R.id.winnerbidcount)).getText().toString());
        assertEquals("75", ((TextView) status.findViewById(R.id.losserbidcount)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        status.findViewById(R.id.continu).performClick();
        // Runs the work the continue click posted, so the table's reset state can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(13, table.hands.get(1).size());
        assertEquals(0, table.tricksPlayed);
    }
}
