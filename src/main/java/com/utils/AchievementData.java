package com.utils;

import android.content.Context;

import org.json.JSONArray;

/** The achievements, ids 1..n: games of 1, 2 or 3 decks won in all. Each pays once. */
public class AchievementData {

    private static final String[] NAMES = {"Win 10 Games of 1 Deck", "Win 10 Games of 2 Decks", "Win 10 Games of 3 Decks"};
    private static final int[] CHIPS = {2500, 5000, 7500};

    public final JSONArray entries = new JSONArray();

    public AchievementData(Context context) {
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
        return 10;
    }

    public int getProgress(int id) {
        switch (id) {
            case 1:
                return PreferenceManager.getQuestKnock();
            case 2:
                return PreferenceManager.getQuest2DeckWon();
            default:
                return PreferenceManager.getQuest3DeckWon();
        }
    }

    public boolean isClaimed(int id) {
        switch (id) {
            case 1:
                return PreferenceManager.getQuestKnockCalimLife() > 0;
            case 2:
                return PreferenceManager.getQuest2DeckWonCalimLife() > 0;
            default:
                return PreferenceManager.getQuest3DeckWonCalimLife() > 0;
        }
    }

    // Claimable: the target is reached and the reward is not yet taken.
    public boolean isCompleted(int id) {
        return getProgress(id) >= getTargetCount(id) && !isClaimed(id);
    }

    public void claim(int id) {
        switch (id) {
            case 1:
                PreferenceManager.setQuestKnockCalimLife(1);
                break;
            case 2:
                PreferenceManager.setQuest2DeckWonCalimLife(1);
                break;
            default:
                PreferenceManager.setQuest3DeckWonCalimLife(1);
        }
    }
}
