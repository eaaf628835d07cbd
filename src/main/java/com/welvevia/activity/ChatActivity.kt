/*
 * Shows a one-to-one chat with the user whose id comes in the intent, hosting a ChatFragment and
 * keeping the title name and follow state current. When the source extra is "FROM_ROOM", setTheme,
 * onCreate and finish together give a half-height sheet with a transparent status bar,
 * tap-outside-to-close and no exit animation; otherwise the screen is full and white. Name and
 * follow state arrive from intent extras, a cached user lookup, EventBus events and a
 * forever-observed LiveData, all passed to setUserName and setLikeStatus. Registrations made in
 * onCreate are undone in onDestroy.
 */
package com.welvevia.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ImController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.im.ImAudioManager
import com.welvevia.im.ui.ChatFragment
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.viewmodel.ChatFollowViewModel
import com.welvevia.viewmodel.FollowEvent
import kotlinx.android.synthetic.main.activity_chat.*
import org.greenrobot.eventbus.Subscribe

open class ChatActivity : BaseActivity(), KeyboardUtil.OnKeyboardShowingListener {
    private var userId = 0
    /**
     * Stays null until a status arrives; true for status codes 1 and 3.
     */
    private var liked: Boolean? = null //关注聊天对象
    private lateinit var chatFragment: ChatFragment
    private lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    private var fromSource: String = ""
    private val followObserver = Observer<FollowEvent> {
        if (it != null) {
            setLikeStatus(it.likeStatus)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil2.setStatusBarColor(this, AppHelper.getColor(R.color.white))
        fromSource = intent.getStringExtra("EXTRA_FROM") ?: ""
        setContentView(R.layout.activity_chat)
        // Falls back to 0 when the extra is missing; the fragment, the lookup and the event
        // filters below all use this id.
        userId = intent.getIntExtra("EXTRA_UID", 0)
        initView()
        // reset must follow setContentView because it changes the inflated views.
        if (fromSource == "FROM_ROOM") {
            reset()
        } else {
            window.setBackgroundDrawableResource(android.R.color.white)
        }
        EventBusHelper.register(this)
    }

    override fun setTheme(resid: Int) {
        // Runs while the theme is applied, so the intent is read with a safe call; only
        // "FROM_ROOM" changes the result.
        fromSource = intent?.getStringExtra("EXTRA_FROM")?: "FROM_MAIN"
        if (fromSource == "FROM_ROOM") {
            super.setTheme(R.style.ChatActivity)
        } else {
            super.setTheme(R.style.BaseTheme_NoActionBar)
        }
    }

    override fun onPause() {
        super.onPause()
        acceptRandomLoveView.isPause = true
        // Ends the chat session only when the activity is really closing, not on a pause such as
        // switching apps.
        if (isFinishing) {
            ImController.getInstance().stopChat()
        }
    }

    override fun onResume() {
        super.onResume()
        acceptRandomLoveView.isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
        ChatFollowViewModel.getInstance().followLiveData.removeObserver(followObserver)
        // Detaches the listener that KeyboardUtil.attach returned in initView.
        KeyboardUtil.detach(this, globalLayoutListener)
    }

    private fun initView() {
        ivBack.setOnClickListener {
            finish()
        }
        initUserInfo()
        observeFollowViewModel()
        val name = intent.getStringExtra("EXTRA_NAME") ?: ""
        val avatar = intent.getStringExtra("EXTRA_AVATAR") ?: ""
        chatFragment = ChatFragment.newInstance(userId, name, avatar, fromSource)
        supportFragmentManager.beginTransaction().replace(
                R.id.chatContent, chatFragment
        ).commitAllowingStateLoss()

        globalLayoutListener = KeyboardUtil.attach(this, expressionView, this);
        // Passes the expression view to the fragment in a later main-thread run, after the queued
        // fragment transaction has had a chance to run.
        onMainThreadDelay(1) {
            if (this::chatFragment.isInitialized) {
                chatFragment.setExpInputView(expressionView)
            }
        }
    }

    private fun reset() {
        StatusBarUtil2.setStatusBarColor(this, AppHelper.getColor(android.R.color.transparent))
        rootLayout.setOnClickListener {
            finishActivity()
        }
        val params = contentLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Sheet height is screen width minus status bar, e.g. 1080 - 72 = 1008 px.
        params.height = DisplayUtils.getScreenWidth() - DisplayUtils.getStatusBarHeight()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val shadowDrawable = ColorDrawable()
            val mainDrawable = ColorDrawable(Color.WHITE)
            val drawable = LayerDrawable(arrayOf(shadowDrawable, mainDrawable))
            // The white layer starts below the transparent area above the sheet, e.g. 2340 - 1008
            // = 1332 px from the top.
            drawable.setLayerInsetTop(1, DisplayUtils.getScreenHeight(this) - params.height)
            window.setBackgroundDrawable(drawable)
        } else {
            window.setBackgroundDrawableResource(R.drawable.im_chat_activity_half_h_bg)
        }
        titleBg.setBackgroundColor(Color.WHITE)
        ivBack.setImageResource(R.drawable.list_back_gray)
        ivClose.visibility = View.VISIBLE
        ivClose.setOnClickListener {
            finishActivity()
        }
    }

