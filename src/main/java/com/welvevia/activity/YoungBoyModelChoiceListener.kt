package com.welvevia.activity

import com.welvevia.view.YoungBoyModelDialog

class YoungBoyModelChoiceListener(private val action: ShowYoungBoyModelDialogAction) : YoungBoyModelDialog.OnModelChoiceListener {

    override fun onModelChoice(model: Boolean) {
        // 未成年模式逻辑处理
        if (!model) {
            val binding = action.activity.binding
            // Declining the mode on the first page restarts friend-card playback as on a first
            // launch.
            if (binding.mainViewPage.currentItem == 0) {
                action.activity.setFirstLaunch(true)
                action.activity.playFriendCard()
            }
        }
    }
}
