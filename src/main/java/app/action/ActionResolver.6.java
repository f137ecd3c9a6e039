package app.action;

import java.util.ArrayList;

public class ActionResolver {

    private GameState state;

    private String whopassing="N", whoraising="N";

    private String pickRaisingCard(final ArrayList<String> deck, boolean fp) {
        final String firstPlayedCard = state.playedCards.get(0);
        final String mPlayedCardsSuit = state.getSuit(state.playedCards.get(0));
        final String mPlayedCardsRank = String.valueOf(state.getHighestRank());
        System.out.println("THIRD"+"   ::::: "+whopassing);

        if(state.hasCardContaining(deck, mPlayedCardsSuit) && !(whopassing.equals("N")) && (state.canPass)) {
            if(whopassing.contains(state.trumpSuit +"-14") && state.getHighestTrump().contains(whopassing)) {
                if(state.hasCardMatchingBoth(deck, "3", "K") && mPlayedCardsSuit.equals("K") && state.activity.kSuitCount >=3 ) {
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
            } else if(whopassing.contains(state.trumpSuit) && !(mPlayedCardsSuit.equals(state.trumpSuit)) && whopassing.contains(state.getHighestTrump())) {
                if(whopassing.contains(state.getHighestTrump()) && state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                    final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                    clearSelection();
                    return bestCard;
                }
            } else if(whopassing.contains("14")) {
                if(state.getSuit(whopassing).equals("K") && !state.activity.suitFlags[0]) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(state.getSuit(whopassing).equals("L") && !state.activity.suitFlags[1]) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(state.getSuit(whopassing).equals("S") && !state.activity.suitFlags[2]) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(state.getSuit(whopassing).equals("F") && !state.activity.suitFlags[3]) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                }
            }
        }

        if(state.hasCardContaining(deck, mPlayedCardsSuit)) {
            if(!(whoraising.equals("N")) && state.canRaise) {
                if(whoraising.contains(state.trumpSuit +"-14") && state.getHighestTrump().contains(whoraising)) {
                    if(state.hasCardMatchingBoth(deck, "3", "K") && mPlayedCardsSuit.equals("K") && state.activity.kSuitCount >=3 ) {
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
                } else if(whoraising.contains(state.trumpSuit) && !(mPlayedCardsSuit.equals(state.trumpSuit)) && whoraising.contains(state.getHighestTrump())) {
                    if(whoraising.contains(state.getHighestTrump()) && state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(whoraising.contains("14")) {
                    if(state.getSuit(whoraising).equals("K") && !state.activity.suitFlags[0]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    } else if(state.getSuit(whoraising).equals("L") && !state.activity.suitFlags[1]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    } else if(state.getSuit(whoraising).equals("S") && !state.activity.suitFlags[2]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    } else if(state.getSuit(whoraising).equals("F") && !state.activity.suitFlags[3]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    }
                }
            }

            if(state.canPass) {
                if(whopassing.contains(state.trumpSuit +"-14")) {
                    if(state.hasCardMatchingBoth(deck, "3", "K") && mPlayedCardsSuit.equals("K") && state.activity.kSuitCount >=3 ) {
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
                } else if(whopassing.contains(state.trumpSuit) && !(mPlayedCardsSuit.equals(state.trumpSuit))) {
                    if(whopassing.contains(state.getHighestTrump()) && state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(whopassing.contains("14")) {
                    if(state.getSuit(whopassing).equals("K") && !state.activity.suitFlags[0]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    } else if(state.getSuit(whopassing).equals("L") && !state.activity.suitFlags[1]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    } else if(state.getSuit(whopassing).equals("S") && !state.activity.suitFlags[2]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    } else if(state.getSuit(whopassing).equals("F") && !state.activity.suitFlags[3]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    }
                }
            }

            if(state.canRaise) {
                if(whoraising.contains(state.trumpSuit +"-14")) {
                    if(state.hasCardMatchingBoth(deck, "3", "K") && mPlayedCardsSuit.equals("K") && state.activity.kSuitCount >=3 ) {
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
                } else if(whoraising.contains(state.trumpSuit) && !(mPlayedCardsSuit.equals(state.trumpSuit))) {
                    if(whoraising.contains(state.getHighestTrump()) && state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(whoraising.contains("14")) {
                    if(state.getSuit(whoraising).equals("K") && !state.activity.suitFlags[0]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    } else if(state.getSuit(whoraising).equals("L") && !state.activity.suitFlags[1]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    } else if(state.getSuit(whoraising).equals("S") && !state.activity.suitFlags[2]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    } else if(state.getSuit(whoraising).equals("F") && !state.activity.suitFlags[3]) {
                        if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                            final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                            clearSelection();
                            return bestCard;
                        }
                    }
                }
            }

            if(state.canPass && !(whopassing.equals("N")) && whopassing.contains("14") && !state.hasTrumpInPlay()) {
                if(state.getSuit(whopassing).equals("K") && !state.activity.suitFlags[0]) {
                    if(mPlayedCardsSuit.equals("K") && state.hasCardMatchingBoth(deck, "3", mPlayedCardsSuit) && state.activity.kSuitCount == 2 ) {
                        final String bestCard = state.findCardContainingBoth(deck, "3", mPlayedCardsSuit);
                        clearSelection();
                        return bestCard;
                    }
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(state.getSuit(whopassing).equals("L") && !state.activity.suitFlags[1]) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(state.getSuit(whopassing).equals("S") && !state.activity.suitFlags[2]) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(state.getSuit(whopassing).equals("F") && !state.activity.suitFlags[3]) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                }
            }

            if(state.canRaise && !(whoraising.equals("N")) && whoraising.contains("14") && !state.hasTrumpInPlay()) {
                if(state.getSuit(whoraising).equals("K") && !state.activity.suitFlags[0]) {
                    if(mPlayedCardsSuit.equals("K") && state.hasCardMatchingBoth(deck, "3", mPlayedCardsSuit) && state.activity.kSuitCount > 2 ) {
                        final String bestCard = state.findCardContainingBoth(deck, "3", mPlayedCardsSuit);
                        clearSelection();
                        return bestCard;
                    }
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(state.getSuit(whoraising).equals("L") && !state.activity.suitFlags[1]) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(state.getSuit(whoraising).equals("S") && !state.activity.suitFlags[2]) {
                    if(state.hasCardAbove(deck, mPlayedCardsSuit, "10")) {
                        final String bestCard = state.findCardAboveRank(deck, mPlayedCardsSuit, "10");
                        clearSelection();
                        return bestCard;
                    }
                } else if(state.getSuit(whoraising).equals("F") && !state.activity.suitFlags[3]) {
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
                            state.getSuit(state.activity.passingCardView.getTag().toString()).equals(mPlayedCardsSuit) &&
                            state.hasCardMatchingBoth(deck, String.valueOf(state.getRank(state.activity.passingCardView.getTag().toString())), state.getSuit(state.activity.passingCardView.getTag().toString())) &&
                            state.getSuit(state.activity.passingCardView.getTag().toString()).equalsIgnoreCase(mPlayedCardsSuit)
                    ) {
                        if(state.trumpSuit.equals("K") && state.hasCardMatchingBoth(deck, "3", "K") && mPlayedCardsSuit.equals("K") && state.activity.kSuitCount == 2 ) {
                            final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                            clearSelection();
                            return bestCard;
                        }
                        final String bestCard = state.findCardContainingBoth(deck, String.valueOf(state.getRank(state.activity.passingCardView.getTag().toString())), state.getSuit(state.activity.passingCardView.getTag().toString()));
                        clearSelection();
                        return bestCard;
                    }
                } else {
                    if ((state.containsTrumpSuit() || mPlayedCardsSuit.equalsIgnoreCase(state.trumpSuit)) && state.getHighestCard().contains(whopassing)) {
                        if (state.hasCardMatchingBoth(deck, String.valueOf(state.getRank(state.activity.passingCardView.getTag().toString())), state.getSuit(state.activity.passingCardView.getTag().toString())) && state.getSuit(state.activity.passingCardView.getTag().toString()).equalsIgnoreCase(mPlayedCardsSuit)) {
                            final String bestCard = state.findCardContainingBoth(deck, String.valueOf(state.getRank(state.activity.passingCardView.getTag().toString())), state.getSuit(state.activity.passingCardView.getTag().toString()));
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
                            state.getSuit(state.activity.raisingCardView.getTag().toString()).equals(mPlayedCardsSuit) &&
                            state.hasCardMatchingBoth(deck, String.valueOf(state.getRank(state.activity.raisingCardView.getTag().toString())), state.getSuit(state.activity.raisingCardView.getTag().toString())) &&
                            state.getSuit(state.activity.raisingCardView.getTag().toString()).equalsIgnoreCase(mPlayedCardsSuit)
                    ) {
                        if(state.trumpSuit.equals("K") && state.hasCardMatchingBoth(deck, "3", "K") && mPlayedCardsSuit.equals("K") && state.activity.kSuitCount == 2  ) {
                            final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                            clearSelection();
                            return bestCard;
                        }
                        final String bestCard = state.findCardContainingBoth(deck, String.valueOf(state.getRank(state.activity.raisingCardView.getTag().toString())), state.getSuit(state.activity.raisingCardView.getTag().toString()));
                        clearSelection();
                        return bestCard;
                    }
                } else {
                    if ((state.containsTrumpSuit() || mPlayedCardsSuit.equalsIgnoreCase(state.trumpSuit)) && state.getHighestCard().contains(whoraising)) {
                        if (state.hasCardMatchingBoth(deck, String.valueOf(state.getRank(state.activity.raisingCardView.getTag().toString())), state.getSuit(state.activity.raisingCardView.getTag().toString())) && state.getSuit(state.activity.raisingCardView.getTag().toString()).equalsIgnoreCase(mPlayedCardsSuit)) {
                            final String bestCard = state.findCardContainingBoth(deck, String.valueOf(state.getRank(state.activity.raisingCardView.getTag().toString())), state.getSuit(state.activity.raisingCardView.getTag().toString()));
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
                    if(state.trumpSuit.equals("K") && state.hasAceOfSuit(deck, "K") && !state.activity.suitFlags[0]) {
                        final String bestCard = state.findAceOfSuit(deck, "K");
                        clearSelection();
                        return bestCard;
                    }

                    if(state.trumpSuit.equals("L") && state.hasAceOfSuit(deck, "L") && !state.activity.suitFlags[1]) {
                        final String bestCard = state.findAceOfSuit(deck, "L");
                        clearSelection();
                        return bestCard;
                    }

                    if(state.trumpSuit.equals("S") && state.hasAceOfSuit(deck, "S") && !state.activity.suitFlags[2]) {
                        final String bestCard = state.findAceOfSuit(deck, "S");
                        clearSelection();
                        return bestCard;
                    }

                    if(state.trumpSuit.equals("F") && state.hasAceOfSuit(deck, "F") && !state.activity.suitFlags[3]) {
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
                    if(state.canPass && !(whopassing.equals("N"))) {
                        if(whopassing.contains(state.trumpSuit)) {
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
                    } else if(state.canRaise && !(whoraising.equals("N"))) {
                        if(whoraising.contains(state.trumpSuit)) {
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
                        if(state.getHighestCard().contains(whopassing)) {
                            if(mPlayedCardsSuit.equals("K") && !(state.activity.suitFlags[0]) && state.hasCardMatchingBoth(deck, "K", "3")) {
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
                if(fp && state.hasCardMatchingBoth(deck, String.valueOf(state.getRank(state.activity.passingCardView.getTag().toString())), state.getSuit(state.activity.passingCardView.getTag().toString())) && state.hasPlayedSuit("14")) {
                    if (state.hasCardMatchingBoth(deck, "3", mPlayedCardsSuit) && mPlayedCardsSuit.equals("K") && state.activity.kSuitCount > 2) {
                        final String bestCard = state.findCardContainingBoth(deck, "3", mPlayedCardsSuit);
                        clearSelection();
                        return bestCard;
                    }
                    if (state.hasCardMatchingBoth(deck, String.valueOf(state.getRank(state.activity.passingCardView.getTag().toString())), state.getSuit(state.activity.passingCardView.getTag().toString()))) {
                        if (mPlayedCardsSuit.equals(state.getSuit(state.activity.passingCardView.getTag().toString()))) {
                            final String bestCard = state.findCardContainingBoth(deck, String.valueOf(state.getRank(state.activity.passingCardView.getTag().toString())), state.getSuit(state.activity.passingCardView.getTag().toString()));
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
                if(fp && state.hasCardMatchingBoth(deck, String.valueOf(state.getRank(state.activity.raisingCardView.getTag().toString())), state.getSuit(state.activity.raisingCardView.getTag().toString())) && state.hasPlayedSuit("14")) {
                    if (state.hasCardMatchingBoth(deck, "3", mPlayedCardsSuit) && mPlayedCardsSuit.equals("K") && state.activity.kSuitCount > 2) {
                        final String bestCard = state.findCardContainingBoth(deck, "3", mPlayedCardsSuit);
                        clearSelection();
                        return bestCard;
                    }
                    if (state.hasCardMatchingBoth(deck, String.valueOf(state.getRank(state.activity.raisingCardView.getTag().toString())), state.getSuit(state.activity.raisingCardView.getTag().toString()))) {
                        if (mPlayedCardsSuit.equals(state.getSuit(state.activity.raisingCardView.getTag().toString()))) {
                            final String bestCard = state.findCardContainingBoth(deck, String.valueOf(state.getRank(state.activity.raisingCardView.getTag().toString())), state.getSuit(state.activity.raisingCardView.getTag().toString()));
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
                        if(state.getSuit(bestCard).equals("K") && ((state.activity.kSuitCount > 2) || (state.activity.hasCard(deck, "K-14")))) {

                            clearSelection();
                            return bestCard;
                        }
                        if(state.getSuit(bestCard).equals("L") && ((state.activity.lSuitCount > 2) || (state.activity.hasCard(deck, "L-14")))) {

                            clearSelection();
                            return bestCard;
                        }
                        if(state.getSuit(bestCard).equals("F") && (state.activity.fSuitCount > 2)||(state.activity.hasCard(deck, "F-14"))) {

                            clearSelection();
                            return bestCard;
                        }
                        if(state.getSuit(bestCard).equals("S") && (state.activity.sSuitCount > 2)||(state.activity.hasCard(deck, "S-14"))) {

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
                if(whopassing.contains(state.trumpSuit)) {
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
                if((whopassing.contains("14")) && bestCard.contains("14")) {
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
            if(state.canPass && !(whopassing.equals("N")) && whopassing.contains(state.trumpSuit)) {
                if(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).contains(whopassing)) {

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
            if(state.canRaise && !(whoraising.equals("N")) && whoraising.contains(state.trumpSuit)) {
                if(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).contains(whoraising)) {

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

        if(state.canPass && !(whopassing.equals("N")) && state.findHighestCardOfSuit(state.playedCards, mPlayedCardsSuit).contains(whopassing) && !state.containsTrumpSuit()) {
            if(mPlayedCardsSuit.equals("K") && !(state.activity.suitFlags[0]) && state.hasCardMatchingBoth(deck, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                clearSelection();
                return bestCard;
            }
            if(mPlayedCardsSuit.equals("L") && !(state.activity.suitFlags[1]) && state.hasCardMatchingBoth(deck, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                clearSelection();
                return bestCard;
            }
            if(mPlayedCardsSuit.equals("S") && !(state.activity.suitFlags[2]) && state.hasCardMatchingBoth(deck, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                clearSelection();
                return bestCard;
            }
            if(mPlayedCardsSuit.equals("F") && !(state.activity.suitFlags[3]) && state.hasCardMatchingBoth(deck, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                clearSelection();
                return bestCard;
            }
        }

        if(state.canRaise && !(whoraising.equals("N")) && state.findHighestCardOfSuit(state.playedCards, mPlayedCardsSuit).contains(whoraising) && !state.containsTrumpSuit()) {
            if(mPlayedCardsSuit.equals("K") && !(state.activity.suitFlags[0]) && state.hasCardMatchingBoth(deck, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                clearSelection();
                return bestCard;
            }
            if(mPlayedCardsSuit.equals("L") && !(state.activity.suitFlags[1]) && state.hasCardMatchingBoth(deck, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                clearSelection();
                return bestCard;
            }
            if(mPlayedCardsSuit.equals("S") && !(state.activity.suitFlags[2]) && state.hasCardMatchingBoth(deck, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                clearSelection();
                return bestCard;
            }
            if(mPlayedCardsSuit.equals("F") && !(state.activity.suitFlags[3]) && state.hasCardMatchingBoth(deck, "3", "K")) {
                final String bestCard = state.findCardContainingBoth(deck, "3", "K");
                clearSelection();
                return bestCard;
            }
        }

        if(state.hasCardContaining(deck, state.trumpSuit)) {
            if(!state.hasPlayedSuit("k-3") && !state.hasPlayedSuit("10") && !state.hasPlayedSuit("11") && !state.hasPlayedSuit("12") && !state.hasPlayedSuit("14") && !state.hasPlayedSuit("13")) {
                String bestCard = state.pickNonSpecialCardOfSuit(deck);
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
                if (state.canPass && !(whopassing.equals("N"))) {
                    if(whopassing.contains(state.trumpSuit)) {

                        if(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).contains(whopassing) && state.hasCardMatchingBoth(deck, "3", "K")) {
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
                } else if(state.canRaise && !(whoraising.equals("N"))) {

                    if(whoraising.contains(state.trumpSuit)) {

                        if(state.findHighestCardOfSuit(state.playedCards, state.trumpSuit).contains(whoraising) && state.hasCardMatchingBoth(deck, "3", "K")) {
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
            String bestCard = state.pickNonSpecialCardOfSuit(deck);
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

        String bestCard = state.pickNonSpecialCardOfSuit(deck);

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
}
