/*
 * Header row of the webpicks list. It inflates webpicks_head_cell into this FrameLayout, makes
 * btnRule open a WebpicksRuleDialog, and lets the adapter switch headText between two fixed labels
 * and colors depending on whether voting is active. Views are found through findCachedView, which
 * keeps findViewById results in a SparseArray created on first use, so repeated binds skip the
 * tree search. Each non-empty method first offers itself to the PatchProxy redirect.
 */
package com.welvevia.view.webpicks

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.AppHelper

class WebpicksHeadCell(val mContext: Context, atr: AttributeSet? = null) :
    FrameLayout(mContext, atr) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
    private var viewCache: SparseArray<View>? = null
    var TAG = this::class.java.simpleName
    /**
     * setRuleClick looks up btnRule, so it must run after inflate2 has added the layout; otherwise
     * the null lookup would fail the TextView cast.
     */
    init {
        inflate2(this, R.layout.webpicks_head_cell)
        initViews()
        setRuleClick()
    }
    fun initViews() {

    }

    fun setRuleClick() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 36811,
                arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        (findCachedView(R.id.btnRule) as TextView).setPreventClickListener{
            // The click lambda carries its own patch id, 36815, so it can be redirected apart from
            // setRuleClick.
            if (!PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 36815,
                    arrayOf(View::class.java), Void.TYPE).isSupported) {
                WebpicksRuleDialog(mContext).show()
            }
        }
    }

    fun setHeadText(votingActive:Boolean){
        if (!PatchProxy.proxy(arrayOf<Any>((if (votingActive) 1 else 0).toByte()), this, changeQuickRedirect, false, 36812,
                arrayOf(Boolean::class.java), Void.TYPE).isSupported) {
            // Both branches set text and color together, so a rebound header never keeps the other
            // state's color.
            if(votingActive){
                (findCachedView(R.id.headText) as TextView).text = "本期投票中"
                (findCachedView(R.id.headText) as TextView).setTextColor(AppHelper.getColor(R.color.black_453A5C))
            }else{
                (findCachedView(R.id.headText) as TextView).text = "往期精选榜"
                (findCachedView(R.id.headText) as TextView).setTextColor(AppHelper.getColor(R.color.gray_A8A2B3))
            }


        }
    }

    /**
     * Returns the cached view for resId, doing the findViewById lookup only on a miss.
     */
    fun findCachedView(resId: Int): View? {
        val res: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(resId), this, changeQuickRedirect, false, 36813,
                arrayOf<Class<*>>(Int::class.java), View::class.java)
        if (res.isSupported) {
            return res.result as View?
        }
        var cacheView: View?
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        cacheView = viewCache!!.get(resId)
        // A missing id stores null, and get then returns null again, so the lookup repeats on
        // every call for that id.
        if (cacheView == null) {
            cacheView = findViewById(resId)
            viewCache!!.put(resId, cacheView)
        }
        return cacheView
    }

}
