/*
 * Bridge module named "sdk" whose supportFunctions call reports which client methods are
 * available, returning a JSON array string as the result's third value.
 */
package com.welvevia.game

import com.dorratro.tt.gamebaselib.BaseMethod
import com.dorratro.tt.gamebaselib.BaseTGameJsbModule
import com.dorratro.tt.gamebaselib.RunClientFunctionResult
import com.rennonix.happy.hclibrary.common.SDLog
import org.json.JSONArray

class SdkModule : BaseTGameJsbModule() {

    override fun getModuleName(): String {
        return "sdk"
    }

    override fun log(content: String) {
        SDLog.i("SdkModule", "content $content")
    }

    override fun getSecondModuleName(): String {
        return ""
    }

    init {
        methodList["supportFunctions"] = object : BaseMethod {
            override fun runClientFunction(param: String, callbackId: Int, jsbDelegateParam: String): RunClientFunctionResult {
                val funs = JSONArray()

                // These names match the keys OperateModule registers, so a method added there
                // needs its name added here to be advertised.
                funs.put("toUserListPage");
                funs.put("jumpToUrl");
                var str = funs.toString()
                return RunClientFunctionResult(0, "", str)
            }
        }
    }
}
