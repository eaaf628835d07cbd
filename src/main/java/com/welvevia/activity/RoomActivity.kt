/*
 * Runs the voice room screen. A vertical pager holds one RoomView, with an optional preview page
 * before it and one after it; swiping onto a preview makes switchChannel pick the neighbouring id
 * in ChannelController's channel queue, and scrollToChannel later moves the pager back onto the
 * RoomView. Joining happens in onStart under stateMutex, and only once per activity because
 * canSwitchRoom is cleared afterwards; it either reuses an already joined channel or resolves the
 * channel id from the intent. Leaving goes through finishAndOpenUri when the joined room can go on
 * as a floating window, and otherwise through handleBackFinish, which may first ask about the
 * line-up or a running game; onDestroy quits the channel only when the room did not go to float
 * and RoomDispatcher reports no room. Bus events and PermissionsDispatcher callbacks drive dialogs
 * and MicController calls, while ImageCompressCallback carries a picked photo through compression,
 * upload and sending.
 */
package com.welvevia.activity

import android.os.SystemClock
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.log.UploadManager
import com.welvevia.utils.ImgCompressUtil
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import android.Manifest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import com.welvevia.controller.MiniGameController
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import com.pay.RechargeSwitch
import com.elroro.methodchannel.FlutterSpHelper
import com.dorratro.tt.gamebaselib.GameJsbHelper
import com.tencent.mars.comm.PlatformComm
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.welvevia.FeatureFlags
import com.welvevia.NavigationKeys
import com.dorratro.tt.gamebaselib.BaseTGameJsbModule
import com.welvevia.activity.fix.BGAPhotoPickerActivityFix
import com.welvevia.adapter.ViewListPagerAdapter
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.AvController
import com.welvevia.controller.ChannelRegistryHolder
import com.welvevia.controller.GameController
import com.welvevia.controller.ImController
import com.welvevia.controller.RandomLoverController
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.floatUtils.FloatRoomListener
import com.welvevia.floatUtils.FloatViewController
import com.welvevia.floatroom.FloatRoomEngine
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.gashapon.LoveGeneratorDialog
import com.welvevia.gashapon.LoveGeneratorViewModel
import com.welvevia.im.ImAudioManager
import com.welvevia.im.ui.ChatInputView
import com.welvevia.op.OP
import com.welvevia.room.ChangeRoomDialog
import com.welvevia.room.CheckLockToJoinRoomAction
import com.welvevia.room.RoomView
import com.welvevia.room.RoomViewPager
import com.welvevia.room.VerticalViewPager
import com.welvevia.room.appointment.AppointmentViewModel
import com.welvevia.service.WhiteService
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.view.MicSeatOperationDialog
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.view.game.GamePluginRootView
import com.welvevia.view.giftCombo.GiftComboClickView
import com.welvevia.view.randomlove.AcceptRandomLoveView
import com.welvevia.view.recharge.RechargeDialog
import com.welvevia.view.roomPage.MiniGameGluginResultDialog
import com.welvevia.view.roomPage.MiniGameResultDialog
import com.welvevia.viewmodel.RoomViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions
import java.util.ArrayList

/**
 * @description 语音房
 */
@RuntimePermissions
class RoomActivity : LoveDateRoomActivity(){
    /**
     * Passes the current channel id, not a pager position: scrollToChannel hands it to
     * updateAdjacentViews, which looks up that id's place in the channel queue.
     */
    internal fun joinSuccessTail() {
        scrollToChannel(ChannelController.getInstance().channelId)
    }

    /**
     * Receives ImgCompressUtil's output for one picked photo and takes only the first file. It
     * stores that path in the activity's pageTitle, uploads the file, then sends the uploaded
     * reference with messageContentType (sendImageMessage passes 1). Both the success path and the
     * failure path reset the sending state on the activity and on ChannelController.
     */
    internal class ImageCompressCallback constructor(private val takePhotoResultInfo: RoomActivity, private var messageContentType: Int) : ImgCompressUtil.OnCompressListener {

        companion object {
            @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null

        }

        override fun onSuccess(compressedImages: List<File>) {
            // If PatchProxy reports the call as supported, the body is skipped, so no upload state
            // below is set or cleared.
            if (PatchProxy.proxy(arrayOf<Any>(compressedImages), this, changeQuickRedirect, false, 2942, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                return
            }
            // An empty result list does nothing at all: no toast is shown and isImgMsgSendIng is
            // left as it was.
            if (compressedImages.isNotEmpty()) {
                //获取第一张压缩后的文件路径
                val file = compressedImages[0]
                LogUtil2.logDebug("压缩后的图片地址 " + file?.path)
                if (file?.exists()!!) {
                    var width = 0
                    var height = 0
                    // These options decode bounds only. width and height are read from
                    // outWidth/outHeight after calculateSampleSize has used these options with the
                    // file path, and the returned sample size goes to the upload.
                    val options = ImageUtils.createDecodeOptions()
                    options.inJustDecodeBounds = true
                    val inSampleSize = UploadManager.getInstance().calculateSampleSize(options, file.path)
                    width = options.outWidth

                    height = options.outHeight
                    // pageTitle holds the compressed file's path until a send callback deletes the
                    // file and clears the field.
                    takePhotoResultInfo.pageTitle = file.path

                    val uploadManager = UploadManager.getInstance()
                    // The spinner and isImgMsgSendIng mark a send in progress; onImageSent refuses
                    // a new picture while getImgMsgSendIng() is true, and both branches below set
                    // the flag back to false.
                    takePhotoResultInfo.roomView?.startSendImg()
                    ChannelController.getInstance().isImgMsgSendIng = true
                    // The callback receives the uploaded reference, or null when the upload
                    // failed.
                    uploadManager.uploadChannelMsgImg(file.path, inSampleSize) {
                        sendToChannel ->
                        if(sendToChannel != null) {
                            //传到服务器
                            val start = SystemClock.elapsedRealtime()
                            ChannelController.getInstance().sendImgMsg(sendToChannel, width, height, messageContentType) { isSuccess, s ->
                                SDLog.d(takePhotoResultInfo.tagName, "上传到服务器响应UU_SendChatMsgReq耗时" + (SystemClock.elapsedRealtime() - start) + "ms")
                                ChannelController.getInstance().isImgMsgSendIng = false
                                takePhotoResultInfo.roomView?.stopSendImg()
                                // The compressed file is deleted only when its path differs from
                                // lastImagePath, the photo the user picked, so a picked file that
                                // compression returned unchanged is kept.
                                if(takePhotoResultInfo.lastImagePath != takePhotoResultInfo.pageTitle) File((takePhotoResultInfo.pageTitle)).delete()
                                takePhotoResultInfo.pageTitle = ""
                                // The server message is toasted only on failure with a non-empty
                                // reference; every other case, including a failure with an empty
                                // reference, records lastImgSendTime, which starts the 5-second
                                // gap that onImageSent enforces.
                                if(!isSuccess && sendToChannel.isNotNullOrEmpty()) {
                                    ToastUtils.showToast( s)
                                }else {
                                    takePhotoResultInfo.lastImgSendTime = System.currentTimeMillis()
                                }
                            }
                        }else {
                            //上传失败 删除文件
                            takePhotoResultInfo.roomView?.stopSendImg()
                            if(takePhotoResultInfo.lastImagePath != takePhotoResultInfo.pageTitle) File((takePhotoResultInfo.pageTitle)).delete()
                            ChannelController.getInstance().isImgMsgSendIng = false
                            ToastUtils.showToast( R.string.channel_send_img_upload_error)
                        }
                    }
                }
            }
        }


    }

