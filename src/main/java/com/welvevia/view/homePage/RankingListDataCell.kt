/*
 * Shows one ranking entry as a card about half the screen wide: it inflates its layout once, binds
 * a RankInfo's label and its first channel's image, and opens a Flutter ranking page when the
 * background is tapped. Views are looked up through a lazily built id cache, and the click handler
 * reads the RankInfo stored by bindData, so a tap before binding does nothing.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewmodel.TabIndexViewModel
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.view.RoundedImageView

class RankingListDataCell @JvmOverloads constructor(
    mContext: Context,
    atr: AttributeSet? = null
) : FrameLayout(mContext, atr) {

    var TAG: String? = javaClass.simpleName
    var mRankInfo: RankingListPage.RankInfo? = null

    //--------------------------------布局中的View--------------------------------

    init {
        inflate2(this, R.layout.cell_ranking_list_data)
        val cst = findCachedView(R.id.rootLayout) as ConstraintLayout
        // Two cards share the screen width: each is half of it minus 22.5 dp, so on a 1080-pixel
        // screen at density 3 a card is 540 minus about 67 pixels.
        cst.layoutParams.width = DisplayUtils.getScreenWidth(context) / 2 - DensityUtils.dp2px(mContext, 22.5f)
        init()
        setClick()
    }

    fun init() {
        //初始化
    }

    fun setClick() {
        (findCachedView(R.id.imgBg) as RoundedImageView).setDebounceClickListener {
            val info = mRankInfo
            if (info != null) {
                val labelId = info.label.labelId
                // The page opens only when the tab index holds extra labels; labelId and date type
                // 0 are passed as its arguments.
                if (TabIndexViewModel.getTabIndex().extraLabels != null) {
                    FlutterBoostHelper.openPage(
                        context, FlutterPage.ChannelRankPage,
                        mutableMapOf(
                            "toLabelId" to labelId,
                            "initialDateType" to 0
                        )
                    )
                }
            }

        }
    }

    fun bindData(lite: RankingListPage.RankInfo) {
        mRankInfo = lite

        (findCachedView(R.id.imgIcon) as RoundedImageView).setImageResource(R.color.dark_703ABA)
        val channels = lite.channelInfo
        if (channels?.isNullOrEmpty() == false) {
            val iconUrl = channels.first().channelInfo.channelImg

            if (iconUrl?.isEmpty() == false) {
                ImageLoader2.loadImage(
                    context,
                    findCachedView(R.id.imgIcon) as ImageView,
                    channels.first().channelInfo.channelImg,
                    R.color.dark_703ABA
                )
            }
        }

        val label = lite.label
        (findCachedView(R.id.tvTitle) as TextView).text = label.labelName + "榜"
        ImageLoader2.loadImage(
            context,
            findCachedView(R.id.imgBg) as ImageView,
            label.labelImg
        )
    }

    //--------------------------------布局中的View--------------------------------
    //View复用，避免重复调用findViewById
    private var viewCache: SparseArray<View>? = null
    fun findCachedView(id: Int): View? {
        if (viewCache == null)
            viewCache = SparseArray()
        // A null from findViewById is stored too, but SparseArray.get returns null for it, so a
        // missing id is searched again on every call.
        val value = viewCache!!.get(id)
        return if (value != null) value else {
            val v = findViewById<View>(id)
            viewCache!!.put(id, v)
            v
        }
    }

}
