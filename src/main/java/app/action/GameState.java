/*
 * Holds the shared state of one card game (seats, scores, trick counters, trump and lead suits,
 * hands, the current trick and players) and a set of queries and pickers over card lists. Cards
 * are strings of the form suit-rank, split on the hyphen. The string "N" marks an unset suit or
 * card and is returned when a search finds nothing. The constructor fills in defaults, then builds
 * ActionChooser, CardPlayer and ActionResolver and passes each this instance, so all three read
 * and write the same fields. Many methods shuffle the list they are given in place, and those that
 * start from the list's first element throw on an empty list.
 */
package app.action;

import com.welritia.kalinitidi.PlayingActivity;

import java.util.ArrayList;
import java.util.Collections;

public class GameState {

    public int secondSeat;
    public int thirdSeat;
    public int oppositeSeat;
    public int fifthSeat;
    public int lastSeat;
    public int playerOneScore;
    public int playerTwoScore;
    public int playerThreeScore;
    public int playerFourScore;
    public int tricksWon;
    public int tricksLost;
    public int turnCount;
    public int leaderSeat;
    public int roundCount;
    public int currentPlayer;

    public String calledCard;
    public String bidRank;
    public String trumpSuit;
    public String trumpCard;
    public String leadSuit;
    public String discardCard;
    public String firstPlayedCard;
    public String secondPlayedCard;
    public String thirdPlayedCard;
    public String fourthPlayedCard;

    public boolean passed;
    public boolean firstPartnerKnown;
    public boolean secondPartnerKnown;

    /**
     * Static, so one value is shared by every GameState instance.
     */
    public static boolean ready;
    PlayingActivity activity;

    /**
     * Ranks 2 to 14 in ascending order; sortByRank emits cards in this order and leaves out any
     * card whose rank is not listed.
     */
    private int[] rankOrder = new int[] {2,3,4,5,6,7,8,9,10,11,12,13,14};

    /**
     * Cards of the current trick in play order; the card at index 0 sets the suit that
     * getHighestRank and getHighestCard follow.
     */
    public ArrayList<String> playedCards;
    public ArrayList<String> handCards;
    public ArrayList<Integer> bidderTeam;
    public ArrayList<Integer> opponentTeam;

    public ArrayList<String> westHand;
    public ArrayList<String> eastHand;
    public ArrayList<String> northHand;
    public ArrayList<String> southHand;
    public ArrayList<String> fifthHand;
    public ArrayList<String> discardPile;
    public ArrayList<String> wonCards;

    /**
     * Thirteen empty slots; nothing here fills them.
     */
    public String[] cardNames;
    /**
     * Four empty slots; nothing here fills them.
     */
    public Player[] players;

    public ActionChooser actionChooser;
    public CardPlayer cardPlayer;
    public ActionResolver actionResolver;

    public boolean fullyAcePlayed;
    public boolean kaliAcePlayed;
    public boolean lalAcePlayed;
    public boolean suriAcePlayed;

    /**
     * Package-private seat number, set to 1 by the constructor.
     */
    int humanSeat;

