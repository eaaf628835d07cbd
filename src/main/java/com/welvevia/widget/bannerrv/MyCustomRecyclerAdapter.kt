/*
 * Supplies banner RecyclerView cells that each show one programme as a PartyProgramCell, filled
 * from the programme list plus per-channel mic-seat and online-count maps keyed by channelId. The
 * item count is the list size, and binding folds the position into the list with a modulo. The
 * first bound cell to reach layout records its width and height, which the getItemWidth and
 * getItemHeight overrides then return. getItemCount, createNormalHolder and bindNormalHolder first
 * ask PatchProxy whether a patch handles the call, and if so return that result instead of running
 * their own body.
 */
package com.welvevia.widget.bannerrv

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.shengdao.R
import com.welvevia.view.PartyProgramCell
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.concurrent.ConcurrentHashMap

class MyCustomRecyclerAdapter(private val context: Context,

                              private val programmeList: List<UuCommon.UU_ProgrammeShowInfo>,

                              private val micSeatMap: ConcurrentHashMap<Int, List<UuCommon.UU_MicSeat>>,

                              private val onlineNumMap: Map<Int, Int>,

                              private val listener: MyRecyclerViewBannerBase.ItemListener?
) : BaseAdapter<RecyclerView.ViewHolder>() {

    /**
     * Measured cell width in pixels; stays 0 until the runnable posted from bindNormalHolder runs
     * after layout, so getItemWidth can return 0 early on.
     */
    private var itemWidthPtr = 0

    /**
     * Measured cell height, set by the same runnable as itemWidthPtr and 0 until then.
     */
    private var itemHeightPtr = 0

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // createNormalHolder ignores viewType, so every view type gets the same holder kind.
        return createNormalHolder(group, viewType)

    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only returns NormalHolder.
        bindNormalHolder(holder as NormalHolder, position)

    }



    override fun getItemCount(): Int {
        // When a patch supports this call, its value replaces the list size.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 39694, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }

        return programmeList.size

    }



    override fun getItemWidth(): Int {

        return itemWidthPtr

    }



    override fun getItemHeight(): Int {

        return itemHeightPtr

    }



    fun createNormalHolder(parent: ViewGroup, viewType: Int): NormalHolder {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent, Integer.valueOf(viewType)), this, changeQuickRedirect, false, 39692, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), NormalHolder::class.java)
        if (result.isSupported) {
            return result.result as NormalHolder
        }

        // The cell is built in code from the adapter's context; the parent group is not used.
        return NormalHolder(PartyProgramCell(context))

    }



    fun bindNormalHolder(holder: NormalHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(holder, Integer.valueOf(position)), this, changeQuickRedirect, false, 39693, arrayOf<Class<*>>(NormalHolder::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }

        // An empty list binds nothing, which also keeps the modulo below from dividing by zero.
        if (programmeList.isNotEmpty()) {

            // Wraps the position into the list, e.g. position 5 with 3 programmes gives index 2; a
            // channel missing from either map is passed as null.
            val realPosition = position % programmeList.size

            (holder.itemView as? PartyProgramCell)?.bindProgramme(

                programmeList[realPosition],

                micSeatMap[programmeList[realPosition].channelId],

                onlineNumMap[programmeList[realPosition].channelId],

                realPosition

            )

            // 预计算 itemWidth 和 itemHeight

            if (itemHeightPtr == 0 || itemWidthPtr == 0) {
                // Measurement is posted because the view has no size until after layout; while
                // either value is still 0, each bind posts another measurement.
                holder.itemView.post(object : Runnable {

                    override fun run() {
                        // The runnable passes itself to PatchProxy, so a patch can replace the
                        // measurement step on its own.
                        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 39698, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                            return
                        }

                        // If the cell still reports 0 here, the next bind posts another
                        // measurement.
                        itemWidthPtr = holder.itemView.width

                        itemHeightPtr = holder.itemView.height

                    }

                })

            }

        }

    }



    /**
     * Holder wrapping a PartyProgramCell; it looks up a child with id image when constructed.
     */
    class NormalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imageView: ImageView = itemView.findViewById<View>(R.id.image) as ImageView

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Passed to PatchProxy by each proxied method of this adapter.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
