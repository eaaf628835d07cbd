/*
 * Shows a no-dim dialog with the joined room's party topic, filling the topic type name and
 * content from the current channel on every show() and again on each UpdateRoomTopic event from
 * the UI bus. The edit button is visible only to the room owner or a room admin. Tapping it passes
 * state 1 to the optional callback and cancels the dialog. The dialog receives bus events only
 * while its window is attached: it registers on attach and unregisters on detach.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.PartyController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.view.BaseAnalysisDialog
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.shown
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe

/**
 * 派对主题
 */
class PartySubjectDialog(
    mContext: Context,
    private val callback: ((state: Int) -> Unit)?
) : BaseAnalysisDialog(mContext, R.style.NoDim_Dialog) {
    private var simpleName: String?

    init {
        inflateWithMargin(this, R.layout.party_subject_cell, 0f)
        simpleName = javaClass.simpleName
        // btnBg is the area around the content, so tapping it closes the dialog like an outside
        // touch.
        findViewById<TextView>(R.id.btnBg).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    dismiss()
                }
            })
        // 内容的点击事件,防止穿透
        findViewById<LinearLayout>(R.id.bodyLayout).setOnClickListener { }


    }

    /**
     * All views are refreshed before super.show(), so reopening the same instance reflects the
     * channel's current topic and the user's current role.
     */
    override fun show() {
        // The arrow's top margin is 128 one-dp units in mini-game or grid-game rooms and 64
        // otherwise; for example, with one dp equal to 3px it is 384px or 192px. The layout params
        // are changed in place, and the change applies when the dialog lays out during show.
        if (ChannelController.getInstance().isMiniGameOrGridsGame()) {
            val imgArrow = findViewById<ImageView>(R.id.imgArrow)
            val lp = imgArrow.layoutParams as LinearLayout.LayoutParams
            lp.topMargin = (128 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        } else {
            val imgArrow = findViewById<ImageView>(R.id.imgArrow)
            val lp = imgArrow.layoutParams as LinearLayout.LayoutParams
            lp.topMargin = (64 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        }

        // If there is no joined channel or no channelLite, both texts and the edit button's
        // visibility keep whatever they last held.
        ChannelController.getInstance().getJoinChannelDone()?.let {
            it.channelLite?.let { channel ->
                // 类型名为空时按类型取主题名
                if (channel.topicTypeName.isNullOrEmpty()){
                    findViewById<TextView>(R.id.textDesc1).text= PartyController.getInstance().getTopicName(channel.topicType)
                }else{
                    findViewById<TextView>(R.id.textDesc1).text = channel.topicTypeName
                }

                findViewById<TextView>(R.id.textDesc2).text =
                    channel.topicContent
                //房主和管理的时候才可以看到不然不显示
                if (channel.channelOwnId ==
                    UserController.getInstance().userInfo?.uid ||
                    ChannelController.getInstance()
                        .isRoomAdmin()
                ) {
                    findViewById<TextView>(R.id.btnEdit).shown()
                } else {
                    findViewById<TextView>(R.id.btnEdit).gone()
                }

            }
        }



        // The listener is reassigned on each show. cancel() runs any cancel listener before
        // dismissing, unlike the plain dismiss() used by btnBg.
        findViewById<TextView>(R.id.btnEdit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                callback?.invoke(getDefaultState())
                cancel()

            }

        })

        super.show()
    }

    /**
     * Tying bus registration to window attachment keeps a dismissed dialog from staying
     * subscribed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UIBus.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregister(this)
    }

    /**
     * The event may be delivered off the main thread, so view updates are posted through
     * onMainThread. It repeats show()'s text, visibility and listener logic but leaves the arrow
     * margin unchanged.
     */
    @Subscribe
    fun onUpdateRoomTopicDialog(op: OP.UpdateRoomTopic) {
        onMainThread {
            ChannelController.getInstance().getJoinChannelDone()?.let {
                it.channelLite?.let { channel ->
                    findViewById<TextView>(R.id.textDesc1).text =
                        if (channel.topicTypeName.isNullOrEmpty()) PartyController.getInstance().getTopicName(channel.topicType) else channel.topicTypeName
                    findViewById<TextView>(R.id.textDesc2).text =
                        channel.topicContent//房主和管理的时候才可以看到不然不显示
                    if (channel.channelOwnId ==
                        UserController.getInstance().userInfo?.uid ||
                        ChannelController.getInstance()
                            .isRoomAdmin()
                    ) {
                        findViewById<TextView>(R.id.btnEdit).shown()
                    } else {
                        findViewById<TextView>(R.id.btnEdit).gone()
                    }

                }
            }

            findViewById<TextView>(R.id.btnEdit).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View) {
                    callback?.invoke(getDefaultState())
                    cancel()

                }

            })


        }
    }


    companion object {
        /**
         * This constant 1 is the only state value the callback ever receives from this dialog.
         */
        private val defaultState = 1
        fun getDefaultState(): Int {
            return defaultState
        }

    }

}
