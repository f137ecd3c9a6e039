package com.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text view that may carry images beside its text. */
public class TextViewWithImages extends TextView {

    public TextViewWithImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
