/*
 * A DialogFragment base that adds itself through a transaction allowed to lose state. It does so
 * at most once while its view lives, and each showing gets a sequence built from the user id and
 * the current time. That sequence goes into extras, and a page view and timer start under
 * getPageName(); onDestroyView ends the timer with the same extras, clears the add guard and
 * empties the per-id view cache. The back key (on release, when cancelable) routes through
 * closeDialog(), and every dismiss becomes dismissAllowingStateLoss. The remaining helpers only
 * adjust the dialog window when a dialog exists.
 */
package com.welvevia.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.UserController
import com.rennonix.happy.hclibrary.common.SDLog

open class BaseDialogFragment : DialogFragment() {

    var isDestroyed = false
        private set

    private val className = this.javaClass.simpleName
    /** Page-view properties; subclasses and callers add their own keys before show(). */
    var extras: MutableMap<String, Any> = mutableMapOf()

    var transSeq: String = ""
        private set

    private var addCommitted = false

    /**
     * Locks on this instance, so two concurrent show calls cannot both pass the addCommitted check
     * before either sets it.
     */
    @Synchronized
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Skips a second show of the same instance, or any show whose tag is already in the
            // manager; a null tag skips only the tag lookup. Example: show(fm, "a") twice gives
            // one add.
            if (addCommitted || (tag != null && manager.findFragmentByTag(tag) != null)) return
            val fragmentTran = manager.beginTransaction()
            fragmentTran.add(this, tag)
            fragmentTran.commitAllowingStateLoss()
            // Set only after commit returns; if anything above throws, the catch logs it, the flag
            // stays false and a later show can try again.
            addCommitted = true
            // Example: uid 7 at 1000 ms gives "7_1000"; with no user info the template prints
            // "null_1000".
            transSeq = "${UserController.instance.getUserInfo()?.uid}_${System.currentTimeMillis()}"
            extras["trans_seq"] = transSeq
            SDLog.d(className, "trans_seq = $transSeq")
            // Reported as soon as the add is committed, not when the dialog is drawn.
            AnalyticsReporter.trackPageView(getPageName(), extras)
            AnalyticsReporter.startTimer(getPageName())
        } catch (e: Exception) {
            SDLog.e(className, e)
        }
    }

    private var viewCache: SparseArray<View>? = null

    /**
     * A view of the dialog's content by id, looked up once and kept until the view is destroyed;
     * null before onCreateView or when the id is not in the content.
     */
    open fun findView(id: Int): View? {
        val root = view ?: return null
        // The cache is created on first lookup and lives until clearViewCache.
        val cache = viewCache ?: SparseArray<View>().also { viewCache = it }
        var found = cache.get(id)
        if (found == null) {
            found = root.findViewById(id)
            // Only hits are stored, so an id absent from the content is searched again on every
            // call.
            if (found != null) cache.put(id, found)
        }
        return found
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    open fun getPageName(): String {
        return className
    }

    override fun onDestroyView() {
        isDestroyed = true
        // Cleared so this same instance can pass the show guard again once its view is gone.
        addCommitted = false
        clearViewCache()
        super.onDestroyView()
        // Closes the timer started in show, sending extras that still hold trans_seq.
        AnalyticsReporter.endTimerWithProperties(getPageName(), extras)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //监听返回键
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // A key-down, or any back press while not cancelable, returns false and is
                    // left to the dialog's default handling.
                    if (event.action == KeyEvent.ACTION_UP && isCancelable) {
                        closeDialog()
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * 关闭对话框
     */
    open fun closeDialog() {
        // Subclasses override this to change what the back key does.
        dismiss()
    }

    /**
     * 关闭对话框（允许状态丢失）
     */
    override fun dismiss() {
        // All dismiss calls, including those from subclasses, go through the state-loss variant,
        // so closing after the activity saved state does not throw.
        dismissAllowingStateLoss()
    }

    /**
     * 请求窗口特性并设置窗口背景资源
     */
    fun setWindowFeature(feature: Int = Window.FEATURE_NO_TITLE, backgroundRes: Int = android.R.color.transparent) {
        dialog?.apply {
            // Window features must be requested before content is added; with no dialog this does
            // nothing.
            requestWindowFeature(feature)
            window?.setBackgroundDrawableResource(backgroundRes)
        }
    }

    /**
     * 设置对话框的位置、尺寸与背景
     */
    fun setBackgroundStyle(gravity: Int = Gravity.BOTTOM,
                           drawable: ColorDrawable = ColorDrawable(Color.TRANSPARENT),
                           width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
                           height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
        dialog?.apply {
            window?.apply {
                this.setGravity(gravity)
                setLayout(width, height)
                setBackgroundDrawable(drawable)
            }
        }
    }

    /**
     * 取消默认的背景（灰色）
     */
    fun clearDimAmount() {
        dialog?.window?.attributes?.apply {
            dimAmount = 0f// 去掉默认背景色
        }
    }

    /**
     * 清除内边距并设置底部弹出动画
     */
    fun applyBottomAnimation() {
        dialog?.window?.apply {
            decorView?.setPadding(0, 0, 0, 0)
            attributes?.windowAnimations = R.style.BottomDialogAnimation
            // Writing the attributes back is what applies the changed animation to the window.
            attributes = attributes
        }
    }
}
