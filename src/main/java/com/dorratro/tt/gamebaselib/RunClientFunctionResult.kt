/*
 * Reply handed back to JS for a client function call; the subclasses use code 0 for success and
 * negative codes for failure.
 */
package com.dorratro.tt.gamebaselib

import org.json.JSONObject

open class RunClientFunctionResult(val code: Int, val errMsg: String, val result: String) {
    /**
     * result is put as a plain string, so JSON payloads arrive quoted: a success with "[]" gives
     * {"code":0,"errMsg":"","result":"[]"}.
     */
    fun toJSONString(): String {
        val jsonObject = JSONObject().apply {
            put("code", code)
            put("errMsg", errMsg)
            put("result", result)
        }
        return jsonObject.toString()
    }

    override fun toString(): String {
        return "RunClientFunctionResult(code=$code, errMsg='$errMsg', result='$result')"
    }
}
