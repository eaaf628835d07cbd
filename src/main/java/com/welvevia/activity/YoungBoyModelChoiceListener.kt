package com.welvevia.activity

import com.rennonix.happy.hclibrary.common.event.UIBus
import com.welvevia.op.OP

import com.welvevia.view.YoungBoyModelDialog

class YoungBoyModelChoiceListener(private val action: ShowYoungBoyModelDialogAction) : YoungBoyModelDialog.OnModelChoiceListener {

    override fun onModelChoice(model: Boolean) {
        // 未成年模式逻辑处理
        if (!model) {
            val binding = action.activity.binding
            // Declining the mode on the first page tells that page it is shown again, as on a
            // first launch, so it resumes its playback.
            if (binding.mainViewPage.currentItem == 0) {
                UIBus.post(OP.TabIndexEvent(0))
            }
        }
    }
}
