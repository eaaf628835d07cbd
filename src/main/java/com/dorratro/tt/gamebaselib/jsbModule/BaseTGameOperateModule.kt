/*
 * Base for the "Operate" module that JS calls for sharing and URL jumps. Its init block maps each
 * of the three method-name constants to a wrapper that calls the matching abstract method, so a
 * subclass only implements those three. Dispatch arrives through
 * BaseTGameJsbModule.runClientFunction, which picks the wrapper by name.
 */
package com.dorratro.tt.gamebaselib.jsbModule

import com.dorratro.tt.gamebaselib.BaseMethod
import com.dorratro.tt.gamebaselib.BaseTGameJsbModule
import com.dorratro.tt.gamebaselib.RunClientFunctionResult

abstract class BaseTGameOperateModule : BaseTGameJsbModule() {
    companion object {
        const val MODULE_NAME = "Operate"
        const val SECOND_MODULE_NAME = ""

        const val JUMP_TO_URL = "jumpToUrl"
        const val TO_SHARE_DIALOG = "toShareDialog"
        const val TO_SHARE_DIRECT = "toShareDirect"
        /**
         * Returns the private array itself, not a copy. It names the same three methods that init
         * registers.
         */
        val supportFunctions: Array<String>
        get() = supportFunctionList

        private val supportFunctionList = arrayOf(TO_SHARE_DIALOG, TO_SHARE_DIRECT, JUMP_TO_URL)
    }

    override fun getModuleName(): String {
        return MODULE_NAME
    }

    override fun getSecondModuleName(): String {
        return SECOND_MODULE_NAME
    }

    /**
     * Runs after the base constructor has created methodList. The wrappers call the abstract
     * methods only when dispatched, so subclass fields are initialised by then.
     */
    init {
         methodList[TO_SHARE_DIALOG] = object : BaseMethod {
             override fun runClientFunction(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult = toShareDialog(param, callbackId, jsbDelegateParam)
         }
        methodList[TO_SHARE_DIRECT] = object : BaseMethod {
            override fun runClientFunction(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult = toShareDirect(param, callbackId, jsbDelegateParam)
        }
        methodList[JUMP_TO_URL] = object : BaseMethod {
            override fun runClientFunction(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult = jumpToUrl(param, callbackId, jsbDelegateParam)
        }
    }

    /**
     * 分享 显示分享窗口
     */
    abstract fun toShareDialog(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult

    /**
     * 分享 直接分享
     */
    abstract fun toShareDirect(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult

    /**
     * 跳转
     */
    abstract fun jumpToUrl(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult

}
