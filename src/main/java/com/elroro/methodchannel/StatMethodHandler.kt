/*
 * Forwards analytics events from Flutter to StatController and AnalyticsReporter. handle picks a
 * helper by method name. Each tracking helper checks its required string arguments: when any is
 * missing it answers false without reporting, and otherwise it reports and answers true.
 * addStatAction works differently: it reports through StatController only for a positive
 * actionType and sends no reply. Some branches reply through result.success and others through
 * successEx.
 */
package com.elroro.methodchannel

import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.StatController
import com.welvevia.utils.successEx
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result

class StatMethodHandler : CallHandler {
    private val tag = this.javaClass.simpleName
    override fun handle(call: MethodCall, result: Result) {
        when (call.method) {
            "addStatAction" -> {
                val actionType = call.argument<Int>("actionType")
                // targetId defaults to 0 when absent, while the param values pass through as null.
                val targetId = call.argument<Int>("targetId") ?: 0
                reportCustomStat(
                    actionType,
                    targetId,
                    call.argument("param1"),
                    call.argument("param2"),
                    call.argument("param3"),
                    call.argument("paramMsg")
                )
            }
            "trackTimerStart" -> {
                trackTimerStart(call.argument("pageName"), result)
            }
            "trackPageClick" -> {
                trackPageClick(
                        call.argument("viewId"),
                        call.argument("pageName"),
                        call.argument("properties"),
                        result
                )
            }
            "trackPageStart" -> {
                trackPageStart(
                    call.argument("pageName"),
                    call.argument("properties"),
                    result
                )
            }
            "trackTimerEnd" -> {
                trackTimerEnd(
                    call.argument("pageName"),
                    call.argument("properties"),
                    result
                )
            }
            "trackCustom" -> {
                trackCustom(call.argument("eventName"), call.argument("elementId"), call.argument("properties"), result)
            }
        }
    }

    private fun reportCustomStat(actionType: Int?, targetId: Int, param1: Int?, param2: Int?, param3: Int?, paramMsg: String?) {
        // A null, zero or negative actionType is dropped; for example, -1 reports nothing.
        if (actionType != null && actionType > 0) {
            StatController.getInstance().customStat(actionType, targetId, param1, param2, param3, paramMsg)
        }
    }

    /**
     * Both eventName and elementId must be non-empty, and after this check Kotlin smart-casts them
     * to non-null. Missing properties become an empty map.
     */
    private fun trackCustom(eventName: String?, elementId: String?, properties: Map<String, Any>?, result: Result) {
        if (eventName.isNullOrEmpty() || elementId.isNullOrEmpty()) {
            result.successEx(false)
            return
        }
        AnalyticsReporter.trackCustomEvent(eventName, elementId, properties ?: mutableMapOf())
        result.successEx(true)
    }

    private fun trackTimerStart(pageName: String?, result: Result) {
        // Only null is rejected here, so an empty pageName is still reported, unlike in
        // trackCustom and trackPageClick.
        if (pageName == null) {
            result.success(false)
            return
        }
        AnalyticsReporter.startTimer(pageName)
        result.successEx(true)
    }

    private fun trackPageStart(pageName: String?, properties: Map<String, Any>?, result: Result) {
        if (pageName == null) {
            result.success(false)
            return
        }
        AnalyticsReporter.trackPageView(pageName, properties ?: mapOf())
        result.successEx(true)
    }

    private fun trackTimerEnd(pageName: String?, properties: Map<String, Any>?, result: Result) {
        if (pageName == null) {
            result.success(false)
            return
        }
        // Missing properties become an empty map before reporting.
        AnalyticsReporter.trackTimerEndWithProperties(pageName, properties ?: mapOf(), false)
        result.successEx(true)
    }

    private fun trackPageClick(viewId: String?, pageName: String?, properties: Map<String, Any>?, result: Result) {
        // Both viewId and pageName must be non-empty.
        if (viewId.isNullOrEmpty() || pageName.isNullOrEmpty()) {
            result.success(false)
            return
        }
        // properties is passed by name as extendData, as given, and may be null.
        AnalyticsReporter.trackPageClick(viewId, pageName, extendData = properties)
        result.success(true)
    }
}
