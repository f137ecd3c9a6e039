package app.action;

import java.util.ArrayList;

// Decides which card to play by reading the game state and the trick so far.
public class ActionResolver {

    private String excludedA = "N";
    private String excludedB = "N";
    private GameState state;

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

                            if (state.trumpSuit.equals("K") && state.hasAceOfSuit(myHand, "K") && !state.activity.flags[0]) {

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

                if (state.hasPlayedSuit("14") && state.getSuit(state.activity.leftSlot.getTag().toString()).equals(playedSuit)) {
                    if (guava) {
                        if ((state.hasCardMatchingBoth(myHand, String.valueOf(state.getRank(state.activity.leftSlot.getTag().toString())), state.getSuit(state.activity.leftSlot.getTag().toString())))
                                && ((state.getSuit(state.activity.leftSlot.getTag().toString()).equalsIgnoreCase(playedSuit)))) {
                            if (state.trumpSuit.equals("K")) {
                                if (state.hasCardMatchingBoth(myHand, "3", "K") && (playedSuit.equals("K"))) {
                                    String threeHearts = state.findCardContainingBoth(myHand, "3", "K");
                                    clearSelection();
                                    return threeHearts;
                                }
                            }
                            String topTwoCards = state.findCardContainingBoth(myHand, String.valueOf(state.getRank(state.activity.leftSlot.getTag().toString())), state.getSuit(state.activity.leftSlot.getTag().toString()));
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
                } else if (state.hasPlayedSuit("14") && state.getSuit(state.activity.rightSlot.getTag().toString()).equals(playedSuit)) {
                    if (guava) {
                        if ((state.hasCardMatchingBoth(myHand, String.valueOf(state.getRank(state.activity.rightSlot.getTag().toString())), state.getSuit(state.activity.rightSlot.getTag().toString())))
                                && ((state.getSuit(state.activity.rightSlot.getTag().toString()).equalsIgnoreCase(playedSuit)))) {
                            if (state.trumpSuit.equals("K")) {
                                if (state.hasCardMatchingBoth(myHand, "3", "K") && (playedSuit.equals("K"))) {
                                    String threeHearts = state.findCardContainingBoth(myHand, "3", "K");
                                    clearSelection();
                                    return threeHearts;
                                }
                            }
                            String topTwoCards = state.findCardContainingBoth(myHand, String.valueOf(state.getRank(state.activity.rightSlot.getTag().toString())), state.getSuit(state.activity.rightSlot.getTag().toString()));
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

                    if ((state.hasCardMatchingBoth(myHand, String.valueOf(state.getRank(state.activity.leftSlot.getTag().toString())), state.getSuit(state.activity.leftSlot.getTag().toString())))
                            && ((state.getSuit(state.activity.leftSlot.getTag().toString()).equalsIgnoreCase(playedSuit)))) {

                        if (state.getHighestCard().contains(firstPlayedCard)) {

                            String topTwoCards =  state.findCardContainingBoth(myHand, String.valueOf(state.getRank(state.activity.leftSlot.getTag().toString())), state.getSuit(state.activity.leftSlot.getTag().toString()));
                            clearSelection();
                            return topTwoCards;

                        }

                        if ((state.getRank(state.getHighestCard())) < (state.getRank(state.activity.leftSlot.getTag().toString()))) {

                            if (((state.getSuit(state.activity.leftSlot.getTag().toString()).equalsIgnoreCase(playedSuit)))) {
                                String topTwoCards = state.findCardContainingBoth(myHand, String.valueOf(state.getRank(state.activity.leftSlot.getTag().toString())), state.getSuit(state.activity.leftSlot.getTag().toString()));
                                clearSelection();
                                return topTwoCards;

                            }
                        }
                    } else if ((state.hasCardMatchingBoth(myHand, String.valueOf(state.getRank(state.activity.rightSlot.getTag().toString())), state.getSuit(state.activity.rightSlot.getTag().toString())))
                            && ((state.getSuit(state.activity.rightSlot.getTag().toString()).equalsIgnoreCase(playedSuit)))) {
                        if (state.getHighestCard().contains(firstPlayedCard)) {

                            String topTwoCards = state.findCardContainingBoth(myHand, String.valueOf(state.getRank(state.activity.rightSlot.getTag().toString())), state.getSuit(state.activity.rightSlot.getTag().toString()));
                            clearSelection();
                            return topTwoCards;

                        }

                        if ((state.getRank(state.getHighestCard()) < (state.getRank(state.activity.rightSlot.getTag().toString())))) {

                            if (((state.getSuit(state.activity.rightSlot.getTag().toString()).equalsIgnoreCase(playedSuit)))) {

                                String topTwoCards = state.findCardContainingBoth(myHand, String.valueOf(state.getRank(state.activity.rightSlot.getTag().toString())), state.getSuit(state.activity.rightSlot.getTag().toString()));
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
            if (!state.hasPlayedSuit("k-3") && !(state.hasPlayedSuit("10"))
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
                            String leastWorthy = state.pickFallbackCard(myHand);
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
                                String leastWorthy = state.pickFallbackCard(myHand);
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

}
