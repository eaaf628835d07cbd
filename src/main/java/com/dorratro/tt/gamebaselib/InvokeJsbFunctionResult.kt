/*
 * Outcome of a client-to-JS call: a success flag plus a result string.
 */
package com.dorratro.tt.gamebaselib

data class InvokeJsbFunctionResult(val isSuccess: Boolean, val result: String)
