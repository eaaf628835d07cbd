/*
 * Folds a long text to a configured number of lines and shows a toggle view under it that switches
 * between folded and full display. setContent records the wanted state and sets the text, marking
 * a remeasure. The next onMeasure posts work to the text view that counts lines, stores the full
 * text height and the folded container height, and shows the toggle only when the text exceeds the
 * limit. Clicking the toggle flips isCollapsed, swaps its label and arrow icon, notifies
 * listeners, applies the line limit and requests a layout. A custom touch listener fires clickable
 * spans and records the touch point that places the long-press copy popup.
 */
package com.welvevia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.mars.xlog.Log;
import com.welvevia.MainApplication;
import com.welvevia.R;
import com.welvevia.utils.LikeCountFormatter;
import com.welvevia.utils.MentionTextUtils;
import com.welvevia.utils.ToastUtils;
import com.rennonix.happy.hclibrary.base.Popup;
import com.rennonix.happy.hclibrary.common.AppHelper;

/**
 * 长文本展示折叠的TextView
 */
public class ExpandableTextView extends LinearLayout {
    /**
     * Each method here first passes this field to PatchProxy, and when the result reports the call
     * as supported, the method returns before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 被折叠的行数 xml赋值
     */
    public int collapsedLines = 0;

    /**
     * 动画时间
     */
    int animationDuration = 0;
    /**
     * 是否需要重新测量
     */
    boolean needsRemeasure = false;

    /**
     * 文本全部展开时的高度
     */
    int collapsedHeight = 0;

    /**
     * 是否折叠
     */
    public boolean isCollapsed = true;
    /**
     * 折叠状态下控件的高度
     */
    int expandedHeight = 0;
    /**
     * Container height not taken by the text view, recorded once the folded layout has settled. It
     * is subtracted from animated heights to get the text's max height and added to the full text
     * height to get the unfolded target.
     */
    int extraHeight = 0;
    /**
     * Found by id in onFinishInflate; every method that touches it requires inflation to have
     * finished.
     */
    TextView sourceTextView;
    /**
     * Toggle under the text; onMeasure hides it until the text is found to exceed collapsedLines.
     */
    TextView expandTextView;
    /**
     * True between the animation's start and end callbacks; onInterceptTouchEvent returns it.
     */
    boolean isAnimating = false;
    OnExpandStateListener expandListener;
    OnHeightChangeListener heightChangeListener;
    boolean copyEnabled = true;
    /**
     * Raw screen coordinates of the last touch on the text, written by SpanTouchListener;
     * touchRawX sets the copy popup's horizontal position.
     */
    int touchRawX;
    int touchRawY;
    /**
     * onMeasure skips its line count when the text equals this, so the toggle click clears it to
     * force a new pass even for unchanged text.
     */
    String lastText = "";

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Reads the line limit from the first attribute of the ExpandableTextViewAttr styleable,
     * defaulting to 6 when absent, and fixes the animation length at 200 ms.
     */
    private void init(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 39408, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }

        setOrientation(VERTICAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextViewAttr);

        this.collapsedLines = ta.getInteger(0, 6);

        this.animationDuration = 200;

