/*
 * Describes the daily quests as parallel name and chip arrays indexed by id minus one. Progress
 * and claims are read from the per-day counters in PreferenceManager. isCompleted combines
 * getProgress, getTargetCount and isClaimed, and AchievementData overrides those three to reuse
 * the same check for lifetime goals. entries lists the names in id order for a screen that shows
 * them.
 */
package com.utils;

import android.content.Context;

import org.json.JSONArray;

/** The daily quests, ids 1..n: win a game of 1, 2 or 3 decks today. Each pays once a day. */
public class QuestData {

    /**
     * Index id minus one; names and chips must have the same length.
     */
    private final String[] names;
    private final int[] chips;

    /**
     * Filled once in the constructor with one name per quest, in the same order as the ids.
     */
    public final JSONArray entries = new JSONArray();

    public QuestData(Context context) {
        this(new String[]{"Win a 1 Deck Game", "Win a 2 Deck Game", "Win a 3 Deck Game"}, new int[]{500, 1000, 1500});
    }

    /**
     * Used by AchievementData to supply its own names and rewards.
     */
    QuestData(String[] names, int[] chips) {
        this.names = names;
        this.chips = chips;
        for (String name : names) {
            entries.put(name);
        }
    }

    /**
     * Ids are 1-based: id 1 reads chips[0]. An id of 0 or beyond the array length throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getChips(int id) {
        return chips[id - 1];
    }

    public String getName(int id) {
        return names[id - 1];
    }

    public String getType(int id) {
        return "Win";
    }

    public String getTaskId(int id) {
        return String.valueOf(id);
    }

    /**
     * A daily quest needs one win of its deck count.
     */
    public int getTargetCount(int id) {
        return 1;
    }

    public int getProgress(int id) {
        switch (id) {
            case 1:
                return PreferenceManager.getQuest1DeckWonToday();
            case 2:
                return PreferenceManager.getQuest2DeckWonToday();
            // Any id other than 1 or 2 reads the 3-deck counter.
            default:
                return PreferenceManager.getQuest3DeckWonToday();
        }
    }

    private int getClaimed(int id) {
        switch (id) {
            case 1:
                return PreferenceManager.getQuest1DeckWonCalimToday();
            case 2:
                return PreferenceManager.getQuest2DeckWonCalimToday();
            default:
                return PreferenceManager.getQuest3DeckWonCalimToday();
        }
    }

    public boolean isClaimed(int id) {
        // A quest counts as claimed once today's claim counter reaches the target.
        return getClaimed(id) >= getTargetCount(id);
    }

    // Claimable: the target is reached and today's reward is not yet taken.
    public boolean isCompleted(int id) {
        // Example: for id 2 with one 2-deck win today and a claim counter of 0, 1 ≥ 1 and not
        // claimed gives true; after claim(2, 1) the method returns false.
        return getProgress(id) >= getTargetCount(id) && !isClaimed(id);
    }

    /**
     * Stores the given value as today's claim counter; passing getTargetCount(id) is what makes
     * isClaimed true.
     */
    public void claim(int id, int target) {
        switch (id) {
            case 1:
                PreferenceManager.setQuest1DeckWonCalimToday(target);
                break;
            case 2:
                PreferenceManager.setQuest2DeckWonCalimToday(target);
                break;
            default:
                PreferenceManager.setQuest3DeckWonCalimToday(target);
        }
    }
}
