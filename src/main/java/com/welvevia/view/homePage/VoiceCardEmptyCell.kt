/*
 * Shows the empty state for a list of voice cards: it inflates its layout, registers itself as a
 * lifecycle observer on its context, and then stretches itself to the full screen width.
 * EmptyTextSetter sets the emptyText label from a type code. Code 0 and code 1 each pick a fixed
 * message, and any other code uses the empty_tips string resource.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import com.welvevia.R
import com.welvevia.base.addObserver
import com.welvevia.utils.DensityUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import kotlinx.android.synthetic.main.voice_card_empty_cell.view.*

class VoiceCardEmptyCell(val mContext: Context, atr: AttributeSet? = null, var fromPersonPage: Boolean? = false) : FrameLayout(mContext, atr), LifecycleObserver {


    var TAG = javaClass.simpleName


    init {
        inflate2(R.layout.voice_card_empty_cell)
        mContext.addObserver(this)
        adjustWidth()
        initData()
    }

    fun adjustWidth() {
        // The posted runnable waits until the view is attached and its parent has assigned
        // layoutParams, because before that point layoutParams may be null.
        post(object : Runnable {
            override fun run() {
                this@VoiceCardEmptyCell.layoutParams.width = DensityUtils.getScreenWidth(mContext)
                this@VoiceCardEmptyCell.requestLayout()
            }

        })


    }

    fun initData(){
    }

    // Implements () -> Unit, so an instance can be passed anywhere a plain callback is expected.
    // It changes only the cell it was built with.
    private class EmptyTextSetter(private val cell: VoiceCardEmptyCell, private val type: Int) :() -> Unit{
        override fun invoke() {
            when(type){
                0->{
                    cell.emptyText.text = "暂时还没有收藏房间哦~"

                }
                1->{
                    cell.emptyText.text = "暂时还没有推荐房间哦~"

                }
                else->{
                    cell.emptyText.text = cell.mContext.getString(R.string.empty_tips)
                }
            }

        }


    }
}
