/*
 * Shows a mixed list of three row kinds: an online-count header, one row per circle member, and a
 * trailing "more" row. Each row kind is a small data class that the init block pairs with its own
 * binder, so the adapter picks the layout and the binding code from the class of each item in its
 * data list. Member rows turn an integer status code from the companion object into the
 * visibility, background and label of a status badge next to the avatar and nickname.
 */
package com.welvevia.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

class CircleMemberAdapter: BaseBinderAdapter() {
    companion object{
        // Member status codes; NONE hides the status label
        private val NONE = -1
        private val IDLE = 0
        private val IN_ROOM = 1
        private val AWAY = 2
        private val CHATTING = 3
        private val NEW_MEMBER = 4

        /**
         * The codes are private, so callers building a MemberItem get them through these getters,
         * and MemberBinder matches on the same getters, which keeps both sides on one set of
         * values.
         */
        fun getNoneStatus() = NONE
        fun getIdleStatus() = IDLE
        fun getInRoomStatus() = IN_ROOM
        fun getAwayStatus() = AWAY
        fun getChattingStatus() = CHATTING
        fun getNewMemberStatus() = NEW_MEMBER
    }

    class OnlineCount(val onlineCount:Int)
    /**
     * status is expected to be one of the companion codes; joinTime defaults to 0 and is not read
     * by MemberBinder.
     */
    class MemberItem(val userInfo:UuCommon.UU_UserLiteInfo,val status:Int, val joinTime:Int = 0)
    class MoreItem

    /**
     * Registration is keyed by the item's Java class, so a new row type needs its own class and a
     * matching addItemBinder call here.
     */
    init {
        addItemBinder(OnlineCount::class.java,OnlineCountBinder())
        addItemBinder(MoreItem::class.java,MoreBinder())
        addItemBinder(MemberItem::class.java,MemberBinder())
    }

    class OnlineCountBinder :BaseItemBinder<OnlineCount, BaseViewHolder>(){
        override fun convert(holder: BaseViewHolder, data: OnlineCount) {
            // The bundled DIN font is applied each time the row binds, then the count is written
            // as a decimal string, so 12 shows as "12".
            holder.getView<TextView>(R.id.txtOnlineNumber).typeface = Typeface.createFromAsset(context.assets,"fonts/DIN Alternate Bold.ttf")
            holder.setText(R.id.txtOnlineNumber,data.onlineCount.toString())
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_circle_online_tip,parent,false)
            return BaseViewHolder(view)
        }
    }

    class MemberBinder : BaseItemBinder<MemberItem, BaseViewHolder>(){
        override fun convert(holder: BaseViewHolder, data: MemberItem) {
            val userInfo = data.userInfo
            val avatar = holder.getView<RoundedImageView>(com.shengdao.R.id.imgHead)
            // The avatar is requested at 45 dp square, converted to pixels, with default_all_user
            // as the placeholder resource.
            ImageLoader2.loadImage(context,avatar,addHost(userInfo.urlImg),dpToPxInt(45),dpToPxInt(45),R.drawable.default_all_user)
            holder.getView<TextView>(R.id.txtMemberName).text = userInfo.nickName
            val txtStatus = holder.getView<TextView>(R.id.txtStatus)
            val dot = holder.getView<View>(R.id.dot)
            val layoutStatus = holder.getView<View>(R.id.layoutStatus)
            // IN_ROOM, IDLE/AWAY and CHATTING all use the online background and show the dot,
            // differing only in label text, while IDLE and AWAY share one branch and the same
            // label.
            when(data.status){
                getInRoomStatus() -> {
                    layoutStatus.visible()
                    layoutStatus.setBackgroundResource(R.drawable.bg_circle_online_status)
                    txtStatus.text = "在房间"
                    dot.visible()
                }
                getIdleStatus(), getAwayStatus()->{
                    layoutStatus.visible()
                    layoutStatus.setBackgroundResource(R.drawable.bg_circle_online_status)
                    txtStatus.text = "在闲逛"
                    dot.visible()
                }
                getChattingStatus() -> {
                    layoutStatus.visible()
                    layoutStatus.setBackgroundResource(R.drawable.bg_circle_online_status)
                    txtStatus.text = "在聊天"
                    dot.visible()
                }
                // A new member gets its own background and no dot, which sets it apart from the
                // three online states.
                getNewMemberStatus()->{
                    txtStatus.visible()
                    layoutStatus.visible()
                    layoutStatus.setBackgroundResource(R.drawable.bg_circle_online_new_member)
                    txtStatus.text = "新成员"
                    dot.gone()
                }
                // Hiding the container hides the label and the dot inside it as well, so this
                // branch leaves them unchanged.
                getNoneStatus() ->{
                    layoutStatus.gone()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_circle_online,parent,false)
            return BaseViewHolder(view)
        }
    }

    /**
     * The "more" row carries no per-item data, so its convert binds nothing and the row shows only
     * what its layout inflates.
     */
    class MoreBinder : BaseItemBinder<MoreItem, BaseViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_circle_online_more,parent,false)
            return BaseViewHolder(view)
        }

        override fun convert(holder: BaseViewHolder, data: MoreItem) {
        }
    }
}
