/*
 * Holds three fixed groups of integer ids, of four, seven and fifteen entries, as shared static
 * arrays. No code here reads them, so callers choose a group and index into it.
 */
package com.welritia.kalinitidi;

public final class DrawableIds {
    /**
     * Entries keep this order, so any index a caller stores stays tied to one id.
     */
    public static final int[] iconIdsFirst = {
            2130837573,
            2130837575,
            2130837576,
            2130837936
    };
    public static final int[] iconIdsSecond = {
            2130837692,
            2130837693,
            2130837694,
            2130837695,
            2130837750,
            2130837751,
            2130837925
    };
    public static final int[] iconIdsThird = {
            2130837568,
            2130837726,
            2130837746,
            2130837747,
            2130837748,
            2130837749,
            2130837877,
            2130837878,
            2130837879,
            2130837880,
            2130837955,
            2130837956,
            2130837957,
            2130837958,
            2130838025
    };
}
