/*
 * Holds swipeable recommendation cards for a fling deck, tagging each UU_RecommendCardInfo as a
 * friend or room card when it is added. createCard then builds a FriendCard or FindRoomCard from
 * that type, and the synchronized getters walk the cards list to pull ids or infos out for
 * callers. cards, getCount and CardItem come from FlingCardAdapter. Each method first lets a
 * PatchProxy redirect answer.
 */
package com.welvevia.adapter

import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.flingswipe.FlingCard
import com.welvevia.flingswipe.SwipeFlingAdapterView
import com.welvevia.view.homePage.findCommon.room.FindRoomCard
import com.welvevia.view.homePage.findCommon.voice.FriendCard
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_RecommendCardInfo

class VoiceCardAdapter(swipeParentView: SwipeFlingAdapterView) : FlingCardAdapter(swipeParentView) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Type codes stored in each CardItem and passed back as i to createCard; the TYPE_ROOM
         * getter can itself be redirected through PatchProxy, while TYPE_FRIEND and TYPE_OTHER are
         * read directly.
         */
        val TYPE_FRIEND = 0
        val TYPE_ROOM = 1
            get() {
                val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 5990, arrayOf<Class<*>>(), Integer.TYPE)
                if (patchResult.isSupported) {
                    return patchResult.result as Int
                }
                return field
            }
        private val TYPE_OTHER = 2
    }

    fun addCard(
        data: UU_RecommendCardInfo,
        i: Int = -1
    ) {
        if (PatchProxy.proxy(arrayOf<Any?>(data, i), this, changeQuickRedirect, false, 5984, arrayOf<Class<*>>(UU_RecommendCardInfo::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Only an rcmdType equal to TYPE_ROOM becomes a room card; every other value, including
        // unknown ones, is stored as a friend card.
        val cardType = if (data.rcmdType == TYPE_ROOM) {
            TYPE_ROOM
        } else {
            TYPE_FRIEND
        }
        // Out-of-range positions append to the end
        if (i in 0..(this.getCount())) {
            cards.add(i, FlingCardAdapter.CardItem(cardType, data))
        } else {
            cards.add(FlingCardAdapter.CardItem(cardType, data))
        }
    }

 

    /**
     * i is the card type rather than a position: TYPE_FRIEND yields FriendCard, and any other
     * value, TYPE_OTHER included, yields FindRoomCard.
     */
    override fun createCard(i: Int, parent: ViewGroup): FlingCard {
        val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(i, parent), this, changeQuickRedirect, false, 5985, arrayOf<Class<*>>(Integer.TYPE, ViewGroup::class.java), FlingCard::class.java)
        if (patchResult.isSupported) {
            return patchResult.result as FlingCard
        } else if (i == TYPE_FRIEND) {
            return FriendCard(i, parent.context)
        } else {
            return FindRoomCard(i, parent.context)
        }
    }

    /**
     * Synchronized on the adapter like the two getters below, so all three read cards under the
     * same lock; each returns a new list, empty when there are no cards.
     */
    @Synchronized
    fun getCardIds(): List<Long> {
        val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 5986, arrayOf<Class<*>>(), List::class.java)
        if (patchResult.isSupported) {
            return patchResult.result as List<Long>
        }

        var result = mutableListOf<Long>()
        for (item in this.cards) {

            val info = item.info
            // Entries whose info is null or not a UU_RecommendCardInfo are skipped, so the result
            // can be shorter than the card count.
            if ((info != null) && (info is UuVoiceCard.UU_RecommendCardInfo)) {
                result.add(info.rcmdId)
            }
        }
        return result
    }

    @Synchronized
    fun getCardInfos(): List<UU_RecommendCardInfo> {
        val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 5987, arrayOf<Class<*>>(), List::class.java)
        if (patchResult.isSupported) {
            return patchResult.result as List<UU_RecommendCardInfo>
        }
        var result = mutableListOf<UU_RecommendCardInfo>()
        for (item in this.cards) {

            val info = item.info
            if (info is UU_RecommendCardInfo) {
                result.add(info)
            }
        }
        return result
    }

    @Synchronized
    fun getFriendCardIds(): List<Long> {
        val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 5988, arrayOf<Class<*>>(), List::class.java)
        if (patchResult.isSupported) {
            return patchResult.result as List<Long>
        }
        var result = mutableListOf<Long>()
        for (item in this.cards) {
            // Only cards tagged TYPE_FRIEND in addCard are counted, so room recommendations are
            // left out even though they carry an rcmdId.
            if (item.type == TYPE_FRIEND) {
                val info = item.info
                if (info is UU_RecommendCardInfo) {
                    result.add(info.rcmdId)
                }
            }
        }
        return result
    }
}
