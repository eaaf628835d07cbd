/*
 * Success result: code 0, empty errMsg, and a result that defaults to an empty string.
 */
package com.dorratro.tt.gamebaselib

class RunClientFunctionSuccessResult(result: String = ""): RunClientFunctionResult(0, "", result)
