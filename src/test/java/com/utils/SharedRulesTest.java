/*
 * Checks three shared rules. The first is how chip counts are formatted and how values are rounded
 * to two decimals. The second is that starting the dashboard clears daily quest claims once the
 * stored reset date is past. The third is that the reminder receiver posts nothing while
 * notifications are off.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.service.NotifyUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** The rules of the shared classes that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class SharedRulesTest {

    @Test
    public void chipsAreGroupedBelowOneLakhAndShortenedFromIt() {
        // 99,999 is the largest value still grouped with commas; from 100,000 on, the value is
        // shown in lakhs, so 250,000 becomes "2.5 L".
        assertEquals("99,999", PreferenceManager.formatChips(99999));
        assertEquals("1 L", PreferenceManager.formatChips(100000));
        assertEquals("2.5 L", PreferenceManager.formatChips(250000));
        // Only the prefix is fixed for 1,500,000; the text after it is left open.
        assertTrue(PreferenceManager.formatChips(1500000).startsWith("1.5"));
        assertEquals("25,000", AppConfig.chipsFormatter.format(25000));
        Locale locale = Locale.getDefault();
        // With a German default locale the decimal separator is a comma, so the check catches
        // rounding that depends on the default locale; finally restores the locale for later
        // tests.
        Locale.setDefault(Locale.GERMANY);  // a comma as the decimal separator
        try {
            assertEquals(1.26, PreferenceManager.roundToTwoDecimals(1.256), 0);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aNewDayClearsTheDailyQuestClaims() {
        QuestData quests = new QuestData(RuntimeEnvironment.getApplication());
        PreferenceManager.setQuest1DeckWonToday(1);
        quests.claim(1, quests.getTargetCount(1));
        assertTrue(quests.isClaimed(1));
        // A reset date of 0 lies in the past, so building the dashboard treats today as a new day
        // and clears both the claim and the progress set above.
        PreferenceManager.setQuestResetDate(0);
        Robolectric.buildActivity(com.welritia.kalinitidi.DashBoard_Screen.class).setup();
        assertFalse(quests.isClaimed(1));
        assertEquals(0, quests.getProgress(1));
    }

    @Test
    public void noReminderIsPostedWhenNotificationsAreOff() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        PreferenceManager.setNotification(false);
        // The receiver is called directly; with the setting off, it must post no notification.
        new NotifyUser().onReceive(app, new Intent(app, NotifyUser.class));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
