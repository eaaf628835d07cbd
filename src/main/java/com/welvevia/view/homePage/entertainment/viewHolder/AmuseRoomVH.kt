/*
 * Binds one entertainment-room entry of a list: bindData takes an AmuseRoomEntity and fills the
 * lock mark, online animation and count, cover, name, category label, host and guest avatars and
 * PK icon, then calls resetDecor to lay out the border and badge images. Badge and avatar image
 * views are reused from one bind to the next, and any extras are hidden or removed so a reused
 * holder shows no stale images. The holder shares TabIndexViewModel with its activity, and
 * observers registered once per holder keep labelType current and redraw the label. Each method
 * first offers its call to PatchProxy through changeQuickRedirect and returns early when that
 * reports isSupported.
 */
package com.welvevia.view.homePage.entertainment.viewHolder

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MaterialController
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.loadDrawable
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.welvevia.view.homePage.entertainment.amuse.AmuseRoomEntity
import com.welvevia.view.recyclerView.AbsViewHolder
import com.welvevia.viewmodel.AmusePageViewModel
import com.welvevia.viewmodel.TabIndexViewModel
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.lang.ref.WeakReference

class AmuseRoomVH(context: Context,  itemView: View, amusePageViewModel: AmusePageViewModel) : AbsViewHolder(itemView) {
    private val TAG = javaClass.simpleName
    private val context: Context
    /**
     * Channel summary from the last bound item; updateLabel reads it, so it must be set before the
     * label is drawn.
     */
    private var channelLite: UuCommon.UU_ChannelLite? = null
    /**
     * Item of the latest bind; the click listener reads it at click time rather than capturing it.
     */
    private var roomItem: AmuseRoomEntity? = null


    /**
     * Weak references to avatar views by slot index, filled by getAvatarView; a cleared reference
     * causes that slot to be rebuilt.
     */
    private var decorViews: MutableList<WeakReference<RoundedImageView>> = arrayListOf()

    /**
     * Activity-scoped, so every holder in the same activity gets the same TabIndexViewModel;
     * viewContext must be a FragmentActivity or the cast throws.
     */
    private val tabIndexViewModel by lazy {
        ViewModelProviders.of(viewContext as FragmentActivity).get(TabIndexViewModel::class.java)
    }


    /**
     * Created on the first bind with a positive online count and kept for later binds, so the
     * frame animation is built at most once per holder.
     */
    private var onlineAnimation: FrameAnimation? = null

    /**
     * Guards bindObservers so LiveData observers are added once per holder, not once per bind.
     */
    private var observersBound = false

    val viewContext: Context
        get() = context


    /**
     * Must assign context before the labelType initializer below runs, because that initializer
     * touches the lazy tabIndexViewModel, which reads viewContext.
     */
    init {
        this.context = context

    }