    /**
     * Sets start values: "N" for the trump suit, lead suit, called card and bid rank, zero scores
     * and trick counts, and empty card lists.
     */
    public GameState(PlayingActivity activity) {

        firstPartnerKnown = false;
        secondPartnerKnown = false;

        leaderSeat = 0;

        trumpSuit = "N";
        leadSuit = "N";

        calledCard = "N";
        bidRank = "N";

        playerOneScore = 0;
        playerTwoScore = 0;
        playerThreeScore = 0;
        playerFourScore = 0;

        tricksWon = 0;
        tricksLost = 0;

        humanSeat = 1;

        // seats in turn order after the human's; thirdSeat and fifthSeat are seats of their own only at six seats
        secondSeat = 2;
        thirdSeat = 2;
        oppositeSeat = 3;
        fifthSeat = 4;
        lastSeat = 4;

        fullyAcePlayed = false;
        kaliAcePlayed = false;
        lalAcePlayed = false;
        suriAcePlayed = false;

        playedCards = new ArrayList<String>();
        handCards = new ArrayList<String>();
        bidderTeam = new ArrayList<Integer>();
        opponentTeam = new ArrayList<Integer>();

        westHand = new ArrayList<String>();
        eastHand = new ArrayList<String>();
        northHand = new ArrayList<String>();
        southHand = new ArrayList<String>();
        fifthHand = new ArrayList<String>();
        discardPile = new ArrayList<String>();
        wonCards = new ArrayList<String>();

        cardNames = new String[13];

        players = new Player[4];

        currentPlayer = 1;
        // The three helpers are built before activity is assigned, so the activity field is still
        // null while their constructors run.
        actionChooser = new ActionChooser(this);
        cardPlayer = new CardPlayer(this);
        actionResolver = new ActionResolver(this);

        this.activity = activity;
    }

    /**
     * Builds a new list by scanning cards once for each rank in rankOrder, so cards come out in
     * ascending rank and, within a rank, in their original order; e.g. [S-9, H-3, D-9] becomes
     * [H-3, S-9, D-9]. The input list is not changed.
     */
    private ArrayList<String> sortByRank(ArrayList<String> cards) {

        ArrayList<String> sorted = new ArrayList<String>();

        for(int rank : rankOrder) {
            for (int i = 0; i < cards.size(); i++) {
                if (rank == getRank(cards.get(i))) {
                    sorted.add(cards.get(i));
                }
            }
        }

        return sorted;
    }

    /**
     * Both tests are substring checks on the whole card text, so a rank token of 4 also matches a
     * card of rank 14, e.g. S-14.
     */
    boolean hasCardMatchingBoth(ArrayList<String> cards, String suit, String rank) {

        for(int i = 0;i<cards.size();i++) {

            if(cards.get(i).contains(rank)&&(cards.get(i).contains(suit))) {

                return true;
            }
        }

        return false;
    }

    /**
     * Shuffles cards in place, although the true or false result does not depend on order; true
     * when any card's text lacks K-3.
     */
    boolean hasNonSpecialCard(ArrayList<String> cards) {

        Collections.shuffle(cards);

        for(int i = 0;i<cards.size();i++) {

            if(!cards.get(i).contains("K-3")) {

                return true;
            }
        }

        return false;
    }

    boolean hasNonSpecialCardOfSuit(ArrayList<String> cards, String suit) {

        Collections.shuffle(cards);

        for(int i = 0;i<cards.size();i++) {

            if(!cards.get(i).contains("K-3")&&(cards.get(i).contains(suit))) {

                return true;
            }
        }

        return false;
    }

    /**
     * True when some card's text contains none of K-3, 5, 10, 11, 12, 13 or 14, checked as
     * substrings of the whole card, so S-7 qualifies while S-5 and S-12 do not.
     */
    boolean hasWeakCard(ArrayList<String> cards) {

        Collections.shuffle(cards);

        for(int i = 0;i<cards.size();i++) {

            if(!cards.get(i).contains("K-3")&&(!cards.get(i).contains("13"))&&(!cards.get(i).contains("14"))&&(!cards.get(i).contains("13"))&&(!cards.get(i).contains("12"))&&(!cards.get(i).contains("11"))&&(!cards.get(i).contains("10"))&&(!cards.get(i).contains("5"))) {

                return true;
            }
        }

        return false;
    }

    /**
     * The hasWeakCard test plus a substring match on suit.
     */
    boolean hasWeakCardOfSuit(ArrayList<String> cards, String suit) {

        Collections.shuffle(cards);

        for(int i = 0;i<cards.size();i++) {

            if(!cards.get(i).contains("K-3")&&(!cards.get(i).contains("13"))&&(!cards.get(i).contains("14"))&&(!cards.get(i).contains("13"))&&(!cards.get(i).contains("12"))&&(!cards.get(i).contains("11"))&&(!cards.get(i).contains("10"))&&(!cards.get(i).contains("5"))&&(cards.get(i).contains(suit))) {

                return true;
            }
        }

        return false;
    }

