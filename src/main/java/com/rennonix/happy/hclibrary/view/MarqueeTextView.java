/*
 * A single-line TextView whose marquee repeats without end, since a repeat limit of -1 means
 * forever. It keeps scrolling by always reporting focus and by passing only focus gains, never
 * losses, on to TextView. startScroll and refreshScroll drive the marquee through the selected
 * state.
 */
package com.rennonix.happy.hclibrary.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MarqueeTextView extends TextView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    // Always report focus so the marquee keeps scrolling
    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * Ignoring focus loss stops TextView from halting the marquee when another view takes focus.
     */
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        if (PatchProxy.proxy(new Object[]{new Byte(focused ? (byte) 1 : 0), new Integer(direction), previouslyFocusedRect}, this, changeQuickRedirect, false, 41414, new Class[]{Boolean.TYPE, Integer.TYPE, Rect.class}, Void.TYPE).isSupported) {
            return;
        }
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    /**
     * Losing window focus, for example when a dialog opens, is ignored in the same way so the
     * marquee keeps running.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (PatchProxy.proxy(new Object[]{new Byte(hasFocus ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 41415, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (hasFocus) {
            super.onWindowFocusChanged(hasFocus);
        }
    }

    /** Starts the marquee over the current text. */
    public void startScroll() {
        setSelected(true);
    }

    /** Runs the marquee again from the start of the text, as after a new text. */
    public void refreshScroll() {
        setSelected(false);
        startScroll();
    }
}
