package app.action;

import com.utils.DebugLog;

import java.util.ArrayList;
import java.util.Collections;

public class ActionChooser {
    private GameState table;
    // Card played by the partner in the current trick, "N" when unknown
    private String lastTile = "N";
    // Seats of the current player's team, the partner's seat at index 1
    private ArrayList<Integer> seatOrder = new ArrayList<>();

    ActionChooser(GameState gameState) {
        table = gameState;
    }

    private void resetLastTile() {
        lastTile = "N";
    }

    // Picks the card for the player who leads the trick
    private String chooseAction(ArrayList<String> hand, boolean isEnd) {
        if (isEnd) {
            if (!table.canPass) {
                if (table.hasCardContaining(hand, table.getSuit(table.bidSuit))) {
                    if (table.hasCardMatchingBoth(hand, "5", table.getSuit(table.bidSuit))) {
                        String choose = table.findCardContainingBoth(hand, "5", table.getSuit(table.bidSuit));
                        resetLastTile();
                        return choose;
                    }
                    if (!table.hasCardMatchingBoth(hand, "5", table.getSuit(table.bidSuit))) {
                        String choose = table.findLowestCardOfSuit(hand, table.getSuit(table.bidSuit));
                        if (choose.contains("K-3")) {
                            if (table.hasCardAboveThree(hand, table.getSuit(table.bidSuit))) {
                                DebugLog.log("FFFFFFFFFFFFF 5");
                                String higher = table.pickCardAboveThree(hand, table.getSuit(table.bidSuit));
                                resetLastTile();
                                return higher;
                            }
                        }
                        resetLastTile();
                        return choose;
                    }
                    if (table.getSuit(table.bidSuit).equals("K")) {
                        if (!table.activity.suitCut[0] || table.trumpSuit.equals("K")) {
                            if (table.hasAceOfSuit(hand, table.getSuit(table.bidSuit))) {
                                if (table.gameOver || table.activity.hasCard(hand, "K-14")) {
                                    String choose = table.findAceOfSuit(hand, table.getSuit(table.bidSuit));
                                    resetLastTile();
                                    return choose;
                                }
                            }
                            if (table.hasCardMatchingBoth(hand, "13", "K")) {
                                if (table.activity.kaliCount == 2) {
                                    String choose = table.findCardContainingBoth(hand, "13", "K");
                                    resetLastTile();
                                    return choose;
                                }
                            }
                        }
                    } else if (table.getSuit(table.bidSuit).equals("L")) {
                        if (!table.activity.suitCut[1] || table.trumpSuit.equals("L")) {
                            if (table.hasAceOfSuit(hand, table.getSuit(table.bidSuit))) {
                                if (table.roundOver || table.activity.hasCard(hand, "L-14")) {
                                    String choose = table.findAceOfSuit(hand, table.getSuit(table.bidSuit));
                                    resetLastTile();
                                    return choose;
                                }
                            }
                            if (table.hasCardMatchingBoth(hand, "13", "L")) {
                                if (table.activity.lalCount == 2) {
                                    String choose = table.findCardContainingBoth(hand, "13", "L");
                                    resetLastTile();
                                    return choose;
                                }
                            }
                        }
                    } else if (table.getSuit(table.bidSuit).equals("S")) {
                        if (!table.activity.suitCut[2] || table.trumpSuit.equals("S")) {
                            if (table.hasAceOfSuit(hand, table.getSuit(table.bidSuit))) {
                                if (table.handOver || table.activity.hasCard(hand, "S-14")) {
                                    String choose = table.findAceOfSuit(hand, table.getSuit(table.bidSuit));
                                    resetLastTile();
                                    return choose;
                                }
                            }
                            if (table.hasCardMatchingBoth(hand, "13", "S")) {
                                if (table.activity.suriCount == 2) {
                                    String choose = table.findCardContainingBoth(hand, "13", "S");
                                    resetLastTile();
                                    return choose;
                                }
                            }
                        }
                    } else if (table.getSuit(table.bidSuit).equals("F")) {
                        if (!table.activity.suitCut[3] || table.trumpSuit.equals("F")) {
                            if (table.hasAceOfSuit(hand, table.getSuit(table.bidSuit))) {
                                if (table.cardsDealt || table.activity.hasCard(hand, "F-14")) {
                                    String choose = table.findAceOfSuit(hand, table.getSuit(table.bidSuit));
                                    resetLastTile();
                                    return choose;
                                }
                            }
                            if (table.hasCardMatchingBoth(hand, "13", "F")) {
                                if (table.activity.fullyCount == 2) {
                                    String choose = table.findCardContainingBoth(hand, "13", "F");
                                    resetLastTile();
                                    return choose;
                                }
                            }
                        }
                    }

                    String choose = table.findLowestCardOfSuit(hand, table.getSuit(table.bidSuit));
                    if (!choose.contains("K-3")) {
                        if (choose.contains("5")) {
                            if (table.hasWeakCardOfSuit(hand, table.getSuit(table.bidSuit))) {
                                String weak = table.pickWeakCardOfSuit(hand, table.getSuit(table.bidSuit));
                                resetLastTile();
                                return weak;
                            }
                            if (table.hasCardAbove(hand, table.getSuit(table.bidSuit), "5")) {
                                choose = table.findCardAboveRank(hand, table.getSuit(table.bidSuit), "5");
                            }
                        }
                        resetLastTile();
                        return choose;
                    }
                    if (table.hasCardAboveThree(hand, table.getSuit(table.bidSuit))) {
                        DebugLog.log("FFFFFFFFFFFFF 5");
                        String higher = table.pickCardAboveThree(hand, table.getSuit(table.bidSuit));
                        if (higher.contains("5")) {
                            if (table.hasWeakCardOfSuit(hand, table.getSuit(table.bidSuit))) {
                                higher = table.pickWeakCardOfSuit(hand, table.getSuit(table.bidSuit));
                            }
                        }
                        resetLastTile();
                        return higher;
                    }
                    String trumpCard = table.findLowestCardExcluding(hand, table.trumpSuit);
                    if (trumpCard.contains("K-3")) {
                        if (table.hasCardAboveThree(hand, "N")) {
                            DebugLog.log("FFFFFFFFFFFFF 5");
                            resetLastTile();
                            return table.pickCardAboveThree(hand, "N");
                        }
                        DebugLog.log("FFFFFFFFFFFFF 6");
                        resetLastTile();
                        return trumpCard;
                    }
                }
            } else {
                if (table.hasAceOfSuit(hand, "K")) {
                    if (!table.activity.suitCut[0] || table.trumpSuit.equals("K")) {
                        if (table.gameOver || table.activity.hasCard(hand, "K-14")) {
                            String choose = table.findAceOfSuit(hand, "K");
                            DebugLog.log("sosyo.isfirstkaliAcesend 2 : " + table.gameOver);
                            resetLastTile();
                            return choose;
                        }
                    }
                }
                if (table.hasAceOfSuit(hand, "L")) {
                    if (!table.activity.suitCut[1] || table.trumpSuit.equals("L")) {
                        if (table.roundOver || table.activity.hasCard(hand, "L-14")) {
                            String choose = table.findAceOfSuit(hand, "L");
                            DebugLog.log("sosyo.isfirstlalAcesend 2 : " + table.roundOver);
                            resetLastTile();
                            return choose;
                        }
                    }
                }
                if (table.hasAceOfSuit(hand, "S")) {
                    if (!table.activity.suitCut[2] || table.trumpSuit.equals("S")) {
                        if (table.handOver || table.activity.hasCard(hand, "S-14")) {
                            String choose = table.findAceOfSuit(hand, "S");
                            DebugLog.log("sosyo.isfirstcircuitAcesend 2 : " + table.handOver);
                            resetLastTile();
                            return choose;
                        }
                    }
                }
                if (table.hasAceOfSuit(hand, "F")) {
                    if (!table.activity.suitCut[3] || table.trumpSuit.equals("F")) {
                        if (table.activity.fullyCount == 1 || table.activity.hasCard(hand, "F-14")) {
                            String choose = table.findAceOfSuit(hand, "F");
                            DebugLog.log("sosyo.isfirstfullyAcesend 2 : " + table.cardsDealt);
                            resetLastTile();
                            return choose;
                        }
                    }
                }
                if (table.hasCardMatchingBoth(hand, "13", "K")) {
                    if (table.activity.kaliCount == 2 && (!table.activity.suitCut[0] || table.trumpSuit.equals("K"))) {
                        String choose = table.findCardContainingBoth(hand, "13", "K");
                        resetLastTile();
                        return choose;
                    }
                }
                if (table.hasCardMatchingBoth(hand, "13", "L")) {
                    if (table.activity.lalCount == 2 && (!table.activity.suitCut[1] || table.trumpSuit.equals("L"))) {
                        String choose = table.findCardContainingBoth(hand, "13", "L");
                        resetLastTile();
                        return choose;
                    }
                }
                if (table.hasCardMatchingBoth(hand, "13", "S")) {
                    if (table.activity.suriCount == 2 && (!table.activity.suitCut[2] || table.trumpSuit.equals("S"))) {
                        String choose = table.findCardContainingBoth(hand, "13", "S");
                        resetLastTile();
                        return choose;
                    }
                }
                if (table.hasCardMatchingBoth(hand, "13", "F")) {
                    if (table.activity.fullyCount == 2 && (!table.activity.suitCut[3] || table.trumpSuit.equals("F"))) {
                        String choose = table.findCardContainingBoth(hand, "13", "F");
                        resetLastTile();
                        return choose;
                    }
                }
            }
        }

        if (!table.canPass) {
            if (table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                String choose = table.findCardContainingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()));
                resetLastTile();
                return choose;
            }
        }
        if (table.hasAceOfSuit(hand, "K")) {
            if (!table.activity.suitCut[0] || table.trumpSuit.equals("K")) {
                if (table.gameOver || table.activity.hasCard(hand, "K-14")) {
                    String choose = table.findAceOfSuit(hand, "K");
                    DebugLog.log("sosyo.isfirstkaliAcesend 1 : " + table.gameOver);
                    resetLastTile();
                    return choose;
                }
            }
        }
        if (table.hasAceOfSuit(hand, "L")) {
            if (!table.activity.suitCut[1] || table.trumpSuit.equals("L")) {
                if (table.roundOver || table.activity.hasCard(hand, "L-14")) {
                    String choose = table.findAceOfSuit(hand, "L");
                    DebugLog.log("sosyo.isfirstlalAcesend 1 : " + table.roundOver);
                    resetLastTile();
                    return choose;
                }
            }
        }
        if (table.hasAceOfSuit(hand, "S")) {
            if (!table.activity.suitCut[2] || table.trumpSuit.equals("S")) {
                if (table.handOver || table.activity.hasCard(hand, "S-14")) {
                    String choose = table.findAceOfSuit(hand, "S");
                    DebugLog.log("sosyo.isfirstcircuitAcesend 1 : " + table.handOver);
                    resetLastTile();
                    return choose;
                }
            }
        }
        if (table.hasAceOfSuit(hand, "F")) {
            if (!table.activity.suitCut[3] || table.trumpSuit.equals("F")) {
                if (table.cardsDealt || table.activity.hasCard(hand, "F-14")) {
                    String choose = table.findAceOfSuit(hand, "F");
                    DebugLog.log("sosyo.isfirstfullyAcesend 1 : " + table.cardsDealt);
                    resetLastTile();
                    return choose;
                }
            }
        }

        if (table.hasCardWithoutToken(hand, table.trumpSuit)) {
            String choose = table.findLowestCardExcluding(hand, table.trumpSuit);
            if (choose.contains("K-3")) {
                if (table.hasWeakCard(hand)) {
                    DebugLog.log("FFFFFFFFFFFFF 5");
                    resetLastTile();
                    return table.pickWeakCard(hand);
                }
                if (table.hasMidCard(hand)) {
                    String mid = table.pickMidCard(hand);
                    resetLastTile();
                    return mid;
                }
                if (table.hasNonSpecialCard(hand)) {
                    choose = table.pickNonSpecialCard(hand);
                } else if (table.hasCardAbove(hand, "N", "9")) {
                    String high = table.findCardAboveRank(hand, "N", "9");
                    resetLastTile();
                    return high;
                }
                resetLastTile();
                return choose;
            }
            DebugLog.log("FFFFFFFFFFFFF 7");
            if (table.hasWeakCard(hand)) {
                DebugLog.log("FFFFFFFFFFFFF 5");
                String weak = table.pickWeakCard(hand);
                resetLastTile();
                return weak;
            }
            if (table.hasMidCard(hand)) {
                choose = table.pickMidCard(hand);
            } else if (table.hasNonSpecialCard(hand)) {
                choose = table.pickNonSpecialCard(hand);
            }
            resetLastTile();
            return choose;
        }

        String choose = table.findLowestCardOfSuit(hand, table.trumpSuit);
        if (choose.contains("K-3")) {
            if (table.hasCardAbove(hand, table.trumpSuit, "4")) {
                DebugLog.log("FFFFFFFFFFFFF 8");
                resetLastTile();
                return table.findCardAboveRank(hand, table.trumpSuit, "4");
            }
            DebugLog.log("FFFFFFFFFFFFF 9");
            resetLastTile();
            return choose;
        }
        DebugLog.log("FFFFFFFFFFFFF 10");
        resetLastTile();
        return choose;
    }

    // Picks the card for the fourth player of the trick
    private String chooseMeldAction(ArrayList<String> hand, boolean isEnd) {
        String firstCard = table.playedCards.get(0);
        String leadSuit = table.getSuit(table.playedCards.get(0));
        String highestRank = String.valueOf(table.getHighestRank());
        System.out.println("FOURTH   ::::: " + lastTile);
        if (table.canPass) {
            if (table.cardNames.equals("K")) {
                if (table.hasPlayedSuit("K-3")) {
                    if (table.hasPlayedSuit(table.trumpSuit) && !table.cardNames.equals(table.trumpSuit)) {
                        if (!table.hasCardContaining(hand, leadSuit)) {
                            if (table.hasCardContaining(hand, table.trumpSuit)) {
                                if (table.trumpSuit.equals("K") && table.hasAceOfSuit(hand, "K")) {
                                    if (!table.activity.suitCut[0]) {
                                        String choice = table.findAceOfSuit(hand, "K");
                                        resetLastTile();
                                        return choice;
                                    }
                                }
                                if (table.hasCardAbove(hand, table.trumpSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, table.trumpSuit))))) {
                                    String choice = table.findCardAboveRank(hand, table.trumpSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, table.trumpSuit))));
                                    resetLastTile();
                                    return choice;
                                }
                            }
                        }
                    } else if (table.hasCardContaining(hand, leadSuit)) {
                        if (table.hasPlayedSuit(table.trumpSuit) && !leadSuit.equals(table.trumpSuit) && lastTile.contains(table.trumpSuit)) {
                            if (table.findHighestCardOfSuit(table.playedCards, table.trumpSuit).equals(lastTile)) {
                                if (table.hasCardAbove(hand, leadSuit, "10")) {
                                    String choice = table.findCardAboveRank(hand, leadSuit, "10");
                                    resetLastTile();
                                    return choice;
                                }
                                if (table.hasCardMatchingBoth(hand, "5", leadSuit)) {
                                    String choice = table.findCardContainingBoth(hand, "5", leadSuit);
                                    resetLastTile();
                                    return choice;
                                }
                            } else if (!leadSuit.equals(table.trumpSuit)) {
                                if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                                    String choice = table.pickWeakCardOfSuit(hand, leadSuit);
                                    resetLastTile();
                                    return choice;
                                }
                                if (table.hasMidCardOfSuit(hand, leadSuit)) {
                                    String choice = table.pickMidCardOfSuit(hand, leadSuit);
                                    resetLastTile();
                                    return choice;
                                }
                            } else if (leadSuit.equals(table.trumpSuit)) {
                                if (table.hasCardAbove(hand, leadSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, leadSuit))))) {
                                    String choice = table.findCardAboveRank(hand, leadSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, leadSuit))));
                                    resetLastTile();
                                    return choice;
                                }
                            }
                        }
                        if (table.hasCardAbove(hand, leadSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, leadSuit))))) {
                            String choice = table.findCardAboveRank(hand, leadSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, leadSuit))));
                            resetLastTile();
                            return choice;
                        }
                    } else {
                        if (table.hasCardContaining(hand, table.trumpSuit)) {
                            if (table.hasCardAbove(hand, table.trumpSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, table.trumpSuit))))) {
                                String choice = table.findCardAboveRank(hand, table.trumpSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, table.trumpSuit))));
                                resetLastTile();
                                return choice;
                            }
                            if (!table.containsTrumpSuit()) {
                                if (table.hasCardAbove(hand, table.trumpSuit, "10")) {
                                    String choice = table.findCardAboveRank(hand, table.trumpSuit, "10");
                                    resetLastTile();
                                    return choice;
                                }
                                String choice = table.findLowestCardOfSuit(hand, table.trumpSuit);
                                resetLastTile();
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
                                resetLastTile();
                                return choice;
                            }
                        }
                    }
                } else if (table.hasCardContaining(hand, leadSuit)) {
                    if (table.hasCardAbove(hand, leadSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, leadSuit))))) {
                        String choice = table.findCardAboveRank(hand, leadSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, leadSuit))));
                        resetLastTile();
                        return choice;
                    }
                } else {
                    if (table.hasCardContaining(hand, table.trumpSuit)) {
                        if (table.hasCardAbove(hand, table.trumpSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, table.trumpSuit))))) {
                            String choice = table.findCardAboveRank(hand, table.trumpSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, table.trumpSuit))));
                            resetLastTile();
                            return choice;
                        }
                    }
                }
            } else if (table.containsTrumpSuit() && !table.hasCardContaining(hand, leadSuit)) {
                if (table.getHighestTrump().contains(lastTile)) {
                    if (table.hasCardMatchingBoth(hand, "3", "K")) {
                        String choice = table.findCardContainingBoth(hand, "3", "K");
                        resetLastTile();
                        return choice;
                    }
                    if (table.hasCardAbove(hand, "N", "9")) {
                        String choice = table.findCardAboveRank(hand, "N", "9");
                        resetLastTile();
                        return choice;
                    }
                }
                if (table.findHighestCardOfSuit(table.playedCards, table.trumpSuit).contains(lastTile)) {
                    if (leadSuit.equals("K")) {
                        if (table.hasCardMatchingBoth(hand, "3", "K")) {
                            String choice = table.findCardContainingBoth(hand, "3", "K");
                            resetLastTile();
                            return choice;
                        }
                    } else if (!table.hasCardContaining(hand, leadSuit)) {
                        if (table.hasCardMatchingBoth(hand, "3", "K")) {
                            String choice = table.findCardContainingBoth(hand, "3", "K");
                            resetLastTile();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, "N", "9")) {
                            String choice = table.findCardAboveRank(hand, "N", "9");
                            resetLastTile();
                            return choice;
                        }
                        if (table.containsSuit(hand, "5")) {
                            String choice = table.findCardContaining(hand, "5");
                            resetLastTile();
                            return choice;
                        }
                    }
                }
            } else {
                if (table.findHighestCardOfSuit(table.playedCards, leadSuit).contains(lastTile)) {
                    if (leadSuit.equals("K")) {
                        if (table.hasCardMatchingBoth(hand, "3", "K")) {
                            String choice = table.findCardContainingBoth(hand, "3", "K");
                            resetLastTile();
                            return choice;
                        }
                    } else {
                        if (!table.hasCardContaining(hand, leadSuit)) {
                            if (table.hasCardMatchingBoth(hand, "3", "K")) {
                                String choice = table.findCardContainingBoth(hand, "3", "K");
                                resetLastTile();
                                return choice;
                            }
                            if (table.hasCardAbove(hand, "N", "9")) {
                                String choice = table.findCardAboveRank(hand, "N", "9");
                                resetLastTile();
                                return choice;
                            }
                            if (table.hasCardMatchingBoth(hand, "5", "")) {
                                String choice = table.findCardContainingBoth(hand, "5", "");
                                resetLastTile();
                                return choice;
                            }
                        }
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                        if (table.hasCardMatchingBoth(hand, "5", leadSuit)) {
                            String choice = table.findCardContainingBoth(hand, "5", leadSuit);
                            resetLastTile();
                            return choice;
                        }
                    }
                }
            }
        }
        if (table.hasCardContaining(hand, leadSuit)) {
            if (!table.hasTrumpInPlay() || leadSuit.equals(table.trumpSuit)) {
                if (table.hasPlayedSuit("14") && table.getSuit(table.activity.firstCardView.getTag().toString()).equals(leadSuit)) {
                    if (isEnd) {
                        if (table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                            if (table.getSuit(table.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                                if (table.trumpSuit.equals("K") && table.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K")) {
                                    String choice = table.findCardContainingBoth(hand, "3", "K");
                                    resetLastTile();
                                    return choice;
                                }
                                String choice = table.findCardContainingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()));
                                resetLastTile();
                                return choice;
                            }
                        }
                    }
                    if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                        String choice = table.pickWeakCardOfSuit(hand, leadSuit);
                        resetLastTile();
                        return choice;
                    }
                    if (table.hasMidCardOfSuit(hand, leadSuit)) {
                        String choice = table.pickMidCardOfSuit(hand, leadSuit);
                        resetLastTile();
                        return choice;
                    }
                } else if (isEnd) {
                    if (table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                        if (table.getSuit(table.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                            if (table.getHighestCard().contains(firstCard)) {
                                String choice = table.findCardContainingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()));
                                resetLastTile();
                                return choice;
                            }
                            if (table.getRank(table.getHighestCard()) < table.getRank(table.activity.firstCardView.getTag().toString())) {
                                if (table.getSuit(table.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                                    String choice = table.findCardContainingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()));
                                    resetLastTile();
                                    return choice;
                                }
                            }
                        }
                    }
                }
            }
            if (table.hasPlayedSuit("K-3")) {
                if (leadSuit.equals(table.trumpSuit)) {
                    if (table.hasAceOfSuit(hand, leadSuit)) {
                        String choice = table.findAceOfSuit(hand, leadSuit);
                        resetLastTile();
                        return choice;
                    }
                    if (table.hasCardAbove(hand, leadSuit, "10")) {
                        String choice = table.findHighestCardOfSuit(hand, leadSuit);
                        resetLastTile();
                        return choice;
                    }
                    if (table.hasCardAbove(hand, leadSuit, "5")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "5");
                        resetLastTile();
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
                        resetLastTile();
                        return alternative;
                    }
                    resetLastTile();
                    return choice;
                }
                if (table.containsTrumpSuit()) {
                    if (!table.canPass) {
                        String choice = table.findLowestCardOfSuit(hand, leadSuit);
                        if ((choice.contains("K-3") || choice.contains("5")) && table.hasCardAbove(hand, leadSuit, "5")) {
                            choice = table.findCardAboveRank(hand, leadSuit, "5");
                        }
                        String result = choice.contains("K-3") && table.hasCardAbove(hand, leadSuit, "4") ? table.findCardAboveRank(hand, leadSuit, "4") : choice;
                        resetLastTile();
                        return result;
                    }
                    if (lastTile.contains(table.trumpSuit)) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findHighestCardOfSuit(hand, leadSuit);
                            resetLastTile();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, leadSuit, "5")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "5");
                            resetLastTile();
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
                            resetLastTile();
                            return alternative;
                        }
                        resetLastTile();
                        return choice;
                    }
                }
            }
            if (leadSuit.equals(table.trumpSuit)) {
                if (table.canPass && !leadSuit.equals(table.getSuit(lastTile))) {
                    if (table.hasCardAbove(hand, leadSuit, String.valueOf(table.getRank(table.getHighestCard())))) {
                        String choice = table.findCardAboveRank(hand, leadSuit, String.valueOf(table.getRank(table.getHighestCard())));
                        resetLastTile();
                        return choice;
                    }
                    if (table.getHighestCard().equals(lastTile)) {
                        if (leadSuit.equals("K") && table.hasCardMatchingBoth(hand, "K", "3")) {
                            String choice = table.findCardContainingBoth(hand, "K", "3");
                            resetLastTile();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                        if (table.hasCardMatchingBoth(hand, leadSuit, "5")) {
                            String choice = table.findCardContainingBoth(hand, leadSuit, "5");
                            resetLastTile();
                            return choice;
                        }
                    }
                }
                if (table.hasCardAbove(hand, leadSuit, String.valueOf(table.getRank(table.getHighestCard())))) {
                    String choice = table.findCardAboveRank(hand, leadSuit, String.valueOf(table.getRank(table.getHighestCard())));
                    resetLastTile();
                    return choice;
                }
                String choice = table.findLowestCardOfSuit(hand, leadSuit);
                if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                    String alternative = table.findCardAboveRank(hand, "K", "4");
                    resetLastTile();
                    return alternative;
                }
                String result = choice.contains("5") && table.hasWeakCardOfSuit(hand, leadSuit) ? table.pickWeakCardOfSuit(hand, leadSuit) : choice;
                resetLastTile();
                return result;
            }
            if (table.containsTrumpSuit()) {
                if (table.canPass) {
                    if (lastTile.contains(table.trumpSuit)) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                        if (table.hasCardMatchingBoth(hand, leadSuit, "5")) {
                            String choice = table.findCardContainingBoth(hand, leadSuit, "5");
                            resetLastTile();
                            return choice;
                        }
                        String choice = table.findLowestCardOfSuit(hand, leadSuit);
                        if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                            String alternative = table.findCardAboveRank(hand, "K", "4");
                            resetLastTile();
                            return alternative;
                        }
                        resetLastTile();
                        return choice;
                    }
                    String choice = table.findLowestCardOfSuit(hand, leadSuit);
                    if (!choice.contains("K-3") && !choice.contains("5")) {
                        resetLastTile();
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
                    resetLastTile();
                    return choice;
                }
            } else {
                if (table.canPass) {
                    if (table.getHighestCard().contains(lastTile) && !table.containsTrumpSuit()) {
                        if (table.cardNames.equals("K")) {
                            if (table.hasCardMatchingBoth(hand, "3", "K")) {
                                String choice = table.findCardContainingBoth(hand, "3", "K");
                                resetLastTile();
                                return choice;
                            }
                            if (table.hasCardAbove(hand, leadSuit, "10")) {
                                String choice = table.findCardAboveRank(hand, leadSuit, "10");
                                resetLastTile();
                                return choice;
                            }
                        } else if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                    } else if (table.containsTrumpSuit()) {
                        if (!table.getHighestTrump().contains(lastTile)) {
                            String choice = table.findLowestCardOfSuit(hand, leadSuit);
                            if (!choice.contains("K-3") && !choice.contains("5")) {
                                resetLastTile();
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
                            resetLastTile();
                            return choice;
                        }
                        if (table.cardNames.equals("K")) {
                            if (table.hasCardMatchingBoth(hand, "3", "K")) {
                                String choice = table.findCardContainingBoth(hand, "3", "K");
                                resetLastTile();
                                return choice;
                            }
                            if (table.hasCardAbove(hand, leadSuit, "10")) {
                                String choice = table.findCardAboveRank(hand, leadSuit, "10");
                                resetLastTile();
                                return choice;
                            }
                        } else if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                    }
                }
            }
            if (firstCard.equals(table.trumpSuit) && table.hasCardAbove(hand, leadSuit, highestRank)) {
                resetLastTile();
                return table.findCardAboveRank(hand, leadSuit, highestRank);
            }
            if (table.containsTrumpSuit()) {
                String choice = table.findLowestCardOfSuit(hand, leadSuit);
                if (choice.contains("K-3")) {
                    String alternative = table.findCardAboveRank(hand, leadSuit, "4");
                    resetLastTile();
                    return alternative;
                }
                resetLastTile();
                return choice;
            }
            if (table.hasCardAbove(hand, leadSuit, highestRank)) {
                resetLastTile();
                return table.findCardAboveRank(hand, leadSuit, highestRank);
            }
            if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                String choice = table.pickWeakCardOfSuit(hand, leadSuit);
                resetLastTile();
                return choice;
            }
            String choice = table.findLowestCardOfSuit(hand, leadSuit);
            if (choice.contains("K-3")) {
                if (table.hasCardAbove(hand, "K", "4")) {
                    String alternative = table.findCardAboveRank(hand, "K", "4");
                    resetLastTile();
                    return alternative;
                }
                if (table.hasCardAbove(hand, leadSuit, "6")) {
                    String alternative = table.getRank(table.findCardAboveRank(hand, leadSuit, "6")) < 10 ? table.findCardAboveRank(hand, leadSuit, "6") : choice;
                    resetLastTile();
                    return alternative;
                }
            }
            resetLastTile();
            return choice;
        }
        if (table.containsTrumpSuit()) {
            if (table.canPass && lastTile.contains(table.trumpSuit)) {
                if (table.findHighestCardOfSuit(table.playedCards, table.trumpSuit).equals(lastTile)) {
                    if (table.hasCardMatchingBoth(hand, "3", "K")) {
                        String choice = table.findCardContainingBoth(hand, "3", "K");
                        resetLastTile();
                        return choice;
                    }
                    if (table.hasCardAbove(hand, "N", "9")) {
                        String choice = table.findCardAboveRank(hand, "N", "9");
                        resetLastTile();
                        return choice;
                    }
                    if (table.containsSuit(hand, "5")) {
                        String choice = table.findCardContaining(hand, "5");
                        resetLastTile();
                        return choice;
                    }
                }
            }
        } else {
            if (table.findHighestCardOfSuit(table.playedCards, leadSuit).equals(lastTile)) {
                String choice = table.findLowestRankCard(hand);
                String result = choice.contains("K-3") && table.hasNonSpecialCard(hand) ? table.pickNonSpecialCard(hand) : choice;
                resetLastTile();
                return result;
            }
        }
        if (!table.containsTrumpSuit()) {
            if (table.findHighestCardOfSuit(table.playedCards, leadSuit).equals(lastTile) && table.hasCardMatchingBoth(hand, "3", "K")) {
                String choice = table.findCardContainingBoth(hand, "3", "K");
                resetLastTile();
                return choice;
            }
        }
        if (table.hasCardContaining(hand, table.trumpSuit)) {
            if (!table.hasPlayedSuit("K-3") && !table.hasPlayedSuit("10") && !table.hasPlayedSuit("11") && !table.hasPlayedSuit("12") && !table.hasPlayedSuit("14") && !table.hasPlayedSuit("13")) {
                String choice = table.findLowestRankCard(hand);
                String result = choice.contains("K-3") && table.hasNonSpecialCard(hand) ? table.pickNonSpecialCard(hand) : choice;
                resetLastTile();
                return result;
            }
            if (table.containsTrumpSuit()) {
                if (table.canPass) {
                    if (lastTile.contains(table.trumpSuit)) {
                        if (table.findHighestCardOfSuit(table.playedCards, table.trumpSuit).equals(lastTile) && table.hasCardMatchingBoth(hand, "3", "K")) {
                            String choice = table.findCardContainingBoth(hand, "3", "K");
                            resetLastTile();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, table.trumpSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, table.trumpSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, "K", "6")) {
                            String choice = table.findCardAboveRank(hand, "K", "6");
                            resetLastTile();
                            return choice;
                        }
                        String choice = table.findLowestCardOfSuit(hand, table.trumpSuit);
                        if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                            String alternative = table.findCardAboveRank(hand, "K", "4");
                            resetLastTile();
                            return alternative;
                        }
                        resetLastTile();
                        return choice;
                    }
                    String choice = table.findLowestRankCard(hand);
                    if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                        choice = table.findCardAboveRank(hand, "K", "4");
                    }
                    if (choice.contains("5")) {
                        if (table.hasCardAbove(hand, table.trumpSuit, "6")) {
                            choice = table.findCardAboveRank(hand, table.trumpSuit, "6");
                        }
                    }
                    resetLastTile();
                    return choice;
                }
            }
            String choice = table.findLowestRankCard(hand);
            if (choice.contains("K-3")) {
                if (table.hasCardAbove(hand, "N", "3")) {
                    choice = table.findCardAboveRank(hand, "N", "3");
                } else if (table.hasNonSpecialCard(hand)) {
                    choice = table.pickNonSpecialCard(hand);
                }
            }
            resetLastTile();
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
        resetLastTile();
        return choice;
    }

    // Picks the card for the second player of the trick
    private String chooseFallbackAction(ArrayList<String> hand, boolean isEnd) {
        String leadSuit = table.getSuit(table.playedCards.get(0));
        String leadRank = String.valueOf(table.getRank(table.playedCards.get(0)));
        System.out.println("SECOND   ::::: " + lastTile);
        boolean hasLeadSuit = table.hasCardContaining(hand, leadSuit);
        String followCard = "N";
        if (hasLeadSuit) {
            leadChecks:
            {
                if (!isEnd) {
                    if (!table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                        if (table.hasPlayedSuit("14")) {
                            if (table.hasAceOfSuit(hand, leadSuit)) {
                                if (leadSuit.equalsIgnoreCase("K") && table.hasAceOfSuit(hand, "K")) {
                                    if (!table.activity.suitCut[0] || table.trumpSuit.equals("K")) {
                                        if (table.gameOver) {
                                            String choice = table.findAceOfSuit(hand, "K");
                                            resetLastTile();
                                            return choice;
                                        }
                                    }
                                }
                                if (leadSuit.equalsIgnoreCase("L") && table.hasAceOfSuit(hand, "L")) {
                                    if (!table.activity.suitCut[1] || table.trumpSuit.equals("L")) {
                                        if (table.roundOver) {
                                            String choice = table.findAceOfSuit(hand, "L");
                                            resetLastTile();
                                            return choice;
                                        }
                                    }
                                }
                                if (leadSuit.equalsIgnoreCase("S") && table.hasAceOfSuit(hand, "S")) {
                                    if (!table.activity.suitCut[2] || table.trumpSuit.equals("S")) {
                                        if (table.handOver) {
                                            String choice = table.findAceOfSuit(hand, "S");
                                            resetLastTile();
                                            return choice;
                                        }
                                    }
                                }
                                if (leadSuit.equalsIgnoreCase("F") && table.hasAceOfSuit(hand, "F")) {
                                    if (!table.activity.suitCut[3] || table.trumpSuit.equals("F")) {
                                        if (table.cardsDealt) {
                                            String choice = table.findAceOfSuit(hand, "F");
                                            resetLastTile();
                                            return choice;
                                        }
                                    }
                                }
                                if (leadSuit.equalsIgnoreCase("K") && table.hasCardMatchingBoth(hand, "13", "K")) {
                                    if (table.activity.kaliCount == 2 && (!table.activity.suitCut[0] || table.trumpSuit.equals("K"))) {
                                        String choice = table.findCardContainingBoth(hand, "13", "K");
                                        resetLastTile();
                                        return choice;
                                    }
                                }
                                if (leadSuit.equalsIgnoreCase("L") && table.hasCardMatchingBoth(hand, "13", "L")) {
                                    if (table.activity.lalCount == 2 && (!table.activity.suitCut[1] || table.trumpSuit.equals("L"))) {
                                        String choice = table.findCardContainingBoth(hand, "13", "L");
                                        resetLastTile();
                                        return choice;
                                    }
                                }
                                if (leadSuit.equalsIgnoreCase("S") && table.hasCardMatchingBoth(hand, "13", "S")) {
                                    if (table.activity.suriCount == 2 && (!table.activity.suitCut[2] || table.trumpSuit.equals("S"))) {
                                        String choice = table.findCardContainingBoth(hand, "13", "S");
                                        resetLastTile();
                                        return choice;
                                    }
                                }
                                if (leadSuit.equalsIgnoreCase("F") && table.hasCardMatchingBoth(hand, "13", "F")) {
                                    if (table.activity.fullyCount == 2 && (!table.activity.suitCut[3] || table.trumpSuit.equals("F"))) {
                                        String choice = table.findCardContainingBoth(hand, "13", "F");
                                        resetLastTile();
                                        return choice;
                                    }
                                }
                            }
                            if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                                String choice = table.pickWeakCardOfSuit(hand, leadSuit);
                                resetLastTile();
                                return choice;
                            }
                            if (table.hasMidCardOfSuit(hand, leadSuit)) {
                                String choice = table.pickMidCardOfSuit(hand, leadSuit);
                                resetLastTile();
                                return choice;
                            }
                        }
                        break leadChecks;
                    }
                }
                if (isEnd) {
                    if (table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                        if (table.hasPlayedSuit("14")) {
                            if (table.hasCardMatchingBoth(hand, "3", leadSuit) && leadSuit.equals("K")) {
                                if (table.gameOver) {
                                    String choice = table.findCardContainingBoth(hand, "3", leadSuit);
                                    resetLastTile();
                                    return choice;
                                }
                            }
                            if (table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                                if (leadSuit.equals(table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                                    if (table.getSuit(table.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                                        if (table.trumpSuit.equals("K") && table.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K")) {
                                            if (table.gameOver) {
                                                String choice = table.findCardContainingBoth(hand, "3", "K");
                                                resetLastTile();
                                                return choice;
                                            }
                                        }
                                        String choice = table.findCardContainingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()));
                                        resetLastTile();
                                        return choice;
                                    }
                                }
                            }
                            if (table.hasCardAbove(hand, leadSuit, "10")) {
                                String choice = table.findCardAboveRank(hand, leadSuit, "10");
                                resetLastTile();
                                return choice;
                            }
                            break leadChecks;
                        }
                        if (table.getSuit(table.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                            String choice = table.findCardContainingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()));
                            resetLastTile();
                            return choice;
                        }
                        break leadChecks;
                    }
                }
                if (table.hasPlayedSuit("14") && isEnd) {
                    if (leadSuit.equals("K") && table.activity.suitCut[0]) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                    } else if (leadSuit.equals("L") && table.activity.suitCut[1]) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                    } else if (leadSuit.equals("S") && table.activity.suitCut[2]) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                    } else if (leadSuit.equals("F")) {
                        if (table.activity.suitCut[3] && table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                    }
                }
            }
            if (table.canPass) {
                if (!lastTile.equals("N")) {
                    if (table.getRank(lastTile) == 14) {
                        if (table.hasCardMatchingBoth(hand, "3", leadSuit) && leadSuit.equals("K")) {
                            String choice = table.findCardContainingBoth(hand, "3", leadSuit);
                            resetLastTile();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                        if (table.hasCardMatchingBoth(hand, "5", leadSuit)) {
                            String choice = table.findCardContainingBoth(hand, "5", leadSuit);
                            resetLastTile();
                            return choice;
                        }
                    }
                } else if (table.hasPlayedSuit("14")) {
                    if (table.getSuit(lastTile).equals("K") && !table.activity.suitCut[0]) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                    } else if (table.getSuit(lastTile).equals("L") && !table.activity.suitCut[1]) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                    } else if (table.getSuit(lastTile).equals("S") && !table.activity.suitCut[2]) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                    } else if (table.getSuit(lastTile).equals("F")) {
                        if (!table.activity.suitCut[3] && table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                    }
                    String choice = table.findLowestCardOfSuit(hand, leadSuit);
                    resetLastTile();
                    return choice;
                }
            }
            if (leadSuit.equals("K") && leadRank.equals("3")) {
                if (table.hasAceOfSuit(hand, leadSuit)) {
                    String choice = table.findAceOfSuit(hand, leadSuit);
                    resetLastTile();
                    return choice;
                }
                if (table.hasCardAbove(hand, "K", "13")) {
                    String choice = table.findCardAboveRank(hand, "K", "13");
                    resetLastTile();
                    return choice;
                }
                if (table.hasCardAbove(hand, "K", "12")) {
                    String choice = table.findCardAboveRank(hand, "K", "12");
                    resetLastTile();
                    return choice;
                }
                if (table.hasCardAbove(hand, "K", "10")) {
                    String choice = table.findCardAboveRank(hand, "K", "10");
                    resetLastTile();
                    return choice;
                }
                if (table.hasCardAbove(hand, "K", "6")) {
                    String choice = table.findCardAboveRank(hand, "K", "6");
                    resetLastTile();
                    return choice;
                }
                String choice = table.findLowestCardOfSuit(hand, leadSuit);
                if (choice.contains("K-3")) {
                    if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                        String alternative = table.pickWeakCardOfSuit(hand, leadSuit);
                        resetLastTile();
                        return alternative;
                    }
                    if (table.hasMidCardOfSuit(hand, leadSuit)) {
                        String alternative = table.pickMidCardOfSuit(hand, leadSuit);
                        resetLastTile();
                        return alternative;
                    }
                    if (table.hasNonSpecialCardOfSuit(hand, leadSuit)) {
                        String alternative = table.pickNonSpecialCardOfSuit(hand, leadSuit);
                        resetLastTile();
                        return alternative;
                    }
                    String alternative = table.hasCardAbove(hand, "K", "4") ? table.findCardAboveRank(hand, "K", "4") : choice;
                    resetLastTile();
                    return alternative;
                }
                resetLastTile();
                return choice;
            }
            if (table.hasCardAbove(hand, leadSuit, leadRank)) {
                if (isEnd && !table.canPass) {
                    if (table.hasCardMatchingAll(hand, table.getSuit(table.activity.firstCardView.getTag().toString()), String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())))) {
                        if (table.getSuit(table.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                            String choice = table.findLastCardMatchingBoth(hand, table.getSuit(table.activity.firstCardView.getTag().toString()), String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())));
                            resetLastTile();
                            return choice;
                        }
                    }
                }
                if (leadRank.equals("14")) {
                    if (table.getRank(table.findCardAboveRank(hand, leadSuit, leadRank)) == 14 && isEnd && table.hasCardAbove(hand, leadSuit, "10")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "10");
                        resetLastTile();
                        return table.getRank(choice) == 14 && table.hasCardMatchingBoth(hand, "5", leadSuit) ? table.findCardContainingBoth(hand, "5", leadSuit) : choice;
                    }
                }
                if (table.hasCardAbove(hand, leadSuit, leadRank)) {
                    followCard = table.findCardAboveRank(hand, leadSuit, leadRank);
                }
                if (followCard.contains("K-3")) {
                    if (table.hasCardAbove(hand, "K", "4")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "4");
                        if (choice.contains("5")) {
                            if (table.hasCardAbove(hand, leadSuit, "6")) {
                                String alternative = table.getRank(table.findCardAboveRank(hand, leadSuit, "6")) < 10 ? table.findCardAboveRank(hand, leadSuit, "6") : choice;
                                resetLastTile();
                                return alternative;
                            }
                            resetLastTile();
                            return choice;
                        }
                        resetLastTile();
                        return choice;
                    }
                    String choice = table.findLowestCardOfSuit(hand, leadSuit);
                    if (choice.contains("K-3")) {
                        if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                            choice = table.pickWeakCardOfSuit(hand, leadSuit);
                        } else if (table.hasNonSpecialCardOfSuit(hand, leadSuit)) {
                            choice = table.pickNonSpecialCardOfSuit(hand, leadSuit);
                        }
                    }
                    resetLastTile();
                    return choice;
                }
                if (followCard.contains("5") && table.hasCardAbove(hand, leadSuit, "6")) {
                    String choice = table.getRank(table.findCardAboveRank(hand, leadSuit, "6")) < 10 ? table.findCardAboveRank(hand, leadSuit, "6") : followCard;
                    resetLastTile();
                    return choice;
                }
                resetLastTile();
                return followCard;
            }
            if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                String choice = table.pickWeakCardOfSuit(hand, leadSuit);
                resetLastTile();
                return choice;
            }
            String lowest = table.findLowestCardOfSuit(hand, leadSuit);
            if (!lowest.contains("K-3") && !lowest.contains("5")) {
                resetLastTile();
                return lowest;
            }
            String choice = table.findLowCard(hand, leadSuit);
            if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                choice = table.findCardAboveRank(hand, leadSuit, "4");
                if (choice.contains("5")) {
                    if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                        String weak = table.pickWeakCardOfSuit(hand, leadSuit);
                        resetLastTile();
                        return weak;
                    }
                    resetLastTile();
                    return choice;
                }
            }
            if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                String weak = table.pickWeakCardOfSuit(hand, leadSuit);
                resetLastTile();
                return weak;
            }
            resetLastTile();
            return choice;
        }
        if (isEnd && lastTile.contains(table.trumpSuit + "-14") && leadSuit.equals(table.trumpSuit) && leadRank.equals("14")) {
            if (table.containsSuit(hand, "K-3")) {
                String choice = table.findCardContainingBoth(hand, "3", "K");
                resetLastTile();
                return choice;
            }
            if (table.hasCardAbove(hand, "N", "9")) {
                String choice = table.findCardAboveRank(hand, "N", "9");
                resetLastTile();
                return choice;
            }
        }
        if (table.hasCardContaining(hand, table.trumpSuit)) {
            if (!leadRank.equals("10") && !leadRank.equals("11") && !leadRank.equals("12") && !leadRank.equals("13") && !leadRank.equals("14")
                    && !leadRank.equals("5")) {
                if (leadRank.equals("3") && leadSuit.equals("K")) {
                    if (table.hasAceOfSuit(hand, table.trumpSuit)) {
                        String choice = table.findAceOfSuit(hand, table.trumpSuit);
                        resetLastTile();
                        return choice;
                    }
                    if (table.hasCardAbove(hand, table.trumpSuit, "10")) {
                        String choice = table.findCardAboveRank(hand, table.trumpSuit, "10");
                        resetLastTile();
                        return choice;
                    }
                    resetLastTile();
                    return table.findHighestCardOfSuit(hand, table.trumpSuit);
                }
                if (table.hasNonSpecialCardOfSuit(hand, table.trumpSuit)) {
                    String choice = table.pickNonSpecialCardOfSuit(hand, table.trumpSuit);
                    resetLastTile();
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
                resetLastTile();
                return choice;
            }
            String choice = table.findLowestCardOfSuit(hand, table.trumpSuit);
            if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                String alternative = table.findCardAboveRank(hand, "K", "4");
                resetLastTile();
                return alternative;
            }
            resetLastTile();
            return choice;
        }
        String choice = table.findLowestRankCard(hand);
        if (table.hasPlayedSuit(table.trumpSuit) && (choice.contains("K-3") || choice.contains("5") || choice.contains("10") || choice.contains("11")
                || choice.contains("12") || choice.contains("13") || choice.contains("14")) && table.hasWeakCard(hand)) {
            String weak = table.pickWeakCard(hand);
            resetLastTile();
            return weak;
        }
        if (choice.contains("K-3")) {
            if (table.hasCardAbove(hand, "N", "3")) {
                String alternative = table.findCardAboveRank(hand, "N", "3");
                resetLastTile();
                return alternative;
            }
            resetLastTile();
            return choice;
        }
        if (table.hasWeakCard(hand)) {
            String weak = table.pickWeakCard(hand);
            resetLastTile();
            return weak;
        }
        if (table.hasMidCard(hand)) {
            String mid = table.pickMidCard(hand);
            resetLastTile();
            return mid;
        }
        String result = table.hasNonSpecialCard(hand) ? table.pickNonSpecialCard(hand) : choice;
        resetLastTile();
        return result;
    }

    // Picks the card for the third player of the trick
    private String chooseClaimAction(ArrayList<String> hand, boolean isEnd) {
        String firstCard = table.playedCards.get(0);
        String leadSuit = table.getSuit(table.playedCards.get(0));
        String highestRank = String.valueOf(table.getHighestRank());
        System.out.println("THIRD   ::::: " + lastTile);
        if (table.hasCardContaining(hand, leadSuit)) {
            if (table.canPass) {
                if (lastTile.contains(table.trumpSuit + "-14")) {
                    if (table.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K")) {
                        if (table.activity.kaliCount == 2) {
                            String choice = table.findCardContainingBoth(hand, "3", "K");
                            resetLastTile();
                            return choice;
                        }
                    }
                    if (table.hasCardAbove(hand, leadSuit, "10")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "10");
                        resetLastTile();
                        return choice;
                    }
                    if (table.hasCardMatchingBoth(hand, "5", leadSuit)) {
                        String choice = table.findCardContainingBoth(hand, "5", leadSuit);
                        resetLastTile();
                        return choice;
                    }
                } else if (lastTile.contains(table.trumpSuit) && !leadSuit.equals(table.trumpSuit)) {
                    if (lastTile.contains(table.getHighestTrump()) && table.hasCardAbove(hand, leadSuit, "10")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "10");
                        resetLastTile();
                        return choice;
                    }
                } else if (lastTile.contains("14")) {
                    if (table.getSuit(lastTile).equals("K") && !table.activity.suitCut[0]) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                    } else if (table.getSuit(lastTile).equals("L") && !table.activity.suitCut[1]) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                    } else if (table.getSuit(lastTile).equals("S") && !table.activity.suitCut[2]) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                    } else if (table.getSuit(lastTile).equals("F")) {
                        if (!table.activity.suitCut[3] && table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                    }
                }
            }
            if (table.canPass && !lastTile.equals("N") && lastTile.contains("14") && !table.hasTrumpInPlay()) {
                if (table.getSuit(lastTile).equals("K") && !table.activity.suitCut[0]) {
                    if (leadSuit.equals("K") && table.hasCardMatchingBoth(hand, "3", leadSuit)) {
                        if (table.activity.kaliCount == 2) {
                            String choice = table.findCardContainingBoth(hand, "3", leadSuit);
                            resetLastTile();
                            return choice;
                        }
                    }
                    if (table.hasCardAbove(hand, leadSuit, "10")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "10");
                        resetLastTile();
                        return choice;
                    }
                } else if (table.getSuit(lastTile).equals("L") && !table.activity.suitCut[1]) {
                    if (table.hasCardAbove(hand, leadSuit, "10")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "10");
                        resetLastTile();
                        return choice;
                    }
                } else if (table.getSuit(lastTile).equals("S") && !table.activity.suitCut[2]) {
                    if (table.hasCardAbove(hand, leadSuit, "10")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "10");
                        resetLastTile();
                        return choice;
                    }
                } else if (table.getSuit(lastTile).equals("F")) {
                    if (!table.activity.suitCut[3] && table.hasCardAbove(hand, leadSuit, "10")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "10");
                        resetLastTile();
                        return choice;
                    }
                }
            }
            if (table.hasCardContaining(hand, leadSuit)) {
                if (table.playedCards.get(0).contains("14")) {
                    if (isEnd) {
                        if (table.getSuit(table.activity.firstCardView.getTag().toString()).equals(leadSuit)) {
                            if (table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                                if (table.getSuit(table.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                                    if (table.trumpSuit.equals("K") && table.hasCardMatchingBoth(hand, "3", "K") && leadSuit.equals("K")) {
                                        if (table.activity.kaliCount == 2) {
                                            String choice = table.findCardContainingBoth(hand, "3", "K");
                                            resetLastTile();
                                            return choice;
                                        }
                                    }
                                    String choice = table.findCardContainingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()));
                                    resetLastTile();
                                    return choice;
                                }
                            }
                        }
                    }
                } else if ((table.containsTrumpSuit() || leadSuit.equalsIgnoreCase(table.trumpSuit)) && table.getHighestCard().contains(lastTile)) {
                    if (table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                        if (table.getSuit(table.activity.firstCardView.getTag().toString()).equalsIgnoreCase(leadSuit)) {
                            String choice = table.findCardContainingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()));
                            resetLastTile();
                            return choice;
                        }
                    }
                }
            }
            if ((!table.hasTrumpInPlay() || leadSuit.equals(table.trumpSuit)) && table.hasPlayedSuit("14")) {
                if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                    String choice = table.pickWeakCardOfSuit(hand, leadSuit);
                    resetLastTile();
                    return choice;
                }
                if (table.hasMidCardOfSuit(hand, leadSuit)) {
                    String choice = table.pickMidCardOfSuit(hand, leadSuit);
                    resetLastTile();
                    return choice;
                }
            }
            if (table.hasPlayedSuit("K-3")) {
                if (leadSuit.equals(table.trumpSuit)) {
                    if (table.trumpSuit.equals("K") && table.hasAceOfSuit(hand, "K")) {
                        if (!table.activity.suitCut[0]) {
                            String choice = table.findAceOfSuit(hand, "K");
                            resetLastTile();
                            return choice;
                        }
                    }
                    if (table.trumpSuit.equals("L") && table.hasAceOfSuit(hand, "L")) {
                        if (!table.activity.suitCut[1]) {
                            String choice = table.findAceOfSuit(hand, "L");
                            resetLastTile();
                            return choice;
                        }
                    }
                    if (table.trumpSuit.equals("S") && table.hasAceOfSuit(hand, "S")) {
                        if (!table.activity.suitCut[2]) {
                            String choice = table.findAceOfSuit(hand, "S");
                            resetLastTile();
                            return choice;
                        }
                    }
                    if (table.trumpSuit.equals("F") && table.hasAceOfSuit(hand, "F")) {
                        if (!table.activity.suitCut[3]) {
                            String choice = table.findAceOfSuit(hand, "F");
                            resetLastTile();
                            return choice;
                        }
                    }
                    if (table.hasCardAbove(hand, table.trumpSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, table.trumpSuit))))) {
                        String choice = table.findCardAboveRank(hand, table.trumpSuit, String.valueOf(table.getRank(table.findHighestCardOfSuit(table.playedCards, table.trumpSuit))));
                        resetLastTile();
                        return choice;
                    }
                    if (table.hasCardAbove(hand, leadSuit, "5")) {
                        String choice = table.findCardAboveRank(hand, leadSuit, "5");
                        resetLastTile();
                        return choice;
                    }
                    String choice = table.findLowestCardOfSuit(hand, leadSuit);
                    if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                        String alternative = table.findCardAboveRank(hand, "K", "4");
                        resetLastTile();
                        return alternative;
                    }
                    resetLastTile();
                    return choice;
                }
                if (table.containsTrumpSuit()) {
                    if (!table.canPass) {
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
                        resetLastTile();
                        return choice;
                    }
                    if (lastTile.contains(table.trumpSuit)) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, leadSuit, "5")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "5");
                            resetLastTile();
                            return choice;
                        }
                        String choice = table.findLowestCardOfSuit(hand, leadSuit);
                        if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                            String alternative = table.findCardAboveRank(hand, "K", "4");
                            resetLastTile();
                            return alternative;
                        }
                        resetLastTile();
                        return choice;
                    }
                }
            }
            if (leadSuit.equals(table.trumpSuit)) {
                if (table.canPass) {
                    if (table.hasCardAbove(hand, leadSuit, String.valueOf(table.getRank(table.getHighestCard())))) {
                        String choice = table.findCardAboveRank(hand, leadSuit, String.valueOf(table.getRank(table.getHighestCard())));
                        if (table.getRank(choice) == 14) {
                            if (table.getSuit(choice).equals("K")) {
                                if (table.gameOver || table.activity.hasCard(hand, "K-14")) {
                                    resetLastTile();
                                    return choice;
                                }
                            }
                            if (table.getSuit(choice).equals("L")) {
                                if (table.roundOver || table.activity.hasCard(hand, "L-14")) {
                                    resetLastTile();
                                    return choice;
                                }
                            }
                            if (table.getSuit(choice).equals("F") && (table.cardsDealt || table.activity.hasCard(hand, "F-14"))) {
                                resetLastTile();
                                return choice;
                            }
                            if (table.getSuit(choice).equals("S") && (table.handOver || table.activity.hasCard(hand, "S-14"))) {
                                resetLastTile();
                                return choice;
                            }
                            String lowest = table.findLowestCardOfSuit(hand, leadSuit);
                            if (lowest.contains("K-3") && table.hasCardAbove(hand, leadSuit, "4")) {
                                String alternative = table.findCardAboveRank(hand, leadSuit, "4");
                                resetLastTile();
                                return alternative;
                            }
                            String alternative = lowest.contains("5") && table.hasWeakCardOfSuit(hand, leadSuit) ? table.pickWeakCardOfSuit(hand, leadSuit) : lowest;
                            resetLastTile();
                            return alternative;
                        }
                        resetLastTile();
                        return choice;
                    }
                    if (table.getHighestCard().contains(lastTile)) {
                        if (leadSuit.equals("K")) {
                            if (!table.activity.suitCut[0] && table.hasCardMatchingBoth(hand, "K", "3")) {
                                String choice = table.findCardContainingBoth(hand, "K", "3");
                                resetLastTile();
                                return choice;
                            }
                        }
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, leadSuit, "5")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "5");
                            resetLastTile();
                            return choice;
                        }
                    }
                }
                if (isEnd) {
                    if (table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString())) && table.hasPlayedSuit("14")) {
                        if (table.hasCardMatchingBoth(hand, "3", leadSuit) && leadSuit.equals("K")) {
                            if (table.activity.kaliCount == 2) {
                                String choice = table.findCardContainingBoth(hand, "3", leadSuit);
                                resetLastTile();
                                return choice;
                            }
                        }
                        if (table.hasCardMatchingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                            if (leadSuit.equals(table.getSuit(table.activity.firstCardView.getTag().toString()))) {
                                String choice = table.findCardContainingBoth(hand, String.valueOf(table.getRank(table.activity.firstCardView.getTag().toString())), table.getSuit(table.activity.firstCardView.getTag().toString()));
                                resetLastTile();
                                return choice;
                            }
                        }
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                    }
                }
                if (table.hasCardAbove(hand, leadSuit, String.valueOf(table.getRank(table.getHighestCard())))) {
                    String choice = table.findCardAboveRank(hand, leadSuit, String.valueOf(table.getRank(table.getHighestCard())));
                    if (table.getRank(choice) == 14) {
                        if (table.getSuit(choice).equals("K")) {
                            if (table.gameOver || table.activity.hasCard(hand, "K-14")) {
                                resetLastTile();
                                return choice;
                            }
                        }
                        if (table.getSuit(choice).equals("L")) {
                            if (table.roundOver || table.activity.hasCard(hand, "L-14")) {
                                resetLastTile();
                                return choice;
                            }
                        }
                        if (table.getSuit(choice).equals("F") && (table.cardsDealt || table.activity.hasCard(hand, "F-14"))) {
                            resetLastTile();
                            return choice;
                        }
                        if (table.getSuit(choice).equals("S") && (table.handOver || table.activity.hasCard(hand, "S-14"))) {
                            resetLastTile();
                            return choice;
                        }
                        String lowest = table.findLowestCardOfSuit(hand, leadSuit);
                        if (lowest.contains("K-3") && table.hasCardAbove(hand, leadSuit, "4")) {
                            String alternative = table.findCardAboveRank(hand, leadSuit, "4");
                            resetLastTile();
                            return alternative;
                        }
                        String alternative = lowest.contains("5") && table.hasWeakCardOfSuit(hand, leadSuit) ? table.pickWeakCardOfSuit(hand, leadSuit) : lowest;
                        resetLastTile();
                        return alternative;
                    }
                    resetLastTile();
                    return choice;
                }
                String choice = table.findLowestCardOfSuit(hand, table.trumpSuit);
                if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                    String alternative = table.findCardAboveRank(hand, "K", "4");
                    resetLastTile();
                    return alternative;
                }
                if (choice.contains("5")) {
                    if (table.hasWeakCardOfSuit(hand, table.trumpSuit)) {
                        choice = table.pickWeakCardOfSuit(hand, table.trumpSuit);
                    }
                }
                resetLastTile();
                return choice;
            }
            if (table.containsTrumpSuit()) {
                if (table.canPass) {
                    if (lastTile.contains(table.trumpSuit)) {
                        if (table.hasCardAbove(hand, leadSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, leadSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                        if (table.hasCardMatchingBoth(hand, leadSuit, "5")) {
                            String choice = table.findCardContainingBoth(hand, leadSuit, "5");
                            resetLastTile();
                            return choice;
                        }
                        String choice = table.findLowestCardOfSuit(hand, leadSuit);
                        if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                            String alternative = table.findCardAboveRank(hand, "K", "4");
                            resetLastTile();
                            return alternative;
                        }
                        resetLastTile();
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
                    resetLastTile();
                    return choice;
                }
            }
            if (firstCard.equals(table.trumpSuit) && table.hasCardAbove(hand, leadSuit, highestRank)) {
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
                resetLastTile();
                return choice;
            }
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
                resetLastTile();
                return choice;
            }
            if (table.hasCardAbove(hand, leadSuit, highestRank)) {
                String choice = table.findCardAboveRank(hand, leadSuit, highestRank);
                if (lastTile.contains("14") && choice.contains("14")) {
                    if (table.hasCardAbove(hand, leadSuit, "10")) {
                        String alternative = table.findCardAboveRank(hand, leadSuit, "10");
                        resetLastTile();
                        return alternative;
                    }
                    if (table.hasCardMatchingBoth(hand, "5", leadSuit)) {
                        String alternative = table.findCardContainingBoth(hand, "5", leadSuit);
                        resetLastTile();
                        return alternative;
                    }
                }
                resetLastTile();
                return choice;
            }
            if (table.hasWeakCardOfSuit(hand, leadSuit)) {
                String choice = table.pickWeakCardOfSuit(hand, leadSuit);
                resetLastTile();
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
            resetLastTile();
            return choice;
        }
        if (table.containsTrumpSuit()) {
            if (table.canPass && lastTile.contains(table.trumpSuit)) {
                if (table.findHighestCardOfSuit(table.playedCards, table.trumpSuit).contains(lastTile)) {
                    if (table.hasCardAbove(hand, "N", "10")) {
                        String choice = table.findCardAboveRank(hand, "N", "10");
                        resetLastTile();
                        return choice;
                    }
                    if (table.containsSuit(hand, "5")) {
                        String choice = table.findCardContaining(hand, "5");
                        resetLastTile();
                        return choice;
                    }
                    if (table.hasCardMatchingBoth(hand, "3", "K")) {
                        String choice = table.findCardContainingBoth(hand, "3", "K");
                        resetLastTile();
                        return choice;
                    }
                }
            }
        }
        if (table.canPass && table.findHighestCardOfSuit(table.playedCards, leadSuit).contains(lastTile) && !table.containsTrumpSuit()) {
            if (leadSuit.equals("K")) {
                if (!table.activity.suitCut[0] && table.hasCardMatchingBoth(hand, "3", "K")) {
                    String choice = table.findCardContainingBoth(hand, "3", "K");
                    resetLastTile();
                    return choice;
                }
            }
            if (leadSuit.equals("L")) {
                if (!table.activity.suitCut[1] && table.hasCardMatchingBoth(hand, "3", "K")) {
                    String choice = table.findCardContainingBoth(hand, "3", "K");
                    resetLastTile();
                    return choice;
                }
            }
            if (leadSuit.equals("S")) {
                if (!table.activity.suitCut[2] && table.hasCardMatchingBoth(hand, "3", "K")) {
                    String choice = table.findCardContainingBoth(hand, "3", "K");
                    resetLastTile();
                    return choice;
                }
            }
            if (leadSuit.equals("F")) {
                if (!table.activity.suitCut[3] && table.hasCardMatchingBoth(hand, "3", "K")) {
                    String choice = table.findCardContainingBoth(hand, "3", "K");
                    resetLastTile();
                    return choice;
                }
            }
        }
        if (table.hasCardContaining(hand, table.trumpSuit)) {
            if (!table.hasPlayedSuit("K-3") && !table.hasPlayedSuit("10") && !table.hasPlayedSuit("11") && !table.hasPlayedSuit("12") && !table.hasPlayedSuit("14") && !table.hasPlayedSuit("13")) {
                String choice = table.findLowestRankCard(hand);
                if (choice.contains("K-3") && table.hasCardAbove(hand, "N", "3")) {
                    choice = table.findCardAboveRank(hand, "N", "3");
                }
                String result = choice.contains("5") && table.hasCardAbove(hand, "N", "5") ? table.findCardAboveRank(hand, "N", "5") : choice;
                resetLastTile();
                return result;
            }
            if (table.containsTrumpSuit()) {
                if (table.canPass) {
                    if (lastTile.contains(table.trumpSuit)) {
                        if (table.findHighestCardOfSuit(table.playedCards, table.trumpSuit).contains(lastTile) && table.hasCardMatchingBoth(hand, "3", "K")) {
                            String choice = table.findCardContainingBoth(hand, "3", "K");
                            resetLastTile();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, table.trumpSuit, "10")) {
                            String choice = table.findCardAboveRank(hand, table.trumpSuit, "10");
                            resetLastTile();
                            return choice;
                        }
                        if (table.hasCardAbove(hand, table.trumpSuit, "5")) {
                            String choice = table.findCardAboveRank(hand, table.trumpSuit, "5");
                            resetLastTile();
                            return choice;
                        }
                        String choice = table.findLowestCardOfSuit(hand, table.trumpSuit);
                        if (choice.contains("K-3") && table.hasCardAbove(hand, "K", "4")) {
                            String alternative = table.findCardAboveRank(hand, "K", "4");
                            resetLastTile();
                            return alternative;
                        }
                        resetLastTile();
                        return choice;
                    }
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
                    resetLastTile();
                    return choice;
                }
                if (table.hasCardAbove(hand, table.trumpSuit, String.valueOf(table.getRank(table.getHighestTrump())))) {
                    String choice = table.findCardAboveRank(hand, table.trumpSuit, String.valueOf(table.getRank(table.getHighestTrump())));
                    resetLastTile();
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
            resetLastTile();
            return choice;
        }
        String choice = table.findLowestRankCard(hand);
        if (choice.contains("K-3")) {
            if (table.hasCardAbove(hand, "N", "3")) {
                choice = table.findCardAboveRank(hand, "N", "3");
            } else {
                if (table.hasWeakCard(hand)) {
                    String weak = table.pickWeakCard(hand);
                    resetLastTile();
                    return weak;
                }
                if (table.hasMidCard(hand)) {
                    String mid = table.pickMidCard(hand);
                    resetLastTile();
                    return mid;
                }
                if (table.hasNonSpecialCard(hand)) {
                    String nonSpecial = table.pickNonSpecialCard(hand);
                    resetLastTile();
                    return nonSpecial;
                }
            }
        }
        resetLastTile();
        return choice;
    }

    public String chooseForSeat(int playerIndex) {
        if (table.canPass) {
            DebugLog.log("www both team size  1: " + table.bidValues.size() + "  : 2: " + table.scores.size());
            if (table.bidValues.size() == table.scores.size()) {
                if (table.bidValues.get(0) != playerIndex && table.bidValues.get(1) != playerIndex) {
                    seatOrder = table.scores;
                    System.out.println(seatOrder.toString() + "My : Team2" + table.scores.toString());
                    if (table.scores.get(1) == playerIndex) {
                        Collections.swap(seatOrder, 0, 1);
                    }
                } else {
                    seatOrder = table.bidValues;
                    System.out.println(seatOrder.toString() + "My : Team1" + table.bidValues.toString());
                    if (table.bidValues.get(1) == playerIndex) {
                        Collections.swap(seatOrder, 0, 1);
                    }
                }
            }
        }

        if (playerIndex == table.minBid) {
            if (table.bidCount == table.minBid) {
                return chooseAction(table.westHand,
                        table.minBid == table.activity.playerSeat);
            }
            if (table.bidCount == table.passBid) {
                if (table.canPass && table.bidValues.size() == 2) {
                    if (seatOrder.get(1) == table.passBid) {
                        lastTile = table.playedCards.get(0);
                    } else if (seatOrder.get(1) == table.lastBid) {
                        lastTile = table.playedCards.get(1);
                    } else if (seatOrder.get(1) == table.startPlayer) {
                        lastTile = table.playedCards.get(2);
                    }
                }
                return chooseMeldAction(table.westHand,
                        table.passBid == table.activity.playerSeat);
            }
            if (table.bidCount == table.lastBid) {
                if (table.canPass && seatOrder.size() == 2) {
                    if (seatOrder.get(1) == table.lastBid) {
                        lastTile = table.playedCards.get(0);
                    } else if (seatOrder.get(1) == table.startPlayer) {
                        lastTile = table.playedCards.get(1);
                    }
                }
                return chooseClaimAction(table.westHand,
                        table.activity.playerSeat == table.lastBid);
            }
            if (table.bidCount == table.startPlayer) {
                if (table.canPass && seatOrder.size() == 2) {
                    if (seatOrder.get(1) == table.startPlayer) {
                        lastTile = table.playedCards.get(0);
                    }
                }
                return chooseFallbackAction(table.westHand,
                        table.startPlayer == table.activity.playerSeat);
            }
        } else if (playerIndex == table.passBid) {
            if (table.bidCount == table.minBid) {
                if (table.canPass && seatOrder.size() == 2) {
                    if (seatOrder.get(1) == table.minBid) {
                        lastTile = table.playedCards.get(0);
                    }
                }
                return chooseFallbackAction(table.eastHand,
                        table.minBid == table.activity.playerSeat);
            }
            if (table.bidCount == table.passBid) {
                return chooseAction(table.eastHand,
                        table.passBid == table.activity.playerSeat);
            }
            if (table.bidCount == table.lastBid) {
                if (table.canPass && seatOrder.size() == 2) {
                    if (seatOrder.get(1) == table.lastBid) {
                        lastTile = table.playedCards.get(0);
                    } else if (seatOrder.get(1) == table.startPlayer) {
                        lastTile = table.playedCards.get(1);
                    } else if (seatOrder.get(1) == table.minBid) {
                        lastTile = table.playedCards.get(2);
                    }
                }
                return chooseMeldAction(table.eastHand,
                        table.lastBid == table.activity.playerSeat);
            }
            if (table.bidCount == table.startPlayer) {
                if (table.canPass && seatOrder.size() == 2) {
                    if (seatOrder.get(1) == table.startPlayer) {
                        lastTile = table.playedCards.get(0);
                    } else if (seatOrder.get(1) == table.minBid) {
                        lastTile = table.playedCards.get(1);
                    }
                }
                return chooseClaimAction(table.eastHand,
                        table.activity.playerSeat == table.startPlayer);
            }
        } else if (playerIndex == table.lastBid) {
            if (table.bidCount == table.minBid) {
                if (table.canPass && seatOrder.size() == 2) {
                    if (seatOrder.get(1) == table.minBid) {
                        lastTile = table.playedCards.get(0);
                    } else if (seatOrder.get(1) == table.passBid) {
                        lastTile = table.playedCards.get(1);
                    }
                }
                return chooseClaimAction(table.southHand,
                        table.activity.playerSeat == table.minBid);
            }
            if (table.bidCount == table.passBid) {
                if (table.canPass && seatOrder.size() == 2) {
                    if (seatOrder.get(1) == table.passBid) {
                        lastTile = table.playedCards.get(0);
                    }
                }
                return chooseFallbackAction(table.southHand,
                        table.passBid == table.activity.playerSeat);
            }
            if (table.bidCount == table.lastBid) {
                return chooseAction(table.southHand,
                        table.lastBid == table.activity.playerSeat);
            }
            if (table.bidCount == table.startPlayer) {
                if (table.canPass && seatOrder.size() == 2) {
                    if (seatOrder.get(1) == table.startPlayer) {
                        lastTile = table.playedCards.get(0);
                    } else if (seatOrder.get(1) == table.minBid) {
                        lastTile = table.playedCards.get(1);
                    } else if (seatOrder.get(1) == table.passBid) {
                        lastTile = table.playedCards.get(2);
                    }
                }
                return chooseMeldAction(table.southHand,
                        table.startPlayer == table.activity.playerSeat);
            }
        }
        resetLastTile();
        return "N";
    }
}
