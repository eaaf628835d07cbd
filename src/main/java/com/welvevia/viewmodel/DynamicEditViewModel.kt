/*
 * Holds the state of the screen that edits one post draft and carries that draft from loading to
 * saving and publishing. initDraftInfo fills slogInfo, either by parsing a draft passed as JSON in
 * the Intent or by building a new one from Intent extras, and then bindDraftInfo copies it into
 * the LiveData fields and the MentionEditText. Later calls such as imageOpr, saveDraftsInfo,
 * deleteDraftsInfo and publishDynamic read and change that same slogInfo. Most of them branch on
 * whether it is a RecordDraftsInfo or a ComposeSlogInfo and cast to the other type otherwise, so
 * it must be one of those two.
 */
package com.welvevia.viewmodel

import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.activity.ComposeSLogPublishActivity
import com.welvevia.bean.ComposeSlogInfo
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.RecordStatus
import com.welvevia.bean.SlogBaseInfo
import com.welvevia.controller.BbsController
import com.welvevia.controller.DraftsManager
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.slogv2.RecordDraftPublisher
import com.welvevia.op.OP
import com.welvevia.slogComment.SlogAtPeopleView
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.slogv2.SlogPublishChecker
import com.welvevia.utils.MentionTextUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.widget.MentionEditText
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.Md5Utils
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.launch
import java.io.File
import java.lang.ref.WeakReference

class DynamicEditViewModel(application: Application) : AndroidViewModel(application) {


    @Volatile
    var isPublished: Boolean = false
        private set

    val isLoading = MutableLiveData(false)
    val isRecordMode = MutableLiveData(true)
    val circleId = MutableLiveData(0)
    /**
     * A plain property rather than LiveData; setCircleInfo changes it just before circleId, so an
     * observer of circleId can read the matching name here.
     */
    var circleName: String = application.resources.getString(R.string.slog_select_circle)
        private set
    val textLength = MutableLiveData(0)
    val canUseAny = MutableLiveData(false)
    private var mentionUids = mutableListOf<Int>()
    val bgpUrl = MutableLiveData("")
    val editType = MutableLiveData(DynamicEditType.DEFAULT)
    val themeHintText = MutableLiveData("")
    val photoWithCover2 = MutableLiveData(true)
    val selfVisible = MutableLiveData(false)

    /**
     * Starts as a blank RecordDraftsInfo and is replaced by initDraftInfo or cloneDraftInfo; every
     * save, delete and publish call acts on whatever object it holds at that moment.
     */
    internal var slogInfo: SlogBaseInfo = RecordDraftsInfo()

    /**
     * The !! makes construction throw if the shared instance is null; topic changes are written
     * there instead of into a field of this class.
     */
    internal val crossSlogViewModel = CrossSlogViewModel.getInstance()!!

    /**
     * Built on first use by isEngineReady, releaseEngine or publishDynamic, and given this view
     * model so it can read the draft.
     */
    private val dynamicPublicEngine by lazy { DynamicPublicEngineFactory(this).invoke() }


    fun getSlogInfo(): SlogBaseInfo {
        return slogInfo
    }

    fun toggleCanUseAny() {
        // The !! relies on the value never having been set to null; it starts as false.
        canUseAny.value = !canUseAny.value!!
    }

    fun setCircleInfo(info: UuCommon.UU_CircleInfo) {
        circleName = info.circleName
        // A circle id of 0 means no circle is chosen, so the prompt string replaces whatever name
        // came in.
        if (info.circleId == 0) {
            circleName = getApplication<Application>().resources.getString(R.string.slog_select_circle)
        }
        circleId.value = info.circleId
    }

    /**
     * Must run on the main thread, because the load path sets LiveData values directly.
     */
    fun initDraftInfo(intent: Intent, slogContentTxt: WeakReference<MentionEditText>) {
        isPublished = false
        val draftInfoJson = intent.getStringExtra("RECORD_DRAFTS_INFO")
        val composeInfoJson = intent.getStringExtra("COMPOSE_DRAFT_INFO")
        // Either JSON extra being non-empty selects the parse path; only when both are missing or
        // empty is a new draft built.
        if (draftInfoJson.isNotNullOrEmpty() || composeInfoJson.isNotNullOrEmpty()) {
            loadDraftsInfo(draftInfoJson, composeInfoJson, slogContentTxt)
        } else {
            // The build path suspends, so binding happens later; until then isPublished stays
            // false.
            viewModelScope.launch { createDraftsInfo(intent, slogContentTxt) }
        }
    }

