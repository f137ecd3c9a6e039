package app.action;

import java.util.ArrayList;

public class ActionResolver {

    private String excludedA = "N";
    private String excludedB = "N";
    private GameState state;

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
                                    if (!state.activity.flags[0]) {
                                        String k = state.findAceOfSuit(cards, "K");
                                        finishMove();
                                        return k;
                                    }
                                }
                                if (state.hasCardAbove(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {
                                    String k = state.findCardAboveRank(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                                    finishMove();
                                    return k;
                                }
                            }
                        }
                    } else if (state.hasCardContaining(cards, activitySlot0Suit)) {
                        if (state.hasPlayedSuit(state.trumpSuit) && !activitySlot0Suit.equals(state.trumpSuit) && excludedA.contains(state.trumpSuit)) {
                            if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(excludedA)) {
                                if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                                    String l = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                                    finishMove();
                                    return l;
                                }
                                if (state.hasCardMatchingBoth(cards, "5", activitySlot0Suit)) {
                                    String x = state.findCardContainingBoth(cards, "5", activitySlot0Suit);
                                    finishMove();
                                    return x;
                                }
                            } else if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(excludedB)) {
                                if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                                    String l = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                                    finishMove();
                                    return l;
                                }
                                if (state.hasCardMatchingBoth(cards, "5", activitySlot0Suit)) {
                                    String x = state.findCardContainingBoth(cards, "5", activitySlot0Suit);
                                    finishMove();
                                    return x;
                                }
                            } else if (!activitySlot0Suit.equals(state.trumpSuit)) {
                                if (state.hasWeakCardOfSuit(cards, activitySlot0Suit)) {
                                    String l = state.pickWeakCardOfSuit(cards, activitySlot0Suit);
                                    finishMove();
                                    return l;
                                }
                                if (state.hasMidCardOfSuit(cards, activitySlot0Suit)) {
                                    String l = state.pickMidCardOfSuit(cards, activitySlot0Suit);
                                    finishMove();
                                    return l;
                                }
                            } else if (activitySlot0Suit.equals(state.trumpSuit)) {
                                if (state.hasCardAbove(cards, activitySlot0Suit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit))))) {
                                    String l = state.findCardAboveRank(cards, activitySlot0Suit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit))));
                                    finishMove();
                                    return l;
                                }
                            }
                        }
                        if (state.hasCardAbove(cards, activitySlot0Suit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit))))) {
                            String l = state.findCardAboveRank(cards, activitySlot0Suit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit))));
                            finishMove();
                            return l;
                        }
                    } else if (state.hasCardContaining(cards, state.trumpSuit)) {
                        if (state.hasCardAbove(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {
                            String l = state.findCardAboveRank(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                            finishMove();
                            return l;
                        }
                        if (!state.containsTrumpSuit()) {
                            if (state.hasCardAbove(cards, state.trumpSuit, "10")) {
                                String l = state.findCardAboveRank(cards, state.trumpSuit, "10");
                                finishMove();
                                return l;
                            }
                            String l = state.findLowestCardOfSuit(cards, state.trumpSuit);
                            finishMove();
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
                                finishMove();
                                return l;
                            }
                        }
                    }
                } else if (state.hasCardContaining(cards, activitySlot0Suit)) {
                    if (state.hasCardAbove(cards, activitySlot0Suit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit))))) {
                        String l = state.findCardAboveRank(cards, activitySlot0Suit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit))));
                        finishMove();
                        return l;
                    }
                } else if (state.hasCardContaining(cards, state.trumpSuit)) {
                    if (state.hasCardAbove(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))))) {
                        String l = state.findCardAboveRank(cards, state.trumpSuit, String.valueOf(state.getRank(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit))));
                        finishMove();
                        return l;
                    }
                }
            } else if (state.containsTrumpSuit() && !state.hasCardContaining(cards, activitySlot0Suit)) {
                if (state.getHighestTrump().contains(excludedA)) {
                    if (state.hasCardMatchingBoth(cards, "3", "K")) {
                        String x = state.findCardContainingBoth(cards, "3", "K");
                        finishMove();
                        return x;
                    }
                    if (state.hasCardAbove(cards, "N", "9")) {
                        String x = state.findCardAboveRank(cards, "N", "9");
                        finishMove();
                        return x;
                    }
                }
                if (state.getHighestTrump().contains(excludedB)) {
                    if (state.hasCardMatchingBoth(cards, "3", "K")) {
                        String x = state.findCardContainingBoth(cards, "3", "K");
                        finishMove();
                        return x;
                    }
                    if (state.hasCardAbove(cards, "N", "9")) {
                        String x = state.findCardAboveRank(cards, "N", "9");
                        finishMove();
                        return x;
                    }
                }
                String l = state.findHighestCardOfSuit(state.playedCards, state.trumpSuit);
                if (l.contains(excludedA)) {
                    if (activitySlot0Suit.equals("K")) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String x = state.findCardContainingBoth(cards, "3", "K");
                            finishMove();
                            return x;
                        }
                    } else if (!state.hasCardContaining(cards, activitySlot0Suit)) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String x = state.findCardContainingBoth(cards, "3", "K");
                            finishMove();
                            return x;
                        }
                        if (state.hasCardAbove(cards, "N", "9")) {
                            String x = state.findCardAboveRank(cards, "N", "9");
                            finishMove();
                            return x;
                        }
                        if (state.containsSuit(cards, "5")) {
                            String x = state.findCardContaining(cards, "5");
                            finishMove();
                            return x;
                        }
                    }
                }
                if (l.contains(excludedB)) {
                    if (activitySlot0Suit.equals("K")) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String x = state.findCardContainingBoth(cards, "3", "K");
                            finishMove();
                            return x;
                        }
                    } else if (!state.hasCardContaining(cards, activitySlot0Suit)) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String x = state.findCardContainingBoth(cards, "3", "K");
                            finishMove();
                            return x;
                        }
                        if (state.hasCardAbove(cards, "N", "9")) {
                            String x = state.findCardAboveRank(cards, "N", "9");
                            finishMove();
                            return x;
                        }
                        if (state.containsSuit(cards, "5")) {
                            String x = state.findCardContaining(cards, "5");
                            finishMove();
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
                            finishMove();
                            return x;
                        }
                    } else {
                        if (!state.hasCardContaining(cards, activitySlot0Suit)) {
                            if (state.hasCardMatchingBoth(cards, "3", "K")) {
                                String x = state.findCardContainingBoth(cards, "3", "K");
                                finishMove();
                                return x;
                            }
                            if (state.hasCardAbove(cards, "N", "9")) {
                                String x = state.findCardAboveRank(cards, "N", "9");
                                finishMove();
                                return x;
                            }
                            if (state.hasCardMatchingBoth(cards, "5", "")) {
                                String x = state.findCardContainingBoth(cards, "5", "");
                                finishMove();
                                return x;
                            }
                        }
                        if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                            String x = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                            finishMove();
                            return x;
                        }
                        if (state.hasCardMatchingBoth(cards, "5", activitySlot0Suit)) {
                            String x = state.findCardContainingBoth(cards, "5", activitySlot0Suit);
                            finishMove();
                            return x;
                        }
                    }
                }
                if (l.contains(excludedB)) {
                    if (activitySlot0Suit.equals("K")) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String x = state.findCardContainingBoth(cards, "3", "K");
                            finishMove();
                            return x;
                        }
                    } else {
                        if (!state.hasCardContaining(cards, activitySlot0Suit)) {
                            if (state.hasCardMatchingBoth(cards, "3", "K")) {
                                String x = state.findCardContainingBoth(cards, "3", "K");
                                finishMove();
                                return x;
                            }
                            if (state.hasCardAbove(cards, "N", "9")) {
                                String x = state.findCardAboveRank(cards, "N", "9");
                                finishMove();
                                return x;
                            }
                            if (state.hasCardMatchingBoth(cards, "5", "")) {
                                String x = state.findCardContainingBoth(cards, "5", "");
                                finishMove();
                                return x;
                            }
                        }
                        if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                            String x = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                            finishMove();
                            return x;
                        }
                        if (state.hasCardMatchingBoth(cards, "5", activitySlot0Suit)) {
                            String x = state.findCardContainingBoth(cards, "5", activitySlot0Suit);
                            finishMove();
                            return x;
                        }
                    }
                }
            }
        }

        // The hand holds a card of the suit of the first played card.
        if (state.hasCardContaining(cards, activitySlot0Suit)) {
            if (!state.hasTrumpInPlay() || activitySlot0Suit.equals(state.trumpSuit)) {
                if (state.hasPlayedSuit("14") && state.getSuit(state.activity.slotOne.getTag().toString()).equals(activitySlot0Suit)) {
                    if (onlyEmptySlots) {
                        if (state.hasCardMatchingBoth(cards,
                                String.valueOf(state.getRank(state.activity.slotOne.getTag().toString())),
                                state.getSuit(state.activity.slotOne.getTag().toString()))) {
                            if (state.getSuit(state.activity.slotOne.getTag().toString()).equalsIgnoreCase(activitySlot0Suit)) {
                                if (state.trumpSuit.equals("K") && state.hasCardMatchingBoth(cards, "3", "K") && activitySlot0Suit.equals("K")) {
                                    String y = state.findCardContainingBoth(cards, "3", "K");
                                    finishMove();
                                    return y;
                                }
                                String x = state.findCardContainingBoth(cards,
                                        String.valueOf(state.getRank(state.activity.slotOne.getTag().toString())),
                                        state.getSuit(state.activity.slotOne.getTag().toString()));
                                finishMove();
                                return x;
                            }
                        }
                    }
                    if (state.hasWeakCardOfSuit(cards, activitySlot0Suit)) {
                        String x = state.pickWeakCardOfSuit(cards, activitySlot0Suit);
                        finishMove();
                        return x;
                    }
                    if (state.hasMidCardOfSuit(cards, activitySlot0Suit)) {
                        String x = state.pickMidCardOfSuit(cards, activitySlot0Suit);
                        finishMove();
                        return x;
                    }
                } else if (state.hasPlayedSuit("14") && state.getSuit(state.activity.slotTwo.getTag().toString()).equals(activitySlot0Suit)) {
                    if (onlyEmptySlots) {
                        if (state.hasCardMatchingBoth(cards,
                                String.valueOf(state.getRank(state.activity.slotTwo.getTag().toString())),
                                state.getSuit(state.activity.slotTwo.getTag().toString()))) {
                            if (state.getSuit(state.activity.slotTwo.getTag().toString()).equalsIgnoreCase(activitySlot0Suit)) {
                                if (state.trumpSuit.equals("K") && state.hasCardMatchingBoth(cards, "3", "K") && activitySlot0Suit.equals("K")) {
                                    String y = state.findCardContainingBoth(cards, "3", "K");
                                    finishMove();
                                    return y;
                                }
                                String x = state.findCardContainingBoth(cards,
                                        String.valueOf(state.getRank(state.activity.slotTwo.getTag().toString())),
                                        state.getSuit(state.activity.slotTwo.getTag().toString()));
                                finishMove();
                                return x;
                            }
                        }
                    }
                    if (state.hasWeakCardOfSuit(cards, activitySlot0Suit)) {
                        String x = state.pickWeakCardOfSuit(cards, activitySlot0Suit);
                        finishMove();
                        return x;
                    }
                    if (state.hasMidCardOfSuit(cards, activitySlot0Suit)) {
                        String x = state.pickMidCardOfSuit(cards, activitySlot0Suit);
                        finishMove();
                        return x;
                    }
                } else if (onlyEmptySlots) {
                    if (state.hasCardMatchingBoth(cards,
                            String.valueOf(state.getRank(state.activity.slotOne.getTag().toString())),
                            state.getSuit(state.activity.slotOne.getTag().toString()))) {
                        if (state.getSuit(state.activity.slotOne.getTag().toString()).equalsIgnoreCase(activitySlot0Suit)) {
                            if (state.getHighestCard().contains(slot0TagB)) {
                                String i = state.findCardContainingBoth(cards,
                                        String.valueOf(state.getRank(state.activity.slotOne.getTag().toString())),
                                        state.getSuit(state.activity.slotOne.getTag().toString()));
                                finishMove();
                                return i;
                            }
                            if (state.getRank(state.getHighestCard()) < state.getRank(state.activity.slotOne.getTag().toString())) {
                                if (state.getSuit(state.activity.slotOne.getTag().toString()).equalsIgnoreCase(activitySlot0Suit)) {
                                    String k = state.findCardContainingBoth(cards,
                                            String.valueOf(state.getRank(state.activity.slotOne.getTag().toString())),
                                            state.getSuit(state.activity.slotOne.getTag().toString()));
                                    finishMove();
                                    return k;
                                }
                            }
                        }
                    }
                    if (state.hasCardMatchingBoth(cards,
                            String.valueOf(state.getRank(state.activity.slotTwo.getTag().toString())),
                            state.getSuit(state.activity.slotTwo.getTag().toString()))) {
                        if (state.getSuit(state.activity.slotTwo.getTag().toString()).equalsIgnoreCase(activitySlot0Suit)) {
                            if (state.getHighestCard().contains(slot0TagB)) {
                                String f = state.findCardContainingBoth(cards,
                                        String.valueOf(state.getRank(state.activity.slotTwo.getTag().toString())),
                                        state.getSuit(state.activity.slotTwo.getTag().toString()));
                                finishMove();
                                return f;
                            }
                            if (state.getRank(state.getHighestCard()) < state.getRank(state.activity.slotTwo.getTag().toString())) {
                                if (state.getSuit(state.activity.slotTwo.getTag().toString()).equalsIgnoreCase(activitySlot0Suit)) {
                                    String g = state.findCardContainingBoth(cards,
                                            String.valueOf(state.getRank(state.activity.slotTwo.getTag().toString())),
                                            state.getSuit(state.activity.slotTwo.getTag().toString()));
                                    finishMove();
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
                        finishMove();
                        return m;
                    }
                    if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                        String m = state.findHighestCardOfSuit(cards, activitySlot0Suit);
                        finishMove();
                        return m;
                    }
                    if (state.hasCardAbove(cards, activitySlot0Suit, "5")) {
                        String k = state.findCardAboveRank(cards, activitySlot0Suit, "5");
                        finishMove();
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
                        finishMove();
                        return k;
                    }
                    finishMove();
                    return m;
                }
                if (state.containsTrumpSuit()) {
                    if (!state.canPass) {
                        String m = state.findLowestCardOfSuit(cards, activitySlot0Suit);
                        if ((m.contains("K-3") || m.contains("5")) && state.hasCardAbove(cards, activitySlot0Suit, "5")) {
                            m = state.findCardAboveRank(cards, activitySlot0Suit, "5");
                        }
                        String k = m.contains("K-3") && state.hasCardAbove(cards, activitySlot0Suit, "4") ? state.findCardAboveRank(cards, activitySlot0Suit, "4") : m;
                        finishMove();
                        return k;
                    }
                    if (excludedA.contains(state.trumpSuit)) {
                        if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                            String k = state.findHighestCardOfSuit(cards, activitySlot0Suit);
                            finishMove();
                            return k;
                        }
                        if (state.hasCardAbove(cards, activitySlot0Suit, "5")) {
                            String k = state.findCardAboveRank(cards, activitySlot0Suit, "5");
                            finishMove();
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
                            finishMove();
                            return k;
                        }
                        finishMove();
                        return m;
                    }
                }
            }
            if (activitySlot0Suit.equals(state.trumpSuit)) {
                if (state.canPass) {
                    if (!activitySlot0Suit.equals(state.getSuit(excludedA))) {
                        if (state.hasCardAbove(cards, activitySlot0Suit, String.valueOf(state.getRank(state.getHighestCard())))) {
                            String k = state.findCardAboveRank(cards, activitySlot0Suit, String.valueOf(state.getRank(state.getHighestCard())));
                            finishMove();
                            return k;
                        }
                        if (state.getHighestCard().equals(excludedA)) {
                            if (activitySlot0Suit.equals("K") && state.hasCardMatchingBoth(cards, "K", "3")) {
                                String y = state.findCardContainingBoth(cards, "K", "3");
                                finishMove();
                                return y;
                            }
                            if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                                String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                                finishMove();
                                return k;
                            }
                            if (state.hasCardMatchingBoth(cards, activitySlot0Suit, "5")) {
                                String y = state.findCardContainingBoth(cards, activitySlot0Suit, "5");
                                finishMove();
                                return y;
                            }
                        }
                    } else if (!activitySlot0Suit.equals(state.getSuit(excludedB))) {
                        if (state.hasCardAbove(cards, activitySlot0Suit, String.valueOf(state.getRank(state.getHighestCard())))) {
                            String k = state.findCardAboveRank(cards, activitySlot0Suit, String.valueOf(state.getRank(state.getHighestCard())));
                            finishMove();
                            return k;
                        }
                        if (state.getHighestCard().equals(excludedB)) {
                            if (activitySlot0Suit.equals("K") && state.hasCardMatchingBoth(cards, "K", "3")) {
                                String y = state.findCardContainingBoth(cards, "K", "3");
                                finishMove();
                                return y;
                            }
                            if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                                String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                                finishMove();
                                return k;
                            }
                            if (state.hasCardMatchingBoth(cards, activitySlot0Suit, "5")) {
                                String y = state.findCardContainingBoth(cards, activitySlot0Suit, "5");
                                finishMove();
                                return y;
                            }
                        }
                    }
                }
                if (state.hasCardAbove(cards, activitySlot0Suit, String.valueOf(state.getRank(state.getHighestCard())))) {
                    String k = state.findCardAboveRank(cards, activitySlot0Suit, String.valueOf(state.getRank(state.getHighestCard())));
                    finishMove();
                    return k;
                }
                String k = state.findLowestCardOfSuit(cards, activitySlot0Suit);
                if (k.contains("K-3") && state.hasCardAbove(cards, "K", "4")) {
                    String m = state.findCardAboveRank(cards, "K", "4");
                    finishMove();
                    return m;
                }
                String m = k.contains("5") && state.hasWeakCardOfSuit(cards, activitySlot0Suit) ? state.pickWeakCardOfSuit(cards, activitySlot0Suit) : k;
                finishMove();
                return m;
            }
            if (state.containsTrumpSuit()) {
                if (state.canPass && state.canRaise) {
                    if (excludedA.contains(state.trumpSuit)) {
                        if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                            String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                            finishMove();
                            return k;
                        }
                        if (state.hasCardMatchingBoth(cards, activitySlot0Suit, "5")) {
                            String y = state.findCardContainingBoth(cards, activitySlot0Suit, "5");
                            finishMove();
                            return y;
                        }
                        String k = state.findLowestCardOfSuit(cards, activitySlot0Suit);
                        if (k.contains("K-3") && state.hasCardAbove(cards, "K", "4")) {
                            String m = state.findCardAboveRank(cards, "K", "4");
                            finishMove();
                            return m;
                        }
                        finishMove();
                        return k;
                    }
                    if (excludedB.contains(state.trumpSuit)) {
                        if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                            String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                            finishMove();
                            return k;
                        }
                        if (state.hasCardMatchingBoth(cards, activitySlot0Suit, "5")) {
                            String y = state.findCardContainingBoth(cards, activitySlot0Suit, "5");
                            finishMove();
                            return y;
                        }
                        String k = state.findLowestCardOfSuit(cards, activitySlot0Suit);
                        if (k.contains("K-3") && state.hasCardAbove(cards, "K", "4")) {
                            String m = state.findCardAboveRank(cards, "K", "4");
                            finishMove();
                            return m;
                        }
                        finishMove();
                        return k;
                    }
                    String k = state.findLowestCardOfSuit(cards, activitySlot0Suit);
                    if (!k.contains("K-3") && !k.contains("5")) {
                        finishMove();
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
                    finishMove();
                    return k;
                }
            } else if (state.canPass && state.canRaise) {
                if (state.getHighestCard().contains(excludedA) && !state.containsTrumpSuit()) {
                    if (state.cardNames.equals("K")) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String y = state.findCardContainingBoth(cards, "3", "K");
                            finishMove();
                            return y;
                        }
                        if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                            String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                            finishMove();
                            return k;
                        }
                    } else if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                        String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                        finishMove();
                        return k;
                    }
                } else if (state.getHighestCard().contains(excludedB) && !state.containsTrumpSuit()) {
                    if (state.cardNames.equals("K")) {
                        if (state.hasCardMatchingBoth(cards, "3", "K")) {
                            String y = state.findCardContainingBoth(cards, "3", "K");
                            finishMove();
                            return y;
                        }
                        if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                            String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                            finishMove();
                            return k;
                        }
                    } else if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                        String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                        finishMove();
                        return k;
                    }
                } else if (state.containsTrumpSuit()) {
                    if (state.getHighestTrump().contains(excludedA)) {
                        if (state.cardNames.equals("K")) {
                            if (state.hasCardMatchingBoth(cards, "3", "K")) {
                                String y = state.findCardContainingBoth(cards, "3", "K");
                                finishMove();
                                return y;
                            }
                            if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                                String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                                finishMove();
                                return k;
                            }
                        } else if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                            String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                            finishMove();
                            return k;
                        }
                    } else {
                        if (!state.getHighestTrump().contains(excludedB)) {
                            String k = state.findLowestCardOfSuit(cards, activitySlot0Suit);
                            if (!k.contains("K-3") && !k.contains("5")) {
                                finishMove();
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
                            finishMove();
                            return k;
                        }
                        if (state.cardNames.equals("K")) {
                            if (state.hasCardMatchingBoth(cards, "3", "K")) {
                                String y = state.findCardContainingBoth(cards, "3", "K");
                                finishMove();
                                return y;
                            }
                            if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                                String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                                finishMove();
                                return k;
                            }
                        } else if (state.hasCardAbove(cards, activitySlot0Suit, "10")) {
                            String k = state.findCardAboveRank(cards, activitySlot0Suit, "10");
                            finishMove();
                            return k;
                        }
                    }
                }
            }

            if (slot0TagB.equals(state.trumpSuit) && state.hasCardAbove(cards, activitySlot0Suit, highestRankCardPlayed)) {
                finishMove();
                return state.findCardAboveRank(cards, activitySlot0Suit, highestRankCardPlayed);
            }

            if (state.containsTrumpSuit()) {
                String k = state.findLowestCardOfSuit(cards, activitySlot0Suit);
                if (k.contains("K-3")) {
                    String m = state.findCardAboveRank(cards, activitySlot0Suit, "4");
                    finishMove();
                    return m;
                }
                finishMove();
                return k;
            }

            if (state.hasCardAbove(cards, activitySlot0Suit, highestRankCardPlayed)) {
                finishMove();
                return state.findCardAboveRank(cards, activitySlot0Suit, highestRankCardPlayed);
            }

            if (state.hasWeakCardOfSuit(cards, activitySlot0Suit)) {
                String k = state.pickWeakCardOfSuit(cards, activitySlot0Suit);
                finishMove();
                return k;
            }
            String k = state.findLowestCardOfSuit(cards, activitySlot0Suit);
            if (k.contains("K-3")) {
                if (state.hasCardAbove(cards, "K", "4")) {
                    String m = state.findCardAboveRank(cards, "K", "4");
                    finishMove();
                    return m;
                }
                if (state.hasCardAbove(cards, activitySlot0Suit, "6")) {
                    String m = state.getRank(state.findCardAboveRank(cards, activitySlot0Suit, "6")) < 10 ? state.findCardAboveRank(cards, activitySlot0Suit, "6") : k;
                    finishMove();
                    return m;
                }
            }
            finishMove();
            return k;
        }

        if (state.containsTrumpSuit()) {
            if (state.canPass && state.canRaise && excludedA.contains(state.trumpSuit)) {
                if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(excludedA)) {
                    if (state.hasCardMatchingBoth(cards, "3", "K")) {
                        String y = state.findCardContainingBoth(cards, "3", "K");
                        finishMove();
                        return y;
                    }
                    if (state.hasCardAbove(cards, "N", "9")) {
                        String k = state.findCardAboveRank(cards, "N", "9");
                        finishMove();
                        return k;
                    }
                    if (state.containsSuit(cards, "5")) {
                        String k = state.findCardContaining(cards, "5");
                        finishMove();
                        return k;
                    }
                } else if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(excludedB)) {
                    if (state.hasCardMatchingBoth(cards, "3", "K")) {
                        String y = state.findCardContainingBoth(cards, "3", "K");
                        finishMove();
                        return y;
                    }
                    if (state.hasCardAbove(cards, "N", "9")) {
                        String k = state.findCardAboveRank(cards, "N", "9");
                        finishMove();
                        return k;
                    }
                    if (state.containsSuit(cards, "5")) {
                        String k = state.findCardContaining(cards, "5");
                        finishMove();
                        return k;
                    }
                }
            }
        } else {
            if (state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit).equals(excludedA)) {
                String m = state.findLowestRankCard(cards);
                String k = m.contains("K-3") && state.hasNonSpecialCard(cards) ? state.pickNonSpecialCard(cards) : m;
                finishMove();
                return k;
            }
            if (state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit).equals(excludedB)) {
                String m = state.findLowestRankCard(cards);
                String k = m.contains("K-3") && state.hasNonSpecialCard(cards) ? state.pickNonSpecialCard(cards) : m;
                finishMove();
                return k;
            }
        }

        if (!state.containsTrumpSuit()) {
            if (state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit).equals(excludedA)) {
                if (state.hasCardMatchingBoth(cards, "3", "K")) {
                    String i = state.findCardContainingBoth(cards, "3", "K");
                    finishMove();
                    return i;
                }
            } else if (state.findHighestCardOfSuit(state.playedCards, activitySlot0Suit).equals(excludedB) && state.hasCardMatchingBoth(cards, "3", "K")) {
                String i = state.findCardContainingBoth(cards, "3", "K");
                finishMove();
                return i;
            }
        }

        if (state.hasCardContaining(cards, state.trumpSuit)) {
            if (!state.hasPlayedSuit("k-3") && !state.hasPlayedSuit("10") && !state.hasPlayedSuit("11")
                    && !state.hasPlayedSuit("12") && !state.hasPlayedSuit("14") && !state.hasPlayedSuit("13")) {
                String m = state.findLowestRankCard(cards);
                String k = m.contains("K-3") && state.hasNonSpecialCard(cards) ? state.pickNonSpecialCard(cards) : m;
                finishMove();
                return k;
            }
            if (state.containsTrumpSuit() && state.canPass && state.canRaise) {
                if (excludedA.contains(state.trumpSuit)) {
                    if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(excludedA) && state.hasCardMatchingBoth(cards, "3", "K")) {
                        String y = state.findCardContainingBoth(cards, "3", "K");
                        finishMove();
                        return y;
                    }
                    if (state.hasCardAbove(cards, state.trumpSuit, "10")) {
                        String k = state.findCardAboveRank(cards, state.trumpSuit, "10");
                        finishMove();
                        return k;
                    }
                    if (state.hasCardAbove(cards, "K", "6")) {
                        String k = state.findCardAboveRank(cards, "K", "6");
                        finishMove();
                        return k;
                    }
                    String k = state.findLowestCardOfSuit(cards, state.trumpSuit);
                    if (k.contains("K-3") && state.hasCardAbove(cards, "K", "4")) {
                        String m = state.findCardAboveRank(cards, "K", "4");
                        finishMove();
                        return m;
                    }
                    finishMove();
                    return k;
                }
                if (excludedB.contains(state.trumpSuit)) {
                    if (state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).equals(excludedB) && state.hasCardMatchingBoth(cards, "3", "K")) {
                        String y = state.findCardContainingBoth(cards, "3", "K");
                        finishMove();
                        return y;
                    }
                    if (state.hasCardAbove(cards, state.trumpSuit, "10")) {
                        String k = state.findCardAboveRank(cards, state.trumpSuit, "10");
                        finishMove();
                        return k;
                    }
                    if (state.hasCardAbove(cards, "K", "6")) {
                        String k = state.findCardAboveRank(cards, "K", "6");
                        finishMove();
                        return k;
                    }
                    String k = state.findLowestCardOfSuit(cards, state.trumpSuit);
                    if (k.contains("K-3") && state.hasCardAbove(cards, "K", "4")) {
                        String m = state.findCardAboveRank(cards, "K", "4");
                        finishMove();
                        return m;
                    }
                    finishMove();
                    return k;
                }
                String k = state.findLowestCard(cards);
                if (k.contains("K-3") && state.hasCardAbove(cards, "K", "4")) {
                    k = state.findCardAboveRank(cards, "K", "4");
                }
                if (k.contains("5") && state.hasCardAbove(cards, state.trumpSuit, "6")) {
                    k = state.findCardAboveRank(cards, state.trumpSuit, "6");
                }
                finishMove();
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
            finishMove();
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
        finishMove();
        return m;
    }
}
