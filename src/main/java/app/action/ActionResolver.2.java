package app.action;

import com.utils.DebugLog;

import java.util.ArrayList;

public class ActionResolver {
    private String firstMarker = "N";
    private String secondMarker = "N";
    private ArrayList<Integer> transferPos = new ArrayList<>();
    private GameState state;

    // Chooses the card to play once a card has been led in the current trick.
    private String selectCode(ArrayList<String> cards, boolean isFirstRound) {
        String firstSuit = state.getSuit(state.playedCards.get(0));
        System.out.println("FOURTH   ::::: " + firstMarker);
        if (state.hasCardContaining(cards, firstSuit)) {
            DebugLog.log("ROBOT FIFTH 1 ");
            if (state.canPass && state.canRaise) {
                DebugLog.log("ROBOT FIFTH 2 ");
                if (!state.containsTrumpSuit()) {
                    DebugLog.log("ROBOT FIFTH 3 ");
                    if (!state.getHighestCard().contains(firstMarker) && !state.getHighestTrump().contains(secondMarker)) {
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
                if (!state.getHighestTrump().contains(firstMarker) && !state.getHighestTrump().contains(secondMarker)) {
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
                    if (state.getSuit(state.activity.slotOne.getTag().toString()).equals(firstSuit)) {
                        DebugLog.log("ROBOT FIFTH 29 ");
                        if (state.getRank(state.getHighestCard()) <= state.getRank(state.activity.slotOne.getTag().toString())) {
                            if (state.hasCardMatchingBoth(cards, "" + state.getRank(state.activity.slotOne.getTag().toString()), firstSuit)) {
                                DebugLog.log("ROBOT FIFTH 30 ");
                                clearSelection();
                                return state.findCardContainingBoth(cards, "" + state.getRank(state.activity.slotOne.getTag().toString()), firstSuit);
                            }
                        }
                    }
                } else {
                    DebugLog.log("ROBOT FIFTH 31 ");
                    if (isFirstRound) {
                        DebugLog.log("ROBOT FIFTH 32 ");
                        if (state.getSuit(state.activity.slotOne.getTag().toString()).equals(firstSuit)) {
                            DebugLog.log("ROBOT FIFTH 33 ");
                            if (state.getRank(state.getHighestTrump()) <= state.getRank(state.activity.slotOne.getTag().toString())) {
                                if (state.hasCardMatchingBoth(cards, "" + state.getRank(state.activity.slotOne.getTag().toString()), firstSuit)) {
                                    DebugLog.log("ROBOT FIFTH 34 ");
                                    clearSelection();
                                    return state.findCardContainingBoth(cards, "" + state.getRank(state.activity.slotOne.getTag().toString()), firstSuit);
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
                    if (state.getSuit(state.activity.slotTwo.getTag().toString()).equals(firstSuit)) {
                        DebugLog.log("ROBOT FIFTH 37 ");
                        if (state.getRank(state.getHighestCard()) <= state.getRank(state.activity.slotTwo.getTag().toString())) {
                            if (state.hasCardMatchingBoth(cards, "" + state.getRank(state.activity.slotTwo.getTag().toString()), firstSuit)) {
                                DebugLog.log("ROBOT FIFTH 38 ");
                                clearSelection();
                                return state.findCardContainingBoth(cards, "" + state.getRank(state.activity.slotTwo.getTag().toString()), firstSuit);
                            }
                        }
                    }
                } else {
                    DebugLog.log("ROBOT FIFTH 39 ");
                    if (isFirstRound) {
                        DebugLog.log("ROBOT FIFTH 40 ");
                        if (state.getSuit(state.activity.slotTwo.getTag().toString()).equals(firstSuit)) {
                            DebugLog.log("ROBOT FIFTH 41 ");
                            if (state.getRank(state.getHighestTrump()) <= state.getRank(state.activity.slotTwo.getTag().toString())) {
                                if (state.hasCardMatchingBoth(cards, "" + state.getRank(state.activity.slotTwo.getTag().toString()), firstSuit)) {
                                    DebugLog.log("ROBOT FIFTH 42 ");
                                    clearSelection();
                                    return state.findCardContainingBoth(cards, "" + state.getRank(state.activity.slotTwo.getTag().toString()), firstSuit);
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
                    if (state.getHighestCard().contains(firstMarker)) {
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
                    if (state.getHighestCard().contains(secondMarker)) {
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
                if (state.findHighestCardOfSuit(cards, state.trumpSuit).contains(firstMarker)) {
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
                if (state.findHighestCardOfSuit(cards, state.trumpSuit).contains(secondMarker)) {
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
                        state.findCardAboveRank(cards, "N", "3");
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
                    if (state.getHighestRank() <= state.getRank(state.activity.slotOne.getTag().toString())) {
                        DebugLog.log("ROBOT FIFTH 86 ");
                        String CARD = state.findCardContainingBoth(cards, state.getSuit(state.activity.slotOne.getTag().toString()), "" + state.getRank(state.activity.slotOne.getTag().toString()));
                        clearSelection();
                        return CARD;
                    }
                }
                if (!state.canRaise) {
                    DebugLog.log("ROBOT FIFTH 87 ");
                    if (state.getHighestRank() <= state.getRank(state.activity.slotTwo.getTag().toString())) {
                        DebugLog.log("ROBOT FIFTH 88 ");
                        String CARD = state.findCardContainingBoth(cards, state.getSuit(state.activity.slotTwo.getTag().toString()), "" + state.getRank(state.activity.slotTwo.getTag().toString()));
                        clearSelection();
                        return CARD;
                    }
                }
            } else {
                DebugLog.log("ROBOT FIFTH 89 ");
                if (state.getSuit(state.activity.slotOne.getTag().toString()).equals(state.trumpSuit) && !state.canPass) {
                    DebugLog.log("ROBOT FIFTH 90 ");
                    if (state.getRank(state.getHighestTrump()) <= state.getRank(state.activity.slotOne.getTag().toString())) {
                        DebugLog.log("ROBOT FIFTH 91 ");
                        String CARD = state.findCardContainingBoth(cards, state.getSuit(state.activity.slotOne.getTag().toString()), "" + state.getRank(state.activity.slotOne.getTag().toString()));
                        clearSelection();
                        return CARD;
                    }
                }
                if (state.getSuit(state.activity.slotTwo.getTag().toString()).equals(state.trumpSuit) && !state.canRaise) {
                    DebugLog.log("ROBOT FIFTH 92 ");
                    if (state.getRank(state.getHighestTrump()) <= state.getRank(state.activity.slotTwo.getTag().toString())) {
                        DebugLog.log("ROBOT FIFTH 93 ");
                        String CARD = state.findCardContainingBoth(cards, state.getSuit(state.activity.slotTwo.getTag().toString()), "" + state.getRank(state.activity.slotTwo.getTag().toString()));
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
                state.findCardAboveRank(cards, "N", "3");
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
                if (state.getHighestCard().contains(firstMarker)) {
                    DebugLog.log("ROBOT FIFTH 101 ");
                    CARD = state.findCardAboveRank(cards, "N", "9");
                } else if (state.getHighestCard().contains(secondMarker)) {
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
            if (state.getHighestTrump().contains(firstMarker)) {
                DebugLog.log("ROBOT FIFTH 109 ");
                CARD = state.findCardAboveRank(cards, "N", "9");
            } else if (state.getHighestTrump().contains(secondMarker)) {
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

}
