/*
 * Chooses one card for a seat in a six-seat trick game, working only through the shared GameState
 * and its card queries. pickCard is the entry point: it moves the seat to the front of its team
 * list, copies any cards its partners have already put into the current trick into
 * firstTeammateCard and secondTeammateCard, and then calls one handler. The handler is picked by
 * where the seat falls in the trick: chooseLead for the leader, then chooseSecond through
 * chooseSixth for the later positions. Each handler tests an ordered list of conditions and
 * returns the first card that fits, calling resetTeammateCards just before it returns. Cards are
 * strings, matched mostly by substring, such as "K-3" or trumpSuit plus "-14".
 */
package app.action;

import com.utils.DebugLog;

import java.util.ArrayList;
import java.util.Collections;

// Decides which card to play by reading the game state and the trick so far.
public class ActionResolver {

	/**
	 * The shared game view. Every hand, played card, trump setting, partner flag and per-suit
	 * counter is read through this object. The class keeps nothing of its own about the trick
	 * except the two teammate fields and seatOrder.
	 */
	private GameState state;

	/**
	 * The card the partner at seatOrder index 1 has put into the current trick. It holds "N" when
	 * pickCard found no such card, and many rules test !equals("N") before they rely on it.
	 */
	private String firstTeammateCard = "N";
	/**
	 * The card the partner at seatOrder index 2 has put into the trick. pickCard sets it only when
	 * seatOrder has three entries, so with a two-member team it stays "N".
	 */
	private String secondTeammateCard = "N";
	/**
	 * Sets both teammate fields back to "N". The handlers call it right before they return, so
	 * partner cards that pickCard filled in for one decision are not carried into the next seat's
	 * decision.
	 */
	private void resetTeammateCards() {
		firstTeammateCard = "N";
		secondTeammateCard = "N";
	}

	/**
	 * Binds the resolver to a single GameState. seatOrder starts empty and is only replaced inside
	 * pickCard once both partners are known, so the seatOrder.size() checks there see 0 until
	 * then.
	 */
	ActionResolver(GameState state) {
		this.state = state;
	}

