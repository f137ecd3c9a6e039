/*
 * Runs the card table from deal to result. startGame deals and starts bidding. nextBid and
 * placeBid loop seat by seat, bots acting through delayed posts on gameHandler and the player
 * through an option grid handled in onOptionClick. After trump and the called cards are set,
 * startTrick, playTurn, botMove or onCardClick, and playCard repeat until endTrick has counted
 * handSize tricks; endGame then updates chips and win counters and opens GameStatus_two. Bot hands
 * are the GameState engine's own lists, so dealing and playing here keep the engines' view
 * current. A tutorial run skips GameState and is driven by CardTableController messages arriving
 * through handleMessage.
 */
package com.welritia.kalinitidi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.utils.AppConfig;
import com.utils.AppHelper;
import com.utils.CardTableController;
import com.utils.DebugLog;
import com.utils.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.action.GameState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * The card table: deals, runs the bidding, lets the bidder name trump and the called partner card(s), plays
 * the tricks (the bots through the engine of the game type), counts the points and hands over to the result.
 */
public class PlayingActivity extends FullScreenActivity {

    // gameHandler message codes
    public static final int MSG_TRICK_END = 1007;       // CardTableController: trick won, obj {"en":"WOR"}
    public static final int MSG_CARD_MOVE = 1008;       // CardTableController: a bot's card, obj {"en":"TOC"}
    public static final int MSG_TURN = 1013;            // CardTableController: next seat's turn, obj {"en":"PT"}
    public static final int MSG_RESTART = 1017;         // GameStatus_two: continue, obj {"en":"GS"}
    public static final int MSG_TUTORIAL_END = 1062;    // CardTableController: tutorial script finished
    public static final int MSG_EXIT = 2010;            // GameStatus_two: leave the table
    public static final int MSG_BONUS_CHIPS = 2325;     // Magic_bonus: chips collected, obj amount

    /**
     * Milliseconds before each bot bid, each bot card and each trick's end.
     */
    private static final int BOT_DELAY = 400;
    /**
     * Order must match suitIndex's "KLSF", which indexes suitCut and acePlayed.
     */
    private static final String[] SUITS = {"K", "L", "S", "F"};
    /**
     * One name for each of seats 2 to 6, used in the result screen data.
     */
    private static final String[] BOT_NAMES = {"Aarav", "Kabir", "Meera", "Ishaan", "Tara"};

    /**
     * Static so other screens and CardTableController can post to the table; created in onCreate
     * and cleared in onDestroy.
     */
    public static Handler gameHandler;

    AppConfig appData = AppConfig.getInstance();

    // Table state the bots read; suit index K=0, L=1, S=2, F=3
    public boolean[] suitCut = new boolean[4];      // the suit has been cut (trumped)
    public boolean[] acePlayed = new boolean[4];    // an ace of the suit has been played
    public int kaliCount;                           // aces played so far, per suit
    public int lalCount;
    public int suriCount;
    public int fullyCount;
    public int deckCount;                           // decks in play (game type 1, 2 or 3)

    // The called cards; the tag of each is its card string ("K-3")
    public View firstCardView;
    public View secondCardView;
    public int bidderSeat;                          // the bidder's seat

    GameState state;
    int seats;
    int handSize;
    int total;
    /**
     * Seat number to hand; seat 1 is the player. Seats 2 and up share the same list objects as the
     * GameState hands.
     */
    final HashMap<Integer, ArrayList<String>> hands = new HashMap<>();
    /**
     * 0 means no bid yet; likewise bidder 0 means nobody has bid.
     */
    int highBid;
    int bidder;
    int turn;
    /**
     * The seat that leads the current trick: the bidder first, then each trick's winner.
     */
    int leader;
    /**
     * In the tutorial this also indexes tutorial.cardSuits to find the suit led.
     */
    int tricksPlayed;
    /**
     * Indexed by seat from 1 to seats; index 0 is unused.
     */
    boolean[] passed;
    String[] called = new String[2];
    int[] partners = new int[2];                    // the seat that played each called card, 0 while hidden
    /**
     * Card points taken in tricks, per seat, indexed like passed.
     */
    int[] pointsWon;
    /**
     * Kept parallel to state.playedCards, so the index trickWinner returns maps to the seat that
     * played the card.
     */
    final ArrayList<Integer> trickSeats = new ArrayList<>();
    /**
     * True only while the player's card is due; onCardClick ignores taps otherwise.
     */
    boolean awaitingCard;
    CardTableController tutorial;                   // the tutorial's script; null in a game
    private final Random random = new Random();
    private final List<String> options = new ArrayList<>();
    private int optionStep;                         // what the option grid asks: 1 bid, 2 trump, 3 called card

