package app.action;

import com.utils.DebugLog;

import java.util.ArrayList;

public class ActionResolver {

	private GameState state;

	private String excludedA = "N";
	private String excludedB = "N";
	private void clearSelection() {
		excludedA = "N";
		excludedB = "N";
	}
	private ArrayList<Integer> order = new ArrayList<>();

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
							if (!state.activity.suitLocked[0] || state.trumpSuit.equals("K")) {
								if (state.hasAceOfSuit(currenthand, state.getSuit(state.bidSuit)) && (state.gameOver || state.activity.isSafeToLead(currenthand, "K-14"))) {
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
							if (!state.activity.suitLocked[1] || state.trumpSuit.equals("L")) {
								if (state.hasAceOfSuit(currenthand, state.getSuit(state.bidSuit)) && (state.roundOver || state.activity.isSafeToLead(currenthand, "L-14"))) {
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
							if (!state.activity.suitLocked[2] || state.trumpSuit.equals("S")) {
								if (state.hasAceOfSuit(currenthand, state.getSuit(state.bidSuit)) && (state.handOver || state.activity.isSafeToLead(currenthand, "S-14"))) {
									String payload = state.findAceOfSuit(currenthand, state.getSuit(state.bidSuit));
									clearSelection();
									return payload;
								}
								if (state.hasCardMatchingBoth(currenthand, "13", "S") && state.activity.circuitCount == 2) { // KING
									String payload = state.findCardContainingBoth(currenthand, "13", "S");
									clearSelection();
									return payload;
								}
							}
						} else if (state.getSuit(state.bidSuit).equals("F")) { //Fully
							if (!state.activity.suitLocked[3] || state.trumpSuit.equals("F")) {
								if (state.hasAceOfSuit(currenthand, state.getSuit(state.bidSuit)) && (state.cardsDealt || state.activity.isSafeToLead(currenthand, "F-14"))) {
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
				if (state.hasAceOfSuit(currenthand, "K") && (!state.activity.suitLocked[0] || state.trumpSuit.equals("K"))
					&& (state.activity.kaliCount >= 2 || state.activity.isSafeToLead(currenthand, "K-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "K");
					DebugLog.log("sosyo.isfirstkaliAcesend 2 : " + state.gameOver);
					clearSelection();
					return payload;
				}
				if (state.hasAceOfSuit(currenthand, "L") && (!state.activity.suitLocked[1] || state.trumpSuit.equals("L"))
					&& (state.activity.lalCount >= 2 || state.activity.isSafeToLead(currenthand, "L-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "L");
					DebugLog.log("sosyo.isfirstlalAcesend 2 : " + state.roundOver);
					clearSelection();
					return payload;
				}
				if (state.hasAceOfSuit(currenthand, "S") && (!state.activity.suitLocked[2] || state.trumpSuit.equals("S"))
					&& (state.activity.circuitCount >= 2 || state.activity.isSafeToLead(currenthand, "S-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "S");
					DebugLog.log("sosyo.isfirstcircuitAcesend 2 : " + state.handOver);
					clearSelection();
					return payload;
				}
				if (state.hasAceOfSuit(currenthand, "F") && (!state.activity.suitLocked[3] || state.trumpSuit.equals("F"))
					&& (state.activity.fullyCount >= 2 || state.activity.isSafeToLead(currenthand, "F-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "F");
					DebugLog.log("sosyo.isfirstfullyAcesend 2 : " + state.cardsDealt);
					clearSelection();
					return payload;
				}
///////////// CHECK IF HAS RANK 13 (KING) THAT MAY BE LED //////////////////////////////
				if (state.hasCardMatchingBoth(currenthand, "13", "K") && state.activity.kaliCount >= 3 &&
					(!state.activity.suitLocked[0] || state.trumpSuit.equals("K"))){
					String payload = state.findCardContainingBoth(currenthand, "13", "K");
						clearSelection();
						return payload;
				}
				if (state.hasCardMatchingBoth(currenthand, "13", "L") && state.activity.lalCount >= 3 &&
					(!state.activity.suitLocked[1] || state.trumpSuit.equals("L"))
					) {
					String payload = state.findCardContainingBoth(currenthand, "13", "L");
						clearSelection();
						return payload;
				}
				if (state.hasCardMatchingBoth(currenthand, "13", "S") && state.activity.circuitCount >= 3 &&
					(!state.activity.suitLocked[2] || state.trumpSuit.equals("S"))
					) {
					String payload = state.findCardContainingBoth(currenthand, "13", "S");
						clearSelection();
						return payload;
				}
				if (state.hasCardMatchingBoth(currenthand, "13", "F") && state.activity.fullyCount >= 3 &&
					(!state.activity.suitLocked[3] || state.trumpSuit.equals("F"))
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
						String maxValue = String.valueOf(state.getRank(state.activity.firstPlayedCard.getTag().toString()));
						String maxSuit = state.getSuit(state.activity.firstPlayedCard.getTag().toString());
						if (state.hasCardMatchingBoth(currenthand, maxValue, maxSuit)){	
							String payload = state.findCardContainingBoth(currenthand, maxValue, maxSuit);
							clearSelection();
							return payload;
						}
					}if(!state.canRaise){
						String maxValue = String.valueOf(state.getRank(state.activity.secondPlayedCard.getTag().toString()));
						String maxSuit = state.getSuit(state.activity.secondPlayedCard.getTag().toString());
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
					(!state.activity.suitLocked[0] || state.trumpSuit.equals("K")) &&
					(state.activity.kaliCount >= 2 || state.activity.isSafeToLead(currenthand, "K-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "K");
					DebugLog.log("sosyo.isfirstkaliAcesend 1 : " + state.gameOver);
					clearSelection();
					return payload;
				}
				if (state.hasAceOfSuit(currenthand, "L") &&
					(!state.activity.suitLocked[1] || state.trumpSuit.equals("L")) && (
					state.activity.lalCount >= 2 || state.activity.isSafeToLead(currenthand, "L-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "L");
					DebugLog.log("sosyo.isfirstlalAcesend 1 : " + state.roundOver);
					clearSelection();
					return payload;
				}
				if (state.hasAceOfSuit(currenthand, "S") &&
					(!state.activity.suitLocked[2] || state.trumpSuit.equals("S")) && (
					state.activity.circuitCount >= 2 || state.activity.isSafeToLead(currenthand, "S-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "S");
					clearSelection();
					DebugLog.log("sosyo.isfirstcircuitAcesend 1 : " + state.handOver);
					return payload;
				}
				if (state.hasAceOfSuit(currenthand, "F") &&
					(!state.activity.suitLocked[3] || state.trumpSuit.equals("F")) && (
					state.activity.fullyCount >= 2 || state.activity.isSafeToLead(currenthand, "F-14"))
					) {
					String payload = state.findAceOfSuit(currenthand, "F");
					DebugLog.log("sosyo.isfirstfullyAcesend 1 : " + state.cardsDealt);
					clearSelection();
					return payload;
				}
/////////////////////////////////////
				
				if(state.hasHighestRankCheck(currenthand, state.trumpSuit)){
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

}
