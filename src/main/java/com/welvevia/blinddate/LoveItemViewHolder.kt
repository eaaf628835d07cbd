/*
 * Binds one card of the love wall: two matched users' avatars and names, match artwork, the match
 * date, a mic item icon and a compact love value. bindData fills the card from a
 * UU_LoveDateMatchData and from the userInfoMap of the activity-scoped LoveDateViewModel, and it
 * first shows the match views. bindFrame adds the rank frame for positions 0 to 2 and, for a last
 * round, hides the match views and shows a placeholder pair. applyItemSpacing sets margins and
 * padding. Most settings are written in every branch, because a recycled holder keeps the values
 * of its last bind.
 */
package com.welvevia.blinddate

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.welvevia.viewmodel.LoveDateViewModel
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.text.SimpleDateFormat

class LoveItemViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {


    /**
     * Shows the five views that hideMatchInfo hides, plus the round background image. bindData
     * calls it first, so a holder last bound as a last-round placeholder shows its match views
     * again.
     */
    fun showMatchInfo() {
        itemView.findViewById<ImageView>(R.id.round_img_item_bg)?.let {
            it.show()
        }
        itemView.findViewById<ImageView>(com.shengdao.R.id.leftUserMicImg)?.let {
            it.show()
        }
        itemView.findViewById<ImageView>(com.shengdao.R.id.rightUserMicImg)?.let {
            it.show()
        }
        itemView.findViewById<TextView>(R.id.textTimeStamp)?.let {
            it.show()
        }
        itemView.findViewById<ImageView>(com.shengdao.R.id.matchImg)?.let {
            it.show()
        }
        itemView.findViewById<TextView>(R.id.txtLoveCount)?.let {
            it.show()
        }
    }

    /**
     * Leaves the round background visible; bindFrame resets that image to its default instead.
     */
    fun hideMatchInfo() {
        itemView.findViewById<ImageView>(com.shengdao.R.id.leftUserMicImg)?.let {
            it.hide()
        }
        itemView.findViewById<ImageView>(com.shengdao.R.id.rightUserMicImg)?.let {
            it.hide()
        }
        itemView.findViewById<TextView>(R.id.textTimeStamp)?.let {
            it.hide()
        }
        itemView.findViewById<ImageView>(com.shengdao.R.id.matchImg)?.let {
            it.hide()
        }
        itemView.findViewById<TextView>(R.id.txtLoveCount)?.let {
            it.hide()
        }
    }

