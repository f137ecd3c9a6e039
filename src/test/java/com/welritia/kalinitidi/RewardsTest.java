/*
 * Runs the reward flows from real screens: the daily bonus ladder and its video, quest and
 * achievement claims, paid videos and full-screen ads. Helpers start the app from its launcher
 * Intent, wait out click guards with tap, open the quest list from a dashboard button and read its
 * GridView rows. Chips are read from PreferenceManager before and after each tap, and the
 * difference must match the reward. Ads are detected by the "onAdShowedFullScreenContent" log
 * lines under each manager's tag, which is why ShadowLog is cleared before checks that must find
 * none.
 */
package com.welritia.kalinitidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.utils.AppConfig;
import com.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import lib.billing.BillingManager;

/** Daily bonus, quests and achievements, video for chips and ads, each run from the dashboard as a user would. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    private static void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Past the click debounce of every screen, then a tap and what it posts.
    private static void tap(Activity screen, int id) {
        idleFor(1100);
        screen.findViewById(id).performClick();
        idleFor(100);
    }

    // From the launcher, as the app starts.
    private static DashBoard_Screen dashboard() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        idleFor(4000);
        Intent next = shadowOf(login).getNextStartedActivity();
        DashBoard_Screen dashboard = Robolectric.buildActivity(DashBoard_Screen.class, next).setup().get();
        idleFor(100);
        return dashboard;
    }

    /**
     * Both the quest and the achievement buttons open ActivityQuestAchivement, which is built from
     * the Intent the tap started.
     */
    private static ActivityQuestAchivement open(Activity dashboard, int button) {
        tap(dashboard, button);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityQuestAchivement.class, next).setup().get();
    }

    /**
     * Waits 100 ms first so the GridView has laid out its rows; only rows that are laid out exist
     * as children.
     */
    private static View row(ActivityQuestAchivement list, int position) {
        idleFor(100);
        return ((GridView) list.findViewById(R.id.questdata)).getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String dialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    private static boolean adShown(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith("onAdShowedFullScreenContent"));
    }

    @Test
    public void dailyBonusOpensOnceADayPaysTheLadderAndTheVideoDoublesIt() {
        // With the install flag set, the dashboard opens DailyBonus3 during setup. Day one's
        // collect button shows " 100", pays 100, finishes the screen and leaves a "Daily Rewards"
        // dialog. Resuming on the same day opens nothing.
        PreferenceManager.setIsInstall(1);
        ActivityController<DashBoard_Screen> controller = Robolectric.buildActivity(DashBoard_Screen.class).setup();
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DailyBonus3.class.getName(), opened.getComponent().getClassName());
        DailyBonus3 bonus = Robolectric.buildActivity(DailyBonus3.class, opened).setup().get();
        assertEquals(" 100", ((TextView) bonus.findViewById(R.id.btncollect)).getText().toString());

        long chips = PreferenceManager.getChips();
        tap(bonus, R.id.btncollect);
        idleFor(2000);
        assertEquals(chips + 100, PreferenceManager.getChips());
        assertTrue(bonus.isFinishing());
        assertEquals("Daily Rewards", dialogTitle());
        controller.pause().resume();  // back on the dashboard the same day
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        // Steps to the next day on a 28-day cycle: 5 becomes 6 and 28 wraps to 1. Day two's video
        // button shows " 500" and pays 500, and two collections are then counted.
        AppConfig.getInstance().currentDate = AppConfig.getInstance().currentDate % 28 + 1;  // a day later
        controller.pause().resume();
        opened = shadowOf(controller.get()).getNextStartedActivity();
        DailyBonus3 tomorrow = Robolectric.buildActivity(DailyBonus3.class, opened).setup().get();
        assertEquals(" 500", ((TextView) tomorrow.findViewById(R.id.btnwatchvedio)).getText().toString());
        chips = PreferenceManager.getChips();
        tap(tomorrow, R.id.btnwatchvedio);
        idleFor(2000);
        assertEquals(chips + 500, PreferenceManager.getChips());
        assertEquals(2, PreferenceManager.getDailyBonusCollectCount());
    }

    @Test
    public void questsAndAchievementsShowProgressAndClaimPaysTheRowOnce() {
        DashBoard_Screen dashboard = dashboard();
        // One one-deck win today completes quest 0, and ten one-deck wins complete achievement 0,
        // while row 1 of each stays at 0.
        PreferenceManager.setQuest1DeckWonToday(1);
        PreferenceManager.setQuest1DeckWon(10);

        ActivityQuestAchivement quests = open(dashboard, R.id.quest_btn);
        assertEquals("Quest", ((TextView) quests.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Win 1 Of 1", text(row(quests, 0), R.id.tvcomplete));
        assertEquals("Win 0 Of 1", text(row(quests, 1), R.id.tvcomplete));
        long chips = PreferenceManager.getChips();
        // The claim pays 500, disables the button, moves the next task into the list and finishes
        // the screen; opened again, the first row reads "All Are Claimed".
        row(quests, 0).findViewById(R.id.btnclaim).performClick();
        assertFalse(row(quests, 0).findViewById(R.id.btnclaim).isEnabled());
        assertEquals("Win a 2 Deck Game", text(row(quests, 1), R.id.taskname));
        assertEquals(chips + 500, PreferenceManager.getChips());
        assertTrue(quests.isFinishing());
        quests = open(dashboard, R.id.quest_btn);
        assertEquals("All Are Claimed", text(row(quests, 0), R.id.tvcomplete));
        assertFalse(row(quests, 0).findViewById(R.id.btnclaim).isEnabled());

        ActivityQuestAchivement achievements = open(dashboard, R.id.achivement_btn);
        assertEquals("Achievement", ((TextView) achievements.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Win 10 Of 10", text(row(achievements, 0), R.id.tvcomplete));
        assertEquals("Win 0 Of 10", text(row(achievements, 1), R.id.tvcomplete));
        chips = PreferenceManager.getChips();
        View twice = row(achievements, 0).findViewById(R.id.btn2x_claim);
        // The double claim on the completed achievement must pay 5000 and disable its button.
        twice.performClick();
        GridView list = achievements.findViewById(R.id.questdata);  // measured again as the video closes
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        idleFor(100);
        assertEquals(chips + 5000, PreferenceManager.getChips());
        assertFalse(row(achievements, 0).findViewById(R.id.btn2x_claim).isEnabled());
        assertEquals("Win 10 Games of 2 Decks", text(row(achievements, 1), R.id.taskname));
        achievements = open(dashboard, R.id.achivement_btn);
        assertEquals("All Are Claimed", text(row(achievements, 0), R.id.tvcomplete));
    }

    @Test
    public void videoPaysTheScreenThatAskedOrElseTheDashboardAndNothingWhenClosedEarly() {
        DashBoard_Screen dashboard = dashboard();
        long chips = PreferenceManager.getChips();
        tap(dashboard, R.id.videoAdframe);
        // A dashboard video first pays the plain video reward. The message carries 1000 in arg1,
        // and the next video pays 2000, twice that amount.
        assertEquals(chips + PreferenceManager.getVReward(), PreferenceManager.getChips());
        DashBoard_Screen.messageHandler.sendMessage(Message.obtain(null, 7500, 1000, 0));  // a reward to double
        chips = PreferenceManager.getChips();
        tap(dashboard, R.id.videoAdframe);
        assertEquals(chips + 2000, PreferenceManager.getChips());

        Intent magicBox = new Intent(RuntimeEnvironment.getApplication(), Magic_bonus.class).putExtra("collect", 1000L);
        Magic_bonus magic = Robolectric.buildActivity(Magic_bonus.class, magicBox).setup().get();
        chips = PreferenceManager.getChips();
        com.google.android.gms.ads.rewarded.RewardedAd.closeNextBeforeReward();  // the user closes the video early
        tap(magic, R.id.btnwatchvedio);
        // Closed before the reward, the video pays nothing. Watched in full, it pays the magic
        // box's 1000 twice over, 2000 in all.
        assertEquals(chips, PreferenceManager.getChips());
        tap(magic, R.id.btnwatchvedio);
        assertEquals(chips + 2000, PreferenceManager.getChips());

        Intent result = new Intent(RuntimeEnvironment.getApplication(), GameStatus_two.class).putExtra("Tutorial", true);
        GameStatus_two status = Robolectric.buildActivity(GameStatus_two.class, result).setup().get();
        chips = PreferenceManager.getChips();
        // The result screen opened for the tutorial pays the plain video reward and shows a
        // "Reward" dialog.
        tap(status, R.id.img_vedio_score);
        assertEquals(chips + PreferenceManager.getVReward(), PreferenceManager.getChips());
        assertEquals("Reward", dialogTitle());

        chips = PreferenceManager.getChips();
        // The doubled reward was used up once paid, so the dashboard's video is back to the plain
        // reward.
        tap(dashboard, R.id.videoAdframe);
        assertEquals(chips + PreferenceManager.getVReward(), PreferenceManager.getChips());
    }

    @Test
    public void adsRunThroughTheStandInUntilRemoveAdsIsBought() {
        DashBoard_Screen dashboard = dashboard();
        PreferenceManager.setQuest1DeckWonToday(1);
        PreferenceManager.setQuest2DeckWonToday(1);
        // After launch an app-open ad has been shown and the ad layout holds one child, and a
        // quest claim shows an interstitial.
        assertTrue(adShown("AppOpenManager"));
        assertEquals(1, ((ViewGroup) dashboard.findViewById(R.id.adslayout)).getChildCount());
        ActivityQuestAchivement quests = open(dashboard, R.id.quest_btn);
        row(quests, 0).findViewById(R.id.btnclaim).performClick();
        assertTrue(adShown("InterstitialManager"));

        BillingManager.approveNextPurchase();
        tap(dashboard, R.id.removead_bg);
        assertTrue(PreferenceManager.getRemoveAdPurchased());
        // Cleared so that the ad checks after the purchase find only log lines written afterwards.
        ShadowLog.clear();
        tap(dashboard, R.id.play_now_1);  // a game in the same session: its magic bonus, then its result
        PlayingActivity table = Robolectric.buildActivity(PlayingActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        table.findViewById(R.id.magic_box).performClick();
        // The magic bonus is collected and 3 s pass before the game is played to its result; no
        // interstitial may be logged along the way.
        tap(Robolectric.buildActivity(Magic_bonus.class, shadowOf(table).getNextStartedActivity()).setup().get(), R.id.btn_collect);
        idleFor(3000);
        Robolectric.buildActivity(GameStatus_two.class, GameTest.playToResult(table, false)).setup();
        assertFalse(adShown("InterstitialManager"));

        // Starting the app again after the purchase shows no app-open ad and leaves the ad layout
        // empty. Claiming the second quest row then shows no interstitial either.
        dashboard = dashboard();  // the app started again
        assertFalse(adShown("AppOpenManager"));
        assertEquals(0, ((ViewGroup) dashboard.findViewById(R.id.adslayout)).getChildCount());
        quests = open(dashboard, R.id.quest_btn);
        row(quests, 1).findViewById(R.id.btnclaim).performClick();
        idleFor(200);
        assertFalse(adShown("InterstitialManager"));
    }
}
