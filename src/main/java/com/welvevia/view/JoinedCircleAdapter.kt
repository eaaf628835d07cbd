/*
 * Feeds a RecyclerView with the user's joined circles, followed by an optional footer cell, or
 * with a single empty-state cell when there are no circles. updateCircleInfos replaces the list
 * and the footer flag and then rebinds everything. getItemCount and getItemViewType both read that
 * same list and flag, so the count and the cell types always agree. Tapping a circle cell opens
 * its detail screen and tags the source by whether the uid belongs to the logged-in user.
 */
package com.welvevia.view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.controller.UserController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.widget.ViewHolder

class JoinedCircleAdapter(mContext: Context, uid: Int, isFromMePage: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val itemViewType = 1
    private val footerViewType = 2
    private val emptyViewType = 3

    private var showFooter: Boolean = false

    val circleInfos = mutableListOf<AboutMePage.JoinedCircleInfo>()
    val context = mContext
    val uid = uid
    private val fromMePage = isFromMePage

    /**
     * Clears and refills the existing list instead of swapping it, so anyone holding circleInfos
     * keeps seeing the current data.
     */
    fun updateCircleInfos(circleInfos: List<AboutMePage.JoinedCircleInfo>, showFooter: Boolean) {
        this.showFooter = showFooter

        this.circleInfos.clear()
        this.circleInfos.addAll(circleInfos)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            itemViewType -> {
                ViewHolder(JoinedCircleView(context))
            }
            footerViewType -> {
                ViewHolder(JoinedCircleFooter(context, uid, fromMePage))
            }
            else -> {
                ViewHolder(JoinedCircleEmpty(context))
            }
        }
    }

    /**
     * Example with three circles and the footer on: positions 0 to 2 are circles and position 3 is
     * the footer; an empty list gives the empty type even when showFooter is true.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            circleInfos.isEmpty() -> emptyViewType
            // The footer takes the slot right after the last circle
            showFooter && position == circleInfos.size -> footerViewType
            else -> itemViewType
        }
    }

    /**
     * An empty list still counts one cell so the empty view is shown, and the footer is ignored in
     * that case.
     */
    override fun getItemCount(): Int {
        return if (circleInfos.isNotEmpty()) {
            if (showFooter) {
                circleInfos.size + 1
            } else {
                circleInfos.size
            }
        } else {
            1
        }
    }

    /**
     * Only circle cells need binding here; the footer and empty views set themselves up in their
     * constructors.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView

        if (itemView is JoinedCircleView) {
            itemView.bindCircle(circleInfos[position])
            itemView.setPreventClickListener {
                // The source is worked out at click time against the current user; if no user info
                // is loaded, the comparison fails and OtherPage is used.
                val fromType = when {
                    uid == UserController.getInstance().userInfo?.uid -> {
                        DorratroAnalyticsConstant.CircleFrom.MePage.ordinal
                    }
                    else -> {
                        DorratroAnalyticsConstant.CircleFrom.OtherPage.ordinal
                    }
                }

                // A circle without circleInfo launches the detail screen with id 0.
                CircleDetailActivity.launch(context, circleInfos[position].circleInfo?.circleId ?: 0, fromType)
            }
        }
    }
}
