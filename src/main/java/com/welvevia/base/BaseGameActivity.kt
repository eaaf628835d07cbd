/*
 * Hosts a Cocos mini game inside an activity: bindGame checks the game's required versions, sets
 * GameJsbHelper paths and hands the container view to startGameView, which builds the Cocos engine
 * delegate through tryShowFloatView and creates the game in that view. The single
 * gameEngineDelegate field then receives the activity's lifecycle, back-press, focus, permission
 * and result callbacks, and each call is skipped while the field is null. A counter stored in
 * SpUtils under gameFailKey rises by one on each bindGame that passes the version check and drops
 * to 0 in resetGameLoading. Teardown goes through releaseGame or, from releaseResources,
 * destroyGameView, which keeps the engine alive while FloatRoomEngine.isOutRoom is true.
 */
package com.welvevia.base

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.dorratro.tt.cocoslib.Cocos2dxDelegate
import com.dorratro.tt.cocoslib.CocosGameEngineJsbDelegate
import com.dorratro.tt.cocoslib.IPostToMainDelegate
import com.dorratro.tt.gamebaselib.BaseTGameJsbModule
import com.dorratro.tt.gamebaselib.GameJsbHelper
import com.dorratro.tt.gamebaselib.IGameEngineDelegate
import com.dorratro.tt.gamebaselib.IGameEngineJsbDelegate
import com.dorratro.tt.gamebaselib.IGameOperateJsbDelegate
import com.dorratro.tt.gamebaselib.RunClientFunctionResult
import com.tencent.mars.xlog.Log
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.controller.GameController
import com.welvevia.controller.MiniGameController
import com.welvevia.controller.UserController
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.game.GameManager
import com.welvevia.op.OP
import com.welvevia.utils.AppUtils
import com.welvevia.utils.WeakRefDelegate
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.MainThreadHandler
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import org.cocos2dx.lib.Cocos2dxEditText
import org.cocos2dx.lib.Cocos2dxHelper
import java.io.File

abstract class BaseGameActivity : BaseActivity(), IGameOperateJsbDelegate {
    /**
     * act is read through this delegate, whose lambda supplies the activity itself.
     * releaseResources sets act to null, after which onStart, startGameView and onBackPressed no
     * longer reach the engine.
     */
    private val actDelegate = WeakRefDelegate<BaseGameActivity?> { this }
    var act: BaseGameActivity?  by actDelegate

    /**
     * Set only by tryShowFloatView and cleared by releaseGame or destroyGameView; every forwarding
     * callback below does nothing while it is null.
     */
    private var gameEngineDelegate: IGameEngineDelegate? = null

    /**
     * Assigned only in bindGame; startGameView reads its gameId when creating the engine.
     */
    var gameData: OP.GameData? = null
        private set
    /**
     * 标识游戏是否处于加载中
     */
    private var isGameLoading = false

    /**
     * 游戏view是否已添加
     */
    private var isGameViewAttached = false

    /**
     * 游戏容器view
     */
    private lateinit var rootView: ViewGroup

    /**
     * 1: cocos2dx
     */
    private var engineType = 1

    /**
     * 游戏地址
     */
    private var gameUrl: String = ""


    override fun registerJsbModule(module: BaseTGameJsbModule) {
        super.registerJsbModule(module)
    }

    override fun runClientFunction(moduleName: String, secondModuleName: String, methodName: String, param: String,
                callbackId: Int): RunClientFunctionResult {
        return super.runClientFunction(moduleName, secondModuleName, methodName, param, callbackId)
    }

