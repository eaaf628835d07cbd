/*
 * Hosts one web page and answers the page's requests for user data, photos, files, video and
 * uploads. The companion's start functions put the options into intent extras, and onCreate reads
 * them back. onCreate then picks between the titled layout (layoutHadWrap) and the plain layout
 * (layoutNormal), creates the web view through webViewWrap and loads the URL with device
 * parameters appended. Page requests arrive as EventBus events or OpEventListener calls. Each one
 * stores its pending callback in a field and starts a picker under a request code.
 * onActivityResult routes by that code to a handler, which answers the stored callback and then
 * nulls it. Replies to page scripts go through evaluateJs, which Base64-encodes the JSON.
 */
package com.welvevia.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.tencent.smtt.sdk.ValueCallback
import com.welvevia.R
import com.welvevia.activity.fix.BGAPhotoPickerActivityFix
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.controller.WebpicksController
import com.welvevia.log.UploadManager
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImgCompressUtil
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.isOk
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.RoundRectOutlineProvider
import com.welvevia.ypwebview.JsBridge
import com.welvevia.ypwebview.OpEventListener
import com.welvevia.ypwebview.WebViewWrap
import com.welvevia.ypwebview.WebviewViewModel
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ResultHolder
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.util.FileInfoUtils
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.ResourceManager
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import java.io.File
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_webview.*
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class WebViewActivity : BaseActivity(), OpEventListener {
    /**
     * One-shot action that onBackPressed runs once web history is exhausted. It is set by
     * setBackToUrl and cleared after it runs, so the next back press closes the activity.
     */
    private var backAction: (()->Unit)? = null

    /**
     * The order of steps matters: window flags are set before setContentView, and view margins
     * after it, because main_title only exists once the layout is inflated. The web view is
     * created before the click listeners and before the URL is loaded, since both need webViewWrap
     * to have a container.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val injectJsName = intent.getStringExtra("inject_js_name") ?: ""
        hadWrap = intent.getBooleanExtra("hadWrap",false)
        showBack = intent.getBooleanExtra("showBack",true)
        // Only pages that are neither the game URL nor the ttplatform.js injection draw under a
        // transparent status bar. Before Lollipop they get a pink status bar instead, and game
        // pages keep the default window.
        if (intent.getStringExtra("url") != AppConfigManager.getGameUrl() && injectJsName != "ttplatform.js") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window: Window = window
                val decorView: View = window.decorView
                val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                decorView.systemUiVisibility = option
                window.statusBarColor = Color.TRANSPARENT
            } else {
                StatusBarUtil2.setStatusBarColor(
                        this as Activity,
                        AppHelper.getColor(R.color.pink_FF8DBB)
                )
            }
        }
        setContentView(R.layout.activity_webview)
        // Same condition as above: the 20dp top margin pushes the title below the transparent
        // status bar set up before setContentView.
        if (intent.getStringExtra("url") != AppConfigManager.getGameUrl() && injectJsName != "ttplatform.js") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                main_title.layoutParams.apply {
                    (this as LinearLayout.LayoutParams).topMargin =
                            (20 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
                }
            }
        }
        // Agent pages undo the edge-to-edge setup just applied, so the page starts below a black
        // status bar.
        if (isAgentPage) {
            applyFullScreenLayout()
        }

        // hadWrap comes from the extra, defaulting to false. It also records which layout hosts
        // the web view, so switchLayout can later compare against it.
        if (hadWrap) {
            layoutNormal.gone()
            layoutHadWrap.show()

            when {
                // Game pages use gamewebView with a white title bar and a black back icon. Every
                // other wrapped page uses webViewLayout2.
                intent.getStringExtra("url") == AppConfigManager.getGameUrl() || injectJsName == "ttplatform.js" -> {
                    gamewebView.show()
                    webViewLayout2.gone()
                    tvTitle.setTextColor(resources.getColor(R.color.black))
                    ivBack.setImageResource(R.drawable.tab_back_black)
                    main_title.setBackgroundResource(R.color.white)
                    layoutHadWrap.setBackgroundResource(R.color.gray)
                    webViewWrap.createWebView(
                        this,
                        gamewebView,
                        injectJsName,
                        opEventListener = this
                    )
                }
                else -> {
                    webViewWrap.createWebView(
                        this,
                        webViewLayout2,
                        injectJsName,
                        opEventListener = this
                    )
                }
            }
        } else {
            layoutNormal.show()
            layoutHadWrap.gone()
            // In the plain layout the web view fills layoutNormal directly. The back buttons are
            // hidden only when the showBack extra is false.
            webViewWrap.createWebView(this, layoutNormal, injectJsName, opEventListener = this)
            if(showBack == false){
                ivBack.gone()
                ivBack2.gone()
            }
        }
        bindClickListeners()
        initData()
        EventBusHelper.register(this)
        // The inject_js extra defaults to true, so most pages are paused right after creation.
        if (injectJs) {
            webViewWrap.onWebViewPause()
        }
        // webUrl is null when the url extra is missing, and then nothing is loaded. Otherwise
        // appid=1 and isShare=0 are added after the parameters that appendDeviceParams already put
        // in.
        webUrl?.let {
            var url = it
            if (it.contains('?')) {
                url =  "$it&appid=1"
            }else{
                url = "$it?appid=1"
            }
            webViewWrap.loadUrl2("$url&isShare=0")
        }
        // The title is written to both title views, so whichever layout switchLayout shows later
        // already has the current title.
        ViewModelProviders.of(this).get(WebviewViewModel::class.java).webViewTitle.observe(this as LifecycleOwner, Observer { title ->
            tvTitle.text = title
            tvTitleNormal.text = title
        })
        val resultHolder: ResultHolder<Unit> = CallbackDefaults
    }

    /**
     * The cast assumes webViewLayout2's parent gives it MarginLayoutParams. Zeroing margins and
     * padding lets the page fill the screen.
     */
    private fun applyFullScreenLayout() {
        webViewLayout2.layoutParams?.let {
            (it as ViewGroup.MarginLayoutParams).apply {
                topMargin = 0
                bottomMargin = 0
                leftMargin = 0
                rightMargin = 0
            }
        }

        webViewLayout2.setPadding(0, 0, 0, 0)

        // SOFT_INPUT_ADJUST_RESIZE makes the keyboard shrink the page instead of covering its
        // inputs. The mask clears only the LAYOUT_FULLSCREEN bit that onCreate may have set, and
        // keeps the other flags.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window.statusBarColor = Color.BLACK
        window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
    }

    /**
     * The share button is bound once, for the layout chosen at creation. A later switchLayout does
     * not move it to the other layout.
     */
    private fun bindClickListeners() {
        ivBack.setOnClickListener { onBackPressed() }
        ivBack2.setOnClickListener { onBackPressed() }
        if (canShare) {
            if (hadWrap) {
                showShare(ivWebShare)
            } else {
                showShare(ivShare)
                tvTitleNormal.show()
            }
        }
    }

    /**
     * The parameter shadows the ivWebShare view. Whichever view is passed is shown and triggers
     * shareWebPage.
     */
    private fun showShare(ivWebShare: View) {
        ivWebShare.show()
        ivWebShare.setDebounceClickListener {
            webViewWrap.shareWebPage()
        }
    }

    private fun initData() {}

    /**
     * Acts only when inject_js_name is uuplatform.js or absent. Each part compares against the
     * stored state first, so repeated calls with the same values change nothing.
     */
    fun switchLayout(isShowTitle:Boolean, isShowBack:Boolean) {
        // 这个方法只对 uuplatform.js 页面生效
        if ((intent.getStringExtra("inject_js_name") ?: "uuplatform.js") != "uuplatform.js") return
        onMainThread {
            if (hadWrap != isShowTitle) {
                // 切换哪个页面
                if (isShowTitle) {
                    layoutNormal.gone()
                    layoutHadWrap.show()
                    // Titled mode clips webViewLayout2 to 10dp rounded corners and moves the web
                    // view into it. Plain mode gives webViewLayout2 5dp padding and moves the web
                    // view into layoutNormal.
                    webViewLayout2.setPadding(0, 0, 0, 0)
                    webViewLayout2.outlineProvider =
                        RoundRectOutlineProvider(DensityUtils.dp2px(this@WebViewActivity, 10f).toFloat())
                    webViewLayout2.clipToOutline = true
                    webViewWrap.changeContainer(webViewLayout2)
                } else {
                    layoutNormal.show()
                    layoutHadWrap.gone()
                    val padding = 5.dpToPxInt()
                    webViewLayout2.setPadding(padding, padding, padding, padding)
                    webViewWrap.changeContainer(layoutNormal)
                }

                // Updated only after the move, so hadWrap always names the container that now
                // holds the web view.
                hadWrap = isShowTitle
            }
            if (showBack != isShowBack) {
                if (isShowBack) {
                    // 显示返回按钮
                    ivBack.show()
                    ivBack2.show()
                } else {
                    ivBack.gone()
                    ivBack2.gone()
                }
                showBack = isShowBack
            }
        }
    }

    /**
     * An empty toUrl removes the override. Otherwise the next back press with no web history loads
     * toUrl instead of closing the activity, and does so only once.
     */
    fun setBackToUrl(toUrl: String){
        backAction = if (toUrl.isEmpty()) {
             null
        } else{
            {
                webViewWrap.loadUrl2(toUrl)
            }
        }

    }

    /**
     * Photo selection and upload are handed to JsBridge inside a doLaunch coroutine, with the
     * request's funcName, seqId and param.
     */
    @Subscribe
    fun onJsCall(op: OP.JsRequest) {
        val funcName = op.funcName
        val seqId = op.seqId
        val param = op.param
        doLaunch {
            JsBridge.selectPhotoAndUpload(this@WebViewActivity, funcName, seqId, param)
        }
    }

    /**
     * A param that is not valid JSON is logged and leaves params null. Dispatch is by op, then by
     * funcName. Unknown ops and unknown gamelife functions get no reply.
     */
    @Subscribe
    fun onJsCall(op: OP.JsBridgeCall) {
        var params: JSONObject? = null
        val param = op.param
        if (param != null) {
            try {
                if (param.isNotNullOrEmpty()) {
                    params = JSONObject(param)
                }
            } catch (e: Exception) {
                SDLog.e(tagName, e)
            }
        }
        // Each known branch replies through evaluateJs, using the script function named in
        // op.callBack.
        doLaunch {
            when (op.op) {
                "tgame_gamelife" -> {
                    //游戏生命周期
                    when (op.funcName) {
                        "gameLoadSuccess" -> {
                            evaluateJs(op.callBack, "")
                        }
                        "gameAllReady" -> {
                            //游戏全部加载完成
                            evaluateJs(op.callBack, "")
                        }
                        "backToApp" -> {
                            // The reply is posted to the web view before finish, so the page
                            // receives it while the activity is closing.
                            evaluateJs(op.callBack, "")
                            finish()
                        }
                    }
                }
                "tgame_user" -> {
                    //游戏用户信息
                    when (op.funcName) {
                        "getCurrentUserInfo" -> {
                            //获取用户信息
                            val user = JSONObject()
                            // With no joined channel every value in the chain is null. org.json's
                            // put with a null value removes the key, so the page receives an
                            // object without those fields.
                            user.put("nickName", ChannelController.getInstance().joinChannelDone?.channelUserInfo?.userLite?.nickName)
                            user.put("headerUrl", ChannelController.getInstance().joinChannelDone?.channelUserInfo?.userLite?.urlImg)
                            user.put("", ChannelController.getInstance().joinChannelDone?.channelUserInfo?.userLite?.sex)
                            val callBack = JSONObject()
                            callBack.put("", 0)
                            callBack.put("msg", "")
                            callBack.put("result", user)
                            evaluateJs(op.callBack, callBack.toString())
                        }
                        "getInnerInfo" -> {
                            val result = JSONObject()
                            result.put("app_uid", ChannelController.getInstance().joinChannelDone?.channelUserInfo?.userLite?.imId)

                            val callBack = JSONObject()
                            callBack.put("", 0)
                            callBack.put("msg", "")
                            callBack.put("result", result)
                            evaluateJs(op.callBack, callBack.toString())
                        }
                        "login" -> {
                            //获取用户openId 参数gameid
                            val element = params
                            if (element != null) {
                                val channelController = ChannelController.getInstance()
                                val rsp = channelController.getUserGameOpenIdV2(element["gameId"].toString().toInt())
                                // On success the page gets openId, code and the current channelId
                                // as roomId. On failure it gets -1, the server's rspMsg and an
                                // empty result.
                                if (rsp.baseRsp.isOk()) {
                                    val userInfo = JSONObject()
                                    userInfo.put("openId", rsp.openid)
                                    userInfo.put("roomId", ChannelController.getInstance().channelId)
                                    userInfo.put("code", rsp.code)
                                    var callBack = JSONObject()
                                    callBack.put("", 0)
                                    callBack.put("msg", "")
                                    callBack.put("result", userInfo)
                                    evaluateJs(op.callBack, callBack.toString())
                                } else {
                                    val userInfo = JSONObject()
                                    var callBack = JSONObject()
                                    callBack.put("", -1)
                                    callBack.put("msg", rsp.baseRsp.rspMsg)
                                    callBack.put("result", userInfo)
                                    evaluateJs(op.callBack, callBack.toString())
                                }
                            }

                        }
                        else -> {
                            // Unknown tgame_user functions show an upgrade toast naming the
                            // function, and send no script reply.
                            ToastUtils.showToast("请升级客户端，当前版本不支持该方法:${op.funcName}")
                        }
                    }
                }
            }
        }
    }

    /**
     * A pending earlier UploadRequest is answered with -2 before being replaced, so its page
     * callback is not left waiting. bundle.code goes to the picker intent, and the result returns
     * under code 15.
     */
    fun onOpEvent(bundle: JsBridge.UploadRequest) {
        jsCallback?.callback?.invoke(-2, "","", "")
        jsCallback = null
        jsCallback = bundle
        startActivityForResult(BGAPhotoPickerActivityFix.getIntent(bundle.code), 15)
    }

    /**
     * Supersedes any pending FileSelectRequest the same way, with -2. fileType 0 opens the photo
     * picker limited to bundle.limit (code 16). Any other type opens the system chooser for any
     * MIME type with multiple selection allowed (code 17).
     */
    fun register(bundle: JsBridge.FileSelectRequest) {
        uploadCallback?.callback?.invoke(-2, "", arrayOf(), arrayOf())
        uploadCallback = null
        uploadCallback = bundle
        if (bundle.fileType == 0) {
            startActivityForResult(BGAPhotoPickerActivityFix.getIntent(bundle.limit), 16)
        } else {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.type = "*/*"
            startActivityForResult(Intent.createChooser(intent, ""), 17)
        }
    }

    /**
     * Pending photo request set by onOpEvent(UploadRequest). It is answered and nulled in
     * handlePhotoPickerResult's failure paths.
     */
    private var jsCallback: JsBridge.UploadRequest? = null
    /**
     * Pending file request set by register. The result handlers for codes 16 and 17 and
     * uploadImages answer it and then null it, so later callbacks find nothing to answer.
     */
    private var uploadCallback: JsBridge.FileSelectRequest? = null

    /**
     * 通用js回调方法
     * @param callBack
     * @param result
     */
    private fun evaluateJs(callBack: String, result: String) {
        // Runs on the web view's thread through post, and does nothing if there is no web view.
        // Base64 keeps quotes and newlines in the JSON from breaking the single-quoted argument.
        // For example, result "{}" becomes cb('e30='), and an empty result becomes cb().
        webViewWrap.getWebView()?.post {
            LogUtil2.logInfo("game chromium onJsCall data = $result")
            val data = if (result.isNotEmpty()) {
                val tmp = result.toByteArray(Charsets.UTF_8)
                val data = Base64.encodeToString(tmp, Base64.NO_WRAP)
                "$callBack('$data')"
            } else {
                "$callBack()"
            }
            LogUtil2.logInfo("chromium script = $data")
            webViewWrap.evaluateJavascript(data) { }
        }
    }

    /**
     * Two callback fields exist because the two file-chooser events carry different ValueCallback
     * types. They are answered and cleared together.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var filePathCallbackLegacy: android.webkit.ValueCallback<Array<Uri>>? = null
    /**
     * Agent pages with chooser params honour the page's accept types. Other pages with params go
     * through openChooserIntent, and pages without params get the image chooser.
     */
    override fun onOpEvent(event: OP.FileChooserCallbackAndroid) {
        LogUtil2.logInfo("openImageChooser")
        filePathCallbackLegacy = event.callback
        if (event.params != null && isAgentPage) {
            openAcceptTypesChooser(event.params)
            return
        }
        val params = event.params
        if (params != null) {
            openChooserIntent(params.createIntent())
        } else {
            openImageChooser()
        }
    }

    /**
     * Owns the web view: created in onCreate, moved between containers by switchLayout, destroyed
     * in onDestroy.
     */
    private var webViewWrap: WebViewWrap = WebViewWrap()
    private var hadWrap: Boolean = true
    /** 是否展示返回键 */
    private var showBack:Boolean = true

    /**
     * Same routing as the other file-chooser event, without the agent-page accept-types branch.
     */
    override fun onOpEvent(event: OP.FileChooserCallback) {
        LogUtil2.logInfo("openImageChooser")
        filePathCallback = event.callback
        val chooserParams = event.chooserParams
        if (chooserParams != null) {
            openChooserIntent(chooserParams.createIntent())
        } else {
            openImageChooser()
        }
    }

    /**
     * Request code shared by the image chooser, the accept-types chooser and video capture. All
     * three results end in handleChooserResult.
     */
    private val requestCode = 12
    /**
     * Only openable intents whose type contains "video/" go to camera recording. Every other type,
     * including the page's own accept list, falls back to the image-only chooser.
     */
    private fun openChooserIntent(intent: Intent) {
        SDLog.i(tagName,"show intent = $intent")
        if (intent.categories.contains(Intent.CATEGORY_OPENABLE)) {
            if (intent.type?.contains("video/") == true) {
                openCameraRecordActivityWithPermissionCheck()
                return
            }
        }
        openImageChooser()
    }

    /**
     * The base implementation runs first. The same code and grants then go to the two-argument
     * overload.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        this.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Records video rather than showing a view: at most 10 seconds, at EXTRA_VIDEO_QUALITY 1
     * (high). The clip comes back under code 12 and is delivered through handleChooserResult.
     */
    fun tryShowFloatView() {
        SDLog.i(tagName,"成功打开摄像头")
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // 限制时长
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
        // 限制视频质量
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Answers both chooser callbacks with null when camera access is missing, so the page's file
     * input finishes empty. Both fields are then cleared for the next chooser.
     */
    fun reset() {
        SDLog.i(tagName,"无权限打开摄像头")
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallbackLegacy?.onReceiveValue(null)
        this.filePathCallback = null
        this.filePathCallbackLegacy = null
    }

    private fun openImageChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), requestCode)
    }


    private fun openAcceptTypesChooser(params: WebChromeClient.FileChooserParams) {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        i.putExtra(Intent.EXTRA_MIME_TYPES, params.acceptTypes)
        startActivityForResult(Intent.createChooser(i, "File Chooser"), requestCode)
    }

    /**
     * The named parameter shadows the field, so this.requestCode is the field value 12. Codes 15
     * to 17 belong to the upload flows.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            this.requestCode -> handleChooserResult(requestCode, resultCode, data)
            15 -> handlePhotoPickerResult(resultCode, data)
            16 -> handleMultiPhotoResult(resultCode, data)
            17 -> handleUploadResult(resultCode, data)
            else -> {}
        }
    }

    /**
     * Multiple picks arrive in clipData and a single pick in dataString. If both are present,
     * clipData answers first and clears the fields, so the dataString step then finds no callback.
     */
    private fun handleChooserResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != this.requestCode) {
            return
        }
        if (Activity.RESULT_OK == resultCode && intent != null) {
            // Checks whether user selected 1 items or multiple items
            val clipData = intent.clipData
            if (clipData != null) {
                val uris: MutableList<Uri> = ArrayList()
                val numSelectedFiles = clipData.itemCount
                for (i in 0 until numSelectedFiles) {
                    val item = clipData.getItemAt(i)
                    uris.add(item.uri)
                }
                val results = uris.toTypedArray()
                LogUtil2.logInfo("uploadMessageAboveL ClipData")
                filePathCallback?.onReceiveValue(results)
                filePathCallbackLegacy?.onReceiveValue(results)
                filePathCallback = null
                filePathCallbackLegacy = null
            }
            val uriString = intent.dataString
            if (uriString != null) {
                filePathCallback?.onReceiveValue(arrayOf(Uri.parse(uriString)))
                filePathCallbackLegacy?.onReceiveValue(arrayOf(Uri.parse(uriString)))
                filePathCallback = null
                filePathCallbackLegacy = null
            }
        } else if (isAgentPage) {
            filePathCallback?.onReceiveValue(null)
            filePathCallbackLegacy?.onReceiveValue(null)
            filePathCallback = null
            filePathCallbackLegacy = null
        }
    }

    /**
     * Reply codes: 0 success, -1 cancelled or nothing usable, -3 upload failed, -4 path not
     * accessible. The upload name is fileDir + uid + "_" + file name, for example img/ + 42 +
     * _a.png gives img/42_a.png. The uid is 0 without user info.
     */
    private fun handleUploadResult(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val compressUuid = UserController.getInstance().userInfo?.uid ?: 0
            if(intent.getData() != null){
                val photos: String? = FileInfoUtils.getPath(this, intent.data)
                if(photos.isNullOrEmpty()){
                    uploadCallback?.callback?.invoke(-4, "该路径无法访问",arrayOf(), arrayOf())
                    uploadCallback = null
                    return
                }
                LogUtil2.logInfo("paths $photos")
                // 文件后缀不为可用类型
                if (!FileUtils.getExtension(photos).endsWith("", true) ) {
                    uploadCallback?.callback?.invoke(-4, "", arrayOf(),arrayOf())
                    uploadCallback = null
                    return
                }
                if (photos.isNotNullOrEmpty()) {
                    if (uploadCallback != null) {
                        val shortPath = FileUtils.getFileName(photos)
                        val uploadPath = uploadCallback?.fileDir
                        val uploadName = "$uploadPath$compressUuid"+"_$shortPath"
                        LogUtil2.logInfo("uploadName $uploadName")
                        UploadManager.getInstance().uploadImage(uploadName, photos,false) {
                            path: String? ->
                            if (path.isNotNullOrEmpty()) {
                                val compressUrl = path?.substring(path.indexOf(uploadCallback?.fileDir?:""))
                                uploadCallback?.callback?.invoke(0, "", arrayOf(compressUrl ?: ""),arrayOf(shortPath))

                            } else {
                                uploadCallback?.callback?.invoke(-3, "上传文件失败", arrayOf(),arrayOf())
                            }
                            uploadCallback = null
                        }
                        return
                    }

                    uploadCallback?.callback?.invoke(-1,"",  arrayOf(),arrayOf())
                    uploadCallback = null
                } else {
                    uploadCallback?.callback?.invoke(-1, "", arrayOf(),arrayOf())
                    uploadCallback = null
                }
            } else {
                // Several files arrive in clipData. Every path is resolved and checked before any
                // upload starts.
                val clipData = intent.clipData
                if (clipData != null) {
                    val selectedFileCount = clipData.itemCount
                    val paths = arrayListOf<String>()
                    for (i in 0 until selectedFileCount) {
                        val path = FileInfoUtils.getPath(applicationContext, clipData.getItemAt(i).uri) ?: ""
                        if (FileUtils.getExtension(path).endsWith("", true) ) {
                            paths.add(path)
                        } else {
                            uploadCallback?.callback?.invoke(-4, "", arrayOf(),arrayOf())
                            uploadCallback = null
                            return
                        }
                    }
                    if (paths.isEmpty()) {
                        uploadCallback?.callback?.invoke(-4, "", arrayOf(),arrayOf())
                        uploadCallback = null
                        return
                    }
                    val count = paths.size
                    var current = 0
                    val successList : ArrayList<String> =  ArrayList()
                    val failList : ArrayList<String> =  ArrayList()
                    // Uploads start together. Each upload callback records success or failure and
                    // increments current.
                    paths.forEach { item ->
                        val shortPath = FileUtils.getFileName(item)
                        val uploadPath = uploadCallback?.fileDir
                        val uploadName = "$uploadPath$compressUuid"+"_$shortPath"
                        LogUtil2.logInfo("uploadName $uploadName")
                        UploadManager.getInstance().uploadImage(uploadName, item,false) {
                            path: String? ->
                            if (path.isNotNullOrEmpty()) {
                                val localPath = path?.substring(path.indexOf(uploadCallback?.fileDir?:"")) ?: ""
                                successList.add(localPath)
                            } else {
                                failList.add(shortPath)
                            }
                            current ++
                        }
                    }
                    /** 全部上传结束后处理数据 */
                    doIOLaunch {
                        while (current < count) {
                            delay(100)
                        }
                        if (successList.size == count) {
                            uploadCallback?.callback?.invoke(0, "", successList.toTypedArray(), failList.toTypedArray())
                        } else {
                            uploadCallback?.callback?.invoke(-3, "上传文件失败", arrayOf(),arrayOf())
                        }
                        uploadCallback = null
                    }
                }
            }
        } else {
            uploadCallback?.callback?.invoke(-1,"", arrayOf(),arrayOf())
            uploadCallback = null
        }
    }

    /**
     * The single selected photo is compressed, then uploaded through uploadImages. An empty
     * compression result answers uploadCallback with -3. No selection or a cancel answers
     * jsCallback with -1.
     */
    private fun handlePhotoPickerResult(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val path = BGAPhotoPickerActivity.getSelectedPhoto(intent)
            if (path.isNotNullOrEmpty()) {
                ImgCompressUtil.compress(this, listOf(path), object : ImgCompressUtil.OnCompressListener {
                    override fun onSuccess(compressedImages: List<File>) {
                        if (compressedImages.isEmpty()) {
                            uploadCallback?.callback?.invoke(-3, "上传图片失败", arrayOf(),arrayOf())
                            uploadCallback = null
                        } else {
                            uploadImages(compressedImages, listOf(path))
                        }
                    }
                })
            } else {
                jsCallback?.callback?.invoke(
                        -1,
                        "",
                        "",
                        ""
                )
                jsCallback = null
            }
        } else {
            jsCallback?.callback?.invoke(
                    -1,
                    "",
                    "",
                    ""
            )
            jsCallback = null
        }
    }


    /**
     * All selected photos are compressed together. An empty compression result answers -2. A
     * cancel or empty selection falls through to the -1 reply at the end.
     */
    private fun handleMultiPhotoResult(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(intent)
            if (selectedPhotos.isNotEmpty()) {
                ImgCompressUtil.compress(this, selectedPhotos, object : ImgCompressUtil.OnCompressListener {
                    override fun onSuccess(compressedImages: List<File>) {
                        if (compressedImages.isNotEmpty()) {
                            uploadImages(compressedImages, selectedPhotos)
                            return
                        }
                        uploadCallback?.callback?.invoke(-2, "", arrayOf(), arrayOf())
                        uploadCallback = null
                    }
                })


                // Without this return, the -1 reply below would run right after compression starts
                // and clear uploadCallback before the uploads finish.
                return
            }
        }
        uploadCallback?.callback?.invoke(-1, "", arrayOf(), arrayOf())
        uploadCallback = null

    }

    /**
     * files and paths need not match one for one. paths only decides which files are compressed
     * copies to delete after upload.
     */
    private fun uploadImages(files: List<File>, paths: List<String>) {

        val urls = arrayListOf<String>()
        val fileNames = arrayListOf<String>()
        val count = files.size
        val compressUuid = UserController.getInstance().userInfo?.uid ?: 0
        // A file is deleted after upload only if it is not one of the original paths and lies
        // under the external cache directory. For example, a compressed copy in the cache is
        // deleted, while an original photo that was used as-is is kept.
        files.forEach { file ->
            val path = file.absolutePath
            //不在所有源path里面的，就是压缩的文件，应该删除掉
            var shouldDelete = !paths.contains(path) && path.contains(
                applicationContext
                    .externalCacheDir?.absolutePath?:""
            )
            val shortPath = FileUtils.getFileName(path)
            val uploadPath = uploadCallback?.fileDir
            val uploadName = "$uploadPath$compressUuid"+"_$shortPath"
            UploadManager.getInstance().uploadImage(uploadName, path,shouldDelete) {
                // The final answer is sent when urls reaches count. A failure answers -3 and nulls
                // uploadCallback, so later successes in the same batch have no callback to answer.
                if (it.isNotNullOrEmpty()) {
                    val compressUrl = it?.substring(it.indexOf(uploadCallback?.fileDir?:""))
                    urls.add(compressUrl ?: "")
                    fileNames.add(shortPath)
                    if (count == urls.size) {
                        uploadCallback?.callback?.invoke(0, "", urls.toTypedArray(), fileNames.toTypedArray())
                        uploadCallback = null
                    }
                } else {
                    SDLog.i(tagName,"uploadImages fail $it")
                        uploadCallback?.callback?.invoke(-3, "上传图片失败", arrayOf(), arrayOf())
                        uploadCallback = null
                }
            }
        }
    }

    /**
     * Web history comes first, with canGoBack2 told whether this is the game URL. Next comes the
     * one-shot backAction, and only then the default close.
     */
    override fun onBackPressed() {
        if (webViewWrap != null) {
            if(webViewWrap.canGoBack2( intent.getStringExtra("url") == AppConfigManager.getGameUrl())){
                webViewWrap.goBack2()
            } else {
                val switchAction = backAction
                if (switchAction != null) {
                    switchAction()
                    backAction = null
                } else {
                    super.onBackPressed()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Besides the web view and the EventBus registration, this clears the card map in
     * WebpicksController and releases ResourceManager, both shared through getInstance or static
     * calls.
     */
    override fun onDestroy() {
        webViewWrap.destroyWebView()
        EventBusHelper.unregister(this)
        WebpicksController.getInstance().cardInfoMap.clear()
        ResourceManager.release()
        super.onDestroy()
    }

    /**
     * Closes the page when the push arrives while rewardUid equals the current user's uid.
     * rewardUid is 0 unless startWithOptions or setRewardUid set it.
     */
    @Subscribe
    fun onFirstRechargeRewardPush(push: UuPush.UU_FirstRechargeRewardPush) {
        if (rewardUid == UserController.getInstance().uid) {
            finish()
        }
    }

    /** 是否需要注入js */
    private val injectJs by lazy {
        intent.getBooleanExtra("inject_js", true)
    }

    /** 加载Url */
    private val webUrl by lazy {
        // Read once. Every later use, including readWebUrl, sees the URL with the device
        // parameters already added.
        appendDeviceParams(intent.getStringExtra("url"))
    }

    /** 是否可以分享 */
    private val canShare by lazy {
        intent.getBooleanExtra("canShare", false)
    }

    /** 是否是代理页面 */
    private val isAgentPage by lazy {
        intent.getBooleanExtra("is_agent", false)
    }

    /**
     * rewardUid is static and shared by all instances. The last startWithOptions or setRewardUid
     * call wins.
     */
    companion object {
        private var rewardUid = 0

        /** The picture upload request the page is waiting on, if any. */
        fun getJsCallback(activity: WebViewActivity): JsBridge.UploadRequest? = activity.jsCallback

        fun setJsCallback(activity: WebViewActivity, callback: JsBridge.UploadRequest?) {
            activity.jsCallback = callback
        }

        /** The file selection request the page is waiting on, if any. */
        fun getUploadCallback(activity: WebViewActivity): JsBridge.FileSelectRequest? = activity.uploadCallback

        fun setUploadCallback(activity: WebViewActivity, callback: JsBridge.FileSelectRequest?) {
            activity.uploadCallback = callback
        }

        /** The address the page loaded (with the device parameters added). */
        fun readWebUrl(activity: WebViewActivity): String? = activity.webUrl

        /** The uid whose first-recharge reward push closes the page (0: none). */
        fun setRewardUid(uid: Int) {
            rewardUid = uid
        }

        fun start(context: Context, url: String, hadWrap: Boolean, canShare: Boolean) {
            // Fixed options: no JS injection, rewardUid reset to 0, uuplatform.js, back button
            // shown.
            startWithOptions(context, url, hadWrap, false, 0, "uuplatform.js", canShare)
        }
        /**
         * Agent pages get fixed extras: no share, plain layout, injection on, no back buttons,
         * is_agent true. is_agent turns on applyFullScreenLayout and the accept-types chooser.
         */
        fun startAgentPage(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("canShare", false)
            intent.putExtra("hadWrap",false)
            intent.putExtra("inject_js", true)
            intent.putExtra("inject_js_name", "uuplatform.js")
            intent.putExtra("showBack",false)
            intent.putExtra("is_agent", true)
            context.startActivity(intent)
            context.doIOLaunch { }
        }

        fun startWithOptions(context: Context, url: String, hadWrap: Boolean, injectJs: Boolean = true, rewardUid:Int = 0,
                             injectJsName:String = "uuplatform.js", canShare :Boolean = false, showBack: Boolean= true) {
            // Game pages start only after the game token request calls back. Only url, canShare
            // and showBack are passed, so onCreate sees hadWrap false and no inject_js_name, and
            // rewardUid is left unchanged.
            if (url == AppConfigManager.getGameUrl() || injectJsName == "ttplatform.js") {
                UserController.getInstance().reqGetGameTokenReq { _ ->
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("canShare", canShare)
                    intent.putExtra("showBack", showBack)
                    context.startActivity(intent)
                }
            } else {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("canShare", canShare)
                intent.putExtra("hadWrap", hadWrap)
                intent.putExtra("inject_js", injectJs)
                intent.putExtra("inject_js_name", injectJsName)
                intent.putExtra("showBack", showBack)
                // this.rewardUid is the companion field, which the parameter of the same name
                // shadows.
                this.rewardUid = rewardUid
                context.startActivity(intent)
            }
        }
    }

    /**
     * Without "?", dev, app=3, enable_room and api_version=30 are added. With "?", enable_room and
     * api_version are always appended, and dev and app only when "&dev=" or "&app=" is absent. For
     * example "p?app=5" still gets &app=3, because the check looks for "&app=".
     */
    private fun appendDeviceParams(url:String?): String?{
        val enableRoom = if (MetaDataController.getInstance().getIsHideChannel()) "" else ""
        var newUrl : String?  = url
        if (newUrl != null) {
            if(newUrl.indexOf("?") == -1){
                newUrl = "${newUrl}?dev=${getDeviceType()}&app=3&enable_room=${enableRoom}&api_version=30"
            }else{
                newUrl = "${newUrl}&enable_room=${enableRoom}&api_version=30"
                if(newUrl.indexOf("&dev=") == -1){
                    newUrl += "&dev=${getDeviceType()}"
                }
                if(newUrl.indexOf("&app=") == -1){
                    newUrl += "&app=3"
                }
            }
        }
        return newUrl
    }

    /**
     * Returns 1 unless statusIdle differs from 2. In that case it returns 2 if statusActive is 2,
     * or else 3 if statusBusy is 2.
     */
    private fun getDeviceType(): Int {
        var dev = 1
        if (2 != HcConstants.statusIdle) {
            if (2 == HcConstants.statusActive) {
                dev = 2
            } else if (2 == HcConstants.statusBusy) {
                dev = 3
            }
        }
        return dev
    }

}
