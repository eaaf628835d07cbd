/*
 * A round avatar cell that inflates its own layout and loads the image at the given URL, with
 * R.mipmap.default_face as the placeholder. findCachedViewById keeps found views in a per-instance
 * SparseArray keyed by id, so repeated lookups skip findViewById.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.R
import com.welvevia.utils.ImageLoaderUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.view.RoundedImageView

class BbsUserHeadCell : FrameLayout {
    constructor(mContext: Context, url:String,atr: AttributeSet? = null):super(mContext,atr){
        inflate2(R.layout.bbs_user_head_cell)
        initData()
        initViews()
        // This runs after inflate2, so R.id.img can be found; the !! throws if the layout has no
        // such view.
        ImageLoaderUtils.loadImageWithPlaceholder(findCachedViewById<RoundedImageView>(R.id.img)!!,url,R.mipmap.default_face)
    }

    fun initViews() {

    }

    fun initData(){

    }


    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    var TAG: String? = this.javaClass.simpleName
    private var viewCache: SparseArray<View?>? = null

    // 根据资源id来查找并缓存 view
    fun <T : View?> findCachedViewById(id: Int): T? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(id), this, changeQuickRedirect, false, 23425, arrayOf(Integer.TYPE), View::class.java)
        if (result.isSupported) {
            // A supported proxy result is returned directly and bypasses the cache.
            return result.result as T
        }
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var v: View? = viewCache!![id]
        // A null lookup is also stored, but only null is checked, so such an id is searched again
        // on each call.
        if (v == null) {
            v = findViewById(id)
            viewCache!!.put(id, v)
        }
        // The cast is unchecked, so asking for the wrong view type fails only where the caller
        // uses the result.
        return v as T
    }

}
