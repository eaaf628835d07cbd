/*
 * Shows the users currently online in a channel as RecyclerView rows, and loads the next page when
 * the last row is bound. The adapter keeps its list in items2. When the final position is bound,
 * it asks ChannelController for more users. On success, it rebuilds the whole list with
 * getUserChannelInfoList and redraws on the main thread. Each view holder fills one row from an
 * OnlineUserInfo, and a row click posts an event and then calls the shared listener. isGrayEnabled
 * and micSeat are read during binding, so changes to them only appear after rows are bound again.
 */
package com.welvevia.view.roomPage.online

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.databinding.OnlineItemCellBinding
import com.welvevia.op.OP
import com.welvevia.utils.ChannelCardCache
import com.welvevia.utils.GradientTextSpan
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

class OnlineAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context

    /**
     * Passed unchanged into every row's click event; the seat label on a row comes from that row's
     * own OnlineUserInfo.micSeat instead.
     */
    var micSeat: UuCommon.UU_MicSeat? = null
    private var items2: List<OnlineUserInfo> = ArrayList()

    /**
     * Only swaps the list reference and does not notify, so the caller must trigger a refresh
     * itself.
     */
    fun setItems(userInfos: List<OnlineUserInfo>) {
        items2 = userInfos
    }

    /**
     * When true, the gray overlay shows on the channel owner's row and on invisible users' rows;
     * the flag is also carried in the click event.
     */
    var isGrayEnabled = false

    private var listener: OnItemClickListener? = null

    /**
     * onCreateViewHolder hands the current listener to each new holder, so holders created before
     * this call keep the old one.
     */
    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OnlineItemCellViewHolder.create(parent, listener)
    }

    override fun getItemCount(): Int = items2.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are skipped without binding.
        val holder = viewHolder as? OnlineItemCellViewHolder ?: return
        // Guards against a position left over from a longer list after items2 was replaced.
        if (position < items2.size) {
            // Binding the last row starts a page load; with 20 items, binding position 19 calls
            // loadMoreOnlineUserInfo, and binding that row again sends another request.
            holder.bind(items2[position], isGrayEnabled,micSeat)

            // 如果最后位置再拿
            if (position == items2.size - 1) {
                // 拿下一页
                ChannelController.getInstance().loadMoreOnlineUserInfo {
                    // Only a true result rebuilds the list, and the result replaces the list
                    // rather than being appended to it.
                    if (it) {
                        // The list swap and notifyDataSetChanged run together on the main thread,
                        // as RecyclerView expects for adapter changes.
                        onMainThread {
                            items2 = getUserChannelInfoList()
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Pairs each entry of the controller's user map with the seat stored under the same key in
     * MicController (null when not seated). It keeps an entry only if hasOnline accepts its uid,
     * then orders the result with OnlineUserSorter.
     */
    fun getUserChannelInfoList(): List<OnlineUserInfo> {
        val users = ChannelController.getInstance().userInfoMap
        val userList = mutableListOf<OnlineUserInfo>()
        SDLog.d("OnlineAdapter", "getUserChannelInfoList length:${userList.size}")
        users.forEach { (key, value) ->
            val seat = MicController.get().micInfoListMap[key]
            val onlineUser = OnlineUserInfo(value, seat)
            if (ChannelController.getInstance().hasOnline(onlineUser.uid)) {
                userList.add(onlineUser)
            }
        }
        OnlineUserSorter.sort(userList)
        return userList
    }

    class OnlineItemCellViewHolder private constructor(
        private val binding: OnlineItemCellBinding,
        val listener: OnItemClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rows are recycled, so most views are reset or re-shown here for each user.
         */
        fun bind(userInfo: OnlineUserInfo, isGray: Boolean,micSeat: UuCommon.UU_MicSeat?) {
            //如果是自己的userinfo为空取最新数据
            if(userInfo.userLevelUrl == null ){
                binding.userLevelImg.visibility = View.GONE
            }else if(userInfo.uid == (UserController.getInstance().getUserInfo()?.uid ?: 0)){
                binding.userLevelImg.setLevel(UserController.getInstance().getUserInfo()?.prestigeExp ?: 0, 1, false, false)
            }else{
                binding.userLevelImg.setLevel(userInfo.prestigeExp,1,false, false)
            }
            //贵族头像框
            val ing = ChannelCardCache.getRoomCardLevels()[userInfo.uid]
            // Hidden first so that a recycled row does not keep another user's frame.
            binding.userVipImg.isGone()
            ing?.let {
                // A level of 0 or below, or none, hides the frame.
                if (it > 0) {
                    val cardIconUrl = ChannelCardCache.getIconUrl(it)
                    if (cardIconUrl.isEmpty()) {
                        binding.userVipImg.isGone()
                        return@let
                    }
                    ImageLoaderUtils.loadImage(binding.userVipImg, addHost(cardIconUrl))
                    binding.userVipImg.visible()
                } else {
                    binding.userVipImg.isGone()
                }
            }
            //魅力值等级
            val info = ChannelController.getInstance().charmUserMap[userInfo.uid]
            // The charm badge needs at least 1000 exp in the map entry: 999 hides it and 1000
            // shows it. For the signed-in user the shown level comes from getCharmExpInfoV2, but
            // the threshold is still checked against the map entry.
            if (info != null  && info.exp >= 1000) {
                binding.charmImg.visible()
                if(userInfo.uid == (UserController.getInstance().getUserInfo()?.uid ?: 0)) {
                    binding.charmImg.setLevel(
                        UserController.getInstance().getCharmExpInfoV2()?.exp ?: 0, 0, false)
                }else{
                    binding.charmImg.setLevel(info.exp, 0, false)
                }
            }else{
                binding.charmImg.isGone()
            }
            //麦克级别
            binding.onlineUserMicDesc.visibility = View.GONE
            val account = userInfo.channelUserInfo.userLite
            account.urlImg?.let {
                val avatarUrl = it
                ImageLoaderUtils.loadImageWithPlaceholder(binding.onlineUserImg, avatarUrl, R.mipmap.default_face)
            }
            if (ChannelController.getInstance().isGradientColorName(account.uid)) {
                applyGradientName(binding.onlineUserName, account.nickName)
            } else {
                binding.onlineUserName.text = account.nickName
            }

            // The label is the seat number followed by a fixed suffix; with no seat, the label
            // stays hidden from the reset above.
            userInfo.micSeat?.let {
                binding.onlineUserMicDesc.visibility = View.VISIBLE
                binding.onlineUserMicDesc.text = "${it.seat}麦"
            }

            // The event carries the row's info, the gray flag and the adapter's micSeat as they
            // were when this row was bound.
            binding.root.setOnClickListener {
                EventBusHelper.post(OP.OnlineItemClick(userInfo, isGray,micSeat))
                listener?.onItemClick()
            }

            // 设置在线灰色
            if (ChannelController.getInstance().joinChannelDone?.channelLite?.channelOwnId == userInfo.uid && isGray) {
                // The owner is identified through joinChannelDone; when the join result is null,
                // only the invisible-user check can show the overlay.
                binding.isGrayView.visibility = View.VISIBLE
            } else {
                // 显示隐身
                if (userInfo.isInvisible && isGray) {
                    binding.isGrayView.visibility = View.VISIBLE
                } else {
                    binding.isGrayView.visibility = View.GONE
                }
            }
            // 贵族铭牌处理
            binding.nobleNamePlate.bindBannerPlate(userInfo.uid)
            //日贡献
            binding.dailyDonate.text = StringUtils.formatMinCount(userInfo.dailyDonation, 999999999)
            //贵族铭牌和等级为空，头像和会员等级
            if(binding.nobleNamePlate.visibility == View.GONE && binding.userLevelImg.visibility == View.GONE
                && binding.charmImg.visibility == View.GONE){
                // This check runs after the plate, level, charm and frame views are set, so it
                // sees their final state; the layout is hidden only when all four are gone.
                if(binding.userVipImg.visibility == View.GONE){
                    binding.iconLayout.isGone()
                }else{
                    binding.iconLayout.visible()
                }
            }else{
                binding.iconLayout.visible()
            }
            //总贡献
            if(userInfo.totalDonation >0){
                // Total donation is shown only when positive and is formatted with the same
                // 999999999 cap as the daily value.
                binding.totalDonate.text = "总贡献" + StringUtils.formatMinCount(userInfo.totalDonation, 999999999)
                binding.totalDonate.visible()
            }else{
                binding.totalDonate.isGone()
            }
        }

        companion object {
            fun create(parent: ViewGroup, listener: OnItemClickListener?): OnlineItemCellViewHolder {
                // Inflated without attaching, since RecyclerView adds the row to its parent
                // itself.
                val binding = OnlineItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return OnlineItemCellViewHolder(binding, listener)
            }
        }

        /**
         * Colors the whole name with one gradient span running from the noble_start color to the
         * noble_end color.
         */
        private fun applyGradientName(view: TextView, name: String) {
            val bulb = SpannableString(name)
            bulb.setSpan(
                GradientTextSpan(
                    AppHelper.getColor(R.color.noble_start),
                    AppHelper.getColor(R.color.noble_end),
                    name
                ), 0, bulb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            view.text = bulb
        }
    }
}