    /**
     * 处理申请上麦响应
     */
    internal class HandleJoinMicPush(private val view: RoomActivity) : (String) -> Unit {
        companion object {
            @JvmStatic  var changeQuickRedirect: ChangeQuickRedirect? = null

        }

        /**
         * OPTION_YES checks name authentication in a coroutine tied to the activity: if it passes,
         * the user's mic is unmuted, otherwise the user leaves the mic. OPTION_NO leaves the mic
         * at once, and any other string does nothing.
         */
        override fun invoke(option: String) {
            if (PatchProxy.proxy(arrayOf<Any>(option), this, changeQuickRedirect, false, 2914, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            if ("OPTION_YES" == option) {
                view.doLaunch {
                    if (view.getRoomViewModel()?.checkNameAuth(view) == true) {
                        MicController.getInstance().changeUserStatuMute(false)
                    }else {
                        MicController.getInstance().quitSelfMic {  }
                    }
                }

            } else if ("OPTION_NO" == option) {
                MicController.getInstance().quitSelfMic {  }
            }
        }

    }

    /**
     * 关闭房间切换的Dialog
     */
    private object CloseChangeRoomDialogAction : () -> Unit {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Clears ChannelController's change-in-progress flag, the same flag switchChannel sets and
         * that onPageScrolled checks before showing its end-of-queue toast.
         */
        override fun invoke() {
            if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 2904, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            ChannelController.getInstance().setChangeIng(false)
        }
    }

    val isRoomPage = true

    /**
     * While ImageCompressCallback uploads and sends, this holds the path of the compressed image;
     * the send callbacks set it back to empty.
     */
    var pageTitle = ""

    /**
     * Read from the KEY_FLOAT_ROOM_OPEN extra in onCreate, where true triggers a line-up refresh;
     * switchChannel clears it once the user moves to another room.
     */
    var isFloatRoomOpen = false

    /**
     * Set only by finishAndOpenUri before it finishes; onDestroy reads it so it does not quit a
     * channel that goes on in the floating window.
     */
    var isFloatFinished = false

        private set

    private var roomView: RoomView? = null

    private var joinMicDialog: OneMsgTwoBtnDialog? = null

    private var nextView: View? = null

    private var preView: View? = null

    /**
     * True between onResume and onPause; incoming IM pushes show an in-room notice only while it
     * is true.
     */
    private var resumed: Boolean = false

    /**
     * 切换房间打开的dialog
     */
    private var changeRoomDialog: ChangeRoomDialog? = null

    /**
     * Wall-clock ms of the last image send that was not reported as a failure; onImageSent needs
     * more than 5000 ms since this value.
     */
    private var lastImgSendTime = 0L

    /**
     * Set when the overlay permission request in handleHangUp reports success; onResume consumes
     * it after a 500 ms delay and shows the float views if permission is now held.
     */
    private var pendingFloatFinish = false

    var isAppForeground = false

    /**
     * Created at most once by initChannelListener and kept in ActivityLifecycleUtils' shared
     * listener list until removeChannelListener runs.
     */
    private var channelListener: ActivityLifecycleUtils.LifecycleListener? = null

    private var lastJoinTime = 0L

    /**
     * Throttles the end-of-queue toast to one per 1000 ms. onChannelChanged and
     * closeChangeRoomDialog set it to now + 500, so for example a change at t = 10000 keeps the
     * toast back until after t = 11500.
     */
    private var lastChangeTime: Long = 0L

    /**
     * The RoomViewModel is created on the first getRoomViewModel call and scoped to this activity.
     */
    private val roomViewModelLazy = lazy {
        ViewModelProvider(this).get(RoomViewModel::class.java)
    }

    /**
     * When the floating room finishes, this activity closes through finishAndOpenUri, so
     * isFloatFinished is set and onDestroy leaves the channel alone. It is added in onCreate and
     * again on each switchChannel, and removed in releaseResources.
     */
    private val floatListener = object : FloatRoomListener {
        override fun onFloatFinish() {
            finishAndOpenUri(null)
        }

        override fun onFloatShow() {}
        override fun onFloatHide() {}
    }

    /**
     * True until the first enterRoom from onStart; every later onStart skips joining.
     */
    private var canSwitchRoom = true

    /**
     * Serialises the join block in onStart; a second start waits for the lock and then finds
     * canSwitchRoom already false.
     */
    val stateMutex = Mutex()

    /**
     * Path of the photo the user picked, set before compression and compared against pageTitle so
     * the original is never deleted.
     */
    var lastImagePath = ""

    /**
     * views holds the RoomView, with preView at index 0 when there is a previous room and nextView
     * at the end when there is a next one; the RoomView's position is therefore 0 or 1.
     */
    private val pagerAdapter = ViewListPagerAdapter()

    /**
     * 上下滑动监听器
     */
    private val pageChangeListener = object: RoomViewPager.OnPageChangeListener2 {
        // The toast needs no switch in progress, the current channel last in the queue, and a
        // settled scroll at position 1 with zero offset. The current id falls back to the
        // failed-join id when channelId is 0. Example: queue [5, 8, 9] with current id 9 gives
        // indexOf 2 == size - 1, so a drag that settles back at page 1 shows the toast, at most
        // once per second by lastChangeTime.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (ChannelController.get().isChangeIng().not()) {
                val currentTime = System.currentTimeMillis()
                val channelId = ChannelController.get().getChannelId()
                val currentId = if (channelId == 0) ChannelController.get().getJoinFailChannelId() else channelId
                if (ChannelController.get().getChannelQueue().indexOf(currentId) == ChannelController.get().getChannelQueue().size - 1 &&
                    position == 1 && positionOffset == 0f && positionOffsetPixels == 0 && currentTime - lastChangeTime > 1000 ) {
                    lastChangeTime = currentTime
                    ToastUtils.Instance.showToast("滑不动了，往回看看")
                }
            }

            SDLog.d(TAG, "onPageScrolled position = ${position} positionOffset = ${positionOffset}  positionOffsetPixels = ${positionOffsetPixels}")
        }

