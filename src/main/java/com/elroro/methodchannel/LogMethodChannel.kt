/*
 * Forwards Flutter "log" calls to SDLog, choosing the log method from an integer level.
 */
package com.elroro.methodchannel

import com.rennonix.happy.hclibrary.common.SDLog

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class LogMethodChannel : CallHandler {

    override fun handle(call: MethodCall, result: MethodChannel.Result) {

        when(call.method) {
            "log" -> {printLog(call.argument<String>("tag"),call.argument<String>("message"),call.argument<Int>("level"))}
        }
    }

    fun printLog(tag: String?, message: String?, level: Int?) {

       // Levels 0 to 4 map to SDLog.v, d, i, w and e in that order; a null level or any other
       // value, such as 5, logs nothing.
       when(level) {
           0 -> {SDLog.v(tag, message)}
           1 -> {SDLog.d(tag, message)}
           2 -> {SDLog.i(tag, message)}
           3 -> {SDLog.w(tag, message)}
           4 -> {SDLog.e(tag, message)}

       }

    }
}
