/*
 * Backs a SwipeFlingAdapterView with a list of typed cards. Each CardItem holds a view type and an
 * info payload, and getCount, getItem and getItemViewType read straight from that list. getView
 * reuses a recycled FlingCard or asks the subclass's createCard for one, then binds the payload to
 * it. removeCard drops an entry and calls notifyDataSetChanged to refresh the parent. Every method
 * except getItemId and createCard first lets PatchProxy supply the result.
 */
package com.welvevia.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.flingswipe.FlingCard
import com.welvevia.flingswipe.SwipeFlingAdapterView
import java.util.concurrent.CopyOnWriteArrayList

abstract class FlingCardAdapter(private val swipeParentView: SwipeFlingAdapterView) : BaseAdapter() {
    /**
     * The adapter has no add method, so callers fill this list directly, and positions index
     * straight into it.
     */
    val cards = CopyOnWriteArrayList<CardItem>()

    override fun getItem(position: Int): Any? {
        val result = PatchProxy.proxy(arrayOf(position), this, changeQuickRedirect, false, 5719, arrayOf(Int::class.java), Any::class.java)
        if (result.isSupported)  return result.result
        // Positions at or past the end return null rather than throwing.
        return if (cards.size > position) cards[position].info else null
    }

    override fun getItemViewType(position: Int): Int {
        val result = PatchProxy.proxy(arrayOf(position), this, changeQuickRedirect, false, 5720, arrayOf(Int::class.java), Int::class.java)
        if (result.isSupported)  return result.result as Int
        // Positions past the end fall back to view type 0.
        return if (cards.size > position) cards[position].type else 0
    }

    override fun getItemId(position: Int): Long {
        // Ids are just positions, so a card's id changes when a card before it is removed.
        return position.toLong()
    }

    override fun getCount(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 5721, arrayOf<Class<*>>(), Int::class.java)
        if (result.isSupported)  return result.result as Int
        return cards.size
    }

    fun removeCard(index: Int) {
        if(PatchProxy.proxy(arrayOf(index), this, changeQuickRedirect, false, 5722, arrayOf(Int::class.java), Void.TYPE).isSupported)  return
        // Indices outside 0..size-1 are ignored, and no refresh is triggered for them.
        if (index > -1 && index < cards.size) {
            cards.removeAt(index)
            notifyDataSetChanged()
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val result = PatchProxy.proxy(arrayOf(position, convertView, parent), this, changeQuickRedirect, false, 5723, arrayOf(Int::class.java, View::class.java, ViewGroup::class.java), View::class.java)
        if (result.isSupported)  return result.result as View
        // A non-null convertView is cast to FlingCard, so a recycled view of any other class makes
        // this cast throw.
        var cardView = convertView as FlingCard?
        val itemViewType = getItemViewType(position)
        // New cards get a CardViewHolder tag, while recycled cards keep the tag they already have.
        if (cardView == null) {
            cardView = createCard(itemViewType, parent)
            cardView.tag = CardViewHolder(cardView)
        } else {
            when (itemViewType) {
                0 -> {
                    cardView.tag
                }
                1 -> {
                    cardView.tag
                }
            }
        }
        // Binding needs non-null info, so a CardItem with null info makes the !! throw here.
        // Positions past the end return the card without binding it.
        if (cards.size > position) {
            cardView.bind(cards[position].info!!, position, swipeParentView)
        }
        return cardView
    }

    /**
     * Subclasses build the card view for a given type, and getView calls this only when no
     * convertView is passed in.
     */
    abstract fun createCard(viewType: Int, parent: ViewGroup): FlingCard

      /**
       * Holds the card view and is stored only as that view's tag.
       */
      class CardViewHolder(private val view: View) {
          companion object{
              @JvmField
              var changeQuickRedirect: ChangeQuickRedirect? = null
          }
      }

      /**
       * One entry in cards: type feeds getItemViewType, and info is what getItem returns and
       * getView binds.
       */
      class CardItem(val type: Int, val info: Any?) {
          companion object{
              @JvmField
              var changeQuickRedirect: ChangeQuickRedirect? = null
          }
      }
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
