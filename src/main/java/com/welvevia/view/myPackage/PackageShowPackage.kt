/*
 * Shows a grid of the current user's backpack items of one kind, chosen by packageType, and lets
 * the user turn an item on or off through PackageController. init sets up the header views and
 * grid columns for the type, builds the adapter, then loads the item list through getMicItemList
 * and fills the adapter on the main thread; for types 6 and 7 it also draws a preview line built
 * from the items whose itemStatus is 1. A click sends a status update request, and a reply for the
 * same item replaces that item's status, rebuilds the type 6 or 7 preview and redraws the grid.
 * updating blocks a second request while one is pending, selectable makes non-type-7 cells
 * highlight only selectedItem once any reply has come back, and trailCount, set by showUserTrail,
 * limits type 7 to five active items.
 */
package com.welvevia.view.myPackage

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.welvevia.R
import com.welvevia.adapter.CommonDataAdapter
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.PackageController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.happy.gift.SpanHelper
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.bubble_show_view.view.*

/**
 * 背包装扮物品的展示与选用
 */
class PackageShowPackage(val packageType: Int, val mContext: Context, attrs: AttributeSet? = null) : ShowPackageBase(mContext, attrs) {

    // Assigned in createAdapter, which init calls before the load callback uses it; any earlier
    // access throws UninitializedPropertyAccessException.
    private lateinit var adapter: CommonDataAdapter<UuItem.UU_UserItemInfo>

    // True from sending a status request until its reply arrives; a click in that window only
    // shows a toast.
    private var updating = false
    // The item the last reply marked with status 1; cleared when a reply returns status 0, and
    // read by the binder only once selectable is true.
    private var selectedItem: UuItem.UU_UserItemInfo? = null
    // Stays false until the first reply, so before that the selection marker follows each item's
    // itemStatus alone.
    private var selectable = false
    // Number of status-1 items counted by the last showUserTrail pass, capped at 5 for display;
    // the click handler compares it with 5.
    private var trailCount: Int = 0
    // Empty starting data for the builder; loaded items replace it through adapter.setData.
    private var userItems: List<UuItem.UU_UserItemInfo> = mutableListOf()
    // Active type 7 items: filled from the loaded list, then added to or removed from after each
    // reply, and passed to showUserTrail.
    private var selectedItems: MutableList<UuItem.UU_UserItemInfo> = mutableListOf()

    // The layout must be inflated first because init() reads the synthetic view properties of
    // bubble_show_view.
    init {
        inflate2(R.layout.bubble_show_view)
        init()
    }

    /**
     * 相关初始化
     */
    fun init() {
        // Defaults are three columns and the generic cell; type 8 switches to two columns with the
        // frame cell, and types 6 and 7 use the trail cell.
        var spanCount = 3
        var itemViewId = R.layout.package_item_cell

        // The header row is hidden by default and shown only for types 6 and 7.
        rl_dress_view.isGone()
        when (packageType) {
            1 -> {
                tv_empty_desc.text = "暂无麦位框\n可参与活动获得喔~"
            }

            6 -> {
                rl_dress_view.visible()
                user_img.visible()
                tv_user_name.visible()
                tv_trail_show.isGone()
                tv_trail_num.isGone()
                // Avatar and nickname are filled only when user info is present; otherwise the
                // views keep their layout defaults.
                val userInfo = UserController.getInstance().userInfo
                userInfo?.let {
                    val icon = it.imgUrl
                    ImageLoaderUtils.loadImageWithPlaceholder(user_img, icon, R.drawable.default_all_user)
                    tv_user_name.text = it.nickName
                }
                tv_show_title.text = "当前麦位标识展示"

                tv_empty_desc.text = "暂无尾灯\n可参与活动获得喔~"
                tv_empty_desc.text = "暂无麦位标识\n可参与活动获得喔~"
                itemViewId = R.layout.package_item_user_trail_cell
            }

            7 -> {
                rl_dress_view.visible()
                user_img.isGone()
                tv_user_name.isGone()
                tv_trail_show.visible()
                tv_trail_num.visible()
                val userInfo = UserController.getInstance().userInfo
                userInfo?.run {
                    tv_trail_show.text = this.nickName
                }
                // The counter starts at 0/5 until showUserTrail recounts it after the list loads.
                tv_trail_num.text = "尾灯数：0/5"
                tv_show_title.text = "当前尾灯展示"

                tv_empty_desc.text = "暂无尾灯\n可参与活动获得喔~"
                itemViewId = R.layout.package_item_user_trail_cell
            }

            8 -> {
                tv_empty_desc.text = "暂无资料卡边框\n可参与活动获得喔~"
                spanCount = 2
                itemViewId = R.layout.package_item_user_frame_cell
            }

            9 -> {
                tv_empty_desc.text = "暂无气泡\n可参与活动获得喔~"
            }
        }

        // The layout manager and adapter are attached before the load starts, so the callback's
        // adapter.setData updates the adapter the list already uses.
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        recyclerView.adapter = createAdapter(itemViewId)
        // 加载背包物品后刷新列表
        getMicItemList(packageType) { list ->
            onMainThread {
                // A null or empty list shows the empty cell with the text chosen above for this
                // type.
                if (list != null && list.size > 0) {
                    adapter.setData(list)
                    emptyCell.isGone()
                    if (packageType == 6) {
                        showUserMicTagShow(list)
                    } else if (packageType == 7) {
                        // Appends every item with status 1 to selectedItems so the trail preview
                        // and count start from the loaded state.
                        list.forEach { info ->
                            if (info.itemStatus == 1) {
                                selectedItems.add(info)
                            }
                        }
                        showUserTrail(selectedItems)
                    }
                } else {
                    emptyCell.visible()
                }
            }
        }
    }

