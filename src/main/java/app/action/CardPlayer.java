/*
 * Chooses the card an automated seat plays in the current trick and returns that card's string
 * from the seat's hand in GameState. pickCard first finds the seat's position in the trick from
 * game.leaderSeat and the rotation secondSeat, oppositeSeat, lastSeat, humanSeat. It then hands
 * southHand, northHand or westHand to chooseLead, chooseSecond, chooseThird or chooseFourth, with
 * a flag saying whether the leading seat is game.activity.bidderSeat. Once game.firstPartnerKnown
 * is set, pickCard also copies the teammate's card for this trick out of game.playedCards into the
 * shared teammateCard field, and the later-position methods read it. Each choose method is an
 * ordered ladder of GameState query-and-pick helpers, and the first rule that finds a card wins.
 * The rules read playedCards leader-first, so the caller must have filled it with the trick's
 * cards in play order before calling pickCard.
 */
package app.action;

import com.utils.DebugLog;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Keeps no hand data of its own. Its only state is teammateCard, which lasts for one pick, and
 * seatOrder, which keeps pointing at whichever team list the last partner-known pick used.
 */
public class CardPlayer {
    /**
     * Source of every hand, the played cards, trump, seat ids, and the cut and ace flags, so a
     * pick is only as current as this object is when pickCard runs.
     */
    GameState game;
    /**
     * Card the picking seat's known teammate has already put into this trick, or the sentinel "N"
     * when none was recorded. pickCard sets it, the second, third and fourth-position methods read
     * it, and resetTeammateCard restores "N".
     */
    String teammateCard = "N";
    /**
     * Two-seat team list with the picking seat moved to index 0, so its teammate sits at index 1.
     * It is assigned the game's own list object, so Collections.swap in pickCard reorders
     * game.bidderTeam or game.opponentTeam in place.
     */
    ArrayList<Integer> seatOrder = new ArrayList<>();
    public CardPlayer(GameState game) {
        this.game = game;

    }
    /**
     * Restores the "N" sentinel before a result is handed back, so a teammate card seen in one
     * trick cannot carry into the next pick's checks such as teammateCard.contains(trumpSuit).
     */
    private void resetTeammateCard() {
        teammateCard = "N";
    }

    // --- Main Pick Logic ---
    // Chooses the card for the given seat, depending on which seat led the trick.
    public String pickCard(int seat) {
        // Team lookup happens only after the partner is revealed. Before that, seatOrder keeps its
        // previous value, which is why every teammate lookup below is also guarded by
        // firstPartnerKnown.
        if (game.firstPartnerKnown) {
            // A seat found in neither bidderTeam slot is treated as an opponent. Example:
            // bidderTeam [3, 1] and seat 2 take the opponentTeam branch.
            if (game.bidderTeam.get(0) != seat && game.bidderTeam.get(1) != seat) {
                seatOrder = game.opponentTeam;
                // Console trace of the chosen team list. It does not affect the choice.
                System.out.println(seatOrder.toString() + "My : Team2" + game.opponentTeam.toString());
                // Moves the picking seat to index 0 so that index 1 holds its teammate. Example:
                // opponentTeam [0, 2] and seat 2 become [2, 0], so the teammate is seat 0.
                if (game.opponentTeam.get(1) == seat) {
                    Collections.swap(seatOrder, 0, 1);
                }
            } else {
                seatOrder = game.bidderTeam;
                System.out.println(seatOrder.toString() + "My : Team1" + game.bidderTeam.toString());
                // Same reordering for the bidding side. Example: bidderTeam [1, 3] and seat 3
                // become [3, 1].
                if (game.bidderTeam.get(1) == seat) {
                    Collections.swap(seatOrder, 0, 1);
                }
            }
        }

        // Each seat's branch turns leaderSeat into a trick position using the rotation secondSeat,
        // oppositeSeat, lastSeat, humanSeat. For secondSeat this gives: leading itself means
        // chooseLead, humanSeat leading means second, lastSeat leading means third, and
        // oppositeSeat leading means fourth.
        if (seat == game.secondSeat) {
            if (game.leaderSeat == game.secondSeat) {
                // When this seat leads, the flag passed to chooseLead says whether this seat
                // itself is the bidder.
                if (game.secondSeat == game.activity.bidderSeat) {
                    return chooseLead(game.southHand, true);
                }
                return chooseLead(game.southHand, false);
            } else if (game.leaderSeat == game.oppositeSeat) {
                // playedCards runs in play order from the leader, so the teammate's index is its
                // distance after oppositeSeat: oppositeSeat 0, lastSeat 1, humanSeat 2. If no
                // index matches, teammateCard keeps "N".
                if (game.firstPartnerKnown) {
                    if (seatOrder.get(1) == game.oppositeSeat) {
                        teammateCard = game.playedCards.get(0);
                    } else if (seatOrder.get(1) == game.lastSeat) {
                        teammateCard = game.playedCards.get(1);
                    } else if (seatOrder.get(1) == game.humanSeat) {
                        teammateCard = game.playedCards.get(2);
                    }
                }
                // The flag tells chooseFourth whether the leading seat, oppositeSeat, is the
                // bidder. It does not say whether secondSeat is.
                if (game.oppositeSeat == game.activity.bidderSeat) {
                    return chooseFourth(game.southHand, true);
                }
                return chooseFourth(game.southHand, false);
            } else if (game.leaderSeat == game.lastSeat) {
                // lastSeat led, so only lastSeat (index 0) and humanSeat (index 1) have played
                // before secondSeat. A teammate in oppositeSeat has not played yet, so
                // teammateCard stays "N".
                if (game.firstPartnerKnown) {
                    if (seatOrder.get(1) == game.lastSeat) {
                        teammateCard = game.playedCards.get(0);
                    } else if (seatOrder.get(1) == game.humanSeat) {
                        teammateCard = game.playedCards.get(1);
                    }
                }
                if (game.activity.bidderSeat == game.lastSeat) {
                    return chooseThird(game.southHand, true);
                }
                return chooseThird(game.southHand, false);
            } else if (game.leaderSeat == game.humanSeat) {
                // Only the leader, humanSeat, has played, so its card at index 0 is the only
                // teammate card that can be recorded.
                if (game.firstPartnerKnown) {
                    if (seatOrder.get(1) == game.humanSeat) {
                        teammateCard = game.playedCards.get(0);
                    }
                }
                if (game.humanSeat == game.activity.bidderSeat) {
                    return chooseSecond(game.southHand, true);
                }
                return chooseSecond(game.southHand, false);
            }
        } else if (seat == game.oppositeSeat) {
            if (game.leaderSeat == game.secondSeat) {
                if (game.firstPartnerKnown) {
                    if (seatOrder.get(1) == game.secondSeat) {
                        teammateCard = game.playedCards.get(0);
                    }
                }
                if (game.secondSeat == game.activity.bidderSeat) {
                    return chooseSecond(game.northHand, true);
                }
                return chooseSecond(game.northHand, false);
            } else if (game.leaderSeat == game.oppositeSeat) {
                if (game.oppositeSeat == game.activity.bidderSeat) {
                    return chooseLead(game.northHand, true);
                }
                return chooseLead(game.northHand, false);
            } else if (game.leaderSeat == game.lastSeat) {
                // Play order here is lastSeat, humanSeat, secondSeat, so the teammate's card is at
                // index 0, 1 or 2 in that order.
                if (game.firstPartnerKnown) {
                    if (seatOrder.get(1) == game.lastSeat) {
                        teammateCard = game.playedCards.get(0);
                    } else if (seatOrder.get(1) == game.humanSeat) {
                        teammateCard = game.playedCards.get(1);
                    } else if (seatOrder.get(1) == game.secondSeat) {
                        teammateCard = game.playedCards.get(2);
                    }
                }
                if (game.lastSeat == game.activity.bidderSeat) {
                    return chooseFourth(game.northHand, true);
                }
                return chooseFourth(game.northHand, false);
            } else if (game.leaderSeat == game.humanSeat) {
                // humanSeat led and secondSeat followed, giving indexes 0 and 1 before
                // oppositeSeat plays third.
                if (game.firstPartnerKnown) {
                    if (seatOrder.get(1) == game.humanSeat) {
                        teammateCard = game.playedCards.get(0);
                    } else if (seatOrder.get(1) == game.secondSeat) {
                        teammateCard = game.playedCards.get(1);
                    }
                }
                if (game.activity.bidderSeat == game.humanSeat) {
                    return chooseThird(game.northHand, true);
                }
                return chooseThird(game.northHand, false);
            }
        } else if (seat == game.lastSeat) {
            if (game.leaderSeat == game.secondSeat) {
                if (game.firstPartnerKnown) {
                    if (seatOrder.get(1) == game.secondSeat) {
                        teammateCard = game.playedCards.get(0);
                    } else if (seatOrder.get(1) == game.oppositeSeat) {
                        teammateCard = game.playedCards.get(1);
                    }
                }
                if (game.activity.bidderSeat == game.secondSeat) {
                    return chooseThird(game.westHand, true);
                }
                return chooseThird(game.westHand, false);
            } else if (game.leaderSeat == game.oppositeSeat) {
                if (game.firstPartnerKnown) {
                    if (seatOrder.get(1) == game.oppositeSeat) {
                        teammateCard = game.playedCards.get(0);
                    }
                }
                if (game.oppositeSeat == game.activity.bidderSeat) {
                    return chooseSecond(game.westHand, true);
                }
                return chooseSecond(game.westHand, false);
            } else if (game.leaderSeat == game.lastSeat) {
                if (game.lastSeat == game.activity.bidderSeat) {
                    return chooseLead(game.westHand, true);
                }
                return chooseLead(game.westHand, false);
            } else if (game.leaderSeat == game.humanSeat) {
                // Order humanSeat, secondSeat, oppositeSeat gives teammate indexes 0, 1 and 2
                // before lastSeat plays fourth.
                if (game.firstPartnerKnown) {
                    if (seatOrder.get(1) == game.humanSeat) {
                        teammateCard = game.playedCards.get(0);
                    } else if (seatOrder.get(1) == game.secondSeat) {
                        teammateCard = game.playedCards.get(1);
                    } else if (seatOrder.get(1) == game.oppositeSeat) {
                        teammateCard = game.playedCards.get(2);
                    }
                }
                if (game.humanSeat == game.activity.bidderSeat) {
                    return chooseFourth(game.westHand, true);
                }
                return chooseFourth(game.westHand, false);
            }
        }

        // Reached when seat is none of the three handled seats, humanSeat included, or when
        // leaderSeat matches none of them. The returned "N" means no card was chosen, and callers
        // have to treat it that way.
        resetTeammateCard();
        return "N";
    }

