/*
 * Routes calls from web pages to native Android actions and turns each into a string answer for
 * the page. callJsMethod suspends on a cancellable continuation, picks a branch by method name and
 * often hands that continuation to a helper. Each branch resumes it at once, resumes it later from
 * a callback or launched coroutine, or leaves the answer to the dispatcher. The Boolean a branch
 * yields says whether it has taken charge of resuming; if it hasn't, the dispatcher answers with
 * an empty string. Every resume is guarded by isActive, so a call that is already cancelled or
 * answered is skipped.
 */
package com.welvevia.ypwebview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.view.WindowManager
import com.elroro.FlutterPage
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.shengdao.R
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.velverex.SwitchConfig
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.network.IDataParseHandler
import com.welvevia.FlutterBoostHelper
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.RechargeActivity
import com.welvevia.activity.WebViewActivity
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.RechargeActivityController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.ImMsgH5Share
import com.welvevia.data.JsAppInfoRsp
import com.welvevia.data.JsBaseReq
import com.welvevia.data.JsCommissionRate
import com.welvevia.data.JsEnvironment
import com.welvevia.data.JsFileResult
import com.welvevia.data.JsImgResult
import com.welvevia.data.JsJoinResult
import com.welvevia.data.JsJoinVo
import com.welvevia.data.JsRspData
import com.welvevia.data.JsUrlResult
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.view.ShareH5Dialog
import com.welvevia.view.ShareListViewDialog
import com.welvevia.view.roomPage.piatemplate.JSDramaInfo
import com.welvevia.view.share.ShareListView
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume

