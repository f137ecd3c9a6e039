package app.action;

import com.utils.DebugLog;

import java.util.ArrayList;
import java.util.Collections;

// Seat-based pick resolution: orders the partner list for the given seat, picks the
// partners' entries from the played cards and hands over to the handler for the current
// turn. It uses these members declared in the other parts of the class:
//   private void clearSelection()
//   private String chooseMove(ArrayList<String> list, boolean flag)
//   private String selectCode(ArrayList<String> list, boolean flag)
//   private String resolveAnswer(ArrayList<String> list, boolean flag)
//   private String resolveAnswer2(ArrayList<String> list, boolean flag)
//   private String decideMove(ArrayList<String> list, boolean flag)
//   private String chooseCard(ArrayList<String> list, boolean flag)
public class ActionResolver {

    private String wifeCard = "N";
    private String manCard = "N";

    private ArrayList<Integer> scoreR = new ArrayList<>();
    private GameState pNodes;

    public String resolvePick(int temp) {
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
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            wifeCard = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(4);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            wifeCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        }
                        if (scoreR.get(2) == pNodes.passBid) {
                            manCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.lastBid) {
                            manCard = pNodes.playedCards.get(3);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            manCard = pNodes.playedCards.get(4);
                        } else if (scoreR.get(2) == pNodes.openBid) {
                            manCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            manCard = pNodes.playedCards.get(0);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            wifeCard = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(4);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            wifeCard = pNodes.playedCards.get(2);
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
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            wifeCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(3);
                        }
                        if (scoreR.get(2) == pNodes.passBid) {
                            manCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.openBid) {
                            manCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.lastBid) {
                            manCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            manCard = pNodes.playedCards.get(3);
                        }
                    }
                    if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            wifeCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(3);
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
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(2);
                        }
                        if (scoreR.get(2) == pNodes.openBid) {
                            manCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.lastBid) {
                            manCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            manCard = pNodes.playedCards.get(2);
                        }
                    }
                    if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.openBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(2);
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
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(1);
                        }
                        if (scoreR.get(2) == pNodes.lastBid) {
                            manCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            manCard = pNodes.playedCards.get(1);
                        }
                    }
                    if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.lastBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(1);
                        }
                    }
                }
                if (pNodes.activity.playerSeat == pNodes.minBid)
                    return chooseCard(pNodes.southHand, true);
                else
                    return chooseCard(pNodes.southHand, false);
            } else if (pNodes.bidCount == pNodes.startPlayer) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(0);
                        }
                        if (scoreR.get(2) == pNodes.startPlayer) {
                            manCard = pNodes.playedCards.get(0);
                        }
                    }
                    if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(0);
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
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            wifeCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(4);
                        }
                        if (scoreR.get(2) == pNodes.passBid) {
                            manCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.openBid) {
                            manCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.lastBid) {
                            manCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            manCard = pNodes.playedCards.get(3);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            manCard = pNodes.playedCards.get(4);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            wifeCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(4);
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
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(3);
                        }
                        if (scoreR.get(2) == pNodes.openBid) {
                            manCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.lastBid) {
                            manCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            manCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            manCard = pNodes.playedCards.get(3);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.openBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(3);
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
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(2);
                        }
                        if (scoreR.get(2) == pNodes.lastBid) {
                            manCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            manCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            manCard = pNodes.playedCards.get(2);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.lastBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(2);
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
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        }
                        if (scoreR.get(2) == pNodes.startPlayer) {
                            manCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            manCard = pNodes.playedCards.get(1);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        }
                    }
                }
                if (pNodes.activity.playerSeat == pNodes.maxBid)
                    return chooseCard(pNodes.northHand, true);
                else
                    return chooseCard(pNodes.northHand, false);
            } else if (pNodes.bidCount == pNodes.minBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        }
                        if (scoreR.get(2) == pNodes.minBid) {
                            manCard = pNodes.playedCards.get(0);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(0);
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
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(4);
                        }
                        if (scoreR.get(2) == pNodes.openBid) {
                            manCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.lastBid) {
                            manCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            manCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            manCard = pNodes.playedCards.get(3);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            manCard = pNodes.playedCards.get(4);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.openBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.lastBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(4);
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
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(3);
                        }
                        if (scoreR.get(2) == pNodes.lastBid) {
                            manCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            manCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            manCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            manCard = pNodes.playedCards.get(3);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.lastBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(3);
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
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(2);
                        }
                        if (scoreR.get(2) == pNodes.startPlayer) {
                            manCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            manCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            manCard = pNodes.playedCards.get(2);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(2);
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
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        }
                        if (scoreR.get(2) == pNodes.minBid) {
                            manCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            manCard = pNodes.playedCards.get(1);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        }
                    }
                }
                if (pNodes.passBid == pNodes.activity.playerSeat)
                    return chooseCard(pNodes.eastHand, true);
                else
                    return chooseCard(pNodes.eastHand, false);
            } else if (pNodes.bidCount == pNodes.maxBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        }
                        if (scoreR.get(2) == pNodes.maxBid) {
                            manCard = pNodes.playedCards.get(0);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(0);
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
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            wifeCard = pNodes.playedCards.get(4);
                        }
                        if (scoreR.get(2) == pNodes.startPlayer) {
                            manCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            manCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            manCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.passBid) {
                            manCard = pNodes.playedCards.get(3);
                        } else if (scoreR.get(2) == pNodes.openBid) {
                            manCard = pNodes.playedCards.get(4);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            wifeCard = pNodes.playedCards.get(4);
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
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            wifeCard = pNodes.playedCards.get(3);
                        }
                        if (scoreR.get(2) == pNodes.minBid) {
                            manCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            manCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.passBid) {
                            manCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.openBid) {
                            manCard = pNodes.playedCards.get(3);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            wifeCard = pNodes.playedCards.get(3);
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
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            wifeCard = pNodes.playedCards.get(2);
                        }
                        if (scoreR.get(2) == pNodes.maxBid) {
                            manCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.passBid) {
                            manCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.openBid) {
                            manCard = pNodes.playedCards.get(2);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            wifeCard = pNodes.playedCards.get(2);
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
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        }
                        if (scoreR.get(2) == pNodes.passBid) {
                            manCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.openBid) {
                            manCard = pNodes.playedCards.get(1);
                        }
                    }
                    if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.openBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        }
                    }
                }
                if (pNodes.lastBid == pNodes.activity.playerSeat)
                    return chooseCard(pNodes.westHand, true);
                else
                    return chooseCard(pNodes.westHand, false);
            } else if (pNodes.bidCount == pNodes.openBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.openBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        }
                        if (scoreR.get(2) == pNodes.openBid) {
                            manCard = pNodes.playedCards.get(0);
                        }
                    }
                    if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.openBid) {
                            wifeCard = pNodes.playedCards.get(0);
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
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(4);
                        }
                        if (scoreR.get(2) == pNodes.lastBid) {
                            manCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.startPlayer) {
                            manCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            manCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            manCard = pNodes.playedCards.get(3);
                        } else if (scoreR.get(2) == pNodes.passBid) {
                            manCard = pNodes.playedCards.get(4);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.lastBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(3);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(4);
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
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(3);
                        }
                        if (scoreR.get(2) == pNodes.startPlayer) {
                            manCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.minBid) {
                            manCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            manCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(2) == pNodes.passBid) {
                            manCard = pNodes.playedCards.get(3);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.startPlayer) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(2);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(3);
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
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(2);
                        }
                        if (scoreR.get(2) == pNodes.minBid) {
                            manCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.maxBid) {
                            manCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(2) == pNodes.passBid) {
                            manCard = pNodes.playedCards.get(2);
                        }
                    } else if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.minBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(2);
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
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        }
                        if (scoreR.get(2) == pNodes.maxBid) {
                            manCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(2) == pNodes.passBid) {
                            manCard = pNodes.playedCards.get(1);
                        }
                    }
                    if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.maxBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        } else if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(1);
                        }
                    }
                }
                if (pNodes.openBid == pNodes.activity.playerSeat)
                    return chooseCard(pNodes.fifthHand, true);
                else
                    return chooseCard(pNodes.fifthHand, false);
            } else if (pNodes.bidCount == pNodes.passBid) {
                if (pNodes.canPass && pNodes.canRaise) {
                    if (scoreR.size() == 3) {
                        if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(0);
                        }
                        if (scoreR.get(2) == pNodes.passBid) {
                            manCard = pNodes.playedCards.get(0);
                        }
                    }
                    if (scoreR.size() == 2) {
                        if (scoreR.get(1) == pNodes.passBid) {
                            wifeCard = pNodes.playedCards.get(0);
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
