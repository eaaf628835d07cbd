package com.welvevia.controller

import com.rennonix.network.SocketConnectionHandler
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.tencent.mm.opensdk.modelmsg.SendAuth
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.AppVersion
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuRegisterServer
import com.rennonix.happy.hcservice.server.UuRelationStarServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.MainApplication
import com.welvevia.base.BaseActivity
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog
import com.welvevia.PrefKeys
import com.welvevia.utils.DeviceUtils
import com.welvevia.op.OP
import com.welvevia.sd_grpc.GrpcPushClient
import com.talsavia.tt.universal.UniversalInterface
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Holds the logged-in user: the access token and uid kept in preferences, the user's info, the
 * login metadata and what the login handed over, and the user's relations and levels. Login
 * requests store what their response gives; quitting clears it again.
 */
class UserController : BaseRequest(false) {

    companion object {
        /** App id sent with the login and binding requests. */
        const val APP_ID = 2

        /** Push provider id of the push SDK whose client id [submitPushToken] hands on. */
        private const val PUSH_PROVIDER = 1

        /** Relation status of an active relation, as asked for by [refreshMyRelations]. */
        private const val RELATION_ACTIVE = 1

        /** One code request at a time; [CodeInputActivity] opens it again. */
        @JvmStatic
        var canRequestCode = true

        private val deviceHolder = DeviceHolder()

        @JvmStatic
        val instance: UserController
            get() = Box.get2(UserController::class) ?: synchronized(this) {
                Box.get2(UserController::class) ?: UserController().also { Box.register(it) }
            }

        @JvmName("obtainInstance")
        fun getInstance(): UserController = instance

        fun get(): UserController = instance

        val INSTANCE: UserController
            get() = instance

        val current: UserController
            get() = instance

        fun getMInstance(): UserController = instance

        fun getUserController(): UserController = instance

        fun Instance(): UserController = instance

        /** This device's unique id, as the activation sent it (see [saveLoginType]). */
        fun currentUid(): String = deviceHolder.deviceInfo.deviceId

        /** The device's advertising id; empty where the device gives none. */
        fun generateOaid(): String = deviceHolder.oaid

        fun getDeviceHolder(): DeviceHolder = deviceHolder

        /** Keeps which device the next login comes from. */
        fun saveLoginType(deviceId: String) {
            deviceHolder.deviceInfo.deviceId = deviceId
        }
    }

    /** Device facts sent along with activation and login. */
    class DeviceHolder {
        val deviceInfo = UuCommon.UU_PlatformInfo()
        var oaid: String = ""
    }

    /** Seconds to wait before the next activation retry; grows by 300 per retry. */
    var sleepTime = 0

    private var activateRetry = 0

    /**
     * The logged-in user. Setting it keeps uid, IM id and prestige in preferences, so the next
     * start shows them before the token login has answered.
     */
    var userInfo: UuRegister.UU_UserInfo? = null
        set(value) {
            field = value
            if (value != null) {
                val sp = SpUtils.getDefault()
                sp.putInt2(PrefKeys.userId, value.uid)
                sp.putInt2(PrefKeys.userImId, value.imId)
                sp.putInt2(PrefKeys.prestigeExp, value.prestigeExp)
                sp.putInt2(PrefKeys.prestigeLevel, value.prestigeLevel)
                if (value.registerTime > 0) {
                    sp.putInt2(PrefKeys.registerTime, value.registerTime)
                }
            }
        }

    var loginMetaData: UuCommon.UU_HttpLoginMetaData? = null
    var loginHoldData: UuRegister.UU_LoginHoldData? = null
    var charmExpInfo: UuAccount.ExpInfo? = null
    var charmExpInfoV2: UuAccount.ExpInfo? = null
    var mRealNameAuthInfo: UuAccount.UU_RealNameAuthInfo? = null
    var mCheckUserRegisterAndBindRsp: UuAccount.UU_CheckUserRegisterAndBindRsp? = null
    var getOneClickRecommendUserRsp: UuAccount.UU_GetOneClickRecommendUserRsp? = null
    var voiceToneInfoRsp: Any? = null
    var tempUploadSizeRsp: UuAccount.UU_GetUploadSignRsp? = null
    var mShowRedPoint: Boolean? = null
    var gameToken: String = ""
    var buglyPacketId: String = ""
    var isEnterRoomHide = false
        private set
    var hadReqMyTag = false
    var myHasTag = false
    var superLikeLeftNum = 0
    var superLikeMaxNum = 0
    var onKeyLoginCheck = false
    var isNewTabDiaplgyUser = false

    /** Index of the next one-click recommendation; moves on with each match. */
    var oneClickRecommendUserIndex = 0
        private set

    val myRelations = MutableLiveData<List<UuRelationStar.UU_RelationTypeInfo>>()
    val myActiveRelations: MutableList<UuRelationStar.UU_RelationTypeInfo> = ArrayList()
    val myRandomLoves: MutableList<Int> = ArrayList()
    val likeMeUids: MutableSet<Int> = HashSet()
    val userLabelMetaMap: MutableMap<Int, Any> = HashMap()
    val userVoiceTagList: MutableList<UuCommon.UU_UserVoiceTagInfo> = ArrayList()
    private val userLiteInfoV2Map = HashMap<Int, UuCommon.UU_UserLiteInfoV2>()

    private var registerStartTime = 0L

    /** The logged-in uid, 0 before login. */
    val uid: Int
        get() = userInfo?.uid ?: 0

