/*
 * Reads and builds the text and metadata of guide voice cards (song, dialogue and mood cards) and
 * packs them into UU_VoiceInfo protobuf messages. Card text is JSON of VCTextContent with a title
 * and a content field. The parse methods read that content back as lyric lines, either as a JSON
 * array of LrcBean or as LRC text. The resource methods take a JSON object whose fields hold text
 * URLs and resolve them through resolveLyricUrl, which checks MediaController.lyricCache before
 * reading the URL. buildVoice picks a builder by voiceType, and the song and dialogue builders
 * call that resolution on the caller's thread, while loadLrcAsync and loadDialogueAsync wrap it in
 * onSubThread.
 */
package com.welvevia.media.parse

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvevia.controller.MediaController
import com.welvevia.controller.UserController
import com.welvevia.data.ImMsg
import com.welvevia.media.bean.MusicBaseInfoRes
import com.welvevia.media.bean.VCTextContent
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.LrcBean
import com.welvevia.utils.LrcParser
import com.welvevia.utils.addHost
import com.welvevia.viewmodel.LocationViewModel
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import org.json.JSONObject
import java.util.Random

/**
 *   引导歌曲，语音梗，情绪卡
 *   userraw -> userVoice
 *
 */
object VoiceCardTextParser {

    /**
     * Log tag shared by every method here; it is the simple class name of this object.
     */
    val TAG : String = this.javaClass.simpleName

    /**
     * 解析歌词
     */
    fun parseLrcLines(content : String): MutableList<String> {
        // Holds only the lrc text of each line, so timing data is dropped. If an exception is
        // thrown, whatever was added so far is returned, which is an empty list when parsing fails
        // before the loop.
        val lyrics: MutableList<String> = mutableListOf<String>()
        try {
            SDLog.d(TAG, "parseVCTextContent $content")
            // content must be the JSON of a VCTextContent; its content field carries the lyrics.
            val json = Gson().fromJson(content, VCTextContent::class.java)
            val lycis = json.content
            SDLog.d(TAG, "parseVCTextContent $lycis")
            // The format is chosen per call: text that ImMsg.isJSONValid accepts is read as a JSON
            // list of LrcBean, and anything else goes to LrcParser.parseLrc. A null content
            // becomes "" for the LRC path.
            val datas =
                if (ImMsg.isJSONValid(lycis)) {
                    Gson().fromJson<List<LrcBean>>(lycis, object : TypeToken<List<LrcBean>>() {}.type)
                } else {
                    LrcParser.parseLrc(lycis ?: "")
                }

            for (lrcBean in datas) {
                lyrics.add(lrcBean.lrc)
            }
        } catch (e: Exception) {
        }
        return lyrics
    }

    /**
     * Parses the same way as parseLrcLines but returns the lines as one string joined by "\n" with
     * no trailing newline. For example, lines "a", "b", "c" give "a\nb\nc". It returns "" for
     * empty content or any Exception, and null only for a Throwable that is not an Exception.
     */
    fun joinLrcText(content : String): String? {
        try {
            SDLog.d(TAG, "parseVCTextContent $content")

            // 使用StringBuffer来存储结果
            val sb = StringBuffer()

            val json = Gson().fromJson(content, VCTextContent::class.java)
            val lycis = json.content
            SDLog.d(TAG, "parseVCTextContent $lycis")
            // Null or empty content returns "" before any parsing is attempted.
            if (!TextUtils.isEmpty(lycis)) {
                // 解析歌词，判断 lycis text json -> js，否则走本地解析
                val datas =
                    if (ImMsg.isJSONValid(lycis)) {
                        Gson().fromJson<List<LrcBean>>(lycis, object : TypeToken<List<LrcBean>>() {}.type)
                    } else {
                        LrcParser.parseLrc(lycis ?: "")
                    }

                // 将数据拼接为一整段文本
                datas.forEachIndexed { index, lrcBean ->
                    if (index < datas.size - 1) {
                        sb.append(lrcBean.lrc).append("\n") // 在每个元素之间添加换行符
                    } else {
                        sb.append(lrcBean.lrc) // 最后一个元素后面不添加换行符
                    }
                }
                return sb.toString()
            }
            return ""
        } catch (e: Exception) {
            return ""
        } catch (th: Throwable) {
            return null
        }
    }

