package com.dorratro.tt.gamebaselib

import org.json.JSONObject

/**
 * The bridge between a game's scripts and the client.
 *
 * Scripts reach the client through the engine, which hands their calls to [runClientFunction] (the
 * JSB modules) or [callClientFunction] (the functions of [IGameOperateJsbDelegate]); both answer
 * with the JSON of a [RunClientFunctionResult]. The client calls script functions through
 * [invokeJsbFunction]; the answers to the scripts' requests go by the function's name plus "Result".
 */
object GameJsbHelper {

    private const val TAG = "GameJsbHelper"

    private var gameOperateJsbDelegate: IGameOperateJsbDelegate? = null
    private var gameEngineJsbDelegate: IGameEngineJsbDelegate? = null

    /**
     * Engine that [gameEngineJsbDelegate] belongs to (1 = Cocos); 0 while there is none.
     */
    var engineType: Int = 0
        private set

    private var engineDebuggable = false
    private var jsbBuiltinFilePath = ""
    private var ttJSFilePath = ""
    private var engineApiMajorLevel = 0
    private var engineApiMinorLevel = 0

    fun setGameOperateJsbDelegate(delegate: IGameOperateJsbDelegate) {
        gameOperateJsbDelegate = delegate
    }

    fun removeGameJsbDelegate() {
        gameOperateJsbDelegate = null
    }

    /**
     * The settings made before the engine was there are handed to it now.
     */
    fun setGameEngineJsbDelegate(engineType: Int, delegate: IGameEngineJsbDelegate?) {
        this.engineType = if (delegate == null) 0 else engineType
        gameEngineJsbDelegate = delegate
        delegate?.run {
            setEngineDebuggable(engineDebuggable)
            if (jsbBuiltinFilePath.isNotEmpty()) setJsbBuiltinFilePath(jsbBuiltinFilePath)
            if (ttJSFilePath.isNotEmpty()) setTTJSFilePath(ttJSFilePath)
            if (engineApiMajorLevel > 0) setEngineApiLevel(engineApiMajorLevel, engineApiMinorLevel)
        }
    }

    fun setEngineDebuggable(debuggable: Boolean) {
        engineDebuggable = debuggable
        gameEngineJsbDelegate?.setEngineDebuggable(debuggable)
    }

    fun setJsbBuiltinFilePath(path: String) {
        jsbBuiltinFilePath = path
        gameEngineJsbDelegate?.setJsbBuiltinFilePath(path)
    }

    fun setTTJSFilePath(path: String) {
        ttJSFilePath = path
        gameEngineJsbDelegate?.setTTJSFilePath(path)
    }

    fun setEngineApiLevel(majorLevel: Int, minorLevel: Int) {
        engineApiMajorLevel = majorLevel
        engineApiMinorLevel = minorLevel
        gameEngineJsbDelegate?.setEngineApiLevel(majorLevel, minorLevel)
    }

    /*----------------------------- script -> client -----------------------------*/

    /**
     * A script calls a method of a JSB module. Answers -100 while no game is bound, -4 for an
     * unknown module and -5 for an unknown method.
     */
    fun runClientFunction(moduleName: String, secondModuleName: String, methodName: String, param: String, callbackId: Int): String {
        val delegate = gameOperateJsbDelegate
            ?: return RunClientFunctionFailResult(-100, "no game delegate").toJSONString()
        return delegate.runClientFunction(moduleName, secondModuleName, methodName, param, callbackId).toJSONString()
    }

