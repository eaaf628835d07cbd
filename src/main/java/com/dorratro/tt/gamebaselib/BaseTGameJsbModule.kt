/*
 * Base for a client module that JS reaches by name. Subclasses fill methodList in init blocks.
 * runClientFunction looks up the method name there and forwards the call, or logs and returns code
 * -5 when the name is absent.
 */
package com.dorratro.tt.gamebaselib

/**
 * 给H5提供调用客户端某个模块的某个函数的基类
 */
abstract class BaseTGameJsbModule {
    abstract fun log(content: String)

    abstract fun getModuleName(): String

    abstract fun getSecondModuleName(): String

    /**
     * Keyed by method name; a second put with the same key replaces the earlier entry.
     */
    protected val methodList = mutableMapOf<String, BaseMethod>()

    /**
     * Js调用客户端函数
     * @param jsbDelegateParam JsbDelegate提供给module的参数
     */
    fun runClientFunction(methodName: String, param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult {
        val method = methodList[methodName]
        return if (method == null) {
            val errorMessage = "can not find this method. methodName:${methodName}"
            log(errorMessage)
            RunClientFunctionFailResult(-5, errorMessage)
        } else {
            log("runClientFunction methodName:${methodName} param:${param}, callbackId: ${callbackId}, jsbDelegateParam:${jsbDelegateParam}")
            method.runClientFunction(param, callbackId, jsbDelegateParam)
        }
    }
}