    // --- Choose First Card to Lead ---
    private String chooseLead(ArrayList<String> hand, boolean bidderLeads) {
        // bidderLeads here means this seat is the bidder. While the partner is unknown, a bidder
        // leads from the suit of game.calledCard. Once the partner is known, it leads aces of
        // uncut suits, then 13s of suits whose acePlayed flag is set.
        if (bidderLeads) {
            if (!game.firstPartnerKnown) {
                if (game.hasCardContaining(hand, game.getSuit(game.calledCard))) {
                    // A card holding both "5" and the called suit is led straight away. Example:
                    // called suit "L" and an L card containing "5" in hand, so that card is
                    // returned.
                    if (game.hasCardMatchingBoth(hand, "5", game.getSuit(game.calledCard))) {
                        String result = game.findCardContainingBoth(hand, "5", game.getSuit(game.calledCard));
                        resetTeammateCard();
                        return result;
                    }
                    // Without such a card, the lowest card of the called suit is led.
                    if (!game.hasCardMatchingBoth(hand, "5", game.getSuit(game.calledCard))) {
                        String result = game.findLowestCardOfSuit(hand, game.getSuit(game.calledCard));
                        resetTeammateCard();
                        return result;
                    }

                    // suitCut and acePlayed are indexed by suit: 0 for "K", 1 for "L", 2 for "S",
                    // 3 for "F". A suit qualifies if it has not been cut, or if it is the trump
                    // suit itself.
                    if (game.getSuit(game.calledCard).equals("K") && (!game.activity.suitCut[0] || game.trumpSuit.equals("K"))) {
                        if (game.hasAceOfSuit(hand, game.getSuit(game.calledCard))) {
                            String result = game.findAceOfSuit(hand, game.getSuit(game.calledCard));
                            resetTeammateCard();
                            return result;
                        }
                        // A 13 of the suit is led only once acePlayed for that suit's index is
                        // set.
                        if (game.hasCardMatchingBoth(hand, "13", "K") && game.activity.acePlayed[0]) {
                            String result = game.findCardContainingBoth(hand, "13", "K");
                            resetTeammateCard();
                            return result;
                        }
                    } else if (game.getSuit(game.calledCard).equals("L") && (!game.activity.suitCut[1] || game.trumpSuit.equals("L"))) {
                        if (game.hasAceOfSuit(hand, game.getSuit(game.calledCard))) {
                            String result = game.findAceOfSuit(hand, game.getSuit(game.calledCard));
                            resetTeammateCard();
                            return result;
                        }
                        if (game.hasCardMatchingBoth(hand, "13", "L") && game.activity.acePlayed[1]) {
                            String result = game.findCardContainingBoth(hand, "13", "L");
                            resetTeammateCard();
                            return result;
                        }
                    } else if (game.getSuit(game.calledCard).equals("S") && (!game.activity.suitCut[2] || game.trumpSuit.equals("S"))) {
                        if (game.hasAceOfSuit(hand, game.getSuit(game.calledCard))) {
                            String result = game.findAceOfSuit(hand, game.getSuit(game.calledCard));
                            resetTeammateCard();
                            return result;
                        }
                        if (game.hasCardMatchingBoth(hand, "13", "S") && game.activity.acePlayed[2]) {
                            String result = game.findCardContainingBoth(hand, "13", "S");
                            resetTeammateCard();
                            return result;
                        }
                    } else if (game.getSuit(game.calledCard).equals("F") && (!game.activity.suitCut[3] || game.trumpSuit.equals("F"))) {
                        if (game.hasAceOfSuit(hand, game.getSuit(game.calledCard))) {
                            String result = game.findAceOfSuit(hand, game.getSuit(game.calledCard));
                            resetTeammateCard();
                            return result;
                        }
                        if (game.hasCardMatchingBoth(hand, "13", "F") && game.activity.acePlayed[3]) {
                            String result = game.findCardContainingBoth(hand, "13", "F");
                            resetTeammateCard();
                            return result;
                        }
                    }
                    // Lowest card of the called suit. A result containing "K-3" is not led
                    // directly; pickCardAboveThree or the trump fallback below replaces it.
                    String result = game.findLowestCardOfSuit(hand, game.getSuit(game.calledCard));
                    if (!result.contains("K-3")) {
                        // A lowest card containing "5" is replaced by a weak card of that suit
                        // when one exists, otherwise by the card findCardAboveRank returns above
                        // "5".
                        if (result.contains("5")) {
                            if (game.hasWeakCardOfSuit(hand, game.getSuit(game.calledCard))) {
                                String weakCard = game.pickWeakCardOfSuit(hand, game.getSuit(game.calledCard));
                                resetTeammateCard();
                                return weakCard;
                            }
                            if (game.hasCardAbove(hand, game.getSuit(game.calledCard), "5")) {
                                result = game.findCardAboveRank(hand, game.getSuit(game.calledCard), "5");
                            }
                        }
                        resetTeammateCard();
                        return result;
                    }
                    // The lowest called-suit card was "K-3", so a called-suit card above three is
                    // led instead, with a "5" result traded for a weak card of the suit when
                    // possible.
                    if (game.hasCardAboveThree(hand, game.getSuit(game.calledCard))) {
                        DebugLog.log("FFFFFFFFFFFFF 5");
                        result = game.pickCardAboveThree(hand, game.getSuit(game.calledCard));
                        if (result.contains("5") && game.hasWeakCardOfSuit(hand, game.getSuit(game.calledCard))) {
                            result = game.pickWeakCardOfSuit(hand, game.getSuit(game.calledCard));
                        }
                        resetTeammateCard();
                        return result;
                    }
                    // Only a "K-3" result from findLowCard is handled here. Any other result
                    // leaves the bidder block and falls through to the general lead rules from the
                    // firstPartnerKnown test onward.
                    result = game.findLowCard(hand, game.trumpSuit);
                    if (result.contains("K-3")) {
                        if (game.hasCardAboveThree(hand, "N")) {
                            DebugLog.log("FFFFFFFFFFFFF 5");
                            resetTeammateCard();
                            return game.pickCardAboveThree(hand, "N");
                        }
                        DebugLog.log("FFFFFFFFFFFFF 6");
                        resetTeammateCard();
                        return result;
                    }
                }
            } else {
                // Partner known: aces are tried in the fixed order K, L, S, F, each only if that
                // suit is uncut or is trump. Example: with uncut K and S aces, the K ace is led.
                if (game.hasAceOfSuit(hand, "K") && (!game.activity.suitCut[0] || game.trumpSuit.equals("K"))) {
                    String result = game.findAceOfSuit(hand, "K");
                    resetTeammateCard();
                    return result;
                }
                if (game.hasAceOfSuit(hand, "L") && (!game.activity.suitCut[1] || game.trumpSuit.equals("L"))) {
                    String result = game.findAceOfSuit(hand, "L");
                    resetTeammateCard();
                    return result;
                }
                if (game.hasAceOfSuit(hand, "S") && (!game.activity.suitCut[2] || game.trumpSuit.equals("S"))) {
                    String result = game.findAceOfSuit(hand, "S");
                    resetTeammateCard();
                    return result;
                }
                if (game.hasAceOfSuit(hand, "F") && (!game.activity.suitCut[3] || game.trumpSuit.equals("F"))) {
                    String result = game.findAceOfSuit(hand, "F");
                    resetTeammateCard();
                    return result;
                }

                // A 13 is cashed only when its suit's ace has already been played and the suit is
                // uncut or trump. The order is again K, L, S, F.
                if (game.hasCardMatchingBoth(hand, "13", "K") && game.activity.acePlayed[0] && (!game.activity.suitCut[0] || game.trumpSuit.equals("K"))) {
                    String result = game.findCardContainingBoth(hand, "13", "K");
                    resetTeammateCard();
                    return result;
                }
                if (game.hasCardMatchingBoth(hand, "13", "L") && game.activity.acePlayed[1] && (!game.activity.suitCut[1] || game.trumpSuit.equals("L"))) {
                    String result = game.findCardContainingBoth(hand, "13", "L");
                    resetTeammateCard();
                    return result;
                }
                if (game.hasCardMatchingBoth(hand, "13", "S") && game.activity.acePlayed[2] && (!game.activity.suitCut[2] || game.trumpSuit.equals("S"))) {
                    String result = game.findCardContainingBoth(hand, "13", "S");
                    resetTeammateCard();
                    return result;
                }
                if (game.hasCardMatchingBoth(hand, "13", "F") && game.activity.acePlayed[3] && (!game.activity.suitCut[3] || game.trumpSuit.equals("F"))) {
                    String result = game.findCardContainingBoth(hand, "13", "F");
                    resetTeammateCard();
                    return result;
                }
            }
        }

        // For any leader while the partner is unknown: if this hand holds the card matching the
        // rank and suit read from firstCardView's tag, it is led at once. The rank goes through
        // String.valueOf because hasCardMatchingBoth matches text.
        if (!game.firstPartnerKnown) {
            String partnerRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
            if (game.hasCardMatchingBoth(hand, partnerRank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                String result = game.findCardContainingBoth(hand, String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString())), game.getSuit(game.activity.firstCardView.getTag().toString()));
                resetTeammateCard();
                return result;
            }
        }
        // Next come uncut or trump-suit aces in the order K, L, S, F. These are the same tests as
        // the partner-known bidder rule, and they apply to every leader that reaches this point.
        if (game.hasAceOfSuit(hand, "K") && (!game.activity.suitCut[0] || game.trumpSuit.equals("K"))) {
            String result = game.findAceOfSuit(hand, "K");
            resetTeammateCard();
            return result;
        }
        if (game.hasAceOfSuit(hand, "L") && (!game.activity.suitCut[1] || game.trumpSuit.equals("L"))) {
            String result = game.findAceOfSuit(hand, "L");
            resetTeammateCard();
            return result;
        }
        if (game.hasAceOfSuit(hand, "S") && (!game.activity.suitCut[2] || game.trumpSuit.equals("S"))) {
            String result = game.findAceOfSuit(hand, "S");
            resetTeammateCard();
            return result;
        }
        if (game.hasAceOfSuit(hand, "F") && (!game.activity.suitCut[3] || game.trumpSuit.equals("F"))) {
            String result = game.findAceOfSuit(hand, "F");
            resetTeammateCard();
            return result;
        }
        // The answer from hasCardWithoutToken for the trump suit decides between the low-card lead
        // in this block and the trump-only ending after it.
        if (game.hasCardWithoutToken(hand, game.trumpSuit)) {
            String result = game.findLowCard(hand, game.trumpSuit);
            // A "K-3" from findLowCard is held back. The preference order is a weak card, a mid
            // card, a non-special card, then a card above 9 with "N" as the suit argument. Only if
            // none exists is the "K-3" card itself returned.
            if (result.contains("K-3")) {
                if (game.hasWeakCard(hand)) {
                    DebugLog.log("FFFFFFFFFFFFF 5");
                    resetTeammateCard();
                    return game.pickWeakCard(hand);
                }
                if (game.hasMidCard(hand)) {
                    String midCard = game.pickMidCard(hand);
                    resetTeammateCard();
                    return midCard;
                }
                if (game.hasNonSpecialCard(hand)) {
                    result = game.pickNonSpecialCard(hand);
                } else if (game.hasCardAbove(hand, "N", "9")) {
                    String aboveCard = game.findCardAboveRank(hand, "N", "9");
                    resetTeammateCard();
                    return aboveCard;
                }
                resetTeammateCard();
                return result;
            }
            // The findLowCard result is kept only as a last resort. A weak card, then a mid card,
            // then a non-special card replace it when the hand has one.
            DebugLog.log("FFFFFFFFFFFFF 7");
            if (game.hasWeakCard(hand)) {
                DebugLog.log("FFFFFFFFFFFFF 5");
                String weakCard = game.pickWeakCard(hand);
                resetTeammateCard();
                return weakCard;
            }
            if (game.hasMidCard(hand)) {
                result = game.pickMidCard(hand);
            } else if (game.hasNonSpecialCard(hand)) {
                result = game.pickNonSpecialCard(hand);
            }
            resetTeammateCard();
            return result;
        }
        // Reached when hasCardWithoutToken is false. The lowest trump is led, except that "K-3" is
        // swapped for a trump above 4 when one is held.
        String result = game.findLowestCardOfSuit(hand, game.trumpSuit);
        if (result.contains("K-3")) {
            if (game.hasCardAbove(hand, game.trumpSuit, "4")) {
                DebugLog.log("FFFFFFFFFFFFF 8");
                resetTeammateCard();
                return game.findCardAboveRank(hand, game.trumpSuit, "4");
            }
            DebugLog.log("FFFFFFFFFFFFF 9");
            resetTeammateCard();
            return result;
        }
        DebugLog.log("FFFFFFFFFFFFF 10");
        resetTeammateCard();
        return result;
    }

    // --- Choose Fourth Card ---
    private String chooseFourth(ArrayList<String> hand, boolean bidderLeads) {
        // Fourth to play, with the leader's card at playedCards index 0. highestRank comes from
        // game.getHighestRank() and serves as the overtaking threshold in the general rules
        // further down.
        String leadCard = game.playedCards.get(0);
        String leadSuit = game.getSuit(game.playedCards.get(0));
        String highestRank = String.valueOf(game.getHighestRank());
        System.out.println("FOURTH   ::::: " + teammateCard);

        // Partner-aware rules run first. Any branch here that finds no card falls through to the
        // general follow-suit and discard rules that start at the hasCardContaining(hand,
        // leadSuit) check.
        if (game.firstPartnerKnown) {
            // This whole branch needs game.cardNames to equal "K" and a "K-3" card to be in the
            // trick already.
            if (game.cardNames.equals("K")) {
                if (game.hasPlayedSuit("K-3")) {
                    // Trump has been played and cardNames differs from the trump suit, and this
                    // hand cannot follow. The hand over-trumps with the K ace when K is trump and
                    // uncut, otherwise with a trump above the highest trump in playedCards.
                    if (game.hasPlayedSuit(game.trumpSuit) && !game.cardNames.equals(game.trumpSuit)) {
                        if (!game.hasCardContaining(hand, leadSuit)) {
                            if (game.hasCardContaining(hand, game.trumpSuit)) {
                                if (game.trumpSuit.equals("K") && game.hasAceOfSuit(hand, "K")) {
                                    if (!game.activity.suitCut[0]) {
                                        String selectedCard = game.findAceOfSuit(hand, "K");
                                        resetTeammateCard();
                                        return selectedCard;
                                    }
                                }
                                // The threshold is the highest played trump's rank as text.
                                // Example: if that trump ranks 11, "11" is passed and
                                // findCardAboveRank returns a held trump ranked above it.
                                if (game.hasCardAbove(hand, game.trumpSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, game.trumpSuit))))) {
                                    String selectedCard = game.findCardAboveRank(hand, game.trumpSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, game.trumpSuit))));
                                    resetTeammateCard();
                                    return selectedCard;
                                }
                            }
                        }
                    } else if (game.hasCardContaining(hand, leadSuit)) {
                        // Following suit after the teammate trumped a non-trump lead. If the
                        // teammate's trump is the highest played, the hand adds a lead-suit card
                        // above 10, else its 5. If not, it sheds a weak or mid lead-suit card. If
                        // trump was led, it tries to beat the highest trump.
                        if (game.hasPlayedSuit(game.trumpSuit) && !leadSuit.equals(game.trumpSuit) && teammateCard.contains(game.trumpSuit)) {
                            if (game.findHighestCardOfSuit(game.playedCards, game.trumpSuit).equals(teammateCard)) {
                                if (game.hasCardAbove(hand, leadSuit, "10")) {
                                    String selectedCard = game.findCardAboveRank(hand, leadSuit, "10");
                                    resetTeammateCard();
                                    return selectedCard;
                                }
                                if (game.hasCardMatchingBoth(hand, "5", leadSuit)) {
                                    String selectedCard = game.findCardContainingBoth(hand, "5", leadSuit);
                                    resetTeammateCard();
                                    return selectedCard;
                                }
                            } else if (!leadSuit.equals(game.trumpSuit)) {
                                if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                                    String selectedCard = game.pickWeakCardOfSuit(hand, leadSuit);
                                    resetTeammateCard();
                                    return selectedCard;
                                }
                                if (game.hasMidCardOfSuit(hand, leadSuit)) {
                                    String selectedCard = game.pickMidCardOfSuit(hand, leadSuit);
                                    resetTeammateCard();
                                    return selectedCard;
                                }
                            } else if (leadSuit.equals(game.trumpSuit)) {
                                if (game.hasCardAbove(hand, leadSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, leadSuit))))) {
                                    String selectedCard = game.findCardAboveRank(hand, leadSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, leadSuit))));
                                    resetTeammateCard();
                                    return selectedCard;
                                }
                            }
                        }
                        // Otherwise the hand tries to beat the highest lead-suit card in
                        // playedCards, using that card's rank as the threshold.
                        if (game.hasCardAbove(hand, leadSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, leadSuit))))) {
                            String selectedCard = game.findCardAboveRank(hand, leadSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, leadSuit))));
                            resetTeammateCard();
                            return selectedCard;
                        }
                    } else {
                        // Void in the lead suit. The hand trumps above any trump already played.
                        // If containsTrumpSuit is false, it plays a trump above 10, else its
                        // lowest trump.
                        if (game.hasCardContaining(hand, game.trumpSuit)) {
                            if (game.hasCardAbove(hand, game.trumpSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, game.trumpSuit))))) {
                                String selectedCard = game.findCardAboveRank(hand, game.trumpSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, game.trumpSuit))));
                                resetTeammateCard();
                                return selectedCard;
                            }
                            if (!game.containsTrumpSuit()) {
                                if (game.hasCardAbove(hand, game.trumpSuit, "10")) {
                                    String selectedCard = game.findCardAboveRank(hand, game.trumpSuit, "10");
                                    resetTeammateCard();
                                    return selectedCard;
                                }
                                String selectedCard = game.findLowestCardOfSuit(hand, game.trumpSuit);
                                resetTeammateCard();
                                return selectedCard;
                            }
                        }
                    }
                }
            } else if (game.hasPlayedSuit("K-3")) {
                if (game.hasPlayedSuit(game.trumpSuit) && !game.cardNames.equals(game.trumpSuit)) {
                    if (!game.hasCardContaining(hand, leadSuit)) {
                        if (game.hasCardContaining(hand, game.trumpSuit)) {
                            if (game.hasCardAbove(hand, game.trumpSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, game.trumpSuit))))) {
                                String selectedCard = game.findCardAboveRank(hand, game.trumpSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, game.trumpSuit))));
                                resetTeammateCard();
                                return selectedCard;
                            }
                        }
                    }
                } else if (game.hasCardContaining(hand, leadSuit)) {
                    if (game.hasCardAbove(hand, leadSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, leadSuit))))) {
                        String selectedCard = game.findCardAboveRank(hand, leadSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, leadSuit))));
                        resetTeammateCard();
                        return selectedCard;
                    }
                } else {
                    if (game.hasCardContaining(hand, game.trumpSuit)) {
                        if (game.hasCardAbove(hand, game.trumpSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, game.trumpSuit))))) {
                            String selectedCard = game.findCardAboveRank(hand, game.trumpSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, game.trumpSuit))));
                            resetTeammateCard();
                            return selectedCard;
                        }
                    }
                }
            } else if (game.containsTrumpSuit() && !game.hasCardContaining(hand, leadSuit)) {
                if (game.getHighestTrump().contains(teammateCard)) {
                    if (game.hasCardMatchingBoth(hand, "3", "K")) {
                        String selectedCard = game.findCardContainingBoth(hand, "3", "K");
                        resetTeammateCard();
                        return selectedCard;
                    }
                    if (game.hasCardAbove(hand, "N", "9")) {
                        String selectedCard = game.findCardAboveRank(hand, "N", "9");
                        resetTeammateCard();
                        return selectedCard;
                    }
                }
                if (game.findHighestCardOfSuit(game.playedCards, game.trumpSuit).contains(teammateCard)) {
                    if (leadSuit.equals("K")) {
                        if (game.hasCardMatchingBoth(hand, "3", "K")) {
                            String selectedCard = game.findCardContainingBoth(hand, "3", "K");
                            resetTeammateCard();
                            return selectedCard;
                        }
                    } else if (!game.hasCardContaining(hand, leadSuit)) {
                        if (game.hasCardMatchingBoth(hand, "3", "K")) {
                            String selectedCard = game.findCardContainingBoth(hand, "3", "K");
                            resetTeammateCard();
                            return selectedCard;
                        }
                        if (game.hasCardAbove(hand, "N", "9")) {
                            String selectedCard = game.findCardAboveRank(hand, "N", "9");
                            resetTeammateCard();
                            return selectedCard;
                        }
                        if (game.containsSuit(hand, "5")) {
                            String selectedCard = game.findCardContaining(hand, "5");
                            resetTeammateCard();
                            return selectedCard;
                        }
                    }
                }
            } else {
                if (game.findHighestCardOfSuit(game.playedCards, leadSuit).contains(teammateCard)) {
                    if (leadSuit.equals("K")) {
                        if (game.hasCardMatchingBoth(hand, "3", "K")) {
                            String selectedCard = game.findCardContainingBoth(hand, "3", "K");
                            resetTeammateCard();
                            return selectedCard;
                        }
                    } else {
                        if (!game.hasCardContaining(hand, leadSuit)) {
                            if (game.hasCardMatchingBoth(hand, "3", "K")) {
                                String selectedCard = game.findCardContainingBoth(hand, "3", "K");
                                resetTeammateCard();
                                return selectedCard;
                            }
                            if (game.hasCardAbove(hand, "N", "9")) {
                                String selectedCard = game.findCardAboveRank(hand, "N", "9");
                                resetTeammateCard();
                                return selectedCard;
                            }
                            if (game.hasCardMatchingBoth(hand, "5", "")) {
                                String selectedCard = game.findCardContainingBoth(hand, "5", "");
                                resetTeammateCard();
                                return selectedCard;
                            }
                        }
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String selectedCard = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return selectedCard;
                        }
                        if (game.hasCardMatchingBoth(hand, "5", leadSuit)) {
                            String selectedCard = game.findCardContainingBoth(hand, "5", leadSuit);
                            resetTeammateCard();
                            return selectedCard;
                        }
                    }
                }
            }
        }

        // General rules for a hand that can follow suit. Each branch above returns only when it
        // finds a card, so reaching here means no partner-specific play applied.
        if (game.hasCardContaining(hand, leadSuit)) {
            // With no trump in play, or with trump led, and a 14 already in a trick whose lead
            // suit matches firstCardView's suit, the bidder-led case plays that card. "K-3" is
            // played instead when K is both trump and the lead suit. Otherwise a weak or mid
            // lead-suit card is shed.
            if (!game.hasTrumpInPlay() || leadSuit.equals(game.trumpSuit)) {
                if (game.hasPlayedSuit("14") && game.getSuit(game.activity.firstCardView.getTag().toString()).equals(leadSuit)) {
                    if (bidderLeads) {
                        String partnerRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                        if (game.hasCardMatchingBoth(hand, partnerRank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                            if (game.trumpSuit.equals("K") && game.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K")) {
                                String result = game.findCardContainingBoth(hand, "3", "K");
                                resetTeammateCard();
                                return result;
                            }
                            String rank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                            String result = game.findCardContainingBoth(hand, rank, game.getSuit(game.activity.firstCardView.getTag().toString()));
                            resetTeammateCard();
                            return result;
                        }
                    }
                    if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                        String result = game.pickWeakCardOfSuit(hand, leadSuit);
                        resetTeammateCard();
                        return result;
                    }
                    if (game.hasMidCardOfSuit(hand, leadSuit)) {
                        String result = game.pickMidCardOfSuit(hand, leadSuit);
                        resetTeammateCard();
                        return result;
                    }
                } else if (bidderLeads) {
                    String partnerRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                    if (game.hasCardMatchingBoth(hand, partnerRank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                        if (game.getSuit(game.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                            if (game.getHighestCard().contains(leadCard)) {
                                String rank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                                String result = game.findCardContainingBoth(hand, rank, game.getSuit(game.activity.firstCardView.getTag().toString()));
                                resetTeammateCard();
                                return result;
                            }
                            int highestCardRank = game.getRank(game.getHighestCard());
                            if (highestCardRank < game.getRank(game.activity.firstCardView.getTag().toString())) {
                                if (game.getSuit(game.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                                    String rank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                                    String result = game.findCardContainingBoth(hand, rank, game.getSuit(game.activity.firstCardView.getTag().toString()));
                                    resetTeammateCard();
                                    return result;
                                }
                            }
                        }
                    }
                }
            }
            // "K-3" in the trick and trump led. The hand plays the ace, else its highest trump if
            // one is above 10, else a trump above 5, else its lowest.
            if (game.hasPlayedSuit("K-3")) {
                if (leadSuit.equals(game.trumpSuit)) {
                    if (game.hasAceOfSuit(hand, leadSuit)) {
                        String result = game.findAceOfSuit(hand, leadSuit);
                        resetTeammateCard();
                        return result;
                    }
                    if (game.hasCardAbove(hand, leadSuit, "10")) {
                        String result = game.findHighestCardOfSuit(hand, leadSuit);
                        resetTeammateCard();
                        return result;
                    }
                    if (game.hasCardAbove(hand, leadSuit, "5")) {
                        String result = game.findCardAboveRank(hand, leadSuit, "5");
                        resetTeammateCard();
                        return result;
                    }
                    String result = game.findLowestCardOfSuit(hand, leadSuit);
                    if (result.contains("K-3")) {
                        // The lowest trump is "K-3", so a K card above 4 replaces it. If that card
                        // is a 5, a lead-suit card above 6 takes its place only when ranked under
                        // 10. Example: the 6-threshold card ranks 7, and 7 < 10, so it is played;
                        // a 12 would leave the 5.
                        String selectedCard = game.findCardAboveRank(hand, "K", "4");
                        if (selectedCard.contains("5") && game.hasCardAbove(hand, leadSuit, "6")) {
                            if (game.getRank(game.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                                selectedCard = game.findCardAboveRank(hand, leadSuit, "6");
                            }
                        }
                        resetTeammateCard();
                        return selectedCard;
                    }
                    resetTeammateCard();
                    return result;
                }
                // "K-3" in the trick and the trick trumped, partner unknown. The hand plays its
                // lowest lead-suit card, stepped up to a card above 5 when the lowest is "K-3" or
                // a 5.
                if (game.containsTrumpSuit()) {
                    if (!game.firstPartnerKnown) {
                        String result = game.findLowestCardOfSuit(hand, leadSuit);
                        if ((result.contains("K-3") || result.contains("5")) && game.hasCardAbove(hand, leadSuit, "5")) {
                            result = game.findCardAboveRank(hand, leadSuit, "5");
                        }
                        // After the step above, the result is still "K-3" only if no lead-suit
                        // card above 5 was found, so a card above 4 is tried next.
                        String selectedCard = result.contains("K-3") && game.hasCardAbove(hand, leadSuit, "4") ? game.findCardAboveRank(hand, leadSuit, "4") : result;
                        resetTeammateCard();
                        return selectedCard;
                    }
                    // The teammate trumped. The hand gives its highest lead-suit card when it
                    // holds one above 10 or above 5. Otherwise it plays its lowest, with "K-3"
                    // replaced by a K card above 4.
                    if (teammateCard.contains(game.trumpSuit)) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findHighestCardOfSuit(hand, leadSuit);
                            resetTeammateCard();
                            return result;
                        }
                        if (game.hasCardAbove(hand, leadSuit, "5")) {
                            String result = game.findHighestCardOfSuit(hand, leadSuit);
                            resetTeammateCard();
                            return result;
                        }
                        String result = game.findLowestCardOfSuit(hand, leadSuit);
                        if (result.contains("K-3")) {
                            String selectedCard = game.findCardAboveRank(hand, "K", "4");
                            if (selectedCard.contains("5") && game.hasCardAbove(hand, leadSuit, "6")) {
                                if (game.getRank(game.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                                    selectedCard = game.findCardAboveRank(hand, leadSuit, "6");
                                }
                            }
                            resetTeammateCard();
                            return selectedCard;
                        }
                        resetTeammateCard();
                        return result;
                    }
                }
            }
            // Trump led. With the partner known and the teammate's card not trump, the hand tries
            // to beat the current highest card. If the teammate holds the highest card, it adds
            // "K-3" on a K lead, a card above 10, or the 5.
            if (leadSuit.equals(game.trumpSuit)) {
                if (game.firstPartnerKnown && !leadSuit.equals(game.getSuit(teammateCard))) {
                    if (game.hasCardAbove(hand, leadSuit, String.valueOf(game.getRank(game.getHighestCard())))) {
                        String result = game.findCardAboveRank(hand, leadSuit, String.valueOf(game.getRank(game.getHighestCard())));
                        resetTeammateCard();
                        return result;
                    }
                    if (game.getHighestCard().equals(teammateCard)) {
                        if (leadSuit.equals("K") && game.hasCardMatchingBoth(hand, "K", "3")) {
                            String result = game.findCardContainingBoth(hand, "K", "3");
                            resetTeammateCard();
                            return result;
                        }
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                        if (game.hasCardMatchingBoth(hand, leadSuit, "5")) {
                            String result = game.findCardContainingBoth(hand, leadSuit, "5");
                            resetTeammateCard();
                            return result;
                        }
                    }
                }
                // Partner unknown, or no teammate-based card found: the hand beats the current
                // highest card's rank when it can.
                if (game.hasCardAbove(hand, leadSuit, String.valueOf(game.getRank(game.getHighestCard())))) {
                    String result = game.findCardAboveRank(hand, leadSuit, String.valueOf(game.getRank(game.getHighestCard())));
                    resetTeammateCard();
                    return result;
                }
                // It cannot beat that card, so it plays its lowest trump. "K-3" is swapped for a K
                // above 4, and a 5 for a weak trump when one exists.
                String result = game.findLowestCardOfSuit(hand, leadSuit);
                if (result.contains("K-3")) {
                    String selectedCard = game.findCardAboveRank(hand, "K", "4");
                    resetTeammateCard();
                    return selectedCard;
                }
                String selectedCard = result.contains("5") && game.hasWeakCardOfSuit(hand, leadSuit) ? game.pickWeakCardOfSuit(hand, leadSuit) : result;
                resetTeammateCard();
                return selectedCard;
            }
            // Non-trump lead and trump already in the trick, partner known. With the teammate's
            // trump in the trick, the hand gives its highest lead-suit card if one ranks above 10,
            // else the 5, else its lowest.
            if (game.containsTrumpSuit()) {
                if (game.firstPartnerKnown) {
                    if (teammateCard.contains(game.trumpSuit)) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findHighestCardOfSuit(hand, leadSuit);
                            resetTeammateCard();
                            return result;
                        }
                        if (game.hasCardMatchingBoth(hand, leadSuit, "5")) {
                            String result = game.findCardContainingBoth(hand, leadSuit, "5");
                            resetTeammateCard();
                            return result;
                        }
                        String result = game.findLowestCardOfSuit(hand, leadSuit);
                        if (result.contains("K-3")) {
                            String selectedCard = game.findCardAboveRank(hand, "K", "4");
                            resetTeammateCard();
                            return selectedCard;
                        }
                        resetTeammateCard();
                        return result;
                    }
                    // The teammate's card is not trump, so the hand plays low. "K-3" moves to a
                    // card above 4, and a 5 moves to the 6-threshold card when that ranks under
                    // 10. Example: that card ranks 9, and 9 < 10, so the 9 replaces the 5.
                    String result = game.findLowestCardOfSuit(hand, leadSuit);
                    if (!result.contains("K-3") && !result.contains("5")) {
                        resetTeammateCard();
                        return result;
                    }
                    if (result.contains("K-3") && game.hasCardAbove(hand, leadSuit, "4")) {
                        result = game.findCardAboveRank(hand, leadSuit, "4");
                    }
                    if (result.contains("5") && game.hasCardAbove(hand, leadSuit, "6")) {
                        if (game.getRank(game.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                            result = game.findCardAboveRank(hand, leadSuit, "6");
                        }
                    }
                    resetTeammateCard();
                    return result;
                }
            } else {
                // No trump in the trick and partner known. When the teammate's card is the
                // highest, the hand adds "K-3" if cardNames is "K", or a lead-suit card above 10.
                if (game.firstPartnerKnown) {
                    if (game.getHighestCard().contains(teammateCard) && !game.containsTrumpSuit()) {
                        if (game.cardNames.equals("K")) {
                            if (game.hasCardMatchingBoth(hand, "3", "K")) {
                                String result = game.findCardContainingBoth(hand, "3", "K");
                                resetTeammateCard();
                                return result;
                            }
                            if (game.hasCardAbove(hand, leadSuit, "10")) {
                                String result = game.findCardAboveRank(hand, leadSuit, "10");
                                resetTeammateCard();
                                return result;
                            }
                        } else if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                    } else if (game.containsTrumpSuit()) {
                        if (!game.getHighestTrump().contains(teammateCard)) {
                            String result = game.findLowestCardOfSuit(hand, leadSuit);
                            if (!result.contains("K-3") && !result.contains("5")) {
                                resetTeammateCard();
                                return result;
                            }
                            if (result.contains("K-3") && game.hasCardAbove(hand, leadSuit, "4")) {
                                result = game.findCardAboveRank(hand, leadSuit, "4");
                            }
                            if (result.contains("5") && game.hasCardAbove(hand, leadSuit, "6")) {
                                if (game.getRank(game.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                                    result = game.findCardAboveRank(hand, leadSuit, "6");
                                }
                            }
                            resetTeammateCard();
                            return result;
                        }
                        if (game.cardNames.equals("K")) {
                            if (game.hasCardMatchingBoth(hand, "3", "K")) {
                                String result = game.findCardContainingBoth(hand, "3", "K");
                                resetTeammateCard();
                                return result;
                            }
                            if (game.hasCardAbove(hand, leadSuit, "10")) {
                                String result = game.findCardAboveRank(hand, leadSuit, "10");
                                resetTeammateCard();
                                return result;
                            }
                        } else if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                    }
                }
            }
            // Compares the whole lead card with the trump-suit string. When that matches and the
            // hand can beat highestRank, it overtakes.
            if (leadCard.equals(game.trumpSuit) && game.hasCardAbove(hand, leadSuit, highestRank)) {
                resetTeammateCard();
                return game.findCardAboveRank(hand, leadSuit, highestRank);
            }
            // Trick already trumped: the hand follows with its lowest lead-suit card, with "K-3"
            // exchanged for a card above 4.
            if (game.containsTrumpSuit()) {
                String result = game.findLowestCardOfSuit(hand, leadSuit);
                if (result.contains("K-3")) {
                    String selectedCard = game.findCardAboveRank(hand, leadSuit, "4");
                    resetTeammateCard();
                    return selectedCard;
                }
                resetTeammateCard();
                return result;
            }
            // Untrumped non-trump lead. The hand wins if it can beat highestRank, else sheds a
            // weak card, else plays its lowest. "K-3" goes to a K above 4, or to the 6-threshold
            // card when that ranks under 10.
            if (game.hasCardAbove(hand, leadSuit, highestRank)) {
                resetTeammateCard();
                return game.findCardAboveRank(hand, leadSuit, highestRank);
            }
            if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                String result = game.pickWeakCardOfSuit(hand, leadSuit);
                resetTeammateCard();
                return result;
            }
            String result = game.findLowestCardOfSuit(hand, leadSuit);
            if (result.contains("K-3")) {
                if (game.hasCardAbove(hand, "K", "4")) {
                    String selectedCard = game.findCardAboveRank(hand, "K", "4");
                    resetTeammateCard();
                    return selectedCard;
                }
                if (game.hasCardAbove(hand, leadSuit, "6")) {
                    String selectedCard = game.getRank(game.findCardAboveRank(hand, leadSuit, "6")) < 10 ? game.findCardAboveRank(hand, leadSuit, "6") : result;
                    resetTeammateCard();
                    return selectedCard;
                }
            }
            resetTeammateCard();
            return result;
        }

        // From here the hand cannot follow suit. With trump in the trick and the teammate's trump
        // the highest played, the hand throws "K-3", then a card above 9, then a "5" card.
        if (game.containsTrumpSuit()) {
            if (game.firstPartnerKnown && teammateCard.contains(game.trumpSuit)) {
                if (game.findHighestCardOfSuit(game.playedCards, game.trumpSuit).equals(teammateCard)) {
                    if (game.hasCardMatchingBoth(hand, "3", "K")) {
                        String result = game.findCardContainingBoth(hand, "3", "K");
                        resetTeammateCard();
                        return result;
                    }
                    if (game.hasCardAbove(hand, "N", "9")) {
                        String result = game.findCardAboveRank(hand, "N", "9");
                        resetTeammateCard();
                        return result;
                    }
                    if (game.containsSuit(hand, "5")) {
                        String result = game.findCardContaining(hand, "5");
                        resetTeammateCard();
                        return result;
                    }
                }
            }
        } else {
            // No trump in the trick and the teammate's card is the highest of the lead suit. The
            // hand discards its lowest-ranked card, swapping "K-3" for a non-special card.
            if (game.findHighestCardOfSuit(game.playedCards, leadSuit).equals(teammateCard)) {
                String result = game.findLowestRankCard(hand);
                String selectedCard = result.contains("K-3") ? game.pickNonSpecialCard(hand) : result;
                resetTeammateCard();
                return selectedCard;
            }
        }
        if (!game.containsTrumpSuit()) {
            if (game.findHighestCardOfSuit(game.playedCards, leadSuit).equals(teammateCard) && game.hasCardMatchingBoth(hand, "3", "K")) {
                String result = game.findCardContainingBoth(hand, "3", "K");
                resetTeammateCard();
                return result;
            }
        }
        // Holding trump, but none of "K-3", 10, 11, 12, 13 or 14 is in the trick according to
        // hasPlayedSuit. The hand discards its lowest-ranked card rather than trumping.
        if (game.hasCardContaining(hand, game.trumpSuit)) {
            if (!game.hasPlayedSuit("K-3") && !game.hasPlayedSuit("10") && !game.hasPlayedSuit("11") && !game.hasPlayedSuit("12") && !game.hasPlayedSuit("14")
                    && !game.hasPlayedSuit("13")) {
                String result = game.findLowestRankCard(hand);
                String selectedCard = result.contains("K-3") ? game.pickNonSpecialCard(hand) : result;
                resetTeammateCard();
                return selectedCard;
            }
            // Trick trumped, partner known, teammate trumped. The hand plays "K-3" if that trump
            // is highest, else its highest trump if one is above 10, else a K above 6, else its
            // lowest trump.
            if (game.containsTrumpSuit()) {
                if (game.firstPartnerKnown) {
                    if (teammateCard.contains(game.trumpSuit)) {
                        if (game.findHighestCardOfSuit(game.playedCards, game.trumpSuit).equals(teammateCard) && game.hasCardMatchingBoth(hand, "3", "K")) {
                            String result = game.findCardContainingBoth(hand, "3", "K");
                            resetTeammateCard();
                            return result;
                        }
                        if (game.hasCardAbove(hand, game.trumpSuit, "10")) {
                            String result = game.findHighestCardOfSuit(hand, game.trumpSuit);
                            resetTeammateCard();
                            return result;
                        }
                        if (game.hasCardAbove(hand, "K", "6")) {
                            String result = game.findCardAboveRank(hand, "K", "6");
                            resetTeammateCard();
                            return result;
                        }
                        String result = game.findLowestCardOfSuit(hand, game.trumpSuit);
                        if (result.contains("K-3")) {
                            String selectedCard = game.findCardAboveRank(hand, "K", "4");
                            resetTeammateCard();
                            return selectedCard;
                        }
                        resetTeammateCard();
                        return result;
                    }
                    // The teammate did not trump. The hand discards its lowest card, moving off
                    // "K-3" to a K above 4 and off a 5 to a trump above 6.
                    String selectedCard = game.findLowestRankCard(hand);
                    if (selectedCard.contains("K-3") && game.hasCardAbove(hand, "K", "4")) {
                        selectedCard = game.findCardAboveRank(hand, "K", "4");
                    }
                    if (selectedCard.contains("5")) {
                        if (game.hasCardAbove(hand, game.trumpSuit, "6")) {
                            selectedCard = game.findCardAboveRank(hand, game.trumpSuit, "6");
                        }
                    }
                    resetTeammateCard();
                    return selectedCard;
                }
            }
            // Holding trump with no earlier rule matching. The hand discards its lowest-ranked
            // card, with "K-3" replaced by a card above 3 (suit argument "N") or a non-special
            // card.
            String result = game.findLowestRankCard(hand);
            if (result.contains("K-3")) {
                if (game.hasCardAbove(hand, "N", "3")) {
                    result = game.findCardAboveRank(hand, "N", "3");
                } else {
                    result = game.pickNonSpecialCard(hand);
                }
            }
            resetTeammateCard();
            return result;
        }
        // Neither the lead suit nor trump is held, so the same lowest-card discard applies.
        String result = game.findLowestRankCard(hand);
        if (result.contains("K-3")) {
            if (game.hasCardAbove(hand, "N", "3")) {
                result = game.findCardAboveRank(hand, "N", "3");
            } else {
                result = game.pickNonSpecialCard(hand);
            }
        }
        resetTeammateCard();
        return result;
    }

    // --- Choose Second Card ---
    private String chooseSecond(ArrayList<String> hand, boolean bidderLeads) {
        // Second to play: the lead card is playedCards index 0. leadRank holds its rank as text,
        // for example "12", so it can go straight into hasCardAbove and be compared with literals
        // such as "3" and "14".
        String leadSuit = game.getSuit(game.playedCards.get(0));
        String leadRank = String.valueOf(game.getRank(game.playedCards.get(0)));
        System.out.println("SECOND   ::::: " + teammateCard);

        if (game.hasCardContaining(hand, leadSuit)) {
            // A labeled block. Each break partnerChecks skips the rest of it, including the
            // cut-suit checks, and continues at the firstPartnerKnown test.
            partnerChecks:
            {
                // The bidder did not lead. If this hand lacks the firstCardView card and a 14 is
                // in the trick, it sheds a weak or mid lead-suit card. Otherwise nothing in this
                // block applies.
                if (!bidderLeads) {
                    String partnerRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                    if (!game.hasCardMatchingBoth(hand, partnerRank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                        if (game.hasPlayedSuit("14")) {
                            if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                                String result = game.pickWeakCardOfSuit(hand, leadSuit);
                                resetTeammateCard();
                                return result;
                            }
                            if (game.hasMidCardOfSuit(hand, leadSuit)) {
                                String result = game.pickMidCardOfSuit(hand, leadSuit);
                                resetTeammateCard();
                                return result;
                            }
                        }
                        break partnerChecks;
                    }
                }
                // The bidder led in firstCardView's suit and this hand holds that card. With a 14
                // in the trick, it plays "K-3" on a K lead, else that card, else a card above 10.
                // Without a 14, it plays that card.
                if (bidderLeads) {
                    if (game.getSuit(game.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                        String partnerRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                        if (game.hasCardMatchingBoth(hand, partnerRank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                            if (game.hasPlayedSuit("14")) {
                                if (game.hasCardMatchingBoth(hand, "3", leadSuit) && leadSuit.equals("K")) {
                                    String result = game.findCardContainingBoth(hand, "3", leadSuit);
                                    resetTeammateCard();
                                    return result;
                                }
                                String rank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                                if (game.hasCardMatchingBoth(hand, rank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                                    if (leadSuit.equals(game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                                        if (game.getSuit(game.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                                            if (game.trumpSuit.equals("K") && game.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K")) {
                                                String result = game.findCardContainingBoth(hand, "3", "K");
                                                resetTeammateCard();
                                                return result;
                                            }
                                            String cardRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                                            String result = game.findCardContainingBoth(hand, cardRank, game.getSuit(game.activity.firstCardView.getTag().toString()));
                                            resetTeammateCard();
                                            return result;
                                        }
                                    }
                                }
                                if (game.hasCardAbove(hand, leadSuit, "10")) {
                                    String result = game.findCardAboveRank(hand, leadSuit, "10");
                                    resetTeammateCard();
                                    return result;
                                }
                                break partnerChecks;
                            }
                            String rank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                            if (game.hasCardMatchingBoth(hand, rank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                                if (game.getSuit(game.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                                    String cardRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                                    String result = game.findCardContainingBoth(hand, cardRank, game.getSuit(game.activity.firstCardView.getTag().toString()));
                                    resetTeammateCard();
                                    return result;
                                }
                            }
                            break partnerChecks;
                        }
                    }
                }
                // The bidder led, a 14 is in the trick, and the lead suit has been cut. The hand
                // gives a lead-suit card above 10, using the suitCut index for that suit.
                if (game.hasPlayedSuit("14") && bidderLeads) {
                    if (leadSuit.equals("K") && game.activity.suitCut[0]) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                    } else if (leadSuit.equals("L") && game.activity.suitCut[1]) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                    } else if (leadSuit.equals("S") && game.activity.suitCut[2]) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                    } else if (leadSuit.equals("F")) {
                        if (game.activity.suitCut[3] && game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                    }
                }
            }
            // Partner known. For the second player, a recorded teammate card can only be the lead.
            // If it ranks 14, the hand adds "K-3" on a K lead, a card above 10, or the 5.
            if (game.firstPartnerKnown) {
                if (!teammateCard.equals("N")) {
                    if (game.getRank(teammateCard) == 14) {
                        if (game.hasCardMatchingBoth(hand, "3", leadSuit) && leadSuit.equals("K")) {
                            String result = game.findCardContainingBoth(hand, "3", leadSuit);
                            resetTeammateCard();
                            return result;
                        }
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                        if (game.hasCardMatchingBoth(hand, "5", leadSuit)) {
                            String result = game.findCardContainingBoth(hand, "5", leadSuit);
                            resetTeammateCard();
                            return result;
                        }
                    }
                } else if (game.hasPlayedSuit("14")) {
                    if (game.getSuit(teammateCard).equals("K") && !game.activity.suitCut[0]) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                    } else if (game.getSuit(teammateCard).equals("L") && !game.activity.suitCut[1]) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                    } else if (game.getSuit(teammateCard).equals("S") && !game.activity.suitCut[2]) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                    } else if (game.getSuit(teammateCard).equals("F")) {
                        if (!game.activity.suitCut[3] && game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                    }
                    String result = game.findLowestCardOfSuit(hand, leadSuit);
                    resetTeammateCard();
                    return result;
                }
            }
            // Lead is "K-3". The hand climbs over it with the ace, then a K above 13, 12, 10 or 6
            // in that order. Otherwise it plays its lowest, with "K-3" replaced by a weak, mid or
            // non-special K card, or a K above 4.
            if (leadSuit.equals("K") && leadRank.equals("3")) {
                if (game.hasAceOfSuit(hand, leadSuit)) {
                    String result = game.findAceOfSuit(hand, leadSuit);
                    resetTeammateCard();
                    return result;
                }
                if (game.hasCardAbove(hand, "K", "13")) {
                    String result = game.findCardAboveRank(hand, "K", "13");
                    resetTeammateCard();
                    return result;
                }
                if (game.hasCardAbove(hand, "K", "12")) {
                    String result = game.findCardAboveRank(hand, "K", "12");
                    resetTeammateCard();
                    return result;
                }
                if (game.hasCardAbove(hand, "K", "10")) {
                    String result = game.findCardAboveRank(hand, "K", "10");
                    resetTeammateCard();
                    return result;
                }
                if (game.hasCardAbove(hand, "K", "6")) {
                    String result = game.findCardAboveRank(hand, "K", "6");
                    resetTeammateCard();
                    return result;
                }
                String result = game.findLowestCardOfSuit(hand, leadSuit);
                if (result.contains("K-3")) {
                    if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                        String selectedCard = game.pickWeakCardOfSuit(hand, leadSuit);
                        resetTeammateCard();
                        return selectedCard;
                    }
                    if (game.hasMidCardOfSuit(hand, leadSuit)) {
                        String selectedCard = game.pickMidCardOfSuit(hand, leadSuit);
                        resetTeammateCard();
                        return selectedCard;
                    }
                    if (game.hasNonSpecialCardOfSuit(hand, leadSuit)) {
                        String selectedCard = game.pickNonSpecialCardOfSuit(hand, leadSuit);
                        resetTeammateCard();
                        return selectedCard;
                    }
                    String selectedCard = game.findCardAboveRank(hand, "K", "4");
                    resetTeammateCard();
                    return selectedCard;
                }
                resetTeammateCard();
                return result;
            }
            // The hand can beat the lead. In a bidder-led trick it plays the firstCardView card
            // when that card is of the lead suit. Otherwise it plays the first card
            // findCardAboveRank returns above the lead's rank.
            if (game.hasCardAbove(hand, leadSuit, leadRank)) {
                if (bidderLeads) {
                    String partnerSuit = game.getSuit(game.activity.firstCardView.getTag().toString());
                    if (game.hasCardMatchingAll(hand, partnerSuit, String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString())))) {
                        if (game.getSuit(game.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                            String cardSuit = game.getSuit(game.activity.firstCardView.getTag().toString());
                            String result = game.findLastCardMatchingBoth(hand, cardSuit, String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString())));
                            resetTeammateCard();
                            return result;
                        }
                    }
                }
                String result = game.findCardAboveRank(hand, leadSuit, leadRank);
                // The winning card would be "K-3", so a card above 4 is used instead. If that card
                // is a 5, the 6-threshold card replaces it when ranked under 10.
                if (result.contains("K-3")) {
                    if (game.hasCardAbove(hand, "K", "4")) {
                        String selectedCard = game.findCardAboveRank(hand, leadSuit, "4");
                        if (selectedCard.contains("5")) {
                            if (game.hasCardAbove(hand, leadSuit, "6")) {
                                String finalCard = game.getRank(game.findCardAboveRank(hand, leadSuit, "6")) < 10 ? game.findCardAboveRank(hand, leadSuit, "6") : selectedCard;
                                resetTeammateCard();
                                return finalCard;
                            }
                            resetTeammateCard();
                            return selectedCard;
                        }
                        resetTeammateCard();
                        return selectedCard;
                    }
                    String selectedCard = game.findLowestCardOfSuit(hand, leadSuit);
                    if (selectedCard.contains("K-3")) {
                        if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                            selectedCard = game.pickWeakCardOfSuit(hand, leadSuit);
                        } else if (game.hasNonSpecialCardOfSuit(hand, leadSuit)) {
                            selectedCard = game.pickNonSpecialCardOfSuit(hand, leadSuit);
                        }
                    }
                    resetTeammateCard();
                    return selectedCard;
                }
                // A winning 5 is swapped for the 6-threshold card only if that ranks under 10.
                // Example: the lead is a 4, the winner found is a 5, and the 6-threshold card
                // ranks 9; 9 < 10, so the 9 is played.
                if (result.contains("5") && game.hasCardAbove(hand, leadSuit, "6")) {
                    String selectedCard = game.getRank(game.findCardAboveRank(hand, leadSuit, "6")) < 10 ? game.findCardAboveRank(hand, leadSuit, "6") : result;
                    resetTeammateCard();
                    return selectedCard;
                }
                resetTeammateCard();
                return result;
            }
            // The hand cannot beat the lead. It sheds a weak card, else its lowest, unless that is
            // "K-3" or a 5; then findLowCard and the swaps below decide.
            if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                String result = game.pickWeakCardOfSuit(hand, leadSuit);
                resetTeammateCard();
                return result;
            }
            String result = game.findLowestCardOfSuit(hand, leadSuit);
            if (!result.contains("K-3") && !result.contains("5")) {
                resetTeammateCard();
                return result;
            }
            String selectedCard = game.findLowCard(hand, leadSuit);
            if (selectedCard.contains("K-3") && game.hasCardAbove(hand, "K", "4")) {
                selectedCard = game.findCardAboveRank(hand, leadSuit, "4");
                if (selectedCard.contains("5")) {
                    if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                        String weakCard = game.pickWeakCardOfSuit(hand, leadSuit);
                        resetTeammateCard();
                        return weakCard;
                    }
                    resetTeammateCard();
                    return selectedCard;
                }
            }
            if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                String weakCard = game.pickWeakCardOfSuit(hand, leadSuit);
                resetTeammateCard();
                return weakCard;
            }
            resetTeammateCard();
            return selectedCard;
        }
        // Void in the lead suit. When the bidder led the trump 14 and teammateCard contains the
        // string trumpSuit + "-14" (for example "L-14" with trump "L"), the hand throws "K-3" or a
        // card above 9.
        if (bidderLeads && teammateCard.contains(game.trumpSuit + "-14") && leadSuit.equals(game.trumpSuit) && leadRank.equals("14")) {
            if (game.containsSuit(hand, "K-3")) {
                String result = game.findCardContainingBoth(hand, "3", "K");
                resetTeammateCard();
                return result;
            }
            if (game.hasCardAbove(hand, "N", "9")) {
                String result = game.findCardAboveRank(hand, "N", "9");
                resetTeammateCard();
                return result;
            }
        }
        // Holding trump. For leads ranked 5 or 10 to 14, the hand plays its lowest trump. A "K-3"
        // lead gets the trump ace, a trump above 10, or the highest trump. Other leads get a
        // non-special trump or the hand's lowest card.
        if (game.hasCardContaining(hand, game.trumpSuit)) {
            if (!leadRank.equals("10") && !leadRank.equals("11") && !leadRank.equals("12") && !leadRank.equals("13") && !leadRank.equals("14")
                    && !leadRank.equals("5")) {
                if (leadRank.equals("3") && leadSuit.equals("K")) {
                    if (game.hasAceOfSuit(hand, game.trumpSuit)) {
                        String result = game.findAceOfSuit(hand, game.trumpSuit);
                        resetTeammateCard();
                        return result;
                    }
                    if (game.hasCardAbove(hand, game.trumpSuit, "10")) {
                        String result = game.findCardAboveRank(hand, game.trumpSuit, "10");
                        resetTeammateCard();
                        return result;
                    }
                    resetTeammateCard();
                    return game.findHighestCardOfSuit(hand, game.trumpSuit);
                }
                if (game.hasNonSpecialCardOfSuit(hand, game.trumpSuit)) {
                    String result = game.pickNonSpecialCardOfSuit(hand, game.trumpSuit);
                    resetTeammateCard();
                    return result;
                }
                String result = game.findLowestRankCard(hand);
                if (result.contains("K-3")) {
                    if (game.hasCardAbove(hand, "N", "3")) {
                        result = game.findCardAboveRank(hand, "N", "3");
                    } else if (game.hasNonSpecialCard(hand)) {
                        result = game.pickNonSpecialCard(hand);
                    }
                }
                resetTeammateCard();
                return result;
            }
            String result = game.findLowestCardOfSuit(hand, game.trumpSuit);
            if (result.contains("K-3")) {
                String selectedCard = game.findCardAboveRank(hand, "K", "4");
                resetTeammateCard();
                return selectedCard;
            }
            resetTeammateCard();
            return result;
        }
        // Holding neither the lead suit nor trump, so the hand discards. If trump has appeared and
        // the lowest card contains "K-3", "5" or one of 10 to 14, a weak card goes instead.
        // Otherwise "K-3" becomes a card above 3, then the order is weak, mid, non-special.
        String result = game.findLowestRankCard(hand);
        if (game.hasPlayedSuit(game.trumpSuit) && (result.contains("K-3") || result.contains("5") || result.contains("10") || result.contains("11")
                || result.contains("12") || result.contains("13") || result.contains("14")) && game.hasWeakCard(hand)) {
            String weakCard = game.pickWeakCard(hand);
            resetTeammateCard();
            return weakCard;
        }
        if (result.contains("K-3")) {
            if (game.hasCardAbove(hand, "N", "3")) {
                String selectedCard = game.findCardAboveRank(hand, "N", "3");
                resetTeammateCard();
                return selectedCard;
            }
            resetTeammateCard();
            return result;
        }
        if (game.hasWeakCard(hand)) {
            String weakCard = game.pickWeakCard(hand);
            resetTeammateCard();
            return weakCard;
        }
        if (game.hasMidCard(hand)) {
            String midCard = game.pickMidCard(hand);
            resetTeammateCard();
            return midCard;
        }
        String selectedCard = game.pickNonSpecialCard(hand);
        resetTeammateCard();
        return selectedCard;
    }

    // --- Choose Third Card ---
    private String chooseThird(ArrayList<String> hand, boolean bidderLeads) {
        // Third to play, with two cards in the trick, leader first. When the partner is known,
        // teammateCard holds the leader's or the second player's card, whichever belongs to the
        // teammate.
        String leadCard = game.playedCards.get(0);
        String leadSuit = game.getSuit(game.playedCards.get(0));
        String highestRank = String.valueOf(game.getHighestRank());
        System.out.println("THIRD   ::::: " + teammateCard);

        if (game.hasCardContaining(hand, leadSuit)) {
            if (game.firstPartnerKnown) {
                // The teammate played the trump 14, matched by the string trumpSuit + "-14". The
                // hand gives "K-3" on a K lead, a lead-suit card above 10, or the 5.
                if (teammateCard.contains(game.trumpSuit + "-14")) {
                    if (game.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K")) {
                        String result = game.findCardContainingBoth(hand, "3", "K");
                        resetTeammateCard();
                        return result;
                    }
                    if (game.hasCardAbove(hand, leadSuit, "10")) {
                        String result = game.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCard();
                        return result;
                    }
                    if (game.hasCardMatchingBoth(hand, "5", leadSuit)) {
                        String result = game.findCardContainingBoth(hand, "5", leadSuit);
                        resetTeammateCard();
                        return result;
                    }
                } else if (teammateCard.contains(game.trumpSuit) && !leadSuit.equals(game.trumpSuit)) {
                    if (teammateCard.contains(game.getHighestTrump()) && game.hasCardAbove(hand, leadSuit, "10")) {
                        String result = game.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCard();
                        return result;
                    }
                } else if (teammateCard.contains("14")) {
                    if (game.getSuit(teammateCard).equals("K") && !game.activity.suitCut[0]) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                    } else if (game.getSuit(teammateCard).equals("L") && !game.activity.suitCut[1]) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                    } else if (game.getSuit(teammateCard).equals("S") && !game.activity.suitCut[2]) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                    } else if (game.getSuit(teammateCard).equals("F")) {
                        if (!game.activity.suitCut[3] && game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                    }
                }
            }
            // Repeats the teammate-14 test for tricks with no trump in play, adding "K-3" when the
            // 14 is an uncut K.
            if (game.firstPartnerKnown && !teammateCard.equals("N") && teammateCard.contains("14") && !game.hasTrumpInPlay()) {
                if (game.getSuit(teammateCard).equals("K") && !game.activity.suitCut[0]) {
                    if (leadSuit.equals("K") && game.hasCardMatchingBoth(hand, "3", leadSuit)) {
                        String result = game.findCardContainingBoth(hand, "3", leadSuit);
                        resetTeammateCard();
                        return result;
                    }
                    if (game.hasCardAbove(hand, leadSuit, "10")) {
                        String result = game.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCard();
                        return result;
                    }
                } else if (game.getSuit(teammateCard).equals("L") && !game.activity.suitCut[1]) {
                    if (game.hasCardAbove(hand, leadSuit, "10")) {
                        String result = game.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCard();
                        return result;
                    }
                } else if (game.getSuit(teammateCard).equals("S") && !game.activity.suitCut[2]) {
                    if (game.hasCardAbove(hand, leadSuit, "10")) {
                        String result = game.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCard();
                        return result;
                    }
                } else if (game.getSuit(teammateCard).equals("F")) {
                    if (!game.activity.suitCut[3] && game.hasCardAbove(hand, leadSuit, "10")) {
                        String result = game.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCard();
                        return result;
                    }
                }
            }
            if (game.hasCardContaining(hand, leadSuit)) {
                // The lead card contains "14". In a bidder-led trick in firstCardView's suit, the
                // hand plays that card, or "K-3" when K is both trump and the lead suit.
                if (game.playedCards.get(0).contains("14")) {
                    if (bidderLeads) {
                        if (game.getSuit(game.activity.firstCardView.getTag().toString()).equals(leadSuit)) {
                            String partnerRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                            if (game.hasCardMatchingBoth(hand, partnerRank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                                if (game.trumpSuit.equals("K") && game.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K")) {
                                    String result = game.findCardContainingBoth(hand, "3", "K");
                                    resetTeammateCard();
                                    return result;
                                }
                                String rank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                                String result = game.findCardContainingBoth(hand, rank, game.getSuit(game.activity.firstCardView.getTag().toString()));
                                resetTeammateCard();
                                return result;
                            }
                        }
                    }
                } else if ((game.containsTrumpSuit() || leadSuit.equalsIgnoreCase(game.trumpSuit)) && game.getHighestCard().contains(teammateCard)) {
                    String partnerRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                    if (game.hasCardMatchingBoth(hand, partnerRank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                        if (game.getSuit(game.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                            String rank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                            String result = game.findCardContainingBoth(hand, rank, game.getSuit(game.activity.firstCardView.getTag().toString()));
                            resetTeammateCard();
                            return result;
                        }
                    }
                }
            }
            // A 14 is out with no trump in play, or trump was led, so the hand sheds a weak or mid
            // lead-suit card.
            if ((!game.hasTrumpInPlay() || leadSuit.equals(game.trumpSuit)) && game.hasPlayedSuit("14")) {
                if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                    String result = game.pickWeakCardOfSuit(hand, leadSuit);
                    resetTeammateCard();
                    return result;
                }
                if (game.hasMidCardOfSuit(hand, leadSuit)) {
                    String result = game.pickMidCardOfSuit(hand, leadSuit);
                    resetTeammateCard();
                    return result;
                }
            }
            // "K-3" in the trick with trump led. The hand plays an uncut trump ace, else beats the
            // highest played trump, else plays its highest trump if one is above 5, else its
            // lowest.
            if (game.hasPlayedSuit("K-3")) {
                if (leadSuit.equals(game.trumpSuit)) {
                    if (game.trumpSuit.equals("K") && game.hasAceOfSuit(hand, "K")) {
                        if (!game.activity.suitCut[0]) {
                            String result = game.findAceOfSuit(hand, "K");
                            resetTeammateCard();
                            return result;
                        }
                    }
                    if (game.trumpSuit.equals("L") && game.hasAceOfSuit(hand, "L")) {
                        if (!game.activity.suitCut[1]) {
                            String result = game.findAceOfSuit(hand, "L");
                            resetTeammateCard();
                            return result;
                        }
                    }
                    if (game.trumpSuit.equals("S") && game.hasAceOfSuit(hand, "S")) {
                        if (!game.activity.suitCut[2]) {
                            String result = game.findAceOfSuit(hand, "S");
                            resetTeammateCard();
                            return result;
                        }
                    }
                    if (game.trumpSuit.equals("F") && game.hasAceOfSuit(hand, "F")) {
                        if (!game.activity.suitCut[3]) {
                            String result = game.findAceOfSuit(hand, "F");
                            resetTeammateCard();
                            return result;
                        }
                    }
                    if (game.hasCardAbove(hand, game.trumpSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, game.trumpSuit))))) {
                        String result = game.findCardAboveRank(hand, game.trumpSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, game.trumpSuit))));
                        resetTeammateCard();
                        return result;
                    }
                    if (game.hasCardAbove(hand, leadSuit, "5")) {
                        String result = game.findHighestCardOfSuit(hand, leadSuit);
                        resetTeammateCard();
                        return result;
                    }
                    String result = game.findLowestCardOfSuit(hand, leadSuit);
                    if (result.contains("K-3")) {
                        String selectedCard = game.findCardAboveRank(hand, "K", "4");
                        resetTeammateCard();
                        return selectedCard;
                    }
                    resetTeammateCard();
                    return result;
                }
                // "K-3" in the trick and trump in it. With the partner unknown, the hand plays
                // low, stepping off "K-3" or a 5. If the teammate trumped, it gives a card above
                // 10, else above 5, else its lowest.
                if (game.containsTrumpSuit()) {
                    if (!game.firstPartnerKnown) {
                        String result = game.findLowestCardOfSuit(hand, leadSuit);
                        if (result.contains("K-3") || result.contains("5")) {
                            if (result.contains("K-3") && game.hasCardAbove(hand, leadSuit, "4")) {
                                result = game.findCardAboveRank(hand, leadSuit, "4");
                            }
                            if (result.contains("5") && game.hasCardAbove(hand, leadSuit, "6")) {
                                if (game.getRank(game.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                                    result = game.findCardAboveRank(hand, leadSuit, "6");
                                }
                            }
                        }
                        resetTeammateCard();
                        return result;
                    }
                    if (teammateCard.contains(game.trumpSuit)) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                        if (game.hasCardAbove(hand, leadSuit, "5")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "5");
                            resetTeammateCard();
                            return result;
                        }
                        String result = game.findLowestCardOfSuit(hand, leadSuit);
                        if (result.contains("K-3")) {
                            String selectedCard = game.findCardAboveRank(hand, "K", "4");
                            resetTeammateCard();
                            return selectedCard;
                        }
                        resetTeammateCard();
                        return result;
                    }
                }
            }
            // Trump led. With the partner known, the hand beats the current highest card. If the
            // teammate holds that card, it adds "K-3" for an uncut K lead, a card above 10, or a
            // card above 5.
            if (leadSuit.equals(game.trumpSuit)) {
                if (game.firstPartnerKnown) {
                    if (game.hasCardAbove(hand, leadSuit, String.valueOf(game.getRank(game.getHighestCard())))) {
                        String result = game.findCardAboveRank(hand, leadSuit, String.valueOf(game.getRank(game.getHighestCard())));
                        resetTeammateCard();
                        return result;
                    }
                    if (game.getHighestCard().contains(teammateCard)) {
                        if (leadSuit.equals("K")) {
                            if (!game.activity.suitCut[0] && game.hasCardMatchingBoth(hand, "K", "3")) {
                                String result = game.findCardContainingBoth(hand, "K", "3");
                                resetTeammateCard();
                                return result;
                            }
                        }
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                        if (game.hasCardAbove(hand, leadSuit, "5")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "5");
                            resetTeammateCard();
                            return result;
                        }
                    }
                }
                // The bidder led trump and a 14 is out. The hand plays "K-3" on a K lead, else the
                // firstCardView card in the lead suit, else a card above 10.
                if (bidderLeads) {
                    String partnerRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                    if (game.hasCardMatchingBoth(hand, partnerRank, game.getSuit(game.activity.firstCardView.getTag().toString())) && game.hasPlayedSuit("14")) {
                        if (game.hasCardMatchingBoth(hand, "3", leadSuit) && leadSuit.equals("K")) {
                            String result = game.findCardContainingBoth(hand, "3", leadSuit);
                            resetTeammateCard();
                            return result;
                        }
                        String rank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                        if (game.hasCardMatchingBoth(hand, rank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                            if (leadSuit.equals(game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                                String cardRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                                String result = game.findCardContainingBoth(hand, cardRank, game.getSuit(game.activity.firstCardView.getTag().toString()));
                                resetTeammateCard();
                                return result;
                            }
                        }
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                    }
                }
                if (game.hasCardAbove(hand, leadSuit, String.valueOf(game.getRank(game.getHighestCard())))) {
                    String result = game.findCardAboveRank(hand, leadSuit, String.valueOf(game.getRank(game.getHighestCard())));
                    resetTeammateCard();
                    return result;
                }
                // The hand cannot beat the trick, so it plays its lowest trump. "K-3" becomes a K
                // above 4, and a 5 becomes a weak trump when one exists.
                String result = game.findLowestCardOfSuit(hand, game.trumpSuit);
                if (result.contains("K-3")) {
                    String selectedCard = game.findCardAboveRank(hand, "K", "4");
                    resetTeammateCard();
                    return selectedCard;
                }
                if (result.contains("5")) {
                    if (game.hasWeakCardOfSuit(hand, game.trumpSuit)) {
                        result = game.pickWeakCardOfSuit(hand, game.trumpSuit);
                    }
                }
                resetTeammateCard();
                return result;
            }
            // Non-trump lead already trumped, partner known. With the teammate's trump, the hand
            // gives a card above 10, else the 5, else its lowest. Otherwise it plays low, stepping
            // off "K-3" and 5.
            if (game.containsTrumpSuit()) {
                if (game.firstPartnerKnown) {
                    if (teammateCard.contains(game.trumpSuit)) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCard();
                            return result;
                        }
                        if (game.hasCardMatchingBoth(hand, leadSuit, "5")) {
                            String result = game.findCardContainingBoth(hand, leadSuit, "5");
                            resetTeammateCard();
                            return result;
                        }
                        String result = game.findLowestCardOfSuit(hand, leadSuit);
                        if (result.contains("K-3")) {
                            String selectedCard = game.findCardAboveRank(hand, "K", "4");
                            resetTeammateCard();
                            return selectedCard;
                        }
                        resetTeammateCard();
                        return result;
                    }
                    String result = game.findLowestCardOfSuit(hand, leadSuit);
                    if (result.contains("K-3") && game.hasCardAbove(hand, leadSuit, "4")) {
                        result = game.findCardAboveRank(hand, leadSuit, "4");
                    }
                    if (result.contains("5") && game.hasCardAbove(hand, leadSuit, "6")) {
                        if (game.getRank(game.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                            result = game.findCardAboveRank(hand, leadSuit, "6");
                        }
                    }
                    resetTeammateCard();
                    return result;
                }
            }
            // Overtakes when the lead card equals the trump-suit string, but still steps off a
            // "K-3" winner to a card above 4, or to the 6-threshold card when that ranks under 10.
            if (leadCard.equals(game.trumpSuit) && game.hasCardAbove(hand, leadSuit, highestRank)) {
                String result = game.findCardAboveRank(hand, leadSuit, highestRank);
                if (result.contains("K-3")) {
                    if (game.hasCardAbove(hand, leadSuit, "4")) {
                        result = game.findCardAboveRank(hand, leadSuit, "4");
                    }
                    if (result.contains("5") && game.hasCardAbove(hand, leadSuit, "6")) {
                        if (game.getRank(game.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                            result = game.findCardAboveRank(hand, leadSuit, "6");
                        }
                    }
                }
                resetTeammateCard();
                return result;
            }
            // Trick trumped and partner unknown: the hand follows low with the same "K-3" and 5
            // step-ups.
            if (game.containsTrumpSuit()) {
                String result = game.findLowestCardOfSuit(hand, leadSuit);
                if (result.contains("K-3")) {
                    if (game.hasCardAbove(hand, leadSuit, "4")) {
                        result = game.findCardAboveRank(hand, leadSuit, "4");
                    }
                    if (result.contains("5") && game.hasCardAbove(hand, leadSuit, "6")) {
                        if (game.getRank(game.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                            result = game.findCardAboveRank(hand, leadSuit, "6");
                        }
                    }
                }
                resetTeammateCard();
                return result;
            }
            // Untrumped trick: the hand wins if it can beat highestRank, else sheds a weak card,
            // else plays its lowest with the "K-3" step-ups.
            if (game.hasCardAbove(hand, leadSuit, highestRank)) {
                resetTeammateCard();
                return game.findCardAboveRank(hand, leadSuit, highestRank);
            }
            if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                String result = game.pickWeakCardOfSuit(hand, leadSuit);
                resetTeammateCard();
                return result;
            }
            String result = game.findLowestCardOfSuit(hand, leadSuit);
            if (result.contains("K-3")) {
                if (game.hasCardAbove(hand, leadSuit, "4")) {
                    result = game.findCardAboveRank(hand, leadSuit, "4");
                }
                if (result.contains("5") && game.hasCardAbove(hand, leadSuit, "6")) {
                    if (game.getRank(game.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                        result = game.findCardAboveRank(hand, leadSuit, "6");
                    }
                }
            }
            resetTeammateCard();
            return result;
        }

        // Void in the lead suit. With the teammate's trump the highest played, the hand throws
        // "K-3", then a card above 10 (suit argument "N"), then a "5" card.
        if (game.containsTrumpSuit()) {
            if (game.firstPartnerKnown && teammateCard.contains(game.trumpSuit)) {
                if (game.findHighestCardOfSuit(game.playedCards, game.trumpSuit).contains(teammateCard)) {
                    if (game.hasCardMatchingBoth(hand, "3", "K")) {
                        String result = game.findCardContainingBoth(hand, "3", "K");
                        resetTeammateCard();
                        return result;
                    }
                    if (game.hasCardAbove(hand, "N", "10")) {
                        String result = game.findCardAboveRank(hand, "N", "10");
                        resetTeammateCard();
                        return result;
                    }
                    if (game.containsSuit(hand, "5")) {
                        String result = game.findCardContaining(hand, "5");
                        resetTeammateCard();
                        return result;
                    }
                }
            }
        }
        // The teammate wins the lead suit and the trick holds no trump. Each lead suit checks its
        // own suitCut slot, but the card thrown in all four cases is the one holding "3" and "K".
        if (game.firstPartnerKnown && game.findHighestCardOfSuit(game.playedCards, leadSuit).contains(teammateCard) && !game.containsTrumpSuit()) {
            if (leadSuit.equals("K")) {
                if (!game.activity.suitCut[0] && game.hasCardMatchingBoth(hand, "3", "K")) {
                    String result = game.findCardContainingBoth(hand, "3", "K");
                    resetTeammateCard();
                    return result;
                }
            }
            if (leadSuit.equals("L")) {
                if (!game.activity.suitCut[1] && game.hasCardMatchingBoth(hand, "3", "K")) {
                    String result = game.findCardContainingBoth(hand, "3", "K");
                    resetTeammateCard();
                    return result;
                }
            }
            if (leadSuit.equals("S")) {
                if (!game.activity.suitCut[2] && game.hasCardMatchingBoth(hand, "3", "K")) {
                    String result = game.findCardContainingBoth(hand, "3", "K");
                    resetTeammateCard();
                    return result;
                }
            }
            if (leadSuit.equals("F")) {
                if (!game.activity.suitCut[3] && game.hasCardMatchingBoth(hand, "3", "K")) {
                    String result = game.findCardContainingBoth(hand, "3", "K");
                    resetTeammateCard();
                    return result;
                }
            }
        }
        // Holding trump, but none of "K-3" or 10 to 14 is in the trick, so the hand discards its
        // lowest card. It moves off "K-3" to a card above 3, and off a 5 to a card above 5.
        if (game.hasCardContaining(hand, game.trumpSuit)) {
            if (!game.hasPlayedSuit("K-3") && !game.hasPlayedSuit("10") && !game.hasPlayedSuit("11") && !game.hasPlayedSuit("12") && !game.hasPlayedSuit("14")
                    && !game.hasPlayedSuit("13")) {
                String result = game.findLowestRankCard(hand);
                if (result.contains("K-3") && game.hasCardAbove(hand, "N", "3")) {
                    result = game.findCardAboveRank(hand, "N", "3");
                }
                // Example: the lowest card contains "5" and the hand holds a card above 5, so that
                // card is discarded instead.
                String selectedCard = result.contains("5") && game.hasCardAbove(hand, "N", "5") ? game.findCardAboveRank(hand, "N", "5") : result;
                resetTeammateCard();
                return selectedCard;
            }
            // Trick trumped, partner known. If the teammate trumped, the hand plays "K-3" when
            // that trump is highest, else its highest trump if any trump is above 10 or any K is
            // above 5, else its lowest.
            if (game.containsTrumpSuit()) {
                if (game.firstPartnerKnown) {
                    if (teammateCard.contains(game.trumpSuit)) {
                        if (game.findHighestCardOfSuit(game.playedCards, game.trumpSuit).contains(teammateCard) && game.hasCardMatchingBoth(hand, "3", "K")) {
                            String result = game.findCardContainingBoth(hand, "3", "K");
                            resetTeammateCard();
                            return result;
                        }
                        if (game.hasCardAbove(hand, game.trumpSuit, "10")) {
                            String result = game.findHighestCardOfSuit(hand, game.trumpSuit);
                            resetTeammateCard();
                            return result;
                        }
                        if (game.hasCardAbove(hand, "K", "5")) {
                            String result = game.findHighestCardOfSuit(hand, game.trumpSuit);
                            resetTeammateCard();
                            return result;
                        }
                        String result = game.findLowestCardOfSuit(hand, game.trumpSuit);
                        if (result.contains("K-3")) {
                            String selectedCard = game.findCardAboveRank(hand, "K", "4");
                            resetTeammateCard();
                            return selectedCard;
                        }
                        resetTeammateCard();
                        return result;
                    }
                    // The teammate did not trump, so the hand plays its lowest trump, moving off
                    // "K-3" to a trump above 4 and off a 5 to a trump above 6.
                    String result = game.findLowestCardOfSuit(hand, game.trumpSuit);
                    if (result.contains("K-3")) {
                        if (game.hasCardAbove(hand, game.trumpSuit, "4")) {
                            result = game.findCardAboveRank(hand, game.trumpSuit, "4");
                        }
                    }
                    if (result.contains("5")) {
                        if (game.hasCardAbove(hand, game.trumpSuit, "6")) {
                            result = game.findCardAboveRank(hand, game.trumpSuit, "6");
                        }
                    }
                    resetTeammateCard();
                    return result;
                }
                // Partner unknown and the trick trumped: the hand over-trumps above the rank of
                // getHighestTrump() when it can.
                if (game.hasCardAbove(hand, game.trumpSuit, String.valueOf(game.getRank(game.getHighestTrump())))) {
                    String result = game.findCardAboveRank(hand, game.trumpSuit, String.valueOf(game.getRank(game.getHighestTrump())));
                    resetTeammateCard();
                    return result;
                }
            }
            // No trump play chosen, so the hand discards its lowest card, with "K-3" replaced by a
            // card above 3 or a non-special card.
            String result = game.findLowestRankCard(hand);
            if (result.contains("K-3")) {
                if (game.hasCardAbove(hand, "N", "3")) {
                    result = game.findCardAboveRank(hand, "N", "3");
                } else {
                    result = game.pickNonSpecialCard(hand);
                }
            }
            resetTeammateCard();
            return result;
        }
        // Holding neither the lead suit nor trump. The hand discards its lowest card; "K-3"
        // becomes a card above 3, else a weak, mid or non-special card, and stays "K-3" only if
        // none exists.
        String result = game.findLowestRankCard(hand);
        if (result.contains("K-3")) {
            if (game.hasCardAbove(hand, "N", "3")) {
                result = game.findCardAboveRank(hand, "N", "3");
            } else {
                if (game.hasWeakCard(hand)) {
                    String weakCard = game.pickWeakCard(hand);
                    resetTeammateCard();
                    return weakCard;
                }
                if (game.hasMidCard(hand)) {
                    String midCard = game.pickMidCard(hand);
                    resetTeammateCard();
                    return midCard;
                }
                if (game.hasNonSpecialCard(hand)) {
                    String otherCard = game.pickNonSpecialCard(hand);
                    resetTeammateCard();
                    return otherCard;
                }
            }
        }
        resetTeammateCard();
        return result;
    }
}
