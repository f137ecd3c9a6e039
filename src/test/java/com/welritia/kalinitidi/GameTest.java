/*
 * Drives whole games as a user would and then checks the game's rules one call at a time. A
 * dashboard button starts PlayingActivity, and playToResult clicks options and cards until the
 * table starts the result screen. checkResult then reads points, bids, teams and chips from that
 * screen's Intent extras. Other tests follow the result screen, the private table, deck selection
 * and the magic box through their clicks. The last tests call PlayingActivity's static rules
 * (isLegal, trickWinner, points, cardPoints) and revealPartner directly. The AppConfig singleton
 * and PreferenceManager carry the state between screens, and the chip checks expect a start of
 * 15000 chips with no game played.
 */
package com.welritia.kalinitidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.utils.AppConfig;
import com.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import lib.billing.BillingManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** Whole games at the table, started as a user starts them, the user's cards played by clicks; then its rules. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Moves the main looper's clock forward by millis and runs every task that falls due, so
     * delayed posts such as bot turns and timers take effect.
     */
    static void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Plays the user's part until the table opens the result screen: the first (or last) option, the first legal card. */
    static Intent playToResult(PlayingActivity table, boolean lastOption) {
        // Each step does one thing: it answers an option, tries the hand's cards, or lets 500 ms
        // pass. The 20000 bound turns a game that never ends into an AssertionError instead of a
        // hang.
        for (int step = 0; step < 20000; step++) {
            // Taking the next started Intent consumes it, so any other screen the table starts
            // during play is dropped here and only the result screen stops the loop.
            Intent next = shadowOf(table).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(GameStatus_two.class.getName())) {
                return next;
            }
            LinearLayout hand = table.findViewById(R.id.hand_cards);
            if (table.findViewById(R.id.options_frame).getVisibility() == View.VISIBLE) {
                LinearLayout options = table.findViewById(R.id.options_list);
                // With lastOption the last choice is taken. playFromDashboard passes userBids here
                // and then expects seat 1 as bidder, so the last option is the one that makes the
                // user bid.
                options.getChildAt(lastOption ? options.getChildCount() - 1 : 0).performClick();
            } else if (table.awaitingCard) {
                // Cards are clicked left to right while awaitingCard stays true; a refused card
                // leaves it true, so the first legal card ends the loop.
                for (int i = 0; i < hand.getChildCount() && table.awaitingCard; i++) {
                    hand.getChildAt(i).performClick();
                }
            } else {
                // Nothing is asked of the user, so time passes for the other seats to play.
                idleFor(500);
            }
        }
        throw new AssertionError("the game did not end");
    }

    /**
     * Lets the fresh dashboard's posted work run for 600 ms before the click, then returns the
     * Intent the button starts so the caller can open the table with it.
     */
    private static Intent startFromDashboard(int button) {
        DashBoard_Screen dashboard = Robolectric.buildActivity(DashBoard_Screen.class).setup().get();
        idleFor(600);
        dashboard.findViewById(button).performClick();
        return shadowOf(dashboard).getNextStartedActivity();
    }

    /**
     * Seat 1 is the user. The points of both sides must add to 250 a deck, and the two bids to
     * that plus 5; for three decks that is 750 points and 755 in bids. Three decks seat 6 players
     * and otherwise 4. Chips must be 15000 plus the boot after a win or minus it after a loss, and
     * exactly one game is counted.
     */
    private static void checkResult(PlayingActivity table, Intent result, int decks) {
        assertTrue(table.hands.get(1).isEmpty());
        assertEquals(250 * decks, result.getIntExtra("MY_POINTS", -1) + result.getIntExtra("OPPO_POINTS", -1));
        assertEquals(250 * decks + 5, result.getIntExtra("MY_BID", -1) + result.getIntExtra("OPPO_BID", -1));
        List<Integer> myTeam = result.getIntegerArrayListExtra("MY_TEAM");
        assertTrue(myTeam.contains(1));
        assertEquals(decks == 3 ? 6 : 4, myTeam.size() + result.getIntegerArrayListExtra("OPPO_TEAM").size());
        int boot = AppConfig.getInstance().bootValue;
        assertEquals(15000 + (result.getBooleanExtra("WINNER", false) ? boot : -boot), PreferenceManager.getChips());
        assertEquals(1, PreferenceManager.getGamePlayed());
    }

    private static void playFromDashboard(int button, int decks, boolean userBids) {
        Intent start = startFromDashboard(button);
        assertEquals(decks, AppConfig.getInstance().gameType);
        // Each deal fills seat 1's hand: 52 cards over 4 seats give 13, while 104 over 4 and 156
        // over 6 both give 26.
        PlayingActivity table = Robolectric.buildActivity(PlayingActivity.class, start).setup().get();
        assertEquals(decks == 1 ? 13 : 26, table.hands.get(1).size());
        checkResult(table, playToResult(table, userBids), decks);
        if (userBids) {
            assertEquals(1, table.bidder);
            // Only the three-deck game of six fills called[1], a second called card; the one- and
            // two-deck games leave it null.
            assertEquals(decks == 3, table.called[1] != null);
        }
    }

    @Test
    public void oneDeckGameOfFourPlaysToTheResult() {
        PreferenceManager.setVibrate(true);
        playFromDashboard(R.id.play_now_1, 1, true);
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // With vibration switched on, the last vibration the device recorded during the game must
        // have lasted 100 ms.
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void twoDeckGameOfFourPlaysToTheResult() {
        playFromDashboard(R.id.play_now_2, 2, false);
    }

    @Test
    public void threeDeckGameOfSixPlaysToTheResult() {
        playFromDashboard(R.id.play_now_3, 3, true);
    }

    @Test
    public void resultScreenContinuesAtTheTableAndExitShowsTheChipsWonOrLost() {
        ActivityController<PlayingActivity> controller =
                Robolectric.buildActivity(PlayingActivity.class, startFromDashboard(R.id.play_now_1)).setup();
        PlayingActivity table = controller.get();
        Intent result = playToResult(table, false);
        GameStatus_two status = Robolectric.buildActivity(GameStatus_two.class, result).setup().get();
        idleFor(1500);
        status.findViewById(R.id.continu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(13, table.hands.get(1).size());
        assertEquals(0, table.tricksPlayed);

        status = Robolectric.buildActivity(GameStatus_two.class, result).setup().get();
        idleFor(1500);
        status.findViewById(R.id.exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(table.isFinishing());
        Intent summary = shadowOf(table).getNextStartedActivity();
        assertEquals(LostRewardActivity.class.getName(), summary.getComponent().getClassName());
        LostRewardActivity lost = Robolectric.buildActivity(LostRewardActivity.class, summary).setup().get();
        long change = PreferenceManager.getChips() - 15000;
        assertEquals(change > 0 ? "You Won Chips" : "Lost of Chips",
                ((TextView) lost.findViewById(R.id.title_txt)).getText().toString());
        assertEquals(AppConfig.chipsFormatter.format(Math.abs(change)),
                ((TextView) lost.findViewById(R.id.total_no_chip)).getText().toString());
        DashBoard_Screen.rewardedAd = null;  // the video asked for before the dashboard has made its ad
        lost.findViewById(R.id.btn_watch_video).performClick();
        // The dialog's title must be on screen, which shows that the click opened a dialog even
        // with no rewarded ad loaded.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.di_title).isShown());
    }

    /** The colour of the border a result picture draws. */
    private static int border(GameStatus_two status, String id) {
        // The picture is looked up by its id name, laid out at 100 by 100 and drawn onto a bitmap
        // canvas. The colour is read from the paint of the first circle drawn, so the picture must
        // draw at least one circle.
        View picture = status.findViewById(status.getResources().getIdentifier(id, "id", status.getPackageName()));
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        picture.layout(0, 0, 100, 100);
        picture.draw(canvas);
        return shadowOf(canvas).getDrawnCircle(0).paint.getColor();
    }

    /**
     * gameType decides whether the result screen lays out 4 or 6 seats. Each bot seat from 2 up
     * gets a name and image entry in DATA, and every seat outside myTeam joins the other team. For
     * example, wonResult(1, 1, 2, 4) gives OPPO_TEAM [3] and three DATA entries.
     */
    private static GameStatus_two wonResult(int decks, Integer... myTeam) {
        AppConfig.getInstance().gameType = decks;
        ArrayList<Integer> oppoTeam = new ArrayList<>();
        ArrayList<HashMap<String, String>> data = new ArrayList<>();
        for (int seat = 2; seat <= (decks == 3 ? 6 : 4); seat++) {
            if (!Arrays.asList(myTeam).contains(seat)) {
                oppoTeam.add(seat);
            }
            HashMap<String, String> player = new HashMap<>();
            player.put(AppConfig.getInstance().nameKey, "Bot" + seat);
            player.put(AppConfig.getInstance().imageKey, "0");
            data.add(player);
        }
        Intent result = new Intent(RuntimeEnvironment.getApplication(), GameStatus_two.class)
                .putExtra("MY_TEAM", new ArrayList<>(Arrays.asList(myTeam))).putExtra("OPPO_TEAM", oppoTeam)
                .putExtra("WINNER", true).putExtra("DATA", data);
        return Robolectric.buildActivity(GameStatus_two.class, result).setup().get();
    }

    @Test
    public void resultScreenBordersTheWinnersGreenAndTheLosersRed() {
        // four players: the user wins alone, or with two others against one
        GameStatus_two status = wonResult(1, 1);
        assertEquals(Color.GREEN, border(status, "user_image1"));
        assertEquals(Color.RED, border(status, "user_image2"));
        assertEquals(Color.RED, border(status, "user_image4"));
        // The checks name pictures by their ids, not by seat numbers: with the team 1, 2, 4,
        // user_image3 must be green and user_image4 red.
        status = wonResult(1, 1, 2, 4);
        assertEquals(Color.GREEN, border(status, "user_image1"));
        assertEquals(Color.GREEN, border(status, "user_image3"));
        assertEquals(Color.RED, border(status, "user_image4"));
        // six players: a team of five with the user wins against one
        status = wonResult(3, 1, 2, 3, 5, 6);
        assertEquals(Color.GREEN, border(status, "user_image16"));
        assertEquals(Color.GREEN, border(status, "user_image56"));
        assertEquals(Color.RED, border(status, "user_image66"));
    }

    @Test
    public void privateTableStartsTheChosenBootAndDeckOrAsksToBuyChips() {
        PlayOnTable table = Robolectric.buildActivity(PlayOnTable.class).setup().get();
        ((SeekBar) table.findViewById(R.id.seekBar1)).setProgress(3);
        ((CheckBox) table.findViewById(R.id.checkBox2)).setChecked(true);
        idleFor(1500);
        table.findViewById(R.id.btn_create_table).performClick();
        assertEquals(PlayingActivity.class.getName(), shadowOf(table).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1500, AppConfig.getInstance().bootValue);
        assertEquals(2, AppConfig.getInstance().gameType);

        PreferenceManager.setChips(800);
        ActivityController<PlayOnTable> poorTable = Robolectric.buildActivity(PlayOnTable.class).setup();
        PlayOnTable poor = poorTable.get();
        assertEquals("Out of Chips", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        Intent buy = shadowOf(poor).getNextStartedActivity();
        assertEquals(BuyChips.class.getName(), buy.getComponent().getClassName());

        // chips bought there: back at the private table, the table is made
        BuyChips store = Robolectric.buildActivity(BuyChips.class, buy).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Called before the price is tapped, so it covers the purchase that the tap starts.
        BillingManager.approveNextPurchase();
        GridView products = store.findViewById(R.id.chips_list);
        // The fourth product's view is taken straight from the adapter, and its price button is
        // clicked to buy it.
        products.getAdapter().getView(3, null, products).findViewById(R.id.price).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing and resuming the table after the purchase lets it read the chip count again, so
        // the same create button now starts a game.
        poorTable.pause().resume();
        idleFor(1500);
        poor.findViewById(R.id.btn_create_table).performClick();
        assertEquals(PlayingActivity.class.getName(), shadowOf(poor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectedDeckMakesTheDashboardStartThatGame() {
        PreferenceManager.setTutorialState(1);
        DashBoard_Screen dashboard = Robolectric.buildActivity(DashBoard_Screen.class).setup().get();
        Handler dashboardHandler = DashBoard_Screen.messageHandler;
        // SelectDeck's deck icons pulse in turn for ever, so the looper is not run: its message is handed on at once
        DashBoard_Screen.messageHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                dashboardHandler.dispatchMessage(msg);
                return true;
            }
        };
        ActivityController<SelectDeck_Activity> controller = Robolectric.buildActivity(SelectDeck_Activity.class).create().start().resume();
        SelectDeck_Activity select = controller.get();
        select.findViewById(R.id.play_now_3).performClick();
        assertTrue(select.isFinishing());
        assertEquals(PlayingActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, AppConfig.getInstance().gameType);

        // once the screen is gone, its icons pulse no more
        View[] icons = {select.findViewById(R.id.play_now_1_icn), select.findViewById(R.id.play_now_2_icn), select.findViewById(R.id.play_now_3_icn)};
        controller.pause().stop().destroy();
        // The scales are taken after destroy. Each of the 150 single tasks must leave all three
        // icons' scales exactly unchanged, with a delta of 0.
        float[] scales = {icons[0].getScaleX(), icons[1].getScaleX(), icons[2].getScaleX()};
        for (int task = 0; task < 150; task++) {  // a pulse begins a second on, some 70 frames
            shadowOf(Looper.getMainLooper()).runOneTask();
            for (int i = 0; i < icons.length; i++) {
                assertEquals(scales[i], icons[i].getScaleX(), 0);
            }
        }
    }

    @Test
    public void magicBoxPaysItsChipsAndTellsTheTable() {
        // The box must offer 2500 chips. Collecting them gives 15000 + 2500 = 17500, which the
        // table shows with grouping as "17,500", and the box is then hidden.
        PlayingActivity table = Robolectric.buildActivity(PlayingActivity.class, startFromDashboard(R.id.play_now_1)).setup().get();
        table.findViewById(R.id.magic_box).performClick();
        Intent open = shadowOf(table).getNextStartedActivity();
        assertEquals(2500L, open.getLongExtra("collect", 0));
        Magic_bonus bonus = Robolectric.buildActivity(Magic_bonus.class, open).setup().get();
        idleFor(1500);
        bonus.findViewById(R.id.btn_collect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(17500, PreferenceManager.getChips());
        assertEquals("17,500", ((TextView) table.findViewById(R.id.chips_text)).getText().toString());
        assertEquals(View.GONE, table.findViewById(R.id.magic_box).getVisibility());
    }

    @Test
    public void suitMustBeFollowedWhenTheHandCan() {
        // A hand, the card led (null when leading) and the card tried. Leading allows anything.
        // After L-2 the hand holds L-10, so S-14 is refused. After F-9 the hand holds no F, so K-3
        // is allowed, while F-12, which the hand does not hold, is refused.
        List<String> hand = Arrays.asList("K-3", "L-10", "S-14");
        assertTrue(PlayingActivity.isLegal(hand, null, "S-14"));
        assertFalse(PlayingActivity.isLegal(hand, "L-2", "S-14"));
        assertTrue(PlayingActivity.isLegal(hand, "L-2", "L-10"));
        assertTrue(PlayingActivity.isLegal(hand, "F-9", "K-3"));
        assertFalse(PlayingActivity.isLegal(hand, "F-9", "F-12"));
    }

    @Test
    public void highestTrumpElseHighestOfTheLedSuitWinsAndEqualCardsGoToTheLater() {
        // K is trump and the result is an index into the trick. The only trump, K-4, wins at 2.
        // With no trump played, the led L's highest card, L-14, wins at 1. With two K-14s, the
        // later one wins at 3.
        assertEquals(2, PlayingActivity.trickWinner(Arrays.asList("L-2", "L-14", "K-4", "S-14"), "K"));
        assertEquals(1, PlayingActivity.trickWinner(Arrays.asList("L-2", "L-14", "F-13", "S-14"), "K"));
        assertEquals(3, PlayingActivity.trickWinner(Arrays.asList("K-9", "K-14", "L-14", "K-14"), "K"));
    }

    @Test
    public void aDeckIsWorthTwoHundredFiftyWithKThreeThirty() {
        // All 52 cards of one deck, suits K, L, S and F, ranks 2 to 14, must be worth 250. K-3
        // alone is worth 30, L-3 nothing and F-5 five.
        ArrayList<String> deck = new ArrayList<>();
        for (String suit : new String[]{"K", "L", "S", "F"}) {
            for (int rank = 2; rank <= 14; rank++) {
                deck.add(suit + "-" + rank);
            }
        }
        assertEquals(250, PlayingActivity.points(deck));
        assertEquals(30, PlayingActivity.cardPoints("K-3"));
        assertEquals(0, PlayingActivity.cardPoints("L-3"));
        assertEquals(5, PlayingActivity.cardPoints("F-5"));
    }

    @Test
    public void theCalledCardShowsThePartner() {
        AppConfig.getInstance().gameType = 1;
        // Seat 2 bids and calls S-14 for the first partner. S-13 played by seat 3 reveals nothing.
        // S-14 played by seat 4 makes the first partner known, so the bidder's team becomes [2, 4]
        // and the opponents [1, 3].
        PlayingActivity table = Robolectric.buildActivity(PlayingActivity.class).setup().get();
        table.bidder = 2;
        table.called[0] = "S-14";
        table.partners[0] = 0;
        table.revealPartner(3, "S-13");
        assertFalse(table.state.firstPartnerKnown);
        table.revealPartner(4, "S-14");
        assertTrue(table.state.firstPartnerKnown);
        assertEquals(Arrays.asList(2, 4), table.state.bidderTeam);
        assertEquals(Arrays.asList(1, 3), table.state.opponentTeam);
    }
}
