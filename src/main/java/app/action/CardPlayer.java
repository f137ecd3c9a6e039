package app.action;

import com.utils.DebugLog;

import java.util.ArrayList;
import java.util.Collections;

public class CardPlayer {
    GameState game;
    String lastCall = "N";
    ArrayList<Integer> seatOrder = new ArrayList<>();
    public CardPlayer(GameState game) {
        this.game = game;

    }
    private void resetLastCall() {
        lastCall = "N";
    }

    // --- Main Pick Logic ---
    // Chooses the card for the given seat, depending on which seat led the trick.
    public String pickCard(int lastCardSeat) {
        if (game.canPass) {
            if (game.bidValues.get(0) != lastCardSeat && game.bidValues.get(1) != lastCardSeat) {
                seatOrder = game.scores;
                System.out.println(seatOrder.toString() + "My : Team2" + game.scores.toString());
                if (game.scores.get(1) == lastCardSeat) {
                    Collections.swap(seatOrder, 0, 1);
                }
            } else {
                seatOrder = game.bidValues;
                System.out.println(seatOrder.toString() + "My : Team1" + game.bidValues.toString());
                if (game.bidValues.get(1) == lastCardSeat) {
                    Collections.swap(seatOrder, 0, 1);
                }
            }
        }

        if (lastCardSeat == game.minBid) {
            if (game.bidCount == game.minBid) {
                if (game.minBid == game.activity.playerSeat) {
                    return choosePlay(game.southHand, true);
                }
                return choosePlay(game.southHand, false);
            } else if (game.bidCount == game.passBid) {
                if (game.canPass) {
                    if (seatOrder.get(1) == game.passBid) {
                        lastCall = game.playedCards.get(0);
                    } else if (seatOrder.get(1) == game.lastBid) {
                        lastCall = game.playedCards.get(1);
                    } else if (seatOrder.get(1) == game.startPlayer) {
                        lastCall = game.playedCards.get(2);
                    }
                }
                if (game.passBid == game.activity.playerSeat) {
                    return chooseFourth(game.southHand, true);
                }
                return chooseFourth(game.southHand, false);
            } else if (game.bidCount == game.lastBid) {
                if (game.canPass) {
                    if (seatOrder.get(1) == game.lastBid) {
                        lastCall = game.playedCards.get(0);
                    } else if (seatOrder.get(1) == game.startPlayer) {
                        lastCall = game.playedCards.get(1);
                    }
                }
                if (game.activity.playerSeat == game.lastBid) {
                    return chooseThird(game.southHand, true);
                }
                return chooseThird(game.southHand, false);
            } else if (game.bidCount == game.startPlayer) {
                if (game.canPass) {
                    if (seatOrder.get(1) == game.startPlayer) {
                        lastCall = game.playedCards.get(0);
                    }
                }
                if (game.startPlayer == game.activity.playerSeat) {
                    return chooseSecond(game.southHand, true);
                }
                return chooseSecond(game.southHand, false);
            }
        } else if (lastCardSeat == game.passBid) {
            if (game.bidCount == game.minBid) {
                if (game.canPass) {
                    if (seatOrder.get(1) == game.minBid) {
                        lastCall = game.playedCards.get(0);
                    }
                }
                if (game.minBid == game.activity.playerSeat) {
                    return chooseSecond(game.northHand, true);
                }
                return chooseSecond(game.northHand, false);
            } else if (game.bidCount == game.passBid) {
                if (game.passBid == game.activity.playerSeat) {
                    return choosePlay(game.northHand, true);
                }
                return choosePlay(game.northHand, false);
            } else if (game.bidCount == game.lastBid) {
                if (game.canPass) {
                    if (seatOrder.get(1) == game.lastBid) {
                        lastCall = game.playedCards.get(0);
                    } else if (seatOrder.get(1) == game.startPlayer) {
                        lastCall = game.playedCards.get(1);
                    } else if (seatOrder.get(1) == game.minBid) {
                        lastCall = game.playedCards.get(2);
                    }
                }
                if (game.lastBid == game.activity.playerSeat) {
                    return chooseFourth(game.northHand, true);
                }
                return chooseFourth(game.northHand, false);
            } else if (game.bidCount == game.startPlayer) {
                if (game.canPass) {
                    if (seatOrder.get(1) == game.startPlayer) {
                        lastCall = game.playedCards.get(0);
                    } else if (seatOrder.get(1) == game.minBid) {
                        lastCall = game.playedCards.get(1);
                    }
                }
                if (game.activity.playerSeat == game.startPlayer) {
                    return chooseThird(game.northHand, true);
                }
                return chooseThird(game.northHand, false);
            }
        } else if (lastCardSeat == game.lastBid) {
            if (game.bidCount == game.minBid) {
                if (game.canPass) {
                    if (seatOrder.get(1) == game.minBid) {
                        lastCall = game.playedCards.get(0);
                    } else if (seatOrder.get(1) == game.passBid) {
                        lastCall = game.playedCards.get(1);
                    }
                }
                if (game.activity.playerSeat == game.minBid) {
                    return chooseThird(game.westHand, true);
                }
                return chooseThird(game.westHand, false);
            } else if (game.bidCount == game.passBid) {
                if (game.canPass) {
                    if (seatOrder.get(1) == game.passBid) {
                        lastCall = game.playedCards.get(0);
                    }
                }
                if (game.passBid == game.activity.playerSeat) {
                    return chooseSecond(game.westHand, true);
                }
                return chooseSecond(game.westHand, false);
            } else if (game.bidCount == game.lastBid) {
                if (game.lastBid == game.activity.playerSeat) {
                    return choosePlay(game.westHand, true);
                }
                return choosePlay(game.westHand, false);
            } else if (game.bidCount == game.startPlayer) {
                if (game.canPass) {
                    if (seatOrder.get(1) == game.startPlayer) {
                        lastCall = game.playedCards.get(0);
                    } else if (seatOrder.get(1) == game.minBid) {
                        lastCall = game.playedCards.get(1);
                    } else if (seatOrder.get(1) == game.passBid) {
                        lastCall = game.playedCards.get(2);
                    }
                }
                if (game.startPlayer == game.activity.playerSeat) {
                    return chooseFourth(game.westHand, true);
                }
                return chooseFourth(game.westHand, false);
            }
        }

        resetLastCall();
        return "N";
    }