    /**
     * Returns the title field of the card JSON. If parsing throws, or Gson yields no object, the
     * exception is caught and control falls to the final return null.
     */
    fun parseTitle(content:String) : String?{
        try {
            val json = Gson().fromJson(content, VCTextContent::class.java)
            return json.title
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (th: Throwable) {
            return null
        }
        return null
    }

    /**
     * 解析歌词第一句
     */
    fun parseFirstLrc(content : String): String {
        // Returns the lrc text of the first parsed line. Empty content, an empty result or any
        // Throwable all give "".
        try {
            SDLog.d(TAG, "parseVCTextContent $content")
            val json = Gson().fromJson(content, VCTextContent::class.java)
            val lycis = json.content
            SDLog.d(TAG, "parseVCTextContent $lycis")
            if (!TextUtils.isEmpty(lycis)) {
                val datas =
                    if (ImMsg.isJSONValid(lycis)) {
                        Gson().fromJson<List<LrcBean>>(lycis, object : TypeToken<List<LrcBean>>() {}.type)
                    } else {
                        LrcParser.parseLrc(lycis ?: "")
                    }

                if (datas.isNotEmpty()) {
                    return datas[0].lrc
                }
            }
        } catch (th: Throwable) {
            return ""
        }
        return ""
    }

    /**
     * 提取json  .歌词。
     */
    fun extractJsonTag(resUrl:String , tag : String): String? {
        // resUrl is a JSON object string, and the field named by tag holds a text URL that is
        // resolved to its text. org.json's optString returns "" for a missing field, never null,
        // so resolveLyricUrl is always reached.
        try {
            return JSONObject(resUrl).optString(tag)?.let { resolveLyricUrl(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (th: Throwable) {
            return null
        }
        return null
    }

    // 先查缓存，没有时下载文本并写入缓存
    fun resolveLyricUrl(resUrl: String): String? {
        // The cache is keyed by the URL as given, and addHost is applied only for the read. A
        // cached empty string counts as a miss and is fetched again.
        val savedLyric = MediaController.lyricCache.get(resUrl)
        return if (savedLyric.isNullOrEmpty()) {
            try {
                val text = StringUtils.readUrlText(addHost(resUrl))
                // Only non-null text is cached, so a null read is retried on the next call.
                if (text != null) {
                    MediaController.lyricCache.put(resUrl, text)
                    text
                } else {
                    null
                }
            } catch (e: Exception) {
                SDLog.e(TAG, e.toString())
                null
            }
        }else{
            savedLyric
        }
    }

    /**
     * 解析歌词
     */
    fun parseLyricV2(resUrl : String): String? {
        // Returns the resolved lyric_v2 text as is, without LRC parsing. A null resolution gives
        // "", and a JSON error gives null.
        try {
            SDLog.d(TAG, "parseResUrl resUrl:$resUrl")
            val ss = StringBuffer()
            val lyricV2: String? = JSONObject(resUrl).optString("lyric_v2")?.let {
                resolveLyricUrl(it)
            }
            if (lyricV2 != null) {
                ss.append(lyricV2)
            }
            return ss.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (th: Throwable) {
            return null
        }
        return null
    }

    /**
     * 解析歌词 包含了对话
     */
    fun parseLrcField(isAccompany: Boolean, resUrl : String, tag: String): String? {
        //解析歌词
        SDLog.d(TAG, "parseResUrl resUrl:$resUrl")
        // Resolves the text in field tag, always parses it as LRC with no JSON check, and joins
        // the lrc lines with "\n" with no trailing newline. Missing text gives "", and an
        // Exception or Throwable gives null.
        val lrcStr = StringBuffer()
        try {
            var lyric: String? = JSONObject(resUrl).optString(tag)?.let {
                resolveLyricUrl(it)
            }
            if (lyric != null) {
                val lrcBeans: List<LrcBean> = LrcParser.parseLrc(lyric)
                for ((index, lrcBean) in lrcBeans.withIndex()) {
                    if (index < lrcBeans.size - 1) {
                        lrcStr.append(lrcBean.lrc).append("\n")
                    } else {
                        lrcStr.append(lrcBean.lrc)
                    }
                }
            }
            return lrcStr.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (th: Throwable) {
            return null
        }
        return null
    }

    /**
     * isAccompany selects the field: "lyric_v2" when true and "lyric" when false. An empty resUrl
     * reports "" without parsing. result is called from inside the onSubThread block, with no
     * thread switch here.
     */
    fun loadLrcAsync(isAccompany: Boolean, resUrl : String, result:(res:String?)->Unit){
        onSubThread(this) {
            if (resUrl.isNullOrEmpty()) {
                result("")
            } else {
                val lrc = parseLrcField(isAccompany, resUrl, if (isAccompany) "lyric_v2" else "lyric")
                SDLog.d(TAG, "isAccompany:$isAccompany parseresult $lrc")
                result(lrc)
            }
        }
    }

    /**
     * Returns the parsed LrcBean objects of the lyric_v2 text, timing included. Any failure leaves
     * the list empty, or partly filled if parsing had started.
     */
    fun parseLrcBeans(resUrl : String): MutableList<LrcBean> {
        val lrcBeans = mutableListOf<LrcBean>()
        try {
            val lyricV2: String? = JSONObject(resUrl).optString("lyric_v2")?.let {
                resolveLyricUrl(it)
            }
            if (lyricV2 != null) {
                lrcBeans.addAll(LrcParser.parseLrc(lyricV2, false))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SDLog.d(TAG, e.toString())
        } catch (th: Throwable) {
            return lrcBeans
        }
        return lrcBeans
    }

    /**
     * 解析.歌词字段
     */
    fun getLyric(resUrl:String): String? {
        // Synchronous lyric lookup, which may read the URL when the cache misses; used by
        // buildSongVoice.
        return extractJsonTag(resUrl, "lyric")
    }

    /**
     * 解析.对话字段
     */
    fun getDialogue(resUrl:String): String? {
        // Synchronous dialogue lookup through the same cache and read path; used by
        // buildDialogueVoice.
        return extractJsonTag(resUrl, "dialogue")
    }

    /**
     * 对话卡片解析
     */
    fun loadDialogueAsync(resUrl : String, result:(res:String?)->Unit){
        // Same flow as loadLrcAsync, but the field is always "dialogue", and the text is parsed
        // and joined as LRC lines.
        onSubThread(this) {
            if (resUrl.isNullOrEmpty()) {
                result("")
            } else {
                val dialogue = parseLrcField(false, resUrl, "dialogue")
                result(dialogue)
            }
        }
    }

    // 提取歌词信息-选项
    fun pickMusicBlock(guideMusicInfo: UuVoiceCard.UU_GuideMusicInfo): UuVoiceCard.UU_GuideMusicBlockInfo {
        // Delegates to pickRandomMusicBlock with the info's block groups.
        val blockGroupList = guideMusicInfo.blockGroupList
        return pickRandomMusicBlock(blockGroupList)
    }

    // 随机选中歌词信息-选项 groups
    fun pickRandomMusicBlock(blockGroupList: Array<UuVoiceCard.UU_GuideMusicBlockGroupInfo>):  UuVoiceCard.UU_GuideMusicBlockInfo {
        // Picks one group uniformly. The array must not be empty, since Random.nextInt needs a
        // positive bound; with 3 groups the index is 0, 1 or 2. Within the group, the first block
        // whose sortId is 1 is returned, and an empty blockList gives a default block.
        val group = blockGroupList[Random().nextInt(blockGroupList.size)]
        return if (group.blockList.isNullOrEmpty()) UuVoiceCard.UU_GuideMusicBlockInfo() else group.blockList
            .filter { it.sortId == 1 }[0]
    }

    // 提取对话信息-选项
    fun pickDialogueBlock(guideDialogueInfo: UuVoiceCard.UU_GuideDialogueInfo): UuVoiceCard.UU_GuideDialogueBlockInfo {
        // Delegates to pickRandomDialogueBlock with the info's block groups.
        val blockGroupList = guideDialogueInfo.blockGroupList
        return pickRandomDialogueBlock(blockGroupList)
    }

    // 随机选中对话信息-选项 groups
    fun pickRandomDialogueBlock(blockGroupList: Array<UuVoiceCard.UU_GuideDialogueBlockGroupInfo>):  UuVoiceCard.UU_GuideDialogueBlockInfo {
        // Same selection as for music: a uniform random group, then its first block with sortId 1,
        // or a default block when the group has none.
        val group = blockGroupList[Random().nextInt(blockGroupList.size)]
        return if (group.blockList.isNullOrEmpty()) UuVoiceCard.UU_GuideDialogueBlockInfo() else group.blockList
            .filter { it.sortId == 1 }[0]
    }

    /**
     * Song card (type 1). Both voice URLs are the raw recording, guideResType is 1, and guideResId
     * comes from musicInfo, which must be non-null. The text is the block's lyric, resolved
     * synchronously, and hasSelectMusic is only logged.
     */
    fun buildSongVoice(
        voiceType:Int,
        voiceUrl:String,
        musicBlock: UuVoiceCard.UU_GuideMusicBlockInfo?,
        musicInfo: UuVoiceCard.UU_GuideMusicInfo?,
        picture: UuVoiceCard.UU_GuidePictureInfo?,
        totalTime:Int,
        isCard:Boolean,
        hasSelectMusic:Boolean
    ):  UuCommon.UU_VoiceInfo {
        SDLog.i(TAG, "wrapperUploadSongData hasSelectMusic:$hasSelectMusic")
        val voiceInfo = UuCommon.UU_VoiceInfo()
        //1 userRawVoiceUrl 原声
        //2 userVoiceUrl 特效
        //3 缓存文件

        //语音卡片地址
        voiceInfo.userVoiceUrl = voiceUrl
        // Song cards have no separate effect track here, so the raw and effect URLs are the same.
        voiceInfo.userRawVoiceUrl = voiceUrl
        //语音卡片类型
        voiceInfo.voiceType = voiceType
        //发布用户uid
        voiceInfo.pubUid = UserController.instance.getUserInfo()?.uid ?: 0
        //引导歌曲分组id
        voiceInfo.guideGroupId = musicBlock?.groupId ?: 0
        //引导歌曲分组下的选项ID
        voiceInfo.guideBlockId = musicBlock?.blockId ?: 0
        //是否是引导歌曲卡片
        voiceInfo.bgpIsGuide = true
        //引导歌曲音乐对应的背景图
        voiceInfo.bgpUrl = picture?.picUrl ?: ""
        //引导卡类型
        voiceInfo.guideResType = 1
        //引导卡类型对应的ID
        voiceInfo.guideResId = musicInfo!!.baseInfo.musicId
        //语音片段时长
        voiceInfo.totalTime = totalTime.toLong()
        //bgm 偏移量
        voiceInfo.bgmOffset = 0
        //对应歌词
        val voiceCardTextContent = VCTextContent()
        // The stored content is the raw resolved lyric text. parseLrcLines, joinLrcText and
        // parseFirstLrc later read it back as either a JSON LrcBean list or LRC. A missing block
        // resolves the "" JSON string, which throws inside extractJsonTag and leaves null.
        voiceCardTextContent.content = VoiceCardTextParser.getLyric(musicBlock?.resUrl?:"")
        // Title is the song's showName; the result is serialized with Gson into textContent.
        voiceCardTextContent.title = musicInfo.baseInfo?.showName
        val content = Gson().toJson(voiceCardTextContent)
        voiceInfo.textContent = content
        //普通卡片或者心动卡片
        voiceInfo.isCard = isCard
        //经纬度
        voiceInfo.longitude = LocationViewModel.getInstance().locationLiveData.value?.longitude ?: 0.0
        // Both coordinates fall back to 0.0 when the location LiveData has no value yet.
        voiceInfo.latitude = LocationViewModel.getInstance().locationLiveData.value?.latitude ?: 0.0


        return voiceInfo
    }


    /**
     * Dialogue card (type 2). The effect URL is cacheAudioUrl and the raw URL is voiceUrl.
     * guideResType is 2, and ids fall back to 0 when dialogue or block is null. buildVoice passes
     * its backgroundAudio as musicInfo here.
     */
    fun buildDialogueVoice(
        voiceType:Int,
        voiceUrl:String,
        dialogue: UuVoiceCard.UU_GuideDialogueInfo?,
        dialogueBlock: UuVoiceCard.UU_GuideDialogueBlockInfo?,
        picture: UuVoiceCard.UU_GuidePictureInfo?,
        totalTime:Int,
        isCard:Boolean,
        musicInfo: UuVoiceCard.UU_GuideMusicInfo?,
        cacheAudioUrl:String?,
        hasSelectMusic:Boolean
    ): UuCommon.UU_VoiceInfo {
        SDLog.i(TAG, "wrapperUploadDialogueData hasSelectMusic:$hasSelectMusic")
        val voiceInfo = UuCommon.UU_VoiceInfo()
        //1 userRawVoiceUrl 原声
        //2 userVoiceUrl 特效
        //3 缓存文件

        //声音预览或用于上传的地址
        //语音卡片地址
        voiceInfo.userVoiceUrl = cacheAudioUrl
        // The original recording is kept apart from the processed audio stored in userVoiceUrl.
        voiceInfo.userRawVoiceUrl = voiceUrl
        //语音卡片类型
        voiceInfo.voiceType = voiceType
        //发布用户uid
        voiceInfo.pubUid =  UserController.instance.getUserInfo()?.uid ?: 0
        //引导歌曲分组id
        voiceInfo.guideGroupId = dialogueBlock?.groupId ?: 0
        //引导歌曲分组下的选项ID
        voiceInfo.guideBlockId = dialogueBlock?.blockId ?: 0
        //是否是引导歌曲卡片(是否是引导卡片)
        voiceInfo.bgpIsGuide = true
        //引导歌曲音乐对应的背景图
        voiceInfo.bgpUrl =  picture?.picUrl ?: ""
        //引导卡类型
        voiceInfo.guideResType = 2
        //引导卡类型对应的ID
        voiceInfo.guideResId = dialogue?.baseInfo?.dialogueId ?: 0
        //语音片段时长
        voiceInfo.totalTime = totalTime.toLong()
        //bgm 偏移量
        voiceInfo.bgmOffset = 0
        //背景音乐
        val bgmInitial = fetchMusicBaseInfo(musicInfo?.baseInfo)
        // The background music URL is read from JSON inside musicInfo's resUrl. It is "" when
        // there is no music info or the JSON has no music field.
        voiceInfo.bgmUrl = bgmInitial.music ?: ""
        //对应歌词
        val voiceCardTextContent = VCTextContent()
        // The dialogue text is resolved synchronously from the block's "dialogue" field, and the
        // title falls back to "".
        voiceCardTextContent.content = VoiceCardTextParser.getDialogue(dialogueBlock?.resUrl?:"")
        voiceCardTextContent.title = dialogue?.baseInfo?.showName ?: ""
        val content = Gson().toJson(voiceCardTextContent)
        voiceInfo.textContent = content
        //普通卡片或者心动卡片
        voiceInfo.isCard = isCard
        //经纬度
        voiceInfo.longitude = LocationViewModel.getInstance().locationLiveData.value?.longitude ?: 0.0
        voiceInfo.latitude = LocationViewModel.getInstance().locationLiveData.value?.latitude ?: 0.0


        return voiceInfo
    }

    /**
     * Mood card (type 3). It sets no guide group, block or resource ids. The text comes from the
     * user's moodContent instead of a remote resource, and the theme supplies the title, themeId
     * and themeName.
     */
    fun buildMoodVoice(
        voiceType:Int,
        voiceUrl:String,
        picture: UuVoiceCard.UU_GuidePictureInfo?,
        moodTheme: UuVoiceCard.UU_MoodThemeInfo?,
        totalTime:Int,
        isCard:Boolean,
        musicInfo: UuVoiceCard.UU_GuideMusicInfo?,
        moodContent : String,
        cacheAudioUrl:String?,
        hasSelectMusic:Boolean
    ): UuCommon.UU_VoiceInfo {
        SDLog.i(TAG, "wrapperUploadMoodData hasSelectMusic:$hasSelectMusic")
        val voiceInfo = UuCommon.UU_VoiceInfo()
        //1 userRawVoiceUrl 原声
        //2 userVoiceUrl 特效
        //3 缓存文件
        //声音预览或用于上传的地址
        //语音卡片地址
        voiceInfo.userVoiceUrl = cacheAudioUrl
        // Like dialogue cards, the effect URL comes from cacheAudioUrl and the raw URL from
        // voiceUrl.
        voiceInfo.userRawVoiceUrl = voiceUrl
        //语音卡片类型
        voiceInfo.voiceType = voiceType
        //发布用户uid
        voiceInfo.pubUid =  UserController.instance.getUserInfo()?.uid ?: 0
        //是否是引导歌曲卡片(是否是引导卡片)
        voiceInfo.bgpIsGuide = true
        //引导歌曲音乐对应的背景图
        voiceInfo.bgpUrl = picture?.picUrl ?: ""
        //语音片段时长
        voiceInfo.totalTime = totalTime.toLong()
        //bgm 偏移量
        voiceInfo.bgmOffset = 0
        //背景音乐
        val bgmInitial = fetchMusicBaseInfo(musicInfo?.baseInfo)
        voiceInfo.bgmUrl = bgmInitial.music ?: ""
        //对应歌词
        val voiceCardTextContent = VCTextContent()
        // moodContent is converted by LrcParser.buildLrcText, so it is stored in the same content
        // field the lyric parsers read back.
        val moodText = LrcParser.buildLrcText(moodContent)
        SDLog.i(TAG, "mood content $moodText")
        voiceCardTextContent.content = moodText
        voiceCardTextContent.title = moodTheme?.name ?: ""
        val content = Gson().toJson(voiceCardTextContent)
        voiceInfo.textContent = content
        //普通卡片或者心动卡片
        voiceInfo.isCard = isCard
        //经纬度
        voiceInfo.longitude = LocationViewModel.getInstance().locationLiveData.value?.longitude ?: 0.0
        voiceInfo.latitude = LocationViewModel.getInstance().locationLiveData.value?.latitude ?: 0.0

        //主题信息
        voiceInfo.themeId = moodTheme?.themeId ?: 0
        // themeName repeats the theme name already used as the title; both fall back to "" without
        // a theme.
        voiceInfo.themeName = moodTheme?.name ?: ""

        return voiceInfo
    }



    /**
     * 构建语音卡片
     * @param voiceType 声音类型
     * @param moodTheme 心情主题
     * @param musicBlock 音乐blok
     * @param musicInfo 音乐信息
     * @param dialogue 对话
     * @param dialogueBlock 对话blok
     * @param picture 语音卡片背景图
     * @param voiceUrl 原始语音链接
     * @param totalTime 总时长
     * @param isCard 是否是引导卡片
     * @param backgroundAudio  背景音乐信息
     * @param moodContent 心情内容
     * @param cacheAudioUrl 加过特效的语音链接
     * @return protobuffer 结构数据
     */
    fun buildVoice(
        voiceType:Int,
        moodTheme: UuVoiceCard.UU_MoodThemeInfo?,
        musicBlock: UuVoiceCard.UU_GuideMusicBlockInfo?,
        musicInfo: UuVoiceCard.UU_GuideMusicInfo?,
        dialogue: UuVoiceCard.UU_GuideDialogueInfo?,
        dialogueBlock: UuVoiceCard.UU_GuideDialogueBlockInfo?,
        picture: UuVoiceCard.UU_GuidePictureInfo?,
        voiceUrl:String,
        totalTime:Int,
        isCard:Boolean,
        backgroundAudio: UuVoiceCard.UU_GuideMusicInfo?,
        moodContent : String,
        cacheAudioUrl:String?,
        hasSelectMusic:Boolean
    ):UuCommon.UU_VoiceInfo{

        // Dispatches on voiceType: 1 song, 2 dialogue, 3 mood. Types 2 and 3 take backgroundAudio
        // as their music source, while musicInfo is used only by type 1. Any other type returns an
        // empty UU_VoiceInfo.
        return when (voiceType) {
            1 -> {
                buildSongVoice(voiceType,voiceUrl,musicBlock,musicInfo,picture,totalTime,isCard,hasSelectMusic)
            }
            2 -> {
                buildDialogueVoice(voiceType,voiceUrl,dialogue,dialogueBlock,picture,totalTime,isCard,backgroundAudio,cacheAudioUrl,hasSelectMusic)
            }
            3 -> {
                buildMoodVoice(voiceType,voiceUrl,picture,moodTheme,totalTime,isCard,backgroundAudio,moodContent,cacheAudioUrl,hasSelectMusic)
            }
            else -> {
                val voiceInfo = UuCommon.UU_VoiceInfo()
                voiceInfo
            }
        }

    }


    /**
     * 存入不同的Url
     *  1 userRawVoiceUrl 原声
     *  2 userVoiceUrl 特效
     *  3 作为缓存文件
     */
    fun applyVoiceUrls(voiceType: Int,voiceInfo: UuCommon.UU_VoiceInfo,voiceUrlTemp:String,mixVoiceUrlTemp:String){
        // Rewrites the voice URLs with the same rule as the builders. Type 1 gets voiceUrlTemp in
        // both fields. Types 2 and 3 get mixVoiceUrlTemp as the effect URL and voiceUrlTemp as the
        // raw URL. Other types leave voiceInfo unchanged.
        when(voiceType){
            1->{
                voiceInfo.userVoiceUrl = voiceUrlTemp
                voiceInfo.userRawVoiceUrl = voiceUrlTemp
            }
            2->{
                voiceInfo.userVoiceUrl = mixVoiceUrlTemp
                voiceInfo.userRawVoiceUrl = voiceUrlTemp
            }
            3->{
                voiceInfo.userVoiceUrl = mixVoiceUrlTemp
                voiceInfo.userRawVoiceUrl = voiceUrlTemp
            }
        }
    }


    /** Same as [applyVoiceUrls]: the voice urls of the card to publish, by its type. */
    fun wrapperUploadData(vcType: Int, voiceInfo: UuCommon.UU_VoiceInfo, voiceUrl: String, mixVoiceUrl: String) =
        applyVoiceUrls(vcType, voiceInfo, voiceUrl, mixVoiceUrl)

    // 解析背景音乐资源信息
    fun fetchMusicBaseInfo(musicBaseInfo: UuVoiceCard.UU_GuideMusicBaseInfo?): MusicBaseInfoRes {
        // A null base info returns an empty MusicBaseInfoRes, so callers can read its fields
        // without checking the object for null.
        if(musicBaseInfo == null) return MusicBaseInfoRes()
        return try {
            // resUrl is itself JSON for MusicBaseInfoRes. A null Gson result, for example from
            // empty text, and any parse exception both give a default instance.
            GsonUtil.gson.fromJson(musicBaseInfo.resUrl, MusicBaseInfoRes::class.java) ?: MusicBaseInfoRes()
        } catch (e: Exception) {
            MusicBaseInfoRes()
        }
    }

}