    /**
     * The context must be an AppCompatActivity. ViewModelProvider on that activity returns the
     * same LoveDateViewModel instance the footer uses, so both read one userInfoMap.
     */
    fun bindData(context: Context, position: Int, matchData: UuCommon.UU_LoveDateMatchData, nextRound: Int) {
        showMatchInfo()
        (context as AppCompatActivity).let {
            val loveDateViewModel = ViewModelProvider(it).get(LoveDateViewModel::class.java)
            // Only the first card shows the stroke background. Other cards have it gone, which
            // also clears it on recycled holders.
            if (position == 0) itemView.findViewById<View>(R.id.strokeBg).let {
                it.show()
            } else {
                itemView.findViewById<View>(R.id.strokeBg).let {
                    it.gone()
                }
            }
            val with = ImageLoader.with(itemView.context)

            // The card background and the title art are looked up by matchId. The background falls
            // back to room_qsq_level0 on error; the title image has no fallback.
            with.loadDrawable("sd_app_res/lovedate/wall/room_qsq_matchId_${matchData.matchId}.png".addHost())
                .error(R.drawable.room_qsq_level0).into(itemView.findViewById<ImageView>(R.id.round_img_item_bg))
            ImageLoader.with(itemView.context)
                .loadDrawable("sd_app_res/lovedate/title/room_xq_matchId_${matchData.matchId}.png".addHost())
                .into(itemView.findViewById<ImageView>(com.shengdao.R.id.matchImg))
            // Avatar and name come from userInfoMap, keyed by uid for the left user and targetUid
            // for the right. A missing user gives an empty URL, with the default avatar as
            // placeholder and error image, and an empty name.
            ImageLoader.with(itemView.context)
                .loadDrawable(loveDateViewModel.userInfoMap[matchData.uid]?.urlImg
                        ?: "")
                .placeholder(R.drawable.default_all_user)
                .error(R.drawable.default_all_user)
                .into(itemView.findViewById<ImageView>(com.shengdao.R.id.leftUserImg))

            ImageLoader.with(itemView.context)
                .loadDrawable(loveDateViewModel.userInfoMap[matchData.targetUid]?.urlImg
                        ?: "")
                .placeholder(R.drawable.default_all_user)
                .error(R.drawable.default_all_user)
                .into(itemView.findViewById<ImageView>(com.shengdao.R.id.rightUserImg))
            loveDateViewModel.userInfoMap[matchData.uid]?.nickName.let { nickname ->
                itemView.findViewById<View>(R.id.txtLeftUserName).let { tv -> (tv as TextView).text = nickname ?: "" }
            }
            loveDateViewModel.userInfoMap[matchData.targetUid]?.nickName.let { nickname ->
                itemView.findViewById<View>(R.id.txtRightUserName).let { tv -> (tv as TextView).text = nickname ?: "" }
            }


            // matchData.time is multiplied by 1000 to give the milliseconds that SimpleDateFormat
            // expects. It is shown as a date only, in the device's default time zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            itemView.findViewById<View>(R.id.textTimeStamp).let { tv ->
                (tv as TextView).text = sdf.format((matchData.time * 1000L));
            }

            // Both mic images show the icon of the item found by micItemId. If the item is not in
            // the local map, both are hidden again after showMatchInfo showed them.
            MetaDataController.getInstance().itemMetaInfoLocalMap[matchData.micItemId]?.let { item ->
                ImageLoader.with(itemView.context)
                    .loadDrawable(item.itemIcon).into(itemView.findViewById<ImageView>(com.shengdao.R.id.leftUserMicImg))

                ImageLoader.with(itemView.context)
                    .loadDrawable(item.itemIcon).into(itemView.findViewById<ImageView>(com.shengdao.R.id.rightUserMicImg))
            } ?: run {
                itemView.findViewById<ImageView>(com.shengdao.R.id.leftUserMicImg)?.hide()
                itemView.findViewById<ImageView>(com.shengdao.R.id.rightUserMicImg)?.hide()
            }
            // Values above 10000 are shown in units of 10000 with a w suffix and values above 1000
            // with a k suffix, rounded to one decimal. So 12345 gives 1.2w, 1500 gives 1.5k,
            // exactly 10000 gives 10.0k, and 1000 stays 1000.
            itemView.findViewById<TextView>(R.id.txtLoveCount).let { tv ->
                if (matchData.loveVal > 10000) {
                    (Math.round((matchData.loveVal / 10000f * Math.pow(10.0, 1.0))) / Math.pow(10.0, 1.0)).toString() + "w"
                } else if (matchData.loveVal > 1000) {
                    (Math.round((matchData.loveVal / 1000f * Math.pow(10.0, 1.0))) / Math.pow(10.0, 1.0)).toString() + "k"
                } else {
                    matchData.loveVal.toString()
                }.let(tv::setText)
            }
        }
    }

    /**
     * For a last round, overwrites the card with an empty placeholder: match views hidden, default
     * background, default man and girl avatars, and the same fixed text for both names. When
     * isLastRound is false nothing here restores those views; bindData does that.
     */
    fun bindFrame(position: Int, isLastRound: Boolean) {
        val itemBG = itemView.findViewById<ImageView>(R.id.strokeBg)
        val itemTopBG = itemView.findViewById<ImageView>(R.id.topBg)
        if (isLastRound) {
            hideMatchInfo()
            itemView.findViewById<RoundedImageView>(R.id.round_img_item_bg)?.let { it.setImageResource(R.drawable.room_qsq_level0) }
            itemView.findViewById<ImageView>(com.shengdao.R.id.leftUserImg)?.let {
                it.setImageResource(R.drawable.default_man)
            }
            itemView.findViewById<ImageView>(com.shengdao.R.id.rightUserImg)?.let {
                it.setImageResource(R.drawable.default_girl)
            }
            itemView.findViewById<TextView>(R.id.txtLeftUserName)?.text = "虚位以待"
            itemView.findViewById<TextView>(R.id.txtRightUserName)?.text = "虚位以待"
        }
        // Only positions 0–2 get a frame. Other positions have their frame cleared.
        when (position) {
            0 -> {
                itemBG?.setBackgroundResource(R.drawable.shape_love_wall_item_one_bg)
                itemTopBG?.setImageResource(R.drawable.no1_frame)
            }
            1 -> {
                itemBG?.setBackgroundResource(R.drawable.shape_love_wall_item_two_bg)
                itemTopBG?.setImageResource(R.drawable.no2_frame)
            }
            2 -> {
                itemBG?.setBackgroundResource(R.drawable.shape_love_wall_item_three_bg)
                itemTopBG?.setImageResource(R.drawable.no3_frame)
            }
            else -> {
                // Clearing both the background and the top image stops a recycled holder from
                // showing a rank frame it had at positions 0 to 2.
                itemBG?.background = null
                itemTopBG?.setImageDrawable(null)
            }
        }
    }

    /**
     * Only the first card gets a 22dp top margin on its body and 3dp of bottom padding; other
     * cards get no margin and 15dp of padding. Both branches set every value, so recycled holders
     * lose stale spacing. The body's layout params must be ConstraintLayout.LayoutParams, or the
     * cast throws.
     */
    fun applyItemSpacing(position: Int) {
        if (position == 0) {
            itemView.findViewById<ConstraintLayout>(R.id.love_wall_item_body_cl)?.layoutParams?.let {
                (it as ConstraintLayout.LayoutParams).topMargin = 22.dpToPxInt()
            }
            itemView.setPadding(0, 0, 0, 3.dpToPxInt())
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.love_wall_item_body_cl)?.layoutParams?.let {
                (it as ConstraintLayout.LayoutParams).topMargin = 0
            }
            itemView.setPadding(0, 0, 0, 15.dpToPxInt())
        }
    }
}
