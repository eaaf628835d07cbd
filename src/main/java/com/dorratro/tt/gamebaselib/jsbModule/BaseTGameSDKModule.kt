/*
 * Base for the "sdk" module. Its one registered method, supportFunctions, lets JS ask which client
 * functions are available.
 */
package com.dorratro.tt.gamebaselib.jsbModule

import com.dorratro.tt.gamebaselib.BaseMethod
import com.dorratro.tt.gamebaselib.BaseTGameJsbModule
import com.dorratro.tt.gamebaselib.RunClientFunctionResult
import com.dorratro.tt.gamebaselib.RunClientFunctionSuccessResult

import org.json.JSONArray

abstract class BaseTGameSDKModule : BaseTGameJsbModule() {
    companion object {
        const val MODULE_NAME = "sdk"
        const val SECOND_MODULE_NAME = ""
        const val SUPPORT_FUNCTIONS = "supportFunctions"
        val supportFunctions: Array<String>
            get() = supportFunctionList
        /**
         * This companion array is empty; the JS-facing method reads TGameModuleDataHolder instead.
         */
        private val supportFunctionList = arrayOf<String>()
    }
    init {
        methodList[SUPPORT_FUNCTIONS] = object : BaseMethod {
            // Calls the open instance method, so a subclass override replaces the reply.
            override fun runClientFunction(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult = supportFunctions(param, callbackId, jsbDelegateParam)
        }
    }

    /**
     * JS获取当前SDK支持的函数列表
     */
    open fun supportFunctions(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult {
        // Serialised as a JSON array string, so two names become ["a","b"], then wrapped as the
        // result string of a success with code 0.
        return RunClientFunctionSuccessResult(JSONArray(TGameModuleDataHolder.supportFunctions).toString())
    }

    override fun getModuleName(): String {
        return MODULE_NAME
    }

    override fun getSecondModuleName(): String {
        return SECOND_MODULE_NAME
    }
}