	/**
	 * Chooses the card when this seat leads. A bidder whose first partner is still unknown tries
	 * first to lead the suit of state.calledCard. A non-bidder with an unknown partner leads the
	 * exact card shown on a partner view if it holds that card. After those cases, every leader
	 * that is still undecided goes through the shared ace checks, then a low card outside trump,
	 * and finally a trump when the hand holds nothing else.
	 */
	private String chooseLead(ArrayList<String> currenthand, boolean isBidder) {
		// Only the bidder runs this branch. Bidders that do not return here fall through to the
		// shared rules after the if/else, in the same way as non-bidders.
		if (isBidder) {
			// While the first partner is unknown, the bidder aims its lead at the suit of
			// calledCard. If the hand holds no card of that suit, nothing in this branch returns,
			// and control drops to the shared ace checks further down.
			if (!state.firstPartnerKnown) {
				if(state.hasCardContaining(currenthand, state.getSuit(state.calledCard))){
					// The 5 of the called suit has first priority. hasCardMatchingBoth is given
					// the rank text "5" and the suit that getSuit takes from calledCard.
					if (state.hasCardMatchingBoth(currenthand, "5", state.getSuit(state.calledCard))) {
						String payload = state.findCardContainingBoth(currenthand, "5", state.getSuit(state.calledCard));
						resetTeammateCards();
						return payload;
					} else {
						if(!state.hasCardMatchingBoth(currenthand, "5", state.getSuit(state.calledCard))){
							// Without that 5, the lowest card of the called suit is led. When that
							// card is the K-3 and the hand also has a card above three in the same
							// suit, that other card is led instead, so the K-3 goes out only when
							// nothing else qualifies.
							String temp =  state.findLowestCardOfSuit(currenthand, state.getSuit(state.calledCard));

							if(temp.contains("K-3")){
								if(state.hasCardAboveThree(currenthand, state.getSuit(state.calledCard))){
									DebugLog.log("FFFFFFFFFFFFF 5");
									String picked = state.pickCardAboveThree(currenthand,  state.getSuit(state.calledCard));
									resetTeammateCards();
									return picked;
								}
							}
							resetTeammateCards();
							return temp;
						}
						else if (state.getSuit(state.calledCard).equals("K")) { //Kali
							if (!state.activity.suitCut[0] || state.trumpSuit.equals("K")) {
								if (state.hasAceOfSuit(currenthand, state.getSuit(state.calledCard)) && (state.kaliAcePlayed || state.activity.isSafeToLead(currenthand, "K-14"))) {
									String payload = state.findAceOfSuit(currenthand, state.getSuit(state.calledCard));
									resetTeammateCards();
									return payload;
								}
								if (state.hasCardMatchingBoth(currenthand, "13", "K") && state.activity.kaliCount == 2) { // KING
									String payload = state.findCardContainingBoth(currenthand, "13", "K");
									resetTeammateCards();
									return payload;
								}
							}
						} else if (state.getSuit(state.calledCard).equals("L")) { //LAL
							if (!state.activity.suitCut[1] || state.trumpSuit.equals("L")) {
								if (state.hasAceOfSuit(currenthand, state.getSuit(state.calledCard)) && (state.lalAcePlayed || state.activity.isSafeToLead(currenthand, "L-14"))) {
									String payload = state.findAceOfSuit(currenthand, state.getSuit(state.calledCard));
									resetTeammateCards();
									return payload;
								}
								if (state.hasCardMatchingBoth(currenthand, "13", "L") && state.activity.lalCount == 2) { // KING
									String payload = state.findCardContainingBoth(currenthand, "13", "L");
									resetTeammateCards();
									return payload;
								}
							}
						} else if (state.getSuit(state.calledCard).equals("S")) { //Circuit
							if (!state.activity.suitCut[2] || state.trumpSuit.equals("S")) {
								if (state.hasAceOfSuit(currenthand, state.getSuit(state.calledCard)) && (state.suriAcePlayed || state.activity.isSafeToLead(currenthand, "S-14"))) {
									String payload = state.findAceOfSuit(currenthand, state.getSuit(state.calledCard));
									resetTeammateCards();
									return payload;
								}
								if (state.hasCardMatchingBoth(currenthand, "13", "S") && state.activity.suriCount == 2) { // KING
									String payload = state.findCardContainingBoth(currenthand, "13", "S");
									resetTeammateCards();
									return payload;
								}
							}
						} else if (state.getSuit(state.calledCard).equals("F")) { //Fully
							if (!state.activity.suitCut[3] || state.trumpSuit.equals("F")) {
								if (state.hasAceOfSuit(currenthand, state.getSuit(state.calledCard)) && (state.fullyAcePlayed || state.activity.isSafeToLead(currenthand, "F-14"))) {
									String payload = state.findAceOfSuit(currenthand, state.getSuit(state.calledCard));
									resetTeammateCards();
									return payload;
								}
								if (state.hasCardMatchingBoth(currenthand, "13", "F") && state.activity.fullyCount == 2) { // KING
									String payload = state.findCardContainingBoth(currenthand, "13", "F");
									resetTeammateCards();
									return payload;
								}
							}
						}
						String temp = state.findLowestCardOfSuit(currenthand, state.getSuit(state.calledCard));

						if(temp.contains("K-3")){
							if(state.hasCardAboveThree(currenthand, state.getSuit(state.calledCard))){
								DebugLog.log("FFFFFFFFFFFFF 5");
								String picked = state.pickCardAboveThree(currenthand,  state.getSuit(state.calledCard));
								if (picked.contains("5")) {
									if (state.hasWeakCardOfSuit(currenthand, state.getSuit(state.calledCard))) {
										picked = state.pickWeakCardOfSuit(currenthand, state.getSuit(state.calledCard));
									}
								}
								resetTeammateCards();
								return picked;
							}
							temp = state.findLowestCardExcluding(currenthand, state.trumpSuit);
							if(temp.contains("K-3")){
								if(state.hasCardAboveThree(currenthand, "N")){
									DebugLog.log("FFFFFFFFFFFFF 5");
									resetTeammateCards();
									return state.pickCardAboveThree(currenthand, "N" );
								}
								DebugLog.log("FFFFFFFFFFFFF 6");
								resetTeammateCards();
								return temp;
							}
							// otherwise fall through to the general lead below
						}else {
							if (temp.contains("5")) {
								if (state.hasWeakCardOfSuit(currenthand, state.getSuit(state.calledCard))) {
									String weak = state.pickWeakCardOfSuit(currenthand, state.getSuit(state.calledCard));
									resetTeammateCards();
									return weak;
								} else if(state.hasCardAbove(currenthand, state.getSuit(state.calledCard), "5")) {

									temp = state.findCardAboveRank(currenthand,state.getSuit(state.calledCard), "5");

								}
							}
							resetTeammateCards();
							return temp;
						}
					}
				}
			}

			else{
///////////// CHECK IF HAS AN ACE THAT MAY BE LED //////////////////////////////
				if (state.hasAceOfSuit(currenthand, "K") && (!state.activity.suitCut[0] || state.trumpSuit.equals("K"))
					&& (state.activity.kaliCount >= 2 || state.activity.isSafeToLead(currenthand, "K-14"))
					) {
					// With the first partner known, the bidder leads an ace of K, L, S or F,
					// checked in that order. The suit must be uncut or be the trump suit, and
					// either its counter must be at least 2 or isSafeToLead must accept that ace.
					// suitCut entries 0 to 3 and kaliCount, lalCount, suriCount and fullyCount
					// follow the same K, L, S, F order.
					String payload = state.findAceOfSuit(currenthand, "K");
					DebugLog.log("sosyo.isfirstkaliAcesend 2 : " + state.kaliAcePlayed);
					resetTeammateCards();
					return payload;
				}
				if (state.hasAceOfSuit(currenthand, "L") && (!state.activity.suitCut[1] || state.trumpSuit.equals("L"))
					&& (state.activity.lalCount >= 2 || state.activity.isSafeToLead(currenthand, "L-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "L");
					DebugLog.log("sosyo.isfirstlalAcesend 2 : " + state.lalAcePlayed);
					resetTeammateCards();
					return payload;
				}
				if (state.hasAceOfSuit(currenthand, "S") && (!state.activity.suitCut[2] || state.trumpSuit.equals("S"))
					&& (state.activity.suriCount >= 2 || state.activity.isSafeToLead(currenthand, "S-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "S");
					DebugLog.log("sosyo.isfirstcircuitAcesend 2 : " + state.suriAcePlayed);
					resetTeammateCards();
					return payload;
				}
				if (state.hasAceOfSuit(currenthand, "F") && (!state.activity.suitCut[3] || state.trumpSuit.equals("F"))
					&& (state.activity.fullyCount >= 2 || state.activity.isSafeToLead(currenthand, "F-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "F");
					DebugLog.log("sosyo.isfirstfullyAcesend 2 : " + state.fullyAcePlayed);
					resetTeammateCards();
					return payload;
				}
///////////// CHECK IF HAS RANK 13 (KING) THAT MAY BE LED //////////////////////////////
				if (state.hasCardMatchingBoth(currenthand, "13", "K") && state.activity.kaliCount >= 3 &&
					(!state.activity.suitCut[0] || state.trumpSuit.equals("K"))){
					// Rank 13 cards are checked after all the aces and need a suit counter of at
					// least 3, one more than an ace needs. The cut-or-trump condition is the same.
					// If none applies, control leaves this block for the shared rules.
					String payload = state.findCardContainingBoth(currenthand, "13", "K");
						resetTeammateCards();
						return payload;
				}
				if (state.hasCardMatchingBoth(currenthand, "13", "L") && state.activity.lalCount >= 3 &&
					(!state.activity.suitCut[1] || state.trumpSuit.equals("L"))
					) {
					String payload = state.findCardContainingBoth(currenthand, "13", "L");
						resetTeammateCards();
						return payload;
				}
				if (state.hasCardMatchingBoth(currenthand, "13", "S") && state.activity.suriCount >= 3 &&
					(!state.activity.suitCut[2] || state.trumpSuit.equals("S"))
					) {
					String payload = state.findCardContainingBoth(currenthand, "13", "S");
						resetTeammateCards();
						return payload;
				}
				if (state.hasCardMatchingBoth(currenthand, "13", "F") && state.activity.fullyCount >= 3 &&
					(!state.activity.suitCut[3] || state.trumpSuit.equals("F"))
					) {
					String payload = state.findCardContainingBoth(currenthand, "13", "F");
						resetTeammateCards();
						return payload;
				}
			}
		}
		///////////////////////////////// NOT THE BIDDER ///////////////////////////// 
		else {
			
				// Non-bidder path. For each partner that is not yet known, the rank and suit of
				// the card tagged on the matching activity view are read back. If the hand holds
				// that exact card, it is led. The first view is tried before the second.
				if(!state.firstPartnerKnown || !state.secondPartnerKnown){
					if(!state.firstPartnerKnown){
						// getRank returns a number. String.valueOf turns it into the rank text
						// that hasCardMatchingBoth matches. getSuit supplies the suit from the
						// same tag string.
						String maxValue = String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString()));
						String maxSuit = state.getSuit(state.activity.firstCardView.getTag().toString());
						if (state.hasCardMatchingBoth(currenthand, maxValue, maxSuit)){	
							String payload = state.findCardContainingBoth(currenthand, maxValue, maxSuit);
							resetTeammateCards();
							return payload;
						}
					}if(!state.secondPartnerKnown){
						String maxValue = String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString()));
						String maxSuit = state.getSuit(state.activity.secondCardView.getTag().toString());
						if (state.hasCardMatchingBoth(currenthand, maxValue, maxSuit)) {
							String payload = state.findCardContainingBoth(currenthand, maxValue, maxSuit);
							resetTeammateCards();
							return payload;
						}
					}
				}
		}
			
				
//////////// CHECK FIRST IF HAS AN ACE THAT MAY BE LED //////
				if (state.hasAceOfSuit(currenthand, "K") &&
					(!state.activity.suitCut[0] || state.trumpSuit.equals("K")) &&
					(state.activity.kaliCount >= 2 || state.activity.isSafeToLead(currenthand, "K-14"))
					) {
					// Every leader still undecided reaches these four ace checks. They use the
					// same per-suit rule as the bidder block above, so a bidder with a known
					// partner that failed there fails again here and moves on to the low-card
					// choice.
					String payload = state.findAceOfSuit(currenthand, "K");
					DebugLog.log("sosyo.isfirstkaliAcesend 1 : " + state.kaliAcePlayed);
					resetTeammateCards();
					return payload;
				}
				if (state.hasAceOfSuit(currenthand, "L") &&
					(!state.activity.suitCut[1] || state.trumpSuit.equals("L")) && (
					state.activity.lalCount >= 2 || state.activity.isSafeToLead(currenthand, "L-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "L");
					DebugLog.log("sosyo.isfirstlalAcesend 1 : " + state.lalAcePlayed);
					resetTeammateCards();
					return payload;
				}
				if (state.hasAceOfSuit(currenthand, "S") &&
					(!state.activity.suitCut[2] || state.trumpSuit.equals("S")) && (
					state.activity.suriCount >= 2 || state.activity.isSafeToLead(currenthand, "S-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "S");
					resetTeammateCards();
					DebugLog.log("sosyo.isfirstcircuitAcesend 1 : " + state.suriAcePlayed);
					return payload;
				}
				if (state.hasAceOfSuit(currenthand, "F") &&
					(!state.activity.suitCut[3] || state.trumpSuit.equals("F")) && (
					state.activity.fullyCount >= 2 || state.activity.isSafeToLead(currenthand, "F-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "F");
					DebugLog.log("sosyo.isfirstfullyAcesend 1 : " + state.fullyAcePlayed);
					resetTeammateCards();
					return payload;
				}
/////////////////////////////////////
				
				if(state.hasCardWithoutToken(currenthand, state.trumpSuit)){
					// The lowest card outside the trump suit is the starting candidate. The checks
					// below only replace it when it is the K-3 or when a weak, mid or non-special
					// card is found.
					String temp =  state.findLowestCardExcluding(currenthand, state.trumpSuit);	
				// When the lowest non-trump card is the K-3, the lead moves to another card, tried
				// in this order: a weak card, a mid card, a non-special card, then a card above
				// rank 9 queried with "N" as the suit. The non-special pick only overwrites temp,
				// and the return after the chain still sends it.
				if(temp.contains("K-3")){
					if(state.hasWeakCard(currenthand)){
						DebugLog.log("FFFFFFFFFFFFF 5");
						resetTeammateCards();
						return state.pickWeakCard(currenthand);
					}else if(state.hasMidCard(currenthand)){
						String comboTest =  state.pickMidCard(currenthand);
						resetTeammateCards();
						return comboTest;
					}else if(state.hasNonSpecialCard(currenthand)){
						temp = state.pickNonSpecialCard(currenthand);
					}else if(state.hasCardAbove(currenthand, "N", "9")){
						String tocheck =state.findCardAboveRank(currenthand, "N", "9");
						resetTeammateCards();
						return tocheck;
					}				
					resetTeammateCards();
					return temp;	
				}
				else{
					DebugLog.log("FFFFFFFFFFFFF 7");
					// When the lowest non-trump card is not the K-3, a weak card from the whole
					// hand is still preferred, then a mid card, then a non-special card. temp, the
					// lowest non-trump card, is the fallback when none of these exists.
					if(state.hasWeakCard(currenthand)){//weakest card
						DebugLog.log("FFFFFFFFFFFFF 5");
						String temp2 = state.pickWeakCard(currenthand);
						resetTeammateCards();
						return temp2;	
					}else if(state.hasMidCard(currenthand)){
						temp = state.pickMidCard(currenthand);
					}else if(state.hasNonSpecialCard(currenthand)){
						temp = state.pickNonSpecialCard(currenthand);
					}
					resetTeammateCards();
					return temp;
				}}
				else{
					// The hand holds only trumps, so the lowest trump is led. The one exception is
					// the K-3: when a trump above rank 4 exists, that card is led instead.
					// Otherwise the K-3 itself goes out.
					String temp = state.findLowestCardOfSuit(currenthand, state.trumpSuit);
					if(temp.contains("K-3")){
						if((state.hasCardAbove(currenthand, state.trumpSuit,"4"))){
							DebugLog.log("FFFFFFFFFFFFF 8");
							resetTeammateCards();
							return state.findCardAboveRank(currenthand, state.trumpSuit, "4");
						}else {
							
							DebugLog.log("FFFFFFFFFFFFF 9");
							resetTeammateCards();
							return temp;
						}	
					}else{
						
						DebugLog.log("FFFFFFFFFFFFF 10");
						resetTeammateCards();
						return temp;
					}
				}
	}

    // Chooses the card to play once a card has been led in the current trick.
    private String chooseFifth(ArrayList<String> cards, boolean isBidder) {
        // This seat plays fifth, after four cards. leadSuit comes from the first played card.
        // Three cases are handled in turn: the hand can follow suit, the hand is void but holds
        // trump, or it holds neither. In each case, a known team first decides whether a
        // teammate's card is winning. The numbered DebugLog messages only record which branch
        // chose the card.
        String leadSuit = state.getSuit(state.playedCards.get(0));
        System.out.println("FOURTH   ::::: " + firstTeammateCard);
        // Follow-suit case. Every card returned in this block comes from leadSuit, because each
        // query below is restricted to it.
        if (state.hasCardContaining(cards, leadSuit)) {
            DebugLog.log("ROBOT FIFTH 1 ");
            // Both partners known. Whether the trick belongs to the team depends on getHighestCard
            // while no trump has been played (containsTrumpSuit false) and on getHighestTrump once
            // a trump has been played.
            if (state.firstPartnerKnown && state.secondPartnerKnown) {
                DebugLog.log("ROBOT FIFTH 2 ");
                if (!state.containsTrumpSuit()) {
                    DebugLog.log("ROBOT FIFTH 3 ");
                    if (!state.getHighestCard().contains(firstTeammateCard) && !state.getHighestTrump().contains(secondTeammateCard)) {
                        // No teammate card was recognised as the top card, so the seat tries to
                        // win. The threshold is the top card's rank turned into text: a top card
                        // of rank 9 becomes "9", and findCardAboveRank is asked for a lead-suit
                        // card above it.
                        if (state.hasCardAbove(cards, leadSuit, String.valueOf(state.getRank(state.getHighestCard())))) {
                            DebugLog.log("ROBOT FIFTH 8 ");
                            String card = state.findCardAboveRank(cards, leadSuit, String.valueOf(state.getRank(state.getHighestCard())));
                            resetTeammateCards();
                            return card;
                        }
                        DebugLog.log("ROBOT FIFTH 9 ");
                        // The seat cannot win, so it plays its lowest card of the suit. The K-3 is
                        // replaced by a card above rank 4 when one exists. The 5 test then runs on
                        // the result and replaces a 5 with a card above rank 6 when possible.
                        String card = state.findLowestCardOfSuit(cards, leadSuit);
                        if (card.contains("K-3")) {
                            DebugLog.log("ROBOT FIFTH 10 ");
                            if (state.hasCardAbove(cards, leadSuit, "4")) {
                                card = state.findCardAboveRank(cards, leadSuit, "4");
                                DebugLog.log("ROBOT FIFTH 11 ");
                            }
                        }
                        if (card.contains("5")) {
                            DebugLog.log("ROBOT FIFTH 12 ");
                            if (state.hasCardAbove(cards, leadSuit, "6")) {
                                DebugLog.log("ROBOT FIFTH 13 ");
                                card = state.findCardAboveRank(cards, leadSuit, "6");
                            }
                        }
                        DebugLog.log("ROBOT FIFTH 14 ");
                        resetTeammateCards();
                        return card;
                    }
                    DebugLog.log("ROBOT FIFTH 4 ");
                    // A teammate holds the trick, so the seat adds value. It plays a lead-suit
                    // card above rank 10 first. Next comes the 5 route. The lowest card of the
                    // suit is the last resort.
                    if (state.hasCardAbove(cards, leadSuit, "10")) {
                        DebugLog.log("ROBOT FIFTH 5 ");
                        String card = state.findCardAboveRank(cards, leadSuit, "10");
                        resetTeammateCards();
                        return card;
                    }
                    // The 5 route checks hasCardMatchingAll with the lead suit and "5", then asks
                    // findCardAboveRank for the lead suit above rank 5.
                    if (state.hasCardMatchingAll(cards, leadSuit, "5")) {
                        String card = state.findCardAboveRank(cards, leadSuit, "5");
                        DebugLog.log("ROBOT FIFTH 6 ");
                        resetTeammateCards();
                        return card;
                    }
                    DebugLog.log("ROBOT FIFTH 7 ");
                    String card = state.findLowestCardOfSuit(cards, leadSuit);
                    resetTeammateCards();
                    return card;
                }
                DebugLog.log("ROBOT FIFTH 15 ");
                // A trump has already been played. The team counts as winning only if the highest
                // trump contains one of the two teammate cards. Otherwise the seat plays low with
                // the same K-3 and 5 adjustments used above.
                if (!state.getHighestTrump().contains(firstTeammateCard) && !state.getHighestTrump().contains(secondTeammateCard)) {
                    DebugLog.log("ROBOT FIFTH 20 ");
                    String card = state.findLowestCardOfSuit(cards, leadSuit);
                    if (card.contains("K-3")) {
                        DebugLog.log("ROBOT FIFTH 21 ");
                        if (state.hasCardAbove(cards, leadSuit, "4")) {
                            card = state.findCardAboveRank(cards, leadSuit, "4");
                            DebugLog.log("ROBOT FIFTH 22 ");
                        }
                    }
                    if (card.contains("5")) {
                        DebugLog.log("ROBOT FIFTH 23 ");
                        if (state.hasCardAbove(cards, leadSuit, "6")) {
                            card = state.findCardAboveRank(cards, leadSuit, "6");
                            DebugLog.log("ROBOT FIFTH 24 ");
                        }
                    }
                    DebugLog.log("ROBOT FIFTH 25 ");
                    resetTeammateCards();
                    return card;
                }
                DebugLog.log("ROBOT FIFTH 16 ");
                // The highest trump belongs to a teammate, so the same value-adding order applies:
                // a card above 10, then the 5 route, then the lowest card of the lead suit.
                if (state.hasCardAbove(cards, leadSuit, "10")) {
                    DebugLog.log("ROBOT FIFTH 17 ");
                    String card = state.findCardAboveRank(cards, leadSuit, "10");
                    resetTeammateCards();
                    return card;
                }
                if (state.hasCardMatchingAll(cards, leadSuit, "5")) {
                    DebugLog.log("ROBOT FIFTH 18 ");
                    String card = state.findCardAboveRank(cards, leadSuit, "5");
                    resetTeammateCards();
                    return card;
                }
                DebugLog.log("ROBOT FIFTH 19 ");
                String card = state.findLowestCardOfSuit(cards, leadSuit);
                resetTeammateCards();
                return card;
            }
            DebugLog.log("ROBOT FIFTH 26 ");
            // Not both partners are known. For each unknown partner, the seat checks the card
            // shown on that partner's view. If that card is in the lead suit, nothing played
            // outranks it, and this hand holds that exact card, the seat plays it.
            if (!state.firstPartnerKnown) {
                DebugLog.log("ROBOT FIFTH 27 ");
                if (!state.containsTrumpSuit()) {
                    DebugLog.log("ROBOT FIFTH 28 ");
                    if (state.getSuit(state.activity.firstCardView.getTag().toString()).equals(leadSuit)) {
                        DebugLog.log("ROBOT FIFTH 29 ");
                        // The comparison uses <=, so equal ranks also pass. For example, a highest
                        // card of rank 11 against a view card of rank 13 passes because 11 <= 13,
                        // and so would 13 against 13.
                        if (state.getRank(state.getHighestCard()) <= state.getRank(state.activity.firstCardView.getTag().toString())) {
                            if (state.hasCardMatchingBoth(cards, "" + state.getRank(state.activity.firstCardView.getTag().toString()), leadSuit)) {
                                DebugLog.log("ROBOT FIFTH 30 ");
                                resetTeammateCards();
                                return state.findCardContainingBoth(cards, "" + state.getRank(state.activity.firstCardView.getTag().toString()), leadSuit);
                            }
                        }
                    }
                } else {
                    DebugLog.log("ROBOT FIFTH 31 ");
                    // Once a trump is in the trick, only the bidder applies the view-card rule,
                    // and the comparison is against getHighestTrump instead of getHighestCard.
                    if (isBidder) {
                        DebugLog.log("ROBOT FIFTH 32 ");
                        if (state.getSuit(state.activity.firstCardView.getTag().toString()).equals(leadSuit)) {
                            DebugLog.log("ROBOT FIFTH 33 ");
                            if (state.getRank(state.getHighestTrump()) <= state.getRank(state.activity.firstCardView.getTag().toString())) {
                                if (state.hasCardMatchingBoth(cards, "" + state.getRank(state.activity.firstCardView.getTag().toString()), leadSuit)) {
                                    DebugLog.log("ROBOT FIFTH 34 ");
                                    resetTeammateCards();
                                    return state.findCardContainingBoth(cards, "" + state.getRank(state.activity.firstCardView.getTag().toString()), leadSuit);
                                }
                            }
                        }
                    }
                }
            }
            // The second partner's view card is checked even after the first-partner check finds
            // nothing, and both checks run when both partners are unknown.
            if (!state.secondPartnerKnown) {
                DebugLog.log("ROBOT FIFTH 35 ");
                if (!state.containsTrumpSuit()) {
                    DebugLog.log("ROBOT FIFTH 36 ");
                    if (state.getSuit(state.activity.secondCardView.getTag().toString()).equals(leadSuit)) {
                        DebugLog.log("ROBOT FIFTH 37 ");
                        if (state.getRank(state.getHighestCard()) <= state.getRank(state.activity.secondCardView.getTag().toString())) {
                            if (state.hasCardMatchingBoth(cards, "" + state.getRank(state.activity.secondCardView.getTag().toString()), leadSuit)) {
                                DebugLog.log("ROBOT FIFTH 38 ");
                                resetTeammateCards();
                                return state.findCardContainingBoth(cards, "" + state.getRank(state.activity.secondCardView.getTag().toString()), leadSuit);
                            }
                        }
                    }
                } else {
                    DebugLog.log("ROBOT FIFTH 39 ");
                    if (isBidder) {
                        DebugLog.log("ROBOT FIFTH 40 ");
                        if (state.getSuit(state.activity.secondCardView.getTag().toString()).equals(leadSuit)) {
                            DebugLog.log("ROBOT FIFTH 41 ");
                            if (state.getRank(state.getHighestTrump()) <= state.getRank(state.activity.secondCardView.getTag().toString())) {
                                if (state.hasCardMatchingBoth(cards, "" + state.getRank(state.activity.secondCardView.getTag().toString()), leadSuit)) {
                                    DebugLog.log("ROBOT FIFTH 42 ");
                                    resetTeammateCards();
                                    return state.findCardContainingBoth(cards, "" + state.getRank(state.activity.secondCardView.getTag().toString()), leadSuit);
                                }
                            }
                        }
                    }
                }
            }

            // Nothing chosen yet and no trump played. The seat tries to beat the trick. The
            // threshold is the rank of findHighestCardOfSuit over playedCards for the lead suit,
            // so the comparison uses only cards of the lead suit.
            if (!state.containsTrumpSuit()) {
                DebugLog.log("ROBOT FIFTH 43 ");
                if (state.hasCardAbove(cards, leadSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, leadSuit))))) {
                    DebugLog.log("ROBOT FIFTH 44 ");
                    String card = state.findCardAboveRank(cards, leadSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, leadSuit))));
                    resetTeammateCards();
                    return card;
                }
            }

            DebugLog.log("ROBOT FIFTH 45 ");
            // Last resort for a hand that follows suit: the lowest card of the suit, moving off
            // the K-3 to a card above 4 and then off a 5 to a card above 6, each only when such a
            // card exists.
            String card = state.findLowestCardOfSuit(cards, leadSuit);

            if (card.contains("K-3")) {
                DebugLog.log("ROBOT FIFTH 46 ");
                if (state.hasCardAbove(cards, leadSuit, "4")) {
                    DebugLog.log("ROBOT FIFTH 47 ");
                    card = state.findCardAboveRank(cards, leadSuit, "4");
                }
            }

            DebugLog.log("ROBOT FIFTH 48 ");
            if (card.contains("5")) {
                DebugLog.log("ROBOT FIFTH 49 ");
                if (state.hasCardAbove(cards, leadSuit, "6")) {
                    DebugLog.log("ROBOT FIFTH 50 ");
                    card = state.findCardAboveRank(cards, leadSuit, "6");
                }
            }

            DebugLog.log("ROBOT FIFTH 51 ");
            resetTeammateCards();
            return card;
        }
        DebugLog.log("ROBOT FIFTH 52 ");
        // Void in the lead suit but holding a trump. With a known team, the seat either gives a
        // winning teammate extra value or trumps in. Otherwise it overtrumps or discards.
        if (state.hasCardContaining(cards, state.trumpSuit)) {
            DebugLog.log("ROBOT FIFTH 53 ");
            if (state.firstPartnerKnown && state.secondPartnerKnown) {
                DebugLog.log("ROBOT FIFTH 54 ");
                // Both partners known and no trump played yet. If the top card contains a teammate
                // card, the seat does not trump. It plays a card above rank 9 (suit argument "N"),
                // then the card matching "N" and "5", then its lowest card.
                if (!state.containsTrumpSuit()) {
                    DebugLog.log("ROBOT FIFTH 55 ");
                    if (state.getHighestCard().contains(firstTeammateCard)) {
                        DebugLog.log("ROBOT FIFTH 56 ");
                        if (state.hasCardAbove(cards, "N", "9")) {
                            DebugLog.log("ROBOT FIFTH 57 ");
                            String card = state.findCardAboveRank(cards, "N", "9");
                            resetTeammateCards();
                            return card;
                        }
                        if (state.hasCardMatchingBoth(cards, "N", "5")) {
                            resetTeammateCards();
                            DebugLog.log("ROBOT FIFTH 58 ");
                            return state.findCardContainingBoth(cards, "N", "5");
                        }
                        String card = state.findLowestCard(cards);
                        resetTeammateCards();
                        DebugLog.log("ROBOT FIFTH 59 ");
                        return card;
                    }
                    if (state.getHighestCard().contains(secondTeammateCard)) {
                        DebugLog.log("ROBOT FIFTH 60 ");
                        if (state.hasCardAbove(cards, "N", "9")) {
                            String card = state.findCardAboveRank(cards, "N", "9");
                            DebugLog.log("ROBOT FIFTH 61 ");
                            resetTeammateCards();
                            return card;
                        }
                        if (state.hasCardMatchingBoth(cards, "N", "5")) {
                            resetTeammateCards();
                            DebugLog.log("ROBOT FIFTH 62 ");
                            return state.findCardContainingBoth(cards, "N", "5");
                        }
                        String card = state.findLowestCard(cards);
                        resetTeammateCards();
                        DebugLog.log("ROBOT FIFTH 63 ");
                        return card;
                    }
                    // No teammate holds the trick, so the seat trumps in as cheaply as it can:
                    // first a weak trump, then a mid trump, then the lowest trump.
                    if (state.hasWeakCardOfSuit(cards, state.trumpSuit)) {
                        String card = state.pickWeakCardOfSuit(cards, state.trumpSuit);
                        resetTeammateCards();
                        DebugLog.log("ROBOT FIFTH 64 ");
                        return card;
                    }
                    if (state.hasMidCardOfSuit(cards, state.trumpSuit)) {
                        String card = state.pickMidCardOfSuit(cards, state.trumpSuit);
                        resetTeammateCards();
                        DebugLog.log("ROBOT FIFTH 65 ");
                        return card;
                    }
                    String card = state.findLowestCardOfSuit(cards, state.trumpSuit);
                    resetTeammateCards();
                    DebugLog.log("ROBOT FIFTH 66 ");
                    return card;
                }
                DebugLog.log("ROBOT FIFTH 67 ");
                if (state.findHighestCardOfSuit(cards, state.trumpSuit).contains(firstTeammateCard)) {
                    DebugLog.log("ROBOT FIFTH 68 ");
                    String card;
                    if (state.hasCardAbove(cards, "N", "9")) {
                        DebugLog.log("ROBOT FIFTH 70 ");
                        card = state.findCardAboveRank(cards, "N", "9");
                    } else if (state.hasCardMatchingBoth(cards, "K", "3")) {
                        card = state.findCardContainingBoth(cards, "K", "3");
                        DebugLog.log("ROBOT FIFTH 71 ");
                    } else {
                        DebugLog.log("ROBOT FIFTH 72 ");
                        card = state.findLowestCard(cards);
                    }
                    DebugLog.log("ROBOT FIFTH 73 ");
                    resetTeammateCards();
                    return card;
                }
                if (state.findHighestCardOfSuit(cards, state.trumpSuit).contains(secondTeammateCard)) {
                    DebugLog.log("ROBOT FIFTH 74 ");
                    String card;
                    if (state.hasCardAbove(cards, "N", "9")) {
                        DebugLog.log("ROBOT FIFTH 75 ");
                        card = state.findCardAboveRank(cards, "N", "9");
                    } else if (state.hasCardMatchingBoth(cards, "K", "3")) {
                        DebugLog.log("ROBOT FIFTH 76 ");
                        card = state.findCardContainingBoth(cards, "K", "3");
                    } else {
                        DebugLog.log("ROBOT FIFTH 77 ");
                        card = state.findLowestCard(cards);
                    }
                    DebugLog.log("ROBOT FIFTH 78 ");
                    resetTeammateCards();
                    return card;
                }
                // The seat overtrumps when it holds a trump ranked above the current highest
                // trump. Otherwise it plays its lowest card of any suit, and if that is the K-3 it
                // switches to a card above rank 3 when one exists.
                if (state.hasCardAbove(cards, state.trumpSuit, String.valueOf(state.getRank(state.getHighestTrump())))) {
                    DebugLog.log("ROBOT FIFTH 79 ");
                    resetTeammateCards();
                    return state.findCardAboveRank(cards, state.trumpSuit, String.valueOf(state.getRank(state.getHighestTrump())));
                }
                DebugLog.log("ROBOT FIFTH 80 ");
                String card = state.findLowestCard(cards);
                if (card.contains("K-3")) {
                    DebugLog.log("ROBOT FIFTH 81 ");
                    if (state.hasCardAbove(cards, "N", "3")) {
                        card = state.findCardAboveRank(cards, "N", "3");
                    }
                }
                DebugLog.log("ROBOT FIFTH 82 ");
                resetTeammateCards();
                return card;
            }
            DebugLog.log("ROBOT FIFTH 83 ");
            // Not both partners known and no trump played. When an unknown partner's view card is
            // at least getHighestRank, the seat plays that exact card through
            // findCardContainingBoth. The first partner is checked before the second.
            if (!state.containsTrumpSuit()) {
                DebugLog.log("ROBOT FIFTH 84 ");
                if (!state.firstPartnerKnown) {
                    DebugLog.log("ROBOT FIFTH 85 ");
                    if (state.getHighestRank() <= state.getRank(state.activity.firstCardView.getTag().toString())) {
                        DebugLog.log("ROBOT FIFTH 86 ");
                        String card = state.findCardContainingBoth(cards, state.getSuit(state.activity.firstCardView.getTag().toString()), "" + state.getRank(state.activity.firstCardView.getTag().toString()));
                        resetTeammateCards();
                        return card;
                    }
                }
                if (!state.secondPartnerKnown) {
                    DebugLog.log("ROBOT FIFTH 87 ");
                    if (state.getHighestRank() <= state.getRank(state.activity.secondCardView.getTag().toString())) {
                        DebugLog.log("ROBOT FIFTH 88 ");
                        String card = state.findCardContainingBoth(cards, state.getSuit(state.activity.secondCardView.getTag().toString()), "" + state.getRank(state.activity.secondCardView.getTag().toString()));
                        resetTeammateCards();
                        return card;
                    }
                }
            } else {
                DebugLog.log("ROBOT FIFTH 89 ");
                // A trump has been played. The view-card rule now applies only if that view card
                // is itself a trump and the highest trump played does not outrank it.
                if (state.getSuit(state.activity.firstCardView.getTag().toString()).equals(state.trumpSuit) && !state.firstPartnerKnown) {
                    DebugLog.log("ROBOT FIFTH 90 ");
                    if (state.getRank(state.getHighestTrump()) <= state.getRank(state.activity.firstCardView.getTag().toString())) {
                        DebugLog.log("ROBOT FIFTH 91 ");
                        String card = state.findCardContainingBoth(cards, state.getSuit(state.activity.firstCardView.getTag().toString()), "" + state.getRank(state.activity.firstCardView.getTag().toString()));
                        resetTeammateCards();
                        return card;
                    }
                }
                if (state.getSuit(state.activity.secondCardView.getTag().toString()).equals(state.trumpSuit) && !state.secondPartnerKnown) {
                    DebugLog.log("ROBOT FIFTH 92 ");
                    if (state.getRank(state.getHighestTrump()) <= state.getRank(state.activity.secondCardView.getTag().toString())) {
                        DebugLog.log("ROBOT FIFTH 93 ");
                        String card = state.findCardContainingBoth(cards, state.getSuit(state.activity.secondCardView.getTag().toString()), "" + state.getRank(state.activity.secondCardView.getTag().toString()));
                        resetTeammateCards();
                        return card;
                    }
                }
            }

            // The seat overtrumps when it can. Otherwise it plays its lowest card, and a K-3 there
            // is exchanged for findCardAboveRank over "N" above rank 3.
            if (state.hasCardAbove(cards, state.trumpSuit, String.valueOf(state.getRank(state.getHighestTrump())))) {
                resetTeammateCards();
                DebugLog.log("ROBOT FIFTH 94 ");
                return state.findCardAboveRank(cards, state.trumpSuit, String.valueOf(state.getRank(state.getHighestTrump())));
            }

            DebugLog.log("ROBOT FIFTH 95 ");
            String card = state.findLowestCard(cards);
            if (card.contains("K-3")) {
                DebugLog.log("ROBOT FIFTH 96 ");
                card = state.findCardAboveRank(cards, "N", "3");
            }
            DebugLog.log("ROBOT FIFTH 97 ");
            resetTeammateCards();
            return card;
        }
        DebugLog.log("ROBOT FIFTH 98 ");
        // The hand has neither the lead suit nor a trump, so any card it plays is a discard. The
        // only choice is whether to give value to a teammate or throw the cheapest card.
        if (state.firstPartnerKnown && state.secondPartnerKnown) {
            DebugLog.log("ROBOT FIFTH 99 ");
            if (!state.containsTrumpSuit()) {
                DebugLog.log("ROBOT FIFTH 100 ");
                String card;
                // A teammate's card tops the trick, so the seat discards a card above rank 9. The
                // highest-trump variant below follows the same pattern once trumps are in the
                // trick.
                if (state.getHighestCard().contains(firstTeammateCard)) {
                    DebugLog.log("ROBOT FIFTH 101 ");
                    card = state.findCardAboveRank(cards, "N", "9");
                } else if (state.getHighestCard().contains(secondTeammateCard)) {
                    DebugLog.log("ROBOT FIFTH 102 ");
                    card = state.findCardAboveRank(cards, "N", "9");
                } else {
                    DebugLog.log("ROBOT FIFTH 103 ");
                    // No teammate is winning, so the cheapest discard goes: a weak card, then a
                    // mid card, then the lowest card.
                    if (state.hasWeakCard(cards)) {
                        DebugLog.log("ROBOT FIFTH 104 ");
                        card = state.pickWeakCard(cards);
                    } else if (state.hasMidCard(cards)) {
                        DebugLog.log("ROBOT FIFTH 105 ");
                        card = state.pickMidCard(cards);
                    } else {
                        DebugLog.log("ROBOT FIFTH 106 ");
                        card = state.findLowestCard(cards);
                    }
                }
                resetTeammateCards();
                DebugLog.log("ROBOT FIFTH 107 ");
                return card;
            }
            DebugLog.log("ROBOT FIFTH 108 ");
            String card;
            if (state.getHighestTrump().contains(firstTeammateCard)) {
                DebugLog.log("ROBOT FIFTH 109 ");
                card = state.findCardAboveRank(cards, "N", "9");
            } else if (state.getHighestTrump().contains(secondTeammateCard)) {
                card = state.findCardAboveRank(cards, "N", "9");
                DebugLog.log("ROBOT FIFTH 110 ");
            } else {
                DebugLog.log("ROBOT FIFTH 111 ");
                if (state.hasWeakCard(cards)) {
                    card = state.pickWeakCard(cards);
                    DebugLog.log("ROBOT FIFTH 112 ");
                } else if (state.hasMidCard(cards)) {
                    card = state.pickMidCard(cards);
                    DebugLog.log("ROBOT FIFTH 113 ");
                } else {
                    DebugLog.log("ROBOT FIFTH 114 ");
                    card = state.findLowestCard(cards);
                }
            }
            DebugLog.log("ROBOT FIFTH 115 ");
            resetTeammateCards();
            return card;
        }
        // Partners not both known: no teammate test is possible, so the discard goes in the same
        // cheap order, weak, then mid, then lowest.
        DebugLog.log("ROBOT FIFTH 116 ");
        String card;
        if (state.hasWeakCard(cards)) {
            DebugLog.log("ROBOT FIFTH 117 ");
            card = state.pickWeakCard(cards);
        } else if (state.hasMidCard(cards)) {
            DebugLog.log("ROBOT FIFTH 118 ");
            card = state.pickMidCard(cards);
        } else {
            DebugLog.log("ROBOT FIFTH 119 ");
            card = state.findLowestCard(cards);
        }
        DebugLog.log("ROBOT FIFTH 120 ");
        resetTeammateCards();
        return card;
    }

    /**
     * This seat plays fourth, after three cards. The first block runs only when the first partner
     * is known and already has a card in the trick. It is keyed on state.cardNames and on whether
     * a K-3 is in the trick, and it can fall through without returning. After it come the
     * follow-suit rules, then the rules for a void hand whose teammate is winning, then trump and
     * discard choices.
     */
    private String chooseFourth(ArrayList<String> myHand, boolean isBidder) {

        // leadCard is the whole first card string and leadSuit is its suit. highestRank is
        // getHighestRank as text, and it serves as the threshold for the later beat-the-trick
        // checks.
        String leadCard = state.playedCards.get(0);
        String leadSuit = state.getSuit(state.playedCards.get(0));
        String highestRank = String.valueOf(state.getHighestRank());
        System.out.println("FOURTH   ::::: " + firstTeammateCard);

        // firstTeammateCard is "N" unless pickCard found the first partner among the cards already
        // played, so this block runs only after that partner has played in this trick.
        if (state.firstPartnerKnown && !firstTeammateCard.equals("N")) {
            if (state.cardNames.equals("K")) {
                // A K-3 is in the trick. When trump is in the trick and cardNames is not the trump
                // suit, a void hand with trump tries to overtrump. The other branches first try to
                // follow suit, then to trump.
                if (state.hasPlayedSuit("K-3")) {
                    if (state.hasPlayedSuit(state.trumpSuit) && !state.cardNames.equals(state.trumpSuit)) {

                        if (!state.hasCardContaining(myHand, leadSuit) && state.hasCardContaining(myHand,  state.trumpSuit)) {

                            // When K is trump, the hand holds the K ace and suitCut[0] is false,
                            // that ace goes first. Otherwise the seat takes a trump above the rank
                            // of the highest trump in playedCards.
                            if (state.trumpSuit.equals("K") && state.hasAceOfSuit(myHand, "K") && !state.activity.suitCut[0]) {

                                String topTwoCards = state.findAceOfSuit(myHand, "K");
                                resetTeammateCards();
                                return topTwoCards;
                            }

                            if (state.hasCardAbove(myHand, state.trumpSuit,String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {

                                String topTwoCards = state.findCardAboveRank(myHand, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                                resetTeammateCards();
                                return topTwoCards;
                            }
                        }
                    }
                    else if(state.hasCardContaining(myHand, leadSuit)) {

                        // The hand follows suit, trump is in the trick, the lead is not trump, and
                        // the teammate's card is a trump. If the highest played trump is neither
                        // teammate card, an opponent is winning, so a weak card and then a mid
                        // card of the lead suit are thrown.
                        if (state.hasPlayedSuit(state.trumpSuit) && !leadSuit.equals(state.trumpSuit) && firstTeammateCard.contains(state.trumpSuit)) {

                            if (!state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(firstTeammateCard) && (secondTeammateCard.equals("N") || !state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(secondTeammateCard))) {

                                if (!leadSuit.equals(state.trumpSuit)) {

                                    if (state.hasWeakCardOfSuit(myHand, leadSuit)) {

                                        String weak = state.pickWeakCardOfSuit(myHand, leadSuit);
                                        resetTeammateCards();
                                        return weak;
                                    }
                                    if (state.hasMidCardOfSuit(myHand, leadSuit)) {

                                        String mid = state.pickMidCardOfSuit(myHand, leadSuit);
                                        resetTeammateCards();
                                        return mid;
                                    }
                                }else if (leadSuit.equals(state.trumpSuit)) {

                                    if (state.hasCardAbove(myHand, leadSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, leadSuit))))) {

                                        String topTwoCards = state.findCardAboveRank(myHand, leadSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, leadSuit))));
                                        resetTeammateCards();
                                        return topTwoCards;
                                    }

                                }
                            }else {

                                // The highest played trump is a teammate card, so the seat adds
                                // value: a lead-suit card above rank 10 first, then the 5 of the
                                // lead suit.
                                if (state.hasCardAbove(myHand, leadSuit, "10")) {

                                    String topTwoCards = state.findCardAboveRank(myHand, leadSuit, "10");
                                    resetTeammateCards();
                                    return topTwoCards;
                                }
                                if (state.hasCardMatchingBoth(myHand, "5", leadSuit)) {

                                    String fiveSuit = state.findCardContainingBoth(myHand, "5", leadSuit);
                                    resetTeammateCards();
                                    return fiveSuit;
                                }
                            }
                        }

                        // If nothing above returned, the seat beats the highest lead-suit card in
                        // the trick when it holds a higher one, using that card's rank as the
                        // threshold.
                        if (state.hasCardAbove(myHand, leadSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, leadSuit))))) {

                            String topTwoCards = state.findCardAboveRank(myHand, leadSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, leadSuit))));
                            resetTeammateCards();
                            return topTwoCards;
                        }
                    }
                    else if (state.hasCardContaining(myHand,  state.trumpSuit)) {

                        // Void in the lead suit but holding trump. The seat first tries to
                        // overtrump the highest played trump. With no trump in the trick, it plays
                        // a trump above 10, or else its lowest trump.
                        if (state.hasCardAbove(myHand, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {

                            String topTwoCards = state.findCardAboveRank(myHand, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                            resetTeammateCards();
                            return topTwoCards;
                        }

                        if (!state.containsTrumpSuit()) {

                            if (state.hasCardAbove(myHand, state.trumpSuit, "10")) {

                                String topTwoCards = state.findCardAboveRank(myHand, state.trumpSuit, "10");
                                resetTeammateCards();
                                return topTwoCards;

                            }

                            String lowest = state.findLowestCardOfSuit(myHand, state.trumpSuit);
                            resetTeammateCards();
                            return lowest;
                        }
                    }
                }
            } else {
                // cardNames is not "K". The same three-way split on the K-3 being in the trick
                // applies, but without the K-ace shortcut: overtrump when void, beat the lead suit
                // when following, and overtrump when void with no trump played.
                if (state.hasPlayedSuit("K-3")) {

                    if (state.hasPlayedSuit(state.trumpSuit) && !state.cardNames.equals(state.trumpSuit)) {

                        if (!state.hasCardContaining(myHand, leadSuit) && state.hasCardContaining(myHand, state.trumpSuit)) {

                            if (state.hasCardAbove(myHand, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {

                                String topTwoCards = state.findCardAboveRank(myHand, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                                resetTeammateCards();
                                return topTwoCards;
                            }
                        }
                    } else if (state.hasCardContaining(myHand, leadSuit)) {

                        if (state.hasCardAbove(myHand, leadSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, leadSuit))))) {

                            String topTwoCards = state.findCardAboveRank(myHand, leadSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, leadSuit))));
                            resetTeammateCards();
                            return topTwoCards;
                        }
                    } else {

                        if (state.hasCardContaining(myHand, state.trumpSuit)) {

                            if (state.hasCardAbove(myHand, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {

                                String topTwoCards = state.findCardAboveRank(myHand, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                                resetTeammateCards();
                                return topTwoCards;
                            }

                        }
                    }
                }
                else if (state.containsTrumpSuit() && !state.hasCardContaining(myHand, leadSuit)) {
                    if (state.getHighestTrump().contains(firstTeammateCard)){

                        if (state.hasCardMatchingBoth(myHand, "3", "K")) {

                            String kaliThree = state.findCardContainingBoth(myHand, "3", "K");
                            resetTeammateCards();
                            return kaliThree;
                        }
                        if (state.hasCardAbove(myHand, "N", "9")) {

                            String topTwoCards = state.findCardAboveRank(myHand, "N", "9");
                            resetTeammateCards();
                            return topTwoCards;

                        }

                    }
                    // The same idea checked through findHighestCardOfSuit over playedCards. On a K
                    // lead only the K-3 is offered. On other leads a void hand adds the K-3, a
                    // card above 9, or a card containing "5", in that order.
                    if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).contains(firstTeammateCard)){

                        if (leadSuit.equals("K")){
                            if (state.hasCardMatchingBoth(myHand, "3", "K")) {

                                String kaliThree = state.findCardContainingBoth(myHand, "3", "K");
                                resetTeammateCards();
                                return kaliThree;
                            }
                        }else {
                            if (!state.hasCardContaining(myHand, leadSuit)){
                                if (state.hasCardMatchingBoth(myHand, "3", "K")) {

                                    String kaliThree = state.findCardContainingBoth(myHand, "3", "K");
                                    resetTeammateCards();
                                    return kaliThree;
                                }
                                if (state.hasCardAbove(myHand, "N", "9")) {

                                    String topTwoCards = state.findCardAboveRank(myHand, "N", "9");
                                    resetTeammateCards();
                                    return topTwoCards;

                                }

                                if (state.containsSuit(myHand, "5")){

                                    String fiveCardHand = state.findCardContaining(myHand, "5");
                                    resetTeammateCards();
                                    return fiveCardHand;
                                }

                            }

                        }


                    }
                }

                else {
                    // No K-3 and not the void-with-trump case. If the highest lead-suit card is
                    // the teammate's, the seat feeds it value: the K-3 when the lead is K, and
                    // otherwise discards when void or high lead-suit cards when following.
                    if (state.findHighestCardOfSuit(state.playedCards, leadSuit).contains(firstTeammateCard)){

                        if (leadSuit.equals("K")){
                            if (state.hasCardMatchingBoth(myHand, "3", "K")) {

                                String kaliThree = state.findCardContainingBoth(myHand, "3", "K");
                                resetTeammateCards();
                                return kaliThree;
                            }
                        }else {
                            if (!state.hasCardContaining(myHand, leadSuit)){
                                if (state.hasCardMatchingBoth(myHand, "3", "K")) {

                                    String kaliThree = state.findCardContainingBoth(myHand, "3", "K");
                                    resetTeammateCards();
                                    return kaliThree;
                                }
                                if (state.hasCardAbove(myHand, "N", "9")) {

                                    String topTwoCards = state.findCardAboveRank(myHand, "N", "9");
                                    resetTeammateCards();
                                    return topTwoCards;

                                }

                                if (state.hasCardMatchingBoth(myHand, "5", "")){

                                    String fiveHearts = state.findCardContainingBoth(myHand, "5", "");
                                    resetTeammateCards();
                                    return fiveHearts;

                                }

                            }
                            // The hand still follows suit, so a lead-suit card above 10 and then
                            // the lead-suit 5 are added to the teammate's winning card.
                            if (state.hasCardAbove(myHand, leadSuit, "10")) {

                                String topTwoCards = state.findCardAboveRank(myHand, leadSuit, "10");
                                resetTeammateCards();
                                return topTwoCards;

                            }

                            if (state.hasCardMatchingBoth(myHand, "5", leadSuit)){

                                String fiveSuit = state.findCardContainingBoth(myHand, "5", leadSuit);
                                resetTeammateCards();
                                return fiveSuit;
                            }
                        }
                    }

                }

            }
        }

        // General follow-suit rules for any fourth seat not handled above. Each return below takes
        // a card of leadSuit, apart from the K-ranked queries that ask for "K" above 4.
        if (state.hasCardContaining(myHand, leadSuit)) {

            // The rules inside apply only when no trump is in play or the lead itself is trump, so
            // a card of the lead suit can still decide the trick.
            if (!state.hasTrumpInPlay() || leadSuit.equals(state.trumpSuit)) {

                // A 14 is in the trick and the first view card is in the lead suit. A bidder
                // holding that exact view card plays it, or plays the K-3 when both trump and lead
                // are K. Other seats play a weak and then a mid card of the lead suit.
                if (state.hasPlayedSuit("14") && state.getSuit(state.activity.firstCardView.getTag().toString()).equals(leadSuit)) {
                    if (isBidder) {
                        if ((state.hasCardMatchingBoth(myHand, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString())))
                                && ((state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)))) {
                            if (state.trumpSuit.equals("K")) {
                                if (state.hasCardMatchingBoth(myHand, "3", "K") && (leadSuit.equals("K"))) {
                                    String kaliThree = state.findCardContainingBoth(myHand, "3", "K");
                                    resetTeammateCards();
                                    return kaliThree;
                                }
                            }
                            String topTwoCards = state.findCardContainingBoth(myHand, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString()));
                            resetTeammateCards();
                            return topTwoCards;
                        }
                    }

                    if (state.hasWeakCardOfSuit(myHand, leadSuit)) {

                        String weak = state.pickWeakCardOfSuit(myHand, leadSuit);
                        resetTeammateCards();
                        return weak;
                    }
                    if (state.hasMidCardOfSuit(myHand, leadSuit)) {

                        String mid = state.pickMidCardOfSuit(myHand, leadSuit);
                        resetTeammateCards();
                        return mid;
                    }
                } else if (state.hasPlayedSuit("14") && state.getSuit(state.activity.secondCardView.getTag().toString()).equals(leadSuit)) {
                    if (isBidder) {
                        if ((state.hasCardMatchingBoth(myHand, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString())))
                                && ((state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(leadSuit)))) {
                            if (state.trumpSuit.equals("K")) {
                                if (state.hasCardMatchingBoth(myHand, "3", "K") && (leadSuit.equals("K"))) {
                                    String kaliThree = state.findCardContainingBoth(myHand, "3", "K");
                                    resetTeammateCards();
                                    return kaliThree;
                                }
                            }
                            String topTwoCards = state.findCardContainingBoth(myHand, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString()));
                            resetTeammateCards();
                            return topTwoCards;
                        }
                    }

                    if (state.hasWeakCardOfSuit(myHand, leadSuit)) {

                        String weak = state.pickWeakCardOfSuit(myHand, leadSuit);
                        resetTeammateCards();
                        return weak;
                    }
                    if (state.hasMidCardOfSuit(myHand, leadSuit)) {

                        String mid = state.pickMidCardOfSuit(myHand, leadSuit);
                        resetTeammateCards();
                        return mid;
                    }
                } else if (isBidder) {

                    // A bidder with no 14 in the trick that holds the first view card of the lead
                    // suit plays it in two cases: when the lead card is still the highest card, or
                    // when the highest card ranks strictly below the view card.
                    if ((state.hasCardMatchingBoth(myHand, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString())))
                            && ((state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)))) {

                        if (state.getHighestCard().contains(leadCard)) {

                            String topTwoCards =  state.findCardContainingBoth(myHand, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString()));
                            resetTeammateCards();
                            return topTwoCards;

                        }

                        // This comparison is strict. For example, a highest card of 12 against a
                        // view card of 13 plays the view card, but 13 against 13 does not.
                        if ((state.getRank(state.getHighestCard())) < (state.getRank(state.activity.firstCardView.getTag().toString()))) {

                            if (((state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)))) {
                                String topTwoCards = state.findCardContainingBoth(myHand, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString()));
                                resetTeammateCards();
                                return topTwoCards;

                            }
                        }
                    } else if ((state.hasCardMatchingBoth(myHand, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString())))
                            && ((state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(leadSuit)))) {
                        if (state.getHighestCard().contains(leadCard)) {

                            String topTwoCards = state.findCardContainingBoth(myHand, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString()));
                            resetTeammateCards();
                            return topTwoCards;

                        }

                        if ((state.getRank(state.getHighestCard()) < (state.getRank(state.activity.secondCardView.getTag().toString())))) {

                            if (((state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(leadSuit)))) {

                                String topTwoCards = state.findCardContainingBoth(myHand, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString()));
                                resetTeammateCards();
                                return topTwoCards;

                            }

                        }

                    }
                }
            }
            // A K-3 is in the trick. When the lead is trump, the seat goes high: its ace, else its
            // highest card if it holds one above 10, else a card above 5. Only after those does it
            // play low.
            if (state.hasPlayedSuit("K-3")){
                if (leadSuit.equals(state.trumpSuit)){

                    if (state.hasAceOfSuit(myHand, leadSuit)) {

                        String ace = state.findAceOfSuit(myHand, leadSuit);
                        resetTeammateCards();
                        return ace;
                    }
                    if (state.hasCardAbove(myHand, leadSuit, "10")) {

                        String greatestCard = state.findHighestCardOfSuit(myHand, leadSuit);
                        resetTeammateCards();
                        return greatestCard;
                    }
                    if (state.hasCardAbove(myHand, leadSuit, "5")){

                        String topTwoCards = state.findCardAboveRank(myHand, leadSuit, "5");
                        resetTeammateCards();
                        return topTwoCards;
                    }
                    // The seat cannot go high, so it plays its lowest card of the suit. When that
                    // is the K-3, the K card above 4 replaces it. A resulting 5 moves to a
                    // lead-suit card above 6 only if that card ranks below 10.
                    String leastWorthy = state.findLowestCardOfSuit(myHand, leadSuit);

                    if (leastWorthy.contains("K-3")){
                        String legitCard = state.findCardAboveRank(myHand, "K", "4");

                        if (legitCard.contains("5")){
                            if (state.hasCardAbove(myHand, leadSuit, "6")){
                                if (state.getRank(state.findCardAboveRank(myHand, leadSuit, "6")) < 10) {

                                    legitCard = state.findCardAboveRank(myHand, leadSuit, "6");

                                }
                            }
                        }
                        resetTeammateCards();
                        return legitCard;
                    }
                    resetTeammateCards();
                    return leastWorthy;
                }

                // A K-3 and a trump are both in the trick, and the lead is not trump. If the team
                // is not fully known, the seat plays its lowest card. A K-3 or 5 there first moves
                // above rank 5, and a K-3 that remains then moves above rank 4.
                if (state.containsTrumpSuit()){
                    if (!state.firstPartnerKnown || !state.secondPartnerKnown){
                        String leastWorthy = state.findLowestCardOfSuit(myHand, leadSuit);

                        if ((leastWorthy.contains("K-3") || leastWorthy.contains("5")) && state.hasCardAbove(myHand, leadSuit, "5")){
                            leastWorthy = state.findCardAboveRank(myHand, leadSuit, "5");
                        }
                        // This second step catches a K-3 still in hand when no lead-suit card
                        // above rank 5 existed. In that case it takes a card above rank 4 when one
                        // is held.
                        String legitCard = leastWorthy.contains("K-3") && state.hasCardAbove(myHand, leadSuit, "4") ? state.findCardAboveRank(myHand, leadSuit, "4") : leastWorthy;
                        resetTeammateCards();
                        return legitCard;
                    }
                    // Both partners are known and a teammate's card is a trump. The seat gives
                    // value: its highest card of the suit if it holds one above 10, else a card
                    // above 5, else its lowest card with the same K-3 and 5 steps.
                    if (firstTeammateCard.contains(state.trumpSuit)){
                        if (state.hasCardAbove(myHand, leadSuit, "10")) {

                            String greatestCard = state.findHighestCardOfSuit(myHand, leadSuit);
                            resetTeammateCards();
                            return greatestCard;
                        }
                        if (state.hasCardAbove(myHand, leadSuit, "5")){

                            String topTwoCards = state.findCardAboveRank(myHand, leadSuit, "5");
                            resetTeammateCards();
                            return topTwoCards;
                        }
                        String leastWorthy = state.findLowestCardOfSuit(myHand, leadSuit);

                        if (leastWorthy.contains("K-3")){
                            String legitCard = state.findCardAboveRank(myHand, "K", "4");

                            if (legitCard.contains("5")){
                                if (state.hasCardAbove(myHand, leadSuit, "6")){
                                    if (state.getRank(state.findCardAboveRank(myHand, leadSuit, "6")) < 10) {

                                        legitCard = state.findCardAboveRank(myHand, leadSuit, "6");

                                    }
                                }
                            }
                            resetTeammateCards();
                            return legitCard;
                        }
                        resetTeammateCards();
                        return leastWorthy;
                    }else if (secondTeammateCard.contains(state.trumpSuit)){
                        if (state.hasCardAbove(myHand, leadSuit, "10")) {

                            String greatestCard = state.findHighestCardOfSuit(myHand, leadSuit);
                            resetTeammateCards();
                            return greatestCard;
                        }
                        if (state.hasCardAbove(myHand, leadSuit, "5")){

                            String topTwoCards = state.findCardAboveRank(myHand, leadSuit, "5");
                            resetTeammateCards();
                            return topTwoCards;
                        }
                        String leastWorthy = state.findLowestCardOfSuit(myHand, leadSuit);

                        if (leastWorthy.contains("K-3")){
                            String legitCard = state.findCardAboveRank(myHand, "K", "4");

                            if (legitCard.contains("5")){
                                if (state.hasCardAbove(myHand, leadSuit, "6")){
                                    if (state.getRank(state.findCardAboveRank(myHand, leadSuit, "6")) < 10) {

                                        legitCard = state.findCardAboveRank(myHand, leadSuit, "6");

                                    }
                                }
                            }
                            resetTeammateCards();
                            return legitCard;
                        }
                        resetTeammateCards();
                        return leastWorthy;

                    }

                }
            }

            // The lead is trump. With both partners known and the lead suit different from the
            // suit of firstTeammateCard, the seat tries to beat the highest card. Otherwise it
            // plays low.
            if (leadSuit.equals(state.trumpSuit)){
                if (state.firstPartnerKnown && state.secondPartnerKnown){
                    if (!leadSuit.equals(state.getSuit(firstTeammateCard))){
                        if (state.hasCardAbove(myHand, leadSuit, String.valueOf(state.getRank(state.getHighestCard())))) {

                            String topTwoCards = state.findCardAboveRank(myHand, leadSuit, String.valueOf(state.getRank(state.getHighestCard())));
                            resetTeammateCards();
                            return topTwoCards;
                        }
                        // The seat plays low in trump. The K-3 moves to a K card above 4 when
                        // possible. A 5 is swapped for a weak card of the suit when one exists,
                        // and otherwise the lowest card goes out.
                        String leastWorthy = state.findLowestCardOfSuit(myHand, leadSuit);

                        if (leastWorthy.contains("K-3")){

                            if (state.hasCardAbove(myHand, "K", "4")){

                                String legitCard = state.findCardAboveRank(myHand, "K", "4");
                                resetTeammateCards();
                                return legitCard;
                            }
                        }
                        if (leastWorthy.contains("5")){
                            if (state.hasWeakCardOfSuit(myHand, leadSuit)){

                                String weak = state.pickWeakCardOfSuit(myHand, leadSuit);
                                resetTeammateCards();
                                return weak;

                            }
                            resetTeammateCards();
                            return leastWorthy;
                        }
                        resetTeammateCards();
                        return leastWorthy;

                    }

                    String leastWorthy = state.findLowestCardOfSuit(myHand, leadSuit);

                    if (leastWorthy.contains("K-3")){
                        if (state.hasCardAbove(myHand, "K", "4")){

                            String legitCard = state.findCardAboveRank(myHand, "K", "4");
                            resetTeammateCards();
                            return legitCard;
                        }
                    }
                    if (leastWorthy.contains("5")){
                        if (state.hasWeakCardOfSuit(myHand, leadSuit)){

                            String weak = state.pickWeakCardOfSuit(myHand, leadSuit);
                            resetTeammateCards();
                            return weak;

                        }
                        resetTeammateCards();
                        return leastWorthy;
                    }
                    resetTeammateCards();
                    return leastWorthy;
                }
                // Not both partners known and the lead is trump. The seat beats the highest card
                // when it can, and otherwise plays low with the same K-3 and 5 handling.
                if (state.hasCardAbove(myHand, leadSuit, String.valueOf(state.getRank(state.getHighestCard())))) {

                    String topTwoCards = state.findCardAboveRank(myHand, leadSuit, String.valueOf(state.getRank(state.getHighestCard())));
                    resetTeammateCards();
                    return topTwoCards;
                }
                String leastWorthy = state.findLowestCardOfSuit(myHand, leadSuit);

                if (leastWorthy.contains("K-3")){
                    if (state.hasCardAbove(myHand, "K", "4")){

                        String legitCard = state.findCardAboveRank(myHand, "K", "4");
                        resetTeammateCards();
                        return legitCard;
                    }
                }
                if (leastWorthy.contains("5")){
                    if (state.hasWeakCardOfSuit(myHand, leadSuit)){

                        String weak = state.pickWeakCardOfSuit(myHand, leadSuit);
                        resetTeammateCards();
                        return weak;

                    }
                    resetTeammateCards();
                    return leastWorthy;
                }
                resetTeammateCards();
                return leastWorthy;
            }else {
                // The lead is not trump and a trump has been played. With both partners known, a
                // teammate's trump invites value (above 10, then 5). With no teammate trump, the
                // seat dumps the lowest card of the lead suit.
                if (state.containsTrumpSuit()){
                    if (state.firstPartnerKnown && state.secondPartnerKnown){
                        if (firstTeammateCard.contains(state.trumpSuit)){

                            if (state.hasCardAbove(myHand, leadSuit, "10")) {

                                String topTwoCards = state.findCardAboveRank(myHand, leadSuit, "10");
                                resetTeammateCards();
                                return topTwoCards;
                            }
                            if (state.hasCardMatchingBoth(myHand, leadSuit, "5")) {

                                String fiveSuit = state.findCardContainingBoth(myHand, leadSuit, "5");
                                resetTeammateCards();
                                return fiveSuit;
                            }
                            String leastWorthy = state.findLowestCardOfSuit(myHand, leadSuit);

                            if (leastWorthy.contains("K-3")){
                                if (state.hasCardAbove(myHand, "K", "4")){

                                    String legitCard = state.findCardAboveRank(myHand, "K", "4");
                                    resetTeammateCards();
                                    return legitCard;
                                }

                            }
                            resetTeammateCards();
                            return leastWorthy;

                        }else if (secondTeammateCard.contains(state.trumpSuit)){
                            if (state.hasCardAbove(myHand, leadSuit, "10")) {

                                String topTwoCards = state.findCardAboveRank(myHand, leadSuit, "10");
                                resetTeammateCards();
                                return topTwoCards;
                            }
                            if (state.hasCardMatchingBoth(myHand, leadSuit, "5")) {

                                String fiveSuit = state.findCardContainingBoth(myHand, leadSuit, "5");
                                resetTeammateCards();
                                return fiveSuit;
                            }
                            String leastWorthy = state.findLowestCardOfSuit(myHand, leadSuit);

                            if (leastWorthy.contains("K-3")){
                                if (state.hasCardAbove(myHand, "K", "4")){

                                    String legitCard = state.findCardAboveRank(myHand, "K", "4");
                                    resetTeammateCards();
                                    return legitCard;
                                }

                            }
                            resetTeammateCards();
                            return leastWorthy;
                        }

                        // No teammate trump. A lowest card that is neither the K-3 nor a 5 goes
                        // out directly. Otherwise the K-3 moves above 4, and a 5 moves above 6
                        // only when that card ranks below 10.
                        String leastWorthy = state.findLowestCardOfSuit(myHand, leadSuit);

                        if (!leastWorthy.contains("K-3") && !leastWorthy.contains("5")){
                            resetTeammateCards();
                            return leastWorthy;
                        }
                        if (leastWorthy.contains("K-3") && state.hasCardAbove(myHand, leadSuit, "4")){

                            leastWorthy = state.findCardAboveRank(myHand, leadSuit, "4");
                        }
                        if (leastWorthy.contains("5")){
                            if (state.hasCardAbove(myHand, leadSuit, "6")){
                                if (state.getRank(state.findCardAboveRank(myHand, leadSuit, "6")) < 10) {

                                    leastWorthy= state.findCardAboveRank(myHand, leadSuit, "6");

                                }
                            }
                        }
                        resetTeammateCards();
                        return leastWorthy;

                    }

                }else {
                    if (state.firstPartnerKnown){
                        if (!state.getHighestCard().contains(firstTeammateCard) && !state.getHighestCard().contains(secondTeammateCard) || state.containsTrumpSuit()){
                            if (state.containsTrumpSuit()) {
                                if (!state.getHighestTrump().contains(firstTeammateCard) && !state.getHighestTrump().contains(secondTeammateCard)) {
                                    String leastWorthy = state.findLowestCardOfSuit(myHand, leadSuit);

                                    if (!leastWorthy.contains("K-3") && !leastWorthy.contains("5")){
                                        resetTeammateCards();
                                        return leastWorthy;
                                    }
                                    if (leastWorthy.contains("K-3")){
                                        if (state.hasCardAbove(myHand,leadSuit,"4")){
                                            leastWorthy = state.findCardAboveRank(myHand,leadSuit,"4");
                                        }
                                    }
                                    if (leastWorthy.contains("5")){
                                        if (state.hasCardAbove(myHand, leadSuit, "6")){

                                            if (state.getRank(state.findCardAboveRank(myHand, leadSuit, "6")) < 10) {

                                                leastWorthy= state.findCardAboveRank(myHand, leadSuit, "6");

                                            }
                                        }
                                    }

                                    resetTeammateCards();
                                    return leastWorthy;
                                }
                                if (state.cardNames.equals("K")) {
                                    if (state.hasCardMatchingBoth(myHand, "3", "K")) {

                                        String kaliThree = state.findCardContainingBoth(myHand, "3", "K");
                                        resetTeammateCards();
                                        return kaliThree;
                                    }
                                    if (state.hasCardAbove(myHand, leadSuit, "10")) {

                                        String topTwoCards = state.findCardAboveRank(myHand, leadSuit, "10");
                                        resetTeammateCards();
                                        return topTwoCards;

                                    }
                                } else {
                                    if (state.hasCardAbove(myHand, leadSuit, "10")) {

                                        String topTwoCards = state.findCardAboveRank(myHand, leadSuit, "10");
                                        resetTeammateCards();
                                        return topTwoCards;

                                    }

                                    if (state.hasCardMatchingAll(myHand, leadSuit, "5")){

                                        String topTwoCards = state.findCardAboveRank(myHand, leadSuit, "5");
                                        resetTeammateCards();
                                        return topTwoCards;
                                    }

                                }
                            }
                        }else if (state.hasCardAbove(myHand, leadSuit, "10")) {

                            // Reached when a teammate card is the highest card and no trump was
                            // played, so a lead-suit card above rank 10 is added to the teammate's
                            // trick.
                            String topTwoCards = state.findCardAboveRank(myHand, leadSuit, "10");
                            resetTeammateCards();
                            return topTwoCards;
                        }
                    }
                }
            }

            if (leadCard.equals(state.trumpSuit) && state.hasCardAbove(myHand, leadSuit, highestRank)) {

                resetTeammateCards();
                return state.findCardAboveRank(myHand, leadSuit, highestRank);
            }
            // A trump is in the trick, so following suit cannot win. The seat plays its lowest
            // lead-suit card, or a lead-suit card above 4 when the lowest is the K-3.
            if (state.containsTrumpSuit()) {
                String leastWorthy = state.findLowestCardOfSuit(myHand, leadSuit);

                if (leastWorthy.contains("K-3")){

                    String legitCard = state.findCardAboveRank(myHand,leadSuit,"4");
                    resetTeammateCards();
                    return legitCard;

                }
                resetTeammateCards();
                return leastWorthy;

            }

            // No trump in the trick. The seat beats the current highest rank when it can.
            // Otherwise it plays a weak card of the suit, and then its lowest card.
            if (state.hasCardAbove(myHand, leadSuit, highestRank)) {

                resetTeammateCards();
                return state.findCardAboveRank(myHand, leadSuit, highestRank);
            }
            if (state.hasWeakCardOfSuit(myHand, leadSuit)) {

                String weak = state.pickWeakCardOfSuit(myHand, leadSuit);
                resetTeammateCards();
                return weak;
            }

            // When the lowest card is the K-3, the replacement is tried in order: a K card above
            // 4, then a lead-suit card above 6 that ranks below 10. If neither exists, the K-3
            // stays.
            String leastWorthy = state.findLowestCardOfSuit(myHand, leadSuit);
            if (leastWorthy.contains("K-3")) {
                if (state.hasCardAbove(myHand, "K", "4")){

                    String legitCard = state.findCardAboveRank(myHand, "K", "4");
                    resetTeammateCards();
                    return legitCard;
                }
                if (state.hasCardAbove(myHand, leadSuit, "6")){
                    String legitCard = state.getRank(state.findCardAboveRank(myHand, leadSuit, "6")) < 10 ? state.findCardAboveRank(myHand, leadSuit, "6") : leastWorthy;
                    resetTeammateCards();
                    return legitCard;
                }
            }
            resetTeammateCards();
            return leastWorthy;
        }

        // Void in the lead suit. With no trump played, the seat checks whether a teammate already
        // holds the top lead-suit card. In that case it discards its lowest-ranked card, or a
        // non-special card in place of the K-3.
        if (!state.containsTrumpSuit()) {
            if (state.findHighestCardOfSuit(state.playedCards, leadSuit).equals(firstTeammateCard) || state.findHighestCardOfSuit(state.playedCards, leadSuit).equals(secondTeammateCard)){
                String leastWorthy = state.findLowestRankCard(myHand);

                if (leastWorthy.contains("K-3")) {

                    if (state.hasNonSpecialCard(myHand)) {
                        leastWorthy = state.pickNonSpecialCard(myHand);
                    }
                }

                resetTeammateCards();
                return leastWorthy;

            }
        }else {
            // A trump has been played and both partners are known. When a teammate's trump is the
            // highest trump, the seat adds value: the K-3 first, then a card above rank 9, then a
            // card containing "5".
            if (state.firstPartnerKnown && state.secondPartnerKnown) {
                if (firstTeammateCard.contains(state.trumpSuit) || secondTeammateCard.contains(state.trumpSuit)){

                    if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(firstTeammateCard) || state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(secondTeammateCard)){

                        if (state.hasCardMatchingBoth(myHand, "3", "K")) {

                            String kaliThree = state.findCardContainingBoth(myHand, "3", "K");
                            resetTeammateCards();
                            return kaliThree;
                        }
                        if (state.hasCardAbove(myHand, "N", "9")) {

                            String topTwoCards = state.findCardAboveRank(myHand, "N", "9");
                            resetTeammateCards();
                            return topTwoCards;
                        }
                        if (state.containsSuit(myHand, "5")){

                            String fiveCardHand = state.findCardContaining(myHand, "5");
                            resetTeammateCards();
                            return fiveCardHand;

                        }
                    }
                }


            }
        }
        // The hand holds a trump. If none of the K-3, 10, 11, 12, 13 or 14 is in the trick, the
        // seat discards its lowest-ranked card and does not trump.
        if (state.hasCardContaining(myHand, state.trumpSuit)){
            if (!state.hasPlayedSuit("K-3") && !(state.hasPlayedSuit("10"))
                    && !(state.hasPlayedSuit("11")) && !(state.hasPlayedSuit("12")) && !(state.hasPlayedSuit("14")) && !(state.hasPlayedSuit("13"))) {
                String leastWorthy = state.findLowestRankCard(myHand);

                if (leastWorthy.contains("K-3")){

                    if (state.hasNonSpecialCard(myHand)){

                        leastWorthy = state.pickNonSpecialCard(myHand);
                    }
                }
                resetTeammateCards();
                return leastWorthy;

            }else {
                // A valuable card is in the trick and a trump has been played. The rules that
                // follow depend on whether the first, or else the second, teammate card is itself
                // a trump.
                if (state.containsTrumpSuit()){
                    if (state.firstPartnerKnown && !firstTeammateCard.equals("N")){
                        if (firstTeammateCard.contains(state.trumpSuit)){
                            // The teammate trumped. If that trump is highest, the K-3 is given to
                            // it. Otherwise the seat plays a trump above 10, then a K card above
                            // 6, and then its lowest trump, stepping off the K-3 to a K card above
                            // 4 when possible.
                            if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(firstTeammateCard)){
                                if (state.hasCardMatchingBoth(myHand, "3", "K")){

                                    String kaliThree = state.findCardContainingBoth(myHand, "3", "K");
                                    resetTeammateCards();
                                    return kaliThree;
                                }
                            }
                            if (state.hasCardAbove(myHand, state.trumpSuit, "10")) {

                                String topTwoCards = state.findCardAboveRank(myHand, state.trumpSuit, "10");
                                resetTeammateCards();
                                return topTwoCards;
                            }
                            if (state.hasCardAbove(myHand, "K", "6")){

                                String topTwoCards = state.findCardAboveRank(myHand, "K", "6");
                                resetTeammateCards();
                                return topTwoCards;
                            }
                            String leastWorthy = state.findLowestCardOfSuit(myHand, state.trumpSuit);
                            if (leastWorthy.contains("K-3")){
                                if (state.hasCardAbove(myHand, "K", "4")){

                                    String legitCard = state.findCardAboveRank(myHand, "K", "4");
                                    resetTeammateCards();
                                    return legitCard;
                                }

                            }
                            resetTeammateCards();
                            return leastWorthy;

                        }else {
                            // The teammate card is not a trump. The seat plays its lowest card of
                            // any suit. A K-3 there moves to a K card above 4, and a 5 then moves
                            // to a trump above 6 when one exists.
                            String leastWorthy = state.findLowestCard(myHand);
                            if (leastWorthy.contains("K-3")){
                                if (state.hasCardAbove(myHand, "K", "4")){
                                    leastWorthy =  state.findCardAboveRank(myHand, "K", "4");
                                }
                            }
                            if (leastWorthy.contains("5")){
                                if (state.hasCardAbove(myHand,state.trumpSuit,"6")){
                                    leastWorthy =  state.findCardAboveRank(myHand,state.trumpSuit,"6");

                                }
                            }
                            resetTeammateCards();
                            return leastWorthy;
                        }

                    }else {
                        if (state.secondPartnerKnown && !secondTeammateCard.equals("N")){
                            if (secondTeammateCard.contains(state.trumpSuit)){
                                if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(secondTeammateCard)){
                                    if (state.hasCardMatchingBoth(myHand, "3", "K")){

                                        String kaliThree = state.findCardContainingBoth(myHand, "3", "K");
                                        resetTeammateCards();
                                        return kaliThree;
                                    }
                                }
                                if (state.hasCardAbove(myHand, state.trumpSuit, "10")) {

                                    String topTwoCards = state.findCardAboveRank(myHand, state.trumpSuit, "10");
                                    resetTeammateCards();
                                    return topTwoCards;
                                }
                                if (state.hasCardAbove(myHand, "K", "6")){

                                    String topTwoCards = state.findCardAboveRank(myHand, "K", "6");
                                    resetTeammateCards();
                                    return topTwoCards;
                                }
                                String leastWorthy = state.findLowestCardOfSuit(myHand, state.trumpSuit);
                                if (leastWorthy.contains("K-3")){
                                    if (state.hasCardAbove(myHand, "K", "4")){

                                        String legitCard = state.findCardAboveRank(myHand, "K", "4");
                                        resetTeammateCards();
                                        return legitCard;
                                    }

                                }
                                resetTeammateCards();
                                return leastWorthy;

                            }else {
                                String leastWorthy = state.findLowestCard(myHand);
                                if (leastWorthy.contains("K-3")){

                                    if (state.hasCardAbove(myHand, "K", "4")){

                                        leastWorthy = state.findCardAboveRank(myHand, "K", "4");

                                    }

                                }
                                if (leastWorthy.contains("5")){
                                    if (state.hasCardAbove(myHand,state.trumpSuit,"6")){
                                        leastWorthy =  state.findCardAboveRank(myHand,state.trumpSuit,"6");

                                    }
                                }
                                resetTeammateCards();
                                return leastWorthy;
                            }

                        }
                    }

                }
                // No rule above returned. The seat discards its lowest-ranked card. A K-3 becomes
                // a card above rank 3 ("N" suit), or a non-special card when no such card exists.
                String leastWorthy = state.findLowestRankCard(myHand);
                if (leastWorthy.contains("K-3")){

                    if (state.hasCardAbove(myHand, "N", "3")){

                        leastWorthy =  state.findCardAboveRank(myHand, "N", "3");
                    }else {
                        if (state.hasNonSpecialCard(myHand)){

                            leastWorthy =  state.pickNonSpecialCard(myHand);
                        }

                    }
                }
                resetTeammateCards();
                return leastWorthy;
            }
        }else {
            // The hand holds no trump, so it can only discard. It uses the same lowest-rank choice
            // with the K-3 swap.
            String leastWorthy = state.findLowestRankCard(myHand);
            if (leastWorthy.contains("K-3")){

                if (state.hasCardAbove(myHand, "N", "3")){

                    leastWorthy =  state.findCardAboveRank(myHand, "N", "3");
                }else {
                    if (state.hasNonSpecialCard(myHand)){

                        leastWorthy =  state.pickNonSpecialCard(myHand);
                    }

                }
            }
            resetTeammateCards();
            return leastWorthy;
        }
    }

	/**
	 * This seat plays second, right after the leader, so playedCards holds only the lead card. The
	 * labeled block sameSuitRules contains the view-card and cut-suit rules. Each break
	 * sameSuitRules skips the rest of that block and continues with the partner-card rules that
	 * follow it.
	 */
	private String chooseSecond(ArrayList<String> hand, boolean isBidder) {

		// leadRank is the lead card's rank turned into text, for example "3" for the K-3. It is
		// matched against rank strings and used as the threshold in hasCardAbove.
		String leadSuit = state.getSuit(state.playedCards.get(0));
		String leadRank = String.valueOf(state.getRank(state.playedCards.get(0)));
		System.out.println("SECOND   ::::: " + firstTeammateCard);
		// Follow the led suit when the hand holds it
		if (state.hasCardContaining(hand, leadSuit)) {
			// Runs only for a hand that can follow suit. A void hand skips to the trump and
			// discard rules at the end of the method.
			sameSuitRules:
			{
				// A non-bidder that does not hold the first view card. When a 14 has been played,
				// it tries an ace of the lead suit, which needs the suit uncut or trump and a
				// counter of at least 2. Next it tries a rank-13 card, which needs a counter of at
				// least 3. Then it tries weak and mid cards of the lead suit.
				if (!isBidder) {
					String firstRank = String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString()));
					if (!state.hasCardMatchingBoth(hand, firstRank, state.getSuit(state.activity.firstCardView.getTag().toString()))) {
						if (state.hasPlayedSuit("14")) {
							if (state.hasAceOfSuit(hand, leadSuit)) {
								if (leadSuit.equalsIgnoreCase("K") && state.hasAceOfSuit(hand, "K")) {
									if (!state.activity.suitCut[0] || state.trumpSuit.equals("K")) {
										if (state.activity.kaliCount >= 2) {
											String aceCard = state.findAceOfSuit(hand, "K");
											resetTeammateCards();
											return aceCard;
										}
									}
								}
								if (leadSuit.equalsIgnoreCase("L") && state.hasAceOfSuit(hand, "L")) {
									if (!state.activity.suitCut[1] || state.trumpSuit.equals("L")) {
										if (state.activity.lalCount >= 2) {
											String aceCard = state.findAceOfSuit(hand, "L");
											resetTeammateCards();
											return aceCard;
										}
									}
								}
								if (leadSuit.equalsIgnoreCase("S") && state.hasAceOfSuit(hand, "S")) {
									if (!state.activity.suitCut[2] || state.trumpSuit.equals("S")) {
										if (state.activity.suriCount >= 2) {
											String aceCard = state.findAceOfSuit(hand, "S");
											resetTeammateCards();
											return aceCard;
										}
									}
								}
								if (leadSuit.equalsIgnoreCase("F") && state.hasAceOfSuit(hand, "F")) {
									if (!state.activity.suitCut[3] || state.trumpSuit.equals("F")) {
										if (state.activity.fullyCount >= 2) {
											String aceCard = state.findAceOfSuit(hand, "F");
											resetTeammateCards();
											return aceCard;
										}
									}
								}
								if (leadSuit.equalsIgnoreCase("K") && state.hasCardMatchingBoth(hand, "13", "K")) {
									if (state.activity.kaliCount >= 3 && (!state.activity.suitCut[0] || state.trumpSuit.equals("K"))) {
										String aceCard = state.findCardContainingBoth(hand, "13", "K");
										resetTeammateCards();
										return aceCard;
									}
								}
								if (leadSuit.equalsIgnoreCase("L") && state.hasCardMatchingBoth(hand, "13", "L")) {
									if (state.activity.lalCount >= 3 && (!state.activity.suitCut[1] || state.trumpSuit.equals("L"))) {
										String aceCard = state.findCardContainingBoth(hand, "13", "L");
										resetTeammateCards();
										return aceCard;
									}
								}
								if (leadSuit.equalsIgnoreCase("S") && state.hasCardMatchingBoth(hand, "13", "S")) {
									if (state.activity.suriCount >= 3 && (!state.activity.suitCut[2] || state.trumpSuit.equals("S"))) {
										String aceCard = state.findCardContainingBoth(hand, "13", "S");
										resetTeammateCards();
										return aceCard;
									}
								}
								if (leadSuit.equalsIgnoreCase("F") && state.hasCardMatchingBoth(hand, "13", "F")) {
									if (state.activity.fullyCount >= 3 && (!state.activity.suitCut[3] || state.trumpSuit.equals("F"))) {
										String aceCard = state.findCardContainingBoth(hand, "13", "F");
										resetTeammateCards();
										return aceCard;
									}
								}
							}
							if (state.hasWeakCardOfSuit(hand, leadSuit)) {
								String weakCard = state.pickWeakCardOfSuit(hand, leadSuit);
								resetTeammateCards();
								return weakCard;
							}
							if (state.hasMidCardOfSuit(hand, leadSuit)) {
								String midCard = state.pickMidCardOfSuit(hand, leadSuit);
								resetTeammateCards();
								return midCard;
							}
						}
						// This break runs whether or not a 14 has been played. A non-bidder that
						// lacks the first view card therefore never reaches the bidder rules or
						// the second-view rules in this block.
						break sameSuitRules;
					}
				}
				// A bidder whose first partner is unknown and who holds the first view card. With
				// a 14 played, it tries the K-3 on a K lead when kaliCount is at least 2, then the
				// view card when it is in the lead suit, then a card above 10. Without a 14
				// played, it plays the view card directly when that card is in the lead suit.
				if (isBidder && !state.firstPartnerKnown) {
					String firstRank = String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString()));
					if (state.hasCardMatchingBoth(hand, firstRank, state.getSuit(state.activity.firstCardView.getTag().toString()))) {
						if (state.hasPlayedSuit("14")) {
							if (state.hasCardMatchingBoth(hand, "3", leadSuit) && leadSuit.equals("K")) {
								if (state.activity.kaliCount >= 2) {
									String highCard = state.findCardContainingBoth(hand, "3", leadSuit);
									resetTeammateCards();
									return highCard;
								}
							}
							String partnerRank = String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString()));
							if (state.hasCardMatchingBoth(hand, partnerRank, state.getSuit(state.activity.firstCardView.getTag().toString()))) {
								if (leadSuit.equals(state.getSuit(state.activity.firstCardView.getTag().toString()))) {
									if (state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
										if (state.trumpSuit.equals("K") && state.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K")) {
											if (state.activity.kaliCount >= 2) {
												String highCard = state.findCardContainingBoth(hand, "3", "K");
												resetTeammateCards();
												return highCard;
											}
										}
										String matchRank = String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString()));
										String highCard = state.findCardContainingBoth(hand, matchRank, state.getSuit(state.activity.firstCardView.getTag().toString()));
										resetTeammateCards();
										return highCard;
									}
								}
							}
							if (state.hasCardAbove(hand, leadSuit, "10")) {
								String highCard = state.findCardAboveRank(hand, leadSuit, "10");
								resetTeammateCards();
								return highCard;
							}
							break sameSuitRules;
						}
						if (state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
							String matchRank = String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString()));
							String highCard = state.findCardContainingBoth(hand, matchRank, state.getSuit(state.activity.firstCardView.getTag().toString()));
							resetTeammateCards();
							return highCard;
						}
						break sameSuitRules;
					}
				}
				// The same pattern for the second partner's view card. It applies to any seat that
				// reaches here, bidder or not, as long as the second partner is unknown.
				if (!state.secondPartnerKnown) {
					String secondRank = String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString()));
					if (state.hasCardMatchingBoth(hand, secondRank, state.getSuit(state.activity.secondCardView.getTag().toString()))) {
						if (state.hasPlayedSuit("14")) {
							if (state.hasCardMatchingBoth(hand, "3", leadSuit) && leadSuit.equals("K")) {
								if (state.activity.kaliCount >= 2) {
									String highCard = state.findCardContainingBoth(hand, "3", leadSuit);
									resetTeammateCards();
									return highCard;
								}
							}
							String partnerRank = String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString()));
							if (state.hasCardMatchingBoth(hand, partnerRank, state.getSuit(state.activity.secondCardView.getTag().toString()))) {
								if (leadSuit.equals(state.getSuit(state.activity.secondCardView.getTag().toString()))) {
									if (state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
										if (state.trumpSuit.equals("K") && state.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K")) {
											if (state.activity.kaliCount >= 2) {
												String highCard = state.findCardContainingBoth(hand, "3", "K");
												resetTeammateCards();
												return highCard;
											}
										}
										String matchRank = String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString()));
										String highCard = state.findCardContainingBoth(hand, matchRank, state.getSuit(state.activity.secondCardView.getTag().toString()));
										resetTeammateCards();
										return highCard;
									}
								}
							}
							if (state.hasCardAbove(hand, leadSuit, "10")) {
								String highCard = state.findCardAboveRank(hand, leadSuit, "10");
								resetTeammateCards();
								return highCard;
							}
							break sameSuitRules;
						}
						if (state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
							String matchRank = String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString()));
							String highCard = state.findCardContainingBoth(hand, matchRank, state.getSuit(state.activity.secondCardView.getTag().toString()));
							resetTeammateCards();
							return highCard;
						}
						break sameSuitRules;
					}
				}
				// A bidder with a 14 played, whose lead suit has already been cut, plays a
				// lead-suit card above 10. suitCut is indexed 0 to 3 for K, L, S and F.
				if (state.hasPlayedSuit("14") && isBidder) {
					if (leadSuit.equals("K") && state.activity.suitCut[0]) {
						if (state.hasCardAbove(hand, leadSuit, "10")) {
							String highCard = state.findCardAboveRank(hand, leadSuit, "10");
							resetTeammateCards();
							return highCard;
						}
					} else if (leadSuit.equals("L") && state.activity.suitCut[1]) {
						if (state.hasCardAbove(hand, leadSuit, "10")) {
							String highCard = state.findCardAboveRank(hand, leadSuit, "10");
							resetTeammateCards();
							return highCard;
						}
					} else if (leadSuit.equals("S") && state.activity.suitCut[2]) {
						if (state.hasCardAbove(hand, leadSuit, "10")) {
							String highCard = state.findCardAboveRank(hand, leadSuit, "10");
							resetTeammateCards();
							return highCard;
						}
					} else if (leadSuit.equals("F")) {
						if (state.activity.suitCut[3] && state.hasCardAbove(hand, leadSuit, "10")) {
							String highCard = state.findCardAboveRank(hand, leadSuit, "10");
							resetTeammateCards();
							return highCard;
						}
					}
				}
			}
			// Outside the labeled block. If the first partner is known and its card, which can
			// only be the lead here, is a 14, value is added to it: the K-3 on a K lead, then a
			// card above 10, then the lead-suit 5.
			if (state.firstPartnerKnown) {
				if (!firstTeammateCard.equals("N")) {
					if (state.getRank(firstTeammateCard) == 14) {
						if (state.hasCardMatchingBoth(hand, "3", leadSuit) && leadSuit.equals("K")) {
							String highCard = state.findCardContainingBoth(hand, "3", leadSuit);
							resetTeammateCards();
							return highCard;
						}
						if (state.hasCardAbove(hand, leadSuit, "10")) {
							String highCard = state.findCardAboveRank(hand, leadSuit, "10");
							resetTeammateCards();
							return highCard;
						}
						if (state.hasCardMatchingBoth(hand, "5", leadSuit)) {
							String highCard = state.findCardContainingBoth(hand, "5", leadSuit);
							resetTeammateCards();
							return highCard;
						}
					}
				} else if (state.hasPlayedSuit("14")) {
					if (state.getSuit(firstTeammateCard).equals("K") && !state.activity.suitCut[0]) {
						if (state.hasCardAbove(hand, leadSuit, "10")) {
							String highCard = state.findCardAboveRank(hand, leadSuit, "10");
							resetTeammateCards();
							return highCard;
						}
					} else if (state.getSuit(firstTeammateCard).equals("L") && !state.activity.suitCut[1]) {
						if (state.hasCardAbove(hand, leadSuit, "10")) {
							String highCard = state.findCardAboveRank(hand, leadSuit, "10");
							resetTeammateCards();
							return highCard;
						}
					} else if (state.getSuit(firstTeammateCard).equals("S") && !state.activity.suitCut[2]) {
						if (state.hasCardAbove(hand, leadSuit, "10")) {
							String highCard = state.findCardAboveRank(hand, leadSuit, "10");
							resetTeammateCards();
							return highCard;
						}
					} else if (state.getSuit(firstTeammateCard).equals("F")) {
						if (!state.activity.suitCut[3] && state.hasCardAbove(hand, leadSuit, "10")) {
							String highCard = state.findCardAboveRank(hand, leadSuit, "10");
							resetTeammateCards();
							return highCard;
						}
					}
					// This branch always returns. When no uncut-suit rule picked a card above 10,
					// the lowest card of the lead suit goes out.
					String lowCard = state.findLowestCardOfSuit(hand, leadSuit);
					resetTeammateCards();
					return lowCard;
				}
			} else if (state.secondPartnerKnown) {
				if (!secondTeammateCard.equals("N")) {
					if (state.getRank(secondTeammateCard) == 14) {
						if (state.hasCardMatchingBoth(hand, "3", leadSuit) && leadSuit.equals("K")) {
							String highCard = state.findCardContainingBoth(hand, "3", leadSuit);
							resetTeammateCards();
							return highCard;
						}
						if (state.hasCardAbove(hand, leadSuit, "10")) {
							String highCard = state.findCardAboveRank(hand, leadSuit, "10");
							resetTeammateCards();
							return highCard;
						}
						if (state.hasCardMatchingBoth(hand, "5", leadSuit)) {
							String highCard = state.findCardContainingBoth(hand, "5", leadSuit);
							resetTeammateCards();
							return highCard;
						}
					}
				} else if (state.hasPlayedSuit("14")) {
					if (state.getSuit(secondTeammateCard).equals("K") && !state.activity.suitCut[0]) {
						if (state.hasCardAbove(hand, leadSuit, "10")) {
							String highCard = state.findCardAboveRank(hand, leadSuit, "10");
							resetTeammateCards();
							return highCard;
						}
					} else if (state.getSuit(secondTeammateCard).equals("L") && !state.activity.suitCut[1]) {
						if (state.hasCardAbove(hand, leadSuit, "10")) {
							String highCard = state.findCardAboveRank(hand, leadSuit, "10");
							resetTeammateCards();
							return highCard;
						}
					} else if (state.getSuit(secondTeammateCard).equals("S") && !state.activity.suitCut[2]) {
						if (state.hasCardAbove(hand, leadSuit, "10")) {
							String highCard = state.findCardAboveRank(hand, leadSuit, "10");
							resetTeammateCards();
							return highCard;
						}
					} else if (state.getSuit(secondTeammateCard).equals("F")) {
						if (!state.activity.suitCut[3] && state.hasCardAbove(hand, leadSuit, "10")) {
							String highCard = state.findCardAboveRank(hand, leadSuit, "10");
							resetTeammateCards();
							return highCard;
						}
					}
					String lowCard = state.findLowestCardOfSuit(hand, leadSuit);
					resetTeammateCards();
					return lowCard;
				}
			}
			// The lead card is the K-3. The seat goes as high as it can in K: first its ace, then
			// cards above 13, above 12, above 10 and above 6. Each threshold is tried only after
			// the higher ones fail.
			if (leadSuit.equals("K") && leadRank.equals("3")) {
				if (state.hasAceOfSuit(hand, leadSuit)) {
					String aceCard = state.findAceOfSuit(hand, leadSuit);
					resetTeammateCards();
					return aceCard;
				}
				if (state.hasCardAbove(hand, "K", "13")) {
					String highCard = state.findCardAboveRank(hand, "K", "13");
					resetTeammateCards();
					return highCard;
				}
				if (state.hasCardAbove(hand, "K", "12")) {
					String highCard = state.findCardAboveRank(hand, "K", "12");
					resetTeammateCards();
					return highCard;
				}
				if (state.hasCardAbove(hand, "K", "10")) {
					String highCard = state.findCardAboveRank(hand, "K", "10");
					resetTeammateCards();
					return highCard;
				}
				if (state.hasCardAbove(hand, "K", "6")) {
					String highCard = state.findCardAboveRank(hand, "K", "6");
					resetTeammateCards();
					return highCard;
				}
				// With nothing high in K, the seat plays its lowest K card. If that is the K-3,
				// the seat tries a weak card, then a mid card, then a non-special card of the
				// suit, and finally a K card above 4.
				String lowCard = state.findLowestCardOfSuit(hand, leadSuit);
				if (lowCard.contains("K-3")) {
					if (state.hasWeakCardOfSuit(hand, leadSuit)) {
						String weakCard = state.pickWeakCardOfSuit(hand, leadSuit);
						resetTeammateCards();
						return weakCard;
					}
					if (state.hasMidCardOfSuit(hand, leadSuit)) {
						String midCard = state.pickMidCardOfSuit(hand, leadSuit);
						resetTeammateCards();
						return midCard;
					}
					if (state.hasNonSpecialCardOfSuit(hand, leadSuit)) {
						String safeCard = state.pickNonSpecialCardOfSuit(hand, leadSuit);
						resetTeammateCards();
						return safeCard;
					}
					String lowCard2 = state.hasCardAbove(hand, "K", "4") ? state.findCardAboveRank(hand, "K", "4") : lowCard;
					resetTeammateCards();
					return lowCard2;
				}
				resetTeammateCards();
				return lowCard;
			}
			// The hand can beat the lead card. A bidder whose partner is unknown and who holds
			// that partner's view card in the lead suit plays it. The card comes from
			// findLastCardMatchingBoth.
			if (state.hasCardAbove(hand, leadSuit, leadRank)) {
				if (isBidder && !state.firstPartnerKnown) {
					if (state.hasCardMatchingAll(hand, state.getSuit(state.activity.firstCardView.getTag().toString()), String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())))) {
						if (state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
							String highCard = state.findLastCardMatchingBoth(hand, state.getSuit(state.activity.firstCardView.getTag().toString()), String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())));
							resetTeammateCards();
							return highCard;
						}
					}
				} else if (isBidder && !state.secondPartnerKnown) {
					if (state.hasCardMatchingAll(hand, state.getSuit(state.activity.secondCardView.getTag().toString()), String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())))) {
						if (state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
							String highCard = state.findLastCardMatchingBoth(hand, state.getSuit(state.activity.secondCardView.getTag().toString()), String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())));
							resetTeammateCards();
							return highCard;
						}
					}
				}
				if (leadRank.equals("14")) {
					if (state.getRank(state.findCardAboveRank(hand, leadSuit, leadRank)) == 14 && isBidder && state.hasCardAbove(hand, leadSuit, "10")) {
						String highCard = state.findCardAboveRank(hand, leadSuit, "10");
						resetTeammateCards();
						return state.getRank(highCard) == 14 && state.hasCardMatchingBoth(hand, "5", leadSuit) ? state.findCardContainingBoth(hand, "5", leadSuit) : highCard;
					}
				}
				// aPlay starts at "N" and becomes the card above leadRank. The K-3 and 5 checks
				// below then test that string.
				String aPlay = "N";
				if (state.hasCardAbove(hand, leadSuit, leadRank)) {
					aPlay = state.findCardAboveRank(hand, leadSuit, leadRank);
				}
				// The card that would beat the lead is the K-3. It is swapped for a card above 4,
				// and a 5 from that swap for a card above 6 ranking below 10. Without a K card
				// above 4, the seat plays its lowest card with weak or non-special swaps.
				if (aPlay.contains("K-3")) {
					if (state.hasCardAbove(hand, "K", "4")) {
						String lowCard3 = state.findCardAboveRank(hand, leadSuit, "4");
						if (lowCard3.contains("5")) {
							if (state.hasCardAbove(hand, leadSuit, "6")) {
								String lowCard6 = state.getRank(state.findCardAboveRank(hand, leadSuit, "6")) < 10 ? state.findCardAboveRank(hand, leadSuit, "6") : lowCard3;
								resetTeammateCards();
								return lowCard6;
							}
							resetTeammateCards();
							return lowCard3;
						}
						resetTeammateCards();
						return lowCard3;
					}
					String aPlay2 = state.findLowestCardOfSuit(hand, leadSuit);
					if (aPlay2.contains("K-3")) {
						if (state.hasWeakCardOfSuit(hand, leadSuit)) {
							aPlay2 = state.pickWeakCardOfSuit(hand, leadSuit);
						} else if (state.hasNonSpecialCardOfSuit(hand, leadSuit)) {
							aPlay2 = state.pickNonSpecialCardOfSuit(hand, leadSuit);
						}
					}
					resetTeammateCards();
					return aPlay2;
				}
				// A winning 5 is swapped for a lead-suit card above 6 only when that card ranks
				// below 10, so cards ranked 10 and up stay in hand.
				if (aPlay.contains("5") && state.hasCardAbove(hand, leadSuit, "6")) {
					String lowCard6 = state.getRank(state.findCardAboveRank(hand, leadSuit, "6")) < 10 ? state.findCardAboveRank(hand, leadSuit, "6") : aPlay;
					resetTeammateCards();
					return lowCard6;
				}
				resetTeammateCards();
				return aPlay;
			}
			// The seat cannot beat the lead. It throws a weak card of the suit first. Otherwise
			// its lowest card goes out, unless that is the K-3 or a 5, in which case findLowCard
			// supplies a replacement that is then checked again.
			if (state.hasWeakCardOfSuit(hand, leadSuit)) {
				String weakCard = state.pickWeakCardOfSuit(hand, leadSuit);
				resetTeammateCards();
				return weakCard;
			}
			String lowCard = state.findLowestCardOfSuit(hand, leadSuit);
			if (!lowCard.contains("K-3") && !lowCard.contains("5")) {
				resetTeammateCards();
				return lowCard;
			}
			String lowCard2 = state.findLowCard(hand, leadSuit);
			if (lowCard2.contains("K-3") && state.hasCardAbove(hand, "K", "4")) {
				lowCard2 = state.findCardAboveRank(hand, leadSuit, "4");
				if (lowCard2.contains("5")) {
					if (state.hasWeakCardOfSuit(hand, leadSuit)) {
						String weakCard = state.pickWeakCardOfSuit(hand, leadSuit);
						resetTeammateCards();
						return weakCard;
					}
					resetTeammateCards();
					return lowCard2;
				}
			}
			if (state.hasWeakCardOfSuit(hand, leadSuit)) {
				String weakCard = state.pickWeakCardOfSuit(hand, leadSuit);
				resetTeammateCards();
				return weakCard;
			}
			resetTeammateCards();
			return lowCard2;
		}
		// A bidder void in the lead suit whose first teammate led the trump ace. The string is
		// built from the trump suit, so trump "L" gives "L-14". The bidder discards the K-3, else
		// a card above rank 9.
		if (isBidder && firstTeammateCard.contains(state.trumpSuit + "-14") && leadSuit.equals(state.trumpSuit) && leadRank.equals("14")) {
			if (state.containsSuit(hand, "K-3")) {
				String lowCard = state.findCardContainingBoth(hand, "3", "K");
				resetTeammateCards();
				return lowCard;
			}
			if (state.hasCardAbove(hand, "N", "9")) {
				String highCard = state.findCardAboveRank(hand, "N", "9");
				resetTeammateCards();
				return highCard;
			}
		}
		if (state.hasCardContaining(hand, state.trumpSuit)) {
			// A lead rank other than 5 or 10 to 14 counts as a low-value lead. The lead is passed
			// as text, so "9" falls in this branch and "12" falls in the branch below.
			if (!leadRank.equals("10") && !leadRank.equals("11") && !leadRank.equals("12") && !leadRank.equals("13") && !leadRank.equals("14") && !leadRank.equals("5")) {
				// Low-value lead: cut with a trump other than the K-3, else dispose of a low card
				if (leadRank.equals("3") && leadSuit.equals("K")) {
					// The lead is the K-3 itself, so the seat trumps high: its trump ace, else a
					// trump above 10, else its highest trump.
					if (state.hasAceOfSuit(hand, state.trumpSuit)) {
						String aceCard = state.findAceOfSuit(hand, state.trumpSuit);
						resetTeammateCards();
						return aceCard;
					}
					if (state.hasCardAbove(hand, state.trumpSuit, "10")) {
						String highCard = state.findCardAboveRank(hand, state.trumpSuit, "10");
						resetTeammateCards();
						return highCard;
					}
					resetTeammateCards();
					return state.findHighestCardOfSuit(hand, state.trumpSuit);
				}
				// For other low-value leads the seat trumps only with a non-special trump.
				// Otherwise it discards its lowest-ranked card, moving off the K-3 to a card above
				// 3 or to a non-special card.
				if (state.hasNonSpecialCardOfSuit(hand, state.trumpSuit)) {
					String lowCard = state.pickNonSpecialCardOfSuit(hand, state.trumpSuit);
					resetTeammateCards();
					return lowCard;
				}
				String lowCard = state.findLowestRankCard(hand);
				if (lowCard.contains("K-3")) {
					if (state.hasCardAbove(hand, "N", "3")) {
						lowCard = state.findCardAboveRank(hand, "N", "3");
					} else if (state.hasNonSpecialCard(hand)) {
						lowCard = state.pickNonSpecialCard(hand);
					}
				}
				resetTeammateCards();
				return lowCard;
			}
			// Valuable lead: cut with the lowest trump
			String lowCard = state.findLowestCardOfSuit(hand, state.trumpSuit);
			// The lowest trump cuts a valuable lead. When that trump is the K-3 and a K card above
			// 4 exists, that card is used instead.
			if (lowCard.contains("K-3") && state.hasCardAbove(hand, "K", "4")) {
				String lowCard2 = state.findCardAboveRank(hand, "K", "4");
				resetTeammateCards();
				return lowCard2;
			}
			resetTeammateCards();
			return lowCard;
		}
		// Void in the lead suit with no trump, so the seat can only discard. When a trump is
		// already in the trick and the lowest card contains the K-3, 5, 10, 11, 12, 13 or 14, the
		// seat discards a weak card instead when it has one.
		String lowCard = state.findLowestRankCard(hand);
		if (state.hasPlayedSuit(state.trumpSuit) && (lowCard.contains("K-3") || lowCard.contains("5") || lowCard.contains("10") || lowCard.contains("11")
				|| lowCard.contains("12") || lowCard.contains("13") || lowCard.contains("14")) && state.hasWeakCard(hand)) {
			String weakCard = state.pickWeakCard(hand);
			resetTeammateCards();
			return weakCard;
		}
		// A lowest card equal to the K-3 is exchanged for a card above rank 3 when one exists.
		// Otherwise the seat discards, in order, a weak card, a mid card, a non-special card, and
		// finally the lowest card.
		if (lowCard.contains("K-3")) {
			if (state.hasCardAbove(hand, "N", "3")) {
				String highCard = state.findCardAboveRank(hand, "N", "3");
				resetTeammateCards();
				return highCard;
			}
			resetTeammateCards();
			return lowCard;
		}
		if (state.hasWeakCard(hand)) {
			String weakCard = state.pickWeakCard(hand);
			resetTeammateCards();
			return weakCard;
		}
		if (state.hasMidCard(hand)) {
			String midCard = state.pickMidCard(hand);
			resetTeammateCards();
			return midCard;
		}
		String safeCard = state.hasNonSpecialCard(hand) ? state.pickNonSpecialCard(hand) : lowCard;
		resetTeammateCards();
		return safeCard;
	}

    /**
     * This seat plays sixth, after five cards, so every other card of the trick is known. With
     * both partners known, a first block keyed on cardNames and the K-3 mirrors chooseFourth.
     * After it come the follow-suit rules and then the rules for a void hand.
     */
    private String chooseSixth(ArrayList<String> cards, boolean isBidder) {
        String leadCard = state.playedCards.get(0);
        String leadSuit = state.getSuit(state.playedCards.get(0));
        // highestRank is getHighestRank as text. It is the threshold for the later checks that try
        // to beat the trick with a lead-suit card.
        String highestRank = String.valueOf(state.getHighestRank());
        System.out.println("FOURTH   ::::: " + firstTeammateCard);
        // This first block needs both partners known. Unlike chooseFourth, it does not check
        // firstTeammateCard against "N" first.
        if (state.firstPartnerKnown && state.secondPartnerKnown) {
            if (state.cardNames.equals("K")) {
                if (state.hasPlayedSuit("K-3")) {
                    // A K-3 and a trump are in the trick, and cardNames is not trump. A void hand
                    // with trump plays the K ace when K is trump and the suit is uncut. Otherwise
                    // it overtrumps the highest played trump.
                    if (state.hasPlayedSuit(state.trumpSuit) && !state.cardNames.equals(state.trumpSuit)) {
                        if (!state.hasCardContaining(cards, leadSuit)) {
                            if (state.hasCardContaining(cards, state.trumpSuit)) {
                                if (state.trumpSuit.equals("K") && state.hasAceOfSuit(cards, "K")) {
                                    if (!state.activity.suitCut[0]) {
                                        String k = state.findAceOfSuit(cards, "K");
                                        resetTeammateCards();
                                        return k;
                                    }
                                }
                                if (state.hasCardAbove(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {
                                    String k = state.findCardAboveRank(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                                    resetTeammateCards();
                                    return k;
                                }
                            }
                        }
                    } else if (state.hasCardContaining(cards, leadSuit)) {
                        // The hand follows suit and a teammate's trump is in the trick on a
                        // non-trump lead. If either teammate card is the highest trump, the seat
                        // adds a card above 10 or the 5. Otherwise it throws a weak or mid card.
                        if (state.hasPlayedSuit(state.trumpSuit) && !leadSuit.equals(state.trumpSuit) && firstTeammateCard.contains(state.trumpSuit)) {
                            if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(firstTeammateCard)) {
                                if (state.hasCardAbove(cards, leadSuit, "10")) {
                                    String l = state.findCardAboveRank(cards, leadSuit, "10");
                                    resetTeammateCards();
                                    return l;
                                }
                                if (state.hasCardMatchingBoth(cards, "5", leadSuit)) {
                                    String x = state.findCardContainingBoth(cards, "5", leadSuit);
                                    resetTeammateCards();
                                    return x;
                                }
                            } else if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(secondTeammateCard)) {
                                if (state.hasCardAbove(cards, leadSuit, "10")) {
                                    String l = state.findCardAboveRank(cards, leadSuit, "10");
                                    resetTeammateCards();
                                    return l;
                                }
                                if (state.hasCardMatchingBoth(cards, "5", leadSuit)) {
                                    String x = state.findCardContainingBoth(cards, "5", leadSuit);
                                    resetTeammateCards();
                                    return x;
                                }
                            } else if (!leadSuit.equals(state.trumpSuit)) {
                                if (state.hasWeakCardOfSuit(cards, leadSuit)) {
                                    String l = state.pickWeakCardOfSuit(cards, leadSuit);
                                    resetTeammateCards();
                                    return l;
                                }
                                if (state.hasMidCardOfSuit(cards, leadSuit)) {
                                    String l = state.pickMidCardOfSuit(cards, leadSuit);
                                    resetTeammateCards();
                                    return l;
                                }
                            } else if (leadSuit.equals(state.trumpSuit)) {
                                if (state.hasCardAbove(cards, leadSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, leadSuit))))) {
                                    String l = state.findCardAboveRank(cards, leadSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, leadSuit))));
                                    resetTeammateCards();
                                    return l;
                                }
                            }
                        }
                        // The seat beats the highest lead-suit card among playedCards when it
                        // holds a higher one.
                        if (state.hasCardAbove(cards, leadSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, leadSuit))))) {
                            String l = state.findCardAboveRank(cards, leadSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, leadSuit))));
                            resetTeammateCards();
                            return l;
                        }
                    } else if (state.hasCardContaining(cards, state.trumpSuit)) {
                        // Void but holding trump. The seat overtrumps the highest played trump.
                        // With no trump in the trick, it plays a trump above 10, or its lowest
                        // trump.
                        if (state.hasCardAbove(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {
                            String l = state.findCardAboveRank(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                            resetTeammateCards();
                            return l;
                        }
                        if (!state.containsTrumpSuit()) {
                            if (state.hasCardAbove(cards, state.trumpSuit, "10")) {
                                String l = state.findCardAboveRank(cards, state.trumpSuit, "10");
                                resetTeammateCards();
                                return l;
                            }
                            String l = state.findLowestCardOfSuit(cards, state.trumpSuit);
                            resetTeammateCards();
                            return l;
                        }
                    }
                }
            } else if (state.hasPlayedSuit("K-3")) {
                // cardNames is not "K" and a K-3 is in the trick. A void hand overtrumps when
                // trump was played, a following hand beats the lead suit, and a void hand
                // otherwise overtrumps.
                if (state.hasPlayedSuit(state.trumpSuit) && !state.cardNames.equals(state.trumpSuit)) {
                    if (!state.hasCardContaining(cards, leadSuit)) {
                        if (state.hasCardContaining(cards, state.trumpSuit)) {
                            if (state.hasCardAbove(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {
                                String l = state.findCardAboveRank(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                                resetTeammateCards();
                                return l;
                            }
                        }
                    }
                } else if (state.hasCardContaining(cards, leadSuit)) {
                    if (state.hasCardAbove(cards, leadSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, leadSuit))))) {
                        String l = state.findCardAboveRank(cards, leadSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, leadSuit))));
                        resetTeammateCards();
                        return l;
                    }
                } else if (state.hasCardContaining(cards, state.trumpSuit)) {
                    if (state.hasCardAbove(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {
                        String l = state.findCardAboveRank(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                        resetTeammateCards();
                        return l;
                    }
                }
            } else if (state.containsTrumpSuit() && !state.hasCardContaining(cards, leadSuit)) {
                // A trump is in the trick and the hand is void in the lead suit. When the highest
                // trump contains a teammate card, the K-3 or a card above 9 goes to the teammate.
                if (state.getHighestTrump().contains(firstTeammateCard)) {
                    if (state.hasCardMatchingBoth(cards, "3", "K")) {
                        String x = state.findCardContainingBoth(cards, "3", "K");
                        resetTeammateCards();
                        return x;
                    }
                    if (state.hasCardAbove(cards, "N", "9")) {
                        String x = state.findCardAboveRank(cards, "N", "9");
                        resetTeammateCards();
                        return x;
                    }
                }
                if (state.getHighestTrump().contains(secondTeammateCard)) {
                    if (state.hasCardMatchingBoth(cards, "3", "K")) {
                        String x = state.findCardContainingBoth(cards, "3", "K");
                        resetTeammateCards();
                        return x;
                    }
                    if (state.hasCardAbove(cards, "N", "9")) {
                        String x = state.findCardAboveRank(cards, "N", "9");
                        resetTeammateCards();
                        return x;
                    }
                }
                // l is the highest trump in playedCards. When it contains a teammate card, a K
                // lead gets the K-3. Other leads get the K-3, a card above 9, or a card containing
                // "5".
                String l = state.findHighestCardOfSuit(state.playedCards, state.trumpSuit);
                if (l.contains(firstTeammateCard)) {
                    if (leadSuit.equals("K")) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String x = state.findCardContainingBoth(cards, "3", "K");
                            resetTeammateCards();
                            return x;
                        }
                    } else if (!state.hasCardContaining(cards, leadSuit)) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String x = state.findCardContainingBoth(cards, "3", "K");
                            resetTeammateCards();
                            return x;
                        }
                        if (state.hasCardAbove(cards, "N", "9")) {
                            String x = state.findCardAboveRank(cards, "N", "9");
                            resetTeammateCards();
                            return x;
                        }
                        if (state.containsSuit(cards, "5")) {
                            String x = state.findCardContaining(cards, "5");
                            resetTeammateCards();
                            return x;
                        }
                    }
                }
                if (l.contains(secondTeammateCard)) {
                    if (leadSuit.equals("K")) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String x = state.findCardContainingBoth(cards, "3", "K");
                            resetTeammateCards();
                            return x;
                        }
                    } else if (!state.hasCardContaining(cards, leadSuit)) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String x = state.findCardContainingBoth(cards, "3", "K");
                            resetTeammateCards();
                            return x;
                        }
                        if (state.hasCardAbove(cards, "N", "9")) {
                            String x = state.findCardAboveRank(cards, "N", "9");
                            resetTeammateCards();
                            return x;
                        }
                        if (state.containsSuit(cards, "5")) {
                            String x = state.findCardContaining(cards, "5");
                            resetTeammateCards();
                            return x;
                        }
                    }
                }
            } else {
                // No trump case. l is the highest lead-suit card played. When it contains a
                // teammate card, the seat feeds it: the K-3 on a K lead. On other leads a void
                // hand discards value, and a following hand adds a card above 10 or the 5.
                String l = state.findHighestCardOfSuit(state.playedCards, leadSuit);
                if (l.contains(firstTeammateCard)) {
                    if (leadSuit.equals("K")) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String x = state.findCardContainingBoth(cards, "3", "K");
                            resetTeammateCards();
                            return x;
                        }
                    } else {
                        if (!state.hasCardContaining(cards, leadSuit)) {
                            if (state.hasCardMatchingBoth(cards, "3", "K")) {
                                String x = state.findCardContainingBoth(cards, "3", "K");
                                resetTeammateCards();
                                return x;
                            }
                            if (state.hasCardAbove(cards, "N", "9")) {
                                String x = state.findCardAboveRank(cards, "N", "9");
                                resetTeammateCards();
                                return x;
                            }
                            if (state.hasCardMatchingBoth(cards, "5", "")) {
                                String x = state.findCardContainingBoth(cards, "5", "");
                                resetTeammateCards();
                                return x;
                            }
                        }
                        if (state.hasCardAbove(cards, leadSuit, "10")) {
                            String x = state.findCardAboveRank(cards, leadSuit, "10");
                            resetTeammateCards();
                            return x;
                        }
                        if (state.hasCardMatchingBoth(cards, "5", leadSuit)) {
                            String x = state.findCardContainingBoth(cards, "5", leadSuit);
                            resetTeammateCards();
                            return x;
                        }
                    }
                }
                if (l.contains(secondTeammateCard)) {
                    if (leadSuit.equals("K")) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String x = state.findCardContainingBoth(cards, "3", "K");
                            resetTeammateCards();
                            return x;
                        }
                    } else {
                        if (!state.hasCardContaining(cards, leadSuit)) {
                            if (state.hasCardMatchingBoth(cards, "3", "K")) {
                                String x = state.findCardContainingBoth(cards, "3", "K");
                                resetTeammateCards();
                                return x;
                            }
                            if (state.hasCardAbove(cards, "N", "9")) {
                                String x = state.findCardAboveRank(cards, "N", "9");
                                resetTeammateCards();
                                return x;
                            }
                            if (state.hasCardMatchingBoth(cards, "5", "")) {
                                String x = state.findCardContainingBoth(cards, "5", "");
                                resetTeammateCards();
                                return x;
                            }
                        }
                        if (state.hasCardAbove(cards, leadSuit, "10")) {
                            String x = state.findCardAboveRank(cards, leadSuit, "10");
                            resetTeammateCards();
                            return x;
                        }
                        if (state.hasCardMatchingBoth(cards, "5", leadSuit)) {
                            String x = state.findCardContainingBoth(cards, "5", leadSuit);
                            resetTeammateCards();
                            return x;
                        }
                    }
                }
            }
        }

        // The hand holds a card of the suit of the first played card.
        if (state.hasCardContaining(cards, leadSuit)) {
            // General follow-suit rules, run only when no trump is in play or the lead is trump.
            // The structure matches chooseFourth: view-card rules when a 14 is in the trick, and
            // for a bidder a rule for holding the view card.
            if (!state.hasTrumpInPlay() || leadSuit.equals(state.trumpSuit)) {
                if (state.hasPlayedSuit("14") && state.getSuit(state.activity.firstCardView.getTag().toString()).equals(leadSuit)) {
                    if (isBidder) {
                        if (state.hasCardMatchingBoth(cards,
                                String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())),
                                state.getSuit(state.activity.firstCardView.getTag().toString()))) {
                            if (state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                                if (state.trumpSuit.equals("K") && state.hasCardMatchingBoth(cards, "3", "K") && leadSuit.equals("K")) {
                                    String y = state.findCardContainingBoth(cards, "3", "K");
                                    resetTeammateCards();
                                    return y;
                                }
                                String x = state.findCardContainingBoth(cards,
                                        String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())),
                                        state.getSuit(state.activity.firstCardView.getTag().toString()));
                                resetTeammateCards();
                                return x;
                            }
                        }
                    }
                    if (state.hasWeakCardOfSuit(cards, leadSuit)) {
                        String x = state.pickWeakCardOfSuit(cards, leadSuit);
                        resetTeammateCards();
                        return x;
                    }
                    if (state.hasMidCardOfSuit(cards, leadSuit)) {
                        String x = state.pickMidCardOfSuit(cards, leadSuit);
                        resetTeammateCards();
                        return x;
                    }
                } else if (state.hasPlayedSuit("14") && state.getSuit(state.activity.secondCardView.getTag().toString()).equals(leadSuit)) {
                    if (isBidder) {
                        if (state.hasCardMatchingBoth(cards,
                                String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())),
                                state.getSuit(state.activity.secondCardView.getTag().toString()))) {
                            if (state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                                if (state.trumpSuit.equals("K") && state.hasCardMatchingBoth(cards, "3", "K") && leadSuit.equals("K")) {
                                    String y = state.findCardContainingBoth(cards, "3", "K");
                                    resetTeammateCards();
                                    return y;
                                }
                                String x = state.findCardContainingBoth(cards,
                                        String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())),
                                        state.getSuit(state.activity.secondCardView.getTag().toString()));
                                resetTeammateCards();
                                return x;
                            }
                        }
                    }
                    if (state.hasWeakCardOfSuit(cards, leadSuit)) {
                        String x = state.pickWeakCardOfSuit(cards, leadSuit);
                        resetTeammateCards();
                        return x;
                    }
                    if (state.hasMidCardOfSuit(cards, leadSuit)) {
                        String x = state.pickMidCardOfSuit(cards, leadSuit);
                        resetTeammateCards();
                        return x;
                    }
                } else if (isBidder) {
                    if (state.hasCardMatchingBoth(cards,
                            String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())),
                            state.getSuit(state.activity.firstCardView.getTag().toString()))) {
                        if (state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                            // A bidder holding the first view card of the lead suit plays it when
                            // the lead card is still the highest, or when the highest card ranks
                            // strictly below the view card.
                            if (state.getHighestCard().contains(leadCard)) {
                                String i = state.findCardContainingBoth(cards,
                                        String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())),
                                        state.getSuit(state.activity.firstCardView.getTag().toString()));
                                resetTeammateCards();
                                return i;
                            }
                            if (state.getRank(state.getHighestCard()) < state.getRank(state.activity.firstCardView.getTag().toString())) {
                                if (state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                                    String k = state.findCardContainingBoth(cards,
                                            String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())),
                                            state.getSuit(state.activity.firstCardView.getTag().toString()));
                                    resetTeammateCards();
                                    return k;
                                }
                            }
                        }
                    }
                    // The second view card is checked even when the first view card's check found
                    // nothing. Here it is an if, not an else-if.
                    if (state.hasCardMatchingBoth(cards,
                            String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())),
                            state.getSuit(state.activity.secondCardView.getTag().toString()))) {
                        if (state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                            if (state.getHighestCard().contains(leadCard)) {
                                String f = state.findCardContainingBoth(cards,
                                        String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())),
                                        state.getSuit(state.activity.secondCardView.getTag().toString()));
                                resetTeammateCards();
                                return f;
                            }
                            if (state.getRank(state.getHighestCard()) < state.getRank(state.activity.secondCardView.getTag().toString())) {
                                if (state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                                    String g = state.findCardContainingBoth(cards,
                                            String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())),
                                            state.getSuit(state.activity.secondCardView.getTag().toString()));
                                    resetTeammateCards();
                                    return g;
                                }
                            }
                        }
                    }
                }
            }

            // A K-3 is in the trick. A trump lead makes the seat play high: its ace, then its
            // highest card when one is above 10, then a card above 5. After that it plays its
            // lowest card with the K-3 and 5 steps.
            if (state.hasPlayedSuit("K-3")) {
                if (leadSuit.equals(state.trumpSuit)) {
                    if (state.hasAceOfSuit(cards, leadSuit)) {
                        String m = state.findAceOfSuit(cards, leadSuit);
                        resetTeammateCards();
                        return m;
                    }
                    if (state.hasCardAbove(cards, leadSuit, "10")) {
                        String m = state.findHighestCardOfSuit(cards, leadSuit);
                        resetTeammateCards();
                        return m;
                    }
                    if (state.hasCardAbove(cards, leadSuit, "5")) {
                        String k = state.findCardAboveRank(cards, leadSuit, "5");
                        resetTeammateCards();
                        return k;
                    }
                    String m = state.findLowestCardOfSuit(cards, leadSuit);
                    if (m.contains("K-3")) {
                        String k = state.findCardAboveRank(cards, "K", "4");
                        if (k.contains("5") && state.hasCardAbove(cards, leadSuit, "6")) {
                            if (state.getRank(state.findCardAboveRank(cards, leadSuit, "6")) < 10) {
                                k = state.findCardAboveRank(cards, leadSuit, "6");
                            }
                        }
                        resetTeammateCards();
                        return k;
                    }
                    resetTeammateCards();
                    return m;
                }
                // A K-3 and a trump are in the trick on a non-trump lead. With the first partner
                // unknown, the seat plays low. When the first teammate card is a trump, the seat
                // adds value to it.
                if (state.containsTrumpSuit()) {
                    if (!state.firstPartnerKnown) {
                        String m = state.findLowestCardOfSuit(cards, leadSuit);
                        if ((m.contains("K-3") || m.contains("5")) && state.hasCardAbove(cards, leadSuit, "5")) {
                            m = state.findCardAboveRank(cards, leadSuit, "5");
                        }
                        String k = m.contains("K-3") && state.hasCardAbove(cards, leadSuit, "4") ? state.findCardAboveRank(cards, leadSuit, "4") : m;
                        resetTeammateCards();
                        return k;
                    }
                    if (firstTeammateCard.contains(state.trumpSuit)) {
                        if (state.hasCardAbove(cards, leadSuit, "10")) {
                            String k = state.findHighestCardOfSuit(cards, leadSuit);
                            resetTeammateCards();
                            return k;
                        }
                        if (state.hasCardAbove(cards, leadSuit, "5")) {
                            String k = state.findCardAboveRank(cards, leadSuit, "5");
                            resetTeammateCards();
                            return k;
                        }
                        String m = state.findLowestCardOfSuit(cards, leadSuit);
                        if (m.contains("K-3")) {
                            String k = state.findCardAboveRank(cards, "K", "4");
                            if (k.contains("5") && state.hasCardAbove(cards, leadSuit, "6")) {
                                if (state.getRank(state.findCardAboveRank(cards, leadSuit, "6")) < 10) {
                                    k = state.findCardAboveRank(cards, leadSuit, "6");
                                }
                            }
                            resetTeammateCards();
                            return k;
                        }
                        resetTeammateCards();
                        return m;
                    }
                }
            }
            // The lead is trump and the first partner is known. If the lead suit differs from the
            // suit of a teammate card, the seat tries to beat the highest card. If that teammate
            // card is the highest card, the seat adds the K-3, a card above 10, or the 5.
            if (leadSuit.equals(state.trumpSuit)) {
                if (state.firstPartnerKnown) {
                    if (!leadSuit.equals(state.getSuit(firstTeammateCard))) {
                        if (state.hasCardAbove(cards, leadSuit, String.valueOf(state.getRank(state.getHighestCard())))) {
                            String k = state.findCardAboveRank(cards, leadSuit, String.valueOf(state.getRank(state.getHighestCard())));
                            resetTeammateCards();
                            return k;
                        }
                        if (state.getHighestCard().equals(firstTeammateCard)) {
                            if (leadSuit.equals("K") && state.hasCardMatchingBoth(cards, "K", "3")) {
                                String y = state.findCardContainingBoth(cards, "K", "3");
                                resetTeammateCards();
                                return y;
                            }
                            if (state.hasCardAbove(cards, leadSuit, "10")) {
                                String k = state.findCardAboveRank(cards, leadSuit, "10");
                                resetTeammateCards();
                                return k;
                            }
                            if (state.hasCardMatchingBoth(cards, leadSuit, "5")) {
                                String y = state.findCardContainingBoth(cards, leadSuit, "5");
                                resetTeammateCards();
                                return y;
                            }
                        }
                    } else if (!leadSuit.equals(state.getSuit(secondTeammateCard))) {
                        if (state.hasCardAbove(cards, leadSuit, String.valueOf(state.getRank(state.getHighestCard())))) {
                            String k = state.findCardAboveRank(cards, leadSuit, String.valueOf(state.getRank(state.getHighestCard())));
                            resetTeammateCards();
                            return k;
                        }
                        if (state.getHighestCard().equals(secondTeammateCard)) {
                            if (leadSuit.equals("K") && state.hasCardMatchingBoth(cards, "K", "3")) {
                                String y = state.findCardContainingBoth(cards, "K", "3");
                                resetTeammateCards();
                                return y;
                            }
                            if (state.hasCardAbove(cards, leadSuit, "10")) {
                                String k = state.findCardAboveRank(cards, leadSuit, "10");
                                resetTeammateCards();
                                return k;
                            }
                            if (state.hasCardMatchingBoth(cards, leadSuit, "5")) {
                                String y = state.findCardContainingBoth(cards, leadSuit, "5");
                                resetTeammateCards();
                                return y;
                            }
                        }
                    }
                }
                // The seat beats the highest card when it can. Otherwise it plays its lowest card,
                // moving off the K-3 to a K card above 4 and off a 5 to a weak card of the suit.
                if (state.hasCardAbove(cards, leadSuit, String.valueOf(state.getRank(state.getHighestCard())))) {
                    String k = state.findCardAboveRank(cards, leadSuit, String.valueOf(state.getRank(state.getHighestCard())));
                    resetTeammateCards();
                    return k;
                }
                String k = state.findLowestCardOfSuit(cards, leadSuit);
                if (k.contains("K-3") && state.hasCardAbove(cards, "K", "4")) {
                    String m = state.findCardAboveRank(cards, "K", "4");
                    resetTeammateCards();
                    return m;
                }
                String m = k.contains("5") && state.hasWeakCardOfSuit(cards, leadSuit) ? state.pickWeakCardOfSuit(cards, leadSuit) : k;
                resetTeammateCards();
                return m;
            }
            // Trump in the trick on a non-trump lead with both partners known. A teammate's trump
            // gets a card above 10, the 5, or the lowest card. With no teammate trump, the seat
            // plays its lowest card with the K-3 and 5 steps.
            if (state.containsTrumpSuit()) {
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (firstTeammateCard.contains(state.trumpSuit)) {
                        if (state.hasCardAbove(cards, leadSuit, "10")) {
                            String k = state.findCardAboveRank(cards, leadSuit, "10");
                            resetTeammateCards();
                            return k;
                        }
                        if (state.hasCardMatchingBoth(cards, leadSuit, "5")) {
                            String y = state.findCardContainingBoth(cards, leadSuit, "5");
                            resetTeammateCards();
                            return y;
                        }
                        String k = state.findLowestCardOfSuit(cards, leadSuit);
                        if (k.contains("K-3") && state.hasCardAbove(cards, "K", "4")) {
                            String m = state.findCardAboveRank(cards, "K", "4");
                            resetTeammateCards();
                            return m;
                        }
                        resetTeammateCards();
                        return k;
                    }
                    if (secondTeammateCard.contains(state.trumpSuit)) {
                        if (state.hasCardAbove(cards, leadSuit, "10")) {
                            String k = state.findCardAboveRank(cards, leadSuit, "10");
                            resetTeammateCards();
                            return k;
                        }
                        if (state.hasCardMatchingBoth(cards, leadSuit, "5")) {
                            String y = state.findCardContainingBoth(cards, leadSuit, "5");
                            resetTeammateCards();
                            return y;
                        }
                        String k = state.findLowestCardOfSuit(cards, leadSuit);
                        if (k.contains("K-3") && state.hasCardAbove(cards, "K", "4")) {
                            String m = state.findCardAboveRank(cards, "K", "4");
                            resetTeammateCards();
                            return m;
                        }
                        resetTeammateCards();
                        return k;
                    }
                    String k = state.findLowestCardOfSuit(cards, leadSuit);
                    if (!k.contains("K-3") && !k.contains("5")) {
                        resetTeammateCards();
                        return k;
                    }
                    if (k.contains("K-3") && state.hasCardAbove(cards, leadSuit, "4")) {
                        k = state.findCardAboveRank(cards, leadSuit, "4");
                    }
                    if (k.contains("5") && state.hasCardAbove(cards, leadSuit, "6")) {
                        if (state.getRank(state.findCardAboveRank(cards, leadSuit, "6")) < 10) {
                            k = state.findCardAboveRank(cards, leadSuit, "6");
                        }
                    }
                    resetTeammateCards();
                    return k;
                }
            } else if (state.firstPartnerKnown && state.secondPartnerKnown) {
                // No trump in the trick and both partners known. If a teammate card is the highest
                // card, the seat adds value. When cardNames is "K" the K-3 is offered before a
                // card above 10.
                if (state.getHighestCard().contains(firstTeammateCard) && !state.containsTrumpSuit()) {
                    if (state.cardNames.equals("K")) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String y = state.findCardContainingBoth(cards, "3", "K");
                            resetTeammateCards();
                            return y;
                        }
                        if (state.hasCardAbove(cards, leadSuit, "10")) {
                            String k = state.findCardAboveRank(cards, leadSuit, "10");
                            resetTeammateCards();
                            return k;
                        }
                    } else if (state.hasCardAbove(cards, leadSuit, "10")) {
                        String k = state.findCardAboveRank(cards, leadSuit, "10");
                        resetTeammateCards();
                        return k;
                    }
                } else if (state.getHighestCard().contains(secondTeammateCard) && !state.containsTrumpSuit()) {
                    if (state.cardNames.equals("K")) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String y = state.findCardContainingBoth(cards, "3", "K");
                            resetTeammateCards();
                            return y;
                        }
                        if (state.hasCardAbove(cards, leadSuit, "10")) {
                            String k = state.findCardAboveRank(cards, leadSuit, "10");
                            resetTeammateCards();
                            return k;
                        }
                    } else if (state.hasCardAbove(cards, leadSuit, "10")) {
                        String k = state.findCardAboveRank(cards, leadSuit, "10");
                        resetTeammateCards();
                        return k;
                    }
                } else if (state.containsTrumpSuit()) {
                    if (state.getHighestTrump().contains(firstTeammateCard)) {
                        if (state.cardNames.equals("K")) {
                            if (state.hasCardMatchingBoth(cards, "3", "K")) {
                                String y = state.findCardContainingBoth(cards, "3", "K");
                                resetTeammateCards();
                                return y;
                            }
                            if (state.hasCardAbove(cards, leadSuit, "10")) {
                                String k = state.findCardAboveRank(cards, leadSuit, "10");
                                resetTeammateCards();
                                return k;
                            }
                        } else if (state.hasCardAbove(cards, leadSuit, "10")) {
                            String k = state.findCardAboveRank(cards, leadSuit, "10");
                            resetTeammateCards();
                            return k;
                        }
                    } else {
                        // The highest trump contains neither teammate card, so the seat plays its
                        // lowest card of the suit. A K-3 moves above 4, and a 5 moves to a card
                        // above 6 ranking below 10.
                        if (!state.getHighestTrump().contains(secondTeammateCard)) {
                            String k = state.findLowestCardOfSuit(cards, leadSuit);
                            if (!k.contains("K-3") && !k.contains("5")) {
                                resetTeammateCards();
                                return k;
                            }
                            if (k.contains("K-3") && state.hasCardAbove(cards, leadSuit, "4")) {
                                k = state.findCardAboveRank(cards, leadSuit, "4");
                            }
                            if (k.contains("5") && state.hasCardAbove(cards, leadSuit, "6")) {
                                if (state.getRank(state.findCardAboveRank(cards, leadSuit, "6")) < 10) {
                                    k = state.findCardAboveRank(cards, leadSuit, "6");
                                }
                            }
                            resetTeammateCards();
                            return k;
                        }
                        if (state.cardNames.equals("K")) {
                            if (state.hasCardMatchingBoth(cards, "3", "K")) {
                                String y = state.findCardContainingBoth(cards, "3", "K");
                                resetTeammateCards();
                                return y;
                            }
                            if (state.hasCardAbove(cards, leadSuit, "10")) {
                                String k = state.findCardAboveRank(cards, leadSuit, "10");
                                resetTeammateCards();
                                return k;
                            }
                        } else if (state.hasCardAbove(cards, leadSuit, "10")) {
                            String k = state.findCardAboveRank(cards, leadSuit, "10");
                            resetTeammateCards();
                            return k;
                        }
                    }
                }
            }

            if (leadCard.equals(state.trumpSuit) && state.hasCardAbove(cards, leadSuit, highestRank)) {
                resetTeammateCards();
                return state.findCardAboveRank(cards, leadSuit, highestRank);
            }

            // Trump in the trick, so following suit cannot win. The seat plays its lowest
            // lead-suit card, or a lead-suit card above 4 in place of the K-3.
            if (state.containsTrumpSuit()) {
                String k = state.findLowestCardOfSuit(cards, leadSuit);
                if (k.contains("K-3")) {
                    String m = state.findCardAboveRank(cards, leadSuit, "4");
                    resetTeammateCards();
                    return m;
                }
                resetTeammateCards();
                return k;
            }

            // No trump in the trick. The seat beats highestRank when it can. Otherwise it plays a
            // weak card of the suit, and then its lowest card, which is swapped like this: the K-3
            // for a K card above 4, or for a card above 6 ranking below 10.
            if (state.hasCardAbove(cards, leadSuit, highestRank)) {
                resetTeammateCards();
                return state.findCardAboveRank(cards, leadSuit, highestRank);
            }

            if (state.hasWeakCardOfSuit(cards, leadSuit)) {
                String k = state.pickWeakCardOfSuit(cards, leadSuit);
                resetTeammateCards();
                return k;
            }
            String k = state.findLowestCardOfSuit(cards, leadSuit);
            if (k.contains("K-3")) {
                if (state.hasCardAbove(cards, "K", "4")) {
                    String m = state.findCardAboveRank(cards, "K", "4");
                    resetTeammateCards();
                    return m;
                }
                if (state.hasCardAbove(cards, leadSuit, "6")) {
                    String m = state.getRank(state.findCardAboveRank(cards, leadSuit, "6")) < 10 ? state.findCardAboveRank(cards, leadSuit, "6") : k;
                    resetTeammateCards();
                    return m;
                }
            }
            resetTeammateCards();
            return k;
        }

        // Void in the lead suit. With a trump in the trick and a teammate's trump as the highest
        // trump, the seat adds the K-3, a card above 9, or a card containing "5".
        if (state.containsTrumpSuit()) {
            if (state.firstPartnerKnown && state.secondPartnerKnown && firstTeammateCard.contains(state.trumpSuit)) {
                if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(firstTeammateCard)) {
                    if (state.hasCardMatchingBoth(cards, "3", "K")) {
                        String y = state.findCardContainingBoth(cards, "3", "K");
                        resetTeammateCards();
                        return y;
                    }
                    if (state.hasCardAbove(cards, "N", "9")) {
                        String k = state.findCardAboveRank(cards, "N", "9");
                        resetTeammateCards();
                        return k;
                    }
                    if (state.containsSuit(cards, "5")) {
                        String k = state.findCardContaining(cards, "5");
                        resetTeammateCards();
                        return k;
                    }
                } else if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(secondTeammateCard)) {
                    if (state.hasCardMatchingBoth(cards, "3", "K")) {
                        String y = state.findCardContainingBoth(cards, "3", "K");
                        resetTeammateCards();
                        return y;
                    }
                    if (state.hasCardAbove(cards, "N", "9")) {
                        String k = state.findCardAboveRank(cards, "N", "9");
                        resetTeammateCards();
                        return k;
                    }
                    if (state.containsSuit(cards, "5")) {
                        String k = state.findCardContaining(cards, "5");
                        resetTeammateCards();
                        return k;
                    }
                }
            }
        } else {
            // No trump in the trick. When a teammate holds the top lead-suit card, the seat
            // discards its lowest-ranked card. The K-3 is swapped for a non-special card.
            if (state.findHighestCardOfSuit(state.playedCards, leadSuit).equals(firstTeammateCard)) {
                String m = state.findLowestRankCard(cards);
                String k = m.contains("K-3") && state.hasNonSpecialCard(cards) ? state.pickNonSpecialCard(cards) : m;
                resetTeammateCards();
                return k;
            }
            if (state.findHighestCardOfSuit(state.playedCards, leadSuit).equals(secondTeammateCard)) {
                String m = state.findLowestRankCard(cards);
                String k = m.contains("K-3") && state.hasNonSpecialCard(cards) ? state.pickNonSpecialCard(cards) : m;
                resetTeammateCards();
                return k;
            }
        }

        if (!state.containsTrumpSuit()) {
            if (state.findHighestCardOfSuit(state.playedCards, leadSuit).equals(firstTeammateCard)) {
                if (state.hasCardMatchingBoth(cards, "3", "K")) {
                    String i = state.findCardContainingBoth(cards, "3", "K");
                    resetTeammateCards();
                    return i;
                }
            } else if (state.findHighestCardOfSuit(state.playedCards, leadSuit).equals(secondTeammateCard) && state.hasCardMatchingBoth(cards, "3", "K")) {
                String i = state.findCardContainingBoth(cards, "3", "K");
                resetTeammateCards();
                return i;
            }
        }

        // Holding trump. The seat discards instead of trumping when the trick contains no K-3, 10,
        // 11, 12, 13 or 14. Otherwise, with both partners known, the teammate rules decide.
        if (state.hasCardContaining(cards, state.trumpSuit)) {
            if (!state.hasPlayedSuit("K-3") && !state.hasPlayedSuit("10") && !state.hasPlayedSuit("11")
                    && !state.hasPlayedSuit("12") && !state.hasPlayedSuit("14") && !state.hasPlayedSuit("13")) {
                String m = state.findLowestRankCard(cards);
                String k = m.contains("K-3") && state.hasNonSpecialCard(cards) ? state.pickNonSpecialCard(cards) : m;
                resetTeammateCards();
                return k;
            }
            // A teammate trumped. If that trump is the highest, the K-3 goes to it. Otherwise the
            // seat plays a trump above 10, then a K card above 6, and then its lowest trump,
            // swapping the K-3 for a K card above 4.
            if (state.containsTrumpSuit() && state.firstPartnerKnown && state.secondPartnerKnown) {
                if (firstTeammateCard.contains(state.trumpSuit)) {
                    if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(firstTeammateCard) && state.hasCardMatchingBoth(cards, "3", "K")) {
                        String y = state.findCardContainingBoth(cards, "3", "K");
                        resetTeammateCards();
                        return y;
                    }
                    if (state.hasCardAbove(cards, state.trumpSuit, "10")) {
                        String k = state.findCardAboveRank(cards, state.trumpSuit, "10");
                        resetTeammateCards();
                        return k;
                    }
                    if (state.hasCardAbove(cards, "K", "6")) {
                        String k = state.findCardAboveRank(cards, "K", "6");
                        resetTeammateCards();
                        return k;
                    }
                    String k = state.findLowestCardOfSuit(cards, state.trumpSuit);
                    if (k.contains("K-3") && state.hasCardAbove(cards, "K", "4")) {
                        String m = state.findCardAboveRank(cards, "K", "4");
                        resetTeammateCards();
                        return m;
                    }
                    resetTeammateCards();
                    return k;
                }
                if (secondTeammateCard.contains(state.trumpSuit)) {
                    if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(secondTeammateCard) && state.hasCardMatchingBoth(cards, "3", "K")) {
                        String y = state.findCardContainingBoth(cards, "3", "K");
                        resetTeammateCards();
                        return y;
                    }
                    if (state.hasCardAbove(cards, state.trumpSuit, "10")) {
                        String k = state.findCardAboveRank(cards, state.trumpSuit, "10");
                        resetTeammateCards();
                        return k;
                    }
                    if (state.hasCardAbove(cards, "K", "6")) {
                        String k = state.findCardAboveRank(cards, "K", "6");
                        resetTeammateCards();
                        return k;
                    }
                    String k = state.findLowestCardOfSuit(cards, state.trumpSuit);
                    if (k.contains("K-3") && state.hasCardAbove(cards, "K", "4")) {
                        String m = state.findCardAboveRank(cards, "K", "4");
                        resetTeammateCards();
                        return m;
                    }
                    resetTeammateCards();
                    return k;
                }
                // No teammate trump. The seat plays its lowest card of any suit. A K-3 moves to a
                // K card above 4, and a 5 moves to a trump above 6.
                String k = state.findLowestCard(cards);
                if (k.contains("K-3") && state.hasCardAbove(cards, "K", "4")) {
                    k = state.findCardAboveRank(cards, "K", "4");
                }
                if (k.contains("5") && state.hasCardAbove(cards, state.trumpSuit, "6")) {
                    k = state.findCardAboveRank(cards, state.trumpSuit, "6");
                }
                resetTeammateCards();
                return k;
            }
            // Fallback when a valuable card is in the trick but the team rules did not apply. The
            // seat plays its lowest-ranked card, with the K-3 moved to a card above 3 or to a
            // non-special card.
            String m = state.findLowestRankCard(cards);
            if (m.contains("K-3")) {
                if (state.hasCardAbove(cards, "N", "3")) {
                    m = state.findCardAboveRank(cards, "N", "3");
                } else if (state.hasNonSpecialCard(cards)) {
                    m = state.pickNonSpecialCard(cards);
                }
            }
            resetTeammateCards();
            return m;
        }
        // The hand has neither the lead suit nor trump, so it discards its lowest-ranked card with
        // the same K-3 swap.
        String m = state.findLowestRankCard(cards);
        if (m.contains("K-3")) {
            if (state.hasCardAbove(cards, "N", "3")) {
                m = state.findCardAboveRank(cards, "N", "3");
            } else if (state.hasNonSpecialCard(cards)) {
                m = state.pickNonSpecialCard(cards);
            }
        }
        resetTeammateCards();
        return m;
    }

    /**
     * This seat plays third, after two cards. First it checks whether a teammate's card makes the
     * trick worth feeding. Then it applies the view-card and K-3 rules, and the rules for a trump
     * lead or a trump in the trick. Last come the beat-or-play-low choices for following suit, and
     * the choices for a void hand.
     */
    private String chooseThird(final ArrayList<String> hand, boolean isBidder) {
        final String leadCard = state.playedCards.get(0);
        final String leadSuit = state.getSuit(state.playedCards.get(0));
        // highestRank is getHighestRank as text. It is the threshold for beating the trick with a
        // lead-suit card near the end of the follow-suit path.
        final String highestRank = String.valueOf(state.getHighestRank());
        System.out.println("THIRD"+"   ::::: "+firstTeammateCard);

        if(state.hasCardContaining(hand, leadSuit) && !(firstTeammateCard.equals("N")) && (state.firstPartnerKnown)) {
            // The first teammate played the trump ace and it is the highest trump, so the seat
            // adds value. It plays the K-3 on a K lead when kaliCount is at least 3, then a card
            // above 10, then the 5 of the lead suit.
            if(firstTeammateCard.contains(state.trumpSuit +"-14") && state.getHighestTrump().contains(firstTeammateCard)) {
                if(state.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K") && state.activity.kaliCount >=3 ) {
                    final String bestCard = state.findCardContainingBoth(hand, "3", "K");
                    resetTeammateCards();
                    return bestCard;
                }
                if(state.hasCardAbove(hand, leadSuit, "10")) {
                    final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                    resetTeammateCards();
                    return bestCard;
                }
                if(state.hasCardMatchingBoth(hand, "5", leadSuit)) {
                    final String bestCard = state.findCardContainingBoth(hand, "5", leadSuit);
                    resetTeammateCards();
                    return bestCard;
                }
            } else if(firstTeammateCard.contains(state.trumpSuit) && !(leadSuit.equals(state.trumpSuit)) && firstTeammateCard.contains(state.getHighestTrump())) {
                if(firstTeammateCard.contains(state.getHighestTrump()) && state.hasCardAbove(hand, leadSuit, "10")) {
                    final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                    resetTeammateCards();
                    return bestCard;
                }
            } else if(firstTeammateCard.contains("14")) {
                // The teammate played a 14 of an uncut suit. suitCut index 0 to 3 follows K, L, S,
                // F, so a teammate's "K" card checks suitCut[0].
                if(state.getSuit(firstTeammateCard).equals("K") && !state.activity.suitCut[0]) {
                    if(state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                } else if(state.getSuit(firstTeammateCard).equals("L") && !state.activity.suitCut[1]) {
                    if(state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                } else if(state.getSuit(firstTeammateCard).equals("S") && !state.activity.suitCut[2]) {
                    if(state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                } else if(state.getSuit(firstTeammateCard).equals("F") && !state.activity.suitCut[3]) {
                    if(state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                }
            }
        }

        // The same three teammate tests for the second teammate card. After them come broader
        // first and second teammate checks that do not need the card to differ from "N".
        if(state.hasCardContaining(hand, leadSuit)) {
            if(!(secondTeammateCard.equals("N")) && state.secondPartnerKnown) {
                if(secondTeammateCard.contains(state.trumpSuit +"-14") && state.getHighestTrump().contains(secondTeammateCard)) {
                    if(state.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K") && state.activity.kaliCount >=3 ) {
                        final String bestCard = state.findCardContainingBoth(hand, "3", "K");
                        resetTeammateCards();
                        return bestCard;
                    }
                    if(state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                    if(state.hasCardMatchingBoth(hand, "5", leadSuit)) {
                        final String bestCard = state.findCardContainingBoth(hand, "5", leadSuit);
                        resetTeammateCards();
                        return bestCard;
                    }
                } else if(secondTeammateCard.contains(state.trumpSuit) && !(leadSuit.equals(state.trumpSuit)) && secondTeammateCard.contains(state.getHighestTrump())) {
                    if(secondTeammateCard.contains(state.getHighestTrump()) && state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                } else if(secondTeammateCard.contains("14")) {
                    if(state.getSuit(secondTeammateCard).equals("K") && !state.activity.suitCut[0]) {
                        if(state.hasCardAbove(hand, leadSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCards();
                            return bestCard;
                        }
                    } else if(state.getSuit(secondTeammateCard).equals("L") && !state.activity.suitCut[1]) {
                        if(state.hasCardAbove(hand, leadSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCards();
                            return bestCard;
                        }
                    } else if(state.getSuit(secondTeammateCard).equals("S") && !state.activity.suitCut[2]) {
                        if(state.hasCardAbove(hand, leadSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCards();
                            return bestCard;
                        }
                    } else if(state.getSuit(secondTeammateCard).equals("F") && !state.activity.suitCut[3]) {
                        if(state.hasCardAbove(hand, leadSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCards();
                            return bestCard;
                        }
                    }
                }
            }

            if(state.firstPartnerKnown) {
                if(firstTeammateCard.contains(state.trumpSuit +"-14")) {
                    if(state.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K") && state.activity.kaliCount >=3 ) {
                        final String bestCard = state.findCardContainingBoth(hand, "3", "K");
                        resetTeammateCards();
                        return bestCard;
                    }
                    if(state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                    if(state.hasCardMatchingBoth(hand, "5", leadSuit)) {
                        final String bestCard = state.findCardContainingBoth(hand, "5", leadSuit);
                        resetTeammateCards();
                        return bestCard;
                    }
                } else if(firstTeammateCard.contains(state.trumpSuit) && !(leadSuit.equals(state.trumpSuit))) {
                    if(firstTeammateCard.contains(state.getHighestTrump()) && state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                } else if(firstTeammateCard.contains("14")) {
                    if(state.getSuit(firstTeammateCard).equals("K") && !state.activity.suitCut[0]) {
                        if(state.hasCardAbove(hand, leadSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCards();
                            return bestCard;
                        }
                    } else if(state.getSuit(firstTeammateCard).equals("L") && !state.activity.suitCut[1]) {
                        if(state.hasCardAbove(hand, leadSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCards();
                            return bestCard;
                        }
                    } else if(state.getSuit(firstTeammateCard).equals("S") && !state.activity.suitCut[2]) {
                        if(state.hasCardAbove(hand, leadSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCards();
                            return bestCard;
                        }
                    } else if(state.getSuit(firstTeammateCard).equals("F") && !state.activity.suitCut[3]) {
                        if(state.hasCardAbove(hand, leadSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCards();
                            return bestCard;
                        }
                    }
                }
            }

            if(state.secondPartnerKnown) {
                if(secondTeammateCard.contains(state.trumpSuit +"-14")) {
                    if(state.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K") && state.activity.kaliCount >=3 ) {
                        final String bestCard = state.findCardContainingBoth(hand, "3", "K");
                        resetTeammateCards();
                        return bestCard;
                    }
                    if(state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                    if(state.hasCardMatchingBoth(hand, "5", leadSuit)) {
                        final String bestCard = state.findCardContainingBoth(hand, "5", leadSuit);
                        resetTeammateCards();
                        return bestCard;
                    }
                } else if(secondTeammateCard.contains(state.trumpSuit) && !(leadSuit.equals(state.trumpSuit))) {
                    if(secondTeammateCard.contains(state.getHighestTrump()) && state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                } else if(secondTeammateCard.contains("14")) {
                    if(state.getSuit(secondTeammateCard).equals("K") && !state.activity.suitCut[0]) {
                        if(state.hasCardAbove(hand, leadSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCards();
                            return bestCard;
                        }
                    } else if(state.getSuit(secondTeammateCard).equals("L") && !state.activity.suitCut[1]) {
                        if(state.hasCardAbove(hand, leadSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCards();
                            return bestCard;
                        }
                    } else if(state.getSuit(secondTeammateCard).equals("S") && !state.activity.suitCut[2]) {
                        if(state.hasCardAbove(hand, leadSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCards();
                            return bestCard;
                        }
                    } else if(state.getSuit(secondTeammateCard).equals("F") && !state.activity.suitCut[3]) {
                        if(state.hasCardAbove(hand, leadSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                            resetTeammateCards();
                            return bestCard;
                        }
                    }
                }
            }

            // The teammate's 14 stands in an uncut suit and no trump is in play. On a K lead the
            // K-3 is added when kaliCount equals 2, and otherwise a card above 10 is added.
            if(state.firstPartnerKnown && !(firstTeammateCard.equals("N")) && firstTeammateCard.contains("14") && !state.hasTrumpInPlay()) {
                if(state.getSuit(firstTeammateCard).equals("K") && !state.activity.suitCut[0]) {
                    if(leadSuit.equals("K") && state.hasCardMatchingBoth(hand, "3", leadSuit) && state.activity.kaliCount == 2 ) {
                        final String bestCard = state.findCardContainingBoth(hand, "3", leadSuit);
                        resetTeammateCards();
                        return bestCard;
                    }
                    if(state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                } else if(state.getSuit(firstTeammateCard).equals("L") && !state.activity.suitCut[1]) {
                    if(state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                } else if(state.getSuit(firstTeammateCard).equals("S") && !state.activity.suitCut[2]) {
                    if(state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                } else if(state.getSuit(firstTeammateCard).equals("F") && !state.activity.suitCut[3]) {
                    if(state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                }
            }

            if(state.secondPartnerKnown && !(secondTeammateCard.equals("N")) && secondTeammateCard.contains("14") && !state.hasTrumpInPlay()) {
                if(state.getSuit(secondTeammateCard).equals("K") && !state.activity.suitCut[0]) {
                    // This second-teammate version needs kaliCount above 2 before it adds the K-3.
                    if(leadSuit.equals("K") && state.hasCardMatchingBoth(hand, "3", leadSuit) && state.activity.kaliCount > 2 ) {
                        final String bestCard = state.findCardContainingBoth(hand, "3", leadSuit);
                        resetTeammateCards();
                        return bestCard;
                    }
                    if(state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                } else if(state.getSuit(secondTeammateCard).equals("L") && !state.activity.suitCut[1]) {
                    if(state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                } else if(state.getSuit(secondTeammateCard).equals("S") && !state.activity.suitCut[2]) {
                    if(state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                } else if(state.getSuit(secondTeammateCard).equals("F") && !state.activity.suitCut[3]) {
                    if(state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                }
            }

            // The lead card contains "14". A bidder holding the first view card of the lead suit
            // plays it, or the K-3 when trump and lead are K and kaliCount is 2.
            if(state.hasCardContaining(hand, leadSuit)) {
                if(state.playedCards.get(0).contains("14")) {
                    if (
                            isBidder &&
                            state.getSuit(state.activity.firstCardView.getTag().toString()).equals(leadSuit) &&
                            state.hasCardMatchingBoth(hand, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString())) &&
                            state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)
                    ) {
                        if(state.trumpSuit.equals("K") && state.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K") && state.activity.kaliCount == 2 ) {
                            final String bestCard = state.findCardContainingBoth(hand, "3", "K");
                            resetTeammateCards();
                            return bestCard;
                        }
                        final String bestCard = state.findCardContainingBoth(hand, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString()));
                        resetTeammateCards();
                        return bestCard;
                    }
                } else {
                    // When a trump is in the trick or the lead is trump, and the first teammate
                    // card is the highest card, the seat plays the first view card if it holds
                    // that card and it is in the lead suit.
                    if ((state.containsTrumpSuit() || leadSuit.equalsIgnoreCase(state.trumpSuit)) && state.getHighestCard().contains(firstTeammateCard)) {
                        if (state.hasCardMatchingBoth(hand, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString())) && state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                            final String bestCard = state.findCardContainingBoth(hand, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString()));
                            resetTeammateCards();
                            return bestCard;
                        }
                    }
                }
            }

            if(state.hasCardContaining(hand, leadSuit)) {
                if(state.playedCards.get(0).contains("14")) {
                    if (
                            isBidder &&
                            state.getSuit(state.activity.secondCardView.getTag().toString()).equals(leadSuit) &&
                            state.hasCardMatchingBoth(hand, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString())) &&
                            state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(leadSuit)
                    ) {
                        if(state.trumpSuit.equals("K") && state.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K") && state.activity.kaliCount == 2  ) {
                            final String bestCard = state.findCardContainingBoth(hand, "3", "K");
                            resetTeammateCards();
                            return bestCard;
                        }
                        final String bestCard = state.findCardContainingBoth(hand, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString()));
                        resetTeammateCards();
                        return bestCard;
                    }
                } else {
                    if ((state.containsTrumpSuit() || leadSuit.equalsIgnoreCase(state.trumpSuit)) && state.getHighestCard().contains(secondTeammateCard)) {
                        if (state.hasCardMatchingBoth(hand, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString())) && state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                            final String bestCard = state.findCardContainingBoth(hand, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString()));
                            resetTeammateCards();
                            return bestCard;
                        }
                    }
                }
            }

            // No trump in play, or trump led, with a 14 in the trick. The seat throws a weak card
            // and then a mid card of the lead suit.
            if((!state.hasTrumpInPlay() || leadSuit.equals(state.trumpSuit)) && state.hasPlayedSuit("14")) {
                if(state.hasWeakCardOfSuit(hand, leadSuit)) {
                    final String bestCard = state.pickWeakCardOfSuit(hand, leadSuit);
                    resetTeammateCards();
                    return bestCard;
                }
                if(state.hasMidCardOfSuit(hand, leadSuit)) {
                    final String bestCard = state.pickMidCardOfSuit(hand, leadSuit);
                    resetTeammateCards();
                    return bestCard;
                }
            }

            // A K-3 is in the trick. On a trump lead the seat plays the ace of the trump suit when
            // that suit is uncut, checking K, L, S and F in turn. Next it overtrumps the highest
            // trump played, then plays a card above 5, then its lowest card.
            if(state.hasPlayedSuit("K-3")) {
                if(leadSuit.equals(state.trumpSuit)) {
                    if(state.trumpSuit.equals("K") && state.hasAceOfSuit(hand, "K") && !state.activity.suitCut[0]) {
                        final String bestCard = state.findAceOfSuit(hand, "K");
                        resetTeammateCards();
                        return bestCard;
                    }

                    if(state.trumpSuit.equals("L") && state.hasAceOfSuit(hand, "L") && !state.activity.suitCut[1]) {
                        final String bestCard = state.findAceOfSuit(hand, "L");
                        resetTeammateCards();
                        return bestCard;
                    }

                    if(state.trumpSuit.equals("S") && state.hasAceOfSuit(hand, "S") && !state.activity.suitCut[2]) {
                        final String bestCard = state.findAceOfSuit(hand, "S");
                        resetTeammateCards();
                        return bestCard;
                    }

                    if(state.trumpSuit.equals("F") && state.hasAceOfSuit(hand, "F") && !state.activity.suitCut[3]) {
                        final String bestCard = state.findAceOfSuit(hand, "F");
                        resetTeammateCards();
                        return bestCard;
                    }

                    if(state.hasCardAbove(hand,state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {
                        final String bestCard = state.findCardAboveRank(hand, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                        resetTeammateCards();
                        return bestCard;
                    }

                    if (state.hasCardAbove(hand, leadSuit, "5")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "5");
                        resetTeammateCards();
                        return bestCard;
                    }
                    String bestCard = state.findLowestCardOfSuit(hand, leadSuit);
                    if(bestCard.contains("K-3")) {
                        if(state.hasCardAbove(hand, "K", "4")) {
                            bestCard = state.findCardAboveRank(hand, "K", "4");
                            resetTeammateCards();
                            return bestCard;
                        }
                    }
                    resetTeammateCards();
                    return bestCard;
                } else if(state.containsTrumpSuit()) {
                    if(state.firstPartnerKnown && !(firstTeammateCard.equals("N"))) {
                        if(firstTeammateCard.contains(state.trumpSuit)) {
                            if(state.hasCardAbove(hand, leadSuit, "10")) {
                                final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                                resetTeammateCards();
                                return bestCard;
                            }
                            if(state.hasCardAbove(hand, leadSuit, "5")) {
                                final String bestCard = state.findCardAboveRank(hand, leadSuit, "5");
                                resetTeammateCards();
                                return bestCard;
                            }
                            String bestCard = state.findLowestCardOfSuit(hand, leadSuit);
                            if(bestCard.contains("K-3")) {
                                if(state.hasCardAbove(hand, "K", "4")) {
                                    bestCard = state.findCardAboveRank(hand, "K", "4");
                                    resetTeammateCards();
                                    return bestCard;
                                }
                            }
                            resetTeammateCards();
                            return bestCard;
                        }
                    } else if(state.secondPartnerKnown && !(secondTeammateCard.equals("N"))) {
                        if(secondTeammateCard.contains(state.trumpSuit)) {
                            if(state.hasCardAbove(hand, leadSuit, "10")) {
                                final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                                resetTeammateCards();
                                return bestCard;
                            }
                            if(state.hasCardAbove(hand, leadSuit, "5")) {
                                final String bestCard = state.findCardAboveRank(hand, leadSuit, "5");
                                resetTeammateCards();
                                return bestCard;
                            }
                            String bestCard = state.findLowestCardOfSuit(hand, leadSuit);
                            if(bestCard.contains("K-3")) {
                                if(state.hasCardAbove(hand, "K", "4")) {
                                    bestCard = state.findCardAboveRank(hand, "K", "4");
                                    resetTeammateCards();
                                    return bestCard;
                                }
                            }
                            resetTeammateCards();
                            return bestCard;
                        }
                    } else {
                        String bestCard = state.findLowestCardOfSuit(hand, leadSuit);
                        if(bestCard.contains("K-3") || bestCard.contains("5")) {
                            if(bestCard.contains("K-3")) {
                                if(state.hasCardAbove(hand, leadSuit, "4")) {
                                    bestCard = state.findCardAboveRank(hand, leadSuit, "4");
                                }
                            }
                            if(bestCard.contains("5")) {
                                if(state.hasCardAbove(hand, leadSuit, "6") && state.getRank(state.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                                    bestCard = state.findCardAboveRank(hand, leadSuit, "6");
                                }
                            }
                        }
                        resetTeammateCards();
                        return bestCard;
                    }
                }
            }

            if(leadSuit.equals(state.trumpSuit)) {
                if(state.firstPartnerKnown && state.secondPartnerKnown) {
                    // Trump lead with both partners known. The seat beats the highest card. If the
                    // card chosen would be a 14, it keeps that card only when the ace of that suit
                    // has been played or isSafeToLead approves it. Otherwise it plays low.
                    if(state.hasCardAbove(hand, leadSuit, String.valueOf(state.getRank(state.getHighestCard())))) {
                        String bestCard = state.findCardAboveRank(hand, leadSuit, String.valueOf(state.getRank(state.getHighestCard())));
                        if(state.getRank(bestCard) == 14) {
                            if(state.getSuit(bestCard).equals("K") && ((state.kaliAcePlayed) || (state.activity.isSafeToLead(hand, "K-14")))) {
                                resetTeammateCards();
                                return bestCard;
                            }
                            if(state.getSuit(bestCard).equals("L") && ((state.lalAcePlayed) || (state.activity.isSafeToLead(hand, "L-14")))) {
                                resetTeammateCards();
                                return bestCard;
                            }
                            if(state.getSuit(bestCard).equals("F") && (state.fullyAcePlayed) || (state.activity.isSafeToLead(hand, "F-14"))) {
                                resetTeammateCards();
                                return bestCard;
                            }
                            if(state.getSuit(bestCard).equals("S") && (state.suriAcePlayed) || (state.activity.isSafeToLead(hand, "S-14"))) {
                                resetTeammateCards();
                                return bestCard;
                            }
                            bestCard = state.findLowestCardOfSuit(hand, leadSuit);
                            if(bestCard.contains("K-3") && state.hasCardAbove(hand, leadSuit, "4")) {
                                bestCard = state.findCardAboveRank(hand, leadSuit, "4");
                                resetTeammateCards();
                                return bestCard;
                            }
                            if(bestCard.contains("5") && state.hasWeakCardOfSuit(hand, leadSuit)) {
                                bestCard = state.pickWeakCardOfSuit(hand, leadSuit);
                            }
                            resetTeammateCards();
                            return bestCard;
                        } else {
                            resetTeammateCards();
                            return bestCard;
                        }
                    } else {
                        // Trump lead with the team not fully known. When the first teammate card
                        // is the highest card, the seat adds the K-3 for an uncut K lead, then a
                        // card above 10, then a card above 5.
                        if(state.getHighestCard().contains(firstTeammateCard)) {
                            if(leadSuit.equals("K") && !(state.activity.suitCut[0]) && state.hasCardMatchingBoth(hand, "K", "3")) {
                                final String bestCard = state.findCardContainingBoth(hand, "K", "3");
                                resetTeammateCards();
                                return bestCard;
                            }
                            if(state.hasCardAbove(hand, leadSuit, "10")) {
                                final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                                resetTeammateCards();
                                return bestCard;
                            }
                            if(state.hasCardAbove(hand, leadSuit, "5")) {
                                final String bestCard = state.findCardAboveRank(hand, leadSuit, "5");
                                resetTeammateCards();
                                return bestCard;
                            }
                        }
                    }
                }
                // A bidder holding the first view card with a 14 in the trick plays the K-3 on a K
                // lead when kaliCount is above 2. Next it plays the view card when it is in the
                // lead suit, and then a card above 10.
                if(isBidder && state.hasCardMatchingBoth(hand, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString())) && state.hasPlayedSuit("14")) {
                    if (state.hasCardMatchingBoth(hand, "3", leadSuit) && leadSuit.equals("K") && state.activity.kaliCount > 2) {
                        final String bestCard = state.findCardContainingBoth(hand, "3", leadSuit);
                        resetTeammateCards();
                        return bestCard;
                    }
                    if (state.hasCardMatchingBoth(hand, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString()))) {
                        if (leadSuit.equals(state.getSuit(state.activity.firstCardView.getTag().toString()))) {
                            final String bestCard = state.findCardContainingBoth(hand, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString()));
                            resetTeammateCards();
                            return bestCard;
                        }
                    }
                    if(state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                }
                if(isBidder && state.hasCardMatchingBoth(hand, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString())) && state.hasPlayedSuit("14")) {
                    if (state.hasCardMatchingBoth(hand, "3", leadSuit) && leadSuit.equals("K") && state.activity.kaliCount > 2) {
                        final String bestCard = state.findCardContainingBoth(hand, "3", leadSuit);
                        resetTeammateCards();
                        return bestCard;
                    }
                    if (state.hasCardMatchingBoth(hand, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString()))) {
                        if (leadSuit.equals(state.getSuit(state.activity.secondCardView.getTag().toString()))) {
                            final String bestCard = state.findCardContainingBoth(hand, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString()));
                            resetTeammateCards();
                            return bestCard;
                        }
                    }
                    if(state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                }
                // The seat beats the highest trump when it can. A winning 14 is kept only when the
                // suit's counter is above 2 or isSafeToLead approves it. Otherwise the seat falls
                // back to its lowest card with the K-3 and 5 swaps.
                if(state.hasCardAbove(hand, leadSuit, String.valueOf(state.getRank(state.getHighestCard())))) {
                    String bestCard = state.findCardAboveRank(hand, leadSuit, String.valueOf(state.getRank(state.getHighestCard())));
                    if(state.getRank(bestCard) == 14) {
                        if(state.getSuit(bestCard).equals("K") && ((state.activity.kaliCount > 2) || (state.activity.isSafeToLead(hand, "K-14")))) {

                            resetTeammateCards();
                            return bestCard;
                        }
                        if(state.getSuit(bestCard).equals("L") && ((state.activity.lalCount > 2) || (state.activity.isSafeToLead(hand, "L-14")))) {

                            resetTeammateCards();
                            return bestCard;
                        }
                        if(state.getSuit(bestCard).equals("F") && (state.activity.fullyCount > 2)||(state.activity.isSafeToLead(hand, "F-14"))) {

                            resetTeammateCards();
                            return bestCard;
                        }
                        if(state.getSuit(bestCard).equals("S") && (state.activity.suriCount > 2)||(state.activity.isSafeToLead(hand, "S-14"))) {

                            resetTeammateCards();
                            return bestCard;
                        }
                        bestCard = state.findLowestCardOfSuit(hand, leadSuit);
                        if(bestCard.contains("K-3") && state.hasCardAbove(hand, leadSuit, "4")) {
                            bestCard = state.findCardAboveRank(hand, leadSuit, "4");
                            resetTeammateCards();
                            return bestCard;
                        }
                        if(bestCard.contains("5") && state.hasWeakCardOfSuit(hand, leadSuit)) {
                            bestCard = state.pickWeakCardOfSuit(hand, leadSuit);
                        }
                        resetTeammateCards();
                        return bestCard;
                    } else {
                        resetTeammateCards();
                        return bestCard;
                    }
                } else {
                    // The seat cannot beat the trick on this trump lead, so it plays its lowest
                    // trump. The K-3 is swapped for a K card above 4, and a 5 for a weak trump.
                    String bestCard = state.findLowestCardOfSuit(hand, state.trumpSuit);
                    if(bestCard.contains("K-3") && state.hasCardAbove(hand, "K", "4")) {
                        bestCard = state.findCardAboveRank(hand, "K", "4");
                        resetTeammateCards();
                        return bestCard;
                    }
                    if(bestCard.contains("5")) {
                        if(state.hasWeakCardOfSuit(hand, state.trumpSuit)) {
                            bestCard = state.pickWeakCardOfSuit(hand, state.trumpSuit);
                        }
                    }
                    resetTeammateCards();
                    return bestCard;
                }
            }

            // A trump is in the trick on a non-trump lead and the first partner is known. A
            // teammate's trump gets a card above 10, then the 5, then the lowest card. Otherwise
            // the seat plays low, with a 5 moved only to a card below rank 10.
            if(state.containsTrumpSuit() && state.firstPartnerKnown) {
                if(firstTeammateCard.contains(state.trumpSuit)) {
                    if(state.hasCardAbove(hand, leadSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                    if(state.hasCardMatchingBoth(hand, leadSuit, "5")) {
                        final String bestCard = state.findCardContainingBoth(hand, leadSuit, "5");
                        resetTeammateCards();
                        return bestCard;
                    }
                    String bestCard = state.findLowestCardOfSuit(hand, leadSuit);
                    if(bestCard.contains("K-3") && state.hasCardAbove(hand, "K", "4")) {
                        bestCard = state.findCardAboveRank(hand, "K", "4");
                        resetTeammateCards();
                        return bestCard;
                    }
                    resetTeammateCards();
                    return bestCard;
                } else {
                    String bestCard = state.findLowestCardOfSuit(hand, leadSuit);
                    if(bestCard.contains("K-3")) {
                        if(state.hasCardAbove(hand, leadSuit, "4")) {
                            bestCard = state.findCardAboveRank(hand, leadSuit, "4");
                        }
                    }
                    if(bestCard.contains("5")) {
                        if(state.hasCardAbove(hand, leadSuit, "6") && state.getRank(state.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                            bestCard = state.findCardAboveRank(hand, leadSuit, "6");
                        }
                    }
                    resetTeammateCards();
                    return bestCard;
                }
            }

            if(leadCard.equals(state.trumpSuit) && state.hasCardAbove(hand, leadSuit, highestRank)) {
                String bestCard = state.findCardAboveRank(hand, leadSuit, highestRank);
                if(bestCard.contains("K-3")) {
                    if(state.hasCardAbove(hand, leadSuit, "4")) {
                        bestCard = state.findCardAboveRank(hand, leadSuit, "4");
                    }
                    if(bestCard.contains("5")) {
                        if(state.hasCardAbove(hand, leadSuit, "6") && state.getRank(state.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                            bestCard = state.findCardAboveRank(hand, leadSuit, "6");
                        }
                    }
                }
                resetTeammateCards();
                return bestCard;
            }

            // A trump is in the trick, so following suit cannot win. The seat plays its lowest
            // lead-suit card, with the K-3 moved above 4 and a resulting 5 moved above 6 below
            // rank 10.
            if(state.containsTrumpSuit()) {
                String bestCard = state.findLowestCardOfSuit(hand, leadSuit);
                if(bestCard.contains("K-3")) {
                    if(state.hasCardAbove(hand, leadSuit, "4")) {
                        bestCard = state.findCardAboveRank(hand, leadSuit, "4");
                    }
                    if(bestCard.contains("5")) {
                        if(state.hasCardAbove(hand, leadSuit, "6") && state.getRank(state.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                            bestCard = state.findCardAboveRank(hand, leadSuit, "6");
                        }
                    }
                }
                resetTeammateCards();
                return bestCard;
            }

            // The seat beats the trick. When the teammate already played a 14 and the winning card
            // would also be a 14, a card above 10 or the 5 is played instead, so the seat does not
            // put its own 14 on the teammate's.
            if(state.hasCardAbove(hand, leadSuit, highestRank)) {
                String bestCard = state.findCardAboveRank(hand, leadSuit, highestRank);
                if((firstTeammateCard.contains("14")) && bestCard.contains("14")) {
                    if(state.hasCardAbove(hand, leadSuit, "10")) {
                        bestCard = state.findCardAboveRank(hand, leadSuit, "10");
                        resetTeammateCards();
                        return bestCard;
                    }
                    if(state.hasCardMatchingBoth(hand, "5", leadSuit)) {
                        bestCard = state.findCardContainingBoth(hand, "5", leadSuit);
                        resetTeammateCards();
                        return bestCard;
                    }
                }
                resetTeammateCards();
                return bestCard;
            }

            // The seat cannot win. It throws a weak card of the lead suit, or its lowest card,
            // moving off the K-3 to a card above 4 and off a resulting 5 to a card above 6 below
            // rank 10.
            if(state.hasWeakCardOfSuit(hand, leadSuit)) {
                final String bestCard = state.pickWeakCardOfSuit(hand, leadSuit);
                resetTeammateCards();
                return bestCard;
            }
            String bestCard = state.findLowestCardOfSuit(hand, leadSuit);
            if(bestCard.contains("K-3")) {
                if(state.hasCardAbove(hand, leadSuit, "4")) {
                    bestCard = state.findCardAboveRank(hand, leadSuit, "4");
                }
                if(bestCard.contains("5")) {
                    if(state.hasCardAbove(hand, leadSuit, "6") && state.getRank(state.findCardAboveRank(hand, leadSuit, "6")) < 10) {
                        bestCard = state.findCardAboveRank(hand, leadSuit, "6");
                    }
                }
            }
            resetTeammateCards();
            return bestCard;
        } else if(state.containsTrumpSuit()){
            // Void in the lead suit with a trump in the trick. When the highest played trump
            // contains a teammate card, the seat adds a card above 10, then a card containing "5",
            // then the K-3.
            if(state.firstPartnerKnown && !(firstTeammateCard.equals("N")) && firstTeammateCard.contains(state.trumpSuit)) {
                if(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).contains(firstTeammateCard)) {

                    if(state.hasCardAbove(hand, "N", "10")) {
                        final String bestCard = state.findCardAboveRank(hand, "N", "10");
                        resetTeammateCards();
                        return bestCard;
                    }

                    if(state.containsSuit(hand, "5")) {
                        final String bestCard = state.findCardContaining(hand, "5");
                        resetTeammateCards();
                        return bestCard;
                    }

                    if(state.hasCardMatchingBoth(hand, "3", "K")) {
                        final String bestCard = state.findCardContainingBoth(hand, "3", "K");
                        resetTeammateCards();
                        return bestCard;
                    }

                }
            }
            if(state.secondPartnerKnown && !(secondTeammateCard.equals("N")) && secondTeammateCard.contains(state.trumpSuit)) {
                if(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).contains(secondTeammateCard)) {

                    if(state.hasCardAbove(hand, "N", "10")) {
                        final String bestCard = state.findCardAboveRank(hand, "N", "10");
                        resetTeammateCards();
                        return bestCard;
                    }

                    if(state.containsSuit(hand, "5")) {
                        final String bestCard = state.findCardContaining(hand, "5");
                        resetTeammateCards();
                        return bestCard;
                    }

                    if(state.hasCardMatchingBoth(hand, "3", "K")) {
                        final String bestCard = state.findCardContainingBoth(hand, "3", "K");
                        resetTeammateCards();
                        return bestCard;
                    }

                }
            }
        }

        // No trump in the trick and a teammate holds the top lead-suit card. Whatever the lead
        // suit, the seat adds the K-3 when that suit is uncut. Each branch checks the suitCut
        // entry for its own lead suit.
        if(state.firstPartnerKnown && !(firstTeammateCard.equals("N")) && state.findHighestCardOfSuit(state.playedCards, leadSuit).contains(firstTeammateCard) && !state.containsTrumpSuit()) {
            if(leadSuit.equals("K") && !(state.activity.suitCut[0]) && state.hasCardMatchingBoth(hand, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(hand, "3", "K");
                resetTeammateCards();
                return bestCard;
            }
            if(leadSuit.equals("L") && !(state.activity.suitCut[1]) && state.hasCardMatchingBoth(hand, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(hand, "3", "K");
                resetTeammateCards();
                return bestCard;
            }
            if(leadSuit.equals("S") && !(state.activity.suitCut[2]) && state.hasCardMatchingBoth(hand, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(hand, "3", "K");
                resetTeammateCards();
                return bestCard;
            }
            if(leadSuit.equals("F") && !(state.activity.suitCut[3]) && state.hasCardMatchingBoth(hand, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(hand, "3", "K");
                resetTeammateCards();
                return bestCard;
            }
        }

        if(state.secondPartnerKnown && !(secondTeammateCard.equals("N")) && state.findHighestCardOfSuit(state.playedCards, leadSuit).contains(secondTeammateCard) && !state.containsTrumpSuit()) {
            if(leadSuit.equals("K") && !(state.activity.suitCut[0]) && state.hasCardMatchingBoth(hand, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(hand, "3", "K");
                resetTeammateCards();
                return bestCard;
            }
            if(leadSuit.equals("L") && !(state.activity.suitCut[1]) && state.hasCardMatchingBoth(hand, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(hand, "3", "K");
                resetTeammateCards();
                return bestCard;
            }
            if(leadSuit.equals("S") && !(state.activity.suitCut[2]) && state.hasCardMatchingBoth(hand, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(hand, "3", "K");
                resetTeammateCards();
                return bestCard;
            }
            if(leadSuit.equals("F") && !(state.activity.suitCut[3]) && state.hasCardMatchingBoth(hand, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(hand, "3", "K");
                resetTeammateCards();
                return bestCard;
            }
        }

        // Holding trump. When the trick contains no K-3, 10, 11, 12, 13 or 14, the seat discards
        // its lowest-ranked card. A K-3 moves above 3, and a 5 moves above 5.
        if(state.hasCardContaining(hand, state.trumpSuit)) {
            if(!state.hasPlayedSuit("K-3") && !state.hasPlayedSuit("10") && !state.hasPlayedSuit("11") && !state.hasPlayedSuit("12") && !state.hasPlayedSuit("14") && !state.hasPlayedSuit("13")) {
                String bestCard = state.findLowestRankCard(hand);
                if(bestCard.contains("K-3")) {
                    if(state.hasCardAbove(hand, "N", "3")) {
                        bestCard = state.findCardAboveRank(hand, "N", "3");
                    }
                }
                if(bestCard.contains("5")) {
                    if(state.hasCardAbove(hand, "N", "5")) {
                        bestCard = state.findCardAboveRank(hand, "N", "5");
                    }
                }
                resetTeammateCards();
                return bestCard;
            }
            // A valuable card and a trump are in the trick. A teammate's trump, when it is the
            // highest trump, gets the K-3. Otherwise the seat plays a trump above 10, then above
            // 5, then its lowest trump. With no teammate trump, it plays its lowest trump with the
            // K-3 and 5 steps.
            if(state.containsTrumpSuit()) {
                if (state.firstPartnerKnown && !(firstTeammateCard.equals("N"))) {
                    if(firstTeammateCard.contains(state.trumpSuit)) {

                        if(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).contains(firstTeammateCard) && state.hasCardMatchingBoth(hand, "3", "K")) {
                            final String bestCard = state.findCardContainingBoth(hand, "3", "K");
                            resetTeammateCards();
                            return bestCard;
                        }

                        if(state.hasCardAbove(hand, state.trumpSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(hand, state.trumpSuit, "10");
                            resetTeammateCards();
                            return bestCard;
                        }

                        if(state.hasCardAbove(hand, state.trumpSuit, "5")) {
                            final String bestCard = state.findCardAboveRank(hand, state.trumpSuit, "5");
                            resetTeammateCards();
                            return bestCard;
                        }

                        String bestCard = state.findLowestCardOfSuit(hand, state.trumpSuit);
                        if(bestCard.contains("K-3")) {
                            if(state.hasCardAbove(hand, "K", "4")) {
                                bestCard = state.findCardAboveRank(hand, "K", "4");
                                resetTeammateCards();
                                return bestCard;
                            }
                        }
                        resetTeammateCards();
                        return bestCard;

                    } else {
                        String bestCard = state.findLowestCardOfSuit(hand, state.trumpSuit);
                        if(bestCard.contains("K-3")) {
                            if(state.hasCardAbove(hand, state.trumpSuit, "4")) {
                                bestCard = state.findCardAboveRank(hand, state.trumpSuit, "4");
                            }
                        }
                        if(bestCard.contains("5")) {
                            if(state.hasCardAbove(hand, state.trumpSuit, "6")) {
                                bestCard = state.findCardAboveRank(hand, state.trumpSuit, "6");
                            }
                        }
                        resetTeammateCards();
                        return bestCard;
                    }
                } else if(state.secondPartnerKnown && !(secondTeammateCard.equals("N"))) {

                    if(secondTeammateCard.contains(state.trumpSuit)) {

                        if(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).contains(secondTeammateCard) && state.hasCardMatchingBoth(hand, "3", "K")) {
                            final String bestCard = state.findCardContainingBoth(hand, "3", "K");
                            resetTeammateCards();
                            return bestCard;
                        }

                        if(state.hasCardAbove(hand, state.trumpSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(hand, state.trumpSuit, "10");
                            resetTeammateCards();
                            return bestCard;
                        }

                        if(state.hasCardAbove(hand, state.trumpSuit, "5")) {
                            final String bestCard = state.findCardAboveRank(hand, state.trumpSuit, "5");
                            resetTeammateCards();
                            return bestCard;
                        }

                        String bestCard = state.findLowestCardOfSuit(hand, state.trumpSuit);
                        if(bestCard.contains("K-3")) {
                            if(state.hasCardAbove(hand, "K", "4")) {
                                bestCard = state.findCardAboveRank(hand, "K", "4");
                                resetTeammateCards();
                                return bestCard;
                            }
                        }
                        resetTeammateCards();
                        return bestCard;

                    } else {
                        String bestCard = state.findLowestCardOfSuit(hand, state.trumpSuit);
                        if(bestCard.contains("K-3")) {
                            if(state.hasCardAbove(hand, state.trumpSuit, "4")) {
                                bestCard = state.findCardAboveRank(hand, state.trumpSuit, "4");
                            }
                        }
                        if(bestCard.contains("5")) {
                            if(state.hasCardAbove(hand, state.trumpSuit, "6")) {
                                bestCard = state.findCardAboveRank(hand, state.trumpSuit, "6");
                            }
                        }
                        resetTeammateCards();
                        return bestCard;
                    }

                }
                // No partner card was usable, so the seat overtrumps when it holds a trump above
                // the highest trump.
                if (state.hasCardAbove(hand, state.trumpSuit, String.valueOf(state.getRank(state.getHighestTrump())))) {
                    final String bestCard = state.findCardAboveRank(hand, state.trumpSuit, String.valueOf(state.getRank(state.getHighestTrump())));
                    resetTeammateCards();
                    return bestCard;
                }
            }
            // Discard fallback for a hand with trump. The lowest-ranked card goes out. A K-3 is
            // exchanged for a card above 3, or else for a non-special card.
            String bestCard = state.findLowestRankCard(hand);
            if(bestCard.contains("K-3")) {
                if(state.hasCardAbove(hand, "N", "3")) {
                    bestCard = state.findCardAboveRank(hand, "N", "3");
                } else {
                    bestCard = state.pickNonSpecialCard(hand);
                }
            }
            resetTeammateCards();
            return bestCard;
        }

        // The hand has neither the lead suit nor trump. The seat discards its lowest-ranked card.
        // A K-3 moves to a card above 3, and then to a weak, mid or non-special card, each
        // returned at once.
        String bestCard = state.findLowestRankCard(hand);

        if(bestCard.contains("K-3")) {
            if(state.hasCardAbove(hand, "N", "3")) {
                bestCard = state.findCardAboveRank(hand, "N", "3");
            } else {
                if(state.hasWeakCard(hand)) {
                    bestCard = state.pickWeakCard(hand);
                    resetTeammateCards();
                    return bestCard;
                }
                if(state.hasMidCard(hand)) {
                    bestCard = state.pickMidCard(hand);
                    resetTeammateCards();
                    return bestCard;
                }
                if(state.hasNonSpecialCard(hand)) {
                    bestCard = state.pickNonSpecialCard(hand);
                    resetTeammateCards();
                    return bestCard;
                }
            }
        }
        resetTeammateCards();
        return bestCard;
    }

    /**
     * The deciding seat's team list, with that seat moved to index 0 so that indexes 1 and 2 name
     * its partners. It is reassigned only when both partners are known, so otherwise it keeps the
     * list from the previous call.
     */
    private ArrayList<Integer> seatOrder = new ArrayList<>();

// Seat-based pick resolution: orders the partner list for the given seat, picks the
// partners' entries from the played cards and hands over to the handler for the current
// turn.
    public String pickCard(int seat) {
        // Both partners are known, so the teams can be used. Equal team sizes are read as three
        // members each, because get(2) is used. With unequal sizes, only a two-member team that
        // contains the seat is used.
        if (state.firstPartnerKnown && state.secondPartnerKnown) {
            DebugLog.log("www both team size  1: " + state.bidderTeam.size() + "  : 2: " + state.opponentTeam.size());
            if (state.bidderTeam.size() == state.opponentTeam.size()) {
                if (state.bidderTeam.get(0) == seat || state.bidderTeam.get(1) == seat || state.bidderTeam.get(2) == seat) {
                    // seatOrder refers to the same list object as state.bidderTeam, so the swaps
                    // below reorder that list in state itself.
                    seatOrder = state.bidderTeam;
                    System.out.println(seatOrder.toString() + "My : Team1" + state.bidderTeam.toString());
                    // The two swaps move the seat to index 0. For example, [4, 1, 2] with seat 2:
                    // swap(1, 2) gives [4, 2, 1], then get(1) is 2, so swap(0, 1) gives [2, 4, 1].
                    // The second check reads the already swapped list.
                    if (state.bidderTeam.get(2) == seat) {
                        Collections.swap(seatOrder, 1, 2);
                    }
                    if (state.bidderTeam.get(1) == seat) {
                        Collections.swap(seatOrder, 0, 1);
                    }
                } else {
                    // The seat is not in bidderTeam, so the opponent team is reordered in the same
                    // way. As above, this list object is shared with state.
                    seatOrder = state.opponentTeam;
                    System.out.println(seatOrder.toString() + "My : Team2" + state.opponentTeam.toString());
                    if (state.opponentTeam.get(2) == seat) {
                        Collections.swap(seatOrder, 1, 2);
                    }
                    if (state.opponentTeam.get(1) == seat) {
                        Collections.swap(seatOrder, 0, 1);
                    }
                }
            } else if (state.bidderTeam.size() == 2 && (state.bidderTeam.get(0) == seat || state.bidderTeam.get(1) == seat)) {
                seatOrder = state.bidderTeam;
                if (state.bidderTeam.get(1) == seat) {
                    Collections.swap(seatOrder, 0, 1);
                }
            } else if (state.opponentTeam.size() == 2 && (state.opponentTeam.get(0) == seat || state.opponentTeam.get(1) == seat)) {
                seatOrder = state.opponentTeam;
                if (state.opponentTeam.get(1) == seat) {
                    Collections.swap(seatOrder, 0, 1);
                }
            }
        }
        // A partner's entry in playedCards is its position in turn order,
        // counted from the seat that led the trick.
        if (seat == state.secondSeat) {
            // secondSeat plays from southHand. The handler depends on the leader's distance in
            // turn order: leading itself goes to chooseLead, leader thirdSeat means playing sixth,
            // oppositeSeat fifth, fifthSeat fourth, lastSeat third, and humanSeat second.
            if (state.leaderSeat == state.secondSeat) {
                if (state.secondSeat == state.activity.bidderSeat)
                    return chooseLead(state.southHand, true);
                else
                    return chooseLead(state.southHand, false);
            } else if (state.leaderSeat == state.thirdSeat) {
                // Turn order runs secondSeat, thirdSeat, oppositeSeat, fifthSeat, lastSeat,
                // humanSeat and back round. With thirdSeat leading, its card is index 0,
                // oppositeSeat 1, fifthSeat 2, lastSeat 3 and humanSeat 4. So a partner in
                // lastSeat reads playedCards.get(3).
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(4);
                        } else if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        }
                        if (seatOrder.get(2) == state.oppositeSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(2) == state.lastSeat) {
                            secondTeammateCard = state.playedCards.get(3);
                        } else if (seatOrder.get(2) == state.humanSeat) {
                            secondTeammateCard = state.playedCards.get(4);
                        } else if (seatOrder.get(2) == state.fifthSeat) {
                            secondTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(2) == state.thirdSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        }
                    } else if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(4);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        }
                    }
                }
                // isBidder is true only when this seat is activity.bidderSeat. The same test
                // decides the flag for every handler call in this method.
                if (state.secondSeat == state.activity.bidderSeat)
                    return chooseSixth(state.southHand, true);
                else
                    return chooseSixth(state.southHand, false);
            } else if (state.leaderSeat == state.oppositeSeat) {
                // With oppositeSeat leading, four cards have been played, indexes 0 to 3.
                // thirdSeat plays after this seat, so no index matches it, and a partner there
                // leaves its field at "N", as the last handler reset left it.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        }
                        if (seatOrder.get(2) == state.oppositeSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(2) == state.fifthSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(2) == state.lastSeat) {
                            secondTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(2) == state.humanSeat) {
                            secondTeammateCard = state.playedCards.get(3);
                        }
                    }
                    if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        }
                    }
                }
                if (state.secondSeat == state.activity.bidderSeat)
                    return chooseFifth(state.southHand, true);
                else
                    return chooseFifth(state.southHand, false);
            } else if (state.leaderSeat == state.fifthSeat) {
                // With fifthSeat leading, fifthSeat, lastSeat and humanSeat have played, as
                // indexes 0 to 2. Partners elsewhere have not played yet.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        }
                        if (seatOrder.get(2) == state.fifthSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(2) == state.lastSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(2) == state.humanSeat) {
                            secondTeammateCard = state.playedCards.get(2);
                        }
                    }
                    if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        }
                    }
                }
                if (state.activity.bidderSeat == state.secondSeat)
                    return chooseFourth(state.southHand, true);
                else
                    return chooseFourth(state.southHand, false);
            } else if (state.leaderSeat == state.lastSeat) {
                // With lastSeat leading, only lastSeat (0) and humanSeat (1) have played before
                // this seat's third-position turn.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        }
                        if (seatOrder.get(2) == state.lastSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(2) == state.humanSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        }
                    }
                    if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        }
                    }
                }
                if (state.activity.bidderSeat == state.secondSeat)
                    return chooseThird(state.southHand, true);
                else
                    return chooseThird(state.southHand, false);
            } else if (state.leaderSeat == state.humanSeat) {
                // With humanSeat leading, only the lead card exists, so a partner field is set
                // only when that partner is humanSeat.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        }
                        if (seatOrder.get(2) == state.humanSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        }
                    }
                    if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        }
                    }
                }
                if (state.secondSeat == state.activity.bidderSeat)
                    return chooseSecond(state.southHand, true);
                else
                    return chooseSecond(state.southHand, false);
            }

        } else if (seat == state.thirdSeat) {
            // thirdSeat plays from northHand. Each leader is one step further round the same turn
            // order, so the handler follows the same distance pattern as for secondSeat.
            if (state.leaderSeat == state.thirdSeat) {
                if (state.thirdSeat == state.activity.bidderSeat)
                    return chooseLead(state.northHand, true);
                else
                    return chooseLead(state.northHand, false);
            } else if (state.leaderSeat == state.oppositeSeat) {
                // With oppositeSeat leading, thirdSeat plays last. The order is oppositeSeat 0,
                // fifthSeat 1, lastSeat 2, humanSeat 3 and secondSeat 4.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(4);
                        }
                        if (seatOrder.get(2) == state.oppositeSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(2) == state.fifthSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(2) == state.lastSeat) {
                            secondTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(2) == state.humanSeat) {
                            secondTeammateCard = state.playedCards.get(3);
                        } else if (seatOrder.get(2) == state.secondSeat) {
                            secondTeammateCard = state.playedCards.get(4);
                        }
                    } else if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(4);
                        }
                    }
                }
                if (state.thirdSeat == state.activity.bidderSeat)
                    return chooseSixth(state.northHand, true);
                else
                    return chooseSixth(state.northHand, false);
            } else if (state.leaderSeat == state.fifthSeat) {
                // With fifthSeat leading, thirdSeat plays fifth. fifthSeat, lastSeat, humanSeat
                // and secondSeat are indexes 0 to 3.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        }
                        if (seatOrder.get(2) == state.fifthSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(2) == state.lastSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(2) == state.humanSeat) {
                            secondTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(2) == state.secondSeat) {
                            secondTeammateCard = state.playedCards.get(3);
                        }
                    } else if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        }
                    }
                }
                if (state.thirdSeat == state.activity.bidderSeat)
                    return chooseFifth(state.northHand, true);
                else
                    return chooseFifth(state.northHand, false);
            } else if (state.leaderSeat == state.lastSeat) {
                // With lastSeat leading, thirdSeat plays fourth. lastSeat, humanSeat and
                // secondSeat are indexes 0 to 2.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        }
                        if (seatOrder.get(2) == state.lastSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(2) == state.humanSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(2) == state.secondSeat) {
                            secondTeammateCard = state.playedCards.get(2);
                        }
                    } else if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        }
                    }
                }
                if (state.activity.bidderSeat == state.thirdSeat)
                    return chooseFourth(state.northHand, true);
                else
                    return chooseFourth(state.northHand, false);
            } else if (state.leaderSeat == state.humanSeat) {
                // With humanSeat leading, thirdSeat plays third. humanSeat is index 0 and
                // secondSeat is index 1.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        }
                        if (seatOrder.get(2) == state.humanSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(2) == state.secondSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        }
                    } else if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        }
                    }
                }
                if (state.activity.bidderSeat == state.thirdSeat)
                    return chooseThird(state.northHand, true);
                else
                    return chooseThird(state.northHand, false);
            } else if (state.leaderSeat == state.secondSeat) {
                // With secondSeat leading, thirdSeat plays second, and only index 0 can hold a
                // partner's card.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        }
                        if (seatOrder.get(2) == state.secondSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        }
                    } else if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        }
                    }
                }
                if (state.thirdSeat == state.activity.bidderSeat)
                    return chooseSecond(state.northHand, true);
                else
                    return chooseSecond(state.northHand, false);
            }

        } else if (seat == state.oppositeSeat) {
            // oppositeSeat plays from eastHand. With fifthSeat leading, it is last to play:
            // fifthSeat 0, lastSeat 1, humanSeat 2, secondSeat 3 and thirdSeat 4.
            if (state.leaderSeat == state.oppositeSeat) {
                if (state.oppositeSeat == state.activity.bidderSeat)
                    return chooseLead(state.eastHand, true);
                else
                    return chooseLead(state.eastHand, false);
            } else if (state.leaderSeat == state.fifthSeat) {
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(4);
                        }
                        if (seatOrder.get(2) == state.fifthSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(2) == state.lastSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(2) == state.humanSeat) {
                            secondTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(2) == state.secondSeat) {
                            secondTeammateCard = state.playedCards.get(3);
                        } else if (seatOrder.get(2) == state.thirdSeat) {
                            secondTeammateCard = state.playedCards.get(4);
                        }
                    } else if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(4);
                        }
                    }
                }
                if (state.oppositeSeat == state.activity.bidderSeat)
                    return chooseSixth(state.eastHand, true);
                else
                    return chooseSixth(state.eastHand, false);
            } else if (state.leaderSeat == state.lastSeat) {
                // With lastSeat leading, oppositeSeat plays fifth. lastSeat, humanSeat, secondSeat
                // and thirdSeat are indexes 0 to 3.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        }
                        if (seatOrder.get(2) == state.lastSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(2) == state.humanSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(2) == state.secondSeat) {
                            secondTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(2) == state.thirdSeat) {
                            secondTeammateCard = state.playedCards.get(3);
                        }
                    } else if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        }
                    }
                }
                if (state.oppositeSeat == state.activity.bidderSeat)
                    return chooseFifth(state.eastHand, true);
                else
                    return chooseFifth(state.eastHand, false);
            } else if (state.leaderSeat == state.humanSeat) {
                // With humanSeat leading, oppositeSeat plays fourth. humanSeat, secondSeat and
                // thirdSeat are indexes 0 to 2.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        }
                        if (seatOrder.get(2) == state.humanSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(2) == state.secondSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(2) == state.thirdSeat) {
                            secondTeammateCard = state.playedCards.get(2);
                        }
                    } else if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        }
                    }
                }
                if (state.oppositeSeat == state.activity.bidderSeat)
                    return chooseFourth(state.eastHand, true);
                else
                    return chooseFourth(state.eastHand, false);
            } else if (state.leaderSeat == state.secondSeat) {
                // With secondSeat leading, oppositeSeat plays third. secondSeat is index 0 and
                // thirdSeat is index 1.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        }
                        if (seatOrder.get(2) == state.secondSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(2) == state.thirdSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        }
                    } else if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        }
                    }
                }
                if (state.oppositeSeat == state.activity.bidderSeat)
                    return chooseThird(state.eastHand, true);
                else
                    return chooseThird(state.eastHand, false);
            } else if (state.leaderSeat == state.thirdSeat) {
                // With thirdSeat leading, oppositeSeat plays second. Only a partner in thirdSeat
                // can have a card in the trick.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        }
                        if (seatOrder.get(2) == state.thirdSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        }
                    } else if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        }
                    }
                }
                if (state.activity.bidderSeat == state.oppositeSeat)
                    return chooseSecond(state.eastHand, true);
                else
                    return chooseSecond(state.eastHand, false);
            }

        } else if (seat == state.lastSeat) {
            // lastSeat plays from westHand. With humanSeat leading, it plays last: humanSeat 0,
            // secondSeat 1, thirdSeat 2, oppositeSeat 3 and fifthSeat 4.
            if (state.leaderSeat == state.lastSeat) {
                if (state.lastSeat == state.activity.bidderSeat)
                    return chooseLead(state.westHand, true);
                else
                    return chooseLead(state.westHand, false);
            } else if (state.leaderSeat == state.humanSeat) {
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        } else if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(4);
                        }
                        if (seatOrder.get(2) == state.humanSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(2) == state.secondSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(2) == state.thirdSeat) {
                            secondTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(2) == state.oppositeSeat) {
                            secondTeammateCard = state.playedCards.get(3);
                        } else if (seatOrder.get(2) == state.fifthSeat) {
                            secondTeammateCard = state.playedCards.get(4);
                        }
                    } else if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        } else if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(4);
                        }
                    }
                }
                if (state.lastSeat == state.activity.bidderSeat)
                    return chooseSixth(state.westHand, true);
                else
                    return chooseSixth(state.westHand, false);
            } else if (state.leaderSeat == state.secondSeat) {
                // With secondSeat leading, lastSeat plays fifth. secondSeat, thirdSeat,
                // oppositeSeat and fifthSeat are indexes 0 to 3.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        }
                        if (seatOrder.get(2) == state.secondSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(2) == state.thirdSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(2) == state.oppositeSeat) {
                            secondTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(2) == state.fifthSeat) {
                            secondTeammateCard = state.playedCards.get(3);
                        }
                    } else if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        }
                    }
                }
                if (state.activity.bidderSeat == state.lastSeat)
                    return chooseFifth(state.westHand, true);
                else
                    return chooseFifth(state.westHand, false);
            } else if (state.leaderSeat == state.thirdSeat) {
                // With thirdSeat leading, lastSeat plays fourth. thirdSeat, oppositeSeat and
                // fifthSeat are indexes 0 to 2.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        }
                        if (seatOrder.get(2) == state.thirdSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(2) == state.oppositeSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(2) == state.fifthSeat) {
                            secondTeammateCard = state.playedCards.get(2);
                        }
                    } else if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        }
                    }
                }
                if (state.activity.bidderSeat == state.lastSeat)
                    return chooseFourth(state.westHand, true);
                else
                    return chooseFourth(state.westHand, false);
            } else if (state.leaderSeat == state.oppositeSeat) {
                // With oppositeSeat leading, lastSeat plays third. oppositeSeat is index 0 and
                // fifthSeat is index 1.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        }
                        if (seatOrder.get(2) == state.oppositeSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(2) == state.fifthSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        }
                    }
                    if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        }
                    }
                }
                if (state.lastSeat == state.activity.bidderSeat)
                    return chooseThird(state.westHand, true);
                else
                    return chooseThird(state.westHand, false);
            } else if (state.leaderSeat == state.fifthSeat) {
                // With fifthSeat leading, lastSeat plays second, so only a partner in fifthSeat is
                // read from index 0.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        }
                        if (seatOrder.get(2) == state.fifthSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        }
                    }
                    if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.fifthSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        }
                    }
                }
                if (state.lastSeat == state.activity.bidderSeat)
                    return chooseSecond(state.westHand, true);
                else
                    return chooseSecond(state.westHand, false);
            }

        } else if (seat == state.fifthSeat) {
            // fifthSeat plays from fifthHand. With lastSeat leading, it plays last: lastSeat 0,
            // humanSeat 1, secondSeat 2, thirdSeat 3 and oppositeSeat 4.
            if (state.leaderSeat == state.fifthSeat) {
                if (state.fifthSeat == state.activity.bidderSeat)
                    return chooseLead(state.fifthHand, true);
                else
                    return chooseLead(state.fifthHand, false);
            } else if (state.leaderSeat == state.lastSeat) {
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        } else if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(4);
                        }
                        if (seatOrder.get(2) == state.lastSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(2) == state.humanSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(2) == state.secondSeat) {
                            secondTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(2) == state.thirdSeat) {
                            secondTeammateCard = state.playedCards.get(3);
                        } else if (seatOrder.get(2) == state.oppositeSeat) {
                            secondTeammateCard = state.playedCards.get(4);
                        }
                    } else if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.lastSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        } else if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(4);
                        }
                    }
                }
                if (state.fifthSeat == state.activity.bidderSeat)
                    return chooseSixth(state.fifthHand, true);
                else
                    return chooseSixth(state.fifthHand, false);
            } else if (state.leaderSeat == state.humanSeat) {
                // With humanSeat leading, fifthSeat plays fifth. humanSeat, secondSeat, thirdSeat
                // and oppositeSeat are indexes 0 to 3.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        }
                        if (seatOrder.get(2) == state.humanSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(2) == state.secondSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(2) == state.thirdSeat) {
                            secondTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(2) == state.oppositeSeat) {
                            secondTeammateCard = state.playedCards.get(3);
                        }
                    } else if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.humanSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        } else if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(3);
                        }
                    }
                }
                if (state.activity.bidderSeat == state.fifthSeat)
                    return chooseFifth(state.fifthHand, true);
                else
                    return chooseFifth(state.fifthHand, false);
            } else if (state.leaderSeat == state.secondSeat) {
                // With secondSeat leading, fifthSeat plays fourth. secondSeat, thirdSeat and
                // oppositeSeat are indexes 0 to 2.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        }
                        if (seatOrder.get(2) == state.secondSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(2) == state.thirdSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(2) == state.oppositeSeat) {
                            secondTeammateCard = state.playedCards.get(2);
                        }
                    } else if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.secondSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        } else if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(2);
                        }
                    }
                }
                if (state.activity.bidderSeat == state.fifthSeat)
                    return chooseFourth(state.fifthHand, true);
                else
                    return chooseFourth(state.fifthHand, false);
            } else if (state.leaderSeat == state.thirdSeat) {
                // With thirdSeat leading, fifthSeat plays third. thirdSeat is index 0 and
                // oppositeSeat is index 1.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        }
                        if (seatOrder.get(2) == state.thirdSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(2) == state.oppositeSeat) {
                            secondTeammateCard = state.playedCards.get(1);
                        }
                    }
                    if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.thirdSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        } else if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(1);
                        }
                    }
                }
                if (state.fifthSeat == state.activity.bidderSeat)
                    return chooseThird(state.fifthHand, true);
                else
                    return chooseThird(state.fifthHand, false);
            } else if (state.leaderSeat == state.oppositeSeat) {
                // With oppositeSeat leading, fifthSeat plays second, and only index 0 can hold a
                // partner's card.
                if (state.firstPartnerKnown && state.secondPartnerKnown) {
                    if (seatOrder.size() == 3) {
                        if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        }
                        if (seatOrder.get(2) == state.oppositeSeat) {
                            secondTeammateCard = state.playedCards.get(0);
                        }
                    }
                    if (seatOrder.size() == 2) {
                        if (seatOrder.get(1) == state.oppositeSeat) {
                            firstTeammateCard = state.playedCards.get(0);
                        }
                    }
                }
                if (state.fifthSeat == state.activity.bidderSeat)
                    return chooseSecond(state.fifthHand, true);
                else
                    return chooseSecond(state.fifthHand, false);
            }

        }

        // Reached when the seat matches none of the five seat branches, or when no leader case
        // matched. The teammate fields are cleared here as well, so nothing carries over to the
        // next call.
        resetTeammateCards();


        // "N" is the no-card result, the same text used as the empty value for the teammate
        // fields.
        return "N";
    }

}
