/*
 * Contract for reporting a packet's timing against a default timeout.
 */
package com.rennonix.network

internal interface IReportTimeoutEngine {
    var defaultTime: Int

    fun reportTimeoutInterface(packetType: Long, time: Int, defaultTime: Int, isActualTimeout: Boolean)
}
