/*
 * Loads Lottie animations from zip packages (fetched by URL or looked up by name through
 * FileManager) or from already unpacked directories, and wraps each result in a LottieBundle. A
 * bundle holds the parsed composition, an image delegate, and the source file or URL. The
 * callback-based steps (FileManager lookups and downloads, ZipUtil.unZip, Lottie's task listeners)
 * are bridged into suspend functions with suspend*Coroutine. Most paths end by parsing data.json
 * from the unpacked directory in loadFromDirectory or loadFromDirectoryAndUrl. The only shared
 * state is the per-group bundle cache used by load and get. The nested delegates fetch each image
 * by asset file name through FileManager, optionally swapping or overriding chosen images.
 */
package com.welvevia.lottie

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieImageAsset
import com.airbnb.lottie.LottieListener
import com.talsavia.tt.universal.asyncCommonPool
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.box.Box
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Has no instance state of its own. All loading goes through the companion object, and the nested
 * types carry results and supply bitmaps to Lottie.
 */
class LottieManager {

    /** Outcome of LottieManager.load (called on the main thread). */
    interface LottieCallback {
        /**
         * When the group is already cached, load calls this at once on the caller's thread.
         * Otherwise it is posted through onMainThread after the download finishes.
         */
        fun onLoadSuccess()
        /**
         * Posted through onMainThread when loadBundle throws or yields null. Nothing is cached in
         * that case, so a later load or get tries again.
         */
        fun onLoadFailed()
    }

