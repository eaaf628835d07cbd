package com.welvevia.bean

import com.google.gson.Gson
import java.io.Serializable

/**
 * A push message as the push service hands it over (JSON): its task id and what to show and open.
 */
class PushData : Serializable {

    var push_task_id: String? = null
    var json_data: JsonDataBean? = null

    /** What the notification shows ([title], [content]) and opens ([action], with [paramlist]). */
    class JsonDataBean : Serializable {
        var title: String? = null
        var content: String? = null
        var action: String? = null
        var paramlist: List<String>? = null
        var seq: Int = 0
        var type: Int = 0
        var subtype: Int = 0

        override fun toString(): String {
            return "JsonDataBean(title=$title, content=$content, action=$action, paramlist=$paramlist, seq=$seq, type=$type, subtype=$subtype)"
        }
    }

    override fun toString(): String {
        return "PushData(push_task_id=$push_task_id, json_data=$json_data)"
    }

    companion object {
        fun fromJson(json: String): PushData {
            return Gson().fromJson(json, PushData::class.java)
        }
    }
}
