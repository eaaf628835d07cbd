/*
 * Bridge module named "Operate" that registers two script-callable methods in methodList when it
 * is constructed and forwards them to abstract hooks that a subclass supplies. The hooks run only
 * when a method is invoked, not while the module is being built.
 */
package com.welvevia.game

import com.dorratro.tt.gamebaselib.BaseMethod
import com.dorratro.tt.gamebaselib.BaseTGameJsbModule
import com.dorratro.tt.gamebaselib.RunClientFunctionResult
import com.rennonix.happy.hclibrary.common.SDLog
import org.json.JSONObject

abstract class OperateModule : BaseTGameJsbModule() {
    override fun getModuleName(): String {
        return "Operate"
    }

    override fun log(content: String) {
        SDLog.i("OperateModule", "content $content")
    }

    override fun getSecondModuleName(): String {
        return ""
    }

    abstract fun openUserListPage()
    abstract fun openUrl(url: String)

    init {
        methodList["toUserListPage"] = object : BaseMethod {
            override fun runClientFunction(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult {
                val jsonObject = JSONObject()

                openUserListPage()

                return RunClientFunctionResult(0, "", "")
            }
        }
        methodList["jumpToUrl"] = object : BaseMethod {
            override fun runClientFunction(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult {
                // param must be a JSON object with a string "url" field; org.json throws
                // JSONException if the text is malformed or the key is absent.
                val tabPageObj = JSONObject(param)
                val url = tabPageObj.getString("url")
                openUrl(url)
                return RunClientFunctionResult(0, "", "")
            }
        }
    }
}
