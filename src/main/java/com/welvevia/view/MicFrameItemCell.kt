/*
 * A cell shows one owned mic-frame item from the user's package: its icon, name, label, remaining
 * days and in-use state. bind() fills the views from the item's status and from metadata looked up
 * by itemId in MetaDataController's local map. It also sets a throttled click that asks
 * PackageController to switch the status. On a matching reply the cell redraws itself and posts
 * the itemId to the activity-scoped MyPackageViewModel count. Every cell observes that value and
 * clears its own selected look when the posted id differs from its item. The context must be a
 * BaseActivity, since it is cast for both the ViewModel and the observer's lifecycle owner.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.PackageController
import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListenerWithToast
import com.welvevia.viewmodel.MyPackageViewModel
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import kotlinx.android.synthetic.main.mic_frame_item_cell.view.*

class MicFrameItemCell(val mContext: Context, attrs: AttributeSet? = null) : FrameLayout(mContext, attrs) {
    // Null until bind() runs, so before that any posted id differs and resets the cell.
    var userItemInfo: UuItem.UU_UserItemInfo? = null
    var TAG: String? = ""

    init {
        TAG = javaClass.simpleName
        inflate2(R.layout.mic_frame_item_cell)

        // Another item was selected: reset this cell to the unselected state
        ViewModelProviders.of(mContext as BaseActivity).get(MyPackageViewModel::class.java).count
                .observe((mContext as BaseActivity), Observer { it ->
                    if (this.userItemInfo?.itemId != it) {
                        iv_mic_show_selected.visibility = View.GONE
                        iv_user_logo.isGone()

                        // The animation is stopped before the static icon comes back, so the two
                        // never run together.
                        LottieUtils.clearAnimation(micLottie)
                        imgMic.show()
                        micLottie.isHidden()
                    }
                })
    }

    // Called again on reuse: the click handler is replaced each time and captures this info.
    fun bind(info: UuItem.UU_UserItemInfo) {
        this.userItemInfo = info

        val user = UserController.getInstance().userInfo
        // The logo shows the current user's avatar, not the item, and is loaded only when that
        // user has an image URL.
        if (user?.imgUrl != null) {
            ImageLoaderUtils.loadImageWithPlaceholder(iv_user_logo, user.imgUrl!!, R.drawable.default_img)
        }

        // When the item has no cached metadata, the icon, name and label are left as they were.
        var metaInfo = MetaDataController.getInstance().itemMetaInfoLocalMap.get(info.itemId)
        btnCell.setPreventClickListenerWithToast(1000L, "不要点辣么快") {
            // The status to request depends on the selected marker: 1 if it is not shown, else 0.
            var newMicStatus = if (!iv_mic_show_selected.isShown) 1 else 0
            PackageController.getInstance().reqUpdateUserItemStatusReq(info.itemId, newMicStatus){
                // A null reply, or one for another item, leaves the cell untouched.
                if (it != null && it.newUserItemStatus.itemId == info.itemId) {
                    if (it.newUserItemStatus.itemStatus == 1) {
                        iv_mic_show_selected.visibility = View.VISIBLE
                        iv_user_logo.show()
                        imgMic.isHidden()
                        micLottie.show()

                        // The animation URL is read from the map again at reply time, and an empty
                        // one falls back to the static icon.
                        MetaDataController.getInstance().itemMetaInfoLocalMap.get(info.itemId)?.itemAniUrl?.addHost()?.let { micAniUrl ->
                            if (micAniUrl.isNotEmpty()) {
                                imgMic.isHidden()
                                LottieUtils.playAnimation(micLottie, mContext, micAniUrl, -1)
                            } else {
                                imgMic.show()
                            }
                        }

                        // This cell ignores its own posted id, because the ids match, while other
                        // cells reset.
                        ViewModelProviders.of(mContext as BaseActivity).get(MyPackageViewModel::class.java).count.postValue(info.itemId)
                    } else if (it.newUserItemStatus.itemStatus == 0) {
                        iv_mic_show_selected.visibility = View.GONE
                        iv_user_logo.isGone()

                        LottieUtils.clearAnimation(micLottie)
                        imgMic.show()
                        micLottie.isHidden()

                        ViewModelProviders.of(mContext as BaseActivity).get(MyPackageViewModel::class.java).count.postValue(info.itemId)
                    }
                }
            }
        }

        if (metaInfo != null) {
            imgMic.show()
            micLottie.isHidden()
            ImageLoaderUtils.loadImage(imgMic, metaInfo.itemIcon.addHost())
            micDesc.text = metaInfo.itemName
            if (metaInfo.itemLabel.isNotEmpty()) {
                imgLable.show()
                ImageLoaderUtils.loadImage(imgLable, metaInfo.itemLabel.addHost())
            } else {
                imgLable.isHidden()
            }
        }
        // A count of 3 shows as three days left, while 0 or less shows as expired.
        if (info.expiredTime > 0) {
            micValidity.text = "剩余${info.expiredTime}天"
        } else {
            micValidity.text = "已过期"
        }
        // Alpha and colours are reset first, since a reused cell may still be dimmed from status
        // 2.
        imgMic.alpha = 1f
        micDesc.setTextColor(Color.parseColor("#453A5C"))
        micValidity.setTextColor(Color.parseColor("#FF5075"))
        // 0: not in use, 1: in use, 2: unavailable
        when (info.itemStatus) {
            1 -> {
                iv_mic_show_selected.visibility = View.VISIBLE
                iv_user_logo.show()
                metaInfo?.let {
                    // A null animation URL leaves the static icon set above.
                    val micAniUrl = metaInfo.itemAniUrl?.addHost() ?: return@let
                    if (micAniUrl.isNotEmpty()) {
                        imgMic.isHidden()
                        micLottie.show()
                        LottieUtils.playAnimation(micLottie, mContext, micAniUrl, -1)
                    } else {
                        imgMic.show()
                        micLottie.isHidden()
                    }
                }
            }
            0 -> {
                iv_mic_show_selected.visibility = View.GONE
                iv_user_logo.isGone()
            }
            // Status 2 dims the cell and makes btnCell unclickable.
            2 -> {
                imgMic.alpha = 0.5f
                micDesc.setTextColor(Color.parseColor("#A8A2B3"))
                micValidity.setTextColor(Color.parseColor("#A8A2B3"))
                btnCell.isClickable = false
                iv_mic_show_selected.visibility = View.GONE
                iv_user_logo.isGone()
            }
        }
    }
}
