/*
 * EditText that hides the system caret and skips its own text rendering, drawing the typed
 * characters itself at fixed horizontal slots. XML attributes are read into fields first, paints
 * are built from them, and input is capped at passwordLength characters. onSizeChanged caches
 * size-based values; onTextChanged copies the text and its length into fields and invalidates, and
 * onDraw reads them to place up to four characters. A collapsed caret is moved to the end, and a
 * PasswordListener learns whether a full-length entry matches previousPassword.
 */
package com.welvevia.view.roomPage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.rennonix.happy.hclibrary.base.util.LogUtil2;
import com.rennonix.happy.hclibrary.common.AppHelper;

public class PayPsdInputView extends EditText {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Sizes the LengthFilter and divides the width in onSizeChanged, so it must be above zero.
     */
    private int passwordLength = 6;
    private int dotColor = Color.BLACK;
    private int fillColor = Color.GRAY;
    private int cellColor = 0xFFEEEEEE;
    private int borderColor = 0xFFD1D1D1;
    private int borderWidth = 2;
    private int lineColor = Color.GRAY;
    private int highlightColor = Color.BLUE;

    /**
     * Width and height stay 0 until the first onSizeChanged, so drawing before that places every
     * character at x 0 and y 0.
     */
    private int height = 0;//总高
    private int width = 0;//总宽

    private int cellWidth = 0;//每个格子的宽度
    private int cellSpacing = 10;
    private int gap = 0;
    private int textLength = 0;//当前输入字符数

    private float centerY = 0;//中心Y轴坐标
    private float cellCenterX = 0;
    /**
     * Mirror of the current input, refreshed on each onTextChanged; drawDigits reads single
     * characters from it by index.
     */
    public String text = "";
    private Paint dotPaint;
    private Paint fillPaint;
    private Paint borderPaint;
    private Paint cellPaint;
    private RectF bounds = new RectF();//整个view的边界
    private RectF clipRect = new RectF();

    private int style = 0;
    private int offsetY = 0;

    /**
     * While null the listener callbacks in onTextChanged are off; once set, each full-length entry
     * is compared with it.
     */
    private String previousPassword = null;

    private Context context;
    private PasswordListener listener;
    private int cursorPosition = 0;

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // Attributes must load before initPaints and the length filter, which read the colors,
        // borderWidth and passwordLength set here.
        loadAttributes(attrs);//获取自定义属性并应用
        initPaints();//初始化画笔等

        setBackgroundColor(Color.TRANSPARENT);//设置透明背景

