package com.welvevia.robust.bean

import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.PrefKeys
import java.io.Serializable

/**
 * One Robust patch entry of package.json: either a patch.jar (patchUrl) or a zip (patchZipUrl),
 * with the md5 it must match, the app version it is for, and who may load it.
 */
class PatchJsonBean : Serializable {

    var versionCode: Int = 0

    var patchVersion: String = ""

    var patchUrl: String = ""

    var patchZipUrl: String = ""

    var md5: String? = null

    /**
     * How long after app start the patch may be loaded, in milliseconds.
     */
    var delayLoadTime: Long = 0L

    var imidList: List<Int> = ArrayList()

    /**
     * When set, the patch is only for members of the guilds in guildIdList.
     */
    var isFilterGuild: Boolean = false

    var guildIdList: List<Int> = ArrayList()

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

    fun canLoadPatch(): Boolean {
        return isInImidList()
    }

    /**
     * For a guild-filtered patch the user's guild must be listed as well.
     */
    fun canLoadPatch(guild: UuCommon.UU_GuildInfo?): Boolean {
        if (!isFilterGuild) {
            return canLoadPatch()
        }
        return guild != null && guildIdList.contains(guild.guildId) && isInImidList()
    }
}
