/*
 * Base for the "UI" module, covering both directions between client and game page. On the instance
 * side, init registers five method names, and each one is dispatched to an abstract method that
 * the subclass implements. On the static side, the companion pushes window-area and chat-box
 * events to JS through GameJsbHelper.invokeJsbFunction, tagged with this module's names.
 */
package com.dorratro.tt.gamebaselib.jsbModule

import com.dorratro.tt.gamebaselib.BaseMethod
import com.dorratro.tt.gamebaselib.BaseTGameJsbModule
import com.dorratro.tt.gamebaselib.GameJsbHelper
import com.dorratro.tt.gamebaselib.RunClientFunctionResult

import org.json.JSONObject

abstract class BaseTGameUIModule : BaseTGameJsbModule() {
    companion object {
        const val MODULE_NAME = "UI"
        const val SECOND_MODULE_NAME = ""

        const val GET_GAME_AREA_WITH_CHAT_BOX = "getGameAreaWithChatBox"
        const val SET_CHAT_BOX_PARAM = "setChatBoxParam"
        const val SHOW_CHAT_BOX_CONTENT = "showChatBoxContent"
        const val SHOW_CHAT_SCENE = "showChatScene"
        const val OPEN_HELP_WEB = "openHelpWeb"

        /**
         * Lists four of the five registered names; openHelpWeb can be dispatched but is not in
         * this list. The private array itself is returned.
         */
        val supportFunctions: Array<String>
            get() = supportFunctionList

        /**
         * 处理游戏区域的changed事件
         * 这是客户端调用JS函数
         */
        fun onWinSizeChanged(gameLeft: Int, gameTop: Int, gameRight: Int, gameBottom: Int) {
            // The four ints become one JSON object. For example, (0, 120, 1080, 1920) gives
            // gameLeft 0, gameTop 120, gameRight 1080 and gameBottom 1920, sent as a string to the
            // JS function onWinSizeChanged.
            val paramJsonObject = JSONObject().apply {
                put("gameLeft", gameLeft)
                put("gameTop", gameTop)
                put("gameRight", gameRight)
                put("gameBottom", gameBottom)
            }
            GameJsbHelper.invokeJsbFunction(MODULE_NAME, SECOND_MODULE_NAME, "onWinSizeChanged", paramJsonObject.toString())
        }

        fun onChatBoxContentSent(paramJson: String) {
            // paramJson is forwarded unchanged; no JSON is built or checked here.
            GameJsbHelper.invokeJsbFunction(MODULE_NAME, SECOND_MODULE_NAME, "onChatBoxContentSent", paramJson)
        }

        private val supportFunctionList = arrayOf(GET_GAME_AREA_WITH_CHAT_BOX, SET_CHAT_BOX_PARAM, SHOW_CHAT_BOX_CONTENT, SHOW_CHAT_SCENE)
    }

    /**
     * The wrappers capture this instance and call the abstract methods only at dispatch time, so
     * overrides run after subclass construction has finished.
     */
    init {
        methodList[OPEN_HELP_WEB] = object : BaseMethod {
            // Only jsbDelegateParam reaches openHelpWeb; the JS param and callbackId are dropped.
            override fun runClientFunction(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult = openHelpWeb(jsbDelegateParam)
        }
        methodList[GET_GAME_AREA_WITH_CHAT_BOX] = object : BaseMethod {
            override fun runClientFunction(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult = getGameAreaWithChatBox(param, callbackId, jsbDelegateParam)
        }
        methodList[SET_CHAT_BOX_PARAM] = object : BaseMethod {
            override fun runClientFunction(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult = setChatBoxParam(param, callbackId, jsbDelegateParam)
        }
        methodList[SHOW_CHAT_BOX_CONTENT] = object : BaseMethod {
            override fun runClientFunction(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult = showChatBoxContent(param, callbackId, jsbDelegateParam)
        }
        methodList[SHOW_CHAT_SCENE] = object : BaseMethod {
            override fun runClientFunction(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult = showChatScene(param, callbackId, jsbDelegateParam)
        }
    }

    abstract fun openHelpWeb(jsbDelegateParam: String): RunClientFunctionResult

    /**
     * 获取游戏区域
     */
    abstract fun getGameAreaWithChatBox(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult

    /**
     * 保存客户端用于显示输入框中文本内容
     */
    abstract fun setChatBoxParam(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult

    /**
     * 通知客户端 输入框中显示对应文本内容
     */
    abstract fun showChatBoxContent(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult

    /**
     * 通知客户端 使用清屏或者其余模式
     */
    abstract fun showChatScene(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult

    /**
     * Returns "UI"; IGameOperateJsbDelegate.runClientFunction matches this together with the empty
     * second name.
     */
    override fun getModuleName(): String {
        return MODULE_NAME
    }

    override fun getSecondModuleName(): String {
        return SECOND_MODULE_NAME
    }

}
