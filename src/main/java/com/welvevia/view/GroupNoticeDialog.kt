/*
 * Shows a group notice in a dialog, with a close icon that cancels it. The text comes from the
 * GroupNotice when one is given, otherwise from the protobuf notice.
 */
package com.welvevia.view

import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.data.GroupNotice
import com.rennonix.UU.model.proto.nano.UuGroup

class GroupNoticeDialog(private val activity: BaseActivity, private var notice: GroupNotice?, private var noticePb: UuGroup.UU_GroupNotice?)
    : CommonDialog(activity as DialogHost) {
    override fun getLayoutId(): Int = R.layout.group_notice_dialog

    override fun onDialogCreated() {
        // If both notices are null, the text view is set to null.
        if (notice != null){
            (this.findViewById<View>(R.id.tv_group_info) as TextView?)?.text = notice?.content
        }else{
            (this.findViewById<View>(R.id.tv_group_info) as TextView?)?.text = noticePb?.content
        }
        this.findViewById<View>(R.id.iv_close_dialog)?.setOnClickListener {
            cancelDialog()
        }
    }
}
