/*
 * Builds and edits the row list of a recycler adapter that mixes room rows, a banner row, a
 * compere recommendation row and an empty-state row. setRooms rebuilds the whole list, wrapping
 * each room in an AmuseRoomEntity and slotting the banner and compere rows in at fixed room
 * positions. setCompereShown later inserts, refreshes or removes only the compere row, using
 * bannerIndex and compereIndex, which setRooms keeps up to date. onCreateViewHolder maps each row
 * type to its view holder, and the inner listeners forward clicks to the outer AmuseItemListener.
 */
package com.welvevia.view.homePage.entertainment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welvevia.R
import com.welvevia.view.homePage.entertainment.amuse.AmuseRoomEntity
import com.welvevia.view.homePage.entertainment.viewHolder.AmuseBannerVH
import com.welvevia.view.homePage.entertainment.viewHolder.AmuseCompereRecVH
import com.welvevia.view.homePage.entertainment.viewHolder.AmuseRoomVH
import com.welvevia.view.homePage.entertainment.viewHolder.PartyEmptyVH
import com.welvevia.view.recyclerView.AbsRVAdapter
import com.welvevia.view.recyclerView.AbsViewHolder
import com.welvevia.view.recyclerView.DataWrapper
import com.welvevia.viewmodel.AmusePageViewModel
import com.rennonix.team.model.proto.nano.UuChannel.UU_BannerInfo
import com.rennonix.team.model.proto.nano.UuChannel.UU_MainPageInfo
import java.util.concurrent.ConcurrentHashMap

class AmuseRoomAdapter(context: Context) : AbsRVAdapter() {

    /**
     * Row type codes stored in each DataWrapper and dispatched on in onCreateViewHolder.
     */
    private val TYPE_ROOM = 1
    private val TYPE_BANNER = 2
    private val TYPE_COMPERE = 3
    private val TYPE_EMPTY = 4

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var context: Context = context

    /**
     * Channel id lists passed unchanged into every AmuseRoomEntity built by setRooms.
     */
    var topChannelIds: MutableList<Int> = arrayListOf()
    var subChannelIds: MutableList<Int> = arrayListOf()

    var rooms: MutableList<UU_MainPageInfo> = arrayListOf()
    val banners: MutableList<UU_BannerInfo> = arrayListOf()
    /**
     * Positions in items of the banner and compere rows, or -1 when the row is absent.
     */
    private var bannerIndex = -1
    private var compereIndex = -1
    private var compereShown = false

    /**
     * Read once per room in setRooms, so changes made here show only after the next setRooms call.
     */
    var heatMap = ConcurrentHashMap<Int, Int>()
    var followedChannelIds: MutableList<Int> = arrayListOf()

    private val compereListener = CompereListener()
    private val bannerListener = BannerListener()
    private val roomListener = RoomListener()

    var listener: AmuseItemListener? = null
    var viewModel: AmusePageViewModel? = null

    /**
     * Replaces the banner list in place; the banner row holds this same list, so it sees the new
     * content without being rebuilt.
     */
    fun setBanners(list: List<UU_BannerInfo>?) {
        banners.clear()
        if (!list.isNullOrEmpty()) {
            banners.addAll(list)
        }
    }

    /**
     * Turning the flag on when no compere row is tracked inserts one, and turning it off removes
     * the tracked row.
     */
    fun setCompereShown(compereShown: Boolean) {
        this.compereShown = compereShown
        if (this.compereShown) {
            if (compereIndex == -1) {
                if (rooms.size > 20) {
                    // Mirrors setRooms: after 20 rooms the compere row follows room 20, one slot
                    // later when the banner sits after room 10. With 25 rooms and a banner, that
                    // is position 21.
                    val index = if (bannerIndex != -1) 21 else 20
                    items.add(index, DataWrapper(TYPE_COMPERE, null).withListener(compereListener))
                    notifyItemInserted(index)
                    compereIndex = index
                } else if (itemCount > 0) {
                    // A lone empty-state row is replaced rather than kept beside the compere row.
                    if (items.get(0).type == TYPE_EMPTY) {
                        items.clear()
                        items.add(DataWrapper(TYPE_COMPERE, null).withListener(compereListener))
                        notifyDataSetChanged()
                    } else {
                        items.add(DataWrapper(TYPE_COMPERE, null).withListener(compereListener))
                        notifyItemInserted(itemCount - 1)
                    }
                    // In both branches the compere row was just appended, so it is the last row.
                    compereIndex = itemCount - 1
                } else {
                    items.add(DataWrapper(TYPE_COMPERE, null).withListener(compereListener))
                    notifyDataSetChanged()
                    compereIndex = 0
                }
            } else if (items.size > compereIndex
                    && items[compereIndex].type == TYPE_COMPERE) {
                // The row is already there, so it is only rebound.
                items[compereIndex] = DataWrapper(TYPE_COMPERE, null).withListener(compereListener)
                notifyItemChanged(compereIndex)
            }
        } else {
            // The type check keeps a stale index from removing some other row.
            if (compereIndex != -1 && items.size > compereIndex
                    && items[compereIndex].type == TYPE_COMPERE) {
                items.removeAt(compereIndex)
                notifyItemRemoved(compereIndex)
                compereIndex = -1
            }
        }
    }

