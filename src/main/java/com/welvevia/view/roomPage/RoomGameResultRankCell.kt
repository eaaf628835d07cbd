/*
 * Shows a vertically scrolling rank list of mini-game results, one row per result, with a follow
 * button for other users. setData copies the results, builds a fresh adapter over the shared
 * results list, then asks UserController for the follow status of every listed uid except the
 * current user's. The answer fills likeStatus, and a full refresh redraws the rows. bindRankItem
 * reads likeStatus to style each follow button, and likeUser writes status 1 into it after a
 * successful follow so the row turns grey on the next refresh.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.adapter.BaseDataAdapter
import com.welvevia.controller.UserController
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.viewmodel.ChatFollowViewModel
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.ArrayList

class RoomGameResultRankCell @JvmOverloads constructor(mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {

    /**
     * Rebuilt on every setData call; it always reads the same results list, so clearing and
     * refilling that list changes what it shows.
     */
    private var adapter: BaseDataAdapter<UuCommon.UU_MiniGameResult>? = null
    /**
     * Created lazily by findCachedView and filled one view id at a time.
     */
    private var viewCache: SparseArray<View>? = null
    var TAG: String? = this::class.java.simpleName
    private val results = mutableListOf<UuCommon.UU_MiniGameResult>()
    private var unit = ""
    /**
     * Maps a user uid to the follow status from the server. Rows whose uid has no entry hide the
     * follow button.
     */
    private val likeStatus = mutableMapOf<Int, Int>()

    init {
        inflate2(this, R.layout.room_game_rank)
        adjustRankHeight()
        init()
    }


    /**
     * Shrinks the rank panel only on short screens: with a 640dp screen, the panel becomes 640 -
     * 235 = 405dp tall, and screens of 700dp or more keep the layout height.
     */
    private fun adjustRankHeight() {
        val screenHeight = DensityUtils.getScreenHeight(context)
        if (screenHeight < 700.dpToPxInt()) {
            findViewById<LinearLayout>(R.id.lRankRoot).layoutParams.height =
                    screenHeight - 235.dpToPxInt()
        }

    }

    fun init() {

    }

    /**
     * The list is copied, so later changes to the caller's list do not reach the adapter.
     */
    fun setData(list: List<UuCommon.UU_MiniGameResult>, unit: String) {
        results.clear()
        results.addAll(list)
        this.unit = unit
        findViewById<RecyclerView>(R.id.rvGameResultRank).layoutManager =
                LinearLayoutManager(context, LinearLayout.VERTICAL, false)
        adapter = createVipAdapter()
        findViewById<RecyclerView>(R.id.rvGameResultRank).adapter = adapter
        // likeStatus is replaced only when the callback gets a non-null map, and the code is not
        // checked. The refresh is posted to the main thread, so the callback thread does not
        // matter.
        UserController.instance.reqGetLikeStatusReq(getAllUserId().toList()) { hashMap, code ->
            hashMap?.let {
                this.likeStatus.clear()
                this.likeStatus.putAll(it)
                onMainThread {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Leaves out the current user, so the status request asks only about other players.
     */
    private fun getAllUserId(): MutableList<Int> {
        return ArrayList<Int>().apply {
            results.forEach {
                val uid = it.userInfo.uid
                if (uid != UserController.instance.userInfo?.uid) {
                    this.add(it.userInfo.uid)
                }
            }
        }
    }

    private fun createVipAdapter(): BaseDataAdapter<UuCommon.UU_MiniGameResult> {
        return BaseDataAdapter.AdapterBuilder<UuCommon.UU_MiniGameResult>()
                .setData(results).setLayout(R.layout.item_game_user)
                .onBind { view, data, postion ->
                    bindRankItem(view, data, postion)
                }.onItemClick { view, data, p ->

                }.build()
    }

    /**
     * Rows are recycled, so every view this method touches is set on each branch, or a reused row
     * would keep an old badge, background or label.
     */
    private fun bindRankItem(view: View, data: UuCommon.UU_MiniGameResult, p: Int) {
        // Positions 0 to 2 get medal images. Later rows show a 1-based number, so p = 3 displays
        // "4".
        when (p) {
            0 -> {
                view.findViewById<ImageView>(R.id.ivRank).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tvRank).visibility = View.GONE
                view.findViewById<ImageView>(R.id.ivRank)
                        .setImageResource(R.drawable.room_game_no1)
            }
            1 -> {
                view.findViewById<ImageView>(R.id.ivRank).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tvRank).visibility = View.GONE
                view.findViewById<ImageView>(R.id.ivRank)
                        .setImageResource(R.drawable.room_game_no2)
            }
            2 -> {
                view.findViewById<ImageView>(R.id.ivRank).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tvRank).visibility = View.GONE
                view.findViewById<ImageView>(R.id.ivRank)
                        .setImageResource(R.drawable.room_game_no3)
            }
            else -> {
                view.findViewById<ImageView>(R.id.ivRank).visibility = View.GONE
                view.findViewById<TextView>(R.id.tvRank).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tvRank).text = "${p + 1}"
            }
        }
        // The white reset comes before the current-user check, which is what clears the highlight
        // from a recycled row.
        view.findViewById<RelativeLayout>(R.id.llItemRoot)
                .setBackgroundColor(AppHelper.getColor(R.color.white))
        val userInfo = data.userInfo
        val header = userInfo.urlImg
        ImageLoaderUtils.loadImageWithPlaceholder(
                view.findViewById<RoundedImageView>(R.id.imgUser),
                header, R.mipmap.default_face
        )
        // A sex value of 2 gets the pink avatar border, and any other value gets blue.
        if (2 == userInfo.sex) {
            view.findViewById<RoundedImageView>(R.id.imgUser).
                    setBorderColor(AppHelper.getColor(R.color.red_FF65B2))
        } else {
            view.findViewById<RoundedImageView>(R.id.imgUser).
                    setBorderColor(AppHelper.getColor(R.color.blue_4470FE))
        }
        view.findViewById<TextView>(R.id.tvNick).text = userInfo.nickName
        // Blanked when there is no description, so a recycled row does not show another user's
        // text.
        if (data.userDesc.isNotNullOrEmpty())
            view.findViewById<TextView>(R.id.tvScore).text = data.userDesc
        else
            view.findViewById<TextView>(R.id.tvScore).text = ""

        if (userInfo.uid == UserController.instance.userInfo?.uid) {
            view.findViewById<RelativeLayout>(R.id.llItemRoot)
                    .setBackgroundColor(AppHelper.getColor(R.color.f5f5fc_color))
        }
        if (likeStatus[userInfo.uid] != null) {
            view.findViewById<TextView>(R.id.tvFollow).visibility = View.VISIBLE
            val status = likeStatus[userInfo.uid]
            // Statuses 1 and 3 both show the already-followed style. Any other value shows the
            // follow prompt.
            if (status == 1 || status == 3) {
                view.findViewById<TextView>(R.id.tvFollow)
                        .text = context.getText(R.string.has_like)
                view.findViewById<TextView>(R.id.tvFollow)
                        .setTextColor(AppHelper.getColor(R.color.gay_D4D3DD))
                view.findViewById<TextView>(R.id.tvFollow)
                        .setBackgroundResource(R.drawable.shape_gay_d4d3dd_12)
            } else {
                view.findViewById<TextView>(R.id.tvFollow)
                        .text = context.getText(R.string.follow)
                view.findViewById<TextView>(R.id.tvFollow)
                        .setTextColor(AppHelper.getColor(R.color.blue_7E7EFF))
                view.findViewById<TextView>(R.id.tvFollow)
                        .setBackgroundResource(R.drawable.shape_blue_7e7eff_12)
            }
        } else {
            view.findViewById<TextView>(R.id.tvFollow).visibility = View.GONE
        }
        // The listener is set for every row, even hidden buttons. likeUser repeats the status
        // check, so taps on followed users do nothing.
        view.findViewById<TextView>(R.id.tvFollow).setOnClickListener {
            likeUser(userInfo.uid)
        }
    }

    private fun likeUser(target: Int) {
        // Only follow users whose like status is known and not yet followed
        var canLike = false
        if (likeStatus[target] != null) {
            val status = likeStatus[target]
            if (status != 1 && status != 3) {
                canLike = true
            }
        }
        if (canLike) {
            // Only a result code of 0 marks the user as followed. Other codes leave likeStatus and
            // the button unchanged.
            ChatFollowViewModel.getInstance().follow(target, true) { code, err ->
                if (code == 0) {
                    likeStatus[target] = 1
                    onMainThread {
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Caches the result of findViewById by id. A lookup that finds nothing stores null, so it is
     * tried again on the next call.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }

        var view: View? = viewCache?.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache?.put(id, view)
        }

        return view
    }
}
