/*
 * Shows one category of a user's gift wall as a grid, or an empty-state cell when that category
 * has no gifts. The constructor inflates the layout, sets the empty text and adapter, then looks
 * up a GiftWallViewModel scoped to the hosting activity and keyed by uid. Each time the model's
 * loaded value emits, the page picks its list by giftType again and rebinds.
 */
package com.welvevia.view.giftwall

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.observe
import com.welvevia.R
import com.welvevia.view.GiftPannel.ReceivedGiftAdapter
import com.welvevia.widget.GridViewWithHeaderAndFooter
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.base.view.onMainThread

class GiftWallPage(context: Context, private val giftType: Int = 0, private val uid:Int = 0, atr: AttributeSet? = null) : FrameLayout(context, atr) {

    private var viewModel: GiftWallViewModel? = null
    private var adapter: ReceivedGiftAdapter? = null

    init {
        inflate2(R.layout.layout_gift_wall_page)
        initView()
        initData()
    }


    private fun initData() {
        // viewModel is still null at this point, so this first pass always shows the empty cell
        // until loaded emits.
        bindGiftList()
        // The context must be an AppCompatActivity or the cast throws; the "uid$uid" key makes
        // every page built for the same uid in one activity share a single model and its lists.
        viewModel = ViewModelProvider(context as AppCompatActivity).get("uid$uid", GiftWallViewModel::class.java)
        viewModel?.loaded?.observe(context as AppCompatActivity) {
            onMainThread { bindGiftList() }
        }
    }


    private fun bindGiftList() {
        // giftType 0 to 3 select the model's typed lists; any other value shows sourceGifts.
        showGiftList(when (giftType) {
            0 -> viewModel?.gifts0
            1 -> viewModel?.gifts1
            2 -> viewModel?.gifts2
            3 -> viewModel?.gifts3
            else -> viewModel?.sourceGifts
        })
    }


    private fun showGiftList(list: List<UuGift.UU_GiftInfoInWall>?) {
        if (list.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.emptyCell).isVisible()
            findViewById<GridViewWithHeaderAndFooter>(R.id.gv_gift_wall_page).isGone()
        } else {
            findViewById<GridViewWithHeaderAndFooter>(R.id.gv_gift_wall_page).isVisible()
            findViewById<RelativeLayout>(R.id.emptyCell).isGone()

            // Only a non-empty list reaches the adapter, so an empty result hides the grid but
            // leaves its previous gifts in the adapter.
            adapter?.setGifts(list)
        }
    }


    private fun initView() {
        findViewById<TextView>(R.id.tv_empty_desc).text = when (giftType){
            0 -> "暂无经典礼物"
            1 -> "暂无贵族礼物"
            2 -> "暂无魔法礼物"
            3 -> "暂无抓二坑礼物"
            else -> "暂无特殊礼物"
        }
        adapter = ReceivedGiftAdapter()
        findViewById<GridViewWithHeaderAndFooter>(R.id.gv_gift_wall_page).adapter = adapter
    }

}