        // While the user is on a mic, a swipe is undone by jumping back to the RoomView's index
        // without animation, so the room cannot be changed from a mic seat.
        override fun onPageSelected(position: Int) {
            if (!MicController.get().isInMic()) {
                switchChannel(position)
            }else {
                val roomView = getRoomView()
                if (roomView != null) {
                    val findIndex = pagerAdapter.views.indexOf(roomView)
                    findViewById<VerticalViewPager>(R.id.room_view_page).apply {
                        setCurrentItem(findIndex, false)
                    }
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    }

    fun setNextView(view: View?) {
        nextView = view
    }

    fun setPreView(view: View?) {
        preView = view
    }

    fun getRoomView(): RoomView? {
        return roomView
    }

    fun setLastImgSendTime(lastImgSendTime: Long) {
        this.lastImgSendTime = lastImgSendTime
    }

    fun getLastImgSendTime(): Long {
        return lastImgSendTime
    }

    fun setPendingFloatFinish(pendingFloatFinish: Boolean) {
        this.pendingFloatFinish = pendingFloatFinish
    }

    fun isPendingFloatFinish(): Boolean {
        return pendingFloatFinish
    }

    /**
     * Checks run in order: first the ordered line-up, then a running game, then a plain finish.
     * Each of the first two returns early so that finish happens only through its own path.
     */
    fun handleBackFinish() {
        val lineUpViewModel = roomView?.lineUpViewModel
        // In ordered-mic mode, a user who is still in the line-up must confirm; only OPTION_YES
        // finishes, and any other option keeps the room open.
        if (lineUpViewModel != null && lineUpViewModel.isMicModeOrdered()) {
            val currentLineUpViewModel = roomView?.lineUpViewModel
            if (currentLineUpViewModel != null &&
                currentLineUpViewModel.isUserInLineUp(UserController.get().getUserInfo()?.uid)) {
                OneMsgTwoBtnDialog(this)
                    .setMessage(PlatformComm.context.getString(R.string.lineup_exit_room))
                    .setOnOptionSelected { option ->
                        if (option == "OPTION_YES") {
                            finish()
                        }
                    }.show()
                return
            }
        }
        // handleGameExit returns false when the user agreed to leave and the game was released,
        // and only then does finish run; true means the user stayed.
        if (hasGameRunning()) {
            doLaunch {
                if (!handleGameExit(true)) {
                    finish()
                }
            }
            return
        }
        finish()
    }

    /**
     * 点击退出按钮
     */
    fun handleHangUp(isCancel: Boolean) {
        // A joined room (channel id not 0) with overlay permission goes to the floating window and
        // this screen closes without quitting the channel.
        if (checkRoomReady() && FloatViewController.hasOverlayPermission()) {
            FloatViewController.showFloatViews()
            finishAndOpenUri(null)
            SDLog.i(TAG, "handleFloatFinish")
            return
        }
        // With permission but no joined room, the float views are shown and the screen stays. With
        // isCancel and no permission, the request runs and a grant is only recorded for onResume.
        // Without either, the normal back path runs.
        if (FloatViewController.hasOverlayPermission()) {
            FloatViewController.showFloatViews()
        } else if (isCancel) {
            FloatViewController.requestOverlayPermission(this) {
                if (it) {
                    pendingFloatFinish = true
                }
            }
        } else {
            handleBackFinish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // While ChannelRegistryHolder reports an active registry, back is swallowed. Otherwise an
        // expanded join-chat panel collapses first, a room that is not a sweet date hangs up
        // through handleHangUp(false), and a sweet-date room lets the default back handling run
        // only for statuses 2, 3 or 4 and swallows it for every other status or when no info is
        // present.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!ChannelRegistryHolder.Instance.get().isInRegistry()) {
                if (getRoomView()?.isJoinChatExpanded() == true) {
                    roomView?.updateJoinChatLayout()
                    true
                } else {
                    if (!ChannelController.get().isSweetDateType) {
                        handleHangUp(false)
                        true
                    }else {
                        val sweetDateInfo =
                            ViewModelProvider(this).get(AppointmentViewModel::class.java)
                                .sweetDateInfoLiveData.value
                        if (sweetDateInfo != null && (sweetDateInfo.status == 2 || sweetDateInfo.status == 3 ||
                                    sweetDateInfo.status == 4)) {
                            super.onKeyDown(keyCode, event)
                        }else {
                            true
                        }
                    }

                }
            } else {
                true
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * FloatRoomEngine.enterFloat receives this screen's intent, and isFloatFinished is set before
     * finish so onDestroy sees it. A non-null uri is opened in the main tab as well.
     */
    fun finishAndOpenUri(uri: Uri?) {
        FloatRoomEngine.enterFloat(intent)
        isFloatFinished = true
        uri?.let {
            CustomUrlHandle.openMainTab(this, it, true)
        }
        finish()
    }

    /**
     * A room whose join response has a gameTemplatePluginId greater than 0 (null counts as 0)
     * hosts the game in the plugin view's frame; any other room uses the main game root. The
     * result is null while no RoomView exists.
     */
    override fun getGameContainer() : ViewGroup? {
        return getRoomView()?.run {
            if ((ChannelController.get().getJoinChannelDone()?.gameTemplatePluginId ?: 0) > 0) {
                findViewById<GamePluginRootView>(R.id.game_plugin_view).findViewById<FrameLayout>(R.id.fl_game_plugin)
            } else {
                findViewById<FrameLayout>(R.id.fl_game_main_root)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        SDLog.i(TAG, "onResume")
        findViewById<AcceptRandomLoveView>(R.id.acceptRandomLoveView).setPause(false)
        // The 500 ms delay runs before pendingFloatFinish is read, which gives the overlay
        // permission result time to apply after returning from the settings screen; the flag is
        // cleared either way, and the float views appear only if permission is now held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            doLaunch {
                delay(500L)
                if (pendingFloatFinish) {
                    pendingFloatFinish = false
                    if (FloatViewController.hasOverlayPermission()) {
                        FloatViewController.showFloatViews()
                        ValueWrapper(Unit)
                    } else {
                        CallbackDefaults
                    }
                }
            }
        }
        getRoomView()?.onResume()
        resumed = true
        // Stops the background service that onPause may have started while the user was talking on
        // the mic.
        WhiteService.stopWhiteService(this)
    }

    fun setLastChangeTime(time: Long) {
        lastChangeTime = time
    }

    fun getLastChangeTime(): Long {
        return lastChangeTime
    }

    /**
     * Does nothing while a listener is already held. On returning to the foreground, the mic
     * publish state is checked again with true.
     */
    fun initChannelListener() {
        if (channelListener == null) {
            channelListener = object : ActivityLifecycleUtils.LifecycleAdapter() {
                override fun onForeground() {
                    isAppForeground = true
                    MicController.get().checkPublishStatus(true)
                }

                override fun onBackground() {
                    isAppForeground = false
                }
            }
            ActivityLifecycleUtils.instance.listeners.add(channelListener!!)
        }
    }

    fun removeChannelListener() {
        if (channelListener != null) {
            ActivityLifecycleUtils.instance.listeners.remove(channelListener!!)
        }
    }

    /**
     * param3 is 0 when the RoomView has not been created yet or has no circle id.
     */
    override fun initLayout() {
        stateMap["param1"] = intent.getIntExtra(NavigationKeys.gotoRoomWithChannelId, 0)
        stateMap["param2"] = intent.getIntExtra(NavigationKeys.isSearch, 0)
        stateMap["param3"] = roomView?.getCircleId() ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SDLog.d(TAG, "onCreate")
        SDLog.d(TAG, "userInfo:${UserController.get().getUserInfo()}")
        // Without user info the screen closes before any bus registration, service binding or
        // layout happens.
        if (UserController.get().getUserInfo() == null) {
            finish()
            return
        }
        // Draws the layout under a transparent status bar; initRoomView matches this by giving the
        // pager a negative top margin of the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }
        SDLog.i(TAG, "onCreate")
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        MicController.get().registerEventbus()
        GameController.get().registerEventbus()
        AvController.get().bindAgoraService(this)
        UIBus.registerIfNeeded(this)
        DirectBusUtil.register(this)
        // The layout must be set before initRoomView, which looks up room_view_page in it.
        setContentView(R.layout.activity_room_view)
        initRoomView()
        pendingFloatFinish = false
        isFloatRoomOpen = intent.getBooleanExtra("KEY_FLOAT_ROOM_OPEN", false)
        setTheme(R.style.ActionSheetStyle)
        isFloatRoomOpen = intent.getBooleanExtra("KEY_FLOAT_ROOM_OPEN", false)
        // Clears any registry state left over, so that onKeyDown does not swallow back presses in
        // a freshly opened room.
        ChannelRegistryHolder.Instance
            .get().clearRegistry()
        initChannelListener()
        FloatViewController.addCallback(floatListener)
        ImAudioManager.stop(false)
        // The default background is applied 100 ms later, after the RoomView has been attached.
        onMainThreadDelay(100L) {
            getRoomView()?.setDefaultRoomBg()
        }
        UIBus.post(OP.EnterRoomPage())
        if (isFloatRoomOpen) {
            roomView?.refreshLineUp()
        }

        doIOLaunch {
            GameController.get().preloadGameResources()
        }
        doIOLaunch { clearJoinHistoryThenLoad() }
        // The random-love panel is shown only for a non-null rank that is neither Int.MIN_VALUE
        // nor 7 nor 8; every other value hides it.
        getRoomViewModel()?.rankLive?.observe(this, Observer<Int> {
            if (it != null && it != Int.MIN_VALUE && it != 7 && it != 8) {
                findViewById<RelativeLayout>(R.id.acceptRandomLoveViewWrap).visible()
            }else {
                findViewById<RelativeLayout>(R.id.acceptRandomLoveViewWrap).gone()
            }

        })


    }

    //进房初始化语音房源
    private fun initRoomView() {
        // The RoomView is built only once. Its send-image listener allows a new picture only when
        // no send is in progress and more than 5000 ms have passed; for example, a tap 4000 ms
        // after the last send gets the wait toast.
        if (roomView == null) {
            roomView = RoomView(this)

            roomView?.setSendImgListener(object : ChatInputView.OnSendImgListener {
                override fun onImageSent() {
                    if (!ChannelController.get().getImgMsgSendIng() && (System.currentTimeMillis() - getLastImgSendTime()) > 5 * 1000) {
                        if (!PermissionUtils.hasSelfPermissions(
                                PlatformComm.context,
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            // The explanation dialog appears only when camera or storage
                            // permission is missing; the generated ...WithPermissionCheck call
                            // then either asks for the permissions or runs openImagePicker
                            // directly.
                            showPermissionDialog("授权后，可以通过" + ResourceHelper.getString(R.string.app_name) + "")
                        }
                        openImagePickerWithPermissionCheck()
                    } else {
                        ToastUtils.Instance.showResToast(R.string.channel_send_img_time_tips)
                    }
                }
            })
        }
        // Both previews are inflated once but not added here; updateAdjacentViews adds or removes
        // them once the channel queue is known.
        if (nextView == null) {
            nextView = LayoutInflater.from(this).inflate(R.layout.room_next_view, null, false)
        }
        if (preView == null) {
            preView = LayoutInflater.from(this).inflate(R.layout.room_pre_view, null, false)
        }
        // The pager starts with the RoomView as its only page, at position 0.
        pagerAdapter.views.add(roomView!!)
        findViewById<VerticalViewPager>(R.id.room_view_page).adapter = pagerAdapter
        pagerAdapter.notifyDataSetChanged()
        findViewById<VerticalViewPager>(R.id.room_view_page).setCurrentItem(0)
        findViewById<VerticalViewPager>(R.id.room_view_page).addOnPageChangeListener(pageChangeListener)
        findViewById<VerticalViewPager>(R.id.room_view_page).run {
            (layoutParams as FrameLayout.LayoutParams).apply {
                // Pulls the pager up by the status-bar height, which makes up for
                // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN so content starts at the top of the screen.
                topMargin = - DisplayUtils.getStatusBarHeight()
                findViewById<VerticalViewPager>(R.id.room_view_page).layoutParams = this
            }
        }
    }

    /**
     * 顺序打开房间
     */
    private fun switchChannel(position: Int) {
        // Selecting the RoomView's own page does nothing. Page 0 moves to the previous queue
        // entry. Page 2, or any page past the current queue index, moves to the next entry. At
        // either end of the queue the id stays the same. Example: queue [5, 8, 9] with current 5
        // and pages [room, next]: page 1 > index 0, so the target is 8.
        if (position != pagerAdapter.views.indexOf(roomView!!)) {
            isFloatRoomOpen = false
            isFloatRoomOpen = false
            // Marks a switch in progress, which suppresses the end-of-queue toast until
            // onChannelChanged, closeChangeRoomDialog or CloseChangeRoomDialogAction clears it.
            ChannelController.get().setChangeIng(true)
            //获取当前房间Id
            var roomId = ChannelController.get().getChannelId()
            roomId = if (roomId == 0) {
                ChannelController.get().getJoinFailChannelId()
            }else {
                roomId
            }
            //获得当前房间在列表的位置
            val position2 = ChannelController.get().getChannelQueue().indexOf(roomId)
            //更新后一个房间的位置
            if (position == 0) {
                if (position2 > 0) {
                    roomId = ChannelController.get().getChannelQueue()[position2 - 1]
                }
            }else if (position == 2 || position > position2) {
                if (position2 < ChannelController.get().getChannelQueue().size - 1) {
                    roomId = ChannelController.get().getChannelQueue()[position2 + 1]
                }
            }
            //清理房间信息
            roomView?.releaseRoomResources()
            // The first switch creates the dialog; later switches reuse it and show its loading
            // page until closeChangeRoomDialog or onChannelChanged sets it to null.
            if (changeRoomDialog == null) {
                changeRoomDialog = ChangeRoomDialog.showDialog(this, pageChangeListener)
            }else{
                changeRoomDialog?.showLoadingPage()
            }
            FloatViewController.addCallback(floatListener)
            roomView?.changeRoom(roomId)

        }
    }

    /**
     * 更新相邻的房间
     */
    private fun updateAdjacentViews(currentId : Int) {

        // Example: queue [5, 8, 9]. Current 8 gives [pre, room, next], with the RoomView at index
        // 1. Current 9 removes next because it is already present and 9 is last, giving [pre,
        // room]. Current 5 removes pre, giving [room, next]. An id that is not in the queue (index
        // -1) adds or removes neither preview, except that nextView is still appended when it is
        // absent and the queue has more than one entry.
        val list  = pagerAdapter.views
        if (nextView != null && ChannelController.get().getChannelQueue().size > 1 && !list.contains(nextView!!)) {
            list.add(nextView!!)
        } else if (ChannelController.get().getChannelQueue().indexOf(currentId) == ChannelController.get().getChannelQueue().size - 1) {
            list.remove(nextView!!)
        }
        if (preView != null) {
            if (ChannelController.get().getChannelQueue().indexOf(currentId) > 0) //非第一个房间，显示上一频道房间布局预览
            {
                if (!list.contains(preView!!)) {
                    list.add(0, preView!!)
                    return
                }

            }
            if (ChannelController.get().getChannelQueue().indexOf(currentId) == 0) {//如果是第一个房间，则去掉上一个房间
                list.remove(preView!!)
            }

        }
    }

    fun setLastJoinTime(time: Long) {
        lastJoinTime = time
    }

    /**
     * @description 加入房间
     */
    fun enterRoom() {
        // When the float-room feature is off, the RoomView is reset before joining, so that state
        // from an earlier room does not show.
        AnalyticsReporter.trackCustomEvent("get_into_the_room", "get_into_the_room", emptyMap())
        if (!RoomDispatcher.getFloatRoomEnabled()) {
            roomView?.resetRoomView()
        }
        //检测是否有房间信息 房间如果已经加入成功 那么处理 如果没有那么进房参数里面检测
        if (checkRoomReady()) {
            ChannelController.get()
                .getJoinChannelDone()?.let {
                    val intExtra = intent.getIntExtra("key_where_from", 0)
                    roomView?.handleJoinChannelRsp(
                        it, intExtra, intent.getStringArrayListExtra("key_where_from_params")
                    )

                    if (FloatRoomEngine.joinMicPushFlag) {
                        SDLog.i(TAG, "joinMicPushFlag:" + FloatRoomEngine.joinMicPushFlag)
                        handleJoinMicPush()
                        FloatRoomEngine.joinMicPushFlag = false
                    }
                }
        } else {
            // Otherwise the room is resolved from the intent extras, and the liked-uid list is
            // emptied for the new room.
            applyIntentRoomState()
            ChannelController.get().getLikeUidList().clear()
        }
    }

    /**
     * Returns true only when the screen is finishing into the floating window, with uri opened in
     * the main tab; false leaves everything unchanged.
     */
    fun handleFloatFinish(uri: Uri?): Boolean {
        if (checkRoomReady() && FloatViewController.hasOverlayPermission()) {
            finishAndOpenUri(uri)
            SDLog.i(TAG, "handleFloatFinish")
            return true
        }
        return false
    }

    fun updateImNewMsg() {
        roomView?.updateImNewMsg()
    }

    /**
     * 发送图片
     */
    fun sendImageMessage(image: ArrayList<String>) {
        // Only the first path is used. Sending needs a chat input that reports canSendImg, or the
        // room owner or admin role; anyone else gets a toast and nothing is compressed.
        if (image.isNotEmpty() && !image.first().isNullOrEmpty()) {
            roomView?.hideAllInputViews()

            val roomView = roomView
            val mChatInput = roomView?.findViewById<ChatInputView>(R.id.chatInputView)

            if (roomView != null && mChatInput != null
                && mChatInput.canSendImg
            ) {
                // allow send image
            } else if (ChannelController.get().isRoomOwner() || ChannelController.get()
                    .isRoomAdmin()
            ) {
                // allow room admin send image
            } else {
                ToastUtils.Instance.showResToast(R.string.channel_send_img_tips)
                return
            }

            val imgPath = image.first()
            val imgPathList = ArrayList<String>()
            imgPathList.add(imgPath)

            // Recorded before compression so the upload cleanup can tell the picked original apart
            // from a compressed copy.
            lastImagePath = imgPath

            ImgCompressUtil.compress(
                PlatformComm.context!!.applicationContext,
                imgPathList, ImageCompressCallback(this, 1)
            )
        } else {
            LogUtil2.logWarn("路径不能为空")
        }
    }

    /**
     * Runs only once storage permission is granted, through the generated
     * saveLoveDateTempFileWithPermissionCheck; the save itself runs in a coroutine tied to the
     * activity.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun saveLoveDateTempFile(fileName: String, filePath: String) {
        dismissPermissionDialog()
        doLaunch {
            SaveLoveDateTempFile(this@RoomActivity, fileName, filePath).saveLoveDateTempFile()
        }
    }

    fun handleJoinMicPush() {
        // While RandomLoverController reports a busy line, the push is ignored and no dialog
        // appears.
        if (RandomLoverController.instance.isBusyLine()) {
            SDLog.i(TAG, "handleJoinMicPush isBusyLine")
            return
        }

        // The dialog cannot be cancelled; any option other than OPTION_YES leaves the mic, and
        // every option clears joinMicDialog so onjoinMicDenied no longer acts on it.
        joinMicDialog = OneMsgTwoBtnDialog(this).setCancelable(false)
            .setMessage("你已经被抱上麦").setNegativeText("").setPositiveText("")
            .setOnOptionSelected { option ->
                if (option != "OPTION_YES") {
                    MicController.get().quitSelfMic { }
                }
                joinMicDialog = null
            }
        joinMicDialog!!.show()
        // requestAudioPermission answers at once: if permission is held, joinMicByOther runs
        // directly; otherwise the explanation dialog appears and the generated check asks for
        // RECORD_AUDIO.
        if (!MicController.get().hasAudioPermission) {
            requestAudioPermission { isToSettings, isAlways ->
                if (isToSettings) {
                    if (!PermissionUtils.hasSelfPermissions(PlatformComm.context, Manifest.permission.RECORD_AUDIO)) {
                        showPermissionDialog("用以提供麦克风功能和录音功能。")
                    }
                    joinMicByOtherWithPermissionCheck()
                } else if (isAlways) {
                    joinMicByOther()
                }
            }
        }
        showFullButton()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(joinMicPush: UuPush.UU_JoinMicPush) {
        handleJoinMicPush()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(msg: UuPush.UU_MiniGameResultInf) {
        // Only mini-game or game-plugin rooms react. A resultType below 6 shows a result dialog:
        // type 2 in an adventure plugin gets the plugin variant, every other type the standard
        // one. Dismissing either returns the game to its ready page, and any resultType of 6 or
        // more goes there directly.
        if (ChannelController.get().isMiniGame() || ChannelController.get().isGamePlugin()) {
            if (msg.resultType < 6) {
                if (msg.resultType == 2 && ChannelController.get().isAdventurePlugin()) {
                    MiniGameGluginResultDialog(this).run {
                        setOnDismissListener {
                            GameJsbHelper.goToReadyPage()
                        }
                        showResult(msg)
                    }
                } else {
                    MiniGameResultDialog(this).run {
                        setOnDismissListener {
                            GameJsbHelper.goToReadyPage()
                        }
                        showResult(msg)
                    }
                }

                refreshButtonsIfAdventure()
            } else {
                GameJsbHelper.goToReadyPage()
            }
        }
    }

    @Subscribe
    fun on(event: OP.AutoHandleMicInMiniGame) {
        // Like the permission event below, this only shows the full button, and only in a
        // mini-game room.
        if (ChannelController.get().isMiniGame()) showFullButton()
    }

    @Subscribe
    fun on(permission: OP.AutonHandleMicWithPermissionInMiniGame) {
        if (ChannelController.get().isMiniGame()) showFullButton()
    }

    @Subscribe
    fun on(checkAudioPermission: OP.CheckAudioPermission) {
        // Same permission flow as handleJoinMicPush, but it ends in joinMic, which joins through
        // MicController.joinMicWithPermission instead of the held-on-mic path.
        requestAudioPermission { isToSettings, isAlways ->
            if (isToSettings) {
                if (!PermissionUtils.hasSelfPermissions(PlatformComm.context, Manifest.permission.RECORD_AUDIO)) {
                    showPermissionDialog("用以提供麦克风功能和录音功能。")
                }
                joinMicWithPermissionCheck()
            } else if (isAlways) {
                joinMic()
            }
        }
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun joinMic() {
        dismissPermissionDialog()
        MicController.get().joinMicWithPermission()
    }

    /**
     * 房间封禁
     */
    @Subscribe
    fun on(banChannelNotifyInf: UuPush.UU_BanChannelNotifyInf) {
        // The ban message is toasted and the screen closes through finish; whether the channel is
        // quit is then decided in onDestroy.
        SDLog.d(TAG, "banChannelNotifyInf $banChannelNotifyInf")
        ToastHelper.showToast(banChannelNotifyInf.banMsg)
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showRechargeDialog(event: OP.SendGiftRechargeError) {
        // Without the recharge switch, the send-gift error is dropped silently.
        if (RechargeSwitch.isEnabled()) {
            RechargeDialog.show(this)
        }
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun joinMicByOther() {
        dismissPermissionDialog()
        // The permission flag is set before handleJoinMic so that later calls to handleJoinMicPush
        // skip the permission request.
        MicController.get().hasAudioPermission = true
        MicController.get().handleJoinMic()
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    fun onjoinMicDenied() {
        // A denial reports the failed mic join and shows a toast. If the held-on-mic dialog is
        // open, the user also leaves the mic and the dialog is dismissed and cleared.
        dismissPermissionDialog()
        MicController.get().postFailing4JoinMinigameMic()
        ToastHelper.showResToast(R.string.no_permission_audio)
        if (joinMicDialog != null) {
            MicController.get().quitSelfMic { }
            joinMicDialog?.dismissDialog()
            joinMicDialog = null
        }
    }

    @Subscribe
    fun onSaveLoveShareImg(event: OP.ShareImageFile) {
        // The explanation dialog appears only when storage permission is missing; the generated
        // check then asks or saves directly.
        if (!PermissionUtils.hasSelfPermissions(PlatformComm.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionDialog("用于保存文件至相册。")
        }
        saveLoveDateTempFileWithPermissionCheck(event.fileName, event.filePath)
    }

    @Subscribe
    fun on(sendImMsgPush: UuPush.UU_SendImMsgPush) {
        // Only while resumed, and only for messages from another user that are not from a system
        // uid; message types 3, 4, 22, 28, 17 and 6 never produce an in-room notice.
        if (resumed &&
            sendImMsgPush.imMsg.fromUid != UserController.get().getUserInfo()?.uid &&
            !ImController.get().isSysUid(sendImMsgPush.imMsg.fromUid)
        ) {
            val limitMsgTypes = listOf(3, 4, 22, 28, 17, 6)
            if (limitMsgTypes.contains(sendImMsgPush.imMsg.msgInfo.msgType)) {
                return
            }
            doLaunch {
                // The chat-notification setting is read from the Flutter preferences with a
                // default of 1, so a missing value still shows the notice.
                val chatNotification = FlutterSpHelper.getFlutterSPValue(FlutterSpHelper.getChatNotificationKey(), 1) as Int
                if (chatNotification == 1) {
                    getRoomView()?.showImNotify(sendImMsgPush)
                }
            }
        }
    }

    override fun showFullButton() {
        roomView?.showFullButton()
    }

    override fun showUserListDialog() {
        roomView?.showUserListDialog()
    }

    override fun enterFullGame() {
        // Runs on the main thread and only when not already in whole view; the RoomView switches
        // before super changes the activity's own state. exitFullGame mirrors this.
        onMainThread {
            if (!isWholeView) {
                getRoomView()?.enterFullGame()
                super.enterFullGame()
            }
        }
    }

    override fun exitFullGame() {
        onMainThread {
            if (isWholeView) {
                getRoomView()?.exitFullGame()
                super.exitFullGame()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        SDLog.i(TAG, "onStart")
        // While a room exit is in progress, every room activity is left and no join is attempted.
        if (FeatureFlags.isRoomExiting()) {
            RoomDispatcher.leaveAllActivities()
            return
        }
        checkVoiceCardFromIntent()

        // Under the lock, only the first start after creation leaves the other room activities,
        // records the join time, waits 100 ms and joins. canSwitchRoom is cleared after enterRoom
        // and still inside the lock, so a second onStart waiting on the mutex finds it false.
        doLaunch {
            stateMutex.withLock {
                if (canSwitchRoom) {
                    RoomDispatcher.leaveAllActivities()
                    setLastJoinTime(System.currentTimeMillis())
                    delay(100)
                    enterRoom()
                    canSwitchRoom = false
                }
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // On the release of back, a visible chat input is hidden and the event is consumed, unless
        // a room exit is in progress or the activity is already finishing.
        if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (FeatureFlags.isRoomExiting()) {
                return super.dispatchKeyEvent(event)
            }
            roomView?.let {
                val mChatInput = it.findViewById<ChatInputView>(R.id.chatInputView)

                if (mChatInput != null && mChatInput.visibility == View.VISIBLE && !this.isFinishing) {
                    roomView?.hideAllInputViews()
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    private fun checkVoiceCardFromIntent() {
        // Only where-from 37 with a non-zero channel id and a known card id (not 0) opens the
        // voice card list for that card.
        if (intent.getIntExtra("key_where_from", 0) == 37) {
            val channelId = intent.getIntExtra(NavigationKeys.gotoRoomWithChannelId, 0)
            if (channelId != 0) {
                val cardId = VoiceCardController.instance.getCardIdByChannelId(channelId)
                if (cardId != 0L) {
                    UIBus.post(OP.OpenVoiceCardList(2, cardId, fromFloat = false))
                }
            }
        }
    }

    /**
     * @description 根据roomId进房
     */
    fun applyIntentRoomState() {
        // Nothing happens without the channel-id extra. The where-from value is stored on
        // ChannelController; when it is non-zero, it and its params go to
        // CheckLockToJoinRoomAction, and when it is 0 both are passed as null.
        if (intent.hasExtra(NavigationKeys.gotoRoomWithChannelId)) {
            val belongace = intent.getIntExtra(NavigationKeys.gotoRoomWithChannelId, 0)
            val fromWhere = intent.getIntExtra("key_where_from", 0)
            ChannelController.get().setWhereFrom(fromWhere)
            if (fromWhere != 0) {
                roomView?.let {
                    CheckLockToJoinRoomAction(it, fromWhere, belongace, 0, intent.getStringArrayListExtra("key_where_from_params")).invoke()
                }
            } else {
                roomView?.let { CheckLockToJoinRoomAction(it, null, belongace, 0, null).invoke() }
            }
        }
    }

    fun onChannelChanged(channelId: Int) {
        // Ends the switch, pushes lastChangeTime 500 ms ahead, and shows the dialog's fail page.
        // If the id is the first queue entry, the dialog is dismissed and the screen closes; any
        // other id recentres the pager on it.
        ChannelController.get().setChangeIng(false)
        lastChangeTime = System.currentTimeMillis() + 500
        changeRoomDialog?.showFailPage()
        if (0 == ChannelController.get().getChannelQueue().indexOf(channelId)) {
            changeRoomDialog?.let {
                it.dismissAllowingStateLoss()
                changeRoomDialog = null
            }
            finish()
        } else {

            scrollToChannel(channelId)
        }
    }

    fun closeChangeRoomDialog() {
        // The change flag is cleared only 300 ms after the dialog is dismissed, so the
        // end-of-queue toast stays suppressed while the pager settles.
        onMainThreadDelay(300L) {
            ChannelController.get().setChangeIng(false)
        }
        lastChangeTime = System.currentTimeMillis() + 500
        changeRoomDialog?.let {
            it.dismissAllowingStateLoss()
            changeRoomDialog = null
        }
    }

    fun scrollToChannel(channelIndex: Int) {
        // Posted to the RoomView so it runs after the current layout pass. The previews are
        // rebuilt around the id, then the pager jumps without animation to wherever the RoomView
        // now sits; the adapter is notified both before and after the jump.
        roomView?.post {
            updateAdjacentViews(channelIndex)
            pagerAdapter.notifyDataSetChanged()
            findViewById<VerticalViewPager>(R.id.room_view_page).setCurrentItem(
                pagerAdapter.views.indexOf(getRoomView()!!), false
            )
            pagerAdapter.notifyDataSetChanged()
        }
    }

    fun joinSuccess() {
        doIOLaunch {
            // The post-join work runs in an IO coroutine tied to this activity.
            onJoinSuccessSuspend()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            // Each touch first calls clearRoom on the RoomView. An exception from it or from
            // dispatch is logged, and the event is reported as not handled instead of crashing.
            roomView?.clearRoom()
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            SDLog.e(TAG,e)
            false
        }
    }

    override fun releaseResources() {
        // Undoes what onCreate and switchChannel registered: the float callback, the bus
        // subscriptions, the room resources and the singleton dialogs.
        super.releaseResources()
        pendingFloatFinish = false
        FloatViewController.removeCallback(floatListener)
        roomView?.releaseRoomResources()
        UIBus.unregisterIfNeeded(this)
        DirectBusUtil.unregister(this)
        LoveGeneratorDialog.dismissAndClear()
        LoveGeneratorViewModel.getInstance().quitChannel()
        MicSeatOperationDialog.dismissCurrent()
    }

    private fun finishOtherActivities() {
        // Only with the backNeedToHome extra: home is refreshed, and every tracked activity whose
        // class name is neither MainActivity nor RoomActivity is finished.
        if (intent.getBooleanExtra(NavigationKeys.backNeedToHome, false)) {
            UIBus.post(OP.HomeRefresh())
            ActivityLifecycleUtils.instance.activities.forEach { ac ->
                val className = ac.componentName.className
                if (className != MainActivity::class.java.name.split(*charArrayOf())[0] &&
                    className != RoomActivity::class.java.name.split(*charArrayOf())[0]) {
                    ac.finish()
                }
            }
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun openImagePicker() {
        dismissPermissionDialog()
        // One photo, with cropping; request code 99 routes the result to sendImageMessage in
        // onActivityResult.
        val intent = BGAPhotoPickerActivityFix.Builder(PlatformComm.context)
            .setMaxChooseCount(1)
            .setSelectedPhotos(null)
            .setCrop(true).build()
        startActivityForResult(intent, 99)
    }

    override fun finish() {
        val roomView = roomView
        // If a visible chat input had to be hidden first, the real finish waits 100 ms; in both
        // branches finishOtherActivities runs before super.finish.
        if (roomView != null && roomView.hideChatInputIfVisible()) {
            onMainThreadDelay(100L) {
                finishOtherActivities()
                super.finish()
            }
        }else {
            finishOtherActivities()
            super.finish()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful pick (code 99) sends the photo. A result for FloatViewController's request
        // id calls onJoinMicDenied whether the result was OK or not.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 99) {
                val selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data)
                sendImageMessage(selectedPhotos)
            }else if (requestCode == FloatViewController.getFloatId()) {
                roomView?.onJoinMicDenied()
            }
        }else {
            if (requestCode == FloatViewController.getFloatId()) {
                roomView?.onJoinMicDenied()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        dismissPermissionDialog()
        // After the dialog is dismissed, the generated dispatcher routes the result to the
        // matching @NeedsPermission, @OnPermissionDenied or @OnNeverAskAgain method.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onStorageDenied() {
        dismissPermissionDialog()
        LogUtil2.logInfo("onStorageDenied")
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onStorageNever() {
        dismissPermissionDialog()
        LogUtil2.logInfo("onStorageNever")
        // Once the system will no longer ask, the user is sent towards the app's settings page
        // instead.
        showPermissionDialog(R.string.permission_photo_title)
    }

    /**
     * OPTION_YES opens this app's details page in system settings, where the permission can be
     * granted by hand.
     */
    private fun showPermissionDialog(dialogTipsRes: Int) {
        OneMsgTwoBtnDialog(this)
            .setMessage(getString(dialogTipsRes))
            .setPositiveText(getString(R.string.to_open))
            .setOnOptionSelected { option ->
                if (option == "OPTION_YES") {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", PlatformComm.context?.packageName, null)
                    }
                    startActivity(intent)
                }
            }.show()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Mini-game playing info left in the login data is dropped once, and a clear event is
        // posted so other screens drop theirs.
        if (UserController.get().getLoginHoldData()?.miniGamePlayingInfo != null) {
            UserController.get().getLoginHoldData()?.miniGamePlayingInfo = null
            UIBus.post(OP.ClearMiniGamePlaying())
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared first, so IM pushes arriving from now on show no in-room notice.
        resumed = false
        findViewById<AcceptRandomLoveView>(R.id.acceptRandomLoveView).setPause(true)
        // On the mic with the voice on, the room keeps running in the background as a foreground
        // service whose notification leads back to it.
        if (MicController.get().isInMic() && !MicController.get().isMute()) {
            WhiteService.startWhiteService(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Video is paused whenever the screen is no longer visible; onResume calls
        // RoomView.onResume when it comes back.
        roomView?.pauseVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // the room goes on in the floating window, or it is left; a room screen that opened after this one (a link
        // from room to room) shows the room now, which LoadingActivity joined after leaving this one
        if (!isFloatFinished && !RoomDispatcher.isRoomExist()) {
            launchIO { ChannelController.instance.quitChannelAwait() }
        }
    }

    fun setViewPagerScroll(isScroll: Boolean) {
        // Turns swiping between rooms on or off for the pager.
        findViewById<VerticalViewPager>(R.id.room_view_page).setCanScroll(isScroll)
    }

    /** The voice service went away: it is bound again. */
    @Subscribe
    fun on(rebind: OP.EmptyMarker15) {
        AvController.get().bindAgoraService(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideRoomGiftCombo(event: OP.HideRoomGiftCombo) {
        findViewById<GiftComboClickView>(R.id.roomGiftComboClickView)?.apply {
            stopCombo()
            visibility = View.GONE
        }
    }

    fun isSweetDateWaiting(): Boolean {
        // True only when sweet-date info exists, a channel is joined (id > 0), the room is a
        // sweet-date room and the status is 1.
        val sweetDateInfo = ViewModelProvider(this).get(AppointmentViewModel::class.java)
            .sweetDateInfoLiveData?.value
        return !(sweetDateInfo == null || ChannelController.get().getChannelId() <= 0 ||
                !ChannelController.get().isSweetDateType || sweetDateInfo.status != 1)
    }

    /** A mini game is bound to this room. */
    private fun hasGameRunning(): Boolean =
        ChannelController.get().isMiniGameOrGridsGame() && gameData != null

    /**
     * Leaving a room with a running game: with [confirm] the user is asked first. Returns true
     * when the exit was handled here (the user stayed), false when the caller may finish.
     */
    private suspend fun handleGameExit(confirm: Boolean): Boolean {
        val leave = if (confirm) {
            // Suspends until the user picks an option. The isActive check keeps a late tap from
            // resuming a continuation that was already cancelled.
            suspendCancellableCoroutine<Boolean> { cont ->
                OneMsgTwoBtnDialog(this)
                    .setMessage(getString(R.string.room_exit_game_confirm))
                    .setOnOptionSelected { option ->
                        if (cont.isActive) cont.resume(option == "OPTION_YES")
                    }.show()
            }
        } else {
            true
        }
        if (!leave) return true
        // The game is released before quitGame, and false tells handleBackFinish to finish.
        releaseGame()
        MiniGameController.get().quitGame()
        return false
    }

    /** The room is joined, so it can go on as a float window. */
    private fun checkRoomReady(): Boolean = ChannelController.get().getChannelId() != 0

    /**
     * Microphone permission for joining a mic: [result] gets (false, true) when it is already
     * granted, else (true, false) so the caller explains and asks for it.
     */
    private fun requestAudioPermission(result: (isToSettings: Boolean, isAlways: Boolean) -> Unit) {
        if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.RECORD_AUDIO)) {
            result(false, true)
        } else {
            result(true, false)
        }
    }

    fun getRoomViewModel(): RoomViewModel? {
        return roomViewModelLazy.value
    }

    enum class DialogType {
        GETBUFF,
        REVIVE,
        SEAL,
        ENERGY
    }

    companion object {
        /**
         * Log tag shared by the activity's SDLog calls.
         */
        private val TAG = "RoomActivity"
    }
}
