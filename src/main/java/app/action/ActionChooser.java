/*
 * Chooses which card a computer-controlled seat plays into the current trick and returns it as a
 * card string in the suit-rank form the literals show, such as "K-14". pickCard is the entry
 * point. It orders the seat's team list so the partner sits at index 1, finds the seat's hand and
 * its place in the trick from table.leaderSeat, and copies the partner's card from
 * table.playedCards into teammateCard. It then hands off to chooseLead, chooseSecond, chooseThird
 * or chooseFourth. Each chooser runs a long chain of ordered tests against the shared GameState,
 * returns at the first rule that fires, and calls resetTeammateCard before every return.
 */
package app.action;

import com.utils.DebugLog;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Keeps no cards of its own; everything is read through table. Only teammateCard and seatOrder
 * carry state from one call to the next, and pickCard sets both before a chooser reads them.
 */
public class ActionChooser {
    /**
     * Shared game state that every chooser reads (hands, played cards, trump suit, suitCut flags,
     * per-suit counts and played flags). Only the constructor assigns it.
     */
    private GameState table;
    // Card played by the partner in the current trick, "N" when unknown
    private String teammateCard = "N";
    // Seats of the current player's team, the partner's seat at index 1
    private ArrayList<Integer> seatOrder = new ArrayList<>();

    /**
     * Package-private, so only code in app.action can build a chooser. The GameState passed in is
     * kept for the life of the object, and all later decisions read it live rather than a
     * snapshot.
     */
    ActionChooser(GameState gameState) {
        table = gameState;
    }

    /**
     * Puts back the "N" sentinel. The choosers call this just before handing back a card, so the
     * next pickCard starts with no partner card unless it records one for a follow position.
     */
    private void resetTeammateCard() {
        teammateCard = "N";
    }

