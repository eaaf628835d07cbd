/*
 * Bridges Flutter method calls to native protobuf networking: Flutter sends serialized request
 * bytes with a command number and receives serialized response bytes back. handle dispatches by
 * method name. sendProtoRequest decodes the bytes into the message class registered for the
 * command and passes it, with a ProtoCallback, to the IDataParseHandler from Box. sendHttpRequest
 * instead posts the raw bytes over HTTP on an IO coroutine and parses the reply. Response types
 * are always looked up at cmd + 1, and failures are not channel errors: buildFailureResponse fills
 * a base response with a code and message and returns it as ordinary success bytes.
 */
package com.elroro.methodchannel

import com.google.protobuf.nano.MessageNano
import com.welvevia.FeatureFlags
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.upgrade.UpgradeManager
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.successEx
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.RequestCallback
import com.rennonix.happy.hcservice.request.ProtoRegistry
import com.rennonix.network.IDataParseHandler
import com.rennonix.youyou.model.proto.nano.UuCommon
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CommonMethodHandler : CallHandler {
    private val tag: String = "CommonMethodChannel"
    override fun handle(call: MethodCall, result: Result) {
        // Each argument is read as nullable, and the called method does its own null checks.
        when (call.method) {
            "sendProtocReq" ->
                sendProtoRequest(call.argument<ByteArray>("req"),
                                 call.argument<Int>("packetType"),
                                 call.argument<Boolean>("showErrorToast"),
                                 result)
            "getAppVersion" -> replyAppVersion(result)
            "sendHttpProtocReq" ->
                sendHttpRequest(call.argument("interfaceName"),
                                call.argument<ByteArray>("req"),
                                call.argument<Int>("packetType"),
                                result)
            "getAppFlavor" -> {
                // The flavor constant is returned as is; CrashReportHandler compares the same
                // value against 2.
                result.successEx(HcConstants.APP_FLAVOR)
            }
        }
    }

    /**
     * Replies with a map of two keys: version, which carries the patch name when
     * MetaDataController reports a non-empty one, and hasNew from UpgradeManager.
     */
    private fun replyAppVersion(result: Result) {
        val hasNew: Boolean = UpgradeManager.hasNewVersion()
        val map: MutableMap<String, Any> = HashMap()
        if (MetaDataController.getInstance().patchName.length > 0) {
            // For example, a patchName of "3" gives a version string ending in "(patch-v3)".
            map["version"] = "1.2.0(patch-v" + MetaDataController.getInstance().patchName + ")"
        } else {
            map["version"] = "1.2.0"
        }
        map["hasNew"] = hasNew
        result.successEx(map)
    }

    private fun sendHttpRequest(interfaceName: String?,
                                bs: ByteArray?,
                                cmd: Int?,
                                result: Result) {

        // All three arguments are required; nothing is sent when any of them is null.
        if (interfaceName != null && bs != null && cmd != null) {

            // The blocking post and the parse run on Dispatchers.IO, and the reply is sent from
            // that coroutine.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val responseData = OkHttpUtils.postProto(AppConfigManager.getHttpBaseUrl() + interfaceName, bs)
                    // The response class is the one registered at cmd + 1, so for cmd 100 it is
                    // the wrapper at 101. The fresh instance serves both as the type to parse into
                    // and as the empty fallback reply.
                    val msg = ProtoRegistry.getWrapper(cmd + 1).messageClass.newInstance() as MessageNano
                    val parsed = HttpMetaDataController.getInstance().parseFrom(responseData, msg.javaClass)
                    // A null parse result still gets a reply: the bytes of an empty response message.
                    if (parsed == null) {
                        result.successEx(MessageNano.toByteArray(msg))
                    } else {
                        result.successEx(MessageNano.toByteArray(parsed))
                    }
                } catch (e: Exception) {
                    // Any exception from the post, the lookup or the parsing becomes a failure
                    // response with code -6.
                    result.successEx(buildFailureResponse(cmd, -6, "数据解析有问题"))
                }
            }
        }
    }

    /**
     * proto格式
     */
    private fun sendProtoRequest(bs: ByteArray?,
                                 cmd: Int?,
                                 showErrorToast: Boolean?, result: Result) {
        // Both the bytes and the command are required.
        if (cmd != null && bs != null) {
            try {
                // The bytes are merged into a new instance of the message class registered for
                // cmd, which gives a typed request.
                val wrapper = ProtoRegistry.getWrapper(cmd)
                val sourceReq = wrapper.messageClass.newInstance() as MessageNano
                MessageNano.mergeFrom(sourceReq, bs)
                // wrapBaseReq runs before the request is logged and sent, so both of those steps
                // see the wrapped request.
                UserController.getInstance().wrapBaseReq(sourceReq, wrapper)
                UserController.getInstance().logReqParams(sourceReq)
                val hclibrarySvrApi = Box.get(IDataParseHandler::class)
                // A return of -1 is answered at once with a -6 failure response. Otherwise the
                // reply is left to ProtoCallback.
                val ret = hclibrarySvrApi.req(sourceReq, ProtoCallback(bs, cmd, result, showErrorToast))
                if (ret == -1) {
                    result.successEx(buildFailureResponse(cmd, -6, "数据解析有问题"))
                }
            } catch (e: Exception) {
                SDLog.e(tag, e) // 直接打印报错内容
                result.successEx(buildFailureResponse(cmd, -6, "数据解析有问题"))
            }
        }

    }

    /**
     * Holds the call's Result and flags so the later response can be answered. cmd is nullable in
     * its type but is non-null here, because sendProtoRequest only builds this callback after
     * checking it.
     */
    inner class ProtoCallback(val bs: ByteArray?,
                              val cmd: Int?,
                              val result: Result,
                              val showErrorToast: Boolean?) : RequestCallback<MessageNano>() {
        override fun onSuccess(rsp: MessageNano) {
            // The reply is always sent on the main thread.
            onMainThread {
                // While FeatureFlags.shouldFailAsTimeout is set, every success is turned into a -1
                // failure, the same as a null response.
                if (FeatureFlags.shouldFailAsTimeout()) {
                    result.successEx(buildFailureResponse(cmd!!, -1, "请求超时"))
                } else if (rsp == null) {
                    result.successEx(buildFailureResponse(cmd!!, -1, "请求超时"))
                } else {
                    // The base response is inspected only when showErrorToast is true. A nonzero
                    // ret shows a toast but the bytes are still returned; only a failure to read
                    // the base response gives -6.
                    if (showErrorToast == true) {
                        val ret = reportBaseRsp(rsp, cmd!!)
                        if (!ret) {
                            result.successEx(buildFailureResponse(cmd!!, -6, "数据解析有问题"))
                            return@onMainThread
                        }
                    }
                    UserController.getInstance().logSuccessRsp(rsp)
                    result.successEx(MessageNano.toByteArray(rsp))
                }
            }
        }

        /**
         * Server errors reach Flutter as a failure response that carries the server's ret and
         * message. Passing logError false keeps buildFailureResponse from showing its own toast,
         * and the parent's handling runs only when showErrorToast is true.
         */
        override fun handleError(baseRsp: UuCommon.UU_BaseRsp) {
            if (showErrorToast == true) {
                super.handleError(baseRsp)
            }
            val ret = baseRsp.ret
            val rspMsg = baseRsp.rspMsg
            result.successEx(buildFailureResponse(cmd!!, ret, rspMsg, false))
        }
    }

    /**
     * Builds an empty response of the cmd + 1 type and sets its base response to ret and rspMsg.
     * It then logs the response and, unless logError is false, shows a toast of the code, a space
     * and the message; for example, ret -6 shows "-6 " followed by the text.
     */
    private fun buildFailureResponse(cmd: Int, ret: Int, rspMsg: String, logError: Boolean = true): ByteArray {
        val wrapper = ProtoRegistry.getWrapper(cmd + 1)
        val msg = wrapper.messageClass.newInstance() as MessageNano
        val rsp = UuCommon.UU_BaseRsp()
        rsp.ret = ret
        rsp.rspMsg = rspMsg
        wrapper.setBaseRsp(msg, rsp)
        UserController.getInstance().logFailRsp(msg)
        if (logError) {
            ToastUtils.showToast(ret.toString() + " " + rspMsg)
        }
        return MessageNano.toByteArray(msg)
    }

    /**
     * Returns true whenever the base response can be read, whether or not ret is zero. A nonzero
     * ret only shows a toast of the code followed directly by the message. A null msg, or any
     * exception from the lookup, gives false.
     */
    private fun reportBaseRsp(msg: MessageNano?,
                              cmd: Int): Boolean {
        return try {
            val wrapper = ProtoRegistry.getWrapper(cmd + 1)
            val baseRsp = wrapper.getBaseRsp(msg!!)
            if (baseRsp.ret != 0) {
                ToastUtils.showToast(baseRsp.ret.toString() + baseRsp.rspMsg)
            }
            true
        } catch (e: Exception) {
            SDLog.e(tag, e) // 直接打印报错内容

            false
        }
    }
}
