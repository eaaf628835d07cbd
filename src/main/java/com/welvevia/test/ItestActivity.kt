/*
 * Wires each button of a developer test screen to a probe of app subsystems: the drafts database,
 * URL existence checks, file uploads, audio playback, coroutine ordering, cartoon icons and the
 * editable static host. Most handlers are inner listener classes or lambdas that start a coroutine
 * through doLaunch or doIOLaunch and log results under the activity's tagName. The photo
 * recognition path spans two calls: the picker is started with REQUEST_RECOGNIZE, and
 * onActivityResult matches that code before passing the chosen path to recognizeSelectedImage.
 */
package com.welvevia.test

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Environment
import android.view.View
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import com.welvevia.R
import com.welvevia.activity.fix.BGAPhotoPickerActivityFix
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.cartoonicon.CartoonIconHelper
import com.welvevia.controller.DraftsManager
import com.welvevia.database.AppDatabaseManager
import com.welvevia.slogv2.AudioUtils
import com.welvevia.utils.MetaUtil
import com.welvevia.utils.addHost
import com.welvevia.config.AppConfigManager
import com.welvevia.view.roomPage.EditAssetsUrlDialog
import com.rennonix.happy.hclibrary.base.util.SpUtils

/**
 * 测试相关的代码
 */
class ItestActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below, or the lookups find no views
        // and setOnClickListener fails.
        setContentView(R.layout.activity_itest)
        findViewById<View>(R.id.btnQuery).setOnClickListener(QueryDraftsClickListener())
        findViewById<View>(R.id.btnInsert).setOnClickListener(InsertDraftsClickListener())
        findViewById<View>(R.id.btnDownloadZip).setOnClickListener(DownloadZipClickListener())
        findViewById<View>(R.id.btnTestUrlCheck).setOnClickListener(CheckUrlClickListener())
        findViewById<View>(R.id.btnUploadFiles).setOnClickListener(UploadFilesClickListener())
        // the cartoon figure of the user's own head picture
        findViewById<View>(R.id.btnShowCartoon).setOnClickListener(ShowCartoonClickListener(UserController.instance.userInfo?.imgUrl?.addHost() ?: ""))
        findViewById<View>(R.id.btnAnimTest).setOnClickListener(AnimTestClickListener(this))
        findViewById<View>(R.id.btnMergeWav).setOnClickListener(ItestActivityOnCreate21(this))
        findViewById<View>(R.id.btnResample).setOnClickListener(ItestActivityOnCreate23(this))
        findViewById<View>(R.id.btnConcurrency).setOnClickListener(ItestActivityOnCreate25(this))
        findViewById<View>(R.id.btnRecognize).setOnClickListener {
            // Allows exactly one photo with nothing preselected; the pick comes back through
            // onActivityResult under REQUEST_RECOGNIZE.
            startActivityForResult(BGAPhotoPickerActivityFix.Builder(this).setMaxChooseCount(1).setSelectedPhotos(null).build(), REQUEST_RECOGNIZE)
        }
        findViewById<View>(R.id.btnPlayer).setOnClickListener {
            doLaunch {
                val mp1 = MediaPlayer()
                try {
                    // prepare() is synchronous, so the file is read and decoded before
                    // startPlayerAfterDelay receives the player.
                    mp1.setDataSource(File(Environment.getExternalStorageDirectory(), "testbgm.m4a").absolutePath)
                    mp1.prepare()
                } catch (e: Exception) {
                    // Releases the native player on a failed setDataSource or prepare before
                    // rethrowing; on success, mp1 is handed to startPlayerAfterDelay.
                    mp1.release()
                    throw e
                }
                startPlayerAfterDelay(mp1)
            }
        }
        findViewById<View>(R.id.btnCoroutines).setOnClickListener {
            doLaunch {
                logDoLaunch()
                withIO { logWithMainContext() }
                (1..3).map { async { lottieTest(it) } }.awaitAll().forEach { bugTest(it) }
                testCallback { SDLog.d(tagName, "callback $it") }
                logTest2AfterDelay()
            }
        }
        findViewById<View>(R.id.btnOpenB).setOnClickListener {
            startActivity(Intent(this, ItestActivityB::class.java))
        }
        // the inner tier's static host (patches, upgrade packages, the H5 game), shown and kept as edited
        findViewById<View>(R.id.btnEditAssetsUrl).setOnClickListener {
            // The confirmed text is stored under SP_INNER_STATIC_HOST_KEY; setContent pre-fills
            // the dialog with the current innerStaticHost value.
            EditAssetsUrlDialog(this).setDismissCallback(object : EditAssetsUrlDialog.ContentCallback {
                override fun onContentConfirmed(content: String) {
                    SpUtils.getDefault().putString3(AppConfigManager.SP_INNER_STATIC_HOST_KEY, content)
                }
            }).setContent(AppConfigManager.innerStaticHost())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, another request code or missing data is ignored.
        if (requestCode == REQUEST_RECOGNIZE && resultCode == RESULT_OK && data != null) {
            // An empty selection returns here without launching recognition.
            val path = BGAPhotoPickerActivity.getSelectedPhotos(data).firstOrNull() ?: return
            doLaunch { recognizeSelectedImage(path) }
        }
    }

    /**
     * 测试数据库
     */
    inner class QueryDraftsClickListener: View.OnClickListener{
        override fun onClick(v: View?) {
            doIOLaunch {
                // Runs on the IO coroutine; only the row count is logged, not the rows.
                val allInfo = AppDatabaseManager.getDatabase().getDraftsInfoDao().queryAll()
                SDLog.i(tagName, "RecordDraftsController queryData :" + allInfo.size)
            }
        }

    }

    /**
     * 空的点击事件
     */
    object NoOpClickListener: View.OnClickListener{
        /**
         * Deliberately empty, for a button that should do nothing when tapped.
         */
        override fun onClick(v: View?) {
        }

    }

    /**
     * 测试地址验证
     */
    inner class CheckUrlClickListener: View.OnClickListener{
        override fun onClick(v: View?) {
            doIOLaunch{
                // This path and the next differ only in file name, so the two logged booleans can
                // be compared for an existing and a non-existing file on the same host.
                val urlExists1 = OkHttpUtils.isUrlExists(addHost("youyou_img/youyou_cartoon/1595993635470_1000651.jpg"))
                SDLog.i(tagName, "btnTestUrlCheck 1:${urlExists1}") //合法时显示true，非法时显示false

                val urlExists2 = OkHttpUtils.isUrlExists(addHost("youyou_img/youyou_cartoon/1595993635470_.jpg"))
                SDLog.i(tagName, "btnTestUrlCheck 2:${urlExists2}") //合法时显示true，非法时显示false
            }
        }

    }

    /**
     * Writes (or rewrites) the test draft [id] on the IO dispatcher; many of these at once test
     * concurrent draft writes.
     */
    suspend fun runConcurrencyTest(id: Int) {
        val info = RecordDraftsInfo()
        // The id serves both as descType text and as the row id; for id 3, descType is "3" and id
        // is 3L.
        info.descType = "$id"
        // The timestamp makes each rewrite of the same id distinguishable when the stored draft is
        // read back.
        info.displayImg = "concurrency" + System.currentTimeMillis()
        info.id = id.toLong()
        // Goes through DraftsManager.saveDraft, unlike the insert button, which calls
        // DraftsManager.instance.updateOrInsertDrafts.
        DraftsManager.saveDraft(info)
        SDLog.d("ItestActivity", "runConcurrencyTest $id")
    }

    /**
     * 测试协程插入数据库
     */
    inner class InsertDraftsClickListener: View.OnClickListener{
        override fun onClick(v: View?) {
            doIOLaunch {
                // The ids are fixed at 0, 1 and 2, so every tap passes the same three ids with a
                // fresh displayImg value.
                for (a in 0..2){
                    var info : RecordDraftsInfo = RecordDraftsInfo()
                    info.descType = "${a}"
                    info.displayImg = "hellow"+System.currentTimeMillis()
                    info.id = a.toLong()

                    DraftsManager.instance.updateOrInsertDrafts(info)
                }
            }
        }

    }

    /**
     * 下载Zip
     */
    inner class DownloadZipClickListener: View.OnClickListener{
        override fun onClick(v: View?) {
            doIOLaunch {
                // Writes the temp JSON before the zip request, in sequence on the same IO
                // coroutine.
                MetaUtil.writeTempJson("hello world \n haha lolo")
                val result = DraftsManager.instance.getPublishPictureNames("http://files.example/VoiceCard/gz_file/10001261_1596788732427.zip")
            }
        }

    }

    /**
     * 协程批量上传文件
     */
    inner class UploadFilesClickListener: View.OnClickListener{
        override fun onClick(v: View?) {
            doIOLaunch {
                // Relative paths; addHost or upload code decides the full location, and all three
                // go in one uploadFiles call.
                val publishPaths = listOf<String>(
                    "VoiceCard/Mixed/a_1002992_mix_1602645982303.m4a",
                    "VoiceCard/Raw/a_1002334_raw_1603188986117_samsung_hero2qltezc_70.m4a",
                    "VoiceCard/Raw/a_1002992_raw_1603190413816_HUAWEI_ELS-AN00_70.m4a"
                )
                val list = AudioUtils.uploadFiles(publishPaths)
            }
        }

    }

    /**
     * 显示漫画形象
     */
    inner class ShowCartoonClickListener(private val iconUrl: String): View.OnClickListener{
        override fun onClick(v: View?) {
            doIOLaunch {
                // The coroutine starts on IO, but showCartoon is run on the main thread through
                // withMain.
                withMain {
                    CartoonIconHelper.showCartoon(iconUrl)
                }
            }
        }

    }

    companion object {
        /**
         * Ties startActivityForResult to the check in onActivityResult; any value not reused by
         * another request from this activity works.
         */
        private const val REQUEST_RECOGNIZE = 97
    }
}
