/*
 * Shows a full-screen tips dialog that leads the user to the love generator, either by opening
 * LoveGeneratorDialog or by entering a recommended room. Each tap handler dismisses this dialog
 * first. The dismiss override then stores "Love_Generator_Tips" as true, so every way of closing
 * marks the tips as seen. Which path a tap takes depends on
 * LoveGeneratorViewModel.isInSpecialChannel.
 */
package com.welvevia.gashapon

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.getSupportFragmentManager2

class LoveGeneratorTipsDialog(val mContext: Context, atr: AttributeSet? = null) : Dialog
(mContext, R.style.BaseTheme_FullScreenDialog) {
    private val TAG = this.javaClass.simpleName
    private val inflater = LayoutInflater.from(mContext)

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)

        val view = LayoutInflater.from(context)?.inflate(R.layout.love_generator_tips_layout, null, false)
        view?.let {
            setContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams(MetaDataController.instance
                    .screenWith, ViewGroup.LayoutParams.MATCH_PARENT)))
        }

        findViewById<View>(R.id.bg).setPreventClickListener {
            dismiss()
        }

        findViewById<View>(R.id.loveGeneratorHolder).setPreventClickListener {
            dismiss()
            // Inside a special channel, the energy state is set up before the shared
            // LoveGeneratorDialog instance is fetched, given this context and shown. Outside one,
            // this view only closes the tips.
            if (LoveGeneratorViewModel.getInstance().isInSpecialChannel()) {
                LoveGeneratorViewModel.getInstance().initLoveEnergy()
                val mDialog = LoveGeneratorDialog.getOrCreate()
                mDialog?.mContext = mContext
                mDialog?.show(mContext.getSupportFragmentManager2(), "LoveGeneratorDialog")
            }
        }

        findViewById<ImageView>(R.id.loveMGeneratorTips).setPreventClickListener {
            dismiss()
            if (LoveGeneratorViewModel.getInstance().isInSpecialChannel()) {
                LoveGeneratorViewModel.getInstance().initLoveEnergy()
                val mDialog = LoveGeneratorDialog.getOrCreate()
                mDialog?.mContext = mContext
                mDialog?.show(mContext.getSupportFragmentManager2(), "LoveGeneratorDialog")
            } else {
                // Outside a special channel, the recommended channel id is fetched through
                // doLaunch with mContext. An id of 0 starts no room; any other id opens that room
                // with the flags false and true and the value 57.
                doLaunch(mContext) {
                    val cid = LoveGeneratorViewModel.getInstance().getRecommendChannelId()
                    if (cid != 0) {
                        RoomDispatcher.startRoom(mContext, cid, false, true, 57)
                    }
                }

            }
        }

    }

    // The superclass closes the window first, and the flag is then written on each dismiss,
    // including the ones made by the tap handlers above.
    override fun dismiss() {
        super.dismiss()
        SharedPreferencesUtils.sharedPreferencesUtils.putBooleanPreference("Love_Generator_Tips", true)
    }

}