    private fun loadDraftsInfo(
        draftInfoJson: String?,
        composeInfoJson: String?,
        editTextRef: WeakReference<MentionEditText>
    ) {
        // The record JSON wins whenever it is present. If it is present but empty, a blank
        // RecordDraftsInfo is used and the compose JSON is not read.
        if (draftInfoJson != null) {
            val draftInfo =
                if (TextUtils.isEmpty(
                        draftInfoJson
                    )
                ) RecordDraftsInfo::class.java.newInstance() else try {
                    val gson = Gson()
                    gson.fromJson<RecordDraftsInfo>(draftInfoJson, RecordDraftsInfo::class.java)
                } catch (e: Exception) {
                    RecordDraftsInfo::class.java.newInstance()
                }
            // A null result from Gson here falls through to the compose path below.
            if (draftInfo != null) {
                this.slogInfo = draftInfo
                bindDraftInfo(editTextRef)
                return
            }
        }
        // Unparsable or empty compose JSON yields a blank ComposeSlogInfo, so this path always
        // ends with a bound draft.
        slogInfo = if (TextUtils.isEmpty(composeInfoJson)) {
            ComposeSlogInfo::class.java.newInstance()
        } else {
            try {
                val gson = Gson()
                gson.fromJson<ComposeSlogInfo>(composeInfoJson, ComposeSlogInfo::class.java)
            } catch (e: Exception) {
                ComposeSlogInfo::class.java.newInstance()
            }
        }
        bindDraftInfo(editTextRef)
    }


    private suspend fun createDraftsInfo(intent: Intent, editTextRef: WeakReference<MentionEditText>) {
        // The record draft is set as slogInfo at once; it is kept only when no voice data was
        // passed.
        val recordDraftsInfo = RecordDraftsInfo().also { slogInfo = it }
        recordDraftsInfo.run {
            circleId = intent.getIntExtra("CIRCLE_ID", 0)
            circleName = intent.getStringExtra("CIRCLE_NAME") ?: ""
            topicId = intent.getIntExtra("TOPIC_ID", 0)
            topicName = intent.getStringExtra("TOPIC_NAME") ?: ""
            themeId = intent.getIntExtra("THEME_ID", 0)
            themeName = intent.getStringExtra("THEME_NAME") ?: ""
            themeHintText = intent.getStringExtra("THEME_HINT_TEXT") ?: ""
        }
        val voiceUrl = intent.getStringExtra("VOICE_URL") ?: ""
        val voiceIds = intent.getLongArrayExtra("VOICE_ID")
        // Without a voice URL or voice ids, the record draft with circle, topic and theme from the
        // Intent is bound and nothing else runs.
        if (voiceUrl.isEmpty() && (voiceIds == null || voiceIds.isEmpty())) {
            bindDraftInfo(editTextRef)
            return
        }
        // The compose draft replaces the record draft, so the circle, topic and theme read above
        // are not carried into it.
        slogInfo = ComposeSlogInfo().apply {
            this.displayImg = intent.getStringExtra("BGP_URL") ?: ""
            this.videoUrl = intent.getStringExtra("VIDEO_URL") ?: ""
            if (voiceUrl.isNotNullOrEmpty()) {
                this.voiceUrl = voiceUrl
                this.rawVoiceUrl = voiceUrl
                this.isGroup = intent.getBooleanExtra("IS_GROUP", false)
                this.totalTime = intent.getLongExtra("TOTAL_TIME", 0)
                val uidList = intent.getIntegerArrayListExtra("UID_ARRAY") ?: arrayListOf()
                var profile = ""
                // Each uid adds a leading space and a tag. For example, UID_ARRAY [5, 9] gives "
                // [Mention:5] [Mention:9]" and atUidList [5, 9].
                uidList.filterNotNull().forEach {
                    profile += " [Mention:$it]"
                }
                this.profile = profile
                this.atUidList = uidList.filterNotNull().toMutableList()
                // A voice URL ends the setup here, so the circle lookup and voice-owner mention
                // below apply only to the voice-id case.
                return@apply
            }

            // 已加入“双人专辑”圈子时，草稿的圈子设为该圈子
            this.voiceIds = voiceIds?.toList() ?: arrayListOf()
            // The circle is switched only if the user's joined circles include the duo album
            // circle id; otherwise circleId keeps its default.
            val joinedCircleResult = BbsController.instance.reqMyCircles()
            val albumCircleId = ComposeSLogPublishActivity.getDuoAlbumCircleId()
            if (joinedCircleResult.circleList.map { it.circleId }.contains(albumCircleId)) {
                this.circleId = ComposeSLogPublishActivity.getDuoAlbumCircleId()
                this.circleName = "双人专辑"
            }

            // 匹配对方@
            var atFriendUid = 0
            // Each voice whose publisher differs from the current user overwrites atFriendUid, so
            // the last such publisher in the returned order is mentioned. If the user's uid is
            // unknown, every voice counts.
            VoiceCardController.instance.reqBatchGetVoiceInfoReq(voiceIds?.toList() ?: arrayListOf())
                ?.forEach {
                    val uid = it.pubUid
                    val currentUserUid = UserController.instance.userInfo?.uid
                    if (currentUserUid == null || uid != currentUserUid) {
                        atFriendUid = it.pubUid
                    }
                }
            // A uid above 0 replaces the profile with a single mention tag; if none is found,
            // profile and atUidList keep their defaults.
            if (atFriendUid > 0) {
                this.profile = "[Mention:$atFriendUid]"
                this.atUidList = mutableListOf(atFriendUid)
            }
        }
        bindDraftInfo(editTextRef)
    }

