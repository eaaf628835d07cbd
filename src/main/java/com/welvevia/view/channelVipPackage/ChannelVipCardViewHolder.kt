/*
 * Binds one channel VIP card cell in a RecyclerView. bind sizes the card to half the screen width,
 * pins the inner body to the start or end edge, and then either blanks the card for statuses 3 and
 * 4 or fills it in. Filling covers the remaining days, expiry dimming, the name, background and
 * text colours from the metadata VIP config keyed by vipId, and a channel name from the
 * activity-scoped ChannelVipPackageViewModel. Because holders are recycled, bind resets alpha,
 * colours and layout rules that an earlier bind may have changed.
 */
package com.welvevia.view.channelVipPackage

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.welvevia.viewmodel.ChannelVipPackageViewModel
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

class ChannelVipCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val TAG = "ChannelVipCardViewHolder"
    private val cardNameView = itemView.findViewById(R.id.cardName) as TextView
    private val bgImageView = itemView.findViewById(com.shengdao.R.id.imgBg) as ImageView
    private val cardTimeView = itemView.findViewById(R.id.cardTime) as TextView
    private val channelNameView = itemView.findViewById(R.id.channelName) as TextView
    private val channelIdView = itemView.findViewById(R.id.txtChannelId) as TextView
    /**
     * These colour lists are read from the inflated layout at construction, so a reused holder can
     * restore them when a card has no matching VIP config.
     */
    private val defaultCardNameColors = cardNameView.textColors
    private val defaultCardTimeColors = cardTimeView.textColors
    private val defaultChannelNameColors = channelNameView.textColors
    private val defaultChannelIdColors = channelIdView.textColors

    private val cardLayout = itemView.findViewById(R.id.layoutViewGroup) as RelativeLayout
    private val bodyLayout = itemView.findViewById(com.shengdao.R.id.bodyLayout) as RelativeLayout

    fun bind(info: UuCommon.UU_ChannelVipUser, isLeft: Boolean, vipStatus: Int, isTwoRow: Boolean, position: Int) {
        // The card width is the screen width minus 5 dp, halved; for example, a 1080 px screen at
        // 3 px per dp gives (1080 - 15) / 2 = 532 px after toInt.
        val outterPx = (MetaDataController.getInstance().screenWidth - AppHelper.getDimension(R.dimen.hc_one_dp) * 5) / 2
        val cardHigh = (125 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        val cardHigh2 = if (isTwoRow) (110 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt() else cardHigh
        cardLayout.layoutParams = RelativeLayout.LayoutParams(outterPx.toInt(), cardHigh2)
        // Both branches set both margins and swap the alignment rule, because a recycled holder
        // may still carry the other side's rule; start-side cards get a 20 dp start margin and
        // end-side cards a 20 dp end margin.
        if (isLeft) {
            (bodyLayout.layoutParams as RelativeLayout.LayoutParams).marginStart = (20 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
            (bodyLayout.layoutParams as RelativeLayout.LayoutParams).marginEnd = 0
            (bodyLayout.layoutParams as RelativeLayout.LayoutParams).removeRule(RelativeLayout.ALIGN_PARENT_END)
            (bodyLayout.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_START)
        } else {
            (bodyLayout.layoutParams as RelativeLayout.LayoutParams).removeRule(RelativeLayout.ALIGN_PARENT_START)
            (bodyLayout.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_END)
            (bodyLayout.layoutParams as RelativeLayout.LayoutParams).marginStart = 0
            (bodyLayout.layoutParams as RelativeLayout.LayoutParams).marginEnd = (20 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()

        }
        Log.d(TAG, "position:$position , isLeft:$isLeft")

        // Status 3 and 4 are the disabled kinds. The background is replaced, texts are cleared and
        // alpha is restored, and nothing below runs for them.
        if (vipStatus == 3 || vipStatus == 4) {
            //禁用业务
            bgImageView.setImageDrawable(AppHelper.getDrawable(R.drawable.roomcard_empty))
            cardLayout.alpha = 1.toFloat()
            cardNameView.text = ""
            cardTimeView.text = ""
            channelNameView.text = ""
            channelIdView.text = ""
            return
        }
        val t = Typeface.createFromAsset(itemView.context.assets, "fonts/DIN Alternate Bold.ttf")
        cardTimeView.typeface = t
        channelIdView.typeface = t
        val uid = info.uid
        // The remaining time shows on the user's own card, or for a channel manager viewing a
        // status 0 card not held by the joined channel's owner; otherwise it is hidden until the
        // expired branch below forces it back on.
        if (UserController.getInstance().userInfo != null && uid == UserController.getInstance().userInfo!!.uid) {
            //个人展示
            cardTimeView.visible()

        } else {
            if (ChannelController.getInstance().isChannelManager && vipStatus == 0 && info.uid != ChannelController.getInstance().joinChannelDone?.channelLite?.channelOwnId) {
                //管理看本房间vip，且不是当前房间拥有者
                cardTimeView.visible()

            } else {
                cardTimeView.gone()
            }
        }
        //数字秒转天
        val day = info.leftTime / 86400
        // Seconds are turned into days rounded up: 90000 s gives day 1 with 3600 s left over, so
        // "2"; exactly 86400 s gives "1"; 0 gives "0".
        val dayStr = if (info.leftTime % 86400 != 0L) (day + 1).toString() else day.toString()
        cardTimeView.text = dayStr + "天"
        // Status 2 replaces the day count, forces the time visible and dims the whole card to 0.3
        // alpha; every other status resets alpha to 1 for reused holders.
        if (vipStatus == 2) {
            cardTimeView.text = "已过期"
            cardTimeView.visible()
            cardLayout.alpha = 0.3.toFloat()
        } else {
            cardLayout.alpha = 1.toFloat()
        }

        val channelVipMap = MetaDataController.getInstance().channelVipMap
        val channelVipConfig = channelVipMap.get(info.vipId)
        // With no config for this vipId, the card falls back to the bundled background and the
        // layout's default colours.
        if (channelVipConfig == null) {
            bgImageView.setImageDrawable(AppHelper.getDrawable(R.drawable.roomcard1_big))
            cardNameView.text = ""
            cardNameView.setTextColor(defaultCardNameColors)
            cardTimeView.setTextColor(defaultCardTimeColors)
            channelNameView.setTextColor(defaultChannelNameColors)
            channelIdView.setTextColor(defaultChannelIdColors)
        } else {
            ImageLoaderUtils.loadImageWithPlaceholder(bgImageView, channelVipConfig.url.addHost(), R.drawable.roomcard1_big)
            cardNameView.text = channelVipConfig.name
            // The config colour's first character is dropped; id and channel name get a 66 alpha
            // prefix in the ARGB string, while name and time use the colour opaque.
            channelIdView.setTextColor(Color.parseColor("#66" + channelVipConfig.color.toString().substring(1)))
            channelNameView.setTextColor(Color.parseColor("#66" + channelVipConfig.color.toString().substring(1)))
            cardTimeView.setTextColor(Color.parseColor("#" + channelVipConfig.color.toString().substring(1)))
            cardNameView.setTextColor(Color.parseColor("#" + channelVipConfig.color.toString().substring(1)))
        }

        // The view model is scoped to the activity, so the item view's context must be an
        // AppCompatActivity or the cast throws.
        val viewModel = ViewModelProvider(itemView.context as AppCompatActivity).get(ChannelVipPackageViewModel::class.java)
        val channelName = viewModel?.getChannelNames()?.get(info.channelId)
        if (channelName == null) {
            channelNameView.text = ""
        } else {
            channelNameView.text = channelName
            var str = channelName
            // Names longer than four characters are cut to their first four, so a six-character
            // name shows only four.
            if (str.length > 4) {
                str = str.substring(0, 4)
                channelNameView.text = str
            }
        }
        channelIdView.text = info.channelId.toString()


    }
}
