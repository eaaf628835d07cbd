/*
 * Builds and queries a playback timeline for a voice post, in which pictures, recorded voice
 * pieces and their transcription lines are laid end to end in milliseconds. createWrapper and
 * buildWrapperFromDraft walk a RecordDraftsInfo's pages and voices and read each voice's length
 * from its PCM file. They fill slogPicInfos (one span per picture), audioInfos, lrcBeans and the
 * PCM path lists in playback order. When rendering, frame indices become times at frameRate, and
 * getTextByFrameIndex and getBitmapByFrameIndex look up the line and picture covering that time;
 * the picture lookup caches the decoded image in bitmap and currentBitmapPath. The companion
 * reshapes transcription lines for editing and JSON, prepareSlogPicUrl sets the preview's picture
 * URL and caption type before publishing, and the nested Serializable classes carry preview,
 * upload and publish state.
 */
package com.welvevia.slogv2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import com.gardarel.MovieEncoder
import com.google.gson.Gson
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.activity.MoodEditActivity
import com.welvevia.bean.CaptionsBean
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.Song
import com.welvevia.controller.DraftsManager
import com.welvevia.controller.VoiceCardController
import com.welvevia.media.player.AudioLengthUtil
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.LrcBean
import com.welvevia.utils.LrcParser
import com.welvevia.utils.addHost
import com.welvevia.viewmodel.SlogSoundEffectType
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.subStringByCodePoint
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.coroutineScope

class SlogInfoWrapper : Serializable {
    /**
     * Instance methods log under this name; the companion functions and the nested classes have no
     * outer instance, so they use the companion's TAG, which holds the same text.
     */
    var TAG: String = this::class.java.simpleName

    /**
     * Path of the picture now held in bitmap, empty until getBitmapByFrameIndex first finds one;
     * comparing each new path with it means a picture is decoded once per change rather than once
     * per frame.
     */
    var currentBitmapPath: String = ""

    fun getTextByFrameIndex(frameIndex: Long, recordDraftsInfo: RecordDraftsInfo? = null): String {
        // Frame index becomes milliseconds by integer division: at the default 20 fps each frame
        // is 1000 / 20 = 50 ms, so frame 10 asks for the line at 500 ms; a rate that does not
        // divide 1000, such as 30, truncates to 33 ms per frame.
        return getText(1000 / frameRate * frameIndex)
    }

    /**
     * Uses the same frame-to-millisecond conversion as getTextByFrameIndex; the picture lookup
     * gets the recordDraftsInfo field, so the page-based lookup in getBitmapPath only runs once
     * that field is set.
     */
    @Suppress("ComplexCondition")
    fun getBitmapByFrameIndex(frameIndex: Long): Bitmap? {
        val time = 1000 / frameRate * frameIndex
        val bitmapPath = getBitmapPath(recordDraftsInfo, time)
        if (bitmapPath.isBlank()) return null
        // Decoding happens only when the covering picture changes; frames on the same picture
        // reuse bitmap, and a blank path returns null without clearing the cached one.
        if (currentBitmapPath.isNullOrEmpty() || currentBitmapPath != bitmapPath) {
            currentBitmapPath = bitmapPath
            bitmap = getBitmap(bitmapPath)
        }
        return bitmap
    }

    var captionType = 0

