/*
 * Supplies the lifetime achievements by reusing the quest logic of QuestData: the three names,
 * rewards of 2500, 5000 and 7500 chips, and a target of 10 wins each. Progress comes from the
 * all-time win counters and claims from once-only flags in PreferenceManager, so the inherited
 * isCompleted stays false once a flag is set.
 */
package com.utils;

import android.content.Context;

/** The achievements, ids 1..n: games of 1, 2 or 3 decks won in all. Each pays once. */
public class AchievementData extends QuestData {

    public AchievementData(Context context) {
        super(new String[]{"Win 10 Games of 1 Deck", "Win 10 Games of 2 Decks", "Win 10 Games of 3 Decks"},
                new int[]{2500, 5000, 7500});
    }

    @Override
    public int getTargetCount(int id) {
        // Every achievement needs ten wins, whatever its id.
        return 10;
    }

    @Override
    public int getProgress(int id) {
        // Any id other than 1 or 2 falls to the default case and reads the 3-deck counter.
        switch (id) {
            case 1:
                return PreferenceManager.getQuest1DeckWon();
            case 2:
                return PreferenceManager.getQuest2DeckWon();
            default:
                return PreferenceManager.getQuest3DeckWon();
        }
    }

    @Override
    public boolean isClaimed(int id) {
        switch (id) {
            case 1:
                // Any stored value above zero counts as claimed, unlike the daily quests, which
                // compare against the target.
                return PreferenceManager.getQuest1DeckWonCalimLife() > 0;
            case 2:
                return PreferenceManager.getQuest2DeckWonCalimLife() > 0;
            default:
                return PreferenceManager.getQuest3DeckWonCalimLife() > 0;
        }
    }

    /**
     * This overloads the parent's claim(int, int) rather than overriding it; writing 1 makes
     * isClaimed true from then on, so each achievement pays once.
     */
    public void claim(int id) {
        switch (id) {
            case 1:
                PreferenceManager.setQuest1DeckWonCalimLife(1);
                break;
            case 2:
                PreferenceManager.setQuest2DeckWonCalimLife(1);
                break;
            default:
                PreferenceManager.setQuest3DeckWonCalimLife(1);
        }
    }
}
