/*
 * Describes a room mini-game template resource and carries it through an Android Parcel. The
 * Parcel constructor reads one long and six strings in exactly the order writeToParcel writes
 * them; changing one side alone would shift values into the wrong fields. CREATOR rebuilds
 * instances from a Parcel, and equals and hashCode both cover all seven fields.
 */
package com.welvevia.dao.data

import android.os.Parcel
import android.os.Parcelable

//房间小游戏资源信息
data class MiniGameInfo(
        var gameTemplateId: Long, //游戏模板id
        var gameVersion: String, //游戏模板版本
        var gameMd5: String, //游戏模板MD5
        var packagePath: String, //游戏模板磁盘位置
        var miniAppVersion: String, //小程序版本
        var miniEngineVersion: String, //小程序引擎版本
        var gameUrl: String //下载路径
) : Parcelable {
    /**
     * Any string read back as null becomes an empty string, so a rebuilt instance never holds null
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(gameTemplateId)
        parcel.writeString(gameVersion)
        parcel.writeString(gameMd5)
        parcel.writeString(packagePath)
        parcel.writeString(miniAppVersion)
        parcel.writeString(miniEngineVersion)
        parcel.writeString(gameUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances match only if every field is equal, with strings compared by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MiniGameInfo) return false

        if (gameTemplateId != other.gameTemplateId) return false
        if (gameVersion != other.gameVersion) return false
        if (gameMd5 != other.gameMd5) return false
        if (packagePath != other.packagePath) return false
        if (miniAppVersion != other.miniAppVersion) return false
        if (miniEngineVersion != other.miniEngineVersion) return false
        if (gameUrl != other.gameUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the template id's Long hash and folds in each string with a multiplier of 31
        // in declaration order, so instances that equals treats as equal always get the same hash.
        var result = gameTemplateId.hashCode()
        result = 31 * result + gameVersion.hashCode()
        result = 31 * result + gameMd5.hashCode()
        result = 31 * result + packagePath.hashCode()
        result = 31 * result + miniAppVersion.hashCode()
        result = 31 * result + miniEngineVersion.hashCode()
        result = 31 * result + gameUrl.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<MiniGameInfo> {
        override fun createFromParcel(parcel: Parcel): MiniGameInfo {
            return MiniGameInfo(parcel)
        }

        override fun newArray(size: Int): Array<MiniGameInfo?> {
            return arrayOfNulls(size)
        }
    }
}
