package com.welvevia.im.group.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.im.group.model.GroupMemberItem
import com.welvevia.utils.DensityUtils
import com.rennonix.happy.hclibrary.common.AppHelper

/**
 * Section titles of the member list (群主 / 管理员 / 群成员): a title goes above the first member of
 * each identity. The list is the activity's own members list, so refills are seen without a new
 * decoration.
 */
class ImGroupMemberDecoration(private val members: List<GroupMemberItem>) : RecyclerView.ItemDecoration() {

    private val titleHeight = DensityUtils.dp2px(30)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#A8A2B3")
        textSize = DensityUtils.spToPx(AppHelper.getContext(), 12).toFloat()
    }

    /** identity 100 is the owner, 50 an admin, anything else a plain member. */
    private fun sectionOf(position: Int): String? {
        val item = members.getOrNull(position) ?: return null
        return when (item.memberInfo.memberIdentity) {
            100 -> "群主"
            50 -> "管理员"
            else -> "群成员"
        }
    }

    private fun isSectionStart(position: Int): Boolean {
        val section = sectionOf(position) ?: return false
        return position == 0 || sectionOf(position - 1) != section
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && isSectionStart(position)) {
            outRect.top = titleHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !isSectionStart(position)) continue
            val title = sectionOf(position) ?: continue
            val baseline = child.top - (titleHeight - paint.textSize) / 2
            c.drawText(title, parent.paddingLeft + DensityUtils.dp2px(15).toFloat(), baseline, paint)
        }
    }
}