    private fun finishActivity() {
        // RESULT_OK is set only by the outside tap and the close button; the back arrow calls
        // finish directly and sets no result.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onStop() {
        super.onStop()
        ImAudioManager.stop(false)
    }

    override fun finish() {
        super.finish()
        if (fromSource == "FROM_ROOM") {
            overridePendingTransition(0, 0)
        }
    }

    /**
     * 加载用户信息
     */
    private fun initUserInfo() {
        val name = intent.getStringExtra("EXTRA_NAME") ?: ""
        setUserName(name)
        // The name from the extras shows at once and is replaced when the lookup returns a
        // non-null user.
        UserInfoStashController.getInstance().getUserInfobyUid(userId) { userInfo ->
            userInfo?.let { setUserName(it.nickName) }
        }
    }

    /**
     * 注册监听关注与取消关注通知
     */
    private fun observeFollowViewModel() {
        ChatFollowViewModel.getInstance().followLiveData.observeForever(followObserver)
    }

    /**
     * 更新聊天对象关注状态
     */
    private fun setLikeStatus(likeStatus: Int) {
        // Codes 1 and 3 mean followed; any other code, such as 0 or 2, means not followed.
        liked = likeStatus == 3 || likeStatus == 1
    }

    /**
     * 更新聊天对象昵称
     */
    private fun setUserName(name: String) {
        SDLog.d(tagName, "updateUserInfo")
        nameText.text = name
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Lets the fragment see every touch first; super still decides whether the event is
        // consumed.
        chatFragment.handleTouchEvent(ev)

        return super.dispatchTouchEvent(ev)
    }

    @Subscribe
    fun on(userLiteInfo: UuCommon.UU_UserLiteInfo) {
        // Ignores other users' info; the update is posted to the UI thread because the event may
        // arrive on another thread.
        if (userLiteInfo.uid == userId) {
            runOnUiThread { setUserName(userLiteInfo.nickName) }
        }
    }

    @Subscribe
    fun on(imMsgListRsp: UuIm.UU_GetImMsgListRsp) {
        runOnUiThread {
            // Only a response with ret 0 updates the state.
            if (imMsgListRsp.baseRsp.ret == 0) {
                setLikeStatus(imMsgListRsp.likeStatus)
            }
        }
    }

    @Subscribe
    fun on(push: UuPush.UU_SetUserLikeOprPush) {
        if (push.uid == userId) { //接收消息是聊天对象时作处理
            runOnUiThread {
                //0：关注 1：取消关注
                if (push.opr == 0) {
                    // Maps the operation and current state to a code, e.g. opr 0 with liked true
                    // gives 3, and 3 leaves liked true; with liked false or null it gives 2, so
                    // liked becomes false.
                    setLikeStatus(if (liked == true) 3 else 2)
                } else {
                    // For opr 1, liked true gives 1 and anything else gives 0, which setLikeStatus
                    // turns back into true or false.
                    setLikeStatus(if (liked == true) 1 else 0)
                }
            }
        }
    }

    override fun onKeyboardShowing(isShowing: Boolean) {

    }

    companion object

}
