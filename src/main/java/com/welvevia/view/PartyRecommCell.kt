/*
 * A FrameLayout that shows a horizontal strip of recommended party rooms, fed from the recommCells
 * cache held by the SLogViewModel singleton. The constructor takes PartyViewModel from the host
 * BaseActivity, registers the view as a lifecycle observer and an EventBus subscriber, inflates
 * its layout and builds the adapter. Detaching from the window unregisters it from EventBus. Items
 * reach the adapter through bind(), through RecommCellListHolder events and through
 * setRecommendList. Tapping an item opens that room through RoomDispatcher.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorratro.base.extensions.fitSystemBars
import com.shengdao.R as ShengdaoR
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.addObserver
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.viewmodel.PartyViewModel
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.viewmodel.TabIndexViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The context is cast to BaseActivity in init, so any other Context type throws a
 * ClassCastException during construction.
 */
class PartyRecommCell(var mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr),
    LifecycleObserver {

    /**
     * Null until setupRecycler runs in init, which is why every caller reaches it with a safe
     * call.
     */
    var mAdapter: BaseQuickAdapter<RecommendDataInfoEx, BaseViewHolder>? = null
    lateinit var mViewModel: PartyViewModel

    /**
     * Resolved only on first access, against the same activity-scoped ViewModelStore as
     * mViewModel.
     */
    private val mTabIndexViewModel: TabIndexViewModel by lazy {
        ViewModelProvider(context as BaseActivity).get(TabIndexViewModel::class.java)
    }
    var job: Job? = null
    /**
     * Order matters: the layout must be inflated before setupRecycler, because setupRecycler looks
     * up recommRecycleView by id.
     */
    init {
        mViewModel = ViewModelProvider(context as BaseActivity).get(PartyViewModel::class.java)
        mContext.addObserver(this)
        inflate2(R.layout.partyrecommlayout)
        EventBusHelper.registerIfNeeded(this)
        setupRecycler()
        fitSystemBars()


    }

    /**
     * No threadMode is given, so this runs on the posting thread. It only reloads the singleton
     * cache on a coroutine and does not touch the adapter.
     */
    @Subscribe
    fun refreshData(op: OP.RefreshRecommEvent) {
        //重新拉列表
        mContext.doIOLaunch {
            SLogViewModel.getInstance().loadSlogs()
        }

    }


    /**
     * Runs on the main thread because it changes views. Null or empty lists, or a hidden channel,
     * are ignored, so this never hides the cell or clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateList(op: OP.RecommCellListHolder) {
        if (op.recommCells?.isNotEmpty() == true && !MetaDataController.getInstance().isHideChannel) {
            show()
            mAdapter?.setList(op.recommCells)
        }
    }


    // Loads the list when nothing is cached and no load is running, otherwise shows the cached list
    fun bind() {
        // For example, with an empty cache while isPartyMenLoading is true, the else branch finds
        // nothing to show and the cell waits for a RecommCellListHolder event.
        if (SLogViewModel.getInstance().recommCells.isEmpty() && !SLogViewModel.getInstance().isPartyMenLoading) {
            mContext.doIOLaunch {
                SLogViewModel.getInstance().loadSlogs()
                withIO {
                    if (SLogViewModel.getInstance().recommCells.isNotEmpty()) {

                        show()
                    }
                    mAdapter?.setList(SLogViewModel.getInstance().recommCells)
                }
            }
        } else {
            if (SLogViewModel.getInstance().recommCells.isNotEmpty()) {
                if (SLogViewModel.getInstance().recommCells.isNotEmpty() && !MetaDataController.getInstance().isHideChannel) {
                    show()
                }
                mAdapter?.setList(SLogViewModel.getInstance().recommCells)
            }
        }

    }

    /**
     * Replaces the adapter data directly without calling show(), so a cell that was never shown
     * stays hidden.
     */
    fun setRecommendList(recommendStartInfoEx: List<RecommendDataInfoEx>) {
        mAdapter?.setList(recommendStartInfoEx)
    }

    /**
     * Maps the five known label names to short status text. Any other name, including the "其他"
     * fallback passed from convert, yields "其他".
     */
    fun getLabelText(labelName: String): String {
        var stutasText = ""
        when (labelName) {
            "点唱" -> { stutasText = "点唱"
            }

            "电台" -> { stutasText = "FM"
            }

            "踢保" -> { stutasText = "甩雷"
            }
            "相亲牵手" -> { stutasText = "牵手"
            }

            "男生女生" -> { stutasText = "互动"
            }
            else -> {
                stutasText = "其他"
            }
        }
        return stutasText
    }
    private fun setupRecycler(){

        findViewById<RecyclerView>(R.id.recommRecycleView).layoutManager =
            WrapContentLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

        mAdapter = object : BaseQuickAdapter<RecommendDataInfoEx, BaseViewHolder>(R.layout.partyrecomm_item) {
            override fun convert(holder: BaseViewHolder, item: RecommendDataInfoEx) {



                // A null userInfo or a null urlImg hands ImageLoader2 an empty string.
                ImageLoader2.load(mContext, holder.getView(ShengdaoR.id.img), item.userInfo?.urlImg ?: "")
                // Only sex == 1 picks the man icon. Every other value, including a null userInfo,
                // picks the girl icon.
                val sex = if (item.userInfo?.sex == 1) R.drawable.interestcard_icon_man else R.drawable.interestcard_icon_girl

                // When gameFlag is 1, the fixed game icon is loaded at 13dp square and the text
                // comes from getLabelText. Any other flag falls through to the status-based
                // branches.
                if (item.gameFlag == 1) {
                    var stutasText = getLabelText(item.labelName ?: "其他")
                    holder.setImageResource(ShengdaoR.id.sex, sex)
                            .setText(R.id.gameStutas, stutasText)
                    ImageLoader2.load(
                            mContext,
                            holder.getView(R.id.gameicon),
                            R.drawable.icon_game_yl,
                            dpToPxInt(13),
                            dpToPxInt(13),
                            R.drawable.icon_game_yl
                    )
                } else {
                    // If either imageUrl or gameStatus is missing, icon and text depend only on
                    // status: 5 gives the pia icon, and every other value gives the chat icon and
                    // text.
                    if (item.imageUrl.isNullOrEmpty() || item.gameStatus.isNullOrEmpty()) {
                        holder.setImageResource(ShengdaoR.id.sex, sex)
                        when (item.status) {
                            2, 3, 4 -> {
                                holder.setImageResource(R.id.gameicon, R.drawable.icon_game_xl)
                                        .setText(R.id.gameStutas, "在闲聊中")
                            }

                            5 -> {
                                holder.setImageResource(R.id.gameicon, R.drawable.icon_pia)
                                        .setText(R.id.gameStutas, "在pia戏中")
                            }
                            else -> {
                                holder.setImageResource(R.id.gameicon, R.drawable.icon_game_xl)
                                        .setText(R.id.gameStutas, "在闲聊中")
                            }
                        }
                    } else {
                        // When both imageUrl and gameStatus are present, statuses 2 to 4 still
                        // show the chat text, and other statuses show gameStatus. In every case,
                        // imageUrl is then loaded into gameicon, replacing the drawable set here.
                        when (item.status) {
                            2, 3, 4 -> {
                                holder.setImageResource(ShengdaoR.id.sex, sex)
                                holder.setImageResource(R.id.gameicon, R.drawable.icon_game_xl)
                                        .setText(R.id.gameStutas, "在闲聊中")
                            }
                            else -> holder.setImageResource(ShengdaoR.id.sex, sex)
                                    .setText(R.id.gameStutas, item.gameStatus ?: "在闲聊中")
                        }
                        ImageLoader2.load(mContext, holder.getView(R.id.gameicon), item.imageUrl
                                ?: "", R.drawable.icon_game_yl)
                    }

                }

                // Both branches set the visibility explicitly because view holders are reused. A
                // holder left visible by an earlier item would otherwise keep showing a stale
                // circle.
                if (!item.circleName.isNullOrEmpty() && MetaDataController.getInstance().isShowCircle()) {
                    holder.setVisible(R.id.layout_circle, true)
                    item.circleName?.let { holder.setText(R.id.txt_circle_name, it) }
                } else {
                    holder.setGone(R.id.layout_circle, true)
                }

            }


        }
        findViewById<RecyclerView>(R.id.recommRecycleView).addItemDecoration(RelationPageItemDecoration(mAdapter?.data?.size?.minus(1)))
        findViewById<RecyclerView>(R.id.recommRecycleView).adapter = mAdapter
        mAdapter?.let {
            // The clicked item is read back from the adapter data by position. uidList holds at
            // most one uid and is empty when userInfo is null.
            it.setOnItemClickListener(OnItemClickListener { adapter, _, position ->
                val data = adapter.data[position] as RecommendDataInfoEx
                val uidList = arrayListOf<String>()
                data.userInfo?.let { info -> uidList.add(info.uid.toString()) }
                RoomDispatcher.startRoom(
                    mContext,
                    data.roomType,
                    false,
                    true,
                    34,
                    uidList,
                )
            })
        }

    }


    /**
     * Balances the registerIfNeeded call made in init.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
        job?.cancel()
    }


    /**
     * A plain mutable holder with zero and null defaults. convert reads its label, circle, user,
     * game and status fields, and the click listener reads roomType and userInfo. position,
     * sortOrder and index are not read in this class.
     */
    class RecommendDataInfoEx() {
        var position: Int = 0
        var labelName: String? = null
        var circleName: String? = null
        var userInfo: UuCommon.UU_UserLiteInfo? = null
        var sortOrder = 0
        var gameStatus: String? = null
        var roomType: Int = 0
        var imageUrl: String? = null
        var gameFlag: Int = 0
        var status: Int = 0
        var index: Int = 0
    }
}
