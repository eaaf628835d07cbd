/*
 * Base for the "User" module: init maps toUserDetail to a wrapper that calls the abstract method a
 * subclass implements.
 */
package com.dorratro.tt.gamebaselib.jsbModule

import com.dorratro.tt.gamebaselib.BaseMethod
import com.dorratro.tt.gamebaselib.BaseTGameJsbModule
import com.dorratro.tt.gamebaselib.RunClientFunctionResult

abstract class BaseTGameUserModule : BaseTGameJsbModule() {
    companion object {
        const val MODULE_NAME = "User"
        const val SECOND_MODULE_NAME = ""

        const val TO_USER_DETAIL = "toUserDetail"

        /**
         * Returns the private empty array, even though toUserDetail is registered and can be
         * dispatched.
         */
        val supportFunctions: Array<String>
            get() = supportFunctionList

        private val supportFunctionList = arrayOf<String>()
    }

    init {
        // The wrapper passes all three arguments straight through and returns the subclass's
        // result unchanged.
        methodList[TO_USER_DETAIL] = object : BaseMethod {
            override fun runClientFunction(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult = toUserDetail(param, callbackId, jsbDelegateParam)
        }
    }

    override fun getModuleName(): String {
        return MODULE_NAME
    }

    override fun getSecondModuleName(): String {
        return SECOND_MODULE_NAME
    }

    /**
     * 跳转到用户资料
     */
    abstract fun toUserDetail(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult
}
