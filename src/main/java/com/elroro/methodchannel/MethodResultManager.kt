/*
 * Holds Flutter replies that wait on an activity result and completes them when the result
 * arrives. Callers store a MethodChannel.Result in results under a request code before launching
 * an activity. onActivityResult turns the returned intent's extras into a map, then answers and
 * removes the stored reply for that code.
 */
package com.elroro.methodchannel

import android.content.Intent
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.utils.successEx
import io.flutter.plugin.common.MethodChannel

class MethodResultManager {
    companion object {

        val TAG = "MethodResultManager"

        // Extra key under which a whole result map may be returned
        val RESULT_KEY = "_flutter_result_"
        /**
         * Keyed by request code with one entry per code, so storing again under the same code
         * replaces the earlier reply.
         */
        val results: MutableMap<Int, MethodChannel.Result> = mutableMapOf()

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            val flutterResult = hashMapOf<String, Any>()

            if (data != null) {
                try {
                    val resultMap = data.getSerializableExtra(RESULT_KEY)
                    // A Map under RESULT_KEY is passed through, keeping only String keys with
                    // non-null values; otherwise every non-null extra in the bundle is sent.
                    if (resultMap != null && resultMap is Map<*, *>) {

                        resultMap.forEach { (key, value) ->
                            SDLog.i(TAG, "key: $key value: $value")
                            if (key is String && value != null) {
                                flutterResult[key] = value
                            }
                        }
                    } else {

                        val bundle = data.extras
                        if (null != bundle) {
                            for (key in bundle.keySet()) {
                                SDLog.i(TAG, "key: $key value: ${bundle[key]}")
                                val value = bundle[key]
                                if (value != null) {
                                    flutterResult[key] = value
                                }
                            }
                        }
                    }

                } catch (e: Exception) {
                    // A failure while reading extras is only logged, and the reply still goes out
                    // with whatever was collected.
                    SDLog.e(TAG, e)
                }
            }

            val result = results[requestCode]
            if (null != result) {
                // The reply and its removal run together on the main thread; request codes with no
                // stored reply are ignored.
                onMainThread {
                    result.successEx(flutterResult)
                    results.remove(requestCode)
                }
            }

        }
    }
}
