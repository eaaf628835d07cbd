/*
 * Keeps three system overlay windows on screen while the user is in a channel: a room float view,
 * a bottom delete area and a magic tips view. showFloatViews builds a new instance of each, adds
 * it to the WindowManager with overlay layout params and then notifies the registered
 * FloatRoomListeners. removeAllViews detaches the views, clears the shared fields, sends finish
 * callbacks and empties the listener list. Lifecycle hooks set up in init hide the overlays while
 * RoomActivity or the background is current, and show them on other activities only when a channel
 * is set and FloatRoomEngine reports being in a room. EventBus events move the tips view up or
 * down relative to the room float view.
 */
package com.welvevia.floatUtils

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.activity.RoomActivity
import com.welvevia.controller.AvController
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.floatUtils.permission.OverlayHelper
import com.welvevia.floatUtils.permission.WindowTypeChecker
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

object FloatViewController {

    private const val TAG = "FloatViewControler"
    /**
     * Shared by every add, update and remove call. initWindowManager sets it lazily and
     * removeAllViews resets it to null.
     */
    private var windowManager: WindowManager? = null
    /**
     * Each of these three fields holds the instance currently added to the window manager, and
     * showFloatViews replaces it.
     */
    private var roomFloatView: RoomFloatView? = null
    private var bottomDeleteView: BottomDeleteView? = null
    private var magicFloatTipsView: MagicFloatTipsView? = null
    /**
     * Copy-on-write, so the dispatch loops iterate a snapshot while listeners add or remove
     * themselves. Entries may be null, so every dispatch calls through ?.
     */
    private val callbacks = CopyOnWriteArrayList<FloatRoomListener?>()

    private val floatId = 20001

    /**
     * Runs on the first access to the object, so the EventBus subscription and the lifecycle
     * listener exist only from then on, and only once.
     */
    init {
        EventBusHelper.register(this)
        ActivityLifecycleUtils.instance.listeners.add(object : ActivityLifecycleUtils.LifecycleAdapter() {

            override fun onForeground() {
                SDLog.i(TAG, "onForeground")
                onAppForeground()
            }

            override fun onBackground() {
                SDLog.i(TAG, "onBackground")
                onAppBackground()
            }

            override fun onResumed(activity: Activity) {
                val componentName = activity.componentName
                // The resumed activity's name is compared with RoomActivity's name cut at its
                // first '$'. For example, "x.RoomActivity$A" reduces to "x.RoomActivity".
                if (componentName.className == RoomActivity::class.java.name.split('$')[0]){
                    // 房间界面 隐藏
                    getRoomFloatView()?.apply {
                        gone()
                        SDLog.i(TAG,"roomFloatView gone")
                    }
                    getMagicFloatTipsView()?.hide()
                } else {
                    SDLog.i(TAG, "channelId:${ChannelController.getChannelCompanion().channelId} ,living:${FloatRoomEngine.isLiving}")
                    // Both conditions must hold to show the overlays; otherwise both views are
                    // hidden so no overlay lingers after the user leaves the room.
                    if (ChannelController.getChannelCompanion().channelId != 0 && FloatRoomEngine.isInRoom()){
                        getMagicFloatTipsView()?.show()
                        getRoomFloatView()?.apply {
                            show()
                            SDLog.i(TAG,"roomFloatView show")
                        }
                    }else{
                        getMagicFloatTipsView()?.hide()
                        getRoomFloatView()?.apply {
                            gone()
                            SDLog.i(TAG,"roomFloatView gone")
                        }
                    }
                }
            }
        }
        )
    }

    fun getTag(): String {
        return TAG
    }

    fun setWindowManager(windowManager: WindowManager?) {
        FloatViewController.windowManager = windowManager
    }

    fun getWindowManager(): WindowManager? {
        return windowManager
    }

    fun setRoomFloatView(roomFloatView: RoomFloatView?) {
        FloatViewController.roomFloatView = roomFloatView
    }

    fun getRoomFloatView(): RoomFloatView? {
        return roomFloatView
    }

    fun setBottomDeleteView(bottomDeleteView: BottomDeleteView?) {
        FloatViewController.bottomDeleteView = bottomDeleteView
    }

