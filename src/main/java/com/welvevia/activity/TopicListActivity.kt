/*
 * Lets the user pick a mood theme and returns it to the caller as serialized proto bytes. A caller
 * opens it through start, optionally passing the current theme, and later decodes the pick from
 * the result intent with getResultTheme. On creation it asks VoiceCardController for theme
 * metadata. When a non-empty list arrives, it fills themes, restores the preselected theme and
 * attaches a TopicAdapter. The adapter's click callback writes the chosen theme back and closes
 * the page.
 */
package com.welvevia.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.protobuf.nano.MessageNano
import com.welvevia.R
import com.welvevia.base.BaseGradientBgActivity
import com.welvevia.controller.VoiceCardController
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_MoodThemeInfo
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.activity_topic_list.*

/**
 * 选择主题页面
 */
class TopicListActivity : BaseGradientBgActivity() {

    companion object Launcher {
        /**
         * Uses startActivityForResult, so the pick comes back to the caller's onActivityResult
         * under requestCode; with a null selectedTheme no extra is added and parseSelectedTheme
         * later yields null.
         */
        fun start(activity: Activity, requestCode: Int, selectedTheme: UU_MoodThemeInfo? = null) {
            val intent = Intent(activity, TopicListActivity::class.java)
            if (selectedTheme != null) {
                val byteArray = MessageNano.toByteArray(selectedTheme)
                intent.putExtra("KEY_SELECT_MOODTHEME", byteArray)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Returns null for a null intent, a missing extra or a zero-length array, so a page closed
         * without a pick gives null; otherwise it parses the bytes.
         */
        fun getResultTheme(intent: Intent?): UU_MoodThemeInfo? {
            return intent?.getByteArrayExtra("KEY_RESULT_BYTE_ARRAY")?.let {
                if (it.isNotEmpty()) {
                    UU_MoodThemeInfo.parseFrom(it)
                } else {
                    null
                }
            }
        }
    }


    val themes: ArrayList<UU_MoodThemeInfo> = ArrayList()
    // Written only by parseSelectedTheme, so it stays null until the theme list has loaded.
    var selectedTheme: UU_MoodThemeInfo? = null
        private set

    // The preselected theme arrives as serialized proto bytes
    fun parseSelectedTheme() {
        // Reads back the bytes start() stored under the same key; if the value is not a ByteArray,
        // the safe cast makes the result null.
        selectedTheme = if (intent.hasExtra("KEY_SELECT_MOODTHEME")) {
            (intent.getSerializableExtra("KEY_SELECT_MOODTHEME") as? ByteArray)?.let { UU_MoodThemeInfo.parseFrom(it) }
        } else {
            null
        }
    }

    override fun getContainerBackgroundRes(): Int {
        return R.drawable.square_fabu_bg
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.string_choose_topic))

        initData()
    }

    private fun initData() {
        // The response may be null, and then nothing on screen changes.
        VoiceCardController.getInstance().reqGetMoodThemeMetaDataReq {
            onMainThread {
                it?.let { rsp ->
                    val jsonStr = Gson().toJson(rsp)
                    SDLog.i(TAG, "str:$jsonStr")
                    rsp.metaData?.themeList?.let {
                        // An empty list returns only from this inner let, so the list gets no
                        // adapter and any earlier themes stay as they were.
                        if (it.isNullOrEmpty()) {
                            return@let
                        }
                        // Clearing first keeps a repeated response from appending the same themes
                        // twice.
                        themes.clear()
                        themes.addAll(rsp.metaData.themeList)

                        rcvTopic.layoutManager = LinearLayoutManager(this)
                        // Must run before the adapter is built so TopicAdapter receives the
                        // preselected theme.
                        parseSelectedTheme()
                        val adapter = TopicAdapter(themes, selectedTheme) {
                            val byteArray = MessageNano.toByteArray(it)
                            Intent().let { intent ->
                                intent.putExtra("KEY_RESULT_BYTE_ARRAY", byteArray)
                                // The result is set before finish() so the caller receives it,
                                // under the key that getResultTheme reads.
                                setResult(Activity.RESULT_OK, intent)
                            }
                            finish()
                        }
                        rcvTopic.adapter = adapter
                        adapter.showFooter()
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_topic_list
    }

}
