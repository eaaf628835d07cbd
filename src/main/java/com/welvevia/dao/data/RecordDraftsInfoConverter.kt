package com.welvevia.dao.data

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.welvevia.bean.ComposeSlogInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.RecordStatus
import com.welvevia.utils.GsonUtil

/**
 * Column converters of the drafts and game tables: drafts as JSON, statuses as ordinals, lists
 * of times as JSON arrays.
 */
object RecordDraftsInfoConverter {

    @TypeConverter
    @JvmStatic
    fun fromRecordDraftsInfo(info: RecordDraftsInfo): String? = GsonUtil.gson.toJson(info)

    /**
     * An empty or missing column gives a fresh draft.
     */
    @TypeConverter
    @JvmStatic
    fun toRecordDraftsInfo(json: String?): RecordDraftsInfo =
            if (json.isNullOrEmpty()) RecordDraftsInfo() else GsonUtil.gson.fromJson(json, RecordDraftsInfo::class.java)

    @TypeConverter
    @JvmStatic
    fun fromVoiceToSlogDraftsInfo(info: ComposeSlogInfo): String? = GsonUtil.gson.toJson(info)

    /**
     * Reads a ComposeSlogInfo back from its JSON; an empty or missing column gives a fresh one.
     */
    @TypeConverter
    @JvmStatic
    fun fromVoiceInfoToString(json: String?): ComposeSlogInfo =
            if (json.isNullOrEmpty()) ComposeSlogInfo() else GsonUtil.gson.fromJson(json, ComposeSlogInfo::class.java)

    @TypeConverter
    @JvmStatic
    fun recordStatusToInt(status: RecordStatus): Int = status.ordinal

    /**
     * An unknown number reads as Edit.
     */
    @TypeConverter
    @JvmStatic
    fun intRorecordStatus(value: Int): RecordStatus = RecordStatus.values().getOrElse(value) { RecordStatus.Edit }

    @TypeConverter
    @JvmStatic
    fun listToString(list: List<Long>): String? = GsonUtil.gson.toJson(list)

    @TypeConverter
    @JvmStatic
    fun stringToList(json: String?): MutableList<Long> {
        if (json.isNullOrEmpty()) {
            return mutableListOf()
        }
        return GsonUtil.gson.fromJson(json, object : TypeToken<MutableList<Long>>() {}.type)
    }
}
