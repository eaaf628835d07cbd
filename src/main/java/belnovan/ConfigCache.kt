package belnovan

import android.util.Base64
import com.google.protobuf.nano.MessageNano
import com.rennonix.happy.hclibrary.base.util.SpUtils

/**
 * Saved protocol configs, each under its key together with the time tag it was saved with. A
 * config is only given back for the same time tag, so a new tag (a new day) fetches again.
 */
object ConfigCache {

    private val sp: SpUtils
        get() = SpUtils.getInstance("ConfigCache")

    fun <T : MessageNano> getObject(key: String, time: String, clazz: Class<T>): T? {
        if (sp.getString("$key.time", "") != time) {
            return null
        }
        val data = sp.getString(key, "")
        if (data.isNullOrEmpty()) {
            return null
        }
        return try {
            MessageNano.mergeFrom(clazz.newInstance(), Base64.decode(data, Base64.NO_WRAP))
        } catch (e: Exception) {
            null
        }
    }

    fun saveObject(key: String, time: String, obj: MessageNano) {
        sp.putString3(key, Base64.encodeToString(MessageNano.toByteArray(obj), Base64.NO_WRAP))
        sp.putString3("$key.time", time)
    }
}
