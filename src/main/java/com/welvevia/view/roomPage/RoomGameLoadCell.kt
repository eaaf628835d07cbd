/*
 * Shows an in-room loading bar while it fetches a mini game's details, checks the cached game
 * package, downloads and unzips it when needed, and then posts an event that starts the game.
 * loadMiniGame leads to getGameInfo. That method either calls startGame directly or calls
 * downloadGame, then unZipFile, then startGame. startGame calls one of the two fetchLoginCode
 * methods, which post OP.OnStartMiniGameData. A database table of unpacked files, with their
 * names, paths and modification times, is written after each unzip. It is checked on later loads
 * to decide whether the files on disk can be reused. Every failure path goes through loadFinish,
 * which stops the progress loop and hides the view.
 */
package com.welvevia.view.roomPage

import com.rennonix.happy.hclibrary.base.util.FileUtils
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.base.util.Md5Utils
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.UU.model.proto.nano.UuGame
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MiniGameController
import com.welvevia.dao.data.MiniGameInfo
import com.welvevia.dao.data.MiniGameSource
import com.welvevia.database.AppDatabaseManager
import com.welvevia.op.OP
import com.welvevia.utils.LikeCountFormatter
import com.welvevia.utils.ToastUtils
import org.json.JSONObject
import java.io.File

