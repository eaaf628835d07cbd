/*
 * Shows one image full screen under a black status bar. Callers open it through start, which puts
 * the image path in the "PATH" extra. onCreate reads that extra back and loads the image with a
 * default placeholder. A tap anywhere on the root layout closes the screen.
 */
package com.welvevia.activity

import com.welvevia.utils.StatusBarUtil2
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.statusBar.StatusBarUtil

class BigImageActivity : BaseActivity() {
    companion object {
        fun start(context: Context, path: String) {
            val intent = Intent(context, BigImageActivity::class.java)
            intent.putExtra("PATH", path)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_big_image)
        StatusBarUtil2.setStatusBarColor(this, Color.BLACK)
        // A missing extra falls back to an empty path rather than null, so the loader call still
        // gets a non-null String.
        val path = intent.getStringExtra("PATH") ?: ""
        val imageView = findViewById<ImageView>(R.id.image)
        ImageLoaderUtils.loadImageWithPlaceholder(imageView, path, R.mipmap.default_face)
        findViewById<ConstraintLayout>(R.id.root).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }
}
