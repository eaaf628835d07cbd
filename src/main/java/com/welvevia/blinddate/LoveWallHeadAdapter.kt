/*
 * Feeds a horizontal RecyclerView with avatar strings, creating one WallHeadItemCell per row and
 * binding each cell with its string and position. Callers must set the context before the list
 * lays out, because onCreateViewHolder builds cells from it.
 */
package com.welvevia.blinddate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.widget.ViewHolder

class LoveWallHeadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<String> = arrayListOf()
    /**
     * Because this property is lateinit, reading it before setContext has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    fun setContext(context: Context) {
        if (PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 7608, arrayOf<Class<*>?>(Context::class.java), Void.TYPE).isSupported) {
            return
        }
        this.mContext = context
    }

    /**
     * The list is replaced by reference and no notify call is made, so the new items appear on the
     * next layout. LoveWallDialog sets the items before it attaches the adapter.
     */
    fun setItems(items: List<String>) {
        if (PatchProxy.proxy(arrayOf<Any?>(items), this, changeQuickRedirect, false, 7609, arrayOf<Class<*>?>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // When a patch handles the call, its result is returned as the holder instead of a new
        // cell being built.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 7610, arrayOf<Class<*>?>(ViewGroup::class.java, Int::class.javaPrimitiveType), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        var itemCell: View = WallHeadItemCell(mContext)
        return ViewHolder(itemCell)
    }

    override fun getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 7611, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 7612, arrayOf<Class<*>?>(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        if (holder.itemView is WallHeadItemCell) {
            // The size check skips binding when the position lies past the current list, for
            // example after setItems has swapped in a shorter list without a notify call.
            if (items.size > position) (holder.itemView as WallHeadItemCell).bind(items[position], position)
        }
    }
}