    companion object {

        var TAG: String = "SlogInfoWrapper"
        const val CAPTION_TYPE_NONE = 0     //无字幕
        const val CAPTION_TYPE_FLIP = 1     //翻页
        const val CAPTION_TYPE_TILE = 2     //平铺

        /**
         * Passed as the card type when prepareSlogPicUrl asks for a random guide picture.
         */
        val vcType: Int = 3

        /**
         * Lines of a transcription made ready to show: blank lines go, the rest in time order, and
         * a line ends no later than the next one starts.
         */
        fun processLrcList(list: List<LrcBean>): List<LrcBean> {
            // filter and sortedBy build a new list, but it holds the caller's LrcBean objects, so
            // the trimming below changes those objects in place.
            val lines = list.filter { !it.lrc.isNullOrBlank() }.sortedBy { it.start }
            for (i in 0 until lines.size - 1) {
                if (lines[i].end > lines[i + 1].start) lines[i].end = lines[i + 1].start
            }
            return lines
        }

        /**
         * Builds the timeline for a preview from a draft's pages: pictures are laid end to end,
         * each spanning the summed PCM durations of its voices, and every voice gets a running
         * index across all pages. The wrapper's lines come from previewInfo.lrcs, and the voices'
         * own lines keep their per-voice times.
         */
        fun createWrapper(info: RecordDraftsInfo): SlogInfoWrapper {
            SDLog.i(TAG, "wrapper")
            val result = SlogInfoWrapper()
            // A draft previewed for the first time gets its preview info here, as one from the drafts does
            if (info.previewInfo == null) {
                info.previewInfo = PreviewInfo().apply { recordNoPic = info.isNoPhoto() }
            }
            var audioInfoIndex = 0
            var totalDuration = 0L
            //兼容无图卡片
            result.lrcBeans.addAll(LrcParser.parseLrc(info.previewInfo?.lrcs ?: ""))
            // A card without pictures gets a single span covering the voices of the first page
            // only, with the draft's background URL as its picture; voices on later pages are not
            // added.
            if (info.previewInfo?.recordNoPic == true) {
                val slogPicInfo = SlogPicInfo()
                slogPicInfo.picPath = info.getVCBgpUrl()
                result.slogPicInfos.add(slogPicInfo)
                slogPicInfo.lrcBean.start = 0L
                if (info.recordPageInfo.isNotEmpty()) {
                    for (voiceCardInfo in info.recordPageInfo.first().voiceInfo) {
                        val audioInfo = SlogAudioInfo()
                        // toMutableList copies the list but not the beans, so setting index
                        // through audioInfo also sets it on the draft's beans; the next two lines
                        // touch the same objects.
                        audioInfo.lrcBeans = voiceCardInfo.lrcBeans.toMutableList()
                        audioInfo.lrcBeans?.forEach { it?.index = audioInfoIndex }
                        voiceCardInfo.lrcBeans?.forEach { it?.index = audioInfoIndex }
                        audioInfo.lrc = voiceCardInfo.recordText
                        audioInfo.voiceRawPcmPath = voiceCardInfo.voiceRawPcmPath
                        audioInfo.voicePcmPath = voiceCardInfo.voicePcmPath
                        // Duration comes from the PCM file's byte length; File.length is 0 for a
                        // missing file, so such a voice adds 0 ms.
                        val durationPcm = AudioLengthUtil.getPcmDuration(File(audioInfo.voicePcmPath).length())
                        totalDuration += durationPcm
                        audioInfo.duration = durationPcm
                        SDLog.d(TAG, "durationPcm:$durationPcm")
                        slogPicInfo.audioInfos.add(audioInfo)
                        audioInfoIndex++
                    }
                }
                slogPicInfo.lrcBean.end = totalDuration
            } else {
                // With pictures, each page becomes one span starting where the previous one ended:
                // pages A with voices of 3000 and 2000 ms and B with one of 4000 ms give A 0–5000
                // and B 5000–9000, and voice indices 0, 1 and 2.
                info.recordPageInfo.forEach { recordCardEditInfo ->
                    val slogPicInfo = SlogPicInfo()
                    slogPicInfo.lrcBean.start = totalDuration
                    slogPicInfo.picPath = recordCardEditInfo.getImgPath()
                    result.slogPicInfos.add(slogPicInfo)
                    recordCardEditInfo.voiceInfo.forEach { voiceCardInfo ->
                        val audioInfo = SlogAudioInfo()
                        slogPicInfo.audioInfos.add(audioInfo)
                        audioInfo.lrc = voiceCardInfo.recordText
                        // The lines are cloned so the wrapper's copies can change without touching
                        // the draft; the index is still written to both below.
                        voiceCardInfo.lrcBeans.forEach { lrcBean ->
                            audioInfo.lrcBeans.add(lrcBean.clone())
                        }
                        audioInfo.voiceRawPcmPath = voiceCardInfo.voiceRawPcmPath
                        audioInfo.voicePcmPath = voiceCardInfo.voicePcmPath
                        audioInfo.duration = AudioLengthUtil.getPcmDuration(File(audioInfo.voicePcmPath).length())
                        SDLog.d(TAG, "durationPcm:${audioInfo.duration}")
                        totalDuration += audioInfo.duration
                        audioInfo.lrcBeans?.forEach { it?.index = audioInfoIndex }
                        voiceCardInfo.lrcBeans?.forEach { it?.index = audioInfoIndex }
                        audioInfoIndex++
                    }
                    slogPicInfo.lrcBean.end = totalDuration
                }
            }
            SDLog.i(TAG, StringUtils.toJson2(result.slogPicInfos).toString())
            //数据结构完成就把所有语音数据提取到audioInfos
            result.slogPicInfos.forEach {
                result.audioInfos.addAll(it.audioInfos)
            }
            // the pieces prepare merges, in order, as buildWrapperFromDraft lists them
            result.audioInfos.forEach { result.voicePcmPaths.add(it.voicePcmPath); result.voiceRawPcmPaths.add(it.voiceRawPcmPath) }
            return result
        }

        /**
         * 从草稿构建 SlogInfoWrapper
         */
        @Suppress("ComplexMethod,NestedBlockDepth")
        fun buildWrapperFromDraft(info: RecordDraftsInfo): SlogInfoWrapper {
            // Builds the playback timeline from a saved draft. Unlike createWrapper, it takes
            // lrcBeans from the voices' own lines, shifted onto one timeline, and it also writes
            // to the draft itself: preview info, blank lines and voice indices.
            var audioInfoIndex = 0
            var totalDuration = 0L
            val result = SlogInfoWrapper()
            // A draft with no preview info gets one; if the draft has background music, its
            // volumes, PCM path and ids are copied over, and mixing is switched on with a local
            // BgmInfo.
            if (info.previewInfo == null) {
                info.previewInfo = PreviewInfo()
                if (info.bgmPcmPath.isNotNullOrEmpty()) {
                    info.previewInfo?.apply {
                        bgmVolume = info.bgmVolume
                        voiceVolume = info.voiceVolume
                        bgmPcmPath = info.bgmPcmPath
                        bgmId = info.bgmId
                        bgmTagIdList = info.bgmTagIdList
                        mixMode = true
                        useLastVolume = false
                        bgmInfo = BgmInfo()
                        bgmInfo!!.apply {
                            islocal = true
                        }
                    }
                }
            }
            SDLog.i(TAG, "recordPageInfo " + StringUtils.toJson2(info.recordPageInfo))
            // fakeVoiceCount numbers voices across all pages in order (page 1's voices get 0 and
            // 1, page 2's first voice gets 2), the same order that audioInfos gets below.
            var fakeVoiceCount = 0
            info.recordPageInfo.forEach { recordCardEditInfo ->
                recordCardEditInfo.voiceInfo.forEach { voiceCardInfo ->
                    val duration = AudioLengthUtil.getPcmDuration(File(voiceCardInfo.voicePcmPath).length())
                    // A voice with sound but no lines gets one blank line spanning its whole
                    // length, so the timeline still has an entry there; a zero-length voice with
                    // no lines gets none. The new line is stored on the draft's voice, not only on
                    // the wrapper.
                    if (duration != 0L && (voiceCardInfo.lrcBeans == null || voiceCardInfo.lrcBeans?.isEmpty() == true)) {
                        //当前没有歌词 文本为空时，创建一个空白lrc
                        val lrcBean = LrcBean()
                        lrcBean.start = 0L
                        lrcBean.end = duration
                        lrcBean.lrc = ""
                        lrcBean.index = fakeVoiceCount
                        lrcBean.rate = lrcBean.rate
                        voiceCardInfo.lrcBeans = voiceCardInfo.lrcBeans + lrcBean
                    } else {
                        voiceCardInfo.lrcBeans?.forEach { it?.index = fakeVoiceCount }
                    }
                    fakeVoiceCount++
                }
            }
            // No-photo drafts use only the first page's voices, under one span with no picture
            // path set here; toMutableList shares the draft's beans, so the shift below also moves
            // the draft's own line times.
            if (info.isNoPhoto()) {//无图卡片处理
                info.previewInfo?.recordNoPic = true

                val slogPicInfo = SlogPicInfo()
                result.slogPicInfos.add(slogPicInfo)
                val recordPageInfoList = info.recordPageInfo
                if (recordPageInfoList.isNotEmpty()) {
                    for (voiceCardInfo in recordPageInfoList.first().voiceInfo) {
                        val audioInfo = SlogAudioInfo()
                        audioInfo.lrcBeans = voiceCardInfo.lrcBeans.toMutableList()
                        audioInfo.lrc = voiceCardInfo.recordText
                        audioInfo.voiceRawPcmPath = voiceCardInfo.voiceRawPcmPath
                        audioInfo.voicePcmPath = voiceCardInfo.voicePcmPath
                        val durationPcm = AudioLengthUtil.getPcmDuration(File(audioInfo.voicePcmPath).length())
                        audioInfo.duration = durationPcm
                        SDLog.d(TAG, "durationPcm:$durationPcm")
                        slogPicInfo.audioInfos.add(audioInfo)
                    }
                }
            } else {
                info.previewInfo?.recordNoPic = false
                info.recordPageInfo.forEach { recordCardEditInfo ->
                    val slogPicInfo = SlogPicInfo()
                    slogPicInfo.picPath = recordCardEditInfo.getImgPath()
                    result.slogPicInfos.add(slogPicInfo)
                    recordCardEditInfo.voiceInfo.forEach { voiceCardInfo ->
                        val audioInfo = SlogAudioInfo()
                        slogPicInfo.audioInfos.add(audioInfo)
                        audioInfo.lrc = voiceCardInfo.recordText
                        // Cloned here, so the shift below leaves the draft's lines unchanged for
                        // cards with pictures.
                        voiceCardInfo.lrcBeans.forEach { lrcBean ->
                            audioInfo.lrcBeans.add(lrcBean.clone())
                        }
                        audioInfo.voiceRawPcmPath = voiceCardInfo.voiceRawPcmPath
                        audioInfo.voicePcmPath = voiceCardInfo.voicePcmPath
                        val durationPcm = AudioLengthUtil.getPcmDuration(File(audioInfo.voicePcmPath).length())
                        audioInfo.duration = durationPcm
                        SDLog.d(TAG, "durationPcm:$durationPcm")
                    }
                }
            }
            result.lrcBeans.clear()
            result.slogPicInfos.forEachIndexed { indexSlogPicInfo, slogPicInfo ->
                slogPicInfo.lrcBean.start = totalDuration
                slogPicInfo.audioInfos.forEachIndexed { indexSlogAudioInfo, audioInfo ->
                    audioInfo.lrcBeans.forEach { lrcBean ->
                        lrcBean.start += totalDuration
                        lrcBean.end += totalDuration
                        SDLog.d(TAG, "indexSlogPicInfo:$indexSlogPicInfo indexSlogAudioInfo:" +
                                "$indexSlogAudioInfo duration:${audioInfo.duration} lrcBean:$lrcBean")
                        result.lrcBeans.add(lrcBean)
                    }
                    // Both path lists are filled in voice order, the same order audioInfos is
                    // filled in below, so index i refers to the same voice in all three.
                    result.voicePcmPaths.add(audioInfo.voicePcmPath)
                    result.voiceRawPcmPaths.add(audioInfo.voiceRawPcmPath)
                    totalDuration += audioInfo.duration
                }
                slogPicInfo.lrcBean.end = totalDuration
            }

            SDLog.i(TAG, StringUtils.toJson2(result.slogPicInfos).toString())
            //数据结构完成就把所有语音数据提取到audioInfos
            result.slogPicInfos.forEach {
                result.audioInfos.addAll(it.audioInfos)
            }
            return result
        }

        /**
         * Drops empty lines and makes each remaining line end where the next one starts, whether
         * the two overlapped or had a gap: with starts 0, 2000 and 5000 the ends become 2000 and
         * 5000, and the last line keeps its own end. The ends are written on the caller's beans.
         */
        fun toLrcBeans(
                list: List<MoodEditActivity.LrcBeanEx>
        ): List<LrcBean> {
            val mutableList = mutableListOf<MoodEditActivity.LrcBeanEx>()
            list.forEach {
                if (!TextUtils.isEmpty(it.lrcBean.lrc)) {
                    mutableList.add(it)
                }
            }
            // The range runs to size inclusive, but the guard limits writes to indices below size
            // - 1, so every index stays in range and an empty list does nothing.
            for (i in 0..mutableList.size) {
                if (i < mutableList.size - 1) {
                    mutableList[i].lrcBean.end = mutableList[i + 1].lrcBean.start
                }
            }
            return MoodEditActivity.LrcBeanEx.toLrcBeanList(mutableList.toMutableList()).toMutableList()
        }

        /**
         * Breaks lines longer than 12 code points into chunks of 12, sharing the line's time
         * evenly; shorter lines pass through as the same objects. codePointCount counts a
         * surrogate pair as one.
         */
        fun splitLrcBeans(src: List<LrcBean>): List<LrcBean> {
            val list = mutableListOf<LrcBean>()
            for (i in src.indices) {
                val current = src[i]
                var currentLine = current.lrc
                val len = currentLine.codePointCount(0, currentLine.length)
                if (len <= 12) {
                    list.add(current)
                } else {
                    // The chunk count is the ceiling of len / 12: a 30-code-point line from 0 to
                    // 1000 ms gives 3 chunks, evening 333, and times 0–333, 333–666 and 666–1000,
                    // with the last chunk ending at the original end and taking the rounding
                    // remainder.
                    var split = len / 12
                    if (len % 12 != 0) {
                        split++
                    }
                    val lrcLen = current.end - current.start
                    val evening = lrcLen / split
                    for (j in 0 until split) {
                        // The end offset of chunk j is (j + 1) * 12, or len for a final shorter
                        // chunk.
                        var substring = len
                        if ((j + 1) * 12 <= len) {
                            substring = (j + 1) * 12
                        }
                        val lrcBean = LrcBean()
                        lrcBean.lrc = currentLine.subStringByCodePoint(j * 12, substring)
                        lrcBean.start = current.start + j * evening
                        lrcBean.index = current.index
                        lrcBean.end = if (j == split - 1) {
                            current.end
                        } else {
                            current.start + (j + 1) * evening
                        }
                        list.add(lrcBean)
                    }
                }
            }
            return list.toList()
        }

        /**
         * Splits the lines for editing and wraps each chunk as not deletable, with type set to its
         * position in the split list.
         */
        fun toLrcBeanExs(src: MutableList<LrcBean>): MutableList<MoodEditActivity.LrcBeanEx> {
            val list = mutableListOf<MoodEditActivity.LrcBeanEx>()
            val tmp = mutableListOf<LrcBean>()
            tmp.addAll(splitLrcBeans(src))
            tmp.forEachIndexed { index, lrcBean ->
                val l = MoodEditActivity.LrcBeanEx()
                l.lrcBean = lrcBean
                l.deletable = false

                l.type = index

                list.add(l)
            }
            return list

        }

        /**
         * Serializes the edited lines after toLrcBeans, so empty lines are dropped and ends are
         * rewritten on the passed beans before Gson writes them.
         */
        fun toLrcJson(
                list: MutableList<MoodEditActivity.LrcBeanEx>
        ): String {
            return Gson().toJson(toLrcBeans(list))
        }

        enum class SLogUploadState {
            UPLOADING, CHECKING, SUCCESS, FAILURE, FAILURE_LOCAL
        }
    }

