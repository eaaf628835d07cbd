package com.welvevia.upgrade.bean

import java.io.Serializable

/**
 * The upgrade package.json: every upgrade entry, for all app versions.
 */
class UpgradePackageBean : Serializable {

    var upgradeInfoList: List<UpgradeJsonBean>? = ArrayList()
}
