/*
 * Shows a short-lived skill invite bubble through the ViewTipsManager tip flow. createBubble wraps
 * a skill entry in a ViewTip whose show adds a SkillInviteBubble to the bottom of the given group.
 * It then starts two coroutines in the activity's RoomActivityViewModel scope: one fades the
 * bubble out and the other calls the callback. Those coroutines belong to the ViewModel's scope,
 * so they are cancelled if that ViewModel is cleared before the delays end.
 */
package com.welvevia.view.skillCard

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.welvevia.viewmodel.RoomActivityViewModel
import com.welvevia.widget.ViewTip
import com.welvevia.widget.ViewTipsManager
import com.rennonix.UU.model.proto.nano.UuSkillCard
import com.rennonix.happy.hclibrary.base.util.ViewUtils
import com.rennonix.happy.hclibrary.base.view.ValueHolder
import com.rennonix.happy.hclibrary.base.view.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SkillCardView(
    mContext: Context,
    parentView: ViewGroup
) : ViewTipsManager(mContext, parentView) {

    /**
     * Always true, so this manager never holds back a tip on its own.
     */
    override fun canShow(): Boolean {
        return true
    }

    companion object {

        /**
         * The provider class is private, so callers only get it as a ViewTip<*>.
         */
        fun createBubble(skillInfo: UuSkillCard.UU_SkillMeta): ViewTip<*> {

            return SkillBubbleProvider(skillInfo)
        }


        private class SkillBubbleProvider(val meta: UuSkillCard.UU_SkillMeta): ViewTip<Any>(meta) {

            override fun show(context: Context, group: ViewGroup, iCallback: ValueHolder<*>) {

                val bubble = SkillInviteBubble(context, null).apply {
                    bindSkill(meta)

                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.BOTTOM
                    }
                    visible()
                }

                group.addView(bubble, bubble.layoutParams)

                // Hide the bubble after 3s, then notify the callback after 4s
                (context as AppCompatActivity).run {

                    ViewModelProvider(this).get(RoomActivityViewModel::class.java).viewModelScope.launch {
                        delay(3000)
                        ViewUtils.fadeOutAndHide(bubble, 8, 1000)
                    }
                    ViewModelProvider(this).get(RoomActivityViewModel::class.java).viewModelScope.launch {
                        delay(4000)
                        iCallback.load()
                    }

                }
            }
        }
    }

}
