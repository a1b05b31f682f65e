/*
 * A ProgressBar that can only be built from layout XML, through its context and attribute
 * constructor.
 */
package com.peltania.bmarley.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressBar extends ProgressBar {
    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
