/*
 * Runs one group chat screen, identified by the group id, name and flags that start() packs into
 * the launching intent and that the lazy properties read back. onCreate applies the layout and
 * initGroup, which pushes the id and name into ImController, sets up the toolbar and starts
 * loadGroupData, then registers for EventBus. bindGroupInfo fills in the title and circleId, and
 * initChatFragment mounts GroupChatFragment with those values. Touch, back-key and finish calls
 * are forwarded to the fragment. EventBus handlers close the screen when the group is left, show
 * system-message tips, and switch to the circle background.
 */
package com.welvevia.im.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.ImController
import com.welvevia.database.AppDatabaseManager
import com.welvevia.im.ImAudioManager
import com.welvevia.im.group.ui.ImGroupInfoActivity
import com.welvevia.lottie.LottieUtils
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.ExpressionInputView
import com.welvevia.view.MarqueeText
import com.welvevia.view.randomlove.AcceptRandomLoveView
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.activity_group_chat.*
import org.greenrobot.eventbus.Subscribe

class GroupChatActivity : BaseActivity(), KeyboardUtil.OnKeyboardShowingListener {

    /**
     * Null until initChatFragment runs, so every forwarding call below uses a safe call.
     */
    internal var fragment: GroupChatFragment? = null

    internal var isRestored = false
    /**
     * Passed to the fragment at creation, so it must be set before initChatFragment to take
     * effect.
     */
    internal var isInfoLoaded = false
    internal var sourceType = 0
    /**
     * Stays 0 until bindGroupInfo runs, and onStart, releaseResources and initChatFragment all
     * read the current value.
     */
    internal var circleId = 0

    /**
     * Each intent extra is read once, on first access, and then cached for the life of the
     * activity; absent extras become 0, "" or false.
     */
    private val eventSourceLazy: Lazy<Int> = lazy {
        intent?.getIntExtra(EVENT_SOURCE, 0) ?: 0
    }

