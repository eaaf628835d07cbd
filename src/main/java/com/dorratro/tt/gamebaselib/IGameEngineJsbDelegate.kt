package com.dorratro.tt.gamebaselib

/**
 * The script side of a game engine: what [GameJsbHelper] needs to set up the engine's scripts and to
 * call into them. The engine hands the calls coming from its scripts to [GameJsbHelper].
 */
interface IGameEngineJsbDelegate {

    fun setEngineDebuggable(debuggable: Boolean)

    fun setJsbBuiltinFilePath(path: String)

    fun setTTJSFilePath(path: String)

    fun setEngineApiLevel(majorLevel: Int, minorLevel: Int)

    /**
     * Calls the script function [functionName] of the given module with [param] (a JSON text).
     */
    fun invokeJsbFunction(moduleName: String, secondModuleName: String, functionName: String, param: String): InvokeJsbFunctionResult
}
