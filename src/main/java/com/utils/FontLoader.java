/*
 * Loads the bundled font asset once, on construction; createFromAsset throws if the file is
 * missing.
 */
package com.utils;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class FontLoader {

    public Typeface typeface;

    public FontLoader(AssetManager assets) {
        typeface = Typeface.createFromAsset(assets, "fonts/PoetsenOne-Regular.ttf");
    }
}