    /**
     * The hasWeakCard test without the 5 exclusion, so S-5 qualifies here.
     */
    boolean hasMidCard(ArrayList<String> cards) {

        Collections.shuffle(cards);

        for(int i = 0;i<cards.size();i++) {

            if(!cards.get(i).contains("K-3")&&(!cards.get(i).contains("13"))&&(!cards.get(i).contains("14"))&&(!cards.get(i).contains("13"))&&(!cards.get(i).contains("12"))&&(!cards.get(i).contains("11"))&&(!cards.get(i).contains("10"))) {

                return true;
            }
        }

        return false;
    }

    boolean hasMidCardOfSuit(ArrayList<String> cards, String suit) {

        Collections.shuffle(cards);

        for(int i = 0;i<cards.size();i++) {

            if(!cards.get(i).contains("K-3")&&(!cards.get(i).contains("13"))&&(!cards.get(i).contains("14"))&&(!cards.get(i).contains("13"))&&(!cards.get(i).contains("12"))&&(!cards.get(i).contains("11"))&&(!cards.get(i).contains("10"))&&(cards.get(i).contains(suit))) {

                return true;
            }
        }

        return false;
    }

    /**
     * A plain substring match on the whole card text; false for an empty list.
     */
    public boolean hasCardContaining(ArrayList<String> cards, String token) {

        for(int i = 0;i<cards.size();i++) {

            if(cards.get(i).contains(token)) {

                return true;
            }
        }

        return false;
    }