    open fun onGameViewReady() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GameManager.instance.init(MainApplication.instance as Application, assets)
        // After recreation, restores the engine type and game URL written by onSaveInstanceState;
        // missing keys fall back to 1 and an empty string.
        savedInstanceState?.run {
            engineType = getInt(BUNDLE_ENGINE_TYPE, 1)
            gameUrl = getString(BUNDLE_GAME_URL, "") ?: ""
        }
    }

    /**
     * 绑定游戏view
     * @param gameView 游戏view
     */
    fun bindGame(gameView: ViewGroup, gameData: OP.GameData) {

        this.gameData = gameData
        gameUrl = gameData.gamePath

        // 判断引擎版本
        if (isEngineVersionSupported(gameData.miniAppVersion.toString(), gameData.miniEngineVersion.toString())) {
            // Only a game that passes the version check counts as an attempt: reset raises the
            // stored failure count before any engine setup, and the count stays raised until
            // resetGameLoading runs.
            reset()

            GameJsbHelper.setEngineDebuggable(true)
            GameJsbHelper.setJsbBuiltinFilePath(gameUrl + "/jsb-adapter" + "/jsb-builtin.js")
            // Framework version 1 also needs the mini game JS: the path from getMiniGameJs is used
            // if that file exists, otherwise the local copy from getLocalMiniGameJs.
            if (gameData.gameFrameworkVersion == 1) {
                var miniGameJs = File(MiniGameController.get().getMiniGameJs())
                if (!miniGameJs.exists()) {
                    miniGameJs = File(MiniGameController.get().getLocalMiniGameJs())
                }
                GameJsbHelper.setTTJSFilePath(miniGameJs.path)
            }
            GameJsbHelper.setEngineApiLevel(9, 6)

            // rootView must be set before startGameView, which reads this lateinit field and would
            // throw if it were unset.
            rootView = gameView
            startGameView()
        } else {
            // The toast tells the user the app version is too low and must be upgraded for this
            // game; no engine is created and rootView is not updated.
            ToastHelper.showToast("应用版本过低，这个玩法要升级后才能玩哦~")
        }
    }


    fun startGameView() {
        Log.setLevel(1, false)
        // The engine is created only once; a later call with a delegate present just shows the
        // view again and reschedules onGameViewReady.
        if (gameEngineDelegate == null) {
            tryShowFloatView()

            act?.let { activity ->
                val gameView by WeakRefDelegate { rootView }
                gameEngineDelegate?.run {
                    // If gameData is null, gameData?.gameId.toString() gives the text "null",
                    // because Kotlin's toString on a null receiver returns that; the same holds
                    // for the uid.
                    create(activity, gameView!!, gameUrl, gameData?.gameId.toString()
                            , UserController.getInstance().userInfo?.uid.toString(), null)
                }
            }
        }
        rootView.visibility = View.VISIBLE
        isGameViewAttached = true

        Cocos2dxHelper.sCocos2DxGLTextureView?.isOpaque = true

        // onGameViewReady runs 200 ms after the view is made visible, giving subclasses a hook
        // once the game view is attached.
        rootView?.postDelayed(object : Runnable {
            override fun run() {
                onGameViewReady()
            }
        }, 200)
    }

    /**
     * 创建cocos引擎代理，并绑定输入框
     */
    private fun tryShowFloatView() {
        // Only engine type 1 builds a delegate; any other value just logs, so gameEngineDelegate
        // stays null and startGameView creates nothing.
        if (engineType == 1) {
            val editText by WeakRefDelegate {
                findViewById<Cocos2dxEditText>(R.id.cocos_edit_text)
            }
            val editBtn by WeakRefDelegate {
                findViewById<Button>(R.id.cocos_edit_button)
            }
            val editLayout by WeakRefDelegate {
                findViewById<LinearLayout>(R.id.cocos_editbox_layout)
            }
            // All three editor views must exist in this activity's layout; the !! operators throw
            // otherwise.
            val cocosDelegate = Cocos2dxDelegate(editText!!, editBtn!!, editLayout!!)


            // Engine work aimed at the main thread is posted through MainThreadHandler with the
            // requested delay.
            val cocosGameEngineJsbDelegate = CocosGameEngineJsbDelegate(object : IPostToMainDelegate {
                override fun postToMain(runnable: Runnable, delayMillis: Long) {
                    MainThreadHandler.getInstance().postDelayed(runnable, delayMillis)
                }
            })
            CocosGameEngineJsbDelegate.setLogOutputEnable(true)
            // The JSB delegate is registered with GameJsbHelper only when the engine reports that
            // it has initialized, not when it is constructed.
            cocosDelegate.setMGameEngineInitializedListener {
                GameJsbHelper.setGameEngineJsbDelegate(1
                        , cocosGameEngineJsbDelegate as IGameEngineJsbDelegate?)
                GameJsbHelper.setEngineApiLevel(9, 6)
            }
            gameEngineDelegate = cocosDelegate
            // GameController holds the same delegate; destroyGameView clears it there together
            // with the field.
            GameController.getInstance().setEngineDelegate(cocosDelegate)
        } else {
            LogUtil2.logError("not support engine:$engineType")
        }
    }

    private fun isEngineVersionSupported(miniAppVersion: String, miniEngineVersion: String): Boolean {
        LogUtil2.logInfo("miniAppVersion=$miniAppVersion, miniEngineVersion=$miniEngineVersion")
        try {
            // Both checks must hold: comparing the fixed "2.37.0" with the game's app version, and
            // "1" with its engine version, must each give a non-negative result. Any exception
            // from the comparison counts as unsupported.
            return StringUtils.compareVersions("2.37.0", miniAppVersion) >= 0 &&
                    StringUtils.compareVersions("1", miniEngineVersion) >= 0
        } catch (e: Exception) {
            LogUtil2.logInfo(e.localizedMessage)
        }
        return false
    }


    fun resetGameLoading() {
        if (isGameLoading) {
            isGameLoading = false
            LogUtil2.logInfo("onGameViewCreate resetGameLoading")
        }

        // The stored failure count returns to 0 on every call, even when no load was in progress.
        SpUtils.getDefault().putInt2(SpUtils.gameFailKey, 0)
    }

    /**
     * 标记游戏开始加载，并累加加载失败次数
     */
    private fun reset() {
        isGameLoading = true
        LogUtil2.logInfo("onGameViewCreate gameUrl= :$gameUrl")

        val failTime = SpUtils.getDefault().getInt(SpUtils.gameFailKey, 0)
        LogUtil2.logInfo("onGameViewCreate failTime = $failTime")

        // For example, a stored 2 becomes 3; only resetGameLoading sets it back to 0.
        SpUtils.getDefault().putInt2(SpUtils.gameFailKey, failTime + 1)
    }


    /**
     * 释放游戏引擎并移除游戏view
     */
    fun releaseGame() {
        // Nothing happens before bindGame has set rootView or after the engine is gone, so a
        // second call does nothing.
        if (::rootView.isInitialized && gameEngineDelegate != null) {
            LogUtil2.logInfo("releaseGame")
            gameEngineDelegate?.run {
                // The engine is paused, its view destroyed and then the engine itself, before the
                // container's child views are removed.
                pause()
                destroyView()
                destroy()
            }
            gameEngineDelegate = null
            rootView?.removeAllViews()
            isGameViewAttached = false
            // Restores the log level that startGameView lowered to 1.
            Log.setLevel(2, false)
        }
    }

    /**
     * 游戏逻辑暂停
     */
    fun pauseGame() {
        // While FloatRoomEngine.isOutRoom is true, the engine is not paused.
        if (!FloatRoomEngine.isOutRoom) {
            gameEngineDelegate?.pause()
        }
    }

    /**
     * 恢复暂停中的游戏，与pauseGame一一对应
     */
    fun resumeGame() {
        LogUtil2.logInfo("resumeGame")
        gameEngineDelegate?.resume()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(BUNDLE_ENGINE_TYPE, engineType)
        outState.putString(BUNDLE_GAME_URL, gameUrl)
        // The engine stores its own state in the same bundle, after the type and URL.
        gameEngineDelegate?.saveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // start reaches the engine only while act is non-null and a delegate exists.
        act?.let { activity ->
            gameEngineDelegate?.run {
                start(activity)
            }
        }
    }

    /**
     * 应用不在后台时通知游戏显示并恢复游戏
     */
    override fun onResume() {
        super.onResume()
        // While the whole app is in the background, the game gets neither the show event nor a
        // resume from this callback.
        if (!AppUtils.isAppInBackground()) {
            GameJsbHelper.onShow()
            resumeGame()
        }
    }

    /**
     * 应用不在后台时通知游戏隐藏并暂停游戏
     */
    override fun onPause() {
        super.onPause()
        if (!AppUtils.isAppInBackground()) {
            GameJsbHelper.onHide()
            pauseGame()
        }
    }

    /**
     * 销毁游戏view，悬浮房未显示时同时销毁游戏引擎
     */
    fun destroyGameView() {
        // The view is always destroyed, but the engine itself is destroyed and cleared only when
        // the floating room is not out.
        gameEngineDelegate?.destroyView()
        if (!FloatRoomEngine.isOutRoom) {
            gameEngineDelegate?.destroy()
            gameEngineDelegate = null
            GameController.getInstance().setEngineDelegate(null)
        }
    }

    override fun releaseResources() {
        super.releaseResources()
        LogUtil2.logInfo("onBlockDestroy:" + ", mActivityVersion:")
        // The loading flag and failure count are reset first, then the game view is torn down, and
        // finally act is cleared.
        resetGameLoading()
        destroyGameView()
        if (act != null) {
            act = null
        }
    }

    override fun onBackPressed() {
        LogUtil2.logInfo("onBackPressed keyCode=")
        var handled = false
        // The engine gets the first chance to handle back: only an explicit true consumes it, and
        // a null delegate or false falls through to the default handling and finish.
        act?.let { activity ->
            handled = gameEngineDelegate?.backPress(activity) == true
        }
        if (!handled) {
            super.onBackPressed()
            finish()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus changes, permission results and activity results are forwarded unchanged to the
        // engine when one exists.
        gameEngineDelegate?.run {
            windowFocusChanged(hasFocus)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        gameEngineDelegate?.run {
            requestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        gameEngineDelegate?.run {
            activityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Bundle keys shared by onSaveInstanceState and onCreate.
         */
        private const val BUNDLE_ENGINE_TYPE = "bundle_engine_type"

        private const val BUNDLE_GAME_URL = "bundle_game_url"
    }
}