    fun getBottomDeleteView(): BottomDeleteView? {
        return bottomDeleteView
    }

    fun getCallbacks(): CopyOnWriteArrayList<FloatRoomListener?> {
        return callbacks
    }

    fun getFloatId(): Int {
        return floatId
    }

    fun setMagicFloatTipsView(magicFloatTipsView: MagicFloatTipsView?) {
        FloatViewController.magicFloatTipsView = magicFloatTipsView
    }

    fun getMagicFloatTipsView(): MagicFloatTipsView? {
        return magicFloatTipsView
    }

    /**
     * Only the first call fetches the service. Later calls keep that manager until removeAllViews
     * clears it.
     */
    fun initWindowManager(context: Context) {
        if (windowManager == null) {
            windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
    }

    fun addCallback(callback: FloatRoomListener) {
        callbacks.add(callback)
    }

    /**
     * remove drops only the first matching entry, so a listener added twice is still called once
     * more after one removal.
     */
    fun removeCallback(callback: FloatRoomListener) {
        if (callbacks.contains(callback)) {
            callbacks.remove(callback)
        }
    }

    fun hasOverlayPermission(): Boolean {
        return OverlayHelper.getInstance().hasOverlayPermission(MainApplication.app)
    }

    fun requestOverlayPermission(context: Context, callback: (Boolean) -> Unit) {
        OverlayHelper.getInstance().requestOverlayPermission(context, callback)
    }

    /**
     * onFloatHide goes to every non-null listener. The release and move dispatches below reach
     * only listeners that are FloatRoomListenerCallback.
     */
    fun dispatchHideCallbacks() {
        for (callback in callbacks) {
            callback?.onFloatHide()
        }
    }

    /** The floating room window was dropped on the delete area. */
    fun dispatchReleaseCallbacks() {
        for (callback in callbacks) {
            (callback as? FloatRoomListenerCallback)?.onFloatRelease()
        }
    }

    /** The floating room window is being dragged. */
    fun dispatchMoveCallbacks() {
        for (callback in callbacks) {
            (callback as? FloatRoomListenerCallback)?.onFloatMove()
        }
    }

    fun showFloatViews() {
        SDLog.i(TAG, "show channelId:${ChannelController.getChannelCompanion().channelId}")
        // With a channel id of 0 nothing is added and no listener is notified.
        if (ChannelController.getChannelCompanion().channelId == 0) {
            return
        }
        try {
            // The application context is used for the window manager and all three views, so the
            // overlays are not tied to any activity.
            initWindowManager(MainApplication.app)

            // Each add helper first removes its previous instance if that one is still attached,
            // so repeated calls do not stack duplicate windows.
            addBottomView() // 底部区域View
            addRoomFloatView() // 房间信息悬浮View
            addMagicFloatTipsView() // 魔法悬浮提示View

            // Listeners hear onFloatShow only when the room view got a parent, which does not
            // happen if windowManager was null and addView was skipped.
            if (roomFloatView != null && roomFloatView!!.parent != null) {
                SDLog.i(TAG, "show success callback ${roomFloatView?.isAttachedToWindow}")
                roomFloatView?.hideStatusViews()
                for (callback in callbacks) {
                    callback?.onFloatShow()
                }
            }
        } catch (e: Exception) {
            // Any failure while adding rolls everything back through removeAllViews, which also
            // sends onFloatFinish and clears all listeners.
            SDLog.e(TAG, e)
            removeAllViews()
        }
    }

    @Synchronized
    private fun addBottomView() {
        SDLog.d(TAG, "addBottomView")
        if (bottomDeleteView != null && bottomDeleteView!!.parent != null) {
            windowManager?.removeViewImmediate(bottomDeleteView)
            bottomDeleteView = null
        }
        bottomDeleteView = BottomDeleteView(MainApplication.app)
        // The new view's own layoutParams are passed in. When they are null, the window is
        // MATCH_PARENT wide and WRAP_CONTENT tall.
        val layoutParams = createBottomLayoutParams(bottomDeleteView?.layoutParams)
        windowManager?.addView(bottomDeleteView, layoutParams)
        // The delete area is added at once but starts gone.
        bottomDeleteView?.gone()
    }

    @Synchronized
    private fun addMagicFloatTipsView() {
        SDLog.d(TAG, "addMagicFloatTipsView")
        if (magicFloatTipsView != null && magicFloatTipsView!!.parent != null) {
            windowManager?.removeViewImmediate(magicFloatTipsView)
            magicFloatTipsView = null
        }
        magicFloatTipsView = MagicFloatTipsView(MainApplication.app)
        magicFloatTipsView?.setType(1)
        val layoutParams = createTopLayoutParams(magicFloatTipsView?.layoutParams,MainApplication.app)
        // y is 353 times the size of hc_one_dp from the top. For example, at 3 px per dp y = 1059,
        // and with x 0 and TOP|LEFT gravity it sits at the left edge.
        layoutParams.y = (353 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        layoutParams.x = 0
        // The params are stored on the view so updateMagicTipsPosition can change y and hand the
        // same object back to updateViewLayout.
        magicFloatTipsView?.windowManagerLayoutParams = layoutParams
        windowManager?.addView(magicFloatTipsView, layoutParams)
    }

    @Synchronized
    private fun addRoomFloatView() {
        SDLog.d(TAG, "addRoomFloatView")
        if (roomFloatView != null && roomFloatView!!.parent != null) {
            windowManager?.removeViewImmediate(roomFloatView)
            roomFloatView = null
        }
        roomFloatView = RoomFloatView(MainApplication.app)
        val layoutParams = createTopLayoutParams(roomFloatView?.layoutParams,MainApplication.app)
        layoutParams.y = (377 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        // The left edge is placed 80 dp in from the right edge of the screen. For example, a 1080
        // px width at 3 px per dp gives x = 1080 - 240 = 840.
        layoutParams.x = MetaDataController.getInstance().getScreenWith() - (80 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        roomFloatView?.windowManagerLayoutParams = layoutParams
        windowManager?.addView(roomFloatView, layoutParams)
    }

    fun createBottomLayoutParams(layoutParams: ViewGroup.LayoutParams?): WindowManager.LayoutParams {
        val deleteParams = WindowManager.LayoutParams()
        if (layoutParams != null) {
            deleteParams.width = layoutParams.width
            deleteParams.height = layoutParams.height
        } else {
            deleteParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            deleteParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // BOTTOM gravity anchors the strip to the screen bottom. NOT_FOCUSABLE keeps key input
        // with the app underneath, and NOT_TOUCH_MODAL lets touches outside the window pass
        // through.
        deleteParams.gravity = Gravity.BOTTOM
        deleteParams.type = getWindowType()
        deleteParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        deleteParams.format = PixelFormat.RGBA_8888
        return deleteParams
    }

    fun getWindowType(): Int {
        // From Android O, apps must use TYPE_APPLICATION_OVERLAY for such windows. Before that,
        // TYPE_TOAST is used on API 19–24 when WindowTypeChecker allows it, and
        // TYPE_PRIORITY_PHONE otherwise.
        val type: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SDLog.i(TAG, "initLayoutParams TYPE_APPLICATION_OVERLAY")
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N && WindowTypeChecker.isToastAllowed()) {
                SDLog.i(TAG, "initLayoutParams TYPE_TOAST")
                WindowManager.LayoutParams.TYPE_TOAST
            } else {
                @Suppress("DEPRECATION")
                SDLog.i(TAG, "initLayoutParams TYPE_PRIORITY_PHONE")
                WindowManager.LayoutParams.TYPE_PRIORITY_PHONE
            }
        }
        return type
    }

    fun createTopLayoutParams(layoutParams: ViewGroup.LayoutParams?, context: Context): WindowManager.LayoutParams {
        val windowParams = WindowManager.LayoutParams()
        if (layoutParams != null) {
            windowParams.width = layoutParams.width
            windowParams.height = layoutParams.height
        } else {
            windowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        windowParams.gravity = Gravity.TOP or Gravity.LEFT
        windowParams.x = 0
        // The default offsets are in pixels; both add helpers overwrite x and y afterwards.
        windowParams.y = 150
        windowParams.type = getWindowType()
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        windowParams.format = PixelFormat.RGBA_8888
        return windowParams
    }

    @Synchronized
    fun removeAllViews() {
        onMainThread {
            SDLog.d(TAG, "show: removeView:")
            try {
                // removeViewImmediate is called only for views that still have a parent, so views
                // that were never attached are skipped.
                if (roomFloatView != null && roomFloatView?.parent != null) {
                    windowManager?.removeViewImmediate(roomFloatView)
                }
                if (bottomDeleteView != null && bottomDeleteView?.parent != null) {
                    windowManager?.removeViewImmediate(bottomDeleteView)
                }
                if (magicFloatTipsView != null && magicFloatTipsView?.parent != null) {
                    windowManager?.removeViewImmediate(magicFloatTipsView)
                }
                magicFloatTipsView = null
                roomFloatView = null
                bottomDeleteView = null
                // With the manager nulled, the next showFloatViews fetches a new one through
                // initWindowManager.
                windowManager = null
            } catch (e: Exception) {
                LogUtil2.logException(e)
            }
            // The callbacks sit outside the try, so listeners hear onFloatFinish even if a removal
            // throws.
            for (callback in callbacks) {
                callback?.onFloatFinish()
            }
            // Listeners are cleared after the finish dispatch, so they must call addCallback again
            // for the next session.
            callbacks.clear()
        }
    }

    fun onLoverBlindRoomStart() {
        SDLog.i(TAG, "onLoverBlindRoomStart")
        // The AV channel is left before the float room engine is started.
        AvController.getInstance().leaveChannel(true)
        FloatRoomEngine.startFloatRoom()
    }

    /**
     * Only the room view and the tips view are shown again; the bottom delete view keeps its
     * current visibility.
     */
    fun onAppForeground() {
        onMainThread {
            roomFloatView?.show()
            magicFloatTipsView?.show()
        }
    }

    fun onAppBackground() {
        onMainThread {
            roomFloatView?.gone()
            bottomDeleteView?.gone()
            magicFloatTipsView?.hide()
        }
        // After 500 ms the bottom view is hidden once more, but only if the app is still in the
        // background by then.
        GlobalScope.launch {
            // 延迟后若仍在后台则隐藏底部View
            delay(500)
            if (!ActivityLifecycleUtils.instance.isForeground) {
                bottomDeleteView?.gone()
            }
        }
    }

    fun doNothing() {}

    // 根据op中的位置调整魔法提示View相对房间悬浮View的位置
    fun updateMagicTipsPosition(op: OP.ch) {
        val builderType = op.type
        // Only type 1 repositions the tips; any other type leaves them where they are.
        if (builderType != 1) {
            return
        }
        // The room view is read into a local before posting, so the block uses that instance even
        // if the field changes meanwhile.
        val roomFloatView = getRoomFloatView()
        if (roomFloatView != null) {
            onMainThread {
                getMagicFloatTipsView()?.apply {
                    val first = op.first
                    // The tips go 24 dp above the room view when first exceeds 50 dp, and 75 dp
                    // below it otherwise. For example, at 3 px per dp the threshold is 150 px, so
                    // room y 1131 with first 200 gives 1059, and with first 100 gives 1356.
                    if (first > 50.dpToPxInt()) {
                        windowManagerLayoutParams.y = roomFloatView.windowManagerLayoutParams.y - 24.dpToPx().toInt()
                        getWindowManager()?.updateViewLayout(getMagicFloatTipsView(), windowManagerLayoutParams)
                    } else {
                        windowManagerLayoutParams.y = roomFloatView.windowManagerLayoutParams.y + 75.dpToPx().toInt()
                        getWindowManager()?.updateViewLayout(getMagicFloatTipsView(), windowManagerLayoutParams)
                    }
                }
            }
        }
    }

    /**
     * EventBus delivers OP.ch here because init registered the object. The type-1 filter runs
     * before delegating.
     */
    @Subscribe
    fun onUpdatePositionMagicFloatTips(op: OP.ch) {
        val type = op.type
        if (type != 1) {
            return
        }
        updateMagicTipsPosition(op)
    }
}