    // Picks the card for the player who leads the trick
    private String chooseLead(ArrayList<String> hand, boolean bidderLeads) {
        // When the leader is also the bidder, bidder-only rules run first. Any path through them
        // that does not return drops down to the shared leading rules that start after this block.
        if (bidderLeads) {
            // While the partner is still unknown, the bidder leads toward the suit of
            // table.calledCard. getSuit pulls that suit out of the called card's string, and the
            // result is passed as the suit filter to every helper below.
            if (!table.firstPartnerKnown) {
                // Applies only while this hand still holds a card of the called suit. Without one,
                // the whole branch is skipped and the shared rules below decide the lead.
                if (table.hasCardContaining(hand, table.getSuit(table.calledCard))) {
                    // First choice is a card that matches both "5" and the called suit.
                    // findCardContainingBoth is called only after hasCardMatchingBoth confirms
                    // such a card is held.
                    if (table.hasCardMatchingBoth(hand, "5", table.getSuit(table.calledCard))) {
                        String choose = table.findCardContainingBoth(hand, "5", table.getSuit(table.calledCard));
                        resetTeammateCard();
                        return choose;
                    }
                    if (!table.hasCardMatchingBoth(hand, "5", table.getSuit(table.calledCard))) {
                        // Without that card, the lowest card of the called suit is the default. A
                        // lowest card containing "K-3" is swapped for pickCardAboveThree in the
                        // same suit when hasCardAboveThree finds one; otherwise the lowest card is
                        // led as is.
                        String choose = table.findLowestCardOfSuit(hand, table.getSuit(table.calledCard));
                        if (choose.contains("K-3")) {
                            if (table.hasCardAboveThree(hand, table.getSuit(table.calledCard))) {
                                // Debug trace only. It records which rule fired and does not
                                // change the returned card.
                                DebugLog.log("FFFFFFFFFFFFF 5");
                                String higher = table.pickCardAboveThree(hand, table.getSuit(table.calledCard));
                                resetTeammateCard();
                                return higher;
                            }
                        }
                        resetTeammateCard();
                        return choose;
                    }
                    // Rules for each suit of the called card. K uses suitCut[0], kaliAcePlayed and
                    // kaliCount. L uses suitCut[1], lalAcePlayed and lalCount. S uses index 2 with
                    // the suri fields, and F uses index 3 with the fully fields. The four blocks
                    // share one shape.
                    if (table.getSuit(table.calledCard).equals("K")) {
                        // The suit's rank-14 and rank-13 cards are considered only while suitCut
                        // for that suit is unset, or when the suit is itself the trump suit.
                        if (!table.activity.suitCut[0] || table.trumpSuit.equals("K")) {
                            if (table.hasAceOfSuit(hand, table.getSuit(table.calledCard))) {
                                // The rank-14 card is led when kaliAcePlayed is set or when
                                // activity.isSafeToLead approves "K-14" for this hand; either one
                                // alone is enough.
                                if (table.kaliAcePlayed || table.activity.isSafeToLead(hand, "K-14")) {
                                    String choose = table.findAceOfSuit(hand, table.getSuit(table.calledCard));
                                    resetTeammateCard();
                                    return choose;
                                }
                            }
                            if (table.hasCardMatchingBoth(hand, "13", "K")) {
                                // The rank-13 card is led only when kaliCount is exactly 2. Any
                                // other count, including 0 or 1, skips it and falls through.
                                if (table.activity.kaliCount == 2) {
                                    String choose = table.findCardContainingBoth(hand, "13", "K");
                                    resetTeammateCard();
                                    return choose;
                                }
                            }
                        }
                    } else if (table.getSuit(table.calledCard).equals("L")) {
                        // Same pattern as the K block, but for L with suitCut[1], lalAcePlayed,
                        // "L-14" and lalCount.
                        if (!table.activity.suitCut[1] || table.trumpSuit.equals("L")) {
                            if (table.hasAceOfSuit(hand, table.getSuit(table.calledCard))) {
                                if (table.lalAcePlayed || table.activity.isSafeToLead(hand, "L-14")) {
                                    String choose = table.findAceOfSuit(hand, table.getSuit(table.calledCard));
                                    resetTeammateCard();
                                    return choose;
                                }
                            }
                            if (table.hasCardMatchingBoth(hand, "13", "L")) {
                                if (table.activity.lalCount == 2) {
                                    String choose = table.findCardContainingBoth(hand, "13", "L");
                                    resetTeammateCard();
                                    return choose;
                                }
                            }
                        }
                    } else if (table.getSuit(table.calledCard).equals("S")) {
                        // Same pattern for S with suitCut[2], suriAcePlayed, "S-14" and suriCount.
                        if (!table.activity.suitCut[2] || table.trumpSuit.equals("S")) {
                            if (table.hasAceOfSuit(hand, table.getSuit(table.calledCard))) {
                                if (table.suriAcePlayed || table.activity.isSafeToLead(hand, "S-14")) {
                                    String choose = table.findAceOfSuit(hand, table.getSuit(table.calledCard));
                                    resetTeammateCard();
                                    return choose;
                                }
                            }
                            if (table.hasCardMatchingBoth(hand, "13", "S")) {
                                if (table.activity.suriCount == 2) {
                                    String choose = table.findCardContainingBoth(hand, "13", "S");
                                    resetTeammateCard();
                                    return choose;
                                }
                            }
                        }
                    } else if (table.getSuit(table.calledCard).equals("F")) {
                        // Same pattern for F with suitCut[3], fullyAcePlayed, "F-14" and
                        // fullyCount.
                        if (!table.activity.suitCut[3] || table.trumpSuit.equals("F")) {
                            if (table.hasAceOfSuit(hand, table.getSuit(table.calledCard))) {
                                if (table.fullyAcePlayed || table.activity.isSafeToLead(hand, "F-14")) {
                                    String choose = table.findAceOfSuit(hand, table.getSuit(table.calledCard));
                                    resetTeammateCard();
                                    return choose;
                                }
                            }
                            if (table.hasCardMatchingBoth(hand, "13", "F")) {
                                if (table.activity.fullyCount == 2) {
                                    String choose = table.findCardContainingBoth(hand, "13", "F");
                                    resetTeammateCard();
                                    return choose;
                                }
                            }
                        }
                    }

                    // Starts again from the lowest card of the called suit and adjusts it around
                    // the "K-3" and "5" tokens, which the code treats as cards to avoid leading
                    // when something else fits.
                    String choose = table.findLowestCardOfSuit(hand, table.getSuit(table.calledCard));
                    if (!choose.contains("K-3")) {
                        // A lowest card containing "5" is traded for pickWeakCardOfSuit when such
                        // a card exists. Failing that, it is traded for a called-suit card above
                        // "5" when one is held. With neither, the "5" card itself is led.
                        if (choose.contains("5")) {
                            if (table.hasWeakCardOfSuit(hand, table.getSuit(table.calledCard))) {
                                String weak = table.pickWeakCardOfSuit(hand, table.getSuit(table.calledCard));
                                resetTeammateCard();
                                return weak;
                            }
                            if (table.hasCardAbove(hand, table.getSuit(table.calledCard), "5")) {
                                choose = table.findCardAboveRank(hand, table.getSuit(table.calledCard), "5");
                            }
                        }
                        resetTeammateCard();
                        return choose;
                    }
                    // The lowest card contains "K-3". The lead moves to pickCardAboveThree in the
                    // called suit, and if that pick is itself a "5" card, a weak card of the suit
                    // is preferred over it.
                    if (table.hasCardAboveThree(hand, table.getSuit(table.calledCard))) {
                        DebugLog.log("FFFFFFFFFFFFF 5");
                        String higher = table.pickCardAboveThree(hand, table.getSuit(table.calledCard));
                        if (higher.contains("5")) {
                            if (table.hasWeakCardOfSuit(hand, table.getSuit(table.calledCard))) {
                                higher = table.pickWeakCardOfSuit(hand, table.getSuit(table.calledCard));
                            }
                        }
                        resetTeammateCard();
                        return higher;
                    }
                    // Last bidder-only step: the lowest card outside the trump suit. Only a result
                    // containing "K-3" is settled here; any other card falls through to the shared
                    // rules, which compute the lead again.
                    String trumpCard = table.findLowestCardExcluding(hand, table.trumpSuit);
                    if (trumpCard.contains("K-3")) {
                        // Here the helpers are given "N" as the suit argument. A card found by
                        // pickCardAboveThree replaces the "K-3" card; otherwise the "K-3" card is
                        // led.
                        if (table.hasCardAboveThree(hand, "N")) {
                            DebugLog.log("FFFFFFFFFFFFF 5");
                            resetTeammateCard();
                            return table.pickCardAboveThree(hand, "N");
                        }
                        DebugLog.log("FFFFFFFFFFFFF 6");
                        resetTeammateCard();
                        return trumpCard;
                    }
                }
            } else {
                // The partner is already known. The bidder tries rank-14 cards in the fixed order
                // K, L, S, F, so the first suit that passes wins even if later suits also qualify.
                // Each suit is gated by its suitCut entry (ignored when it is trump) and by its
                // played flag or isSafeToLead.
                if (table.hasAceOfSuit(hand, "K")) {
                    if (!table.activity.suitCut[0] || table.trumpSuit.equals("K")) {
                        if (table.kaliAcePlayed || table.activity.isSafeToLead(hand, "K-14")) {
                            String choose = table.findAceOfSuit(hand, "K");
                            DebugLog.log("sosyo.isfirstkaliAcesend 2 : " + table.kaliAcePlayed);
                            resetTeammateCard();
                            return choose;
                        }
                    }
                }
                if (table.hasAceOfSuit(hand, "L")) {
                    if (!table.activity.suitCut[1] || table.trumpSuit.equals("L")) {
                        if (table.lalAcePlayed || table.activity.isSafeToLead(hand, "L-14")) {
                            String choose = table.findAceOfSuit(hand, "L");
                            DebugLog.log("sosyo.isfirstlalAcesend 2 : " + table.lalAcePlayed);
                            resetTeammateCard();
                            return choose;
                        }
                    }
                }
                if (table.hasAceOfSuit(hand, "S")) {
                    if (!table.activity.suitCut[2] || table.trumpSuit.equals("S")) {
                        if (table.suriAcePlayed || table.activity.isSafeToLead(hand, "S-14")) {
                            String choose = table.findAceOfSuit(hand, "S");
                            DebugLog.log("sosyo.isfirstcircuitAcesend 2 : " + table.suriAcePlayed);
                            resetTeammateCard();
                            return choose;
                        }
                    }
                }
                if (table.hasAceOfSuit(hand, "F")) {
                    if (!table.activity.suitCut[3] || table.trumpSuit.equals("F")) {
                        if (table.activity.fullyCount == 1 || table.activity.isSafeToLead(hand, "F-14")) {
                            String choose = table.findAceOfSuit(hand, "F");
                            DebugLog.log("sosyo.isfirstfullyAcesend 2 : " + table.fullyAcePlayed);
                            resetTeammateCard();
                            return choose;
                        }
                    }
                }
                // Next come rank-13 cards in the same K, L, S, F order. Each is led only when that
                // suit's count is exactly 2 and the suit is not marked cut or is trump. With none,
                // control drops to the shared rules.
                if (table.hasCardMatchingBoth(hand, "13", "K")) {
                    if (table.activity.kaliCount == 2 && (!table.activity.suitCut[0] || table.trumpSuit.equals("K"))) {
                        String choose = table.findCardContainingBoth(hand, "13", "K");
                        resetTeammateCard();
                        return choose;
                    }
                }
                if (table.hasCardMatchingBoth(hand, "13", "L")) {
                    if (table.activity.lalCount == 2 && (!table.activity.suitCut[1] || table.trumpSuit.equals("L"))) {
                        String choose = table.findCardContainingBoth(hand, "13", "L");
                        resetTeammateCard();
                        return choose;
                    }
                }
                if (table.hasCardMatchingBoth(hand, "13", "S")) {
                    if (table.activity.suriCount == 2 && (!table.activity.suitCut[2] || table.trumpSuit.equals("S"))) {
                        String choose = table.findCardContainingBoth(hand, "13", "S");
                        resetTeammateCard();
                        return choose;
                    }
                }
                if (table.hasCardMatchingBoth(hand, "13", "F")) {
                    if (table.activity.fullyCount == 2 && (!table.activity.suitCut[3] || table.trumpSuit.equals("F"))) {
                        String choose = table.findCardContainingBoth(hand, "13", "F");
                        resetTeammateCard();
                        return choose;
                    }
                }
            }
        }

        // Shared leading rules, used by every leader, including a bidder whose own rules did not
        // return. Until the partner is known, the card matching both the rank and the suit parsed
        // from activity.firstCardView's tag is led first, if held.
        if (!table.firstPartnerKnown) {
            // The view's tag is read with toString, and getRank/getSuit split it into rank and
            // suit. The rank int is turned back into a string because the helpers take strings; a
            // tag such as "S-13" would be searched as "13" and "S".
            if (table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                String choose = table.findCardContainingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()));
                resetTeammateCard();
                return choose;
            }
        }
        // Rank-14 leads in the fixed suit order K, L, S, F. Each needs its suit uncut or trump,
        // plus its played flag or isSafeToLead. The order decides which card is led when several
        // qualify.
        if (table.hasAceOfSuit(hand, "K")) {
            if (!table.activity.suitCut[0] || table.trumpSuit.equals("K")) {
                if (table.kaliAcePlayed || table.activity.isSafeToLead(hand, "K-14")) {
                    String choose = table.findAceOfSuit(hand, "K");
                    DebugLog.log("sosyo.isfirstkaliAcesend 1 : " + table.kaliAcePlayed);
                    resetTeammateCard();
                    return choose;
                }
            }
        }
        if (table.hasAceOfSuit(hand, "L")) {
            if (!table.activity.suitCut[1] || table.trumpSuit.equals("L")) {
                if (table.lalAcePlayed || table.activity.isSafeToLead(hand, "L-14")) {
                    String choose = table.findAceOfSuit(hand, "L");
                    DebugLog.log("sosyo.isfirstlalAcesend 1 : " + table.lalAcePlayed);
                    resetTeammateCard();
                    return choose;
                }
            }
        }
        if (table.hasAceOfSuit(hand, "S")) {
            if (!table.activity.suitCut[2] || table.trumpSuit.equals("S")) {
                if (table.suriAcePlayed || table.activity.isSafeToLead(hand, "S-14")) {
                    String choose = table.findAceOfSuit(hand, "S");
                    DebugLog.log("sosyo.isfirstcircuitAcesend 1 : " + table.suriAcePlayed);
                    resetTeammateCard();
                    return choose;
                }
            }
        }
        if (table.hasAceOfSuit(hand, "F")) {
            if (!table.activity.suitCut[3] || table.trumpSuit.equals("F")) {
                if (table.fullyAcePlayed || table.activity.isSafeToLead(hand, "F-14")) {
                    String choose = table.findAceOfSuit(hand, "F");
                    DebugLog.log("sosyo.isfirstfullyAcesend 1 : " + table.fullyAcePlayed);
                    resetTeammateCard();
                    return choose;
                }
            }
        }

        // Non-trump leads are preferred. When the hand holds any card that does not contain the
        // trump suit token, the lead comes from those cards and this branch always returns.
        if (table.hasCardWithoutToken(hand, table.trumpSuit)) {
            String choose = table.findLowestCardExcluding(hand, table.trumpSuit);
            // The lowest non-trump card contains "K-3", so it is replaced by the first match among
            // weak, mid, non-special or above-"9" cards. A weak, mid or above-"9" pick returns at
            // once. A non-special pick replaces choose and goes out through the shared return
            // below. With no match, the "K-3" card is led.
            if (choose.contains("K-3")) {
                if (table.hasWeakCard(hand)) {
                    DebugLog.log("FFFFFFFFFFFFF 5");
                    resetTeammateCard();
                    return table.pickWeakCard(hand);
                }
                if (table.hasMidCard(hand)) {
                    String mid = table.pickMidCard(hand);
                    resetTeammateCard();
                    return mid;
                }
                if (table.hasNonSpecialCard(hand)) {
                    choose = table.pickNonSpecialCard(hand);
                } else if (table.hasCardAbove(hand, "N", "9")) {
                    String high = table.findCardAboveRank(hand, "N", "9");
                    resetTeammateCard();
                    return high;
                }
                resetTeammateCard();
                return choose;
            }
            // The lowest non-trump card is not "K-3". A weak card is led first; otherwise a mid
            // card, then a non-special card, replaces it. If neither exists, the lowest non-trump
            // card itself is led.
            DebugLog.log("FFFFFFFFFFFFF 7");
            if (table.hasWeakCard(hand)) {
                DebugLog.log("FFFFFFFFFFFFF 5");
                String weak = table.pickWeakCard(hand);
                resetTeammateCard();
                return weak;
            }
            if (table.hasMidCard(hand)) {
                choose = table.pickMidCard(hand);
            } else if (table.hasNonSpecialCard(hand)) {
                choose = table.pickNonSpecialCard(hand);
            }
            resetTeammateCard();
            return choose;
        }

        // Only trump cards remain in the hand. The lowest trump is led, except that a "K-3" lowest
        // is replaced by a trump above "4" when one is held.
        String choose = table.findLowestCardOfSuit(hand, table.trumpSuit);
        if (choose.contains("K-3")) {
            if (table.hasCardAbove(hand, table.trumpSuit, "4")) {
                DebugLog.log("FFFFFFFFFFFFF 8");
                resetTeammateCard();
                return table.findCardAboveRank(hand, table.trumpSuit, "4");
            }
            DebugLog.log("FFFFFFFFFFFFF 9");
            resetTeammateCard();
            return choose;
        }
        DebugLog.log("FFFFFFFFFFFFF 10");
        resetTeammateCard();
        return choose;
    }

    // Picks the card for the fourth player of the trick
    private String chooseFourth(ArrayList<String> hand, boolean bidderLeads) {
        // Called by pickCard once three cards are on the table. Index 0 of playedCards is always
        // the leader's card, and its suit is the one this seat must follow if it can.
        String leadCard = table.playedCards.get(0);
        String leadSuit = table.getSuit(table.playedCards.get(0));
        // The highest rank so far, turned into a string once, so that hasCardAbove and
        // findCardAboveRank can use it as their floor. For example, a highest rank of 12 becomes
        // "12".
        String highestRank = String.valueOf(table.getHighestRank());
        System.out.println("FOURTH   ::::: " + teammateCard);
        // Partner-known rules are keyed first on table.cardNames, then on whether a "K-3" card has
        // been played, whether trump is on the table, and whether this hand can follow the lead
        // suit. When none of them return, the general rules from the lead-suit test further down
        // take over.
        if (table.firstPartnerKnown) {
            // The cardNames "K" case is handled in this branch, and only once a "K-3" card has
            // been played. Every other cardNames value goes to the else-if chain below.
            if (table.cardNames.equals("K")) {
                if (table.hasPlayedSuit("K-3")) {
                    // A trump has been played and cardNames is not the trump suit. A hand void in
                    // the lead suit then over-trumps. When trump is K, it plays the K rank-14 card
                    // first, provided suitCut[0] is unset.
                    if (table.hasPlayedSuit(table.trumpSuit) && !table.cardNames.equals(table.trumpSuit)) {
                        if (!table.hasCardContaining(hand, leadSuit)) {
                            if (table.hasCardContaining(hand, table.trumpSuit)) {
                                if (table.trumpSuit.equals("K") && table.hasAceOfSuit(hand, "K")) {
                                    if (!table.activity.suitCut[0]) {
                                        String choice = table.findAceOfSuit(hand, "K");
                                        resetTeammateCard();
                                        return choice;
                                    }
                                }
                                // findHighestCardOfSuit over playedCards gives the trump to beat,
                                // and its rank as a string is the floor for findCardAboveRank.
                                // With a highest played trump of rank 11, only a trump ranked
                                // above 11 qualifies; if none is held, nothing returns here.
                                if (table.hasCardAbove(hand, table.trumpSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, table.trumpSuit))))) {
                                    String choice = table.findCardAboveRank(hand, table.trumpSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, table.trumpSuit))));
                                    resetTeammateCard();
                                    return choice;
                                }
                            }
                        }
                    } else if (table.hasCardContaining(hand, leadSuit)) {
                        // Following suit on a non-trump lead where trump has been played and
                        // teammateCard is a trump card. That can only hold when pickCard recorded
                        // the partner's card, since the "N" default holds no suit token.
                        if (table.hasPlayedSuit(table.trumpSuit) && !leadSuit.equals(table.trumpSuit) && teammateCard.contains(table.trumpSuit)) {
                            // When the partner's trump is the highest trump on the table, this
                            // hand adds a lead-suit card above "10" if it has one, otherwise the
                            // lead-suit "5".
                            if (table.findHighestCardOfSuit(table.playedCards, table.trumpSuit).equals(teammateCard)) {
                                if (table.hasCardAbove(hand, leadSuit, "10")) {
                                    String choice = table.findCardAboveRank(hand, leadSuit, "10");
                                    resetTeammateCard();
                                    return choice;
                                }
                                if (table.hasCardMatchingBoth(hand, "5", leadSuit)) {
                                    String choice = table.findCardContainingBoth(hand, "5", leadSuit);
                                    resetTeammateCard();
                                    return choice;
                                }
                            } else if (!leadSuit.equals(table.trumpSuit)) {
                                // The partner's trump is not the highest: a weak lead-suit card is
                                // played, then a mid one. With neither, the higher-card check
                                // after this block runs.
                                if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                                    String choice = table.pickWeakCardOfSuit(hand, leadSuit);
                                    resetTeammateCard();
                                    return choice;
                                }
                                if (table.hasMidCardOfSuit(hand, leadSuit)) {
                                    String choice = table.pickMidCardOfSuit(hand, leadSuit);
                                    resetTeammateCard();
                                    return choice;
                                }
                            } else if (leadSuit.equals(table.trumpSuit)) {
                                if (table.hasCardAbove(hand, leadSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, leadSuit))))) {
                                    String choice = table.findCardAboveRank(hand, leadSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, leadSuit))));
                                    resetTeammateCard();
                                    return choice;
                                }
                            }
                        }
                        // A default for this branch: beat the highest lead-suit card on the table
                        // when possible, using its rank as the floor. Otherwise control leaves the
                        // partner-known block.
                        if (table.hasCardAbove(hand, leadSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, leadSuit))))) {
                            String choice = table.findCardAboveRank(hand, leadSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, leadSuit))));
                            resetTeammateCard();
                            return choice;
                        }
                    } else {
                        // The first two tests failed, so this hand cannot follow suit. It
                        // over-trumps the highest played trump when it can. When containsTrumpSuit
                        // reports no trump on the table, it trumps with a card above "10", else
                        // with its lowest trump.
                        if (table.hasCardContaining(hand, table.trumpSuit)) {
                            if (table.hasCardAbove(hand, table.trumpSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, table.trumpSuit))))) {
                                String choice = table.findCardAboveRank(hand, table.trumpSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, table.trumpSuit))));
                                resetTeammateCard();
                                return choice;
                            }
                            if (!table.containsTrumpSuit()) {
                                if (table.hasCardAbove(hand, table.trumpSuit, "10")) {
                                    String choice = table.findCardAboveRank(hand, table.trumpSuit, "10");
                                    resetTeammateCard();
                                    return choice;
                                }
                                String choice = table.findLowestCardOfSuit(hand, table.trumpSuit);
                                resetTeammateCard();
                                return choice;
                            }
                        }
                    }
                }
            } else if (table.hasPlayedSuit("K-3")) {
                if (table.hasPlayedSuit(table.trumpSuit) && !table.cardNames.equals(table.trumpSuit)) {
                    if (!table.hasCardContaining(hand, leadSuit)) {
                        if (table.hasCardContaining(hand, table.trumpSuit)) {
                            if (table.hasCardAbove(hand, table.trumpSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, table.trumpSuit))))) {
                                String choice = table.findCardAboveRank(hand, table.trumpSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, table.trumpSuit))));
                                resetTeammateCard();
                                return choice;
                            }
                        }
                    }
                } else if (table.hasCardContaining(hand, leadSuit)) {
                    if (table.hasCardAbove(hand, leadSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, leadSuit))))) {
                        String choice = table.findCardAboveRank(hand, leadSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, leadSuit))));
                        resetTeammateCard();
                        return choice;
                    }
                } else {
                    if (table.hasCardContaining(hand, table.trumpSuit)) {
                        if (table.hasCardAbove(hand, table.trumpSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, table.trumpSuit))))) {
                            String choice = table.findCardAboveRank(hand, table.trumpSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, table.trumpSuit))));
                            resetTeammateCard();
                            return choice;
                        }
                    }
                }
            } else if (table.containsTrumpSuit() && !table.hasCardContaining(hand, leadSuit)) {
                if (table.getHighestTrump().contains(teammateCard)) {
                    if (table.hasCardMatchingBoth(hand, "3", "K")) {
                        String choice = table.findCardContainingBoth(hand, "3", "K");
                        resetTeammateCard();
                        return choice;
                    }
                    if (table.hasCardAbove(hand, "N", "9")) {
                        String choice = table.findCardAboveRank(hand, "N", "9");
                        resetTeammateCard();
                        return choice;
                    }
                }
                // The same discard when the highest played trump contains teammateCard. On a K
                // lead only a "K-3" card is offered. On other leads a card above "9" or any card
                // containing "5" is also tried. The inner void test repeats the outer one, so it
                // holds here.
                if (table.findHighestCardOfSuit(table.playedCards, table.trumpSuit).contains(teammateCard)) {
                    if (leadSuit.equals("K")) {
                        if (table.hasCardMatchingBoth(hand, "3", "K")) {
                            String choice = table.findCardContainingBoth(hand, "3", "K");
                            resetTeammateCard();
                            return choice;
                        }
                    } else if (!table.hasCardContaining(hand, leadSuit)) {
                        if (table.hasCardMatchingBoth(hand, "3", "K")) {
                            String choice = table.findCardContainingBoth(hand, "3", "K");
                            resetTeammateCard();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, "N", "9")) {
                            String choice = table.findCardAboveRank(hand, "N", "9");
                            resetTeammateCard();
                            return choice;
                        }
                        if (table.containsSuit(hand, "5")) {
                            String choice = table.findCardContaining(hand, "5");
                            resetTeammateCard();
                            return choice;
                        }
                    }
                }
            } else {
                // No trump on the table and the partner's card heads the lead suit. On a K lead a
                // "K-3" card is added. On other leads a void hand adds "K-3", a card above "9" or
                // a "5" card, and a hand that can follow adds a lead-suit card above "10", else
                // the lead-suit "5".
                if (table.findHighestCardOfSuit(table.playedCards, leadSuit).contains(teammateCard)) {
                    if (leadSuit.equals("K")) {
                        if (table.hasCardMatchingBoth(hand, "3", "K")) {
                            String choice = table.findCardContainingBoth(hand, "3", "K");
                            resetTeammateCard();
                            return choice;
                        }
                    } else {
                        if (!table.hasCardContaining(hand, leadSuit)) {
                            if (table.hasCardMatchingBoth(hand, "3", "K")) {
                                String choice = table.findCardContainingBoth(hand, "3", "K");
                                resetTeammateCard();
                                return choice;
                            }
                            if (table.hasCardAbove(hand, "N", "9")) {
                                String choice = table.findCardAboveRank(hand, "N", "9");
                                resetTeammateCard();
                                return choice;
                            }
                            if (table.hasCardMatchingBoth(hand, "5", "")) {
                                String choice = table.findCardContainingBoth(hand, "5", "");
                                resetTeammateCard();
                                return choice;
                            }
                        }
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                        if (table.hasCardMatchingBoth(hand, "5", leadSuit)) {
                            String choice = table.findCardContainingBoth(hand, "5", leadSuit);
                            resetTeammateCard();
                            return choice;
                        }
                    }
                }
            }
        }
        // The general rules start here. They handle every partner-unknown trick and any
        // partner-known trick the rules above did not settle. This first branch covers the case
        // where the hand can follow the lead suit.
        if (table.hasCardContaining(hand, leadSuit)) {
            // Used only when no trump is in play, or when trump is itself the lead suit. Otherwise
            // the "K-3" and trump checks below decide.
            if (!table.hasTrumpInPlay() || leadSuit.equals(table.trumpSuit)) {
                // A rank-14 card is down and firstCardView's suit is the lead suit. In a
                // bidder-led trick, the firstCardView card is played if held, replaced by "K-3"
                // when trump and lead are both K. Otherwise a weak, then a mid, lead-suit card is
                // played.
                if (table.hasPlayedSuit("14") && table.getSuit(table.activity.firstCardView.getTag().toString()).equals(leadSuit)) {
                    if (bidderLeads) {
                        if (table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                            if (table.getSuit(table.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                                if (table.trumpSuit.equals("K") && table.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K")) {
                                    String choice = table.findCardContainingBoth(hand, "3", "K");
                                    resetTeammateCard();
                                    return choice;
                                }
                                String choice = table.findCardContainingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()));
                                resetTeammateCard();
                                return choice;
                            }
                        }
                    }
                    if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                        String choice = table.pickWeakCardOfSuit(hand, leadSuit);
                        resetTeammateCard();
                        return choice;
                    }
                    if (table.hasMidCardOfSuit(hand, leadSuit)) {
                        String choice = table.pickMidCardOfSuit(hand, leadSuit);
                        resetTeammateCard();
                        return choice;
                    }
                } else if (bidderLeads) {
                    if (table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                        if (table.getSuit(table.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                            if (table.getHighestCard().contains(leadCard)) {
                                String choice = table.findCardContainingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()));
                                resetTeammateCard();
                                return choice;
                            }
                            if (table.getRank(table.getHighestCard()) < table.getRank(table.activity.firstCardView.getTag().toString())) {
                                if (table.getSuit(table.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                                    String choice = table.findCardContainingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()));
                                    resetTeammateCard();
                                    return choice;
                                }
                            }
                        }
                    }
                }
            }
            // After a "K-3" card has been played on a trump lead: the rank-14 card first, then the
            // highest card if one is above "10", then a card above "5", and finally the lowest
            // card with the adjustments below.
            if (table.hasPlayedSuit("K-3")) {
                if (leadSuit.equals(table.trumpSuit)) {
                    if (table.hasAceOfSuit(hand, leadSuit)) {
                        String choice = table.findAceOfSuit(hand, leadSuit);
                        resetTeammateCard();
                        return choice;
                    }
                    if (table.hasCardAbove(hand, leadSuit, "10")) {
                        String choice = table.findHighestCardOfSuit(hand, leadSuit);
                        resetTeammateCard();
                        return choice;
                    }
                    if (table.hasCardAbove(hand, leadSuit, "5")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "5");
                        resetTeammateCard();
                        return choice;
                    }
                    String choice = table.findLowestCardOfSuit(hand, leadSuit);
                    if (choice.contains("K-3")) {
                        // A lowest card containing "K-3" is replaced by a K above "4". If that
                        // result contains "5", a lead-suit card above "6" takes its place, but
                        // only when its rank is below 10; a 7 qualifies, a 12 does not.
                        String alternative = table.findCardAboveRank(hand, "K", "4");
                        if (alternative.contains("5") && table.hasCardAbove(hand, leadSuit, "6")) {
                            if (table.getRank(table.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                                alternative = table.findCardAboveRank(hand, leadSuit, "6");
                            }
                        }
                        resetTeammateCard();
                        return alternative;
                    }
                    resetTeammateCard();
                    return choice;
                }
                // Trump is on the table after a non-trump lead. With the partner unknown, the hand
                // plays low: a "K-3" or "5" lowest card is lifted to a card above "5", and a
                // remaining "K-3" to one above "4".
                if (table.containsTrumpSuit()) {
                    if (!table.firstPartnerKnown) {
                        String choice = table.findLowestCardOfSuit(hand, leadSuit);
                        if ((choice.contains("K-3") || choice.contains("5")) && table.hasCardAbove(hand, leadSuit, "5")) {
                            choice = table.findCardAboveRank(hand, leadSuit, "5");
                        }
                        String result = choice.contains("K-3") && table.hasCardAbove(hand, leadSuit, "4") ? table.findCardAboveRank(hand, leadSuit, "4") : choice;
                        resetTeammateCard();
                        return result;
                    }
                    // The partner's card is a trump on a non-trump lead. This hand adds its
                    // highest lead-suit card when one is above "10", else one above "5", else its
                    // lowest, with the same "K-3" and "5" swaps as the trump-lead case.
                    if (teammateCard.contains(table.trumpSuit)) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findHighestCardOfSuit(hand, leadSuit);
                            resetTeammateCard();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, leadSuit, "5")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "5");
                            resetTeammateCard();
                            return choice;
                        }
                        String choice = table.findLowestCardOfSuit(hand, leadSuit);
                        if (choice.contains("K-3")) {
                            String alternative = table.findCardAboveRank(hand, "K", "4");
                            if (alternative.contains("5") && table.hasCardAbove(hand, leadSuit, "6")) {
                                if (table.getRank(table.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                                    alternative = table.findCardAboveRank(hand, leadSuit, "6");
                                }
                            }
                            resetTeammateCard();
                            return alternative;
                        }
                        resetTeammateCard();
                        return choice;
                    }
                }
            }
            // Trump was led and no earlier rule returned. The partner-known checks come first;
            // then the hand tries to beat the highest card on the table; then it plays low.
            if (leadSuit.equals(table.trumpSuit)) {
                // Partner known and the partner's card is not in the lead suit. The hand beats the
                // current highest card with a higher lead-suit card when it holds one.
                if (table.firstPartnerKnown && !leadSuit.equals(table.getSuit(teammateCard))) {
                    if (table.hasCardAbove(hand, leadSuit, String.valueOf(table.getRank(table.getHighestCard())))) {
                        String choice = table.findCardAboveRank(hand, leadSuit, String.valueOf(table.getRank(table.getHighestCard())));
                        resetTeammateCard();
                        return choice;
                    }
                    // The partner's card is the highest on the table. This hand adds the card
                    // containing "K" and "3" on a K lead, otherwise a lead-suit card above "10",
                    // otherwise the lead-suit "5".
                    if (table.getHighestCard().equals(teammateCard)) {
                        if (leadSuit.equals("K") && table.hasCardMatchingBoth(hand, "K", "3")) {
                            String choice = table.findCardContainingBoth(hand, "K", "3");
                            resetTeammateCard();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                        if (table.hasCardMatchingBoth(hand, leadSuit, "5")) {
                            String choice = table.findCardContainingBoth(hand, leadSuit, "5");
                            resetTeammateCard();
                            return choice;
                        }
                    }
                }
                // With the rank of getHighestCard as the floor, the hand beats the table when it
                // can. Example: highest card rank 9, so any lead-suit 10 or above qualifies.
                if (table.hasCardAbove(hand, leadSuit, String.valueOf(table.getRank(table.getHighestCard())))) {
                    String choice = table.findCardAboveRank(hand, leadSuit, String.valueOf(table.getRank(table.getHighestCard())));
                    resetTeammateCard();
                    return choice;
                }
                // Cannot beat the table, so it plays the lowest lead-suit card. A "K-3" is swapped
                // for a K above "4", and a "5" for a weak lead-suit card when one exists.
                String choice = table.findLowestCardOfSuit(hand, leadSuit);
                if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                    String alternative = table.findCardAboveRank(hand, "K", "4");
                    resetTeammateCard();
                    return alternative;
                }
                String result = choice.contains("5") && table.hasWeakCardOfSuit(hand, leadSuit) ? table.pickWeakCardOfSuit(hand, leadSuit) : choice;
                resetTeammateCard();
                return result;
            }
            // A non-trump lead with trump already on the table, partner known. If the partner's
            // card is the trump, this hand adds above "10", then the lead-suit "5", then its
            // lowest card with the "K-3" swap.
            if (table.containsTrumpSuit()) {
                if (table.firstPartnerKnown) {
                    if (teammateCard.contains(table.trumpSuit)) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                        if (table.hasCardMatchingBoth(hand, leadSuit, "5")) {
                            String choice = table.findCardContainingBoth(hand, leadSuit, "5");
                            resetTeammateCard();
                            return choice;
                        }
                        String choice = table.findLowestCardOfSuit(hand, leadSuit);
                        if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                            String alternative = table.findCardAboveRank(hand, "K", "4");
                            resetTeammateCard();
                            return alternative;
                        }
                        resetTeammateCard();
                        return choice;
                    }
                    // The partner's card is not a trump: play the lowest lead-suit card. Any card
                    // other than "K-3" or "5" goes out unchanged. "K-3" is lifted above "4", and a
                    // "5" is lifted to a card above "6" ranked below 10.
                    String choice = table.findLowestCardOfSuit(hand, leadSuit);
                    if (!choice.contains("K-3") && !choice.contains("5")) {
                        resetTeammateCard();
                        return choice;
                    }
                    if (choice.contains("K-3") && table.hasCardAbove(hand, leadSuit, "4")) {
                        choice = table.findCardAboveRank(hand, leadSuit, "4");
                    }
                    if (choice.contains("5") && table.hasCardAbove(hand, leadSuit, "6")) {
                        if (table.getRank(table.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                            choice = table.findCardAboveRank(hand, leadSuit, "6");
                        }
                    }
                    resetTeammateCard();
                    return choice;
                }
            } else {
                // No trump on the table and the partner known. When the partner's card is the
                // current highest, this hand adds a "K-3" card (only when cardNames is "K") or a
                // lead-suit card above "10".
                if (table.firstPartnerKnown) {
                    if (table.getHighestCard().contains(teammateCard) && !table.containsTrumpSuit()) {
                        if (table.cardNames.equals("K")) {
                            if (table.hasCardMatchingBoth(hand, "3", "K")) {
                                String choice = table.findCardContainingBoth(hand, "3", "K");
                                resetTeammateCard();
                                return choice;
                            }
                            if (table.hasCardAbove(hand, leadSuit, "10")) {
                                String choice = table.findCardAboveRank(hand, leadSuit, "10");
                                resetTeammateCard();
                                return choice;
                            }
                        } else if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                    } else if (table.containsTrumpSuit()) {
                        if (!table.getHighestTrump().contains(teammateCard)) {
                            String choice = table.findLowestCardOfSuit(hand, leadSuit);
                            if (!choice.contains("K-3") && !choice.contains("5")) {
                                resetTeammateCard();
                                return choice;
                            }
                            if (choice.contains("K-3") && table.hasCardAbove(hand, leadSuit, "4")) {
                                choice = table.findCardAboveRank(hand, leadSuit, "4");
                            }
                            if (choice.contains("5") && table.hasCardAbove(hand, leadSuit, "6")) {
                                if (table.getRank(table.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                                    choice = table.findCardAboveRank(hand, leadSuit, "6");
                                }
                            }
                            resetTeammateCard();
                            return choice;
                        }
                        if (table.cardNames.equals("K")) {
                            if (table.hasCardMatchingBoth(hand, "3", "K")) {
                                String choice = table.findCardContainingBoth(hand, "3", "K");
                                resetTeammateCard();
                                return choice;
                            }
                            if (table.hasCardAbove(hand, leadSuit, "10")) {
                                String choice = table.findCardAboveRank(hand, leadSuit, "10");
                                resetTeammateCard();
                                return choice;
                            }
                        } else if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                    }
                }
            }
            if (leadCard.equals(table.trumpSuit) && table.hasCardAbove(hand, leadSuit, highestRank)) {
                resetTeammateCard();
                return table.findCardAboveRank(hand, leadSuit, highestRank);
            }
            // Trump is on the table and the lead suit is followed. The hand plays its lowest
            // lead-suit card, and a "K-3" result is replaced with a lead-suit card above "4".
            if (table.containsTrumpSuit()) {
                String choice = table.findLowestCardOfSuit(hand, leadSuit);
                if (choice.contains("K-3")) {
                    String alternative = table.findCardAboveRank(hand, leadSuit, "4");
                    resetTeammateCard();
                    return alternative;
                }
                resetTeammateCard();
                return choice;
            }
            // No trump on the table: beat highestRank when possible. Otherwise it plays a weak
            // lead-suit card, then the lowest lead-suit card with the "K-3" adjustments.
            if (table.hasCardAbove(hand, leadSuit, highestRank)) {
                resetTeammateCard();
                return table.findCardAboveRank(hand, leadSuit, highestRank);
            }
            if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                String choice = table.pickWeakCardOfSuit(hand, leadSuit);
                resetTeammateCard();
                return choice;
            }
            String choice = table.findLowestCardOfSuit(hand, leadSuit);
            if (choice.contains("K-3")) {
                if (table.hasCardAbove(hand, "K", "4")) {
                    String alternative = table.findCardAboveRank(hand, "K", "4");
                    resetTeammateCard();
                    return alternative;
                }
                if (table.hasCardAbove(hand, leadSuit, "6")) {
                    // A "K-3" lowest card with no K above "4": a lead-suit card above "6" is
                    // played only if its rank is below 10, otherwise the "K-3" card stays.
                    String alternative = table.getRank(table.findCardAboveRank(hand, leadSuit, "6")) < 10 ? table.findCardAboveRank(hand, leadSuit, "6") : choice;
                    resetTeammateCard();
                    return alternative;
                }
            }
            resetTeammateCard();
            return choice;
        }
        // From here on the hand cannot follow the lead suit. With trump on the table and the
        // partner's trump the highest played, it discards "K-3", then a card above "9", then a
        // card containing "5".
        if (table.containsTrumpSuit()) {
            if (table.firstPartnerKnown && teammateCard.contains(table.trumpSuit)) {
                if (table.findHighestCardOfSuit(table.playedCards, table.trumpSuit).equals(teammateCard)) {
                    if (table.hasCardMatchingBoth(hand, "3", "K")) {
                        String choice = table.findCardContainingBoth(hand, "3", "K");
                        resetTeammateCard();
                        return choice;
                    }
                    if (table.hasCardAbove(hand, "N", "9")) {
                        String choice = table.findCardAboveRank(hand, "N", "9");
                        resetTeammateCard();
                        return choice;
                    }
                    if (table.containsSuit(hand, "5")) {
                        String choice = table.findCardContaining(hand, "5");
                        resetTeammateCard();
                        return choice;
                    }
                }
            }
        } else {
            // No trump on the table and the partner's card heads the lead suit. The hand throws
            // its lowest-rank card, switching a "K-3" result to a non-special card when it holds
            // one.
            if (table.findHighestCardOfSuit(table.playedCards, leadSuit).equals(teammateCard)) {
                String choice = table.findLowestRankCard(hand);
                String result = choice.contains("K-3") && table.hasNonSpecialCard(hand) ? table.pickNonSpecialCard(hand) : choice;
                resetTeammateCard();
                return result;
            }
        }
        if (!table.containsTrumpSuit()) {
            // The same partner-heads-the-suit test with no trump on the table. It returns only
            // when a "K-3" card is held.
            if (table.findHighestCardOfSuit(table.playedCards, leadSuit).equals(teammateCard) && table.hasCardMatchingBoth(hand, "3", "K")) {
                String choice = table.findCardContainingBoth(hand, "3", "K");
                resetTeammateCard();
                return choice;
            }
        }
        // Holding trump while void. If none of the tokens "K-3", "10", "11", "12", "13" or "14"
        // appears among played cards, no trump is spent: the lowest-rank card is thrown, with the
        // non-special swap for "K-3".
        if (table.hasCardContaining(hand, table.trumpSuit)) {
            if (!table.hasPlayedSuit("K-3") && !table.hasPlayedSuit("10") && !table.hasPlayedSuit("11") && !table.hasPlayedSuit("12") && !table.hasPlayedSuit("14") && !table.hasPlayedSuit("13")) {
                String choice = table.findLowestRankCard(hand);
                String result = choice.contains("K-3") && table.hasNonSpecialCard(hand) ? table.pickNonSpecialCard(hand) : choice;
                resetTeammateCard();
                return result;
            }
            if (table.containsTrumpSuit()) {
                // Trump on the table, partner known, and the partner's card is a trump. This hand
                // adds "K-3" when the partner's trump is the highest, else a trump above "10", a K
                // above "6", or its lowest trump with the "K-3" swap.
                if (table.firstPartnerKnown) {
                    if (teammateCard.contains(table.trumpSuit)) {
                        if (table.findHighestCardOfSuit(table.playedCards, table.trumpSuit).equals(teammateCard) && table.hasCardMatchingBoth(hand, "3", "K")) {
                            String choice = table.findCardContainingBoth(hand, "3", "K");
                            resetTeammateCard();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, table.trumpSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, table.trumpSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, "K", "6")) {
                            String choice = table.findCardAboveRank(hand, "K", "6");
                            resetTeammateCard();
                            return choice;
                        }
                        String choice = table.findLowestCardOfSuit(hand, table.trumpSuit);
                        if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                            String alternative = table.findCardAboveRank(hand, "K", "4");
                            resetTeammateCard();
                            return alternative;
                        }
                        resetTeammateCard();
                        return choice;
                    }
                    // The partner's card is not a trump. The hand throws its lowest-rank card,
                    // lifting "K-3" to a K above "4" and a "5" to a trump above "6".
                    String choice = table.findLowestRankCard(hand);
                    if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                        choice = table.findCardAboveRank(hand, "K", "4");
                    }
                    if (choice.contains("5")) {
                        if (table.hasCardAbove(hand, table.trumpSuit, "6")) {
                            choice = table.findCardAboveRank(hand, table.trumpSuit, "6");
                        }
                    }
                    resetTeammateCard();
                    return choice;
                }
            }
            // Final fallback while holding trump: the lowest-rank card. A "K-3" result becomes a
            // card above "3" found with "N" as the suit, or a non-special card when nothing is
            // above "3".
            String choice = table.findLowestRankCard(hand);
            if (choice.contains("K-3")) {
                if (table.hasCardAbove(hand, "N", "3")) {
                    choice = table.findCardAboveRank(hand, "N", "3");
                } else if (table.hasNonSpecialCard(hand)) {
                    choice = table.pickNonSpecialCard(hand);
                }
            }
            resetTeammateCard();
            return choice;
        }
        // No trump in hand and void in the lead suit: the same lowest-card fallback with the same
        // "K-3" handling.
        String choice = table.findLowestRankCard(hand);
        if (choice.contains("K-3")) {
            if (table.hasCardAbove(hand, "N", "3")) {
                choice = table.findCardAboveRank(hand, "N", "3");
            } else if (table.hasNonSpecialCard(hand)) {
                choice = table.pickNonSpecialCard(hand);
            }
        }
        resetTeammateCard();
        return choice;
    }

    // Picks the card for the second player of the trick
    private String chooseSecond(ArrayList<String> hand, boolean bidderLeads) {
        // Called when only the leader's card is down. When the leader is this seat's partner,
        // pickCard has already copied that card into teammateCard.
        String leadSuit = table.getSuit(table.playedCards.get(0));
        // The lead rank as a string, so it can be compared with literals such as "3" and "14" and
        // passed as a floor. For example, getRank 14 gives "14".
        String leadRank = String.valueOf(table.getRank(table.playedCards.get(0)));
        System.out.println("SECOND   ::::: " + teammateCard);
        // Splits the method into two halves: following the lead suit, or, when void, trumping or
        // discarding.
        boolean hasLeadSuit = table.hasCardContaining(hand, leadSuit);
        // Stays "N" unless a lead-suit card above leadRank is found in the follow-and-beat step.
        String followCard = "N";
        if (hasLeadSuit) {
            // Labeled block. Each break leadChecks skips the remaining leader-specific checks and
            // goes on to the partner checks after the block, without returning a card.
            leadChecks:
            {
                if (!bidderLeads) {
                    // Non-bidder lead and this hand lacks the firstCardView card. With a rank-14
                    // card already down, it plays the lead suit's rank-14 card if that suit's
                    // played flag is set and the suit is uncut or trump. Next it tries the rank-13
                    // card when that suit's count is 2, then a weak, then a mid, lead-suit card.
                    if (!table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                        if (table.hasPlayedSuit("14")) {
                            if (table.hasAceOfSuit(hand, leadSuit)) {
                                if (leadSuit.equalsIgnoreCase("K") && table.hasAceOfSuit(hand, "K")) {
                                    if (!table.activity.suitCut[0] || table.trumpSuit.equals("K")) {
                                        if (table.kaliAcePlayed) {
                                            String choice = table.findAceOfSuit(hand, "K");
                                            resetTeammateCard();
                                            return choice;
                                        }
                                    }
                                }
                                if (leadSuit.equalsIgnoreCase("L") && table.hasAceOfSuit(hand, "L")) {
                                    if (!table.activity.suitCut[1] || table.trumpSuit.equals("L")) {
                                        if (table.lalAcePlayed) {
                                            String choice = table.findAceOfSuit(hand, "L");
                                            resetTeammateCard();
                                            return choice;
                                        }
                                    }
                                }
                                if (leadSuit.equalsIgnoreCase("S") && table.hasAceOfSuit(hand, "S")) {
                                    if (!table.activity.suitCut[2] || table.trumpSuit.equals("S")) {
                                        if (table.suriAcePlayed) {
                                            String choice = table.findAceOfSuit(hand, "S");
                                            resetTeammateCard();
                                            return choice;
                                        }
                                    }
                                }
                                if (leadSuit.equalsIgnoreCase("F") && table.hasAceOfSuit(hand, "F")) {
                                    if (!table.activity.suitCut[3] || table.trumpSuit.equals("F")) {
                                        if (table.fullyAcePlayed) {
                                            String choice = table.findAceOfSuit(hand, "F");
                                            resetTeammateCard();
                                            return choice;
                                        }
                                    }
                                }
                                if (leadSuit.equalsIgnoreCase("K") && table.hasCardMatchingBoth(hand, "13", "K")) {
                                    if (table.activity.kaliCount == 2 && (!table.activity.suitCut[0] || table.trumpSuit.equals("K"))) {
                                        String choice = table.findCardContainingBoth(hand, "13", "K");
                                        resetTeammateCard();
                                        return choice;
                                    }
                                }
                                if (leadSuit.equalsIgnoreCase("L") && table.hasCardMatchingBoth(hand, "13", "L")) {
                                    if (table.activity.lalCount == 2 && (!table.activity.suitCut[1] || table.trumpSuit.equals("L"))) {
                                        String choice = table.findCardContainingBoth(hand, "13", "L");
                                        resetTeammateCard();
                                        return choice;
                                    }
                                }
                                if (leadSuit.equalsIgnoreCase("S") && table.hasCardMatchingBoth(hand, "13", "S")) {
                                    if (table.activity.suriCount == 2 && (!table.activity.suitCut[2] || table.trumpSuit.equals("S"))) {
                                        String choice = table.findCardContainingBoth(hand, "13", "S");
                                        resetTeammateCard();
                                        return choice;
                                    }
                                }
                                if (leadSuit.equalsIgnoreCase("F") && table.hasCardMatchingBoth(hand, "13", "F")) {
                                    if (table.activity.fullyCount == 2 && (!table.activity.suitCut[3] || table.trumpSuit.equals("F"))) {
                                        String choice = table.findCardContainingBoth(hand, "13", "F");
                                        resetTeammateCard();
                                        return choice;
                                    }
                                }
                            }
                            if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                                String choice = table.pickWeakCardOfSuit(hand, leadSuit);
                                resetTeammateCard();
                                return choice;
                            }
                            if (table.hasMidCardOfSuit(hand, leadSuit)) {
                                String choice = table.pickMidCardOfSuit(hand, leadSuit);
                                resetTeammateCard();
                                return choice;
                            }
                        }
                        // Without the firstCardView card, this path always leaves the block here,
                        // whether or not a rank-14 card is down.
                        break leadChecks;
                    }
                }
                if (bidderLeads) {
                    // Bidder lead and this hand holds the firstCardView card. With a rank-14 card
                    // down, it plays "K-3" on a K lead once kaliAcePlayed is set, else the
                    // firstCardView card when its suit is the lead suit, else a lead-suit card
                    // above "10".
                    if (table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                        if (table.hasPlayedSuit("14")) {
                            if (table.hasCardMatchingBoth(hand, "3", leadSuit) && leadSuit.equals("K")) {
                                if (table.kaliAcePlayed) {
                                    String choice = table.findCardContainingBoth(hand, "3", leadSuit);
                                    resetTeammateCard();
                                    return choice;
                                }
                            }
                            if (table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                                if (leadSuit.equals(table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                                    if (table.getSuit(table.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                                        if (table.trumpSuit.equals("K") && table.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K")) {
                                            if (table.kaliAcePlayed) {
                                                String choice = table.findCardContainingBoth(hand, "3", "K");
                                                resetTeammateCard();
                                                return choice;
                                            }
                                        }
                                        String choice = table.findCardContainingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()));
                                        resetTeammateCard();
                                        return choice;
                                    }
                                }
                            }
                            if (table.hasCardAbove(hand, leadSuit, "10")) {
                                String choice = table.findCardAboveRank(hand, leadSuit, "10");
                                resetTeammateCard();
                                return choice;
                            }
                            break leadChecks;
                        }
                        // No rank-14 card is down yet. The firstCardView card is played only when
                        // its suit is the lead suit; otherwise the block is left.
                        if (table.getSuit(table.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                            String choice = table.findCardContainingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()));
                            resetTeammateCard();
                            return choice;
                        }
                        break leadChecks;
                    }
                }
                // Bidder lead, this hand without the firstCardView card, and a rank-14 card down.
                // A lead-suit card above "10" is played only when that suit's suitCut entry is set
                // (K 0, L 1, S 2, F 3).
                if (table.hasPlayedSuit("14") && bidderLeads) {
                    if (leadSuit.equals("K") && table.activity.suitCut[0]) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                    } else if (leadSuit.equals("L") && table.activity.suitCut[1]) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                    } else if (leadSuit.equals("S") && table.activity.suitCut[2]) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                    } else if (leadSuit.equals("F")) {
                        if (table.activity.suitCut[3] && table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                    }
                }
            }
            // Partner checks after the block. When a partner card is recorded and it has rank 14,
            // this hand adds "K-3" on a K lead, else a lead-suit card above "10", else the
            // lead-suit "5".
            if (table.firstPartnerKnown) {
                if (!teammateCard.equals("N")) {
                    if (table.getRank(teammateCard) == 14) {
                        if (table.hasCardMatchingBoth(hand, "3", leadSuit) && leadSuit.equals("K")) {
                            String choice = table.findCardContainingBoth(hand, "3", leadSuit);
                            resetTeammateCard();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                        if (table.hasCardMatchingBoth(hand, "5", leadSuit)) {
                            String choice = table.findCardContainingBoth(hand, "5", leadSuit);
                            resetTeammateCard();
                            return choice;
                        }
                    }
                } else if (table.hasPlayedSuit("14")) {
                    if (table.getSuit(teammateCard).equals("K") && !table.activity.suitCut[0]) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                    } else if (table.getSuit(teammateCard).equals("L") && !table.activity.suitCut[1]) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                    } else if (table.getSuit(teammateCard).equals("S") && !table.activity.suitCut[2]) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                    } else if (table.getSuit(teammateCard).equals("F")) {
                        if (!table.activity.suitCut[3] && table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                    }
                    String choice = table.findLowestCardOfSuit(hand, leadSuit);
                    resetTeammateCard();
                    return choice;
                }
            }
            // The lead is the K "3" card. It is answered with the K rank-14 card, else the first K
            // found above "13", "12", "10" or "6", tried in that order, so the highest threshold
            // met decides.
            if (leadSuit.equals("K") && leadRank.equals("3")) {
                if (table.hasAceOfSuit(hand, leadSuit)) {
                    String choice = table.findAceOfSuit(hand, leadSuit);
                    resetTeammateCard();
                    return choice;
                }
                if (table.hasCardAbove(hand, "K", "13")) {
                    String choice = table.findCardAboveRank(hand, "K", "13");
                    resetTeammateCard();
                    return choice;
                }
                if (table.hasCardAbove(hand, "K", "12")) {
                    String choice = table.findCardAboveRank(hand, "K", "12");
                    resetTeammateCard();
                    return choice;
                }
                if (table.hasCardAbove(hand, "K", "10")) {
                    String choice = table.findCardAboveRank(hand, "K", "10");
                    resetTeammateCard();
                    return choice;
                }
                if (table.hasCardAbove(hand, "K", "6")) {
                    String choice = table.findCardAboveRank(hand, "K", "6");
                    resetTeammateCard();
                    return choice;
                }
                // No K above "6" is held: play the lowest K. A "K-3" result is swapped for a weak,
                // mid or non-special K, else a K above "4".
                String choice = table.findLowestCardOfSuit(hand, leadSuit);
                if (choice.contains("K-3")) {
                    if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                        String alternative = table.pickWeakCardOfSuit(hand, leadSuit);
                        resetTeammateCard();
                        return alternative;
                    }
                    if (table.hasMidCardOfSuit(hand, leadSuit)) {
                        String alternative = table.pickMidCardOfSuit(hand, leadSuit);
                        resetTeammateCard();
                        return alternative;
                    }
                    if (table.hasNonSpecialCardOfSuit(hand, leadSuit)) {
                        String alternative = table.pickNonSpecialCardOfSuit(hand, leadSuit);
                        resetTeammateCard();
                        return alternative;
                    }
                    String alternative = table.hasCardAbove(hand, "K", "4") ? table.findCardAboveRank(hand, "K", "4") : choice;
                    resetTeammateCard();
                    return alternative;
                }
                resetTeammateCard();
                return choice;
            }
            // This hand can beat the lead card in the lead suit.
            if (table.hasCardAbove(hand, leadSuit, leadRank)) {
                // Bidder lead with the partner unknown. When the hand holds the card matching all
                // of firstCardView's suit and rank, and that suit is the lead suit,
                // findLastCardMatchingBoth picks it.
                if (bidderLeads && !table.firstPartnerKnown) {
                    if (table.hasCardMatchingAll(hand, table.getSuit(table.activity.firstCardView.getTag().toString()), String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())))) {
                        if (table.getSuit(table.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                            String choice = table.findLastCardMatchingBoth(hand, table.getSuit(table.activity.firstCardView.getTag().toString()), String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())));
                            resetTeammateCard();
                            return choice;
                        }
                    }
                }
                if (leadRank.equals("14")) {
                    if (table.getRank(table.findCardAboveRank(hand, leadSuit, leadRank)) == 14 && bidderLeads && table.hasCardAbove(hand, leadSuit, "10")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCard();
                        return table.getRank(choice) == 14 && table.hasCardMatchingBoth(hand, "5", leadSuit) ? table.findCardContainingBoth(hand, "5", leadSuit) : choice;
                    }
                }
                // followCard becomes the card above leadRank that findCardAboveRank returns. The
                // repeated has-check keeps the "N" default when nothing qualifies.
                if (table.hasCardAbove(hand, leadSuit, leadRank)) {
                    followCard = table.findCardAboveRank(hand, leadSuit, leadRank);
                }
                // A follow card containing "K-3" is replaced with a lead-suit card above "4" when
                // a K above "4" is held. A "5" result there is then lifted to a card above "6"
                // ranked below 10.
                if (followCard.contains("K-3")) {
                    if (table.hasCardAbove(hand, "K", "4")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "4");
                        if (choice.contains("5")) {
                            if (table.hasCardAbove(hand, leadSuit, "6")) {
                                String alternative = table.getRank(table.findCardAboveRank(hand, leadSuit, "6")) < 10 ? table.findCardAboveRank(hand, leadSuit, "6") : choice;
                                resetTeammateCard();
                                return alternative;
                            }
                            resetTeammateCard();
                            return choice;
                        }
                        resetTeammateCard();
                        return choice;
                    }
                    // No K above "4": play the lowest lead-suit card, swapping a "K-3" result for
                    // a weak or non-special card of the suit when one exists.
                    String choice = table.findLowestCardOfSuit(hand, leadSuit);
                    if (choice.contains("K-3")) {
                        if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                            choice = table.pickWeakCardOfSuit(hand, leadSuit);
                        } else if (table.hasNonSpecialCardOfSuit(hand, leadSuit)) {
                            choice = table.pickNonSpecialCardOfSuit(hand, leadSuit);
                        }
                    }
                    resetTeammateCard();
                    return choice;
                }
                // A "5" follow card is swapped for a lead-suit card above "6" only when that card
                // ranks below 10. Holding only the 5 and 8 of the suit, the 8 is played; holding
                // the 5 and 12, the 5 stays.
                if (followCard.contains("5") && table.hasCardAbove(hand, leadSuit, "6")) {
                    String choice = table.getRank(table.findCardAboveRank(hand, leadSuit, "6")) < 10 ? table.findCardAboveRank(hand, leadSuit, "6") : followCard;
                    resetTeammateCard();
                    return choice;
                }
                resetTeammateCard();
                return followCard;
            }
            // Cannot beat the lead. The hand plays a weak lead-suit card first, then the lowest
            // card unless it contains "K-3" or "5", then findLowCard with the "K-3" and weak-card
            // adjustments.
            if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                String choice = table.pickWeakCardOfSuit(hand, leadSuit);
                resetTeammateCard();
                return choice;
            }
            String lowest = table.findLowestCardOfSuit(hand, leadSuit);
            if (!lowest.contains("K-3") && !lowest.contains("5")) {
                resetTeammateCard();
                return lowest;
            }
            String choice = table.findLowCard(hand, leadSuit);
            if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                choice = table.findCardAboveRank(hand, leadSuit, "4");
                if (choice.contains("5")) {
                    if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                        String weak = table.pickWeakCardOfSuit(hand, leadSuit);
                        resetTeammateCard();
                        return weak;
                    }
                    resetTeammateCard();
                    return choice;
                }
            }
            if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                String weak = table.pickWeakCardOfSuit(hand, leadSuit);
                resetTeammateCard();
                return weak;
            }
            resetTeammateCard();
            return choice;
        }
        // Void in the lead suit. When the bidder led the trump rank-14 card and teammateCard holds
        // that same card, which happens only when the leader is the partner, the hand discards
        // "K-3" or a card above "9".
        if (bidderLeads && teammateCard.contains(table.trumpSuit + "-14") && leadSuit.equals(table.trumpSuit) && leadRank.equals("14")) {
            if (table.containsSuit(hand, "K-3")) {
                String choice = table.findCardContainingBoth(hand, "3", "K");
                resetTeammateCard();
                return choice;
            }
            if (table.hasCardAbove(hand, "N", "9")) {
                String choice = table.findCardAboveRank(hand, "N", "9");
                resetTeammateCard();
                return choice;
            }
        }
        // Holding trump while void. On low leads (none of "5" or "10" to "14") the trump choice
        // depends on the lead. A "K-3" lead is met with the trump rank-14 card, a trump above
        // "10", or the highest trump. Any other low lead gets a non-special trump or the
        // lowest-rank card.
        if (table.hasCardContaining(hand, table.trumpSuit)) {
            if (!leadRank.equals("10") && !leadRank.equals("11") && !leadRank.equals("12") && !leadRank.equals("13") && !leadRank.equals("14")
                    && !leadRank.equals("5")) {
                if (leadRank.equals("3") && leadSuit.equals("K")) {
                    if (table.hasAceOfSuit(hand, table.trumpSuit)) {
                        String choice = table.findAceOfSuit(hand, table.trumpSuit);
                        resetTeammateCard();
                        return choice;
                    }
                    if (table.hasCardAbove(hand, table.trumpSuit, "10")) {
                        String choice = table.findCardAboveRank(hand, table.trumpSuit, "10");
                        resetTeammateCard();
                        return choice;
                    }
                    resetTeammateCard();
                    return table.findHighestCardOfSuit(hand, table.trumpSuit);
                }
                if (table.hasNonSpecialCardOfSuit(hand, table.trumpSuit)) {
                    String choice = table.pickNonSpecialCardOfSuit(hand, table.trumpSuit);
                    resetTeammateCard();
                    return choice;
                }
                String choice = table.findLowestRankCard(hand);
                if (choice.contains("K-3")) {
                    if (table.hasCardAbove(hand, "N", "3")) {
                        choice = table.findCardAboveRank(hand, "N", "3");
                    } else if (table.hasNonSpecialCard(hand)) {
                        choice = table.pickNonSpecialCard(hand);
                    }
                }
                resetTeammateCard();
                return choice;
            }
            // The lead rank is "5" or "10" to "14": trump with the lowest trump, replacing a "K-3"
            // result with a K above "4".
            String choice = table.findLowestCardOfSuit(hand, table.trumpSuit);
            if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                String alternative = table.findCardAboveRank(hand, "K", "4");
                resetTeammateCard();
                return alternative;
            }
            resetTeammateCard();
            return choice;
        }
        // No trump and no lead suit, so the hand discards. The lowest-rank card is the starting
        // point.
        String choice = table.findLowestRankCard(hand);
        // Once trump has been played, a lowest card containing any of "K-3", "5" or "10" to "14"
        // is replaced by a weak card when one is held.
        if (table.hasPlayedSuit(table.trumpSuit) && (choice.contains("K-3") || choice.contains("5") || choice.contains("10") || choice.contains("11")
                || choice.contains("12") || choice.contains("13") || choice.contains("14")) && table.hasWeakCard(hand)) {
            String weak = table.pickWeakCard(hand);
            resetTeammateCard();
            return weak;
        }
        // A "K-3" lowest card becomes a card above "3" found with "N" as the suit, if held.
        // Otherwise the "K-3" card is played.
        if (choice.contains("K-3")) {
            if (table.hasCardAbove(hand, "N", "3")) {
                String alternative = table.findCardAboveRank(hand, "N", "3");
                resetTeammateCard();
                return alternative;
            }
            resetTeammateCard();
            return choice;
        }
        // Otherwise the discard preference runs weak, then mid, then non-special, ending with the
        // lowest-rank card when none exist.
        if (table.hasWeakCard(hand)) {
            String weak = table.pickWeakCard(hand);
            resetTeammateCard();
            return weak;
        }
        if (table.hasMidCard(hand)) {
            String mid = table.pickMidCard(hand);
            resetTeammateCard();
            return mid;
        }
        String result = table.hasNonSpecialCard(hand) ? table.pickNonSpecialCard(hand) : choice;
        resetTeammateCard();
        return result;
    }

    // Picks the card for the third player of the trick
    private String chooseThird(ArrayList<String> hand, boolean bidderLeads) {
        // Called when two cards are down. teammateCard holds the partner's card only when the
        // partner is the leader, or is the seat between the leader and this one.
        String leadCard = table.playedCards.get(0);
        String leadSuit = table.getSuit(table.playedCards.get(0));
        String highestRank = String.valueOf(table.getHighestRank());
        System.out.println("THIRD   ::::: " + teammateCard);
        // Following suit; the void case starts after this branch.
        if (table.hasCardContaining(hand, leadSuit)) {
            if (table.firstPartnerKnown) {
                // Partner known and the partner's card is the trump rank-14 card. This hand adds
                // "K-3" on a K lead when kaliCount is 2, else a lead-suit card above "10", else
                // the lead-suit "5".
                if (teammateCard.contains(table.trumpSuit + "-14")) {
                    if (table.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K")) {
                        if (table.activity.kaliCount == 2) {
                            String choice = table.findCardContainingBoth(hand, "3", "K");
                            resetTeammateCard();
                            return choice;
                        }
                    }
                    if (table.hasCardAbove(hand, leadSuit, "10")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCard();
                        return choice;
                    }
                    if (table.hasCardMatchingBoth(hand, "5", leadSuit)) {
                        String choice = table.findCardContainingBoth(hand, "5", leadSuit);
                        resetTeammateCard();
                        return choice;
                    }
                } else if (teammateCard.contains(table.trumpSuit) && !leadSuit.equals(table.trumpSuit)) {
                    if (teammateCard.contains(table.getHighestTrump()) && table.hasCardAbove(hand, leadSuit, "10")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCard();
                        return choice;
                    }
                } else if (teammateCard.contains("14")) {
                    if (table.getSuit(teammateCard).equals("K") && !table.activity.suitCut[0]) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                    } else if (table.getSuit(teammateCard).equals("L") && !table.activity.suitCut[1]) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                    } else if (table.getSuit(teammateCard).equals("S") && !table.activity.suitCut[2]) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                    } else if (table.getSuit(teammateCard).equals("F")) {
                        if (!table.activity.suitCut[3] && table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                    }
                }
            }
            // A second rank-14 check used when no trump is in play. For a K partner card it adds
            // "K-3" on a K lead when kaliCount is 2. It also runs when the branch above matched
            // but did not return.
            if (table.firstPartnerKnown && !teammateCard.equals("N") && teammateCard.contains("14") && !table.hasTrumpInPlay()) {
                if (table.getSuit(teammateCard).equals("K") && !table.activity.suitCut[0]) {
                    if (leadSuit.equals("K") && table.hasCardMatchingBoth(hand, "3", leadSuit)) {
                        if (table.activity.kaliCount == 2) {
                            String choice = table.findCardContainingBoth(hand, "3", leadSuit);
                            resetTeammateCard();
                            return choice;
                        }
                    }
                    if (table.hasCardAbove(hand, leadSuit, "10")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCard();
                        return choice;
                    }
                } else if (table.getSuit(teammateCard).equals("L") && !table.activity.suitCut[1]) {
                    if (table.hasCardAbove(hand, leadSuit, "10")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCard();
                        return choice;
                    }
                } else if (table.getSuit(teammateCard).equals("S") && !table.activity.suitCut[2]) {
                    if (table.hasCardAbove(hand, leadSuit, "10")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCard();
                        return choice;
                    }
                } else if (table.getSuit(teammateCard).equals("F")) {
                    if (!table.activity.suitCut[3] && table.hasCardAbove(hand, leadSuit, "10")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCard();
                        return choice;
                    }
                }
            }
            if (table.hasCardContaining(hand, leadSuit)) {
                // The leader's card contains "14" and the bidder led. The firstCardView card is
                // played when it is held and lies in the lead suit; if trump and lead are both K
                // and kaliCount is 2, "K-3" goes first.
                if (table.playedCards.get(0).contains("14")) {
                    if (bidderLeads) {
                        if (table.getSuit(table.activity.firstCardView.getTag().toString()).equals(leadSuit)) {
                            if (table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                                if (table.getSuit(table.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                                    if (table.trumpSuit.equals("K") && table.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K")) {
                                        if (table.activity.kaliCount == 2) {
                                            String choice = table.findCardContainingBoth(hand, "3", "K");
                                            resetTeammateCard();
                                            return choice;
                                        }
                                    }
                                    String choice = table.findCardContainingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()));
                                    resetTeammateCard();
                                    return choice;
                                }
                            }
                        }
                    }
                } else if ((table.containsTrumpSuit() || leadSuit.equalsIgnoreCase(table.trumpSuit)) && table.getHighestCard().contains(teammateCard)) {
                    if (table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                        if (table.getSuit(table.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                            String choice = table.findCardContainingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()));
                            resetTeammateCard();
                            return choice;
                        }
                    }
                }
            }
            // No trump in play, or trump led, with a rank-14 card down: a weak, then a mid,
            // lead-suit card.
            if ((!table.hasTrumpInPlay() || leadSuit.equals(table.trumpSuit)) && table.hasPlayedSuit("14")) {
                if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                    String choice = table.pickWeakCardOfSuit(hand, leadSuit);
                    resetTeammateCard();
                    return choice;
                }
                if (table.hasMidCardOfSuit(hand, leadSuit)) {
                    String choice = table.pickMidCardOfSuit(hand, leadSuit);
                    resetTeammateCard();
                    return choice;
                }
            }
            if (table.hasPlayedSuit("K-3")) {
                // After a "K-3" card on a trump lead, the trump rank-14 card is played while that
                // suit's suitCut entry is unset; the four tests map K, L, S, F to indexes 0 to 3.
                // After that the hand over-trumps the highest trump, then plays above "5", then
                // the lowest with the "K-3" swap.
                if (leadSuit.equals(table.trumpSuit)) {
                    if (table.trumpSuit.equals("K") && table.hasAceOfSuit(hand, "K")) {
                        if (!table.activity.suitCut[0]) {
                            String choice = table.findAceOfSuit(hand, "K");
                            resetTeammateCard();
                            return choice;
                        }
                    }
                    if (table.trumpSuit.equals("L") && table.hasAceOfSuit(hand, "L")) {
                        if (!table.activity.suitCut[1]) {
                            String choice = table.findAceOfSuit(hand, "L");
                            resetTeammateCard();
                            return choice;
                        }
                    }
                    if (table.trumpSuit.equals("S") && table.hasAceOfSuit(hand, "S")) {
                        if (!table.activity.suitCut[2]) {
                            String choice = table.findAceOfSuit(hand, "S");
                            resetTeammateCard();
                            return choice;
                        }
                    }
                    if (table.trumpSuit.equals("F") && table.hasAceOfSuit(hand, "F")) {
                        if (!table.activity.suitCut[3]) {
                            String choice = table.findAceOfSuit(hand, "F");
                            resetTeammateCard();
                            return choice;
                        }
                    }
                    if (table.hasCardAbove(hand, table.trumpSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, table.trumpSuit))))) {
                        String choice = table.findCardAboveRank(hand, table.trumpSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, table.trumpSuit))));
                        resetTeammateCard();
                        return choice;
                    }
                    if (table.hasCardAbove(hand, leadSuit, "5")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "5");
                        resetTeammateCard();
                        return choice;
                    }
                    String choice = table.findLowestCardOfSuit(hand, leadSuit);
                    if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                        String alternative = table.findCardAboveRank(hand, "K", "4");
                        resetTeammateCard();
                        return alternative;
                    }
                    resetTeammateCard();
                    return choice;
                }
                // Trump on the table after a non-trump lead with a "K-3" down. With the partner
                // unknown, the hand plays low, lifting "K-3" above "4" and a "5" to a card above
                // "6" ranked below 10.
                if (table.containsTrumpSuit()) {
                    if (!table.firstPartnerKnown) {
                        String choice = table.findLowestCardOfSuit(hand, leadSuit);
                        if (choice.contains("K-3") || choice.contains("5")) {
                            if (choice.contains("K-3") && table.hasCardAbove(hand, leadSuit, "4")) {
                                choice = table.findCardAboveRank(hand, leadSuit, "4");
                            }
                            if (choice.contains("5") && table.hasCardAbove(hand, leadSuit, "6")) {
                                if (table.getRank(table.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                                    choice = table.findCardAboveRank(hand, leadSuit, "6");
                                }
                            }
                        }
                        resetTeammateCard();
                        return choice;
                    }
                    // The partner's card is a trump: add above "10", then above "5", then the
                    // lowest with the "K-3" swap.
                    if (teammateCard.contains(table.trumpSuit)) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, leadSuit, "5")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "5");
                            resetTeammateCard();
                            return choice;
                        }
                        String choice = table.findLowestCardOfSuit(hand, leadSuit);
                        if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                            String alternative = table.findCardAboveRank(hand, "K", "4");
                            resetTeammateCard();
                            return alternative;
                        }
                        resetTeammateCard();
                        return choice;
                    }
                }
            }
            // Trump was led and no earlier rule settled the card.
            if (leadSuit.equals(table.trumpSuit)) {
                if (table.firstPartnerKnown) {
                    // Partner known. The hand beats the highest card on the table. A rank-14
                    // result is played only when its suit's played flag or isSafeToLead allows;
                    // otherwise the lowest card is played, with a "K-3" result lifted above "4"
                    // and a "5" result swapped for a weak card.
                    if (table.hasCardAbove(hand, leadSuit, String.valueOf(table.getRank(table.getHighestCard())))) {
                        String choice = table.findCardAboveRank(hand, leadSuit, String.valueOf(table.getRank(table.getHighestCard())));
                        if (table.getRank(choice) == 14) {
                            if (table.getSuit(choice).equals("K")) {
                                if (table.kaliAcePlayed || table.activity.isSafeToLead(hand, "K-14")) {
                                    resetTeammateCard();
                                    return choice;
                                }
                            }
                            if (table.getSuit(choice).equals("L")) {
                                if (table.lalAcePlayed || table.activity.isSafeToLead(hand, "L-14")) {
                                    resetTeammateCard();
                                    return choice;
                                }
                            }
                            if (table.getSuit(choice).equals("F") && (table.fullyAcePlayed || table.activity.isSafeToLead(hand, "F-14"))) {
                                resetTeammateCard();
                                return choice;
                            }
                            if (table.getSuit(choice).equals("S") && (table.suriAcePlayed || table.activity.isSafeToLead(hand, "S-14"))) {
                                resetTeammateCard();
                                return choice;
                            }
                            String lowest = table.findLowestCardOfSuit(hand, leadSuit);
                            if (lowest.contains("K-3") && table.hasCardAbove(hand, leadSuit, "4")) {
                                String alternative = table.findCardAboveRank(hand, leadSuit, "4");
                                resetTeammateCard();
                                return alternative;
                            }
                            String alternative = lowest.contains("5") && table.hasWeakCardOfSuit(hand, leadSuit) ? table.pickWeakCardOfSuit(hand, leadSuit) : lowest;
                            resetTeammateCard();
                            return alternative;
                        }
                        resetTeammateCard();
                        return choice;
                    }
                    // Cannot beat the table, but the partner's card is the highest. This hand adds
                    // the card containing "K" and "3" on an uncut K lead, else above "10", else
                    // above "5".
                    if (table.getHighestCard().contains(teammateCard)) {
                        if (leadSuit.equals("K")) {
                            if (!table.activity.suitCut[0] && table.hasCardMatchingBoth(hand, "K", "3")) {
                                String choice = table.findCardContainingBoth(hand, "K", "3");
                                resetTeammateCard();
                                return choice;
                            }
                        }
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, leadSuit, "5")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "5");
                            resetTeammateCard();
                            return choice;
                        }
                    }
                }
                // Bidder-led trump trick with a rank-14 card down, and the hand holds the
                // firstCardView card. It plays "K-3" on a K lead when kaliCount is 2, else the
                // firstCardView card when it is in the lead suit, else above "10".
                if (bidderLeads) {
                    if (table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString())) && table.hasPlayedSuit("14")) {
                        if (table.hasCardMatchingBoth(hand, "3", leadSuit) && leadSuit.equals("K")) {
                            if (table.activity.kaliCount == 2) {
                                String choice = table.findCardContainingBoth(hand, "3", leadSuit);
                                resetTeammateCard();
                                return choice;
                            }
                        }
                        if (table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                            if (leadSuit.equals(table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                                String choice = table.findCardContainingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()));
                                resetTeammateCard();
                                return choice;
                            }
                        }
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                    }
                }
                // The general attempt to beat the table on a trump lead, with the same rank-14
                // gate as above. A blocked rank-14 card gives way to the lowest card.
                if (table.hasCardAbove(hand, leadSuit, String.valueOf(table.getRank(table.getHighestCard())))) {
                    String choice = table.findCardAboveRank(hand, leadSuit, String.valueOf(table.getRank(table.getHighestCard())));
                    if (table.getRank(choice) == 14) {
                        if (table.getSuit(choice).equals("K")) {
                            if (table.kaliAcePlayed || table.activity.isSafeToLead(hand, "K-14")) {
                                resetTeammateCard();
                                return choice;
                            }
                        }
                        if (table.getSuit(choice).equals("L")) {
                            if (table.lalAcePlayed || table.activity.isSafeToLead(hand, "L-14")) {
                                resetTeammateCard();
                                return choice;
                            }
                        }
                        if (table.getSuit(choice).equals("F") && (table.fullyAcePlayed || table.activity.isSafeToLead(hand, "F-14"))) {
                            resetTeammateCard();
                            return choice;
                        }
                        if (table.getSuit(choice).equals("S") && (table.suriAcePlayed || table.activity.isSafeToLead(hand, "S-14"))) {
                            resetTeammateCard();
                            return choice;
                        }
                        String lowest = table.findLowestCardOfSuit(hand, leadSuit);
                        if (lowest.contains("K-3") && table.hasCardAbove(hand, leadSuit, "4")) {
                            String alternative = table.findCardAboveRank(hand, leadSuit, "4");
                            resetTeammateCard();
                            return alternative;
                        }
                        String alternative = lowest.contains("5") && table.hasWeakCardOfSuit(hand, leadSuit) ? table.pickWeakCardOfSuit(hand, leadSuit) : lowest;
                        resetTeammateCard();
                        return alternative;
                    }
                    resetTeammateCard();
                    return choice;
                }
                // No higher trump is held. The hand plays its lowest trump; a "K-3" result becomes
                // a K above "4", and a "5" result a weak trump.
                String choice = table.findLowestCardOfSuit(hand, table.trumpSuit);
                if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                    String alternative = table.findCardAboveRank(hand, "K", "4");
                    resetTeammateCard();
                    return alternative;
                }
                if (choice.contains("5")) {
                    if (table.hasWeakCardOfSuit(hand, table.trumpSuit)) {
                        choice = table.pickWeakCardOfSuit(hand, table.trumpSuit);
                    }
                }
                resetTeammateCard();
                return choice;
            }
            // Non-trump lead, trump on the table, partner known. A trump partner card leads to
            // above "10", then the lead-suit "5", then the lowest. Otherwise the lowest card goes
            // out, with "K-3" lifted above "4" and a "5" lifted to a card above "6" ranked below
            // 10.
            if (table.containsTrumpSuit()) {
                if (table.firstPartnerKnown) {
                    if (teammateCard.contains(table.trumpSuit)) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                        if (table.hasCardMatchingBoth(hand, leadSuit, "5")) {
                            String choice = table.findCardContainingBoth(hand, leadSuit, "5");
                            resetTeammateCard();
                            return choice;
                        }
                        String choice = table.findLowestCardOfSuit(hand, leadSuit);
                        if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                            String alternative = table.findCardAboveRank(hand, "K", "4");
                            resetTeammateCard();
                            return alternative;
                        }
                        resetTeammateCard();
                        return choice;
                    }
                    String choice = table.findLowestCardOfSuit(hand, leadSuit);
                    if (choice.contains("K-3") && table.hasCardAbove(hand, leadSuit, "4")) {
                        choice = table.findCardAboveRank(hand, leadSuit, "4");
                    }
                    if (choice.contains("5") && table.hasCardAbove(hand, leadSuit, "6")) {
                        if (table.getRank(table.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                            choice = table.findCardAboveRank(hand, leadSuit, "6");
                        }
                    }
                    resetTeammateCard();
                    return choice;
                }
            }
            if (leadCard.equals(table.trumpSuit) && table.hasCardAbove(hand, leadSuit, highestRank)) {
                String choice = table.findCardAboveRank(hand, leadSuit, highestRank);
                if (choice.contains("K-3")) {
                    if (table.hasCardAbove(hand, leadSuit, "4")) {
                        choice = table.findCardAboveRank(hand, leadSuit, "4");
                    }
                    if (choice.contains("5") && table.hasCardAbove(hand, leadSuit, "6")) {
                        if (table.getRank(table.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                            choice = table.findCardAboveRank(hand, leadSuit, "6");
                        }
                    }
                }
                resetTeammateCard();
                return choice;
            }
            // Trump on the table with the partner unknown: follow low. A "K-3" is lifted above
            // "4", and a resulting "5" is lifted to a card above "6" when that card ranks below
            // 10.
            if (table.containsTrumpSuit()) {
                String choice = table.findLowestCardOfSuit(hand, leadSuit);
                if (choice.contains("K-3")) {
                    if (table.hasCardAbove(hand, leadSuit, "4")) {
                        choice = table.findCardAboveRank(hand, leadSuit, "4");
                    }
                    if (choice.contains("5") && table.hasCardAbove(hand, leadSuit, "6")) {
                        if (table.getRank(table.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                            choice = table.findCardAboveRank(hand, leadSuit, "6");
                        }
                    }
                }
                resetTeammateCard();
                return choice;
            }
            // No trump on the table: beat highestRank. If both the partner's card and the chosen
            // card contain "14", the hand adds above "10" or the lead-suit "5" instead.
            if (table.hasCardAbove(hand, leadSuit, highestRank)) {
                String choice = table.findCardAboveRank(hand, leadSuit, highestRank);
                if (teammateCard.contains("14") && choice.contains("14")) {
                    if (table.hasCardAbove(hand, leadSuit, "10")) {
                        String alternative = table.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCard();
                        return alternative;
                    }
                    if (table.hasCardMatchingBoth(hand, "5", leadSuit)) {
                        String alternative = table.findCardContainingBoth(hand, "5", leadSuit);
                        resetTeammateCard();
                        return alternative;
                    }
                }
                resetTeammateCard();
                return choice;
            }
            // Cannot beat the table: a weak lead-suit card, else the lowest card with the same
            // "K-3" and "5" lifts.
            if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                String choice = table.pickWeakCardOfSuit(hand, leadSuit);
                resetTeammateCard();
                return choice;
            }
            String choice = table.findLowestCardOfSuit(hand, leadSuit);
            if (choice.contains("K-3")) {
                if (table.hasCardAbove(hand, leadSuit, "4")) {
                    choice = table.findCardAboveRank(hand, leadSuit, "4");
                }
                if (choice.contains("5") && table.hasCardAbove(hand, leadSuit, "6")) {
                    if (table.getRank(table.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                        choice = table.findCardAboveRank(hand, leadSuit, "6");
                    }
                }
            }
            resetTeammateCard();
            return choice;
        }
        // Void in the lead suit. When trump is on the table and the partner's trump is the highest
        // played, the hand discards a card above "10" found with "N" as the suit, then a "5" card,
        // then "K-3".
        if (table.containsTrumpSuit()) {
            if (table.firstPartnerKnown && teammateCard.contains(table.trumpSuit)) {
                if (table.findHighestCardOfSuit(table.playedCards, table.trumpSuit).contains(teammateCard)) {
                    if (table.hasCardAbove(hand, "N", "10")) {
                        String choice = table.findCardAboveRank(hand, "N", "10");
                        resetTeammateCard();
                        return choice;
                    }
                    if (table.containsSuit(hand, "5")) {
                        String choice = table.findCardContaining(hand, "5");
                        resetTeammateCard();
                        return choice;
                    }
                    if (table.hasCardMatchingBoth(hand, "3", "K")) {
                        String choice = table.findCardContainingBoth(hand, "3", "K");
                        resetTeammateCard();
                        return choice;
                    }
                }
            }
        }
        // No trump on the table and the partner's card heads the lead suit: discard "K-3" when the
        // lead suit's suitCut entry is unset. All four suit tests pick the same card; only the
        // index changes.
        if (table.firstPartnerKnown && table.findHighestCardOfSuit(table.playedCards, leadSuit).contains(teammateCard) && !table.containsTrumpSuit()) {
            if (leadSuit.equals("K")) {
                if (!table.activity.suitCut[0] && table.hasCardMatchingBoth(hand, "3", "K")) {
                    String choice = table.findCardContainingBoth(hand, "3", "K");
                    resetTeammateCard();
                    return choice;
                }
            }
            if (leadSuit.equals("L")) {
                if (!table.activity.suitCut[1] && table.hasCardMatchingBoth(hand, "3", "K")) {
                    String choice = table.findCardContainingBoth(hand, "3", "K");
                    resetTeammateCard();
                    return choice;
                }
            }
            if (leadSuit.equals("S")) {
                if (!table.activity.suitCut[2] && table.hasCardMatchingBoth(hand, "3", "K")) {
                    String choice = table.findCardContainingBoth(hand, "3", "K");
                    resetTeammateCard();
                    return choice;
                }
            }
            if (leadSuit.equals("F")) {
                if (!table.activity.suitCut[3] && table.hasCardMatchingBoth(hand, "3", "K")) {
                    String choice = table.findCardContainingBoth(hand, "3", "K");
                    resetTeammateCard();
                    return choice;
                }
            }
        }
        if (table.hasCardContaining(hand, table.trumpSuit)) {
            // Holding trump. If none of "K-3" or "10" to "14" has been played, the lowest-rank
            // card is thrown. A "K-3" is lifted above "3" and a "5" above "5" when such cards
            // exist.
            if (!table.hasPlayedSuit("K-3") && !table.hasPlayedSuit("10") && !table.hasPlayedSuit("11") && !table.hasPlayedSuit("12") && !table.hasPlayedSuit("14") && !table.hasPlayedSuit("13")) {
                String choice = table.findLowestRankCard(hand);
                if (choice.contains("K-3") && table.hasCardAbove(hand, "N", "3")) {
                    choice = table.findCardAboveRank(hand, "N", "3");
                }
                String result = choice.contains("5") && table.hasCardAbove(hand, "N", "5") ? table.findCardAboveRank(hand, "N", "5") : choice;
                resetTeammateCard();
                return result;
            }
            if (table.containsTrumpSuit()) {
                if (table.firstPartnerKnown) {
                    // Trump on the table and the partner's card is a trump. This hand adds "K-3"
                    // when the partner's trump is the highest, else a trump above "10", then above
                    // "5", then the lowest trump.
                    if (teammateCard.contains(table.trumpSuit)) {
                        if (table.findHighestCardOfSuit(table.playedCards, table.trumpSuit).contains(teammateCard) && table.hasCardMatchingBoth(hand, "3", "K")) {
                            String choice = table.findCardContainingBoth(hand, "3", "K");
                            resetTeammateCard();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, table.trumpSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, table.trumpSuit, "10");
                            resetTeammateCard();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, table.trumpSuit, "5")) {
                            String choice = table.findCardAboveRank(hand, table.trumpSuit, "5");
                            resetTeammateCard();
                            return choice;
                        }
                        String choice = table.findLowestCardOfSuit(hand, table.trumpSuit);
                        if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                            String alternative = table.findCardAboveRank(hand, "K", "4");
                            resetTeammateCard();
                            return alternative;
                        }
                        resetTeammateCard();
                        return choice;
                    }
                    // The partner's card is not a trump: the lowest trump, lifted above "4" for
                    // "K-3" and above "6" for "5".
                    String choice = table.findLowestCardOfSuit(hand, table.trumpSuit);
                    if (choice.contains("K-3")) {
                        if (table.hasCardAbove(hand, table.trumpSuit, "4")) {
                            choice = table.findCardAboveRank(hand, table.trumpSuit, "4");
                        }
                    }
                    if (choice.contains("5")) {
                        if (table.hasCardAbove(hand, table.trumpSuit, "6")) {
                            choice = table.findCardAboveRank(hand, table.trumpSuit, "6");
                        }
                    }
                    resetTeammateCard();
                    return choice;
                }
                // Partner unknown: over-trump getHighestTrump when a higher trump is held.
                // Otherwise the lowest-rank fallback below is used.
                if (table.hasCardAbove(hand, table.trumpSuit, String.valueOf(table.getRank(table.getHighestTrump())))) {
                    String choice = table.findCardAboveRank(hand, table.trumpSuit, String.valueOf(table.getRank(table.getHighestTrump())));
                    resetTeammateCard();
                    return choice;
                }
            }
            String choice = table.findLowestRankCard(hand);
            if (choice.contains("K-3")) {
                if (table.hasCardAbove(hand, "N", "3")) {
                    choice = table.findCardAboveRank(hand, "N", "3");
                } else {
                    choice = table.pickNonSpecialCard(hand);
                }
            }
            resetTeammateCard();
            return choice;
        }
        // No trump held and void: discard the lowest-rank card. A "K-3" result becomes a card
        // above "3", or else a weak, mid or non-special card, in that order.
        String choice = table.findLowestRankCard(hand);
        if (choice.contains("K-3")) {
            if (table.hasCardAbove(hand, "N", "3")) {
                choice = table.findCardAboveRank(hand, "N", "3");
            } else {
                if (table.hasWeakCard(hand)) {
                    String weak = table.pickWeakCard(hand);
                    resetTeammateCard();
                    return weak;
                }
                if (table.hasMidCard(hand)) {
                    String mid = table.pickMidCard(hand);
                    resetTeammateCard();
                    return mid;
                }
                if (table.hasNonSpecialCard(hand)) {
                    String nonSpecial = table.pickNonSpecialCard(hand);
                    resetTeammateCard();
                    return nonSpecial;
                }
            }
        }
        resetTeammateCard();
        return choice;
    }

    /**
     * Returns the card to play for seat. It returns "N" when seat is none of secondSeat,
     * oppositeSeat or lastSeat, or when leaderSeat matches none of the four seats tested.
     */
    public String pickCard(int seat) {
        // The team order is refreshed only once the partner is known and both team lists are the
        // same size. Otherwise seatOrder keeps its previous value, which starts out empty.
        if (table.firstPartnerKnown) {
            DebugLog.log("www both team size  1: " + table.bidderTeam.size() + "  : 2: " + table.opponentTeam.size());
            if (table.bidderTeam.size() == table.opponentTeam.size()) {
                // A seat matching neither of bidderTeam's first two entries is treated as being on
                // opponentTeam.
                if (table.bidderTeam.get(0) != seat && table.bidderTeam.get(1) != seat) {
                    // seatOrder is given the team list itself, not a copy, so the swap below also
                    // reorders the list held by table.
                    seatOrder = table.opponentTeam;
                    System.out.println(seatOrder.toString() + "My : Team2" + table.opponentTeam.toString());
                    // Moves this seat to index 0 and the partner to index 1. Example: opponentTeam
                    // [3, 1] for seat 1 gives get(1) == 1, and the swap leaves [1, 3], with
                    // partner 3 at index 1.
                    if (table.opponentTeam.get(1) == seat) {
                        Collections.swap(seatOrder, 0, 1);
                    }
                } else {
                    seatOrder = table.bidderTeam;
                    System.out.println(seatOrder.toString() + "My : Team1" + table.bidderTeam.toString());
                    if (table.bidderTeam.get(1) == seat) {
                        Collections.swap(seatOrder, 0, 1);
                    }
                }
            }
        }

        // The code assumes play runs secondSeat, oppositeSeat, lastSeat, humanSeat, then back to
        // secondSeat. leaderSeat therefore fixes this seat's position: for secondSeat, leader
        // opposite makes it fourth, leader last third, leader human second.
        if (seat == table.secondSeat) {
            // Leading uses westHand. bidderLeads is true when this seat is the bidder.
            if (table.leaderSeat == table.secondSeat) {
                return chooseLead(table.westHand,
                        table.secondSeat == table.activity.bidderSeat);
            }
            if (table.leaderSeat == table.oppositeSeat) {
                // The index into playedCards is the partner's position counted from the leader.
                // With opposite leading, opposite is 0, last is 1 and human is 2.
                if (table.firstPartnerKnown && table.bidderTeam.size() == 2) {
                    if (seatOrder.get(1) == table.oppositeSeat) {
                        teammateCard = table.playedCards.get(0);
                    } else if (seatOrder.get(1) == table.lastSeat) {
                        teammateCard = table.playedCards.get(1);
                    } else if (seatOrder.get(1) == table.humanSeat) {
                        teammateCard = table.playedCards.get(2);
                    }
                }
                return chooseFourth(table.westHand,
                        table.oppositeSeat == table.activity.bidderSeat);
            }
            if (table.leaderSeat == table.lastSeat) {
                // Leader lastSeat: last played at 0 and human at 1, so the partner's card is taken
                // from whichever index matches.
                if (table.firstPartnerKnown && seatOrder.size() == 2) {
                    if (seatOrder.get(1) == table.lastSeat) {
                        teammateCard = table.playedCards.get(0);
                    } else if (seatOrder.get(1) == table.humanSeat) {
                        teammateCard = table.playedCards.get(1);
                    }
                }
                return chooseThird(table.westHand,
                        table.activity.bidderSeat == table.lastSeat);
            }
            if (table.leaderSeat == table.humanSeat) {
                // Leader humanSeat: only the human's card is down, so a partner card exists only
                // when the partner is humanSeat.
                if (table.firstPartnerKnown && seatOrder.size() == 2) {
                    if (seatOrder.get(1) == table.humanSeat) {
                        teammateCard = table.playedCards.get(0);
                    }
                }
                return chooseSecond(table.westHand,
                        table.humanSeat == table.activity.bidderSeat);
            }
        } else if (seat == table.oppositeSeat) {
            // oppositeSeat plays from eastHand. With secondSeat leading it is second, and the
            // partner's card is index 0 only when the partner is secondSeat.
            if (table.leaderSeat == table.secondSeat) {
                if (table.firstPartnerKnown && seatOrder.size() == 2) {
                    if (seatOrder.get(1) == table.secondSeat) {
                        teammateCard = table.playedCards.get(0);
                    }
                }
                return chooseSecond(table.eastHand,
                        table.secondSeat == table.activity.bidderSeat);
            }
            if (table.leaderSeat == table.oppositeSeat) {
                return chooseLead(table.eastHand,
                        table.oppositeSeat == table.activity.bidderSeat);
            }
            // Leader lastSeat makes oppositeSeat fourth: last 0, human 1, second 2.
            if (table.leaderSeat == table.lastSeat) {
                if (table.firstPartnerKnown && seatOrder.size() == 2) {
                    if (seatOrder.get(1) == table.lastSeat) {
                        teammateCard = table.playedCards.get(0);
                    } else if (seatOrder.get(1) == table.humanSeat) {
                        teammateCard = table.playedCards.get(1);
                    } else if (seatOrder.get(1) == table.secondSeat) {
                        teammateCard = table.playedCards.get(2);
                    }
                }
                return chooseFourth(table.eastHand,
                        table.lastSeat == table.activity.bidderSeat);
            }
            // Leader humanSeat makes it third: human 0, second 1.
            if (table.leaderSeat == table.humanSeat) {
                if (table.firstPartnerKnown && seatOrder.size() == 2) {
                    if (seatOrder.get(1) == table.humanSeat) {
                        teammateCard = table.playedCards.get(0);
                    } else if (seatOrder.get(1) == table.secondSeat) {
                        teammateCard = table.playedCards.get(1);
                    }
                }
                return chooseThird(table.eastHand,
                        table.activity.bidderSeat == table.humanSeat);
            }
        } else if (seat == table.lastSeat) {
            // lastSeat plays from southHand. Leader secondSeat makes it third: second 0, opposite
            // 1.
            if (table.leaderSeat == table.secondSeat) {
                if (table.firstPartnerKnown && seatOrder.size() == 2) {
                    if (seatOrder.get(1) == table.secondSeat) {
                        teammateCard = table.playedCards.get(0);
                    } else if (seatOrder.get(1) == table.oppositeSeat) {
                        teammateCard = table.playedCards.get(1);
                    }
                }
                return chooseThird(table.southHand,
                        table.activity.bidderSeat == table.secondSeat);
            }
            if (table.leaderSeat == table.oppositeSeat) {
                if (table.firstPartnerKnown && seatOrder.size() == 2) {
                    if (seatOrder.get(1) == table.oppositeSeat) {
                        teammateCard = table.playedCards.get(0);
                    }
                }
                return chooseSecond(table.southHand,
                        table.oppositeSeat == table.activity.bidderSeat);
            }
            if (table.leaderSeat == table.lastSeat) {
                return chooseLead(table.southHand,
                        table.lastSeat == table.activity.bidderSeat);
            }
            // Leader humanSeat makes lastSeat fourth: human 0, second 1, opposite 2.
            if (table.leaderSeat == table.humanSeat) {
                if (table.firstPartnerKnown && seatOrder.size() == 2) {
                    if (seatOrder.get(1) == table.humanSeat) {
                        teammateCard = table.playedCards.get(0);
                    } else if (seatOrder.get(1) == table.secondSeat) {
                        teammateCard = table.playedCards.get(1);
                    } else if (seatOrder.get(1) == table.oppositeSeat) {
                        teammateCard = table.playedCards.get(2);
                    }
                }
                return chooseFourth(table.southHand,
                        table.humanSeat == table.activity.bidderSeat);
            }
        }
        // No seat or leader combination matched, so nothing is chosen. teammateCard is cleared,
        // and "N" is returned as the no-card result.
        resetTeammateCard();
        return "N";
    }
}
