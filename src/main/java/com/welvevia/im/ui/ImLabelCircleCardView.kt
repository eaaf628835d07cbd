/*
 * Fills a chat card with two horizontal rows about the other party of an ImMsg: their circles and
 * their recent posts. bind stores the message, resets the paging state and launches a coroutine
 * through doIOLaunch. That coroutine fetches both users' joined circles and picks the shared ones,
 * or else the other party's first ones. It then pages through the other party's posts with
 * initSlogInfo and getSlogInfo, which share slogOffset and slogEnd. Results reach the adapters in
 * runnables posted to layoutContent after 100 ms. setupRecyclers, called from init, sizes the
 * items once layoutContent has a width and wires the item clicks, and a click on the whole card
 * opens the other party's profile.
 */
package com.welvevia.im.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.adapter.ImCircleCardAdapter
import com.welvevia.adapter.ImSlogCardAdapter
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.BbsController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.data.ImMsg
import com.welvevia.databinding.ImLabelCardV2Binding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * The AttributeSet defaults to null, so the view can be built in code as well as inflated from
 * XML.
 */
class ImLabelCircleCardView constructor(val mContext :Context, atr :AttributeSet? = null)
    :FrameLayout(mContext,atr) {

    /**
     * Inflation attaches to this view (attachToParent is true), so the layout's views become
     * children of this FrameLayout.
     */
    private val viewBindingDelegate = ViewBindingDelegate { parent ->
        ImLabelCardV2Binding.inflate(LayoutInflaterProvider.from(parent), this, true)
    }
    private val viewBinding by viewBindingDelegate
    lateinit var mMsg:ImMsg
    /**
     * 55 dp is only the starting width the adapters are built with; setupRecyclers replaces it
     * once layoutContent is measured and passes it on through setItemWidth.
     */
    private var itemWidth = 55.dpToPxInt()
    private val circleAdapter = ImCircleCardAdapter(itemWidth)
    private val slogAdapter = ImSlogCardAdapter(itemWidth)

    init {
        setupRecyclers()
        bindClickToProfile()
    }
    /**
     * These fields are the paging cursor for posts: the offset for the next id-list request, and
     * whether paging has ended. bind resets both, so a reused view starts paging again from the
     * beginning.
     */
    var slogOffset = 0
    var slogEnd = false

    fun bind(msg :ImMsg) {
        mMsg = msg
        slogOffset = 0
        slogEnd = false
        doIOLaunch {
            // circleLis1Ids holds the other party's circle ids and circleLis2Ids the current
            // user's. Full infos are kept only for the other party, because every shared id also
            // appears in that list.
            val circleLis1Ids = mutableListOf<Int>()
            val circleLis2Ids = mutableListOf<Int>()
            val circleListAll = mutableListOf<UuCommon.UU_CircleInfo>()
            val circleTagList = mutableListOf<UuCommon.UU_CircleInfo>()

            // 获取对方加入的圈子列表
            val gotLis1 = UuBbsServer.getMyJoinedCircleReq(100, msg.toUid)
            if (gotLis1.baseRsp.ret==0){
                for (d in gotLis1.circleList)
                    circleLis1Ids.add(d.circleId)
                circleListAll.addAll(gotLis1.circleList)
            }
            // 获取自己加入的圈子列表
            val gotLis2 = UuBbsServer.getMyJoinedCircleReq(100, UserController.instance.getUserInfo()?.uid?:0)
            if (gotLis1.baseRsp.ret==0){
                for (d in gotLis2.circleList)
                    circleLis2Ids.add(d.circleId)
            }
            // intersect yields a set of the ids in both lists, keeping the order of the other
            // party's list.
            val crossCircles = circleLis1Ids intersect circleLis2Ids
            // 如果没有共同的圈子，显示对方加入的前四个
            if (crossCircles.isEmpty()){
                withIO{
                    if (circleListAll.isEmpty()) {
                        viewBinding.circleGroup.isGone()
                    } else {
                        // The update runs on the main thread after 100 ms. circleGroup is shown
                        // only when MetaDataController allows circles, but the title and list are
                        // set either way. At most four circles appear: for example, seven joined
                        // circles and none shared shows the first four of the other party's list.
                        viewBinding.layoutContent.postDelayed({
                            if (MetaDataController.instance.isShowCircle) {
                                viewBinding.circleGroup.show()
                            }
                            viewBinding.txtTitleCircle.text = "Ta混迹的圈子"
                            circleAdapter.setList(circleListAll.take(4))
                        }, 100)
                    }
                }
            }else{
            // 如果有共同的圈子
                for(id in crossCircles) {
                    // Each shared id came from circleLis1Ids, which was filled from the same
                    // response as circleListAll, so a match is present.
                    val data = circleListAll.first{
                        it.circleId==id
                    }
                    circleTagList.add(data)
                }
                withIO{
                    viewBinding.layoutContent.postDelayed({
                        if (MetaDataController.instance.isShowCircle) {
                            viewBinding.circleGroup.show()
                        }
                        viewBinding.txtTitleCircle.text = "我们共同的圈子"
                        circleAdapter.setList(circleTagList.take(4))
                    }, 100)
                }
            }
            // 个性签名动态

            val slogList = initSlogInfo(msg.toUid)
            if (slogList.isEmpty())
                withIO {
                    viewBinding.slogGroup.isGone()
                }else{
                    withIO{
                        viewBinding.slogGroup.show()
                        viewBinding.layoutContent.postDelayed({
                            // Only the first four collected posts are kept, then reordered newest
                            // first. Each page is already sorted, so this orders posts across
                            // pages. For example, page one yields times 300 and 100 and page two
                            // yields 200; take keeps 300, 100, 200, and sorting gives 300, 200,
                            // 100.
                            slogAdapter.setList(
                                slogList.take(4)
                                    .sortedWith { o1: UuCommon.UU_BbsInfo, o2: UuCommon.UU_BbsInfo ->
                                        compareValues(
                                            o2.createTime,
                                            o1.createTime
                                        )
                                    }
                            )
                        }, 100)
                    }
                }

            // This checks the RecyclerViews' own visibility at the point loading finishes, not
            // that of circleGroup or slogGroup.
            if (!viewBinding.recyclerViewCircle.isVisible &&!viewBinding.recyclerViewSlog.isVisible) {
                EventBusHelper.post(OP.PlaceholderY())
            }
        }
    }
    /**
     * This depends on getSlogInfo advancing slogOffset and setting slogEnd on every call. For
     * example, pages yielding 0, 2 and 3 posts stop after the third page, with five posts.
     */
    suspend fun initSlogInfo(uid :Int):MutableList<UuCommon.UU_BbsInfo>{
        val infoList = mutableListOf<UuCommon.UU_BbsInfo>()
        // Each page may add zero or several posts, so this stops only at four or more posts, when
        // the server reports the end or when a page request fails.
        while (infoList.size < 4 && !this.slogEnd){
            infoList.addAll(getSlogInfo(uid))
        }
        return infoList
    }

    /**
     * Requests one page of post ids starting at slogOffset, batch-loads their details, and returns
     * the posts that pass the filter, newest first.
     */
    suspend fun getSlogInfo(uid :Int):MutableList<UuCommon.UU_BbsInfo>{
        val infoList = mutableListOf<UuCommon.UU_BbsInfo>()
        val gotBbsIDs = BbsController.instance.reqGetBbsIdListReq(uid, slogOffset)

        // On a failed response the offset stays unchanged and paging ends.
        if(gotBbsIDs.baseRsp.ret != 0) {
            this.slogEnd = true
            return infoList
        }
        // Both cursor fields are updated before the empty-id check, so an empty page still moves
        // the offset on or ends paging.
        this.slogOffset = gotBbsIDs.nextOffset
        this.slogEnd = gotBbsIDs.isAllEnd
        val idsList = mutableListOf<Long>()
        idsList.addAll(gotBbsIDs.bbsIdList.toList())
        if (idsList.isEmpty()) return infoList
        // This is in seconds, matching createTime, which the age test divides by 86400.
        val currentTime = System.currentTimeMillis()/1000
        val gotBbsInfos = BbsController.instance.reqBatchGetBbsInfoReq(idsList)
        // If the detail request fails, this page's ids are dropped, and the offset has already
        // moved past them.
        if(gotBbsInfos.baseRsp.ret==0){
            val filtered =gotBbsInfos.infoList.filter{
                // A post passes only if its bbsType is one of the six listed values.
                if (it.bbsType != 3
                    && it.bbsType != 7
                    && it.bbsType != 5
                    && it.bbsType != 8
                    && it.bbsType != 4
                    && it.bbsType != 1)
                    return@filter false
                (currentTime - it.createTime)/(24*60*60) < 3 * 30
            }
            val sorted = filtered.sortedWith { o1: UuCommon.UU_BbsInfo, o2: UuCommon.UU_BbsInfo -> compareValues(
                o2.createTime,
                o1.createTime
            ) }
            infoList.addAll(sorted)
        }
        return infoList
    }

    fun setupRecyclers() {
        viewBinding.layoutContent.post {
            // post waits for layout so that the width is known. Item width is a quarter of what
            // remains after 100 dp: for a 1080 px width at 3x density, (1080 - 300) / 4 = 195 px.
            itemWidth = (viewBinding.layoutContent.width - 100.dpToPxInt()) / 4
            circleAdapter.setItemWidth(itemWidth)
            slogAdapter.setItemWidth(itemWidth)
            // The row height leaves 12 dp beyond the square item width.
            viewBinding.recyclerViewCircle.layoutParams.height = itemWidth + 12.dpToPxInt()
            viewBinding.recyclerViewCircle.layoutManager =
                WrapContentLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            // This gives 20 dp of right spacing to every item except the last, so the row ends
            // flush.
            viewBinding.recyclerViewCircle.addItemDecoration(object :
                RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val count = parent.adapter?.itemCount ?: 0
                    if (parent.getChildAdapterPosition(view) == count - 1) {
                        outRect.right = 0
                    } else {
                        outRect.right = 20.dpToPxInt()
                    }
                }
            })
            viewBinding.recyclerViewCircle.adapter = circleAdapter
            // A tap opens that circle's detail page, tagged with the CircleIMTA source for
            // analytics.
            circleAdapter.setOnItemClickListener { _, _, position ->
                CircleDetailActivity.launch(
                    context,
                    circleAdapter.getItem(position).circleId,
                    fromType = DorratroAnalyticsConstant.CircleFrom.CircleIMTA.ordinal
                )
            }

            // The post row gets the same height, spacing and horizontal layout as the circle row.
            viewBinding.recyclerViewSlog.layoutParams.height = itemWidth + 12.dpToPxInt()
            viewBinding.recyclerViewSlog.layoutManager =
                WrapContentLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            viewBinding.recyclerViewSlog.addItemDecoration(object :
                RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val count = parent.adapter?.itemCount ?: 0
                    if (parent.getChildAdapterPosition(view) == count - 1) {
                        outRect.right = 0
                    } else {
                        outRect.right = 20.dpToPxInt()
                    }
                }
            })
            viewBinding.recyclerViewSlog.adapter = slogAdapter
            // A tap opens the profile of the post's publisher, read from pubUid.
            slogAdapter.setOnItemClickListener { _, _, position ->
                PersonalHomePageActivity.start(
                    context,
                    slogAdapter.getItem(position).pubUid,
                    analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.IM.ordinal
                )
            }
        }
    }

    fun bindClickToProfile() {
        // A tap anywhere on the card opens the profile of toUid from the message stored by bind.
        setPreventClickListener {
            mMsg?.run {
                PersonalHomePageActivity.start(
                    context,
                    toUid, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.IM.ordinal)
            }
        }
    }
}