    // --- Choose First Card to Lead ---
    private String choosePlay(ArrayList<String> hand, boolean isClockWise) {
        if (isClockWise) {
            if (!game.canPass) {
                if (game.hasCardContaining(hand, game.getSuit(game.bidSuit))) {
                    if (game.hasCardMatchingBoth(hand, "5", game.getSuit(game.bidSuit))) {
                        String result = game.findCardContainingBoth(hand, "5", game.getSuit(game.bidSuit));
                        resetLastCall();
                        return result;
                    }
                    if (!game.hasCardMatchingBoth(hand, "5", game.getSuit(game.bidSuit))) {
                        String result = game.findLowestCardOfSuit(hand, game.getSuit(game.bidSuit));
                        resetLastCall();
                        return result;
                    }

                    if (game.getSuit(game.bidSuit).equals("K") && (!game.activity.suitCut[0] || game.trumpSuit.equals("K"))) {
                        if (game.hasAceOfSuit(hand, game.getSuit(game.bidSuit))) {
                            String result = game.findAceOfSuit(hand, game.getSuit(game.bidSuit));
                            resetLastCall();
                            return result;
                        }
                        if (game.hasCardMatchingBoth(hand, "13", "K") && game.activity.acePlayed[0]) {
                            String result = game.findCardContainingBoth(hand, "13", "K");
                            resetLastCall();
                            return result;
                        }
                    } else if (game.getSuit(game.bidSuit).equals("L") && (!game.activity.suitCut[1] || game.trumpSuit.equals("L"))) {
                        if (game.hasAceOfSuit(hand, game.getSuit(game.bidSuit))) {
                            String result = game.findAceOfSuit(hand, game.getSuit(game.bidSuit));
                            resetLastCall();
                            return result;
                        }
                        if (game.hasCardMatchingBoth(hand, "13", "L") && game.activity.acePlayed[1]) {
                            String result = game.findCardContainingBoth(hand, "13", "L");
                            resetLastCall();
                            return result;
                        }
                    } else if (game.getSuit(game.bidSuit).equals("S") && (!game.activity.suitCut[2] || game.trumpSuit.equals("S"))) {
                        if (game.hasAceOfSuit(hand, game.getSuit(game.bidSuit))) {
                            String result = game.findAceOfSuit(hand, game.getSuit(game.bidSuit));
                            resetLastCall();
                            return result;
                        }
                        if (game.hasCardMatchingBoth(hand, "13", "S") && game.activity.acePlayed[2]) {
                            String result = game.findCardContainingBoth(hand, "13", "S");
                            resetLastCall();
                            return result;
                        }
                    } else if (game.getSuit(game.bidSuit).equals("F") && (!game.activity.suitCut[3] || game.trumpSuit.equals("F"))) {
                        if (game.hasAceOfSuit(hand, game.getSuit(game.bidSuit))) {
                            String result = game.findAceOfSuit(hand, game.getSuit(game.bidSuit));
                            resetLastCall();
                            return result;
                        }
                        if (game.hasCardMatchingBoth(hand, "13", "F") && game.activity.acePlayed[3]) {
                            String result = game.findCardContainingBoth(hand, "13", "F");
                            resetLastCall();
                            return result;
                        }
                    }
                    String result = game.findLowestCardOfSuit(hand, game.getSuit(game.bidSuit));
                    if (!result.contains("K-3")) {
                        if (result.contains("5")) {
                            if (game.hasWeakCardOfSuit(hand, game.getSuit(game.bidSuit))) {
                                String weakCard = game.pickWeakCardOfSuit(hand, game.getSuit(game.bidSuit));
                                resetLastCall();
                                return weakCard;
                            }
                            if (game.hasCardAbove(hand, game.getSuit(game.bidSuit), "5")) {
                                result = game.findCardAboveRank(hand, game.getSuit(game.bidSuit), "5");
                            }
                        }
                        resetLastCall();
                        return result;
                    }
                    if (game.hasCardAboveThree(hand, game.getSuit(game.bidSuit))) {
                        DebugLog.log("FFFFFFFFFFFFF 5");
                        result = game.pickCardAboveThree(hand, game.getSuit(game.bidSuit));
                        if (result.contains("5") && game.hasWeakCardOfSuit(hand, game.getSuit(game.bidSuit))) {
                            result = game.pickWeakCardOfSuit(hand, game.getSuit(game.bidSuit));
                        }
                        resetLastCall();
                        return result;
                    }
                    result = game.findLowCard(hand, game.trumpSuit);
                    if (result.contains("K-3")) {
                        if (game.hasCardAboveThree(hand, "N")) {
                            DebugLog.log("FFFFFFFFFFFFF 5");
                            resetLastCall();
                            return game.pickCardAboveThree(hand, "N");
                        }
                        DebugLog.log("FFFFFFFFFFFFF 6");
                        resetLastCall();
                        return result;
                    }
                }
            } else {
                if (game.hasAceOfSuit(hand, "K") && (!game.activity.suitCut[0] || game.trumpSuit.equals("K"))) {
                    String result = game.findAceOfSuit(hand, "K");
                    resetLastCall();
                    return result;
                }
                if (game.hasAceOfSuit(hand, "L") && (!game.activity.suitCut[1] || game.trumpSuit.equals("L"))) {
                    String result = game.findAceOfSuit(hand, "L");
                    resetLastCall();
                    return result;
                }
                if (game.hasAceOfSuit(hand, "S") && (!game.activity.suitCut[2] || game.trumpSuit.equals("S"))) {
                    String result = game.findAceOfSuit(hand, "S");
                    resetLastCall();
                    return result;
                }
                if (game.hasAceOfSuit(hand, "F") && (!game.activity.suitCut[3] || game.trumpSuit.equals("F"))) {
                    String result = game.findAceOfSuit(hand, "F");
                    resetLastCall();
                    return result;
                }

                if (game.hasCardMatchingBoth(hand, "13", "K") && game.activity.acePlayed[0] && (!game.activity.suitCut[0] || game.trumpSuit.equals("K"))) {
                    String result = game.findCardContainingBoth(hand, "13", "K");
                    resetLastCall();
                    return result;
                }
                if (game.hasCardMatchingBoth(hand, "13", "L") && game.activity.acePlayed[1] && (!game.activity.suitCut[1] || game.trumpSuit.equals("L"))) {
                    String result = game.findCardContainingBoth(hand, "13", "L");
                    resetLastCall();
                    return result;
                }
                if (game.hasCardMatchingBoth(hand, "13", "S") && game.activity.acePlayed[2] && (!game.activity.suitCut[2] || game.trumpSuit.equals("S"))) {
                    String result = game.findCardContainingBoth(hand, "13", "S");
                    resetLastCall();
                    return result;
                }
                if (game.hasCardMatchingBoth(hand, "13", "F") && game.activity.acePlayed[3] && (!game.activity.suitCut[3] || game.trumpSuit.equals("F"))) {
                    String result = game.findCardContainingBoth(hand, "13", "F");
                    resetLastCall();
                    return result;
                }
            }
        }

        if (!game.canPass) {
            String partnerRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
            if (game.hasCardMatchingBoth(hand, partnerRank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                String result = game.findCardContainingBoth(hand, String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString())), game.getSuit(game.activity.firstCardView.getTag().toString()));
                resetLastCall();
                return result;
            }
        }
        if (game.hasAceOfSuit(hand, "K") && (!game.activity.suitCut[0] || game.trumpSuit.equals("K"))) {
            String result = game.findAceOfSuit(hand, "K");
            resetLastCall();
            return result;
        }
        if (game.hasAceOfSuit(hand, "L") && (!game.activity.suitCut[1] || game.trumpSuit.equals("L"))) {
            String result = game.findAceOfSuit(hand, "L");
            resetLastCall();
            return result;
        }
        if (game.hasAceOfSuit(hand, "S") && (!game.activity.suitCut[2] || game.trumpSuit.equals("S"))) {
            String result = game.findAceOfSuit(hand, "S");
            resetLastCall();
            return result;
        }
        if (game.hasAceOfSuit(hand, "F") && (!game.activity.suitCut[3] || game.trumpSuit.equals("F"))) {
            String result = game.findAceOfSuit(hand, "F");
            resetLastCall();
            return result;
        }
        if (game.hasCardWithoutToken(hand, game.trumpSuit)) {
            String result = game.findLowCard(hand, game.trumpSuit);
            if (result.contains("K-3")) {
                if (game.hasWeakCard(hand)) {
                    DebugLog.log("FFFFFFFFFFFFF 5");
                    resetLastCall();
                    return game.pickWeakCard(hand);
                }
                if (game.hasMidCard(hand)) {
                    String midCard = game.pickMidCard(hand);
                    resetLastCall();
                    return midCard;
                }
                if (game.hasNonSpecialCard(hand)) {
                    result = game.pickNonSpecialCard(hand);
                } else if (game.hasCardAbove(hand, "N", "9")) {
                    String aboveCard = game.findCardAboveRank(hand, "N", "9");
                    resetLastCall();
                    return aboveCard;
                }
                resetLastCall();
                return result;
            }
            DebugLog.log("FFFFFFFFFFFFF 7");
            if (game.hasWeakCard(hand)) {
                DebugLog.log("FFFFFFFFFFFFF 5");
                String weakCard = game.pickWeakCard(hand);
                resetLastCall();
                return weakCard;
            }
            if (game.hasMidCard(hand)) {
                result = game.pickMidCard(hand);
            } else if (game.hasNonSpecialCard(hand)) {
                result = game.pickNonSpecialCard(hand);
            }
            resetLastCall();
            return result;
        }
        String result = game.findLowestCardOfSuit(hand, game.trumpSuit);
        if (result.contains("K-3")) {
            if (game.hasCardAbove(hand, game.trumpSuit, "4")) {
                DebugLog.log("FFFFFFFFFFFFF 8");
                resetLastCall();
                return game.findCardAboveRank(hand, game.trumpSuit, "4");
            }
            DebugLog.log("FFFFFFFFFFFFF 9");
            resetLastCall();
            return result;
        }
        DebugLog.log("FFFFFFFFFFFFF 10");
        resetLastCall();
        return result;
    }

    // --- Choose Fourth Card ---
    private String chooseFourth(ArrayList<String> hand, boolean isClockWise) {
        String leadCard = game.playedCards.get(0);
        String leadSuit = game.getSuit(game.playedCards.get(0));
        String highestRank = String.valueOf(game.getHighestRank());
        System.out.println("FOURTH   ::::: " + lastCall);

        if (game.canPass) {
            if (game.cardNames.equals("K")) {
                if (game.hasPlayedSuit("K-3")) {
                    if (game.hasPlayedSuit(game.trumpSuit) && !game.cardNames.equals(game.trumpSuit)) {
                        if (!game.hasCardContaining(hand, leadSuit)) {
                            if (game.hasCardContaining(hand, game.trumpSuit)) {
                                if (game.trumpSuit.equals("K") && game.hasAceOfSuit(hand, "K")) {
                                    if (!game.activity.suitCut[0]) {
                                        String selectedCard = game.findAceOfSuit(hand, "K");
                                        resetLastCall();
                                        return selectedCard;
                                    }
                                }
                                if (game.hasCardAbove(hand, game.trumpSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, game.trumpSuit))))) {
                                    String selectedCard = game.findCardAboveRank(hand, game.trumpSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, game.trumpSuit))));
                                    resetLastCall();
                                    return selectedCard;
                                }
                            }
                        }
                    } else if (game.hasCardContaining(hand, leadSuit)) {
                        if (game.hasPlayedSuit(game.trumpSuit) && !leadSuit.equals(game.trumpSuit) && lastCall.contains(game.trumpSuit)) {
                            if (game.findHighestCardOfSuit(game.playedCards, game.trumpSuit).equals(lastCall)) {
                                if (game.hasCardAbove(hand, leadSuit, "10")) {
                                    String selectedCard = game.findCardAboveRank(hand, leadSuit, "10");
                                    resetLastCall();
                                    return selectedCard;
                                }
                                if (game.hasCardMatchingBoth(hand, "5", leadSuit)) {
                                    String selectedCard = game.findCardContainingBoth(hand, "5", leadSuit);
                                    resetLastCall();
                                    return selectedCard;
                                }
                            } else if (!leadSuit.equals(game.trumpSuit)) {
                                if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                                    String selectedCard = game.pickWeakCardOfSuit(hand, leadSuit);
                                    resetLastCall();
                                    return selectedCard;
                                }
                                if (game.hasMidCardOfSuit(hand, leadSuit)) {
                                    String selectedCard = game.pickMidCardOfSuit(hand, leadSuit);
                                    resetLastCall();
                                    return selectedCard;
                                }
                            } else if (leadSuit.equals(game.trumpSuit)) {
                                if (game.hasCardAbove(hand, leadSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, leadSuit))))) {
                                    String selectedCard = game.findCardAboveRank(hand, leadSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, leadSuit))));
                                    resetLastCall();
                                    return selectedCard;
                                }
                            }
                        }
                        if (game.hasCardAbove(hand, leadSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, leadSuit))))) {
                            String selectedCard = game.findCardAboveRank(hand, leadSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, leadSuit))));
                            resetLastCall();
                            return selectedCard;
                        }
                    } else {
                        if (game.hasCardContaining(hand, game.trumpSuit)) {
                            if (game.hasCardAbove(hand, game.trumpSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, game.trumpSuit))))) {
                                String selectedCard = game.findCardAboveRank(hand, game.trumpSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, game.trumpSuit))));
                                resetLastCall();
                                return selectedCard;
                            }
                            if (!game.containsTrumpSuit()) {
                                if (game.hasCardAbove(hand, game.trumpSuit, "10")) {
                                    String selectedCard = game.findCardAboveRank(hand, game.trumpSuit, "10");
                                    resetLastCall();
                                    return selectedCard;
                                }
                                String selectedCard = game.findLowestCardOfSuit(hand, game.trumpSuit);
                                resetLastCall();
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
                                resetLastCall();
                                return selectedCard;
                            }
                        }
                    }
                } else if (game.hasCardContaining(hand, leadSuit)) {
                    if (game.hasCardAbove(hand, leadSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, leadSuit))))) {
                        String selectedCard = game.findCardAboveRank(hand, leadSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, leadSuit))));
                        resetLastCall();
                        return selectedCard;
                    }
                } else {
                    if (game.hasCardContaining(hand, game.trumpSuit)) {
                        if (game.hasCardAbove(hand, game.trumpSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, game.trumpSuit))))) {
                            String selectedCard = game.findCardAboveRank(hand, game.trumpSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, game.trumpSuit))));
                            resetLastCall();
                            return selectedCard;
                        }
                    }
                }
            } else if (game.containsTrumpSuit() && !game.hasCardContaining(hand, leadSuit)) {
                if (game.getHighestTrump().contains(lastCall)) {
                    if (game.hasCardMatchingBoth(hand, "3", "K")) {
                        String selectedCard = game.findCardContainingBoth(hand, "3", "K");
                        resetLastCall();
                        return selectedCard;
                    }
                    if (game.hasCardAbove(hand, "N", "9")) {
                        String selectedCard = game.findCardAboveRank(hand, "N", "9");
                        resetLastCall();
                        return selectedCard;
                    }
                }
                if (game.findHighestCardOfSuit(game.playedCards, game.trumpSuit).contains(lastCall)) {
                    if (leadSuit.equals("K")) {
                        if (game.hasCardMatchingBoth(hand, "3", "K")) {
                            String selectedCard = game.findCardContainingBoth(hand, "3", "K");
                            resetLastCall();
                            return selectedCard;
                        }
                    } else if (!game.hasCardContaining(hand, leadSuit)) {
                        if (game.hasCardMatchingBoth(hand, "3", "K")) {
                            String selectedCard = game.findCardContainingBoth(hand, "3", "K");
                            resetLastCall();
                            return selectedCard;
                        }
                        if (game.hasCardAbove(hand, "N", "9")) {
                            String selectedCard = game.findCardAboveRank(hand, "N", "9");
                            resetLastCall();
                            return selectedCard;
                        }
                        if (game.containsSuit(hand, "5")) {
                            String selectedCard = game.findCardContaining(hand, "5");
                            resetLastCall();
                            return selectedCard;
                        }
                    }
                }
            } else {
                if (game.findHighestCardOfSuit(game.playedCards, leadSuit).contains(lastCall)) {
                    if (leadSuit.equals("K")) {
                        if (game.hasCardMatchingBoth(hand, "3", "K")) {
                            String selectedCard = game.findCardContainingBoth(hand, "3", "K");
                            resetLastCall();
                            return selectedCard;
                        }
                    } else {
                        if (!game.hasCardContaining(hand, leadSuit)) {
                            if (game.hasCardMatchingBoth(hand, "3", "K")) {
                                String selectedCard = game.findCardContainingBoth(hand, "3", "K");
                                resetLastCall();
                                return selectedCard;
                            }
                            if (game.hasCardAbove(hand, "N", "9")) {
                                String selectedCard = game.findCardAboveRank(hand, "N", "9");
                                resetLastCall();
                                return selectedCard;
                            }
                            if (game.hasCardMatchingBoth(hand, "5", "")) {
                                String selectedCard = game.findCardContainingBoth(hand, "5", "");
                                resetLastCall();
                                return selectedCard;
                            }
                        }
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String selectedCard = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return selectedCard;
                        }
                        if (game.hasCardMatchingBoth(hand, "5", leadSuit)) {
                            String selectedCard = game.findCardContainingBoth(hand, "5", leadSuit);
                            resetLastCall();
                            return selectedCard;
                        }
                    }
                }
            }
        }

        if (game.hasCardContaining(hand, leadSuit)) {
            if (!game.hasTrumpInPlay() || leadSuit.equals(game.trumpSuit)) {
                if (game.hasPlayedSuit("14") && game.getSuit(game.activity.firstCardView.getTag().toString()).equals(leadSuit)) {
                    if (isClockWise) {
                        String partnerRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                        if (game.hasCardMatchingBoth(hand, partnerRank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                            if (game.trumpSuit.equals("K") && game.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K")) {
                                String result = game.findCardContainingBoth(hand, "3", "K");
                                resetLastCall();
                                return result;
                            }
                            String rank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                            String result = game.findCardContainingBoth(hand, rank, game.getSuit(game.activity.firstCardView.getTag().toString()));
                            resetLastCall();
                            return result;
                        }
                    }
                    if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                        String result = game.pickWeakCardOfSuit(hand, leadSuit);
                        resetLastCall();
                        return result;
                    }
                    if (game.hasMidCardOfSuit(hand, leadSuit)) {
                        String result = game.pickMidCardOfSuit(hand, leadSuit);
                        resetLastCall();
                        return result;
                    }
                } else if (isClockWise) {
                    String partnerRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                    if (game.hasCardMatchingBoth(hand, partnerRank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                        if (game.getSuit(game.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                            if (game.getHighestCard().contains(leadCard)) {
                                String rank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                                String result = game.findCardContainingBoth(hand, rank, game.getSuit(game.activity.firstCardView.getTag().toString()));
                                resetLastCall();
                                return result;
                            }
                            int highestCardRank = game.getRank(game.getHighestCard());
                            if (highestCardRank < game.getRank(game.activity.firstCardView.getTag().toString())) {
                                if (game.getSuit(game.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                                    String rank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                                    String result = game.findCardContainingBoth(hand, rank, game.getSuit(game.activity.firstCardView.getTag().toString()));
                                    resetLastCall();
                                    return result;
                                }
                            }
                        }
                    }
                }
            }
            if (game.hasPlayedSuit("K-3")) {
                if (leadSuit.equals(game.trumpSuit)) {
                    if (game.hasAceOfSuit(hand, leadSuit)) {
                        String result = game.findAceOfSuit(hand, leadSuit);
                        resetLastCall();
                        return result;
                    }
                    if (game.hasCardAbove(hand, leadSuit, "10")) {
                        String result = game.findHighestCardOfSuit(hand, leadSuit);
                        resetLastCall();
                        return result;
                    }
                    if (game.hasCardAbove(hand, leadSuit, "5")) {
                        String result = game.findCardAboveRank(hand, leadSuit, "5");
                        resetLastCall();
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
                        resetLastCall();
                        return selectedCard;
                    }
                    resetLastCall();
                    return result;
                }
                if (game.containsTrumpSuit()) {
                    if (!game.canPass) {
                        String result = game.findLowestCardOfSuit(hand, leadSuit);
                        if ((result.contains("K-3") || result.contains("5")) && game.hasCardAbove(hand, leadSuit, "5")) {
                            result = game.findCardAboveRank(hand, leadSuit, "5");
                        }
                        String selectedCard = result.contains("K-3") && game.hasCardAbove(hand, leadSuit, "4") ? game.findCardAboveRank(hand, leadSuit, "4") : result;
                        resetLastCall();
                        return selectedCard;
                    }
                    if (lastCall.contains(game.trumpSuit)) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findHighestCardOfSuit(hand, leadSuit);
                            resetLastCall();
                            return result;
                        }
                        if (game.hasCardAbove(hand, leadSuit, "5")) {
                            String result = game.findHighestCardOfSuit(hand, leadSuit);
                            resetLastCall();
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
                            resetLastCall();
                            return selectedCard;
                        }
                        resetLastCall();
                        return result;
                    }
                }
            }
            if (leadSuit.equals(game.trumpSuit)) {
                if (game.canPass && !leadSuit.equals(game.getSuit(lastCall))) {
                    if (game.hasCardAbove(hand, leadSuit, String.valueOf(game.getRank(game.getHighestCard())))) {
                        String result = game.findCardAboveRank(hand, leadSuit, String.valueOf(game.getRank(game.getHighestCard())));
                        resetLastCall();
                        return result;
                    }
                    if (game.getHighestCard().equals(lastCall)) {
                        if (leadSuit.equals("K") && game.hasCardMatchingBoth(hand, "K", "3")) {
                            String result = game.findCardContainingBoth(hand, "K", "3");
                            resetLastCall();
                            return result;
                        }
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                        if (game.hasCardMatchingBoth(hand, leadSuit, "5")) {
                            String result = game.findCardContainingBoth(hand, leadSuit, "5");
                            resetLastCall();
                            return result;
                        }
                    }
                }
                if (game.hasCardAbove(hand, leadSuit, String.valueOf(game.getRank(game.getHighestCard())))) {
                    String result = game.findCardAboveRank(hand, leadSuit, String.valueOf(game.getRank(game.getHighestCard())));
                    resetLastCall();
                    return result;
                }
                String result = game.findLowestCardOfSuit(hand, leadSuit);
                if (result.contains("K-3")) {
                    String selectedCard = game.findCardAboveRank(hand, "K", "4");
                    resetLastCall();
                    return selectedCard;
                }
                String selectedCard = result.contains("5") && game.hasWeakCardOfSuit(hand, leadSuit) ? game.pickWeakCardOfSuit(hand, leadSuit) : result;
                resetLastCall();
                return selectedCard;
            }
            if (game.containsTrumpSuit()) {
                if (game.canPass) {
                    if (lastCall.contains(game.trumpSuit)) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findHighestCardOfSuit(hand, leadSuit);
                            resetLastCall();
                            return result;
                        }
                        if (game.hasCardMatchingBoth(hand, leadSuit, "5")) {
                            String result = game.findCardContainingBoth(hand, leadSuit, "5");
                            resetLastCall();
                            return result;
                        }
                        String result = game.findLowestCardOfSuit(hand, leadSuit);
                        if (result.contains("K-3")) {
                            String selectedCard = game.findCardAboveRank(hand, "K", "4");
                            resetLastCall();
                            return selectedCard;
                        }
                        resetLastCall();
                        return result;
                    }
                    String result = game.findLowestCardOfSuit(hand, leadSuit);
                    if (!result.contains("K-3") && !result.contains("5")) {
                        resetLastCall();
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
                    resetLastCall();
                    return result;
                }
            } else {
                if (game.canPass) {
                    if (game.getHighestCard().contains(lastCall) && !game.containsTrumpSuit()) {
                        if (game.cardNames.equals("K")) {
                            if (game.hasCardMatchingBoth(hand, "3", "K")) {
                                String result = game.findCardContainingBoth(hand, "3", "K");
                                resetLastCall();
                                return result;
                            }
                            if (game.hasCardAbove(hand, leadSuit, "10")) {
                                String result = game.findCardAboveRank(hand, leadSuit, "10");
                                resetLastCall();
                                return result;
                            }
                        } else if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                    } else if (game.containsTrumpSuit()) {
                        if (!game.getHighestTrump().contains(lastCall)) {
                            String result = game.findLowestCardOfSuit(hand, leadSuit);
                            if (!result.contains("K-3") && !result.contains("5")) {
                                resetLastCall();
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
                            resetLastCall();
                            return result;
                        }
                        if (game.cardNames.equals("K")) {
                            if (game.hasCardMatchingBoth(hand, "3", "K")) {
                                String result = game.findCardContainingBoth(hand, "3", "K");
                                resetLastCall();
                                return result;
                            }
                            if (game.hasCardAbove(hand, leadSuit, "10")) {
                                String result = game.findCardAboveRank(hand, leadSuit, "10");
                                resetLastCall();
                                return result;
                            }
                        } else if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                    }
                }
            }
            if (leadCard.equals(game.trumpSuit) && game.hasCardAbove(hand, leadSuit, highestRank)) {
                resetLastCall();
                return game.findCardAboveRank(hand, leadSuit, highestRank);
            }
            if (game.containsTrumpSuit()) {
                String result = game.findLowestCardOfSuit(hand, leadSuit);
                if (result.contains("K-3")) {
                    String selectedCard = game.findCardAboveRank(hand, leadSuit, "4");
                    resetLastCall();
                    return selectedCard;
                }
                resetLastCall();
                return result;
            }
            if (game.hasCardAbove(hand, leadSuit, highestRank)) {
                resetLastCall();
                return game.findCardAboveRank(hand, leadSuit, highestRank);
            }
            if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                String result = game.pickWeakCardOfSuit(hand, leadSuit);
                resetLastCall();
                return result;
            }
            String result = game.findLowestCardOfSuit(hand, leadSuit);
            if (result.contains("K-3")) {
                if (game.hasCardAbove(hand, "K", "4")) {
                    String selectedCard = game.findCardAboveRank(hand, "K", "4");
                    resetLastCall();
                    return selectedCard;
                }
                if (game.hasCardAbove(hand, leadSuit, "6")) {
                    String selectedCard = game.getRank(game.findCardAboveRank(hand, leadSuit, "6")) < 10 ? game.findCardAboveRank(hand, leadSuit, "6") : result;
                    resetLastCall();
                    return selectedCard;
                }
            }
            resetLastCall();
            return result;
        }

        if (game.containsTrumpSuit()) {
            if (game.canPass && lastCall.contains(game.trumpSuit)) {
                if (game.findHighestCardOfSuit(game.playedCards, game.trumpSuit).equals(lastCall)) {
                    if (game.hasCardMatchingBoth(hand, "3", "K")) {
                        String result = game.findCardContainingBoth(hand, "3", "K");
                        resetLastCall();
                        return result;
                    }
                    if (game.hasCardAbove(hand, "N", "9")) {
                        String result = game.findCardAboveRank(hand, "N", "9");
                        resetLastCall();
                        return result;
                    }
                    if (game.containsSuit(hand, "5")) {
                        String result = game.findCardContaining(hand, "5");
                        resetLastCall();
                        return result;
                    }
                }
            }
        } else {
            if (game.findHighestCardOfSuit(game.playedCards, leadSuit).equals(lastCall)) {
                String result = game.findLowestRankCard(hand);
                String selectedCard = result.contains("K-3") ? game.pickNonSpecialCard(hand) : result;
                resetLastCall();
                return selectedCard;
            }
        }
        if (!game.containsTrumpSuit()) {
            if (game.findHighestCardOfSuit(game.playedCards, leadSuit).equals(lastCall) && game.hasCardMatchingBoth(hand, "3", "K")) {
                String result = game.findCardContainingBoth(hand, "3", "K");
                resetLastCall();
                return result;
            }
        }
        if (game.hasCardContaining(hand, game.trumpSuit)) {
            if (!game.hasPlayedSuit("K-3") && !game.hasPlayedSuit("10") && !game.hasPlayedSuit("11") && !game.hasPlayedSuit("12") && !game.hasPlayedSuit("14")
                    && !game.hasPlayedSuit("13")) {
                String result = game.findLowestRankCard(hand);
                String selectedCard = result.contains("K-3") ? game.pickNonSpecialCard(hand) : result;
                resetLastCall();
                return selectedCard;
            }
            if (game.containsTrumpSuit()) {
                if (game.canPass) {
                    if (lastCall.contains(game.trumpSuit)) {
                        if (game.findHighestCardOfSuit(game.playedCards, game.trumpSuit).equals(lastCall) && game.hasCardMatchingBoth(hand, "3", "K")) {
                            String result = game.findCardContainingBoth(hand, "3", "K");
                            resetLastCall();
                            return result;
                        }
                        if (game.hasCardAbove(hand, game.trumpSuit, "10")) {
                            String result = game.findHighestCardOfSuit(hand, game.trumpSuit);
                            resetLastCall();
                            return result;
                        }
                        if (game.hasCardAbove(hand, "K", "6")) {
                            String result = game.findCardAboveRank(hand, "K", "6");
                            resetLastCall();
                            return result;
                        }
                        String result = game.findLowestCardOfSuit(hand, game.trumpSuit);
                        if (result.contains("K-3")) {
                            String selectedCard = game.findCardAboveRank(hand, "K", "4");
                            resetLastCall();
                            return selectedCard;
                        }
                        resetLastCall();
                        return result;
                    }
                    String selectedCard = game.findLowestRankCard(hand);
                    if (selectedCard.contains("K-3") && game.hasCardAbove(hand, "K", "4")) {
                        selectedCard = game.findCardAboveRank(hand, "K", "4");
                    }
                    if (selectedCard.contains("5")) {
                        if (game.hasCardAbove(hand, game.trumpSuit, "6")) {
                            selectedCard = game.findCardAboveRank(hand, game.trumpSuit, "6");
                        }
                    }
                    resetLastCall();
                    return selectedCard;
                }
            }
            String result = game.findLowestRankCard(hand);
            if (result.contains("K-3")) {
                if (game.hasCardAbove(hand, "N", "3")) {
                    result = game.findCardAboveRank(hand, "N", "3");
                } else {
                    result = game.pickNonSpecialCard(hand);
                }
            }
            resetLastCall();
            return result;
        }
        String result = game.findLowestRankCard(hand);
        if (result.contains("K-3")) {
            if (game.hasCardAbove(hand, "N", "3")) {
                result = game.findCardAboveRank(hand, "N", "3");
            } else {
                result = game.pickNonSpecialCard(hand);
            }
        }
        resetLastCall();
        return result;
    }

    // --- Choose Second Card ---
    private String chooseSecond(ArrayList<String> hand, boolean isClockWise) {
        String leadSuit = game.getSuit(game.playedCards.get(0));
        String leadRank = String.valueOf(game.getRank(game.playedCards.get(0)));
        System.out.println("SECOND   ::::: " + lastCall);

        if (game.hasCardContaining(hand, leadSuit)) {
            partnerChecks:
            {
                if (!isClockWise) {
                    String partnerRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                    if (!game.hasCardMatchingBoth(hand, partnerRank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                        if (game.hasPlayedSuit("14")) {
                            if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                                String result = game.pickWeakCardOfSuit(hand, leadSuit);
                                resetLastCall();
                                return result;
                            }
                            if (game.hasMidCardOfSuit(hand, leadSuit)) {
                                String result = game.pickMidCardOfSuit(hand, leadSuit);
                                resetLastCall();
                                return result;
                            }
                        }
                        break partnerChecks;
                    }
                }
                if (isClockWise) {
                    if (game.getSuit(game.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                        String partnerRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                        if (game.hasCardMatchingBoth(hand, partnerRank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                            if (game.hasPlayedSuit("14")) {
                                if (game.hasCardMatchingBoth(hand, "3", leadSuit) && leadSuit.equals("K")) {
                                    String result = game.findCardContainingBoth(hand, "3", leadSuit);
                                    resetLastCall();
                                    return result;
                                }
                                String rank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                                if (game.hasCardMatchingBoth(hand, rank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                                    if (leadSuit.equals(game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                                        if (game.getSuit(game.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                                            if (game.trumpSuit.equals("K") && game.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K")) {
                                                String result = game.findCardContainingBoth(hand, "3", "K");
                                                resetLastCall();
                                                return result;
                                            }
                                            String cardRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                                            String result = game.findCardContainingBoth(hand, cardRank, game.getSuit(game.activity.firstCardView.getTag().toString()));
                                            resetLastCall();
                                            return result;
                                        }
                                    }
                                }
                                if (game.hasCardAbove(hand, leadSuit, "10")) {
                                    String result = game.findCardAboveRank(hand, leadSuit, "10");
                                    resetLastCall();
                                    return result;
                                }
                                break partnerChecks;
                            }
                            String rank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                            if (game.hasCardMatchingBoth(hand, rank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                                if (game.getSuit(game.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                                    String cardRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                                    String result = game.findCardContainingBoth(hand, cardRank, game.getSuit(game.activity.firstCardView.getTag().toString()));
                                    resetLastCall();
                                    return result;
                                }
                            }
                            break partnerChecks;
                        }
                    }
                }
                if (game.hasPlayedSuit("14") && isClockWise) {
                    if (leadSuit.equals("K") && game.activity.suitCut[0]) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                    } else if (leadSuit.equals("L") && game.activity.suitCut[1]) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                    } else if (leadSuit.equals("S") && game.activity.suitCut[2]) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                    } else if (leadSuit.equals("F")) {
                        if (game.activity.suitCut[3] && game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                    }
                }
            }
            if (game.canPass) {
                if (!lastCall.equals("N")) {
                    if (game.getRank(lastCall) == 14) {
                        if (game.hasCardMatchingBoth(hand, "3", leadSuit) && leadSuit.equals("K")) {
                            String result = game.findCardContainingBoth(hand, "3", leadSuit);
                            resetLastCall();
                            return result;
                        }
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                        if (game.hasCardMatchingBoth(hand, "5", leadSuit)) {
                            String result = game.findCardContainingBoth(hand, "5", leadSuit);
                            resetLastCall();
                            return result;
                        }
                    }
                } else if (game.hasPlayedSuit("14")) {
                    if (game.getSuit(lastCall).equals("K") && !game.activity.suitCut[0]) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                    } else if (game.getSuit(lastCall).equals("L") && !game.activity.suitCut[1]) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                    } else if (game.getSuit(lastCall).equals("S") && !game.activity.suitCut[2]) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                    } else if (game.getSuit(lastCall).equals("F")) {
                        if (!game.activity.suitCut[3] && game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                    }
                    String result = game.findLowestCardOfSuit(hand, leadSuit);
                    resetLastCall();
                    return result;
                }
            }
            if (leadSuit.equals("K") && leadRank.equals("3")) {
                if (game.hasAceOfSuit(hand, leadSuit)) {
                    String result = game.findAceOfSuit(hand, leadSuit);
                    resetLastCall();
                    return result;
                }
                if (game.hasCardAbove(hand, "K", "13")) {
                    String result = game.findCardAboveRank(hand, "K", "13");
                    resetLastCall();
                    return result;
                }
                if (game.hasCardAbove(hand, "K", "12")) {
                    String result = game.findCardAboveRank(hand, "K", "12");
                    resetLastCall();
                    return result;
                }
                if (game.hasCardAbove(hand, "K", "10")) {
                    String result = game.findCardAboveRank(hand, "K", "10");
                    resetLastCall();
                    return result;
                }
                if (game.hasCardAbove(hand, "K", "6")) {
                    String result = game.findCardAboveRank(hand, "K", "6");
                    resetLastCall();
                    return result;
                }
                String result = game.findLowestCardOfSuit(hand, leadSuit);
                if (result.contains("K-3")) {
                    if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                        String selectedCard = game.pickWeakCardOfSuit(hand, leadSuit);
                        resetLastCall();
                        return selectedCard;
                    }
                    if (game.hasMidCardOfSuit(hand, leadSuit)) {
                        String selectedCard = game.pickMidCardOfSuit(hand, leadSuit);
                        resetLastCall();
                        return selectedCard;
                    }
                    if (game.hasNonSpecialCardOfSuit(hand, leadSuit)) {
                        String selectedCard = game.pickNonSpecialCardOfSuit(hand, leadSuit);
                        resetLastCall();
                        return selectedCard;
                    }
                    String selectedCard = game.findCardAboveRank(hand, "K", "4");
                    resetLastCall();
                    return selectedCard;
                }
                resetLastCall();
                return result;
            }
            if (game.hasCardAbove(hand, leadSuit, leadRank)) {
                if (isClockWise) {
                    String partnerSuit = game.getSuit(game.activity.firstCardView.getTag().toString());
                    if (game.hasCardMatchingAll(hand, partnerSuit, String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString())))) {
                        if (game.getSuit(game.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                            String cardSuit = game.getSuit(game.activity.firstCardView.getTag().toString());
                            String result = game.findLastCardMatchingBoth(hand, cardSuit, String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString())));
                            resetLastCall();
                            return result;
                        }
                    }
                }
                String result = game.findCardAboveRank(hand, leadSuit, leadRank);
                if (result.contains("K-3")) {
                    if (game.hasCardAbove(hand, "K", "4")) {
                        String selectedCard = game.findCardAboveRank(hand, leadSuit, "4");
                        if (selectedCard.contains("5")) {
                            if (game.hasCardAbove(hand, leadSuit, "6")) {
                                String finalCard = game.getRank(game.findCardAboveRank(hand, leadSuit, "6")) < 10 ? game.findCardAboveRank(hand, leadSuit, "6") : selectedCard;
                                resetLastCall();
                                return finalCard;
                            }
                            resetLastCall();
                            return selectedCard;
                        }
                        resetLastCall();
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
                    resetLastCall();
                    return selectedCard;
                }
                if (result.contains("5") && game.hasCardAbove(hand, leadSuit, "6")) {
                    String selectedCard = game.getRank(game.findCardAboveRank(hand, leadSuit, "6")) < 10 ? game.findCardAboveRank(hand, leadSuit, "6") : result;
                    resetLastCall();
                    return selectedCard;
                }
                resetLastCall();
                return result;
            }
            if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                String result = game.pickWeakCardOfSuit(hand, leadSuit);
                resetLastCall();
                return result;
            }
            String result = game.findLowestCardOfSuit(hand, leadSuit);
            if (!result.contains("K-3") && !result.contains("5")) {
                resetLastCall();
                return result;
            }
            String selectedCard = game.findLowCard(hand, leadSuit);
            if (selectedCard.contains("K-3") && game.hasCardAbove(hand, "K", "4")) {
                selectedCard = game.findCardAboveRank(hand, leadSuit, "4");
                if (selectedCard.contains("5")) {
                    if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                        String weakCard = game.pickWeakCardOfSuit(hand, leadSuit);
                        resetLastCall();
                        return weakCard;
                    }
                    resetLastCall();
                    return selectedCard;
                }
            }
            if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                String weakCard = game.pickWeakCardOfSuit(hand, leadSuit);
                resetLastCall();
                return weakCard;
            }
            resetLastCall();
            return selectedCard;
        }
        if (isClockWise && lastCall.contains(game.trumpSuit + "-14") && leadSuit.equals(game.trumpSuit) && leadRank.equals("14")) {
            if (game.containsSuit(hand, "K-3")) {
                String result = game.findCardContainingBoth(hand, "3", "K");
                resetLastCall();
                return result;
            }
            if (game.hasCardAbove(hand, "N", "9")) {
                String result = game.findCardAboveRank(hand, "N", "9");
                resetLastCall();
                return result;
            }
        }
        if (game.hasCardContaining(hand, game.trumpSuit)) {
            if (!leadRank.equals("10") && !leadRank.equals("11") && !leadRank.equals("12") && !leadRank.equals("13") && !leadRank.equals("14")
                    && !leadRank.equals("5")) {
                if (leadRank.equals("3") && leadSuit.equals("K")) {
                    if (game.hasAceOfSuit(hand, game.trumpSuit)) {
                        String result = game.findAceOfSuit(hand, game.trumpSuit);
                        resetLastCall();
                        return result;
                    }
                    if (game.hasCardAbove(hand, game.trumpSuit, "10")) {
                        String result = game.findCardAboveRank(hand, game.trumpSuit, "10");
                        resetLastCall();
                        return result;
                    }
                    resetLastCall();
                    return game.findHighestCardOfSuit(hand, game.trumpSuit);
                }
                if (game.hasNonSpecialCardOfSuit(hand, game.trumpSuit)) {
                    String result = game.pickNonSpecialCardOfSuit(hand, game.trumpSuit);
                    resetLastCall();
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
                resetLastCall();
                return result;
            }
            String result = game.findLowestCardOfSuit(hand, game.trumpSuit);
            if (result.contains("K-3")) {
                String selectedCard = game.findCardAboveRank(hand, "K", "4");
                resetLastCall();
                return selectedCard;
            }
            resetLastCall();
            return result;
        }
        String result = game.findLowestRankCard(hand);
        if (game.hasPlayedSuit(game.trumpSuit) && (result.contains("K-3") || result.contains("5") || result.contains("10") || result.contains("11")
                || result.contains("12") || result.contains("13") || result.contains("14")) && game.hasWeakCard(hand)) {
            String weakCard = game.pickWeakCard(hand);
            resetLastCall();
            return weakCard;
        }
        if (result.contains("K-3")) {
            if (game.hasCardAbove(hand, "N", "3")) {
                String selectedCard = game.findCardAboveRank(hand, "N", "3");
                resetLastCall();
                return selectedCard;
            }
            resetLastCall();
            return result;
        }
        if (game.hasWeakCard(hand)) {
            String weakCard = game.pickWeakCard(hand);
            resetLastCall();
            return weakCard;
        }
        if (game.hasMidCard(hand)) {
            String midCard = game.pickMidCard(hand);
            resetLastCall();
            return midCard;
        }
        String selectedCard = game.pickNonSpecialCard(hand);
        resetLastCall();
        return selectedCard;
    }

    // --- Choose Third Card ---
    private String chooseThird(ArrayList<String> hand, boolean isClockWise) {
        String leadCard = game.playedCards.get(0);
        String leadSuit = game.getSuit(game.playedCards.get(0));
        String highestRank = String.valueOf(game.getHighestRank());
        System.out.println("THIRD   ::::: " + lastCall);

        if (game.hasCardContaining(hand, leadSuit)) {
            if (game.canPass) {
                if (lastCall.contains(game.trumpSuit + "-14")) {
                    if (game.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K")) {
                        String result = game.findCardContainingBoth(hand, "3", "K");
                        resetLastCall();
                        return result;
                    }
                    if (game.hasCardAbove(hand, leadSuit, "10")) {
                        String result = game.findCardAboveRank(hand, leadSuit, "10");
                        resetLastCall();
                        return result;
                    }
                    if (game.hasCardMatchingBoth(hand, "5", leadSuit)) {
                        String result = game.findCardContainingBoth(hand, "5", leadSuit);
                        resetLastCall();
                        return result;
                    }
                } else if (lastCall.contains(game.trumpSuit) && !leadSuit.equals(game.trumpSuit)) {
                    if (lastCall.contains(game.getHighestTrump()) && game.hasCardAbove(hand, leadSuit, "10")) {
                        String result = game.findCardAboveRank(hand, leadSuit, "10");
                        resetLastCall();
                        return result;
                    }
                } else if (lastCall.contains("14")) {
                    if (game.getSuit(lastCall).equals("K") && !game.activity.suitCut[0]) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                    } else if (game.getSuit(lastCall).equals("L") && !game.activity.suitCut[1]) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                    } else if (game.getSuit(lastCall).equals("S") && !game.activity.suitCut[2]) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                    } else if (game.getSuit(lastCall).equals("F")) {
                        if (!game.activity.suitCut[3] && game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                    }
                }
            }
            if (game.canPass && !lastCall.equals("N") && lastCall.contains("14") && !game.hasTrumpInPlay()) {
                if (game.getSuit(lastCall).equals("K") && !game.activity.suitCut[0]) {
                    if (leadSuit.equals("K") && game.hasCardMatchingBoth(hand, "3", leadSuit)) {
                        String result = game.findCardContainingBoth(hand, "3", leadSuit);
                        resetLastCall();
                        return result;
                    }
                    if (game.hasCardAbove(hand, leadSuit, "10")) {
                        String result = game.findCardAboveRank(hand, leadSuit, "10");
                        resetLastCall();
                        return result;
                    }
                } else if (game.getSuit(lastCall).equals("L") && !game.activity.suitCut[1]) {
                    if (game.hasCardAbove(hand, leadSuit, "10")) {
                        String result = game.findCardAboveRank(hand, leadSuit, "10");
                        resetLastCall();
                        return result;
                    }
                } else if (game.getSuit(lastCall).equals("S") && !game.activity.suitCut[2]) {
                    if (game.hasCardAbove(hand, leadSuit, "10")) {
                        String result = game.findCardAboveRank(hand, leadSuit, "10");
                        resetLastCall();
                        return result;
                    }
                } else if (game.getSuit(lastCall).equals("F")) {
                    if (!game.activity.suitCut[3] && game.hasCardAbove(hand, leadSuit, "10")) {
                        String result = game.findCardAboveRank(hand, leadSuit, "10");
                        resetLastCall();
                        return result;
                    }
                }
            }
            if (game.hasCardContaining(hand, leadSuit)) {
                if (game.playedCards.get(0).contains("14")) {
                    if (isClockWise) {
                        if (game.getSuit(game.activity.firstCardView.getTag().toString()).equals(leadSuit)) {
                            String partnerRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                            if (game.hasCardMatchingBoth(hand, partnerRank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                                if (game.trumpSuit.equals("K") && game.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K")) {
                                    String result = game.findCardContainingBoth(hand, "3", "K");
                                    resetLastCall();
                                    return result;
                                }
                                String rank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                                String result = game.findCardContainingBoth(hand, rank, game.getSuit(game.activity.firstCardView.getTag().toString()));
                                resetLastCall();
                                return result;
                            }
                        }
                    }
                } else if ((game.containsTrumpSuit() || leadSuit.equalsIgnoreCase(game.trumpSuit)) && game.getHighestCard().contains(lastCall)) {
                    String partnerRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                    if (game.hasCardMatchingBoth(hand, partnerRank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                        if (game.getSuit(game.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                            String rank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                            String result = game.findCardContainingBoth(hand, rank, game.getSuit(game.activity.firstCardView.getTag().toString()));
                            resetLastCall();
                            return result;
                        }
                    }
                }
            }
            if ((!game.hasTrumpInPlay() || leadSuit.equals(game.trumpSuit)) && game.hasPlayedSuit("14")) {
                if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                    String result = game.pickWeakCardOfSuit(hand, leadSuit);
                    resetLastCall();
                    return result;
                }
                if (game.hasMidCardOfSuit(hand, leadSuit)) {
                    String result = game.pickMidCardOfSuit(hand, leadSuit);
                    resetLastCall();
                    return result;
                }
            }
            if (game.hasPlayedSuit("K-3")) {
                if (leadSuit.equals(game.trumpSuit)) {
                    if (game.trumpSuit.equals("K") && game.hasAceOfSuit(hand, "K")) {
                        if (!game.activity.suitCut[0]) {
                            String result = game.findAceOfSuit(hand, "K");
                            resetLastCall();
                            return result;
                        }
                    }
                    if (game.trumpSuit.equals("L") && game.hasAceOfSuit(hand, "L")) {
                        if (!game.activity.suitCut[1]) {
                            String result = game.findAceOfSuit(hand, "L");
                            resetLastCall();
                            return result;
                        }
                    }
                    if (game.trumpSuit.equals("S") && game.hasAceOfSuit(hand, "S")) {
                        if (!game.activity.suitCut[2]) {
                            String result = game.findAceOfSuit(hand, "S");
                            resetLastCall();
                            return result;
                        }
                    }
                    if (game.trumpSuit.equals("F") && game.hasAceOfSuit(hand, "F")) {
                        if (!game.activity.suitCut[3]) {
                            String result = game.findAceOfSuit(hand, "F");
                            resetLastCall();
                            return result;
                        }
                    }
                    if (game.hasCardAbove(hand, game.trumpSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, game.trumpSuit))))) {
                        String result = game.findCardAboveRank(hand, game.trumpSuit, String.valueOf(game.getRank(game.findHighestCardOfSuit(game.playedCards, game.trumpSuit))));
                        resetLastCall();
                        return result;
                    }
                    if (game.hasCardAbove(hand, leadSuit, "5")) {
                        String result = game.findHighestCardOfSuit(hand, leadSuit);
                        resetLastCall();
                        return result;
                    }
                    String result = game.findLowestCardOfSuit(hand, leadSuit);
                    if (result.contains("K-3")) {
                        String selectedCard = game.findCardAboveRank(hand, "K", "4");
                        resetLastCall();
                        return selectedCard;
                    }
                    resetLastCall();
                    return result;
                }
                if (game.containsTrumpSuit()) {
                    if (!game.canPass) {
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
                        resetLastCall();
                        return result;
                    }
                    if (lastCall.contains(game.trumpSuit)) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                        if (game.hasCardAbove(hand, leadSuit, "5")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "5");
                            resetLastCall();
                            return result;
                        }
                        String result = game.findLowestCardOfSuit(hand, leadSuit);
                        if (result.contains("K-3")) {
                            String selectedCard = game.findCardAboveRank(hand, "K", "4");
                            resetLastCall();
                            return selectedCard;
                        }
                        resetLastCall();
                        return result;
                    }
                }
            }
            if (leadSuit.equals(game.trumpSuit)) {
                if (game.canPass) {
                    if (game.hasCardAbove(hand, leadSuit, String.valueOf(game.getRank(game.getHighestCard())))) {
                        String result = game.findCardAboveRank(hand, leadSuit, String.valueOf(game.getRank(game.getHighestCard())));
                        resetLastCall();
                        return result;
                    }
                    if (game.getHighestCard().contains(lastCall)) {
                        if (leadSuit.equals("K")) {
                            if (!game.activity.suitCut[0] && game.hasCardMatchingBoth(hand, "K", "3")) {
                                String result = game.findCardContainingBoth(hand, "K", "3");
                                resetLastCall();
                                return result;
                            }
                        }
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                        if (game.hasCardAbove(hand, leadSuit, "5")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "5");
                            resetLastCall();
                            return result;
                        }
                    }
                }
                if (isClockWise) {
                    String partnerRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                    if (game.hasCardMatchingBoth(hand, partnerRank, game.getSuit(game.activity.firstCardView.getTag().toString())) && game.hasPlayedSuit("14")) {
                        if (game.hasCardMatchingBoth(hand, "3", leadSuit) && leadSuit.equals("K")) {
                            String result = game.findCardContainingBoth(hand, "3", leadSuit);
                            resetLastCall();
                            return result;
                        }
                        String rank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                        if (game.hasCardMatchingBoth(hand, rank, game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                            if (leadSuit.equals(game.getSuit(game.activity.firstCardView.getTag().toString()))) {
                                String cardRank = String.valueOf(game.getRank(game.activity.firstCardView.getTag().toString()));
                                String result = game.findCardContainingBoth(hand, cardRank, game.getSuit(game.activity.firstCardView.getTag().toString()));
                                resetLastCall();
                                return result;
                            }
                        }
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                    }
                }
                if (game.hasCardAbove(hand, leadSuit, String.valueOf(game.getRank(game.getHighestCard())))) {
                    String result = game.findCardAboveRank(hand, leadSuit, String.valueOf(game.getRank(game.getHighestCard())));
                    resetLastCall();
                    return result;
                }
                String result = game.findLowestCardOfSuit(hand, game.trumpSuit);
                if (result.contains("K-3")) {
                    String selectedCard = game.findCardAboveRank(hand, "K", "4");
                    resetLastCall();
                    return selectedCard;
                }
                if (result.contains("5")) {
                    if (game.hasWeakCardOfSuit(hand, game.trumpSuit)) {
                        result = game.pickWeakCardOfSuit(hand, game.trumpSuit);
                    }
                }
                resetLastCall();
                return result;
            }
            if (game.containsTrumpSuit()) {
                if (game.canPass) {
                    if (lastCall.contains(game.trumpSuit)) {
                        if (game.hasCardAbove(hand, leadSuit, "10")) {
                            String result = game.findCardAboveRank(hand, leadSuit, "10");
                            resetLastCall();
                            return result;
                        }
                        if (game.hasCardMatchingBoth(hand, leadSuit, "5")) {
                            String result = game.findCardContainingBoth(hand, leadSuit, "5");
                            resetLastCall();
                            return result;
                        }
                        String result = game.findLowestCardOfSuit(hand, leadSuit);
                        if (result.contains("K-3")) {
                            String selectedCard = game.findCardAboveRank(hand, "K", "4");
                            resetLastCall();
                            return selectedCard;
                        }
                        resetLastCall();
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
                    resetLastCall();
                    return result;
                }
            }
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
                resetLastCall();
                return result;
            }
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
                resetLastCall();
                return result;
            }
            if (game.hasCardAbove(hand, leadSuit, highestRank)) {
                resetLastCall();
                return game.findCardAboveRank(hand, leadSuit, highestRank);
            }
            if (game.hasWeakCardOfSuit(hand, leadSuit)) {
                String result = game.pickWeakCardOfSuit(hand, leadSuit);
                resetLastCall();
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
            resetLastCall();
            return result;
        }

        if (game.containsTrumpSuit()) {
            if (game.canPass && lastCall.contains(game.trumpSuit)) {
                if (game.findHighestCardOfSuit(game.playedCards, game.trumpSuit).contains(lastCall)) {
                    if (game.hasCardMatchingBoth(hand, "3", "K")) {
                        String result = game.findCardContainingBoth(hand, "3", "K");
                        resetLastCall();
                        return result;
                    }
                    if (game.hasCardAbove(hand, "N", "10")) {
                        String result = game.findCardAboveRank(hand, "N", "10");
                        resetLastCall();
                        return result;
                    }
                    if (game.containsSuit(hand, "5")) {
                        String result = game.findCardContaining(hand, "5");
                        resetLastCall();
                        return result;
                    }
                }
            }
        }
        if (game.canPass && game.findHighestCardOfSuit(game.playedCards, leadSuit).contains(lastCall) && !game.containsTrumpSuit()) {
            if (leadSuit.equals("K")) {
                if (!game.activity.suitCut[0] && game.hasCardMatchingBoth(hand, "3", "K")) {
                    String result = game.findCardContainingBoth(hand, "3", "K");
                    resetLastCall();
                    return result;
                }
            }
            if (leadSuit.equals("L")) {
                if (!game.activity.suitCut[1] && game.hasCardMatchingBoth(hand, "3", "K")) {
                    String result = game.findCardContainingBoth(hand, "3", "K");
                    resetLastCall();
                    return result;
                }
            }
            if (leadSuit.equals("S")) {
                if (!game.activity.suitCut[2] && game.hasCardMatchingBoth(hand, "3", "K")) {
                    String result = game.findCardContainingBoth(hand, "3", "K");
                    resetLastCall();
                    return result;
                }
            }
            if (leadSuit.equals("F")) {
                if (!game.activity.suitCut[3] && game.hasCardMatchingBoth(hand, "3", "K")) {
                    String result = game.findCardContainingBoth(hand, "3", "K");
                    resetLastCall();
                    return result;
                }
            }
        }
        if (game.hasCardContaining(hand, game.trumpSuit)) {
            if (!game.hasPlayedSuit("K-3") && !game.hasPlayedSuit("10") && !game.hasPlayedSuit("11") && !game.hasPlayedSuit("12") && !game.hasPlayedSuit("14")
                    && !game.hasPlayedSuit("13")) {
                String result = game.findLowestRankCard(hand);
                if (result.contains("K-3") && game.hasCardAbove(hand, "N", "3")) {
                    result = game.findCardAboveRank(hand, "N", "3");
                }
                String selectedCard = result.contains("5") && game.hasCardAbove(hand, "N", "5") ? game.findCardAboveRank(hand, "N", "5") : result;
                resetLastCall();
                return selectedCard;
            }
            if (game.containsTrumpSuit()) {
                if (game.canPass) {
                    if (lastCall.contains(game.trumpSuit)) {
                        if (game.findHighestCardOfSuit(game.playedCards, game.trumpSuit).contains(lastCall) && game.hasCardMatchingBoth(hand, "3", "K")) {
                            String result = game.findCardContainingBoth(hand, "3", "K");
                            resetLastCall();
                            return result;
                        }
                        if (game.hasCardAbove(hand, game.trumpSuit, "10")) {
                            String result = game.findHighestCardOfSuit(hand, game.trumpSuit);
                            resetLastCall();
                            return result;
                        }
                        if (game.hasCardAbove(hand, "K", "5")) {
                            String result = game.findHighestCardOfSuit(hand, game.trumpSuit);
                            resetLastCall();
                            return result;
                        }
                        String result = game.findLowestCardOfSuit(hand, game.trumpSuit);
                        if (result.contains("K-3")) {
                            String selectedCard = game.findCardAboveRank(hand, "K", "4");
                            resetLastCall();
                            return selectedCard;
                        }
                        resetLastCall();
                        return result;
                    }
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
                    resetLastCall();
                    return result;
                }
                if (game.hasCardAbove(hand, game.trumpSuit, String.valueOf(game.getRank(game.getHighestTrump())))) {
                    String result = game.findCardAboveRank(hand, game.trumpSuit, String.valueOf(game.getRank(game.getHighestTrump())));
                    resetLastCall();
                    return result;
                }
            }
            String result = game.findLowestRankCard(hand);
            if (result.contains("K-3")) {
                if (game.hasCardAbove(hand, "N", "3")) {
                    result = game.findCardAboveRank(hand, "N", "3");
                } else {
                    result = game.pickNonSpecialCard(hand);
                }
            }
            resetLastCall();
            return result;
        }
        String result = game.findLowestRankCard(hand);
        if (result.contains("K-3")) {
            if (game.hasCardAbove(hand, "N", "3")) {
                result = game.findCardAboveRank(hand, "N", "3");
            } else {
                if (game.hasWeakCard(hand)) {
                    String weakCard = game.pickWeakCard(hand);
                    resetLastCall();
                    return weakCard;
                }
                if (game.hasMidCard(hand)) {
                    String midCard = game.pickMidCard(hand);
                    resetLastCall();
                    return midCard;
                }
                if (game.hasNonSpecialCard(hand)) {
                    String otherCard = game.pickNonSpecialCard(hand);
                    resetLastCall();
                    return otherCard;
                }
            }
        }
        resetLastCall();
        return result;
    }
}