    private TextView statusText;
    private TextView chipsText;
    private LinearLayout handCards;
    private LinearLayout trickCards;
    private LinearLayout optionsList;
    private FrameLayout optionsFrame;
    private ImageView chosenOption;
    private View magicBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playing);
        statusText = findViewById(R.id.status_text);
        chipsText = findViewById(R.id.chips_text);
        handCards = findViewById(R.id.hand_cards);
        trickCards = findViewById(R.id.trick_cards);
        optionsList = findViewById(R.id.options_list);
        optionsFrame = findViewById(R.id.options_frame);
        chosenOption = findViewById(R.id.chosen_option);
        firstCardView = findViewById(R.id.called_card1);
        secondCardView = findViewById(R.id.called_card2);
        magicBox = findViewById(R.id.magic_box);
        magicBox.setOnClickListener(v -> openMagicBonus());
        AppHelper.init(getApplicationContext());
        // Snapshot of the stored chips as the table opens.
        appData.savedChips = PreferenceManager.getChips();
        // Must come before startGame or startTutorial, because bidding posts bot moves on
        // gameHandler.
        initHandler();
        // The intent extra "TUT" set to 1 selects the scripted tutorial instead of a game.
        if (getIntent().getIntExtra("TUT", 0) == 1) {
            startTutorial();
        } else {
            startGame();
        }
    }

    private void initHandler() {
        gameHandler = new Handler(this::handleMessage);
    }

    private boolean handleMessage(Message msg) {
        DebugLog.log("PlayingActivity", "handleMessage: " + msg.what + " " + msg.obj);
        // While a tutorial runs, every message carrying a JSONObject goes to onTutorialMessage
        // with its "data" object, so the other branches see only non-JSON messages or messages
        // after the tutorial.
        if (tutorial != null && msg.obj instanceof JSONObject) {
            try {
                onTutorialMessage(msg.what, ((JSONObject) msg.obj).getJSONObject("data"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (msg.what == MSG_TUTORIAL_END) {
            endTutorial();
        } else if (msg.what == MSG_RESTART) {
            startGame();
        } else if (msg.what == MSG_EXIT) {
            leaveTable();
        } else if (msg.what == MSG_BONUS_CHIPS) {
            // Counts the collection and hides the box, so it cannot be opened again until the
            // screen is recreated.
            PreferenceManager.setPlayingBonusCollectCount(PreferenceManager.getPlayingBonusCollectCount() + 1);
            magicBox.setVisibility(View.GONE);
            showChips();
        }
        // Returning false lets the Handler's own handleMessage run as well; a plain Handler does
        // nothing there.
        return false;
    }

    private void leaveTable() {
        startActivity(new Intent(this, LostRewardActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        leaveTable();
    }

    // The magic box of the table pays the boot value once a visit.
    private void openMagicBonus() {
        AppHelper.playClickSound();
        Intent intent = new Intent(this, Magic_bonus.class);
        // The boot value is passed as a long under "collect".
        intent.putExtra("collect", (long) appData.bootValue);
        startActivity(intent);
    }

    private void showChips() {
        chipsText.setText(AppConfig.chipsFormatter.format(PreferenceManager.getChips()));
    }

    private void setStatus(String text) {
        statusText.setText(text);
        DebugLog.log("PlayingActivity", text);
    }

    // ---- rules ----

    static int suitIndex(String card) {
        // A first letter outside "KLSF" gives -1.
        return "KLSF".indexOf(card.charAt(0));
    }

    static int rank(String card) {
        // The number after the dash: "L-12" gives 12, and aces are 14.
        return Integer.parseInt(card.split("-")[1]);
    }

    /** K-3 is worth 30, each 10, J, Q, K and A 10, each 5 five: 250 a deck. */
    static int cardPoints(String card) {
        if (card.equals("K-3")) {
            return 30;
        }
        int rank = rank(card);
        // Examples: "F-13" gives 10, "S-5" gives 5, "L-7" gives 0.
        return rank >= 10 ? 10 : rank == 5 ? 5 : 0;
    }

    static int points(List<String> cards) {
        int sum = 0;
        for (String card : cards) {
            sum += cardPoints(card);
        }
        return sum;
    }

    /** The leader's suit must be followed when the hand can. */
    static boolean isLegal(List<String> hand, String led, String card) {
        // With several decks, contains matches any copy of the card.
        if (!hand.contains(card)) {
            return false;
        }
        // A null led means this card opens the trick.
        if (led == null || card.charAt(0) == led.charAt(0)) {
            return true;
        }
        // An off-suit card is legal only when no card of the led suit is left. Example: hand [K-4,
        // L-9] with L-2 led allows only L-9.
        for (String c : hand) {
            if (c.charAt(0) == led.charAt(0)) {
                return false;
            }
        }
        return true;
    }

    /** Highest trump wins, else the highest card of the led suit; of equal cards the later one, as the engines see it. */
    static int trickWinner(List<String> trick, String trump) {
        // Index into trick of the card winning so far, starting with the lead.
        int best = 0;
        for (int i = 1; i < trick.size(); i++) {
            String card = trick.get(i);
            String top = trick.get(best);
            boolean cardTrump = card.startsWith(trump);
            boolean topTrump = top.startsWith(trump);
            // A trump beats a non-trump; otherwise only a card of the same suit as the current
            // best, with an equal or higher rank, takes over, so an off-suit non-trump never wins.
            // Example with trump K and trick [L-10, L-14, K-2]: L-14 replaces L-10, then K-2
            // trumps it, giving index 2.
            if (cardTrump && !topTrump
                    || cardTrump == topTrump && card.charAt(0) == top.charAt(0) && rank(card) >= rank(top)) {
                best = i;
            }
        }
        return best;
    }

    // ---- deal and bidding ----

    void startGame() {
        // The game type is the deck count: 1, 2 or 3.
        deckCount = appData.gameType;
        // Three decks are played at six seats, the others at four.
        seats = deckCount == 3 ? 6 : 4;
        // Cards per seat: 52/4 = 13, 104/4 = 26, 156/6 = 26.
        handSize = deckCount * 52 / seats;
        // Each deck holds 250 card points, so the whole deal is worth 250 times the deck count.
        total = 250 * deckCount;
        state = new GameState(this);
        // At four seats the third, opposite, fifth and last seats become 2, 3, 4 and 4; at six
        // seats they become 3, 4, 5 and 6.
        state.secondSeat = 2;
        state.thirdSeat = seats == 6 ? 3 : 2;
        state.oppositeSeat = seats == 6 ? 4 : 3;
        state.fifthSeat = seats == 6 ? 5 : 4;
        state.lastSeat = seats;

        // Cards are "suit-rank" strings with ranks 2 to 14, one full set per deck, so each string
        // appears deckCount times.
        ArrayList<String> deck = new ArrayList<>();
        for (int d = 0; d < deckCount; d++) {
            for (String suit : SUITS) {
                for (int r = 2; r <= 14; r++) {
                    deck.add(suit + "-" + r);
                }
            }
        }
        Collections.shuffle(deck, random);
        hands.clear();
        // The player's hand is a fresh list, while the bots get GameState's lists, so this must
        // follow the creation of state.
        hands.put(1, new ArrayList<>());
        for (int seat = 2; seat <= seats; seat++) {
            hands.put(seat, engineHand(seat));
        }
        // Deals round-robin: card i goes to seat i % seats + 1. Every deck size divides evenly, so
        // each seat ends with handSize cards.
        for (int i = 0; i < deck.size(); i++) {
            hands.get(i % seats + 1).add(deck.get(i));
        }

        suitCut = new boolean[4];
        acePlayed = new boolean[4];
        kaliCount = lalCount = suriCount = fullyCount = 0;
        called = new String[2];
        partners = new int[2];
        pointsWon = new int[seats + 1];
        passed = new boolean[seats + 1];
        highBid = 0;
        bidder = 0;
        tricksPlayed = 0;
        // Clears the called-card tags that bots may read from the previous game.
        firstCardView.setTag(null);
        secondCardView.setTag(null);
        ((TextView) firstCardView).setText("");
        ((TextView) secondCardView).setText("");
        trickCards.removeAllViews();
        showChips();
        showHand();
        // Bidding opens with the player; nextBid keeps seat 1 because nobody has passed or bid
        // yet.
        turn = 1;
        nextBid();
    }

    // The bots' hands in GameState: two decks use west, east, south for seats 2, 3, 4; otherwise seat 2 is south,
    // 3 north, 4 west (east at a 6-seat table), 5 fifth and 6 west.
    private ArrayList<String> engineHand(int seat) {
        if (deckCount == 2) {
            // At a two-deck table, seat 4 falls through to south.
            return seat == 2 ? state.westHand : seat == 3 ? state.eastHand : state.southHand;
        }
        switch (seat) {
            case 2:
                return state.southHand;
            case 3:
                return state.northHand;
            case 4:
                return seats == 6 ? state.eastHand : state.westHand;
            case 5:
                return state.fifthHand;
            default:
                return state.westHand;
        }
    }

    private int nextSeat(int seat) {
        // Wraps around: at four seats 4 goes to 1, 2 goes to 3.
        return seat % seats + 1;
    }

    private int minimumBid() {
        // The opening bid is half the total, and each later bid is 5 more. With one deck that
        // gives 125, then 135 after a bid of 130.
        return highBid == 0 ? total / 2 : highBid + 5;
    }

    private void nextBid() {
        // Counts the seats still in the bidding and remembers the last one found.
        int active = 0;
        int last = 0;
        for (int seat = 1; seat <= seats; seat++) {
            if (!passed[seat]) {
                active++;
                last = seat;
            }
        }
        // Bidding ends when one seat remains. If nobody has bid yet, that seat is given the
        // opening minimum.
        if (active == 1) {
            if (bidder == 0) {
                bidder = last;
                highBid = minimumBid();
            }
            finishBidding();
            return;
        }
        // Skips passed seats and the current high bidder, so nobody outbids themselves. With at
        // least two active seats, another seat always exists, so the loop ends.
        while (passed[turn] || turn == bidder) {
            turn = nextSeat(turn);
        }
        int next = minimumBid();
        // When even the minimum would exceed the total, the seat is passed for it, and the
        // recursion moves on.
        if (next > total) {
            passed[turn] = true;
            nextBid();
        } else if (turn == 1) {
            ArrayList<String> choices = new ArrayList<>();
            choices.add("Pass");
            // Offers the minimum and raises of 5 and 25 that stay within the total. Example with
            // total 250 and high bid 230: 235 and 240, while 260 is dropped.
            for (int raise : new int[]{0, 5, 25}) {
                if (next + raise <= total) {
                    choices.add(String.valueOf(next + raise));
                }
            }
            showOptions(1, "Bid: " + (highBid == 0 ? "none yet" : highBid + " by seat " + bidder), choices);
        } else {
            int seat = turn;
            // The seat is copied, so the delayed bid acts for this seat even if turn changes
            // first.
            gameHandler.postDelayed(() -> botBid(seat, next), BOT_DELAY);
        }
    }

    // A bot bids on while the points in its hand make the bid look reachable.
    private void botBid(int seat, int next) {
        // The limit starts from half the total, adds twice the hand's points above a fair share,
        // and rounds down to a multiple of 5. Example at one deck: 125 + 2 × (80 − 62) = 161,
        // which rounds to 160, so a hand of 80 keeps bidding up to 160. A hand of 40 gives 80 and
        // passes at once.
        int limit = (total / 2 + 2 * (points(hands.get(seat)) - total / seats)) / 5 * 5;
        placeBid(seat, limit >= next ? next : 0);
    }

    private void placeBid(int seat, int value) {
        // A value of 0 means pass.
        if (value == 0) {
            passed[seat] = true;
            setStatus("Seat " + seat + " passes");
        } else {
            highBid = value;
            bidder = seat;
            setStatus("Seat " + seat + " bids " + value);
        }
        // The turn moves on from the seat that just acted; nextBid then skips seats that have
        // passed.
        turn = nextSeat(seat);
        nextBid();
    }

    private void finishBidding() {
        // Public copy of the winning seat for code that reads the table.
        bidderSeat = bidder;
        setStatus("Seat " + bidder + " wins the bid at " + highBid);
        if (bidder == 1) {
            // The player names trump through option step 2, then calls cards in askCalledCard.
            showOptions(2, "Name the trump", Arrays.asList(SUITS));
        } else {
            ArrayList<String> hand = hands.get(bidder);
            int[] count = new int[4];
            for (String card : hand) {
                // A bot weighs each suit at 1 plus the card's points for each card, so K-3 adds
                // 31. The strict > below keeps the earlier suit in SUITS on a tie.
                count[suitIndex(card)] += 1 + cardPoints(card);
            }
            int best = 0;
            for (int i = 1; i < 4; i++) {
                if (count[i] > count[best]) {
                    best = i;
                }
            }
            state.trumpSuit = SUITS[best];
            List<String> candidates = callCandidates(hand);
            // The bot calls the first one or two candidates: the highest ranks, trump first.
            for (int i = 0; i < calledCount(); i++) {
                called[i] = candidates.get(i);
            }
            startPlay();
        }
    }

    private int calledCount() {
        // Two called partner cards at six seats, one at four.
        return seats == 6 ? 2 : 1;
    }

    // The cards a bidder may call: aces, kings and queens of which it does not hold every copy, trump first.
    private List<String> callCandidates(List<String> hand) {
        ArrayList<String> candidates = new ArrayList<>();
        // Moves the trump suit to the front, so its cards come first at each rank.
        ArrayList<String> suits = new ArrayList<>(Arrays.asList(SUITS));
        suits.remove(state.trumpSuit);
        suits.add(0, state.trumpSuit);
        for (int r = 14; r >= 12; r--) {
            for (String suit : suits) {
                String card = suit + "-" + r;
                // A card stays callable unless the hand holds all deckCount copies. Example with
                // two decks: holding one K-14 still allows calling K-14.
                if (Collections.frequency(hand, card) < deckCount) {
                    candidates.add(card);
                }
            }
        }
        return candidates;
    }

    private void showOptions(int step, String question, List<String> choices) {
        // Remembers which question the grid answers, because onOptionClick uses it to read the
        // choice.
        optionStep = step;
        options.clear();
        // options and the views share indexes, so a click's index picks its choice string.
        options.addAll(choices);
        optionsList.removeAllViews();
        ImageView[] views = new ImageView[choices.size()];
        for (int i = 0; i < views.length; i++) {
            views[i] = new ImageView(this);
            views[i].setImageResource(R.drawable.btn_check);
            views[i].setContentDescription(choices.get(i));
            views[i].setOnClickListener(new PlayingClickListener(this, i, views, chosenOption, optionsFrame));
            // Zero width with weight 1 shares the row equally among the choices, at 80 pixels
            // high.
            optionsList.addView(views[i], new LinearLayout.LayoutParams(0, 80, 1));
        }
        optionsFrame.setVisibility(View.VISIBLE);
        setStatus(question + ": " + choices);
    }

    /** An option of a choice grid was clicked: mark it, show it and close the grid. */
    void onOptionClick(int index, ImageView[] imageViews, ImageView imageView, FrameLayout frameLayout, View view) {
        for (int i = 0; i < imageViews.length; i++) {
            imageViews[i].setSelected(i == index);
        }
        if (imageView != null) {
            imageView.setImageDrawable(imageViews[index].getDrawable());
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
        DebugLog.log("PlayingActivity", "onOptionClick: " + index);
        AppHelper.playClickSound();
        String choice = options.get(index);
        if (optionStep == 1) {
            // "Pass" becomes a bid of 0, which placeBid treats as passing.
            placeBid(1, choice.equals("Pass") ? 0 : Integer.parseInt(choice));
        } else if (optionStep == 2) {
            state.trumpSuit = choice;
            askCalledCard();
        } else if (optionStep == 3) {
            // The first choice fills slot 0 and the next one slot 1.
            called[called[0] == null ? 0 : 1] = choice;
            askCalledCard();
        }
    }

    private void askCalledCard() {
        // Play starts once the last needed slot is filled: slot 0 at four seats, slot 1 at six.
        if (called[calledCount() - 1] != null) {
            startPlay();
            return;
        }
        List<String> candidates = callCandidates(hands.get(1));
        // Keeps the first called card from being offered again; before any call, called[0] is null
        // and nothing is removed.
        candidates.remove(called[0]);
        showOptions(3, "Call a partner card", candidates);
    }

    // ---- tricks ----

    private void startPlay() {
        // The tags carry the called card strings for code that reads these views.
        firstCardView.setTag(called[0]);
        ((TextView) firstCardView).setText(called[0]);
        if (called[1] != null) {
            secondCardView.setTag(called[1]);
            ((TextView) secondCardView).setText(called[1]);
        }
        // The engines are given only the first called card.
        state.calledCard = called[0];
        setStatus("Trump " + state.trumpSuit + ", called " + called[0] + (called[1] != null ? " and " + called[1] : ""));
        // The bidder leads the first trick.
        leader = bidder;
        startTrick();
    }

    private void startTrick() {
        // Both trick lists are emptied together to stay parallel.
        state.playedCards.clear();
        trickSeats.clear();
        state.leaderSeat = leader;
        turn = leader;
        playTurn();
    }

    private void playTurn() {
        if (turn == 1) {
            awaitingCard = true;
            setStatus("Your turn");
            // Buzzes for 100 ms when the vibrate setting is on.
            if (PreferenceManager.getVibrate()) {
                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(100);
            }
        } else {
            int seat = turn;
            gameHandler.postDelayed(() -> botMove(seat), BOT_DELAY);
        }
    }

    private void botMove(int seat) {
        String card;
        // The engine is chosen by deck count: cardPlayer for 1, actionChooser for 2,
        // actionResolver for 3.
        if (deckCount == 1) {
            card = state.cardPlayer.pickCard(seat);
        } else if (deckCount == 2) {
            card = state.actionChooser.pickCard(seat);
        } else {
            card = state.actionResolver.pickCard(seat);
        }
        ArrayList<String> hand = hands.get(seat);
        String led = state.playedCards.isEmpty() ? null : state.playedCards.get(0);
        // If the engine's pick is not in the hand or breaks the follow rule, the bot plays the
        // lowest card when leading, else the lowest card of the led suit.
        if (!isLegal(hand, led, card)) {
            card = led == null ? state.findLowestCard(hand) : state.findLowestCardOfSuit(hand, led.substring(0, 1));
        }
        playCard(seat, card);
    }

    private void onCardClick(View view) {
        String card = (String) view.getTag();
        // In the tutorial the led value is the scripted suit letter for this trick; isLegal reads
        // only its first character, so it works like a led card.
        String led = tutorial != null ? tutorial.cardSuits[tricksPlayed]
                : state.playedCards.isEmpty() ? null : state.playedCards.get(0);
        if (!awaitingCard || !isLegal(hands.get(1), led, card)) {
            return;
        }
        AppHelper.playClickSound();
        // Cleared before playing, so a second tap cannot play another card.
        awaitingCard = false;
        if (tutorial != null) {
            // Tutorial cards skip playCard; the script is advanced instead.
            hands.get(1).remove(card);
            showHand();
            showPlayedCard(1, card);
            advanceTutorial();
        } else {
            playCard(1, card);
        }
    }

    // ---- the tutorial: CardTableController plays seats 2 to 4 and names each trick's winner ----

    private void startTutorial() {
        tutorial = new CardTableController(this);
        // The tutorial always uses one deck at four seats.
        deckCount = 1;
        seats = 4;
        hands.clear();
        ArrayList<String> hand = new ArrayList<>();
        // The player's hand is the 2 of each trick's scripted suit, one card per trick.
        for (int trick = 0; trick < tutorial.cardSuits.length; trick++) {
            hand.add(tutorial.cardSuits[trick] + "-2");
        }
        hands.put(1, hand);
        tricksPlayed = 0;
        showChips();
        showHand();
        setStatus("Tutorial: play a card of the suit led");
        // The player plays first in the tutorial.
        awaitingCard = true;
    }

    // The script counts the turns of a trick: a full trick gets its winner, else the next seat its turn.
    private void advanceTutorial() {
        if (tutorial.isTrickComplete()) {
            tutorial.sendTrickEnd(tricksPlayed);
        } else {
            tutorial.nextTurn(tricksPlayed);
        }
    }

    private void onTutorialMessage(int what, JSONObject data) throws JSONException {
        if (what == MSG_TURN) {
            // The script names the seat whose turn it is.
            int seat = data.getInt("seat");
            if (seat == 1) {
                awaitingCard = true;
                setStatus("Your turn");
            } else {
                // The trick number is copied, so the delayed move uses the trick it was asked for.
                int trick = tricksPlayed;
                gameHandler.postDelayed(() -> {
                    if (seat == 2) {
                        tutorial.sendMoveSeat2(trick);
                    } else if (seat == 3) {
                        tutorial.sendMoveSeat3(trick);
                    } else {
                        tutorial.sendMoveSeat4(trick);
                    }
                }, BOT_DELAY);
            }
        } else if (what == MSG_CARD_MOVE) {
            // Shows the scripted card, then lets the script decide between the next turn and the
            // trick's end.
            showPlayedCard(data.getInt("seat"), data.getString("card"));
            advanceTutorial();
        } else if (what == MSG_TRICK_END) {
            setStatus("Seat " + data.getInt("w") + " wins the trick");
            trickCards.removeAllViews();
            // Counts the trick before asking for the next turn, so the script starts the following
            // trick.
            tricksPlayed++;
            tutorial.nextTurn(tricksPlayed);
        }
    }

    private void endTutorial() {
        // Nulling the tutorial sends later messages through the normal branches of handleMessage.
        tutorial = null;
        PreferenceManager.setTutorialState(1);
        // The result screen is told this was the tutorial.
        startActivity(new Intent(this, GameStatus_two.class).putExtra("Tutorial", true));
    }

    private void showPlayedCard(int seat, String card) {
        TextView played = new TextView(this);
        played.setText(seat + ": " + card + "  ");
        trickCards.addView(played);
    }

    void playCard(int seat, String card) {
        hands.get(seat).remove(card);
        // The first card of a trick is its own led card.
        String led = state.playedCards.isEmpty() ? card : state.playedCards.get(0);
        state.playedCards.add(card);
        trickSeats.add(seat);
        // Updates the ace counts and cut suits before partner reveal and display.
        updateTableState(card, led);
        revealPartner(seat, card);
        showPlayedCard(seat, card);
        if (seat == 1) {
            showHand();
        }
        // After every seat has played, the trick ends after a delay, so the last card stays
        // visible.
        if (state.playedCards.size() == seats) {
            gameHandler.postDelayed(this::endTrick, BOT_DELAY);
        } else {
            turn = nextSeat(seat);
            playTurn();
        }
    }

    // Keeps what the bots read true: aces played per suit and suits cut by trump.
    private void updateTableState(String card, String led) {
        int suit = suitIndex(card);
        // Rank 14 is an ace; each one bumps its suit's count and sets the matching GameState flag.
        if (rank(card) == 14) {
            acePlayed[suit] = true;
            if (suit == 0) {
                kaliCount++;
                state.kaliAcePlayed = true;
            } else if (suit == 1) {
                lalCount++;
                state.lalAcePlayed = true;
            } else if (suit == 2) {
                suriCount++;
                state.suriAcePlayed = true;
            } else {
                fullyCount++;
                state.fullyAcePlayed = true;
            }
        }
        // A trump played on a non-trump lead marks the led suit as cut. Example with trump S: K-9
        // led and S-4 played sets suitCut[0].
        if (card.startsWith(state.trumpSuit) && !led.startsWith(state.trumpSuit)) {
            suitCut[suitIndex(led)] = true;
        }
    }

    /** The first copy of a called card played shows its holder as the bidder's partner. */
    void revealPartner(int seat, String card) {
        for (int i = 0; i < calledCount(); i++) {
            // Only the first copy reveals a partner, because partners[i] is no longer 0
            // afterwards.
            if (partners[i] == 0 && card.equals(called[i])) {
                partners[i] = seat;
                if (i == 0) {
                    state.firstPartnerKnown = true;
                } else {
                    state.secondPartnerKnown = true;
                }
                // Both teams are rebuilt on each reveal, since the second called card can add
                // another seat.
                state.bidderTeam = biddingTeam();
                state.opponentTeam = otherTeam(state.bidderTeam);
                setStatus("Seat " + seat + " plays the called " + card);
            }
        }
    }

    ArrayList<Integer> biddingTeam() {
        ArrayList<Integer> team = new ArrayList<>();
        team.add(bidder);
        for (int partner : partners) {
            // Skips seats already listed, so a bidder who plays their own called card, or a seat
            // holding both called cards, is counted once.
            if (partner != 0 && !team.contains(partner)) {
                team.add(partner);
            }
        }
        return team;
    }

    ArrayList<Integer> otherTeam(List<Integer> team) {
        ArrayList<Integer> others = new ArrayList<>();
        // Every seat not in team, which includes any partner not yet revealed.
        for (int seat = 1; seat <= seats; seat++) {
            if (!team.contains(seat)) {
                others.add(seat);
            }
        }
        return others;
    }

    private void endTrick() {
        // Maps the winning index in the trick back to the seat that played it.
        int winner = trickSeats.get(trickWinner(state.playedCards, state.trumpSuit));
        // The winner takes the points of every card in the trick.
        pointsWon[winner] += points(state.playedCards);
        setStatus("Seat " + winner + " wins the trick");
        trickCards.removeAllViews();
        tricksPlayed++;
        leader = winner;
        // After handSize tricks every hand is empty, and the game ends.
        if (tricksPlayed == handSize) {
            endGame();
        } else {
            startTrick();
        }
    }

    private void showHand() {
        handCards.removeAllViews();
        ArrayList<String> hand = hands.get(1);
        // Sorts the player's hand in place as strings, so "K-10" comes before "K-2".
        Collections.sort(hand);
        for (String card : hand) {
            TextView view = new TextView(this);
            view.setText(card + "  ");
            view.setTag(card);
            view.setOnClickListener(this::onCardClick);
            handCards.addView(view);
        }
    }

    // ---- the end of a game ----

    private void endGame() {
        // Built from the partners revealed so far; a called card never played leaves its holder
        // with the other side.
        ArrayList<Integer> bidTeam = biddingTeam();
        ArrayList<Integer> others = otherTeam(bidTeam);
        int bidPoints = 0;
        for (int seat : bidTeam) {
            bidPoints += pointsWon[seat];
        }
        // The bid is made when the team's points reach the bid. The opponents need total − highBid
        // + 5 to beat it: with 250 and a bid of 160, they need 95, which leaves the bidders 155.
        boolean bidMade = bidPoints >= highBid;
        int target = total - highBid + 5;
        boolean mine = bidTeam.contains(1);
        // The player wins when on the bidding team and the bid is made, or off it and the bid
        // fails.
        boolean won = mine == bidMade;

        long chips = PreferenceManager.getChips() + (won ? appData.bootValue : -appData.bootValue);
        // Chips change by the boot value and never drop below zero.
        PreferenceManager.setChips(Math.max(0, chips));
        PreferenceManager.setGamePlayed(PreferenceManager.getGamePlayed() + 1);
        PreferenceManager.setQuestPlayTodayCount(PreferenceManager.getQuestPlayTodayCount() + 1);
        appData.rateUsCounter++;
        // These counters feed the quest and achievement progress read by QuestData and
        // AchievementData.
        if (won) {
            PreferenceManager.setGameWon(PreferenceManager.getGameWon() + 1);
            PreferenceManager.setQuestWinTodayCount(PreferenceManager.getQuestWinTodayCount() + 1);
            if (deckCount == 1) {
                PreferenceManager.setQuest1DeckWonToday(PreferenceManager.getQuest1DeckWonToday() + 1);
                PreferenceManager.setQuest1DeckWon(PreferenceManager.getQuest1DeckWon() + 1);
            } else if (deckCount == 2) {
                PreferenceManager.setQuest2DeckWonToday(PreferenceManager.getQuest2DeckWonToday() + 1);
                PreferenceManager.setQuest2DeckWon(PreferenceManager.getQuest2DeckWon() + 1);
            } else {
                PreferenceManager.setQuest3DeckWonToday(PreferenceManager.getQuest3DeckWonToday() + 1);
                PreferenceManager.setQuest3DeckWon(PreferenceManager.getQuest3DeckWon() + 1);
            }
        }
        showChips();

        ArrayList<HashMap<String, String>> data = new ArrayList<>();
        for (int seat = 2; seat <= seats; seat++) {
            HashMap<String, String> player = new HashMap<>();
            player.put(appData.nameKey, BOT_NAMES[seat - 2]);
            // The avatar index wraps around the available avatar resources.
            player.put(appData.imageKey, String.valueOf((seat - 2) % appData.avatarResources.length));
            data.add(player);
        }
        int otherPoints = 0;
        for (int seat : others) {
            otherPoints += pointsWon[seat];
        }
        Intent result = new Intent(this, GameStatus_two.class);
        // The team lists go as serializable ArrayList<Integer> extras.
        result.putExtra("MY_TEAM", mine ? bidTeam : others);
        result.putExtra("OPPO_TEAM", mine ? others : bidTeam);
        result.putExtra("MY_POINTS", mine ? bidPoints : otherPoints);
        result.putExtra("OPPO_POINTS", mine ? otherPoints : bidPoints);
        // The bidding side's bid is the high bid, and the other side's is the target needed to
        // defeat it.
        result.putExtra("MY_BID", mine ? highBid : target);
        result.putExtra("OPPO_BID", mine ? target : highBid);
        result.putExtra("WINNER", won);
        result.putExtra("DATA", data);
        setStatus((won ? "You win " : "You lose ") + (mine ? bidPoints : otherPoints) + " points");
        startActivity(result);
    }

    /** Whether the ace {@code card} ("K-14") is safe to lead: every copy still out is in {@code hand}. */
    public boolean isSafeToLead(ArrayList<String> hand, String card) {
        int held = 0;
        for (String c : hand) {
            if (c.equals(card) || c.startsWith(card + "-")) {
                held++;
            }
        }
        // The ace is safe when the held copies plus the aces of its suit already played reach the
        // deck count. Example with two decks: holding one K-14 after one Kali ace was played gives
        // 1 + 1 ≥ 2, so it is safe.
        return held > 0 && held + acesPlayed(card.substring(0, 1)) >= deckCount;
    }

    private int acesPlayed(String suit) {
        // Any letter other than K, L or S reads the fully count.
        switch (suit) {
            case "K":
                return kaliCount;
            case "L":
                return lalCount;
            case "S":
                return suriCount;
            default:
                return fullyCount;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gameHandler != null) {
            // Drops pending bot bids, moves and trick ends so none run after the screen is gone,
            // then clears the static handler.
            gameHandler.removeCallbacksAndMessages(null);
            gameHandler = null;
        }
    }
}
