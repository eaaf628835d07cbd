/*
 * Shows channel members in a list for a mini game, each row with avatar, name, level, charm, card
 * and noble badges, mic seat and selection order. The adapter holds the rows in items and the
 * selected user ids in selectedUserIds, and both are assigned from outside. collectOnlineUsers
 * rebuilds items from the channel's user map joined with mic info. When the current user is the
 * game owner, binding the last row asks the channel for more users; on success it rebuilds items
 * and redraws the list on the main thread.
 */
package com.welvevia.game

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.controller.MiniGameController
import com.welvevia.controller.UserController
import com.welvevia.databinding.GameOnlineUserCellBinding
import com.welvevia.utils.ChannelCardCache
import com.welvevia.utils.GradientTextSpan
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.makeVisible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog

class GameOnlineAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context

    private var listener: ItemClickListener? = null

    /**
     * Assigning this does not refresh the list by itself; the reload below assigns it and then
     * calls notifyDataSetChanged.
     */
    var items: List<ChannelMember> = ArrayList()

    /**
     * Order matters: a user's position here is shown as a 1-based number on their row, e.g. ids
     * [7, 3] make user 3's row read 2.
     */
    var selectedUserIds: List<Int> = ArrayList()


    abstract class ItemClickListener {
        abstract fun onItemClick(userInfo: ChannelMember)
    }

    /**
     * The listener is handed to each view holder when the holder is created, so it should be set
     * before rows are first laid out.
     */
    fun setListener(listener: ItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OnlineItemCellViewHolder.factory.create(parent, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The bounds check skips a position left over from before items was replaced.
        if (viewHolder is OnlineItemCellViewHolder && position < items.size) {
            val userInfo = items[position]

            // indexOf gives -1 for users who are not selected, and bind treats that as unselected.
            viewHolder.bind(userInfo, selectedUserIds.indexOf(userInfo.uid))
            // The owner loads the next page of online users when the last row is bound
            if (MiniGameController.getInstance().isOwner() && position == items.size - 1) {
                ChannelController.getInstance().loadMoreOnlineUserInfo {
                    // Rows are rebuilt only when the load reports true, and the rebuild is
                    // switched to the main thread because notifyDataSetChanged must run there.
                    if (it) {
                        onMainThread {
                            items = collectOnlineUsers()
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    fun collectOnlineUsers(): List<ChannelMember> {
        val userInfoMap = ChannelController.getInstance().userInfoMap
        val userList = mutableListOf<ChannelMember>()
        SDLog.d("OnlineAdapter", "getUserChannelInfoList length:${userList.size}")
        userInfoMap.forEach {
            // Mic info is looked up with the same key as the user map and is null for users
            // without a seat, so their row shows no seat label.
            val micInfo = MicController.getInstance().micInfoListMap[it.key]
            val newMember = ChannelMember(it.value, micInfo)
            // Users selected for the game stay listed even when they are no longer online, and
            // bind then shows them with the offline overlay.
            if (ChannelController.getInstance().hasOnline(newMember.uid)
                    || MiniGameController.getInstance().selectUsers.contains(newMember.uid)
            ) {
                userList.add(newMember)
            }
        }
        // The new list is sorted in place before it is returned.
        ChannelMemberSorter.sort(userList, true)

        return userList
    }

    class OnlineItemCellViewHolder private constructor(
            private val binding: GameOnlineUserCellBinding,
            val listener: ItemClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(userInfo: ChannelMember, selectIndex: Int) {
            // The level badge is hidden without a level image url. For the signed-in user it uses
            // their own profile's prestige exp, falling back to 0, instead of the member's copy.
            if (userInfo.levelUrl.isNullOrEmpty()) {
                binding.userLevelImg.visibility = View.GONE
            } else {
                binding.userLevelImg.makeVisible()
                if (userInfo.uid == (UserController.getInstance().userInfo?.uid ?: 0)) {
                    binding.userLevelImg.setLevel(UserController.getInstance().userInfo?.prestigeExp
                            ?: 0, 1, false, false)
                } else {
                    binding.userLevelImg.setLevel(userInfo.userPrestigeExp, 1, false, false)
                }
            }
            if (ChannelController.getInstance().hasOnline(userInfo.uid)) {
                binding.offlineLayout.isGone()
            } else {
                binding.offlineLayout.makeVisible()
            }
            // This is hidden first so a recycled row never keeps the previous user's card icon. It
            // reappears only for a positive card level with a non-empty icon url.
            binding.userVipImg.isGone()
            val level = ChannelCardCache.getRoomCardLevels()[userInfo.uid]
            if (level != null) {
                if (level > 0) {
                    val url = ChannelCardCache.getIconUrl(level)
                    if (url.isNotEmpty()) {
                        ImageLoaderUtils.loadImage(binding.userVipImg, url.addHost())
                        binding.userVipImg.makeVisible()
                    }
                } else {
                    binding.userVipImg.isGone()
                }
            }
            val userCharmExpInfo = ChannelController.getInstance().charmUserMap[userInfo.uid]
            // The charm badge needs at least 1000 exp in the channel's charm map: 999 hides it and
            // 1000 shows it. The signed-in user's level then comes from their own charm info.
            if (userCharmExpInfo != null && userCharmExpInfo.exp >= 1000) {
                binding.charmImg.makeVisible()
                if (userInfo.uid == (UserController.getInstance().userInfo?.uid ?: 0)) {
                    binding.charmImg.setLevel(UserController.getInstance().charmExpInfoV2?.exp
                            ?: 0, 0, false)
                } else {
                    binding.charmImg.setLevel(userCharmExpInfo.exp, 0, false)
                }
            } else {
                binding.charmImg.isGone()
            }
            // This is reset on every bind and shown again below only when the member holds a mic
            // seat.
            binding.onlineUserMicDesc.visibility = View.GONE
            val user = userInfo.userInfo.userLite
            user.urlImg?.let {
                ImageLoaderUtils.loadImageWithPlaceholder(binding.onlineUserImg, it, R.mipmap.default_face)
            }
            if (ChannelController.getInstance().isGradientColorName(user.uid)) {
                setGradientName(binding.onlineUserName, user.nickName)
            } else {
                binding.onlineUserName.text = user.nickName
            }
            val micSeat = userInfo.micSeat
            if (micSeat != null) {
                binding.onlineUserMicDesc.visibility = View.VISIBLE
                binding.onlineUserMicDesc.text = "${micSeat.seat}号麦"
            }
            binding.root.setOnClickListener {
                listener?.onItemClick(userInfo)
            }
            // This must run before the check below, which reads the name plate's visibility along
            // with the three badges and hides the whole icon row when all four are gone.
            binding.nobleNamePlate.bindBannerPlate(userInfo.uid)
            if (binding.nobleNamePlate.visibility == View.GONE && binding.userLevelImg.visibility == View.GONE && binding.charmImg.visibility == View.GONE && binding.userVipImg.visibility == View.GONE) {
                binding.iconLayout.isGone()
            } else {
                binding.iconLayout.makeVisible()
            }


            // Selected rows show their 1-based order, with text color and background depending on
            // whether the viewer is the game owner. Unselected rows get an empty label and the
            // unselected background.
            if (selectIndex >= 0) {
                binding.selectIndex.text = "${selectIndex + 1}"
                if (MiniGameController.getInstance().isOwner()) {
                    binding.selectIndex.setTextColor(ContextCompat.getColor(binding.selectIndex.context, R.color.color_82432B))
                    binding.selectIndex.setBackgroundResource(R.drawable.map_icon_select_number)
                } else {
                    binding.selectIndex.setTextColor(ContextCompat.getColor(binding.selectIndex.context, R.color.color_DED7EB))
                    binding.selectIndex.setBackgroundResource(R.drawable.map_icon_select_number2)
                }
            } else {
                binding.selectIndex.text = ""
                binding.selectIndex.setBackgroundResource(R.drawable.map_icon_unselect)
            }
        }

        /**
         * Applies one gradient span over the whole name, from index 0 to its length, between the
         * two noble colors.
         */
        private fun setGradientName(textView: TextView, name: String) {
            val spanned = SpannableString(name)
            spanned.setSpan(GradientTextSpan(AppHelper.getColor(R.color.noble_start), AppHelper.getColor(R.color.noble_end), name), 0, spanned.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            textView.text = spanned
        }

        companion object factory {

            /**
             * Inflates the cell without attaching it to parent, because RecyclerView attaches rows
             * itself.
             */
            fun create(parent: ViewGroup, listener: ItemClickListener?): OnlineItemCellViewHolder {
                val binding = GameOnlineUserCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return OnlineItemCellViewHolder(binding, listener)
            }

        }
    }

}