    private fun bindDraftInfo(editTextRef: WeakReference<MentionEditText>) {
        // Only record drafts carry photoTextInfo, so a compose draft leaves photoWithCover2 at its
        // current value.
        if (slogInfo is RecordDraftsInfo) {
            photoWithCover2.value = (slogInfo as RecordDraftsInfo).photoTextInfo.photoWithCover
        }
        // 动态内容
        editTextRef.get()?.apply {
            clearMentions()
            // profileV2 is used when it is set; otherwise the text is rebuilt from the profile
            // tags and atUidList.
            if (slogInfo.profileV2.isNotNullOrEmpty()) {
                MentionTextUtils.renderCommentText(this, slogInfo.profileV2, null, false, false)
            } else {
                MentionTextUtils.renderCommentWithUids(
                    this, slogInfo.profile, slogInfo.atUidList.toIntArray(), null, false, false
                )
            }
            // Counts only the typed text. mentionNameLength is taken off, so mention names do not
            // count toward the length.
            textLength.value = length() - mentionNameLength
        }
        // 圈子
        setCircleInfo(UuCommon.UU_CircleInfo().apply {
            // The circle and topic saved in the draft are applied first; prePublishInfo may
            // override both below. A leading "#" is removed from the topic name.
            circleId = slogInfo.circleId
            circleName = slogInfo.circleName
        })
        // 话题
        crossSlogViewModel.updateTopic(UuCommon.UU_BbsTopic().apply {
            topicId = slogInfo.topicId
            topicName = slogInfo.topicName.removePrefix("#")
        })
        // 背景图
        bgpUrl.value =
            if (slogInfo is ComposeSlogInfo) addHost((slogInfo as ComposeSlogInfo).displayImg)
            else (slogInfo as RecordDraftsInfo).getVCBgpUrl()

        themeHintText.value = slogInfo.themeHintText
        val prePublishInfo = slogInfo.prePublishInfo
        // Settings the user chose before publishing win over the draft's own fields. bgpUrl is
        // replaced only when the saved one is non-empty.
        if (prePublishInfo != null) {
            canUseAny.value = prePublishInfo.canUseAny
            if (prePublishInfo.bgpUrl.isNotNullOrEmpty()) {
                bgpUrl.value = prePublishInfo.bgpUrl
            }
            // 设置圈子
            val circle = UuCommon.UU_CircleInfo().run {
                circleId = prePublishInfo.circleId
                circleName = prePublishInfo.circleName
                this
            }
            setCircleInfo(circle)
            // 设置话题
            crossSlogViewModel.updateTopic(UuCommon.UU_BbsTopic().run {
                topicId = prePublishInfo.topicId
                topicName = prePublishInfo.topicName.removePrefix("#")
                this
            })
        }
        // postValue queues the change, so observers see it after the values set directly above.
        isRecordMode.postValue(slogInfo !is ComposeSlogInfo)
        editType.value = when (slogInfo) {
            is ComposeSlogInfo -> DynamicEditType.SLOG
            else -> {
                // Checked in order, so a record draft with previewInfo counts as SLOG even if it
                // also has photos. Photos win over a video, and a draft with neither is DEFAULT.
                when {
                    (slogInfo as RecordDraftsInfo).previewInfo != null -> DynamicEditType.SLOG
                    (slogInfo as RecordDraftsInfo).photoTextInfo.photoPaths.isNotEmpty() -> DynamicEditType.PICTURE
                    (slogInfo as RecordDraftsInfo).photoTextInfo.videoInfo != null -> DynamicEditType.VIDEO
                    else -> DynamicEditType.DEFAULT
                }
            }
        }
        // Marks the end of binding; it is reached on every load and build path.
        isPublished = true
        selfVisible.postValue(slogInfo.selfVisible)
    }

