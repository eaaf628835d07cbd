/*
 * Implements the app's Room database over nineteen SQLite tables, all of which hold only non-null
 * INTEGER, REAL and TEXT columns apart from two auto-increment keys and one remark column. Room
 * passes a DatabaseConfiguration to createOpenHelper, which wraps an anonymous
 * RoomOpenHelper.Delegate; that delegate creates, drops and validates the tables and, on open,
 * records the live connection and starts invalidation tracking. The DAO getters and clearAllTables
 * then work on that opened database through the base class. Every public method here, and every
 * delegate method except onPostMigrate, first asks PatchProxy for a replacement and returns that
 * result instead of running its body when it reports isSupported. The table list is repeated in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding, renaming or removing a table means editing all five places consistently.
 */
package com.welvevia.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.cube.CubeDao;
import com.welvevia.cube.CubeDaoImpl;
import com.welvevia.dao.ChainVoiceLiteInfoDao;
import com.welvevia.dao.ChainVoiceLiteInfoDao_Impl;
import com.welvevia.dao.ChatInfoDao;
import com.welvevia.dao.ChatInfoDao_Impl;
import com.welvevia.dao.ComposeDraftsInfoDao;
import com.welvevia.dao.ComposeDraftsInfoDao_Impl;
import com.welvevia.dao.DraftsInfoDao;
import com.welvevia.dao.DraftsInfoDao_Impl;
import com.welvevia.dao.HaveUploadMusicInfoDao;
import com.welvevia.dao.HaveUploadMusicInfoDao_Impl;
import com.welvevia.dao.IMGroupMsgDao;
import com.welvevia.dao.IMGroupMsgDao_Impl;
import com.welvevia.dao.IMUserMsgDao;
import com.welvevia.dao.IMUserMsgDao_Impl;
import com.welvevia.dao.JoinChannelHisDao;
import com.welvevia.dao.JoinChannelHisDao_Impl;
import com.welvevia.dao.MiniGameInfoDao;
import com.welvevia.dao.MiniGameInfoDao_Impl;
import com.welvevia.dao.MiniGameSourceDao;
import com.welvevia.dao.MiniGameSourceDao_Impl;
import com.welvevia.dao.MusicInfoDao;
import com.welvevia.dao.MusicInfoDao_Impl;
import com.welvevia.dao.RecentJoinRoomDao;
import com.welvevia.dao.RecentJoinRoomDao_Impl;
import com.welvevia.dao.SLogRecommendDao;
import com.welvevia.dao.SLogRecommendDao_Impl;
import com.welvevia.dao.StartGameSuccessDao;
import com.welvevia.dao.StartGameSuccessDao_Impl;
import com.welvevia.dao.UseInfoDao;
import com.welvevia.dao.UseInfoDao_Impl;
import com.welvevia.dao.UseInfoRDao;
import com.welvevia.dao.UseInfoRDao_Impl;
import com.welvevia.dao.UserLikeInfoDao;
import com.welvevia.dao.UserLikeInfoDao_Impl;
import com.welvevia.dao.UserRemarkInfoDao;
import com.welvevia.dao.UserRemarkInfoDao_Impl;
import com.welvevia.dao.VoiceInfoDao;
import com.welvevia.dao.VoiceInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete AppDataBase that builds the open helper for schema version 17, describes the expected
 * schema for validation, and hands out one lazily built DAO per getter, each constructed with this
 * database as its argument.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Patch hook passed to each PatchProxy.proxy call in this class's own methods; the anonymous
   * delegate declares its own static field of the same name, so the two are read and set
   * separately.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Each DAO field starts null and is filled at most once by its getter inside synchronized(this);
   * volatile lets a thread that reads the field on the unlocked fast path see a fully constructed
   * instance.
   */
  private volatile IMUserMsgDao _iMUserMsgDao;

  private volatile ChatInfoDao _chatInfoDao;

  private volatile SLogRecommendDao _sLogRecommendDao;

  private volatile VoiceInfoDao _voiceInfoDao;

  private volatile MiniGameInfoDao _miniGameInfoDao;

  private volatile MiniGameSourceDao _miniGameSourceDao;

  private volatile DraftsInfoDao _draftsInfoDao;

  private volatile MusicInfoDao _musicInfoDao;

  private volatile ComposeDraftsInfoDao _composeDraftsInfoDao;

  private volatile IMGroupMsgDao _iMGroupMsgDao;

  private volatile UserRemarkInfoDao _userRemarkInfoDao;

  private volatile RecentJoinRoomDao _recentJoinRoomDao;

  private volatile UseInfoRDao _useInfoRDao;

  private volatile StartGameSuccessDao _startGameSuccessDao;

  private volatile ChainVoiceLiteInfoDao _chainVoiceLiteInfoDao;

  private volatile UseInfoDao _useInfoDao;

  private volatile UserLikeInfoDao _userLikeInfoDao;

  private volatile JoinChannelHisDao _joinChannelHisDao;

  /**
   * Backs getRoomCubeDao, which fills it with a CubeDaoImpl rather than a class following the
   * Dao_Impl naming used by the other fields.
   */
  private volatile CubeDao _cubeDao;

  private volatile HaveUploadMusicInfoDao _haveUploadMusicInfoDao;

  /**
   * Builds the SQLiteOpenHelper Room uses for every connection: first a RoomOpenHelper callback
   * that knows how to create, drop, validate and open this schema, then a SupportSQLiteOpenHelper
   * built by the factory in the configuration; nothing is opened here, since opening happens later
   * when a readable or writable database is first requested.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // If a patch is active and reports isSupported, its helper is returned and none of the
    // delegate below is built, so schema creation and validation depend entirely on that
    // replacement.
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[]{configuration}, this, changeQuickRedirect, false, 11599, new Class[]{DatabaseConfiguration.class}, SupportSQLiteOpenHelper.class);
    if (_proxyResult.isSupported) {
      return (SupportSQLiteOpenHelper) _proxyResult.result;
    }
    // The 17 given to Delegate is the schema version; RoomOpenHelper compares it with the file's
    // stored version and, when they differ, runs the configuration's migrations or, if the
    // configuration allows it, falls back to dropAllTables followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      // Separate patch hook for the anonymous delegate's methods; it is not shared with the outer
      // class's field.
      public static ChangeQuickRedirect changeQuickRedirect;

      // Runs on a brand-new database file and, after a destructive fallback, right after
      // dropAllTables; every statement uses IF NOT EXISTS, so running it against tables that
      // already exist leaves them and their rows untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 11625, new Class[]{SupportSQLiteDatabase.class}, void.class).isSupported) {
          return;
        }
        // The key is the triple (uid, seq, type), so two rows may share uid and seq as long as
        // type differs; the primary key positions 1, 2 and 3 checked in onValidateSchema must
        // follow this same column order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IMUserMsg` (`uid` INTEGER NOT NULL, `seq` INTEGER NOT NULL, `fromUid` INTEGER NOT NULL, `toUid` INTEGER NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT NOT NULL, `voiceId` INTEGER NOT NULL, PRIMARY KEY(`uid`, `seq`, `type`))");
        // ChatInfo is keyed by uid alone, so an insert with an existing uid collides with the
        // stored row rather than adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatInfo` (`uid` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `content` TEXT NOT NULL, `pageTab` INTEGER NOT NULL, `time` INTEGER NOT NULL, `unReadCount` INTEGER NOT NULL, `fromOpr` INTEGER NOT NULL, `isDisturbed` INTEGER NOT NULL, `isTopMsg` INTEGER NOT NULL, `msgType` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        // VoiceInfo has 35 columns; latitude and longitude are the only REAL columns in the whole
        // schema, and the validation map for this table is sized to exactly that count.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VoiceInfo` (`voiceId` INTEGER NOT NULL, `voiceType` INTEGER NOT NULL, `pubUid` INTEGER NOT NULL, `guideResType` INTEGER NOT NULL, `guideResId` INTEGER NOT NULL, `guideGroupId` INTEGER NOT NULL, `guideBlockId` INTEGER NOT NULL, `bgmUrl` TEXT NOT NULL, `bgpUrl` TEXT NOT NULL, `bgpIsGuide` INTEGER NOT NULL, `isCard` INTEGER NOT NULL, `isHistoryCard` INTEGER NOT NULL, `userRawVoiceUrl` TEXT NOT NULL, `themeName` TEXT NOT NULL, `userVoiceUrl` TEXT NOT NULL, `textContent` TEXT NOT NULL, `voiceTone` TEXT NOT NULL, `totalTime` INTEGER NOT NULL, `themeId` INTEGER NOT NULL, `bgmOffset` INTEGER NOT NULL, `pubTime` INTEGER NOT NULL, `listenNum` INTEGER NOT NULL, `recommendNum` INTEGER NOT NULL, `likedNum` INTEGER NOT NULL, `hiNum` INTEGER NOT NULL, `status` INTEGER NOT NULL, `subStatus` INTEGER NOT NULL, `voiceCreateType` INTEGER NOT NULL, `bgmVolume` INTEGER NOT NULL, `rawVolume` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `videoUrl` TEXT NOT NULL, `guideNextBlockId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`voiceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SLogRecommend` (`bbsId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `circleId` INTEGER NOT NULL, PRIMARY KEY(`bbsId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MiniGameInfo` (`gameTemplateId` INTEGER NOT NULL, `gameVersion` TEXT NOT NULL, `gameMd5` TEXT NOT NULL, `packagePath` TEXT NOT NULL, `miniAppVersion` TEXT NOT NULL, `miniEngineVersion` TEXT NOT NULL, `gameUrl` TEXT NOT NULL, PRIMARY KEY(`gameTemplateId`))");
        // sourceId is declared INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so inserting a
        // row with a null sourceId lets SQLite assign the next id, and AUTOINCREMENT stops ids of
        // deleted rows from being handed out again; validation therefore expects notNull false for
        // this column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MiniGameSource` (`sourceId` INTEGER PRIMARY KEY AUTOINCREMENT, `gameTemplateId` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `lastModifiedTime` INTEGER NOT NULL, `preFilePath` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DraftsInfo` (`draftsId` INTEGER NOT NULL, `recordDraftsInfo` TEXT NOT NULL, `lastModifyTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`draftsId`))");
        // The column named from is an SQL keyword, which is why every column name here is
        // backtick-quoted; removing the quotes would make this statement fail to parse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MusicInfo` (`musicId` INTEGER NOT NULL, `showName` TEXT NOT NULL, `from` TEXT NOT NULL, `officialName` TEXT NOT NULL, `headImgUrl` TEXT NOT NULL, `status` INTEGER NOT NULL, `extraShow` TEXT NOT NULL, `resUrl` TEXT NOT NULL, `blockNum` INTEGER NOT NULL, `upUserName` TEXT NOT NULL, `upTime` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL, `musicOffset` INTEGER NOT NULL, `localMusic` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `tagIdList` TEXT NOT NULL, PRIMARY KEY(`musicId`))");
        // Group messages share the IMUserMsg key pattern, (groupId, seq, type), with groupId in
        // the first key position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IMGroupMsg` (`groupId` INTEGER NOT NULL, `seq` INTEGER NOT NULL, `fromUid` INTEGER NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT NOT NULL, `chainVoiceId` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `seq`, `type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ComposeDraftsInfo` (`draftsId` INTEGER NOT NULL, `composeSlogInfo` TEXT NOT NULL, `lastModifyTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`draftsId`))");
        // remark_name is the only ordinary column in the schema left nullable, and the key pair
        // (m_uid, t_uid) allows one remark per pair of users.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserRemarkInfo` (`m_uid` INTEGER NOT NULL, `t_uid` INTEGER NOT NULL, `remark_name` TEXT, PRIMARY KEY(`m_uid`, `t_uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentJoinRoom` (`roomId` INTEGER NOT NULL, `joinTime` INTEGER NOT NULL, PRIMARY KEY(`roomId`))");
        // With the key (chainId, type), the same chainId can be stored once for each distinct type
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChainVoiceLiteInfo` (`chainId` INTEGER NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `joinedUidString` TEXT NOT NULL, `allowType` INTEGER NOT NULL, `rootUid` INTEGER NOT NULL, `allowUidNum` INTEGER NOT NULL, `voiceUrl` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `faceUrl` TEXT NOT NULL, `fromChainId` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`chainId`, `type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StartGameSuccess` (`templateId` INTEGER NOT NULL, `lastPlayTime` INTEGER NOT NULL, `startTimes` TEXT NOT NULL, PRIMARY KEY(`templateId`))");
        // The table is named UserInfo; none of the DAO getters below carries that exact name, so
        // the table name has to be looked up here rather than guessed from a getter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`uid` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `imId` INTEGER NOT NULL, `shortImId` INTEGER NOT NULL, `urlImg` TEXT NOT NULL, `nickName` TEXT NOT NULL, `ageTime` TEXT NOT NULL, `registerTime` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserLikeInfo` (`t_uid` INTEGER NOT NULL, `likeStatus` INTEGER NOT NULL, PRIMARY KEY(`t_uid`))");
        // The composite key (userId, channelId) holds one row per user and channel pair;
        // giftIdListStr is stored as a single TEXT value, not as a separate table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomCubeInfo` (`userId` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `totalSpinCount` INTEGER NOT NULL, `currentSpinCount` INTEGER NOT NULL, `isSpin` INTEGER NOT NULL, `isDoneSpin` INTEGER NOT NULL, `startSpinTime` INTEGER NOT NULL, `spinInterval` INTEGER NOT NULL, `giftIdListStr` TEXT NOT NULL, `hasShowDoneDialog` INTEGER NOT NULL, `currentUserLucky` INTEGER NOT NULL, `luckyAwardId` INTEGER NOT NULL, `magicType` INTEGER NOT NULL, PRIMARY KEY(`userId`, `channelId`))");
        // Like MiniGameSource, the id here is a nullable AUTOINCREMENT key, so repeated joins of
        // the same uid and channelId create separate rows; joinTime is TEXT here, unlike the
        // INTEGER joinTime in RecentJoinRoom.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JoinChannelHis` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `joinTime` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HaveUploadMusicInfo` (`songId` INTEGER NOT NULL, `md5` TEXT NOT NULL, `songName` TEXT NOT NULL, `singer` TEXT NOT NULL, `uploadTime` INTEGER NOT NULL, `size` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isReady` INTEGER NOT NULL, PRIMARY KEY(`songId`))");
        // Room's bookkeeping table, created together with the entity tables so that the identity
        // row below can be written in the same pass.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row under the fixed id, so repeating this statement
        // overwrites that row instead of adding another; the stored string is the same one passed
        // as the identity hash at the end of the delegate, and RoomOpenHelper compares the two
        // when it opens an existing file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eae51f80fa6808305ff17024b6a6e3aa')");
      }

      // Used when a destructive fallback is taken; it drops every entity table but leaves
      // room_master_table in place, then notifies the registered callbacks, so rows in all
      // nineteen tables are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 11626, new Class[]{SupportSQLiteDatabase.class}, void.class).isSupported) {
          return;
        }
        // The drop order carries no weight here: the schema declares no foreign keys, so no table
        // depends on another being dropped first.
        _db.execSQL("DROP TABLE IF EXISTS `IMUserMsg`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `VoiceInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `SLogRecommend`");
        _db.execSQL("DROP TABLE IF EXISTS `MiniGameInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `MiniGameSource`");
        _db.execSQL("DROP TABLE IF EXISTS `DraftsInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `MusicInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `IMGroupMsg`");
        _db.execSQL("DROP TABLE IF EXISTS `ComposeDraftsInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `UserRemarkInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentJoinRoom`");
        _db.execSQL("DROP TABLE IF EXISTS `ChainVoiceLiteInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `StartGameSuccess`");
        _db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `UserLikeInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomCubeInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `JoinChannelHis`");
        _db.execSQL("DROP TABLE IF EXISTS `HaveUploadMusicInfo`");
        // mCallbacks is null when no callback was registered; the loop reads size once and walks
        // by index, notifying callbacks only after every table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables have been created, so callbacks registered with the database builder
      // see the full schema and can seed rows.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 11627, new Class[]{SupportSQLiteDatabase.class}, void.class).isSupported) {
          return;
        }
        // Same null guard and index loop as in dropAllTables; with no callbacks registered this
        // method does nothing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection is opened and stores it on the base class before anything else
      // uses it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 11628, new Class[]{SupportSQLiteDatabase.class}, void.class).isSupported) {
          return;
        }
        // mDatabase is assigned before tracker setup and before the callbacks, so any base-class
        // method a callback calls already works on this connection.
        mDatabase = _db;
        // Sets up invalidation tracking on this connection, for the tables listed in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run; it removes Room's FTS sync triggers, and because none of the
      // tables in this schema is an FTS table, there is nothing schema-specific for it to rebuild
      // afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 11629, new Class[]{SupportSQLiteDatabase.class}, void.class).isSupported) {
          return;
        }
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the schema on disk with the expected one, table by table, in the same order as
      // createAllTables; the first table that differs ends the check with a failed
      // ValidationResult naming that table, and later tables are not examined.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // A patched result replaces the whole check, including the final success result.
        final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 11630, new Class[]{SupportSQLiteDatabase.class}, RoomOpenHelper.ValidationResult.class);
        if (_proxyResult.isSupported) {
          return (RoomOpenHelper.ValidationResult) _proxyResult.result;
        }
        // The map's initial capacity equals the column count, 8 here; each Column carries name,
        // type affinity, notNull, primary key position (0 when the column is not part of the key)
        // and a null default.
        final HashMap<String, TableInfo.Column> _columnsIMUserMsg = new HashMap<String, TableInfo.Column>(8);
        // The 1 on uid, 2 on seq and 3 on type must match PRIMARY KEY(uid, seq, type) in
        // createAllTables; for example, swapping seq and type in only one place makes validation
        // fail even though the same columns exist.
        _columnsIMUserMsg.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMUserMsg.put("seq", new TableInfo.Column("seq", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMUserMsg.put("fromUid", new TableInfo.Column("fromUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMUserMsg.put("toUid", new TableInfo.Column("toUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMUserMsg.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMUserMsg.put("type", new TableInfo.Column("type", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMUserMsg.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMUserMsg.put("voiceId", new TableInfo.Column("voiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key and index sets mean the expected table declares neither; this holds
        // for all nineteen tables in this method.
        final HashSet<TableInfo.ForeignKey> _foreignKeysIMUserMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIMUserMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIMUserMsg = new TableInfo("IMUserMsg", _columnsIMUserMsg, _foreignKeysIMUserMsg, _indicesIMUserMsg);
        // TableInfo.read inspects the actual table on this connection; for a table that does not
        // exist, it finds no columns, so equals fails and the table is reported as a mismatch.
        final TableInfo _existingIMUserMsg = TableInfo.read(_db, "IMUserMsg");
        // Equality covers the table name, columns, foreign keys and indices, so a changed
        // affinity, nullability or key position in any single column is enough to reject the whole
        // schema.
        if (!_infoIMUserMsg.equals(_existingIMUserMsg)) {
          // The message carries the entity class path plus the expected and found descriptions,
          // which is the quickest way to see which column drifted.
          return new RoomOpenHelper.ValidationResult(false, "IMUserMsg(com.welvevia.dao.data.IMUserMsg).\n"
                  + " Expected:\n" + _infoIMUserMsg + "\n"
                  + " Found:\n" + _existingIMUserMsg);
        }
        // ChatInfo has 11 columns with uid as the only key column, matching its PRIMARY KEY(uid).
        final HashMap<String, TableInfo.Column> _columnsChatInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsChatInfo.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("pageTab", new TableInfo.Column("pageTab", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("unReadCount", new TableInfo.Column("unReadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("fromOpr", new TableInfo.Column("fromOpr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("isDisturbed", new TableInfo.Column("isDisturbed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("isTopMsg", new TableInfo.Column("isTopMsg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatInfo.put("msgType", new TableInfo.Column("msgType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatInfo = new TableInfo("ChatInfo", _columnsChatInfo, _foreignKeysChatInfo, _indicesChatInfo);
        final TableInfo _existingChatInfo = TableInfo.read(_db, "ChatInfo");
        if (!_infoChatInfo.equals(_existingChatInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatInfo(com.welvevia.data.ChatInfo).\n"
                  + " Expected:\n" + _infoChatInfo + "\n"
                  + " Found:\n" + _existingChatInfo);
        }
        // Capacity 35 matches the 35 VoiceInfo columns listed below, with voiceId as the single
        // key column.
        final HashMap<String, TableInfo.Column> _columnsVoiceInfo = new HashMap<String, TableInfo.Column>(35);
        _columnsVoiceInfo.put("voiceId", new TableInfo.Column("voiceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("voiceType", new TableInfo.Column("voiceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("pubUid", new TableInfo.Column("pubUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("guideResType", new TableInfo.Column("guideResType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("guideResId", new TableInfo.Column("guideResId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("guideGroupId", new TableInfo.Column("guideGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("guideBlockId", new TableInfo.Column("guideBlockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("bgmUrl", new TableInfo.Column("bgmUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("bgpUrl", new TableInfo.Column("bgpUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("bgpIsGuide", new TableInfo.Column("bgpIsGuide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("isCard", new TableInfo.Column("isCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("isHistoryCard", new TableInfo.Column("isHistoryCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("userRawVoiceUrl", new TableInfo.Column("userRawVoiceUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("themeName", new TableInfo.Column("themeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("userVoiceUrl", new TableInfo.Column("userVoiceUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("textContent", new TableInfo.Column("textContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("voiceTone", new TableInfo.Column("voiceTone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("themeId", new TableInfo.Column("themeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("bgmOffset", new TableInfo.Column("bgmOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("pubTime", new TableInfo.Column("pubTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("listenNum", new TableInfo.Column("listenNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("recommendNum", new TableInfo.Column("recommendNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("likedNum", new TableInfo.Column("likedNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("hiNum", new TableInfo.Column("hiNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("subStatus", new TableInfo.Column("subStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("voiceCreateType", new TableInfo.Column("voiceCreateType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("bgmVolume", new TableInfo.Column("bgmVolume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("rawVolume", new TableInfo.Column("rawVolume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // latitude and longitude are checked as REAL; storing them under INTEGER affinity in
        // createAllTables would fail validation here.
        _columnsVoiceInfo.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("guideNextBlockId", new TableInfo.Column("guideNextBlockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceInfo.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoiceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoiceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoiceInfo = new TableInfo("VoiceInfo", _columnsVoiceInfo, _foreignKeysVoiceInfo, _indicesVoiceInfo);
        final TableInfo _existingVoiceInfo = TableInfo.read(_db, "VoiceInfo");
        if (!_infoVoiceInfo.equals(_existingVoiceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "VoiceInfo(com.welvevia.dao.data.VoiceInfo).\n"
                  + " Expected:\n" + _infoVoiceInfo + "\n"
                  + " Found:\n" + _existingVoiceInfo);
        }
        // SLogRecommend has four INTEGER columns keyed by bbsId alone.
        final HashMap<String, TableInfo.Column> _columnsSLogRecommend = new HashMap<String, TableInfo.Column>(4);
        _columnsSLogRecommend.put("bbsId", new TableInfo.Column("bbsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLogRecommend.put("topicId", new TableInfo.Column("topicId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLogRecommend.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSLogRecommend.put("circleId", new TableInfo.Column("circleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSLogRecommend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSLogRecommend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSLogRecommend = new TableInfo("SLogRecommend", _columnsSLogRecommend, _foreignKeysSLogRecommend, _indicesSLogRecommend);
        final TableInfo _existingSLogRecommend = TableInfo.read(_db, "SLogRecommend");
        if (!_infoSLogRecommend.equals(_existingSLogRecommend)) {
          return new RoomOpenHelper.ValidationResult(false, "SLogRecommend(com.welvevia.dao.data.SLogRecommend).\n"
                  + " Expected:\n" + _infoSLogRecommend + "\n"
                  + " Found:\n" + _existingSLogRecommend);
        }
        // All MiniGameInfo version fields are TEXT, while gameTemplateId is the INTEGER key.
        final HashMap<String, TableInfo.Column> _columnsMiniGameInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsMiniGameInfo.put("gameTemplateId", new TableInfo.Column("gameTemplateId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiniGameInfo.put("gameVersion", new TableInfo.Column("gameVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiniGameInfo.put("gameMd5", new TableInfo.Column("gameMd5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiniGameInfo.put("packagePath", new TableInfo.Column("packagePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiniGameInfo.put("miniAppVersion", new TableInfo.Column("miniAppVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiniGameInfo.put("miniEngineVersion", new TableInfo.Column("miniEngineVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiniGameInfo.put("gameUrl", new TableInfo.Column("gameUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMiniGameInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMiniGameInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMiniGameInfo = new TableInfo("MiniGameInfo", _columnsMiniGameInfo, _foreignKeysMiniGameInfo, _indicesMiniGameInfo);
        final TableInfo _existingMiniGameInfo = TableInfo.read(_db, "MiniGameInfo");
        if (!_infoMiniGameInfo.equals(_existingMiniGameInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "MiniGameInfo(com.welvevia.dao.data.MiniGameInfo).\n"
                  + " Expected:\n" + _infoMiniGameInfo + "\n"
                  + " Found:\n" + _existingMiniGameInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsMiniGameSource = new HashMap<String, TableInfo.Column>(5);
        // notNull is false here because the column is declared INTEGER PRIMARY KEY AUTOINCREMENT
        // without NOT NULL; adding NOT NULL in createAllTables without changing this flag would
        // break validation.
        _columnsMiniGameSource.put("sourceId", new TableInfo.Column("sourceId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiniGameSource.put("gameTemplateId", new TableInfo.Column("gameTemplateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiniGameSource.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiniGameSource.put("lastModifiedTime", new TableInfo.Column("lastModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiniGameSource.put("preFilePath", new TableInfo.Column("preFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMiniGameSource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMiniGameSource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMiniGameSource = new TableInfo("MiniGameSource", _columnsMiniGameSource, _foreignKeysMiniGameSource, _indicesMiniGameSource);
        final TableInfo _existingMiniGameSource = TableInfo.read(_db, "MiniGameSource");
        if (!_infoMiniGameSource.equals(_existingMiniGameSource)) {
          return new RoomOpenHelper.ValidationResult(false, "MiniGameSource(com.welvevia.dao.data.MiniGameSource).\n"
                  + " Expected:\n" + _infoMiniGameSource + "\n"
                  + " Found:\n" + _existingMiniGameSource);
        }
        // DraftsInfo and ComposeDraftsInfo share the same shape, differing only in the name of
        // their TEXT payload column.
        final HashMap<String, TableInfo.Column> _columnsDraftsInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsDraftsInfo.put("draftsId", new TableInfo.Column("draftsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftsInfo.put("recordDraftsInfo", new TableInfo.Column("recordDraftsInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftsInfo.put("lastModifyTime", new TableInfo.Column("lastModifyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftsInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftsInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftsInfo = new TableInfo("DraftsInfo", _columnsDraftsInfo, _foreignKeysDraftsInfo, _indicesDraftsInfo);
        final TableInfo _existingDraftsInfo = TableInfo.read(_db, "DraftsInfo");
        if (!_infoDraftsInfo.equals(_existingDraftsInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DraftsInfo(com.welvevia.dao.data.DraftsInfo).\n"
                  + " Expected:\n" + _infoDraftsInfo + "\n"
                  + " Found:\n" + _existingDraftsInfo);
        }
        // MusicInfo has 16 columns; the key named from is stored in the map without quotes, since
        // quoting matters only in the SQL text.
        final HashMap<String, TableInfo.Column> _columnsMusicInfo = new HashMap<String, TableInfo.Column>(16);
        _columnsMusicInfo.put("musicId", new TableInfo.Column("musicId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("showName", new TableInfo.Column("showName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("officialName", new TableInfo.Column("officialName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("headImgUrl", new TableInfo.Column("headImgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("extraShow", new TableInfo.Column("extraShow", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("resUrl", new TableInfo.Column("resUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("blockNum", new TableInfo.Column("blockNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("upUserName", new TableInfo.Column("upUserName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("upTime", new TableInfo.Column("upTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("musicOffset", new TableInfo.Column("musicOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("localMusic", new TableInfo.Column("localMusic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("tagIdList", new TableInfo.Column("tagIdList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicInfo = new TableInfo("MusicInfo", _columnsMusicInfo, _foreignKeysMusicInfo, _indicesMusicInfo);
        final TableInfo _existingMusicInfo = TableInfo.read(_db, "MusicInfo");
        if (!_infoMusicInfo.equals(_existingMusicInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "MusicInfo(com.welvevia.dao.data.MusicInfo).\n"
                  + " Expected:\n" + _infoMusicInfo + "\n"
                  + " Found:\n" + _existingMusicInfo);
        }
        // Group message key positions are groupId 1, seq 2 and type 3, the same pattern as
        // IMUserMsg.
        final HashMap<String, TableInfo.Column> _columnsIMGroupMsg = new HashMap<String, TableInfo.Column>(7);
        _columnsIMGroupMsg.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMGroupMsg.put("seq", new TableInfo.Column("seq", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMGroupMsg.put("fromUid", new TableInfo.Column("fromUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMGroupMsg.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMGroupMsg.put("type", new TableInfo.Column("type", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMGroupMsg.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMGroupMsg.put("chainVoiceId", new TableInfo.Column("chainVoiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIMGroupMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIMGroupMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIMGroupMsg = new TableInfo("IMGroupMsg", _columnsIMGroupMsg, _foreignKeysIMGroupMsg, _indicesIMGroupMsg);
        final TableInfo _existingIMGroupMsg = TableInfo.read(_db, "IMGroupMsg");
        if (!_infoIMGroupMsg.equals(_existingIMGroupMsg)) {
          return new RoomOpenHelper.ValidationResult(false, "IMGroupMsg(com.welvevia.dao.data.IMGroupMsg).\n"
                  + " Expected:\n" + _infoIMGroupMsg + "\n"
                  + " Found:\n" + _existingIMGroupMsg);
        }
        final HashMap<String, TableInfo.Column> _columnsComposeDraftsInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsComposeDraftsInfo.put("draftsId", new TableInfo.Column("draftsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComposeDraftsInfo.put("composeSlogInfo", new TableInfo.Column("composeSlogInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComposeDraftsInfo.put("lastModifyTime", new TableInfo.Column("lastModifyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComposeDraftsInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComposeDraftsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComposeDraftsInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComposeDraftsInfo = new TableInfo("ComposeDraftsInfo", _columnsComposeDraftsInfo, _foreignKeysComposeDraftsInfo, _indicesComposeDraftsInfo);
        final TableInfo _existingComposeDraftsInfo = TableInfo.read(_db, "ComposeDraftsInfo");
        if (!_infoComposeDraftsInfo.equals(_existingComposeDraftsInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ComposeDraftsInfo(com.welvevia.dao.data.ComposeDraftsInfo).\n"
                  + " Expected:\n" + _infoComposeDraftsInfo + "\n"
                  + " Found:\n" + _existingComposeDraftsInfo);
        }
        // Both key columns count as notNull true here, while remark_name is the single non-key
        // column expected as nullable.
        final HashMap<String, TableInfo.Column> _columnsUserRemarkInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsUserRemarkInfo.put("m_uid", new TableInfo.Column("m_uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRemarkInfo.put("t_uid", new TableInfo.Column("t_uid", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false for remark_name matches the missing NOT NULL in createAllTables; a stored
        // null stays valid.
        _columnsUserRemarkInfo.put("remark_name", new TableInfo.Column("remark_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserRemarkInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserRemarkInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserRemarkInfo = new TableInfo("UserRemarkInfo", _columnsUserRemarkInfo, _foreignKeysUserRemarkInfo, _indicesUserRemarkInfo);
        final TableInfo _existingUserRemarkInfo = TableInfo.read(_db, "UserRemarkInfo");
        if (!_infoUserRemarkInfo.equals(_existingUserRemarkInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "UserRemarkInfo(com.welvevia.dao.data.UserRemarkInfo).\n"
                  + " Expected:\n" + _infoUserRemarkInfo + "\n"
                  + " Found:\n" + _existingUserRemarkInfo);
        }
        // RecentJoinRoom keeps one row per roomId, with joinTime stored as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRecentJoinRoom = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentJoinRoom.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentJoinRoom.put("joinTime", new TableInfo.Column("joinTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentJoinRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentJoinRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentJoinRoom = new TableInfo("RecentJoinRoom", _columnsRecentJoinRoom, _foreignKeysRecentJoinRoom, _indicesRecentJoinRoom);
        final TableInfo _existingRecentJoinRoom = TableInfo.read(_db, "RecentJoinRoom");
        if (!_infoRecentJoinRoom.equals(_existingRecentJoinRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentJoinRoom(com.welvevia.dao.data.RecentJoinRoom).\n"
                  + " Expected:\n" + _infoRecentJoinRoom + "\n"
                  + " Found:\n" + _existingRecentJoinRoom);
        }
        // Capacity 13 matches the ChainVoiceLiteInfo column count; chainId is key position 1.
        final HashMap<String, TableInfo.Column> _columnsChainVoiceLiteInfo = new HashMap<String, TableInfo.Column>(13);
        _columnsChainVoiceLiteInfo.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainVoiceLiteInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainVoiceLiteInfo.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainVoiceLiteInfo.put("joinedUidString", new TableInfo.Column("joinedUidString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainVoiceLiteInfo.put("allowType", new TableInfo.Column("allowType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainVoiceLiteInfo.put("rootUid", new TableInfo.Column("rootUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainVoiceLiteInfo.put("allowUidNum", new TableInfo.Column("allowUidNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainVoiceLiteInfo.put("voiceUrl", new TableInfo.Column("voiceUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainVoiceLiteInfo.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainVoiceLiteInfo.put("faceUrl", new TableInfo.Column("faceUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainVoiceLiteInfo.put("fromChainId", new TableInfo.Column("fromChainId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainVoiceLiteInfo.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type is key position 2 even though it is listed last, because positions follow PRIMARY
        // KEY(chainId, type) and not the column order.
        _columnsChainVoiceLiteInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChainVoiceLiteInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChainVoiceLiteInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChainVoiceLiteInfo = new TableInfo("ChainVoiceLiteInfo", _columnsChainVoiceLiteInfo, _foreignKeysChainVoiceLiteInfo, _indicesChainVoiceLiteInfo);
        final TableInfo _existingChainVoiceLiteInfo = TableInfo.read(_db, "ChainVoiceLiteInfo");
        if (!_infoChainVoiceLiteInfo.equals(_existingChainVoiceLiteInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ChainVoiceLiteInfo(com.welvevia.data.ChainVoiceLiteInfo).\n"
                  + " Expected:\n" + _infoChainVoiceLiteInfo + "\n"
                  + " Found:\n" + _existingChainVoiceLiteInfo);
        }
        // StartGameSuccess keeps startTimes as TEXT next to an INTEGER lastPlayTime, with
        // templateId as the key.
        final HashMap<String, TableInfo.Column> _columnsStartGameSuccess = new HashMap<String, TableInfo.Column>(3);
        _columnsStartGameSuccess.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartGameSuccess.put("lastPlayTime", new TableInfo.Column("lastPlayTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStartGameSuccess.put("startTimes", new TableInfo.Column("startTimes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStartGameSuccess = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStartGameSuccess = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStartGameSuccess = new TableInfo("StartGameSuccess", _columnsStartGameSuccess, _foreignKeysStartGameSuccess, _indicesStartGameSuccess);
        final TableInfo _existingStartGameSuccess = TableInfo.read(_db, "StartGameSuccess");
        if (!_infoStartGameSuccess.equals(_existingStartGameSuccess)) {
          return new RoomOpenHelper.ValidationResult(false, "StartGameSuccess(com.welvevia.dao.data.StartGameSuccess).\n"
                  + " Expected:\n" + _infoStartGameSuccess + "\n"
                  + " Found:\n" + _existingStartGameSuccess);
        }
        // The entity table checked here is UserInfo, the same name used in createAllTables and
        // clearAllTables.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsUserInfo.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("imId", new TableInfo.Column("imId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("shortImId", new TableInfo.Column("shortImId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("urlImg", new TableInfo.Column("urlImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("nickName", new TableInfo.Column("nickName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("ageTime", new TableInfo.Column("ageTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("registerTime", new TableInfo.Column("registerTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "UserInfo");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInfo(com.welvevia.dao.data.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // UserLikeInfo is keyed by t_uid alone, so it holds at most one likeStatus per target uid.
        final HashMap<String, TableInfo.Column> _columnsUserLikeInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsUserLikeInfo.put("t_uid", new TableInfo.Column("t_uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLikeInfo.put("likeStatus", new TableInfo.Column("likeStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserLikeInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserLikeInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserLikeInfo = new TableInfo("UserLikeInfo", _columnsUserLikeInfo, _foreignKeysUserLikeInfo, _indicesUserLikeInfo);
        final TableInfo _existingUserLikeInfo = TableInfo.read(_db, "UserLikeInfo");
        if (!_infoUserLikeInfo.equals(_existingUserLikeInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "UserLikeInfo(com.welvevia.dao.data.UserLikeInfo).\n"
                  + " Expected:\n" + _infoUserLikeInfo + "\n"
                  + " Found:\n" + _existingUserLikeInfo);
        }
        // RoomCubeInfo's key positions are userId 1 and channelId 2, matching PRIMARY KEY(userId,
        // channelId).
        final HashMap<String, TableInfo.Column> _columnsRoomCubeInfo = new HashMap<String, TableInfo.Column>(13);
        _columnsRoomCubeInfo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCubeInfo.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCubeInfo.put("totalSpinCount", new TableInfo.Column("totalSpinCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCubeInfo.put("currentSpinCount", new TableInfo.Column("currentSpinCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCubeInfo.put("isSpin", new TableInfo.Column("isSpin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCubeInfo.put("isDoneSpin", new TableInfo.Column("isDoneSpin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCubeInfo.put("startSpinTime", new TableInfo.Column("startSpinTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCubeInfo.put("spinInterval", new TableInfo.Column("spinInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCubeInfo.put("giftIdListStr", new TableInfo.Column("giftIdListStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCubeInfo.put("hasShowDoneDialog", new TableInfo.Column("hasShowDoneDialog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCubeInfo.put("currentUserLucky", new TableInfo.Column("currentUserLucky", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCubeInfo.put("luckyAwardId", new TableInfo.Column("luckyAwardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCubeInfo.put("magicType", new TableInfo.Column("magicType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomCubeInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomCubeInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomCubeInfo = new TableInfo("RoomCubeInfo", _columnsRoomCubeInfo, _foreignKeysRoomCubeInfo, _indicesRoomCubeInfo);
        final TableInfo _existingRoomCubeInfo = TableInfo.read(_db, "RoomCubeInfo");
        if (!_infoRoomCubeInfo.equals(_existingRoomCubeInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomCubeInfo(com.welvevia.cube.RoomCubeInfo).\n"
                  + " Expected:\n" + _infoRoomCubeInfo + "\n"
                  + " Found:\n" + _existingRoomCubeInfo);
        }
        // JoinChannelHis has four columns, with id as a nullable auto-increment key.
        final HashMap<String, TableInfo.Column> _columnsJoinChannelHis = new HashMap<String, TableInfo.Column>(4);
        // id is expected with notNull false, for the same auto-increment reason as sourceId in
        // MiniGameSource.
        _columnsJoinChannelHis.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinChannelHis.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinChannelHis.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinChannelHis.put("joinTime", new TableInfo.Column("joinTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJoinChannelHis = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJoinChannelHis = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJoinChannelHis = new TableInfo("JoinChannelHis", _columnsJoinChannelHis, _foreignKeysJoinChannelHis, _indicesJoinChannelHis);
        final TableInfo _existingJoinChannelHis = TableInfo.read(_db, "JoinChannelHis");
        if (!_infoJoinChannelHis.equals(_existingJoinChannelHis)) {
          return new RoomOpenHelper.ValidationResult(false, "JoinChannelHis(com.welvevia.dao.data.JoinChannelHis).\n"
                  + " Expected:\n" + _infoJoinChannelHis + "\n"
                  + " Found:\n" + _existingJoinChannelHis);
        }
        // HaveUploadMusicInfo is the last table checked; its songId key is position 1 and every
        // column is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsHaveUploadMusicInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsHaveUploadMusicInfo.put("songId", new TableInfo.Column("songId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHaveUploadMusicInfo.put("md5", new TableInfo.Column("md5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHaveUploadMusicInfo.put("songName", new TableInfo.Column("songName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHaveUploadMusicInfo.put("singer", new TableInfo.Column("singer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHaveUploadMusicInfo.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHaveUploadMusicInfo.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHaveUploadMusicInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHaveUploadMusicInfo.put("isReady", new TableInfo.Column("isReady", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHaveUploadMusicInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHaveUploadMusicInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHaveUploadMusicInfo = new TableInfo("HaveUploadMusicInfo", _columnsHaveUploadMusicInfo, _foreignKeysHaveUploadMusicInfo, _indicesHaveUploadMusicInfo);
        final TableInfo _existingHaveUploadMusicInfo = TableInfo.read(_db, "HaveUploadMusicInfo");
        if (!_infoHaveUploadMusicInfo.equals(_existingHaveUploadMusicInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "HaveUploadMusicInfo(com.welvevia.dao.data.HaveUploadMusicInfo).\n"
                  + " Expected:\n" + _infoHaveUploadMusicInfo + "\n"
                  + " Found:\n" + _existingHaveUploadMusicInfo);
        }
        // Reached only when all nineteen tables match; the null message signals success to
        // RoomOpenHelper.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Empty because no FTS triggers have to be recreated after migration, and this override
      // carries no PatchProxy check.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "eae51f80fa6808305ff17024b6a6e3aa", "6cb1f49538173bd727c2eb1405520fd9");
    // The callback is built first because the configuration needs it; the context and name come
    // unchanged from Room's configuration, and a null name gives an in-memory database per
    // SupportSQLiteOpenHelper's rules.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the configuration, so the concrete SQLite driver is whatever the
    // database builder supplied.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that tells observers when rows in these tables change.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11600, new Class[0], InvalidationTracker.class);
    if (_proxyResult.isSupported) {
      return (InvalidationTracker) _proxyResult.result;
    }
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the table names exactly; a table missing from this list would not
    // trigger observers when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "IMUserMsg","ChatInfo","VoiceInfo","SLogRecommend","MiniGameInfo","MiniGameSource","DraftsInfo","MusicInfo","IMGroupMsg","ComposeDraftsInfo","UserRemarkInfo","RecentJoinRoom","ChainVoiceLiteInfo","StartGameSuccess","UserInfo","UserLikeInfo","RoomCubeInfo","JoinChannelHis","HaveUploadMusicInfo");
  }

  /**
   * Deletes every row from every entity table in one transaction and then reclaims file space; the
   * schema and room_master_table are left as they are.
   */
  @Override
  public void clearAllTables() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11601, new Class[0], void.class).isSupported) {
      return;
    }
    // Throws when called on the main thread, before any database work starts.
    super.assertNotMainThread();
    // Getting the writable database may open the file, which can in turn run creation, migration
    // and validation through the delegate above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Opening the transaction inside try means endTransaction in finally runs even if a DELETE
      // throws; the transaction is then ended without being marked successful, so none of the
      // deletions are committed.
      super.beginTransaction();
      // DELETE without WHERE clears all rows; with AUTOINCREMENT tables, SQLite still remembers
      // the highest id used, so new rows in MiniGameSource and JoinChannelHis do not restart at 1.
      _db.execSQL("DELETE FROM `IMUserMsg`");
      _db.execSQL("DELETE FROM `ChatInfo`");
      _db.execSQL("DELETE FROM `VoiceInfo`");
      _db.execSQL("DELETE FROM `SLogRecommend`");
      _db.execSQL("DELETE FROM `MiniGameInfo`");
      _db.execSQL("DELETE FROM `MiniGameSource`");
      _db.execSQL("DELETE FROM `DraftsInfo`");
      _db.execSQL("DELETE FROM `MusicInfo`");
      _db.execSQL("DELETE FROM `IMGroupMsg`");
      _db.execSQL("DELETE FROM `ComposeDraftsInfo`");
      _db.execSQL("DELETE FROM `UserRemarkInfo`");
      _db.execSQL("DELETE FROM `RecentJoinRoom`");
      _db.execSQL("DELETE FROM `ChainVoiceLiteInfo`");
      _db.execSQL("DELETE FROM `StartGameSuccess`");
      _db.execSQL("DELETE FROM `UserInfo`");
      _db.execSQL("DELETE FROM `UserLikeInfo`");
      _db.execSQL("DELETE FROM `RoomCubeInfo`");
      _db.execSQL("DELETE FROM `JoinChannelHis`");
      _db.execSQL("DELETE FROM `HaveUploadMusicInfo`");
      // Marked successful only after all nineteen DELETEs have run, so a failure partway leaves
      // all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction before the checkpoint and VACUUM, because VACUUM cannot run inside an
      // open transaction.
      super.endTransaction();
      // A full WAL checkpoint copies the committed deletions into the main database file; the
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // When clearAllTables is itself called inside an outer transaction, endTransaction leaves
      // that transaction open, so VACUUM is skipped to avoid an error.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the list its implementation reports, so Room can check at build
   * time that the needed converters were supplied; the map covers all twenty DAO getters.
   */
  @Override
  @SuppressWarnings("unchecked")
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A patched map replaces the whole mapping, converter checks included.
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11602, new Class[0], Map.class);
    if (_proxyResult.isSupported) {
      return (Map<Class<?>, List<Class<?>>>) _proxyResult.result;
    }
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IMUserMsgDao.class, IMUserMsgDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatInfoDao.class, ChatInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoiceInfoDao.class, VoiceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SLogRecommendDao.class, SLogRecommendDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MiniGameInfoDao.class, MiniGameInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MiniGameSourceDao.class, MiniGameSourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DraftsInfoDao.class, DraftsInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MusicInfoDao.class, MusicInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IMGroupMsgDao.class, IMGroupMsgDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ComposeDraftsInfoDao.class, ComposeDraftsInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserRemarkInfoDao.class, UserRemarkInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentJoinRoomDao.class, RecentJoinRoomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChainVoiceLiteInfoDao.class, ChainVoiceLiteInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StartGameSuccessDao.class, StartGameSuccessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UseInfoDao.class, UseInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserLikeInfoDao.class, UserLikeInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UseInfoRDao.class, UseInfoRDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CubeDao.class, CubeDaoImpl.getEntityClasses());
    _typeConvertersMap.put(JoinChannelHisDao.class, JoinChannelHisDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HaveUploadMusicInfoDao.class, HaveUploadMusicInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set, meaning Room requires no AutoMigrationSpec instances for this database.
   */
  @Override
  @SuppressWarnings("unchecked")
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11603, new Class[0], Set.class);
    if (_proxyResult.isSupported) {
      return (Set<Class<? extends AutoMigrationSpec>>) _proxyResult.result;
    }
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Provides no automatic migrations; version changes depend on migrations added to the
   * configuration or on destructive fallback.
   */
  @Override
  @SuppressWarnings("unchecked")
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[]{autoMigrationSpecs}, this, changeQuickRedirect, false, 11604, new Class[]{Map.class}, List.class);
    if (_proxyResult.isSupported) {
      return (List<Migration>) _proxyResult.result;
    }
    // Arrays.asList with no arguments gives an empty, fixed-size list, so a caller cannot add to
    // it.
    return Arrays.asList();
  }

  /**
   * Returns this database's single IMUserMsgDao_Impl, building it on first use; when PatchProxy
   * supplies a result, the cached field is neither read nor written, so the patched DAO is never
   * stored.
   */
  @Override
  public IMUserMsgDao getImUserMsgDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11605, new Class[0], IMUserMsgDao.class);
    if (_proxyResult.isSupported) {
      return (IMUserMsgDao) _proxyResult.result;
    }
    // Fast path without locking: once the field is set, callers return it straight away, which
    // volatile makes safe.
    if (_iMUserMsgDao != null) {
      return _iMUserMsgDao;
    } else {
      // The lock is the database object itself; the second null check stops two threads that both
      // saw null above from each building an instance.
      synchronized(this) {
        if(_iMUserMsgDao == null) {
          _iMUserMsgDao = new IMUserMsgDao_Impl(this);
        }
        return _iMUserMsgDao;
      }
    }
  }

  /**
   * Returns the single ChatInfoDao_Impl, shared by every caller of this database instance after
   * the first call.
   */
  @Override
  public ChatInfoDao getChatInfoDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11606, new Class[0], ChatInfoDao.class);
    if (_proxyResult.isSupported) {
      return (ChatInfoDao) _proxyResult.result;
    }
    if (_chatInfoDao != null) {
      return _chatInfoDao;
    } else {
      // Every DAO getter locks the same monitor, so first-time construction of different DAOs
      // happens one at a time; later calls never reach this block.
      synchronized(this) {
        if(_chatInfoDao == null) {
          _chatInfoDao = new ChatInfoDao_Impl(this);
        }
        return _chatInfoDao;
      }
    }
  }

  /**
   * Returns the cached VoiceInfoDao_Impl; building it only stores a reference to this database and
   * runs no query.
   */
  @Override
  public VoiceInfoDao getVoiceInfoDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11607, new Class[0], VoiceInfoDao.class);
    if (_proxyResult.isSupported) {
      return (VoiceInfoDao) _proxyResult.result;
    }
    if (_voiceInfoDao != null) {
      return _voiceInfoDao;
    } else {
      synchronized(this) {
        if(_voiceInfoDao == null) {
          _voiceInfoDao = new VoiceInfoDao_Impl(this);
        }
        return _voiceInfoDao;
      }
    }
  }

  /**
   * Returns the single SLogRecommendDao_Impl; a patched result is returned without being cached,
   * so a later unpatched call builds and keeps its own instance.
   */
  @Override
  public SLogRecommendDao getSLogRecommendDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11608, new Class[0], SLogRecommendDao.class);
    if (_proxyResult.isSupported) {
      return (SLogRecommendDao) _proxyResult.result;
    }
    if (_sLogRecommendDao != null) {
      return _sLogRecommendDao;
    } else {
      synchronized(this) {
        if(_sLogRecommendDao == null) {
          _sLogRecommendDao = new SLogRecommendDao_Impl(this);
        }
        return _sLogRecommendDao;
      }
    }
  }

  /**
   * Returns the cached MiniGameInfoDao_Impl; because DAOs are built lazily, opening the database
   * builds none of them.
   */
  @Override
  public MiniGameInfoDao getMiniGameInfoDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11609, new Class[0], MiniGameInfoDao.class);
    if (_proxyResult.isSupported) {
      return (MiniGameInfoDao) _proxyResult.result;
    }
    if (_miniGameInfoDao != null) {
      return _miniGameInfoDao;
    } else {
      synchronized(this) {
        if(_miniGameInfoDao == null) {
          _miniGameInfoDao = new MiniGameInfoDao_Impl(this);
        }
        return _miniGameInfoDao;
      }
    }
  }

  /**
   * Returns the single MiniGameSourceDao_Impl, the DAO whose table assigns its own sourceId
   * through AUTOINCREMENT.
   */
  @Override
  public MiniGameSourceDao getMiniGameSourceDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11610, new Class[0], MiniGameSourceDao.class);
    if (_proxyResult.isSupported) {
      return (MiniGameSourceDao) _proxyResult.result;
    }
    if (_miniGameSourceDao != null) {
      return _miniGameSourceDao;
    } else {
      synchronized(this) {
        if(_miniGameSourceDao == null) {
          _miniGameSourceDao = new MiniGameSourceDao_Impl(this);
        }
        return _miniGameSourceDao;
      }
    }
  }

  /**
   * Returns the cached DraftsInfoDao_Impl, built once under the database's monitor.
   */
  @Override
  public DraftsInfoDao getDraftsInfoDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11611, new Class[0], DraftsInfoDao.class);
    if (_proxyResult.isSupported) {
      return (DraftsInfoDao) _proxyResult.result;
    }
    if (_draftsInfoDao != null) {
      return _draftsInfoDao;
    } else {
      synchronized(this) {
        if(_draftsInfoDao == null) {
          _draftsInfoDao = new DraftsInfoDao_Impl(this);
        }
        return _draftsInfoDao;
      }
    }
  }

  /**
   * Returns the single MusicInfoDao_Impl; the instance lives as long as this database object, so
   * it has to be fetched again after a new database is built.
   */
  @Override
  public MusicInfoDao getMusicInfoDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11612, new Class[0], MusicInfoDao.class);
    if (_proxyResult.isSupported) {
      return (MusicInfoDao) _proxyResult.result;
    }
    if (_musicInfoDao != null) {
      return _musicInfoDao;
    } else {
      synchronized(this) {
        if(_musicInfoDao == null) {
          _musicInfoDao = new MusicInfoDao_Impl(this);
        }
        return _musicInfoDao;
      }
    }
  }

  /**
   * Returns the cached IMGroupMsgDao_Impl; the getter name's Im casing differs from the field
   * name's IM casing.
   */
  @Override
  public IMGroupMsgDao getImGroupMsgDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11613, new Class[0], IMGroupMsgDao.class);
    if (_proxyResult.isSupported) {
      return (IMGroupMsgDao) _proxyResult.result;
    }
    if (_iMGroupMsgDao != null) {
      return _iMGroupMsgDao;
    } else {
      synchronized(this) {
        if(_iMGroupMsgDao == null) {
          _iMGroupMsgDao = new IMGroupMsgDao_Impl(this);
        }
        return _iMGroupMsgDao;
      }
    }
  }

  /**
   * Returns the single ComposeDraftsInfoDao_Impl, set up with the same double-checked locking as
   * the other getters.
   */
  @Override
  public ComposeDraftsInfoDao getComposeDraftsInfoDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11614, new Class[0], ComposeDraftsInfoDao.class);
    if (_proxyResult.isSupported) {
      return (ComposeDraftsInfoDao) _proxyResult.result;
    }
    if (_composeDraftsInfoDao != null) {
      return _composeDraftsInfoDao;
    } else {
      synchronized(this) {
        if(_composeDraftsInfoDao == null) {
          _composeDraftsInfoDao = new ComposeDraftsInfoDao_Impl(this);
        }
        return _composeDraftsInfoDao;
      }
    }
  }

  /**
   * Returns the cached UserRemarkInfoDao_Impl; the value returned inside the synchronized block is
   * the one already stored, whether or not this call created it.
   */
  @Override
  public UserRemarkInfoDao getUserRemarkInfoDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11615, new Class[0], UserRemarkInfoDao.class);
    if (_proxyResult.isSupported) {
      return (UserRemarkInfoDao) _proxyResult.result;
    }
    if (_userRemarkInfoDao != null) {
      return _userRemarkInfoDao;
    } else {
      synchronized(this) {
        if(_userRemarkInfoDao == null) {
          _userRemarkInfoDao = new UserRemarkInfoDao_Impl(this);
        }
        return _userRemarkInfoDao;
      }
    }
  }

  /**
   * Returns the single RecentJoinRoomDao_Impl, created on the first call and reused after that.
   */
  @Override
  public RecentJoinRoomDao getRecentJoinRoomDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11616, new Class[0], RecentJoinRoomDao.class);
    if (_proxyResult.isSupported) {
      return (RecentJoinRoomDao) _proxyResult.result;
    }
    if (_recentJoinRoomDao != null) {
      return _recentJoinRoomDao;
    } else {
      synchronized(this) {
        if(_recentJoinRoomDao == null) {
          _recentJoinRoomDao = new RecentJoinRoomDao_Impl(this);
        }
        return _recentJoinRoomDao;
      }
    }
  }

  /**
   * Returns the cached ChainVoiceLiteInfoDao_Impl, which works on the table keyed by (chainId,
   * type).
   */
  @Override
  public ChainVoiceLiteInfoDao getChainVoiceLiteInfoDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11617, new Class[0], ChainVoiceLiteInfoDao.class);
    if (_proxyResult.isSupported) {
      return (ChainVoiceLiteInfoDao) _proxyResult.result;
    }
    if (_chainVoiceLiteInfoDao != null) {
      return _chainVoiceLiteInfoDao;
    } else {
      synchronized(this) {
        if(_chainVoiceLiteInfoDao == null) {
          _chainVoiceLiteInfoDao = new ChainVoiceLiteInfoDao_Impl(this);
        }
        return _chainVoiceLiteInfoDao;
      }
    }
  }

  /**
   * Returns the single StartGameSuccessDao_Impl, built with this database as its only constructor
   * argument.
   */
  @Override
  public StartGameSuccessDao getStartGameSuccessDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11618, new Class[0], StartGameSuccessDao.class);
    if (_proxyResult.isSupported) {
      return (StartGameSuccessDao) _proxyResult.result;
    }
    if (_startGameSuccessDao != null) {
      return _startGameSuccessDao;
    } else {
      synchronized(this) {
        if(_startGameSuccessDao == null) {
          _startGameSuccessDao = new StartGameSuccessDao_Impl(this);
        }
        return _startGameSuccessDao;
      }
    }
  }

  /**
   * Returns the cached UseInfoDao_Impl; this DAO and the one from getUseInfoRDao are separate
   * objects held in separate fields.
   */
  @Override
  public UseInfoDao getUseInfoDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11619, new Class[0], UseInfoDao.class);
    if (_proxyResult.isSupported) {
      return (UseInfoDao) _proxyResult.result;
    }
    if (_useInfoDao != null) {
      return _useInfoDao;
    } else {
      synchronized(this) {
        if(_useInfoDao == null) {
          _useInfoDao = new UseInfoDao_Impl(this);
        }
        return _useInfoDao;
      }
    }
  }

  /**
   * Returns the single UserLikeInfoDao_Impl, reused for every later call on this database.
   */
  @Override
  public UserLikeInfoDao getUserLikeInfoDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11620, new Class[0], UserLikeInfoDao.class);
    if (_proxyResult.isSupported) {
      return (UserLikeInfoDao) _proxyResult.result;
    }
    if (_userLikeInfoDao != null) {
      return _userLikeInfoDao;
    } else {
      synchronized(this) {
        if(_userLikeInfoDao == null) {
          _userLikeInfoDao = new UserLikeInfoDao_Impl(this);
        }
        return _userLikeInfoDao;
      }
    }
  }

  /**
   * Returns the cached UseInfoRDao_Impl, kept in its own field apart from _useInfoDao.
   */
  @Override
  public UseInfoRDao getUseInfoRDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11621, new Class[0], UseInfoRDao.class);
    if (_proxyResult.isSupported) {
      return (UseInfoRDao) _proxyResult.result;
    }
    if (_useInfoRDao != null) {
      return _useInfoRDao;
    } else {
      synchronized(this) {
        if(_useInfoRDao == null) {
          _useInfoRDao = new UseInfoRDao_Impl(this);
        }
        return _useInfoRDao;
      }
    }
  }

  /**
   * Returns the single CubeDaoImpl, following the same lazy, locked pattern as the Dao_Impl
   * getters.
   */
  @Override
  public CubeDao getRoomCubeDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11622, new Class[0], CubeDao.class);
    if (_proxyResult.isSupported) {
      return (CubeDao) _proxyResult.result;
    }
    if (_cubeDao != null) {
      return _cubeDao;
    } else {
      synchronized(this) {
        if(_cubeDao == null) {
          _cubeDao = new CubeDaoImpl(this);
        }
        return _cubeDao;
      }
    }
  }

  /**
   * Returns the cached JoinChannelHisDao_Impl, whose table gives each join its own auto-increment
   * row.
   */
  @Override
  public JoinChannelHisDao getJoinChannelHisDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11623, new Class[0], JoinChannelHisDao.class);
    if (_proxyResult.isSupported) {
      return (JoinChannelHisDao) _proxyResult.result;
    }
    if (_joinChannelHisDao != null) {
      return _joinChannelHisDao;
    } else {
      synchronized(this) {
        if(_joinChannelHisDao == null) {
          _joinChannelHisDao = new JoinChannelHisDao_Impl(this);
        }
        return _joinChannelHisDao;
      }
    }
  }

  /**
   * Returns the single HaveUploadMusicInfoDao_Impl, the last of the twenty lazily built DAOs.
   */
  @Override
  public HaveUploadMusicInfoDao getHaveUploadMusicInfoDao() {
    final PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11624, new Class[0], HaveUploadMusicInfoDao.class);
    if (_proxyResult.isSupported) {
      return (HaveUploadMusicInfoDao) _proxyResult.result;
    }
    if (_haveUploadMusicInfoDao != null) {
      return _haveUploadMusicInfoDao;
    } else {
      synchronized(this) {
        if(_haveUploadMusicInfoDao == null) {
          _haveUploadMusicInfoDao = new HaveUploadMusicInfoDao_Impl(this);
        }
        return _haveUploadMusicInfoDao;
      }
    }
  }
}
