/*
 * Read-only record of msgId, receiveTime, isFromeGrpc, cmid and diffTime, with no behavior.
 */
package com.rennonix.network

class SubmitMessageBean(
    val msgId: Long,
    val receiveTime: Long,
    val isFromeGrpc: Boolean,
    val cmid: Int,
    val diffTime: Int
)
