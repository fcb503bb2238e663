/*
 * A TextView that reports itself focused at all times. It passes only focus gains, for both the
 * view and its window, on to the base class, so losses never reach TextView's own focus handling.
 */
package com.mivorio.dev205396.app398378;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScrollingTextView extends TextView {

    public ScrollingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Always report focus so the marquee keeps scrolling
    @Override
    public boolean isFocused() {
        return true;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.TextView#onFocusChanged(boolean, int, android.graphics.Rect)
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // A loss of view focus is dropped here, so the base class keeps its focused state; gains
        // pass through unchanged.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    /*
     * (non-Javadoc)
     * @see android.widget.TextView#onWindowFocusChanged(boolean)
     */
    @Override
    public void onWindowFocusChanged(boolean focused) {
        // Losing window focus is ignored in the same way, so only window focus gains reach
        // TextView.
        if (focused) {
            super.onWindowFocusChanged(focused);
        }
    }
}
