package com.welritia.kalinitidi;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.utils.AppConfig;
import com.utils.DebugLog;

import java.util.ArrayList;

/**
 * The card table. For now it holds the table state the bots read and the handler other screens
 * post to; the game itself comes later.
 */
public class PlayingActivity extends FullScreenActivity {

    // gameHandler message codes
    private static final int MSG_TRICK_END = 1007;       // CardTableController: trick won, obj {"en":"WOR"}
    private static final int MSG_CARD_MOVE = 1008;       // CardTableController: a bot's card, obj {"en":"TOC"}
    private static final int MSG_TURN = 1013;            // CardTableController: next seat's turn, obj {"en":"PT"}
    private static final int MSG_RESTART = 1017;         // GameStatus_two: continue, obj {"en":"GS"}
    private static final int MSG_TUTORIAL_END = 1062;    // CardTableController: tutorial script finished
    private static final int MSG_EXIT = 2010;            // GameStatus_two: leave the table
    private static final int MSG_BONUS_CHIPS = 2325;     // Magic_bonus: chips collected, obj amount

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
    public int playerSeat;                          // the bidder's seat

    public int selectedOption = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deckCount = appData.gameType;
        firstCardView = new ImageView(this);
        secondCardView = new ImageView(this);
        initHandler();
    }

    private void initHandler() {
        gameHandler = new Handler(this::handleMessage);
    }

    private boolean handleMessage(Message msg) {
        DebugLog.log("PlayingActivity", "handleMessage: " + msg.what + " " + msg.obj);
        if (msg.what == MSG_EXIT) {
            finish();
        }
        return false;
    }

    /** Whether the ace {@code card} ("K-14") is safe to lead: every copy still out is in {@code hand}. */
    public boolean hasCard(ArrayList<String> hand, String card) {
        int held = 0;
        for (String c : hand) {
            if (c.equals(card) || c.startsWith(card + "-")) {
                held++;
            }
        }
        return held > 0 && held + acesPlayed(card.substring(0, 1)) >= deckCount;
    }

    private int acesPlayed(String suit) {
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

    /** An option of a choice grid was clicked: mark it, show it and close the grid. */
    void onOptionClick(int index, ImageView[] imageViews, ImageView imageView, FrameLayout frameLayout, View view) {
        selectedOption = index;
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gameHandler != null) {
            gameHandler.removeCallbacksAndMessages(null);
            gameHandler = null;
        }
    }
}
