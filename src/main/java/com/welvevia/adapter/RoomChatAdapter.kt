/*
 * Feeds a RecyclerView with room chat rows from a private list of RoomChatMsg, which starts as a
 * copy of the messages in RoomChatViewModel's message store and is then grown or emptied through
 * appendMessages, prependMessages and clearMessages. For each position the message's type()
 * becomes the view type, createViewHolderByType turns that number into one of twenty-six holder
 * kinds or an empty default, and binding hands the message to that holder's bind. Most methods
 * first pass their arguments and a fixed number to PatchProxy.proxy, and when the result reports
 * isSupported, that result is returned instead of running the body below. The autoScroll flag is
 * read only when a holder is created, so it has to be set before the holders that should see it
 * are built.
 */
package com.welvevia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.data.RoomChatEmotionMsg
import com.welvevia.data.RoomChatImgMsg
import com.welvevia.data.RoomChatMsg
import com.welvevia.viewholder.BaseViewHolder
import com.welvevia.viewholder.RoomChatBlindImgViewHolder
import com.welvevia.viewholder.RoomChatBuildCloseViewHolder
import com.welvevia.viewholder.RoomChatConveneViewHolder
import com.welvevia.viewholder.RoomChatDragonInspireViewHolder
import com.welvevia.viewholder.RoomChatEmotionViewHolder
import com.welvevia.viewholder.RoomChatFMPKViewHolder
import com.welvevia.viewholder.RoomChatFinishUserTaskViewHolder
import com.welvevia.viewholder.RoomChatFireWorkViewHolder
import com.welvevia.viewholder.RoomChatGiftThemViewHolder
import com.welvevia.viewholder.RoomChatGiftViewHolder
import com.welvevia.viewholder.RoomChatImgViewHolder
import com.welvevia.viewholder.RoomChatKnockViewHolder
import com.welvevia.viewholder.RoomChatTextViewHolder
import com.welvevia.viewholder.RoomChatTipViewHolder
import com.welvevia.viewholder.RoomChatUpgradeViewHolder
import com.welvevia.viewholder.RoomChatVipComingViewHolder
import com.welvevia.viewholder.RoomChatVipLikeViewHolder
import com.welvevia.viewholder.RoomCollectionTipsViewHolder
import com.welvevia.viewholder.RoomCubeTipViewHolder
import com.welvevia.viewholder.RoomGashaponViewHolder
import com.welvevia.viewholder.RoomLevelUpAnchorGuardViewHolder
import com.welvevia.viewholder.RoomOpenAnchorGuardViewHolder
import com.welvevia.viewholder.RoomRelationViewHolder
import com.welvevia.viewholder.RoomSkillInviteViewHolder
import com.welvevia.viewholder.RoomSpaceshipTipViewHolder
import com.welvevia.viewholder.RoomWarTipViewHolder
import com.welvevia.viewmodel.RoomChatViewModel

class RoomChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list in display order: index n is adapter position n, and getItemCount,
     * getItemViewType and getMessage all read it directly. It is filled from the view model's
     * store in init and changed only by appendMessages, prependMessages and clearMessages.
     */
    private val messages = ArrayList<RoomChatMsg>()

    /**
     * Scans messages front to back and returns the svrMsgMsTime of the first RoomChatImgMsg or
     * RoomChatEmotionMsg whose time is above zero, passing over other kinds and times of zero or
     * below. Example: [text, emotion 0, img 500, emotion 300] gives 500, because the scan stops at
     * the image and never looks at 300. An empty list, or one with no such message, gives
     * Long.MAX_VALUE.
     */
    fun getEarliestSvrTime():Long {
        // The arguments are boxed into an array, and the method is named by its number, 6391, plus
        // its parameter and return classes. If the result reports isSupported, its value is cast
        // and returned and the list is never scanned.
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 6391, arrayOf<Class<*>>(), Long::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Long
        } else {
            var earliest = Long.MAX_VALUE
            for (it in messages) {
                when (it) {
                    is RoomChatImgMsg -> if (it.svrMsgMsTime > 0) {
                        return it.svrMsgMsTime
                    }
                    is RoomChatEmotionMsg -> if (it.svrMsgMsTime > 0) {
                        earliest = it.svrMsgMsTime
                        break
                    }
                }
            }
            return earliest
        }
    }

    /**
     * Adds items after the current last message, keeping their order. Example: with 3 messages,
     * appending 2 places them at positions 3 and 4.
     */
    fun appendMessages(items: List<RoomChatMsg>, startTop: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(items, (if (startTop) 1 else 0).toByte()), this, changeQuickRedirect, false, 6392, arrayOf<Class<*>>(List::class.java, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Only the list changes here. No notify call is made, so the RecyclerView learns of the
        // new rows when some later notify call or rebind reaches this adapter.
        messages.addAll(items)
    }

    /**
     * Inserts items ahead of all current messages, keeping their order. Example: [a, b] with [x,
     * y] prepended becomes [x, y, a, b], and a moves from position 0 to 2.
     */
    fun prependMessages(items: List<RoomChatMsg>) {
        if (PatchProxy.proxy(arrayOf<Any>(items), this, changeQuickRedirect, false, 6393, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        messages.addAll(0, items)
        // Every existing message moves down by items.size positions. notifyDataSetChanged makes
        // the RecyclerView drop its position-based state and rebind the visible rows.
        notifyDataSetChanged()
    }

    /** Another room's chat starts in this list: the lines shown so far go. */
    fun clearMessages() {
        // No PatchProxy check guards this method, so the clear always runs.
        messages.clear()
        // Without this call the RecyclerView would keep asking for old positions, and getMessage
        // on the now-empty list would throw for any index.
        notifyDataSetChanged()
    }

    /**
     * The new value reaches only holders created after this call. Holders already built keep the
     * Boolean they were given in their constructor.
     */
    fun setAutoScroll(scroll: Boolean) {
        autoScroll = scroll
    }

    /**
     * The message's own type() is the view type, so the numbers it returns must match the branches
     * in createViewHolderByType.
     */
    override fun getItemViewType(position: Int): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(Integer.valueOf(position)), this, changeQuickRedirect, false, 6394, arrayOf<Class<*>>(Integer.TYPE), Integer.TYPE)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        return getMessage(position).type()
    }

    /**
     * Delegates to the public createViewHolderByType, whose declared return type is
     * BaseViewHolder<RoomChatMsg>.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createViewHolderByType(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder here comes from createViewHolderByType. The type
        // argument itself is erased and is not checked at run time.
        bindHolder(holder as BaseViewHolder<RoomChatMsg>, position)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Same cast as in binding. recycleHolder then runs the base recycle step and the holder's
        // own onRecycle.
        recycleHolder(holder as BaseViewHolder<RoomChatMsg>)
    }

    /**
     * Maps the number from getItemViewType to a factory: 0 through 25 each name one holder kind,
     * and any other value, such as 26 or -1, falls to createDefaultHolder. Several kinds inflate
     * the same layout and differ only in holder class. A type() value with no branch here gets the
     * empty default holder.
     */
    fun createViewHolderByType(parent: ViewGroup, viewType: Int): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent, Integer.valueOf(viewType)), this, changeQuickRedirect, false, 6395, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            // Example: a message whose type() is 7 reaches createImgHolder and is drawn by
            // RoomChatImgViewHolder from item_room_chat_img_msg_layout.
            return when (viewType) {
                0 -> createTextHolder(parent)
                1 -> createEmotionHolder(parent)
                2 -> createGiftHolder(parent)
                3 -> createTipHolder(parent)
                4 -> createUpgradeHolder(parent)
                5 -> createConveneHolder(parent)
                6 -> createFinishUserTaskHolder(parent)
                7 -> createImgHolder(parent)
                8 -> createVipComingHolder(parent)
                9 -> createVipLikeHolder(parent)
                10 -> createBlindImgHolder(parent)
                11 -> createFireWorkHolder(parent)
                12 -> createBuildCloseHolder(parent)
                13 -> createCollectionTipsHolder(parent)
                14 -> createCubeTipHolder(parent)
                15 -> createWarTipHolder(parent)
                16 -> createGiftThemHolder(parent)
                17 -> createDragonInspireHolder(parent)
                18 -> createKnockHolder(parent)
                19 -> createRelationHolder(parent)
                20 -> createGashaponHolder(parent)
                21 -> createSkillInviteHolder(parent)
                22 -> createSpaceshipTipHolder(parent)
                23 -> createFmpkHolder(parent)
                24 -> {
                    createOpenAnchorGuardHolder(parent) //开通主播守护
                }
                25 -> {
                    createLevelUpAnchorGuardHolder(parent) //升级主播守护
                }
                else -> createDefaultHolder(parent)
            }
        }
    }

    /**
     * Inflates with attachToRoot false: parent supplies the layout params, and the RecyclerView
     * adds the view itself when the holder is shown. layout_room_war_tip is also used by the knock
     * and war tip holders.
     */
    private fun createFmpkHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6396, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_room_war_tip, parent, false)
            return RoomChatFMPKViewHolder(itemView)
        }
    }

    private fun createSkillInviteHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6397, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_chat_skill_invite_msg_layout, parent, false)
            // autoScroll is read now and passed as a value, so later setAutoScroll calls do not
            // reach this holder.
            return RoomSkillInviteViewHolder(itemView, autoScroll)
        }
    }

    private fun createKnockHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6398, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            // Same layout as the FMPK and war tip holders; only the holder class differs.
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_room_war_tip, parent, false)
            return RoomChatKnockViewHolder(itemView)
        }
    }

    private fun createRelationHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6399, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            // Twelve factories in this class inflate item_room_chat_text_msg_layout, so a change
            // to that layout reaches text, emotion, gift, tip and several other row kinds at once.
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_chat_text_msg_layout, parent, false)
            return RoomRelationViewHolder(itemView)
        }
    }

    private fun createGiftThemHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6400, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_chat_text_msg_layout, parent, false)
            return RoomChatGiftThemViewHolder(itemView)
        }
    }

    private fun createWarTipHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6401, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_room_war_tip, parent, false)
            // View type 15, the third holder built on layout_room_war_tip.
            return RoomWarTipViewHolder(itemView)
        }
    }

    private fun createCubeTipHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6402, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_room_cube_tip, parent, false)
            // Type 14 has a layout of its own, layout_room_cube_tip.
            return RoomCubeTipViewHolder(itemView)
        }
    }

    private fun createSpaceshipTipHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6403, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_room_spaceship_tip, parent, false)
            return RoomSpaceshipTipViewHolder(itemView)
        }
    }

    private fun createVipComingHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6404, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_chat_vip_msg_layout, parent, false)
            // One of nine holders built with the autoScroll value. The others are the text,
            // emotion, gift, firework, convene, tip, image and skill invite holders.
            return RoomChatVipComingViewHolder(itemView, autoScroll)
        }
    }

    private fun createTextHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6405, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_chat_text_msg_layout, parent, false)
            // Type 0 rows. Like most holders here, it is built on the shared text layout.
            return RoomChatTextViewHolder(itemView, autoScroll)
        }
    }

    private fun createImgHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6406, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_chat_img_msg_layout, parent, false)
            return RoomChatImgViewHolder(itemView, autoScroll)
        }
    }

    private fun createBlindImgHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6407, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_chat_blind_img_msg_layout, parent, false)
            // Only the inflated view is passed; this holder gets no autoScroll value.
            return RoomChatBlindImgViewHolder(itemView)
        }
    }

    private fun createFinishUserTaskHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6408, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_chat_text_msg_layout, parent, false)
            // The second argument is the literal false, whatever autoScroll holds.
            return RoomChatFinishUserTaskViewHolder(itemView, false)
        }
    }

    private fun createEmotionHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6409, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_chat_text_msg_layout, parent, false)
            // Type 1 rows reuse the text layout and differ from text rows only in holder class.
            return RoomChatEmotionViewHolder(itemView, autoScroll)
        }
    }

    private fun createGiftHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6410, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_chat_text_msg_layout, parent, false)
            return RoomChatGiftViewHolder(itemView, autoScroll)
        }
    }

    private fun createFireWorkHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6411, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_chat_text_msg_layout, parent, false)
            return RoomChatFireWorkViewHolder(itemView, autoScroll)
        }
    }

    private fun createConveneHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6412, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_chat_text_msg_layout, parent, false)
            return RoomChatConveneViewHolder(itemView, autoScroll)
        }
    }

    private fun createTipHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6413, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_chat_text_msg_layout, parent, false)
            return RoomChatTipViewHolder(itemView, autoScroll)
        }
    }

    private fun createUpgradeHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6414, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_chat_level_upgrade_layout, parent, false)
            // Type 4 inflates item_room_chat_level_upgrade_layout and takes no autoScroll value.
            return RoomChatUpgradeViewHolder(itemView)
        }
    }

    private fun createVipLikeHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6415, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_chat_text_msg_layout, parent, false)
            return RoomChatVipLikeViewHolder(itemView)
        }
    }

    private fun createBuildCloseHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6416, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_chat_text_msg_layout, parent, false)
            return RoomChatBuildCloseViewHolder(itemView)
        }
    }

    /**
     * Used for every view type outside 0 to 25. The row is a bare View with no children and a bind
     * that draws nothing, so such a message keeps its position in the list but has no drawn
     * content.
     */
    private fun createDefaultHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6417, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            return object : BaseViewHolder<RoomChatMsg>(View(parent.context)) {
                public override fun bind(data: RoomChatMsg) {
                    // This anonymous holder has its own patch number, 6427, and reads the
                    // adapter's companion changeQuickRedirect.
                    if (PatchProxy.proxy(arrayOf<Any>(data), this, changeQuickRedirect, false, 6427, arrayOf<Class<*>>(RoomChatMsg::class.java), Void.TYPE).isSupported) {
                        return
                    }
                }
            }
        }
    }

    private fun createCollectionTipsHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6418, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_chat_collection_msg_layout, parent, false)
            // This holder is handed the adapter itself, so it holds a reference through which it
            // can reach the adapter's public methods.
            return RoomCollectionTipsViewHolder(itemView, this)
        }
    }

    private fun createDragonInspireHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6419, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            // Type 17 inflates layout_inspire_dragon_caller, a layout no other factory here uses.
            val layoutView: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_inspire_dragon_caller, parent, false)
            return RoomChatDragonInspireViewHolder(layoutView)
        }
    }

    private fun createGashaponHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6420, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_chat_text_msg_layout, parent, false)
            return RoomGashaponViewHolder(itemView)
        }
    }

    //开通主播守护
    private fun createOpenAnchorGuardHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6421, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_room_chat_open_anchor_guard_layout, parent, false)
            return RoomOpenAnchorGuardViewHolder(itemView)
        }
    }

    private fun createLevelUpAnchorGuardHolder(parent: ViewGroup): BaseViewHolder<RoomChatMsg> {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 6422, arrayOf<Class<*>>(ViewGroup::class.java), BaseViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BaseViewHolder<RoomChatMsg>
        } else {
            // Types 24 and 25 both inflate item_room_chat_open_anchor_guard_layout; only the
            // holder class sets them apart.
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_room_chat_open_anchor_guard_layout, parent, false)
            return RoomLevelUpAnchorGuardViewHolder(itemView)
        }
    }

    /**
     * Plain index into messages with no bounds check. A position outside 0 until size throws
     * IndexOutOfBoundsException, which bindHolder catches and getItemViewType does not.
     */
    private fun getMessage(position: Int): RoomChatMsg {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(Integer.valueOf(position)), this, changeQuickRedirect, false, 6423, arrayOf<Class<*>>(Integer.TYPE), RoomChatMsg::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as RoomChatMsg
        }
        return messages[position]
    }

    override fun getItemCount(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 6424, arrayOf<Class<*>>(), Integer.TYPE)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // The row count is the list size as it stands, including items appended without a notify
        // call.
        return messages.size
    }

    /**
     * onBindViewHolder routes each bind through here. The message is fetched by position at bind
     * time, so it reflects the list as it is at that moment.
     */
    fun bindHolder(holder: BaseViewHolder<RoomChatMsg>, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(holder, Integer.valueOf(position)), this, changeQuickRedirect, false, 6425, arrayOf<Class<*>>(BaseViewHolder::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        } else {
            // Any Exception from getMessage or bind is dropped without logging, and the row keeps
            // whatever its views last showed.
            try {
                holder.bind(getMessage(position))
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Recycling work for every holder happens here. onViewRecycled delegates to this method rather
     * than calling super itself.
     */
    fun recycleHolder(holder: BaseViewHolder<RoomChatMsg>) {
        if (PatchProxy.proxy(arrayOf<Any>(holder), this, changeQuickRedirect, false, 6426, arrayOf<Class<*>>(BaseViewHolder::class.java), Void.TYPE).isSupported) {
            return
        } else {
            // Runs the base Adapter recycle step first, since the override above does not call it.
            super.onViewRecycled(holder as RecyclerView.ViewHolder)

            // Exceptions from the holder's onRecycle are dropped, so a failing holder does not
            // stop the RecyclerView from reusing it.
            try {
                holder.onRecycle()
            } catch (e: Exception) {
            }

        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect:ChangeQuickRedirect? = null
    }

    /**
     * Kotlin runs property initializers and init blocks in text order, so this is false for a
     * moment and then set to true by the init block below.
     */
    private var autoScroll: Boolean = false

    /**
     * Runs after messages, declared at the top of the class, has been initialized. Moving this
     * block above that declaration would make addAll run on a list that does not exist yet.
     */
    init {
        // Copies the store's current elements into this adapter's own list, so a new adapter
        // starts with the chat RoomChatViewModel already holds. Later adds or removes on either
        // list do not reach the other.
        messages.addAll(RoomChatViewModel.getInstance().getMessageStore().getMessages())
        // Every adapter therefore starts with autoScroll true, and holders built before any
        // setAutoScroll call receive true.
        autoScroll = true
    }
}
