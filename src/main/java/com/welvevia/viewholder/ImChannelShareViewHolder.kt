/*
 * Renders a shared-channel message in an IM list, and a tap on the share card opens that channel's
 * room. onBind stores the bound ImMsgShare in `share`, and the click listener set up in init reads
 * it later, so taps before any bind do nothing. Views are looked up through getViewById, which
 * caches them by id in a SparseArray built on first use over itemView. Each entry point first asks
 * PatchProxy, and when it reports the call as supported the rest of the body is skipped.
 */
package com.welvevia.viewholder

import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.isActivityTop
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgShare
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.view.RoundedImageView
import kotlinx.android.extensions.LayoutContainer

class ImChannelShareViewHolder(view: View) : ImUserViewHolder(view), LayoutContainer {
    override val containerView: View?
        get() = itemView

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val shareLayout = itemView.findViewById<View>(R.id.shareLayout)
    private var share: ImMsgShare? = null
    /**
     * Maps view id to the view found under containerView; a lookup that found nothing is stored as
     * null and so is retried on the next call.
     */
    private var viewCache: SparseArray<View?>? = null

    init {
        shareLayout.setPreventClickListener {
            if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 37038, arrayOf(View::class.java), Void.TYPE).isSupported) {
                return@setPreventClickListener
            }
            share?.let {
                // The room starts only when isActivityTop reports true for the share layout;
                // otherwise the tap is ignored.
                if (shareLayout.isActivityTop()) {
                    RoomDispatcher.startRoom(itemView.context, it.channelId, false, true, 2)
                }
            }
        }
        // Title and subtitle are fixed resources, so they are set once per holder rather than on
        // every bind.
        getViewById<TextView>(R.id.shareContent).setText(R.string.im_share_title)
        getViewById<TextView>(R.id.tip).setText(R.string.im_share_subtitle)
    }

    override fun onBind(item: ImMsg) {
        if (PatchProxy.proxy(arrayOf<Any>(item), this, changeQuickRedirect, false, 37035, arrayOf(ImMsg::class.java), Void.TYPE).isSupported) {
            return
        }

        super.onBind(item)
        // item.content must be an ImMsgShare; any other type throws ClassCastException here.
        val data = item.content as ImMsgShare
        share = data
        val round = itemView.context.resources.getDimensionPixelSize(R.dimen.im_channel_share_icon_round)
        // TextUtils.isEmpty is true for null as well as empty, so both cases pass an empty string
        // to the loader along with the default_img placeholder.
        val icon = if (TextUtils.isEmpty(data.imageUrl)) "" else data.imageUrl
        ImageLoaderUtils.loadImageWithPlaceholder(getViewById<RoundedImageView>(R.id.shareImage), icon, R.drawable.default_img)
    }

    // Looks up a view of the container, caching the result by id
    fun <T : View?> getViewById(id: Int): T {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(id)), this, changeQuickRedirect, false, 37036, arrayOf(Integer.TYPE), View::class.java)
        if (proxy.isSupported) {
            return proxy.result as T
        }
        val cache = viewCache ?: SparseArray<View?>().also { viewCache = it }
        var view: View? = cache.get(id)
        // Example: the first call for R.id.tip misses the cache, finds the view and stores it, and
        // a later call returns the stored view without searching.
        if (view == null) {
            val container = containerView ?: return null as T
            view = container.findViewById(id)
            cache.put(id, view)
        }
        return view as T
    }
}