        // The TypedArray is recycled once the value is read, so it must not be used afterwards.
        ta.recycle();
    }

    /**
     * Binds both child views by id, so the inflated layout must contain them. Then it wires span
     * touches, the toggle click and, while copyEnabled is set, the long-press copy.
     */
    @Override
    public void onFinishInflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39409, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onFinishInflate();
        sourceTextView = ((TextView) findViewById(R.id.id_source_textview));
        expandTextView = ((TextView) findViewById(R.id.id_expand_textview));
        sourceTextView.setOnTouchListener(new SpanTouchListener());
        expandTextView.setOnClickListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 39418, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // The state flips first, so the branches below describe the new state: collapsed
                // means the user just folded the text.
                isCollapsed = (!isCollapsed);

                ExpandAnimation expandAnimation;
                Drawable upDrawable;
                if (isCollapsed) {
                    // Listeners get the text's current measured height before the fold is applied.
                    if (heightChangeListener != null) {
                        heightChangeListener.onHeightChanged(sourceTextView.getMeasuredHeight());
                    }
                    expandTextView.setText("\u5C55\u5F00");
                    upDrawable = getResources().getDrawable(R.drawable.status_icon_down);
                    int height = upDrawable.getIntrinsicHeight();
                    upDrawable.setBounds(0, 0, upDrawable.getIntrinsicWidth(), height);
                    expandTextView.setCompoundDrawables(null, null, upDrawable, null);
                    if (expandListener != null) {
                        expandListener.onExpandStateChanged(true);
                    }
                    // Folding animates from the current height to expandedHeight, the container
                    // height captured while folded in onMeasure's second posted task.
                    expandAnimation = new ExpandAnimation(getHeight(), expandedHeight);
                } else {
                    expandTextView.setText("\u6536\u8D77");
                    upDrawable = getResources().getDrawable(R.drawable.status_icon_up);
                    int height = upDrawable.getIntrinsicHeight();
                    upDrawable.setBounds(0, 0, upDrawable.getIntrinsicWidth(), height);
                    expandTextView.setCompoundDrawables(null, null, upDrawable, null);
                    if (expandListener != null) {
                        expandListener.onExpandStateChanged(false);
                    }
                    // Unfolding targets the full text height plus the non-text part of the
                    // container; e.g. text of 600 px plus extraHeight of 40 px gives 640 px.
                    expandAnimation = new ExpandAnimation(getHeight(), collapsedHeight + extraHeight);
                }
                // The listener keeps isAnimating true from start to end and clears the view's
                // animation when it ends.
                expandAnimation.setFillAfter(true);
                expandAnimation.setAnimationListener(new Animation.AnimationListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void onAnimationEnd(Animation animation) {
                        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 39419, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ExpandableTextView.this.clearAnimation();
                        ExpandableTextView.this.isAnimating = false;
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationStart(Animation animation) {
                        ExpandableTextView.this.isAnimating = true;
                    }
                });
                clearAnimation();
                // Setting needsRemeasure and clearing lastText makes the next onMeasure redo the
                // line count and stored heights, even though the text is unchanged.
                needsRemeasure = true;
                lastText = "";
                // The line limit is applied directly so the requested layout already shows the new
                // state.
                if (isCollapsed) {
                    sourceTextView.setMaxLines(collapsedLines);
                } else {
                    sourceTextView.setMaxLines(Integer.MAX_VALUE);
                }
                requestLayout();
            }
        });

        if (this.copyEnabled) {
            addLongClickCopy();
        }
    }

    /**
     * While an animation runs, every touch is intercepted, so the toggle and the text cannot be
     * clicked mid-animation.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.isAnimating;
    }

    /**
     * Measures normally, then recomputes the fold only when needsRemeasure is set, the text is
     * non-empty and changed, and the view is not GONE. The toggle is hidden and the real work is
     * posted to the text view, so it runs after this pass has given the text a Layout.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 39410, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (sourceTextView.getText().toString().equals("") || sourceTextView.getText().toString().equals(lastText) || (getVisibility() == View.GONE) || !needsRemeasure) {
            return;
        }
        // Both markers update before the posted work runs, so measure passes in between return
        // early instead of posting it again.
        needsRemeasure = false;
        lastText = sourceTextView.getText().toString();

        expandTextView.setVisibility(View.GONE);
        // When unfolded, the text gets unlimited lines so the posted task counts every line.
        if (!isCollapsed) {
            sourceTextView.setMaxLines(Integer.MAX_VALUE);
        }
        sourceTextView.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39420, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                // If the text has no layout yet, it is measured with unspecified specs (0, 0) so
                // that getLineCount has lines to report.
                if (sourceTextView.getLayout() == null) {
                    sourceTextView.measure(0, 0);
                }
                /*
                  如果<=规定的行数这直接返回
                 */
                if (sourceTextView.getLineCount() <= collapsedLines) {
                    // Text within the limit leaves the toggle hidden and the stored heights
                    // untouched; e.g. 4 lines with the default limit of 6.
                    return;
                }
                // Taken before the line limit is applied, so it is the height of all lines; e.g.
                // 10 lines of 48 px plus 16 px of padding gives 496 px.
                collapsedHeight = measureTextHeight(sourceTextView);
                if (isCollapsed) {
                    sourceTextView.setMaxLines(collapsedLines);
                }
                expandTextView.setVisibility(View.VISIBLE);
                if (isCollapsed) {
                    // A second post waits for the folded layout to settle, then records the
                    // container's non-text height and its folded height, which the toggle uses as
                    // the folding target.
                    sourceTextView.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39421, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            extraHeight = getHeight() - sourceTextView.getHeight();
                            expandedHeight = getMeasuredHeight();
                        }
                    });
                }
            }
        });
    }

    /**
     * Height of the text with every line: getLineTop at the line count is the bottom of the last
     * line, plus top and bottom compound padding. Requires a non-null Layout, which onMeasure's
     * posted task ensures before calling.
     */
    private int measureTextHeight(TextView tv) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tv}, this, changeQuickRedirect, false, 39411, new Class[]{TextView.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        } else {
            return tv.getLayout().getLineTop(tv.getLineCount()) + tv.getCompoundPaddingBottom() + tv.getCompoundPaddingTop();
        }
    }

    /**
     * With no uids and plain false, the source goes in as is. Otherwise the normal text is shown
     * first when non-empty, then MentionTextUtils renders the source, either as a plain comment or
     * with the given uids. uids must not be null, since its length is read first.
     */
    public void setTextWithLinks(CharSequence source, CharSequence normal, int[] uids, boolean plain) {
        if (PatchProxy.proxy(new Object[]{source, normal, uids, new Byte(plain ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39412, new Class[]{CharSequence.class, CharSequence.class, int[].class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        this.needsRemeasure = true;
        if ((uids.length < 1) && (!plain)) {
            sourceTextView.setText(source);
        } else {
            if (normal.length() > 0) {
                sourceTextView.setText(normal);
            }
            if (plain) {
                MentionTextUtils.Instance.renderCommentText(sourceTextView, source.toString(), null, true, true, null);
            } else {
                MentionTextUtils.Instance.renderCommentWithUids(sourceTextView, source.toString(), uids, null, true, true, null);
            }
        }
        // Scroll is reset so new text starts at its first line.
        sourceTextView.setScrollY(0);
    }

    /**
     * @param source 可能带有@的内容
     * @param normal 确保没有@的内容
     * @param isCollapsed 是否折叠
     */
    public void setContent(CharSequence source, CharSequence normal, boolean isCollapsed, int[] uids, boolean plain) {
        if (PatchProxy.proxy(new Object[]{source, normal, new Byte(isCollapsed ? (byte) 1 : (byte) 0), uids, new Byte(plain ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39413, new Class[]{CharSequence.class, CharSequence.class, Boolean.TYPE, int[].class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Stored before the text is set so the next onMeasure folds or unfolds accordingly.
        this.isCollapsed = isCollapsed;

        Drawable upDrawable;
        int height;
        if (isCollapsed) {
            expandTextView.setText("\u5C55\u5F00");
            upDrawable = getResources().getDrawable(R.drawable.status_icon_down);
            height = upDrawable.getIntrinsicHeight();
            upDrawable.setBounds(0, 0, upDrawable.getIntrinsicWidth(), height);
            expandTextView.setCompoundDrawables(null, null, upDrawable, null);
        } else {
            expandTextView.setText("\u6536\u8D77");
            upDrawable = getResources().getDrawable(R.drawable.status_icon_up);
            height = upDrawable.getIntrinsicHeight();
            upDrawable.setBounds(0, 0, upDrawable.getIntrinsicWidth(), height);
            expandTextView.setCompoundDrawables(null, null, upDrawable, null);
        }
        // Any running height animation is dropped before new content arrives.
        clearAnimation();

        setTextWithLinks(source, normal, uids, plain);

        // Undoes a fixed height left by ExpandAnimation so the container wraps the new text; the
        // view must already have layout params.
        ViewGroup.LayoutParams p = getLayoutParams();
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void setListener(OnExpandStateListener listener) {
        this.expandListener = listener;
    }

    /**
     * Applied to the text view only, and only when PatchProxy does not handle the call.
     */
    public void setTextClickListener(OnClickListener listener) {
        if (!PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 39414, new Class[]{OnClickListener.class}, Void.TYPE).isSupported) {
            sourceTextView.setOnClickListener(listener);
        }
    }

    public void setChangeListener(OnHeightChangeListener listener) {
        this.heightChangeListener = listener;
    }

    /**
     * Enabling installs the long-press copy handler; disabling only marks the text view as not
     * long-clickable and leaves copyEnabled as it is.
     */
    public void setEnableCopy(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39415, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (enabled) {
            addLongClickCopy();
        } else {
            sourceTextView.setLongClickable(false);
        }
    }

    /**
     * Does nothing unless copyEnabled is true. The handler triggers feedback, shows the copy popup
     * and tints the text background; returning true marks the long press as consumed.
     */
    private void addLongClickCopy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39416, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (!this.copyEnabled) {
            return;
        }
        sourceTextView.setOnLongClickListener(new OnLongClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public boolean onLongClick(View v) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 39422, new Class[]{View.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                } else {
                    LikeCountFormatter.Companion.getInstance().performFeedback(MainApplication.instance.getApplicationContext());
                    showCopyPopup();
                    sourceTextView.setBackgroundColor(Color.parseColor("#332E44"));
                    return true;
                }
            }
        });
    }

    /**
     * Places a copy bubble using the last touch and the text view's window position, with offsets
     * in multiples of the hc_one_dp dimension.
     */
    public void showCopyPopup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39417, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        int[] xy = new int[2];
        sourceTextView.getLocationInWindow(xy);

        // The bubble starts 35 units left of the last raw touch x and sits 54 units above the
        // text's top in the window. E.g. with hc_one_dp of 3 px and the text top at 600 px, posY
        // is 600 − 162 = 438.
        int posX = touchRawX - (int) AppHelper.getDimension(R.dimen.hc_one_dp) * 35;
        int posY = xy[1] - (int) AppHelper.getDimension(R.dimen.hc_one_dp) * 54;

        Rect r = new Rect();
        sourceTextView.getLocalVisibleRect(r);
        Log.i("ExpandableTextView", r.toString());

        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_copy_layout, null, false);
        // A visible rect whose top is above 1 means the text's top is scrolled out of view, so the
        // bubble flips below the text. It gets another background and a 7-unit button margin, and
        // posY moves down by 68 units plus the text height, e.g. 438 + 204 + 200 = 842 for a 200
        // px text.
        if (r.top > 1) {
            ((ImageView) contentView.findViewById(R.id.bg_img)).setImageResource(R.drawable.btn_copytext_x);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((TextView) contentView.findViewById(R.id.copy_btn)).getLayoutParams();
            layoutParams.topMargin = (int) AppHelper.getDimension(R.dimen.hc_one_dp) * 7;
            posY = posY + (int) AppHelper.getDimension(R.dimen.hc_one_dp) * 68 + sourceTextView.getMeasuredHeight();
        }
        // Dismissing the popup, by copying or by an outside touch, clears the highlight set by the
        // long-press handler.
        final Popup popup = new Popup.PopupBuilder(getContext()).setContentView(contentView).setOutsideTouchable(true).setOnDismissListener(new PopupWindow.OnDismissListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onDismiss() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39423, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                sourceTextView.setBackgroundColor(0);
            }
        }).build();
        contentView.findViewById(R.id.copy_btn).setOnClickListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 39424, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // The whole displayed text is copied as a plain string, then a toast is shown and
                // the popup closed.
                LikeCountFormatter.Companion.getInstance().copy(getContext(), sourceTextView.getText().toString());
                ToastUtils.Instance.show("\u5DF2\u590D\u5236\u6240\u6709\u6587\u5B57");

                popup.dismiss();
            }
        });
        // Gravity START | TOP makes posX and posY offsets from the top-start corner.
        popup.showAtLocation(sourceTextView, posX, posY, Gravity.START | Gravity.TOP);
    }

    /**
     * Animation that either expands or collapses a view by sliding the
     * bottom edge up or down.
     */
    public class ExpandAnimation extends Animation {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 动画开始时高度
         */
        int startHeight = 0;
        /**
         * 动画结束时高度
         */
        int endHeight = 0;

        public ExpandAnimation(int startHeight, int endHeight) {
            setDuration(ExpandableTextView.this.animationDuration);
            this.startHeight = startHeight;
            this.endHeight = endHeight;
        }

        public void applyTransformation(float interpolatedTime, Transformation t) {
            if (PatchProxy.proxy(new Object[]{new Float(interpolatedTime), t}, this, changeQuickRedirect, false, 39426, new Class[]{Float.TYPE, Transformation.class}, Void.TYPE).isSupported) {
                return;
            }

            super.applyTransformation(interpolatedTime, t);

            // Height is interpolated linearly: e.g. from 300 to 640 px at 0.5 gives 470 px. The
            // text's max height is that value minus extraHeight, and the container's layout params
            // take the full value, with a layout request each frame.
            int paddingH = (int) (interpolatedTime * (this.endHeight - this.startHeight) + this.startHeight);
            sourceTextView.setMaxHeight(paddingH - ExpandableTextView.this.extraHeight);
            ViewGroup.LayoutParams p = ExpandableTextView.this.getLayoutParams();
            p.height = paddingH;
            ExpandableTextView.this.requestLayout();
        }

        /**
         * Tells the animation framework that the view's size changes while the animation runs.
         */
        public boolean willChangeBounds() {
            return true;
        }
    }

    /**
     * Receives true when the user folds the text and false when it unfolds.
     */
    public interface OnExpandStateListener {
        void onExpandStateChanged(boolean collapsed);
    }

    /**
     * Receives the text view's measured height just before a fold.
     */
    public interface OnHeightChangeListener {
        void onHeightChanged(int height);
    }

    /**
     * Routes taps on the text to clickable spans and records each touch's raw position for the
     * copy popup.
     */
    public class SpanTouchListener implements OnTouchListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean onTouch(View v, MotionEvent event) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 39425, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            } else if (!(v instanceof TextView)) {
                return false;
            } else {
                // Recorded for every action before the span check, so the long-press popup has a
                // position even on plain text.
                touchRawX = (int) event.getRawX();
                touchRawY = (int) event.getRawY();

                TextView widget = (TextView) v;
                CharSequence text = widget.getText();
                // Non-Spanned text has no spans to hit, so the event falls through to the text
                // view's normal click and long-press handling.
                if (!(text instanceof Spanned)) {
                    return false;
                }
                Spanned buffer = (Spanned) text;
                int action = event.getAction();
                boolean result = false;
                if ((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_DOWN)) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // The touch point is converted to text coordinates: padding removed and scroll
                    // added, then mapped to a line and a character offset within it.
                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();

                    x += widget.getScrollX();
                    y += widget.getScrollY();

                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    // Only the first span at the offset is used and it fires on UP. Both DOWN and
                    // UP are consumed, so the text view's own click and long-press do not also run
                    // for the span.
                    ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
                    if (links.length != 0) {
                        ClickableSpan link = links[0];
                        if (action == MotionEvent.ACTION_UP) {
                            link.onClick(widget);
                        }
                        result = true;
                    }
                }
                // Other actions, and taps off any span, return false and reach the text view's own
                // handling.
                return result;
            }
        }

        public SpanTouchListener() {
        }
    }
}
