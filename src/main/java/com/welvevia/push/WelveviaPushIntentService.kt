/*
 * Handles callbacks from the GeTui push SDK (GTIntentService). Several callbacks only log, while
 * three act on what arrives. When a notification arrives, its task id is reported through
 * StatController: at once if the socket is logged in, or later through a callback queued on
 * SocketConnectionHandler that runs once login succeeds. A new client id is saved to preferences
 * before login and submitted as the push token after login. A pass-through message is acknowledged
 * to PushManager and its UTF-8 payload is parsed into PushData. If the payload carries an action,
 * it is shown as a local notification, but only when the app is in the background and the socket
 * is not open.
 */
package com.welvevia.push

import android.content.Context
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.BindAliasCmdMessage
import com.igexin.sdk.message.FeedbackCmdMessage
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.igexin.sdk.message.SetTagCmdMessage
import com.igexin.sdk.message.UnBindAliasCmdMessage
import com.welvevia.PrefKeys
import com.welvevia.bean.PushData
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.utils.NotificationUtils
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.network.SocketConnectionHandler
import org.json.JSONObject

/**
 * 接收透传消息的返回
 */
class WelveviaPushIntentService : GTIntentService() {

    /**
     * changeQuickRedirect is the Robust patch hook read by every PatchProxy.proxy guard in this
     * class; TAG labels all of its SDLog output.
     */
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

