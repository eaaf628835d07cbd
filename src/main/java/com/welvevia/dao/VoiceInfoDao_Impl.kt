/*
 * Stores and reads VoiceInfo rows in a Room database through fixed SQL over the 35 columns of the
 * VoiceInfo table. Three statement adapters are built once in init. They bind a VoiceInfo field by
 * field into INSERT OR REPLACE, DELETE by voiceId and UPDATE OR ABORT statements, and each write
 * runs inside its own transaction that commits only if nothing threw. insert, insertAll and update
 * build an AspectJ join point and pass through a companion advice method, which logs, runs the
 * matching body method, and logs and drops any Exception; the delete methods call the adapters
 * directly, so their failures reach the caller. The reads acquire a pooled RoomSQLiteQuery, map
 * cursor columns by name back into VoiceInfo objects, and close the cursor and release the query
 * in a finally block. Every method except the createQuery overrides first calls PatchProxy.proxy
 * and returns at once when it reports the call as supported, handing back the patch's result where
 * there is one.
 */
package com.welvevia.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.aspect.AspectManager2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.dao.data.VoiceInfo
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import java.util.Collections

/**
 * Implements VoiceInfoDao over the RoomDatabase passed in; all writes and reads go through __db,
 * and the three adapters below hold the SQL for the write methods.
 */
class VoiceInfoDao_Impl(private val __db: RoomDatabase) : VoiceInfoDao {

    /**
     * Binds all 35 columns of a VoiceInfo into the INSERT OR REPLACE statement; used by insertBody
     * and insertAllBody.
     */
    private val __insertionAdapterOfVoiceInfo: EntityInsertionAdapter<VoiceInfo>

    /**
     * Binds only voiceId into the DELETE statement; shared by delete, deleteList and deleteSome.
     */
    private val __deletionAdapterOfVoiceInfo: EntityDeletionOrUpdateAdapter<VoiceInfo>

    /**
     * Binds all 35 columns plus the voiceId of the WHERE clause into the UPDATE statement; used
     * only by updateBody.
     */
    private val __updateAdapterOfVoiceInfo: EntityDeletionOrUpdateAdapter<VoiceInfo>

