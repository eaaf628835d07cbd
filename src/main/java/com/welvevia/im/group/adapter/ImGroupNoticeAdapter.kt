/*
 * Binds group notices into rows of a paged list with load-more support, showing a sub-audit
 * marker, the notice content, the admin's name and the publish time.
 */
package com.welvevia.im.group.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.im.group.model.GroupInfo
import com.welvevia.utils.TimeUtils

class ImGroupNoticeAdapter : BaseQuickAdapter<GroupInfo, BaseViewHolder>(R.layout.layout_imgroupnotication_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GroupInfo) {
        // Hidden with gone, so the marker takes no space when absent.
        if (item.isSubAudit) {
            holder.setVisible(R.id.tv_sub_audit, true)
        } else {
            holder.setGone(R.id.tv_sub_audit, true)
        }
        holder.setText(R.id.content, item.notice.content)
                .setText(R.id.name, item.adminName)
                .setText(R.id.time, TimeUtils.formatChineseDateTime(item.notice.pubTime * 1000L))
    }
}