    /**
     * Named companion, so callers may write LottieManager.loader as well as LottieManager.
     * groupBundles is the only mutable state it holds.
     */
    companion object loader {

        private val groupBundles = java.util.concurrent.ConcurrentHashMap<LottieUtils.LottieGroup, LottieBundle>()

        /**
         * Loads the animation of [group] (downloaded once, see loadBundle) and keeps it for get;
         * [callback] hears how it went. A group already held answers at once.
         */
        fun load(group: LottieUtils.LottieGroup, callback: LottieCallback?) {
            // The check and the later put are separate steps. Two calls for one group made before
            // the first finishes each start a download, and whichever finishes last overwrites the
            // entry.
            if (groupBundles.containsKey(group)) {
                callback?.onLoadSuccess()
                return
            }
            launchMain {
                // Any exception from the download, unzip or parse chain becomes null here, so the
                // caller hears onLoadFailed instead of the coroutine failing.
                val bundle = try {
                    // The group's path goes through addHost, and loadBundle then treats the result
                    // as a package URL.
                    loadBundle(com.welvevia.utils.addHost(group.path))
                } catch (e: Exception) {
                    SDLog.e(TAG, e)
                    null
                }
                // Only successes are stored, so a failed group is fetched again on its next load
                // or get.
                if (bundle != null) groupBundles[group] = bundle
                // The result is handed back through onMainThread, so callbacks do not run on the
                // download's threads.
                onMainThread {
                    if (bundle != null) callback?.onLoadSuccess() else callback?.onLoadFailed()
                }
            }
        }

        /** The animation of [group] when load brought it in, else null (and a load is started). */
        fun get(group: LottieUtils.LottieGroup): LottieBundle? =
            groupBundles[group] ?: run {
                // Starts a background load with no callback and answers null this time. Callers
                // have to ask again later to get the bundle once it has arrived.
                load(group, null)
                null
            }

        /**
         * Shared by every log call in this file, including the nested delegates. The public tag
         * exposes the same value.
         */
        private val TAG = "LottieManager"

        /** Log tag of the lottie loading. */
        val tag: String = TAG

        /**
         * 根据文件资源目录加载动效
         *
         * 请在IO的协程线程执行
         */
        suspend fun loadFromDirectory(
            context: Context,
            path: String
        ): LottieBundle? = suspendCancellableCoroutine { cont ->
            val json = File("${path}data.json")
            // Paths are joined by plain concatenation, so path must end with a separator. For
            // example "/cache/x/" gives "/cache/x/data.json" and "/cache/x/images", and every
            // caller here appends File.separator for that reason.
            var fileImages: File? = null
            fileImages = File("${path}images")
            var inputStream: InputStream? = null
            // A missing or unreadable data.json throws here (for example FileNotFoundException).
            // The catch resumes with null and leaves inputStream null.
            try {
                inputStream = FileInputStream(json)
            } catch (e: Exception) {
                LogUtil2.logException(e)
                if (cont.isActive) {
                    cont.resume(null)
                }
            }
            // After the catch has already resumed, cont.isActive is false, so this second resume
            // is skipped and only the return takes effect.
            if (inputStream == null) {
                if (cont.isActive) {
                    cont.resume(null)
                }
                return@suspendCancellableCoroutine
            }
            // Guards against resuming twice, since resuming a completed continuation throws. It is
            // set just before each resume that follows a parse.
            var hasResume = false
            // Lottie parses asynchronously and uses path as its cache key, so parsing the same
            // directory again may return the cached composition. Exactly one of the two listeners
            // normally reports.
            LottieCompositionFactory
                .fromJsonInputStream(inputStream, path)
                .addListener(object : LottieListener<LottieComposition> {
                    override fun onResult(composition: LottieComposition?) {
                        if (hasResume) {
                            SDLog.w(TAG, "resumed")
                            return
                        }
                        SDLog.w(TAG, "fileName resolved ${composition?.images?.size}")
                        composition?.also {
                            // The images folder is passed as lottieFile and is never null here.
                            // The delegate therefore takes its FileManager.loadLottieImage(file,
                            // name, url) branch, with path serving as both assetFilePath and
                            // fileUrl.
                            val delegate = AssetBitmapDelegate(
                                fileImages?.absoluteFile,
                                context,
                                path,
                                path
                            )
                            val bundle = LottieBundle()
                            // Here bundle.file is the images folder, not data.json as in
                            // loadFromDirectoryAndUrl.
                            bundle.file = fileImages
                            bundle.composition = composition
                            bundle.delegate = delegate
                            bundle.fileUrl = path
                            hasResume = true
                            cont.resume(bundle)
                        } ?: kotlin.run {
                            // A null composition resumes with null but does not set hasResume.
                            cont.resume(null)
                        }
                    }

                }).addFailureListener(object : LottieListener<Throwable> {
                    // Parse errors resume with null instead of throwing, unless the success path
                    // has already resumed.
                    override fun onResult(result: Throwable?) {
                        SDLog.w(TAG, "fileName resolved error $result")
                        if (hasResume) {
                            SDLog.w(TAG, "resumed error")
                            return
                        }
                        hasResume = true
                        cont.resume(null)
                    }
                })
        }

        /**
         * 根据fileName加载动效
         *
         * 请在IO的协程线程执行
         */
        suspend fun loadFromFileManager(
            context: Context,
            fileName: String,
            isLottie: Boolean // 是lottie文件就是true，mp4就是false
        ) = suspendCancellableCoroutine<LottieBundle?> { cont ->
            val fileManager = Box.get3(FileManager::class.java)
            // Box.get3 gives null when no FileManager is available, and every loader here then
            // answers null.
            if (fileManager == null) {
                if (cont.isActive) {
                    cont.resume(null)
                    SDLog.d(TAG, "fileManager is null")
                }
                return@suspendCancellableCoroutine
            }
            // isLottieFile is a copy of isLottie, so getLottieFile and the later unZip see the
            // same flag.
            var isLottieFile = isLottie
            asyncCommonPool {
                // The file that getLottieFile hands to this lambda is not used. The flow continues
                // with queryDownloadStatus for LOTTIE_DMR_ID and works from the file that it
                // reports.
                fileManager.getLottieFile(isLottieFile, fileName) {
                    // fileTemp != null 已缓存资源文件
                    fileManager.queryDownloadStatus(fileName, fileManager.LOTTIE_DMR_ID) { isSuccess, fileTemp ->
                        if (isSuccess) {
                            // A reported success without a file on disk still resolves to null.
                            if (fileTemp?.exists() != true || fileTemp?.absolutePath == null) {
                                cont.resume(null)
                                SDLog.d(TAG, "fileTemp.exists() is null")
                                return@queryDownloadStatus
                            }
                            // 开始拆包
                            asyncCommonPool {
                                // The downloaded file's path goes through loadWithCallLogic, and
                                // its result is what gets unzipped under fileName.
                                val testFile =
                                    Box.get3(FileManager::class.java)?.loadWithCallLogic(fileTemp.absolutePath)
                                // The error argument is ignored. Only whether dir is null decides
                                // the outcome.
                                ZipUtil.unZip(context, testFile, fileName, isLottie) { dir, err ->
                                    dir?.let {
                                        asyncCommonPool {
                                            // Reuses the directory parser, so the unpacked folder
                                            // must contain data.json and, optionally, images.
                                            val lottieAssetBundle = loadFromDirectory(
                                                context,
                                                it.absolutePath + File.separator
                                            )
                                            // apply returns the bundle itself, so the ?: branch
                                            // runs only when loadFromDirectory gave null.
                                            lottieAssetBundle?.apply {
                                                cont.resume(lottieAssetBundle)
                                            }
                                                ?: run {
                                                    cont.resume(null)
                                                }
                                        }
                                    } ?: kotlin.run {
                                        cont.resume(null)
                                        SDLog.d(TAG, "dir is null")
                                    }
                                }
                            }
                        } else {
                            cont.resume(null)
                            SDLog.d(TAG, "queryDownloadState")
                        }
                    }
                }
            }
        }

        /**
         * 根据URL加载动效
         *
         * 请在IO的协程线程执行
         */
        suspend fun loadFromUrl(
            context: Context,
            fileUrl: String,
            isLottie: Boolean
        ) = suspendCancellableCoroutine<LottieBundle?> { cont ->
            val fileManager = Box.get3(FileManager::class.java)
            // Without a FileManager the call resolves to null and nothing is downloaded.
            if (fileManager == null) {
                if (cont.isActive) {
                    cont.resume(null)
                }
            } else {
                asyncCommonPool {
                    // The file is downloaded only when it is not already on the device. The
                    // callback reports success and a list of files.
                    fileManager.checkFileOrDownloadIfNotExist(
                        context,
                        fileUrl
                    ) { isSuccess, files ->
                        if (isSuccess) {
                            // Only the first file in the list is used, and it must exist to be
                            // unzipped.
                            if (files[0].exists().not()) {
                                cont.resume(null)
                                return@checkFileOrDownloadIfNotExist
                            }
                            asyncCommonPool {
                                // The archive is unpacked under the name fileUrl.HZ() produces,
                                // and isLottie is passed on to unZip.
                                ZipUtil.unZip(
                                    context,
                                    files[0],
                                    fileUrl.HZ(),
                                    isLottie
                                ) { dir, error ->
                                    SDLog.i(TAG, "zip unzip fileUrl $fileUrl")
                                    // A null dir from unZip resumes with null. Otherwise the
                                    // unpacked folder is parsed like any local directory.
                                    dir?.let {
                                        asyncCommonPool {
                                            val lottieAssetBundle = loadFromDirectory(
                                                context,
                                                it.absolutePath + File.separator
                                            )
                                            SDLog.i(TAG, "zip unzip fileUrl loadFromDirectory")
                                            lottieAssetBundle?.apply {
                                                cont.resume(lottieAssetBundle)
                                            } ?: kotlin.run {
                                                cont.resume(null)
                                            }
                                        }
                                    } ?: kotlin.run {
                                        cont.resume(null)
                                    }
                                }
                            }
                        } else {
                            cont.resume(null)
                        }
                    }
                }
            }
        }

        /**
         * 根据FileName和URL加载动效
         *
         * 这里优先加载的是本地的FileName，如果获取不到，就判断URL，还是获取不到就执行下载逻辑
         *
         * 请在IO的协程线程执行
         */
        suspend fun loadFromFileAndUrl(
            context: Context,
            fileName: String,
            fileUrl: String,
            isLottie: Boolean
        ) = suspendCancellableCoroutine<LottieBundle?> { cont ->
            val fileManager =
                Box.get3(FileManager::class.java)
            // Same guard as in the other loaders: no FileManager means a null result.
            if (fileManager == null) {
                if (cont.isActive) {
                    cont.resume(null)
                }
            } else {
                asyncCommonPool {
                    // A local copy found under fileName wins. A null result means no copy is held,
                    // and the URL is downloaded instead.
                    fileManager.getLottieFile(
                        isLottie,
                        fileName
                    )
                    {
                        // it 需要下载
                        if (it == null) {
                            // This call supplies a ready directory rather than a zip, so this path
                            // skips unZip and parses that directory directly.
                            fileManager.checkFileUrlPathOrDownloadIfNotExist(
                                context,
                                fileUrl
                            ) { isReady, lottieTempDir ->
                                if (isReady) {
                                    asyncCommonPool {
                                        // loadFromDirectoryAndUrl resumes with Result.failure on
                                        // errors, which rethrows here, so the catch turns missing
                                        // or bad files into null. For example, a null
                                        // lottieTempDir gives the path "/", and reading
                                        // "/data.json" fails that way.
                                        val lottieAssetBundle = try {
                                            loadFromDirectoryAndUrl(
                                                context,
                                                (lottieTempDir?.absolutePath ?: "") + File.separator,
                                                fileUrl
                                            )
                                        } catch (e: Exception) {
                                            SDLog.e(TAG, e)
                                            null
                                        }
                                        lottieAssetBundle?.apply {
                                            cont.resume(lottieAssetBundle)
                                            return@asyncCommonPool
                                        } ?: kotlin.run {
                                            cont.resume(null)
                                        }
                                    }
                                } else {
                                    cont.resume(null)
                                }
                            }
                        } else {
                            // The local file is treated as a zip and unpacked under fileName
                            // before parsing.
                            SDLog.d(TAG, "zip from fileName $fileName")
                            asyncCommonPool {
                                ZipUtil.unZip(
                                    context,
                                    it,
                                    fileName,
                                    isLottie
                                ) { dir, _ ->
                                    dir?.let {
                                        asyncCommonPool {
                                            val lottieAssetBundle = try {
                                                loadFromDirectoryAndUrl(
                                                    context,
                                                    it.absolutePath + File.separator,
                                                    fileUrl
                                                )
                                            } catch (e: Exception) {
                                                SDLog.e(TAG, e)
                                                null
                                            }
                                            SDLog.d(TAG, "zip from fileName loadFromDirectory")
                                            // Resumes directly with the bundle or null, whichever
                                            // the parse produced.
                                            cont.resume(lottieAssetBundle)
                                        }
                                    } ?: kotlin.run {
                                        cont.resume(null)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        /**
         * 根据文件资源目录加载动效
         *
         * 请在IO的协程线程执行
         */
        private suspend fun loadFromDirectoryAndUrl(
            context: Context,
            path: String,
            fileUrl: String?,
            isLottie: Boolean = true
        ) =
            suspendCoroutine<LottieBundle?> { cont ->
                val mp4 = File("${path}data.mp4")
                // Both data files are addressed by concatenation, so path must end with a
                // separator, just as in loadFromDirectory.
                val json = File("${path}data.json")
                var inputStream: InputStream? = null
                // The result is built inside one try. Any exception from opening or parsing
                // becomes Result.failure, which resumeWith throws back into the caller.
                cont.resumeWith(
                    try {
                        // isLottie chooses which file is opened: data.json for Lottie, data.mp4
                        // otherwise.
                        inputStream = if (isLottie) {
                            FileInputStream(json)
                        } else {
                            FileInputStream(mp4)
                        }
                        val bundle = if (isLottie) {
                            // Parses synchronously on the calling thread, with path as Lottie's
                            // cache key. A null value (parse failed) gives Result.success(null),
                            // not an exception.
                            LottieCompositionFactory.fromJsonInputStreamSync(
                                inputStream,
                                path
                            )
                                .value?.let { composition ->
                                    var delegate: ImageAssetDelegate? = null
                                    // An images folder is always passed, so bitmaps load through
                                    // FileManager from that folder with path as the fileUrl
                                    // argument.
                                    delegate =
                                        AssetBitmapDelegate(
                                            File("${path}images"),
                                            context,
                                            path,
                                            path
                                        )
                                    LottieBundle().apply {
                                        this.composition = composition
                                        this.delegate = delegate
                                        // In this branch file points at data.json itself, not the
                                        // images folder, and fileUrl is left empty.
                                        this.file = File("${path}data.json")
                                    }
                                }
                        } else {
                            // This branch also parses data.json, but it uses a CachedAssetDelegate
                            // so that individual images can be supplied later through
                            // setBitmapMap.
                            val aminFiole = File("${path}data.json")
                            LottieCompositionFactory.fromJsonInputStreamSync(
                                FileInputStream(aminFiole),
                                path
                            )
                                .value?.let { composition ->
                                    var delegate: ImageAssetDelegate? = null
                                    // The fileUrl argument is handed to the delegate, with "" when
                                    // it is null, and it is also recorded on the bundle.
                                    delegate =
                                        CachedAssetDelegate(
                                            File("${path}images/"),
                                            context,
                                            path,
                                            fileUrl ?: ""
                                        )
                                    SDLog.i(TAG, "bitmap loadFromDirectoryAndUrl")
                                    LottieBundle().apply {
                                        this.composition = composition
                                        this.delegate = delegate
                                        this.fileUrl = fileUrl ?: ""
                                    }
                                }
                        }
                        // bundle may be null here, and it then resumes as a successful null.
                        Result.success(bundle)
                    } catch (e: Exception) {
                        Result.failure(e)
                    }
                )
            }

        /**
         * 根据文件资源目录加载动效列表
         *
         * 请在IO的协程线程执行
         */
        suspend fun loadCompositionList(
            context: Context,
            fileName: String
        ) = suspendCancellableCoroutine<List<LottieEffectParams>?> { cont ->
            val fileManager = Box.get3(FileManager::class.java)
            // Without a FileManager the list result is null.
            if (fileManager == null) {
                if (cont.isActive) {
                    cont.resume(null)
                }
            } else {
                // The package (a zip with package.json and one directory per layer) is fetched,
                // unpacked and read into one LottieEffectParams per layer, sorted by key.
                launchMain {
                    // The continuation is handed on, so resuming it is LoadMutiLottieSuspend's
                    // job, and this function returns only once that happens.
                    LoadMutiLottieSuspend(fileManager, cont, fileName, context).invokeSuspend()
                }
            }
        }

        /**
         * As loadCompositionList; the package is downloaded first when it isn't on the device.
         */
        suspend fun loadDownloadedList(
            context: Context,
            fileName: String
        ): List<LottieEffectParams>? = loadCompositionList(context, fileName)

        /** The lottie package (zip) at [url], downloaded and unpacked when needed. */
        suspend fun loadBundle(url: String): LottieBundle? = loadFromUrl(AppHelper.getContext(), url, true)

        /**
         * Same as loadFromUrl with the caller's context, and isLottie is chosen by the caller.
         */
        suspend fun loadLottie(context: Context, url: String, isLottie: Boolean): LottieBundle? =
            loadFromUrl(context, url, isLottie)

        /**
         * Another direct pass-through to loadFromUrl with the same three arguments.
         */
        suspend fun loadFileManagerItem(context: Context, url: String, isLottie: Boolean): LottieBundle? =
            loadFromUrl(context, url, isLottie)

        /** The layered effect package at [url] (see loadCompositionList). */
        suspend fun loadAnimationByUrl(context: Context, url: String): List<LottieEffectParams>? =
            loadCompositionList(context, url)

        /**
         * Gives every bundle built from one directory an AssetBitmapDelegate. A non-null file
         * makes fetchBitmap read images from it, and a null file makes it build paths from
         * filePath.
         */
        fun createBundle(
            composition: LottieComposition?,
            file: File?,
            context: Context,
            filePath: String,
            fileUrl: String
        ): LottieBundle {
            // fileUrl is given both to the delegate, for FileManager's lookups, and to the bundle.
            var bitmapDeleg = AssetBitmapDelegate(
                file,
                context,
                filePath,
                fileUrl
            )
            // file is stored unchanged, and loadDirectory passes the images folder.
            return LottieBundle().apply {
                this.composition = composition
                this.delegate = bitmapDeleg
                this.fileUrl = fileUrl
                this.file = file
            }
        }


        /**
         * Splits one composition into one bundle per marker and reports them through cb, or null
         * on failure. path must end with a separator, as in loadFromDirectory.
         */
        private fun loadDirectory(context: Context, path: String, fileUrl: String = "", cb: (List<LottieBundle>?) -> Unit) {
            // data.json is opened outside any try, so a missing file throws to the caller instead
            // of reaching cb.
            val json = File("${path}data.json")
            val fileImages: File?
            fileImages = File("${path}images")

            LottieCompositionFactory
                .fromJsonInputStream(FileInputStream(json), path)
                .addListener(object : LottieListener<LottieComposition> {
                    override fun onResult(composition: LottieComposition?) {
                        // A null composition is reported as null, not as an empty list.
                        if (composition == null) {
                            cb(null)
                            return
                        }
                        // With no markers the whole animation becomes a single bundle.
                        if (composition.markers.size == 0) {
                            cb(listOf(createBundle(composition, fileImages, context, path, fileUrl)))
                            return
                        }

                        val list = arrayListOf<LottieBundle>()
                        // Each marker becomes a clip from startFrame to startFrame +
                        // durationFrames, truncated to Int. For example, start 30 and duration
                        // 45.5 give frames 30 to 75. Markers keep their order in the composition.
                        composition.markers.forEach {
                            list.add(
                                createBundle(
                                    LottieSegments.clone(
                                        composition,
                                        it.startFrame.toInt(),
                                        (it.startFrame + it.durationFrames).toInt()
                                    ),
                                    fileImages,
                                    context,
                                    path,
                                    fileUrl
                                )
                            )
                        }
                        cb(list)
                    }

                }).addFailureListener(object : LottieListener<Throwable> {
                    override fun onResult(result: Throwable?) {
                        // Any parse error reports null, and the Throwable is dropped.
                        cb(null)
                    }
                })
        }

        /**
         * Turns a stored resource name into the absolute path of its local file, or null when no
         * file is found.
         */
        suspend fun resolveFileName(fileName: String) = suspendCancellableCoroutine<String?> { cont ->
            val fileManager = Box.get3(FileManager::class.java)
            // Returns without resuming anything else when the FileManager is missing.
            if (fileManager == null) {
                if (cont.isActive) {
                    cont.resume(null)
                }
                return@suspendCancellableCoroutine
            }
            asyncCommonPool {


                // Media names ending in .mp3 or .mp4 are looked up with getFile and never reach
                // the Lottie lookups below.
                if (fileName.endsWith(".mp3") || fileName.endsWith(".mp4")) {
                    fileManager!!.getFile(fileName,
                        "", fileName.HZ()) { file ->
                        file?.apply {
                            cont.resume(file.absolutePath)
                        } ?: run {
                            cont.resume(null)
                        }
                    }
                    return@asyncCommonPool
                }
                // Names starting with "flie::" are returned unchanged, without any lookup.
                if (fileName.startsWith("flie::")) {
                    cont.resume(fileName)
                    return@asyncCommonPool
                }
                fileManager!!.getLottieFile(
                    true,
                    fileName,
                    fileName.HZ()
                ) { file ->
                    file?.apply {
                        cont.resume(file.absolutePath)
                    } ?: kotlin.run {
                        asyncCommonPool {
                            fileManager!!.getLottieFile(
                                false,
                                fileName,
                                fileName.HZ()
                            ) {
                                it?.apply {
                                    cont.resume(it.absolutePath)
                                } ?: kotlin.run {
                                    cont.resume(null)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * 根据FileName判断本地是否已经下载了文件，没有就查询下载服务，获取下载状态
         *
         * @param fileName [String] url的已切割文件名，也作为文件下载后查询的key
         *
         * 请在IO的协程线程执行
         */
        suspend fun queryDownloadState(
            context: Context,
            fileName: String
        ) = suspendCancellableCoroutine<MagicHolder?> { cont ->
            val fileManager =
                Box.get3(FileManager::class.java)
            // Resolves to null without a FileManager. Otherwise it reads the local Lottie file or
            // the download status, and the result is unpacked and loaded into a MagicHolder.
            if (fileManager == null) {
                if (cont.isActive) {
                    cont.resume(null)
                }
            } else {
                asyncCommonPool {
                    // A file that exists with a non-empty path counts as already downloaded.
                    // Anything else sends the code to the download service.
                    fileManager.getLottieFile(
                        true,
                        fileName,
                        fileName.HZ()
                    )
                    { file ->
                        // 本地没有文件就获取下载状态
                        if (file?.exists() != true || file.absolutePath.isNullOrEmpty()) {
                            // Asks the download service about fileName under LOTTIE_DMR_ID, and
                            // its answer becomes a LottieDownloadState through
                            // createDownloadState.
                            fileManager.queryDownloadStatus(
                                fileName,
                                fileManager.LOTTIE_DMR_ID
                            )
                            { isSuccess, fileTemp ->
                                sdLogDebug(TAG, "loadFromDirectory down-5")
                                resumeWithPackage(context, fileManager.createDownloadState(isSuccess, fileTemp), fileName, cont)
                            }
                        } else {
                            sdLogDebug(TAG, "loadFromDirectory down-6")
                            // A local file becomes a ready state directly, so both branches share
                            // the unpack step in resumeWithPackage.
                            resumeWithPackage(context, fileManager.createDownloadState(true, file), fileName, cont)
                        }
                    }

                }
            }
        }

        /** Unpacks the package [state] found and resumes [cont] with it loaded (null when that fails). */
        private fun resumeWithPackage(
            context: Context,
            state: LottieDownloadState,
            fileName: String,
            cont: kotlinx.coroutines.CancellableContinuation<MagicHolder?>
        ) {
            // A state that is not ready resolves to null without unpacking.
            if (!state.isReady) {
                if (cont.isActive) cont.resume(null)
                return
            }
            // The package is unzipped as Lottie (flag true), and unZip's error argument is
            // ignored.
            ZipUtil.unZip(context, state.file, fileName, true) { dir, _ ->
                asyncCommonPool {
                    // Parsing runs in its own asyncCommonPool block because loadFromDirectory
                    // suspends. A null dir skips it.
                    val bundle = dir?.let { loadFromDirectory(context, it.absolutePath + File.separator) }
                    // The isActive check skips resuming a continuation that is already cancelled
                    // or completed. A failed parse gives null, not a holder.
                    if (cont.isActive) cont.resume(bundle?.let { MagicHolder(it, fileName, null) })
                }
            }
        }
    }

    /**
     * A mutable holder filled field by field by the loaders. Every field may still be null or
     * empty when a bundle is handed out.
     */
    class LottieBundle {

        /**
         * The parsed animation, which may be a per-marker clip when created by loadDirectory.
         */
        var composition: LottieComposition? = null
        /**
         * Supplies the animation's image assets. It is an AssetBitmapDelegate or a
         * CachedAssetDelegate, depending on the loader.
         */
        var delegate: ImageAssetDelegate? = null
        private var path: String = ""
        /**
         * Empty unless the loader sets it. loadFromDirectory sets it to the directory path, not a
         * URL.
         */
        var fileUrl: String = ""
        /**
         * What this holds depends on the producer. It is the images folder in loadFromDirectory,
         * createBundle and build, data.json in loadFromDirectoryAndUrl's Lottie branch, and unset
         * otherwise.
         */
        var file: File? = null
    }

    /** Wraps a loaded composition, with the folder of its images, as a [LottieBundle]. */
    object LottieResultBuilder {
        /**
         * Produces the same kind of bundle as createBundle: the images folder is stored as file
         * and also drives the delegate.
         */
        fun build(composition: LottieComposition?, imagesDir: File?, context: Context, assetFilePath: String, fileUrl: String): LottieBundle {
            val bundle = LottieBundle()
            bundle.composition = composition
            bundle.file = imagesDir
            bundle.fileUrl = fileUrl
            // A non-null imagesDir makes the delegate read from that folder. A null one makes it
            // build paths from assetFilePath.
            bundle.delegate = AssetBitmapDelegate(imagesDir, context, assetFilePath, fileUrl)
            return bundle
        }
    }

    /**
     * Serves each image Lottie asks for by reading it through FileManager, either from lottieFile
     * with fileUrl or from a path under assetFilePath.
     */
    class AssetBitmapDelegate(
        val lottieFile: File?,
        val context: Context,
        val assetFilePath: String,
        val fileUrl: String
    ) : ImageAssetDelegate {
        /**
         * Looked up once, when the delegate is created. fetchBitmap uses !!, so a missing
         * FileManager throws a NullPointerException on the first image request.
         */
        private val fileManager = Box.get3(FileManager::class.java)

        /**
         * Lottie calls this once per image asset it needs, and a null return leaves that image
         * without a bitmap.
         */
        override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
            // The path form is used only when no file is given and assetFilePath is not empty. For
            // example, "anim" and img_0.png give "anim/images/img_0.png", loaded with context.
            return if (lottieFile == null && !TextUtils.isEmpty(assetFilePath)) {
                SDLog.d(
                    TAG,
                    "LottieManager fetchBitmap"
                )
                fileManager!!.loadLottieImage(
                    context,
                    assetFilePath + File.separator + "images" + File.separator + asset.fileName
                )
            } else {
                SDLog.d(
                    TAG,
                    "LottieManager fetchBitmap else"
                )
                // Used whenever lottieFile is set, or when both lottieFile and assetFilePath are
                // missing.
                fileManager!!.loadLottieImage(lottieFile, asset.fileName, fileUrl)
            }
        }

    }

    /**
     * Loads images like AssetBitmapDelegate's file branch, but lets chosen images be replaced by
     * other files from the same source.
     */
    class ReplaceAssetDelegate(
        private val replaceMap: Map<String, String>,
        private var lottieFile: File?,
        private val context: Context,
        private val fileUrl: String
    ) : ImageAssetDelegate {
        private val fileManager = Box.get3(FileManager::class.java)

        override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
            // Only asset names containing "img_res_col" are checked against the replacement map.
            if (asset.fileName.contains("img_res_col")) {
                // The first key found inside the asset name wins, so when several keys match, the
                // map's iteration order decides. For example, {"col_1" to "avatar.png"} turns
                // "img_res_col_1.png" into a load of "avatar.png".
                replaceMap.keys.forEach {
                    val replace = replaceMap[it]
                    if (asset.fileName.contains(it) && null != replace) {
                        return fileManager!!.loadLottieImage(lottieFile, replace, fileUrl)
                    }
                }
            }
            // Non-matching names, and names whose value is null, load the original file.
            return fileManager!!.loadLottieImage(lottieFile, asset.fileName, fileUrl)
        }
    }

    /**
     * Serves images through FileManager like AssetBitmapDelegate, but lets callers override any
     * image by name and later release the bitmaps they supplied.
     */
    class CachedAssetDelegate(
        private var file: File?,
        private val context: Context,
        private var assetFilePath: String,
        private val fileUrl: String

    ) : ImageAssetDelegate {


        /**
         * Records every asset served from bitmapMap so that release can clear their bitmaps. An
         * asset fetched twice is recorded twice.
         */
        private val loadedAssets = mutableListOf<LottieImageAsset>()
        /**
         * Keys are asset file names. Each value is called on every fetch, so it decides whether a
         * bitmap is reused or created anew.
         */
        private var bitmapMap: Map<String, () -> Bitmap>? = null

        /**
         * Only affects images Lottie requests after this call, so it needs to be set before the
         * animation first draws them.
         */
        fun setBitmapMap(map: Map<String, () -> Bitmap>) {
            bitmapMap = map
        }

        private val fileManager = Box.get3(FileManager::class.java)

        /**
         * Sets the bitmap of each overridden asset to null and forgets them. Bitmaps that came
         * from FileManager are not tracked and are left as they are.
         */
        fun release() {
            loadedAssets.forEach {
                it.bitmap = null
            }
            loadedAssets.clear()
        }

        override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
            bitmapMap?.let {
                // Overrides come first. A name missing from the map falls through to the
                // FileManager lookup below.
                if (it.keys.contains(asset.fileName)) {
                    loadedAssets.add(asset)
                    return it[asset.fileName]?.invoke()
                }
            }
            // Same choice as in AssetBitmapDelegate: the images path under assetFilePath only when
            // file is null and assetFilePath is not empty, otherwise the file-based lookup.
            return if (file == null && !TextUtils.isEmpty(assetFilePath)) {
                SDLog.d(
                    TAG,
                    "LottieManager fetchBitmap"
                )
                fileManager!!.loadLottieImage(
                    context,
                    assetFilePath + File.separator + "images" + File.separator + asset.fileName
                )
            } else {
                SDLog.d(
                    TAG,
                    "LottieManager fetchBitmap else"
                )
                fileManager!!.loadLottieImage(file, asset.fileName, fileUrl)
            }
        }

    }
}
