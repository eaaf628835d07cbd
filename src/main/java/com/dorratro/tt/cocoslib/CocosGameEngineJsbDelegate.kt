package com.dorratro.tt.cocoslib

import com.dorratro.tt.core.log.Log
import com.dorratro.tt.gamebaselib.GameJsbHelper
import com.dorratro.tt.gamebaselib.IGameEngineJsbDelegate
import com.dorratro.tt.gamebaselib.InvokeJsbFunctionResult
import org.cocos2dx.lib.Cocos2dxHelper
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.json.JSONObject

/**
 * The script side of the Cocos engine. Script functions are evaluated on the engine's GL thread;
 * the scripts' calls into the client come through the static functions below (called by the
 * engine's JS-to-Java bridge) and are answered on the main thread where the client needs it.
 */
class CocosGameEngineJsbDelegate(private val postToMainDelegate: IPostToMainDelegate) : IGameEngineJsbDelegate {

    init {
        postToMain = postToMainDelegate
    }

    /**
     * The settings are kept for Cocos2dxDelegate, which hands them to the engine when it starts.
     */
    override fun setEngineDebuggable(debuggable: Boolean) {
        engineDebuggable = debuggable
    }

    override fun setJsbBuiltinFilePath(path: String) {
        jsbBuiltinFilePath = path
    }

    override fun setTTJSFilePath(path: String) {
        ttJSFilePath = path
    }

    override fun setEngineApiLevel(majorLevel: Int, minorLevel: Int) {
        engineApiMajorLevel = majorLevel
        engineApiMinorLevel = minorLevel
    }

    /**
     * Calls tt[module][secondModule][function](param) in the game's scripts; an empty module name
     * calls the function on tt itself. The call is queued to the GL thread, so the result only says
     * it was sent.
     */
    override fun invokeJsbFunction(moduleName: String, secondModuleName: String, functionName: String, param: String): InvokeJsbFunctionResult {
        var target = "tt"
        if (moduleName.isNotEmpty()) target += "[${JSONObject.quote(moduleName)}]"
        if (secondModuleName.isNotEmpty()) target += "[${JSONObject.quote(secondModuleName)}]"
        val function = "$target[${JSONObject.quote(functionName)}]"
        val js = "if (typeof $function === 'function') { $function(${JSONObject.quote(param)}); }"
        evalOnGLThread(js)
        return InvokeJsbFunctionResult(true, "")
    }

    private fun evalOnGLThread(js: String) {
        if (logOutputEnable) Log.d(TAG, "eval $js")
        Cocos2dxHelper.runOnGLThread(Runnable { Cocos2dxJavascriptJavaBridge.evalString(js) })
    }

    companion object {
        private const val TAG = "CocosGameEngineJsb"

        private var logOutputEnable = false
        private var postToMain: IPostToMainDelegate? = null

        var engineDebuggable = false
            private set
        var jsbBuiltinFilePath = ""
            private set
        var ttJSFilePath = ""
            private set
        var engineApiMajorLevel = 0
            private set
        var engineApiMinorLevel = 0
            private set

        @JvmStatic
        fun setLogOutputEnable(enable: Boolean) {
            logOutputEnable = enable
        }

        /**
         * Called by the scripts through the bridge: a method of a JSB module. Answers the JSON of a
         * RunClientFunctionResult.
         */
        @JvmStatic
        fun runClientFunction(moduleName: String, secondModuleName: String, methodName: String, param: String, callbackId: Int): String {
            if (logOutputEnable) Log.d(TAG, "runClientFunction $moduleName.$secondModuleName.$methodName($param) #$callbackId")
            return GameJsbHelper.runClientFunction(moduleName, secondModuleName, methodName, param, callbackId)
        }

        /**
         * Called by the scripts through the bridge: one of the client's game functions. It runs on
         * the main thread; functions that give a value wait for it.
         */
        @JvmStatic
        fun callClientFunction(functionName: String, param: String): String {
            if (logOutputEnable) Log.d(TAG, "callClientFunction $functionName($param)")
            val post = postToMain ?: return GameJsbHelper.callClientFunction(functionName, param)
            val latch = java.util.concurrent.CountDownLatch(1)
            var result = ""
            post.postToMain(Runnable {
                result = GameJsbHelper.callClientFunction(functionName, param)
                latch.countDown()
            }, 0)
            latch.await()
            return result
        }
    }
}
