/*
 * Shows a ranked list of mini-game results in a vertical RecyclerView inside a frame layout. A
 * caller passes RankItem entries and a unit string to showResults, which copies the entries into
 * the cell's own list and sets a new adapter over that list. The adapter turns each item's type
 * into one of two row kinds: a divider image for the top and bottom line types, or a user row for
 * any other type. User rows first set their background and score colour from the win flag. They
 * then fill in the avatar, level, charm, room card icon and name from the result's user info, and
 * hide the icon strip when the name plate and all three badges are hidden.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.utils.ChannelCardCache
import com.welvevia.utils.GradientTextSpan
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.welvevia.view.LevelBigImageView
import com.welvevia.view.NobleNamePlate
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.common.AppHelper

class RoomGamePluginResultRankCell : FrameLayout {
    /**
     * Created on first use by findCachedView and maps a view id to the view found for it, so
     * repeated lookups skip the hierarchy search.
     */
    private var viewCache: SparseArray<View>? = null

    var TAG = this::class.java.simpleName

    /**
     * The adapter holds this list by reference, and showResults clears and refills it before it
     * builds the adapter.
     */
    private val items: MutableList<RankItem> = mutableListOf()
    private var adapter: PluginGameResultAdapter? = null
    private var unit: String = ""

    /**
     * Inflates R.layout.room_game_rank through inflate2 before the init hooks run.
     */
    constructor(mContext: Context, atr: AttributeSet?) : super(mContext, atr) {
        inflate2(this, R.layout.room_game_rank)
        initData()
        initView()
    }

    fun initData() {

    }

    fun initView() {

    }

    /**
     * Replaces the shown rows: items is cleared and refilled, then a new vertical layout manager
     * and a new adapter wrapping items and unit are set on the recycler. For example, a call with
     * three items followed by a call with one leaves the item count at one.
     */
    fun showResults(list: List<RankItem>, unit: String) {
        items.clear()
        items.addAll(list)
        this.unit = unit
        (findCachedView(R.id.rvGameResultRank) as RecyclerView).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = PluginGameResultAdapter(items, unit)
        (findCachedView(R.id.rvGameResultRank) as RecyclerView).adapter = adapter
    }

    /**
     * Searches the hierarchy with findViewById only when the id has no cached entry, then stores
     * what it found. A stored null reads back as missing from get, so that id is searched again on
     * the next call.
     */
    fun findCachedView(id: Int): View {
        if (viewCache == null) {
            viewCache = SparseArray()
        }

        var view = viewCache!!.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }

        return view
    }


    /**
     * One row of the rank list: type chooses a divider row or a user row, and result holds the
     * game result that user rows read. A new item starts as the user type.
     */
    class RankItem {
        var type = TYPE_USER
        var result: UuCommon.UU_MiniGameResult? = null

        /**
         * The type constants are private and reached only through the three getters, whose values
         * 0, 1 and 2 also serve as the adapter's view types.
         */
        companion object TYPES {
            private val TYPE_LINE_TOP = 0
            private val TYPE_USER = 1
            private val TYPE_LINE_BOTTOM = 2

            fun getLineTopType(): Int {
                return TYPE_LINE_TOP
            }

            fun getUserType(): Int {
                return TYPE_USER
            }

            fun getLineBottomType(): Int {
                return TYPE_LINE_BOTTOM
            }
        }
    }

    class PluginGameResultAdapter(private val data: MutableList<RankItem>, private val unit: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The top and bottom line types share the divider layout, and every other type value, the
         * user type included, gets the user row layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                (RankItem.TYPES.getLineTopType()), (RankItem.TYPES.getLineBottomType()) -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_room_game_plugin_line_layout, parent, false)
                    GamePluginLineViewHolder(view)
                }
                else -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_game_plugin_user, parent, false)
                    GamePluginViewHolder(view)
                }
            }
        }

        /**
         * Divider rows receive the item's own type so the holder can pick the top or bottom image,
         * and user rows are bound with the adapter's unit. A type outside 0 to 2 is created as a
         * user row in onCreateViewHolder but is not bound here.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                RankItem.TYPES.getLineTopType(), RankItem.TYPES.getLineBottomType() -> {
                    (holder as GamePluginLineViewHolder).setLineImage(data[position].type)
                }
                RankItem.TYPES.getUserType() -> {
                    val item = data[position] ?: return
                    (holder as GamePluginViewHolder).bind(item, unit)
                }

            }
        }


        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Returns the item's stored type as is, so RecyclerView keeps divider rows and user rows
         * in separate recycling pools.
         */
        override fun getItemViewType(position: Int): Int {
            return data[position].type
        }

        class GamePluginLineViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Only the top type gets title2; the bottom type and any other value get title3.
             */
            fun setLineImage(lineType: Int) {
                itemView.findViewById<ImageView>(R.id.iv_line).apply {
                    when (lineType) {
                        RankItem.TYPES.getLineTopType() -> {
                            setImageResource(R.drawable.map_tc_result_title2)
                        }
                        else -> {
                            setImageResource(R.drawable.map_tc_result_title3)
                        }
                    }
                }
            }
        }

        class GamePluginViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            /**
             * The score text and the win or fail styling are set even when result is null, with
             * the score falling back to 0. For example, a score of 120 with unit "pts" shows
             * "120pts". An iswin of 1 picks the win background and the FFE673 colour; any other
             * value, or a null result, picks the fail look.
             */
            fun bind(itemData: RankItem, unit: String) {
                val userInfo = itemData.result?.userInfo
                val score = itemData.result?.score ?: 0
                itemView.findViewById<View>(com.shengdao.R.id.llItemRoot).apply {
                    val scoreView = itemView.findViewById<TextView>(R.id.tv_score)
                    scoreView.text = "${score}${unit}"
                    if (itemData.result?.iswin == 1) {
                        setBackgroundResource(R.drawable.shape_game_result_win_bg)
                        scoreView.setTextColor(ContextCompat.getColor(scoreView.context, R.color.color_FFE673))
                    } else {
                        setBackgroundResource(R.drawable.shape_game_result_fail_bg)
                        scoreView.setTextColor(ContextCompat.getColor(scoreView.context, R.color.white_80_alpha))
                    }
                }

                // Everything below runs only when userInfo is present.
                userInfo?.run {
                    val userLevel = itemView.findViewById<LevelBigImageView>(R.id.userLevelImg)
                    val charmLevel = itemView.findViewById<LevelBigImageView>(R.id.charmImg)
                    val vipImg = itemView.findViewById<ImageView>(R.id.userVipImg)
                    val userName = itemView.findViewById<TextView>(R.id.onlineUserName)
                    val mIconLayout = itemView.findViewById<View>(R.id.ll_icon)

                    val mNobleNamePlate = itemView.findViewById<NobleNamePlate>(R.id.nobleNamePlate)
                    // Loads the avatar from urlImg, with default_face as the placeholder.
                    ImageLoaderUtils.loadImageWithPlaceholder(itemView.findViewById<View>(com.shengdao.R.id.imgUser) as ImageView, urlImg, R.mipmap.default_face)
                    mNobleNamePlate.bindBannerPlate(uid)


                    // 显示等级
                    val imgSrc = MetaDataController.getInstance().getUserLevelUrlJustFirst(prestigeLevel, 1)
                    itemView.findViewById<TextView>(R.id.tv_score).text = "${score}${unit}"
                    // When no level image URL exists for prestigeLevel, the level badge is hidden;
                    // otherwise it is shown and drawn from experience points.
                    if (imgSrc == null) {
                        userLevel.visibility = View.GONE
                    } else {
                        userLevel.visibility = View.VISIBLE
                        // For the signed-in user the badge uses the prestige experience held by
                        // UserController instead of the value in the result. With no user info,
                        // the uid is compared against 0.
                        if (uid == (UserController.getInstance().userInfo?.uid ?: 0)) {
                            userLevel.setLevel(UserController.getInstance().userInfo?.prestigeExp
                                    ?: 0, 1, false, false)
                        } else {
                            userLevel.setLevel(prestigeExp, 1, false, false)
                        }
                    }

                    // Charm data comes from the channel's map keyed by uid. The badge shows only
                    // when an entry exists with exp of at least 1000, so 999 hides it and 1000
                    // shows it. For the signed-in user, the exp from charmExpInfoV2 is used
                    // instead of the map's value.
                    val m = ChannelController.getInstance().charmUserMap[uid]
                    // 显示魅力等级
                    if (m != null && m.exp >= 1000) {
                        isShown(charmLevel)
                        if (uid == (UserController.getInstance().userInfo?.uid ?: 0)) {
                            charmLevel.setLevel(UserController.getInstance().charmExpInfoV2?.exp
                                    ?: 0, 0, false)
                        } else {
                            charmLevel.setLevel(m.exp, 0, false)
                        }
                    } else {
                        isGone(charmLevel)
                    }

                    // The VIP icon is hidden first. It is shown only when this uid's room card
                    // level is above 0 and its icon URL is not empty, and addHost is applied to
                    // that URL before loading.
                    val showRoomCard = ChannelCardCache.getRoomCardLevels()[uid]
                    // VIP等图标
                    isGone(vipImg)
                    if (showRoomCard != null) {
                        if (showRoomCard > 0) {
                            val iconUrl = ChannelCardCache.getIconUrl(showRoomCard)
                            if (iconUrl.isNotEmpty()) {
                                ImageLoaderUtils.loadUri(vipImg, android.net.Uri.parse(addHost(iconUrl)))
                                isShown(vipImg)
                            }
                        } else {
                            isGone(vipImg)
                        }
                    }

                    // 玩家名
                    if (ChannelController.getInstance().isGradientColorName(uid)) {
                        // Users flagged for gradient names get a span-styled name; all others get
                        // plain nickName text.
                        applyGradientName(userName, nickName)
                    } else {
                        userName.text = nickName
                    }

                    // 图标列表
                    if (mNobleNamePlate.visibility == View.GONE &&
                            userLevel.visibility == View.GONE &&
                            charmLevel.visibility == View.GONE &&
                            vipImg.visibility == View.GONE) {
                        // Reads the visibilities set above, so it must run after them: the strip
                        // is hidden only when the plate and all three badges are gone.
                        isGone(mIconLayout)
                    } else {
                        isShown(mIconLayout)
                    }

                }

            }

            /**
             * Covers the whole string with one GradientTextSpan between the noble start and end
             * colours. SPAN_INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start
             * but not at its end.
             */
            private fun applyGradientName(view: TextView, s: String) {
                val sb = SpannableString(s)
                sb.setSpan(GradientTextSpan(AppHelper.getColor(R.color.noble_start), AppHelper.getColor(R.color.noble_end), s), 0, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                view.text = sb

            }
        }
    }
}
