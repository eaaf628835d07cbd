/*
 * Opens, caches and maintains per-user Room databases that use WCDB with a passphrase, one current
 * file and one legacy file per uid. Callers go through getDatabase, which waits for a logged-in
 * user, opens or reuses Caches_new_<uid>.db and, on its first call in the process, may start a
 * one-off copy of drafts out of the legacy Caches_<uid>.db. Opening the current database also
 * starts a background job, once per manager, that runs a one-time message update and trims large
 * tables. The two databases live in separate fields; closeDatabase and closeOldDatabase release
 * them so that the next call opens them again.
 */
package com.welvevia.database

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory
import com.welvevia.MainApplication
import com.welvevia.PrefKeys
import com.welvevia.controller.DraftsManager
import com.welvevia.controller.UserController
import com.welvevia.utils.RootCardHelper
import com.welvevia.utils.SdCardHelper
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.UserRemarkInfoController
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * Singleton reached through instance; the companion's getDatabase is the entry point and reads and
 * writes the instance's private fields directly.
 */
class AppDatabaseManager {
    private var oldAppDatabase: AppDataBase? = null

    private val tagName = "AppDatabaseManager"

    companion object {
        /**
         * Created on first access under a lock, so every caller shares one manager and one pair of
         * database fields.
         */
        val instance: AppDatabaseManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppDatabaseManager()
        }

        private val TAG = "AppDatabaseManager"

        val tag: String
            get() {
                return TAG
            }

        /**
         * Set on the first mergeOldDrafts call whether or not a merge happens, so a skipped merge
         * is not checked again until the process restarts.
         */
        private var mergeDone = false

        /**
         * Holds the companion lock for the whole wait, so other getDatabase callers queue behind a
         * thread that is sleeping in the loop below.
         */
        @Synchronized
        fun getDatabase(): AppDataBase {
            var delay: Long = 1000
            // The uid comes from the in-memory user first and falls back to the stored userId
            // preference.
            var uid = UserController.instance.getUserInfo()?.uid
                    ?: SpUtils.getDefault().getInt(PrefKeys.userId)
            // No uid yet: wait until the logged-in user has registered
            while (uid < 1) {
                if ((UserController.instance.getUserInfo()?.registerTime?:0)>0) {
                    break
                }
                // The delay doubles before the first sleep and then stays, so every sleep is 2000 ms.
                // uid is not re-read inside the loop, so only a registerTime above zero
                // ends it.
                delay = minOf(delay + delay, 2000L)
                LogUtil2.logInfo("Thread.sleep $delay")
                Thread.sleep(delay)
            }
            // Read again after the wait; if registration ended the loop while both sources still
            // give 0, the file for uid 0 is opened and mergeOldDrafts returns without merging.
            uid = UserController.instance.getUserInfo()?.uid ?: SpUtils.getDefault().getInt(PrefKeys.userId)
            LogUtil2.logInfo("uid = ${uid} instance.mAppDatabase ${AppDatabaseManager.instance.appDatabase} login uid ${UserController.instance.getUserInfo()?.uid}")
            // An open database is reused whatever the current uid is, so switching users needs
            // closeDatabase before the next call.
            val db = AppDatabaseManager.instance.appDatabase ?: AppDatabaseManager.instance.openDatabase(uid)
            // Runs after every open or reuse, but mergeDone lets only the first call in the
            // process do any work.
            mergeOldDrafts(db, uid)
            return db
        }