class RoomGameLoadCell(mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {

    var TAG: String? = javaClass.simpleName
    /**
     * True while the updateProgress loop should keep rescheduling itself. loadFinish clears it,
     * and the next tick then hides the view.
     */
    var loadIng = false
    var miniGameInfo: MiniGameInfo? = null
    /**
     * Percentage shown on the loading bar. It runs from 1 to 99, and the fetchLoginCode methods
     * jump it to 99 once the login code arrives.
     */
    var count = 0
    /**
     * Both paths are assigned in getGameInfo's IO block, before any download, unzip or file check
     * reads them. rootPath is the app cache directory, and sourcePath is rootPath plus the game's
     * packagePath.
     */
    private lateinit var rootPath: String
    private lateinit var sourcePath: String
    var templateId = 0
    var gameMeta: UuGame.UU_MiniGameTemplateMeta? = null
    /**
     * Kept so that release can pause an in-flight download.
     */
    var downTask: BaseDownloadTask? = null

    var testGameUrl: String? = "http://203.0.113.10:8080/game/package/test-game.zip"
    var isFloatRoom = false

    init {
        inflate2(this, R.layout.room_game_load)
        initViews()
        initListeners()
    }

    /**
     * isFloatRoom is stored before the main-thread block, so getGameInfo and the later steps see
     * it. In float mode the view is never made visible and no progress loop is started.
     */
    fun loadMiniGame(templateId: Int, isFloatRoom: Boolean) {
        this.isFloatRoom = isFloatRoom
        onMainThread {
            this.templateId = templateId
            getGameInfo(templateId)
        }
    }


    /**
     * Hides the view first, then pauses any running download and drops the reference so it is not
     * paused twice.
     */
    fun release() {
        loadFinish()
        downTask?.pause()
        downTask = null
    }

    /**
     * Resolves the template into a miniGameId and asks the server for game info. A failed response
     * or a non-positive id shows a toast and ends loading. A missing template ends loading
     * silently.
     */
    private fun getGameInfo(id: Int) {
        doLaunch {
            gameMeta = MetaDataController.get().getMiniGameTemplateById(id)
            var info: UuGame.MiniGameInfo? = null
            if (null != gameMeta) {
                val miniGameId = gameMeta!!.miniGameId
                if (miniGameId > 0) {
                    val rsp = MiniGameController.get().reqMiniGameInfo(miniGameId)
                    if (rsp.baseRsp.ret == 0) {
                        info = rsp.gameInfo
                        if (!isFloatRoom)
                            visibility = View.VISIBLE
                    } else {
                        ToastUtils.show(rsp.baseRsp.rspMsg)
                        loadFinish()
                    }
                } else {
                    ToastUtils.show("资源加载失败")
                    loadFinish()
                    return@doLaunch
                }
            } else {
                loadFinish()
                return@doLaunch
            }

            // When the server call failed, info is still null here, so this block does nothing.
            doIOLaunch {
                if (info != null) {
                    // The shared game JS must exist on disk after the download attempt, otherwise
                    // loading stops with an error toast.
                    MiniGameController.get().downLoadMiniGameJs()
                    val miniGameJs = MiniGameController.get().getMiniGameJs()

                    val file = File(miniGameJs)
                    if (!file.exists()) {
                        showError("资源下载失败，请退出重新进入")
                        return@doIOLaunch
                    }
                    MiniGameController.get().gameModeInfo = info.modeInfo
                    // JSON parsing problems are only logged. The mode info keeps whatever player
                    // counts it already had, and loading continues.
                    try {
                        val mode = info.modeinfoJson
                        val json = JSONObject(mode)
                        if (json.has("fullScreen")) {
                            MiniGameController.get().isFullGame = json.getBoolean("fullScreen")
                        }
                        // Falls back to modeInfo.freePlayerNum.playerNumList from the JSON only
                        // when the proto list is empty. For example, [2,4] becomes IntArray(2)
                        // holding 2 and 4.
                        if (info.modeInfo.playerNumList.isEmpty()) {
                            if (json.has("modeInfo")) {
                                val freePlayerNum = json.getJSONObject("modeInfo")
                                        .getJSONObject("freePlayerNum")
                                val array = freePlayerNum.getJSONArray("playerNumList")

                                val length = array.length()
                                info.modeInfo.playerNumList = IntArray(length) { array.getInt(it) }
                            }
                        }
                    } catch (e: Exception) {
                        SDLog.e(TAG, e)
                    }

                    miniGameInfo = MiniGameInfo(id.toLong(),
                            info.gameVersion.toString(),
                            info.resMd5, info.packagePath,
                            info.miniAppVersion.toString(), info.engineVer.toString(), info.gameUrl)


                    val db = AppDatabaseManager.getDatabase()
                    val history = db.getMiniGameInfoDao().getMiniGameInfo(id.toLong())
                    rootPath = context.cacheDir.absolutePath
                    // Rejects a packagePath that resolves outside the cache directory. For
                    // example, a path like "../x" under /cache resolves to a sibling folder, so
                    // nothing is written or deleted there.
                    if (!isInsideDir(File(rootPath), File(rootPath, info.packagePath))) {
                        showError("资源加载失败")
                        return@doIOLaunch
                    }
                    sourcePath = rootPath + File.separator + info.packagePath
                    // Four outcomes are possible. A new version updates the record, wipes the
                    // files and downloads. The same version with files matching their records
                    // starts the game at once. The same version with stale or missing files wipes
                    // and downloads. No record at all inserts one, wipes and downloads.
                    if (null != history) {
                        if (isVersionChanged(history.gameVersion, miniGameInfo!!.gameVersion)) {
                            db.getMiniGameInfoDao().update(miniGameInfo!!)
                            clearSourceFiles()
                            downloadGame(miniGameInfo!!)
                        } else {
                            if (isSourceUpToDate()) {
                                startGame()
                            } else {
                                clearSourceFiles()
                                downloadGame(miniGameInfo!!)
                            }
                        }
                    } else {
                        db.getMiniGameInfoDao().insert(miniGameInfo!!)
                        clearSourceFiles()
                        downloadGame(miniGameInfo!!)
                    }
                }
            }
        }
        // The progress loop is only started for rooms that are not floating.
        if (!isFloatRoom) {
            startLoad()
        }
    }

    /**
     * Dispatches on the template's framework version: 0 uses the V1 login call and 1 uses V2.
     * Missing metadata or game info ends loading instead.
     */
    private fun startGame() {
        if (null == gameMeta || null == miniGameInfo) {
            loadFinish()
        } else {
            doLaunch {
                when (gameMeta!!.gameFrameworkVersion) {
                    0 -> {
                        fetchLoginCodeV1()
                    }
                    1 -> {
                        fetchLoginCodeV2()
                    }
                }
            }
        }
    }

    /**
     * Gets the user's game openid and code, then posts the start event.
     */
    private suspend fun fetchLoginCodeV1() {
        val rsp = ChannelController.get().getUserGameOpenId(gameMeta!!.miniGameId)
        if (rsp.baseRsp.ret == 0) {
            count = 99
            SDLog.d(TAG, "count = $count")
            // The event is posted only if the channel's current room template is still this
            // templateId, so a template switched during loading is not started.
            if (gameMeta != null && miniGameInfo != null
                    && ChannelController.get().roomTemplateId == templateId) {
                EventBusHelper.post(OP.OnStartMiniGameData(templateId,
                        gameMeta!!.miniGameId,
                        sourcePath + File.separator,
                        miniGameInfo!!.miniAppVersion.toIntOrNull() ?: 0,
                        miniGameInfo!!.miniEngineVersion.toIntOrNull() ?: 0,
                        ChannelController.get().channelId,
                        MetaDataController.get().gameAppId,
                        rsp.openid,
                        rsp.code,
                        gameMeta!!.gameFrameworkVersion))
            }
            // Non-floating rooms keep the bar at 99% for one more second before hiding it.
            // Floating rooms hide it at once.
            if (!isFloatRoom)
                postDelayed({
                    onMainThread {
                        loadFinish()
                    }
                }, 1000)
            else
                loadFinish()
        } else {
            ToastUtils.show(rsp.baseRsp.rspMsg)
            loadFinish()
        }
    }

    /**
     * Same flow as fetchLoginCodeV1 but with the V2 openid call. The start event is also accepted
     * when the joined channel's gameTemplatePluginId matches.
     */
    private suspend fun fetchLoginCodeV2() {
        val rsp = ChannelController.get().getUserGameOpenIdV2(gameMeta!!.miniGameId)
        if (rsp.baseRsp.ret == 0) {
            count = 99
            SDLog.d(TAG, "count = $count")
            if (gameMeta != null && miniGameInfo != null
                    && (ChannelController.get().roomTemplateId == templateId
                            || ChannelController.get().joinChannelDone?.gameTemplatePluginId == templateId)) {
                EventBusHelper.post(OP.OnStartMiniGameData(templateId,
                        gameMeta!!.miniGameId,
                        sourcePath + File.separator,
                        miniGameInfo!!.miniAppVersion.toIntOrNull() ?: 0,
                        miniGameInfo!!.miniEngineVersion.toIntOrNull() ?: 0,
                        ChannelController.get().channelId,
                        MetaDataController.get().gameAppId,
                        rsp.openid,
                        rsp.code,
                        gameMeta!!.gameFrameworkVersion))
            }
            if (!isFloatRoom)
                postDelayed({
                    onMainThread {
                        loadFinish()
                    }
                }, 1000)
            else
                loadFinish()
        } else {
            ToastUtils.show(rsp.baseRsp.rspMsg)
            loadFinish()
        }
    }

    private fun clearSourceFiles() {
        val srcFile = File(sourcePath)
        deleteRecursive(srcFile)
    }

    /**
     * Compares canonical paths, so symlinks and ".." segments are resolved first. The extra
     * separator means the base directory itself, or a sibling such as /cache2 for base /cache,
     * does not count as inside.
     */
    private fun isInsideDir(base: File, target: File): Boolean {
        return try {
            target.canonicalPath.startsWith(base.canonicalPath + File.separator)
        } catch (e: Exception) {
            SDLog.e(TAG, e)
            false
        }
    }

    /**
     * Children are removed before their directory because File.delete fails on a directory that is
     * not empty. All exceptions are ignored.
     */
    private fun deleteRecursive(file: File) {
        try {
            if (file.isDirectory) {
                file.listFiles()?.forEach {
                    deleteRecursive(it)
                }
                file.delete()
            } else {
                file.delete()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The package zip sits next to its unpacked folder as rootPath/packagePath.zip. An existing
     * zip is unzipped again without downloading only when its MD5 matches.
     */
    private fun downloadGame(info: MiniGameInfo) {
        try {
            val cache = File(rootPath)
            if (!cache.exists()) {
                cache.mkdirs()
            }
            val addPath = info.packagePath + ".zip"
            val downPath = rootPath + File.separator + addPath
            val packageF = File(downPath)
            if (packageF.exists() && isMd5Match(packageF, info.gameMd5)) {
                unZipFile(packageF)
            } else {
                // Force re-download overwrites a stale or corrupt zip at the same path, and one
                // automatic retry is allowed before error fires.
                val task = FileDownloader.getImpl().create(info.gameUrl)
                        .setPath(packageF.absolutePath)
                        .setAutoRetryTimes(1)
                        .setForceReDownload(true)
                        .setListener(object : FileDownloadListener() {
                            override fun warn(task: BaseDownloadTask?) {
                                SDLog.d(TAG, "warn")
                            }

                            // A completed download goes straight to unzip. An error shows a toast
                            // and ends loading. The other callbacks only log.
                            override fun completed(task: BaseDownloadTask?) {
                                SDLog.d(TAG, "completed")
                                unZipFile(packageF)
                            }


                            override fun pending(task: BaseDownloadTask?, pending: Int, total: Int) {
                                SDLog.d(TAG, "pending= $pending, $total")
                            }

                            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                                SDLog.e(TAG, "error $e")
                                showError(context.getString(R.string.game_source_downLoad_fail))
                            }

                            override fun progress(task: BaseDownloadTask?, sofar: Int, total: Int) {
                                SDLog.d(TAG, "progress= $sofar, $total")
                            }

                            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                                SDLog.d(TAG, "paused= $soFarBytes, $totalBytes")
                            }

                        })
                downTask = task
                task?.start()
            }
        } catch (e: Exception) {
            SDLog.e(TAG, "资源下载异常" + e.message)
            loadFinish()
        }
    }

    private fun isMd5Match(packageF: File, gameMd5: String): Boolean {
        // An empty expected MD5 never matches, so the package is always downloaded in that case.
        return if (TextUtils.isEmpty(gameMd5)) false else gameMd5 == Md5Utils.getFileMd5(File(packageF.path))
    }

    /**
     * Rebuilds the file records for this template. Old records are removed, the zip is extracted,
     * the bundled adapter scripts are copied over, and then every file under sourceDir is
     * recorded. Because the copied scripts are written before the file list is collected, their
     * modification times are part of the records.
     */
    private fun unZipFile(file: File) {
        onSubThread {
            val sourceDir = File(sourcePath)
            if (!sourceDir.exists()) {
                sourceDir.mkdirs()
            }
            // A .nomedia file keeps the game's images and sounds out of the device's media scan.
            val noMedia = File(sourceDir.absolutePath + File.separator + ".nomedia")
            try {
                noMedia.createNewFile()
            } catch (e: Exception) {
                SDLog.e(TAG, e)
            }
            val sourceDao = AppDatabaseManager.getDatabase().getMiniGameSourceDao()
            sourceDao.delMiniGameSources(miniGameInfo!!.gameTemplateId)
            val unzip = FileManager(context).unZip(file, sourceDir.absolutePath)
            if (unzip) {
                copyJsbAdapter()
                val list = ArrayList<File>()
                collectFiles(sourceDir, list)
                list.forEach {
                    val recode = MiniGameSource(null, miniGameInfo!!.gameTemplateId,
                            it.name, it.lastModified(), it.absolutePath)
                    AppDatabaseManager.getDatabase().getMiniGameSourceDao().insert(recode)
                }
                startGame()
            } else {
                // The zip is deleted on unzip failure, so the next attempt cannot reuse it and
                // must download it again.
                try {
                    file.delete()
                } catch (e: Exception) {
                    SDLog.e(TAG, e)
                }
                showError(context.getString(R.string.unzip_exception))
            }
        }
    }


    /**
     * Replaces jsb-adapter/jsb-builtin.js, jsb-adapter/jsb-engine.js and src/cocos2d-jsb.js in the
     * unpacked game with the copies from the app's assets. Copy errors are printed and otherwise
     * ignored.
     */
    private fun copyJsbAdapter(): Boolean {

        val jsAdapterDir = File(sourcePath + File.separator + "jsb-adapter")
        val cocos2dFile = File(sourcePath + File.separator + "src" + File.separator + "cocos2d-jsb.js")
        try {
            if (jsAdapterDir.exists()) {
                deleteRecursive(jsAdapterDir)
            }
            jsAdapterDir.mkdirs()
            FileUtils.copyAssetToFile(context, "game/jsb-adapter/jsb-builtin.js", File(jsAdapterDir.absolutePath + File.separator + "jsb-builtin.js"))
            FileUtils.copyAssetToFile(context, "game/jsb-adapter/jsb-engine.js", File(jsAdapterDir.absolutePath + File.separator + "jsb-engine.js"))
            if (cocos2dFile.exists()) {
                deleteRecursive(cocos2dFile)
            }
            FileUtils.copyAssetToFile(context, "game/src/cocos2d-jsb.js", File(cocos2dFile.absolutePath))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Passes only when the disk holds more than one file and the counts match. In addition, every
     * record must find a file with the same name and absolute path and the same lastModified. For
     * example, 3 files and 3 records where one timestamp differs gives false.
     */
    private fun isSourceUpToDate(): Boolean {
        var pass = false

        val list = ArrayList<File>()
        collectFiles(File(sourcePath), list)
        val dao = AppDatabaseManager.getDatabase().getMiniGameSourceDao()
        val recodeList = dao.getMiniGameSources(miniGameInfo!!.gameTemplateId)
        if (list.size > 1 && list.size == recodeList.size) {
            pass = true
            recodeList.forEach { record ->
                var find = false
                list.forEach {
                    if (record.fileName == it.name
                            && record.preFilePath == it.absolutePath) {
                        if (it.lastModified() != record.lastModifiedTime)
                            pass = false
                        find = true
                    }
                }
                if (!find) {
                    pass = false
                }
            }
        }
        return pass
    }

    /**
     * Collects regular files only, recursing into folders. A path that is not a directory,
     * including one that does not exist, is added itself. A missing source folder therefore gives
     * a one-entry list, which the size > 1 check rejects.
     */
    private fun collectFiles(file: File, list: MutableList<File>) {
        if (file.isDirectory) {
            val files = file.listFiles()
            files?.forEach {
                if (it.isDirectory) {
                    collectFiles(it, list)
                } else {
                    list.add(it)
                }
            }
        } else {
            list.add(file)
        }
    }

    private fun showError(string: String) {
        loadFinish()
        ToastUtils.show(string)
    }

    /**
     * Plain string comparison, so "1.0" and "1.00" count as a version change.
     */
    private fun isVersionChanged(version: String, other: String): Boolean {
        return version != other

    }

    /**
     * Ticks every 100 ms and adds 1% up to 99. Starting from 1, the bar reaches 99% after 98
     * ticks, about 9.8 seconds, and then holds there. The loop ends by hiding the view on the
     * first tick after loadIng turns false.
     */
    private fun updateProgress() {
        if (count < 99) {
            count++
        }
        SDLog.d(TAG, "count = $count")
        val tvLoad = findViewById<TextView>(R.id.tvLoadBar)
        val text = "玩法加载中…$count%"
        tvLoad.text = text
        postDelayed({ if (loadIng) updateProgress() else this@RoomGameLoadCell.visibility = View.GONE }, 100)
    }

    /**
     * The loadIng guard keeps a second call from starting a parallel tick loop.
     */
    private fun startLoad() {
        onMainThread {
            if (!loadIng) {
                loadIng = true
                count = 1
                updateProgress()
            }
        }
    }


    /**
     * loadIng is cleared before the view is hidden, so a pending progress tick also ends instead
     * of rescheduling.
     */
    private fun loadFinish() {
        loadIng = false
        onMainThread {
            visibility = View.GONE
        }
    }

    /**
     * Only works after a template has been loaded. It wipes the unpacked files, stores the given
     * URL (or null when it is empty) in testGameUrl, and reloads the same template as a
     * non-floating room.
     */
    fun clearGameSource(gameSourceUrl: String?) {
        if (templateId > 0) {
            onSubThread {
                clearSourceFiles()
                testGameUrl = if (gameSourceUrl.isNullOrEmpty()) null else gameSourceUrl
                loadMiniGame(templateId, false)
            }
        }
    }


    private fun initViews() {

    }

    /**
     * In debug builds, tapping the cell opens a dialog for entering a game URL.
     */
    fun initListeners() {
        // the inner (developer) tier may load the game from another source
        if (TtConfig.isDebug()) {
            setOnClickListener { MiniGameUrlInputDialog(context).showWithLoadCell(this) }
        }
    }
}
