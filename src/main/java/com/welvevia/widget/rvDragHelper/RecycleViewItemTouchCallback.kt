/*
 * Lets list items be dragged but never swiped, and mirrors each move into the list returned by
 * getDataList. The first startIndex adapter positions have no entry in that list. Each onMove
 * swaps neighbours one at a time and notifies the adapter. When the drag ends, clearView queues
 * the alpha reset, reports the last target and calls dataChangeListener. Long-press start is off,
 * so the caller must start drags itself.
 */
package com.welvevia.widget.rvDragHelper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

class RecycleViewItemTouchCallback<T>(
    private val getDataList: () -> List<T>?,
    private val cyclic: Boolean = false,
    private val maxCount: Int = 0,
    private val startIndex:Int = 0,
    private val onSelected: (() -> Unit)? = null,
    private val dataChangeListener: () -> Unit,
) :
    ItemTouchHelper.Callback() {
    /**
     * Holds an adapter position; it stays 0 until a move is made and is not cleared between drags.
     */
    private var lastTargetPosition = 0
    var positionCallback: ((Int) -> Unit)? = null

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Grids may drag in four directions; other layouts drag only along their scroll axis.
        val dragFlags = when {
            recyclerView.layoutManager is GridLayoutManager -> {
                ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
            }
            recyclerView.layoutManager?.canScrollVertically() == true -> {
                ItemTouchHelper.UP or ItemTouchHelper.DOWN
            }
            else -> {
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            }
        }
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        if (fromPosition != toPosition) {
            // A null or empty list rejects the move.
            getDataList()?.let {
                if (it.isEmpty()) {
                    return false
                }
            }?:return false
            // adapter positions before startIndex have no entry in the data list
            if (toPosition >= startIndex){
                if (cyclic) {
                    // Example: startIndex 1, size 3, maxCount 5, toPosition 4 gives 3 >= 3, so the
                    // move is accepted with no swap.
                    if (toPosition - startIndex >= getDataList()!!.size && getDataList()?.size!! <= maxCount) {
                        return true
                    }
                }
                if (fromPosition < toPosition) {
                    // Collections.swap writes through set, so the list must be mutable. Example:
                    // from 2 to 5 with startIndex 1 swaps data indexes (1,2), (2,3) and (3,4).
                    for (i in fromPosition until toPosition) {
                        Collections.swap(getDataList(), i- startIndex, i - startIndex + 1)
                    }
                } else if (fromPosition > toPosition) {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(getDataList(), i - startIndex, i- startIndex - 1)
                    }
                }
                recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
                lastTargetPosition = toPosition
            }
            // Targets before startIndex are accepted but change nothing.
            return true
        }
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Runs for every state change, including the idle one with a null holder, so onSelected
        // fires at the end of a drag too.
        viewHolder?.itemView?.alpha = 0.9f
        onSelected?.invoke()
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Posted so the opacity reset and the full rebind run after the helper has finished
        // clearing the view.
        recyclerView.post(AlphaResetRunnable(viewHolder, recyclerView))
        positionCallback?.invoke(lastTargetPosition)
        dataChangeListener()
    }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }
}
