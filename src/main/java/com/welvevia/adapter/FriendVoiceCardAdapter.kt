/*
 * Feeds a RecyclerView with a user's posts from bbsList, then one footer row, or a single
 * empty-state row when there are no posts. getItemViewType picks row types 4 (empty), 5 (post) and
 * 6 (footer) from bbsList, userSlogCount, footerCount and whether userInfo is set, and
 * getItemCount must agree with it. Binding pulls FriendVoiceCardViewModel and FriendSlogViewModel
 * from mContext, which must be a ViewModelStoreOwner. Each post bind starts IO requests for a star
 * rank and for circle info. Their results reach the cell on the main thread, and only if isBoundTo
 * shows the holder still holds that post.
 */
package com.welvevia.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.shengdao.R
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.DensityUtils
import com.welvevia.view.VoiceCardView
import com.welvevia.view.homePage.ListFooterCell
import com.welvevia.view.homePage.MeSlogEmptyCell
import com.welvevia.view.homePage.UserSlogItemCell
import com.welvevia.view.homePage.VoiceCardEmptyCell
import com.welvevia.view.slog.PersonalHeadCell
import com.welvevia.viewmodel.FriendSlogViewModel
import com.welvevia.viewmodel.FriendVoiceCardViewModel
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.widget.ViewHolder
import com.rennonix.happy.hclibrary.TtConfig
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_BbsInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfo
import kotlinx.coroutines.launch

class FriendVoiceCardAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**设计这个属性是为了判断是否是从首页来的，如果是首页来的则点击back键要回首页给下,从别的地方进来的点击后不对关闭本页面*/
    var fromHome: Boolean = false

    /**
     * When null, an empty list gives zero or one row by showEmptyState and userSlogCount is
     * ignored; its uid feeds the empty cell and the post loading.
     */
    var userInfo: UU_UserLiteInfo? = null

    //这个属性是当语音卡片加载不出来的时候，需要展示语音卡片无内容状态
    var showEmptyState: Boolean = false

    //用于判断是否是正在加载更多的状态
    var loadingMore: Boolean = false

    /**点击返回的时候需要回到首页*/
    var backNeedToHome: Boolean = false

    /**
     * Handed to each post's SlogItemModel through setPosition.
     */
    var sourceType: Int = 1

    /**
     * Fixed at 1; added to the row count and used to place the footer at the last position.
     */
    private val footerCount = 1

    /**
     * Extra rows counted only while userInfo is set; they sit between the posts and the footer and
     * bind as type 4.
     */
    var userSlogCount = 0

    /**
     * Posts for rows 0 until size; isBoundTo checks finished requests against it.
     */
    var bbsList: MutableList<UU_BbsInfo> = mutableListOf()

    /**
     * Posts whose bbsId is in this list are marked pinned when bound.
     */
    var bbsIdList: List<Long> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            2 -> {
                // Type 2 is a card whose height comes from MetaDataController, with 20dp margins
                // at start, end and bottom.
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MetaDataController.getInstance().friendCardImgHeight.toInt())
                val margin = DensityUtils.dpToPx(parent.context, 20f)
                layoutParams.marginStart = margin
                layoutParams.marginEnd = margin
                layoutParams.bottomMargin = margin
                val cardView = VoiceCardView(parent.context)
                cardView.layoutParams = layoutParams
                return FriendVoiceCardViewHolder(cardView)

            }
            3 -> {
                val layout = LinearLayout(parent.context)
                layout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(parent.context, 43f))
                return FriendVoiceCardViewHolder(layout)
            }
            4 -> {
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The uid is read when the cell is created, so a later userInfo change does not
                // reach cells already made.
                val slogEmpty = MeSlogEmptyCell(parent.context, null, userInfo?.uid)
                slogEmpty.layoutParams = layoutParams
                return ViewHolder(slogEmpty)
            }
            5 -> {
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val personalHead = UserSlogItemCell(parent.context)
                personalHead.layoutParams = layoutParams
                return ViewHolder(personalHead)
            }
            1 -> {
                val personalHead = PersonalHeadCell(mContext)
                // fromHome and backNeedToHome are copied once at creation; later changes to the
                // fields don't reach this cell.
                personalHead.fromHome = fromHome
                personalHead.backNeedTohome = backNeedToHome
                val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.bottomMargin = DensityUtils.dpToPx(parent.context, 15f)
                personalHead.layoutParams = layoutParams
                return ViewHolder(personalHead)
            }
            6 -> {
                val footer = ListFooterCell(mContext, ListFooterCell.getSeparateType())
                val separate = footer.findViewById<TextView>(R.id.separate)
                // The footer's separator is hidden; only its tips text is set later, in
                // onBindViewHolder.
                separate.visibility = View.GONE
                return ViewHolder(footer)
            }
            else -> {
                return ViewHolder(VoiceCardEmptyCell(parent.context))
            }
        }
    }

    /**
     * Must match getItemViewType. Example: no user, no posts and showEmptyState false give 0 rows;
     * a user with no posts gives 1 empty row; a user with 3 posts and userSlogCount 2 gives 6
     * rows.
     */
    override fun getItemCount(): Int {
        return if (userInfo == null) {
            if (bbsList.isEmpty()) {
                if (showEmptyState) 1 else 0
            } else {
                footerCount + bbsList.size
            }
        } else {
            if (bbsList.isEmpty()) {
                1
            } else {
                bbsList.size +userSlogCount + footerCount
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {

            1 -> {
                val headCell = holder.itemView is PersonalHeadCell
            }
            4 -> {
                val emptyCell = holder.itemView
                if (emptyCell is MeSlogEmptyCell) {
                    // mContext must be a ViewModelStoreOwner or this cast throws. The ViewModel
                    // comes from that owner, so every bind reads the same instance. While it is
                    // loading the cell keeps its loading animation; once loading is over (false
                    // or null) the cell switches to its empty view.
                    val loadState = (mContext as ViewModelStoreOwner).run {
                        val friendVoiceCardViewModel = ViewModelProvider(this).get(FriendVoiceCardViewModel::class.java)
                        friendVoiceCardViewModel.loadingState.value
                    }
                    if (loadState != true) {
                        emptyCell.refresh(OP.UidEmptyFlag(userInfo?.uid ?: 0, true))
                    }
                }
            }
            5 -> {
                if (holder.itemView is UserSlogItemCell) {
                    val cell = holder.itemView as UserSlogItemCell
                    // Each bind of a post row asks FriendSlogViewModel to load more posts for the
                    // user in viewModelScope, so the job outlives this row's views. Inside apply,
                    // bbsList is the ViewModel's LiveData, not this adapter's list; a true result
                    // posts a newly sorted copy to it.
                    val friendViewModel = (mContext as ViewModelStoreOwner).run {
                        ViewModelProvider(this).get(FriendSlogViewModel::class.java)
                    }.apply {
                        viewModelScope.launch {
                            this@FriendVoiceCardAdapter.userInfo?.let {
                                val result = initOrLoadMorePersionSlog(it.uid, false)
                                if (result == true) {
                                    bbsList.postValue(sortedBbsList().toMutableList())
                                }
                            }
                        }
                    }

                    // Guards against a bbsList that no longer covers this position; then nothing
                    // is bound.
                    if (bbsList.size > position && position >= 0) {
                        val sLogViewModel = SLogViewModel.SlogItemModel(bbsList[position])
                        sLogViewModel.setUserInfo(userInfo)
                        sLogViewModel.setPosition(sourceType)
                        val bbsId = sLogViewModel.getBbsInfo().bbsId

                        //获取标星信息
                        holder.itemView.doIOLaunch {
                            // Fetches the period rank for this one post off the main thread. A
                            // non-zero ret swaps in an empty map, so no flag is set or shown.
                            val periodHotIdResult = UuBbsServer.batchGetPeriodHotIdByBbsIdReq(longArrayOf(bbsId))
                            if (periodHotIdResult.baseRsp.ret != 0) {
                                periodHotIdResult.periodHotIdBbs = HashMap()
                            }
                            try {
                                val periodHotIdBbs = periodHotIdResult.periodHotIdBbs
                                if (periodHotIdBbs != null) {
                                    periodHotIdBbs[bbsId]?.let {
                                        val sortIndex = it.toInt()
                                        sLogViewModel.setSortIndex(sortIndex)
                                        // The holder may have been recycled for another post while
                                        // the request ran, so the flag is drawn only if isBoundTo
                                        // still matches bbsId.
                                        cell.post {
                                            if (isBoundTo(holder, bbsId)) {
                                                cell.showWeeklyFlag(sortIndex)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Errors are logged. They are rethrown only in inner (debug)
                                // builds.
                                SDLog.e(TAG, e)
                                if (TtConfig.isDebug()) {
                                    throw e
                                }
                            }
                        }

                        //获取群信息
                        val circleId = sLogViewModel.getBbsInfo().circleId
                        // A circleId of 0 or less clears the circle view. Otherwise only the first
                        // returned circle is shown, and an empty reply leaves the view cleared.
                        if (circleId > 0) {
                            // Clears any circle left from the view's previous post before the
                            // request returns.
                            cell.showCircle(null)
                            holder.itemView.doIOLaunch {
                                // The Long circleId is narrowed to Int for the request.
                                val batchGetCircleInfoResult = UuBbsServer.batchGetCircleInfoReq(intArrayOf(circleId.toInt()))
                                val circleInfos = batchGetCircleInfoResult.infoList
                                if (!circleInfos.isNullOrEmpty()) {
                                    val circleInfo = circleInfos.first()
                                    sLogViewModel.setCircleInfo(circleInfo)
                                    cell.post {
                                        if (isBoundTo(holder, bbsId)) {
                                            cell.showCircle(circleInfo)
                                        }
                                    }
                                }
                            }
                        } else {
                            cell.showCircle(null)
                        }
                        if (bbsIdList.contains(sLogViewModel.getBbsInfo().bbsId)) {
                            sLogViewModel.setPinned(true)
                        }
                        // Binds after the pin flag is set; the star rank and circle info may land
                        // on sLogViewModel later, from the IO jobs.
                        cell.bindData(sLogViewModel, PersonalHomePageActivity::class.java.name)
                    }
                }
            }
            6 -> {
                if (holder.itemView is ListFooterCell) {
                    val friendVoiceCardViewModel = (mContext as ViewModelStoreOwner).run {
                        ViewModelProvider(this).get(FriendVoiceCardViewModel::class.java)
                    }
                    // While loadingState is true, the footer tip follows allEnd. When it is false
                    // or null, the tip is always shown.
                    if (friendVoiceCardViewModel.loadingState.value == true) {
                        val friendViewModel = (mContext as ViewModelStoreOwner).run {
                            ViewModelProvider(this).get(FriendSlogViewModel::class.java)
                        }
                        val listFooterCell = holder.itemView as ListFooterCell
                        listFooterCell.setTipsVisible(friendViewModel.allEnd)
                    } else {
                        (holder.itemView as ListFooterCell).setTipsVisible(true)
                    }
                }
            }
        }
    }

    // 4：空状态，5：动态条目，6：列表底部
    override fun getItemViewType(position: Int): Int {
        // The footer is the last row, at bbsList.size + userSlogCount + footerCount - 1. Example:
        // 3 posts and userSlogCount 0 put the footer at 3. The footer test runs before the
        // item test.
        userInfo?.run {
            if (bbsList.size > 0 && bbsList.size + userSlogCount + footerCount - 1 == position && footerCount > 0) {
                return 6
            }
            if (bbsList.size > 0 && position < bbsList.size) {
                return 5
            }
            // With a user set, every position that is neither a post nor the footer is type 4.
            // Example: 3 posts and userSlogCount 2 make positions 3 and 4 type 4, with the footer
            // at 5; with no posts, position 0 is type 4.
            return 4
        }
        // Without a user, the footer sits right after the posts and userSlogCount is not counted.
        if (bbsList.size > 0 && bbsList.size + footerCount - 1 == position && footerCount > 0) {
            return 6
        }
        if (bbsList.size > 0 && position < bbsList.size) {
            return 5
        }
        return 4
    }

    /**
     * Compares by bbsId, not by position. Example: a holder recycled to another post, or one whose
     * adapterPosition is -1 after removal, gives false, since the bbsId differs or getOrNull
     * yields null.
     */
    private fun isBoundTo(holder: RecyclerView.ViewHolder, bbsId: Long): Boolean {
        return bbsList.getOrNull(holder.adapterPosition)?.bbsId == bbsId
    }

    companion object {
        private const val TAG: String = "FriendVoiceCardAdapter"
    }

}
