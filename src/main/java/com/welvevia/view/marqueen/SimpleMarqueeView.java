/*
 * Styles the TextView items of a marquee: text color, size, gravity, single-line mode and
 * ellipsize are read from XML attributes once in the constructor, kept in fields, and applied to
 * every view the inherited factory returns. refreshViews runs the parent's refresh first and then
 * restyles all of those views. Each setter updates its field and, when a factory exists, restyles
 * the current views at once, so current and later views match. Each non-constructor method first
 * offers the call to PatchProxy and skips its body when the result reports isSupported.
 */
package com.welvevia.view.marqueen;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welvevia.R;
import com.welvevia.view.marqueen.util.MarqueeUtils;

public class SimpleMarqueeView<E> extends MarqueeView<TextView, E> {

    /**
     * Static redirect passed to every PatchProxy call in this class; a method body runs only when
     * the proxy result is not isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null means refreshViews pushes no color, so the TextViews keep the color they already have.
     */
    private ColorStateList textColor = null;
    /**
     * Passed unchanged to TextView.setTextSize(float), which reads it in sp; stays 15 unless the
     * XML sets a size or setTextSize is called.
     */
    private float textSize = 15f;
    private int gravity = Gravity.NO_GRAVITY;
    private boolean singleLine = false;
    /**
     * Stays null, meaning no truncation, unless the XML gives 1, 2 or 3, single-line mode supplies
     * the END default, or setTextEllipsize is called.
     */
    private TextUtils.TruncateAt ellipsize;

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super returns, so the fields hold attribute values only from here on;
        // refreshViews and the setters read them later.
        initAttributes(attrs);
    }

    private void initAttributes(@Nullable AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{attrs}, this, changeQuickRedirect, false, 31896,
                new Class[]{AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // -1 marks that no ellipsize attribute was given, which lets the single-line default below
        // tell an unset value from a set one.
        int ellipsizeValue = -1;
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleMarqueeView, 0, 0);
            // Index 0 is read as a color state list; when absent this yields null and textColor
            // stays null.
            textColor = ta.getColorStateList(0);
            // The size is replaced only when the attribute is present, so the 15 default survives
            // otherwise. The dimension then goes through spToPx: 30 from getDimension with
            // scaledDensity 2 gives 30 / 2 + 0.5 = 15.5, cast to 15.
            if (ta.hasValue(4)) {
                textSize = ta.getDimension(4, textSize);
                textSize = MarqueeUtils.spToPx(getContext(), textSize);
            }
            gravity = ta.getInt(2, gravity);
            singleLine = ta.getBoolean(3, singleLine);
            ellipsizeValue = ta.getInt(1, ellipsizeValue);
            // The TypedArray must not be read after recycling, so all values are copied into
            // fields first.
            ta.recycle();
        }

        // A single-line view with no explicit ellipsize gets 3, which the switch maps to END; an
        // explicit value, even 0, is kept as given.
        if (singleLine && ellipsizeValue < 0) {
            ellipsizeValue = 3;
        }

        // Values outside 1 to 3 match no case and leave ellipsize null.
        switch (ellipsizeValue) {
            case 1:
                ellipsize = TextUtils.TruncateAt.START;
                break;

            case 2:
                ellipsize = TextUtils.TruncateAt.MIDDLE;
                break;
            case 3:
                ellipsize = TextUtils.TruncateAt.END;
                break;
        }
    }

    @Override
    public void refreshViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31897, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The parent refresh runs first, so the styling below lands on the views as they stand
        // after it; color is applied only when non-null, every other property each time.
        super.refreshViews();
        for (TextView view : factory.getViews()) {
            view.setTextSize(textSize);
            view.setGravity(gravity);
            if (textColor != null) {
                view.setTextColor(textColor);
            }
            view.setSingleLine(singleLine);
            view.setEllipsize(ellipsize);
        }
    }

    /**
     * 设置TextView的文字大小（同步添加的view）
     */
    public void setTextSize(float textSize) {
        if (PatchProxy.proxy(new Object[]{new Float(textSize)}, this, changeQuickRedirect, false, 31898,
                new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stored first so a later refreshViews reapplies the same size; unlike the XML path, this
        // value does not go through spToPx.
        this.textSize = textSize;
        // Without a factory only the field changes, and the size reaches the views at the next
        // refreshViews.
        if (factory != null) {
            for (TextView view : factory.getViews()) {
                view.setTextSize(textSize);
            }
        }
    }

    /**
     * 设置TextView的文字颜色（同步添加的view）
     */
    public void setTextColor(@ColorInt int color) {
        if (PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 31899,
                new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Wraps the int in a single-color ColorStateList and delegates, so both overloads share
        // one path.
        setTextColor(ColorStateList.valueOf(color));
    }

    /**
     * 设置TextView的文字颜色（同步添加的view）
     */
    public void setTextColor(ColorStateList color) {
        if (PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 31900,
                new Class[]{ColorStateList.class}, Void.TYPE).isSupported) {
            return;
        }
        this.textColor = color;
        if (factory != null) {
            for (TextView view : factory.getViews()) {
                view.setTextColor(textColor);
            }
        }
    }

    /**
     * 设置TextView的gravity（同步添加的view）
     */
    public void setTextGravity(int gravity) {
        if (PatchProxy.proxy(new Object[]{new Integer(gravity)}, this, changeQuickRedirect, false, 31901,
                new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.gravity = gravity;
        if (factory != null) {
            for (TextView view : factory.getViews()) {
                view.setGravity(this.gravity);
            }
        }
    }

    /**
     * 设置TextView的单行显示（同步添加的view）
     */
    public void setTextSingleLine(boolean flag) {
        if (PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31902,
                new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the flag changes here; unlike the XML path, turning it on does not set an END
        // ellipsize, so ellipsize stays as last set.
        this.singleLine = flag;
        if (factory != null) {
            for (TextView view : factory.getViews()) {
                view.setSingleLine(this.singleLine);
            }
        }
    }


    /**
     * 设置ellipsize strategy
     * 只允许使用 - START / MIDDLE / END
     */
    public void setTextEllipsize(TextUtils.TruncateAt ellipsize) {
        if (PatchProxy.proxy(new Object[]{ellipsize}, this, changeQuickRedirect, false, 31903,
                new Class[]{TextUtils.TruncateAt.class}, Void.TYPE).isSupported) {
            return;
        }
        // MARQUEE is rejected before any state changes, so the failed call leaves the field and
        // the views untouched; null is accepted and clears truncation.
        if (ellipsize == TextUtils.TruncateAt.MARQUEE) {
            throw new UnsupportedOperationException("The type MARQUEE is not supported!");
        }
        this.ellipsize = ellipsize;
        if (factory != null) {
            for (TextView view : factory.getViews()) {
                view.setEllipsize(ellipsize);
            }
        }
    }
}
