/*
 * An age-decade picker that is also a Flutter PlatformView whose getView returns the widget
 * itself. The constructor inflates the layout and then waits for the first global layout, because
 * setupViews needs the measured width. setupViews builds the horizontal list from
 * DateZodiacUtil.decadeLabels and picks the starting index. Each later selection is sent to
 * analytics and then either to mUserAgeListener or, if that is null, to Flutter as an "updateAge"
 * event. defIndex is read only once, inside setupViews, so a setInitDate call changes the starting
 * decade only if it comes before the first layout.
 */
package com.welvevia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.UserController
import com.welvevia.FlutterBoostHelper
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import io.flutter.plugin.platform.PlatformView
import java.util.Date
import java.util.HashMap

class UserAgeSelectView : LinearLayout, PlatformView {
    var mAutoLocateHorizontalView: AutoLocateHorizontalView? = null
    var selectView: View? = null
    private var adapter: AgeAdapter? = null
    /**
     * The starting list position, used when no user info supplies a birth time; it is read once in
     * setupViews.
     */
    var defIndex: Int = 9

    var mUserAgeListener: OnAgeSelectedListener? = null

    constructor(context: Context) : this(context, null){}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0){}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_age_select, this, true)
        //等待view测量完成后再进行下一步操作
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // If PatchProxy reports the call as supported, the rest of the body is skipped;
                // every guard of this form in the file works the same way.
                if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 39607, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
                // Removing the listener first makes setupViews run exactly once; otherwise every
                // later layout pass would rebuild the adapter and reset the position.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                setupViews()
            }
        })
    }


    private fun setupViews() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 39602, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        mAutoLocateHorizontalView = findViewById(R.id.autoLocateHorizontalView)
        selectView = findViewById(R.id.selectView)
        //初始化年代数据
        val itemCount = width / 75.dpToPxInt() //计算屏幕最多显示几个年代Item

        adapter = AgeAdapter(DateZodiacUtil.decadeLabels)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mAutoLocateHorizontalView?.setLayoutManager(layoutManager)

        mAutoLocateHorizontalView?.setOnSelectedPositionChangedListener(object : AutoLocateHorizontalView.OnSelectedPositionChangedListener{
            override fun onPositionSelected(position: Int) {
                if (PatchProxy.proxy(arrayOf<Any>(position), this, changeQuickRedirect, false, 39608, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                // setupViews assigns selectView, so it is non-null by the time a selection
                // arrives.
                selectView?.visibility = View.VISIBLE        //首次滑动之后出现居中确定区域的灰色区域

                // The position indexes the map's keys in iteration order; a position past the last
                // key yields null and nothing is reported. The analytics value is the key's first
                // four characters, so each key must have at least four.
                DateZodiacUtil.decadeLabels.keys.elementAtOrNull(position)?.let {
                    AnalyticsReporter.trackClickWithProperties("age_select_click", mapOf<String, Any>("age" to it.substring(0,4)))
                    // A registered listener takes precedence, and the Flutter event is sent only
                    // when none is set.
                    if (mUserAgeListener != null) {
                        mUserAgeListener?.onAgeSelected(it)
                    } else {
                        val params = HashMap<String, Any>()
                        params["age"] = it
                        FlutterBoostHelper.sendEventToFlutter("updateAge", params)
                    }
                }
            }
        })
        if (itemCount > 0) {
            mAutoLocateHorizontalView?.itemCount = itemCount
        }

        if (UserController.get().userInfo != null) {
            val userInfo = UserController.get().userInfo
            setInitDate(userInfo!!.ageTime)
        }

        // The value of defIndex at this moment fixes the starting position; later changes to it do
        // not move the list.
        mAutoLocateHorizontalView?.setInitPos(defIndex)
        // The non-null assertion holds because the adapter is assigned earlier in this same
        // method.
        mAutoLocateHorizontalView?.adapter = adapter!!
    }

    interface OnAgeSelectedListener {
        fun onAgeSelected(age: String)
    }

    /**
     * This overload only stores the decade index for the next setupViews run, and it shows
     * nothing.
     */
    fun setInitDate(dateTime: Long) {
        if (PatchProxy.proxy(arrayOf<Any>(dateTime), this, changeQuickRedirect, false, 39603, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE).isSupported) {
            return
        }
        defIndex = DateZodiacUtil.getDecadeIndex(dateTime)
    }

    fun setInitDate(dateTime: String) {
        if (PatchProxy.proxy(arrayOf<Any>(dateTime), this, changeQuickRedirect, false, 39604, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        val age = DateZodiacUtil.getAge(dateTime)
        // Only a date that yields a positive age changes anything. If this runs before setupViews,
        // selectView and mAutoLocateHorizontalView are still null, so only defIndex takes effect.
        if (age > 0) {
            val date: Date = DateZodiacUtil.parseDate(dateTime)
            defIndex = DateZodiacUtil.getDecadeIndex(date.time)
            selectView?.visibility = View.VISIBLE
            mAutoLocateHorizontalView?.setSelect(true)
        }
    }

    override fun getView(): View {
        return this
    }

    override fun dispose() {
    }

    /**
     * The field is static, so it is shared by every instance and every guard in this class.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
