/*
 * Shows a dialog whose logo, texts and single button change with the display type given to
 * showDisplay. showDisplay shows the dialog before filling the views. Each branch sets a new
 * button listener, so the latest call decides what the button does. The dialog ignores outside
 * taps but closes on back or the close button. Code 28015 outside the SayHi case also marks the
 * voice card controller as limited and posts an event.
 */
package com.welvevia.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.welvevia.activity.VoiceLikeActivity
import com.welvevia.controller.VoiceCardController
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.common.EventBusHelper

class SayHiMaxDialog(mContext: Context) :
    BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {
    private val tag = javaClass.simpleName
    private var context: Context? = null

    init {
        this.context = mContext
        // Inflates the layout with zero margin. The btnClosed lookup below depends on this layout.
        inflateWithMargin(this, R.layout.say_hi_max_dialog, 0f)
        this.setCanceledOnTouchOutside(false)

        this.setCancelable(true)
        findViewById<ImageView>(R.id.btnClosed).setOnClickListener {
            dismiss()
        }
    }

    fun showDisplay(code: Int, type: SayHiMaxDisplayType) {
        super.show()
        val txtDesc2 = this.findViewById<TextView>(R.id.txtDesc2)
          // This is cleared because only the SayHi branch sets the second line. Without it, text
          // from an earlier SayHi display would remain.
          txtDesc2.text = ""

        if (type== SayHiMaxDisplayType.SayHi) {
            this.findViewById<TextView>(R.id.txtDesc1).text =
                "今天的Say Hi次数用完了..."
            this.findViewById<TextView>(R.id.txtDesc2).text = "快去撩下Ta们吧"
            this.findViewById<TextView>(R.id.btnSubmit).text = "去聊天"
            this.findViewById<ImageView>(R.id.logo).setImageResource(R.drawable.pop_superlike_tip1)

            // Closes the dialog, posts MarkerFive, pauses shared playback, then opens
            // VoiceLikeActivity.
            this.findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
                dismiss()
                EventBusHelper.post(OP.MarkerFive())
                ExoPlayerWrapper.instance.pausePlayer()
                VoiceLikeActivity.start(getContext())
            }
        }else if (type== SayHiMaxDisplayType.GetSuperLike) {
            this.findViewById<TextView>(R.id.txtDesc1).text =
                "成功获得了5次超级喜欢"
            this.findViewById<TextView>(R.id.btnSubmit).text = "我知道了"
            this.findViewById<ImageView>(R.id.logo).setImageResource(R.drawable.pop_superlike_tip2)

            this.findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
                dismiss()
            }
        }else{
            this.findViewById<TextView>(R.id.txtDesc1).text =
                "哎呀~~\n滑不动啦，看看别的"
            this.findViewById<TextView>(R.id.btnSubmit).text = "好的"
            this.findViewById<ImageView>(R.id.logo).setImageResource(R.mipmap.pop_xin)

            this.findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
                dismiss()
                EventBusHelper.post(OP.MarkerSeventeen())
            }
        }




        // Code 28015 with Swipe or GetSuperLike sets the limit flag and posts the event. Code
        // 28015 with SayHi does neither.
        if (code == 28015 && type != SayHiMaxDisplayType.SayHi) {
            VoiceCardController.getInstance().isSayHiLimit = true
            EventBusHelper.post(OP.MarkerEventF())
        }

    }

    /**
     * 0:Swipe,1:SayHi,2:GetSuperLike
     */
    enum class SayHiMaxDisplayType {
        Swipe, SayHi, GetSuperLike
    }

}
