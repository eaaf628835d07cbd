/*
 * Renders a shared-circle message, binding the member count, name, owner line and two images from
 * ImMsgShareCircle content; a tap on the card opens the circle's detail screen. onBind stores the
 * content in `circle`, and the click listener from init reads it, so a holder that has not been
 * bound ignores taps. View lookups go through getViewById, which caches results by id in a
 * SparseArray built on first use over itemView. Each entry point defers first to PatchProxy and
 * returns early when it reports support.
 */
package com.welvevia.viewholder

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.controller.MetaDataController
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgShareCircle
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.view.RoundedImageView
import kotlinx.android.extensions.LayoutContainer

class ImCircleShareViewHolder(view: View) : ImUserViewHolder(view), LayoutContainer {
    override val containerView: View?
        get() = itemView

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val shareLayout = itemView.findViewById<View>(R.id.shareLayout)
    /**
     * Replaced on every bind; both the click listener and the text and image bindings read it.
     */
    private var circle: ImMsgShareCircle? = null
    private var viewCache: SparseArray<View?>? = null

    init {
        shareLayout.setPreventClickListener {
            if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 37042, arrayOf(View::class.java), Void.TYPE).isSupported) {
                return@setPreventClickListener
            }
            circle?.let {
                // When the MetaDataController flag is off, the tap shows a fixed toast and does
                // not navigate.
                if (MetaDataController.getInstance().isShowCircle) {
                    // Passing CircleFrom.CircleImShare.ordinal sends the enum's position, so
                    // reordering CircleFrom changes the value the detail screen receives.
                    CircleDetailActivity.launch(itemView.context, circle!!.circle_id, DorratroAnalyticsConstant.CircleFrom.CircleImShare.ordinal)
                } else {
                    ToastUtils.Instance.showToast("系统升级维护中，暂不可使用")
                }
            }
        }
    }

    override fun onBind(item: ImMsg) {
        if (PatchProxy.proxy(arrayOf<Any>(item), this, changeQuickRedirect, false, 37039, arrayOf(ImMsg::class.java), Void.TYPE).isSupported) {
            return
        }

        super.onBind(item)

        // item.content must be an ImMsgShareCircle; any other type throws ClassCastException.
        circle = item.content as ImMsgShareCircle
        //群成员
        getViewById<TextView>(R.id.tv_circle_member).setText("${circle!!.circle_member_num} 圈友")
        //圈名
        getViewById<TextView>(R.id.tvCircleName).setText(circle!!.circle_name)
        //圈主
        if (circle!!.circle_owner_name.isNotEmpty()) {
            getViewById<TextView>(R.id.tvCircleOwner).setText("圈主：${circle!!.circle_owner_name}")
        } else {
            // The owner line is cleared explicitly because a recycled holder would otherwise keep
            // the previous circle's owner text.
            getViewById<TextView>(R.id.tvCircleOwner).setText("")
        }


        // Both image views load the same circle_img with the same placeholder.
        getViewById<RoundedImageView>(R.id.circleImage).let {
            ImageLoaderUtils.loadImageWithPlaceholder(it, circle!!.circle_img, R.drawable.slog_quanzi_default_bg)
        }

        getViewById<RoundedImageView>(R.id.smallCircleImg).let {
            ImageLoaderUtils.loadImageWithPlaceholder(it, circle!!.circle_img, R.drawable.slog_quanzi_default_bg)
        }
    }

    // Looks up a view of the container, caching the result by id
    fun <T : View?> getViewById(viewId: Int): T {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(viewId)), this, changeQuickRedirect, false, 37040, arrayOf(Integer.TYPE), View::class.java)
        if (proxy.isSupported) {
            return proxy.result as T
        }
        // The cache is created on the first lookup and reused for the holder's lifetime.
        val cache = viewCache ?: SparseArray<View?>().also { viewCache = it }

        var view: View? = cache.get(viewId)
        // On a miss the view is searched under itemView and stored; a null result is stored too,
        // so that id is searched again on the next call.
        if (view == null) {
            val container = containerView ?: return null as T
            view = container.findViewById(viewId)
            cache.put(viewId, view)
        }
        return view as T
    }
}