        private const val TAG = "WelveviaPushIntentService"
    }

    override fun onNotificationMessageArrived(context: Context?, message: GTNotificationMessage?) {
        // When a loaded Robust patch takes over this method, isSupported is true and the body
        // below is skipped; the same guard opens every method in this class.
        if (com.meituan.robust.PatchProxy.proxy(arrayOf(context, message),
                        this,
                        changeQuickRedirect,
                        false,
                        19440,
                        arrayOf(Context::class.java, GTNotificationMessage::class.java),
                        Void.TYPE).isSupported) {
            return
        }
        SDLog.i(TAG, "onNotificationMessageArrived " + message?.content);
        // The content is logged before this check, so a null message logs "null" and then returns.
        if (message == null) return
        val title = message.title
        val messageId = message.messageId
        val taskId = message.taskId
        // hasLogined decides whether the report goes out now or waits for login; taskId is
        // captured in the closure so the delayed report still names this message.
        if (SocketConnectionHandler.get().hasLogined) {
            StatController.getInstance().reportReceiveNotification(taskId)
        } else {
            SDLog.i(TAG,"onNotificationMessageArrived not has logined")
            // 未登录时等登录成功后再上报
            SocketConnectionHandler.get().loginedSuccessCallbacks.add {
                SDLog.i(TAG, "onNotificationMessageArrived callback");
                StatController.getInstance().reportReceiveNotification(taskId)
            }
        }
        SDLog.i(TAG, "onNotificationMessageArrived -> taskid = " + taskId +
                "\nmessageid = " + messageId + "\n title:" + title);
        // This runs on every non-null arrival, whether the report was sent or queued.
        NotificationUtils.cancelTrackedNotifications()
    }

    override fun onReceiveServicePid(context: Context?, pid: Int) {
        if (com.meituan.robust.PatchProxy.proxy(arrayOf(context, pid),
                        this,
                        changeQuickRedirect,
                        false,
                        19441,
                        arrayOf(Context::class.java, Int::class.java),
                        Void.TYPE).isSupported) {
            return
        }
        SDLog.i(TAG, "onReceiveServicePid: $pid")
    }

    override fun onNotificationMessageClicked(context: Context?, message: GTNotificationMessage?) {
        if (com.meituan.robust.PatchProxy.proxy(arrayOf(context, message),
                        this,
                        changeQuickRedirect,
                        false,
                        19442,
                        arrayOf(Context::class.java, GTNotificationMessage::class.java),
                        Void.TYPE).isSupported) {
            return
        }
        if (message == null) return
        val messageId = message.messageId
        val taskId = message.taskId
        SDLog.i(TAG, "onNotificationMessageClicked -> taskid = " + taskId +
                "\nmessageid = " + messageId)
    }

    /**
     * 各种事件处理回执
     */
    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {
        if (com.meituan.robust.PatchProxy.proxy(arrayOf(context, cmdMessage),
                        this,
                        changeQuickRedirect,
                        false,
                        19443,
                        arrayOf(Context::class.java, GTCmdMessage::class.java),
                        Void.TYPE).isSupported) {
            return
        }
        if(context == null || cmdMessage == null){
            return
        }

        // Each recognised action code is read as the command message type it is cast to; any other
        // action matches no branch and logs empty sn and code.
        val action = cmdMessage.action;
        var sn = ""
        var code = ""

        when(action){
            10006 ->{
                (cmdMessage as FeedbackCmdMessage).run {
                    // FeedbackCmdMessage has actionId and result instead of sn and code, so those
                    // two fill the shared slots for the log.
                    sn = actionId
                    code = result
                }
            }

            10009 ->{
                (cmdMessage as SetTagCmdMessage).run {
                    sn = this.sn
                    code = this.code
                }
                // Only the tag result gets its own log line; every case, including unmatched
                // actions, also reaches the shared log below.
                SDLog.i(TAG, "settag result sn = " + sn + ", code = " + code);
            }
            10010 ->{
                (cmdMessage as BindAliasCmdMessage).run {
                    sn = this.sn
                    code = this.code
                }
            }
            10011 ->{
                (cmdMessage as UnBindAliasCmdMessage).run {
                    sn = this.sn
                    code = this.code
                }
            }

        }

        SDLog.i(TAG, "onReceiveCommandResult -> action:" + action +
                ", sn:" + sn +", code:" + code);
    }

    /**
     * 收到 clientId，已登录时提交为推送 token
     */
    override fun onReceiveClientId(context: Context?, clientId: String?) {
        if (com.meituan.robust.PatchProxy.proxy(arrayOf(context, clientId),
                        this,
                        changeQuickRedirect,
                        false,
                        19444,
                        arrayOf(Context::class.java, String::class.java),
                        Void.TYPE).isSupported) {
            return
        }
        // A missing context or id ends the call with nothing stored or submitted.
        if (context == null || clientId == null) {
            return
        }
        SDLog.i(TAG, "onReceiveClientId: $clientId")
        // before login the clientId is kept; the login hands it on (MainApplication.onLogined)
        if (!SocketConnectionHandler.get().hasLogined) {
            // Before login the id is saved under PrefKeys.pushClientId instead of being submitted,
            // and the method returns.
            SpUtils.getDefault().putString3(PrefKeys.pushClientId, clientId)
            return
        }
        // Once logged in, the id goes straight to UserController and is not written to
        // preferences.
        UserController.getInstance().submitPushToken(clientId)

    }

    /**
     * 当SDK跟GS的连接状态发生变化的时候会通知
     *
     * @param online  true：连接上  false：断开连接
     */
    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        // The Boolean is handed to the patch proxy as a byte: 1 for true, 0 for false.
        if (com.meituan.robust.PatchProxy.proxy(arrayOf(context, if (online) 1.toByte() else 0.toByte()),
                        this,
                        changeQuickRedirect,
                        false,
                        19445,
                        arrayOf(Context::class.java, Boolean::class.java),
                        Void.TYPE).isSupported) {
            return
        }
        SDLog.i(TAG, "onReceiveOnlineState: $online")
    }

    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        if (com.meituan.robust.PatchProxy.proxy(arrayOf(context, msg),
                        this,
                        changeQuickRedirect,
                        false,
                        19446,
                        arrayOf(Context::class.java, GTTransmitMessage::class.java),
                        Void.TYPE).isSupported) {
            return
        }
        // This is logged before the null check, so it appears even for calls that return at once.
        SDLog.i(TAG, "onReceiveMessageData invoke");
        if(context == null || msg== null){
            return
        }
        val taskId = msg!!.taskId
        val messageId = msg.messageId
        // The acknowledgement is sent before the payload is checked, so a message with a null
        // payload is still acknowledged.
        PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
        val jsob = JSONObject()
        try {
            jsob.put("msg_id", messageId)
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }
        if (msg.payload == null) {
            SDLog.e(TAG, "onReceiveMessageData -> " + "receiver payload = null" + " taskid = " + taskId +
                    " \nmessageid = " + messageId)
            return
        }
        try {
            // The payload bytes are decoded as UTF-8 and parsed; malformed JSON, or a missing
            // json_data hitting the !! below, throws into the catch, which logs and drops the
            // message.
            val payloadUtf8 = String(msg.payload, charset("UTF-8"));
            SDLog.d(TAG, "payloadUtf8:" + payloadUtf8);
            val data = PushData.fromJson(payloadUtf8)
            SDLog.i(TAG, "onReceiveMessageData -> taskid = " + taskId + " \nmessageid = " +
                    messageId + "\npushdata = " + data)
            val jsonData = data.json_data!!

            val action = jsonData.action
            // A null or empty action ends handling here, so no notification is shown.
            if (action == null || action.isEmpty()){
                return
            }

            // Only push_task_id and json_data are copied into a fresh PushData; any other field
            // parsed from the payload does not reach the notification.
            val newData = PushData()
            newData.push_task_id = data.push_task_id
            newData.json_data = data.json_data
            notifyIfOffline(newData)
        } catch (e: Exception) {
            e.printStackTrace()
            SDLog.e(TAG, "parse json error")
        }

    }

    private fun notifyIfOffline(data: PushData) {
        if (com.meituan.robust.PatchProxy.proxy(arrayOf(data),
                        this,
                        changeQuickRedirect,
                        false,
                        19447,
                        arrayOf(PushData::class.java),
                        Void.TYPE).isSupported) {
            return
        }
        // Both conditions must hold: the app is not in the foreground and isOpen(false) reports
        // the socket closed. For example, in the background with the socket still open, nothing is
        // shown.
        if (!ActivityLifecycleUtils.instance.isForeground
                && !SocketConnectionHandler.get().isOpen(false)) {
            SDLog.i(TAG, "payloadonline " + data);
            NotificationUtils.showNotification(data)
        }
    }
}
