package com.dorratro.tt.gamebaselib.jsbModule

/**
 * What the JSB modules offer together.
 */
object TGameModuleDataHolder {

    /**
     * Every function name the modules register for the scripts, module by module.
     */
    val supportFunctions: Array<String>
        get() = arrayOf(
            *BaseTGameSDKModule.supportFunctions,
            *BaseTGameOperateModule.supportFunctions,
            *BaseTGameUIModule.supportFunctions,
            *BaseTGameUserModule.supportFunctions
        )
}
