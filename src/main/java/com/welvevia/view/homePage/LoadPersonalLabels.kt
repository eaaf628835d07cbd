package com.welvevia.view.homePage

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuAccountServer
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

private suspend fun CoroutineScope.loadPersonalLabels(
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
        // Only the first selected id is matched against the labels.
        if (selectIds.isNotEmpty()) {
            val firstLabel = selectIds[0]

            personalLabels.element.forEach {
                if (firstLabel == it.labelId) {
                    it.labelDesc.run {
                        // Long descriptions are split after six characters; the parts are not used
                        if (length > 6) {
                            substring(0, 6)
                            substring(6)
                        }
                    }
                }
            }
        }
    }
}
