package com.utils;

import android.content.Context;

import org.json.JSONArray;

/** The daily quests, ids 1..n: win a game of 1, 2 or 3 decks today. Each pays once a day. */
public class QuestData {

    private static final String[] NAMES = {"Win a 1 Deck Game", "Win a 2 Deck Game", "Win a 3 Deck Game"};
    private static final int[] CHIPS = {500, 1000, 1500};

    public final JSONArray entries = new JSONArray();

    public QuestData(Context context) {
        for (String name : NAMES) {
            entries.put(name);
        }
    }

    public int getChips(int id) {
        return CHIPS[id - 1];
    }

    public String getName(int id) {
        return NAMES[id - 1];
    }

    public String getType(int id) {
        return "Win";
    }

    public String getTaskId(int id) {
        return String.valueOf(id);
    }

    public int getTargetCount(int id) {
        return 1;
    }

    public int getProgress(int id) {
        switch (id) {
            case 1:
                return PreferenceManager.getQuestKnockToday();
            case 2:
                return PreferenceManager.getQuest2DeckWonToday();
            default:
                return PreferenceManager.getQuest3DeckWonToday();
        }
    }

    private int getClaimed(int id) {
        switch (id) {
            case 1:
                return PreferenceManager.getQuestKnockCalimToday();
            case 2:
                return PreferenceManager.getQuest2DeckWonCalimToday();
            default:
                return PreferenceManager.getQuest3DeckWonCalimToday();
        }
    }

    public boolean isClaimed(int id) {
        return getClaimed(id) >= getTargetCount(id);
    }

    // Claimable: the target is reached and today's reward is not yet taken.
    public boolean isCompleted(int id) {
        return getProgress(id) >= getTargetCount(id) && !isClaimed(id);
    }

    public void claim(int id, int target) {
        switch (id) {
            case 1:
                PreferenceManager.setQuestKnockCalimToday(target);
                break;
            case 2:
                PreferenceManager.setQuest2DeckWonCalimToday(target);
                break;
            default:
                PreferenceManager.setQuest3DeckWonCalimToday(target);
        }
    }
}
