/*
 * Routes Flutter method-channel calls about the current user to native code by matching the method
 * name. Handlers read the cached profile from UserController, open native screens from
 * FlutterBoost's current activity or the top activity, post EventBus events, and send profile,
 * like, feedback and image uploads. Album uploads first compress the chosen images, then store the
 * batch in imagePaths, clear resultPaths and reset currentIndex before uploadImagesToServer sends
 * imagePaths[currentIndex]. Phone binding runs as a chain: getPhoneInfo leads to
 * OneKeyLoginCallback, which opens the one-key auth page. That page reports to TokenCallback,
 * which exchanges the token on the server and either binds or falls back to manual entry. The
 * companion functions route the nested callbacks to this channel's private methods.
 */
package com.elroro.methodchannel

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.google.protobuf.nano.MessageNano
import com.idlefish.flutterboost.FlutterBoost
import com.welvevia.PrefKeys
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.BindPhoneActivity
import com.welvevia.activity.LoginActivity
import com.welvevia.activity.LookImageDetailActivity
import com.welvevia.activity.MainActivity
import com.welvevia.activity.NewChatActivity
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.activity.PhoneCheckActivity
import com.welvevia.activity.UnbindPhoneActivity
import com.welvevia.controller.GuideRecordController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.log.UploadManager
import com.welvevia.op.OP
import com.welvevia.utils.ImgCompressUtil
import com.welvevia.utils.ShanYanViewFactory
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.hideLoading
import com.welvevia.utils.successEx
import com.welvevia.view.SelectContactDialog
import com.welvevia.viewmodel.ChatFollowViewModel
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.welvevia.R
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.utils.GsonUtil

// 用户相关的flutter方法回调，根据method分发
class UserMethodChannel : CallHandler {
    /**
     * Log tag used by every SDLog call in this handler.
     */
    val tag = "UserMethodChannel"

    /**
     * Shared uploader used only by uploadImagesToServer; uploadImage and uploadLog each create
     * their own UploadManager.
     */
    private val uploadManager = UploadManager()

    /**
     * Replaced with the new files each time album compression returns a non-empty list.
     */
    var compressedFiles = mutableListOf<File>()  //压缩后的图片集合
        private set
    /**
     * Index into imagePaths of the album image to upload next; uploadAlbumImages resets it to 0
     * for each batch.
     */
    var currentIndex = 0  //当前上传的个数
    /**
     * Paths of the current album batch, replaced as a whole by uploadAlbumImages.
     */
    var imagePaths = mutableListOf<String>()
        private set
    /**
     * Emptied at the start of each album batch.
     */
    var resultPaths = mutableListOf<String>()
        private set