    /**
     * A script calls one of the functions of [IGameOperateJsbDelegate] by its name. [param] is the
     * text the function takes (a flag is "true"/"false", a number its digits); login and loginV2 take
     * {"cpId":…,"gameId":…}. A function with a value answers it as the result. Answers -100 while no
     * game is bound and -5 for an unknown name.
     */
    fun callClientFunction(functionName: String, param: String): String {
        val delegate = gameOperateJsbDelegate
            ?: return RunClientFunctionFailResult(-100, "no game delegate").toJSONString()
        var result = ""
        when (functionName) {
            "showToast" -> delegate.showToast(param)
            "showUserInfoCard" -> delegate.showUserInfoCard(param)
            "setPresenterRole" -> delegate.setPresenterRole(param.toBoolean())
            "setTalkEnable" -> delegate.setTalkEnable(param.toBoolean())
            "getMic" -> delegate.getMic()
            "followUser" -> delegate.followUser(param)
            "isFollowUsers" -> delegate.isFollowUsers(param)
            "setVoiceMode" -> delegate.setVoiceMode(param)
            "savePathToAlbum" -> delegate.savePathToAlbum(param)
            "setModeInfo" -> delegate.setModeInfo(param)
            "onGameLoadSuccess" -> delegate.onGameLoadSuccess()
            "onGameLoadFail" -> delegate.onGameLoadFail()
            "onJoinGame" -> delegate.onJoinGame(param)
            "onReadyGame" -> delegate.onReadyGame(param)
            "onGameStart" -> delegate.onGameStart(param)
            "showMicViews" -> delegate.showMicViews(param.toBoolean())
            "reportGameResult" -> delegate.reportGameResult(param)
            "onGameLoading" -> delegate.onGameLoading(param.toIntOrNull() ?: 0)
            "startTransform" -> delegate.startTransform()
            "keepTransform" -> delegate.keepTransform()
            "endTransform" -> delegate.endTransform()
            "getMyMicInfo" -> result = delegate.getMyMicInfo()
            "getMyUserInfo" -> delegate.getMyUserInfo()
            "getCurrentUserInfo" -> delegate.getCurrentUserInfo()
            "onGameAllReady" -> delegate.onGameAllReady()
            "onButtonClick" -> delegate.onButtonClick(param.toIntOrNull() ?: 0)
            "getNetworkType" -> result = delegate.getNetworkType()
            "getSystemInfoSync" -> result = delegate.getSystemInfoSync()
            "setUserValidatedInfo" -> delegate.setUserValidatedInfo(param)
            "setChattingBoxEnable" -> delegate.setChattingBoxEnable(param.toBoolean())
            "vibrate" -> delegate.vibrate(param.toIntOrNull() ?: 0)
            "login", "loginV2" -> {
                val json = if (param.isEmpty()) JSONObject() else JSONObject(param)
                val cpId = json.optString("cpId")
                val gameId = json.optString("gameId")
                if (functionName == "login") delegate.login(cpId, gameId) else delegate.loginV2(cpId, gameId)
            }
            "onGameAllReadyV2" -> delegate.onGameAllReadyV2()
            "getRoomInfo" -> result = delegate.getRoomInfo()
            "prepareV2T" -> delegate.prepareV2T()
            "log" -> delegate.log(param)
            else -> {
                val errorMessage = "can not find this function. functionName:$functionName"
                delegate.log(errorMessage)
                return RunClientFunctionFailResult(-5, errorMessage).toJSONString()
            }
        }
        return RunClientFunctionSuccessResult(result).toJSONString()
    }

    /*----------------------------- client -> script -----------------------------*/

    /**
     * Calls a script function; fails while no engine is bound.
     */
    fun invokeJsbFunction(moduleName: String, secondModuleName: String, functionName: String, param: String): InvokeJsbFunctionResult {
        val delegate = gameEngineJsbDelegate ?: return InvokeJsbFunctionResult(false, "no game engine")
        return delegate.invokeJsbFunction(moduleName, secondModuleName, functionName, param)
    }

    private fun invokeGameFunction(functionName: String, param: String = ""): InvokeJsbFunctionResult {
        val result = invokeJsbFunction("", "", functionName, param)
        if (!result.isSuccess) {
            gameOperateJsbDelegate?.log("$TAG invoke $functionName failed: ${result.result}")
        }
        return result
    }

    fun getCurrentUserInfoResult(json: String) {
        invokeGameFunction("getCurrentUserInfoResult", json)
    }

    fun getMyUserInfoResult(json: String) {
        invokeGameFunction("getMyUserInfoResult", json)
    }

    fun getMicResult(json: String) {
        invokeGameFunction("getMicResult", json)
    }

    fun loginResult(json: String) {
        invokeGameFunction("loginResult", json)
    }

    fun loginV2Result(json: String) {
        invokeGameFunction("loginV2Result", json)
    }

    fun prepareV2TResult() {
        invokeGameFunction("prepareV2TResult")
    }

    fun changePermissions(permission: String) {
        invokeGameFunction("changePermissions", permission)
    }

    fun roomInfoChange(gameParam: String) {
        invokeGameFunction("roomInfoChange", gameParam)
    }

    fun updateUserList(json: String) {
        invokeGameFunction("updateUserList", json)
    }

    fun userListChange(json: String) {
        invokeGameFunction("userListChange", json)
    }

    fun showSwitchMode(show: Boolean) {
        invokeGameFunction("showSwitchMode", show.toString())
    }

    fun updateButtonState(status: Int) {
        invokeGameFunction("updateButtonState", status.toString())
    }

    fun showTips(tipsType: Int) {
        invokeGameFunction("showTips", tipsType.toString())
    }

    fun goToReadyPage() {
        invokeGameFunction("goToReadyPage")
    }

    fun onShow() {
        invokeGameFunction("onShow")
    }

    fun onHide() {
        invokeGameFunction("onHide")
    }
}
