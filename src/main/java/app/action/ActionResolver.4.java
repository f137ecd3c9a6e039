package app.action;

import java.util.ArrayList;

public class ActionResolver {
	private GameState state;

	private String excludedA = "N";
	private String excludedB = "N";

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
										if (state.activity.countK >= 2) {
											String aceCard = state.findAceOfSuit(hand, "K");
											clearSelection();
											return aceCard;
										}
									}
								}
								if (c1Suit.equalsIgnoreCase("L") && state.hasAceOfSuit(hand, "L")) {
									if (!state.activity.suitCut[1] || state.trumpSuit.equals("L")) {
										if (state.activity.countL >= 2) {
											String aceCard = state.findAceOfSuit(hand, "L");
											clearSelection();
											return aceCard;
										}
									}
								}
								if (c1Suit.equalsIgnoreCase("S") && state.hasAceOfSuit(hand, "S")) {
									if (!state.activity.suitCut[2] || state.trumpSuit.equals("S")) {
										if (state.activity.countS >= 2) {
											String aceCard = state.findAceOfSuit(hand, "S");
											clearSelection();
											return aceCard;
										}
									}
								}
								if (c1Suit.equalsIgnoreCase("F") && state.hasAceOfSuit(hand, "F")) {
									if (!state.activity.suitCut[3] || state.trumpSuit.equals("F")) {
										if (state.activity.countF >= 2) {
											String aceCard = state.findAceOfSuit(hand, "F");
											clearSelection();
											return aceCard;
										}
									}
								}
								if (c1Suit.equalsIgnoreCase("K") && state.hasCardMatchingBoth(hand, "13", "K")) {
									if (state.activity.countK >= 3 && (!state.activity.suitCut[0] || state.trumpSuit.equals("K"))) {
										String aceCard = state.findCardContainingBoth(hand, "13", "K");
										clearSelection();
										return aceCard;
									}
								}
								if (c1Suit.equalsIgnoreCase("L") && state.hasCardMatchingBoth(hand, "13", "L")) {
									if (state.activity.countL >= 3 && (!state.activity.suitCut[1] || state.trumpSuit.equals("L"))) {
										String aceCard = state.findCardContainingBoth(hand, "13", "L");
										clearSelection();
										return aceCard;
									}
								}
								if (c1Suit.equalsIgnoreCase("S") && state.hasCardMatchingBoth(hand, "13", "S")) {
									if (state.activity.countS >= 3 && (!state.activity.suitCut[2] || state.trumpSuit.equals("S"))) {
										String aceCard = state.findCardContainingBoth(hand, "13", "S");
										clearSelection();
										return aceCard;
									}
								}
								if (c1Suit.equalsIgnoreCase("F") && state.hasCardMatchingBoth(hand, "13", "F")) {
									if (state.activity.countF >= 3 && (!state.activity.suitCut[3] || state.trumpSuit.equals("F"))) {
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
								if (state.activity.countK >= 2) {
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
											if (state.activity.countK >= 2) {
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
								if (state.activity.countK >= 2) {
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
											if (state.activity.countK >= 2) {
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
					state.findLowestCardOfSuit(hand, c1Suit);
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
					state.findLowestCardOfSuit(hand, c1Suit);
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
				// Low-value lead: dispose of a low card
				if (rnk.equals("3") && c1Suit.equals("K")) {
					if (state.hasAceOfSuit(hand, c1Suit)) {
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
					state.pickNonSpecialCardOfSuit(hand, state.trumpSuit);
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
		if (state.hasPlayedSuit(state.trumpSuit) && (lowCard.contains("k-3") || lowCard.contains("5") || lowCard.contains("10") || lowCard.contains("11")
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

}