    /**
     * With suit "N", any card strictly above rank counts. With a suit, a card of that suit at rank
     * or above counts. E.g. for rank 9, S-9 matches only when suit is S. rank must parse as an
     * integer, or Integer.valueOf throws.
     */
    boolean hasCardAbove(ArrayList<String> cards, String suit, String rank) {

        if(suit.equals("N")) {

            for(int i = 0;i<cards.size();i++) {

                if(getRank(cards.get(i))>Integer.valueOf(rank))  {

                    return true;
                }
            }
        }
        else {

            for(int i = 0;i<cards.size();i++) {

                if(cards.get(i).contains(suit)&&(getRank(cards.get(i))>=Integer.valueOf(rank)))  {

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Only the "N" branch shuffles cards; the suited branch scans them in their given order.
     */
    boolean hasCardAboveThree(ArrayList<String> cards, String suit) {

        if(suit.equals("N")) {

            Collections.shuffle(cards);

            for(int i = 0;i<cards.size();i++) {

                if(getRank(cards.get(i))>3)  {

                    return true;
                }
            }
        }
        else {

            for(int i = 0;i<cards.size();i++) {

                if(cards.get(i).contains(suit)&&(getRank(cards.get(i))>3))  {

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Does not first test trumpSuit against "N", which hasTrumpInPlay does.
     */
    boolean containsTrumpSuit() {

        for(int i = 0;i<playedCards.size();i++) {

            if(playedCards.get(i).contains(trumpSuit)) {

                return true;
            }
        }

        return false;
    }

    /**
     * Returns true at the first card lacking token; false for an empty list.
     */
    boolean hasCardWithoutToken(ArrayList<String> cards, String token) {

        for(int i = 0;i<cards.size();i++) {

            if(!cards.get(i).contains(token)) {

                return true;
            }
        }

        return false;
    }

    /**
     * Scans only the current trick in playedCards.
     */
    boolean hasPlayedSuit(String token) {

        for(int i = 0;i<playedCards.size();i++) {

            if(playedCards.get(i).contains(token)) {

                return true;
            }
        }

        return false;
    }

    boolean hasCardMatchingAll(ArrayList<String> cards, String suit, String rank) {

        for(int i = 0;i<cards.size();i++) {

            if(cards.get(i).contains(suit)&&(cards.get(i).contains(rank))) {

                return true;
            }
        }

        return false;
    }

    /**
     * With trumpSuit still "N", the result is always false, however many cards are played.
     */
    public boolean hasTrumpInPlay() {

        for(int i = 0;i<playedCards.size();i++) {

            if(!trumpSuit.equals("N")&&(playedCards.get(i).contains(trumpSuit))) {

                return true;
            }
        }

        return false;
    }

    /**
     * The first played card sets the followed suit and the starting rank; later cards of that suit
     * can raise it, and other suits are ignored. E.g. [S-9, H-14, S-12] gives 12; an empty trick
     * gives 0.
     */
    public int getHighestRank() {

        int holder = 0;
        String suit = "N";

        if(playedCards.size()>=1) {

            String[] split = playedCards.get(0).split("-");
            suit = split[0];
            holder = Integer.parseInt(split[1]);
        }

        for(int i = 1;i<playedCards.size();i++) {

            if(playedCards.get(i).contains(suit)) {

                String[] splitTwo = playedCards.get(i).split("-");
                int currentRank = Integer.parseInt(splitTwo[1]);

                holder = currentRank>=holder ? currentRank : holder;
            }
        }

        return holder;
    }

    /**
     * Same scan as getHighestRank, returned as suit-rank text; e.g. [S-9, H-14, S-12] gives S-12,
     * and an empty trick gives N-0.
     */
    String getHighestCard() {

        int holder = 0;
        String suit = "N";

        if(playedCards.size()>=1) {

            String[] split = playedCards.get(0).split("-");
            suit = split[0];
            holder = Integer.parseInt(split[1]);
        }

        for(int i = 1;i<playedCards.size();i++) {

            if(playedCards.get(i).contains(suit)) {

                String[] splitTwo = playedCards.get(i).split("-");
                int currentRank = Integer.parseInt(splitTwo[1]);

                holder = currentRank>=holder ? currentRank : holder;
            }
        }

        return suit + "-" + holder;
    }

    /**
     * Looks at every played card containing trumpSuit, not just cards after the first; with none
     * it returns the trump suit followed by -0, e.g. H-0.
     */
    String getHighestTrump() {

        int holder = 0;

        for(int i = 0;i<playedCards.size();i++) {

            if(playedCards.get(i).contains(trumpSuit)) {

                String[] split = playedCards.get(i).split("-");
                int currentRank = Integer.parseInt(split[1]);

                holder = currentRank>=holder ? currentRank : holder;
            }
        }

        return trumpSuit + "-" + holder;
    }

    /**
     * Returns the first card whose text contains both suit and 14, or "N".
     */
    String findAceOfSuit(ArrayList<String> cards, String suit) {

        for(int i = 0;i<cards.size();i++) {

            if(cards.get(i).contains(suit)&&(cards.get(i).contains("14")))  {

                return cards.get(i);
            }
        }

        return "N";
    }

    public String findCardContaining(ArrayList<String> cards, String rank) {

        for(int i = 0;i<cards.size();i++) {

            if(cards.get(i).contains(rank)) {

                return cards.get(i);
            }
        }

        return "N";
    }

    /**
     * The first card containing both tokens as substrings, or "N" when none does.
     */
    public String findCardContainingBoth(ArrayList<String> cards, String suit, String rank) {

        for(int i = 0;i<cards.size();i++) {

            if(cards.get(i).contains(rank)&&(cards.get(i).contains(suit))) {

                return cards.get(i);
            }
        }

        return "N";
    }

    // Cards are written as "suit-rank"
    public String getSuit(String card) {

        // Returns the text before the first hyphen; a string with no hyphen is returned whole.
        String[] split = card.split("-");

        return split[0];
    }

    /**
     * The fallback is read before shuffling, so when every card contains K-3 the caller gets the
     * list's original first card. Otherwise the result is the first qualifying card after a random
     * shuffle.
     */
    String pickNonSpecialCard(ArrayList<String> cards) {

        String chosenCard = cards.get(0);

        Collections.shuffle(cards);

        for(int i = 0;i<cards.size();i++) {

            if(!cards.get(i).contains("K-3")) {

                chosenCard = cards.get(i);

                break;
            }
        }

        return chosenCard;
    }

    /**
     * The fallback ignores suit, so when no card qualifies the result can be of another suit or
     * contain K-3.
     */
    String pickNonSpecialCardOfSuit(ArrayList<String> cards, String suit) {

        String chosenCard = cards.get(0);

        Collections.shuffle(cards);

        for(int i = 0;i<cards.size();i++) {

            if(!cards.get(i).contains("K-3")&&(cards.get(i).contains(suit))) {

                chosenCard = cards.get(i);

                break;
            }
        }

        return chosenCard;
    }

    /**
     * Uses the hasWeakCard test; when nothing qualifies it returns the first card from before the
     * shuffle, whatever its rank.
     */
    String pickWeakCard(ArrayList<String> cards) {

        String chosenCard = cards.get(0);

        Collections.shuffle(cards);

        for(int i = 0;i<cards.size();i++) {

            if(!cards.get(i).contains("K-3")&&(!cards.get(i).contains("13"))&&(!cards.get(i).contains("14"))&&(!cards.get(i).contains("13"))&&(!cards.get(i).contains("12"))&&(!cards.get(i).contains("11"))&&(!cards.get(i).contains("10"))&&(!cards.get(i).contains("5"))) {

                chosenCard = cards.get(i);

                break;
            }
        }

        return chosenCard;
    }

    /**
     * The fallback ignores both the rank test and suit.
     */
    String pickWeakCardOfSuit(ArrayList<String> cards, String suit) {

        String chosenCard = cards.get(0);

        Collections.shuffle(cards);

        for(int i = 0;i<cards.size();i++) {

            if(!cards.get(i).contains("K-3")&&(!cards.get(i).contains("13"))&&(!cards.get(i).contains("14"))&&(!cards.get(i).contains("13"))&&(!cards.get(i).contains("12"))&&(!cards.get(i).contains("11"))&&(!cards.get(i).contains("10"))&&(!cards.get(i).contains("5"))&&(cards.get(i).contains(suit))) {

                chosenCard = cards.get(i);

                break;
            }
        }

        return chosenCard;
    }

    /**
     * Uses the hasMidCard test with the same first-card fallback as pickWeakCard.
     */
    String pickMidCard(ArrayList<String> cards) {

        String chosenCard = cards.get(0);

        Collections.shuffle(cards);

        for(int i = 0;i<cards.size();i++) {

            if(!cards.get(i).contains("K-3")&&(!cards.get(i).contains("13"))&&(!cards.get(i).contains("14"))&&(!cards.get(i).contains("13"))&&(!cards.get(i).contains("12"))&&(!cards.get(i).contains("11"))&&(!cards.get(i).contains("10"))) {

                chosenCard = cards.get(i);

                break;
            }
        }

        return chosenCard;
    }

    /**
     * The fallback ignores both the rank test and suit.
     */
    String pickMidCardOfSuit(ArrayList<String> cards, String suit) {

        String chosenCard = cards.get(0);

        Collections.shuffle(cards);

        for(int i = 0;i<cards.size();i++) {

            if(!cards.get(i).contains("K-3")&&(!cards.get(i).contains("13"))&&(!cards.get(i).contains("14"))&&(!cards.get(i).contains("13"))&&(!cards.get(i).contains("12"))&&(!cards.get(i).contains("11"))&&(!cards.get(i).contains("10"))&&(cards.get(i).contains(suit))) {

                chosenCard = cards.get(i);

                break;
            }
        }

        return chosenCard;
    }

    /**
     * Parses the text after the first hyphen, e.g. S-12 gives 12. Text with no hyphen throws
     * ArrayIndexOutOfBoundsException, and a non-numeric rank throws NumberFormatException.
     */
    public int getRank(String card) {

        String[] split = card.split("-");
        int rank = Integer.parseInt(split[1]);

        return rank;
    }

    /**
     * Scans a rank-sorted copy, so it returns the lowest qualifying card. With suit "N" the card
     * must be strictly above rank; with a suit it must be at rank or above. A lone card of the
     * suit is returned whatever its rank. E.g. suit S, rank 10: [S-4] gives S-4, [S-4, S-11, S-13]
     * gives S-11, [S-4, S-6] gives "N".
     */
    String findCardAboveRank(ArrayList<String> cards, String suit, String rank) {

        if(suit.equals("N")) {

            ArrayList<String> sorted = sortByRank(cards);

            for(int i = 0;i<sorted.size();i++) {

                if(getRank(sorted.get(i))>Integer.valueOf(rank))  {

                    return sorted.get(i);
                }
            }
        }
        else {

            ArrayList<String> filtered = new ArrayList<String>();

            for(int i = 0;i<cards.size();i++) {

                if(cards.get(i).contains(suit)) {

                    filtered.add(cards.get(i));
                }
            }

            ArrayList<String> sorted = sortByRank(filtered);

            if(sorted.size() == 1) {

                return sorted.get(0);
            }

            for(int i = 0;i<sorted.size();i++) {

                if(getRank(sorted.get(i))>=Integer.valueOf(rank))  {

                    return sorted.get(i);
                }
            }
        }

        return "N";
    }

    /**
     * Returns the first card above rank 3, chosen at random when suit is "N" and in list order
     * otherwise; "N" when none.
     */
    String pickCardAboveThree(ArrayList<String> cards, String suit) {

        if(suit.equals("N")) {

            Collections.shuffle(cards);

            for(int i = 0;i<cards.size();i++) {

                if(getRank(cards.get(i))>3)  {

                    return cards.get(i);
                }
            }
        }
        else {

            for(int i = 0;i<cards.size();i++) {

                if(cards.get(i).contains(suit)&&(getRank(cards.get(i))>3))  {

                    return cards.get(i);
                }
            }
        }

        return "N";
    }

    /**
     * The >= test lets a later card of equal rank replace an earlier one. With no card of the
     * suit, it falls back to the lowest-ranked card of the whole list, which throws on an empty
     * list.
     */
    String findHighestCardOfSuit(ArrayList<String> cards, String suit) {

        String chosenCard = "N";

        ArrayList<String> filtered = new ArrayList<String>();

        for (int i = 0; i < cards.size(); i++) {

            if(cards.get(i).contains(suit)) {

                filtered.add(cards.get(i));
            }
        }

        if(filtered.size() == 0) {

            chosenCard = findLowestRankCard(cards);
        }
        else {

            int holder = getRank(filtered.get(0));

            for (int i = 0; i < filtered.size(); i++) {

                if(getRank(filtered.get(i))>=holder) {

                    holder = getRank(filtered.get(i));
                    chosenCard = filtered.get(i);
                }
            }
        }

        return chosenCard;
    }

    /**
     * With "N", returns the lowest card below rank 5. With a suit, a lone card of that suit is
     * returned whatever its rank; otherwise the lowest of that suit at rank 5 or below. E.g. suit
     * H: [H-3, H-9] gives H-3, [H-9] gives H-9, [H-7, H-9] gives "N".
     */
    String findLowCard(ArrayList<String> cards, String suit) {

        if(suit.equals("N")) {

            ArrayList<String> sorted = sortByRank(cards);

            for(int i = 0;i<sorted.size();i++) {

                if(getRank(sorted.get(i))<Integer.valueOf("5"))  {

                    return sorted.get(i);
                }
            }
        }
        else {

            ArrayList<String> filtered = new ArrayList<String>();

            for(int i = 0;i<cards.size();i++) {

                if(cards.get(i).contains(suit)) {

                    filtered.add(cards.get(i));
                }
            }

            ArrayList<String> sorted = sortByRank(filtered);

            if(sorted.size() == 1) {

                return sorted.get(0);
            }

            for(int i = 0;i<sorted.size();i++) {

                if(getRank(sorted.get(i))<=Integer.valueOf("5"))  {

                    return sorted.get(i);
                }
            }
        }

        return "N";
    }

    /**
     * Prefers cards whose text lacks suit; if every card contains it, picks from the whole list.
     */
    String findLowestCardExcluding(ArrayList<String> cards, String suit) {

        ArrayList<String> filtered = new ArrayList<String>();

        for(int i = 0;i<cards.size();i++) {

            if(!cards.get(i).contains(suit)) {

                filtered.add(cards.get(i));
            }
        }

        if(filtered.size() == 0) {

            return findLowestCard(cards);
        }

        return findLowestCard(filtered);
    }

    /**
     * Shuffling first means ties at the lowest rank are broken at random; the strict < keeps the
     * first such card after the shuffle.
     */
    public String findLowestCard(ArrayList<String> cards) {

        Collections.shuffle(cards);

        String chosenCard = cards.get(0);
        int holder = getRank(chosenCard);

        for (int i = 0; i < cards.size(); i++) {

            if(getRank(cards.get(i))<holder) {

                chosenCard = cards.get(i);
                holder = getRank(chosenCard);
            }
        }

        return chosenCard;
    }

    /**
     * Does not shuffle, so ties go to the first filtered card in list order. With no card of the
     * suit, it delegates to findLowestCard, which shuffles cards and throws on an empty list.
     */
    public String findLowestCardOfSuit(ArrayList<String> cards, String suit) {

        String chosenCard = null;
        ArrayList<String> filtered = new ArrayList<String>();

        for (int i = 0; i < cards.size(); i++) {

            if (cards.get(i).contains(suit)) {

                filtered.add(cards.get(i));
            }
        }

        if (filtered.size() == 0) {

            chosenCard = findLowestCard(cards);
        }
        else {

            chosenCard = filtered.get(0);
            int holder = getRank(chosenCard);

            for (int i = 0; i < filtered.size(); i++) {

                if(getRank(filtered.get(i))<holder) {

                    chosenCard = filtered.get(i);
                    holder = getRank(chosenCard);
                }
            }
        }

        return chosenCard;
    }

    /**
     * Like findLowestCard without shuffling, so ties go to the earliest card; throws on an empty
     * list.
     */
    String findLowestRankCard(ArrayList<String> cards) {

        int lowestRank = getRank(cards.get(0));
        String lowestCard = cards.get(0);

        for(int i = 0;i<cards.size();i++) {

            if(getRank(cards.get(i))<lowestRank) {

                lowestRank = getRank(cards.get(i));
                lowestCard = cards.get(i);
            }
        }

        return lowestCard;
    }

    /**
     * Keeps overwriting on each match, so the last matching card in list order wins; "N" when none
     * matches.
     */
    String findLastCardMatchingBoth(ArrayList<String> cards, String suit, String rank) {

        String chosenCard = "N";

        for(int i = 0;i<cards.size();i++) {

            if(cards.get(i).contains(suit)&&(cards.get(i).contains(rank))) {

                chosenCard = cards.get(i);
            }
        }

        return chosenCard;
    }

    /**
     * Same test as findAceOfSuit, returned as a boolean.
     */
    boolean hasAceOfSuit(ArrayList<String> cards, String suit) {

        for (int i = 0; i < cards.size(); i++) {

            if (cards.get(i).contains(suit) && (cards.get(i).contains("14"))) {

                return true;
            }
        }

        return false;
    }

    /**
     * The same substring test as hasCardContaining.
     */
    boolean containsSuit(ArrayList<String> cards, String token) {

        for(int i = 0;i<cards.size();i++) {

            if(cards.get(i).contains(token)) {

                return true;
            }
        }

        return false;
    }
}