    fun imageOpr(
        selectedPhotos: ArrayList<String>,
        callback: (mediaTotal: Int, addCount: Int) -> Unit
    ) {
        viewModelScope.launch {
            // Each selected photo is mapped to the compressed copy path in its metadata; the cast
            // throws if that entry is not a String.
            val copyList = DraftsManager.queryImageMetaList(selectedPhotos).map {
                it[RecordCardEditInfo.CompressImgPath] as String
            }
            val files = mutableListOf<File>()
            for (path in copyList) {
                val file = File(path)
                LogUtil2.logDebug("压缩后的图片地址 ${file.path}")
                if (file.exists()) {
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    if (bitmap != null) {
                        // 重命名压缩后的图片
                        val sourcePath =
                            file.absolutePath.replace(
                                file.name,
                                "w_${bitmap.width}_h_${bitmap.height}_${Md5Utils.getFileMd5(file)}_${System.currentTimeMillis()}.jpg"
                            )
                        // The compressed file is renamed in place to a name with its pixel size,
                        // file MD5 and current time, for example
                        // "w_1080_h_720_<md5>_<millis>.jpg". Files that are missing or cannot be
                        // decoded are skipped.
                        val targetFile = File(sourcePath)
                        file.renameTo(targetFile)
                        LogUtil2.logDebug("重命名后的图片地址 ${targetFile.path}")
                        files += targetFile
                    }
                }
            }
            // Assumes a record draft; on a compose draft this cast throws inside the coroutine.
            val info = slogInfo as RecordDraftsInfo
            if (files.isNotEmpty()) {
                // The type changes to PICTURE only when the first photos are added, so a later
                // batch does not reset it.
                if (info.photoTextInfo.photoPaths.isEmpty()) {
                    editType.value = DynamicEditType.PICTURE
                }
                info.photoTextInfo.photoPaths.apply {
                    files.forEach {
                        this += it.absolutePath
                    }
                }
                // addCount is the number of queried paths, including skipped files. For example, 2
                // existing photos plus 3 selected with 1 undecodable gives callback(4, 3). Nothing
                // is called if no file survives.
                callback(info.photoTextInfo.photoPaths.size, copyList.size)
            }
        }
    }

    /**
     * 保存草稿信息
     */
    suspend fun saveDraftsInfo(
        syncRepresentation: Boolean,
        editTextRef: WeakReference<MentionEditText>,
        online: Boolean = true
    ) {
        // Runs on the main thread (it reads the edit text). The pre-publish info is built from the
        // text, so after this call it is never null.
        withMain {
            // publishDynamic calls this with syncRepresentation true and catches
            // AutoFilterException from it.
            saveDraftsInfoBody(editTextRef, syncRepresentation, online)
        }
    }

    /**
     * 清空@所有 Id 与 @所有 标签
     */
    fun stripAtAll(contentTxt: MentionEditText): String {
        val idList = mutableListOf<Int>()
        // This is the view's own uid list, so removing the at-all id changes what the view reports
        // afterwards.
        val idListView = contentTxt.metionUids

        // 清理@所有 Id
        idListView?.remove(SlogAtPeopleView.atAllId)
        idList.add(SlogAtPeopleView.atAllId)

        // 清理@所有 标签
        var content: String = contentTxt.buildMentionTextWithNames() ?: ""
        // Builds the at-all tag in the same format the view uses for mentions, so the replace
        // below removes every copy of it from the text.
        var tag = String.format(MentionEditText.mentionTextFormat, "@" + SlogAtPeopleView.atAllTag)
        content = content.replace(tag, "")

        return content
    }