    override fun bindData(position: Int, data: Any?, pK: Any?) {
        if (PatchProxy.proxy(arrayOf(position, data, pK),this,changeQuickRedirect,false,30685,
                arrayOf(Integer.TYPE,Any::class.java,Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null item leaves every view as it was from the previous bind.
        val item = data as AmuseRoomEntity?
        roomItem = item

        if (item != null) {
            val info: UuChannel.UU_MainPageInfo? = item.info
            if (info != null) {
                // Only logged; binding continues with whatever channelLite holds.
                val had_server_error = info.channelLite == null || info.channelLite.channelImg.isNullOrEmpty()
                if (had_server_error) {
                    SDLog.e(TAG, "UuChannel.UU_MainPageInfo had server error:$info")
                }
                channelLite = info.channelLite
                if (info.channelLite.isLock) {
                    itemView.findViewById<Group>(R.id.groupLock).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<Group>(R.id.groupLock).visibility = View.GONE
                }
                // With nobody online, the animation is stopped and the view gets the static
                // party_room_animation01 drawable, so no running frame is left behind.
                if (info.onlineCount > 0) {
                    if (onlineAnimation == null) {
                        onlineAnimation =
                            FrameAnimation(itemView.findViewById(R.id.onlineAnimation), FrameAnimRes.partyRoom, 100)
                    }
                    onlineAnimation?.start()
                } else {
                    onlineAnimation?.stop()
                    itemView.findViewById<ImageView>(R.id.onlineAnimation).setImageDrawable(
                        AppHelper.getDrawable(R.drawable.party_room_animation01)
                    )
                }
                // The text is the count followed by a fixed suffix, so 12 shows as "12" plus that
                // suffix.
                itemView.findViewById<TextView>(R.id.tvOnlineCount).text = "${info.onlineCount}人在线"
                ImageLoader.with(context).loadDrawable(info.channelLite.channelImg)
                    .placeholder(R.drawable.default_img).into(itemView.findViewById<RoundedImageView>(R.id.rivCover))
                itemView.findViewById<TextView>(R.id.tvRoomName).text = info.channelLite?.channelName
                updateLabel()
                updateAvatars(info)
                // Called on every bind; the observers are added only once, but the click listener
                // is replaced each time.
                bindObservers()
            }
            if (item.isOnPK) {
                itemView.findViewById<LottieAnimationView>(R.id.anim_pk_icon).show()
            } else {
                itemView.findViewById<LottieAnimationView>(R.id.anim_pk_icon).isGone()
            }
            // Runs even when info is null, so resetDecor can clear the border tag and hide
            // leftover badges.
            resetDecor(item.topList, item.info,item.newRecommendList)
        }
    }

    /**
     * Starts from the current tab index, or 100000 when none is set yet; the tabIndex observer
     * keeps it updated later.
     */
    private var labelType = tabIndexViewModel.tabIndex.value ?: 100000

    /**
     * decorCount counts badge views filled in lyRoomDecor in order: first the decor icon, then
     * either a hot-rank tag or a new-room tag. After that, every child at or beyond that count is
     * hidden.
     */
    private fun resetDecor(topList:List<Int>?, info: UuChannel.UU_MainPageInfo?,newRecommendList:List<Int>?) {
        if (PatchProxy.proxy(arrayOf(topList,info,newRecommendList),this,changeQuickRedirect,false,30686,
                arrayOf(List::class.java,UuChannel.UU_MainPageInfo::class.java,List::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        onMainThread {
            var decorCount = 0

            // The border starts hidden and is shown again only when a decor bitmap is applied or
            // the same decor URL is already in the tag.
            itemView.findViewById<RoundedImageView>(R.id.ivBorder).visibility = View.GONE
            if (info != null) {

                // Decor entries are keyed by channel id; only the first item id in the list is
                // looked up in the local metadata map.
                val decorInfo = ChannelController.getInstance().channelDecorItemMap[channelLite!!.channelId]
                if (decorInfo != null) {
                    val decorData = decorInfo.itemIdList.firstOrNull()?.let { MetaDataController.getInstance().itemMetaInfoLocalMap.get(it) }

                    if (decorData != null) {

                        if (decorData.itemIconExt2.isNotNullOrEmpty()) {
                            // The tag holds the URL last requested for this view; a matching tag
                            // means the border is already loaded, so the load is skipped.
                            if (decorData.itemIconExt2 != itemView.findViewById<RoundedImageView>(R.id.ivBorder).getTag(R.id.imgTag)) {
                                // The tag is written before the async load starts, so a bind that
                                // arrives during the load replaces it and the stale result is
                                // dropped by the check below.
                                itemView.findViewById<RoundedImageView>(R.id.ivBorder)
                                    .setTag(R.id.imgTag, decorData.itemIconExt2)

                                itemView.context.doIOLaunch {
                                    val bitmap: Bitmap? = MaterialController.getInstance().loadImage(decorData.itemIconExt2)

                                    withIO {
                                        if (bitmap != null && !bitmap.isRecycled) {
                                            // Only apply the border if the view still shows the same decor
                                            if (decorData.itemIconExt2 == itemView.findViewById<RoundedImageView>(R.id.ivBorder).getTag(
                                                    R.id.imgTag
                                                )
                                            ) {
                                                itemView.findViewById<RoundedImageView>(R.id.ivBorder).background = BitmapUtils.toDrawable(bitmap, itemView.context)
                                                itemView.findViewById<RoundedImageView>(R.id.ivBorder).visibility = View.VISIBLE
                                            }
                                        } else {
                                            // A missing or recycled bitmap clears the tag as well,
                                            // so the next bind with the same URL tries the load
                                            // again.
                                            itemView.findViewById<RoundedImageView>(R.id.ivBorder).background = null
                                            itemView.findViewById<RoundedImageView>(R.id.ivBorder).visibility = View.GONE
                                            itemView.findViewById<RoundedImageView>(R.id.ivBorder).setTag(R.id.imgTag,null)
                                        }
                                    }
                                }
                            } else {
                                itemView.findViewById<RoundedImageView>(R.id.ivBorder).visibility = View.VISIBLE
                            }
                        }

                        if (decorData.itemIconExt1.isNotNullOrEmpty()) {
                            val image = obtainDecorView(decorCount)
                            ImageLoaderUtils.loadImage(image, decorData.itemIconExt1)
                            decorCount++
                        }
                    } else {
                        // Clearing the tag means a later bind of the same decor will not skip the
                        // load and simply reuse a view that was hidden here.
                        itemView.findViewById<RoundedImageView>(R.id.ivBorder).setTag(R.id.imgTag, null)
                    }

                } else {
                    itemView.findViewById<RoundedImageView>(R.id.ivBorder).setTag(R.id.imgTag, null)
                }
                // Rank badges appear only when labelType is 100008. A channel at index 0 to 2 of
                // topList gets party_tag_hot1 to party_tag_hot3, found by resource name; e.g.
                // index 1 gives party_tag_hot2.
                if (labelType == 100008 && topList != null) {
                    val pos = topList.indexOf(info.channelLite?.channelId)
                    if (pos != -1 && pos in 0..2) {
                        val image = obtainDecorView(decorCount)
                        image.setImageResource(itemView.context.resources.getIdentifier("party_tag_hot${pos+1}", "drawable", itemView.context.packageName))
                        decorCount++
                    }else if (!newRecommendList.isNullOrEmpty()){
                        val newPos = newRecommendList.indexOf(info.channelLite?.channelId)
                        if (newPos != -1){
                            val image = obtainDecorView(decorCount)
                            image.setImageResource(R.drawable.party_tag_newroom)
                            decorCount++
                        }
                    }
                }
            } else {
                itemView.findViewById<RoundedImageView>(R.id.ivBorder).setTag(R.id.imgTag, null)
            }
            // Hide decor views left over from a previous binding
            if (itemView.findViewById<LinearLayout>(R.id.lyRoomDecor).childCount > decorCount) {
                for (index in itemView.findViewById<LinearLayout>(R.id.lyRoomDecor).childCount - 1 downTo  decorCount) {
                    itemView.findViewById<LinearLayout>(R.id.lyRoomDecor).getChildAt(index).visibility = View.GONE
                }
            }

        }
    }

    /**
     * Reuses the child at index and makes it visible again, or appends a new ImageView with wrap
     * width, full height and a 5dp left margin. Callers ask for indices in increasing order from
     * 0, so the new view lands at that index.
     */
    private fun obtainDecorView(index: Int): ImageView {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(index),this,changeQuickRedirect,false,30687, arrayOf(Integer.TYPE),ImageView::class.java)
        if (result.isSupported){
            return result.result as ImageView
        }
        val image: ImageView

        if (itemView.findViewById<LinearLayout>(R.id.lyRoomDecor).childCount > index) {
            image = itemView.findViewById<LinearLayout>(R.id.lyRoomDecor).getChildAt(index) as ImageView
            image.visibility = View.VISIBLE
        } else {
            image = ImageView(context)
            image.adjustViewBounds = true
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            params.leftMargin = dpToPxInt(5)
            itemView.findViewById<LinearLayout>(R.id.lyRoomDecor).addView(image, params)
        }
        return image
    }

    /**
     * Up to four avatars: the compere takes one slot when it has a nonzero uid and an image URL,
     * and guests fill the rest in list order. Example: compere plus 5 guests gives max 3, guests
     * 0..2, 4 URLs; no compere and 2 guests gives guests 0..1.
     */
    private fun updateAvatars(info: UuChannel.UU_MainPageInfo) {
        if (PatchProxy.proxy(arrayOf(info),this,changeQuickRedirect,false,30688, arrayOf(UuChannel.UU_MainPageInfo::class.java),Void.TYPE).isSupported){
            return
        }
        val urls = arrayListOf<String>()
        var max = 4
        if (info.compereInfo != null && info.compereInfo.uid != 0 && info.compereInfo.urlImg.isNotEmpty()) {
            urls.add(info.compereInfo.urlImg)
            max--
        }

        if (info.guestInfoList != null && info.guestInfoList.isNotEmpty()) {
            for (index in 0..(if (max < info.guestInfoList.size) max - 1 else info.guestInfoList.size - 1)) {
                urls.add(info.guestInfoList.get(index).urlImg)
            }
        }

        if (urls.isEmpty()) {
            // With no URLs all views are removed, but the views cached in decorViews can still be
            // reused by later binds.
            itemView.findViewById<LinearLayout>(R.id.lyAvatars).removeAllViews()
        } else {
            val imgSize = dpToPxInt(22)
            val imgWrap = LinearLayout.LayoutParams(imgSize, imgSize).apply {
                setMargins(0, 0, dpToPxInt(5), 0)
            }
            urls.forEachIndexed { queryIndex, url ->
                val image = getAvatarView(queryIndex)
                // A cached view may already be a child, so it is added only when it is not in the
                // layout.
                if (itemView.findViewById<LinearLayout>(R.id.lyAvatars).indexOfChild(image) == -1) {
                    itemView.findViewById<LinearLayout>(R.id.lyAvatars).addView(image, imgWrap)
                }
                ImageLoader.with(context).loadDrawable(url)
                    .placeholder(R.mipmap.default_face).into(image)
            }
            // Trims from the end; e.g. 4 children and 2 URLs removes the last two children.
            val childCount = itemView.findViewById<LinearLayout>(R.id.lyAvatars).childCount - urls.size
            if (childCount > 0) {
                for (i in 1..childCount) {
                    itemView.findViewById<LinearLayout>(R.id.lyAvatars).removeViewAt(itemView.findViewById<LinearLayout>(R.id.lyAvatars).childCount - 1)
                }
            }
        }
    }

    /**
     * Returns the cached view for the slot when its reference is still alive; otherwise it builds
     * an oval, center-cropped view and stores it at that slot, appending when the list is too
     * short.
     */
    fun getAvatarView(queryIndex: Int): RoundedImageView {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(queryIndex),this,changeQuickRedirect,false,30689, arrayOf(Integer.TYPE),RoundedImageView::class.java)
        if (result.isSupported){
            return result.result as RoundedImageView
        }
        if (queryIndex < decorViews.size && decorViews[queryIndex].get() != null) {
            return decorViews[queryIndex].get() as RoundedImageView
        } else {
            val image = RoundedImageView(context)
            image.setOval(true)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            if (decorViews.size <= queryIndex) {
                decorViews.add(WeakReference(image) as WeakReference<RoundedImageView>)
            } else {
                decorViews[queryIndex] = WeakReference(image)
            }
            return image
        }
    }

    private fun bindObservers() {
        if (PatchProxy.proxy(arrayOf(),this,changeQuickRedirect,false,30690,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Observers use the context as lifecycle owner, so they stay registered for as long as the
        // activity lives and then stop.
        if (!observersBound) {
            observersBound = true
            tabIndexViewModel.tabIndex.observe((context as BaseActivity), Observer {
                // Refreshes the label for any new index except 100000.
                labelType = it!!
                if (labelType != 100000){
                    updateLabel()
                }
            })
            tabIndexViewModel.labelWeights.observe(context, Observer<Array<UuCommon.UU_LabelWeight>> {
                // Label weights redraw the label only while labelType is 100000 or 100008.
                if (labelType == 100000 || 100008 == labelType)
                    updateLabel()
            })
        }

        itemView.setOnClickListener {
            if (AppHelper.isFastClickDefault()) return@setOnClickListener
            roomItem?.info?.let {
                // The value passed to gotoRoom is 13 under labelType 100008 and 4 otherwise; fast
                // repeat clicks are ignored.
                if (labelType == 100008){
                    ChannelController.getInstance().gotoRoom(it.channelLite, viewContext, 13)
                }else{
                    ChannelController.getInstance().gotoRoom(it.channelLite, viewContext, 4)
                }
            }

        }
    }

    /**
     * Sets the tag text and background from channelLite. Nothing happens until a bind has stored
     * channelLite, which matters because observers can call this before or between binds.
     */
    private fun updateLabel() {
        if (PatchProxy.proxy(arrayOf(),this,changeQuickRedirect,false,30691,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        channelLite?.let { channelLite ->
            val secondaryLabels = tabIndexViewModel.getSecondaryLabels()
            var labelName = "其他"
            // A classLabelId of 100000, or an empty label list, keeps the default text.
            if (channelLite.classLabelId != 100000 && !secondaryLabels.isNullOrEmpty()) {
                for (label in secondaryLabels) {
                    if (label.labelId == channelLite.classLabelId) {
                        labelName = label.labelName
                        break
                    }
                }
            }
            itemView.findViewById<TextView>(R.id.tvTag).text = labelName
            itemView.findViewById<Group>(R.id.groupLoveDate).visibility = View.GONE
            // The love-match group stays hidden unless the class label equals the configured
            // fallback code and loveMatchCount is above zero.
            if (channelLite.classLabelId == TtConfig.getFallbackCode()) {
                roomItem?.loveMatchCount?.let { loveMatchCount ->
                    val count = loveMatchCount.toInt()
                    if (count > 0) {
                        itemView.findViewById<TextView>(R.id.tvLoveDateCount).text = "已牵手：$count"
                        itemView.findViewById<Group>(R.id.groupLoveDate).visibility = View.VISIBLE
                    }
                }
            }
            val classLabelId = channelLite.classLabelId

            // The default text means no label matched, so the tab8 background is used and no
            // cLabels lookup is done.
            if (labelName == "其他"){
                itemView.findViewById<TextView>(R.id.tvTag).setBackgroundResource(R.drawable.shape_lineargradient_tab8_r10)
                return
            }

            var match = false
            // The background is chosen by position in this array, i goes to tab(i+1); e.g. 100001
            // is at index 2, giving shape_lineargradient_tab3_r10. Ids not in the array fall back
            // to tab0.
            val cLabels = arrayOf(100003,100002,100001,100004,100005,100007,100006)

            val pkn = itemView.context.packageName
            for (i in 0 until cLabels.size){
                if (cLabels[i] == classLabelId){
                    itemView.findViewById<TextView>(R.id.tvTag).setBackgroundResource(itemView.context.resources.getIdentifier("shape_lineargradient_tab${i+1}_r10", "drawable", pkn))
                    match = true
                    break
                }
            }
            if (!match){
                itemView.findViewById<TextView>(R.id.tvTag).setBackgroundResource(R.drawable.shape_lineargradient_tab0_r10)
            }
        }
    }

    companion object {
        /**
         * Exposed as a static field; every PatchProxy.proxy call in this class passes it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Layout that the item view of this holder is expected to be inflated from.
         */
        fun getLayoutId() = R.layout.item_amuse_room

    }


}
