/*
 * A FrameLayout card inflates party_cell and fills it from one recommended party record each time
 * bind is called. bind shows or hides a marker strip and a circle label, sets topic text and cover
 * image, and builds a horizontal avatar row of up to five mic users that loads asynchronously. It
 * also wires a click handler that asks AutoPlayController to quit its channel before opening the
 * room, picks one of ten backgrounds from the position, and loads a mini game image in a
 * coroutine. Child views are looked up once and reused through a SparseArray keyed by view id.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.AutoPlayController
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MiniGameController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

class PartyCell(var mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {
    var TAG: String = javaClass.simpleName

    /**
     * Created on the first lookup and kept for the life of the cell, so repeated binds skip
     * findViewById.
     */
    private var viewCache: SparseArray<View>? = null

    /**
     * The first call for an id searches the hierarchy and stores the result, and later calls
     * return the stored view. An id that is not in the layout stores null, is searched again next
     * time, and makes the final !! throw.
     */
    fun findViewCached(viewId: Int): View {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view: View? = viewCache!!.get(viewId)
        if (view == null) {
            view = findViewById(viewId)
            viewCache!!.put(viewId, view)
        }
        return view!!
    }

    /**
     * The layout is inflated before initView and initListener run, so those hooks can find child
     * views.
     */
    init {
        inflate2(this, R.layout.party_cell)

        initView()
        initListener()
    }

    fun initData() {

    }

    fun initListener() {

    }

    fun initView() {

    }

    fun bind(
            info: UuVoiceCard.UU_RecommendPartyInfo,
            bean2: UuCommon.UU_CircleInfo? = null,
            pos: Int,
            type: Int,
            iparty: SliderMarker,
            mdosp: Int,
            hasMarker: Boolean,
            markerPos: Int = 0,
            fromType: PartyCellType
    ) {
        // The bottom view shows only when a marker exists, markerPos is positive and this item
        // sits just before it. For example, markerPos 4 shows it at pos 3 only.
        if (hasMarker) {
            if (markerPos > 0 && pos == markerPos - 1) {
                isShown(findViewCached(R.id.bottomview))
            } else {
                isGone(findViewCached(R.id.bottomview))
            }
        } else {
            isGone(findViewCached(R.id.bottomview))
        }

        // Both circle views are hidden first so a reused cell drops the previous item's circle.
        // They reappear only when the metadata flag is on and bean2 is present.
        isGone((findViewCached(R.id.circle) as TextView))
        isGone((findViewCached(R.id.cntCircle) as ConstraintLayout))

        if (MetaDataController.instance().isShowCircle() && bean2 != null){
            isShown((findViewCached(R.id.cntCircle) as ConstraintLayout));
            isShown((findViewCached(R.id.circle) as TextView));
            (findViewCached(R.id.circle) as TextView).text = "圈子：" + bean2.circleName;
        }

        // An empty topic name clears the text instead of leaving stale text from an earlier bind.
        if (info.channelLite.topicTypeName.length > 0) {
            (findViewCached(R.id.topicTitle) as TextView).text = "#" + info.channelLite.topicTypeName
        } else {
            (findViewCached(R.id.topicTitle) as TextView).text = ""
        }

        // image
        if (info.channelLite.channelImg.isNullOrEmpty()) {
            (findViewCached(R.id.imgPartyOwner) as RoundedImageView).setImageResource(R.mipmap.default_face)
        } else {
            // The loader gets the small-image form of the URL made by StringUtils.toSmallImg.
            ImageLoaderUtils.loadImage(findViewCached(R.id.imgPartyOwner) as RoundedImageView,
                    StringUtils.toSmallImg(info.channelLite.channelImg))
        }

        // title
        info.channelLite?.topicContent?.let { (findViewCached(R.id.topicDesc) as TextView).text = it }

        // A new adapter is built on every bind, so avatars from a previous item are never reused.
        if (info.micUidList != null && info.micUidList.isNotEmpty()) {
            val mAdapter = object : BaseQuickAdapter<UuCommon.UU_UserLiteInfo, BaseViewHolder>(R.layout.activity_base_layout) {
                override fun convert(holder: BaseViewHolder, item: UuCommon.UU_UserLiteInfo) {
                    // indexOf compares by equality, so duplicate users resolve to the first
                    // match's position.
                    var index = data.indexOf(item)

                    ImageLoader2.loadImage(item.urlImg, holder.getView(R.id.head), R.drawable.default_all_user,
                            R.drawable.default_all_user)

                    // Every avatar except the last gets a right margin of -6 dp converted to
                    // pixels, which overlaps its neighbour. The last one gets no margin.
                    if (index == data.size - 1) {
                        setMargins2(holder.itemView, 0, 0, 0, 0)
                    } else {
                        val left = -6f
                        val leftDp = DensityUtils.toPxFloat(left)
                        setMargins2(holder.itemView, 0, 0, leftDp.toInt(), 0)
                    }

                }
            }

            var linearLayoutManager: WrapContentLinearLayoutManager = WrapContentLinearLayoutManager(mContext, WrapContentLinearLayoutManager.HORIZONTAL, false)
            // Reverse layout with stack-from-end makes the row fill from the right edge, with the
            // first user rightmost.
            linearLayoutManager.setReverseLayout(true)
            linearLayoutManager.setStackFromEnd(true)

            (findViewCached(R.id.recyclerView) as RecyclerView).apply {
                layoutManager = linearLayoutManager
                adapter = mAdapter
            }

            // The callback can arrive after the cell has been rebound. Results are pushed onto the
            // main thread and an empty result leaves the list unset. For example, 7 users are cut
            // to the first 5.
            UserInfoStashController.instance.getUserInfoFromCacheOrReq(info.micUidList.toList()) {
                if (!it.isNullOrEmpty()) {
                    onMainThread(this) {
                        // show at most five mic users
                        if (it.size > 5) {
                            mAdapter.setList(it.subList(0, 5).toMutableList())
                        } else {
                            mAdapter.setList(it)
                        }

                    }
                }
            }
        } else {
            (findViewCached(R.id.recyclerView) as RecyclerView).adapter = null
        }

        (findViewCached(R.id.bodyLayout) as ConstraintLayout).setPreventClickListener {
            // The event is posted before the channel quit starts, and the room opens only from the
            // quit callback.
            EventBusHelper.post(OP.MarkerThirty())
            AutoPlayController.instance.quitChannel(TAG + " bodyLayout click") {
                // After a 50 ms delay on the main thread, a second event is posted and the room is
                // opened with source value 3.
                onMainThreadDelay(this@PartyCell, 50) {
                    EventBusHelper.post(OP.MarkerThirtyThree())
                    ChannelController.instance().gotoRoom(info.channelLite, mContext, 3)
                }
            }
        }

        // Recommend shifts the index by one, so pos 1 and 11 both map to party_bg_1. Other types
        // use pos directly: pos 12 gives 2, which maps to party_bg_3.
        val diff: Int = when (fromType) {
            PartyCellType.Recommend -> {
                (pos - 1) % 10
            }
            else -> {
                pos % 10
            }
        }

        // A negative diff, such as Recommend at pos 0 giving -1, matches no branch and keeps the
        // background the view already had.
        when (diff) {
            0 -> (findViewCached(R.id.bodyLayout) as ConstraintLayout).background = AppHelper.getDrawable(R.drawable.party_bg_1)
            1 -> (findViewCached(R.id.bodyLayout) as ConstraintLayout).background = AppHelper.getDrawable(R.drawable.party_bg_2)
            2 -> (findViewCached(R.id.bodyLayout) as ConstraintLayout).background = AppHelper.getDrawable(R.drawable.party_bg_3)
            3 -> (findViewCached(R.id.bodyLayout) as ConstraintLayout).background = AppHelper.getDrawable(R.drawable.party_bg_4)
            4 -> (findViewCached(R.id.bodyLayout) as ConstraintLayout).background = AppHelper.getDrawable(R.drawable.party_bg_5)
            5 -> (findViewCached(R.id.bodyLayout) as ConstraintLayout).background = AppHelper.getDrawable(R.drawable.party_bg_6)
            6 -> (findViewCached(R.id.bodyLayout) as ConstraintLayout).background = AppHelper.getDrawable(R.drawable.party_bg_7)
            7 -> (findViewCached(R.id.bodyLayout) as ConstraintLayout).background = AppHelper.getDrawable(R.drawable.party_bg_8)
            8 -> (findViewCached(R.id.bodyLayout) as ConstraintLayout).background = AppHelper.getDrawable(R.drawable.party_bg_9)
            9 -> (findViewCached(R.id.bodyLayout) as ConstraintLayout).background = AppHelper.getDrawable(R.drawable.party_bg_10)
        }

        // The URL lookup runs inside doLaunch tied to mContext. A null or blank URL hides the
        // image view rather than keeping the last one.
        doLaunch(mContext) {
            val url = MiniGameController.instance.getGameImageUrl(info.gameTemplateId, MiniGameController.defaultPlatform())
            val iv = (findViewCached(R.id.iv_minigame_url) as ImageView)
            if (!url.isNullOrBlank()){
                isShown(iv)
                ImageLoaderUtils.loadImage(iv, url)
            } else {
                isHidden(iv)
            }
        }
    }

    /**
     * Margins change only when the view's params are MarginLayoutParams, and nothing happens
     * otherwise. requestLayout makes the new margins take effect on the next layout pass.
     */
    private fun setMargins2(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }

    /**
     * Chooses how bind derives the background index, and only Recommend applies the one-position
     * shift.
     */
    enum class PartyCellType {
        Party,
        Recommend,
        Topic
    }
}