    val isOpenImmaturityMode: Boolean
        get() = MetaDataController.instance.immaturityModelStatus == 1

    @JvmName("userInfoValue")
    fun getUserInfo(): UuRegister.UU_UserInfo? = userInfo

    @JvmName("loginMetaDataValue")
    fun getLoginMetaData(): UuCommon.UU_HttpLoginMetaData? = loginMetaData

    @JvmName("loginHoldDataValue")
    fun getLoginHoldData(): UuRegister.UU_LoginHoldData? = loginHoldData

    @JvmName("charmExpInfoValue")
    fun getCharmExpInfo(): UuAccount.ExpInfo? = charmExpInfo

    @JvmName("charmExpInfoV2Value")
    fun getCharmExpInfoV2(): UuAccount.ExpInfo? = charmExpInfoV2

    @JvmName("buglyPacketIdValue")
    fun getBuglyPacketId(): String = buglyPacketId

    @JvmName("myActiveRelationsValue")
    fun getMyActiveRelations(): MutableList<UuRelationStar.UU_RelationTypeInfo> = myActiveRelations

    @JvmName("myRelationsValue")
    fun getMyRelations(): MutableLiveData<List<UuRelationStar.UU_RelationTypeInfo>> = myRelations

    fun getUserLiteInfoV2Map(): HashMap<Int, UuCommon.UU_UserLiteInfoV2> = userLiteInfoV2Map

    fun getImmaturityModelStatus(): Int = MetaDataController.instance.immaturityModelStatus

    fun isMine(uid: Int): Boolean = uid != 0 && uid == userInfo?.uid

    fun setEnterRoomHide(hide: Boolean) {
        isEnterRoomHide = hide
    }

    @JvmName("setMyHasTagFn")
    fun setMyHasTag(hasTag: Boolean) {
        myHasTag = hasTag
    }

    fun setRegisterStartTime(time: Long) {
        registerStartTime = time
    }

    fun setHadShowAgreement() {
        SpUtils.getDefault().putBoolean2("had_show_agreement_${userInfo?.uid ?: 0}", true)
    }

    fun saveOneMatchSuccessCount() {
        oneClickRecommendUserIndex++
        val key = "one_match_success_count_${userInfo?.uid ?: 0}"
        SpUtils.getDefault().putInt2(key, SpUtils.getDefault().getInt(key, 0) + 1)
    }

    // ---------------------------------------------------------------- login state

    /** The stored access token, empty when logged out. */
    fun accessToken(): String = SpUtils.getDefault().getString(PrefKeys.accessToken) ?: ""

    /**
     * Logs in with the stored token; see [LoginWithTokenAction] for the flags handed to [result].
     */
    fun loginWithToken(result: LoginResult) {
        LoginWithTokenAction(this, result).invoke()
    }

    /**
     * Sends the token login over the connection. A success keeps what the response hands over
     * (user, metadata, held state); a ban or an unknown token clears the stored token.
     */
    fun reqAccessTokenNativeAppReq(accessToken: String, block: (UuRegister.UU_AccessTokenLoginRsp?) -> Unit) {
        launchIO {
            val rsp = try {
                UuRegisterServer.accessTokenLoginReq(accessToken, 0, 0, platformInfo())
            } catch (e: Exception) {
                UuRegister.UU_AccessTokenLoginRsp().apply { baseRsp = refusal(e) }
            }
            if (rsp.baseRsp.ret == 0) {
                onLoginResponse(accessToken, rsp.uuUserInfo)
                loginMetaData = rsp.loginMetaData
                loginHoldData = rsp.loginHoldData
                MetaDataController.instance.onLogin(rsp.socketLoginMetaData, rsp.serverTime.toLong())
            } else if (rsp.baseRsp.ret == 1007 || rsp.baseRsp.ret == 3110) {
                clearUserCache()
            }
            block(rsp)
        }
    }

    /**
     * Keeps a login: the token, the user (whom analytics events name from now on) and the login
     * way, and tells the connection that it is logged in (requests other than logins wait for
     * that). Posts [OP.UserInfoUpdated] so the screens that show the user refresh.
     */
    private fun onLoginResponse(accessToken: String?, info: UuRegister.UU_UserInfo?) {
        if (!TextUtils.isEmpty(accessToken)) {
            SpUtils.getDefault().putString3(PrefKeys.accessToken, accessToken)
        }
        if (info != null && info.uid != 0) {
            userInfo = info
            AnalyticsReporter.bindUserInfo(info)
            SocketConnectionHandler.get().setLogined(true)
            MainApplication.instance.onLogined()
        }
        EventBusHelper.post(OP.UserInfoUpdated())
    }

    /**
     * Forgets the logged-in user: token, user (analytics events no longer name them), their push
     * streams, relations and what the login handed over. The login metadata stays: it is the app's,
     * and the login screen reads it.
     */
    fun clearUserCache() {
        GrpcPushClient.instance.release()
        val sp = SpUtils.getDefault()
        sp.remove3(PrefKeys.accessToken)
        sp.remove3(PrefKeys.userId)
        sp.remove3(PrefKeys.userImId)
        userInfo = null
        AnalyticsReporter.unbindUserInfo()
        loginHoldData = null
        charmExpInfo = null
        charmExpInfoV2 = null
        mRealNameAuthInfo = null
        gameToken = ""
        hadReqMyTag = false
        myHasTag = false
        myRelations.postValue(listOf())
        myActiveRelations.clear()
        myRandomLoves.clear()
        likeMeUids.clear()
        userLabelMetaMap.clear()
        userVoiceTagList.clear()
        userLiteInfoV2Map.clear()
    }