    /**
     * Voice PCM paths in playback order, filled by both builders; the raw and processed lists stay
     * index-aligned.
     */
    val voiceRawPcmPaths: MutableList<String> = ArrayList()
    val voicePcmPaths: MutableList<String> = ArrayList()
    /**
     * Frames per second used to turn frame indices into milliseconds; it divides 1000, so it must
     * be above 0.
     */
    var frameRate = 20      //帧率
    /**
     * One entry per picture span in timeline order; lrcBean.start and lrcBean.end on each give the
     * span in ms.
     */
    val slogPicInfos: MutableList<SlogPicInfo> = ArrayList()
    val audioInfos: MutableList<SlogAudioInfo> = ArrayList()
    /**
     * The lines that getText looks up; buildWrapperFromDraft puts them on the whole timeline,
     * while createWrapper takes them as parsed from previewInfo.lrcs.
     */
    val lrcBeans: MutableList<LrcBean> = ArrayList()
    var recordNoPic = true          //无图卡片 true 有图卡片 false

    /**
     * The last picture decoded by initBitmap or getBitmap, returned again while the frame stays on
     * the same picture.
     */
    var bitmap: Bitmap? = null
    var recordDraftsInfo: RecordDraftsInfo? = null
    var isSupportLrcAudioEffect = false

