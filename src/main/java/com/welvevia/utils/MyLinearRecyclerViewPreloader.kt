/*
 * Connects Glide's ListPreloader to a RecyclerView. The preloader is wrapped in
 * MyLinearRecyclerScrollListener, and every scroll event is passed to it so that images ahead of
 * the visible rows can be requested. Each scroll also posts to SLogViewModel.emptyLive whether the
 * list has moved more than 170dp from the top. Only onScrolled is overridden, so scroll-state
 * changes never reach the preloader.
 */
package com.welvevia.utils

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.viewmodel.SLogViewModel

class MyLinearRecyclerViewPreloader<T>(requestManager: RequestManager, preloadModelProvider: ListPreloader.PreloadModelProvider<T>,
                                       preloadDimensionProvider: ListPreloader.PreloadSizeProvider<T>, maxPreload:Int) : RecyclerView.OnScrollListener() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val scrollListener:MyLinearRecyclerScrollListener

    init {
        val proxyList = ListPreloader(requestManager, preloadModelProvider, preloadDimensionProvider, maxPreload)
        this.scrollListener = MyLinearRecyclerScrollListener(proxyList)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val recyclerViewClass = RecyclerView::class.java
        val cls = Integer.TYPE

        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(recyclerView,Integer.valueOf(dx),Integer.valueOf(dy)),this,changeQuickRedirect,false,22664
            ,arrayOf<Class<*>>(recyclerViewClass,cls,cls),Void.TYPE)
        if (patchProxyResult.isSupported){

        }else{
            this.scrollListener.onScrolled(recyclerView, dx, dy);
            // computeVerticalScrollOffset gives the pixels scrolled from the top and is compared
            // with 170dp converted to pixels. postValue delivers the flag to observers on the main
            // thread and is called on every scroll, even when the value has not changed.
            val isShow =  recyclerView.computeVerticalScrollOffset() > DensityUtils.dp2px(recyclerView.context, 170f)
            SLogViewModel.instance.emptyLive.postValue(isShow)
        }

    }
}
