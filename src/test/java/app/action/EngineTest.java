package app.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welritia.kalinitidi.PlayingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;
import java.util.function.IntFunction;

/** The three card-play engines, driven through GameState the way PlayingActivity sets it up. */
@RunWith(RobolectricTestRunner.class)
public class EngineTest {

    /**
     * Cards are written "suit-rank", with ranks 2 to 14.
     */
    private static final String[] SUITS = {"K", "L", "S", "F"};

    private PlayingActivity activity;
    private GameState game;
    // hands by seat; seat 1 is the human, the others are the engine's own hand lists
    private final ArrayList<ArrayList<String>> hands = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(PlayingActivity.class).setup().get();
        game = new GameState(activity);
    }

    /** Deals shuffled decks: seat 1 first, then seat 2, 3, ... into the given hand lists. */
    @SafeVarargs
    private final void deal(int decks, long seed, ArrayList<String>... botHands) {
        ArrayList<String> cards = new ArrayList<>();
        for (int d = 0; d < decks; d++) {
            for (String suit : SUITS) {
                for (int rank = 2; rank <= 14; rank++) {
                    cards.add(suit + "-" + rank);
                }
            }
        }
        Collections.shuffle(cards, new Random(seed));
        // Each seat gets an equal share: one deck is 52 / 4 = 13, two decks are 104 / 4 = 26, and
        // three decks are 156 / 6 = 26.
        int size = cards.size() / (botHands.length + 1);
        activity.deckCount = decks;
        hands.clear();
        // Seat 1's hand is a copy that only the test holds. The bots' lists are the game's own,
        // filled in place so the engines see them.
        hands.add(new ArrayList<>(cards.subList(0, size)));
        for (int i = 0; i < botHands.length; i++) {
            // Bot i takes cards (i + 1) * size up to (i + 2) * size, right after the previous
            // seat.
            botHands[i].addAll(cards.subList((i + 1) * size, (i + 2) * size));
            hands.add(botHands[i]);
        }
    }

    private void table(String trump, String called1, String called2, int bidder) {
        game.trumpSuit = trump;
        game.calledCard = called1;
        // The first called card goes both on the game and on the first card view's tag; the second
        // goes only on the second view's tag.
        activity.firstCardView.setTag(called1);
        activity.secondCardView.setTag(called2);
        activity.bidderSeat = bidder;
    }

    private void sixSeats() {
        game.secondSeat = 2;
        game.thirdSeat = 3;
        game.oppositeSeat = 4;
        game.fifthSeat = 5;
        game.lastSeat = 6;
    }

    private static boolean holdsSuit(ArrayList<String> hand, String suit) {
        for (String card : hand) {
            if (card.startsWith(suit + "-")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Plays one trick from the leader round the table. Every engine answer must be a card of that
     * seat's hand that follows suit when it can, or "N"; seat 1 and "N" play the first legal card.
     * Returns how many answers were cards.
     */
    private int playTrick(IntFunction<String> engine, int leader) {
        game.leaderSeat = leader;
        game.playedCards.clear();
        int answered = 0;
        for (int i = 0; i < hands.size(); i++) {
            // Seats run from the leader and wrap: leader 5 of 6 gives 5, 6, 1, 2, 3, 4.
            int seat = (leader - 1 + i) % hands.size() + 1;
            ArrayList<String> hand = hands.get(seat - 1);
            // The led suit comes from the trick's first card; the leader has none to follow.
            String led = game.playedCards.isEmpty() ? null : game.getSuit(game.playedCards.get(0));
            String card = seat == 1 ? "N" : engine.apply(seat);
            // "N" means no card was chosen; the test then plays the first card of the led suit,
            // else the hand's first card.
            if (card.equals("N")) {
                card = hand.get(0);
                for (String c : hand) {
                    if (led != null && c.startsWith(led + "-")) {
                        card = c;
                        break;
                    }
                }
            } else {
                answered++;
                assertTrue("seat " + seat + " holds " + card + ": " + hand, hand.contains(card));
                if (led != null && holdsSuit(hand, led)) {
                    assertEquals("seat " + seat + " follows " + led + " with " + card, led, game.getSuit(card));
                }
            }
            // Removing the card and adding it to the trick lets the later seats' engines see the
            // shrunken hand and the trick so far.
            hand.remove(card);
            game.playedCards.add(card);
        }
        return answered;
    }

    @Test
    public void cardPlayerLeadsAndFollowsWithOneDeck() {
        deal(1, 11, game.southHand, game.northHand, game.westHand);
        assertEquals(13, game.westHand.size());
        table("S", "L-14", "L-14", 2);
        // The bidder leads one trick and seat 1 leads the other, so the engine both leads and
        // follows.
        int answered = playTrick(game.cardPlayer::pickCard, 2) + playTrick(game.cardPlayer::pickCard, 1);
        assertTrue(answered > 0);
    }

    @Test
    public void actionChooserLeadsAndFollowsWithTwoDecks() {
        deal(2, 22, game.westHand, game.eastHand, game.southHand);
        assertEquals(26, game.southHand.size());
        table("F", "K-14", "K-14", 3);
        int answered = playTrick(game.actionChooser::pickCard, 3) + playTrick(game.actionChooser::pickCard, 1);
        assertTrue(answered > 0);

        // an ace is safe to lead once every copy still out is in the hand
        ArrayList<String> aces = new ArrayList<>(Arrays.asList("K-14", "L-14", "L-14"));
        // Two decks hold two copies of each card: both L-14 are in this hand, but only one K-14.
        assertTrue(activity.isSafeToLead(aces, "L-14"));
        assertFalse(activity.isSafeToLead(aces, "K-14"));
        // With kaliCount at 1, the single K-14 passes as well.
        activity.kaliCount = 1;
        assertTrue(activity.isSafeToLead(aces, "K-14"));
    }

    @Test
    public void actionResolverLeadsAndFollowsWithThreeDecks() {
        sixSeats();
        deal(3, 33, game.southHand, game.northHand, game.eastHand, game.fifthHand, game.westHand);
        assertEquals(26, game.fifthHand.size());
        table("K", "S-14", "F-13", 5);
        int answered = playTrick(game.actionResolver::pickCard, 5) + playTrick(game.actionResolver::pickCard, 1);
        assertTrue(answered > 0);
    }

    @Test
    public void actionResolverPlaysForAllSixSeatsOnceTheTeamsAreKnown() {
        sixSeats();
        deal(3, 66, game.southHand, game.northHand, game.eastHand, game.fifthHand, game.westHand);
        table("L", "K-14", "S-14", 2);
        game.firstPartnerKnown = true;
        game.secondPartnerKnown = true;
        game.bidderTeam.addAll(Arrays.asList(2, 4, 5));
        game.opponentTeam.addAll(Arrays.asList(1, 3, 6));
        int answered = 0;
        // Every seat leads once, so each bot both leads and follows with the teams known.
        for (int leader = 1; leader <= 6; leader++) {
            answered += playTrick(game.actionResolver::pickCard, leader);
        }
        assertTrue(answered > 0);
    }

    @Test
    public void teammatesCardsOfTheTrickReachTheLastSeat() {
        // seat 2 plays last after 3, 4, 5, 6, 1; its teammates are 4 and 6
        sixSeats();
        table("F", "K-14", "S-14", 3);
        game.firstPartnerKnown = true;
        game.secondPartnerKnown = true;
        game.bidderTeam.addAll(Arrays.asList(1, 3, 5));
        game.opponentTeam.addAll(Arrays.asList(2, 4, 6));
        game.leaderSeat = 3;
        game.southHand.addAll(Arrays.asList("L-3", "L-10", "L-13", "S-4", "S-9"));

        // teammate 1 (seat 4) wins the trick: give it points
        game.playedCards.addAll(Arrays.asList("L-9", "L-14", "L-4", "L-6", "L-7"));
        // From leader 3, the trick holds seats 3, 4, 5, 6, 1 in that order. Index 1 is seat 4, a
        // teammate, so seat 2 adds its 10.
        assertEquals("L-10", game.actionResolver.pickCard(2));
        // teammate 2 (seat 6) wins it
        game.playedCards.clear();
        game.playedCards.addAll(Arrays.asList("L-9", "L-4", "L-6", "L-14", "L-7"));
        assertEquals("L-10", game.actionResolver.pickCard(2));
        // an opponent (seat 5) wins it: no points
        game.playedCards.clear();
        game.playedCards.addAll(Arrays.asList("L-9", "L-4", "L-14", "L-6", "L-7"));
        // The L-14 at index 2 is seat 5, an opponent, so seat 2 gives its lowest card.
        assertEquals("L-3", game.actionResolver.pickCard(2));
    }

    @Test
    public void underThePartnersTrumpAThirdSeatThatCannotFollowPlaysItsLowestTrump() {
        // seat 2 plays third after 4 and 1; seat 1, its partner, cuts the spade lead with the L-12
        game.bidderTeam.addAll(Arrays.asList(2, 1));
        game.opponentTeam.addAll(Arrays.asList(3, 4));
        game.firstPartnerKnown = true;
        table("L", "K-14", "K-14", 3);
        game.leaderSeat = 4;
        game.playedCards.addAll(Arrays.asList("S-9", "L-12"));
        game.southHand.addAll(Arrays.asList("F-2", "L-3", "L-4"));
        // Each engine gets seat 2's cards in its own list: southHand before cardPlayer, westHand
        // before actionChooser.
        assertEquals("L-3", game.cardPlayer.pickCard(2));
        game.westHand.addAll(Arrays.asList("F-2", "L-3", "L-4"));
        assertEquals("L-3", game.actionChooser.pickCard(2));

        // six seats: seat 2 plays third after 6 and 1; seat 1 is its first, then its second teammate
        sixSeats();
        game.secondPartnerKnown = true;
        game.leaderSeat = 6;
        game.bidderTeam.clear();
        game.bidderTeam.addAll(Arrays.asList(2, 1, 4));
        game.opponentTeam.clear();
        game.opponentTeam.addAll(Arrays.asList(3, 5, 6));
        assertEquals("L-3", game.actionResolver.pickCard(2));
        // This swaps seats 4 and 1 in the list, so seat 1 becomes the second teammate rather than
        // the first.
        game.bidderTeam.set(1, 4);
        game.bidderTeam.set(2, 1);
        assertEquals("L-3", game.actionResolver.pickCard(2));
    }

    @Test
    public void aFifthSeatKeepsTheThreeOfKWhenItHasAHigherCardToGive() {
        // seat 2 plays fifth after 4, 5, 6 and 1; seat 5 has cut the spade lead
        sixSeats();
        table("L", "K-14", "S-14", 3);
        game.leaderSeat = 4;
        game.playedCards.addAll(Arrays.asList("S-9", "L-10", "S-2", "S-4"));
        game.southHand.addAll(Arrays.asList("K-3", "L-4"));
        // the teams are not known yet
        assertEquals("L-4", game.actionResolver.pickCard(2));
        // the teams are known: 2, 3 and 6 against 1, 4 and 5
        game.firstPartnerKnown = true;
        game.secondPartnerKnown = true;
        game.bidderTeam.addAll(Arrays.asList(2, 3, 6));
        game.opponentTeam.addAll(Arrays.asList(1, 4, 5));
        assertEquals("L-4", game.actionResolver.pickCard(2));
    }
}
