/*
 * A list cell that inflates its layout on construction, then in bind fills avatar, signature and
 * display name from a ChatInfo and makes the whole cell clickable. A click opens a
 * ShareConfirmDialog carrying the share payloads that bind captured. Views are fetched by id
 * through findCachedView, which memoizes findViewById results. The cell gets a click listener only
 * once bind has run.
 */
package com.welvevia.view.share

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.data.ChatInfo
import com.welvevia.data.ImMsgH5Share
import com.welvevia.data.ImMsgImg
import com.welvevia.data.ImMsgShareCircle
import com.welvevia.data.ImMsgShareTopic
import com.welvevia.data.ImMsgSlogShare
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.view.RoundedImageView

class ShareItemCell constructor(mContext: Context, atr: AttributeSet? = null) :
        FrameLayout(mContext, atr) {
    var TAG = javaClass.simpleName
    /**
     * Lazily created map from view id to the view found for it, filled by findCachedView.
     */
    private var viewCache: SparseArray<View>? = null

    init {
        inflate2(R.layout.share_item_cell)
        initViews()
        initListeners()
    }

    fun initViews() {

    }

    fun initListeners() {

    }

    fun bind(info: ChatInfo,
              shareMsgContent: String,
              slogShare: ImMsgSlogShare?,
              h5Share: ImMsgH5Share?,
              circle: ImMsgShareCircle?,
              topic: ImMsgShareTopic?,
              img: ImMsgImg?) {
        // A null or empty avatar falls back to the bundled default image.
        if (info.avatar.isNullOrEmpty()) {
            (findCachedView(R.id.userImg) as RoundedImageView).setImageResource(R.drawable.default_all_user)
        } else {
            ImageLoaderUtils.loadImage(findCachedView(R.id.userImg) as RoundedImageView, info.avatar)
        }

        // The signature changes only when content is non-null, so a reused cell keeps its earlier
        // text otherwise.
        info.content?.let {
            (findCachedView(R.id.userSign) as TextView).text = it
        }
        // The display name is set later, inside the block launched by doLaunch, not during bind
        // itself.
        doLaunch {
            (findCachedView(R.id.userName) as TextView).text =
                    UserRemarkInfoController.instance.getShouldUseName(info.uid, info.name, 1, null)
        }
        // Replaces any earlier listener, so a click always uses the payloads from the latest bind.
        setOnClickListener(ShareClickListener(this, info,  shareMsgContent, slogShare, h5Share, circle, topic, img))
    }

    fun findCachedView(rId: Int): View? {
        if (null == viewCache) {
            viewCache = SparseArray()
        }
        var view: View? = viewCache!!.get(rId)
        // A missing id is stored as null and searched again on the next call, so only found views
        // are effectively cached.
        if (view == null) {
            view = findViewById(rId)
            viewCache!!.put(rId, view)
        }
        return view
    }

    class ShareClickListener(
            private val cell: ShareItemCell,
            private val info: ChatInfo,
            private val shareMsgContent: String,
            private val slogShare: ImMsgSlogShare?,
            private val h5Share: ImMsgH5Share?,
            private val circle: ImMsgShareCircle?,
            private val topic: ImMsgShareTopic?,
            private val img: ImMsgImg?
    ) :
            View.OnClickListener {
        override fun onClick(v: View?) {
            cell.doLaunch {
                // Falls back to info.name when no display name is resolved.
                ShareConfirmDialog(cell.context).bindShareContent(UserRemarkInfoController.instance.getShouldUseName(info.uid, info.name, 1, null) ?: info.name, info.uid, shareMsgContent, ImIndexPageViewModel.fromPageTab(info.pageTab), slogShare, h5Share, circle, topic, img)
            }
        }
    }
}
