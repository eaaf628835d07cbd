package com.welvevia.view.homePage.findCommon.voice

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.GuideRecordController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.VoiceCardController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.delay

class FindFriendPage:Fragment() {

    val TAG: String = FindFriendPage::class.java.simpleName

    lateinit var adapter:ArraySwipeAdapter<VoiceWrapper>


    fun showSayHiOnly(){



    }

    private suspend fun notifyAdapterAboutToEmpty(){
        // Card info is loaded before the notify so the redraw sees it.
        loadCardRelatedInfo()
        adapter.notifyDataSetChanged()
        SDLog.d(TAG, "-------adapter.notifyDataSetChanged() onAdapterAboutToEmpty")

    }


    suspend fun loadCardRelatedInfo() {

    }

    private class RoomCardSwipeOffCallback : Function1<String,Unit>{
        override fun invoke(selection: String) {
            when(selection){
                "OPTION_NO" -> {
                    AnalyticsReporter.trackClick("room_card_hide_op",2)
                    // Only "OPTION_NO" writes 0 to the room card recommend privacy setting. Every
                    // other selection, including unknown strings, only reports 1.
                    SharedPreferencesUtils.instance().setRoomCardRecommendPrivacy(0)
                }
                else -> AnalyticsReporter.trackClick("room_card_hide_op",1)
            }
        }
    }


    private class RoomCardRefreshTask:Runnable{
        override fun run() {
            VoiceCardController.instance().roomCardDataRefresh = false
        }
    }


    private suspend fun loadSuperLikeGuide() {
        if (GuideRecordController.instance().iUser == null) {
            // Waits one second a single time when iUser is null, then continues whether or not it
            // has been set.
            delay(1000)
        }
        val txtFindFriend = requireView().findViewById<TextView>(R.id.txtFindFriend)
        (txtFindFriend.layoutParams as RelativeLayout.LayoutParams)
                .leftMargin = MetaDataController.instance().findFriendMargin.toInt()

        val it = withMain {
            LottieManager.loader.loadFromFileManager(
                context!!,
                "find_lead_sayhi/data.json", true)
        }
        // A null loader result leaves the guide view unchanged. A null composition throws at the
        // !!.
        if (it != null){
            requireView().findViewById<MyLottieAnimationView>(R.id.guide_super_like).setImageAssetDelegate(it.delegate)
            requireView().findViewById<MyLottieAnimationView>(R.id.guide_super_like).setComposition(it.composition!!)

        }

    }

    private suspend fun scheduleShowSayHi() {
        // Waits one second, then runs showSayHiOnly on IO.
        delay(1000)
        withIO { showSayHiOnly() }
    }

    private object ChannelToggleListener : View.OnClickListener {
        override fun onClick(v: View) {
            // The flag is read on each click, so the posted event follows its current value.
            if(MetaDataController.instance().isHideChannel) EventBusHelper.UIBus.post(OP.MarkerFifteen())
            else  EventBusHelper.UIBus.post(OP.MarkerTwenty())
        }
    }

}
