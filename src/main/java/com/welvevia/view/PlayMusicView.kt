/*
 * A music control panel that runs inside a popup. It drives the shared playlist view model through
 * play, pause, next and list buttons, and it plays sound effects. It also mirrors the current
 * track's name and play state. showPopup creates one Popup holding this view and reuses it, and
 * the close buttons dismiss it. The context must be an AppCompatActivity, because it is cast both
 * to observe LiveData and to find the popup's anchor window. release unregisters from
 * EventBusHelper and calls playVolumeView.onReady.
 */
package com.welvevia.view

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.welvevia.R
import com.welvevia.activity.roomMusic.MyPlayListViewModel
import com.welvevia.activity.roomMusic.PlayMusicActivity
import com.welvevia.controller.MicController
import com.welvevia.controller.MusicController
import com.welvevia.utils.setCheckNetWorkPreventClickListener
import com.welvevia.utils.setControllerMusicClick
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.RoomEventNames
import com.rennonix.happy.hclibrary.base.Popup
import android.app.Activity
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import kotlinx.android.synthetic.main.view_playmusic.view.*

class PlayMusicView : FrameLayout {
    constructor(context: Context) : super(context,null)

    var TAG = javaClass.simpleName

    val onMicTips = "需要上麦才能播歌哦～"

    // The casts in observeMusicData and showPopup fail with ClassCastException unless this context
    // is an AppCompatActivity.
    val mContext = context

    var myPlayListViewModel: MyPlayListViewModel? = null

    private var popupWindow: Popup? = null

    // The order matters. The layout must be inflated before the synthetic view references are
    // touched, and the view model must be set before observeMusicData, or its safe call skips
    // observing.
    init {
        inflate2(this, R.layout.view_playmusic)
        myPlayListViewModel = MyPlayListViewModel.getInstance()
        initClickListeners()
        observeMusicData()
    }

    fun release() {
        EventBusHelper.unregister(this)
        playVolumeView.onReady()
    }

    fun initClickListeners() {
        // consume clicks on the panel itself
        llPannel.setOnClickListener { }

        btnClosed.setPreventClickListener {
            dismissPopup()
        }

        ivMin.setPreventClickListener {
            dismissPopup()
        }

        iv_suspend.setCheckNetWorkPreventClickListener {
            myPlayListViewModel?.pausePlay()
        }

        // Playback can only be toggled while the user is on mic; otherwise the tip text is shown
        // as a toast.
        iv_ready.setCheckNetWorkPreventClickListener {
            if (MicController.instance.isInMic()){
                myPlayListViewModel?.togglePlay()
            }else{
                ToastHelper.showToast(onMicTips)
            }
        }

        iv_next.setCheckNetWorkPreventClickListener {
            if (MicController.instance.isInMic()){
                myPlayListViewModel?.playCurrent()
            }else{
                ToastHelper.showToast(onMicTips)
            }
        }

        iv_list.setCheckNetWorkPreventClickListener {
            mContext.startActivity(Intent(mContext, PlayMusicActivity::class.java))
        }

        // All four effect buttons pass the same event name, tip, 1500 value and repeat message to
        // setControllerMusicClick; only the playEffect argument differs.
        tv_daxiao.setControllerMusicClick(RoomEventNames.getKickoutEvent2(), "需要上麦才能播哦～", 1500, "别那么快辣～") {
            MusicController.instance.playEffect(3)
        }

        tv_huaji.setControllerMusicClick(RoomEventNames.getKickoutEvent2(), "需要上麦才能播哦～", 1500, "别那么快辣～") {
            MusicController.instance.playEffect(4)
        }

        tv_papa.setControllerMusicClick(RoomEventNames.getKickoutEvent2(), "需要上麦才能播哦～", 1500, "别那么快辣～") {
            MusicController.instance.playEffect(2)
        }

        tv_xixixi.setControllerMusicClick(RoomEventNames.getKickoutEvent2(), "需要上麦才能播哦～", 1500, "别那么快辣～") {
            MusicController.instance.playEffect(1)
        }
    }

    // The play button is shown first until the observer fires. For example, a track with isPlaying
    // true and isPause false shows iv_suspend, while a paused or null track shows iv_ready. The
    // observer is bound to the activity's lifecycle.
    fun observeMusicData() {
        iv_ready.isVisible()
        iv_suspend.isGone()

        myPlayListViewModel?.currentMusic?.observe(mContext as AppCompatActivity, Observer {
            tvMusicInfo.text = it?.musicInfoV2?.songName ?: ""
            if (it != null && it.isPlaying && !it.isPause) {
                iv_ready.isGone()
                iv_suspend.isVisible()
            } else {
                iv_ready.isVisible()
                iv_suspend.isGone()
            }
        })

    }

    // The popup is built only on the first call, at full size (-1 is MATCH_PARENT) and focusable,
    // and is anchored bottom-left at offset 0,0 of the activity's decor view.
    fun showPopup(){
        if (popupWindow == null) {
            val builder = Popup.PopupBuilder(mContext)
            builder.setContentView(this@PlayMusicView)
                    .setSize(-1, -1)
                    .setFocusable(true)
            popupWindow = builder.create()
        }
        popupWindow?.showAtLocation((mContext as Activity).window.decorView, Gravity.BOTTOM or Gravity.LEFT, 0, 0)

    }

    // This does nothing before the first showPopup, since popupWindow is still null.
    fun dismissPopup(){
        popupWindow?.dismiss()
    }

}