class JsBridge {
    companion object {
        /**
         * 分发 JS 调用到对应的原生方法，挂起直到得到返回给 JS 的结果
         */
        suspend fun callJsMethod(context: Context,method: String,seqId: String,parm: String): String = suspendCancellableCoroutine {
                // b holds each branch's result. True means the branch, or a callback or coroutine
                // it started, will resume cont itself. False lets the fallback at the end answer
                // "". A branch that resumes synchronously and then yields false is harmless,
                // because cont is no longer active by the time the fallback checks.
                cont ->

                var b = when(method) {
                    "share" -> {
                        // Posted to the main thread because it touches views. The ShareListView is
                        // looked up in the current activity's layout; when that layout has none,
                        // nothing is shared and the page still gets "".
                        onMainThread{
                            if (parm != null && context is BaseActivity) {
                                var shareListView = context.findViewById<ShareListView>(R.id.shareListView)
                                shareListView?.sendShare(parm)
                            }
                        }
                        false
                    }
                    "goBack" -> {
                        (context as Activity).finish()
                        // The cast above needs an Activity context. Any other context throws
                        // ClassCastException out of callJsMethod instead of answering the page.
                        false
                    }
                    "jump" -> {
                        onMainThread{
                            // The recharge screen opens only while SwitchConfig reports enabled.
                            // In both cases the page is answered "" right away, before the posted
                            // block runs.
                            if (SwitchConfig.isEnabled()){
                                val intent = Intent(context, RechargeActivity::class.java)
                                (context as BaseActivity).startActivity(intent)
                            }
                        }
                        false
                    }
                    "shareActivity" -> {
                        LogUtil2.logInfo("shareActivity, param: $parm")
                        try {
                            // A parm that is not valid JSON lands in the catch below, which only
                            // logs, so the page still gets "". Missing text fields become ""
                            // through optString.
                            val json = JSONObject(parm)
                            val title = json.optString("title")
                            val message = json.optString("message")
                            val imageUrl = json.optString("imageUrl")
                            val toUrl = json.optString("toUrl")
                            val shareInfo = ImMsgH5Share(title, message, imageUrl, toUrl)
                            // type and id default to 0 when absent. getInt and getLong throw when
                            // the field is present but not numeric, and the catch below handles
                            // that too.
                            val type = if (json.has("type")) json.getInt("type") else 0
                            val id = if (json.has("id")) json.getLong("id") else 0L
                            // The callback given to ShareH5Dialog opens a ShareListViewDialog for
                            // the same ImMsgH5Share; when that callback fires is decided inside
                            // ShareH5Dialog.
                            ShareH5Dialog(
                                context as BaseActivity,
                                shareInfo.webUrl,
                                shareInfo.img,
                                shareInfo.title,
                                shareInfo.dec,
                                type,
                                id
                            ).setCallback {
                                val titleLen = shareInfo.title?.length?:0
                                ShareListViewDialog(context, "", null, shareInfo).show()
                            }.createDialog().show()
                        }catch (e: Exception) {
                            LogUtil2.logInfo("shareActivity exception: ${e.message}")
                        }
                        false
                    }
                    "operate_disableIdleTimer" -> {
                        (context as BaseActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        // Clearing FLAG_KEEP_SCREEN_ON lets the screen time out as usual. The next
                        // branch adds the flag, so the screen stays on while this window is
                        // visible. Both casts require a BaseActivity context.
                        false
                    }
                    "operate_enableIdleTimer" -> {
                        (context as BaseActivity).window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        false
                    }
                    "getObsUrl" -> {
                        // getObsUrl yields true; its launched coroutine answers once the signed
                        // URL comes back.
                        getObsUrl(method, seqId, parm, cont)
                    }
                    "jsInjectCallback" -> {
                        LogUtil2.logInfo("jsInjectCallback")
                        false
                    }
                    "sendMessageData" -> {
                        sendMessageData(method, seqId, parm, cont)
                    }
                    "setupTitle" -> {
                        setupTitle(context, method, seqId, parm, cont)
                    }
                    "jumpToFlutterPage" -> {
                        jumpToFlutterPage(context, method, seqId, parm, cont)
                    }
                    "getRates" -> {
                        getRates(method, seqId, parm, cont)
                    }
                    "selectPhotoAndUpload" -> {
                        selectPhotoAndUpload(context, method, seqId, parm, cont)
                    }
                    "getDramaInfo" -> {
                        LogUtil2.logInfo("getDramaInfo, param: $parm")
                        // When no drama is showing, let is skipped, nothing resumes here, and the
                        // fallback answers "".
                        ChannelController.getInstance().curShowingDramaInfo?.let {
                            // replace swaps every ".json" in the URL, for example "x/y.json"
                            // becomes "x/y.md", before addHost runs on it.
                            val md_url_temp = it.url.replace(".json", ".md")
                            // 转换为 JsDramaInfo
                            val jsDramaInfo = JSDramaInfo(
                                mdUrl = md_url_temp.addHost(),
                                title = it.title,
                                createTs = System.currentTimeMillis() / 1000,
                                contentLen = it.contentLen,
                                headUrl = UserInfoStashController.getInstance().queryCachedUserLiteInfo(it.uid)?.urlImg?.addHost() ?: "",
                                name = UserInfoStashController.getInstance().queryCachedUserLiteInfo(it.uid)?.nickName ?: "",
                                uid = it.uid
                            )
                            // 序列化 JsDramaInfo 对象为 JSON 字符串
                            val jsonString: String = GsonUtil.getInstance().toJson(jsDramaInfo)
                            // createTs is the current time in whole seconds, for example 5_123 ms
                            // gives 5. headUrl and name fall back to "" when the uid is not in
                            // UserInfoStashController's cache.
                            LogUtil2.logInfo("getDramaInfo result : $jsonString")
                            // Resuming here means the false below reaches only an inactive
                            // continuation.
                            if (cont.isActive) {
                                cont.resume(jsonString)
                            }
                        }
                        false
                    }
                    "downloadContractPDF" -> {
                        downloadContractPDF(context, method, seqId, parm, cont)
                    }
                    "getAppInfo" -> {
                        // 获取当前 APP 的参数
                        val jsString = GsonUtil.getInstance().toJson(JsAppInfoRsp())
                        // JsAppInfoRsp is built with its defaults and answered synchronously.
                        if (cont.isActive) {
                            cont.resume(jsString)
                        }
                        false
                    }
                    "gotoUserMainPage" -> {
                        LogUtil2.logInfo("gotoUserMainPage, param: $parm")
                        // A parm that is not JSON throws JSONException out of the dispatch. A
                        // missing uid becomes 0 through optInt.
                        val json = JSONObject(parm)
                        com.welvevia.activity.PersonalHomePageActivity.start(context, json.optInt("uid"), analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.UnKnown.ordinal)
                        false
                    }
                    "getJoined" -> {
                        // 活动中获取当前选中活动报名人数
                        if (TextUtils.isEmpty(parm)) {
                            // An empty or null parm shows a toast, and the false lets the fallback
                            // answer "".
                            ToastUtils.show("缺少活动ID")
                            false
                        } else {
                            // The parsed JsJoinVo supplies the activity id; the count arrives
                            // later through getEventInfoCount's callback as JsJoinResult.
                            val js = GsonUtil.getInstance().fromJson2(parm, JsJoinVo::class.java)
                            RechargeActivityController.getInstance().getEventInfoCount(js.activity) {
                                val jsString = GsonUtil.getInstance().toJson(JsJoinResult(it))
                                if (cont.isActive) {
                                    cont.resume(jsString)
                                }
                            }
                            // Returns from the whole suspend lambda and skips the fallback check,
                            // so the callback above is the only thing that answers.
                            return@suspendCancellableCoroutine
                        }
                    }
                    "getCurrentEnvironment" -> {
                        // 获取当前环境
                        getCurrentEnvironment(method, seqId, parm, cont)
                    }
                    "batchSelectFile" -> {
                        // batchSelectFile yields true only for a WebViewActivity context, where
                        // the file callback answers later.
                        batchSelectFile(context, method, seqId, parm, cont)
                    }
                    "printLog" -> {
                        printLog(method, seqId, parm, cont)
                    }
                    "nativeOpenNewWebView" -> {
                        // Always yields false, so the page gets "" right after the new
                        // WebViewActivity is started.
                        nativeOpenNewWebView(context, parm)
                    }
                    "getBaseReq" -> {
                        getBaseReq(method, seqId, parm, cont)
                    }
                    else -> {
                        // Unknown method names show a toast naming the method, posted to the main
                        // thread, and are answered "".
                        onMainThread {
                            ToastUtils.show("请升级客户端，当前版本不支持该方法:$method")
                        }
                        false
                    }
                }
                // Fallback for every branch that did not take charge of resuming and has not
                // resumed yet.
                if (!b && cont.isActive) {
                    cont.resume("")
                }
        }

        /**
         * 统一返回至 Native 通道
         */
        private fun sendMessageData(method: String,seqId: String,parm: String,cont : CancellableContinuation<String>): Boolean {
            // Forwards an opaque request from the page to the native network layer after checking
            // that the page holds the same baseReq as the app.
            SDLog.i("JsCallUtil", "$method, param: $parm")
            val json = JSONObject(parm)
            val baseReq = json.optString("baseReq")
            // 客户端校验 baseReq
            var curBaseReq = Base64.encodeToString(BaseRequest.getBaseReqByteArray(),Base64.DEFAULT)
            // Base64.DEFAULT breaks its output into lines, so the newlines are stripped before
            // comparing with the page's single-line copy. Any mismatch, including a missing
            // baseReq (optString gives ""), answers code -10001 and sends nothing.
            if (baseReq != curBaseReq.replace("\n","")) {
                // 校验不通过，直接返回
                val jsString = GsonUtil.getInstance().toJson(JsRspData(-10001, "baseReq与原生不符合", ""))
                if (cont.isActive) {
                    cont.resume(jsString)
                }
                return true
            }
            val req = json.optString("req")
            // req carries the request bytes as Base64. protoType and packetType default to 0 when
            // absent.
            val reqByteArray = Base64.decode(req, Base64.DEFAULT)
            val uri = json.optInt("protoType")
            val sub_uri = json.optInt("packetType")
            val iDataParseHandler: IDataParseHandler = Box.get(IDataParseHandler::class)
            // The answer arrives through this callback, so the method yields true further down. A
            // null response body still answers with its code and message and an empty payload.
            iDataParseHandler.webUnknownMsgReq(reqByteArray, uri, sub_uri) { bsResp, code1, msg1 ->
                var rspJson = if (bsResp != null) {
                    var rsp = Base64.encodeToString(bsResp, 0, bsResp.size, Base64.DEFAULT)
                    GsonUtil.getInstance().toJson(JsRspData(code1 ?: 0, msg1 ?: "", rsp))
                } else {
                    GsonUtil.getInstance().toJson(JsRspData(code1 ?: 0, msg1 ?: "", ""))
                }
                rspJson = rspJson.replace("\\u003d", "=").replace("\\n", "")
                com.tencent.mars.xlog.Log.i("JsCallUtil", "${method} result = $rspJson")
                if (cont.isActive) {
                    cont.resume(rspJson)
                }
            };
            return true
        }

        /**
         * 获取 baseReq
         */
        private fun getBaseReq(method: String,seqId: String,parm: String,cont : CancellableContinuation<String>): Boolean {
            SDLog.i("JsCallUtil", "$method, param: $parm")
            // Uses the same encoding as the check in sendMessageData, so a page that stores this
            // value passes that comparison after the same newline cleanup.
            val jsString = Base64.encodeToString(BaseRequest.getBaseReqByteArray(),Base64.DEFAULT)
            var rspJson = GsonUtil.getInstance().toJson(JsBaseReq(0, "", baseReq = jsString))
            rspJson = rspJson.replace("\\u003d", "=").replace("\\n", "")
            com.tencent.mars.xlog.Log.i("JsCallUtil", "${method} result = $rspJson")
            if (cont.isActive) {
                cont.resume(rspJson)
            }
            // Yields false even though it has already resumed; the fallback then finds cont
            // inactive.
            return false
        }

        /**
         * The photo upload for a page call that waits for its answer: resumes with the JSON result
         * once the picked photo is uploaded (or at once when the page is not a WebViewActivity).
         */
        suspend fun selectPhotoAndUpload(context: Context, method: String?, seqId: String?, parm: String?): String =
            suspendCancellableCoroutine { cont ->
                selectPhotoAndUpload(context, method ?: "", seqId ?: "", parm ?: "{}", cont)
            }

        /**
         * 拉起手机上传图片
         */
        private fun selectPhotoAndUpload(context: Context, method: String, seqId: String, parm: String, cont: CancellableContinuation<String>): Boolean {
            SDLog.i("JsCallUtil", "$method, param: $parm")
            // dir and filename are joined without a separator, for example "a/" plus "b.png" gives
            // "a/b.png", but "a" plus "b.png" gives "ab.png".
            if (context is WebViewActivity) {
                val json = JSONObject(parm)
                val dir = json.optString("dir")
                val fileName = json.optString("filename")
                val file = "${dir}${fileName}"
                // WebViewActivity receives the request through onOpEvent. The callback resumes the
                // call with the upload outcome, which is why true is returned.
                context.onOpEvent(UploadRequest(file, 1) { code, msg, url, key ->
                    val jsString = GsonUtil.getInstance().toJson(JsImgResult(code, msg, url, key))
                    val rspJson = jsString.replace("\\u003d", "=").replace("\\u0026", "&")
                    com.tencent.mars.xlog.Log.i("JsCallUtil", "${method} result = $rspJson")
                    if (cont.isActive) {
                        cont.resume(rspJson)
                    }
                })
                return true
            } else {
                // Outside a WebViewActivity the page gets code -4 at once, and nothing is picked.
                val rspJson = GsonUtil.getInstance().toJson(JsImgResult(-4,"本地webView异常","",""))
                com.tencent.mars.xlog.Log.i("JsCallUtil", "${method} result = $rspJson")
                if (cont.isActive) {
                    cont.resume(rspJson)
                }
            }
            return false
        }

        /**
         * 拉起手机上传文件
         */
        private fun batchSelectFile(context: Context, method: String, seqId: String, parm: String, cont: CancellableContinuation<String>): Boolean {
            SDLog.i("JsCallUtil", "$method, param: $parm")
            if (context is WebViewActivity) {
                val json = JSONObject(parm)
                val fileDir = json.optString("dir")
                val fileType = json.optInt("fileType")
                val limit  = json.optInt("limit")
                // A missing fileType or limit reaches FileSelectRequest as 0. The callback
                // delivers arrays of URLs and keys, serialized as JsFileResult.
                context.register(FileSelectRequest(fileType,fileDir,limit) { code, msg, url, key ->
                    val jsString = GsonUtil.getInstance().toJson(JsFileResult(code, msg, url, key))
                    val rspJson = jsString.replace("\\u003d", "=").replace("\\u0026", "&")
                    com.tencent.mars.xlog.Log.i("JsCallUtil", "${method} result = $rspJson")
                    if (cont.isActive) {
                        cont.resume(rspJson)
                    }
                })
                return true
            } else {
                // The error answer reuses JsImgResult with code -4, the same shape the photo
                // upload sends.
                val rspJson = GsonUtil.getInstance().toJson(JsImgResult(-4,"本地webView异常","",""))
                com.tencent.mars.xlog.Log.i("JsCallUtil", "${method} result = $rspJson")
                if (cont.isActive) {
                    cont.resume(rspJson)
                }
            }
            return false
        }

        /**
         * 跳转Flutter页面
         */
        private fun jumpToFlutterPage(context: Context, method: String, seqId: String, parm: String, cont: CancellableContinuation<String>): Boolean {
            SDLog.i("JsCallUtil", "$method, param: $parm")
            try {
                val json = JSONObject(parm)
                val route = json.optString("route")
                // getJSONObject throws when urlParams is missing or not an object. The catch then
                // shows the open-failed toast even for routes that need no parameters, such as
                // withdraw.
                val urlParams = json.getJSONObject("urlParams")
                when(route) {
                    "sd://circleIncomePage" -> {
                    // 团队收益页面
                        val amount = urlParams.optInt("amount")
                        val map = mutableMapOf<String, Any>()
                        map["amount"] = amount
                        FlutterBoostHelper.openPage(context, FlutterPage.CircleIncomePage, map)
                    }
                    "sd://withdraw" -> {
                        // 提现页面
                        FlutterBoostHelper.openPage(context, FlutterPage.Withdraw)
                    }
                    "sd://giftIncomePage" -> {
                        // 礼物收益页面
                        val amount = urlParams.optInt("amount")
                        // incomeType is 0 when absent; amount likewise becomes 0 through optInt.
                        val incomeType = if (urlParams.has("incomeType")) urlParams.optInt("incomeType") else 0
                        val map = mutableMapOf<String, Any>()
                        map["amount"] = amount
                        map["incomeType"] = incomeType
                        FlutterBoostHelper.openPage(context, FlutterPage.GiftIncomePage,map)
                    }
                    "sd://totalWithdrawPage" -> {
                        // 总提现收益页面
                        val amount = urlParams.optInt("amount")
                        val map = mutableMapOf<String, Any>()
                        map["amount"] = amount
                        FlutterBoostHelper.openPage(context, FlutterPage.TotalWithdrawPage,map)
                    }
                    else -> {
                        // Unknown routes only show the upgrade toast.
                        onMainThread {
                            ToastUtils.show("请升级客户端，当前版本不支持该方法:$method")
                        }
                    }
                }
            } catch (e: Exception) {
                ToastUtils.show("页面打开失败")
            }
            // Always false: the page is answered "" right away, whether or not a page opened.
            return false
        }

        /**
         * 获取抽成比例
         */
        private fun getRates(method: String, seqId: String, parm: String, cont: CancellableContinuation<String>): Boolean {
            SDLog.i("JsCallUtil", "$method, param: $parm")
            MetaDataController.getInstance().loginMetaData
            // When login metadata is present, its withdraw commission rate and tax rates are
            // answered with code 0.
            val httpLoginMetaData = MetaDataController.getInstance().httpLoginMetaData
            var result: String? = null
            if (httpLoginMetaData != null) {
                var jsString = GsonUtil.getInstance().toJson(JsCommissionRate(code = 0, msg = "", commission_rate = httpLoginMetaData.ccWithdrawCommissionRate,
                    tax_rate = httpLoginMetaData.companyTaxRate
                ))
                result = jsString
            }
            // Without metadata the page gets code -1, a zero commission rate and an empty tax-rate
            // array.
            if (result == null) {
                var jsString = GsonUtil.getInstance().toJson(JsCommissionRate(code =-1,msg = "本地无此元数据", commission_rate = 0, tax_rate = IntArray(0)))
                result = jsString
            }

            com.tencent.mars.xlog.Log.i("JsCallUtil", "${method} result = $result")
            if (cont.isActive) {
                cont.resume(result)
            }
            return false
        }

        /**
         * 通过key获取obsUrl
         */
        private fun getObsUrl(method: String,seqId: String,parm: String,cont : CancellableContinuation<String>): Boolean {
            SDLog.i("JsCallUtil", "$method, param: $parm")
            var json = JSONObject(parm)
            var key = json.optString("key")
            // The signed-URL request runs in a main-scope coroutine, so the answer comes later. A
            // missing key is sent as "".
            launchMain {
                var params = linkedMapOf<String,String>()
                var rspData = UuAccountExtraServer.getObsSignedUrlReq(key,1,2,params)
                var jsString = GsonUtil.getInstance().toJson(JsUrlResult(signedUrl = rspData.signedUrl))
                val rspJson = jsString.replace("\\u003d", "=").replace("\\u0026", "&")
                SDLog.i("JsCallUtil", "${method} result = $rspJson")
                if (cont.isActive) {
                    cont.resume(rspJson)
                }
            }
            // True, because the coroutine above is the only thing that answers.
            return true
        }

        /**
         * 下载合同PDF
         */
        private fun downloadContractPDF(context: Context, method: String, seqId: String, parm: String, cont: CancellableContinuation<String>): Boolean {
            SDLog.i("JsCallUtil", "$method, param: $parm")
            var json = JSONObject(parm)
            var url = json.optString("contractUrl")
            // An empty or missing contractUrl skips the request; the false returned below then
            // lets the fallback answer "".
            if (url.isNotNullOrEmpty()) {
                launchMain {
                    var params = linkedMapOf<String,String>()
                    var rspData = UuAccountExtraServer.getObsSignedUrlReq(url,1,2,params)
                    // Only a ret of 0 opens the signed URL with a browsable VIEW intent; any other
                    // ret shows a toast.
                    if (rspData.baseRsp.ret == 0) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        val contentUrl = Uri.parse(rspData.signedUrl)
                        intent.data = contentUrl
                        context.startActivity(intent)
                    } else {
                        ToastUtils.show("下载链接异常")
                    }
                    // The page gets "" after either outcome, once the request has finished.
                    if (cont.isActive) {
                        cont.resume("")
                    }
                }
            }
            return url.isNotNullOrEmpty()
        }

        /**
         * 设置标题
         */
        private fun setupTitle(context: Context, method: String, seqId: String, parm: String, cont: CancellableContinuation<String>): Boolean {
            SDLog.i("JsCallUtil", "$method, param: $parm")
            // For any other context nothing changes, and the fallback answers "".
            if (context is WebViewActivity) {
                val json = JSONObject(parm)
                val isShowTitle = json.optInt("isShowTitle")
                val isShowBack = json.optInt("isShowBack")
                val url = json.optString("toUrl")
                // Only the value 1 shows the title bar or the back button. Any other value,
                // including an absent field read as 0, hides it.
                context.switchLayout(isShowTitle == 1,isShowBack == 1)
                // toUrl is passed as "" when absent.
                context.setBackToUrl(url)
            }
            return false
        }

        /**
         * 打开新的webView
         */
        private fun nativeOpenNewWebView(context: Context, param: String?): Boolean {
            // A null param does nothing, so the fallback answers "".
            if (param != null) {
                val json = JSONObject(param)
                val url = json.optString("url")
                WebViewActivity.startWithOptions(context, url, hadWrap = false, showBack = false)
            }
            return false
        }

        /**
         * 打印日志
         */
        private fun printLog(method: String, seqId: String, parm: String, cont: CancellableContinuation<String>): Boolean {
            // Only the "log" field is written to SDLog, and the page gets "" through the fallback.
            val json = JSONObject(parm)
            val log = json.optString("log")
            SDLog.i("JsCallUtil", "$method:$log")
            return false
        }

        /**
         * 获取当前环境
         */
        private fun getCurrentEnvironment(method: String, seqId: String, parm: String, cont: CancellableContinuation<String>): Boolean {
            SDLog.i("JsCallUtil", "$method, param: $parm")
            // The environment value is a fixed constant, 2, whatever parm holds.
            var tmpEnvironment = GsonUtil.getInstance().toJson(JsEnvironment(
                environment = 2,
            ))
            SDLog.i("JsCallUtil", "$method result = $tmpEnvironment")
            if (cont.isActive) {
                cont.resume(tmpEnvironment)
            }
            return false
        }
    }
    /**
     * Handed to WebViewActivity.onOpEvent by selectPhotoAndUpload. Its callback resumes the
     * pending page call with a code, a message, a URL and a key.
     */
    class UploadRequest(val fileName: String, val code: Int, val callback: (code: Int, msg: String, url: String, key: String)->Unit) {  }
    /**
     * Handed to WebViewActivity.register by batchSelectFile. Like UploadRequest, but its callback
     * carries arrays of URLs and keys for several files.
     */
    class FileSelectRequest(val fileType: Int, val fileDir: String, val limit: Int, val callback: (code: Int, msg: String, url: Array<String>, key: Array<String>)->Unit) {  }
}