    /**
     * 快速获取当前音频所对应的图片url
     */
    @Suppress("NestedBlockDepth")
    fun getBitmapPath(recordDraftsInfo: RecordDraftsInfo? = null, timeStamp: Long): String {

        // A picture is found for a time in two ways: first through the draft's preview line list,
        // whose index is a voice's position across all pages, and failing that through the
        // wrapper's own picture spans.
        var voiceCardIndex: Int = -1

        recordDraftsInfo?.previewInfo?.lruBeanList?.forEach {
            if (it.start <= timeStamp && it.end >= timeStamp) {
                voiceCardIndex = it.index
                // return@forEach only ends this lambda call, so the scan goes on and the index of
                // the last covering line is kept.
                return@forEach
            }
        }

        var imgUrl: String = ""
        if (voiceCardIndex != -1 && recordDraftsInfo != null) {
            recordDraftsInfo.recordPageInfo?.let { pageInfos ->
                for (pageInfo in pageInfos) {
                    // Maps the voice index to its page by subtracting each page's voice count:
                    // with pages of 2 and 3 voices, index 3 gives 3 - 2 = 1, then 1 - 3 = -2, so
                    // the second page's image is used.
                    voiceCardIndex -= pageInfo.voiceInfo.size
                    if (voiceCardIndex < 0) {
                        imgUrl = pageInfo.getImgPath()
                        break
                    }
                }
            }
        }

        if (imgUrl.isNotNullOrEmpty()) {
            SDLog.d(TAG, "pic is:$imgUrl")
            return imgUrl
        } else {
            //默认原有逻辑
            slogPicInfos.forEach {
                // Spans include both ends, so at a shared boundary the earlier picture wins; a
                // time past every span gives an empty path, which getBitmapByFrameIndex treats as
                // no picture.
                if (it.lrcBean.start <= timeStamp &&
                        it.lrcBean.end >= timeStamp) {
                    return it.picPath
                }
            }
            return ""
        }
    }