    /**
     * Uses the same tag as stripAtAll, so it returns true exactly when stripAtAll would remove
     * something.
     */
    fun containsAtAll(contentTxt: MentionEditText): Boolean {
        val content = contentTxt.buildMentionTextWithNames() ?: ""
        val tag = String.format(MentionEditText.mentionTextFormat, "@" + SlogAtPeopleView.atAllTag)
        return content.indexOf(tag) >= 0
    }

    internal fun replaceMentions(uidList: List<Int>, source: String, replacement: String = ""): String {
        // Each id's tag is replaced wherever it occurs. For example, uids [7] with "hi
        // [Mention:7]" and the default replacement give "hi ". An empty list or source is returned
        // as is.
        if (uidList.isEmpty() || source.isEmpty()) return source
        var content = source
        for (id in uidList) {
            val tag = "[Mention:$id]"
            content = content.replace(tag, replacement)
        }
        return content
    }

    /**
     * 替换 Mention 标签中的用户 id 为给定的 用户名
     */
    internal fun replaceMentionsV2(
        uidList: List<Int>,
        source: String,
        replacement: String = ""
    ): String {
        // Same loop as replaceMentions, but the tag comes from the view's mentionIdFormat.
        if (uidList.isEmpty() || source.isEmpty()) return source
        var content = source
        for (id in uidList) {
            val tag = String.format(MentionEditText.mentionIdFormat, id)
            content = content.replace(tag, replacement)
        }
        return content
    }

    /**
     * Keeps the draft with what the user set ([info]): [toPublish] marks it for publishing; an
     * automatic save ([isAuto]) says nothing to the user.
     */
    internal suspend fun savePublishState(isAuto: Boolean, toPublish: Boolean, info: SlogInfoWrapper.PrePublishInfo) =
        saveDraftsInfo(toPublish || isAuto, toPublish, info)

    /**
     * Called from savePublishState. For example, isAuto true and toPublish false gives fullPublish
     * true and online false: the status becomes PrePublish and no toast is shown.
     */
    private suspend fun saveDraftsInfo(
        fullPublish: Boolean,
        online: Boolean,
        prePublishInfo: SlogInfoWrapper.PrePublishInfo
    ) {
        slogInfo.run {
            this.prePublishInfo = prePublishInfo
            // The status is set before the write, so the stored draft already records whether it
            // is being published.
            status = if (online) RecordStatus.Publishing else RecordStatus.PrePublish
        }
        // DraftsManager refuses to run on the main thread
        withMain {
            // The DraftsManager call is picked by runtime type, so record and compose drafts are
            // stored by separate methods.
            if (slogInfo is RecordDraftsInfo) {
                DraftsManager.updateOrInsertDrafts(slogInfo as RecordDraftsInfo)
            } else {
                DraftsManager.updateOrInsertComposeDrafts(slogInfo as ComposeSlogInfo)
            }
        }

        // Only a plain manual save tells the user it worked.
        if (!fullPublish && !online) {
            ToastHelper.showToast("保存成功")
        }
        // Only a draft that already has publishInfo gets marked as uploading; publishDynamic
        // creates one beforehand.
        slogInfo.publishInfo?.sLogUploadState = SlogInfoWrapper.Companion.SLogUploadState.UPLOADING
        UIBus.post(OP.DraftsSavedEvent())
    }

    fun deleteDraftsInfo() {
        // The launch is not awaited, so the draft may still exist when this returns.
        launchMain {
            if (slogInfo is RecordDraftsInfo) {
                DraftsManager.supDeleteElement(slogInfo as RecordDraftsInfo)
            } else {
                DraftsManager.supDeleteComposeElement(slogInfo as ComposeSlogInfo)
            }
        }
    }