    /**
     * Logs the method and any arguments, then dispatches on the name; a name with no matching
     * branch does nothing and sends no reply.
     */
    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        SDLog.d(tag, "回调方法：${call.method.toString()}")
        if (call.arguments != null) SDLog.d(tag, "参数：${call.arguments.toString()}")
      when(call.method){
            //前端获取登录方式
            "getLoginType " -> {
                // Replies with the stored login-way int from default preferences.
                result.successEx(SpUtils.getDefault().getInt(PrefKeys.loginWay))
            }
            "getPhoneNumber" -> {
                // With no cached profile the reply is an empty string; otherwise it is the masked
                // phone from StringUtils.
                val userInfo = UserController.instance.userInfo
                if (userInfo == null) {
                    result.successEx("")
                    return
                }
                result.successEx(StringUtils.maskPhoneNumber(userInfo.phone))
            }
            //用户登录方式
            "getLoginType" -> {
                result.successEx(SpUtils.getDefault().getInt(PrefKeys.loginWay))
            }
            //uid 是否是群聊 用户名称 用户头像地址 来源
            "jumpPersonalHomePageOrChatPage" -> {
                // Passes false for isLog; the routing rules are in openPersonalHomeOrChat.
                openPersonalHomeOrChat(
                    call.argument<Int>("uid"),
                    call.argument<Boolean>("isGroup"),
                    call.argument<String>("username"),
                    call.argument<String>("avatar"), call.argument<Int>("eventSource"), false
                )
            }
            //实名认证成功后回到主页
            "verifyRealNameSuccess" -> {
                // Sends the real-name auth request, then starts MainActivity from the current
                // Flutter activity.
                UserController.instance.getRealNameAuthReq()
                val context = FlutterBoost.instance().currentActivity()
                val intent = Intent(context, MainActivity::class.java)
                FlutterBoost.instance().currentActivity().startActivity(intent)
            }

            //获取默认昵称
            "getShouldUseName" -> {
                fetchShouldUseName(
                    call.argument<Int>("uid"),
                    call.argument<String>("nickName"),
                    result
                )
            }
            "logout" -> UserController.instance.reqQuitNativeAppReq(callback = BoolResultCallback(result))
            "contactsChooseUser" -> {
                postUserOp(
                    call.argument<Int>("uid"),
                    call.argument<Boolean>("isGroup"),
                    call.argument<String>("username"),
                    call.argument<String>("avatar")
                )
            }
            //重置余下剩余时间的
            "resetUnderAgeTimeLock" -> {
                // The keys are scoped by uid, and uid 0 is used when no profile is cached.
                val my = UserController.instance.userInfo
                val uid = my?.uid ?: 0
                SpUtils.getDefault().putLong2(uid.toString() + "_YouthModel_LastReadTime", System.currentTimeMillis())
                // Stores 40 * 60 * 1000 = 2,400,000 ms (40 minutes) as the elapsed value, then
                // ResetTimerEvent tells listeners to reload.
                SpUtils.getDefault().putLong2(uid.toString() + "_YouthModel_LastElapsedTime", 40 * 60 * 1000L)
                EventBusHelper.post(OP.ResetTimerEvent())
            }

            "deleteAblumImg" ->{
                // A missing photoId is posted as 0.
                val photoId = call.argument<Int>("photoId") ?: 0
                EventBusHelper.post(OP.PhotoIdEvent(photoId))
            }

            "toBindPhoneActivity" -> {
                startOneKeyLogin()
            }

            "toChangePwdActivity" -> {
                // A missing type becomes 0, which openPhoneCheck maps to request value 13.
                val type = call.argument<Int>("type") ?: 0
                openPhoneCheck(type)
            }

            "verifyPhoneSuccess" -> {
                UserController.instance.getRealNameAuthReq()
            }
            "getMyUserInfo" -> {
                // Serializes the cached protobuf profile to bytes; the reply is null when no
                // profile is cached.
                var myInfo:ByteArray? = null
                UserController.instance.userInfo?.let {
                    myInfo = MessageNano.toByteArray(it)
                }
                result.success(myInfo)
            }

            "openLookImg" ->{
                // A missing path list opens the viewer with an empty list, and a missing index
                // becomes 0.
                val paths = (call.argument<ArrayList<String>?>("paths")) ?: ArrayList()
                val index = call.argument<Int>("index") ?: 0
                openLookImageDetail(paths, index)
            }

            "getForceImmutarityMode" -> {    //默认是18，不满足是强制改为0
                // The age is fixed at 18 and handed to checkMinorMode in a GlobalScope coroutine
                // only when the metadata flag equals 1; any other flag value replies 0 at once.
                val age = Ref.IntRef()
                age.element = 18
                val forceImmutarityMode = MetaDataController.instance.isForceImmutarityMode
                if (forceImmutarityMode == 1) {
                    GlobalScope.launch {
                        checkMinorMode(age.element, result)
                    }
                } else {
                    result.successEx(0)
                }
            }
            //退出后引导登录
            "realNameAuthOnclickPopAction" -> {
                // Sends the quit request, whose callback replies to Flutter, and starts
                // LoginActivity right away without waiting for that reply.
                UserController.instance.reqQuitNativeAppReq(callback = BoolResultCallback(result))
                val context = FlutterBoost.instance().currentActivity()
                val intent = Intent(context, LoginActivity::class.java)
                FlutterBoost.instance().currentActivity().startActivity(intent)
            }
            "updateUserInfo" -> {
                updateUserInfo(
                    call.argument<String>("nickName"),
                    call.argument<Int>("sex"),
                    call.argument<String>("sign") ?: "",
                    call.argument<String>("ageTime"),
                    call.argument<String>("imgUrl"), result
                )
                // Posted right after updateUserInfo returns, including when that call rejected the
                // arguments and replied false.
                EventBusHelper.post(OP.UserInfoUpdated())
            }
            "uploadPrivacyScreenPicture" -> {
                val img = call.argument<String>("imgUrl") ?: ""
                // The image path is passed through addHost before the stat upload; a missing path
                // becomes an empty string.
                StatController.instance.userUploadVoiceImg(addHost(img), BoolResultCallback(result))
            }
            "uploadUserAblumImg" -> {
                launchMain {
                    // Reads the paths and the current activity inside launchMain, then runs
                    // compression with the listener below.
                    val list = call.argument<List<String>?>("imgPaths") ?: ArrayList()
                    val mActivity = FlutterBoost.instance().currentActivity()
                    ImgCompressUtil.compress(
                        mActivity,
                        list,
                        object : ImgCompressUtil.OnCompressListener {
                            override fun onSuccess(compressedImages: List<File>) {
                                // An empty compression result starts no upload and replies with
                                // an error.
                                if (compressedImages.isNotEmpty()) {
                                    compressedFiles.clear()
                                    // This local list shadows the outer one and keeps only
                                    // compressed files that still exist on disk; if none exist it
                                    // is empty, and uploadAlbumImages then replies with an error.
                                    val list: MutableList<String> =
                                        ArrayList()
                                    compressedFiles.addAll(compressedImages)
                                    for (i in compressedImages.indices) {
                                        val tempFile: File =
                                            compressedImages.get(i)
                                        if (tempFile.exists()) {
                                            list.add(tempFile.path)
                                        }
                                    }
                                    uploadAlbumImages(
                                        list,
                                        call.argument<String>("imageType"),
                                        call.argument<List<Int>>("photoIds"),
                                        result
                                    )
                                } else {
                                    ToastUtils.showToast("图片处理失败，请重新选择")
                                    // The error reply is posted to the main thread.
                                    onMainThread { result.error("1", "图片处理失败，请重新选择", "") }
                                }
                            }
                        })
                }
            }
            "getUserInfoUid" -> result.success(
                UserController.instance.userInfo?.uid ?: 0)

            "uploadImage" ->
                uploadImage(call.argument<String>("file"), call.argument<String>("imageType"), result)

            "uploadLog" -> {
                val content = call.argument<String>("content") ?: ""
                val contact = call.argument<String>("contact") ?: ""
                uploadLog(content, contact, result)
            }

            "registerProgressComplete" -> {
                GuideRecordController.registerComplete = true
                EventBusHelper.post(OP.RegisterProgressComplete())
            }
            "selectContact" -> {
                val mActivity = FlutterBoost.instance().currentActivity()
                SelectContactDialog(mActivity, callback = SelectContactCallback(result)).show()
            }
            //uid,isLike,来源
            "setUserLikeOpr" -> {
                setUserLike(
                    call.argument<Int>("uid") ?: 0,
                    call.argument<Boolean>("isLike") ?: false,
                    call.argument<Int>("eventSource") ?: 0, result
                )
            }

            "getUserList" -> {
                // A missing uid list becomes an empty list.
                val uids = call.argument<List<Int>>("uids") ?: ArrayList()
                fetchUsers(uids, result)
            }
            //解绑手机号码
            "toUnbindPhoneActivity" -> {
                // Opens the unbind screen from ActivityLifecycleUtils' top activity rather than
                // FlutterBoost's current activity.
                val topActivity =
                    ActivityLifecycleUtils.instance.getTopActivity()
                val intent = Intent(topActivity, UnbindPhoneActivity::class.java)
                ActivityLifecycleUtils.instance.getTopActivity().startActivity(intent)
            }

            "jumpChatPage" ->{
                openChatPage(call)
            }

            "toBindWX" ->{
                UserController.instance.wxLoginNative()
            }

        }
    }

    /**
     * Opens the image viewer at index over the given list, with the EditInfo from-type and the two
     * fixed flags.
     */
    private fun openLookImageDetail(list: ArrayList<String>, index: Int) {
        val mActivity = FlutterBoost.instance().currentActivity()
        LookImageDetailActivity.startWithFromType(
            mActivity,
            index,
            list,
            LookImageDetailActivity.FromType.EditInfo.value,
            false,
            true
        )
    }

    /**
     * Ignores a null or zero uid; otherwise it posts the uid with the group flag (null treated as
     * false); username and avatar are not used.
     */
    private fun postUserOp(uid: Int?, isgroup: Boolean?, username: String?, avatar: String?) {
        if (uid == null) return
        if (uid == 0) return
        SDLog.d(tag, uid.toString())
        EventBusHelper.post(
            OP.UidWithGroupFlag(uid, isgroup
                ?: false))
    }

    /**
     * Type 0 starts PhoneCheckActivity with 13 and type 1 with 12; any other type opens nothing.
     */
    private fun openPhoneCheck(type: Int) {
        when (type) {
            0 -> {
                val mActivity2 = FlutterBoost.instance().currentActivity()
                PhoneCheckActivity.start(mActivity2, 13)
            }
            1 -> {
                val mActivity1 = FlutterBoost.instance().currentActivity()
                PhoneCheckActivity.start(mActivity1, 12)
            }
        }
    }

    /**
     * Group chats get targetId, atUid and nickName; one-to-one chats get targetId plus analysis,
     * welcomeWord and userState. Missing ints become 0 and a missing name becomes "".
     */
    private fun openChatPage(call:MethodCall) {
        if (call.argument<Boolean>("isGroup") == true){
            GroupChatActivity.start(
                FlutterBoost.instance().currentActivity(),call.argument<Int>("targetId")?:0,
                welcomeUid = call.argument<Int>("atUid")?:0, welcomeName = call.argument<String>("nickName")?:""
            )
        } else {
            NewChatActivity.start(
                FlutterBoost.instance().currentActivity(),
                call.argument<Int>("targetId")?:0,
                null,null,
                false,
                analysisFrom = call.argument<Int>("analysis"), hitText = call.argument<String>("welcomeWord"),
                userState = call.argument<Int>("userState"))
        }
    }

    private fun fetchUsers(uids: List<Int>, result: MethodChannel.Result) {
        GlobalScope.launch { this.fetchUsers(uids, result) }
    }

    /**
     * Defaults a null name to an empty string and continues in a GlobalScope coroutine.
     */
    fun fetchShouldUseName(uid: Int?, name: String?, result: MethodChannel.Result) {
        GlobalScope.launch { this.fetchShouldUseName(uid, name ?: "", result) }
    }

    /**
     * A group opens GroupChatActivity with uid (0 if null). A non-group uid of exactly 2 opens
     * NewChatActivity with "FROM_MAIN". Every other uid opens the personal page, with the analysis
     * source falling back to the UnKnown ordinal.
     */
    fun openPersonalHomeOrChat(
        uid: Int?,
        isGroup: Boolean?,
        username: String?,
        avatar: String?,
        eventSource: Int?,
        isLog:Boolean
    ) {
        if (isGroup == true){
            val mActivity = FlutterBoost.instance().currentActivity()
            GroupChatActivity.start(mActivity,uid?:0)
        } else {
            if (uid == 2) {
                NewChatActivity.start(
                    ActivityLifecycleUtils.instance.getTopActivity(),
                    uid, username, avatar, false, "FROM_MAIN")
            } else {
                PersonalHomePageActivity.start(
                    ActivityLifecycleUtils.instance.getTopActivity(),
                    uid?:0, analysis = eventSource
                        ?: DorratroAnalyticsConstant.LookPersonalPageFrom.UnKnown.ordinal)
            }
        }

    }

    /**
     * Replies false and sends nothing if nickName, sex, ageTime or imgUrl is missing or empty;
     * sign may be empty.
     */
    fun updateUserInfo(
        nickName: String?,
        sex: Int?,
        sign: String,
        ageTime: String?,
        imgUrl: String?,
        result: MethodChannel.Result
    ) {
        if (nickName.isNullOrEmpty() || sex == null || ageTime.isNullOrEmpty() || imgUrl.isNullOrEmpty()) {
            result.success(false)
            return
        }
        val myInfo = UserController.instance.userInfo
        val requestBody = UuRegister.UU_UserInfo()
        // Copies the cached profile into the request through a serialize-and-merge round trip. The
        // finally block sets uid even if the merge throws.
        if (myInfo != null) {
            try {
                MessageNano.mergeFrom(requestBody, MessageNano.toByteArray(myInfo))
            } catch (e: InvalidProtocolBufferNanoException) {
                e.printStackTrace()
                SDLog.i(javaClass.getSimpleName(), e.message)
            } finally {
               requestBody.uid = myInfo.uid
            }
        }
        requestBody.nickName = nickName
        requestBody.sex = sex
        requestBody.sign = sign
        requestBody.ageTime = ageTime
        if (imgUrl != requestBody.imgUrl) {
            val idx = imgUrl.indexOf("user_icon/")
            if (idx != -1) {
                requestBody.imgUrl = imgUrl.substring(idx)
            }
        }
        // SetUserInfoCallback receives this channel, the built request and the Flutter result.
        UserController.instance.reqSetUserInfoReq(
            requestBody, 0,
            SetUserInfoCallback(this, requestBody, result)
        )
    }

    /**
     * A null path becomes the file "null", which fails the exists check below, so the call replies
     * with an error.
     */
    fun uploadImage(imagePath: String?, imageType: String?, result: MethodChannel.Result) {
        val file = File(imagePath.toString())
        SDLog.i(
            tag,
            " localFilePath " + imagePath + " exists " + file.exists() + " fileSize = " + file.length()
        )
        if (imagePath == null || TextUtils.isEmpty(imagePath) || !file.exists() || file.length() == 0L) {
            ToastUtils.showToast("图片处理失败，请重新选择")
            result.error("1", "图片处理失败，请重新选择", "")
            return
        }
        val um = UploadManager()
        // Picks the upload by folder constant: either user-icon constant uploads an avatar, and
        // the circle-icon and inform folders each have their own method. Any other type is handed
        // to UnsupportedImageTypeReply on the main thread.
        if (imageType == HcConstants.userIconDir || imageType == HcConstants.userIconFolder) {
            um.uploadAvatar(imagePath, AvatarUploadCallback(this, result))
        } else if (imageType == HcConstants.circleIconFolder) {
            um.uploadCircleIcon(imagePath, PhotoUploadCallback(this, result))
        } else if (imageType == HcConstants.informFolder) {
            um.uploadInform(imagePath, CoverUploadCallback(this, result))
        } else {
            onMainThread(this, UnsupportedImageTypeReply(result))
        }
    }

    /**
     * Replies with an error for a null or empty list. Otherwise it replaces the batch state before
     * checking the type, so an unsupported type still resets imagePaths, resultPaths and
     * currentIndex.
     */
    fun uploadAlbumImages(
        imagePaths: List<String>?, imageType: String?, photoIds: List<Int>?, result: MethodChannel.Result
    ) {
        if (imagePaths.isNullOrEmpty()) {
            ToastUtils.showToast("图片处理失败，请重新选择")
            result.error("1", "图片处理失败，请重新选择", "")
            return
        }

        this.imagePaths.clear()
        this.imagePaths.addAll(imagePaths)
        resultPaths.clear()
        currentIndex = 0
        if (imageType == HcConstants.userAlbumDir) {
            uploadImagesToServer(result, photoIds)
        } else {
            onMainThread(this, UnsupportedImageTypeFallback(result))
        }
    }

    fun uploadImagesToServer(result: MethodChannel.Result, photoIds: List<Int>?) {
        // Uploads only the image at currentIndex; UploadAlbumLambda receives this channel, the
        // result and photoIds.
        uploadManager.uploadUserAlbum(imagePaths[currentIndex], UploadAlbumLambda(this, result, photoIds))
    }

    fun setUserLike(uid: Int, isLike: Boolean, eventSource: Int, result: MethodChannel.Result) {
        // A uid of 0 replies -1 without calling follow.
        if (uid == 0) {
            result.success(-1)
            return
        }
        ChatFollowViewModel.getInstance()
            .follow(
                uid, isLike, eventSource
            ) { code, msg ->
                if (code == 0) {
                    if (isLike) {
                        notifyUserUpdated()
                    }
                    result.successEx(0)
                } else {
                    result.successEx(code)
                }
            }
    }

    fun notifyUserUpdated() {
        // Runs NotificationPromptAction on the main thread.
        onMainThread(this, NotificationPromptAction)
    }


    private fun uploadLog(content: String, contact: String, result: MethodChannel.Result) {
        val um = UploadManager()
        // Submits the feedback with the fixed true flag and no extra attachments;
        // BoolResultCallback replies to Flutter.
        um.submitFeedback(content, contact, true, null, null, BoolResultCallback(result))
    }


    //闪验登录页面的处理
    fun startOneKeyLogin() {
        // Starts the one-key flow by asking for phone info; OneKeyLoginCallback takes over from
        // there.
        OneKeyLoginManager.getInstance().getPhoneInfo(OneKeyLoginCallback(this))
    }

    /**
     * Despite the name, this hides the loading indicator, and only when the top activity is an
     * AppCompatActivity that is neither finishing nor destroyed.
     */
    private fun showExitDialog() {
        if (ActivityLifecycleUtils.instance.getTopActivity() is AppCompatActivity
            && !ActivityLifecycleUtils.instance.getTopActivity().isFinishing
            && !ActivityLifecycleUtils.instance.getTopActivity().isDestroyed
        ) {
            val mActivity = ActivityLifecycleUtils.instance.getTopActivity() as AppCompatActivity
            hideLoading(mActivity)
        }
    }

    private fun openOneKeyLoginPage(
        clickListener: View.OnClickListener,
        otherLoginListener: OpenLoginAuthListener,
        eventListener: OneKeyLoginListener?
    ) {
        // The auth page theme must be set before openLoginAuth. Its view is built from the top
        // activity's application context, with the click listener attached.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(
           ShanYanViewFactory.createView(
               ActivityLifecycleUtils.instance.getTopActivity().applicationContext,
                1,
                1,
                clickListener
            ), null
        )
        OneKeyLoginManager.getInstance().openLoginAuth(false, otherLoginListener,
           eventListener)
    }

    private fun requestOneKeyBindPhone2(uuid: String, token: String) {
        // Callers pass the phone number as uuid, and BindPhoneResultHandler receives it as well.
        UserController.instance.requestOneKeyBindPhone(uuid, token, BindPhoneResultHandler(this, uuid))
    }

    /**
     * Hides loading, shows a toast, then opens BindPhoneActivity with the same arguments as the
     * non-1022 path.
     */
    private fun openBindPhoneManually() {
        showExitDialog()
        ToastUtils.showToast("未识别到本机号码，请手动输入")
        BindPhoneActivity.start(ActivityLifecycleUtils.instance.getTopActivity(), 0, 2, "", "")
    }


    /**
     * Any phone-info code other than 1022 goes straight to BindPhoneActivity, without the toast or
     * the loading cleanup of openBindPhoneManually.
     */
    class OneKeyLoginCallback(private val userMethodChannel: UserMethodChannel) : GetPhoneInfoListener {
        override fun getPhoneInfoStatus(code: Int, result: String?) {
            if (code != 1022) {
                BindPhoneActivity.start(ActivityLifecycleUtils.instance.getTopActivity(), 0, 2, "", "")
                return
            }
            openOneKeyLoginPageFor(
                userMethodChannel,
                OneKeyLoginClickListener,
                ExitDialogCallback(userMethodChannel),
                TokenCallback(this)
            )
        }

        class TokenCallback(private val oneKeyLoginCallback: OneKeyLoginCallback) : OneKeyLoginListener {
            override fun getOneKeyLoginStatus(code: Int, result: String?) {
                // 1011 returns early, so the two OneKeyLoginManager calls at the end of this method are
                // skipped on this path only.
                if (1011 == code) {
                    showExitDialogFor(oneKeyLoginCallback.userMethodChannel)
                    return
                } else if (1000 == code) {
                    // Code 1000 means the result JSON is parsed into a map; a missing "token" key
                    // falls back to manual binding.
                    val reqKv: HashMap<*, *> = GsonUtil.gson.fromJson(
                        result,
                        HashMap::class.java
                    )
                    if (reqKv.containsKey("token")) {
                        val token = reqKv["token"].toString()
                        // The server exchange runs in a GlobalScope coroutine. A non-zero ret from
                        // afterLoginGetPhoneReq leads to manual binding; otherwise the phone and
                        // the own uid (0 if none) are checked for registration and binding.
                        GlobalScope.launch {
                            val packageName =
                                ActivityLifecycleUtils.instance.getTopActivity().packageName
                            val baseRsp =
                                UuAccountServer.afterLoginGetPhoneReq(token, packageName, true)
                            if (baseRsp.baseRsp.ret != 0) {
                                openBindPhoneManuallyFor(oneKeyLoginCallback.userMethodChannel)
                            } else {
                                val reqCheckUserRegisterAndBindRsp =
                                    HttpMetaDataController.instance.reqCheckUserRegisterAndBindReq(
                                        baseRsp.phone, UserController.instance.userInfo?.uid ?: 0
                                    )
                                // A null response or non-zero ret only hides loading, and that
                                // step is posted to the main thread.
                                if (reqCheckUserRegisterAndBindRsp == null || reqCheckUserRegisterAndBindRsp.baseRsp?.ret != 0) {
                                    onMainThread {
                                        showExitDialogFor(oneKeyLoginCallback.userMethodChannel)
                                    }
                                } else {
                                    // An already-registered phone is not bound; the toast says
                                    // whether it is also bound or only registered.
                                    if (reqCheckUserRegisterAndBindRsp.isAlreadyRegistered) {
                                        showExitDialogFor(oneKeyLoginCallback.userMethodChannel)
                                        if (reqCheckUserRegisterAndBindRsp.hasBind) {
                                            ToastUtils.show(R.string.tips_already_bind)
                                        } else {
                                            ToastUtils.show(R.string.tips_already_registered)
                                        }
                                    } else {
                                        // Only an unregistered phone is bound, using the returned
                                        // phone and randToken.
                                        requestOneKeyBindPhoneFor(
                                            oneKeyLoginCallback.userMethodChannel,
                                            baseRsp.phone,
                                            baseRsp.randToken
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        openBindPhoneManuallyFor(oneKeyLoginCallback.userMethodChannel)
                    }
                } else {
                    openBindPhoneManuallyFor(oneKeyLoginCallback.userMethodChannel)
                }
                // These run as soon as the coroutine is launched, so the auth page is closed and
                // its listeners removed before the server calls finish.
                OneKeyLoginManager.getInstance().finishAuthActivity()
                OneKeyLoginManager.getInstance().removeAllListener()
            }
        }
    }

    companion object {

        /**
         * Routes calls from the nested callbacks to the channel's private one-key and loading
         * methods.
         */
        fun showExitDialogFor(channel: UserMethodChannel) = channel.showExitDialog()

        fun openOneKeyLoginPageFor(
            channel: UserMethodChannel, clickListener: View.OnClickListener, otherLoginListener: OpenLoginAuthListener, eventListener: OneKeyLoginListener?
        ) = channel.openOneKeyLoginPage(clickListener, otherLoginListener, eventListener)

        fun requestOneKeyBindPhoneFor(channel: UserMethodChannel, uuid: String, token: String) = channel.requestOneKeyBindPhone2(uuid, token)

        fun openBindPhoneManuallyFor(channel: UserMethodChannel) = channel.openBindPhoneManually()

    }
}
