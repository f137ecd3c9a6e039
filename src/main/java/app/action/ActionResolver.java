package app.action;

import com.utils.DebugLog;

import java.util.ArrayList;
import java.util.Collections;

// Decides which card to play by reading the game state and the trick so far.
public class ActionResolver {

	private GameState state;

	private String excludedA = "N";
	private String excludedB = "N";
	private void clearSelection() {
		excludedA = "N";
		excludedB = "N";
	}

	ActionResolver(GameState state) {
		this.state = state;
	}

	private String chooseMove(ArrayList<String> currenthand, boolean is1st) {
		if (is1st) {
			if (!state.canPass) {
				if(state.hasCardContaining(currenthand, state.getSuit(state.bidSuit))){
					if (state.hasCardMatchingBoth(currenthand, "5", state.getSuit(state.bidSuit))) {
						String payload = state.findCardContainingBoth(currenthand, "5", state.getSuit(state.bidSuit));
						clearSelection();
						return payload;
					} else {
						if(!state.hasCardMatchingBoth(currenthand, "5", state.getSuit(state.bidSuit))){
							String temp =  state.findLowestCardOfSuit(currenthand, state.getSuit(state.bidSuit));

							if(temp.contains("K-3")){
								if(state.hasCardAboveThree(currenthand, state.getSuit(state.bidSuit))){
									DebugLog.log("FFFFFFFFFFFFF 5");
									String picked = state.pickCardAboveThree(currenthand,  state.getSuit(state.bidSuit));
									clearSelection();
									return picked;
								}
							}
							clearSelection();
							return temp;
						}
						else if (state.getSuit(state.bidSuit).equals("K")) { //Kali
							if (!state.activity.suitCut[0] || state.trumpSuit.equals("K")) {
								if (state.hasAceOfSuit(currenthand, state.getSuit(state.bidSuit)) && (state.gameOver || state.activity.hasCard(currenthand, "K-14"))) {
									String payload = state.findAceOfSuit(currenthand, state.getSuit(state.bidSuit));
									clearSelection();
									return payload;
								}
								if (state.hasCardMatchingBoth(currenthand, "13", "K") && state.activity.kaliCount == 2) { // KING
									String payload = state.findCardContainingBoth(currenthand, "13", "K");
									clearSelection();
									return payload;
								}
							}
						} else if (state.getSuit(state.bidSuit).equals("L")) { //LAL
							if (!state.activity.suitCut[1] || state.trumpSuit.equals("L")) {
								if (state.hasAceOfSuit(currenthand, state.getSuit(state.bidSuit)) && (state.roundOver || state.activity.hasCard(currenthand, "L-14"))) {
									String payload = state.findAceOfSuit(currenthand, state.getSuit(state.bidSuit));
									clearSelection();
									return payload;
								}
								if (state.hasCardMatchingBoth(currenthand, "13", "L") && state.activity.lalCount == 2) { // KING
									String payload = state.findCardContainingBoth(currenthand, "13", "L");
									clearSelection();
									return payload;
								}
							}
						} else if (state.getSuit(state.bidSuit).equals("S")) { //Circuit
							if (!state.activity.suitCut[2] || state.trumpSuit.equals("S")) {
								if (state.hasAceOfSuit(currenthand, state.getSuit(state.bidSuit)) && (state.handOver || state.activity.hasCard(currenthand, "S-14"))) {
									String payload = state.findAceOfSuit(currenthand, state.getSuit(state.bidSuit));
									clearSelection();
									return payload;
								}
								if (state.hasCardMatchingBoth(currenthand, "13", "S") && state.activity.suriCount == 2) { // KING
									String payload = state.findCardContainingBoth(currenthand, "13", "S");
									clearSelection();
									return payload;
								}
							}
						} else if (state.getSuit(state.bidSuit).equals("F")) { //Fully
							if (!state.activity.suitCut[3] || state.trumpSuit.equals("F")) {
								if (state.hasAceOfSuit(currenthand, state.getSuit(state.bidSuit)) && (state.cardsDealt || state.activity.hasCard(currenthand, "F-14"))) {
									String payload = state.findAceOfSuit(currenthand, state.getSuit(state.bidSuit));
									clearSelection();
									return payload;
								}
								if (state.hasCardMatchingBoth(currenthand, "13", "F") && state.activity.fullyCount == 2) { // KING
									String payload = state.findCardContainingBoth(currenthand, "13", "F");
									clearSelection();
									return payload;
								}
							}
						}
						String temp = state.findLowestCardOfSuit(currenthand, state.getSuit(state.bidSuit));

						if(temp.contains("K-3")){
							if(state.hasCardAboveThree(currenthand, state.getSuit(state.bidSuit))){
								DebugLog.log("FFFFFFFFFFFFF 5");
								String picked = state.pickCardAboveThree(currenthand,  state.getSuit(state.bidSuit));
								if (picked.contains("5")) {
									if (state.hasWeakCardOfSuit(currenthand, state.getSuit(state.bidSuit))) {
										picked = state.pickWeakCardOfSuit(currenthand, state.getSuit(state.bidSuit));
									}
								}
								clearSelection();
								return picked;
							}
							temp = state.findLowestCardExcluding(currenthand, state.trumpSuit);
							if(temp.contains("K-3")){
								if(state.hasCardAboveThree(currenthand, "N")){
									DebugLog.log("FFFFFFFFFFFFF 5");
									clearSelection();
									return state.pickCardAboveThree(currenthand, "N" );
								}
								DebugLog.log("FFFFFFFFFFFFF 6");
								clearSelection();
								return temp;
							}
							// otherwise fall through to the general lead below
						}else {
							if (temp.contains("5")) {
								if (state.hasWeakCardOfSuit(currenthand, state.getSuit(state.bidSuit))) {
									String weak = state.pickWeakCardOfSuit(currenthand, state.getSuit(state.bidSuit));
									clearSelection();
									return weak;
								} else if(state.hasCardAbove(currenthand, state.getSuit(state.bidSuit), "5")) {

									temp = state.findCardAboveRank(currenthand,state.getSuit(state.bidSuit), "5");

								}
							}
							clearSelection();
							return temp;
						}
					}
				}
			}

			else{
///////////// CHECK IF HAS AN ACE THAT MAY BE LED //////////////////////////////
				if (state.hasAceOfSuit(currenthand, "K") && (!state.activity.suitCut[0] || state.trumpSuit.equals("K"))
					&& (state.activity.kaliCount >= 2 || state.activity.hasCard(currenthand, "K-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "K");
					DebugLog.log("sosyo.isfirstkaliAcesend 2 : " + state.gameOver);
					clearSelection();
					return payload;
				}
				if (state.hasAceOfSuit(currenthand, "L") && (!state.activity.suitCut[1] || state.trumpSuit.equals("L"))
					&& (state.activity.lalCount >= 2 || state.activity.hasCard(currenthand, "L-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "L");
					DebugLog.log("sosyo.isfirstlalAcesend 2 : " + state.roundOver);
					clearSelection();
					return payload;
				}
				if (state.hasAceOfSuit(currenthand, "S") && (!state.activity.suitCut[2] || state.trumpSuit.equals("S"))
					&& (state.activity.suriCount >= 2 || state.activity.hasCard(currenthand, "S-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "S");
					DebugLog.log("sosyo.isfirstcircuitAcesend 2 : " + state.handOver);
					clearSelection();
					return payload;
				}
				if (state.hasAceOfSuit(currenthand, "F") && (!state.activity.suitCut[3] || state.trumpSuit.equals("F"))
					&& (state.activity.fullyCount >= 2 || state.activity.hasCard(currenthand, "F-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "F");
					DebugLog.log("sosyo.isfirstfullyAcesend 2 : " + state.cardsDealt);
					clearSelection();
					return payload;
				}
///////////// CHECK IF HAS RANK 13 (KING) THAT MAY BE LED //////////////////////////////
				if (state.hasCardMatchingBoth(currenthand, "13", "K") && state.activity.kaliCount >= 3 &&
					(!state.activity.suitCut[0] || state.trumpSuit.equals("K"))){
					String payload = state.findCardContainingBoth(currenthand, "13", "K");
						clearSelection();
						return payload;
				}
				if (state.hasCardMatchingBoth(currenthand, "13", "L") && state.activity.lalCount >= 3 &&
					(!state.activity.suitCut[1] || state.trumpSuit.equals("L"))
					) {
					String payload = state.findCardContainingBoth(currenthand, "13", "L");
						clearSelection();
						return payload;
				}
				if (state.hasCardMatchingBoth(currenthand, "13", "S") && state.activity.suriCount >= 3 &&
					(!state.activity.suitCut[2] || state.trumpSuit.equals("S"))
					) {
					String payload = state.findCardContainingBoth(currenthand, "13", "S");
						clearSelection();
						return payload;
				}
				if (state.hasCardMatchingBoth(currenthand, "13", "F") && state.activity.fullyCount >= 3 &&
					(!state.activity.suitCut[3] || state.trumpSuit.equals("F"))
					) {
					String payload = state.findCardContainingBoth(currenthand, "13", "F");
						clearSelection();
						return payload;
				}
			}
		}
		///////////////////////////////// FIRST FALSE ///////////////////////////// 
		else {
			
				if(!state.canPass || !state.canRaise){
					if(!state.canPass){
						String maxValue = String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString()));
						String maxSuit = state.getSuit(state.activity.firstCardView.getTag().toString());
						if (state.hasCardMatchingBoth(currenthand, maxValue, maxSuit)){	
							String payload = state.findCardContainingBoth(currenthand, maxValue, maxSuit);
							clearSelection();
							return payload;
						}
					}if(!state.canRaise){
						String maxValue = String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString()));
						String maxSuit = state.getSuit(state.activity.secondCardView.getTag().toString());
						if (state.hasCardMatchingBoth(currenthand, maxValue, maxSuit)) {
							String payload = state.findCardContainingBoth(currenthand, maxValue, maxSuit);
							clearSelection();
							return payload;
						}
					}
				}
		}
			
				
//////////// CHECK FIRST IF HAS AN ACE THAT MAY BE LED //////
				if (state.hasAceOfSuit(currenthand, "K") &&
					(!state.activity.suitCut[0] || state.trumpSuit.equals("K")) &&
					(state.activity.kaliCount >= 2 || state.activity.hasCard(currenthand, "K-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "K");
					DebugLog.log("sosyo.isfirstkaliAcesend 1 : " + state.gameOver);
					clearSelection();
					return payload;
				}
				if (state.hasAceOfSuit(currenthand, "L") &&
					(!state.activity.suitCut[1] || state.trumpSuit.equals("L")) && (
					state.activity.lalCount >= 2 || state.activity.hasCard(currenthand, "L-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "L");
					DebugLog.log("sosyo.isfirstlalAcesend 1 : " + state.roundOver);
					clearSelection();
					return payload;
				}
				if (state.hasAceOfSuit(currenthand, "S") &&
					(!state.activity.suitCut[2] || state.trumpSuit.equals("S")) && (
					state.activity.suriCount >= 2 || state.activity.hasCard(currenthand, "S-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "S");
					clearSelection();
					DebugLog.log("sosyo.isfirstcircuitAcesend 1 : " + state.handOver);
					return payload;
				}
				if (state.hasAceOfSuit(currenthand, "F") &&
					(!state.activity.suitCut[3] || state.trumpSuit.equals("F")) && (
					state.activity.fullyCount >= 2 || state.activity.hasCard(currenthand, "F-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "F");
					DebugLog.log("sosyo.isfirstfullyAcesend 1 : " + state.cardsDealt);
					clearSelection();
					return payload;
				}
/////////////////////////////////////
				
				if(state.hasCardWithoutToken(currenthand, state.trumpSuit)){
					String temp =  state.findLowestCardExcluding(currenthand, state.trumpSuit);	
				if(temp.contains("K-3")){
					if(state.hasWeakCard(currenthand)){
						DebugLog.log("FFFFFFFFFFFFF 5");
						clearSelection();
						return state.pickWeakCard(currenthand);
					}else if(state.hasMidCard(currenthand)){
						String comboTest =  state.pickMidCard(currenthand);
						clearSelection();
						return comboTest;
					}else if(state.hasNonSpecialCard(currenthand)){
						temp = state.pickNonSpecialCard(currenthand);
					}else if(state.hasCardAbove(currenthand, "N", "9")){
						String tocheck =state.findCardAboveRank(currenthand, "N", "9");
						clearSelection();
						return tocheck;
					}				
					clearSelection();
					return temp;	
				}
				else{
					DebugLog.log("FFFFFFFFFFFFF 7");
					if(state.hasWeakCard(currenthand)){//weakest card
						DebugLog.log("FFFFFFFFFFFFF 5");
						String temp2 = state.pickWeakCard(currenthand);
						clearSelection();
						return temp2;	
					}else if(state.hasMidCard(currenthand)){
						temp = state.pickMidCard(currenthand);
					}else if(state.hasNonSpecialCard(currenthand)){
						temp = state.pickNonSpecialCard(currenthand);
					}
					clearSelection();
					return temp;
				}}
				else{
					String temp = state.findLowestCardOfSuit(currenthand, state.trumpSuit);
					if(temp.contains("K-3")){
						if((state.hasCardAbove(currenthand, state.trumpSuit,"4"))){
							DebugLog.log("FFFFFFFFFFFFF 8");
							clearSelection();
							return state.findCardAboveRank(currenthand, state.trumpSuit, "4");
						}else {
							
							DebugLog.log("FFFFFFFFFFFFF 9");
							clearSelection();
							return temp;
						}	
					}else{
						
						DebugLog.log("FFFFFFFFFFFFF 10");
						clearSelection();
						return temp;
					}
				}
	}

    // Chooses the card to play once a card has been led in the current trick.
    private String selectCode(ArrayList<String> cards, boolean isFirstRound) {
        String firstSuit = state.getSuit(state.playedCards.get(0));
        System.out.println("FOURTH   ::::: " + excludedA);
        if (state.hasCardContaining(cards, firstSuit)) {
            DebugLog.log("ROBOT FIFTH 1 ");
            if (state.canPass && state.canRaise) {
                DebugLog.log("ROBOT FIFTH 2 ");
                if (!state.containsTrumpSuit()) {
                    DebugLog.log("ROBOT FIFTH 3 ");
                    if (!state.getHighestCard().contains(excludedA) && !state.getHighestTrump().contains(excludedB)) {
                        if (state.hasCardAbove(cards, firstSuit, String.valueOf(state.getRank(state.getHighestCard())))) {
                            DebugLog.log("ROBOT FIFTH 8 ");
                            String CARD = state.findCardAboveRank(cards, firstSuit, String.valueOf(state.getRank(state.getHighestCard())));
                            clearSelection();
                            return CARD;
                        }
                        DebugLog.log("ROBOT FIFTH 9 ");
                        String CARD = state.findLowestCardOfSuit(cards, firstSuit);
                        if (CARD.contains("K-3")) {
                            DebugLog.log("ROBOT FIFTH 10 ");
                            if (state.hasCardAbove(cards, firstSuit, "4")) {
                                CARD = state.findCardAboveRank(cards, firstSuit, "4");
                                DebugLog.log("ROBOT FIFTH 11 ");
                            }
                        }
                        if (CARD.contains("5")) {
                            DebugLog.log("ROBOT FIFTH 12 ");
                            if (state.hasCardAbove(cards, firstSuit, "6")) {
                                DebugLog.log("ROBOT FIFTH 13 ");
                                CARD = state.findCardAboveRank(cards, firstSuit, "6");
                            }
                        }
                        DebugLog.log("ROBOT FIFTH 14 ");
                        clearSelection();
                        return CARD;
                    }
                    DebugLog.log("ROBOT FIFTH 4 ");
                    if (state.hasCardAbove(cards, firstSuit, "10")) {
                        DebugLog.log("ROBOT FIFTH 5 ");
                        String CARD = state.findCardAboveRank(cards, firstSuit, "10");
                        clearSelection();
                        return CARD;
                    }
                    if (state.hasCardMatchingAll(cards, firstSuit, "5")) {
                        String CARD = state.findCardAboveRank(cards, firstSuit, "5");
                        DebugLog.log("ROBOT FIFTH 6 ");
                        clearSelection();
                        return CARD;
                    }
                    DebugLog.log("ROBOT FIFTH 7 ");
                    String CARD = state.findLowestCardOfSuit(cards, firstSuit);
                    clearSelection();
                    return CARD;
                }
                DebugLog.log("ROBOT FIFTH 15 ");
                if (!state.getHighestTrump().contains(excludedA) && !state.getHighestTrump().contains(excludedB)) {
                    DebugLog.log("ROBOT FIFTH 20 ");
                    String CARD = state.findLowestCardOfSuit(cards, firstSuit);
                    if (CARD.contains("K-3")) {
                        DebugLog.log("ROBOT FIFTH 21 ");
                        if (state.hasCardAbove(cards, firstSuit, "4")) {
                            CARD = state.findCardAboveRank(cards, firstSuit, "4");
                            DebugLog.log("ROBOT FIFTH 22 ");
                        }
                    }
                    if (CARD.contains("5")) {
                        DebugLog.log("ROBOT FIFTH 23 ");
                        if (state.hasCardAbove(cards, firstSuit, "6")) {
                            CARD = state.findCardAboveRank(cards, firstSuit, "6");
                            DebugLog.log("ROBOT FIFTH 24 ");
                        }
                    }
                    DebugLog.log("ROBOT FIFTH 25 ");
                    clearSelection();
                    return CARD;
                }
                DebugLog.log("ROBOT FIFTH 16 ");
                if (state.hasCardAbove(cards, firstSuit, "10")) {
                    DebugLog.log("ROBOT FIFTH 17 ");
                    String CARD = state.findCardAboveRank(cards, firstSuit, "10");
                    clearSelection();
                    return CARD;
                }
                if (state.hasCardMatchingAll(cards, firstSuit, "5")) {
                    DebugLog.log("ROBOT FIFTH 18 ");
                    String CARD = state.findCardAboveRank(cards, firstSuit, "5");
                    clearSelection();
                    return CARD;
                }
                DebugLog.log("ROBOT FIFTH 19 ");
                String CARD = state.findLowestCardOfSuit(cards, firstSuit);
                clearSelection();
                return CARD;
            }
            DebugLog.log("ROBOT FIFTH 26 ");
            if (!state.canPass) {
                DebugLog.log("ROBOT FIFTH 27 ");
                if (!state.containsTrumpSuit()) {
                    DebugLog.log("ROBOT FIFTH 28 ");
                    if (state.getSuit(state.activity.firstCardView.getTag().toString()).equals(firstSuit)) {
                        DebugLog.log("ROBOT FIFTH 29 ");
                        if (state.getRank(state.getHighestCard()) <= state.getRank(state.activity.firstCardView.getTag().toString())) {
                            if (state.hasCardMatchingBoth(cards, "" + state.getRank(state.activity.firstCardView.getTag().toString()), firstSuit)) {
                                DebugLog.log("ROBOT FIFTH 30 ");
                                clearSelection();
                                return state.findCardContainingBoth(cards, "" + state.getRank(state.activity.firstCardView.getTag().toString()), firstSuit);
                            }
                        }
                    }
                } else {
                    DebugLog.log("ROBOT FIFTH 31 ");
                    if (isFirstRound) {
                        DebugLog.log("ROBOT FIFTH 32 ");
                        if (state.getSuit(state.activity.firstCardView.getTag().toString()).equals(firstSuit)) {
                            DebugLog.log("ROBOT FIFTH 33 ");
                            if (state.getRank(state.getHighestTrump()) <= state.getRank(state.activity.firstCardView.getTag().toString())) {
                                if (state.hasCardMatchingBoth(cards, "" + state.getRank(state.activity.firstCardView.getTag().toString()), firstSuit)) {
                                    DebugLog.log("ROBOT FIFTH 34 ");
                                    clearSelection();
                                    return state.findCardContainingBoth(cards, "" + state.getRank(state.activity.firstCardView.getTag().toString()), firstSuit);
                                }
                            }
                        }
                    }
                }
            }
            if (!state.canRaise) {
                DebugLog.log("ROBOT FIFTH 35 ");
                if (!state.containsTrumpSuit()) {
                    DebugLog.log("ROBOT FIFTH 36 ");
                    if (state.getSuit(state.activity.secondCardView.getTag().toString()).equals(firstSuit)) {
                        DebugLog.log("ROBOT FIFTH 37 ");
                        if (state.getRank(state.getHighestCard()) <= state.getRank(state.activity.secondCardView.getTag().toString())) {
                            if (state.hasCardMatchingBoth(cards, "" + state.getRank(state.activity.secondCardView.getTag().toString()), firstSuit)) {
                                DebugLog.log("ROBOT FIFTH 38 ");
                                clearSelection();
                                return state.findCardContainingBoth(cards, "" + state.getRank(state.activity.secondCardView.getTag().toString()), firstSuit);
                            }
                        }
                    }
                } else {
                    DebugLog.log("ROBOT FIFTH 39 ");
                    if (isFirstRound) {
                        DebugLog.log("ROBOT FIFTH 40 ");
                        if (state.getSuit(state.activity.secondCardView.getTag().toString()).equals(firstSuit)) {
                            DebugLog.log("ROBOT FIFTH 41 ");
                            if (state.getRank(state.getHighestTrump()) <= state.getRank(state.activity.secondCardView.getTag().toString())) {
                                if (state.hasCardMatchingBoth(cards, "" + state.getRank(state.activity.secondCardView.getTag().toString()), firstSuit)) {
                                    DebugLog.log("ROBOT FIFTH 42 ");
                                    clearSelection();
                                    return state.findCardContainingBoth(cards, "" + state.getRank(state.activity.secondCardView.getTag().toString()), firstSuit);
                                }
                            }
                        }
                    }
                }
            }

            if (!state.containsTrumpSuit()) {
                DebugLog.log("ROBOT FIFTH 43 ");
                if (state.hasCardAbove(cards, firstSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, firstSuit))))) {
                    DebugLog.log("ROBOT FIFTH 44 ");
                    String CARD = state.findCardAboveRank(cards, firstSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, firstSuit))));
                    clearSelection();
                    return CARD;
                }
            }

            DebugLog.log("ROBOT FIFTH 45 ");
            String CARD = state.findLowestCardOfSuit(cards, firstSuit);

            if (CARD.contains("K-3")) {
                DebugLog.log("ROBOT FIFTH 46 ");
                if (state.hasCardAbove(cards, firstSuit, "4")) {
                    DebugLog.log("ROBOT FIFTH 47 ");
                    CARD = state.findCardAboveRank(cards, firstSuit, "4");
                }
            }

            DebugLog.log("ROBOT FIFTH 48 ");
            if (CARD.contains("5")) {
                DebugLog.log("ROBOT FIFTH 49 ");
                if (state.hasCardAbove(cards, firstSuit, "6")) {
                    DebugLog.log("ROBOT FIFTH 50 ");
                    CARD = state.findCardAboveRank(cards, firstSuit, "6");
                }
            }

            DebugLog.log("ROBOT FIFTH 51 ");
            clearSelection();
            return CARD;
        }
        DebugLog.log("ROBOT FIFTH 52 ");
        if (state.hasCardContaining(cards, state.trumpSuit)) {
            DebugLog.log("ROBOT FIFTH 53 ");
            if (state.canPass && state.canRaise) {
                DebugLog.log("ROBOT FIFTH 54 ");
                if (!state.containsTrumpSuit()) {
                    DebugLog.log("ROBOT FIFTH 55 ");
                    if (state.getHighestCard().contains(excludedA)) {
                        DebugLog.log("ROBOT FIFTH 56 ");
                        if (state.hasCardAbove(cards, "N", "9")) {
                            DebugLog.log("ROBOT FIFTH 57 ");
                            String CARD = state.findCardAboveRank(cards, "N", "9");
                            clearSelection();
                            return CARD;
                        }
                        if (state.hasCardMatchingBoth(cards, "N", "5")) {
                            clearSelection();
                            DebugLog.log("ROBOT FIFTH 58 ");
                            return state.findCardContainingBoth(cards, "N", "5");
                        }
                        String CARD = state.findLowestCard(cards);
                        clearSelection();
                        DebugLog.log("ROBOT FIFTH 59 ");
                        return CARD;
                    }
                    if (state.getHighestCard().contains(excludedB)) {
                        DebugLog.log("ROBOT FIFTH 60 ");
                        if (state.hasCardAbove(cards, "N", "9")) {
                            String CARD = state.findCardAboveRank(cards, "N", "9");
                            DebugLog.log("ROBOT FIFTH 61 ");
                            clearSelection();
                            return CARD;
                        }
                        if (state.hasCardMatchingBoth(cards, "N", "5")) {
                            clearSelection();
                            DebugLog.log("ROBOT FIFTH 62 ");
                            return state.findCardContainingBoth(cards, "N", "5");
                        }
                        String CARD = state.findLowestCard(cards);
                        clearSelection();
                        DebugLog.log("ROBOT FIFTH 63 ");
                        return CARD;
                    }
                    if (state.hasWeakCardOfSuit(cards, state.trumpSuit)) {
                        String CARD = state.pickWeakCardOfSuit(cards, state.trumpSuit);
                        clearSelection();
                        DebugLog.log("ROBOT FIFTH 64 ");
                        return CARD;
                    }
                    if (state.hasMidCardOfSuit(cards, state.trumpSuit)) {
                        String CARD = state.pickMidCardOfSuit(cards, state.trumpSuit);
                        clearSelection();
                        DebugLog.log("ROBOT FIFTH 65 ");
                        return CARD;
                    }
                    String CARD = state.findLowestCardOfSuit(cards, state.trumpSuit);
                    clearSelection();
                    DebugLog.log("ROBOT FIFTH 66 ");
                    return CARD;
                }
                DebugLog.log("ROBOT FIFTH 67 ");
                if (state.findHighestCardOfSuit(cards, state.trumpSuit).contains(excludedA)) {
                    DebugLog.log("ROBOT FIFTH 68 ");
                    String CARD;
                    if (state.hasCardAbove(cards, "N", "9")) {
                        DebugLog.log("ROBOT FIFTH 70 ");
                        CARD = state.findCardAboveRank(cards, "N", "9");
                    } else if (state.hasCardMatchingBoth(cards, "K", "3")) {
                        CARD = state.findCardContainingBoth(cards, "K", "3");
                        DebugLog.log("ROBOT FIFTH 71 ");
                    } else {
                        DebugLog.log("ROBOT FIFTH 72 ");
                        CARD = state.findLowestCard(cards);
                    }
                    DebugLog.log("ROBOT FIFTH 73 ");
                    clearSelection();
                    return CARD;
                }
                if (state.findHighestCardOfSuit(cards, state.trumpSuit).contains(excludedB)) {
                    DebugLog.log("ROBOT FIFTH 74 ");
                    String CARD;
                    if (state.hasCardAbove(cards, "N", "9")) {
                        DebugLog.log("ROBOT FIFTH 75 ");
                        CARD = state.findCardAboveRank(cards, "N", "9");
                    } else if (state.hasCardMatchingBoth(cards, "K", "3")) {
                        DebugLog.log("ROBOT FIFTH 76 ");
                        CARD = state.findCardContainingBoth(cards, "K", "3");
                    } else {
                        DebugLog.log("ROBOT FIFTH 77 ");
                        CARD = state.findLowestCard(cards);
                    }
                    DebugLog.log("ROBOT FIFTH 78 ");
                    clearSelection();
                    return CARD;
                }
                if (state.hasCardAbove(cards, state.trumpSuit, String.valueOf(state.getRank(state.getHighestTrump())))) {
                    DebugLog.log("ROBOT FIFTH 79 ");
                    clearSelection();
                    return state.findCardAboveRank(cards, state.trumpSuit, String.valueOf(state.getRank(state.getHighestTrump())));
                }
                DebugLog.log("ROBOT FIFTH 80 ");
                String CARD = state.findLowestCard(cards);
                if (CARD.contains("K-3")) {
                    DebugLog.log("ROBOT FIFTH 81 ");
                    if (state.hasCardAbove(cards, "N", "3")) {
                        CARD = state.findCardAboveRank(cards, "N", "3");
                    }
                }
                DebugLog.log("ROBOT FIFTH 82 ");
                clearSelection();
                return CARD;
            }
            DebugLog.log("ROBOT FIFTH 83 ");
            if (!state.containsTrumpSuit()) {
                DebugLog.log("ROBOT FIFTH 84 ");
                if (!state.canPass) {
                    DebugLog.log("ROBOT FIFTH 85 ");
                    if (state.getHighestRank() <= state.getRank(state.activity.firstCardView.getTag().toString())) {
                        DebugLog.log("ROBOT FIFTH 86 ");
                        String CARD = state.findCardContainingBoth(cards, state.getSuit(state.activity.firstCardView.getTag().toString()), "" + state.getRank(state.activity.firstCardView.getTag().toString()));
                        clearSelection();
                        return CARD;
                    }
                }
                if (!state.canRaise) {
                    DebugLog.log("ROBOT FIFTH 87 ");
                    if (state.getHighestRank() <= state.getRank(state.activity.secondCardView.getTag().toString())) {
                        DebugLog.log("ROBOT FIFTH 88 ");
                        String CARD = state.findCardContainingBoth(cards, state.getSuit(state.activity.secondCardView.getTag().toString()), "" + state.getRank(state.activity.secondCardView.getTag().toString()));
                        clearSelection();
                        return CARD;
                    }
                }
            } else {
                DebugLog.log("ROBOT FIFTH 89 ");
                if (state.getSuit(state.activity.firstCardView.getTag().toString()).equals(state.trumpSuit) && !state.canPass) {
                    DebugLog.log("ROBOT FIFTH 90 ");
                    if (state.getRank(state.getHighestTrump()) <= state.getRank(state.activity.firstCardView.getTag().toString())) {
                        DebugLog.log("ROBOT FIFTH 91 ");
                        String CARD = state.findCardContainingBoth(cards, state.getSuit(state.activity.firstCardView.getTag().toString()), "" + state.getRank(state.activity.firstCardView.getTag().toString()));
                        clearSelection();
                        return CARD;
                    }
                }
                if (state.getSuit(state.activity.secondCardView.getTag().toString()).equals(state.trumpSuit) && !state.canRaise) {
                    DebugLog.log("ROBOT FIFTH 92 ");
                    if (state.getRank(state.getHighestTrump()) <= state.getRank(state.activity.secondCardView.getTag().toString())) {
                        DebugLog.log("ROBOT FIFTH 93 ");
                        String CARD = state.findCardContainingBoth(cards, state.getSuit(state.activity.secondCardView.getTag().toString()), "" + state.getRank(state.activity.secondCardView.getTag().toString()));
                        clearSelection();
                        return CARD;
                    }
                }
            }

            if (state.hasCardAbove(cards, state.trumpSuit, String.valueOf(state.getRank(state.getHighestTrump())))) {
                clearSelection();
                DebugLog.log("ROBOT FIFTH 94 ");
                return state.findCardAboveRank(cards, state.trumpSuit, String.valueOf(state.getRank(state.getHighestTrump())));
            }

            DebugLog.log("ROBOT FIFTH 95 ");
            String CARD = state.findLowestCard(cards);
            if (CARD.contains("K-3")) {
                DebugLog.log("ROBOT FIFTH 96 ");
                CARD = state.findCardAboveRank(cards, "N", "3");
            }
            DebugLog.log("ROBOT FIFTH 97 ");
            clearSelection();
            return CARD;
        }
        DebugLog.log("ROBOT FIFTH 98 ");
        if (state.canPass && state.canRaise) {
            DebugLog.log("ROBOT FIFTH 99 ");
            if (!state.containsTrumpSuit()) {
                DebugLog.log("ROBOT FIFTH 100 ");
                String CARD;
                if (state.getHighestCard().contains(excludedA)) {
                    DebugLog.log("ROBOT FIFTH 101 ");
                    CARD = state.findCardAboveRank(cards, "N", "9");
                } else if (state.getHighestCard().contains(excludedB)) {
                    DebugLog.log("ROBOT FIFTH 102 ");
                    CARD = state.findCardAboveRank(cards, "N", "9");
                } else {
                    DebugLog.log("ROBOT FIFTH 103 ");
                    if (state.hasWeakCard(cards)) {
                        DebugLog.log("ROBOT FIFTH 104 ");
                        CARD = state.pickWeakCard(cards);
                    } else if (state.hasMidCard(cards)) {
                        DebugLog.log("ROBOT FIFTH 105 ");
                        CARD = state.pickMidCard(cards);
                    } else {
                        DebugLog.log("ROBOT FIFTH 106 ");
                        CARD = state.findLowestCard(cards);
                    }
                }
                clearSelection();
                DebugLog.log("ROBOT FIFTH 107 ");
                return CARD;
            }
            DebugLog.log("ROBOT FIFTH 108 ");
            String CARD;
            if (state.getHighestTrump().contains(excludedA)) {
                DebugLog.log("ROBOT FIFTH 109 ");
                CARD = state.findCardAboveRank(cards, "N", "9");
            } else if (state.getHighestTrump().contains(excludedB)) {
                CARD = state.findCardAboveRank(cards, "N", "9");
                DebugLog.log("ROBOT FIFTH 110 ");
            } else {
                DebugLog.log("ROBOT FIFTH 111 ");
                if (state.hasWeakCard(cards)) {
                    CARD = state.pickWeakCard(cards);
                    DebugLog.log("ROBOT FIFTH 112 ");
                } else if (state.hasMidCard(cards)) {
                    CARD = state.pickMidCard(cards);
                    DebugLog.log("ROBOT FIFTH 113 ");
                } else {
                    DebugLog.log("ROBOT FIFTH 114 ");
                    CARD = state.findLowestCard(cards);
                }
            }
            DebugLog.log("ROBOT FIFTH 115 ");
            clearSelection();
            return CARD;
        }
        DebugLog.log("ROBOT FIFTH 116 ");
        String CARD;
        if (state.hasWeakCard(cards)) {
            DebugLog.log("ROBOT FIFTH 117 ");
            CARD = state.pickWeakCard(cards);
        } else if (state.hasMidCard(cards)) {
            DebugLog.log("ROBOT FIFTH 118 ");
            CARD = state.pickMidCard(cards);
        } else {
            DebugLog.log("ROBOT FIFTH 119 ");
            CARD = state.findLowestCard(cards);
        }
        DebugLog.log("ROBOT FIFTH 120 ");
        clearSelection();
        return CARD;
    }

    private String resolveAnswer(ArrayList<String> myHand, boolean guava) {

        String firstPlayedCard = state.playedCards.get(0);
        String playedSuit = state.getSuit(state.playedCards.get(0));
        String firstCardRank = String.valueOf(state.getHighestRank());
        System.out.println("FOURTH   ::::: " + excludedA);

        if (state.canPass && !excludedA.equals("N")) {
            if (state.cardNames.equals("K")) {
                if (state.hasPlayedSuit("K-3")) {
                    if (state.hasPlayedSuit(state.trumpSuit) && !state.cardNames.equals(state.trumpSuit)) {

                        if (!state.hasCardContaining(myHand, playedSuit) && state.hasCardContaining(myHand,  state.trumpSuit)) {

                            if (state.trumpSuit.equals("K") && state.hasAceOfSuit(myHand, "K") && !state.activity.suitCut[0]) {

                                String topTwoCards = state.findAceOfSuit(myHand, "K");
                                clearSelection();
                                return topTwoCards;
                            }

                            if (state.hasCardAbove(myHand, state.trumpSuit,String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {

                                String topTwoCards = state.findCardAboveRank(myHand, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                                clearSelection();
                                return topTwoCards;
                            }
                        }
                    }
                    else if(state.hasCardContaining(myHand, playedSuit)) {

                        if (state.hasPlayedSuit(state.trumpSuit) && !playedSuit.equals(state.trumpSuit) && excludedA.contains(state.trumpSuit)) {

                            if (!state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(excludedA) && (excludedB.equals("N") || !state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(excludedB))) {

                                if (!playedSuit.equals(state.trumpSuit)) {

                                    if (state.hasWeakCardOfSuit(myHand, playedSuit)) {

                                        String weak = state.pickWeakCardOfSuit(myHand, playedSuit);
                                        clearSelection();
                                        return weak;
                                    }
                                    if (state.hasMidCardOfSuit(myHand, playedSuit)) {

                                        String mid = state.pickMidCardOfSuit(myHand, playedSuit);
                                        clearSelection();
                                        return mid;
                                    }
                                }else if (playedSuit.equals(state.trumpSuit)) {

                                    if (state.hasCardAbove(myHand, playedSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, playedSuit))))) {

                                        String topTwoCards = state.findCardAboveRank(myHand, playedSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, playedSuit))));
                                        clearSelection();
                                        return topTwoCards;
                                    }

                                }
                            }else {

                                if (state.hasCardAbove(myHand, playedSuit, "10")) {

                                    String topTwoCards = state.findCardAboveRank(myHand, playedSuit, "10");
                                    clearSelection();
                                    return topTwoCards;
                                }
                                if (state.hasCardMatchingBoth(myHand, "5", playedSuit)) {

                                    String fiveSuit = state.findCardContainingBoth(myHand, "5", playedSuit);
                                    clearSelection();
                                    return fiveSuit;
                                }
                            }
                        }

                        if (state.hasCardAbove(myHand, playedSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, playedSuit))))) {

                            String topTwoCards = state.findCardAboveRank(myHand, playedSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, playedSuit))));
                            clearSelection();
                            return topTwoCards;
                        }
                    }
                    else if (state.hasCardContaining(myHand,  state.trumpSuit)) {

                        if (state.hasCardAbove(myHand, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {

                            String topTwoCards = state.findCardAboveRank(myHand, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                            clearSelection();
                            return topTwoCards;
                        }

                        if (!state.containsTrumpSuit()) {

                            if (state.hasCardAbove(myHand, state.trumpSuit, "10")) {

                                String topTwoCards = state.findCardAboveRank(myHand, state.trumpSuit, "10");
                                clearSelection();
                                return topTwoCards;

                            }

                            String lowest = state.findLowestCardOfSuit(myHand, state.trumpSuit);
                            clearSelection();
                            return lowest;
                        }
                    }
                }
            } else {
                if (state.hasPlayedSuit("K-3")) {

                    if (state.hasPlayedSuit(state.trumpSuit) && !state.cardNames.equals(state.trumpSuit)) {

                        if (!state.hasCardContaining(myHand, playedSuit) && state.hasCardContaining(myHand, state.trumpSuit)) {

                            if (state.hasCardAbove(myHand, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {

                                String topTwoCards = state.findCardAboveRank(myHand, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                                clearSelection();
                                return topTwoCards;
                            }
                        }
                    } else if (state.hasCardContaining(myHand, playedSuit)) {

                        if (state.hasCardAbove(myHand, playedSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, playedSuit))))) {

                            String topTwoCards = state.findCardAboveRank(myHand, playedSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, playedSuit))));
                            clearSelection();
                            return topTwoCards;
                        }
                    } else {

                        if (state.hasCardContaining(myHand, state.trumpSuit)) {

                            if (state.hasCardAbove(myHand, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {

                                String topTwoCards = state.findCardAboveRank(myHand, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                                clearSelection();
                                return topTwoCards;
                            }

                        }
                    }
                }
                else if (state.containsTrumpSuit() && !state.hasCardContaining(myHand, playedSuit)) {
                    if (state.getHighestTrump().contains(excludedA)){

                        if (state.hasCardMatchingBoth(myHand, "3", "K")) {

                            String threeOfHearts = state.findCardContainingBoth(myHand, "3", "K");
                            clearSelection();
                            return threeOfHearts;
                        }
                        if (state.hasCardAbove(myHand, "N", "9")) {

                            String topTwoCards = state.findCardAboveRank(myHand, "N", "9");
                            clearSelection();
                            return topTwoCards;

                        }

                    }
                    if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).contains(excludedA)){

                        if (playedSuit.equals("K")){
                            if (state.hasCardMatchingBoth(myHand, "3", "K")) {

                                String threeOfHearts = state.findCardContainingBoth(myHand, "3", "K");
                                clearSelection();
                                return threeOfHearts;
                            }
                        }else {
                            if (!state.hasCardContaining(myHand, playedSuit)){
                                if (state.hasCardMatchingBoth(myHand, "3", "K")) {

                                    String threeOfHearts = state.findCardContainingBoth(myHand, "3", "K");
                                    clearSelection();
                                    return threeOfHearts;
                                }
                                if (state.hasCardAbove(myHand, "N", "9")) {

                                    String topTwoCards = state.findCardAboveRank(myHand, "N", "9");
                                    clearSelection();
                                    return topTwoCards;

                                }

                                if (state.containsSuit(myHand, "5")){

                                    String fiveCardHand = state.findCardContaining(myHand, "5");
                                    clearSelection();
                                    return fiveCardHand;
                                }

                            }

                        }


                    }
                }

                else {
                    if (state.findHighestCardOfSuit(state.playedCards, playedSuit).contains(excludedA)){

                        if (playedSuit.equals("K")){
                            if (state.hasCardMatchingBoth(myHand, "3", "K")) {

                                String threeOfHearts = state.findCardContainingBoth(myHand, "3", "K");
                                clearSelection();
                                return threeOfHearts;
                            }
                        }else {
                            if (!state.hasCardContaining(myHand, playedSuit)){
                                if (state.hasCardMatchingBoth(myHand, "3", "K")) {

                                    String threeOfHearts = state.findCardContainingBoth(myHand, "3", "K");
                                    clearSelection();
                                    return threeOfHearts;
                                }
                                if (state.hasCardAbove(myHand, "N", "9")) {

                                    String topTwoCards = state.findCardAboveRank(myHand, "N", "9");
                                    clearSelection();
                                    return topTwoCards;

                                }

                                if (state.hasCardMatchingBoth(myHand, "5", "")){

                                    String fiveHearts = state.findCardContainingBoth(myHand, "5", "");
                                    clearSelection();
                                    return fiveHearts;

                                }

                            }
                            if (state.hasCardAbove(myHand, playedSuit, "10")) {

                                String topTwoCards = state.findCardAboveRank(myHand, playedSuit, "10");
                                clearSelection();
                                return topTwoCards;

                            }

                            if (state.hasCardMatchingBoth(myHand, "5", playedSuit)){

                                String fiveSuit = state.findCardContainingBoth(myHand, "5", playedSuit);
                                clearSelection();
                                return fiveSuit;
                            }
                        }
                    }

                }

            }
        }

        if (state.hasCardContaining(myHand, playedSuit)) {

            if (!state.hasTrumpInPlay() || playedSuit.equals(state.trumpSuit)) {

                if (state.hasPlayedSuit("14") && state.getSuit(state.activity.firstCardView.getTag().toString()).equals(playedSuit)) {
                    if (guava) {
                        if ((state.hasCardMatchingBoth(myHand, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString())))
                                && ((state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(playedSuit)))) {
                            if (state.trumpSuit.equals("K")) {
                                if (state.hasCardMatchingBoth(myHand, "3", "K") && (playedSuit.equals("K"))) {
                                    String threeHearts = state.findCardContainingBoth(myHand, "3", "K");
                                    clearSelection();
                                    return threeHearts;
                                }
                            }
                            String topTwoCards = state.findCardContainingBoth(myHand, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString()));
                            clearSelection();
                            return topTwoCards;
                        }
                    }

                    if (state.hasWeakCardOfSuit(myHand, playedSuit)) {

                        String weak = state.pickWeakCardOfSuit(myHand, playedSuit);
                        clearSelection();
                        return weak;
                    }
                    if (state.hasMidCardOfSuit(myHand, playedSuit)) {

                        String mid = state.pickMidCardOfSuit(myHand, playedSuit);
                        clearSelection();
                        return mid;
                    }
                } else if (state.hasPlayedSuit("14") && state.getSuit(state.activity.secondCardView.getTag().toString()).equals(playedSuit)) {
                    if (guava) {
                        if ((state.hasCardMatchingBoth(myHand, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString())))
                                && ((state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(playedSuit)))) {
                            if (state.trumpSuit.equals("K")) {
                                if (state.hasCardMatchingBoth(myHand, "3", "K") && (playedSuit.equals("K"))) {
                                    String threeHearts = state.findCardContainingBoth(myHand, "3", "K");
                                    clearSelection();
                                    return threeHearts;
                                }
                            }
                            String topTwoCards = state.findCardContainingBoth(myHand, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString()));
                            clearSelection();
                            return topTwoCards;
                        }
                    }

                    if (state.hasWeakCardOfSuit(myHand, playedSuit)) {

                        String weak = state.pickWeakCardOfSuit(myHand, playedSuit);
                        clearSelection();
                        return weak;
                    }
                    if (state.hasMidCardOfSuit(myHand, playedSuit)) {

                        String mid = state.pickMidCardOfSuit(myHand, playedSuit);
                        clearSelection();
                        return mid;
                    }
                } else if (guava) {

                    if ((state.hasCardMatchingBoth(myHand, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString())))
                            && ((state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(playedSuit)))) {

                        if (state.getHighestCard().contains(firstPlayedCard)) {

                            String topTwoCards =  state.findCardContainingBoth(myHand, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString()));
                            clearSelection();
                            return topTwoCards;

                        }

                        if ((state.getRank(state.getHighestCard())) < (state.getRank(state.activity.firstCardView.getTag().toString()))) {

                            if (((state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(playedSuit)))) {
                                String topTwoCards = state.findCardContainingBoth(myHand, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString()));
                                clearSelection();
                                return topTwoCards;

                            }
                        }
                    } else if ((state.hasCardMatchingBoth(myHand, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString())))
                            && ((state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(playedSuit)))) {
                        if (state.getHighestCard().contains(firstPlayedCard)) {

                            String topTwoCards = state.findCardContainingBoth(myHand, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString()));
                            clearSelection();
                            return topTwoCards;

                        }

                        if ((state.getRank(state.getHighestCard()) < (state.getRank(state.activity.secondCardView.getTag().toString())))) {

                            if (((state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(playedSuit)))) {

                                String topTwoCards = state.findCardContainingBoth(myHand, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString()));
                                clearSelection();
                                return topTwoCards;

                            }

                        }

                    }
                }
            }
            if (state.hasPlayedSuit("K-3")){
                if (playedSuit.equals(state.trumpSuit)){

                    if (state.hasAceOfSuit(myHand, playedSuit)) {

                        String ace = state.findAceOfSuit(myHand, playedSuit);
                        clearSelection();
                        return ace;
                    }
                    if (state.hasCardAbove(myHand, playedSuit, "10")) {

                        String greatestCard = state.findHighestCardOfSuit(myHand, playedSuit);
                        clearSelection();
                        return greatestCard;
                    }
                    if (state.hasCardAbove(myHand, playedSuit, "5")){

                        String topTwoCards = state.findCardAboveRank(myHand, playedSuit, "5");
                        clearSelection();
                        return topTwoCards;
                    }
                    String leastWorthy = state.findLowestCardOfSuit(myHand, playedSuit);

                    if (leastWorthy.contains("K-3")){
                        String legitCard = state.findCardAboveRank(myHand, "K", "4");

                        if (legitCard.contains("5")){
                            if (state.hasCardAbove(myHand, playedSuit, "6")){
                                if (state.getRank(state.findCardAboveRank(myHand, playedSuit, "6")) < 10) {

                                    legitCard = state.findCardAboveRank(myHand, playedSuit, "6");

                                }
                            }
                        }
                        clearSelection();
                        return legitCard;
                    }
                    clearSelection();
                    return leastWorthy;
                }

                if (state.containsTrumpSuit()){
                    if (!state.canPass || !state.canRaise){
                        String leastWorthy = state.findLowestCardOfSuit(myHand, playedSuit);

                        if ((leastWorthy.contains("K-3") || leastWorthy.contains("5")) && state.hasCardAbove(myHand, playedSuit, "5")){
                            leastWorthy = state.findCardAboveRank(myHand, playedSuit, "5");
                        }
                        String legitCard = leastWorthy.contains("K-3") && state.hasCardAbove(myHand, playedSuit, "4") ? state.findCardAboveRank(myHand, playedSuit, "4") : leastWorthy;
                        clearSelection();
                        return legitCard;
                    }
                    if (excludedA.contains(state.trumpSuit)){
                        if (state.hasCardAbove(myHand, playedSuit, "10")) {

                            String greatestCard = state.findHighestCardOfSuit(myHand, playedSuit);
                            clearSelection();
                            return greatestCard;
                        }
                        if (state.hasCardAbove(myHand, playedSuit, "5")){

                            String topTwoCards = state.findCardAboveRank(myHand, playedSuit, "5");
                            clearSelection();
                            return topTwoCards;
                        }
                        String leastWorthy = state.findLowestCardOfSuit(myHand, playedSuit);

                        if (leastWorthy.contains("K-3")){
                            String legitCard = state.findCardAboveRank(myHand, "K", "4");

                            if (legitCard.contains("5")){
                                if (state.hasCardAbove(myHand, playedSuit, "6")){
                                    if (state.getRank(state.findCardAboveRank(myHand, playedSuit, "6")) < 10) {

                                        legitCard = state.findCardAboveRank(myHand, playedSuit, "6");

                                    }
                                }
                            }
                            clearSelection();
                            return legitCard;
                        }
                        clearSelection();
                        return leastWorthy;
                    }else if (excludedB.contains(state.trumpSuit)){
                        if (state.hasCardAbove(myHand, playedSuit, "10")) {

                            String greatestCard = state.findHighestCardOfSuit(myHand, playedSuit);
                            clearSelection();
                            return greatestCard;
                        }
                        if (state.hasCardAbove(myHand, playedSuit, "5")){

                            String topTwoCards = state.findCardAboveRank(myHand, playedSuit, "5");
                            clearSelection();
                            return topTwoCards;
                        }
                        String leastWorthy = state.findLowestCardOfSuit(myHand, playedSuit);

                        if (leastWorthy.contains("K-3")){
                            String legitCard = state.findCardAboveRank(myHand, "K", "4");

                            if (legitCard.contains("5")){
                                if (state.hasCardAbove(myHand, playedSuit, "6")){
                                    if (state.getRank(state.findCardAboveRank(myHand, playedSuit, "6")) < 10) {

                                        legitCard = state.findCardAboveRank(myHand, playedSuit, "6");

                                    }
                                }
                            }
                            clearSelection();
                            return legitCard;
                        }
                        clearSelection();
                        return leastWorthy;

                    }

                }
            }

            if (playedSuit.equals(state.trumpSuit)){
                if (state.canPass && state.canRaise){
                    if (!playedSuit.equals(state.getSuit(excludedA))){
                        if (state.hasCardAbove(myHand, playedSuit, String.valueOf(state.getRank(state.getHighestCard())))) {

                            String topTwoCards = state.findCardAboveRank(myHand, playedSuit, String.valueOf(state.getRank(state.getHighestCard())));
                            clearSelection();
                            return topTwoCards;
                        }
                        String leastWorthy = state.findLowestCardOfSuit(myHand, playedSuit);

                        if (leastWorthy.contains("K-3")){

                            if (state.hasCardAbove(myHand, "K", "4")){

                                String legitCard = state.findCardAboveRank(myHand, "K", "4");
                                clearSelection();
                                return legitCard;
                            }
                        }
                        if (leastWorthy.contains("5")){
                            if (state.hasWeakCardOfSuit(myHand, playedSuit)){

                                String weak = state.pickWeakCardOfSuit(myHand, playedSuit);
                                clearSelection();
                                return weak;

                            }
                            clearSelection();
                            return leastWorthy;
                        }
                        clearSelection();
                        return leastWorthy;

                    }

                    String leastWorthy = state.findLowestCardOfSuit(myHand, playedSuit);

                    if (leastWorthy.contains("K-3")){
                        if (state.hasCardAbove(myHand, "K", "4")){

                            String legitCard = state.findCardAboveRank(myHand, "K", "4");
                            clearSelection();
                            return legitCard;
                        }
                    }
                    if (leastWorthy.contains("5")){
                        if (state.hasWeakCardOfSuit(myHand, playedSuit)){

                            String weak = state.pickWeakCardOfSuit(myHand, playedSuit);
                            clearSelection();
                            return weak;

                        }
                        clearSelection();
                        return leastWorthy;
                    }
                    clearSelection();
                    return leastWorthy;
                }
                if (state.hasCardAbove(myHand, playedSuit, String.valueOf(state.getRank(state.getHighestCard())))) {

                    String topTwoCards = state.findCardAboveRank(myHand, playedSuit, String.valueOf(state.getRank(state.getHighestCard())));
                    clearSelection();
                    return topTwoCards;
                }
                String leastWorthy = state.findLowestCardOfSuit(myHand, playedSuit);

                if (leastWorthy.contains("K-3")){
                    if (state.hasCardAbove(myHand, "K", "4")){

                        String legitCard = state.findCardAboveRank(myHand, "K", "4");
                        clearSelection();
                        return legitCard;
                    }
                }
                if (leastWorthy.contains("5")){
                    if (state.hasWeakCardOfSuit(myHand, playedSuit)){

                        String weak = state.pickWeakCardOfSuit(myHand, playedSuit);
                        clearSelection();
                        return weak;

                    }
                    clearSelection();
                    return leastWorthy;
                }
                clearSelection();
                return leastWorthy;
            }else {
                if (state.containsTrumpSuit()){
                    if (state.canPass && state.canRaise){
                        if (excludedA.contains(state.trumpSuit)){

                            if (state.hasCardAbove(myHand, playedSuit, "10")) {

                                String topTwoCards = state.findCardAboveRank(myHand, playedSuit, "10");
                                clearSelection();
                                return topTwoCards;
                            }
                            if (state.hasCardMatchingBoth(myHand, playedSuit, "5")) {

                                String fiveSuit = state.findCardContainingBoth(myHand, playedSuit, "5");
                                clearSelection();
                                return fiveSuit;
                            }
                            String leastWorthy = state.findLowestCardOfSuit(myHand, playedSuit);

                            if (leastWorthy.contains("K-3")){
                                if (state.hasCardAbove(myHand, "K", "4")){

                                    String legitCard = state.findCardAboveRank(myHand, "K", "4");
                                    clearSelection();
                                    return legitCard;
                                }

                            }
                            clearSelection();
                            return leastWorthy;

                        }else if (excludedB.contains(state.trumpSuit)){
                            if (state.hasCardAbove(myHand, playedSuit, "10")) {

                                String topTwoCards = state.findCardAboveRank(myHand, playedSuit, "10");
                                clearSelection();
                                return topTwoCards;
                            }
                            if (state.hasCardMatchingBoth(myHand, playedSuit, "5")) {

                                String fiveSuit = state.findCardContainingBoth(myHand, playedSuit, "5");
                                clearSelection();
                                return fiveSuit;
                            }
                            String leastWorthy = state.findLowestCardOfSuit(myHand, playedSuit);

                            if (leastWorthy.contains("K-3")){
                                if (state.hasCardAbove(myHand, "K", "4")){

                                    String legitCard = state.findCardAboveRank(myHand, "K", "4");
                                    clearSelection();
                                    return legitCard;
                                }

                            }
                            clearSelection();
                            return leastWorthy;
                        }

                        String leastWorthy = state.findLowestCardOfSuit(myHand, playedSuit);

                        if (!leastWorthy.contains("K-3") && !leastWorthy.contains("5")){
                            clearSelection();
                            return leastWorthy;
                        }
                        if (leastWorthy.contains("K-3") && state.hasCardAbove(myHand, playedSuit, "4")){

                            leastWorthy = state.findCardAboveRank(myHand, playedSuit, "4");
                        }
                        if (leastWorthy.contains("5")){
                            if (state.hasCardAbove(myHand, playedSuit, "6")){
                                if (state.getRank(state.findCardAboveRank(myHand, playedSuit, "6")) < 10) {

                                    leastWorthy= state.findCardAboveRank(myHand, playedSuit, "6");

                                }
                            }
                        }
                        clearSelection();
                        return leastWorthy;

                    }

                }else {
                    if (state.canPass){
                        if (!state.getHighestCard().contains(excludedA) && !state.getHighestCard().contains(excludedB) || state.containsTrumpSuit()){
                            if (state.containsTrumpSuit()) {
                                if (!state.getHighestTrump().contains(excludedA) && !state.getHighestTrump().contains(excludedB)) {
                                    String leastWorthy = state.findLowestCardOfSuit(myHand, playedSuit);

                                    if (!leastWorthy.contains("K-3") && !leastWorthy.contains("5")){
                                        clearSelection();
                                        return leastWorthy;
                                    }
                                    if (leastWorthy.contains("K-3")){
                                        if (state.hasCardAbove(myHand,playedSuit,"4")){
                                            leastWorthy = state.findCardAboveRank(myHand,playedSuit,"4");
                                        }
                                    }
                                    if (leastWorthy.contains("5")){
                                        if (state.hasCardAbove(myHand, playedSuit, "6")){

                                            if (state.getRank(state.findCardAboveRank(myHand, playedSuit, "6")) < 10) {

                                                leastWorthy= state.findCardAboveRank(myHand, playedSuit, "6");

                                            }
                                        }
                                    }

                                    clearSelection();
                                    return leastWorthy;
                                }
                                if (state.cardNames.equals("K")) {
                                    if (state.hasCardMatchingBoth(myHand, "3", "K")) {

                                        String threeOfHearts = state.findCardContainingBoth(myHand, "3", "K");
                                        clearSelection();
                                        return threeOfHearts;
                                    }
                                    if (state.hasCardAbove(myHand, playedSuit, "10")) {

                                        String topTwoCards = state.findCardAboveRank(myHand, playedSuit, "10");
                                        clearSelection();
                                        return topTwoCards;

                                    }
                                } else {
                                    if (state.hasCardAbove(myHand, playedSuit, "10")) {

                                        String topTwoCards = state.findCardAboveRank(myHand, playedSuit, "10");
                                        clearSelection();
                                        return topTwoCards;

                                    }

                                    if (state.hasCardMatchingAll(myHand, playedSuit, "5")){

                                        String topTwoCards = state.findCardAboveRank(myHand, playedSuit, "5");
                                        clearSelection();
                                        return topTwoCards;
                                    }

                                }
                            }
                        }else if (state.hasCardAbove(myHand, playedSuit, "10")) {

                            String topTwoCards = state.findCardAboveRank(myHand, playedSuit, "10");
                            clearSelection();
                            return topTwoCards;
                        }
                    }
                }
            }

            if (firstPlayedCard.equals(state.trumpSuit) && state.hasCardAbove(myHand, playedSuit, firstCardRank)) {

                clearSelection();
                return state.findCardAboveRank(myHand, playedSuit, firstCardRank);
            }
            if (state.containsTrumpSuit()) {
                String leastWorthy = state.findLowestCardOfSuit(myHand, playedSuit);

                if (leastWorthy.contains("K-3")){

                    String legitCard = state.findCardAboveRank(myHand,playedSuit,"4");
                    clearSelection();
                    return legitCard;

                }
                clearSelection();
                return leastWorthy;

            }

            if (state.hasCardAbove(myHand, playedSuit, firstCardRank)) {

                clearSelection();
                return state.findCardAboveRank(myHand, playedSuit, firstCardRank);
            }
            if (state.hasWeakCardOfSuit(myHand, playedSuit)) {

                String weak = state.pickWeakCardOfSuit(myHand, playedSuit);
                clearSelection();
                return weak;
            }

            String leastWorthy = state.findLowestCardOfSuit(myHand, playedSuit);
            if (leastWorthy.contains("K-3")) {
                if (state.hasCardAbove(myHand, "K", "4")){

                    String legitCard = state.findCardAboveRank(myHand, "K", "4");
                    clearSelection();
                    return legitCard;
                }
                if (state.hasCardAbove(myHand, playedSuit, "6")){
                    String legitCard = state.getRank(state.findCardAboveRank(myHand, playedSuit, "6")) < 10 ? state.findCardAboveRank(myHand, playedSuit, "6") : leastWorthy;
                    clearSelection();
                    return legitCard;
                }
            }
            clearSelection();
            return leastWorthy;
        }

        if (!state.containsTrumpSuit()) {
            if (state.findHighestCardOfSuit(state.playedCards, playedSuit).equals(excludedA) || state.findHighestCardOfSuit(state.playedCards, playedSuit).equals(excludedB)){
                String leastWorthy = state.findLowestRankCard(myHand);

                if (leastWorthy.contains("K-3")) {

                    if (state.hasNonSpecialCard(myHand)) {
                        leastWorthy = state.pickNonSpecialCard(myHand);
                    }
                }

                clearSelection();
                return leastWorthy;

            }
        }else {
            if (state.canPass && state.canRaise) {
                if (excludedA.contains(state.trumpSuit) || excludedB.contains(state.trumpSuit)){

                    if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(excludedA) || state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(excludedB)){

                        if (state.hasCardMatchingBoth(myHand, "3", "K")) {

                            String threeOfHearts = state.findCardContainingBoth(myHand, "3", "K");
                            clearSelection();
                            return threeOfHearts;
                        }
                        if (state.hasCardAbove(myHand, "N", "9")) {

                            String topTwoCards = state.findCardAboveRank(myHand, "N", "9");
                            clearSelection();
                            return topTwoCards;
                        }
                        if (state.containsSuit(myHand, "5")){

                            String fiveCardHand = state.findCardContaining(myHand, "5");
                            clearSelection();
                            return fiveCardHand;

                        }
                    }
                }


            }
        }
        if (state.hasCardContaining(myHand, state.trumpSuit)){
            if (!state.hasPlayedSuit("K-3") && !(state.hasPlayedSuit("10"))
                    && !(state.hasPlayedSuit("11")) && !(state.hasPlayedSuit("12")) && !(state.hasPlayedSuit("14")) && !(state.hasPlayedSuit("13"))) {
                String leastWorthy = state.findLowestRankCard(myHand);

                if (leastWorthy.contains("K-3")){

                    if (state.hasNonSpecialCard(myHand)){

                        leastWorthy = state.pickNonSpecialCard(myHand);
                    }
                }
                clearSelection();
                return leastWorthy;

            }else {
                if (state.containsTrumpSuit()){
                    if (state.canPass && !excludedA.equals("N")){
                        if (excludedA.contains(state.trumpSuit)){
                            if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(excludedA)){
                                if (state.hasCardMatchingBoth(myHand, "3", "K")){

                                    String threeOfHearts = state.findCardContainingBoth(myHand, "3", "K");
                                    clearSelection();
                                    return threeOfHearts;
                                }
                            }
                            if (state.hasCardAbove(myHand, state.trumpSuit, "10")) {

                                String topTwoCards = state.findCardAboveRank(myHand, state.trumpSuit, "10");
                                clearSelection();
                                return topTwoCards;
                            }
                            if (state.hasCardAbove(myHand, "K", "6")){

                                String topTwoCards = state.findCardAboveRank(myHand, "K", "6");
                                clearSelection();
                                return topTwoCards;
                            }
                            String leastWorthy = state.findLowestCardOfSuit(myHand, state.trumpSuit);
                            if (leastWorthy.contains("K-3")){
                                if (state.hasCardAbove(myHand, "K", "4")){

                                    String legitCard = state.findCardAboveRank(myHand, "K", "4");
                                    clearSelection();
                                    return legitCard;
                                }

                            }
                            clearSelection();
                            return leastWorthy;

                        }else {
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
                            clearSelection();
                            return leastWorthy;
                        }

                    }else {
                        if (state.canRaise && !excludedB.equals("N")){
                            if (excludedB.contains(state.trumpSuit)){
                                if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(excludedB)){
                                    if (state.hasCardMatchingBoth(myHand, "3", "K")){

                                        String threeOfHearts = state.findCardContainingBoth(myHand, "3", "K");
                                        clearSelection();
                                        return threeOfHearts;
                                    }
                                }
                                if (state.hasCardAbove(myHand, state.trumpSuit, "10")) {

                                    String topTwoCards = state.findCardAboveRank(myHand, state.trumpSuit, "10");
                                    clearSelection();
                                    return topTwoCards;
                                }
                                if (state.hasCardAbove(myHand, "K", "6")){

                                    String topTwoCards = state.findCardAboveRank(myHand, "K", "6");
                                    clearSelection();
                                    return topTwoCards;
                                }
                                String leastWorthy = state.findLowestCardOfSuit(myHand, state.trumpSuit);
                                if (leastWorthy.contains("K-3")){
                                    if (state.hasCardAbove(myHand, "K", "4")){

                                        String legitCard = state.findCardAboveRank(myHand, "K", "4");
                                        clearSelection();
                                        return legitCard;
                                    }

                                }
                                clearSelection();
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
                                clearSelection();
                                return leastWorthy;
                            }

                        }
                    }

                }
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
                clearSelection();
                return leastWorthy;
            }
        }else {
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
            clearSelection();
            return leastWorthy;
        }
    }

	private String resolveAnswer2(ArrayList<String> hand, boolean isBelow) {

		String c1Suit = state.getSuit(state.playedCards.get(0));
		int c1Rank1 = state.getRank(state.playedCards.get(0));
		String rnk = String.valueOf(c1Rank1);
		System.out.println("SECOND   ::::: " + excludedA);
		// Follow the led suit when the hand holds it
		if (state.hasCardContaining(hand, c1Suit)) {
			sameSuitRules:
			{
				if (!isBelow) {
					String firstRank = String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString()));
					if (!state.hasCardMatchingBoth(hand, firstRank, state.getSuit(state.activity.firstCardView.getTag().toString()))) {
						if (state.hasPlayedSuit("14")) {
							if (state.hasAceOfSuit(hand, c1Suit)) {
								if (c1Suit.equalsIgnoreCase("K") && state.hasAceOfSuit(hand, "K")) {
									if (!state.activity.suitCut[0] || state.trumpSuit.equals("K")) {
										if (state.activity.kaliCount >= 2) {
											String aceCard = state.findAceOfSuit(hand, "K");
											clearSelection();
											return aceCard;
										}
									}
								}
								if (c1Suit.equalsIgnoreCase("L") && state.hasAceOfSuit(hand, "L")) {
									if (!state.activity.suitCut[1] || state.trumpSuit.equals("L")) {
										if (state.activity.lalCount >= 2) {
											String aceCard = state.findAceOfSuit(hand, "L");
											clearSelection();
											return aceCard;
										}
									}
								}
								if (c1Suit.equalsIgnoreCase("S") && state.hasAceOfSuit(hand, "S")) {
									if (!state.activity.suitCut[2] || state.trumpSuit.equals("S")) {
										if (state.activity.suriCount >= 2) {
											String aceCard = state.findAceOfSuit(hand, "S");
											clearSelection();
											return aceCard;
										}
									}
								}
								if (c1Suit.equalsIgnoreCase("F") && state.hasAceOfSuit(hand, "F")) {
									if (!state.activity.suitCut[3] || state.trumpSuit.equals("F")) {
										if (state.activity.fullyCount >= 2) {
											String aceCard = state.findAceOfSuit(hand, "F");
											clearSelection();
											return aceCard;
										}
									}
								}
								if (c1Suit.equalsIgnoreCase("K") && state.hasCardMatchingBoth(hand, "13", "K")) {
									if (state.activity.kaliCount >= 3 && (!state.activity.suitCut[0] || state.trumpSuit.equals("K"))) {
										String aceCard = state.findCardContainingBoth(hand, "13", "K");
										clearSelection();
										return aceCard;
									}
								}
								if (c1Suit.equalsIgnoreCase("L") && state.hasCardMatchingBoth(hand, "13", "L")) {
									if (state.activity.lalCount >= 3 && (!state.activity.suitCut[1] || state.trumpSuit.equals("L"))) {
										String aceCard = state.findCardContainingBoth(hand, "13", "L");
										clearSelection();
										return aceCard;
									}
								}
								if (c1Suit.equalsIgnoreCase("S") && state.hasCardMatchingBoth(hand, "13", "S")) {
									if (state.activity.suriCount >= 3 && (!state.activity.suitCut[2] || state.trumpSuit.equals("S"))) {
										String aceCard = state.findCardContainingBoth(hand, "13", "S");
										clearSelection();
										return aceCard;
									}
								}
								if (c1Suit.equalsIgnoreCase("F") && state.hasCardMatchingBoth(hand, "13", "F")) {
									if (state.activity.fullyCount >= 3 && (!state.activity.suitCut[3] || state.trumpSuit.equals("F"))) {
										String aceCard = state.findCardContainingBoth(hand, "13", "F");
										clearSelection();
										return aceCard;
									}
								}
							}
							if (state.hasWeakCardOfSuit(hand, c1Suit)) {
								String weakCard = state.pickWeakCardOfSuit(hand, c1Suit);
								clearSelection();
								return weakCard;
							}
							if (state.hasMidCardOfSuit(hand, c1Suit)) {
								String midCard = state.pickMidCardOfSuit(hand, c1Suit);
								clearSelection();
								return midCard;
							}
						}
						break sameSuitRules;
					}
				}
				if (isBelow && !state.canPass) {
					String firstRank = String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString()));
					if (state.hasCardMatchingBoth(hand, firstRank, state.getSuit(state.activity.firstCardView.getTag().toString()))) {
						if (state.hasPlayedSuit("14")) {
							if (state.hasCardMatchingBoth(hand, "3", c1Suit) && c1Suit.equals("K")) {
								if (state.activity.kaliCount >= 2) {
									String highCard = state.findCardContainingBoth(hand, "3", c1Suit);
									clearSelection();
									return highCard;
								}
							}
							String partnerRank = String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString()));
							if (state.hasCardMatchingBoth(hand, partnerRank, state.getSuit(state.activity.firstCardView.getTag().toString()))) {
								if (c1Suit.equals(state.getSuit(state.activity.firstCardView.getTag().toString()))) {
									if (state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(c1Suit)) {
										if (state.trumpSuit.equals("K") && state.hasCardMatchingBoth(hand, "3", "K") && c1Suit.equals("K")) {
											if (state.activity.kaliCount >= 2) {
												String highCard = state.findCardContainingBoth(hand, "3", "K");
												clearSelection();
												return highCard;
											}
										}
										String matchRank = String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString()));
										String highCard = state.findCardContainingBoth(hand, matchRank, state.getSuit(state.activity.firstCardView.getTag().toString()));
										clearSelection();
										return highCard;
									}
								}
							}
							if (state.hasCardAbove(hand, c1Suit, "10")) {
								String highCard = state.findCardAboveRank(hand, c1Suit, "10");
								clearSelection();
								return highCard;
							}
							break sameSuitRules;
						}
						if (state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(c1Suit)) {
							String matchRank = String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString()));
							String highCard = state.findCardContainingBoth(hand, matchRank, state.getSuit(state.activity.firstCardView.getTag().toString()));
							clearSelection();
							return highCard;
						}
						break sameSuitRules;
					}
				}
				if (!state.canRaise) {
					String secondRank = String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString()));
					if (state.hasCardMatchingBoth(hand, secondRank, state.getSuit(state.activity.secondCardView.getTag().toString()))) {
						if (state.hasPlayedSuit("14")) {
							if (state.hasCardMatchingBoth(hand, "3", c1Suit) && c1Suit.equals("K")) {
								if (state.activity.kaliCount >= 2) {
									String highCard = state.findCardContainingBoth(hand, "3", c1Suit);
									clearSelection();
									return highCard;
								}
							}
							String partnerRank = String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString()));
							if (state.hasCardMatchingBoth(hand, partnerRank, state.getSuit(state.activity.secondCardView.getTag().toString()))) {
								if (c1Suit.equals(state.getSuit(state.activity.secondCardView.getTag().toString()))) {
									if (state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(c1Suit)) {
										if (state.trumpSuit.equals("K") && state.hasCardMatchingBoth(hand, "3", "K") && c1Suit.equals("K")) {
											if (state.activity.kaliCount >= 2) {
												String highCard = state.findCardContainingBoth(hand, "3", "K");
												clearSelection();
												return highCard;
											}
										}
										String matchRank = String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString()));
										String highCard = state.findCardContainingBoth(hand, matchRank, state.getSuit(state.activity.secondCardView.getTag().toString()));
										clearSelection();
										return highCard;
									}
								}
							}
							if (state.hasCardAbove(hand, c1Suit, "10")) {
								String highCard = state.findCardAboveRank(hand, c1Suit, "10");
								clearSelection();
								return highCard;
							}
							break sameSuitRules;
						}
						if (state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(c1Suit)) {
							String matchRank = String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString()));
							String highCard = state.findCardContainingBoth(hand, matchRank, state.getSuit(state.activity.secondCardView.getTag().toString()));
							clearSelection();
							return highCard;
						}
						break sameSuitRules;
					}
				}
				if (state.hasPlayedSuit("14") && isBelow) {
					if (c1Suit.equals("K") && state.activity.suitCut[0]) {
						if (state.hasCardAbove(hand, c1Suit, "10")) {
							String highCard = state.findCardAboveRank(hand, c1Suit, "10");
							clearSelection();
							return highCard;
						}
					} else if (c1Suit.equals("L") && state.activity.suitCut[1]) {
						if (state.hasCardAbove(hand, c1Suit, "10")) {
							String highCard = state.findCardAboveRank(hand, c1Suit, "10");
							clearSelection();
							return highCard;
						}
					} else if (c1Suit.equals("S") && state.activity.suitCut[2]) {
						if (state.hasCardAbove(hand, c1Suit, "10")) {
							String highCard = state.findCardAboveRank(hand, c1Suit, "10");
							clearSelection();
							return highCard;
						}
					} else if (c1Suit.equals("F")) {
						if (state.activity.suitCut[3] && state.hasCardAbove(hand, c1Suit, "10")) {
							String highCard = state.findCardAboveRank(hand, c1Suit, "10");
							clearSelection();
							return highCard;
						}
					}
				}
			}
			if (state.canPass) {
				if (!excludedA.equals("N")) {
					if (state.getRank(excludedA) == 14) {
						if (state.hasCardMatchingBoth(hand, "3", c1Suit) && c1Suit.equals("K")) {
							String highCard = state.findCardContainingBoth(hand, "3", c1Suit);
							clearSelection();
							return highCard;
						}
						if (state.hasCardAbove(hand, c1Suit, "10")) {
							String highCard = state.findCardAboveRank(hand, c1Suit, "10");
							clearSelection();
							return highCard;
						}
						if (state.hasCardMatchingBoth(hand, "5", c1Suit)) {
							String highCard = state.findCardContainingBoth(hand, "5", c1Suit);
							clearSelection();
							return highCard;
						}
					}
				} else if (state.hasPlayedSuit("14")) {
					if (state.getSuit(excludedA).equals("K") && !state.activity.suitCut[0]) {
						if (state.hasCardAbove(hand, c1Suit, "10")) {
							String highCard = state.findCardAboveRank(hand, c1Suit, "10");
							clearSelection();
							return highCard;
						}
					} else if (state.getSuit(excludedA).equals("L") && !state.activity.suitCut[1]) {
						if (state.hasCardAbove(hand, c1Suit, "10")) {
							String highCard = state.findCardAboveRank(hand, c1Suit, "10");
							clearSelection();
							return highCard;
						}
					} else if (state.getSuit(excludedA).equals("S") && !state.activity.suitCut[2]) {
						if (state.hasCardAbove(hand, c1Suit, "10")) {
							String highCard = state.findCardAboveRank(hand, c1Suit, "10");
							clearSelection();
							return highCard;
						}
					} else if (state.getSuit(excludedA).equals("F")) {
						if (!state.activity.suitCut[3] && state.hasCardAbove(hand, c1Suit, "10")) {
							String highCard = state.findCardAboveRank(hand, c1Suit, "10");
							clearSelection();
							return highCard;
						}
					}
					String lowCard = state.findLowestCardOfSuit(hand, c1Suit);
					clearSelection();
					return lowCard;
				}
			} else if (state.canRaise) {
				if (!excludedB.equals("N")) {
					if (state.getRank(excludedB) == 14) {
						if (state.hasCardMatchingBoth(hand, "3", c1Suit) && c1Suit.equals("K")) {
							String highCard = state.findCardContainingBoth(hand, "3", c1Suit);
							clearSelection();
							return highCard;
						}
						if (state.hasCardAbove(hand, c1Suit, "10")) {
							String highCard = state.findCardAboveRank(hand, c1Suit, "10");
							clearSelection();
							return highCard;
						}
						if (state.hasCardMatchingBoth(hand, "5", c1Suit)) {
							String highCard = state.findCardContainingBoth(hand, "5", c1Suit);
							clearSelection();
							return highCard;
						}
					}
				} else if (state.hasPlayedSuit("14")) {
					if (state.getSuit(excludedB).equals("K") && !state.activity.suitCut[0]) {
						if (state.hasCardAbove(hand, c1Suit, "10")) {
							String highCard = state.findCardAboveRank(hand, c1Suit, "10");
							clearSelection();
							return highCard;
						}
					} else if (state.getSuit(excludedB).equals("L") && !state.activity.suitCut[1]) {
						if (state.hasCardAbove(hand, c1Suit, "10")) {
							String highCard = state.findCardAboveRank(hand, c1Suit, "10");
							clearSelection();
							return highCard;
						}
					} else if (state.getSuit(excludedB).equals("S") && !state.activity.suitCut[2]) {
						if (state.hasCardAbove(hand, c1Suit, "10")) {
							String highCard = state.findCardAboveRank(hand, c1Suit, "10");
							clearSelection();
							return highCard;
						}
					} else if (state.getSuit(excludedB).equals("F")) {
						if (!state.activity.suitCut[3] && state.hasCardAbove(hand, c1Suit, "10")) {
							String highCard = state.findCardAboveRank(hand, c1Suit, "10");
							clearSelection();
							return highCard;
						}
					}
					String lowCard = state.findLowestCardOfSuit(hand, c1Suit);
					clearSelection();
					return lowCard;
				}
			}
			if (c1Suit.equals("K") && rnk.equals("3")) {
				if (state.hasAceOfSuit(hand, c1Suit)) {
					String aceCard = state.findAceOfSuit(hand, c1Suit);
					clearSelection();
					return aceCard;
				}
				if (state.hasCardAbove(hand, "K", "13")) {
					String highCard = state.findCardAboveRank(hand, "K", "13");
					clearSelection();
					return highCard;
				}
				if (state.hasCardAbove(hand, "K", "12")) {
					String highCard = state.findCardAboveRank(hand, "K", "12");
					clearSelection();
					return highCard;
				}
				if (state.hasCardAbove(hand, "K", "10")) {
					String highCard = state.findCardAboveRank(hand, "K", "10");
					clearSelection();
					return highCard;
				}
				if (state.hasCardAbove(hand, "K", "6")) {
					String highCard = state.findCardAboveRank(hand, "K", "6");
					clearSelection();
					return highCard;
				}
				String lowCard = state.findLowestCardOfSuit(hand, c1Suit);
				if (lowCard.contains("K-3")) {
					if (state.hasWeakCardOfSuit(hand, c1Suit)) {
						String weakCard = state.pickWeakCardOfSuit(hand, c1Suit);
						clearSelection();
						return weakCard;
					}
					if (state.hasMidCardOfSuit(hand, c1Suit)) {
						String midCard = state.pickMidCardOfSuit(hand, c1Suit);
						clearSelection();
						return midCard;
					}
					if (state.hasNonSpecialCardOfSuit(hand, c1Suit)) {
						String safeCard = state.pickNonSpecialCardOfSuit(hand, c1Suit);
						clearSelection();
						return safeCard;
					}
					String lowCard2 = state.hasCardAbove(hand, "K", "4") ? state.findCardAboveRank(hand, "K", "4") : lowCard;
					clearSelection();
					return lowCard2;
				}
				clearSelection();
				return lowCard;
			}
			if (state.hasCardAbove(hand, c1Suit, rnk)) {
				if (isBelow && !state.canPass) {
					if (state.hasCardMatchingAll(hand, state.getSuit(state.activity.firstCardView.getTag().toString()), String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())))) {
						if (state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(c1Suit)) {
							String highCard = state.findLastCardMatchingBoth(hand, state.getSuit(state.activity.firstCardView.getTag().toString()), String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())));
							clearSelection();
							return highCard;
						}
					}
				} else if (isBelow && !state.canRaise) {
					if (state.hasCardMatchingAll(hand, state.getSuit(state.activity.secondCardView.getTag().toString()), String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())))) {
						if (state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(c1Suit)) {
							String highCard = state.findLastCardMatchingBoth(hand, state.getSuit(state.activity.secondCardView.getTag().toString()), String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())));
							clearSelection();
							return highCard;
						}
					}
				}
				if (rnk.equals("14")) {
					if (state.getRank(state.findCardAboveRank(hand, c1Suit, rnk)) == 14 && isBelow && state.hasCardAbove(hand, c1Suit, "10")) {
						String highCard = state.findCardAboveRank(hand, c1Suit, "10");
						clearSelection();
						return state.getRank(highCard) == 14 && state.hasCardMatchingBoth(hand, "5", c1Suit) ? state.findCardContainingBoth(hand, "5", c1Suit) : highCard;
					}
				}
				String aPlay = "N";
				if (state.hasCardAbove(hand, c1Suit, rnk)) {
					aPlay = state.findCardAboveRank(hand, c1Suit, rnk);
				}
				if (aPlay.contains("K-3")) {
					if (state.hasCardAbove(hand, "K", "4")) {
						String lowCard3 = state.findCardAboveRank(hand, c1Suit, "4");
						if (lowCard3.contains("5")) {
							if (state.hasCardAbove(hand, c1Suit, "6")) {
								String lowCard6 = state.getRank(state.findCardAboveRank(hand, c1Suit, "6")) < 10 ? state.findCardAboveRank(hand, c1Suit, "6") : lowCard3;
								clearSelection();
								return lowCard6;
							}
							clearSelection();
							return lowCard3;
						}
						clearSelection();
						return lowCard3;
					}
					String aPlay2 = state.findLowestCardOfSuit(hand, c1Suit);
					if (aPlay2.contains("K-3")) {
						if (state.hasWeakCardOfSuit(hand, c1Suit)) {
							aPlay2 = state.pickWeakCardOfSuit(hand, c1Suit);
						} else if (state.hasNonSpecialCardOfSuit(hand, c1Suit)) {
							aPlay2 = state.pickNonSpecialCardOfSuit(hand, c1Suit);
						}
					}
					clearSelection();
					return aPlay2;
				}
				if (aPlay.contains("5") && state.hasCardAbove(hand, c1Suit, "6")) {
					String lowCard6 = state.getRank(state.findCardAboveRank(hand, c1Suit, "6")) < 10 ? state.findCardAboveRank(hand, c1Suit, "6") : aPlay;
					clearSelection();
					return lowCard6;
				}
				clearSelection();
				return aPlay;
			}
			if (state.hasWeakCardOfSuit(hand, c1Suit)) {
				String weakCard = state.pickWeakCardOfSuit(hand, c1Suit);
				clearSelection();
				return weakCard;
			}
			String lowCard = state.findLowestCardOfSuit(hand, c1Suit);
			if (!lowCard.contains("K-3") && !lowCard.contains("5")) {
				clearSelection();
				return lowCard;
			}
			String lowCard2 = state.findLowCard(hand, c1Suit);
			if (lowCard2.contains("K-3") && state.hasCardAbove(hand, "K", "4")) {
				lowCard2 = state.findCardAboveRank(hand, c1Suit, "4");
				if (lowCard2.contains("5")) {
					if (state.hasWeakCardOfSuit(hand, c1Suit)) {
						String weakCard = state.pickWeakCardOfSuit(hand, c1Suit);
						clearSelection();
						return weakCard;
					}
					clearSelection();
					return lowCard2;
				}
			}
			if (state.hasWeakCardOfSuit(hand, c1Suit)) {
				String weakCard = state.pickWeakCardOfSuit(hand, c1Suit);
				clearSelection();
				return weakCard;
			}
			clearSelection();
			return lowCard2;
		}
		if (isBelow && excludedA.contains(state.trumpSuit + "-14") && c1Suit.equals(state.trumpSuit) && rnk.equals("14")) {
			if (state.containsSuit(hand, "K-3")) {
				String lowCard = state.findCardContainingBoth(hand, "3", "K");
				clearSelection();
				return lowCard;
			}
			if (state.hasCardAbove(hand, "N", "9")) {
				String highCard = state.findCardAboveRank(hand, "N", "9");
				clearSelection();
				return highCard;
			}
		}
		if (state.hasCardContaining(hand, state.trumpSuit)) {
			if (!rnk.equals("10") && !rnk.equals("11") && !rnk.equals("12") && !rnk.equals("13") && !rnk.equals("14") && !rnk.equals("5")) {
				// Low-value lead: cut with a trump other than the K-3, else dispose of a low card
				if (rnk.equals("3") && c1Suit.equals("K")) {
					if (state.hasAceOfSuit(hand, state.trumpSuit)) {
						String aceCard = state.findAceOfSuit(hand, state.trumpSuit);
						clearSelection();
						return aceCard;
					}
					if (state.hasCardAbove(hand, state.trumpSuit, "10")) {
						String highCard = state.findCardAboveRank(hand, state.trumpSuit, "10");
						clearSelection();
						return highCard;
					}
					clearSelection();
					return state.findHighestCardOfSuit(hand, state.trumpSuit);
				}
				if (state.hasNonSpecialCardOfSuit(hand, state.trumpSuit)) {
					String lowCard = state.pickNonSpecialCardOfSuit(hand, state.trumpSuit);
					clearSelection();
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
				clearSelection();
				return lowCard;
			}
			// Valuable lead: cut with the lowest trump
			String lowCard = state.findLowestCardOfSuit(hand, state.trumpSuit);
			if (lowCard.contains("K-3") && state.hasCardAbove(hand, "K", "4")) {
				String lowCard2 = state.findCardAboveRank(hand, "K", "4");
				clearSelection();
				return lowCard2;
			}
			clearSelection();
			return lowCard;
		}
		String lowCard = state.findLowestRankCard(hand);
		if (state.hasPlayedSuit(state.trumpSuit) && (lowCard.contains("K-3") || lowCard.contains("5") || lowCard.contains("10") || lowCard.contains("11")
				|| lowCard.contains("12") || lowCard.contains("13") || lowCard.contains("14")) && state.hasWeakCard(hand)) {
			String weakCard = state.pickWeakCard(hand);
			clearSelection();
			return weakCard;
		}
		if (lowCard.contains("K-3")) {
			if (state.hasCardAbove(hand, "N", "3")) {
				String highCard = state.findCardAboveRank(hand, "N", "3");
				clearSelection();
				return highCard;
			}
			clearSelection();
			return lowCard;
		}
		if (state.hasWeakCard(hand)) {
			String weakCard = state.pickWeakCard(hand);
			clearSelection();
			return weakCard;
		}
		if (state.hasMidCard(hand)) {
			String midCard = state.pickMidCard(hand);
			clearSelection();
			return midCard;
		}
		String safeCard = state.hasNonSpecialCard(hand) ? state.pickNonSpecialCard(hand) : lowCard;
		clearSelection();
		return safeCard;
	}

    private String decideMove(ArrayList<String> cards, boolean onlyEmptySlots) {
        String slot0TagB = state.playedCards.get(0);
        String activitySlot0Suit = state.getSuit(state.playedCards.get(0));
        String highestRankCardPlayed = String.valueOf(state.getHighestRank());
        System.out.println("FOURTH   ::::: " + excludedA);
        if (state.canPass && state.canRaise) {
            if (state.cardNames.equals("K")) {
                if (state.hasPlayedSuit("K-3")) {
                    if (state.hasPlayedSuit(state.trumpSuit) && !state.cardNames.equals(state.trumpSuit)) {
                        if (!state.hasCardContaining(cards, activitySlot0Suit)) {
                            if (state.hasCardContaining(cards, state.trumpSuit)) {
                                if (state.trumpSuit.equals("K") && state.hasAceOfSuit(cards, "K")) {
                                    if (!state.activity.suitCut[0]) {
                                        String k = state.findAceOfSuit(cards, "K");
                                        clearSelection();
                                        return k;
                                    }
                                }
                                if (state.hasCardAbove(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {
                                    String k = state.findCardAboveRank(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                                    clearSelection();
                                    return k;
                                }
                            }
                        }
                    } else if (state.hasCardContaining(cards, activitySlot0Suit)) {
                        if (state.hasPlayedSuit(state.trumpSuit) && !activitySlot0Suit.equals(state.trumpSuit) && excludedA.contains(state.trumpSuit)) {
                            if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(excludedA)) {
                                if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                                    String l = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                                    clearSelection();
                                    return l;
                                }
                                if (state.hasCardMatchingBoth(cards, "5", activitySlot0Suit)) {
                                    String x = state.findCardContainingBoth(cards, "5", activitySlot0Suit);
                                    clearSelection();
                                    return x;
                                }
                            } else if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(excludedB)) {
                                if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                                    String l = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                                    clearSelection();
                                    return l;
                                }
                                if (state.hasCardMatchingBoth(cards, "5", activitySlot0Suit)) {
                                    String x = state.findCardContainingBoth(cards, "5", activitySlot0Suit);
                                    clearSelection();
                                    return x;
                                }
                            } else if (!activitySlot0Suit.equals(state.trumpSuit)) {
                                if (state.hasWeakCardOfSuit(cards, activitySlot0Suit)) {
                                    String l = state.pickWeakCardOfSuit(cards, activitySlot0Suit);
                                    clearSelection();
                                    return l;
                                }
                                if (state.hasMidCardOfSuit(cards, activitySlot0Suit)) {
                                    String l = state.pickMidCardOfSuit(cards, activitySlot0Suit);
                                    clearSelection();
                                    return l;
                                }
                            } else if (activitySlot0Suit.equals(state.trumpSuit)) {
                                if (state.hasCardAbove(cards, activitySlot0Suit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit))))) {
                                    String l = state.findCardAboveRank(cards, activitySlot0Suit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit))));
                                    clearSelection();
                                    return l;
                                }
                            }
                        }
                        if (state.hasCardAbove(cards, activitySlot0Suit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit))))) {
                            String l = state.findCardAboveRank(cards, activitySlot0Suit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit))));
                            clearSelection();
                            return l;
                        }
                    } else if (state.hasCardContaining(cards, state.trumpSuit)) {
                        if (state.hasCardAbove(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {
                            String l = state.findCardAboveRank(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                            clearSelection();
                            return l;
                        }
                        if (!state.containsTrumpSuit()) {
                            if (state.hasCardAbove(cards, state.trumpSuit, "10")) {
                                String l = state.findCardAboveRank(cards, state.trumpSuit, "10");
                                clearSelection();
                                return l;
                            }
                            String l = state.findLowestCardOfSuit(cards, state.trumpSuit);
                            clearSelection();
                            return l;
                        }
                    }
                }
            } else if (state.hasPlayedSuit("K-3")) {
                if (state.hasPlayedSuit(state.trumpSuit) && !state.cardNames.equals(state.trumpSuit)) {
                    if (!state.hasCardContaining(cards, activitySlot0Suit)) {
                        if (state.hasCardContaining(cards, state.trumpSuit)) {
                            if (state.hasCardAbove(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {
                                String l = state.findCardAboveRank(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                                clearSelection();
                                return l;
                            }
                        }
                    }
                } else if (state.hasCardContaining(cards, activitySlot0Suit)) {
                    if (state.hasCardAbove(cards, activitySlot0Suit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit))))) {
                        String l = state.findCardAboveRank(cards, activitySlot0Suit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit))));
                        clearSelection();
                        return l;
                    }
                } else if (state.hasCardContaining(cards, state.trumpSuit)) {
                    if (state.hasCardAbove(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {
                        String l = state.findCardAboveRank(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                        clearSelection();
                        return l;
                    }
                }
            } else if (state.containsTrumpSuit() && !state.hasCardContaining(cards, activitySlot0Suit)) {
                if (state.getHighestTrump().contains(excludedA)) {
                    if (state.hasCardMatchingBoth(cards, "3", "K")) {
                        String x = state.findCardContainingBoth(cards, "3", "K");
                        clearSelection();
                        return x;
                    }
                    if (state.hasCardAbove(cards, "N", "9")) {
                        String x = state.findCardAboveRank(cards, "N", "9");
                        clearSelection();
                        return x;
                    }
                }
                if (state.getHighestTrump().contains(excludedB)) {
                    if (state.hasCardMatchingBoth(cards, "3", "K")) {
                        String x = state.findCardContainingBoth(cards, "3", "K");
                        clearSelection();
                        return x;
                    }
                    if (state.hasCardAbove(cards, "N", "9")) {
                        String x = state.findCardAboveRank(cards, "N", "9");
                        clearSelection();
                        return x;
                    }
                }
                String l = state.findHighestCardOfSuit(state.playedCards, state.trumpSuit);
                if (l.contains(excludedA)) {
                    if (activitySlot0Suit.equals("K")) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String x = state.findCardContainingBoth(cards, "3", "K");
                            clearSelection();
                            return x;
                        }
                    } else if (!state.hasCardContaining(cards, activitySlot0Suit)) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String x = state.findCardContainingBoth(cards, "3", "K");
                            clearSelection();
                            return x;
                        }
                        if (state.hasCardAbove(cards, "N", "9")) {
                            String x = state.findCardAboveRank(cards, "N", "9");
                            clearSelection();
                            return x;
                        }
                        if (state.containsSuit(cards, "5")) {
                            String x = state.findCardContaining(cards, "5");
                            clearSelection();
                            return x;
                        }
                    }
                }
                if (l.contains(excludedB)) {
                    if (activitySlot0Suit.equals("K")) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String x = state.findCardContainingBoth(cards, "3", "K");
                            clearSelection();
                            return x;
                        }
                    } else if (!state.hasCardContaining(cards, activitySlot0Suit)) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String x = state.findCardContainingBoth(cards, "3", "K");
                            clearSelection();
                            return x;
                        }
                        if (state.hasCardAbove(cards, "N", "9")) {
                            String x = state.findCardAboveRank(cards, "N", "9");
                            clearSelection();
                            return x;
                        }
                        if (state.containsSuit(cards, "5")) {
                            String x = state.findCardContaining(cards, "5");
                            clearSelection();
                            return x;
                        }
                    }
                }
            } else {
                String l = state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit);
                if (l.contains(excludedA)) {
                    if (activitySlot0Suit.equals("K")) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String x = state.findCardContainingBoth(cards, "3", "K");
                            clearSelection();
                            return x;
                        }
                    } else {
                        if (!state.hasCardContaining(cards, activitySlot0Suit)) {
                            if (state.hasCardMatchingBoth(cards, "3", "K")) {
                                String x = state.findCardContainingBoth(cards, "3", "K");
                                clearSelection();
                                return x;
                            }
                            if (state.hasCardAbove(cards, "N", "9")) {
                                String x = state.findCardAboveRank(cards, "N", "9");
                                clearSelection();
                                return x;
                            }
                            if (state.hasCardMatchingBoth(cards, "5", "")) {
                                String x = state.findCardContainingBoth(cards, "5", "");
                                clearSelection();
                                return x;
                            }
                        }
                        if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                            String x = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                            clearSelection();
                            return x;
                        }
                        if (state.hasCardMatchingBoth(cards, "5", activitySlot0Suit)) {
                            String x = state.findCardContainingBoth(cards, "5", activitySlot0Suit);
                            clearSelection();
                            return x;
                        }
                    }
                }
                if (l.contains(excludedB)) {
                    if (activitySlot0Suit.equals("K")) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String x = state.findCardContainingBoth(cards, "3", "K");
                            clearSelection();
                            return x;
                        }
                    } else {
                        if (!state.hasCardContaining(cards, activitySlot0Suit)) {
                            if (state.hasCardMatchingBoth(cards, "3", "K")) {
                                String x = state.findCardContainingBoth(cards, "3", "K");
                                clearSelection();
                                return x;
                            }
                            if (state.hasCardAbove(cards, "N", "9")) {
                                String x = state.findCardAboveRank(cards, "N", "9");
                                clearSelection();
                                return x;
                            }
                            if (state.hasCardMatchingBoth(cards, "5", "")) {
                                String x = state.findCardContainingBoth(cards, "5", "");
                                clearSelection();
                                return x;
                            }
                        }
                        if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                            String x = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                            clearSelection();
                            return x;
                        }
                        if (state.hasCardMatchingBoth(cards, "5", activitySlot0Suit)) {
                            String x = state.findCardContainingBoth(cards, "5", activitySlot0Suit);
                            clearSelection();
                            return x;
                        }
                    }
                }
            }
        }

        // The hand holds a card of the suit of the first played card.
        if (state.hasCardContaining(cards, activitySlot0Suit)) {
            if (!state.hasTrumpInPlay() || activitySlot0Suit.equals(state.trumpSuit)) {
                if (state.hasPlayedSuit("14") && state.getSuit(state.activity.firstCardView.getTag().toString()).equals(activitySlot0Suit)) {
                    if (onlyEmptySlots) {
                        if (state.hasCardMatchingBoth(cards,
                                String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())),
                                state.getSuit(state.activity.firstCardView.getTag().toString()))) {
                            if (state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(activitySlot0Suit)) {
                                if (state.trumpSuit.equals("K") && state.hasCardMatchingBoth(cards, "3", "K") && activitySlot0Suit.equals("K")) {
                                    String y = state.findCardContainingBoth(cards, "3", "K");
                                    clearSelection();
                                    return y;
                                }
                                String x = state.findCardContainingBoth(cards,
                                        String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())),
                                        state.getSuit(state.activity.firstCardView.getTag().toString()));
                                clearSelection();
                                return x;
                            }
                        }
                    }
                    if (state.hasWeakCardOfSuit(cards, activitySlot0Suit)) {
                        String x = state.pickWeakCardOfSuit(cards, activitySlot0Suit);
                        clearSelection();
                        return x;
                    }
                    if (state.hasMidCardOfSuit(cards, activitySlot0Suit)) {
                        String x = state.pickMidCardOfSuit(cards, activitySlot0Suit);
                        clearSelection();
                        return x;
                    }
                } else if (state.hasPlayedSuit("14") && state.getSuit(state.activity.secondCardView.getTag().toString()).equals(activitySlot0Suit)) {
                    if (onlyEmptySlots) {
                        if (state.hasCardMatchingBoth(cards,
                                String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())),
                                state.getSuit(state.activity.secondCardView.getTag().toString()))) {
                            if (state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(activitySlot0Suit)) {
                                if (state.trumpSuit.equals("K") && state.hasCardMatchingBoth(cards, "3", "K") && activitySlot0Suit.equals("K")) {
                                    String y = state.findCardContainingBoth(cards, "3", "K");
                                    clearSelection();
                                    return y;
                                }
                                String x = state.findCardContainingBoth(cards,
                                        String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())),
                                        state.getSuit(state.activity.secondCardView.getTag().toString()));
                                clearSelection();
                                return x;
                            }
                        }
                    }
                    if (state.hasWeakCardOfSuit(cards, activitySlot0Suit)) {
                        String x = state.pickWeakCardOfSuit(cards, activitySlot0Suit);
                        clearSelection();
                        return x;
                    }
                    if (state.hasMidCardOfSuit(cards, activitySlot0Suit)) {
                        String x = state.pickMidCardOfSuit(cards, activitySlot0Suit);
                        clearSelection();
                        return x;
                    }
                } else if (onlyEmptySlots) {
                    if (state.hasCardMatchingBoth(cards,
                            String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())),
                            state.getSuit(state.activity.firstCardView.getTag().toString()))) {
                        if (state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(activitySlot0Suit)) {
                            if (state.getHighestCard().contains(slot0TagB)) {
                                String i = state.findCardContainingBoth(cards,
                                        String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())),
                                        state.getSuit(state.activity.firstCardView.getTag().toString()));
                                clearSelection();
                                return i;
                            }
                            if (state.getRank(state.getHighestCard()) < state.getRank(state.activity.firstCardView.getTag().toString())) {
                                if (state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(activitySlot0Suit)) {
                                    String k = state.findCardContainingBoth(cards,
                                            String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())),
                                            state.getSuit(state.activity.firstCardView.getTag().toString()));
                                    clearSelection();
                                    return k;
                                }
                            }
                        }
                    }
                    if (state.hasCardMatchingBoth(cards,
                            String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())),
                            state.getSuit(state.activity.secondCardView.getTag().toString()))) {
                        if (state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(activitySlot0Suit)) {
                            if (state.getHighestCard().contains(slot0TagB)) {
                                String f = state.findCardContainingBoth(cards,
                                        String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())),
                                        state.getSuit(state.activity.secondCardView.getTag().toString()));
                                clearSelection();
                                return f;
                            }
                            if (state.getRank(state.getHighestCard()) < state.getRank(state.activity.secondCardView.getTag().toString())) {
                                if (state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(activitySlot0Suit)) {
                                    String g = state.findCardContainingBoth(cards,
                                            String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())),
                                            state.getSuit(state.activity.secondCardView.getTag().toString()));
                                    clearSelection();
                                    return g;
                                }
                            }
                        }
                    }
                }
            }

            if (state.hasPlayedSuit("K-3")) {
                if (activitySlot0Suit.equals(state.trumpSuit)) {
                    if (state.hasAceOfSuit(cards, activitySlot0Suit)) {
                        String m = state.findAceOfSuit(cards, activitySlot0Suit);
                        clearSelection();
                        return m;
                    }
                    if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                        String m = state.findHighestCardOfSuit(cards, activitySlot0Suit);
                        clearSelection();
                        return m;
                    }
                    if (state.hasCardAbove(cards, activitySlot0Suit, "5")) {
                        String k = state.findCardAboveRank(cards, activitySlot0Suit, "5");
                        clearSelection();
                        return k;
                    }
                    String m = state.findLowestCardOfSuit(cards, activitySlot0Suit);
                    if (m.contains("K-3")) {
                        String k = state.findCardAboveRank(cards, "K", "4");
                        if (k.contains("5") && state.hasCardAbove(cards, activitySlot0Suit, "6")) {
                            if (state.getRank(state.findCardAboveRank(cards, activitySlot0Suit, "6")) < 10) {
                                k = state.findCardAboveRank(cards, activitySlot0Suit, "6");
                            }
                        }
                        clearSelection();
                        return k;
                    }
                    clearSelection();
                    return m;
                }
                if (state.containsTrumpSuit()) {
                    if (!state.canPass) {
                        String m = state.findLowestCardOfSuit(cards, activitySlot0Suit);
                        if ((m.contains("K-3") || m.contains("5")) && state.hasCardAbove(cards, activitySlot0Suit, "5")) {
                            m = state.findCardAboveRank(cards, activitySlot0Suit, "5");
                        }
                        String k = m.contains("K-3") && state.hasCardAbove(cards, activitySlot0Suit, "4") ? state.findCardAboveRank(cards, activitySlot0Suit, "4") : m;
                        clearSelection();
                        return k;
                    }
                    if (excludedA.contains(state.trumpSuit)) {
                        if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                            String k = state.findHighestCardOfSuit(cards, activitySlot0Suit);
                            clearSelection();
                            return k;
                        }
                        if (state.hasCardAbove(cards, activitySlot0Suit, "5")) {
                            String k = state.findCardAboveRank(cards, activitySlot0Suit, "5");
                            clearSelection();
                            return k;
                        }
                        String m = state.findLowestCardOfSuit(cards, activitySlot0Suit);
                        if (m.contains("K-3")) {
                            String k = state.findCardAboveRank(cards, "K", "4");
                            if (k.contains("5") && state.hasCardAbove(cards, activitySlot0Suit, "6")) {
                                if (state.getRank(state.findCardAboveRank(cards, activitySlot0Suit, "6")) < 10) {
                                    k = state.findCardAboveRank(cards, activitySlot0Suit, "6");
                                }
                            }
                            clearSelection();
                            return k;
                        }
                        clearSelection();
                        return m;
                    }
                }
            }
            if (activitySlot0Suit.equals(state.trumpSuit)) {
                if (state.canPass) {
                    if (!activitySlot0Suit.equals(state.getSuit(excludedA))) {
                        if (state.hasCardAbove(cards, activitySlot0Suit, String.valueOf(state.getRank(state.getHighestCard())))) {
                            String k = state.findCardAboveRank(cards, activitySlot0Suit, String.valueOf(state.getRank(state.getHighestCard())));
                            clearSelection();
                            return k;
                        }
                        if (state.getHighestCard().equals(excludedA)) {
                            if (activitySlot0Suit.equals("K") && state.hasCardMatchingBoth(cards, "K", "3")) {
                                String y = state.findCardContainingBoth(cards, "K", "3");
                                clearSelection();
                                return y;
                            }
                            if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                                String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                                clearSelection();
                                return k;
                            }
                            if (state.hasCardMatchingBoth(cards, activitySlot0Suit, "5")) {
                                String y = state.findCardContainingBoth(cards, activitySlot0Suit, "5");
                                clearSelection();
                                return y;
                            }
                        }
                    } else if (!activitySlot0Suit.equals(state.getSuit(excludedB))) {
                        if (state.hasCardAbove(cards, activitySlot0Suit, String.valueOf(state.getRank(state.getHighestCard())))) {
                            String k = state.findCardAboveRank(cards, activitySlot0Suit, String.valueOf(state.getRank(state.getHighestCard())));
                            clearSelection();
                            return k;
                        }
                        if (state.getHighestCard().equals(excludedB)) {
                            if (activitySlot0Suit.equals("K") && state.hasCardMatchingBoth(cards, "K", "3")) {
                                String y = state.findCardContainingBoth(cards, "K", "3");
                                clearSelection();
                                return y;
                            }
                            if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                                String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                                clearSelection();
                                return k;
                            }
                            if (state.hasCardMatchingBoth(cards, activitySlot0Suit, "5")) {
                                String y = state.findCardContainingBoth(cards, activitySlot0Suit, "5");
                                clearSelection();
                                return y;
                            }
                        }
                    }
                }
                if (state.hasCardAbove(cards, activitySlot0Suit, String.valueOf(state.getRank(state.getHighestCard())))) {
                    String k = state.findCardAboveRank(cards, activitySlot0Suit, String.valueOf(state.getRank(state.getHighestCard())));
                    clearSelection();
                    return k;
                }
                String k = state.findLowestCardOfSuit(cards, activitySlot0Suit);
                if (k.contains("K-3") && state.hasCardAbove(cards, "K", "4")) {
                    String m = state.findCardAboveRank(cards, "K", "4");
                    clearSelection();
                    return m;
                }
                String m = k.contains("5") && state.hasWeakCardOfSuit(cards, activitySlot0Suit) ? state.pickWeakCardOfSuit(cards, activitySlot0Suit) : k;
                clearSelection();
                return m;
            }
            if (state.containsTrumpSuit()) {
                if (state.canPass && state.canRaise) {
                    if (excludedA.contains(state.trumpSuit)) {
                        if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                            String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                            clearSelection();
                            return k;
                        }
                        if (state.hasCardMatchingBoth(cards, activitySlot0Suit, "5")) {
                            String y = state.findCardContainingBoth(cards, activitySlot0Suit, "5");
                            clearSelection();
                            return y;
                        }
                        String k = state.findLowestCardOfSuit(cards, activitySlot0Suit);
                        if (k.contains("K-3") && state.hasCardAbove(cards, "K", "4")) {
                            String m = state.findCardAboveRank(cards, "K", "4");
                            clearSelection();
                            return m;
                        }
                        clearSelection();
                        return k;
                    }
                    if (excludedB.contains(state.trumpSuit)) {
                        if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                            String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                            clearSelection();
                            return k;
                        }
                        if (state.hasCardMatchingBoth(cards, activitySlot0Suit, "5")) {
                            String y = state.findCardContainingBoth(cards, activitySlot0Suit, "5");
                            clearSelection();
                            return y;
                        }
                        String k = state.findLowestCardOfSuit(cards, activitySlot0Suit);
                        if (k.contains("K-3") && state.hasCardAbove(cards, "K", "4")) {
                            String m = state.findCardAboveRank(cards, "K", "4");
                            clearSelection();
                            return m;
                        }
                        clearSelection();
                        return k;
                    }
                    String k = state.findLowestCardOfSuit(cards, activitySlot0Suit);
                    if (!k.contains("K-3") && !k.contains("5")) {
                        clearSelection();
                        return k;
                    }
                    if (k.contains("K-3") && state.hasCardAbove(cards, activitySlot0Suit, "4")) {
                        k = state.findCardAboveRank(cards, activitySlot0Suit, "4");
                    }
                    if (k.contains("5") && state.hasCardAbove(cards, activitySlot0Suit, "6")) {
                        if (state.getRank(state.findCardAboveRank(cards, activitySlot0Suit, "6")) < 10) {
                            k = state.findCardAboveRank(cards, activitySlot0Suit, "6");
                        }
                    }
                    clearSelection();
                    return k;
                }
            } else if (state.canPass && state.canRaise) {
                if (state.getHighestCard().contains(excludedA) && !state.containsTrumpSuit()) {
                    if (state.cardNames.equals("K")) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String y = state.findCardContainingBoth(cards, "3", "K");
                            clearSelection();
                            return y;
                        }
                        if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                            String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                            clearSelection();
                            return k;
                        }
                    } else if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                        String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                        clearSelection();
                        return k;
                    }
                } else if (state.getHighestCard().contains(excludedB) && !state.containsTrumpSuit()) {
                    if (state.cardNames.equals("K")) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String y = state.findCardContainingBoth(cards, "3", "K");
                            clearSelection();
                            return y;
                        }
                        if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                            String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                            clearSelection();
                            return k;
                        }
                    } else if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                        String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                        clearSelection();
                        return k;
                    }
                } else if (state.containsTrumpSuit()) {
                    if (state.getHighestTrump().contains(excludedA)) {
                        if (state.cardNames.equals("K")) {
                            if (state.hasCardMatchingBoth(cards, "3", "K")) {
                                String y = state.findCardContainingBoth(cards, "3", "K");
                                clearSelection();
                                return y;
                            }
                            if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                                String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                                clearSelection();
                                return k;
                            }
                        } else if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                            String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                            clearSelection();
                            return k;
                        }
                    } else {
                        if (!state.getHighestTrump().contains(excludedB)) {
                            String k = state.findLowestCardOfSuit(cards, activitySlot0Suit);
                            if (!k.contains("K-3") && !k.contains("5")) {
                                clearSelection();
                                return k;
                            }
                            if (k.contains("K-3") && state.hasCardAbove(cards, activitySlot0Suit, "4")) {
                                k = state.findCardAboveRank(cards, activitySlot0Suit, "4");
                            }
                            if (k.contains("5") && state.hasCardAbove(cards, activitySlot0Suit, "6")) {
                                if (state.getRank(state.findCardAboveRank(cards, activitySlot0Suit, "6")) < 10) {
                                    k = state.findCardAboveRank(cards, activitySlot0Suit, "6");
                                }
                            }
                            clearSelection();
                            return k;
                        }
                        if (state.cardNames.equals("K")) {
                            if (state.hasCardMatchingBoth(cards, "3", "K")) {
                                String y = state.findCardContainingBoth(cards, "3", "K");
                                clearSelection();
                                return y;
                            }
                            if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                                String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                                clearSelection();
                                return k;
                            }
                        } else if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                            String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                            clearSelection();
                            return k;
                        }
                    }
                }
            }

            if (slot0TagB.equals(state.trumpSuit) && state.hasCardAbove(cards, activitySlot0Suit, highestRankCardPlayed)) {
                clearSelection();
                return state.findCardAboveRank(cards, activitySlot0Suit, highestRankCardPlayed);
            }

            if (state.containsTrumpSuit()) {
                String k = state.findLowestCardOfSuit(cards, activitySlot0Suit);
                if (k.contains("K-3")) {
                    String m = state.findCardAboveRank(cards, activitySlot0Suit, "4");
                    clearSelection();
                    return m;
                }
                clearSelection();
                return k;
            }

            if (state.hasCardAbove(cards, activitySlot0Suit, highestRankCardPlayed)) {
                clearSelection();
                return state.findCardAboveRank(cards, activitySlot0Suit, highestRankCardPlayed);
            }

            if (state.hasWeakCardOfSuit(cards, activitySlot0Suit)) {
                String k = state.pickWeakCardOfSuit(cards, activitySlot0Suit);
                clearSelection();
                return k;
            }
            String k = state.findLowestCardOfSuit(cards, activitySlot0Suit);
            if (k.contains("K-3")) {
                if (state.hasCardAbove(cards, "K", "4")) {
                    String m = state.findCardAboveRank(cards, "K", "4");
                    clearSelection();
                    return m;
                }
                if (state.hasCardAbove(cards, activitySlot0Suit, "6")) {
                    String m = state.getRank(state.findCardAboveRank(cards, activitySlot0Suit, "6")) < 10 ? state.findCardAboveRank(cards, activitySlot0Suit, "6") : k;
                    clearSelection();
                    return m;
                }
            }
            clearSelection();
            return k;
        }

        if (state.containsTrumpSuit()) {
            if (state.canPass && state.canRaise && excludedA.contains(state.trumpSuit)) {
                if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(excludedA)) {
                    if (state.hasCardMatchingBoth(cards, "3", "K")) {
                        String y = state.findCardContainingBoth(cards, "3", "K");
                        clearSelection();
                        return y;
                    }
                    if (state.hasCardAbove(cards, "N", "9")) {
                        String k = state.findCardAboveRank(cards, "N", "9");
                        clearSelection();
                        return k;
                    }
                    if (state.containsSuit(cards, "5")) {
                        String k = state.findCardContaining(cards, "5");
                        clearSelection();
                        return k;
                    }
                } else if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(excludedB)) {
                    if (state.hasCardMatchingBoth(cards, "3", "K")) {
                        String y = state.findCardContainingBoth(cards, "3", "K");
                        clearSelection();
                        return y;
                    }
                    if (state.hasCardAbove(cards, "N", "9")) {
                        String k = state.findCardAboveRank(cards, "N", "9");
                        clearSelection();
                        return k;
                    }
                    if (state.containsSuit(cards, "5")) {
                        String k = state.findCardContaining(cards, "5");
                        clearSelection();
                        return k;
                    }
                }
            }
        } else {
            if (state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit).equals(excludedA)) {
                String m = state.findLowestRankCard(cards);
                String k = m.contains("K-3") && state.hasNonSpecialCard(cards) ? state.pickNonSpecialCard(cards) : m;
                clearSelection();
                return k;
            }
            if (state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit).equals(excludedB)) {
                String m = state.findLowestRankCard(cards);
                String k = m.contains("K-3") && state.hasNonSpecialCard(cards) ? state.pickNonSpecialCard(cards) : m;
                clearSelection();
                return k;
            }
        }

        if (!state.containsTrumpSuit()) {
            if (state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit).equals(excludedA)) {
                if (state.hasCardMatchingBoth(cards, "3", "K")) {
                    String i = state.findCardContainingBoth(cards, "3", "K");
                    clearSelection();
                    return i;
                }
            } else if (state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit).equals(excludedB) && state.hasCardMatchingBoth(cards, "3", "K")) {
                String i = state.findCardContainingBoth(cards, "3", "K");
                clearSelection();
                return i;
            }
        }

        if (state.hasCardContaining(cards, state.trumpSuit)) {
            if (!state.hasPlayedSuit("K-3") && !state.hasPlayedSuit("10") && !state.hasPlayedSuit("11")
                    && !state.hasPlayedSuit("12") && !state.hasPlayedSuit("14") && !state.hasPlayedSuit("13")) {
                String m = state.findLowestRankCard(cards);
                String k = m.contains("K-3") && state.hasNonSpecialCard(cards) ? state.pickNonSpecialCard(cards) : m;
                clearSelection();
                return k;
            }
            if (state.containsTrumpSuit() && state.canPass && state.canRaise) {
                if (excludedA.contains(state.trumpSuit)) {
                    if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(excludedA) && state.hasCardMatchingBoth(cards, "3", "K")) {
                        String y = state.findCardContainingBoth(cards, "3", "K");
                        clearSelection();
                        return y;
                    }
                    if (state.hasCardAbove(cards, state.trumpSuit, "10")) {
                        String k = state.findCardAboveRank(cards, state.trumpSuit, "10");
                        clearSelection();
                        return k;
                    }
                    if (state.hasCardAbove(cards, "K", "6")) {
                        String k = state.findCardAboveRank(cards, "K", "6");
                        clearSelection();
                        return k;
                    }
                    String k = state.findLowestCardOfSuit(cards, state.trumpSuit);
                    if (k.contains("K-3") && state.hasCardAbove(cards, "K", "4")) {
                        String m = state.findCardAboveRank(cards, "K", "4");
                        clearSelection();
                        return m;
                    }
                    clearSelection();
                    return k;
                }
                if (excludedB.contains(state.trumpSuit)) {
                    if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(excludedB) && state.hasCardMatchingBoth(cards, "3", "K")) {
                        String y = state.findCardContainingBoth(cards, "3", "K");
                        clearSelection();
                        return y;
                    }
                    if (state.hasCardAbove(cards, state.trumpSuit, "10")) {
                        String k = state.findCardAboveRank(cards, state.trumpSuit, "10");
                        clearSelection();
                        return k;
                    }
                    if (state.hasCardAbove(cards, "K", "6")) {
                        String k = state.findCardAboveRank(cards, "K", "6");
                        clearSelection();
                        return k;
                    }
                    String k = state.findLowestCardOfSuit(cards, state.trumpSuit);
                    if (k.contains("K-3") && state.hasCardAbove(cards, "K", "4")) {
                        String m = state.findCardAboveRank(cards, "K", "4");
                        clearSelection();
                        return m;
                    }
                    clearSelection();
                    return k;
                }
                String k = state.findLowestCard(cards);
                if (k.contains("K-3") && state.hasCardAbove(cards, "K", "4")) {
                    k = state.findCardAboveRank(cards, "K", "4");
                }
                if (k.contains("5") && state.hasCardAbove(cards, state.trumpSuit, "6")) {
                    k = state.findCardAboveRank(cards, state.trumpSuit, "6");
                }
                clearSelection();
                return k;
            }
            String m = state.findLowestRankCard(cards);
            if (m.contains("K-3")) {
                if (state.hasCardAbove(cards, "N", "3")) {
                    m = state.findCardAboveRank(cards, "N", "3");
                } else if (state.hasNonSpecialCard(cards)) {
                    m = state.pickNonSpecialCard(cards);
                }
            }
            clearSelection();
            return m;
        }
        String m = state.findLowestRankCard(cards);
        if (m.contains("K-3")) {
            if (state.hasCardAbove(cards, "N", "3")) {
                m = state.findCardAboveRank(cards, "N", "3");
            } else if (state.hasNonSpecialCard(cards)) {
                m = state.pickNonSpecialCard(cards);
            }
        }
        clearSelection();
        return m;
    }

    private String pickRaisingCard(final ArrayList<String> deck, boolean fp) {
        final String firstPlayedCard = state.playedCards.get(0);
        final String mPlayedCardsSuit = state.getSuit(state.playedCards.get(0));
        final String mPlayedCardsRank = String.valueOf(state.getHighestRank());
        System.out.println("THIRD"+"   ::::: "+excludedA);

        if(state.hasCardContaining(deck, mPlayedCardsSuit) && !(excludedA.equals("N")) && (state.canPass)) {
            if(excludedA.contains(state.trumpSuit +"-14") && state.getHighestTrump().contains(excludedA)) {
                if(state.hasCardMatchingBoth(deck, "3", "K") && mPlayedCardsSuit.equals("K") && state.activity.kaliCount >=3 ) {
                    final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                    clearSelection();
                    return bestCard;
                }
                if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                    final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                    clearSelection();
                    return bestCard;
                }
                if(state.hasCardMatchingBoth(deck, "5", mPlayedCardsSuit)) {
                    final String bestCard = state.findCardContainingBoth(deck, "5", mPlayedCardsSuit);
                    clearSelection();
                    return bestCard;
                }
            } else if(excludedA.contains(state.trumpSuit) && !(mPlayedCardsSuit.equals(state.trumpSuit)) && excludedA.contains(state.getHighestTrump())) {
                if(excludedA.contains(state.getHighestTrump()) && state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                    final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                    clearSelection();
                    return bestCard;
                }
            } else if(excludedA.contains("14")) {
                if(state.getSuit(excludedA).equals("K") && !state.activity.suitCut[0]) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(state.getSuit(excludedA).equals("L") && !state.activity.suitCut[1]) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(state.getSuit(excludedA).equals("S") && !state.activity.suitCut[2]) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(state.getSuit(excludedA).equals("F") && !state.activity.suitCut[3]) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                }
            }
        }

        if(state.hasCardContaining(deck, mPlayedCardsSuit)) {
            if(!(excludedB.equals("N")) && state.canRaise) {
                if(excludedB.contains(state.trumpSuit +"-14") && state.getHighestTrump().contains(excludedB)) {
                    if(state.hasCardMatchingBoth(deck, "3", "K") && mPlayedCardsSuit.equals("K") && state.activity.kaliCount >=3 ) {
                        final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                        clearSelection();
                        return bestCard;
                    }
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                    if(state.hasCardMatchingBoth(deck, "5", mPlayedCardsSuit)) {
                        final String bestCard = state.findCardContainingBoth(deck, "5", mPlayedCardsSuit);
                        clearSelection();
                        return bestCard;
                    }
                } else if(excludedB.contains(state.trumpSuit) && !(mPlayedCardsSuit.equals(state.trumpSuit)) && excludedB.contains(state.getHighestTrump())) {
                    if(excludedB.contains(state.getHighestTrump()) && state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(excludedB.contains("14")) {
                    if(state.getSuit(excludedB).equals("K") && !state.activity.suitCut[0]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    } else if(state.getSuit(excludedB).equals("L") && !state.activity.suitCut[1]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    } else if(state.getSuit(excludedB).equals("S") && !state.activity.suitCut[2]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    } else if(state.getSuit(excludedB).equals("F") && !state.activity.suitCut[3]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    }
                }
            }

            if(state.canPass) {
                if(excludedA.contains(state.trumpSuit +"-14")) {
                    if(state.hasCardMatchingBoth(deck, "3", "K") && mPlayedCardsSuit.equals("K") && state.activity.kaliCount >=3 ) {
                        final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                        clearSelection();
                        return bestCard;
                    }
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                    if(state.hasCardMatchingBoth(deck, "5", mPlayedCardsSuit)) {
                        final String bestCard = state.findCardContainingBoth(deck, "5", mPlayedCardsSuit);
                        clearSelection();
                        return bestCard;
                    }
                } else if(excludedA.contains(state.trumpSuit) && !(mPlayedCardsSuit.equals(state.trumpSuit))) {
                    if(excludedA.contains(state.getHighestTrump()) && state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(excludedA.contains("14")) {
                    if(state.getSuit(excludedA).equals("K") && !state.activity.suitCut[0]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    } else if(state.getSuit(excludedA).equals("L") && !state.activity.suitCut[1]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    } else if(state.getSuit(excludedA).equals("S") && !state.activity.suitCut[2]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    } else if(state.getSuit(excludedA).equals("F") && !state.activity.suitCut[3]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    }
                }
            }

            if(state.canRaise) {
                if(excludedB.contains(state.trumpSuit +"-14")) {
                    if(state.hasCardMatchingBoth(deck, "3", "K") && mPlayedCardsSuit.equals("K") && state.activity.kaliCount >=3 ) {
                        final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                        clearSelection();
                        return bestCard;
                    }
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                    if(state.hasCardMatchingBoth(deck, "5", mPlayedCardsSuit)) {
                        final String bestCard = state.findCardContainingBoth(deck, "5", mPlayedCardsSuit);
                        clearSelection();
                        return bestCard;
                    }
                } else if(excludedB.contains(state.trumpSuit) && !(mPlayedCardsSuit.equals(state.trumpSuit))) {
                    if(excludedB.contains(state.getHighestTrump()) && state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(excludedB.contains("14")) {
                    if(state.getSuit(excludedB).equals("K") && !state.activity.suitCut[0]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    } else if(state.getSuit(excludedB).equals("L") && !state.activity.suitCut[1]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    } else if(state.getSuit(excludedB).equals("S") && !state.activity.suitCut[2]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    } else if(state.getSuit(excludedB).equals("F") && !state.activity.suitCut[3]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    }
                }
            }

            if(state.canPass && !(excludedA.equals("N")) && excludedA.contains("14") && !state.hasTrumpInPlay()) {
                if(state.getSuit(excludedA).equals("K") && !state.activity.suitCut[0]) {
                    if(mPlayedCardsSuit.equals("K") && state.hasCardMatchingBoth(deck, "3", mPlayedCardsSuit) && state.activity.kaliCount == 2 ) {
                        final String bestCard = state.findCardContainingBoth(deck, "3", mPlayedCardsSuit);
                        clearSelection();
                        return bestCard;
                    }
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(state.getSuit(excludedA).equals("L") && !state.activity.suitCut[1]) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(state.getSuit(excludedA).equals("S") && !state.activity.suitCut[2]) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(state.getSuit(excludedA).equals("F") && !state.activity.suitCut[3]) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                }
            }

            if(state.canRaise && !(excludedB.equals("N")) && excludedB.contains("14") && !state.hasTrumpInPlay()) {
                if(state.getSuit(excludedB).equals("K") && !state.activity.suitCut[0]) {
                    if(mPlayedCardsSuit.equals("K") && state.hasCardMatchingBoth(deck, "3", mPlayedCardsSuit) && state.activity.kaliCount > 2 ) {
                        final String bestCard = state.findCardContainingBoth(deck, "3", mPlayedCardsSuit);
                        clearSelection();
                        return bestCard;
                    }
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(state.getSuit(excludedB).equals("L") && !state.activity.suitCut[1]) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(state.getSuit(excludedB).equals("S") && !state.activity.suitCut[2]) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(state.getSuit(excludedB).equals("F") && !state.activity.suitCut[3]) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                }
            }

            if(state.hasCardContaining(deck, mPlayedCardsSuit)) {
                if(state.playedCards.get(0).contains("14")) {
                    if (
                            fp &&
                            state.getSuit(state.activity.firstCardView.getTag().toString()).equals(mPlayedCardsSuit) &&
                            state.hasCardMatchingBoth(deck, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString())) &&
                            state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(mPlayedCardsSuit)
                    ) {
                        if(state.trumpSuit.equals("K") && state.hasCardMatchingBoth(deck, "3", "K") && mPlayedCardsSuit.equals("K") && state.activity.kaliCount == 2 ) {
                            final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                            clearSelection();
                            return bestCard;
                        }
                        final String bestCard = state.findCardContainingBoth(deck, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString()));
                        clearSelection();
                        return bestCard;
                    }
                } else {
                    if ((state.containsTrumpSuit() || mPlayedCardsSuit.equalsIgnoreCase(state.trumpSuit)) && state.getHighestCard().contains(excludedA)) {
                        if (state.hasCardMatchingBoth(deck, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString())) && state.getSuit(state.activity.firstCardView.getTag().toString()).equalsIgnoreCase(mPlayedCardsSuit)) {
                            final String bestCard = state.findCardContainingBoth(deck, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString()));
                            clearSelection();
                            return bestCard;
                        }
                    }
                }
            }

            if(state.hasCardContaining(deck, mPlayedCardsSuit)) {
                if(state.playedCards.get(0).contains("14")) {
                    if (
                            fp &&
                            state.getSuit(state.activity.secondCardView.getTag().toString()).equals(mPlayedCardsSuit) &&
                            state.hasCardMatchingBoth(deck, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString())) &&
                            state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(mPlayedCardsSuit)
                    ) {
                        if(state.trumpSuit.equals("K") && state.hasCardMatchingBoth(deck, "3", "K") && mPlayedCardsSuit.equals("K") && state.activity.kaliCount == 2  ) {
                            final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                            clearSelection();
                            return bestCard;
                        }
                        final String bestCard = state.findCardContainingBoth(deck, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString()));
                        clearSelection();
                        return bestCard;
                    }
                } else {
                    if ((state.containsTrumpSuit() || mPlayedCardsSuit.equalsIgnoreCase(state.trumpSuit)) && state.getHighestCard().contains(excludedB)) {
                        if (state.hasCardMatchingBoth(deck, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString())) && state.getSuit(state.activity.secondCardView.getTag().toString()).equalsIgnoreCase(mPlayedCardsSuit)) {
                            final String bestCard = state.findCardContainingBoth(deck, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString()));
                            clearSelection();
                            return bestCard;
                        }
                    }
                }
            }

            if((!state.hasTrumpInPlay() || mPlayedCardsSuit.equals(state.trumpSuit)) && state.hasPlayedSuit("14")) {
                if(state.hasWeakCardOfSuit(deck, mPlayedCardsSuit)) {
                    final String bestCard = state.pickWeakCardOfSuit(deck, mPlayedCardsSuit);
                    clearSelection();
                    return bestCard;
                }
                if(state.hasMidCardOfSuit(deck, mPlayedCardsSuit)) {
                    final String bestCard = state.pickMidCardOfSuit(deck, mPlayedCardsSuit);
                    clearSelection();
                    return bestCard;
                }
            }

            if(state.hasPlayedSuit("K-3")) {
                if(mPlayedCardsSuit.equals(state.trumpSuit)) {
                    if(state.trumpSuit.equals("K") && state.hasAceOfSuit(deck, "K") && !state.activity.suitCut[0]) {
                        final String bestCard = state.findAceOfSuit(deck, "K");
                        clearSelection();
                        return bestCard;
                    }

                    if(state.trumpSuit.equals("L") && state.hasAceOfSuit(deck, "L") && !state.activity.suitCut[1]) {
                        final String bestCard = state.findAceOfSuit(deck, "L");
                        clearSelection();
                        return bestCard;
                    }

                    if(state.trumpSuit.equals("S") && state.hasAceOfSuit(deck, "S") && !state.activity.suitCut[2]) {
                        final String bestCard = state.findAceOfSuit(deck, "S");
                        clearSelection();
                        return bestCard;
                    }

                    if(state.trumpSuit.equals("F") && state.hasAceOfSuit(deck, "F") && !state.activity.suitCut[3]) {
                        final String bestCard = state.findAceOfSuit(deck, "F");
                        clearSelection();
                        return bestCard;
                    }

                    if(state.hasCardAbove(deck,state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {
                        final String bestCard = state.findCardAboveRank(deck, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                        clearSelection();
                        return bestCard;
                    }

                    if (state.hasCardAbove(deck, mPlayedCardsSuit, "5")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "5");
                        clearSelection();
                        return bestCard;
                    }
                    String bestCard = state.findLowestCardOfSuit(deck, mPlayedCardsSuit);
                    if(bestCard.contains("K-3")) {
                        if(state.hasCardAbove(deck, "K", "4")) {
                            bestCard = state.findCardAboveRank(deck, "K", "4");
                            clearSelection();
                            return bestCard;
                        }
                    }
                    clearSelection();
                    return bestCard;
                } else if(state.containsTrumpSuit()) {
                    if(state.canPass && !(excludedA.equals("N"))) {
                        if(excludedA.contains(state.trumpSuit)) {
                            if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                                final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                                clearSelection();
                                return bestCard;
                            }
                            if(state.hasCardAbove(deck, mPlayedCardsSuit, "5")) {
                                final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "5");
                                clearSelection();
                                return bestCard;
                            }
                            String bestCard = state.findLowestCardOfSuit(deck, mPlayedCardsSuit);
                            if(bestCard.contains("K-3")) {
                                if(state.hasCardAbove(deck, "K", "4")) {
                                    bestCard = state.findCardAboveRank(deck, "K", "4");
                                    clearSelection();
                                    return bestCard;
                                }
                            }
                            clearSelection();
                            return bestCard;
                        }
                    } else if(state.canRaise && !(excludedB.equals("N"))) {
                        if(excludedB.contains(state.trumpSuit)) {
                            if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                                final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                                clearSelection();
                                return bestCard;
                            }
                            if(state.hasCardAbove(deck, mPlayedCardsSuit, "5")) {
                                final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "5");
                                clearSelection();
                                return bestCard;
                            }
                            String bestCard = state.findLowestCardOfSuit(deck, mPlayedCardsSuit);
                            if(bestCard.contains("K-3")) {
                                if(state.hasCardAbove(deck, "K", "4")) {
                                    bestCard = state.findCardAboveRank(deck, "K", "4");
                                    clearSelection();
                                    return bestCard;
                                }
                            }
                            clearSelection();
                            return bestCard;
                        }
                    } else {
                        String bestCard = state.findLowestCardOfSuit(deck, mPlayedCardsSuit);
                        if(bestCard.contains("K-3") || bestCard.contains("5")) {
                            if(bestCard.contains("K-3")) {
                                if(state.hasCardAbove(deck, mPlayedCardsSuit, "4")) {
                                    bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "4");
                                }
                            }
                            if(bestCard.contains("5")) {
                                if(state.hasCardAbove(deck, mPlayedCardsSuit, "6") && state.getRank(state.findCardAboveRank(deck, mPlayedCardsSuit, "6")) < 10) {
                                    bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "6");
                                }
                            }
                        }
                        clearSelection();
                        return bestCard;
                    }
                }
            }

            if(mPlayedCardsSuit.equals(state.trumpSuit)) {
                if(state.canPass && state.canRaise) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, String.valueOf(state.getRank(state.getHighestCard())))) {
                        String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, String.valueOf(state.getRank(state.getHighestCard())));
                        if(state.getRank(bestCard) == 14) {
                            if(state.getSuit(bestCard).equals("K") && ((state.gameOver) || (state.activity.hasCard(deck, "K-14")))) {
                                clearSelection();
                                return bestCard;
                            }
                            if(state.getSuit(bestCard).equals("L") && ((state.roundOver) || (state.activity.hasCard(deck, "L-14")))) {
                                clearSelection();
                                return bestCard;
                            }
                            if(state.getSuit(bestCard).equals("F") && (state.cardsDealt) || (state.activity.hasCard(deck, "F-14"))) {
                                clearSelection();
                                return bestCard;
                            }
                            if(state.getSuit(bestCard).equals("S") && (state.handOver) || (state.activity.hasCard(deck, "S-14"))) {
                                clearSelection();
                                return bestCard;
                            }
                            bestCard = state.findLowestCardOfSuit(deck, mPlayedCardsSuit);
                            if(bestCard.contains("K-3") && state.hasCardAbove(deck, mPlayedCardsSuit, "4")) {
                                bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "4");
                                clearSelection();
                                return bestCard;
                            }
                            if(bestCard.contains("5") && state.hasWeakCardOfSuit(deck, mPlayedCardsSuit)) {
                                bestCard = state.pickWeakCardOfSuit(deck, mPlayedCardsSuit);
                            }
                            clearSelection();
                            return bestCard;
                        } else {
                            clearSelection();
                            return bestCard;
                        }
                    } else {
                        if(state.getHighestCard().contains(excludedA)) {
                            if(mPlayedCardsSuit.equals("K") && !(state.activity.suitCut[0]) && state.hasCardMatchingBoth(deck, "K", "3")) {
                                final String bestCard = state.findCardContainingBoth(deck, "K", "3");
                                clearSelection();
                                return bestCard;
                            }
                            if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                                final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                                clearSelection();
                                return bestCard;
                            }
                            if(state.hasCardAbove(deck, mPlayedCardsSuit, "5")) {
                                final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "5");
                                clearSelection();
                                return bestCard;
                            }
                        }
                    }
                }
                if(fp && state.hasCardMatchingBoth(deck, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString())) && state.hasPlayedSuit("14")) {
                    if (state.hasCardMatchingBoth(deck, "3", mPlayedCardsSuit) && mPlayedCardsSuit.equals("K") && state.activity.kaliCount > 2) {
                        final String bestCard = state.findCardContainingBoth(deck, "3", mPlayedCardsSuit);
                        clearSelection();
                        return bestCard;
                    }
                    if (state.hasCardMatchingBoth(deck, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString()))) {
                        if (mPlayedCardsSuit.equals(state.getSuit(state.activity.firstCardView.getTag().toString()))) {
                            final String bestCard = state.findCardContainingBoth(deck, String.valueOf(state.getRank(state.activity.firstCardView.getTag().toString())), state.getSuit(state.activity.firstCardView.getTag().toString()));
                            clearSelection();
                            return bestCard;
                        }
                    }
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                }
                if(fp && state.hasCardMatchingBoth(deck, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString())) && state.hasPlayedSuit("14")) {
                    if (state.hasCardMatchingBoth(deck, "3", mPlayedCardsSuit) && mPlayedCardsSuit.equals("K") && state.activity.kaliCount > 2) {
                        final String bestCard = state.findCardContainingBoth(deck, "3", mPlayedCardsSuit);
                        clearSelection();
                        return bestCard;
                    }
                    if (state.hasCardMatchingBoth(deck, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString()))) {
                        if (mPlayedCardsSuit.equals(state.getSuit(state.activity.secondCardView.getTag().toString()))) {
                            final String bestCard = state.findCardContainingBoth(deck, String.valueOf(state.getRank(state.activity.secondCardView.getTag().toString())), state.getSuit(state.activity.secondCardView.getTag().toString()));
                            clearSelection();
                            return bestCard;
                        }
                    }
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                }
                if(state.hasCardAbove(deck, mPlayedCardsSuit, String.valueOf(state.getRank(state.getHighestCard())))) {
                    String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, String.valueOf(state.getRank(state.getHighestCard())));
                    if(state.getRank(bestCard) == 14) {
                        if(state.getSuit(bestCard).equals("K") && ((state.activity.kaliCount > 2) || (state.activity.hasCard(deck, "K-14")))) {

                            clearSelection();
                            return bestCard;
                        }
                        if(state.getSuit(bestCard).equals("L") && ((state.activity.lalCount > 2) || (state.activity.hasCard(deck, "L-14")))) {

                            clearSelection();
                            return bestCard;
                        }
                        if(state.getSuit(bestCard).equals("F") && (state.activity.fullyCount > 2)||(state.activity.hasCard(deck, "F-14"))) {

                            clearSelection();
                            return bestCard;
                        }
                        if(state.getSuit(bestCard).equals("S") && (state.activity.suriCount > 2)||(state.activity.hasCard(deck, "S-14"))) {

                            clearSelection();
                            return bestCard;
                        }
                        bestCard = state.findLowestCardOfSuit(deck, mPlayedCardsSuit);
                        if(bestCard.contains("K-3") && state.hasCardAbove(deck, mPlayedCardsSuit, "4")) {
                            bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "4");
                            clearSelection();
                            return bestCard;
                        }
                        if(bestCard.contains("5") && state.hasWeakCardOfSuit(deck, mPlayedCardsSuit)) {
                            bestCard = state.pickWeakCardOfSuit(deck, mPlayedCardsSuit);
                        }
                        clearSelection();
                        return bestCard;
                    } else {
                        clearSelection();
                        return bestCard;
                    }
                } else {
                    String bestCard = state.findLowestCardOfSuit(deck, state.trumpSuit);
                    if(bestCard.contains("K-3") && state.hasCardAbove(deck, "K", "4")) {
                        bestCard = state.findCardAboveRank(deck, "K", "4");
                        clearSelection();
                        return bestCard;
                    }
                    if(bestCard.contains("5")) {
                        if(state.hasWeakCardOfSuit(deck, state.trumpSuit)) {
                            bestCard = state.pickWeakCardOfSuit(deck, state.trumpSuit);
                        }
                    }
                    clearSelection();
                    return bestCard;
                }
            }

            if(state.containsTrumpSuit() && state.canPass) {
                if(excludedA.contains(state.trumpSuit)) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                    if(state.hasCardMatchingBoth(deck, mPlayedCardsSuit, "5")) {
                        final String bestCard = state.findCardContainingBoth(deck, mPlayedCardsSuit, "5");
                        clearSelection();
                        return bestCard;
                    }
                    String bestCard = state.findLowestCardOfSuit(deck, mPlayedCardsSuit);
                    if(bestCard.contains("K-3") && state.hasCardAbove(deck, "K", "4")) {
                        bestCard = state.findCardAboveRank(deck, "K", "4");
                        clearSelection();
                        return bestCard;
                    }
                    clearSelection();
                    return bestCard;
                } else {
                    String bestCard = state.findLowestCardOfSuit(deck, mPlayedCardsSuit);
                    if(bestCard.contains("K-3")) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "4")) {
                            bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "4");
                        }
                    }
                    if(bestCard.contains("5")) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "6") && state.getRank(state.findCardAboveRank(deck, mPlayedCardsSuit, "6")) < 10) {
                            bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "6");
                        }
                    }
                    clearSelection();
                    return bestCard;
                }
            }

            if(firstPlayedCard.equals(state.trumpSuit) && state.hasCardAbove(deck, mPlayedCardsSuit, mPlayedCardsRank)) {
                String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, mPlayedCardsRank);
                if(bestCard.contains("K-3")) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "4")) {
                        bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "4");
                    }
                    if(bestCard.contains("5")) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "6") && state.getRank(state.findCardAboveRank(deck, mPlayedCardsSuit, "6")) < 10) {
                            bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "6");
                        }
                    }
                }
                clearSelection();
                return bestCard;
            }

            if(state.containsTrumpSuit()) {
                String bestCard = state.findLowestCardOfSuit(deck, mPlayedCardsSuit);
                if(bestCard.contains("K-3")) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "4")) {
                        bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "4");
                    }
                    if(bestCard.contains("5")) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "6") && state.getRank(state.findCardAboveRank(deck, mPlayedCardsSuit, "6")) < 10) {
                            bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "6");
                        }
                    }
                }
                clearSelection();
                return bestCard;
            }

            if(state.hasCardAbove(deck, mPlayedCardsSuit, mPlayedCardsRank)) {
                String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, mPlayedCardsRank);
                if((excludedA.contains("14")) && bestCard.contains("14")) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                    if(state.hasCardMatchingBoth(deck, "5", mPlayedCardsSuit)) {
                        bestCard = state.findCardContainingBoth(deck, "5", mPlayedCardsSuit);
                        clearSelection();
                        return bestCard;
                    }
                }
                clearSelection();
                return bestCard;
            }

            if(state.hasWeakCardOfSuit(deck, mPlayedCardsSuit)) {
                final String bestCard = state.pickWeakCardOfSuit(deck, mPlayedCardsSuit);
                clearSelection();
                return bestCard;
            }
            String bestCard = state.findLowestCardOfSuit(deck, mPlayedCardsSuit);
            if(bestCard.contains("K-3")) {
                if(state.hasCardAbove(deck, mPlayedCardsSuit, "4")) {
                    bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "4");
                }
                if(bestCard.contains("5")) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "6") && state.getRank(state.findCardAboveRank(deck, mPlayedCardsSuit, "6")) < 10) {
                        bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "6");
                    }
                }
            }
            clearSelection();
            return bestCard;
        } else if(state.containsTrumpSuit()){
            if(state.canPass && !(excludedA.equals("N")) && excludedA.contains(state.trumpSuit)) {
                if(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).contains(excludedA)) {

                    if(state.hasCardAbove(deck, "N", "10")) {
                        final String bestCard = state.findCardAboveRank(deck, "N", "10");
                        clearSelection();
                        return bestCard;
                    }

                    if(state.containsSuit(deck, "5")) {
                        final String bestCard = state.findCardContaining(deck, "5");
                        clearSelection();
                        return bestCard;
                    }

                    if(state.hasCardMatchingBoth(deck, "3", "K")) {
                        final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                        clearSelection();
                        return bestCard;
                    }

                }
            }
            if(state.canRaise && !(excludedB.equals("N")) && excludedB.contains(state.trumpSuit)) {
                if(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).contains(excludedB)) {

                    if(state.hasCardAbove(deck, "N", "10")) {
                        final String bestCard = state.findCardAboveRank(deck, "N", "10");
                        clearSelection();
                        return bestCard;
                    }

                    if(state.containsSuit(deck, "5")) {
                        final String bestCard = state.findCardContaining(deck, "5");
                        clearSelection();
                        return bestCard;
                    }

                    if(state.hasCardMatchingBoth(deck, "3", "K")) {
                        final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                        clearSelection();
                        return bestCard;
                    }

                }
            }
        }

        if(state.canPass && !(excludedA.equals("N")) && state.findHighestCardOfSuit(state.playedCards, mPlayedCardsSuit).contains(excludedA) && !state.containsTrumpSuit()) {
            if(mPlayedCardsSuit.equals("K") && !(state.activity.suitCut[0]) && state.hasCardMatchingBoth(deck, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                clearSelection();
                return bestCard;
            }
            if(mPlayedCardsSuit.equals("L") && !(state.activity.suitCut[1]) && state.hasCardMatchingBoth(deck, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                clearSelection();
                return bestCard;
            }
            if(mPlayedCardsSuit.equals("S") && !(state.activity.suitCut[2]) && state.hasCardMatchingBoth(deck, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                clearSelection();
                return bestCard;
            }
            if(mPlayedCardsSuit.equals("F") && !(state.activity.suitCut[3]) && state.hasCardMatchingBoth(deck, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                clearSelection();
                return bestCard;
            }
        }

        if(state.canRaise && !(excludedB.equals("N")) && state.findHighestCardOfSuit(state.playedCards, mPlayedCardsSuit).contains(excludedB) && !state.containsTrumpSuit()) {
            if(mPlayedCardsSuit.equals("K") && !(state.activity.suitCut[0]) && state.hasCardMatchingBoth(deck, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                clearSelection();
                return bestCard;
            }
            if(mPlayedCardsSuit.equals("L") && !(state.activity.suitCut[1]) && state.hasCardMatchingBoth(deck, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                clearSelection();
                return bestCard;
            }
            if(mPlayedCardsSuit.equals("S") && !(state.activity.suitCut[2]) && state.hasCardMatchingBoth(deck, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                clearSelection();
                return bestCard;
            }
            if(mPlayedCardsSuit.equals("F") && !(state.activity.suitCut[3]) && state.hasCardMatchingBoth(deck, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                clearSelection();
                return bestCard;
            }
        }

        if(state.hasCardContaining(deck, state.trumpSuit)) {
            if(!state.hasPlayedSuit("K-3") && !state.hasPlayedSuit("10") && !state.hasPlayedSuit("11") && !state.hasPlayedSuit("12") && !state.hasPlayedSuit("14") && !state.hasPlayedSuit("13")) {
                String bestCard = state.findLowestRankCard(deck);
                if(bestCard.contains("K-3")) {
                    if(state.hasCardAbove(deck, "N", "3")) {
                        bestCard = state.findCardAboveRank(deck, "N", "3");
                    }
                }
                if(bestCard.contains("5")) {
                    if(state.hasCardAbove(deck, "N", "5")) {
                        bestCard = state.findCardAboveRank(deck, "N", "5");
                    }
                }
                clearSelection();
                return bestCard;
            }
            if(state.containsTrumpSuit()) {
                if (state.canPass && !(excludedA.equals("N"))) {
                    if(excludedA.contains(state.trumpSuit)) {

                        if(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).contains(excludedA) && state.hasCardMatchingBoth(deck, "3", "K")) {
                            final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                            clearSelection();
                            return bestCard;
                        }

                        if(state.hasCardAbove(deck, state.trumpSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, state.trumpSuit, "10");
                            clearSelection();
                            return bestCard;
                        }

                        if(state.hasCardAbove(deck, state.trumpSuit, "5")) {
                            final String bestCard = state.findCardAboveRank(deck, state.trumpSuit, "5");
                            clearSelection();
                            return bestCard;
                        }

                        String bestCard = state.findLowestCardOfSuit(deck, state.trumpSuit);
                        if(bestCard.contains("K-3")) {
                            if(state.hasCardAbove(deck, "K", "4")) {
                                bestCard = state.findCardAboveRank(deck, "K", "4");
                                clearSelection();
                                return bestCard;
                            }
                        }
                        clearSelection();
                        return bestCard;

                    } else {
                        String bestCard = state.findLowestCardOfSuit(deck, state.trumpSuit);
                        if(bestCard.contains("K-3")) {
                            if(state.hasCardAbove(deck, state.trumpSuit, "4")) {
                                bestCard = state.findCardAboveRank(deck, state.trumpSuit, "4");
                            }
                        }
                        if(bestCard.contains("5")) {
                            if(state.hasCardAbove(deck, state.trumpSuit, "6")) {
                                bestCard = state.findCardAboveRank(deck, state.trumpSuit, "6");
                            }
                        }
                        clearSelection();
                        return bestCard;
                    }
                } else if(state.canRaise && !(excludedB.equals("N"))) {

                    if(excludedB.contains(state.trumpSuit)) {

                        if(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).contains(excludedB) && state.hasCardMatchingBoth(deck, "3", "K")) {
                            final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                            clearSelection();
                            return bestCard;
                        }

                        if(state.hasCardAbove(deck, state.trumpSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, state.trumpSuit, "10");
                            clearSelection();
                            return bestCard;
                        }

                        if(state.hasCardAbove(deck, state.trumpSuit, "5")) {
                            final String bestCard = state.findCardAboveRank(deck, state.trumpSuit, "5");
                            clearSelection();
                            return bestCard;
                        }

                        String bestCard = state.findLowestCardOfSuit(deck, state.trumpSuit);
                        if(bestCard.contains("K-3")) {
                            if(state.hasCardAbove(deck, "K", "4")) {
                                bestCard = state.findCardAboveRank(deck, "K", "4");
                                clearSelection();
                                return bestCard;
                            }
                        }
                        clearSelection();
                        return bestCard;

                    } else {
                        String bestCard = state.findLowestCardOfSuit(deck, state.trumpSuit);
                        if(bestCard.contains("K-3")) {
                            if(state.hasCardAbove(deck, state.trumpSuit, "4")) {
                                bestCard = state.findCardAboveRank(deck, state.trumpSuit, "4");
                            }
                        }
                        if(bestCard.contains("5")) {
                            if(state.hasCardAbove(deck, state.trumpSuit, "6")) {
                                bestCard = state.findCardAboveRank(deck, state.trumpSuit, "6");
                            }
                        }
                        clearSelection();
                        return bestCard;
                    }

                }
                if (state.hasCardAbove(deck, state.trumpSuit, String.valueOf(state.getRank(state.getHighestTrump())))) {
                    final String bestCard = state.findCardAboveRank(deck, state.trumpSuit, String.valueOf(state.getRank(state.getHighestTrump())));
                    clearSelection();
                    return bestCard;
                }
            }
            String bestCard = state.findLowestRankCard(deck);
            if(bestCard.contains("K-3")) {
                if(state.hasCardAbove(deck, "N", "3")) {
                    bestCard = state.findCardAboveRank(deck, "N", "3");
                } else {
                    bestCard = state.pickNonSpecialCard(deck);
                }
            }
            clearSelection();
            return bestCard;
        }

        String bestCard = state.findLowestRankCard(deck);

        if(bestCard.contains("K-3")) {
            if(state.hasCardAbove(deck, "N", "3")) {
                bestCard = state.findCardAboveRank(deck, "N", "3");
            } else {
                if(state.hasWeakCard(deck)) {
                    bestCard = state.pickWeakCard(deck);
                    clearSelection();
                    return bestCard;
                }
                if(state.hasMidCard(deck)) {
                    bestCard = state.pickMidCard(deck);
                    clearSelection();
                    return bestCard;
                }
                if(state.hasNonSpecialCard(deck)) {
                    bestCard = state.pickNonSpecialCard(deck);
                    clearSelection();
                    return bestCard;
                }
            }
        }
        clearSelection();
        return bestCard;
    }

    private ArrayList<Integer> scoreR = new ArrayList<>();

// Seat-based pick resolution: orders the partner list for the given seat, picks the
// partners' entries from the played cards and hands over to the handler for the current
// turn. It uses these members declared in the other parts of the class:
//   private void clearSelection()
//   private String chooseMove(ArrayList<String> list, boolean flag)
//   private String selectCode(ArrayList<String> list, boolean flag)
//   private String resolveAnswer(ArrayList<String> list, boolean flag)
//   private String resolveAnswer2(ArrayList<String> list, boolean flag)
//   private String decideMove(ArrayList<String> list, boolean flag)
//   private String pickRaisingCard(ArrayList<String> list, boolean flag)
    public String resolvePick(int temp) {
        GameState pNodes = state;
        if (pNodes.canPass && pNodes.canRaise) {
            DebugLog.log("www both team size  1: " + pNodes.bidValues.size() + "  : 2: " + pNodes.scores.size());
            if (pNodes.bidValues.size() == pNodes.scores.size()) {
                if (pNodes.bidValues.get(0) == temp || pNodes.bidValues.get(1) == temp || pNodes.bidValues.get(2) == temp) {
                    scoreR = pNodes.bidValues;
                    System.out.println(scoreR.toString() + "My : Team1" + pNodes.bidValues.toString());
                    if (pNodes.bidValues.get(2) == temp) {
                        Collections.swap(scoreR, 1, 2);
                    }
                    if (pNodes.bidValues.get(1) == temp) {
                        Collections.swap(scoreR, 0, 1);
                    }
                } else {
                    scoreR = pNodes.scores;
                    System.out.println(scoreR.toString() + "My : Team2" + pNodes.scores.toString());
                    if (pNodes.scores.get(2) == temp) {
                        Collections.swap(scoreR, 1, 2);
                    }
                    if (pNodes.scores.get(1) == temp) {
                        Collections.swap(scoreR, 0, 1);
                    }
                }
            } else if (pNodes.bidValues.size() == 2 && (pNodes.bidValues.get(0) == temp || pNodes.bidValues.get(1) == temp)) {
                scoreR = pNodes.bidValues;
                if (pNodes.bidValues.get(1) == temp) {
                    Collections.swap(scoreR, 0, 1);
                }
            } else if (pNodes.scores.size() == 2 && (pNodes.scores.get(0) == temp || pNodes.scores.get(1) == temp)) {
                scoreR = pNodes.scores;
                if (pNodes.scores.get(1) == temp) {
                    Collections.swap(scoreR, 0, 1);
                }
            }
        }
        // A partner's entry in playedCards is its position in turn order,
        // counted from the seat whose turn it is.
        if (temp == pNodes.minBid) {
            if (pNodes.bidCount == pNodes.minBid) {
                if (pNodes.minBid == pNodes.activity.playerSeat)
                    return chooseMove(pNodes.southHand, true);
                else
                    return chooseMove(pNodes.southHand, false);
            } else if (pNodes.bidCount == pNodes.maxBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(4);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(0);
                        }
                        if (scoreR.get(2) == pNodes.passBid) {
                            excludedB = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.lastBid) {
                            excludedB = pNodes.playedCards.get(3);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            excludedB = pNodes.playedCards.get(4);
                        } else if (scoreR.get(2) == pNodes.openBid) {
                            excludedB = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            excludedB = pNodes.playedCards.get(0);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(4);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(2);
                        }
                    }
                }
                if (pNodes.minBid == pNodes.activity.playerSeat)
                    return decideMove(pNodes.southHand, true);
                else
                    return decideMove(pNodes.southHand, false);
            } else if (pNodes.bidCount == pNodes.passBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(3);
                        }
                        if (scoreR.get(2) == pNodes.passBid) {
                            excludedB = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.openBid) {
                            excludedB = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.lastBid) {
                            excludedB = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            excludedB = pNodes.playedCards.get(3);
                        }
                    }
                    if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(3);
                        }
                    }
                }
                if (pNodes.minBid == pNodes.activity.playerSeat)
                    return selectCode(pNodes.southHand, true);
                else
                    return selectCode(pNodes.southHand, false);
            } else if (pNodes.bidCount == pNodes.openBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(2);
                        }
                        if (scoreR.get(2) == pNodes.openBid) {
                            excludedB = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.lastBid) {
                            excludedB = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            excludedB = pNodes.playedCards.get(2);
                        }
                    }
                    if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(2);
                        }
                    }
                }
                if (pNodes.activity.playerSeat == pNodes.minBid)
                    return resolveAnswer(pNodes.southHand, true);
                else
                    return resolveAnswer(pNodes.southHand, false);
            } else if (pNodes.bidCount == pNodes.lastBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(1);
                        }
                        if (scoreR.get(2) == pNodes.lastBid) {
                            excludedB = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            excludedB = pNodes.playedCards.get(1);
                        }
                    }
                    if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(1);
                        }
                    }
                }
                if (pNodes.activity.playerSeat == pNodes.minBid)
                    return pickRaisingCard(pNodes.southHand, true);
                else
                    return pickRaisingCard(pNodes.southHand, false);
            } else if (pNodes.bidCount == pNodes.startPlayer) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(0);
                        }
                        if (scoreR.get(2) == pNodes.startPlayer) {
                            excludedB = pNodes.playedCards.get(0);
                        }
                    }
                    if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(0);
                        }
                    }
                }
                if (pNodes.minBid == pNodes.activity.playerSeat)
                    return resolveAnswer2(pNodes.southHand, true);
                else
                    return resolveAnswer2(pNodes.southHand, false);
            }

        } else if (temp == pNodes.maxBid) {
            if (pNodes.bidCount == pNodes.maxBid) {
                if (pNodes.maxBid == pNodes.activity.playerSeat)
                    return chooseMove(pNodes.northHand, true);
                else
                    return chooseMove(pNodes.northHand, false);
            } else if (pNodes.bidCount == pNodes.passBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(4);
                        }
                        if (scoreR.get(2) == pNodes.passBid) {
                            excludedB = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.openBid) {
                            excludedB = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.lastBid) {
                            excludedB = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            excludedB = pNodes.playedCards.get(3);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            excludedB = pNodes.playedCards.get(4);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(4);
                        }
                    }
                }
                if (pNodes.maxBid == pNodes.activity.playerSeat)
                    return decideMove(pNodes.northHand, true);
                else
                    return decideMove(pNodes.northHand, false);
            } else if (pNodes.bidCount == pNodes.openBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(3);
                        }
                        if (scoreR.get(2) == pNodes.openBid) {
                            excludedB = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.lastBid) {
                            excludedB = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            excludedB = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            excludedB = pNodes.playedCards.get(3);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(3);
                        }
                    }
                }
                if (pNodes.maxBid == pNodes.activity.playerSeat)
                    return selectCode(pNodes.northHand, true);
                else
                    return selectCode(pNodes.northHand, false);
            } else if (pNodes.bidCount == pNodes.lastBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(2);
                        }
                        if (scoreR.get(2) == pNodes.lastBid) {
                            excludedB = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            excludedB = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            excludedB = pNodes.playedCards.get(2);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(2);
                        }
                    }
                }
                if (pNodes.activity.playerSeat == pNodes.maxBid)
                    return resolveAnswer(pNodes.northHand, true);
                else
                    return resolveAnswer(pNodes.northHand, false);
            } else if (pNodes.bidCount == pNodes.startPlayer) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(1);
                        }
                        if (scoreR.get(2) == pNodes.startPlayer) {
                            excludedB = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            excludedB = pNodes.playedCards.get(1);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(1);
                        }
                    }
                }
                if (pNodes.activity.playerSeat == pNodes.maxBid)
                    return pickRaisingCard(pNodes.northHand, true);
                else
                    return pickRaisingCard(pNodes.northHand, false);
            } else if (pNodes.bidCount == pNodes.minBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(0);
                        }
                        if (scoreR.get(2) == pNodes.minBid) {
                            excludedB = pNodes.playedCards.get(0);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(0);
                        }
                    }
                }
                if (pNodes.maxBid == pNodes.activity.playerSeat)
                    return resolveAnswer2(pNodes.northHand, true);
                else
                    return resolveAnswer2(pNodes.northHand, false);
            }

        } else if (temp == pNodes.passBid) {
            if (pNodes.bidCount == pNodes.passBid) {
                if (pNodes.passBid == pNodes.activity.playerSeat)
                    return chooseMove(pNodes.eastHand, true);
                else
                    return chooseMove(pNodes.eastHand, false);
            } else if (pNodes.bidCount == pNodes.openBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(4);
                        }
                        if (scoreR.get(2) == pNodes.openBid) {
                            excludedB = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.lastBid) {
                            excludedB = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            excludedB = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            excludedB = pNodes.playedCards.get(3);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            excludedB = pNodes.playedCards.get(4);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(4);
                        }
                    }
                }
                if (pNodes.passBid == pNodes.activity.playerSeat)
                    return decideMove(pNodes.eastHand, true);
                else
                    return decideMove(pNodes.eastHand, false);
            } else if (pNodes.bidCount == pNodes.lastBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(3);
                        }
                        if (scoreR.get(2) == pNodes.lastBid) {
                            excludedB = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            excludedB = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            excludedB = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            excludedB = pNodes.playedCards.get(3);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(3);
                        }
                    }
                }
                if (pNodes.passBid == pNodes.activity.playerSeat)
                    return selectCode(pNodes.eastHand, true);
                else
                    return selectCode(pNodes.eastHand, false);
            } else if (pNodes.bidCount == pNodes.startPlayer) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(2);
                        }
                        if (scoreR.get(2) == pNodes.startPlayer) {
                            excludedB = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            excludedB = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            excludedB = pNodes.playedCards.get(2);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(2);
                        }
                    }
                }
                if (pNodes.passBid == pNodes.activity.playerSeat)
                    return resolveAnswer(pNodes.eastHand, true);
                else
                    return resolveAnswer(pNodes.eastHand, false);
            } else if (pNodes.bidCount == pNodes.minBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(1);
                        }
                        if (scoreR.get(2) == pNodes.minBid) {
                            excludedB = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            excludedB = pNodes.playedCards.get(1);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(1);
                        }
                    }
                }
                if (pNodes.passBid == pNodes.activity.playerSeat)
                    return pickRaisingCard(pNodes.eastHand, true);
                else
                    return pickRaisingCard(pNodes.eastHand, false);
            } else if (pNodes.bidCount == pNodes.maxBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(0);
                        }
                        if (scoreR.get(2) == pNodes.maxBid) {
                            excludedB = pNodes.playedCards.get(0);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(0);
                        }
                    }
                }
                if (pNodes.activity.playerSeat == pNodes.passBid)
                    return resolveAnswer2(pNodes.eastHand, true);
                else
                    return resolveAnswer2(pNodes.eastHand, false);
            }

        } else if (temp == pNodes.lastBid) {
            if (pNodes.bidCount == pNodes.lastBid) {
                if (pNodes.lastBid == pNodes.activity.playerSeat)
                    return chooseMove(pNodes.westHand, true);
                else
                    return chooseMove(pNodes.westHand, false);
            } else if (pNodes.bidCount == pNodes.startPlayer) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(4);
                        }
                        if (scoreR.get(2) == pNodes.startPlayer) {
                            excludedB = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            excludedB = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            excludedB = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.passBid) {
                            excludedB = pNodes.playedCards.get(3);
                        } else if (scoreR.get(2) == pNodes.openBid) {
                            excludedB = pNodes.playedCards.get(4);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(4);
                        }
                    }
                }
                if (pNodes.lastBid == pNodes.activity.playerSeat)
                    return decideMove(pNodes.westHand, true);
                else
                    return decideMove(pNodes.westHand, false);
            } else if (pNodes.bidCount == pNodes.minBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(3);
                        }
                        if (scoreR.get(2) == pNodes.minBid) {
                            excludedB = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            excludedB = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.passBid) {
                            excludedB = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.openBid) {
                            excludedB = pNodes.playedCards.get(3);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(3);
                        }
                    }
                }
                if (pNodes.activity.playerSeat == pNodes.lastBid)
                    return selectCode(pNodes.westHand, true);
                else
                    return selectCode(pNodes.westHand, false);
            } else if (pNodes.bidCount == pNodes.maxBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(2);
                        }
                        if (scoreR.get(2) == pNodes.maxBid) {
                            excludedB = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.passBid) {
                            excludedB = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.openBid) {
                            excludedB = pNodes.playedCards.get(2);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(2);
                        }
                    }
                }
                if (pNodes.activity.playerSeat == pNodes.lastBid)
                    return resolveAnswer(pNodes.westHand, true);
                else
                    return resolveAnswer(pNodes.westHand, false);
            } else if (pNodes.bidCount == pNodes.passBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(1);
                        }
                        if (scoreR.get(2) == pNodes.passBid) {
                            excludedB = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.openBid) {
                            excludedB = pNodes.playedCards.get(1);
                        }
                    }
                    if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(1);
                        }
                    }
                }
                if (pNodes.lastBid == pNodes.activity.playerSeat)
                    return pickRaisingCard(pNodes.westHand, true);
                else
                    return pickRaisingCard(pNodes.westHand, false);
            } else if (pNodes.bidCount == pNodes.openBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(0);
                        }
                        if (scoreR.get(2) == pNodes.openBid) {
                            excludedB = pNodes.playedCards.get(0);
                        }
                    }
                    if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.openBid) {
                            excludedA = pNodes.playedCards.get(0);
                        }
                    }
                }
                if (pNodes.lastBid == pNodes.activity.playerSeat)
                    return resolveAnswer2(pNodes.westHand, true);
                else
                    return resolveAnswer2(pNodes.westHand, false);
            }

        } else if (temp == pNodes.openBid) {
            if (pNodes.bidCount == pNodes.openBid) {
                if (pNodes.openBid == pNodes.activity.playerSeat)
                    return chooseMove(pNodes.fifthHand, true);
                else
                    return chooseMove(pNodes.fifthHand, false);
            } else if (pNodes.bidCount == pNodes.lastBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(4);
                        }
                        if (scoreR.get(2) == pNodes.lastBid) {
                            excludedB = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            excludedB = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            excludedB = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            excludedB = pNodes.playedCards.get(3);
                        } else if (scoreR.get(2) == pNodes.passBid) {
                            excludedB = pNodes.playedCards.get(4);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.lastBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(4);
                        }
                    }
                }
                if (pNodes.openBid == pNodes.activity.playerSeat)
                    return decideMove(pNodes.fifthHand, true);
                else
                    return decideMove(pNodes.fifthHand, false);
            } else if (pNodes.bidCount == pNodes.startPlayer) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(3);
                        }
                        if (scoreR.get(2) == pNodes.startPlayer) {
                            excludedB = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            excludedB = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            excludedB = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.passBid) {
                            excludedB = pNodes.playedCards.get(3);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.startPlayer) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(3);
                        }
                    }
                }
                if (pNodes.activity.playerSeat == pNodes.openBid)
                    return selectCode(pNodes.fifthHand, true);
                else
                    return selectCode(pNodes.fifthHand, false);
            } else if (pNodes.bidCount == pNodes.minBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(2);
                        }
                        if (scoreR.get(2) == pNodes.minBid) {
                            excludedB = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            excludedB = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.passBid) {
                            excludedB = pNodes.playedCards.get(2);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.minBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(2);
                        }
                    }
                }
                if (pNodes.activity.playerSeat == pNodes.openBid)
                    return resolveAnswer(pNodes.fifthHand, true);
                else
                    return resolveAnswer(pNodes.fifthHand, false);
            } else if (pNodes.bidCount == pNodes.maxBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(1);
                        }
                        if (scoreR.get(2) == pNodes.maxBid) {
                            excludedB = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.passBid) {
                            excludedB = pNodes.playedCards.get(1);
                        }
                    }
                    if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.maxBid) {
                            excludedA = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(1);
                        }
                    }
                }
                if (pNodes.openBid == pNodes.activity.playerSeat)
                    return pickRaisingCard(pNodes.fifthHand, true);
                else
                    return pickRaisingCard(pNodes.fifthHand, false);
            } else if (pNodes.bidCount == pNodes.passBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(0);
                        }
                        if (scoreR.get(2) == pNodes.passBid) {
                            excludedB = pNodes.playedCards.get(0);
                        }
                    }
                    if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.passBid) {
                            excludedA = pNodes.playedCards.get(0);
                        }
                    }
                }
                if (pNodes.openBid == pNodes.activity.playerSeat)
                    return resolveAnswer2(pNodes.fifthHand, true);
                else
                    return resolveAnswer2(pNodes.fifthHand, false);
            }

        }

        clearSelection();


        return "N";
    }

}