        // The caret is hidden and input capped; the filter is built after loadAttributes, so the
        // attribute length applies rather than the default 6.
        setCursorVisible(false);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordLength)});//最大长度
    }

    private void loadAttributes(AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{attrs}, this, changeQuickRedirect, false, 33446, new Class[]{AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each getter falls back to the field's current value, so any attribute left unset keeps
        // the initial default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PayPsdInputView);
        passwordLength = typedArray.getInt(5, passwordLength);
        dotColor = typedArray.getColor(1, dotColor);
        fillColor = typedArray.getColor(0, fillColor);
        cellSpacing = typedArray.getDimensionPixelOffset(7, cellSpacing);
        borderWidth = typedArray.getDimensionPixelSize(3, borderWidth);
        lineColor = typedArray.getColor(2, lineColor);
        style = typedArray.getInt(6, style);
        offsetY = typedArray.getDimensionPixelOffset(8, offsetY);
        highlightColor = typedArray.getColor(4, highlightColor);
        typedArray.recycle();
    }

    private void initPaints() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33447, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The first argument becomes the stroke width; borderColor and cellColor come from field
        // defaults, not from attributes.
        dotPaint = createPaint(5, Paint.Style.FILL, dotColor);
        fillPaint = createPaint(2, Paint.Style.FILL, fillColor);
        borderPaint = createPaint(3, Paint.Style.STROKE, borderColor);
        cellPaint = createPaint(borderWidth, Paint.Style.FILL, cellColor);
    }

    private Paint createPaint(int width, Paint.Style style, int color) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(width), style, new Integer(color)}, this, changeQuickRedirect, false, 33448, new Class[]{Integer.TYPE, Paint.Style.class, Integer.TYPE}, Paint.class);
        if (result.isSupported) {
            return (Paint) result.result;
        }
        // Each call returns a new Paint, so changing one paint never affects the others.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(width);
        paint.setStyle(style);
        paint.setColor(color);
        paint.setAntiAlias(true);
        return paint;
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 33449, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);

        this.height = h;
        this.width = w;

        // All divisions are integer: with w 300, h 101 and passwordLength 6, cellWidth is 50,
        // cellCenterX 25, centerY 50 and gap 300 / 8 = 37.
        cellWidth = w / passwordLength;
        cellCenterX = w / passwordLength / 2;
        centerY = h / 2;
        gap = w / (passwordLength + 2);

        bounds.set(0, 0, w, h);
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 33450, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        // super.onDraw is never called, so the EditText's own text is not painted; only what
        // drawDigits draws appears.
        drawDigits(canvas);

    }


    private void drawDigits(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 33454, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        AppHelper.getDimension(R.dimen.hc_one_dp);
        // 四个字符的横坐标，按237宽度的设计稿等比换算
        float firstX = width / 237f * 21;
        // With a width of 474 the slots land at x 42, 168, 294 and 420, 63 units apart on the 237
        // scale.
        float secondX = width / 237f * 84;
        float thirdX = width / 237f * 147;
        float fourthX = width / 237f * 210;

        // Only indices 0 to 3 have a case, so at most the first four characters are drawn; later
        // ones stay in text only.
        for (int i = 0; i < textLength; i++) {
            // A fresh Paint per character keeps the default black color; text size is 18 times the
            // hc_one_dp dimension, and center alignment makes each x the glyph's midpoint.
            Paint paint = new Paint();
            paint.setStrokeWidth(5);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);//居中

            paint.setTextSize(18 * AppHelper.getDimension(R.dimen.hc_one_dp));//文字尺寸
            try {
                String s = text.substring(i, i + 1);
                switch (i) {
                    case 0:
                        // centerY is the text baseline, so glyphs sit above the vertical center
                        // rather than around it.
                        canvas.drawText(s, firstX, centerY, paint);
                        break;
                    case 1:
                        canvas.drawText(s, secondX, centerY, paint);
                        break;
                    case 2:
                        canvas.drawText(s, thirdX, centerY, paint);
                        break;
                    case 3:
                        canvas.drawText(s, fourthX, centerY, paint);
                        break;
                }
            } catch (Exception e) {
                // A failed substring is logged and the loop goes on with the next index.
                LogUtil2.logException(e);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (PatchProxy.proxy(new Object[]{text, new Integer(start), new Integer(lengthBefore), new Integer(lengthAfter)}, this, changeQuickRedirect, false, 33455, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // Offset just past the inserted text: typing one character at start 2 gives 3.
        cursorPosition = start + lengthAfter;
        textLength = text.toString().length();
        this.text = text.toString();
        // Callbacks fire only with previousPassword set and exactly passwordLength characters; the
        // comparison uses the trimmed text, and listener must be non-null whenever
        // previousPassword is set.
        if (previousPassword != null && textLength == passwordLength) {
            if (TextUtils.equals(previousPassword, getPasswordString())) {
                listener.onPasswordUnchanged(getPasswordString());
            } else {
                listener.onPasswordChanged(getPasswordString());
            }
        }

        // Triggers a redraw so drawDigits picks up the new text and length.
        invalidate();
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {

        if (PatchProxy.proxy(new Object[]{new Integer(selStart), new Integer(selEnd)}, this, changeQuickRedirect, false, 33456, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
        // Only a collapsed caret is moved to the end; range selections pass through unchanged.
        if (selStart == selEnd) {
            setSelection(getText().length());//光标自动后移
        }

    }

    public String getPasswordString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33457, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Leading and trailing whitespace is trimmed, so the result can be shorter than text.
        return getText().toString().trim();
    }

    /**
     * Receives the full-length entry: onPasswordChanged when it differs from previousPassword,
     * onPasswordUnchanged when it matches.
     */
    public interface PasswordListener {
        void onPasswordChanged(String str);

        void onPasswordUnchanged(String str);

    }

}