    /**
     * Full rebuild: items is cleared first, and one notifyDataSetChanged at the end covers every
     * change.
     */
    @JvmName("setRoomsFn")
    fun setRooms(roomList: List<UU_MainPageInfo>) {
        items.clear()
        rooms.clear()
        bannerIndex = -1
        if (roomList.isNotEmpty()) {
            rooms.addAll(roomList)
            for ((i, info) in roomList.withIndex()) {
                val infoEntity = AmuseRoomEntity(info, topChannelIds, subChannelIds)
                // Heat count is looked up by channel id, so it is null when the map has no entry.
                infoEntity.loveMatchCount = heatMap[info.channelLite?.channelId]
                infoEntity.isOnPK = followedChannelIds.contains(info.channelLite.channelId)
                items.add(DataWrapper(TYPE_ROOM, infoEntity).withListener(roomListener))
                // The row checks run after each room is added, so a banner or compere row always
                // comes right after its room.
                insertBannerItem(i, rooms.size)
                insertCompereItem( i, rooms.size)
            }
        }else{
            // With no rooms, the banner comes first and the compere row goes at bannerIndex + 1,
            // which is 0 without a banner and 1 with one.
            if (banners.isNotEmpty()) {
                items.add(DataWrapper(TYPE_BANNER, banners).withListener(bannerListener))
                bannerIndex = 0
            }

            if (compereShown) {
                items.add(DataWrapper(TYPE_COMPERE, null).withListener(compereListener))
                compereIndex = bannerIndex + 1
            }
        }

        // The placeholder row is added only when nothing else was added.
        if (itemCount == 0) {
            items.add(DataWrapper(TYPE_EMPTY, context.getString(R.string.empty_tips)))
        }
        notifyDataSetChanged()
    }

    /**
     * 插入banner
     */
    private fun insertBannerItem( i: Int, size: Int) {
        // Banner goes after the 10th room, or after the last room when there are fewer than 10.
        // With 5 rooms it follows room index 4 at position 5.
        if (i == 9 || size < 10 && i == size - 1) {
            if (banners.isNotEmpty()) {
                items.add(DataWrapper(TYPE_BANNER, banners).withListener(bannerListener))
                bannerIndex = itemCount - 1
            }
        }
    }

    /**
     * 插入军师推荐卡
     */
    private fun insertCompereItem( i: Int, size: Int) {
        if (compereShown) {
            // Same rule at 20 rooms. With 5 rooms and a banner, the compere row lands at position
            // 6.
            if (i == 19 || size < 20 && i == size - 1) {
                items.add(DataWrapper(TYPE_COMPERE, null).withListener(compereListener))
                compereIndex = itemCount - 1
            }
        }
    }

    /**
     * viewModel must be set before the first room row is created, because the !! throws otherwise.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, type: Int): AbsViewHolder {

        when(type) {
            TYPE_ROOM -> {
                return AmuseRoomVH(context,
                        inflater.inflate(AmuseRoomVH.getLayoutId(), parent, false), viewModel!!)
            }
            TYPE_BANNER -> {
                return AmuseBannerVH(
                        AmuseBannerVH.createView(context))
            }
            TYPE_COMPERE -> {
                return AmuseCompereRecVH(
                        AmuseCompereRecVH.createView(context))
            }
            else -> {
                return PartyEmptyVH(PartyEmptyVH.createView(context))
            }
        }
    }

    /**
     * Each listener casts the item data and forwards the click to the outer listener, doing
     * nothing when none is set.
     */
    inner class BannerListener : DataWrapper.OnItemClickListener {
        override fun onItemClick(i: Int, o: Any?) {
            listener?.onBannerClick(i, o as UU_BannerInfo)
        }
    }

    inner class CompereListener : DataWrapper.OnItemClickListener {
        override fun onItemClick(i: Int, o: Any?) {
            listener?.onCompereClick()
        }
    }

    inner class RoomListener : DataWrapper.OnItemClickListener {
        override fun onItemClick(i: Int, o: Any?) {
            listener?.onRoomClick(i, o as UU_MainPageInfo)
        }
    }

    /**
     * Callbacks the screen implements to react to compere, banner and room clicks.
     */
    interface AmuseItemListener {

        fun onCompereClick()

        fun onBannerClick(bannerIndex: Int, bannerBean: UU_BannerInfo)

        fun onRoomClick(pos: Int, mainPageInfo: UU_MainPageInfo)

    }
}