    fun platformInfo(): UuCommon.UU_PlatformInfo = deviceHolder.deviceInfo

    /**
     * The login requests of [UuRegisterServer] throw a refusal as an exception whose message is
     * "ret rspMsg"; this gives it back as the baseRsp the login screens read.
     */
    private fun refusal(e: Exception): UuCommon.UU_BaseRsp = UuCommon.UU_BaseRsp().apply {
        val msg = e.message ?: ""
        ret = msg.substringBefore(' ').toIntOrNull() ?: -1
        rspMsg = msg.substringAfter(' ', "")
    }

    private fun bundleId(): String = MainApplication.instance.packageName

    fun requestPhoneCodeLogin(phone: String, code: String, identifyToken: String, remindMerge: Boolean,
                              block: (UuRegister.UU_PhoneLoginNativeAppRsp?) -> Unit) {
        phoneLogin(phone, code, "", true, identifyToken, remindMerge, block)
    }

    fun requestPhoneLogin(phone: String, pwd: String, cancelCheck: Boolean,
                          block: (UuRegister.UU_PhoneLoginNativeAppRsp?) -> Unit) {
        phoneLogin(phone, "", pwd, false, "", cancelCheck, block)
    }

    fun requestPhoneRegister(phone: String, pwd: String, code: String, identifyToken: String,
                             block: (UuRegister.UU_PhoneLoginNativeAppRsp?) -> Unit) {
        phoneLogin(phone, code, pwd, true, identifyToken, true, block)
    }

    private fun phoneLogin(phone: String, code: String, pwd: String, useVerifyCode: Boolean, identifyToken: String,
                           cancelCheck: Boolean, block: (UuRegister.UU_PhoneLoginNativeAppRsp?) -> Unit) {
        launchIO {
            val rsp = try {
                UuRegisterServer.phoneLoginNativeAppReq(phone, platformInfo(), buglyPacketId, code, 0,
                    UuRegister.UU_RegisterBindInfo(), 1, pwd, useVerifyCode, arrayOf(), APP_ID, bundleId(),
                    identifyToken, cancelCheck)
            } catch (e: Exception) {
                UuRegister.UU_PhoneLoginNativeAppRsp().apply { baseRsp = refusal(e) }
            }
            if (rsp.baseRsp.ret == 0) {
                SpUtils.getDefault().putString3(PrefKeys.loginPhone, phone)
                onLoginResponse(rsp.accessToken, rsp.uuUserInfo)
                MetaDataController.instance.onLogin(rsp.socketLoginMetaData, rsp.serverTime.toLong())
                // Unlike the token login's, this answer carries no HTTP login metadata.
                MainApplication.instance.tryUpdateMetaData()
            }
            block(rsp)
        }
    }

