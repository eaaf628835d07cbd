/*
 * Shows one win-history row. bind looks up the award in an activity-scoped
 * LoveGeneratorHistoryViewModel to fill the icon, name, count and time. When the row is the last
 * one, bind also calls loadHistory on that view model so more history can load. clearContent
 * empties the text for reuse.
 */
package com.welvevia.gashapon

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.rennonix.UU.model.proto.nano.UuActivity
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import java.text.SimpleDateFormat
import java.util.Date

class LoveGeneratorHistoryItemCell(val mContext: Context, atr: AttributeSet? = null): FrameLayout(mContext, atr){
    var TAG = javaClass.simpleName

    //region === ▶ Init ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓

    init {
        inflate2(R.layout.love_generator_history_item_layout)
        initViews()
        initData()
    }

    fun initViews(){

    }

    fun initData(){

    }

    fun bind(item: UuActivity.UU_WinGashaponInfo, isLastItem: Boolean) {
        // mContext must be an AppCompatActivity or the cast throws. The provider returns the
        // activity-wide instance, so every cell shares one map.
        val viewModel = ViewModelProvider(mContext as AppCompatActivity).get(LoveGeneratorHistoryViewModel::class.java)

        // An empty awardIdList throws here. With no map entry, the row keeps whatever text and
        // icon it already shows.
        viewModel.awardInfoMap[item.awardIdList[0]]?.let {
            findViewById<ImageView>(R.id.imgGift).visible()
            ImageLoader.with(findViewById<ImageView>(R.id.imgGift)).loadDrawable(addHost(it.iconUrl)).into(findViewById<ImageView>(R.id.imgGift))
            findViewById<TextView>(R.id.txtGiftNameNum).text = "${it.name} x${it.genNum}"
            // ctime is in seconds and becomes milliseconds, so 1700000000 becomes 1700000000000L
            // before formatting.
            findViewById<TextView>(R.id.txtTime).text = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date(item.ctime*1000L))
        }

        // Binding the final row starts loadHistory in this view's coroutine scope. A fresh view
        // model lookup is made inside the coroutine.
        if (isLastItem) doLaunch(this) {
            val viewModel2 = ViewModelProvider(mContext as AppCompatActivity).get(LoveGeneratorHistoryViewModel::class.java)
            viewModel2.loadHistory()
        }
    }

    fun clearContent() {
        findViewById<ImageView>(R.id.imgGift).isGone()
        findViewById<TextView>(R.id.txtTime).text = ""
        findViewById<TextView>(R.id.txtGiftNameNum).text = ""
    }
}
