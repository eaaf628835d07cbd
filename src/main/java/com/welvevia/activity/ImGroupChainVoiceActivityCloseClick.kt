/*
 * Handles the close tap on the group chain voice screen. If any of the activity's three flags is
 * set, it asks for confirmation before finishing; otherwise it finishes at once.
 */
package com.welvevia.activity

import android.view.View
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog

class ImGroupChainVoiceActivityCloseClick(private val activity: ImGroupChainVoiceActivity) : ((View) -> Unit) {
    override fun invoke(view: View) {
        if (activity.defaultTitle || activity.content || activity.isChanged) {
            OneMsgOneTitleTwoBtnDialog(activity)
                    .setTitle("确定要关闭当前页面吗？")
                    .setMessage("未发出的内容将丢失")
                    .setNegativeText("关闭")
                    .setPositiveText("我再想想")
                    .setOnOptionSelected { option ->
                        when (option) {
                            "OPTION_NO" -> {
                                // Only the negative option, labelled as the close button, finishes
                                // the page; any other option leaves it open.
                                activity.finish()
                            }
                        }
                    }
                    .show()
        } else {
            activity.finish()
        }
    }
}
