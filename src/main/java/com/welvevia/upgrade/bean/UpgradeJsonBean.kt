package com.welvevia.upgrade.bean

import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.PrefKeys
import java.io.Serializable

/**
 * One upgrade entry of the upgrade package.json: the app version it is for and who may be
 * offered the upgrade check.
 */
class UpgradeJsonBean : Serializable {

    var versionCode: Int = 0

    /**
     * The check is made only once the user has logged in.
     */
    var afterLogin: Boolean = false

    /**
     * When set, the upgrade is only for members of the guilds in guildIdList.
     */
    var filterGuild: Boolean = false

    var guildIdList: List<Int> = ArrayList()

    var imidList: List<Int> = ArrayList()

    fun isAfterLogin(): Boolean = afterLogin

    fun isFilterGuild(): Boolean = filterGuild

    /**
     * An empty list means every user; otherwise the stored imid must be in it.
     */
    fun isInImidList(): Boolean {
        if (imidList.isNullOrEmpty()) {
            return true
        }
        val imid = SpUtils.getDefault().getInt(PrefKeys.userImId)
        return imidList.contains(imid)
    }

    fun canCheckUpgrade(): Boolean {
        return isInImidList()
    }

    /**
     * For a guild-filtered entry the user's guild must be listed as well.
     */
    fun canCheckUpgrade(guild: UuCommon.UU_GuildInfo?): Boolean {
        if (!filterGuild) {
            return canCheckUpgrade()
        }
        return guild != null && guildIdList.contains(guild.guildId) && isInImidList()
    }
}
