package com.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The game's text view for buttons and labels. */
public class MagicTextView extends TextView {

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
