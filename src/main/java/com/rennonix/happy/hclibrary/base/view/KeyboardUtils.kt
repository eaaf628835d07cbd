/*
 * Soft keyboard helpers kept as static state in a companion object. Touch-outside dismissal asks
 * the util KeyboardUtils for the keyboard state, then hit-tests the focused view and the filter
 * views. Show/hide detection needs registerSoftInputListener first: it attaches one global layout
 * listener to the activity's first content child, which compares the window's visible bottom with
 * a baseline taken on the first layout pass and notifies softInputListener.
 * resetSoftInputListener2 detaches it and drops the stored view and listener.
 */
package com.rennonix.happy.hclibrary.base.view

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.tencent.mars.xlog.Log
import com.rennonix.happy.hclibrary.base.util.KeyboardUtils.getKeyboardState
import com.rennonix.happy.hclibrary.base.util.SDSystemUtils

class KeyboardUtils {

    companion object SoftInputManager {

        /**
         * 软键盘可见时，触摸点不在焦点视图和filterViews内则隐藏软键盘
         */
        fun hideOnTouchOutside(context: Activity, ev: MotionEvent, filterViews: Array<View?>): Boolean {
            // A null state is treated like a hidden keyboard, so the touch is not consumed.
            val state = getKeyboardState(context, false)
            if (state != null && state.visible) {
                // The focused view is wrapped in a one-element array so the same hit test serves
                // it and the filter views; a touch inside either keeps the keyboard open.
                val touchOutsideViews = arrayOfNulls<View>(1)
                touchOutsideViews[0] = context.getCurrentFocus()
                if (isTouchInViews(touchOutsideViews, ev)) {
                    return false
                }
                if (isTouchInViews(filterViews, ev)) {
                    return false
                }
                val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0)
                // True means this touch hid the keyboard.
                return true
            }
            return false
        }

        /**
         * Null entries are skipped and an empty array returns false; bounds come from each view's
         * on-screen location plus its width and height.
         */
        fun isTouchInViews(filterViews: Array<View?>, ev: MotionEvent): Boolean {
            val location = IntArray(2)
            for (item in filterViews) {
                if (item != null) {
                    item.getLocationOnScreen(location)
                    val left = location[0]
                    val top = location[1]
                    val right = left + item.getWidth()
                    val bottom = top + item.getHeight()
                    //是否在特定区域范围内
                    if (ev.x > left && ev.x < right && ev.y > top && ev.y < bottom) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * 打卡软件盘
         */
        fun showSoftInput2(view: View, context: Context) {
            val imm: InputMethodManager = context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        }

        /**
         * 隐藏软面板
         *
         * @param view
         * @param context
         * @param needClearView true则清除view的焦点，false不需要
         */
        fun hideSoftInput(view: View, context: Context, needClearView: Boolean = true) {
            val imm: InputMethodManager = context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            // After focus is cleared the view is left focusable, so it can take focus again.
            if (needClearView) {
                view.clearFocus()
                view.isFocusable = true
            }
        }

        /**
         * 开关软面板
         */
        fun toggleSoftInput2(context: Context) {
            val imm: InputMethodManager = context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
        }

        /**
         * ====================================================
         *
         *
         *
         * 监听键盘状态：
         *
         */
        private var rootView: View? = null//activity的根视图

        private var rootViewVisibleHeight = 0//纪录根视图的显示高度
        private var screenHeight = 0

        /**
         * 重置rootViewVisibleHeight, 并释放细节
         */
        fun resetSoftInputListener2() {
            // Pairs with registerSoftInputListener: detaches the layout listener from the stored
            // root, drops the references this static object holds to the view and callback, and
            // asks for a GC.
            screenHeight = 0
            rootViewVisibleHeight = 0
            rootLayoutParams = null
            rootView?.getViewTreeObserver()?.removeOnGlobalLayoutListener(layoutListener)//释放
            this.rootView = null
            softInputListener = null
            Log.i("KeyboardUtils", "resetSoftInputListener()")
            SDSystemUtils.requestGc()
        }

        var softInputListener: SoftInputListener? = null

        /**
         * One shared instance working on companion state, so only one registered root view is
         * tracked at a time.
         */
        object SoftInputLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                checkSoftInputState()
            }
        }

        private fun checkSoftInputState() {
            // The first layout pass after registration only records the baseline bottom; no
            // callback fires on it.
            if (screenHeight == 0) {
                screenHeight = getWindowVisibleBottom()
            } else {
                val currentBottom = getWindowVisibleBottom()//获取当前界面可视部分底部
                // Callbacks fire only when the bottom changes; rootViewVisibleHeight starts at 0,
                // so the first pass after the baseline reports unless the bottom is 0.
                if (currentBottom != rootViewVisibleHeight) {
                    val heightDiff = screenHeight - currentBottom
                    // Example: baseline 2000 and current bottom 1200 give 800 > 500, so
                    // onSoftShow(800); a bottom of 1900 gives 100 and is reported as a hide.
                    if (heightDiff > screenHeight / 4) {
                        softInputListener?.onSoftShow(screenHeight - currentBottom)
                        android.util.Log.i("OnGlobalLayoutListener", "SoftShow: ")
                    } else {
                        softInputListener?.onSoftHide()
                        android.util.Log.i("OnGlobalLayoutListener", "SoftHide: ")
                    }
                    rootViewVisibleHeight = currentBottom
                }
            }
        }

        private fun getWindowVisibleBottom(): Int {
            val rect = Rect()
            // With no registered root the rect stays empty and 0 is returned.
            rootView?.getWindowVisibleDisplayFrame(rect)
            return rect.bottom
        }

        interface SoftInputListener {
            fun onSoftHide()

            fun onSoftShow(height: Int)
        }

        private var rootLayoutParams: FrameLayout.LayoutParams? = null

        private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

        /**
         * 注册视图高度改变监听器
         *
         * @param activity activity
         */
        fun registerSoftInputListener(activity: Activity, softInputListener: SoftInputListener) {
            // A listener left from an earlier registration is removed before the state is reset,
            // so registering again does not stack listeners.
            this.rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
            screenHeight = 0
            rootViewVisibleHeight = 0
            this.softInputListener = softInputListener
            // Expects the content view to be a FrameLayout whose first child has
            // FrameLayout.LayoutParams; the casts throw otherwise.
            this.rootView = (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
            rootLayoutParams = this.rootView?.layoutParams as FrameLayout.LayoutParams
            layoutListener = SoftInputLayoutListener
            this.rootView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }
    }
}
