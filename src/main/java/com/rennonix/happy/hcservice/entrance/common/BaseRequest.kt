/*
 * Base class for request objects. It fills a common header into outgoing protobuf messages,
 * registers each instance on an event bus, and logs requests and responses as JSON. Every instance
 * shares one mutable companion baseReq, so wrapBaseReq and getProtoReq overwrite its channel,
 * platform and event source just before handing it to a wrapper's setBaseReq. A constructor
 * registers the instance on the bus when that is enabled, and release unregisters it. The
 * companion also checks once whether the device is rooted and caches the answer.
 */
package com.rennonix.happy.hcservice.entrance.common

import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.common.AppConstants
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.event.EventBusHolder
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.request.CmdWrapper
import com.rennonix.happy.hcservice.request.ProtoRegistry
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.network.IDataParseHandler
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.io.File
import kotlin.reflect.KClass

open class BaseRequest : ResponseCallbacks {

    companion object {
        /**
         * 请求版本号
         */
        const val API_VERSION = 30

        const val BASE_VERSION = "2.37.0"

        /**
         * A single header object shared by all requests; each setBaseReq call receives this same
         * instance.
         */
        @JvmField
        var baseReq = UuCommon.UU_BaseReq()

        @JvmStatic
        fun getBaseReqByteArray() :ByteArray{
            // Serializes the shared header as it stands at the moment of the call.
            return MessageNano.toByteArray(baseReq)
        }

        private const val kSystemRootStateUnknow = -1
        private const val kSystemRootStateDisable = 0
        private const val kSystemRootStateEnable = 1
        /**
         * -1 means not checked yet. After the first isRootSystem call it holds 0 or 1, and later
         * calls return without touching the file system.
         */
        private var systemRootState = -1

        init {
            baseReq.apiVer = API_VERSION
        }

        @JvmStatic
        fun isRootSystem():Boolean{
            if(systemRootState==kSystemRootStateEnable)return true
            if(systemRootState==kSystemRootStateDisable)return false
            // Looks for an su binary in each directory in turn. For example, if /system/xbin/su
            // exists, the loop stops at the second path, stores 1 and returns true. No match, or
            // any exception, stores 0.
            val binPaths = arrayOf("/system/bin/" ,"/system/xbin/" ,"/system/sbin/",
                    "/sbin/", "/vendor/bin/")
            try {
                for (path in binPaths){
                    val file = File(path +"su")
                    if(file.exists()) {
                        systemRootState = kSystemRootStateEnable
                        return true
                    }
                }
            }catch (e:Exception){}
            systemRootState = kSystemRootStateDisable
            return false
        }
    }

    @JvmField
    var TAG = this::class.java.simpleName
    @JvmField
    var userEventbus = false

    /**
     * The no-argument constructor always enables and registers on the bus; pass false to the other
     * constructor to skip registration.
     */
    constructor() : super() {
        userEventbus = true
        registerEventbus()
    }

    constructor(useEventbus:Boolean) : super() {
        userEventbus = useEventbus
        registerEventbus()
    }

    open fun registerEventbus(){
        if(userEventbus){
            // If Box has no EventBusHolder, nothing is registered. The isRegistered check keeps
            // the instance from being registered twice.
            val holder = Box.get3(EventBusHolder::class.java)
            if(holder!=null&&!holder.bus.isRegistered(this)){
                holder.bus.register(this)
            }
        }
    }

    open fun unregisterEventbus(){
        if(userEventbus){
            val holder = Box.get3(EventBusHolder::class.java)
            if(holder!=null&&holder.bus.isRegistered(this)){
                holder.bus.unregister(this)
            }
        }
    }

    /**
     * 给请求填充公共的baseReq
     */
    open fun wrapBaseReq(reqMessage: MessageNano, cmd:CmdWrapper){
        val dataHandle = Box.get3(IDataParseHandler::class.java)
        if(dataHandle!=null){
            val channelId = dataHandle.channelId
            baseReq.channelId = channelId
        }
        baseReq.apiVer = API_VERSION
        // The platform is always set to 3.
        baseReq.platform = 3
        // 通过反射取请求自带baseReq的事件来源
        baseReq.eventSource = UuCommon.UU_BaseReq().eventSource
        try {
            // Throws for requests without getBaseReq or with a null baseReq. The error is logged,
            // and eventSource stays at its default value.
            val reqMethod = reqMessage::class.java.getMethod("getBaseReq")
            val baseReq0 = reqMethod.invoke(reqMessage) as UuCommon.UU_BaseReq
            val eventSource = baseReq0.eventSource
            baseReq.eventSource = eventSource
        }catch (exception:Exception){
            SDLog.e(("$TAG"), exception.message)
        }
        // Passes both the request and the shared header to the command wrapper, which attaches the
        // header to the request.
        cmd.setBaseReq(reqMessage,baseReq)
    }

    open fun release() {
        // Call this once the request is finished, so the bus no longer holds a reference to this
        // instance.
        unregisterEventbus()
    }

    open fun <M:Any>getProto(kClass: KClass<M>):M{
        return getProtoReq(kClass.java)
    }

    open fun <M :Any> getProtoReq( c:Class<M>):M{
        var t:M? = null
        try{
            // newInstance needs an accessible no-argument constructor; any failure here or below
            // is only logged.
            t = c.newInstance()
            val dataHandle = Box.get3(IDataParseHandler::class.java)
            if(dataHandle!=null){
                val channelId = dataHandle.channelId
                baseReq.channelId = channelId
            }
            baseReq.platform = 3
            // The wrapper that attaches the header is looked up by the message class.
            val registry = ProtoRegistry.getWrapper(c)
            registry.setBaseReq(t!!,baseReq)
        } catch (exception:Exception){
            LogUtil2.logException(exception)
        }
        // 创建失败时返回null
        @Suppress("UNCHECKED_CAST")
        return t as M
    }