    /**
     * Asks the one-key sign-in SDK for this phone's number. Once it has first answered, one-key login
     * may open its page (onKeyLoginCheck), and the login screen waiting on it goes on (OP.OneKeyLogin);
     * a later answer (the start asked already) finds the page opened without waiting.
     */
    fun oneKeyLoginGetPhone() {
        OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
            SDLog.i(TAG, "getPhoneInfo code:$code result:$result")
            if (!onKeyLoginCheck) {
                onKeyLoginCheck = true
                EventBusHelper.post(OP.OneKeyLogin())
            }
        }
    }

    fun requestOneKeyLogin(phone: String, token: String, cancelCheck: Boolean, block: (UuRegister.UU_OneKeyLoginRsp?) -> Unit) {
        launchIO {
            val rsp = try {
                UuRegisterServer.oneKeyLoginReq(phone, token, platformInfo(), buglyPacketId, 2, cancelCheck, bundleId(), APP_ID)
            } catch (e: Exception) {
                UuRegister.UU_OneKeyLoginRsp().apply { baseRsp = refusal(e) }
            }
            if (rsp.baseRsp.ret == 0) {
                onLoginResponse(rsp.accessToken, rsp.uuUserInfo)
            }
            block(rsp)
        }
    }

    fun requestOneKeyRegister(phone: String, token: String, block: (UuRegister.UU_OneKeyLoginRsp?) -> Unit) {
        requestOneKeyLogin(phone, token, true, block)
    }

    /**
     * Starts the WeChat sign-in: asks WeChat for an auth code, which comes back through
     * WXEntryActivity (OP.GetLocalWxCode, or OP.CancelWxLogin). False when WeChat can't be reached.
     */
    fun wxLoginNative(): Boolean {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = bundleId()
        return MainApplication.instance.sendReq(req)
    }

    fun reqWxLoginReq(code: String, cancelCheck: Boolean, block: (UuRegister.UU_WxLoginNativeAppRsp?) -> Unit) {
        wxLogin(code, "", 0, UuRegister.UU_RegisterBindInfo(), "", cancelCheck, block)
    }

    fun reqWxLoginReqButNotBind(code: String, codeInfoToken: String = "", block: (UuRegister.UU_WxLoginNativeAppRsp?) -> Unit) {
        wxLogin(code, "", 2, UuRegister.UU_RegisterBindInfo(), codeInfoToken, true, block)
    }

    fun reqWxLoginReqWithBindInfo(code: String, phone: String, pwd: String, verifyCode: String, codeInfoToken: String,
                                  identifyToken: String, block: (UuRegister.UU_WxLoginNativeAppRsp?) -> Unit) {
        val bindInfo = UuRegister.UU_RegisterBindInfo()
        bindInfo.phoneNum = phone
        bindInfo.pwd = pwd
        bindInfo.identifyCode = verifyCode
        bindInfo.identifyToken = identifyToken
        wxLogin(code, "", 1, bindInfo, codeInfoToken, true, block)
    }

    fun reqWxLoginReqWithBindInfo(openId: String, codeInfoToken: String, phone: String, verifyCode: String,
                                  block: (UuRegister.UU_WxLoginNativeAppRsp?) -> Unit) {
        val bindInfo = UuRegister.UU_RegisterBindInfo()
        bindInfo.phoneNum = phone
        bindInfo.identifyCode = verifyCode
        wxLogin("", openId, 1, bindInfo, codeInfoToken, true, block)
    }

    private fun wxLogin(code: String, openId: String, bindFlag: Int, bindInfo: UuRegister.UU_RegisterBindInfo,
                        codeInfoToken: String, cancelCheck: Boolean, block: (UuRegister.UU_WxLoginNativeAppRsp?) -> Unit) {
        launchIO {
            val rsp = try {
                UuRegisterServer.wxLoginNativeAppReq(code, platformInfo(), buglyPacketId, openId, bindFlag, bindInfo,
                    codeInfoToken, arrayOf(), bundleId(), APP_ID, cancelCheck)
            } catch (e: Exception) {
                UuRegister.UU_WxLoginNativeAppRsp().apply { baseRsp = refusal(e) }
            }
            if (rsp.baseRsp.ret == 0) {
                onLoginResponse(rsp.accessToken, rsp.uuUserInfo)
            }
            block(rsp)
        }
    }

    fun requestBindPhone(phone: String, pwd: String, code: String, identifyToken: String, block: (UuAccount.UU_BindUserInfoRsp?) -> Unit) {
        launchIO {
            val rsp = UuAccountServer.bindUserInfoReq(1, phone, code, null, pwd, false, false, "", bundleId(), APP_ID, identifyToken)
            if (rsp?.baseRsp?.ret == 0) {
                userInfo?.phone = phone
            }
            block(rsp)
        }
    }

    fun requestOneKeyBindPhone(phone: String, token: String, block: (UuAccount.UU_BindUserInfoRsp?) -> Unit) {
        launchIO {
            val rsp = UuAccountServer.bindUserInfoReq(1, phone, "", null, "", false, true, token, bundleId(), APP_ID, "")
            if (rsp?.baseRsp?.ret == 0) {
                userInfo?.phone = phone
            }
            block(rsp)
        }
    }

    /** Sets [newPwd] as the password of [phone]'s account, with the phone's checked code; [callback] gets the response. */
    fun reqResetPhoneUserPwdReq(phone: String, newPwd: String, code: String, identifyToken: String, callback: (Any?) -> Unit) {
        val req = getProto(UuAccount.UU_ResetPhoneUserPwdReq::class)
        req.phoneNum = phone
        req.newPwd = newPwd
        req.identifyCode = code
        req.appId = APP_ID
        req.identifyToken = identifyToken
        logReqParams(req)
        req(req, ResetPhoneUserPwdCallback<UuAccount.UU_ResetPhoneUserPwdRsp>(callback))
            .onFailure(ResponseCallbacks.FailureCallback<UuAccount.UU_ResetPhoneUserPwdRsp> { rsp ->
                logFailRsp(rsp)
                callback(rsp)
            })
    }

    fun requestUnbindUserInfo(phone: String, code: String, identifyToken: String, block: (UuAccount.UU_UntyingUserInfoRsp?) -> Unit) {
        launchIO {
            val rsp = UuAccountServer.untyingUserInfoReq(1, phone, code, APP_ID, identifyToken)
            if (rsp?.baseRsp?.ret == 0) {
                userInfo?.phone = ""
            }
            block(rsp)
        }
    }

    /** Activates this device with the server; failures retry through [ActivateDeviceRspCallback]. */
    fun reqActivateDeviceReq() {
        val req = getProto(UuRegister.UU_ActivateDeviceReq::class)
        req.setPlatformInfo(platformInfo())
        req.packetId = buglyPacketId
        req.clientEventTime = System.currentTimeMillis()
        req.retry = activateRetry++
        logReqParams(req)
        req(req, ResponseCallbacks.SuccessCallback<UuRegister.UU_ActivateDeviceRsp> { rsp ->
            logSuccessRsp(rsp)
            sleepTime = 0
            DeviceUtils.activateDevice()
        }).onFailure(ActivateDeviceRspCallback<UuRegister.UU_ActivateDeviceRsp>(this))
    }

    /** Reports an already activated device again; a failure activates it anew ([ActivateDeviceRetryCallback]). */
    fun reqActivateDeviceAgainReq() {
        val req = getProto(UuAccount.UU_ActivateDeviceAgainReq::class)
        req.setPlatformInfo(platformInfo())
        req.packetId = buglyPacketId
        req.clientEventTime = System.currentTimeMillis()
        logReqParams(req)
        req(req, ResponseCallbacks.SuccessCallback<UuAccount.UU_ActivateDeviceAgainRsp> { rsp ->
            logSuccessRsp(rsp)
        }).onFailure(ActivateDeviceRetryCallback<UuAccount.UU_ActivateDeviceAgainRsp>(this))
    }

    /** Tells the server the app quits; on success the login is forgotten. */
    fun reqQuitNativeAppReq(callback: ((Boolean) -> Unit)? = null) {
        launchIO {
            val ok = reqQuitNativeAppReqAwait()
            if (ok) {
                SocketConnectionHandler.get().setLogined(false)
                handleQuitByRsp()
            }
            callback?.invoke(ok)
        }
    }

    suspend fun reqQuitNativeAppReqAwait(): Boolean {
        return UuAccountServer.quitNativeAppReq()?.baseRsp?.ret == 0
    }

    /** Quits at once (e.g. leaving registration); the server is told too, but its answer is not waited for. */
    fun handleQuit() {
        launchIO {
            if (reqQuitNativeAppReqAwait()) {
                SocketConnectionHandler.get().setLogined(false)
            }
        }
        handleQuitByRsp()
    }

    /** After the server let the user go: leave the room's voice and heartbeat, forget the login and tell the screens. */
    fun handleQuitByRsp() {
        ChannelController.instance.releaseDatas(true)
        clearUserCache()
        EventBusHelper.post(OP.Logout())
    }

    /** Hands the push channel's client id to the push service, once logged in. */
    fun submitPushToken(clientId: String) {
        SpUtils.getDefault().putString3(PrefKeys.pushClientId, clientId)
        if (userInfo == null) return
        UniversalInterface.get().submitPushToken(clientId, PUSH_PROVIDER, AppVersion.getVersionCode()) { code, msg ->
            SDLog.i(TAG, "submitPushToken $code $msg")
        }
    }

    /** With push notifications switched off in the system, the push service forgets this device's token. */
    fun checkPushPermission2RemovePushToken() {
        val enabled = androidx.core.app.NotificationManagerCompat.from(MainApplication.instance).areNotificationsEnabled()
        val clientId = SpUtils.getDefault().getString(PrefKeys.pushClientId, "")
        if (!enabled && userInfo != null && !TextUtils.isEmpty(clientId)) {
            UniversalInterface.get().removePushToken(clientId, PUSH_PROVIDER) { code, msg ->
                SDLog.i(TAG, "removePushToken $code $msg")
            }
        }
    }


    /** The users of [param] with the server's ret; the list is null when the server refused. */
    fun getUserInfoByUidReq(param: List<Int>, result: (List<UuCommon.UU_UserLiteInfo>?, Int) -> Unit) {
        launchIO {
            val rsp = UuAccountServer.batchGetUserInfoByUidReq(param.toIntArray())
            val ret = rsp.baseRsp.ret
            result(if (ret == 0) rsp.userLiteInfoList.toList() else null, ret)
        }
    }

    /** Same as reqGetUserInfoByUidReq. */
    fun reqUserInfoByUid(uid: Int, block: (UuCommon.UU_UserLiteInfo?) -> Unit) = reqGetUserInfoByUidReq(uid, block)

    /** One user's lite info; null when the server refused. */
    fun reqGetUserInfoByUidReq(uid: Int, block: (UuCommon.UU_UserLiteInfo?) -> Unit) {
        launchIO {
            block(awaitReqGetUserInfoByUidReq(uid))
        }
    }

    /** One user's lite info; null when the server refused. */
    suspend fun awaitReqGetUserInfoByUidReq(uid: Int): UuCommon.UU_UserLiteInfo? {
        val rsp = UuAccountServer.getUserInfoByUidReq(uid)
        return if (rsp.baseRsp.ret == 0) rsp.userInfo else null
    }

    /** The lite infos of [uids]; null when the server refused. */
    suspend fun batchGetUserInfoByUidReq(uids: IntArray, showLoading: Boolean = false): List<UuCommon.UU_UserLiteInfo>? {
        val rsp = UuAccountServer.batchGetUserInfoByUidReq(uids, showLoading)
        return if (rsp.baseRsp.ret == 0) rsp.userLiteInfoList.toList() else null
    }

    /** The second-form lite infos of [uids]; null when the server refused. */
    suspend fun batchGetUserInfoByUidV2Req(uids: IntArray, showLoading: Boolean = false): List<UuCommon.UU_UserLiteInfoV2>? {
        val rsp = UuAccountServer.batchGetUserInfoByUidV2Req(uids, showLoading, 0)
        return if (rsp.baseRsp.ret == 0) rsp.userLiteInfoList.toList() else null
    }

    fun reqGetUserInfoByImReq(imId: Int, showLoading: Boolean, block: (UuCommon.UU_UserLiteInfo?, Int) -> Unit) {
        launchIO {
            val rsp = UuAccountServer.getUserInfoByImReq(imId, !showLoading)
            block(rsp?.userInfo, rsp?.baseRsp?.ret ?: -1)
        }
    }

    /** The room's view of a user (the user page asks it for the logged-in user). */
    fun reqRoomUserInfo(cid: Int?, uid: Int, silent: Boolean) {
        launchIO {
            val rsp = UuAccountServer.getSelfUserInfoReq(silent)
            if (rsp != null && rsp.baseRsp.ret == 0 && uid == userInfo?.uid) {
                userInfo = rsp.userInfo
                EventBusHelper.post(OP.UserInfoUpdated())
            }
        }
    }

    fun reqSetUserInfoReq(info: UuRegister.UU_UserInfo, type: Int, block: (Int, String) -> Unit) {
        launchIO {
            val rsp = UuAccountServer.setUserInfoReq(info, type)
            val ret = rsp?.baseRsp?.ret ?: -1
            if (ret == 0) {
                userInfo = info
            }
            block(ret, rsp?.baseRsp?.rspMsg ?: "")
        }
    }

    fun updateSexReq(sex: Int, block: (Int, String) -> Unit) {
        val info = userInfo ?: UuRegister.UU_UserInfo()
        info.sex = sex
        reqSetUserInfoReq(info, 1, block)
    }

    fun reqSubmitLocationReq(longitude: Double, latitude: Double, block: (String) -> Unit) {
        launchIO {
            val rsp = UuAccountServer.submitLocationReq(longitude, latitude)
            if (rsp?.baseRsp?.ret == 0) {
                block(rsp.cityName)
            }
        }
    }

    fun reqBatchGetUserOnlineStatusReq(uids: IntArray, block: (Array<UuAccount.UU_UserOnlineInfo>?) -> Unit) {
        launchIO {
            block(UuAccountServer.batchGetUserOnlineStatusReq(uids)?.userOnlineInfoList)
        }
    }

    // ---------------------------------------------------------------- likes, fans, friends

    suspend fun getLikeStatus(uids: IntArray): Map<Int, Int>? = suspendCancellableCoroutine { continuation ->
        val req = getProto(UuAccount.UU_GetLikeStatusReq::class)
        req.uidList = uids
        logReqParams(req)
        req(req, LikeStatusCallback<UuAccount.UU_GetLikeStatusRsp>(continuation, this, uids))
            .onFailure(LikeStatusFailCallback<UuAccount.UU_GetLikeStatusRsp>(continuation, this, uids))
            .setSilent(true)
    }

    suspend fun getLikeStatus(uids: List<Int>): Map<Int, Int>? = getLikeStatus(uids.toIntArray())

    /** The like status of one user: the map from the server and its code (200 when answered). */
    fun reqGetLikeStatusReq(uid: Int, block: (Map<Int, Int>?, Int) -> Unit) {
        launchIO {
            val map = getLikeStatus(intArrayOf(uid))
            block(map, if (map == null) -1 else 200)
        }
    }

    /** The same for several uids at once: [block] gets uid -> like status (null and -1 on failure, 200 otherwise). */
    fun reqGetLikeStatusReq(uids: List<Int>, block: (Map<Int, Int>?, Int) -> Unit) {
        launchIO {
            val map = getLikeStatus(uids.toIntArray())
            block(map, if (map == null) -1 else 200)
        }
    }

    /** Follows (likes) [uid]; [done] runs once the server took it. */
    fun reqFollowUser(uid: Int, done: () -> Unit) {
        reqSetUserLikeOprReq(uid, true, 0) { ret, _ -> if (ret == 0) done() }
    }

    /** Stops following [uid]; [done] runs once the server took it. */
    fun reqUnfollowUser(uid: Int, done: () -> Unit) {
        reqSetUserLikeOprReq(uid, false, 0) { ret, _ -> if (ret == 0) done() }
    }

    fun reqSetUserLikeOprReq(uid: Int, like: Boolean, opType: Int, callback: ((Int, Int) -> Unit)?) {
        val req = getProto(UuAccount.UU_SetUserLikeOprReq::class)
        req.targetUserId = uid
        req.oprType = if (like) 0 else 1
        req.eventSourceType = opType
        logReqParams(req)
        req(req, SetUserLikeCallback(this, like, uid, callback))
            .onFailure(ResponseCallbacks.FailureCallback<UuAccount.UU_SetUserLikeOprRsp> { rsp ->
                logFailRsp(rsp)
                callback?.invoke(rsp.baseRsp.ret, 0)
            })
    }

    suspend fun reqCountLikeFansListV2Req(): UuAccount.UU_CountLikeFansListV2Rsp = suspendCancellableCoroutine { continuation ->
        val req = getProto(UuAccount.UU_CountLikeFansListV2Req::class)
        logReqParams(req)
        req(req, CountLikeFansSuccessCallback(continuation, this))
            .onFailure(CountLikeFansFailCallback(continuation, this))
    }

    /** The number of friends, null when the count failed. */
    fun reqCountLikeFansListV2Req(block: (Int?) -> Unit) {
        launchIO {
            val rsp = reqCountLikeFansListV2Req()
            block(if (rsp.baseRsp.ret == 0) rsp.friendCount else null)
        }
    }

    suspend fun reqGetFansCandLikeCount(uids: List<Int>): UuAccount.UU_CountLikeFansListV2Rsp? {
        val uid = uids.firstOrNull() ?: 0
        val rsp = UuAccountServer.countLikeFansListV2Req(uid, uid != userInfo?.uid)
        return if (rsp?.baseRsp?.ret == 0) rsp else null
    }

    suspend fun reqGetFansListV2Req(offset: Int, limit: Int): UuAccount.UU_GetFansListV2Rsp = suspendCancellableCoroutine { continuation ->
        val req = getProto(UuAccount.UU_GetFansListV2Req::class)
        req.offset = offset
        req.limit = limit
        logReqParams(req)
        req(req, ResponseCallbacks.SuccessCallback<UuAccount.UU_GetFansListV2Rsp> { rsp ->
            logSuccessRsp(rsp)
            if (continuation.isActive) continuation.resume(rsp)
        }).onFailure(FansListSuccessCallback(continuation, this, offset, limit))
    }

    fun reqGetFansListV2Req(offset: Int, limit: Int, block: (List<Int>?, Int) -> Unit) {
        launchIO {
            val rsp = reqGetFansListV2Req(offset, limit)
            block(rsp.uidList?.toList(), rsp.baseRsp.ret)
        }
    }

    suspend fun reqGetFriendListReq(offset: Int, limit: Int): UuAccount.UU_GetFriendListRsp = suspendCancellableCoroutine { continuation ->
        val req = getProto(UuAccount.UU_GetFriendListReq::class)
        req.offset = offset
        req.limit = limit
        logReqParams(req)
        req(req, FriendListSuccessCallback(continuation, this, offset, limit))
            .onFailure(FriendListFailCallback(continuation, this, offset, limit))
    }

    fun reqGetFriendListReq(offset: Int, limit: Int, block: (List<Int>?, Int) -> Unit) {
        launchIO {
            val rsp = reqGetFriendListReq(offset, limit)
            block(rsp.uidList?.toList(), rsp.baseRsp.ret)
        }
    }

    fun reqGetLikeListV2Req(offset: Int, limit: Int, block: (List<Int>?, Int) -> Unit) {
        launchIO {
            val rsp = UuAccountServer.getLikeListV2Req(offset, limit, userInfo?.uid ?: 0, false)
            block(rsp?.uidList?.toList(), rsp?.baseRsp?.ret ?: -1)
        }
    }

    /** Whether the user lets others see whom they follow (switch 1 on in the login metadata). */
    fun checkMeFollowStatusIsOpen(): Boolean = loginMetaData?.meFollowStatusSwitch == 1

    /** Reloads the relations the user is bound in and posts them through [myRelations]. */
    fun refreshMyRelations() {
        val uid = userInfo?.uid ?: return
        launchIO { loadMyBinded(uid, RELATION_ACTIVE, 1000, 0) }
    }

    // ---------------------------------------------------------------- levels

    fun reqGetUserExpInfoReq(type: Int, uids: IntArray, block: (UuAccount.UU_GetUserExpInfoRsp?) -> Unit) {
        launchIO { block(UuAccountServer.getUserExpInfoReq(type, uids, MetaDataController.instance.levelSettingVersion)) }
    }

    fun reqGetUserExpInfoReqV2(type: Int, uid: Int, block: (UuAccount.UU_GetUserExpInfoRsp?) -> Unit) {
        launchIO { block(UuAccountServer.getUserExpInfoReq(type, intArrayOf(uid), 2)) }
    }

    fun reqGetLevelSettingReq() {
        launchIO {
            val rsp = UuAccountServer.getLevelSettingReq(MetaDataController.instance.levelSettingVersion)
            if (rsp.baseRsp.ret == 0) {
                MetaDataController.instance.onLevelSetting(rsp)
            }
        }
    }

    fun reqGetLevelSettingV2Req() {
        launchIO {
            val rsp = UuAccountServer.getLevelSettingReq(2)
            if (rsp.baseRsp.ret == 0) {
                MetaDataController.instance.onLevelSetting(rsp)
            }
        }
    }

    fun reqLevelUpReqV2(type: Int, block: (UuAccount.UU_LevelUpRsp?) -> Unit) {
        launchIO { block(UuAccountServer.levelUpReq(type, 2)) }
    }

    /**
     * A level-up after exp crossed a level: tells the screens by OP.HadLevelUp (PersonalHeadCell refreshes the
     * exp), posted so that they hear it after the caller has stored the new exp and level.
     */
    fun _handleLeveUp(info: UuAccount.UU_LevelUpInfo, hasLevelUp: Boolean) {
        if (hasLevelUp) {
            val showInfo = UuCommon.LevelUpInfo().apply { currentExp = info.currentExp; toLevel = info.toLevel; userLiteInfo = info.userLiteInfo }
            onMainThreadDelay(0) { EventBusHelper.post(OP.HadLevelUp(showInfo, true)) }
        }
    }

    fun addCharmExp(exp: Int) {
        val info = charmExpInfo ?: return
        val currentExp = Ref.IntRef().apply { element = info.exp + exp }
        info.exp = currentExp.element
        reqLevelUpReqV2(0, CharmExpLevelUpHandler(currentExp, this, exp))
    }

    fun addPrestigeExp(exp: Int) {
        val info = userInfo ?: return
        info.prestigeExp += exp
        reqLevelUpReqV2(1, PrestigeExpLevelUpHandler)
    }

    fun addCharmExpV2(exp: Int) {
        val prev = Ref.IntRef().apply { element = charmExpInfoV2?.exp ?: 0 }
        val max = Ref.IntRef().apply { element = prev.element + exp }
        charmExpInfoV2?.exp = max.element
        Task.create().schedule(0, CharmLevelUpTask(prev, max, this, 0))
    }

    fun addPrestigeExpV2(exp: Int) {
        val prev = Ref.IntRef().apply { element = userInfo?.prestigeExp ?: 0 }
        val max = Ref.IntRef().apply { element = prev.element + exp }
        userInfo?.prestigeExp = max.element
        Task.create().schedule(0, PrestigeLevelUpTask(prev, max, this, 1))
    }

    // ---------------------------------------------------------------- misc requests

    fun reqGetGameTokenReq(block: (String) -> Unit) {
        val req = getProto(UuAccount.UU_GetCommonServiceAccessTokenReq::class)
        logReqParams(req)
        req(req, GameTokenSuccess(block))
    }

    private inner class GameTokenSuccess(private val block: (String) -> Unit) :
        ResponseCallbacks.SuccessCallback<UuAccount.UU_GetCommonServiceAccessTokenRsp> {
        override fun onResponse(response: UuAccount.UU_GetCommonServiceAccessTokenRsp) {
            logSuccessRsp(response)
            gameToken = response.token
            block(response.token)
        }
    }

    fun reqGetUploadSignReq(fileName: String, uploadType: Int, contentType: String, block: (UuAccount.UU_GetUploadSignRsp?) -> Unit) {
        launchIO {
            val rsp = UuAccountServer.getUploadSignReq(fileName, uploadType, 0, contentType, 0)
            tempUploadSizeRsp = rsp
            block(rsp)
        }
    }

    fun reqUserChargeReq(type: Int, beChargingId: Long, illegalFlag: Int, content: String, imgUrl: String, pubUid: Int, msgSeq: Int,
                         chargeContentType: Int = 0, illegalFlagList: IntArray = IntArray(0),
                         block: (UuAccount.UU_UserChargeRsp?) -> Unit) {
        launchIO {
            block(UuAccountServer.userChargeReq(type, beChargingId, illegalFlag, content, imgUrl, pubUid, msgSeq,
                chargeContentType, illegalFlagList))
        }
    }

    fun getRealNameAuthReq() {
        launchIO {
            val rsp = UuAccountServer.getRealNameAuthReq()
            if (rsp != null && rsp.baseRsp.ret == 0) {
                mRealNameAuthInfo = rsp.authInfo
            }
        }
    }

    /** Opens the real-name page. */
    fun startRealNameAuth(context: Context) {
        FlutterBoostHelper.openPage(context, FlutterPage.RealNameCertificationPage, mutableMapOf<String, Any>())
    }

    /** Whether posting needs a checked phone: on when the metadata asks it for [scene] and no phone is bound. */
    fun isNeedPhoneCertification(scene: Int): Boolean {
        val switches = loginMetaData?.phoneCertificationSceneList ?: return false
        return switches.contains(scene) && TextUtils.isEmpty(userInfo?.phone)
    }

    fun showPhoneCertification(context: FragmentActivity) {
        OneMsgOneTitleTwoBtnDialog(context as BaseActivity)
            .setTitle("手机号认证")
            .setMessage("发布内容前需要先完成手机号认证")
            .setNegativeText("取消")
            .setPositiveText("去认证")
            .setOnOptionSelected(PhoneCertificationCallback(context))
            .show()
    }

    /** Whether the gift effects are hidden for this user (hidden in minor mode). */
    fun checkHideGiftSwitch(): Boolean = isOpenImmaturityMode

    /** Registered within the last [days] days, or an old user (the register time is unknown). */
    fun isRegisterOrOldUser(days: Int): Boolean {
        val registerTime = userInfo?.registerTime ?: return true
        if (registerTime <= 0) return true
        return System.currentTimeMillis() / 1000 - registerTime < days * 24 * 3600L
    }

    /** A user registered less than a day before now; [registerTime] in seconds. */
    fun isRegisterNewUser(registerTime: Int): Boolean {
        if (registerTime <= 0) return false
        return System.currentTimeMillis() / 1000 - registerTime < 24 * 3600L
    }

    /** Whether the amusement list starts with the "all" tab (id 100000) for this user. */
    fun tabIndexIsContainAll(): Boolean = loginMetaData?.amuseDefaultTabId == 100000

    // ---------------------------------------------------------------- random lover

    fun checkOpenRandomLover(): Boolean = MetaDataController.instance.randomLoverSwitch == 1

    /** Whether now lies in one of the random-lover hours of the metadata ("HH:mm-HH:mm", comma-separated). */
    fun checkRandomLoverIsOpenTime(): Boolean {
        val times = openRandomLoveTimes()
        if (times.isEmpty()) return true
        val now = Calendar.getInstance()
        val minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        return times.split(",").any { span ->
            val parts = span.trim().split("-")
            if (parts.size != 2) return@any false
            val start = toMinute(parts[0])
            val end = toMinute(parts[1])
            if (start == null || end == null) false
            else if (start <= end) minute in start..end
            else minute >= start || minute <= end
        }
    }

    private fun toMinute(hm: String): Int? {
        val p = hm.trim().split(":")
        val h = p.getOrNull(0)?.toIntOrNull() ?: return null
        val m = p.getOrNull(1)?.toIntOrNull() ?: 0
        return h * 60 + m
    }

    fun openRandomLoveTimes(): String = MetaDataController.instance.randomLoverOpenTimes

    /** The sex of the voices to match: the opposite of the user's (1 male, 2 female). */
    fun getRandomLoverSex(): Int = if (userInfo?.sex == 2) 1 else 2

    /** A match score from 60 to 99 that stays the same for the same pair. */
    fun getMatchScore(uid: Int, ageTime: String, city: String?, matchNum: Int): Int {
        if (matchNum > 0) return matchNum
        var score = 60
        val me = userInfo
        if (me != null) {
            if (!city.isNullOrEmpty() && city == me.cityName) score += 15
            val years = Math.abs(DateZodiacUtil.getAge(me.ageTime) - DateZodiacUtil.getAge(ageTime))
            score += Math.max(0, 10 - years)
        }
        score += Math.abs((uid.toLong() * 31 + (me?.uid ?: 0)).toInt()) % 15
        return Math.min(score, 99)
    }
}
