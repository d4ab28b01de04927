package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's TextView, as the layouts name it.
 */
public class UnicodeTextView extends TextView {
    public UnicodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
