/*
 * Declares the app's Room database as an abstract class whose abstract getters each hand out one
 * DAO; Room's generated implementation supplies their bodies, so nothing here runs code. Callers
 * reach the stored tables only through these DAOs. Changing an entity behind any of them calls for
 * a schema version past the 17 noted below, since Room checks the stored schema when it opens the
 * file.
 */
package com.welvevia.database

import androidx.room.RoomDatabase
import com.welvevia.cube.CubeDao
import com.welvevia.dao.ChainVoiceLiteInfoDao
import com.welvevia.dao.ChatInfoDao
import com.welvevia.dao.ComposeDraftsInfoDao
import com.welvevia.dao.DraftsInfoDao
import com.welvevia.dao.HaveUploadMusicInfoDao
import com.welvevia.dao.IMGroupMsgDao
import com.welvevia.dao.IMUserMsgDao
import com.welvevia.dao.JoinChannelHisDao
import com.welvevia.dao.MiniGameInfoDao
import com.welvevia.dao.MiniGameSourceDao
import com.welvevia.dao.MusicInfoDao
import com.welvevia.dao.RecentJoinRoomDao
import com.welvevia.dao.SLogRecommendDao
import com.welvevia.dao.StartGameSuccessDao
import com.welvevia.dao.UseInfoDao
import com.welvevia.dao.UseInfoRDao
import com.welvevia.dao.UserLikeInfoDao
import com.welvevia.dao.UserRemarkInfoDao
import com.welvevia.dao.VoiceInfoDao

/**
 * The per-user Room database (schema version 17); AppDatabaseManager opens it.
 */
abstract class AppDataBase : RoomDatabase() {

    abstract fun getImUserMsgDao(): IMUserMsgDao

    abstract fun getChatInfoDao(): ChatInfoDao

    abstract fun getVoiceInfoDao(): VoiceInfoDao

    abstract fun getSLogRecommendDao(): SLogRecommendDao

    abstract fun getMiniGameInfoDao(): MiniGameInfoDao

    abstract fun getMiniGameSourceDao(): MiniGameSourceDao

    abstract fun getDraftsInfoDao(): DraftsInfoDao

    abstract fun getMusicInfoDao(): MusicInfoDao

    abstract fun getImGroupMsgDao(): IMGroupMsgDao

    abstract fun getComposeDraftsInfoDao(): ComposeDraftsInfoDao

    abstract fun getUserRemarkInfoDao(): UserRemarkInfoDao

    abstract fun getRecentJoinRoomDao(): RecentJoinRoomDao

    abstract fun getChainVoiceLiteInfoDao(): ChainVoiceLiteInfoDao

    abstract fun getStartGameSuccessDao(): StartGameSuccessDao

    /**
     * UseInfoDao here and UseInfoRDao further down are two distinct DAO types, each with its own
     * getter.
     */
    abstract fun getUseInfoDao(): UseInfoDao

    abstract fun getUserLikeInfoDao(): UserLikeInfoDao

    abstract fun getUseInfoRDao(): UseInfoRDao

    /**
     * The only DAO here imported from com.welvevia.cube; every other one comes from
     * com.welvevia.dao.
     */
    abstract fun getRoomCubeDao(): CubeDao

    abstract fun getJoinChannelHisDao(): JoinChannelHisDao

    abstract fun getHaveUploadMusicInfoDao(): HaveUploadMusicInfoDao
}