    /**
     * Returns the event-source extra, 0 when absent.
     */
    private fun tryShowFloatView(): Int = eventSourceLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil2.setImmerseStatusBar(window)
        setContentView(R.layout.activity_group_chat)
        initGroup()
        EventBusHelper.register(this)
    }

    /**
     * Same value as reset(): the EXTRA_GROUP_ID extra, or 0 when missing.
     */
    internal val groupUid: Int
        get() = reset()

    /** Not a member of any group: the more button stays hidden. */
    internal fun setGroupJoined(joined: Boolean) {
        isInfoLoaded = joined
    }

    override fun initLayout() {
        // Stores the group id under "param1" and the event source under "param2".
        stateMap["param1"] = reset()
        stateMap["param2"] = tryShowFloatView()
    }

    private val groupUidLazy: Lazy<Int> = lazy {
        intent?.getIntExtra(EXTRA_GROUP_ID, 0) ?: 0
    }
    internal fun reset(): Int {
        return groupUidLazy.value
    }

    private val groupNameLazy: Lazy<String> = lazy {
        intent?.getStringExtra(EXTRA_GROUP_NAME) ?: ""
    }
    private fun dismiss2(): String {
        return groupNameLazy.value
    }

    private val isCreateLazy: Lazy<Boolean> = lazy {
        intent?.getBooleanExtra(EXTRA_GROUP_IS_CREATE, false) ?: false
    }
    private fun isCreate(): Boolean {
        return isCreateLazy.value
    }

    /**
     * Called with the fetched group info; it marks the info as loaded, updates both the toolbar
     * title and the group name held by ImController, and records the circle id.
     */
    internal fun bindGroupInfo(uuInfo: UuGroup.UU_GroupInfo) {
        isInfoLoaded = true
        titleName.text = uuInfo.groupName

        ImController.getInstance().apply {
            groupName = uuInfo.groupName
        }
        circleId = uuInfo.circleId
        ImController.getInstance().apply {
            groupCircleOwnerUid = -1
        }
    }

    private fun initGroup() {

        // Writes the id and name to the ImController singleton before anything else, so other code
        // that reads it sees this group.
        ImController.getInstance().apply {
            groupUid = reset()
            groupName = dismiss2()
        }
        // Drops any cached member state for this group, so it is rebuilt rather than reused.
        GroupMemberCache.memberStates.remove(reset())
        // After 600 ms, stops every ExoPlayer instance unless the screen is already closing.
        Task.create().schedule(600L) {
            if (!isFinishing) {
                ExoPlayerWrapper.instance.stopAll()
            }
            null
        }
        initToolbar()
        doLaunch {
            loadGroupData(this@GroupChatActivity)
        }

        // Hides the notice bar and clears its scrolling text.
        findViewById<View>(R.id.close_notice).setOnClickListener { _ ->
            isGone(findViewById(R.id.rl_group_notice))
            findViewById<MarqueeText>(R.id.tv_group_notice).text = ""
        }
        // An empty listener still makes the bar clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        findViewById<View>(R.id.rl_group_notice).setOnClickListener {
        }
    }

    override fun onPause() {
        super.onPause()
        findViewById<AcceptRandomLoveView>(R.id.acceptRandomLoveView).isPause = true
        // Runs on every pause, not only when the screen closes.
        ImIndexPageViewModel.getInstance().leaveGroup(reset())
    }

    override fun onResume() {
        super.onResume()
        findViewById<AcceptRandomLoveView>(R.id.acceptRandomLoveView).isPause = false
    }

    override fun onStart() {
        super.onStart()
        // circleId is read when the coroutine runs, so this passes 0 if bindGroupInfo has not yet
        // been called.
        doIOLaunch {
            SLogViewModel.getInstance().setupCurrentCircleInfo(circleId)
        }
    }

    override fun releaseResources() {
        super.releaseResources()
        SLogViewModel.getInstance().clearCurrentCircle(circleId)
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.resetSoftInputListener2()
        EventBusHelper.unregister(this)
    }

    private fun initToolbar() {
        titleName.text = dismiss2()
        isGone(moreIcon)
        LottieUtils.playLottieFromProgress(iv_bell_lottie, this, "topbar_icon_bell/data.json", progress = 0f)
        tl_group_message_tip.setPreventClickListener {
            ImGroupInviteInfoListActivity.start(this, reset())
        }
        backIcon.setPreventClickListener {
            finish()
        }

        moreIcon.setPreventClickListener {
            ImGroupInfoActivity.launch(this, reset(), true)
        }
    }

    /**
     * Builds the fragment from the intent extras and the current isInfoLoaded, circleId and
     * isRestored values, then places it in the groupChatContent container.
     */
    internal fun initChatFragment() {

        fragment = GroupChatFragment.newInstance(
            reset(),
            dismiss2(),
            isCreate(),
            isInfoLoaded,
            circleId,
            intent?.getIntExtra(EXTRA_GROUP_UN_READ_COUNT, 0) ?: 0,
            isRestored
        )
        fragment?.apply {
            setMemberCount(sourceType)
        }

        // start() only adds these extras when welcomeUid is non-zero, so the defaults of 0 and ""
        // mean there is no welcome target.
        val welcomeUid = intent?.getIntExtra(EXTRA_GROUP_WELCOME_UID, 0) ?: 0
        val welcomeName = intent?.getStringExtra(EXTRA_GROUP_WELCOME_NAME) ?: ""

        // The non-null assertion holds because fragment was assigned just above;
        // commitAllowingStateLoss lets the replace go through even after the state has been saved.
        supportFragmentManager.beginTransaction().replace(com.shengdao.R.id.groupChatContent, fragment!!).commitAllowingStateLoss()

        // Posted with a 1 ms delay instead of called inline, so the expression input view is
        // handed over after this method returns; fragment is read again at that moment.
        onMainThreadDelay(1L){
            fragment?.setExpInputView(findViewById<ExpressionInputView>(R.id.expressionView), welcomeUid, welcomeName)
        }
    }

    override fun finish() {
        super.finish()
        // super.finish() comes first, then input editing is disabled and audio playback is
        // stopped.
        fragment?.disableInputEdit()
        ImAudioManager.stop(false)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Disables input before the default back handling runs; the key event is never
            // consumed here.
            fragment?.disableInputEdit()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            // The fragment sees every non-null touch before normal dispatch, and its result does
            // not change what is returned.
            fragment?.onTouch(ev)
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyboardShowing(isShowing: Boolean) {}

    /**
     * Acts only on events for this group id; the delete runs on a background thread while finish()
     * proceeds at once without waiting for it.
     */
    @Subscribe
    fun on(quitGroup: OP.GroupIdEvent) {
        if (quitGroup.groupId == reset()) {
            /** 收到离开群的事件后 清除该群所有聊天记录 */
            onSubThread {
                AppDatabaseManager.getDatabase().getImGroupMsgDao().deleteByGroup(reset())
            }
            finish()
        }
    }

    @Subscribe
    fun on(sendImMsgPush: UuPush.UU_SendGroupSystemMsgPush) {
        if (sendImMsgPush.groupId == reset()) {
            // UI changes are moved to the main thread, because the handler may be called on
            // another thread.
            onMainThread {
                findViewById<TextView>(R.id.tv_toolbar_msg).text = sendImMsgPush.msgContent
                // The tip only appears for a positive type, and only when it is hidden; nothing
                // here hides it again.
                if (sendImMsgPush.type > 0 && tl_group_message_tip.visibility == View.GONE) {
                    isShown(tl_group_message_tip)
                }
            }
        }
    }

    @Subscribe
    fun on(op: OP.ImageUrlHolder) {
        // Unlike the other handlers, this one does not check a group id, so any ImageUrlHolder
        // event switches the screen to the circle-style background.
        groupChatContent.setBackgroundResource(R.drawable.shape_round_rect_r10_fill_80332e44)
        isShown(layoutCircleGroup)
        // The image is sized to the full screen width by 375 dp, with slog_quanzi_default_bg as
        // the fallback drawable.
        ImageLoader2.loadImage(
            this, imgBg, op.imgUrl, DensityUtils.getScreenWidth(this), dpToPxInt(375),
            R.drawable.slog_quanzi_default_bg
        )
    }

    companion object {
        private const val EVENT_SOURCE: String = "eventSource"
        const val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"
        const val EXTRA_GROUP_NAME = "EXTRA_GROUP_NAME"
        private const val EXTRA_GROUP_UN_READ_COUNT = "EXTRA_GROUP_UN_READ_COUNT"
        private const val EXTRA_GROUP_WELCOME_UID = "EXTRA_GROUP_WELCOME_UID"
        private const val EXTRA_GROUP_WELCOME_NAME = "EXTRA_GROUP_WELCOME_NAME"
        private const val EXTRA_GROUP_IS_CREATE = "EXTRA_GROUP_IS_CREATE"

        /**
         * Builds the intent inside context.doLaunch, so the activity starts from that coroutine
         * rather than right away.
         */
        fun start(
            context: Context,
            groupId: Int,
            groupName: String? = null,
            isCreate: Boolean = false,
            eventSource: Int = 0,
            unReadCount: Int = 0,
            welcomeUid: Int = 0,
            welcomeName: String = "",
            isRestored: Boolean = false
        ) {
            context.doLaunch {
                val intent = Intent(context, GroupChatActivity::class.java).apply {
                    putExtra(EXTRA_GROUP_ID, groupId)
                    putExtra(EXTRA_GROUP_NAME, groupName)
                    putExtra(EXTRA_GROUP_IS_CREATE, isCreate)
                    putExtra(EVENT_SOURCE, eventSource)
                    // A zero count is never written, so a missing extra and a zero both read back
                    // as 0 in initChatFragment.
                    if (unReadCount != 0) {
                        putExtra(EXTRA_GROUP_UN_READ_COUNT, unReadCount)
                    }
                    if (welcomeUid != 0) {
                        putExtra(EXTRA_GROUP_WELCOME_UID, welcomeUid)
                        putExtra(EXTRA_GROUP_WELCOME_NAME, welcomeName)
                    }
                }
                context.startActivity(intent)
            }
        }
    }
}
