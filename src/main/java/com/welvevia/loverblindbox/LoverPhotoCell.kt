/*
 * A FrameLayout cell that inflates its own binding and loads one photo from a URL. Tapping the
 * photo reports the "box_lover_album" click, then opens LookImageDetailActivity at this cell's
 * position over a copy of the whole album list.
 */
package com.welvevia.loverblindbox

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.welvevia.activity.LookImageDetailActivity
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.databinding.LoverPhotoCellBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import java.util.concurrent.CopyOnWriteArrayList

class LoverPhotoCell(val mContext: Context, atr: AttributeSet? = null) :
    FrameLayout(mContext, atr) {

    var TAG = javaClass.simpleName
    /**
     * Inflation attaches the layout to this view, so the binding's root becomes its child.
     */
    private val viewBinding: LoverPhotoCellBinding by ViewBindingDelegate { inflater ->
        LoverPhotoCellBinding.inflate(inflater.layoutInflater, this, true)
    }

    fun bindPhoto(url: String, imgList: CopyOnWriteArrayList<String>,position : Int) {

        ImageLoader.with(viewBinding.image).loadDrawable(url)
            .into(viewBinding.image)

        // Each bind replaces the listener, so a tap uses the list and position from the latest
        // bind.
        viewBinding.image.setPreventClickListener {

            // Copies the shared list into an ArrayList at tap time, a snapshot of its contents
            // then.
            val list: ArrayList<String> = arrayListOf()
            list.addAll(imgList)
            AnalyticsReporter.trackClickWithProperties("box_lover_album")
            // The cast requires the cell's context to be an AppCompatActivity; any other context
            // throws on tap.
            LookImageDetailActivity.startWithFromType(
                mContext as AppCompatActivity, position, list, LookImageDetailActivity.FromType.Ablumn.value,
                true, true
            )
        }
    }
}
