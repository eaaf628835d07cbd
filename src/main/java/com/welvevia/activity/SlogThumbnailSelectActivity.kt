/*
 * Shows a vertical list of voice-card cover picture categories, each with randomly picked sample
 * pictures, and closes when an OP.EmptyMarker2 event arrives or when the title's upload button is
 * tapped. onCreate registers with the event bus, builds the title and the RecyclerView around the
 * shared thumbnailItems list, then starts loading. Loading fetches the categories first, then
 * pictures for those category ids, and combineData groups the pictures by category into
 * thumbnailItems before the adapter is refreshed. The three lists are filled in place, so the
 * adapter keeps one list reference. Activity results are forwarded to handleActivityResult.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.base.BaseGradientBgActivity
import com.welvevia.base.doLaunch
import com.welvevia.base.setDrawableLeft
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import com.welvevia.slogv2.ActivityResultHandler
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.isOk
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.SlogThumbnailSelectItemAdapter
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe

/**
 * 语音卡封面图选择页面
 */
class SlogThumbnailSelectActivity : BaseGradientBgActivity(), ActivityResultHandler {


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SlogThumbnailSelectActivity::class.java))
        }
    }

    /**
     * Posted together with NeedLocalThumbnailSignal when the upload button is tapped, just before
     * this page finishes.
     */
    class CloseSignal;

    /** Asks the preview page to open the local photo picker for its background picture. */
    class NeedLocalThumbnailSignal

    private fun setupTitle() {
        val mTitle = findViewById<ConstraintLayout>(R.id.ctTitle)
        val tvUpload = mTitle.findViewById<TextView>(R.id.tvMoreBase)
        tvUpload.setDrawableLeft(R.drawable.slog_lz_upload)
        tvUpload.text = tvUpload.resources.getString(R.string.upload)
        tvUpload.textSize = 15F
        tvUpload.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        tvUpload.setPadding(0, 0, dpToPxInt(18), 0)
        tvUpload.visibility = View.VISIBLE
        // Posts CloseSignal and then NeedLocalThumbnailSignal, and finishes without a picture
        // being chosen here.
        tvUpload.setPreventClickListener {
            EventBusHelper.post(CloseSignal())
            EventBusHelper.post(NeedLocalThumbnailSignal())
            finish()
        }
        val titleView = findViewById<ConstraintLayout>(R.id.ctTitle)
        titleView.background = resources.getDrawable(R.color.color_FF1E1B2B)
        setTitle(resources.getString(R.string.slog_select_thumbnail_title))
    }

    private fun setupViews() {
        setupTitle()
        adjustTitlePadding()
        findViewById<RecyclerView>(R.id.slogThumbnailRV).run {
            layoutManager = LinearLayoutManager(
                this@SlogThumbnailSelectActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
        }
        // The adapter gets the thumbnailItems reference while it is still empty; combineData fills
        // it later and loadData calls notifyDataSetChanged to show it.
        findViewById<RecyclerView>(R.id.slogThumbnailRV).run {
            this.adapter = SlogThumbnailSelectItemAdapter(thumbnailItems)
        }
    }

    private fun adjustTitlePadding() {
    //处理状态栏问题
        if (MetaDataController.getInstance().isLongScreen()) {
            // Only on long screens is the title pushed down by the status bar height.
            findViewById<ConstraintLayout>(R.id.ctTitle).run {
                setPadding(
                    0,
                    StatusBarUtil2.getStatusBarHeight(this@SlogThumbnailSelectActivity),
                    0,
                    0
                )
            }
        }
    }

    private fun loadData() {
        // Categories must load first because the picture request uses their ids; any nonzero code
        // ends the coroutine and leaves the list empty.
        doLaunch {
            val typeErrCode = loadThumbnailTypeList()
            if (typeErrCode != 0) return@doLaunch

            val picErrCode = loadThumbnailList()
            if (picErrCode != 0) return@doLaunch


            combineData()
            findViewById<RecyclerView>(R.id.slogThumbnailRV).adapter?.notifyDataSetChanged()
        }
    }

    private suspend fun loadThumbnailTypeList(): Int {
        val rsp = UuVoiceCardServer.getGuidePictureTypeReq()
        // The server code is returned on both branches, and the caller treats 0 as success.
        if (!rsp.baseRsp.isOk()) {
            return rsp.baseRsp.ret
        } else {
            typeList.clear()
            typeList.addAll(rsp.pictureTypeInfo)
            return rsp.baseRsp.ret
        }
    }

    //根据分类id获取图片列表
    private suspend fun loadThumbnailList(): Int {
        // With no categories there are no ids to query, so -1 is returned and loadData stops
        // without showing anything.
        if (typeList.isEmpty()) {
            Log.i(tagName, "typeList.isEmpty")
            return -1
        }

        val tagIdList = typeList.map { it.id }.toIntArray()
        if (tagIdList.isEmpty()) {
            Log.e(tagName, "tagIdList is Empty,typeList: $typeList")
        }
        // One batch request asks for 3 random pictures for each category id.
        val rsp =
            UuVoiceCardServer.batchGetRandomGuidePictureListByTypeReq(tagIdList, 3)
        Log.d(tagName, "封面图片分类id列表:$typeList")
        if (!rsp.baseRsp.isOk()) {
            return rsp.baseRsp.ret
        } else {
            pictureList.clear()
            pictureList.addAll(rsp.pictureInfo)
            return rsp.baseRsp.ret
        }
    }

    /**
     * Runs on the main thread because it rewrites the list the adapter reads.
     */
    private suspend fun combineData() = withMain {
        thumbnailItems.clear()

        var addArray = ArrayList(typeList.map { type ->
            val picList = pictureList.filter { it.tagId == type.id }
            if (picList.size < 3) {
                Log.w(tagName, "picList.size:${picList.size},type$type")
            }

            SlogThumbnailSelectItemAdapter.Item(type.isHot, type.id, type.name, picList)
        })
        thumbnailItems.addAll(addArray)
    }


    /**
     * These lists are created with the activity, before onCreate runs setupViews and loadData.
     */
    private val typeList = ArrayList<UuVoiceCard.UU_GuidePictureTypeInfo>()
    private val pictureList = ArrayList<UuVoiceCard.UU_GuidePictureInfo>()
    private val thumbnailItems = ArrayList<SlogThumbnailSelectItemAdapter.Item>()
    override fun getLayoutId(): Int = R.layout.activity_slog_thumbnail_select


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onSlogThumbnailSelected receives events; onDestroy unregisters.
        EventBusHelper.registerIfNeeded(this)

        setupViews()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregisterIfNeeded(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleActivityResult(this, requestCode, resultCode, data)
    }

    @Subscribe
    fun onSlogThumbnailSelected(signal: OP.EmptyMarker2) {
        Log.d(tagName, "onSlogThumbnailSelected")
        finish()
    }
}
