/*
 * Host-side contract for the game web page: the client implements these callbacks and also owns
 * the module list that routes generic JS calls. registerJsbModule appends to that list and
 * runClientFunction searches it, so getClientJsbModuleList must hand both the same mutable list.
 * The chosen module then receives the delegate's getJsbDelegateParam value with each call.
 */
package com.dorratro.tt.gamebaselib

interface IGameOperateJsbDelegate {

    fun showToast(content: String)

    fun showUserInfoCard(info: String)

    fun setPresenterRole(isPresenter: Boolean)

    fun setTalkEnable(canTalk: Boolean)

    fun getMic()

    fun followUser(openId: String)

    fun isFollowUsers(openIdList: String)

    fun setVoiceMode(info: String)

    fun savePathToAlbum(path: String)

    fun setModeInfo(modeInfo: String)

    fun onGameLoadSuccess()

    fun onGameLoadFail()

    fun onJoinGame(gameInfo: String)

    fun onReadyGame(gameInfo: String)

    fun onGameStart(gameInfo: String)

    fun showMicViews(shouldShow: Boolean)

    fun reportGameResult(info: String)

    fun onGameLoading(progress: Int)

    fun startTransform()

    fun keepTransform()

    fun endTransform()

    fun getMyMicInfo(): String

    fun getMyUserInfo()

    fun getCurrentUserInfo()

    fun onGameAllReady()

    fun onButtonClick(buttonId: Int)

    fun getNetworkType(): String

    fun getSystemInfoSync(): String

    fun setUserValidatedInfo(info: String)

    fun setChattingBoxEnable(canChat: Boolean)

    fun vibrate(duration: Int)

    fun login(cpId: String, gameId: String)

    fun onGameAllReadyV2()

    fun loginV2(cpId: String, gameId: String)

    fun getRoomInfo(): String

    fun prepareV2T()

    fun log(content: String)

    fun getJsbDelegateParam(): String

    fun registerJsbModule(module: BaseTGameJsbModule) {
        // Modules are appended with no duplicate check. Lookup takes the first match, so an
        // earlier module with the same two names wins.
        getClientJsbModuleList().add(module)
    }

    fun getClientJsbModuleList(): ArrayList<BaseTGameJsbModule>

    /**
     * Js调用客户端函数
     */
    fun runClientFunction(moduleName: String, secondModuleName: String, methodName: String, param: String, callbackId: Int): RunClientFunctionResult {
        log("runClientFunction moduleName:${moduleName}, secondModuleName:${secondModuleName}, methodName:${methodName}, param:${param}")
        // Both names must match exactly. Modules built on the jsbModule bases use an empty second
        // name, so calls to them must pass an empty secondModuleName.
        val module = getClientJsbModuleList().firstOrNull { it.getModuleName() == moduleName && it.getSecondModuleName() == secondModuleName }
        return if (module == null) {
            val errorMessage = "can not find this module. moduleName:${moduleName}, secondModuleName:${secondModuleName}"
            log(errorMessage)
            // Code -4 means no module matches both names; -5 comes one level down when the module
            // lacks the method.
            RunClientFunctionFailResult(-4, errorMessage)
        } else {
            module.runClientFunction(methodName, param, callbackId, getJsbDelegateParam())
        }
    }
}
