package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.service.NotifyUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of the shared classes that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class SharedRulesTest {

    @Test
    public void chipsAreGroupedBelowOneLakhAndShortenedFromIt() {
        assertEquals("99,999", PreferenceManager.formatChips(99999));
        assertEquals("1 L", PreferenceManager.formatChips(100000));
        assertEquals("2.5 L", PreferenceManager.formatChips(250000));
        assertTrue(PreferenceManager.formatChips(1500000).startsWith("1.5"));
        assertEquals("25,000", AppConfig.chipsFormatter.format(25000));
    }

    @Test
    public void questAndAchievementClaimOnceWhenTheirTargetIsReached() {
        Context context = RuntimeEnvironment.getApplication();
        QuestData quests = new QuestData(context);
        assertFalse(quests.isCompleted(2));
        PreferenceManager.setQuest2DeckWonToday(1);
        assertEquals(1, quests.getProgress(2));
        assertTrue(quests.isCompleted(2));
        quests.claim(2, quests.getTargetCount(2));
        assertTrue(quests.isClaimed(2));
        assertFalse(quests.isCompleted(2));

        AchievementData achievements = new AchievementData(context);
        PreferenceManager.setQuestKnock(9);
        assertFalse(achievements.isCompleted(1));
        PreferenceManager.setQuestKnock(10);
        assertTrue(achievements.isCompleted(1));
        achievements.claim(1);
        assertFalse(achievements.isCompleted(1));
        assertTrue(achievements.isClaimed(1));
    }

    @Test
    public void reminderIsPostedOnlyWhenNotificationsAreOn() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        PreferenceManager.setNotification(false);
        new NotifyUser().onReceive(app, new Intent(app, NotifyUser.class));
        assertNull(shadowOf(manager).getNotification(1));

        PreferenceManager.setNotification(true);
        new NotifyUser().onReceive(app, new Intent(app, NotifyUser.class));
        Notification notification = shadowOf(manager).getNotification(1);
        assertNotNull(notification);
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.welritia.kalinitidi.LoginActivity", opened.getComponent().getClassName());
    }
}