    //展示麦位标识
    fun showUserMicTagShow(list: List<UuItem.UU_UserItemInfo>) {
        // Builds the nickname followed by one narrow icon span per status-1 item whose meta info
        // has a non-null itemIcon; the span itself is made from itemIconExt1.
        val spanTextBuilder = SpanTextBuilder(tv_user_name)
        // Falls back to an empty string when user info is missing, so the line can still carry the
        // icons.
        val userName = UserController.getInstance().userInfo?.nickName ?: ""
        spanTextBuilder.append(userName)

        doIOLaunch {
            list.forEach { item ->
                if (item.itemStatus == 1) {
                    val metaInfo = MetaDataController.getInstance().itemMetaInfoLocalMap[item.itemId]
                    metaInfo?.run {
                        if (itemIcon != null) {
                            // The space before each icon separates it from the name and from the
                            // previous icon.
                            spanTextBuilder.append(" ", false) {}
                            spanTextBuilder.append(
                                    SpanHelper.getInstance().createNarrowUrlSpan(context, metaInfo.itemIconExt1),
                                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_99)), false)
                        }
                    }
                }
            }
            withIO {
                tv_user_name.text = spanTextBuilder.build()
            }
        }
    }

    //展示用户尾灯
    fun showUserTrail(list: List<UuItem.UU_UserItemInfo>) {
        // Reset so each call counts from zero. The text is built in this order: prestige level
        // badge, charm level badge, trail icons, then the nickname.
        trailCount = 0
        val spanTextBuilder = SpanTextBuilder(tv_trail_show)
        val userPrestigeExp = UserController.getInstance().userInfo?.prestigeExp ?: 0
        val userCharmExp = UserController.getInstance().charmExpInfoV2?.exp ?: 0
        // A badge appears only at 1000 exp or more; for example, prestige 1500 with charm 800
        // gives one prestige badge and a space. The prestige call passes 1 and the charm call
        // passes 0 as the second argument.
        if (userPrestigeExp >= 1000) {
            val expUserTopInfo = BitmapFactory.decodeResource(context.resources
                    , DisplayUtils.getDrawableResId(MetaDataController.getInstance().getUserLevelTopImageByExp(userPrestigeExp, 1, false, false, false), context))
            val expUserNumberInfo = BitmapFactory.decodeResource(context.resources
                    , DisplayUtils.getDrawableResId(MetaDataController.getInstance().getNumberOfExp(userPrestigeExp), context))
            spanTextBuilder.append(SpanHelper.getInstance().createLevelSpan(context, expUserTopInfo, expUserNumberInfo), false) {}
            spanTextBuilder.append(" ", false) {}
        }
        if (userCharmExp >= 1000) {
            val expUserTopInfo = BitmapFactory.decodeResource(context.resources
                    , DisplayUtils.getDrawableResId(MetaDataController.getInstance().getUserLevelTopImageByExp(userCharmExp, 0, false, false, false), context))
            val expUserNumberInfo = BitmapFactory.decodeResource(context.resources
                    , DisplayUtils.getDrawableResId(MetaDataController.getInstance().getNumberOfExp(userCharmExp), context))
            spanTextBuilder.append(SpanHelper.getInstance().createLevelSpan(context, expUserTopInfo, expUserNumberInfo), false) {}
            spanTextBuilder.append(" ", false) {}
        }

        doIOLaunch {
            list.forEach { item ->
                if (item.itemStatus == 1) {
                    // Every status-1 item is counted, even one without meta info or icon, so the
                    // count can be higher than the number of icons drawn.
                    trailCount++
                    val metaInfo = MetaDataController.getInstance().itemMetaInfoLocalMap[item.itemId]
                    metaInfo?.run {
                        if (itemIcon != null) {
                            val span = SpanHelper.getInstance().createUrlSpan(context, metaInfo.itemIconExt1)
                            spanTextBuilder.append(span, ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_99)), false)
                            spanTextBuilder.append(" ", false) {}
                        }
                    }
                }
            }
            spanTextBuilder.append(UserController.getInstance().userInfo?.nickName ?: "")
            withIO {
                tv_trail_show.text = spanTextBuilder.build()
                // Caps the shown value: seven active items display as "尾灯数：5/5", and trailCount
                // itself stays at 5, so the click check still refuses another item.
                if (trailCount > 5) {
                    trailCount = 5
                }
                tv_trail_num.text = "尾灯数：${trailCount}/5"
            }
        }
    }

    /**
     * 创建适配器,统一处理
     */
    private fun createAdapter(itemViewId: Int): CommonDataAdapter<UuItem.UU_UserItemInfo> {
        // The builder takes the empty starting list, the cell layout chosen in init, the binder
        // and the click handler; the built adapter is stored in the field and also returned.
        adapter = CommonDataAdapter.Builder<UuItem.UU_UserItemInfo>().run {
            setData(userItems)
            setLayoutId(itemViewId)
            setBinder { view, t, index ->
                val itemMetaInfo = MetaDataController.getInstance().itemMetaInfoLocalMap[t.itemId]
                // Corner radius is 10 dp converted to pixels from the one-dp dimension and
                // truncated; if one dp is 3 px, the radius is 30.
                val ROUNDED = RoundedCornersTransformation((10 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt(), 0)
                // Missing meta info or icon gives an empty URL, so the placeholder stays;
                // otherwise addHost is applied to the icon path.
                loadDrawable(ImageLoader.with(mContext), itemMetaInfo?.itemIcon?.let { addHost(it) } ?: "")
                        .placeholder(R.drawable.join_show_bg_default)
                        .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), ROUNDED))).into(view.findViewById<ImageView>(R.id.imgPackage))
                view.findViewById<TextView>(R.id.packageDesc).text = itemMetaInfo?.itemName

                // 过期时间处理
                if (t.expiredTime > 0) {
                    view.findViewById<TextView>(R.id.packageValidity).text = "剩余" + t.expiredTime + "天"
                } else {
                    view.findViewById<TextView>(R.id.packageValidity).text = "已过期"
                }
                // Alpha and colours are reset on every bind because a reused view may still carry
                // the dimmed look of a status-2 item.
                view.findViewById<ImageView>(R.id.imgPackage).alpha = 1f
                view.findViewById<TextView>(R.id.packageDesc).alpha = 1f
                view.findViewById<TextView>(R.id.packageValidity).alpha = 1f
                view.findViewById<TextView>(R.id.packageValidity).setTextColor(Color.parseColor("#99FFFFFF"))
                if (packageType == 8) {
                    // Frame cells take half of the longer screen side minus 45 dp, with height
                    // 0.73 of that width. For example, a longer side of 2000 px with 45 dp = 135
                    // px gives width 932 (integer division) and height 680.
                    view.findViewById<ConstraintLayout>(R.id.btnCell).layoutParams.width = (DisplayUtils.getLongerSide() - dpToPxInt(45)) / 2
                    view.findViewById<ConstraintLayout>(R.id.btnCell).layoutParams.height = (((DisplayUtils.getLongerSide() - dpToPxInt(45)) / 2) * 0.73).toInt()

                    view.findViewById<TextView>(R.id.packageDesc).setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    view.findViewById<TextView>(R.id.packageDesc).setTextColor(Color.parseColor("#FFFFFF"))
                }

                // Type 1 cells use a 75 dp image with a 12 dp top margin and show the user's
                // avatar on the active item only; other items hide the avatar.
                if (packageType == 1) {
                    view.findViewById<ImageView>(R.id.imgPackage).layoutParams.width = dpToPxInt(75)
                    view.findViewById<ImageView>(R.id.imgPackage).layoutParams.height = dpToPxInt(75)
                    (view.findViewById<ImageView>(R.id.imgPackage).layoutParams as ConstraintLayout.LayoutParams).topMargin = dpToPxInt(12)
                    if (t.itemStatus == 1) {
                        view.findViewById<RoundedImageView>(R.id.iv_user_logo).visible()
                        val userInfo = UserController.getInstance().userInfo
                        userInfo?.run {
                            this.imgUrl?.let {
                                ImageLoaderUtils.loadImageWithPlaceholder(view.findViewById<RoundedImageView>(R.id.iv_user_logo), it, R.drawable.default_img)
                            }
                        }
                    } else {
                        view.findViewById<RoundedImageView>(R.id.iv_user_logo).isGone()
                    }
                }

                // 选中特殊效果
                when (t.itemStatus) {
                    0 -> {
                        view.findViewById<RelativeLayout>(R.id.iv_package_show_selected).visibility = View.GONE
                    }
                    1 -> {
                        view.findViewById<RelativeLayout>(R.id.iv_package_show_selected).visibility = View.VISIBLE
                    }
                    2 -> {
                        if (packageType == 8) {
                            view.findViewById<TextView>(R.id.packageDesc).alpha = 0.5f
                            view.findViewById<TextView>(R.id.packageValidity).alpha = 0.5f
                        } else {
                            view.findViewById<ImageView>(R.id.imgPackage).alpha = 0.5f
                            view.findViewById<TextView>(R.id.packageDesc).setTextColor(Color.parseColor("#A8A2B3"))
                            view.findViewById<TextView>(R.id.packageValidity).setTextColor(Color.parseColor("#A8A2B3"))
                        }
                        view.findViewById<ConstraintLayout>(R.id.btnCell).isClickable = false
                        view.findViewById<RelativeLayout>(R.id.iv_package_show_selected).setVisibility(View.GONE)
                    }
                }

                // 非尾灯类型只标记当前选中的一项
                if (packageType != 7 && selectable) {
                    val current = selectedItem
                    if (current != null && current.itemId == t.itemId) {
                        view.findViewById<RelativeLayout>(R.id.iv_package_show_selected).visible()
                    } else {
                        view.findViewById<RelativeLayout>(R.id.iv_package_show_selected).isGone()
                    }
                }

            }
            setOnItemClick { view, t, index ->
            if (t.itemStatus == 2) { // 过期只做提示
                ToastUtils.show("已过期")
            } else {
                // A request that is still pending rejects any new click.
                if (updating) {
                    ToastUtils.show("不要点辣么快")
                    return@setOnItemClick
                }
                if (packageType == 7) {
                    // For type 7, turning an item on (marker hidden, so switch 1) is refused once
                    // trailCount reaches 5.
                    val itemSwitch = if (view.findViewById<RelativeLayout>(R.id.iv_package_show_selected).isShown) 0 else 1
                    if (itemSwitch == 1 && trailCount >= 5) {
                        ToastUtils.show("一次只能选中5个尾灯~")
                        return@setOnItemClick
                    }
                }

                // The requested value comes from the marker: visible asks for 0 (off), hidden asks
                // for 1 (on). isShown is also false when the view or one of its ancestors is not
                // visible.
                var itemSwitch = if (view.findViewById<RelativeLayout>(R.id.iv_package_show_selected).isShown) 0 else 1

                updating = true
                PackageController.getInstance().reqUpdateUserItemStatusReq(
                        t.itemId,
                        itemSwitch) { msg: UuItem.UU_UpdateUserItemStatusRsp? ->
                    if (msg != null) {
                        // A reply for a different itemId is ignored, but updating is still cleared
                        // below.
                        if (msg.newUserItemStatus.itemId == t.itemId) {
                            // Non-trail types keep only one item active, so every active item is
                            // cleared before the tapped item takes the status from the reply.
                            if (packageType != 7) {
                                adapter.data.forEach { info ->
                                    info.run {
                                        if (itemStatus == 1) {
                                            itemStatus = 0
                                        }
                                    }
                                }
                            }
                            // The bound item is changed in place so the redraw below shows the
                            // status from the reply.
                            t.itemStatus = msg.newUserItemStatus.itemStatus
                            if (packageType == 7) {
                                onMainThread {
                                    EventBusHelper.post(OP.UserTrailChanged())
                                    // selectedItems follows the reply: the first entry with the
                                    // same itemId is removed when the item is no longer active, or
                                    // the item is added when active; showUserTrail then recounts
                                    // trailCount.
                                    if (t.itemStatus != 1) {
                                        // 找到对应的索引并删除
                                        val deleteIndex = selectedItems.indexOfFirst { it.itemId == t.itemId }
                                        if (deleteIndex >= 0) {
                                            selectedItems.removeAt(deleteIndex)
                                        }
                                    } else {
                                        selectedItems.add(t)
                                    }
                                    showUserTrail(selectedItems)
                                }
                            } else if (packageType == 6) {
                                onMainThread {
                                    showUserMicTagShow(adapter.data)
                                }
                            }
                            // A reply status of 2 leaves selectedItem unchanged.
                            if (msg.newUserItemStatus.itemStatus == 1) {
                                selectedItem = t
                            }else if (msg.newUserItemStatus.itemStatus == 0) {
                                selectedItem = null
                            }
                            onMainThread{
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                    // This runs for a null reply too, so a failed request still unlocks clicks,
                    // and any reply turns on selectedItem-based marking.
                    updating = false
                    selectable = true
                }
            }
            }
            build()
        }
        return adapter
    }
}
