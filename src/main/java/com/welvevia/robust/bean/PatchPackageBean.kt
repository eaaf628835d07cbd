package com.welvevia.robust.bean

import java.io.Serializable

/**
 * The Robust package.json: every patch entry, for all app versions.
 */
class PatchPackageBean : Serializable {

    var patchInfoList: List<PatchJsonBean>? = ArrayList()
}
