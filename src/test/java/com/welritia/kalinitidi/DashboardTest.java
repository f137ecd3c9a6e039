/*
 * Drives the dashboard the way a user would, checking each button by the intent its click starts.
 * It then covers the out-of-chips and exit dialogs, the share chooser, and the reminders scheduled
 * at launch. click() moves the main looper on 600 ms before a click and 100 ms after, then takes
 * the next started activity. State passes through PreferenceManager and AppConfig: the tests set
 * values before building the dashboard and read them back after clicks.
 */
package com.welritia.kalinitidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import com.service.ExtraKeys;
import com.service.NotifyUser;
import com.utils.AppConfig;
import com.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The dashboard's buttons, its share and its reminders, run as a user would. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private static void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The 600 ms wait spaces each click from the previous one in looper time; the 100 ms wait lets
     * posted work run. The result is null when the click started nothing, as in the out-of-chips
     * case.
     */
    private static Intent click(DashBoard_Screen dashboard, int id) {
        idleFor(600);
        dashboard.findViewById(id).performClick();
        idleFor(100);
        return shadowOf(dashboard).getNextStartedActivity();
    }

    private static String dialogTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void dashboardShowsThePlayerAndEachButtonOpensItsScreen() {
        PreferenceManager.setUserName("Ravi");
        // The dashboard shows the name set just above, and 15,000 chips grouped with a comma.
        DashBoard_Screen dashboard = Robolectric.buildActivity(DashBoard_Screen.class).setup().get();
        idleFor(100);
        assertEquals("Ravi", ((TextView) dashboard.findViewById(R.id.profile_name)).getText().toString());
        assertEquals("15,000", ((TextView) dashboard.findViewById(R.id.chip_btn)).getText().toString());
        assertNotNull(((android.widget.ImageView) dashboard.findViewById(R.id.profile_image)).getDrawable());

        // The quest and achievement buttons differ only by SHOW_QUEST; reading the achievement
        // intent with a default of true proves the extra was really set to false.
        assertTrue(click(dashboard, R.id.quest_btn).getBooleanExtra(ExtraKeys.SHOW_QUEST, false));
        assertFalse(click(dashboard, R.id.achivement_btn).getBooleanExtra(ExtraKeys.SHOW_QUEST, true));
        assertEquals(ProfileScreen.class.getName(), click(dashboard, R.id.profile_image).getComponent().getClassName());
        assertEquals(BuyChips.class.getName(), click(dashboard, R.id.chip_btn).getComponent().getClassName());
        assertEquals(SettingScreen.class.getName(), click(dashboard, R.id.setting_btn).getComponent().getClassName());
        assertEquals(PlayOnTable.class.getName(), click(dashboard, R.id.select_bg).getComponent().getClassName());
        assertEquals(1, click(dashboard, R.id.help_btn).getIntExtra("TUT", 0));
        assertEquals(Intent.ACTION_VIEW, click(dashboard, R.id.rate_bg).getAction());
        // Each play button starts PlayingActivity and sets AppConfig's gameType to its deck count,
        // from 1 to 3.
        for (int deck : new int[]{1, 2, 3}) {
            int id = new int[]{R.id.play_now_1, R.id.play_now_2, R.id.play_now_3}[deck - 1];
            assertEquals(PlayingActivity.class.getName(), click(dashboard, id).getComponent().getClassName());
            assertEquals(deck, AppConfig.getInstance().gameType);
        }

        // With no approval given, remove ads ends in a "User Canceled" alert once the looper is
        // idle, and the flag stays off.
        click(dashboard, R.id.removead_bg);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("User Canceled", shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertFalse(PreferenceManager.getRemoveAdPurchased());

        // 400 chips is not enough for a one-deck game: nothing starts, an "Out Of Chips" dialog
        // appears, and its button1 opens the store.
        PreferenceManager.setChips(400);
        assertEquals(null, click(dashboard, R.id.play_now_1));
        assertEquals("Out Of Chips", dialogTitle());
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        assertEquals(BuyChips.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        // Back opens an exit dialog instead of leaving at once.
        dashboard.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertNotNull(exit.findViewById(R.id.button1));
    }

    @Test
    public void shareListsTheShareAppsAndCountsAShareAfterSevenSeconds() throws InterruptedException {
        // Registers one app that handles plain-text ACTION_SEND, so the chooser has exactly one
        // entry; the label is set at all three levels, so a lookup at any of them finds text.
        ResolveInfo whatsApp = new ResolveInfo();
        whatsApp.nonLocalizedLabel = "WhatsApp";
        whatsApp.activityInfo = new ActivityInfo();
        whatsApp.activityInfo.packageName = "com.whatsapp";
        whatsApp.activityInfo.name = "com.whatsapp.Share";
        whatsApp.activityInfo.nonLocalizedLabel = "WhatsApp";
        whatsApp.activityInfo.applicationInfo = new ApplicationInfo();
        whatsApp.activityInfo.applicationInfo.packageName = "com.whatsapp";
        whatsApp.activityInfo.applicationInfo.nonLocalizedLabel = "WhatsApp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), whatsApp);

        ActivityController<DashBoard_Screen> controller = Robolectric.buildActivity(DashBoard_Screen.class).setup();
        DashBoard_Screen dashboard = controller.get();
        click(dashboard, R.id.share_bg);
        AlertDialog chooser = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Share Via...", shadowOf(chooser).getTitle());
        // The chooser's list comes from ShareIntentAdapter and holds the single registered app.
        assertEquals(1, chooser.getListView().getAdapter().getCount());
        assertTrue(chooser.getListView().getAdapter() instanceof ShareIntentAdapter);
        shadowOf(chooser).clickOnItem(0);
        // Picking the item starts the share for a result, aimed at that app's package.
        Intent shared = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals("com.whatsapp", shared.getPackage());

        // Thread.sleep passes real time, not looper time, while the dashboard is stopped; after
        // restart exactly one share has been counted.
        controller.pause().stop();
        Thread.sleep(7500);
        controller.restart().start().resume();
        assertEquals(1, PreferenceManager.getQuestShare());
    }

    @Test
    public void remindersAreScheduledToNotifyUserAndOpenTheGame() throws Exception {
        // The install flag is set to 1 before launch; starting the dashboard then schedules eight
        // alarms.
        PreferenceManager.setIsInstall(1);
        Robolectric.buildActivity(DashBoard_Screen.class).setup();
        Context app = RuntimeEnvironment.getApplication();
        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(8, alarms.size());
        // The first alarm's PendingIntent targets the NotifyUser receiver.
        Intent reminder = shadowOf(alarms.get(0).operation).getSavedIntent();
        assertEquals(NotifyUser.class.getName(), reminder.getComponent().getClassName());

        // Sending the alarm and idling runs the receiver, which posts a notification whose content
        // intent opens LoginActivity.
        alarms.get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent opens = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(LoginActivity.class.getName(), opens.getComponent().getClassName());
    }
}
