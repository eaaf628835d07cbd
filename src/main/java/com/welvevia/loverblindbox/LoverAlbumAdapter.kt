/*
 * Feeds a RecyclerView one LoverPhotoCell per string in photos, and binds each cell to its photo
 * along with the whole list and its index. Every method first calls PatchProxy.proxy with the
 * shared changeQuickRedirect. When the result is supported, its value is returned or the body is
 * skipped. The caller must set context before any view is created. Because photos is a
 * CopyOnWriteArrayList, reading it while another thread modifies it does not throw
 * ConcurrentModificationException.
 */
package com.welvevia.loverblindbox

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.widget.ViewHolder
import java.util.concurrent.CopyOnWriteArrayList

class LoverAlbumAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var photos: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 18126, arrayOf<Class<*>>(CopyOnWriteArrayList::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    /**
     * Read in onCreateViewHolder, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(arrayOf<Any>(parent, viewType), this, changeQuickRedirect, false, 18127, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.javaPrimitiveType!!), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        return ViewHolder(LoverPhotoCell(context))
    }

    override fun getItemCount(): Int {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18128, arrayOf<Class<*>>(), Int::class.javaPrimitiveType!!)
        if (result.isSupported) {
            return result.result as Int
        }
        return photos.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(viewHolder, position), this, changeQuickRedirect, false, 18129, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }

        // A holder whose itemView is not a LoverPhotoCell is skipped without binding.
        val cell = viewHolder.itemView as? LoverPhotoCell ?: return
        // Guards against a position past the end of a list that shrank after the count was taken.
        // For example, with size 3 and position 3 the method returns without binding.
        if (photos.size <= position) return

        cell.bindPhoto(photos[position], photos, position)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (PatchProxy.proxy(arrayOf<Any>(viewHolder), this, changeQuickRedirect, false, 18130, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onViewRecycled(viewHolder)
    }

}