    /**
     * 回调主线程
     */
    protected open fun postUI(event: Any?) {
        UIBus.post(event)
    }


    open fun logjsonstring(msg: Any?): String{
        return StringUtils.toJson2(msg)
    }

    open fun logjson(msg: Any?): String?{
        return StringUtils.formatJson(msg)
    }

    /**
     * 打印日志 (Log.i-全部)
     *
     * @param eventName
     * @param msg
     */
    protected open fun logSuccessRsp(eventName: String, msg: Any) {
        logRsp(eventName,true,msg)
    }

    /**
     * 打印日志 (Log.i-全部)
     *
     * @param msg
     */
    open fun logSuccessRsp(msg: Any?) {
        if(msg ==null){
            LogUtil2.logInfo("logSuccessRsp obj == null")
        } else{
            logSuccessRsp(msg::class.java.simpleName,msg)
        }
    }

    /**
     * 打印错误信息(Log.e)
     *
     * @param errorCode
     * @param msg
     */
    protected open fun logFailRsp(eventName: String, msg: String, errorCode: Int, errorMsg: String) {
        // Appends a second line built from the code and text; for example, errorCode 5 and
        // errorMsg "busy" give "error:5,msg:busy".
        logRsp(eventName, false, "$msg\n${String.format("error:%d,msg:%s", errorCode, errorMsg)}")
    }

    open fun logFailRsp(msg: Any?) {
        if(msg ==null){
            LogUtil2.logInfo("logFailRsp obj == null")
        } else{
            // Uses the message's class simple name as the event name for the protected overload.
            logFailRsp(msg::class.java.simpleName, msg)
        }
    }

    /**
     * 打印错误信息(Log.e-全)
     *
     * @param eventName
     * @param msg
     */
    protected open fun logFailRsp(eventName: String, msg: Any?) {
        if(msg!=null){
            logRsp(eventName, false, msg)
        } else{
            LogUtil2.logInfo("logFailRsp obj == null op")
        }
    }

    /**
     * 打印返回信息
     *
     * @param eventName
     * @param success
     * @param msg
     */
    protected open fun logRsp(eventName: String, success:Boolean, msg: Any) {
        // Nothing is logged when logging is disabled or formatJson returns null. Success responses
        // go to SDLog.i with formatJson only for the mini-game template meta response; every other
        // success goes to SDLog.ix with toJson2, and failures go to SDLog.e.
        if (AppConstants.logEnabled&& StringUtils.formatJson(msg) != null) {
            if (success) {
                if (msg::class.java  == UuGame.UU_GetMiniGameTemplateMetaRsp::class.java) {
                    SDLog.i(TAG + "_" + "rsplog", "on " + eventName + ": " + success + "\n" + StringUtils.formatJson(msg))
                } else {
                    SDLog.ix(TAG + "_" + "rsplog", "on " + eventName + ": " + success+ "\n" + StringUtils.toJson2(msg))
                }
            } else{
                SDLog.e(TAG + "_" + "rsplog", "on " + eventName + ": " + success+ "\n" + StringUtils.toJson2(msg))
            }
        }
    }

    /**
     * 打印请求参数（Log.i）
     *
     * @param msg
     */
    open fun logReqParams(msg: Any) {
        try {
            // Any exception thrown while logging is caught, so logging cannot break the caller.
            logReqParams(msg::class.java.simpleName,msg)
        } catch (e:Exception) {
            SDLog.e("logReqParams",e.toString())
        }
    }

    protected open fun logCacheRspParams(eventName:String, msg:Any) {
        if (StringUtils.formatJson(msg) != null) {
            if(filterLog(msg)){
                SDLog.i(TAG + "_" + "rsplog", "on " + eventName + ": \n" + StringUtils.toJson2(msg))
            }else{
                SDLog.i(TAG + "_" + "rsplog", "on " + eventName + ": \n" + StringUtils.toJson2(msg))
            }
        }
    }

    /**
     * 打印请求参数（Log.i）
     *
     * @param eventName
     * @param msg
     */
    protected open fun logReqParams(eventName:String, msg:Any) {
        if (StringUtils.formatJson(msg) != null) {
            if(filterLog(msg)){
                SDLog.i(TAG + "_" + "reqlog", "on " + eventName + ": \n" + StringUtils.toJson2(msg))
            }else{
                SDLog.i(TAG + "_" + "reqlog", "on " + eventName + ": \n" + StringUtils.toJson2(msg))
            }
        }
    }

    /**
     * Returns true only for the six heartbeat request and response classes, compared by exact
     * class.
     */
    private fun filterLog(msg:Any):Boolean{
        val c: Class<*> = msg::class.java
        return c==UuMic.UU_MicSeatHeartbeatRsp::class.java ||
                c==UuChannel.UU_ChannelUserHeartRsp::class.java ||
                c==UuMic.UU_MicSeatHeartbeatReq::class.java ||
                c==UuChannel.UU_ChannelUserHeartReq::class.java ||
                c==UuAccount.UU_UserHeartbeatReq::class.java ||
                c==UuAccount.UU_UserHeartbeatRsp::class.java

    }
}
