/*
 * Feeds interest cards and fill cards to a swipe fling view through the inherited cards list,
 * tagging each CardItem with a type constant that createCard later uses to choose the card view.
 * addInterest and addFill share one rule: append when the index is negative or past the end,
 * otherwise insert at that index. getInterestUids reads the same list back and returns the uids of
 * interest items in card order.
 */
package com.welvevia.adapter

import android.view.ViewGroup
import com.welvevia.flingswipe.FlingCard
import com.welvevia.flingswipe.SwipeFlingAdapterView
import com.welvevia.view.homePage.findCommon.interest.FindInterestCard
import com.welvevia.view.homePage.findCommon.interest.FindInterestFillTypeCard
import com.rennonix.UU.model.proto.nano.UuInterest
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper

class InterestFlingAdapter(swipeParentView: SwipeFlingAdapterView) : FlingCardAdapter(swipeParentView) {

    companion object {
        private const val TYPE_INTEREST = 0
        private const val TYPE_HEADER = TYPE_INTEREST + 1
        private const val TYPE_FILL = TYPE_HEADER + 1
    }

    fun addInterest(info: UuInterest.UU_InterestInfo, index: Int = -1) {
        // Append when the index is out of range, otherwise insert at the index
        val result = if (index < 0 || index > cards.size) {
            ValueWrapper(cards.add(CardItem(TYPE_INTEREST, info)))
        } else {
            CallbackDefaults
        }
        // With three cards, index -1 or 5 has already appended, so the ValueWrapper branch only
        // reads add's result. Index 3 inserts at position 3, which is also the end.
        when (result) {
            is CallbackDefaults -> cards.add(index, CardItem(TYPE_INTEREST, info))
            is ValueWrapper<*> -> result.value
            else -> throw IllegalAccessException()
        }
    }

    fun addFill(value: Int, index: Int) {
        // Append when the index is out of range, otherwise insert at the index
        val result = if (index < 0 || index > cards.size) {
            ValueWrapper(cards.add(CardItem(TYPE_FILL, value)))
        } else {
            CallbackDefaults
        }
        when (result) {
            is CallbackDefaults -> cards.add(index, CardItem(TYPE_FILL, value))
            is ValueWrapper<*> -> result.value
            else -> throw IllegalAccessException()
        }
    }

    /**
     * Any type other than TYPE_FILL, including TYPE_HEADER, gets a FindInterestCard.
     */
    override fun createCard(type: Int, parent: ViewGroup): FlingCard {
        return when (type) {
            TYPE_FILL -> FindInterestFillTypeCard(type, parent.context)
            else -> FindInterestCard(type, parent.context)
        }
    }

    /**
     * Locks on the adapter instance while copying the uids.
     */
    @Synchronized
    fun getInterestUids(): List<Int> {
        return arrayListOf<Int>().also { list ->
            for ((type, info) in cards.map { it.type to it.info }) {
                if (type == TYPE_INTEREST) {
                    val item = info
                    // The type check also skips interest-typed items whose payload is not interest
                    // info.
                    if (item != null && item is UuInterest.UU_InterestInfo) {
                        list.add(item.uid)
                    }
                }
            }
        }
    }
}