    /**
     * Returns the first line whose inclusive span covers the time, so at a boundary shared by two
     * lines the earlier one in list order wins; the result is empty when no line covers the time,
     * as in a gap.
     */
    @Suppress("NestedBlockDepth")
    fun getText(timeStamp: Long, recordDraftsInfo: RecordDraftsInfo? = null): String {

        lrcBeans.forEach {
            if (it.start <= timeStamp && it.end >= timeStamp) {
                return it.lrc
            }
        }
        return ""
    }


    /**
     * Loads the first picture into bitmap ahead of rendering; with no pictures, bitmap is left as
     * it was.
     */
    fun initBitmap(context: Context) {
        if (slogPicInfos.isNotEmpty()) {
            val picPath = slogPicInfos.first().picPath
            val outWidth = MovieEncoder.SLOG_WIDTH
            bitmap = try {
                if (File(picPath).exists()) {
                    // Only the bounds are decoded first; then a power-of-two sample size is picked
                    // that keeps both sides at least SLOG_WIDTH. For an image 4W by 3W with W =
                    // SLOG_WIDTH, sample 2 gives 2W by 1.5W, and sample 4 would bring the height
                    // to 0.75W, so 2 is used.
                    val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    android.graphics.BitmapFactory.decodeFile(picPath, bounds)
                    var sample = 1
                    while (bounds.outWidth / (sample * 2) >= outWidth && bounds.outHeight / (sample * 2) >= outWidth) sample *= 2
                    android.graphics.BitmapFactory.decodeFile(picPath, android.graphics.BitmapFactory.Options().apply { inSampleSize = sample })
                } else if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
                    // a remote picture: Glide loads it synchronously off the main thread
                    com.bumptech.glide.Glide.with(context.applicationContext).asBitmap().load(picPath)
                        .submit(outWidth, outWidth).get()
                } else {
                    // On the main thread, a path that is not a local file gives null, because
                    // Glide's blocking get is not allowed there.
                    null
                }
            } catch (e: Exception) {
                // Decode or load failures, including an interrupted Glide wait, end as a null
                // bitmap rather than a thrown exception.
                SDLog.e(TAG, "initBitmap failed: ${e.message}")
                null
            }
        }

    }

    suspend fun prepare(info: RecordDraftsInfo): Boolean {
        // Merges the voice pieces into the preview's voice and prepares the picture; true only if
        // the merges succeed.
        return coroutineScope {
            // coroutineScope returns only after every coroutine started in it finishes, and a
            // failure in one of them is rethrown here.
            prepareSlogInfo(this@SlogInfoWrapper, info)
        }
    }

    /**
     * Fills previewInfo.picUrl and captionType before publishing, choosing the branch by
     * recordNoPic.
     */
    suspend fun prepareSlogPicUrl(info: RecordDraftsInfo) {
        if (info.previewInfo?.recordNoPic == true) {
            //处理无图卡片
            if (info.previewInfo?.picUrl.isNotNullOrEmpty() && !info.previewInfo?.picUrl.orEmpty().contains("http")) {
                // bgp gif not upload
                info.previewInfo?.picUrl = info.previewInfo?.picUrl.orEmpty().let { pic ->
                    DraftsManager.zipPathAsync(File(File(pic).parentFile, File(pic).nameWithoutExtension + ".zip").absolutePath, pic)
                }
            }
            // A random guide picture is requested every time, but its URL is only used when picUrl
            // is still empty; with no result, picUrl becomes empty.
            val controller = VoiceCardController.getInstance()
            val guideInfo = controller.reqGetRandomGuidePictureReq(vcType)
            if (info.previewInfo?.picUrl.isNullOrEmpty()) {
                info.previewInfo?.picUrl = guideInfo?.picUrl?.addHost() ?: ""
            }
            //无图卡片字幕类型翻页
            info.previewInfo?.captionType = CAPTION_TYPE_FLIP
        } else {
            // upload picture
            if (info.previewInfo?.picUrl.isNotNullOrEmpty()
                    && !info.previewInfo?.picUrl.orEmpty().contains("http")) {
                // bgp gif not upload
                info.previewInfo?.picUrl = info.previewInfo?.picUrl.orEmpty().let { pic ->
                    DraftsManager.zipPathAsync(File(File(pic).parentFile, File(pic).nameWithoutExtension + ".zip").absolutePath, pic)
                }
            } else {
                // When picUrl is empty or already contains "http", it is replaced by the result of
                // zipPublishPictures, or by an empty string when that result is null.
                info.previewInfo?.picUrl = DraftsManager.zipPublishPictures(info) ?: ""
            }
            // 普通卡片字幕类型平铺
            info.previewInfo?.captionType = CAPTION_TYPE_TILE
        }
    }

    /**
     * Progress of one upload, with the draft's id and the post's id and cover.
     */
    class SlogUploadStateInfo : Serializable {
        var uploadState = SLogUploadState.UPLOADING
        var progress = 0.0f
        var recordDraftsInfoId: Long = 0L
        var bbsId: Long = 0L
        var cover: String = ""
    }

    /**
     * Ids, upload state and file paths or URLs of a post being published.
     */
    class PublishInfo : Serializable {
        var bbsId: Long = 0L
        var voiceId: Long = 0L
        var sLogUploadState: SLogUploadState = SLogUploadState.UPLOADING
        var bbsResUrl: String = ""
        var voiceAACPath: String = ""
        var slogVideoPath: String = ""
        var slogVideoPathUrl: String = ""
    }

    /**
     * Preview and mixing settings stored on a draft as previewInfo; createWrapper and
     * buildWrapperFromDraft create one when it is missing.
     */
    class PreviewInfo : Serializable {
        var duration: Long = 0
        var picUrl: String = ""               //slog 底图
        var recordNoPic: Boolean = false      //是否为无图卡片
        var lrcs: String = ""                 //slog 歌词列表
        var captionType: Int = 0              //字幕类型
        var bgmPcmPath = ""                   //pcm
        var voicePcmPath = ""                 //pcm
        var voiceRawPcmPath = ""              //pcm
        var looping = false
        var mixMode: Boolean = false
        var useLastVolume: Boolean = false
        var isNoiseSuppress: Boolean = false
        var voiceNsPcmPath: String = ""
        var voicePcmResultPath = ""
        var voiceAACResultPath = ""
        var voiceAACResultPathUrl: String = ""
        var filterBgm: Boolean = false // 合成音频是否处理过背景音乐
        /**
         * buildWrapperFromDraft copies both volumes from the draft when it creates the preview for
         * a draft with background music.
         */
        var bgmVolume = 0    //背景音乐播放音量
        var voiceVolume = 100    //人声播放音量
        var maxVoiceVolumeCal = 200
        var maxMusicVolumeCal = 200
        var mixResultAACPath = ""
        var mixResultAACPathUrl: String = ""
        var mixResultPcmPath = ""
        var bgmId: Int = 0
        var bgmTagIdList: String = ""
        var captions: CaptionsBean = CaptionsBean(Color.parseColor("#ffffff"), Color.parseColor("#00000000"))
        val audioInfos: MutableList<SlogAudioInfo> = ArrayList()
        /**
         * Lines whose index is a voice's position across all pages; getBitmapPath uses them to
         * find a picture by time.
         */
        var lruBeanList: List<LrcBean> = ArrayList()

        /**
         * Set, and marked local, when buildWrapperFromDraft copies the draft's background music.
         */
        var bgmInfo: BgmInfo? = null
        override fun toString(): String {
            return "PreviewInfo(duration=$duration, picUrl='$picUrl', recordNoPic=$recordNoPic, lrcs='$lrcs', " +
                    "captionType=$captionType, bgmPcmPath='$bgmPcmPath', voicePcmPath='$voicePcmPath'" +
                    ", voiceRawPcmPath='$voiceRawPcmPath', looping=$looping, mixMode=$mixMode, " +
                    "useLastVolume=$useLastVolume, isNoiseSuppress=$isNoiseSuppress, " +
                    "voiceNsPcmPath='$voiceNsPcmPath', voicePcmResultPath='$voicePcmResultPath', " +
                    "voiceAACResultPath='$voiceAACResultPath', voiceAACResultPathUrl='$voiceAACResultPathUrl', " +
                    "filterBgm=$filterBgm, bgmVolume=$bgmVolume, voiceVolume=$voiceVolume, " +
                    "maxVoiceVolumeCal=$maxVoiceVolumeCal, maxMusicVolumeCal=$maxMusicVolumeCal, " +
                    "mixResultAACPath='$mixResultAACPath', mixResultAACPathUrl='$mixResultAACPathUrl', " +
                    "mixResultPcmPath='$mixResultPcmPath', bgmInfo=$bgmInfo)"
        }


        /**
         * Returns the index into audioInfos of the first voice that has a line covering the time,
         * or -1 when none does; times compare as stored on each line, with both ends inclusive.
         */
        fun getAudioIndex(timeStamp: Long): Int {
            audioInfos.forEachIndexed { index, audioInfo ->
                for (lrc in audioInfo.lrcBeans) {
                    if (lrc.start <= timeStamp && lrc.end >= timeStamp) {
                        return index
                    }
                }
            }

            return -1
        }

        /**
         * Builds a name from the noise-suppression flag, the raw recording's file name and each
         * voice's effect: isNs true, raw file 1575435385332.pcm and effects with index 0 and 2
         * give "1" + "1575435385332" + "0" + "2".
         */
        @Suppress("SpellCheckingInspection")
        fun generateAudioName(
                isNs: Boolean
        ): String {
            val sb = StringBuffer()
            //降噪前缀
            if (isNs) {
                sb.append(1)
            } else {
                sb.append(0)
            }

            //录音文件名
            // 1575435385332.pcm
            val nsFileName = File(voiceRawPcmPath).name
            // split(".pcm")[0] keeps the text before the first ".pcm"; a name without it is kept
            // whole.
            sb.append("$nsFileName".split(".pcm")[0])
            //audio effect

            audioInfos.forEach {
                sb.append(it.voiceType.index)
            }

            SDLog.d(TAG, "generateAudioName _result:$sb")
            return sb.toString()
        }

        /**
         * 是否有语音使用了非原声音效
         */
        fun isUserOtherAudioInfo(): Boolean {
            audioInfos.forEach {
                if (it.voiceType != SlogSoundEffectType.SOUND_EFFECT_ORIGINAL) {
                    return true
                }
            }
            // An empty audioInfos also gives false.
            return false
        }
    }

    /**
     * One picture span: lrcBean carries only the span's start and end in ms, set by the builders,
     * and the voices in audioInfos play over picPath.
     */
    class SlogPicInfo : Serializable {
        val audioInfos: MutableList<SlogAudioInfo> = ArrayList()
        var lrcBean: LrcBean = LrcBean()
        var picPath = ""
        override fun toString(): String {
            return "SlogPicInfo(audioInfos=$audioInfos, lrcBean=$lrcBean, picPath='$picPath')"
        }
    }

    /**
     * One recorded voice piece: its PCM paths, its length in ms, its transcription text and lines,
     * and its edit and effect state.
     */
    class SlogAudioInfo : Serializable {
        var duration = 0L
        var voiceRawPcmPath = ""
        var voicePcmPath = ""
        var lrc = ""
        /**
         * Lines for this voice; they are cloned from the draft when the card has pictures and
         * shared with it when it has none.
         */
        var lrcBeans: MutableList<LrcBean> = ArrayList()
        var voicePcmPathNoiseSuppress = ""
        var voicePcmPathEdit = ""
        var voicePcmPathEditNs = ""
        var isNoiseSuppress = false
        var voiceType: SlogSoundEffectType = SlogSoundEffectType.SOUND_EFFECT_ORIGINAL
        val voiceList: MutableList<String> = ArrayList()

        override fun toString(): String {
            return "SlogAudioInfo(duration=$duration, voiceRawPcmPath='$voiceRawPcmPath', " +
                    "voicePcmPath='$voicePcmPath', lrc='$lrc', lrcBeans=$lrcBeans, " +
                    "voicePcmPathNoiseSuppress='$voicePcmPathNoiseSuppress', " +
                    "voicePcmPathEdit='$voicePcmPathEdit', isNoiseSuppress=$isNoiseSuppress, " +
                    "VoiceType=$voiceType, VoiceList=$voiceList)"
        }

        /**
         * Picks the PCM to edit: an edited file wins whenever its path is set; otherwise it is the
         * noise-suppressed path when isNoiseSuppress is on, and voicePcmPath when it is not.
         */
        fun getCurrentEditPcm(): String {
            var result = if (isNoiseSuppress) voicePcmPathNoiseSuppress else voicePcmPath
            if (voicePcmPathEdit.isNotEmpty()) {
                result = voicePcmPathEdit
            }
            SDLog.i(TAG, "getCurrentEditPcm:$result")

            return result
        }
    }

    /**
     * Choices made before publishing: topic, circle, text, mentioned user ids and background URL.
     */
    class PrePublishInfo : Serializable {
        var sharePos = false
        var topicId: Int = 0
        var canUseAny = false
        var circleId = 0
        var profile = ""
        var profileV2 = ""
        var text = ""
        var circleName = ""
        var topicName = ""
        var atUidList = mutableListOf<Int>()
        var bgpUrl = ""
    }

    /**
     * Background music choice: a random guide track or a song, marked local when copied from the
     * draft.
     */
    class BgmInfo : Serializable {
        var randomMusicInfo: UuVoiceCard.UU_GuideMusicInfo? = null
        var song: Song? = null
        var islocal = false
    }

    /**
     * Decodes the picture at path through LottieImageInfo, passing the current bitmap when one is
     * held, then scales it with zoomBitmap to SLOG_WIDTH. The result is also stored in bitmap, and
     * a null result stays null without scaling.
     */
    fun getBitmap(path: String): Bitmap? {
        bitmap = if (bitmap == null) {
            LottieImageInfo.create(path)
        } else {
            LottieImageInfo.create(bitmap!!, path)
        }
        val dst = MovieEncoder.SLOG_WIDTH
        if (bitmap != null) {
            bitmap = LottieImageInfo.zoomBitmap(dst, bitmap!!)
            SDLog.d(TAG, "zoom temp:$bitmap")
        }
        SDLog.d(TAG, "temp:$bitmap")
        return bitmap
    }
}
