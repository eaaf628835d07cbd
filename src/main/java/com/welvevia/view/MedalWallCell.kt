/*
 * Shows a user's medal wall: a count line, a horizontal strip of up to three medal icons, and an
 * empty state, with a tap that opens a Flutter page for the same uid. A caller passes a uid to
 * updateUid, which stores it for the click handler and starts loadMedalWall. That method fetches
 * the metadata for item type 10 and the user's items of that type, and joins them by itemId. It
 * keeps only entries whose expiredTime is above zero and sorts them newest first by mtime. The
 * first three icons go to the adapter.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elroro.FlutterPage
import com.dorratro.base.extensions.hide
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.databinding.MedalWallCellBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.FlutterBoostHelper
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.homePage.MePageHeadCell
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuItemServer
import java.util.LinkedHashMap

class MedalWallCell(var mContext: Context, attributeSet: AttributeSet?) : FrameLayout(mContext, attributeSet) {
    /**
     * Every non-expired medal the user holds, paired with its metadata, newest first; rebuilt from
     * scratch on each load.
     */
    var itemInfoExList: MutableList<MePageHeadCell.SlogItem> = arrayListOf()
    /**
     * The adapter's data: metadata of at most the first three entries of itemInfoExList.
     */
    var showItemInfoList: MutableList<UuItem.UU_ItemMetaInfo> = arrayListOf()//展示图片的勋章墙
    private var adapter: BaseQuickAdapter<UuItem.UU_ItemMetaInfo, BaseViewHolder>? = null
    /**
     * Stays 0 until updateUid runs, so a tap before that opens the page with uid 0.
     */
    var mUid: Int = 0
    private val viewBindingDelegate = ViewBindingDelegate { group ->
        MedalWallCellBinding.inflate(group.layoutInflater, this, true)
    }
    private val viewBinding by viewBindingDelegate

    companion object {
        /** The influence value last fetched for the profile shown (PersonalHeadCell sets it). */
        var influenceValue: Int = 0
    }

    init {
        // Reading the binding inflates medal_wall_cell into this cell (once).
        viewBinding.root
        // Both setup calls touch views in the binding, so they must run after the inflation above.
        initGiftRecycler()
        setClickListener()
    }

    fun updateUid(uid: Int) {
        this.mUid = uid
        loadMedalWall(uid)
    }

    private fun setClickListener() {
        viewBinding.clickView.setPreventClickListener {
            openMedalPage()
        }
    }


    private fun openMedalPage() {
        // Writes false under the tip key suffixed with the current user's uid, which may differ
        // from mUid, before the page opens.
        SpUtils.getDefault().putBoolean2(SpUtils.circlesNotShowModelTipKey + UserController.getInstance().userInfo?.uid, false)
        val params = LinkedHashMap<String, Any>()
        params["uid"] = mUid
        // The page receives mUid under "uid".
        FlutterBoostHelper.openPage(mContext, FlutterPage.SlogModelPage, params,0 )
    }


    /**
     * Each row loads the item icon with the host prefix added, showing a placeholder until it
     * arrives.
     */
    private fun initGiftRecycler() {
        adapter = object : BaseQuickAdapter<UuItem.UU_ItemMetaInfo, BaseViewHolder>(R.layout.gift_wall_item) {
            override fun convert(holder: BaseViewHolder, item: UuItem.UU_ItemMetaInfo) {
                Log.e("MedalWallCell", item.itemIcon.addHost().toString())
                ImageLoader.with(context).loadDrawable(item.itemIcon.addHost())
                        .placeholder(R.drawable.default_img_roomcover)
                        .into(holder.getView<ImageView>(com.shengdao.R.id.img))
            }
        }
        viewBinding.medalRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.medalRv.adapter = adapter
    }

    private fun loadMedalWall(uid: Int) {
        doLaunch(this) {
            val allItemRsp = UuItemServer.getItemTypeMetaDataReq(10)
            val ids = intArrayOf(10)
            SDLog.e(this::class.java.simpleName, "---=" + ids[0] + "---")
            val rsp = UuItemServer.getUserItemReq(ids, uid)
            // Both lists are cleared before any response data is read. If no container of type 10
            // comes back, the adapter receives an empty list and no views change visibility.
            itemInfoExList.clear()
            showItemInfoList.clear()
            rsp.userItemContainerList.forEach { uuItemContainer ->
                if (uuItemContainer.itemContainerType == 10) {
                    // An empty container shows the empty state with a count of 0, but leaves the
                    // cell's own visibility unchanged.
                    if (uuItemContainer.userItemList.isEmpty()) {
                        viewBinding.giftNum.text = "共点亮了0个勋章"
                        viewBinding.rlEmpty.show()
                        viewBinding.medalRv.hide()

                    } else {
                        // Only this branch makes the whole cell visible.
                        this@MedalWallCell.show()
                        viewBinding.rlEmpty.hide()
                        viewBinding.medalRv.show()
                        // Nested loop join: a user item matching several metadata entries with the
                        // same itemId is added once per match.
                        uuItemContainer.userItemList.forEach { userItemInfo ->
                            allItemRsp.metaItemList.forEach { itemInfo ->
                                if (userItemInfo.itemId == itemInfo.itemId && userItemInfo.expiredTime > 0) {//勋章过期后不展示
                                    val it = MePageHeadCell.SlogItem()
                                    it.itemMetaInfo = itemInfo
                                    it.userItemInfo = userItemInfo
                                    itemInfoExList.add(it)
                                }
                            }
                        }
                        SDLog.e("MedalWallCell", itemInfoExList.size.toString())
                        if (itemInfoExList.size > 1) {
                            // Example: five medals with mtime 5, 9, 1, 7, 3 sort to 9, 7, 5, 3, 1.
                            // Icons for 9, 7 and 5 are shown, and the count reads 5.
                            itemInfoExList.sortByDescending { it.userItemInfo?.mtime }
                        }
                        itemInfoExList.forEach {
                            if (showItemInfoList.size < 3) {
                                if (it.itemMetaInfo != null) {
                                    showItemInfoList.add(it.itemMetaInfo!!)
                                }
                            }

                        }
                        // The count covers all joined medals, not just the three shown.
                        viewBinding.giftNum.text = "共点亮了${itemInfoExList.size}个勋章"
                    }
                }
            }
            // Runs once after every container is processed.
            adapter?.setList(showItemInfoList)
        }
    }

}
