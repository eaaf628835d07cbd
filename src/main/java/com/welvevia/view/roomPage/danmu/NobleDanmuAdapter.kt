/*
 * Supplies danmu holders for noble chat messages. createHolder inflates layout_danmu_noble for any
 * requested type and wraps it in NobleDanmuViewHolder. That holder's bind fills the avatar,
 * nickname and message text from a UU_ChatMsg. It then picks the lv8 or lv7 background and icon
 * from the sender's noble level.
 */
package com.welvevia.view.roomPage.danmu

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.welvevia.widget.danmu.DanmuHolder
import com.welvevia.widget.danmu.DanmuHolderPool
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

class NobleDanmuAdapter (context: Context) : DanmuHolderPool(context) {

    override fun createHolder(type: Int): DanmuHolder {
        // With a null parent, the layout root's XML layout params are not applied at inflation.
        val itemView = inflater.inflate(R.layout.layout_danmu_noble, null)
        return NobleDanmuViewHolder(
                type,
                itemView
        )
    }

    class NobleDanmuViewHolder(type: Int, itemView: View) : DanmuHolder(type, itemView) {

        private var chatMsg: UuCommon.UU_ChatMsg? = null

        /**
         * Any object that is not a UU_ChatMsg is ignored, so the views keep whatever was bound
         * before.
         */
        override fun bind(o: Any?) {
            if (o is UuCommon.UU_ChatMsg) {
                val chatMsg = o
                this.chatMsg = chatMsg
                val riv_avatar_danmu_noble = itemView.findViewById<RoundedImageView>(R.id.riv_avatar_danmu_noble)
                ImageLoader2.load(itemView.context, riv_avatar_danmu_noble, chatMsg.fromUser.userLite.urlImg, R.drawable.default_all_user)
                val tv_name_danmu_noble = itemView.findViewById<TextView>(R.id.tv_name_danmu_noble)
                tv_name_danmu_noble.text = chatMsg.fromUser.userLite.nickName
                val tv_content_danmu_noble = itemView.findViewById<TextView>(R.id.tv_content_danmu_noble)
                tv_content_danmu_noble.text = chatMsg.msg
                // Only level 8 gets the lv8 assets; every other level, including those below 7,
                // gets the lv7 style. Both branches set both views, so a reused holder never keeps
                // the previous style.
                if (chatMsg.fromUserNobleLevel == 8) {
                    itemView.findViewById<ConstraintLayout>(R.id.ctl_root_danmu_noble).setBackgroundResource(R.drawable.danmu_room_lv8)
                    itemView.findViewById<ImageView>(R.id.iv_icon_danmu_noble).setImageResource(R.drawable.lord_60_lv8)
                } else {
                    itemView.findViewById<ConstraintLayout>(R.id.ctl_root_danmu_noble).setBackgroundResource(R.drawable.danmu_room_lv7)
                    itemView.findViewById<ImageView>(R.id.iv_icon_danmu_noble).setImageResource(R.drawable.lord_60_lv7)
                }
            }
        }

    }

}