    /**
     * The adapters are created once per DAO instance. Room's adapters take the SQL from
     * createQuery and reuse the compiled statement for later calls instead of building it again
     * for each write.
     */
    init {
        this.__insertionAdapterOfVoiceInfo = object : EntityInsertionAdapter<VoiceInfo>(__db) {
            // Patch hook for this adapter object, passed to PatchProxy.proxy in bind; inside this
            // object it shadows the companion field of the same name.
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun createQuery(): String {
                // OR REPLACE means a row that clashes on a key or unique constraint is deleted and
                // the new one written in its place, so inserting a VoiceInfo whose key already
                // exists overwrites it instead of failing. The 35 placeholders match the 35 listed
                // columns in order, and bind below must fill them by those same 1-based positions.
                return "INSERT OR REPLACE INTO `VoiceInfo` (`voiceId`,`voiceType`,`pubUid`,`guideResType`,`guideResId`,`guideGroupId`,`guideBlockId`,`bgmUrl`,`bgpUrl`,`bgpIsGuide`,`isCard`,`isHistoryCard`,`userRawVoiceUrl`,`themeName`,`userVoiceUrl`,`textContent`,`voiceTone`,`totalTime`,`themeId`,`bgmOffset`,`pubTime`,`listenNum`,`recommendNum`,`likedNum`,`hiNum`,`status`,`subStatus`,`voiceCreateType`,`bgmVolume`,`rawVolume`,`latitude`,`longitude`,`videoUrl`,`guideNextBlockId`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            override fun bind(stmt: SupportSQLiteStatement, value: VoiceInfo) {
                // When PatchProxy reports the call as supported, nothing is bound here and the
                // statement runs with whatever the patch bound.
                if (PatchProxy.proxy(arrayOf(stmt, value), this, changeQuickRedirect, false, 11086, arrayOf(SupportSQLiteStatement::class.java, VoiceInfo::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Index 1 is voiceId, already a Long; the Int fields that follow are widened with
                // toLong because SupportSQLiteStatement only binds 64-bit integers.
                stmt.bindLong(1, value.voiceId)
                stmt.bindLong(2, value.voiceType.toLong())
                stmt.bindLong(3, value.pubUid.toLong())
                stmt.bindLong(4, value.guideResType.toLong())
                stmt.bindLong(5, value.guideResId.toLong())
                stmt.bindLong(6, value.guideGroupId.toLong())
                stmt.bindLong(7, value.guideBlockId.toLong())
                // Nullable text columns need the explicit branch: Android's bindString rejects a
                // null value, so null goes through bindNull and stores SQL NULL.
                if (value.bgmUrl == null) {
                    stmt.bindNull(8)
                } else {
                    stmt.bindString(8, value.bgmUrl)
                }
                if (value.bgpUrl == null) {
                    stmt.bindNull(9)
                } else {
                    stmt.bindString(9, value.bgpUrl)
                }
                // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false;
                // the readers turn any nonzero value back into true.
                stmt.bindLong(10, if (value.bgpIsGuide) 1 else 0)
                stmt.bindLong(11, if (value.isCard) 1 else 0)
                stmt.bindLong(12, if (value.isHistoryCard) 1 else 0)
                if (value.userRawVoiceUrl == null) {
                    stmt.bindNull(13)
                } else {
                    stmt.bindString(13, value.userRawVoiceUrl)
                }
                if (value.themeName == null) {
                    stmt.bindNull(14)
                } else {
                    stmt.bindString(14, value.themeName)
                }
                if (value.userVoiceUrl == null) {
                    stmt.bindNull(15)
                } else {
                    stmt.bindString(15, value.userVoiceUrl)
                }
                if (value.textContent == null) {
                    stmt.bindNull(16)
                } else {
                    stmt.bindString(16, value.textContent)
                }
                if (value.voiceTone == null) {
                    stmt.bindNull(17)
                } else {
                    stmt.bindString(17, value.voiceTone)
                }
                // Positions 18 to 30 are plain Int fields, each widened to Long; their order here
                // must match the column list in createQuery exactly, or values land in the wrong
                // columns without any error.
                stmt.bindLong(18, value.totalTime.toLong())
                stmt.bindLong(19, value.themeId.toLong())
                stmt.bindLong(20, value.bgmOffset.toLong())
                stmt.bindLong(21, value.pubTime.toLong())
                stmt.bindLong(22, value.listenNum.toLong())
                stmt.bindLong(23, value.recommendNum.toLong())
                stmt.bindLong(24, value.likedNum.toLong())
                stmt.bindLong(25, value.hiNum.toLong())
                stmt.bindLong(26, value.status.toLong())
                stmt.bindLong(27, value.subStatus.toLong())
                stmt.bindLong(28, value.voiceCreateType.toLong())
                stmt.bindLong(29, value.bgmVolume.toLong())
                stmt.bindLong(30, value.rawVolume.toLong())
                // Latitude and longitude are stored as REAL with bindDouble, so no precision is
                // lost between the Double fields and the table.
                stmt.bindDouble(31, value.latitude)
                stmt.bindDouble(32, value.longitude)
                if (value.videoUrl == null) {
                    stmt.bindNull(33)
                } else {
                    stmt.bindString(33, value.videoUrl)
                }
                stmt.bindLong(34, value.guideNextBlockId.toLong())
                // Position 35 is the last placeholder; adding a column means extending the query,
                // this bind, the update adapter and both readers together.
                stmt.bindLong(35, if (value.isDeleted) 1 else 0)
            }
        }
        this.__deletionAdapterOfVoiceInfo = object : EntityDeletionOrUpdateAdapter<VoiceInfo>(__db) {
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun createQuery(): String {
                // Rows are matched only by voiceId, so a VoiceInfo whose other fields differ from
                // the stored row still deletes it.
                return "DELETE FROM `VoiceInfo` WHERE `voiceId` = ?"
            }

            override fun bind(stmt: SupportSQLiteStatement, value: VoiceInfo) {
                // A supported patch skips binding voiceId, leaving the placeholder to the patch.
                if (PatchProxy.proxy(arrayOf(stmt, value), this, changeQuickRedirect, false, 11087, arrayOf(SupportSQLiteStatement::class.java, VoiceInfo::class.java), Void.TYPE).isSupported) {
                    return
                }
                // The single placeholder takes voiceId; no other field of value is read.
                stmt.bindLong(1, value.voiceId)
            }
        }
        this.__updateAdapterOfVoiceInfo = object : EntityDeletionOrUpdateAdapter<VoiceInfo>(__db) {
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun createQuery(): String {
                // OR ABORT makes a constraint clash fail only this statement, undoing its changes
                // and raising an exception; in this class that exception is caught and logged by
                // updateAdvice. The statement has 36 placeholders: 35 SET values in the insertion
                // order, then the voiceId of the WHERE clause.
                return "UPDATE OR ABORT `VoiceInfo` SET `voiceId` = ?,`voiceType` = ?,`pubUid` = ?,`guideResType` = ?,`guideResId` = ?,`guideGroupId` = ?,`guideBlockId` = ?,`bgmUrl` = ?,`bgpUrl` = ?,`bgpIsGuide` = ?,`isCard` = ?,`isHistoryCard` = ?,`userRawVoiceUrl` = ?,`themeName` = ?,`userVoiceUrl` = ?,`textContent` = ?,`voiceTone` = ?,`totalTime` = ?,`themeId` = ?,`bgmOffset` = ?,`pubTime` = ?,`listenNum` = ?,`recommendNum` = ?,`likedNum` = ?,`hiNum` = ?,`status` = ?,`subStatus` = ?,`voiceCreateType` = ?,`bgmVolume` = ?,`rawVolume` = ?,`latitude` = ?,`longitude` = ?,`videoUrl` = ?,`guideNextBlockId` = ?,`isDeleted` = ? WHERE `voiceId` = ?"
            }

            override fun bind(stmt: SupportSQLiteStatement, value: VoiceInfo) {
                // When PatchProxy reports the call as supported, the patch takes over binding for
                // this update.
                if (PatchProxy.proxy(arrayOf(stmt, value), this, changeQuickRedirect, false, 11088, arrayOf(SupportSQLiteStatement::class.java, VoiceInfo::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Positions 1 to 35 follow the same field order as the insertion adapter's bind.
                stmt.bindLong(1, value.voiceId)
                stmt.bindLong(2, value.voiceType.toLong())
                stmt.bindLong(3, value.pubUid.toLong())
                stmt.bindLong(4, value.guideResType.toLong())
                stmt.bindLong(5, value.guideResId.toLong())
                stmt.bindLong(6, value.guideGroupId.toLong())
                stmt.bindLong(7, value.guideBlockId.toLong())
                if (value.bgmUrl == null) {
                    stmt.bindNull(8)
                } else {
                    stmt.bindString(8, value.bgmUrl)
                }
                if (value.bgpUrl == null) {
                    stmt.bindNull(9)
                } else {
                    stmt.bindString(9, value.bgpUrl)
                }
                stmt.bindLong(10, if (value.bgpIsGuide) 1 else 0)
                stmt.bindLong(11, if (value.isCard) 1 else 0)
                stmt.bindLong(12, if (value.isHistoryCard) 1 else 0)
                if (value.userRawVoiceUrl == null) {
                    stmt.bindNull(13)
                } else {
                    stmt.bindString(13, value.userRawVoiceUrl)
                }
                if (value.themeName == null) {
                    stmt.bindNull(14)
                } else {
                    stmt.bindString(14, value.themeName)
                }
                if (value.userVoiceUrl == null) {
                    stmt.bindNull(15)
                } else {
                    stmt.bindString(15, value.userVoiceUrl)
                }
                if (value.textContent == null) {
                    stmt.bindNull(16)
                } else {
                    stmt.bindString(16, value.textContent)
                }
                if (value.voiceTone == null) {
                    stmt.bindNull(17)
                } else {
                    stmt.bindString(17, value.voiceTone)
                }
                stmt.bindLong(18, value.totalTime.toLong())
                stmt.bindLong(19, value.themeId.toLong())
                stmt.bindLong(20, value.bgmOffset.toLong())
                stmt.bindLong(21, value.pubTime.toLong())
                stmt.bindLong(22, value.listenNum.toLong())
                stmt.bindLong(23, value.recommendNum.toLong())
                stmt.bindLong(24, value.likedNum.toLong())
                stmt.bindLong(25, value.hiNum.toLong())
                stmt.bindLong(26, value.status.toLong())
                stmt.bindLong(27, value.subStatus.toLong())
                stmt.bindLong(28, value.voiceCreateType.toLong())
                stmt.bindLong(29, value.bgmVolume.toLong())
                stmt.bindLong(30, value.rawVolume.toLong())
                stmt.bindDouble(31, value.latitude)
                stmt.bindDouble(32, value.longitude)
                if (value.videoUrl == null) {
                    stmt.bindNull(33)
                } else {
                    stmt.bindString(33, value.videoUrl)
                }
                stmt.bindLong(34, value.guideNextBlockId.toLong())
                stmt.bindLong(35, if (value.isDeleted) 1 else 0)
                // The WHERE value is the same value.voiceId as the SET value at position 1, so an
                // update always targets the row that already carries that id. For example, an
                // object with voiceId 7 rewrites row 7, and the id of a stored row cannot be
                // changed through this method.
                stmt.bindLong(36, value.voiceId)
            }
        }
    }

    /**
     * The write goes insert, then insertAdvice, then insertBody. Any Exception from the database
     * is logged in the advice and never reaches the caller, so a failed insert looks the same as a
     * successful one.
     */
    override fun insert(info: VoiceInfo) {
        if (PatchProxy.proxy(arrayOf(info), this, changeQuickRedirect, false, 11070, arrayOf(VoiceInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        // Wraps this call (target this, argument info) with the static part that preClinit built
        // for insert; the advice reads its signature for logging.
        val joinPoint = Factory.makeJP(insertJoinPoint, this, this, info)
        // Passes the join point twice, once as JoinPoint and once cast to ProceedingJoinPoint, to
        // match the advice method's parameter list.
        insertAdvice(this, info, joinPoint, AspectManager2.aspectOf(), joinPoint as ProceedingJoinPoint)

    }

    /**
     * Same path as insert, with insertAllAdvice and insertAllBody. The whole list is written in
     * one transaction, and a failure is logged rather than thrown.
     */
    override fun insertAll(list: List<VoiceInfo>) {
        if (PatchProxy.proxy(arrayOf(list), this, changeQuickRedirect, false, 11069, arrayOf(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        val joinPoint = Factory.makeJP(insertAllJoinPoint, this, this, list)
        // Control returns here normally whether or not the batch was written.
        insertAllAdvice(this, list, joinPoint, AspectManager2.aspectOf(), joinPoint as ProceedingJoinPoint)

    }

    /**
     * Same path as insert, with updateAdvice and updateBody; an update that matches no row or
     * fails a constraint gives the caller no sign of it.
     */
    override fun update(info: VoiceInfo) {
        if (PatchProxy.proxy(arrayOf(info), this, changeQuickRedirect, false, 11074, arrayOf(VoiceInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        val joinPoint = Factory.makeJP(updateJoinPoint, this, this, info)
        updateAdvice(this, info, joinPoint, AspectManager2.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Holds the join point descriptors, the class-wide patch hook and the advice and body methods
     * that insert, insertAll and update delegate to.
     */
    companion object {

        /**
         * Set once by preClinit during companion initialization and read by Factory.makeJP on
         * every insertAll call.
         */
        private var insertAllJoinPoint: JoinPoint.StaticPart? = null
        private var insertJoinPoint: JoinPoint.StaticPart? = null
        private var updateJoinPoint: JoinPoint.StaticPart? = null
        /**
         * Class-wide patch hook; the instance methods of VoiceInfoDao_Impl pass this field to
         * PatchProxy.proxy, while each adapter object uses its own field of the same name.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * List of type converter classes this DAO needs; a supported patch may supply one.
         */
        @JvmStatic
        val requiredConverters: List<Class<*>>
            get() {
                val result: PatchProxyResult = PatchProxy.proxy(arrayOf(),null,changeQuickRedirect,true,11078,arrayOf(),
                        MutableList::class.java)
                if (result.isSupported) {
                    return result.result as List<Class<*>>
                }
                // Without a patch the DAO needs no converters, since every VoiceInfo field maps to
                // a native SQLite type.
                return Collections.emptyList()
            }

        init {
            // Runs when the companion is initialized, so the three join point fields are filled
            // before any instance method can read them.
            preClinit()
        }

        // Builds the static join points of the woven insertAll, insert and update methods.
        private fun preClinit() {
            if (PatchProxy.proxy(arrayOf(), null, changeQuickRedirect, true, 11085, arrayOf(), Void.TYPE).isSupported) {
                return
            }
            // The Factory is keyed to a source file name and this class; the static parts built
            // from it describe method executions for the signatures logged by the advice methods.
            val factory = Factory("VoiceInfoDao_Impl.java", VoiceInfoDao_Impl::class.java)
            // The makeMethodSig strings describe the method: modifiers, name, declaring type,
            // parameter types and names, exceptions and return type, in that order.
            insertAllJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insertAll", "com.welvevia.dao.VoiceInfoDao_Impl", "java.util.List", "list", "", "void"),
                    212)
            insertJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "insert", "com.welvevia.dao.VoiceInfoDao_Impl", "com.welvevia.dao.data.VoiceInfo",
                            "element", "", "void"), 224)
            updateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "update", "com.welvevia.dao.VoiceInfoDao_Impl", "com.welvevia.dao.data.VoiceInfo",
                            "element", "", "void"), 272)
        }

        // Around advice: logs the call and swallows any exception thrown by the database work.
        private fun insertAllAdvice(voiceInfoDao_Impl: VoiceInfoDao_Impl, list: List<VoiceInfo>, joinPoint: JoinPoint, aspectManager2: AspectManager2, proceedingJoinPoint: ProceedingJoinPoint) {
            if (PatchProxy.proxy(arrayOf(voiceInfoDao_Impl,list,joinPoint,aspectManager2,proceedingJoinPoint),null, Companion.changeQuickRedirect,true,11080,
                    arrayOf(VoiceInfoDao_Impl::class.java,MutableList::class.java,JoinPoint::class.java,AspectManager2::class.java,ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            // The debug line is written before the database work, so it appears even when the
            // insert then fails.
            LogUtil2.logDebug("onDispatchAspect start " + proceedingJoinPoint.getSignature())
            try {
                // insertAllBody ends its transaction in a finally block before any exception
                // arrives here, so by the time it is caught the partial batch has already been
                // rolled back.
                insertAllBody(voiceInfoDao_Impl, list, proceedingJoinPoint)
            } catch (e: Exception) {
                // Only the message is logged, not the stack trace; an exception with a null
                // message logs the text "catch sql Exception = null".
                LogUtil2.logError("catch sql Exception = " + e.message)
            }

        }

        /**
         * Same around-advice pattern for a single insert: log, run insertBody, log and drop any
         * Exception.
         */
        private fun insertAdvice(voiceInfoDao_Impl: VoiceInfoDao_Impl, info: VoiceInfo, joinPoint: JoinPoint, aspectManager2: AspectManager2, proceedingJoinPoint: ProceedingJoinPoint) {
            if (PatchProxy.proxy(arrayOf(voiceInfoDao_Impl,info,joinPoint,aspectManager2,proceedingJoinPoint),null, changeQuickRedirect,true,11082,
                    arrayOf(VoiceInfoDao_Impl::class.java,VoiceInfo::class.java,JoinPoint::class.java,AspectManager2::class.java,ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            LogUtil2.logDebug("onDispatchAspect start " + proceedingJoinPoint.getSignature())
            try {
                // A failure rolls back inside insertBody before reaching the catch, so no
                // half-written row is left.
                insertBody(voiceInfoDao_Impl, info, proceedingJoinPoint)
            } catch (e: Exception) {
                LogUtil2.logError("catch sql Exception = " + e.message)
            }
        }

        /**
         * Around advice for update, with its own log tag; it keeps an UPDATE OR ABORT failure from
         * reaching the caller of update.
         */
        private fun updateAdvice(voiceInfoDao_Impl: VoiceInfoDao_Impl, info: VoiceInfo, joinPoint: JoinPoint, aspectManager2: AspectManager2, proceedingJoinPoint: ProceedingJoinPoint) {
            if (PatchProxy.proxy(arrayOf(voiceInfoDao_Impl,info,joinPoint,aspectManager2,proceedingJoinPoint),null, changeQuickRedirect,true,11084,
                    arrayOf(VoiceInfoDao_Impl::class.java,VoiceInfo::class.java,JoinPoint::class.java,AspectManager2::class.java,ProceedingJoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            LogUtil2.logDebug("onUpdateAspect start " + proceedingJoinPoint.getSignature())
            try {
                // An abort from a constraint clash is thrown out of updateBody after its
                // transaction has ended without being marked successful, so nothing from that
                // update stays in the table.
                updateBody(voiceInfoDao_Impl, info, proceedingJoinPoint)
            } catch (e: Exception) {
                LogUtil2.logError("catch sql Exception = " + e.message)
            }
        }

        /**
         * Writes the whole list in one transaction. If, say, the third of five rows fails, the
         * first two are rolled back as well and the table is left as it was.
         */
        private fun insertAllBody(voiceInfoDao_Impl: VoiceInfoDao_Impl, list: List<VoiceInfo>, joinPoint: JoinPoint) {
            if (PatchProxy.proxy(arrayOf(voiceInfoDao_Impl,list,joinPoint),null, changeQuickRedirect,true,11079,
                    arrayOf(VoiceInfoDao_Impl::class.java,MutableList::class.java,JoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            // Room throws here if a suspending (coroutine) transaction is active, so this blocking
            // write cannot slip into one.
            voiceInfoDao_Impl.__db.assertNotSuspendingTransaction()
            // beginTransaction, setTransactionSuccessful and endTransaction must stay in this
            // order. The success mark is reached only if insert did not throw, and endTransaction
            // in finally then commits or rolls back.
            voiceInfoDao_Impl.__db.beginTransaction()
            try {
                // The adapter binds and executes its single compiled statement once per element;
                // an empty list runs nothing and commits an empty transaction.
                voiceInfoDao_Impl.__insertionAdapterOfVoiceInfo.insert(list)
                voiceInfoDao_Impl.__db.setTransactionSuccessful()
            } finally {
                voiceInfoDao_Impl.__db.endTransaction()
            }
        }

        /**
         * Single-row variant of insertAllBody, with the same transaction pattern and the same OR
         * REPLACE overwrite.
         */
        private fun insertBody(voiceInfoDao_Impl: VoiceInfoDao_Impl, info: VoiceInfo, joinPoint: JoinPoint) {
            if (PatchProxy.proxy(arrayOf(voiceInfoDao_Impl,info,joinPoint),null, changeQuickRedirect,true,11081,
                    arrayOf(VoiceInfoDao_Impl::class.java,VoiceInfo::class.java,JoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            voiceInfoDao_Impl.__db.assertNotSuspendingTransaction()
            voiceInfoDao_Impl.__db.beginTransaction()
            try {
                // The row id returned by the insertion adapter is not used.
                voiceInfoDao_Impl.__insertionAdapterOfVoiceInfo.insert(info)
                voiceInfoDao_Impl.__db.setTransactionSuccessful()
            } finally {
                voiceInfoDao_Impl.__db.endTransaction()
            }
        }

        /**
         * Runs one UPDATE OR ABORT inside a transaction, committed only if the statement did not
         * throw.
         */
        private fun updateBody(voiceInfoDao_Impl: VoiceInfoDao_Impl, info: VoiceInfo, joinPoint: JoinPoint) {
            if (PatchProxy.proxy(arrayOf(voiceInfoDao_Impl,info,joinPoint),null, changeQuickRedirect,true,11083,
                    arrayOf(VoiceInfoDao_Impl::class.java,VoiceInfo::class.java,JoinPoint::class.java), Void.TYPE).isSupported) {
                return
            }
            voiceInfoDao_Impl.__db.assertNotSuspendingTransaction()
            voiceInfoDao_Impl.__db.beginTransaction()
            try {
                // handle returns the number of rows changed, which is ignored here. If no row has
                // this voiceId, zero rows change without an error, and nothing is inserted in its
                // place.
                voiceInfoDao_Impl.__updateAdapterOfVoiceInfo.handle(info)
                voiceInfoDao_Impl.__db.setTransactionSuccessful()
            } finally {
                voiceInfoDao_Impl.__db.endTransaction()
            }
        }
    }

    /**
     * Unlike insert and update, delete calls the adapter directly, so an exception from the
     * database propagates to the caller after the transaction has rolled back.
     */
    override fun delete(info: VoiceInfo) {
        if (PatchProxy.proxy(arrayOf(info), this, changeQuickRedirect, false, 11071, arrayOf(VoiceInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // Deleting a voiceId that is not in the table changes nothing and raises no error.
            __deletionAdapterOfVoiceInfo.handle(info)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Deletes every element's voiceId in one transaction: either all the deletes commit or, if one
     * throws, none do.
     */
    override fun deleteList(list: List<VoiceInfo>) {
        if (PatchProxy.proxy(arrayOf(list), this, changeQuickRedirect, false, 11072, arrayOf(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // handleMultiple reuses the compiled DELETE statement for each element; an empty list
            // deletes nothing.
            __deletionAdapterOfVoiceInfo.handleMultiple(list)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Vararg form of deleteList; the arguments arrive as an array and are removed in a single
     * transaction.
     */
    override fun deleteSome(vararg infos: VoiceInfo) {
        // The whole vararg array is passed to PatchProxy as one argument, described by the
        // VoiceInfo array class.
        if (PatchProxy.proxy(arrayOf(infos), this, changeQuickRedirect, false, 11073, arrayOf<Class<*>>(Array<VoiceInfo>::class.java), Void.TYPE).isSupported) {
            return
        }
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // Uses the array overload of handleMultiple; calling deleteSome() with no arguments
            // commits an empty transaction.
            __deletionAdapterOfVoiceInfo.handleMultiple(infos)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns up to limit rows in the order SQLite scans them; there is no ORDER BY, so which rows
     * come back is not fixed.
     */
    override fun getAll(limit: Int): List<VoiceInfo> {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(limit), this, changeQuickRedirect, false, 11075, arrayOf(java.lang.Integer.TYPE), MutableList::class.java)
        if (result.isSupported) {
            // A supported patch supplies the list directly and the query is never run.
            return result.result as List<VoiceInfo>
        }
        // In SQLite a negative LIMIT means no limit and LIMIT 0 returns nothing, so getAll(-1)
        // returns every row and getAll(0) returns an empty list.
        val _sql = "SELECT * FROM VoiceInfo LIMIT ?"
        // Takes a query object from Room's pool sized for one argument; it must be given back by
        // release in the finally block.
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindLong(_argIndex, limit.toLong())
        // Refuses to run a blocking read while a suspending transaction is active.
        __db.assertNotSuspendingTransaction()
        // The false and null arguments ask for no copy of the cursor and no cancellation signal.
        val _cursor = DBUtil.query(__db, _statement, false, null)
        try {
            // Columns are looked up by name because SELECT * returns them in table order, which
            // need not match the order used here; a missing column throws IllegalArgumentException
            // before any row is read.
            val _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId")
            val _cursorIndexOfVoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType")
            val _cursorIndexOfPubUid = CursorUtil.getColumnIndexOrThrow(_cursor, "pubUid")
            val _cursorIndexOfGuideResType = CursorUtil.getColumnIndexOrThrow(_cursor, "guideResType")
            val _cursorIndexOfGuideResId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideResId")
            val _cursorIndexOfGuideGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideGroupId")
            val _cursorIndexOfGuideBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideBlockId")
            val _cursorIndexOfBgmUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmUrl")
            val _cursorIndexOfBgpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgpUrl")
            val _cursorIndexOfBgpIsGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "bgpIsGuide")
            val _cursorIndexOfIsCard = CursorUtil.getColumnIndexOrThrow(_cursor, "isCard")
            val _cursorIndexOfIsHistoryCard = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistoryCard")
            val _cursorIndexOfUserRawVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userRawVoiceUrl")
            val _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeName")
            val _cursorIndexOfUserVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userVoiceUrl")
            val _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "textContent")
            val _cursorIndexOfVoiceTone = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceTone")
            val _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime")
            val _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId")
            val _cursorIndexOfBgmOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmOffset")
            val _cursorIndexOfPubTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pubTime")
            val _cursorIndexOfListenNum = CursorUtil.getColumnIndexOrThrow(_cursor, "listenNum")
            val _cursorIndexOfRecommendNum = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendNum")
            val _cursorIndexOfLikedNum = CursorUtil.getColumnIndexOrThrow(_cursor, "likedNum")
            val _cursorIndexOfHiNum = CursorUtil.getColumnIndexOrThrow(_cursor, "hiNum")
            val _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
            val _cursorIndexOfSubStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subStatus")
            val _cursorIndexOfVoiceCreateType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceCreateType")
            val _cursorIndexOfBgmVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmVolume")
            val _cursorIndexOfRawVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "rawVolume")
            val _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude")
            val _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude")
            val _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl")
            val _cursorIndexOfGuideNextBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideNextBlockId")
            val _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted")
            // The list is pre-sized to the cursor's row count, so adding rows never makes it grow.
            val _result = ArrayList<VoiceInfo>(_cursor.count)
            // moveToNext starts before the first row, so an empty table skips the loop and returns
            // an empty list.
            while (_cursor.moveToNext()) {
                val _item: VoiceInfo
                val _tmpVoiceId: Long
                // voiceId is read as a 64-bit Long, while the other integer columns are read with
                // getInt as 32-bit values.
                _tmpVoiceId = _cursor.getLong(_cursorIndexOfVoiceId)
                val _tmpVoiceType: Int
                _tmpVoiceType = _cursor.getInt(_cursorIndexOfVoiceType)
                val _tmpPubUid: Int
                _tmpPubUid = _cursor.getInt(_cursorIndexOfPubUid)
                val _tmpGuideResType: Int
                _tmpGuideResType = _cursor.getInt(_cursorIndexOfGuideResType)
                val _tmpGuideResId: Int
                _tmpGuideResId = _cursor.getInt(_cursorIndexOfGuideResId)
                val _tmpGuideGroupId: Int
                _tmpGuideGroupId = _cursor.getInt(_cursorIndexOfGuideGroupId)
                val _tmpGuideBlockId: Int
                _tmpGuideBlockId = _cursor.getInt(_cursorIndexOfGuideBlockId)
                val _tmpBgmUrl: String?
                if (_cursor.isNull(_cursorIndexOfBgmUrl)) {
                    _tmpBgmUrl = null
                } else {
                    _tmpBgmUrl = _cursor.getString(_cursorIndexOfBgmUrl)
                }
                val _tmpBgpUrl: String?
                if (_cursor.isNull(_cursorIndexOfBgpUrl)) {
                    _tmpBgpUrl = null
                } else {
                    _tmpBgpUrl = _cursor.getString(_cursorIndexOfBgpUrl)
                }
                val _tmpBgpIsGuide: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfBgpIsGuide)
                // Any nonzero stored value counts as true: 1 and 2 both give true, only 0 gives
                // false.
                _tmpBgpIsGuide = _tmp != 0
                val _tmpIsCard: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCard)
                _tmpIsCard = _tmp_1 != 0
                val _tmpIsHistoryCard: Boolean
                val _tmp_2: Int
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsHistoryCard)
                _tmpIsHistoryCard = _tmp_2 != 0
                val _tmpUserRawVoiceUrl: String?
                if (_cursor.isNull(_cursorIndexOfUserRawVoiceUrl)) {
                    _tmpUserRawVoiceUrl = null
                } else {
                    _tmpUserRawVoiceUrl = _cursor.getString(_cursorIndexOfUserRawVoiceUrl)
                }
                val _tmpThemeName: String?
                if (_cursor.isNull(_cursorIndexOfThemeName)) {
                    _tmpThemeName = null
                } else {
                    _tmpThemeName = _cursor.getString(_cursorIndexOfThemeName)
                }
                val _tmpUserVoiceUrl: String?
                if (_cursor.isNull(_cursorIndexOfUserVoiceUrl)) {
                    _tmpUserVoiceUrl = null
                } else {
                    _tmpUserVoiceUrl = _cursor.getString(_cursorIndexOfUserVoiceUrl)
                }
                val _tmpTextContent: String?
                if (_cursor.isNull(_cursorIndexOfTextContent)) {
                    _tmpTextContent = null
                } else {
                    _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent)
                }
                val _tmpVoiceTone: String?
                if (_cursor.isNull(_cursorIndexOfVoiceTone)) {
                    _tmpVoiceTone = null
                } else {
                    _tmpVoiceTone = _cursor.getString(_cursorIndexOfVoiceTone)
                }
                val _tmpTotalTime: Int
                _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime)
                val _tmpThemeId: Int
                _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId)
                val _tmpBgmOffset: Int
                _tmpBgmOffset = _cursor.getInt(_cursorIndexOfBgmOffset)
                val _tmpPubTime: Int
                _tmpPubTime = _cursor.getInt(_cursorIndexOfPubTime)
                val _tmpListenNum: Int
                _tmpListenNum = _cursor.getInt(_cursorIndexOfListenNum)
                val _tmpRecommendNum: Int
                _tmpRecommendNum = _cursor.getInt(_cursorIndexOfRecommendNum)
                val _tmpLikedNum: Int
                _tmpLikedNum = _cursor.getInt(_cursorIndexOfLikedNum)
                val _tmpHiNum: Int
                _tmpHiNum = _cursor.getInt(_cursorIndexOfHiNum)
                val _tmpStatus: Int
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
                val _tmpSubStatus: Int
                _tmpSubStatus = _cursor.getInt(_cursorIndexOfSubStatus)
                val _tmpVoiceCreateType: Int
                _tmpVoiceCreateType = _cursor.getInt(_cursorIndexOfVoiceCreateType)
                val _tmpBgmVolume: Int
                _tmpBgmVolume = _cursor.getInt(_cursorIndexOfBgmVolume)
                val _tmpRawVolume: Int
                _tmpRawVolume = _cursor.getInt(_cursorIndexOfRawVolume)
                val _tmpLatitude: Double
                // Coordinates come back as doubles, mirroring bindDouble on the write side.
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
                val _tmpLongitude: Double
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
                val _tmpVideoUrl: String?
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideoUrl = null
                } else {
                    _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl)
                }
                val _tmpGuideNextBlockId: Int
                _tmpGuideNextBlockId = _cursor.getInt(_cursorIndexOfGuideNextBlockId)
                val _tmpIsDeleted: Boolean
                val _tmp_3: Int
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted)
                _tmpIsDeleted = _tmp_3 != 0
                // VoiceInfo is built positionally, so the argument order must follow its
                // constructor's parameter order, which here matches the column order of the write
                // statements.
                _item = VoiceInfo(_tmpVoiceId, _tmpVoiceType, _tmpPubUid, _tmpGuideResType, _tmpGuideResId, _tmpGuideGroupId, _tmpGuideBlockId, _tmpBgmUrl, _tmpBgpUrl, _tmpBgpIsGuide, _tmpIsCard, _tmpIsHistoryCard, _tmpUserRawVoiceUrl, _tmpThemeName, _tmpUserVoiceUrl, _tmpTextContent, _tmpVoiceTone, _tmpTotalTime, _tmpThemeId, _tmpBgmOffset, _tmpPubTime, _tmpListenNum, _tmpRecommendNum, _tmpLikedNum, _tmpHiNum, _tmpStatus, _tmpSubStatus, _tmpVoiceCreateType, _tmpBgmVolume, _tmpRawVolume, _tmpLatitude, _tmpLongitude, _tmpVideoUrl, _tmpGuideNextBlockId, _tmpIsDeleted)
                _result.add(_item)
            }
            return _result
        } finally {
            // Runs on return and on any exception while mapping rows; the cursor is closed first,
            // then the query goes back to the pool.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Looks up one VoiceInfo by voiceId, returning null when no row matches.
     */
    override fun getVoiceInfo(voiceId: Long): VoiceInfo? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(voiceId), this, changeQuickRedirect, false, 11076, arrayOf(java.lang.Long.TYPE), VoiceInfo::class.java)
        if (result.isSupported) {
            // A supported patch may return a VoiceInfo or null, and that value is returned as is.
            return result.result as VoiceInfo?
        }
        // Unlike getAll, this query has a WHERE clause and no LIMIT, but only its first row is
        // read below.
        val _sql = "select * from VoiceInfo where voiceId = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        // The single argument is voiceId at index 1.
        _statement.bindLong(_argIndex, voiceId)
        __db.assertNotSuspendingTransaction()
        // Same cursor options as getAll: no copy and no cancellation signal.
        val _cursor = DBUtil.query(__db, _statement, false, null)
        try {
            // Column indexes are resolved once, before checking whether any row exists, so a
            // missing column throws even when no row matches.
            val _cursorIndexOfVoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceId")
            val _cursorIndexOfVoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType")
            val _cursorIndexOfPubUid = CursorUtil.getColumnIndexOrThrow(_cursor, "pubUid")
            val _cursorIndexOfGuideResType = CursorUtil.getColumnIndexOrThrow(_cursor, "guideResType")
            val _cursorIndexOfGuideResId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideResId")
            val _cursorIndexOfGuideGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideGroupId")
            val _cursorIndexOfGuideBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideBlockId")
            val _cursorIndexOfBgmUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmUrl")
            val _cursorIndexOfBgpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgpUrl")
            val _cursorIndexOfBgpIsGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "bgpIsGuide")
            val _cursorIndexOfIsCard = CursorUtil.getColumnIndexOrThrow(_cursor, "isCard")
            val _cursorIndexOfIsHistoryCard = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistoryCard")
            val _cursorIndexOfUserRawVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userRawVoiceUrl")
            val _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeName")
            val _cursorIndexOfUserVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userVoiceUrl")
            val _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "textContent")
            val _cursorIndexOfVoiceTone = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceTone")
            val _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime")
            val _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId")
            val _cursorIndexOfBgmOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmOffset")
            val _cursorIndexOfPubTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pubTime")
            val _cursorIndexOfListenNum = CursorUtil.getColumnIndexOrThrow(_cursor, "listenNum")
            val _cursorIndexOfRecommendNum = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendNum")
            val _cursorIndexOfLikedNum = CursorUtil.getColumnIndexOrThrow(_cursor, "likedNum")
            val _cursorIndexOfHiNum = CursorUtil.getColumnIndexOrThrow(_cursor, "hiNum")
            val _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
            val _cursorIndexOfSubStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subStatus")
            val _cursorIndexOfVoiceCreateType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceCreateType")
            val _cursorIndexOfBgmVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmVolume")
            val _cursorIndexOfRawVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "rawVolume")
            val _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude")
            val _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude")
            val _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl")
            val _cursorIndexOfGuideNextBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "guideNextBlockId")
            val _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted")
            val _result: VoiceInfo?
            if (_cursor.moveToFirst()) {
                val _tmpVoiceId: Long
                _tmpVoiceId = _cursor.getLong(_cursorIndexOfVoiceId)
                val _tmpVoiceType: Int
                _tmpVoiceType = _cursor.getInt(_cursorIndexOfVoiceType)
                val _tmpPubUid: Int
                _tmpPubUid = _cursor.getInt(_cursorIndexOfPubUid)
                val _tmpGuideResType: Int
                _tmpGuideResType = _cursor.getInt(_cursorIndexOfGuideResType)
                val _tmpGuideResId: Int
                _tmpGuideResId = _cursor.getInt(_cursorIndexOfGuideResId)
                val _tmpGuideGroupId: Int
                _tmpGuideGroupId = _cursor.getInt(_cursorIndexOfGuideGroupId)
                val _tmpGuideBlockId: Int
                _tmpGuideBlockId = _cursor.getInt(_cursorIndexOfGuideBlockId)
                val _tmpBgmUrl: String?
                if (_cursor.isNull(_cursorIndexOfBgmUrl)) {
                    _tmpBgmUrl = null
                } else {
                    _tmpBgmUrl = _cursor.getString(_cursorIndexOfBgmUrl)
                }
                val _tmpBgpUrl: String?
                if (_cursor.isNull(_cursorIndexOfBgpUrl)) {
                    _tmpBgpUrl = null
                } else {
                    _tmpBgpUrl = _cursor.getString(_cursorIndexOfBgpUrl)
                }
                val _tmpBgpIsGuide: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfBgpIsGuide)
                // Same nonzero-is-true conversion as in getAll.
                _tmpBgpIsGuide = _tmp != 0
                val _tmpIsCard: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCard)
                _tmpIsCard = _tmp_1 != 0
                val _tmpIsHistoryCard: Boolean
                val _tmp_2: Int
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsHistoryCard)
                _tmpIsHistoryCard = _tmp_2 != 0
                val _tmpUserRawVoiceUrl: String?
                if (_cursor.isNull(_cursorIndexOfUserRawVoiceUrl)) {
                    _tmpUserRawVoiceUrl = null
                } else {
                    _tmpUserRawVoiceUrl = _cursor.getString(_cursorIndexOfUserRawVoiceUrl)
                }
                val _tmpThemeName: String?
                if (_cursor.isNull(_cursorIndexOfThemeName)) {
                    _tmpThemeName = null
                } else {
                    _tmpThemeName = _cursor.getString(_cursorIndexOfThemeName)
                }
                val _tmpUserVoiceUrl: String?
                if (_cursor.isNull(_cursorIndexOfUserVoiceUrl)) {
                    _tmpUserVoiceUrl = null
                } else {
                    _tmpUserVoiceUrl = _cursor.getString(_cursorIndexOfUserVoiceUrl)
                }
                val _tmpTextContent: String?
                if (_cursor.isNull(_cursorIndexOfTextContent)) {
                    _tmpTextContent = null
                } else {
                    _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent)
                }
                val _tmpVoiceTone: String?
                if (_cursor.isNull(_cursorIndexOfVoiceTone)) {
                    _tmpVoiceTone = null
                } else {
                    _tmpVoiceTone = _cursor.getString(_cursorIndexOfVoiceTone)
                }
                val _tmpTotalTime: Int
                _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime)
                val _tmpThemeId: Int
                _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId)
                val _tmpBgmOffset: Int
                _tmpBgmOffset = _cursor.getInt(_cursorIndexOfBgmOffset)
                val _tmpPubTime: Int
                _tmpPubTime = _cursor.getInt(_cursorIndexOfPubTime)
                val _tmpListenNum: Int
                _tmpListenNum = _cursor.getInt(_cursorIndexOfListenNum)
                val _tmpRecommendNum: Int
                _tmpRecommendNum = _cursor.getInt(_cursorIndexOfRecommendNum)
                val _tmpLikedNum: Int
                _tmpLikedNum = _cursor.getInt(_cursorIndexOfLikedNum)
                val _tmpHiNum: Int
                _tmpHiNum = _cursor.getInt(_cursorIndexOfHiNum)
                val _tmpStatus: Int
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
                val _tmpSubStatus: Int
                _tmpSubStatus = _cursor.getInt(_cursorIndexOfSubStatus)
                val _tmpVoiceCreateType: Int
                _tmpVoiceCreateType = _cursor.getInt(_cursorIndexOfVoiceCreateType)
                val _tmpBgmVolume: Int
                _tmpBgmVolume = _cursor.getInt(_cursorIndexOfBgmVolume)
                val _tmpRawVolume: Int
                _tmpRawVolume = _cursor.getInt(_cursorIndexOfRawVolume)
                val _tmpLatitude: Double
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
                val _tmpLongitude: Double
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
                val _tmpVideoUrl: String?
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideoUrl = null
                } else {
                    _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl)
                }
                val _tmpGuideNextBlockId: Int
                _tmpGuideNextBlockId = _cursor.getInt(_cursorIndexOfGuideNextBlockId)
                val _tmpIsDeleted: Boolean
                val _tmp_3: Int
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted)
                _tmpIsDeleted = _tmp_3 != 0
                // Field order in the constructor call matches getAll's mapping.
                _result = VoiceInfo(_tmpVoiceId, _tmpVoiceType, _tmpPubUid, _tmpGuideResType, _tmpGuideResId, _tmpGuideGroupId, _tmpGuideBlockId, _tmpBgmUrl, _tmpBgpUrl, _tmpBgpIsGuide, _tmpIsCard, _tmpIsHistoryCard, _tmpUserRawVoiceUrl, _tmpThemeName, _tmpUserVoiceUrl, _tmpTextContent, _tmpVoiceTone, _tmpTotalTime, _tmpThemeId, _tmpBgmOffset, _tmpPubTime, _tmpListenNum, _tmpRecommendNum, _tmpLikedNum, _tmpHiNum, _tmpStatus, _tmpSubStatus, _tmpVoiceCreateType, _tmpBgmVolume, _tmpRawVolume, _tmpLatitude, _tmpLongitude, _tmpVideoUrl, _tmpGuideNextBlockId, _tmpIsDeleted)
            } else {
                // No matching row gives null rather than an exception.
                _result = null
            }
            return _result
        } finally {
            // Cleanup runs whether a row was found, not found, or mapping threw.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns the number of rows in VoiceInfo.
     */
    override fun getCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11077, arrayOf(), java.lang.Integer.TYPE)
        if (result.isSupported) {
            // A supported patch returns the count directly, with no query run.
            return result.result as Int
        }
        // count(1) returns a single row with the total, so an empty table yields one row holding
        // 0.
        val _sql = "select count(1) from VoiceInfo"
        // Acquired with zero arguments because the query has no placeholders, so nothing is bound.
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _result: Int
            if (_cursor.moveToFirst()) {
                // Column 0 is the only column of the count result.
                _result = _cursor.getInt(0)
            } else {
                // Reached only if the cursor has no rows at all, giving the same 0 as an empty
                // table.
                _result = 0
            }
            return _result
        } finally {
            // The cursor is closed and the pooled query released whether the count was read or an
            // exception was thrown.
            _cursor.close()
            _statement.release()
        }
    }
}
