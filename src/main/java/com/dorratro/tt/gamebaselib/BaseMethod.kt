/*
 * Single-method callback that a module's method table invokes to run one function requested by JS.
 */
package com.dorratro.tt.gamebaselib

interface BaseMethod {
    /**
     * Js调用客户端函数
     * @param jsbDelegateParam JsbDelegate提供给module的参数
     */
    fun runClientFunction(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult
}