        // Once per process: copies drafts from the legacy per-uid database into the current one
        @Synchronized
        private fun mergeOldDrafts(db: AppDataBase, uid: Int) {
            if (mergeDone) {
                return
            }
            mergeDone = true
            val key = "firstDbUid_$uid"
            // 0, the default, means this uid's legacy drafts were never merged; the block below
            // stores -1 when it finishes, so later launches return early.
            val first = SpUtils.getDefault().getInt(key, 0)
            val oldDbFile = MainApplication.getContext().getDatabasePath("Caches_$uid.db")
            SDLog.i(tag, "uid $uid first $first oldDBFile ${oldDbFile.exists()}")
            // Example: uid 42 with no firstDbUid_42 value stored and Caches_42.db present goes on
            // to merge; a missing file or a stored -1 returns before anything is opened.
            if (uid == 0 || first != 0 || !oldDbFile.exists()) {
                return
            }
            SDLog.i(tag, "mergeDraftInfoOldVersionDate start")
            // The legacy file is opened on the calling thread, while the copy and the close happen
            // later inside launchMain.
            val oldDB = AppDatabaseManager.instance.oldAppDatabase ?: AppDatabaseManager.instance.openDatabase(uid, true)
            launchMain{
                // Remark info is fetched from the server before the drafts are copied.
                UserRemarkInfoController.fetchServerInfo()
                val count = DraftsManager.mergeOldDrafts(oldDB, db)
                SDLog.i(tag, "mergeDraftInfoOldVersionDate count:$count")
                AppDatabaseManager.instance.closeOldDatabase()
                // Written only after the copy and the close, so if the process ends before this
                // point the merge is tried again on the next launch.
                SpUtils.getDefault().putInt2(key, -1)
                SDLog.i(tag, "mergeDraftInfoOldVersionDate finish")
            }
        }

    }

    /**
     * Volatile because getDatabase reads it under the companion lock, while openDatabase and
     * closeDatabase write it under the instance lock or none.
     */
    @Volatile
    private var appDatabase: AppDataBase? = null

    /**
     * Clears the field after closing so that a later openDatabase(uid, true) builds a fresh legacy
     * database.
     */
    fun closeOldDatabase() {
        val oldDb = this.oldAppDatabase
        if (oldDb != null) {
            oldDb.close()
            this.oldAppDatabase = null
            LogUtil2.logInfo("mOldeAppDatabase close")
        }
    }

    // format = true opens the legacy database file, otherwise the current one
    @Synchronized
    fun openDatabase(uid: Int, format: Boolean = false): AppDataBase {
        val builder = WCDBOpenHelperFactory()
        val key = "passphrase"
        // Both files get the same helper factory: a passphrase taken from the constant key's
        // bytes, write-ahead logging off and asynchronous checkpoints on.
        val factory = builder.passphrase(key.toByteArray()).writeAheadLoggingEnabled(false).asyncCheckpointEnabled(true)
        LogUtil2.logInfo("mAppDatabase databaseBuilder $uid")
        // Only the file name differs between modes; Room resolves it in the app's database
        // directory, the same place mergeOldDrafts checks with getDatabasePath.
        var db = Room
                .databaseBuilder(MainApplication.getContext(), AppDataBase::class.java, if(format) "Caches_${uid}.db" else "Caches_new_${uid}.db")
        val database: AppDataBase?
        if (format) {
            // Each step moves the legacy file forward one schema version, from 1 up to 13; Room
            // runs the steps in order starting at the version stored in the file, then checks that
            // the tables match the entities, so this SQL must describe them exactly.
            db.addMigrations(object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // New NOT NULL columns need a DEFAULT so that SQLite can add them to tables
                    // that already hold rows.
                    database.execSQL("ALTER TABLE ChatInfo ADD COLUMN pageTab INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE ChatInfo ADD COLUMN fromOpr INTEGER NOT NULL DEFAULT 0")

                    database.execSQL("ALTER TABLE VoiceInfo ADD COLUMN guideNextBlockId INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE VoiceInfo ADD COLUMN isDeleted INTEGER NOT NULL DEFAULT 0")
                }
            }).addMigrations(object : Migration(2, 3) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS SLogRecommend (`bbsId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`bbsId`))")
                }
            }).addMigrations(object : Migration(3, 4) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS MiniGameInfo (`gameTemplateId` INTEGER NOT NULL, `gameVersion` TEXT NOT NULL, `gameMd5` TEXT NOT NULL, `packagePath` TEXT NOT NULL, `miniAppVersion` TEXT NOT NULL, `miniEngineVersion` TEXT NOT NULL, `gameUrl` TEXT NOT NULL, PRIMARY KEY(`gameTemplateId`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS MiniGameSource (`sourceId` INTEGER PRIMARY KEY AUTOINCREMENT , `gameTemplateId` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `lastModifiedTime` INTEGER NOT NULL, `preFilePath` TEXT NOT NULL)")
                }
            }).addMigrations(object : Migration(4, 5) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS DraftsInfo (`draftsId` INTEGER PRIMARY KEY NOT NULL, `recordDraftsInfo` TEXT NOT NULL, `lastModifyTime` INTEGER NOT NULL,`status` INTEGER NOT NULL)")
                }
            }).addMigrations(object : Migration(5, 6) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS MusicInfo (`musicId` INTEGER NOT NULL, `showName` TEXT NOT NULL, `from` TEXT NOT NULL, `officialName` TEXT NOT NULL, `headImgUrl` TEXT NOT NULL, `status` INTEGER NOT NULL, `extraShow` TEXT NOT NULL, `resUrl` TEXT NOT NULL, `blockNum` INTEGER NOT NULL, `upUserName` TEXT NOT NULL, `upTime` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL, `musicOffset` INTEGER NOT NULL, `localMusic` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, PRIMARY KEY(`musicId`))")
                }
            }).addMigrations(object : Migration(6, 7) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE SLogRecommend ADD COLUMN circleId INTEGER NOT NULL DEFAULT 0")
                }
            }).addMigrations(object : Migration(7, 8) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE ChatInfo ADD COLUMN isDisturbed INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE ChatInfo ADD COLUMN isTopMsg INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("CREATE TABLE IF NOT EXISTS IMGroupMsg (`groupId` INTEGER NOT NULL,`seq` INTEGER NOT NULL, `fromUid` INTEGER NOT NULL,`time` INTEGER NOT NULL,`type` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`groupId`, `seq`, `type`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS ComposeDraftsInfo (`draftsId` INTEGER NOT NULL, `composeSlogInfo` TEXT NOT NULL, `lastModifyTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`draftsId`))")
                }
            }).addMigrations(object : Migration(8, 9) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS RecentJoinRoom (`roomId` INTEGER NOT NULL, `joinTime` INTEGER NOT NULL, PRIMARY KEY(`roomId`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS UserRemarkInfo (`m_uid` INTEGER NOT NULL, `t_uid` INTEGER NOT NULL, `remark_name` TEXT, PRIMARY KEY(`m_uid`, `t_uid`))")
                }
            }).addMigrations(object : Migration(9, 10) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE IMGroupMsg ADD COLUMN chainVoiceId INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("CREATE TABLE IF NOT EXISTS ChainVoiceLiteInfo (`chainId` INTEGER NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `joinedUidString` TEXT NOT NULL, `allowType` INTEGER NOT NULL, `rootUid` INTEGER NOT NULL, `allowUidNum` INTEGER NOT NULL, `voiceUrl` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `faceUrl` TEXT NOT NULL, `fromChainId` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`chainId`, `type`))")
                }
            }).addMigrations(object : Migration(10, 11) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS `StartGameSuccess` (`templateId` INTEGER NOT NULL, `lastPlayTime` INTEGER NOT NULL, `startTimes` TEXT NOT NULL, PRIMARY KEY(`templateId`))")
                }
            }).addMigrations(object : Migration(11, 12) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS UserInfo (`uid` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `imId` INTEGER NOT NULL, `shortImId` INTEGER NOT NULL, `urlImg` TEXT NOT NULL, `nickName` TEXT NOT NULL, `ageTime` TEXT NOT NULL, `registerTime` INTEGER NOT NULL, PRIMARY KEY(`uid`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS UserLikeInfo (`t_uid` INTEGER NOT NULL, `likeStatus` INTEGER NOT NULL, PRIMARY KEY(`t_uid`))")
                }
            }).addMigrations(object : Migration(12, 13) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS RoomCubeInfo (`userId` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `totalSpinCount` INTEGER NOT NULL, `currentSpinCount` INTEGER NOT NULL, `isSpin` INTEGER NOT NULL, `isDoneSpin` INTEGER NOT NULL, `startSpinTime` INTEGER NOT NULL, `spinInterval` INTEGER NOT NULL, `giftIdListStr` TEXT NOT NULL, `hasShowDoneDialog` INTEGER NOT NULL, PRIMARY KEY(`userId`, `channelId`))")
                }
            })
            db.openHelperFactory(factory)
            database = db.build()
            // Kept so that mergeOldDrafts can reuse it and closeOldDatabase can release it.
            this.oldAppDatabase = database
        } else {
            // The current file continues from version 13 to 17; a newly created file is built
            // straight at the AppDataBase version and runs none of these steps.
            db.addMigrations(object : Migration(13, 14) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE RoomCubeInfo ADD COLUMN currentUserLucky INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE RoomCubeInfo ADD COLUMN luckyAwardId INTEGER NOT NULL DEFAULT 0")
                }
            })
            db.addMigrations(object : Migration(14, 15) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE RoomCubeInfo ADD COLUMN magicType INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE MusicInfo ADD COLUMN tagIdList TEXT NOT NULL DEFAULT ''")
                    database.execSQL("CREATE TABLE IF NOT EXISTS JoinChannelHis (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `joinTime` TEXT NOT NULL)")
                }
            })

            db.addMigrations(object : Migration(15, 16) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS HaveUploadMusicInfo (`songId` INTEGER NOT NULL, `md5` TEXT NOT NULL, `songName` TEXT NOT NULL, `singer` TEXT NOT NULL, `uploadTime` INTEGER NOT NULL, `size` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isReady` INTEGER NOT NULL, PRIMARY KEY(`songId`))")
                }
            })

            db.addMigrations(object : Migration(16, 17) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE ChatInfo ADD COLUMN msgType INTEGER NOT NULL DEFAULT -1")
                }
            })

            // remark names (UserRemarkInfoController) are read and written on the main thread
            appDatabase = db.allowMainThreadQueries().build()
            // Both fields point at the same object; closeDatabase later clears only appDatabase.
            database = appDatabase
            // cleanJobStarted limits this to once per manager, so reopening after closeDatabase
            // does not start the job again.
            startCleanJob(appDatabase)
        }
        // Both branches assign a freshly built database, so the assertion holds.
        return database!!
    }

    /**
     * Set before the job runs and never reset.
     */
    private var cleanJobStarted = false

    /**
     * The default argument calls getDatabase, which can block and itself reaches openDatabase;
     * openDatabase avoids that by passing its new database explicitly.
     */
    @Synchronized
    fun startCleanJob(db: AppDataBase? = getDatabase()) {
        if (cleanJobStarted) {
            return
        }
        cleanJobStarted = true
        LogUtil2.logInfo("startCleanJob")
        // Work runs off the calling thread; a null db makes the job do nothing, while the flag
        // stays set.
        this.onSubThread{
            db?.let {
                val access = it.openHelper
                // Asking for the writable database opens the file if Room has not opened it yet,
                // running any pending migrations first.
                val database = access.writableDatabase
                // One-time step keyed on the updateOldMsg preference, true by default; the flag is
                // cleared before the isOpen check, so the update is not attempted again even when
                // the database was not open.
                if (SharedPreferencesUtils.instance.getBoolean("updateOldMsg", true)) {
                    SharedPreferencesUtils.instance.putBoolean("updateOldMsg", false)
                    LogUtil2.logInfo("updateOldMsg")
                    if (db.isOpen == true) {
                        // Setting time to 0 also puts these rows at the bottom of the time order,
                        // so the IMUserMsg trim below removes them first.
                        database.execSQL("UPDATE IMUserMsg SET time = 0 WHERE type = 10030")
                        LogUtil2.logInfo("UPDATE IMUserMsg SET time = 0 WHERE type = 10030")
                    }
                }
                // Storage details are logged before the available size decides whether to trim.
                SdCardHelper.logInfo()
                RootCardHelper.logInfo()
                val availableSize = RootCardHelper.getRootCardAvailableSize()
                LogUtil2.logInfo("startCleanJob AvailableSize = $availableSize")
                // Trimming runs only when the reported available size is between 10 and 150
                // inclusive; a size below 10 or above 150 skips every table.
                if (availableSize in 10..150) {
                    var count = db.getSLogRecommendDao().getCount()
                    LogUtil2.logInfo("startCleanJob slog count = $count")
                    // Example: with 130 SLogRecommend rows, the 100 with the highest updateTime
                    // stay; at 100 rows or fewer the delete is not run at all.
                    if (count > 100) {
                        database.execSQL(buildDeleteSql("SLogRecommend", "updateTime", 100))
                    }
                    LogUtil2.logInfo("startCleanJob slog done = " + db.getSLogRecommendDao().getCount())

                    count = db.getVoiceInfoDao().getCount()
                    LogUtil2.logInfo("startCleanJob VoiceInfo count = $count")
                    if (count > 100) {
                        database.execSQL(buildDeleteSql("VoiceInfo", "pubTime", 100))
                    }
                    LogUtil2.logInfo("startCleanJob VoiceInfo done = " + db.getVoiceInfoDao().getCount())

                    count = db.getImUserMsgDao().getCount()
                    LogUtil2.logInfo("startCleanJob IMUserMsg count = $count")
                    // Message tables keep 10000 rows each, ordered by time, while SLogRecommend
                    // and VoiceInfo keep 100.
                    if (count > 10000) {
                        database.execSQL(buildDeleteSql("IMUserMsg", "time", 10000))
                    }
                    LogUtil2.logInfo("startCleanJob IMUserMsg done = " + db.getImUserMsgDao().getCount())

                    count = db.getImGroupMsgDao().getCount()
                    LogUtil2.logInfo("startCleanJob IMGroupMsg count = $count")
                    if (count > 10000) {
                        database.execSQL(buildDeleteSql("IMGroupMsg", "time", 10000))
                    }
                    LogUtil2.logInfo("startCleanJob IMGroupMsg done = " + db.getImGroupMsgDao().getCount())
                }
            }
        }
    }

    // Deletes every row except the newest `limit` ones, ordered by `column`
    private fun buildDeleteSql(table: String, column: String, limit: Int): String {
        // Example with 150 rows and limit 100: the subquery sorts values in descending order with
        // limit 150 (the row count) and offset 100, which returns the 50 lowest, and rows holding
        // those values are deleted. Matching is by value, so a row that shares a value with one of
        // those 50 is deleted too. SQLite accepts OFFSET only after a LIMIT, which is why the
        // count subquery is there.
        return "delete from $table where $column in (select $column from $table order by $column desc limit  (select count($column) from $table) offset $limit )"
    }

    /**
     * Clears the field after closing, so the next getDatabase call opens the file again through
     * openDatabase.
     */
    fun closeDatabase() {
        val db = this.appDatabase
        if (db != null) {
            db.close()
            this.appDatabase = null
            LogUtil2.logInfo("mAppDatabase close")
        }
    }

}
