package com.welvevia.view.homePage

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.welvevia.R
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuAccountServer
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/** Shows the names of the labels [selectIds] on the head's tag row, one tag view each. */
internal suspend fun CoroutineScope.loadPersonalLabels(
    cell: MePageHeadCell,
    personalLabels: Ref.ObjectRef<List<UuAccount.UU_PersonalLabel>>,
    selectIds: List<Int>
) {
    // Fetches the full label list only when none is held yet; if ret is not 0, the list stays as
    // it was.
    if (personalLabels.element.isNullOrEmpty()) {
        val labelRsp = UuAccountServer.getAllPersonalLabelReq()
        if (labelRsp.baseRsp.ret == 0) {
            personalLabels.element = labelRsp.labelList.toList()
        }
    }
    onMainThread {
        val tagLayout = cell.findViewById<LinearLayout>(R.id.taglayout)
        tagLayout.removeAllViews()
        // In the order chosen; ids without a label of that id are left out.
        for (id in selectIds) {
            personalLabels.element.firstOrNull { it.labelId == id }?.let { label ->
                val tag = LayoutInflater.from(cell.context).inflate(R.layout.layout_me_tagselect, tagLayout, false) as TextView
                tag.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                tag.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                tag.text = label.labelDesc
                tagLayout.addView(tag)
            }
        }
    }
}
