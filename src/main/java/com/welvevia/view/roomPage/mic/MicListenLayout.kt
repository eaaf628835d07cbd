package com.welvevia.view.roomPage.mic

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.view.roomPage.online.OnlineUserInfo
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import java.util.Timer
import java.util.TimerTask
import kotlin.math.ceil
import kotlin.math.min

@Suppress("LocalVariableName")
class MicListenLayout {

    // Sums the power spectrum into txs1.size equally wide bands
    fun sumPowerBands(powerSpectrums: FloatArray, txs1: FloatArray) {
        val frameCount = txs1.size
        // Ceiling keeps every bin inside a band, so trailing bands can be empty: 100 bins into 24
        // bands gives width 5, bins 0..99 fill bands 0..19, and bands 20..23 get nothing.
        val frameSize = ceil(powerSpectrums.size.toDouble() / frameCount.toDouble()).toInt()
        for (j in 0 until frameCount) {
            for (i in frameSize * j until min(frameSize * (j + 1), powerSpectrums.size)) {
                // Adds to the existing value, so txs1 must start at zero.
                txs1[j] += powerSpectrums[i]
            }
        }
    }


    inner class SpectrumListener : MicCell.SpectrumCallback {
        override fun onSpectrum(powerSpectrums: FloatArray) {
            if(isMicLottieShown()) return
            doIOLaunch(mContext) {
                val txs = FloatArray(24)
                sumPowerBands(powerSpectrums, txs)
                val leftArr = mutableListOf<Float>()
                for (i in 0 until 24) {
                    // Left to right this stays in Float; 1073741824 * 800 done first as Int would
                    // overflow.
                    leftArr.add(txs[i] * 1073741824 * 800)
                }
                withIO {
                    if(showLottieSpec) {
                        // Each view gets its own array copy.
                        gl_fs2.offerSpectrum(leftArr.toFloatArray())
                        // A hidden view is shown and resumed only once, on the first spectrum
                        // after it was gone.
                        if(gl_fs2.visibility == View.GONE){
                            gl_fs2.visibility = View.VISIBLE
                            gl_fs2.onResume()
                        }
                    }
                    glBg?.apply {
                        offerSpectrum(leftArr.toFloatArray())
                        if(visibility == View.GONE){
                            visibility = View.VISIBLE
                            onResume()
                        }
                    }
                }

            }
        }
    }

    inner class ItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val info : OnlineUserInfo = adapter.data[position] as OnlineUserInfo
            MicUserCard.showCard(info.uid){
                it.show(context)
            }
        }
    }

    // Loads the item metadata of the first users on the mic that are not cached yet
    private fun getOnlineUser(uidMai: List<Int>, count: Int) {
        doIOLaunch(mContext) {
            // Takes the first count before dropping cached uids, so fewer than count may be
            // requested.
            val uidList = uidMai.take(count).toMutableList()
                .filter { !ChannelController.instance.userItemMap.containsKey(it) }
                .toMutableList()
            if (uidList.isNullOrEmpty()) return@doIOLaunch
            ChannelController.instance.reqBatchGetUserItemReq(uidList).let {
                if (it.baseRsp.ret == 0 && it.userItemIdList != null && it.userItemIdList.isNotEmpty()) {
                    for (userItem in it.userItemIdList) {
                        if (userItem.itemIdList != null && userItem.itemIdList.isNotEmpty()) {
                            // Only the first item id is used; users whose id has no local metadata
                            // stay uncached.
                            MetaDataController.instance.itemMetaInfoLocalMap[userItem.itemIdList[0]]?.let {
                                ChannelController.instance.userItemMap[userItem.uid] = it
                            }
                        }
                    }
                }
            }
        }
    }

    var timer : Timer?  = null
    var timerTask : TimerTask? = null
    inner class TopicScrollTask(private val topic : String) : Runnable{
        inner class ScrollTimerTask : TimerTask() {
            override fun run() {
                onMainThread(this) {
                    roomTopic?.startScroll()
                }
            }
        }
        override fun run(){
            if(roomTopic.width >= dpToPxInt(206)){
                roomTopic.setText("$topic　　$topic")
                // A cancelled Timer cannot be reused, so the old one is stopped and a new one is
                // made, keeping one schedule.
                timer?.cancel()
                timerTask?.cancel()
                timer = Timer()
                timerTask = ScrollTimerTask()
                // First scroll after 5 s, then every 16 s.
                timer?.schedule(timerTask, 5000, 16000)
            }else {
                timer?.cancel()
                timerTask?.cancel()
            }
        }
    }


}