    fun publishDynamic(contentTxt: WeakReference<MentionEditText>) {
        launchMain {
            // Created before saving so that the save path marks this draft as uploading.
            if (slogInfo.publishInfo == null) {
                slogInfo.publishInfo = SlogInfoWrapper.PublishInfo()
            }
            try {
                // An AutoFilterException ends the publish with an event and no toast; other
                // exceptions are not caught here.
                saveDraftsInfo(true, contentTxt)
            } catch (e: AutoFilterException) {
                UIBus.post(OP.AutoFilterEvent())
                return@launchMain
            }
            // 已保存预发布信息时开始发布
            if (slogInfo.prePublishInfo != null) {
                ToastUtils.showToast("SLog正在发布中…")
                if (slogInfo is ComposeSlogInfo) {
                    UIBus.post(OP.ComposeSlogHolder(slogInfo as ComposeSlogInfo))
                } else {
                    // A record draft with previewInfo goes to SlogPublishChecker; other record
                    // drafts go to the lazily built engine.
                    if ((slogInfo as RecordDraftsInfo).previewInfo != null) {
                        SlogPublishChecker.submitDraft(slogInfo as RecordDraftsInfo)
                    } else {
                        dynamicPublicEngine.publish()
                    }
                }
                UIBus.post(OP.SlogPublishStartedEvent())
            }
        }
    }

    /**
     * Checks the video just set on the draft (photoTextInfo.videoInfo): it must point at a readable
     * file with a size; the thumbnail and size are filled from the file when missing. Returns
     * whether the draft can go on as a video post.
     */
    suspend fun prepareVideo(): Boolean = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        // Runs on the IO dispatcher because it reads the file and may write a thumbnail.
        val draft = slogInfo as? RecordDraftsInfo ?: return@withContext false
        val video = draft.photoTextInfo.videoInfo ?: return@withContext false
        val path = video.videoPath
        // A missing or empty file fails the check before any metadata is read.
        if (path.isNullOrEmpty() || !File(path).let { it.exists() && it.length() > 0 }) return@withContext false
        try {
            val retriever = android.media.MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
                // Width, height and duration are filled only when not already positive, so values
                // already on the draft are kept.
                if (video.videoWidth <= 0) video.videoWidth =
                    retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
                if (video.videoHeight <= 0) video.videoHeight =
                    retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
                if (video.videoDuration <= 0) video.videoDuration =
                    retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                // A thumbnail path pointing at a missing file is treated like no thumbnail.
                if (video.videoThumbnail.isNullOrEmpty() || !File(video.videoThumbnail).exists()) {
                    val frame = retriever.getFrameAtTime(0)
                    if (frame != null) {
                        // The frame at time 0 is saved as JPEG at quality 85 next to the video,
                        // named after it with "_thumb.jpg".
                        val thumb = File(File(path).parentFile, File(path).nameWithoutExtension + "_thumb.jpg")
                        thumb.outputStream().use { frame.compress(android.graphics.Bitmap.CompressFormat.JPEG, 85, it) }
                        video.videoThumbnail = thumb.absolutePath
                    }
                }
            } finally {
                // The retriever is released even if reading or writing fails.
                retriever.release()
            }
            // Only width and height decide the result; a duration of 0 or a missing thumbnail
            // still allows true.
            video.videoWidth > 0 && video.videoHeight > 0
        } catch (e: Throwable) {
            // Any Throwable, including a failed thumbnail write, is logged and turns the result
            // into false.
            LogUtil2.logException(e)
            false
        }
    }

    suspend fun isEngineReady(): Boolean {
        // The first call also builds the engine.
        return dynamicPublicEngine.isVideoSizeValid()
    }

    fun releaseEngine() {
        // Also builds the engine if it does not exist yet.
        dynamicPublicEngine.clearVideoInfo()
    }

    fun cloneDraftInfo() {
        // The new draft keeps the same id and only the circle, topic, profile, mention list and
        // eventSource; every other field keeps its RecordDraftsInfo default.
        val info = RecordDraftsInfo()
        info.id = slogInfo.id
        info.circleId = slogInfo.circleId
        info.circleName = slogInfo.circleName
        info.topicId = slogInfo.topicId
        info.topicName = slogInfo.topicName
        info.profile = slogInfo.profile
        info.atUidList = slogInfo.atUidList
        info.eventSource = slogInfo.eventSource
        slogInfo = info
    }

    /**
     * publishDynamic catches this to post AutoFilterEvent instead of publishing.
     */
    inner class AutoFilterException : Exception("自动剔除导致空内容动态")

    companion object

}
