/*
 * Acts as a transition screen between leaving the current room and reopening RoomActivity. It does
 * nothing unless the gotoLoadingActivity extra is present and nonzero. When it runs, it tears down
 * the game view and waits for the channel quit. If the quit fails, it closes all room activities.
 * Otherwise it copies its extras into a new RoomActivity intent and starts it.
 */
package com.welvevia.activity

import android.content.Intent
import android.os.Bundle
import com.welvevia.NavigationKeys
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.GameController
import com.welvevia.floatroom.RoomDispatcher
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.delay

class LoadingActivity : BaseActivity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading)
    }

    override fun onDestroy() {
        super.onDestroy()

    }


    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A missing extra and a value of 0 are treated the same, and in both cases this screen
        // simply stays open.
        if (intent.hasExtra(NavigationKeys.gotoLoadingActivity) &&
            intent.getIntExtra(NavigationKeys.gotoLoadingActivity, 0) != 0
        ) {
            doLaunch {
                GameController.getInstance().destroyGameView()
                val result = ChannelController.getInstance().quitChannelAwait()
                // If the quit fails, the user is taken out of every room screen rather than into a
                // new room.
                if (!result) {
                    val msg = "quit room error"
                    SDLog.e(tagName, msg)
                    ToastHelper.showToast(msg)
                    RoomDispatcher.leaveAllActivities()
                    finish()
                    return@doLaunch
                }
                // 新建一个intent
                val intentRoom = Intent(this@LoadingActivity, RoomActivity::class.java)
                intent.extras?.let { intentRoom.putExtras(it) }
                // Uses CLEAR_TOP and NEW_TASK together so that activities stacked above an
                // existing RoomActivity are cleared.
                intentRoom.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                SDLog.i(tagName, "last intent:${intent.extras} \n next intent:${intentRoom.extras}")
                // An existing room activity is torn down only when the caller named a source
                // activity. The 300 ms delay gives it time to finish before the new one starts.
                if (intentRoom.getStringExtra("startRoomFromWhichActivity") != null) {
                    RoomDispatcher.getRoomActivity()?.apply {
                        destroyOnce()
                        ActivityLifecycleUtils.instance
                            .finishActivity(this)
                        delay(300)
                    }
                }
                startActivity(intentRoom)
                finish()
            }
        }
    }
}
