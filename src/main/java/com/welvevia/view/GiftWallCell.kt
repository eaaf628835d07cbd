/*
 * Shows a horizontal strip of up to three received gift images for a user, along with a count of
 * received gift kinds and, when the first theme entry is lit, an achievement icon with one to
 * three stars. bindUid starts the flow by storing the uid and requesting the gift wall. That
 * callback fills the adapter on the main thread, then launches a coroutine that fetches theme info
 * and updates the count text, the icon and the stars. The stored uid is shared with the click
 * handler, which opens a Flutter page for that uid, and with the push handler, which reloads the
 * wall. Pushes reach this cell after ON_CREATE registers it on the event bus, and stop once
 * ON_DESTROY unregisters it.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elroro.FlutterPage
import com.rennonix.happy.hclibrary.base.view.gone
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.GiftController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.databinding.GiftWallCellBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuGiftServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftWallCell(var mContext: Context, attributeSet: AttributeSet?) : FrameLayout(mContext, attributeSet), LifecycleObserver {

    /**
     * Stays 0 until bindUid passes the hidden-channel check, so a click or push reload before that
     * uses 0.
     */
    var mUid: Int = 0

    private val binding: GiftWallCellBinding by ViewBindingDelegate { inflater: ViewGroup ->
        GiftWallCellBinding.inflate(inflater.layoutInflater, this, true)
    }

    /**
     * Created in initGiftRv during init, so it is non-null for every later load; each load
     * replaces its whole list through setList.
     */
    private var giftAdapter: BaseQuickAdapter<UuGift.UU_GiftInfoInWall, BaseViewHolder>? = null

    init {
        // Reading the binding inflates gift_wall_cell into this cell (once).
        binding.root
        // Must come after the binding read, because it attaches the adapter to binding.giftRv.
        initGiftRv()
        initClick()
    }

    private fun initClick() {
        // Reads mUid when clicked, so the page opens for whichever uid was bound last.
        binding.clickView.setPreventClickListener {
            EventBusHelper.post(OP.ReservedEventNine())
            FlutterBoostHelper.openPage(context, FlutterPage.GiftWallPage, mutableMapOf("uid" to mUid))
        }
    }

    /**
     * On a hidden channel the cell is set gone and returns before mUid changes or any request is
     * sent.
     */
    fun bindUid(uid: Int) {
        if (MetaDataController.instance.getIsHideChannel()) {
            gone()
            return
        }
        mUid = uid
        loadGiftWall(uid)
    }

    private fun initGiftRv() {
        giftAdapter = object : BaseQuickAdapter<UuGift.UU_GiftInfoInWall, BaseViewHolder>(R.layout.gift_wall_item) {
            override fun convert(holder: BaseViewHolder, item: UuGift.UU_GiftInfoInWall) {
                Log.e("AboutMePage", item.giftImageUrl.addHost().toString())
                ImageLoader.with(context).loadDrawable(item.giftImageUrl.addHost()).placeholder(R.drawable.default_img_roomcover).into(holder.getView<ImageView>(R.id.img))
            }
        }
        binding.giftRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.giftRv.adapter = giftAdapter
    }

    private fun loadGiftWall(uid: Int) {
        // A null response does nothing. onMainThread moves the handling onto the main thread
        // before any view is touched.
        GiftController.get().getGiftWall(uid, -1) { rsp: UuGift.UU_GetGiftWallDataRsp? ->
            onMainThread {
                rsp?.run {
                    // Only gifts that were received count; at most three are shown
                    var giftWallData = rsp.giftWallData.filter {
                        it.giftNum > 0
                    }

                    // The size is taken before the list is cut, so with five received gifts the
                    // adapter gets three items while the count text reports five.
                    var giftSize = giftWallData.size

                    giftWallData = if (giftSize > 3) {
                        giftWallData.subList(0, 3)
                    } else {
                        giftWallData
                    }
                    // An empty wall is hidden unless it belongs to the current user
                    if (giftSize == 0) {
                        // A null current-user uid never equals uid, so in that case the empty wall
                        // is hidden as well.
                        val selfUserId = UserController.instance.userInfo?.uid
                        if (uid != selfUserId) {
                            visibility = GONE
                        }
                    }

                    giftAdapter?.setList(giftWallData)

                    // The theme request suspends inside doLaunch, which runs on the main thread,
                    // so every view update below runs there too.
                    doLaunch {
                        // A null theme response ends the coroutine before the count text or
                        // achievement views change, leaving whatever they showed before.
                        val giftAch = UuGiftServer.getUserGiftThemeInfoReq(uid, 0, 1) ?: return@doLaunch

                        run {
                            // With an empty theme map only the gift count is shown; otherwise
                            // totalLitCount is appended after a separator.
                            if (MetaDataController.instance.getGiftThemMap().isEmpty()) {
                                binding.giftnum.text = "共点亮${giftSize}种礼物"
                            } else {
                                binding.giftnum.text = "共点亮${giftSize}种礼物 | ${giftAch.totalLitCount}个成就"
                            }

                            // Only the first infoList entry decides the achievement. If that entry
                            // is missing or not lit, the icon and star container are hidden and
                            // all three stars turn gray.
                            if (giftAch.infoList.isNotEmpty() && giftAch.infoList[0].isLit) {
                                val giftInfo = giftAch.infoList[0]

                                // The theme id may be absent from the map, in which case a null
                                // url is passed to getGiftThemImageUrl.
                                val themDetail: UuCommon.UU_GiftThemeInfo? = MetaDataController.instance.getGiftThemMap().get(giftInfo.giftThemeId)

                                ImageLoader2.load(mContext, binding.achievement, GiftController.get().getGiftThemImageUrl(themDetail?.giftThemeUrl, HcConstants.achievementIconFile), 0)
                                binding.achievement.visible()
                                binding.cntStar.visible()
                                // maxStar sets how many stars are visible and gold. For example, 2
                                // shows start1 and start2 in gold and hides start3; values outside
                                // 1 to 3 change no star views.
                                when (giftInfo.maxStar) {
                                    1 -> {
                                        binding.start1.visible()
                                        binding.start2.gone()
                                        binding.start3.gone()
                                        binding.start1.setImageResource(R.drawable.gift_achievement_star)
                                        binding.start2.setImageResource(R.drawable.gift_achievement_stargray)
                                        binding.start3.setImageResource(R.drawable.gift_achievement_stargray)
                                    }
                                    2 -> {
                                        binding.start1.visible()
                                        binding.start2.visible()
                                        binding.start3.gone()
                                        binding.start1.setImageResource(R.drawable.gift_achievement_star)
                                        binding.start2.setImageResource(R.drawable.gift_achievement_star)
                                        binding.start3.setImageResource(R.drawable.gift_achievement_stargray)
                                    }
                                    3 -> {
                                        binding.start1.visible()
                                        binding.start2.visible()
                                        binding.start3.visible()
                                        binding.start1.setImageResource(R.drawable.gift_achievement_star)
                                        binding.start2.setImageResource(R.drawable.gift_achievement_star)
                                        binding.start3.setImageResource(R.drawable.gift_achievement_star)
                                    }
                                }
                            } else {
                                binding.achievement.gone()
                                binding.cntStar.gone()
                                binding.start1.setImageResource(R.drawable.gift_achievement_stargray)
                                binding.start2.setImageResource(R.drawable.gift_achievement_stargray)
                                binding.start3.setImageResource(R.drawable.gift_achievement_stargray)
                            }

                        }

                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Paired with the unregister in onDestroy, so pushes arrive only while the observed
        // lifecycle is between these two events.
        EventBusHelper.register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_LitGiftThemeInf) {
        // Reloads for the last bound uid without repeating bindUid's hidden-channel check.
        loadGiftWall(mUid)
    }
}
