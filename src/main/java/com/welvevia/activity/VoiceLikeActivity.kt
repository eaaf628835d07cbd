package com.welvevia.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welvevia.base.BaseActivity
import com.welvevia.view.im.voiceLike.ImLikeMePage

/**
 * The people whose voice cards liked mine ("喜欢我的"), opened when the day's Say Hi count is used
 * up so the user can chat with them instead. The page is [ImLikeMePage], which follows this
 * activity's lifecycle itself.
 */
class VoiceLikeActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, VoiceLikeActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ImLikeMePage(this))
    }
}
