/*
 * Shows short styled toasts through one shared Toast object kept for the process. The first call
 * creates and styles that toast and wraps its internal handler by reflection; later calls reuse
 * it. The same text is repeated only after 2000 ms since the last show, and new text arriving
 * within 1000 ms of the last show is first tried as an extra line under the current one. Added
 * lines are removed on a timer set to end 2000 ms after the last show. The show timestamps and
 * last text are static state shared by all callers.
 */
package com.rennonix.happy.hclibrary.base.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.mars.xlog.Log;
import com.rennonix.happy.hclibrary.R;

import java.lang.reflect.Field;

public class ToastUtil {
    /**
     * Created on the first show call and reused afterwards; the context, gravity and offsets of
     * later calls are not applied to it.
     */
    protected static Toast currentToast;

    /**
     * Time of the last real show(); appended lines do not update it, so the 2000 ms repeat window
     * and the removal delay of appended lines are measured from the last full show.
     */
    private static long lastShowTime;
    private static long previousCallTime;
    private static long currentCallTime;
    private static String lastText;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Reflected private fields Toast.mTN and its type's mHandler; they stay null if the lookup
     * fails on this platform version, and the exception is ignored.
     */
    private static Field tnField = null;
    private static Field handlerField = null;

    static {
        try {
            tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Replaces the toast's internal handler with a MessageForwardingHandler wrapping the old one;
     * if reflection fails, including when the fields were not found, the exception is swallowed
     * and the toast keeps its own handler.
     */
    private static void hookToastHandler(Toast toast) {
        if (PatchProxy.proxy(new Object[]{toast}, null, changeQuickRedirect, true, 40951, new Class[]{Toast.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            Object tn = tnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);
            handlerField.set(tn, new MessageForwardingHandler(preHandler));
        } catch (Exception e) {
            // ignore
        }
    }

    public static void show(Context context, String text, int gravity, int xOffset, int yOffset) {
        if (PatchProxy.proxy(new Object[]{context, text, Integer.valueOf(gravity), Integer.valueOf(xOffset), Integer.valueOf(yOffset)}, null, changeQuickRedirect, true, 40952, new Class[]{Context.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (currentToast == null) {
            if (Build.VERSION.SDK_INT == 25) {
                currentToast = ToastCompat.makeText(context, text, Toast.LENGTH_SHORT);
            } else {
                currentToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            }
            // The handler hook and styling happen once, before the first show, because later calls
            // reuse this toast.
            hookToastHandler(currentToast);
            styleToast(currentToast);
            currentToast.setGravity(gravity, xOffset, yOffset);
            currentToast.show();
            lastShowTime = System.currentTimeMillis();
            previousCallTime = System.currentTimeMillis();
        } else {
            currentCallTime = System.currentTimeMillis();
            if (text.equals(lastText)) {
                // The same text is shown again only when more than 2000 ms have passed since the
                // toast was last shown.
                if (currentCallTime - lastShowTime > 2000L) {
                    currentToast.setText(text);
                    currentToast.show();
                    lastShowTime = System.currentTimeMillis();
                }
            } else {
                lastText = text;

                // 距上次显示不足 1 秒时尝试追加一行文字，否则直接显示新文字
                if ((System.currentTimeMillis() - lastShowTime) * 2 < 2000L) {
                    // When appending fails, e.g. the view is not a LinearLayout or already has
                    // more than five children, the text replaces the toast's current text and a
                    // new show starts.
                    if (tryAppendText(currentToast, text)) {
                        Log.d("myToast", "insert" + text);
                    } else {
                        currentToast.setText(text);
                        currentToast.show();
                        lastShowTime = System.currentTimeMillis();
                    }
                } else {
                    currentToast.setText(text);
                    currentToast.show();
                    lastShowTime = System.currentTimeMillis();
                }
            }
        }
        // previousCallTime moves on every call; the repeat check above uses lastShowTime instead.
        previousCallTime = currentCallTime;
    }

    /**
     * Restyles the default toast view: a transparent container and centered white 15 sp text on a
     * rounded background, with 35 dp horizontal and 12 dp vertical padding converted by display
     * density, so at density 3.0 that is 105 and 36 px. Views of any other shape keep their
     * default look.
     */
    private static void styleToast(Toast toast) {
        if (PatchProxy.proxy(new Object[]{toast}, null, changeQuickRedirect, true, 40953, new Class[]{Toast.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (toast.getView() instanceof LinearLayout) {
                LinearLayout layout = (LinearLayout) toast.getView();
                layout.setBackgroundColor(Color.TRANSPARENT);
                layout.setGravity(Gravity.CENTER);
                if (layout.getChildAt(0) instanceof TextView) {
                    TextView view = (TextView) layout.getChildAt(0);
                    view.setTextSize(15.0f);
                    view.setBackgroundResource(R.drawable.shape_round_r10_fill_09081b);
                    view.setTextColor(Color.WHITE);
                    view.setGravity(Gravity.CENTER);
                    float scale = layout.getContext().getResources().getDisplayMetrics().density;
                    int paddingLeftRight = (int) (35.0f * scale);
                    int paddingTopBottom = (int) (scale * 12.0f);
                    view.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds text as another TextView under the toast's last line, copying its color, pixel text
     * size, padding and gravity, and schedules its removal. Returns true if the text is already
     * shown or was added. Returns false if the view is not a LinearLayout, has more than five
     * children or ends in a non-TextView, or if an exception occurs.
     */
    private static boolean tryAppendText(Toast toast, String text) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{toast, text}, null, changeQuickRedirect, true, 40954, new Class[]{Toast.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        Log.i("MyToast", "insert " + text);
        try {
            if (toast.getView() instanceof LinearLayout) {
                final LinearLayout layout = (LinearLayout) toast.getView();
                if (layout.getChildCount() > 5) return false; // too many
                View lastChild = null;
                for (int i = 0; i < layout.getChildCount(); i++) {
                    lastChild = layout.getChildAt(i);
                    if (lastChild instanceof TextView) {
                        CharSequence text2 = ((TextView) lastChild).getText();
                        if (text2.equals(text)) {
                            // is same text, don't add, just wait until remove all added view
                            return true;
                        }
                    }
                }
                if (lastChild instanceof TextView) {
                    TextView lastView = (TextView) lastChild;
                    final TextView newText = new TextView(layout.getContext());
                    newText.setBackgroundResource(R.drawable.shape_round_r10_fill_09081b);
                    newText.setTextColor(lastView.getTextColors()); // copy from last
                    newText.setTextSize(TypedValue.COMPLEX_UNIT_PX, lastView.getTextSize()); // copy from last, unit is px
                    newText.setPadding(lastView.getPaddingLeft(), lastView.getPaddingTop(), lastView.getPaddingRight(), lastView.getPaddingBottom()); // copy from last
                    newText.setGravity(lastView.getGravity()); // copy from last
                    newText.setText(text);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    // 20 is in pixels, not dp.
                    layoutParams.topMargin = 20;
                    layout.addView(newText, layoutParams);
                    // The delay is what remains of 2000 ms since the last show; e.g. a line
                    // appended 400 ms after it is removed 1600 ms later. Appending neither calls
                    // show() nor resets lastShowTime.
                    layout.postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40955, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            Log.i("MyToast", "remove pos:" + layout.indexOfChild(newText));
                            layout.removeView(newText);
                        }
                    }, 2000L - (System.currentTimeMillis() - ToastUtil.lastShowTime));
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
