/*
 * Extends MicLayout for the love-date seat layout, where seats 1-2, 3-4, 5-6 and 7-8 each share
 * one pair of relation Lottie views and seat 0 has none. An activity-scoped LoveDateViewModel
 * feeds status through statusObserver, which is registered in onAttachedToWindow and removed in
 * onDetachedFromWindow. The observer tracks three role uids and shows a toast when the local user
 * loses one. Methods annotated with Subscribe take pushes that fly a heart image between seat
 * views or cached views, or show toasts. View lookups go through findCachedView's lazily built
 * cache.
 */
package com.welvevia.view.roomPage.mic

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raltaria.fly.FlyAnimator
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.getItemSafely
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieUtils
import com.welvevia.view.roomPage.FlightAnimator
import com.welvevia.viewmodel.LoveDateViewModel
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

public class MicLoveDateLayout public constructor(
    val mContext: Context,
    atr: AttributeSet?
) : MicLayout(mContext, atr) {

    /**
     * Created on the first findCachedView call and keyed by view id. A miss is stored as null, so
     * SparseArray.get returns null again and the lookup is repeated on later calls.
     */
    private var viewCache144: SparseArray<View>? = null

    /**
     * Each role has a current uid and a Last uid. Last holds the value from before the latest
     * nonzero update and is compared with the local user's uid to detect a lost role. Zero means
     * unset.
     */
    public var mvpuid: Int = 0
    public var boyhatuid: Int = 0
    public var girlhatuid: Int = 0
    public var mvpuidLast: Int = 0
    public var boyhatuidLast: Int = 0
    public var girlhatuidLast: Int = 0

    /**
     * Used for flights that start and end at seat views or jumpview; the duration is set again
     * before each flight.
     */
    public var heartAnimator: FlightAnimator

    /**
     * Used only for the flight from jumpview to btnGoNext.
     */
    public var heartNomicAnimator: FlyAnimator

    /**
     * Kept as a field so the same instance can be passed to removeObserver on detach.
     */
    private val statusObserver = Observer<UuGame.UU_GetLoveDateStatusRsp?> { status ->
        updateLoveDateStatus(status)
    }

    fun getloveDateViewModel(): LoveDateViewModel
    {
        // Throws ClassCastException if the context is not a FragmentActivity. The instance is
        // scoped to the activity, so every caller in that activity shares the same statusLiveData.
        return ViewModelProviders.of(mContext as FragmentActivity).get(LoveDateViewModel::class.java)
    }
    init {
        heartAnimator =
            FlightAnimator.FlightConfigBuilder().setMoveDuration(1500L).build(); //动画持续时间


        heartNomicAnimator =
            FlyAnimator.Builder().setMoveDuration(1500L).build(); //动画持续时间

    }

    public override fun updateMicView(update:Boolean)
    {
        super.updateMicView(update)

        // On a non-update refresh, all love-date role state and animations are cleared on the main
        // thread.
        if (!update){
            //清除CP心型显示动画
            onMainThread{
                resetLoveDateState()
            }
        }
    }

    override fun updateSeatRelationLottie(index: Int, micSeat: UuCommon.UU_MicSeat?) {
        // Clears only when the seat object exists but is empty, meaning it has no chnUserInfo or
        // its uid is below 1. A null micSeat leaves the views alone.
        if(micSeat!=null && (micSeat.chnUserInfo == null || micSeat.uid<1)){
            if(!micRelationViews.isNullOrEmpty()){
                // Seat pairs map to view slot (index - 1) / 2; for example, seat 5 or 6 maps to
                // slot 2. Index 0 and indexes above 8 touch nothing.
                if (1 <= index && 2 >= index) {
                    resetLottieView(micRelationViews.get(0))
                    resetLottieView(micRelationTopViews.get(0))
                } else if (3 <= index && 4 >= index) {
                    resetLottieView(micRelationViews.get(1))
                    resetLottieView(micRelationTopViews.get(1))
                } else if (5 <= index && 6 >= index) {
                    resetLottieView(micRelationViews.get(2))
                    resetLottieView(micRelationTopViews.get(2))
                } else if (7 <= index && 8 >= index) {
                    resetLottieView(micRelationViews.get(3))
                    resetLottieView(micRelationTopViews.get(3))
                }
            }
        }
    }

    /**
     * Works on a copy of micInfoList. With nine seats the filter visits indexes 1, 3, 5 and 7, and
     * pairs each with the next seat.
     */
    override fun playAllRelationAnimaor(update:Boolean){
        val seatlist = mutableListOf<UuCommon.UU_MicSeat?>()
        seatlist.addAll(MicController.get().micInfoList)
        seatlist.forEachIndexed { index, seat ->
            val index2 = index+1
            if (index2<seatlist.size && index!=0 && index!=2 && index!=6 && index!=4) {
                val preSeat = seatlist.get(index2)
                // A relation matches in either direction. For example, seat 3 uid A and seat 4 uid
                // B match a relation with uid B and targetUid A.
                val relations = ChannelController.getInstance().micRelationList.firstOrNull {
                    (seat!=null && it.uid == seat.uid && preSeat!=null && it.targetUid == preSeat.uid) ||
                    (preSeat!=null && it.uid == preSeat.uid && seat!=null && it.targetUid == seat.uid)
                }
                // Maps the visited index to its slot: 1 to 0, 3 to 1, 5 to 2, 7 to 3.
                val findex = when {
                    index >= 7 -> 3
                    index >= 5 -> 2
                    index >= 3 -> 1
                    else -> index - 1
                }
                if(relations!=null){
                    showRelationLottieView(micRelationTopViews.get(findex), relations, micRelationViews.get(findex), update)
                }else{
                    LottieUtils.LottieViewHelper.clearAnimation(micRelationTopViews.get(findex))
                    LottieUtils.LottieViewHelper.clearAnimation(micRelationViews.get(findex))
                }
            }
        }
    }

    override fun updateRelationLottie(relationInf: UuPush.UU_ChannelMicRelationInf) {
        // Snapshot of the seat list, so later changes to micInfoList do not affect this pass.
        val seatlist = CopyOnWriteArrayList<UuCommon.UU_MicSeat>()
        seatlist.addAll(MicController.get().micInfoList)
        var relations: UuRelationStar.UU_ChannelMicRelation? = null
        // Pushes with no relations, or for a channel other than the current one, are ignored.
        if(relationInf.channelMicRelationList.isNullOrEmpty() ||
            relationInf.channelId != ChannelController.getInstance().channelId)
            return
        relationInf.channelMicRelationList.forEach { relation ->
            val seat = seatlist.firstOrNull{ it.uid==relation.uid }
            val index = if (seat!=null) seatlist.indexOf(seat) else -1
            // Relations whose uid is on seat 0 or not seated are skipped.
            if(index==0 || index ==-1)return@forEach
            if(!micRelationViews.isNullOrEmpty()){
                // An odd index takes its partner from index + 1 and an even index from index - 1.
                // The relation is then searched across the whole push by the partner's uid only,
                // so it may be null. For example, a uid on seat 6 looks for targetUid equal to
                // seat 5's uid and updates slot 2.
                if(index==1){
                    relations = relationInf.channelMicRelationList.firstOrNull {
                        it.targetUid == seatlist.get(index+1).uid
                    }
                    showRelationLottieView(micRelationTopViews.get(0), relations, micRelationViews.get(0))
                }else if(index==2){
                    relations = relationInf.channelMicRelationList.firstOrNull {
                        it.targetUid == seatlist.get(index-1).uid
                    }
                    showRelationLottieView(micRelationTopViews.get(0), relations, micRelationViews.get(0))
                }else if(index==3){
                    relations = relationInf.channelMicRelationList.firstOrNull {
                        it.targetUid == seatlist.get(index+1).uid
                    }
                    showRelationLottieView(micRelationTopViews.get(1), relations, micRelationViews.get(1))
                }else if(index==4){
                    relations = relationInf.channelMicRelationList.firstOrNull {
                        it.targetUid == seatlist.get(index-1).uid
                    }
                    showRelationLottieView(micRelationTopViews.get(1), relations, micRelationViews.get(1))
                }else if(index==5){
                    relations = relationInf.channelMicRelationList.firstOrNull {
                        it.targetUid == seatlist.get(index+1).uid
                    }
                    showRelationLottieView(micRelationTopViews.get(2), relations, micRelationViews.get(2))
                }else if(index==6){
                    relations = relationInf.channelMicRelationList.firstOrNull {
                        it.targetUid == seatlist.get(index-1).uid
                    }
                    showRelationLottieView(micRelationTopViews.get(2), relations, micRelationViews.get(2))
                }else if(index==7){
                    relations = relationInf.channelMicRelationList.firstOrNull {
                        it.targetUid == seatlist.get(index+1).uid
                    }
                    showRelationLottieView(micRelationTopViews.get(3), relations, micRelationViews.get(3))
                }else if(index==8){
                    relations = relationInf.channelMicRelationList.firstOrNull {
                        it.targetUid == seatlist.get(index-1).uid
                    }
                    showRelationLottieView(micRelationTopViews.get(3), relations, micRelationViews.get(3))
                }
            }
        }
    }

    /**
     * Clears all six role uids and the per-cell state of every MicCellLove. The animators are
     * stopped only when resetMicstatus is true, which is the default and the value every call here
     * uses.
     */
    fun resetLoveDateState(resetMicstatus:Boolean = true){
        mvpuid = 0
        boyhatuid = 0
        girlhatuid = 0
        mvpuidLast = 0
        boyhatuidLast = 0
        girlhatuidLast = 0
        micViewList.forEach {
            if(it is MicCellLove)
                it.resetState()
        }

        if(resetMicstatus){
            heartAnimator.reset()
            heartNomicAnimator.cancel()
        }
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // LiveData delivers its latest value once the activity is active, so a status that is
        // already set is applied right after attach.
        getloveDateViewModel().statusLiveData.observe(mContext as BaseActivity, statusObserver)
    }

    fun updateLoveDateStatus(status: UuGame.UU_GetLoveDateStatusRsp?){
        // A null status gives all zeros. A zero field leaves that role unchanged.
        val bhat =status?.boyHatUid?:0
        val mvp =status?.mvpUid?:0
        val ghat =status?.girlHatUid?: 0
        SDLog.i(TAG, "boyHatUid:$bhat mvpUid:$mvp girlHatUid:$ghat")
        // Last is overwritten on every nonzero update, so a repeated value makes Last equal the
        // current uid and no toast shows. For example, with mvpuid 100, local uid 100 and an
        // incoming mvp of 200, mvpuidLast becomes 100 and mvpuid becomes 200; they differ and Last
        // equals the local uid, so the lost-mvp toast shows.
        if(mvp!=0) {
            mvpuidLast = mvpuid
            mvpuid = mvp
            if(mvpuidLast!=mvpuid){
                UserController.getInstance().userInfo?.uid?.let {
                    if(mvpuidLast == it){
                        ToastHelper.showResToast(R.string.tips_lovedate_mvp_lost)
                        SDLog.i(TAG, "lost mvp")
                    }
                }
            }
        }
        // Same previous-versus-current check as the mvp role, for boyhatuid.
        if(bhat!=0){
            boyhatuidLast = boyhatuid
            boyhatuid = bhat
            if(boyhatuidLast!=boyhatuid){
                UserController.getInstance().userInfo?.uid?.let {
                    if(boyhatuidLast == it){
                        ToastHelper.showResToast(R.string.tips_lovedate_hat_lost)
                        SDLog.i(TAG, "lost boyhat")
                    }
                }
            }
        }
        // Same check for girlhatuid; the toast resource is the same one used for the boy hat.
        if(ghat!=0){
            girlhatuidLast = girlhatuid
            girlhatuid = ghat
            if(girlhatuidLast!=girlhatuid){
                UserController.getInstance().userInfo?.uid?.let {
                    if(girlhatuidLast == it){
                        ToastHelper.showResToast(R.string.tips_lovedate_hat_lost)
                        SDLog.i(TAG, "lost girlhat")
                    }
                }
            }
        }
    }


    /// 心意
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoveDatePublicSelectInf(inf: UuPush.UU_LoveDatePublicSelectInf) {
        // The branches below treat -1 as "not on a seat" and substitute jumpview for that end of
        // the flight.
        val fromIndex = MicController.get().getMicSeat(inf.uid)
        val targetIndex = MicController.get().getMicSeat(inf.targetUid)


        // Both users are seated within seats 0 to 8, so the heart flies from one seat's status
        // view to the other.
        if(fromIndex >= 0 && targetIndex>=0
            &&fromIndex<9 && targetIndex<9){
            val fromView = getItemSafely(micViewList, fromIndex)?.findViewById<View>(com.shengdao.R.id.ivMicseatStatu)
            val tarView = micViewList.get(targetIndex)?.findViewById<View>(com.shengdao.R.id.ivMicseatStatu)
            if (fromView != null && tarView != null) {
                // Flights from seat 1 or 3 to seat 6 or 8 get 1500 ms; every other seat-to-seat
                // flight gets 1000 ms.
                if((fromIndex==1 || fromIndex ==3)&&(targetIndex ==8 || targetIndex==6)){
                    heartAnimator.setMoveDuration(1500L)
                }
                else{
                    heartAnimator.setMoveDuration(1000L)
                }
                heartAnimator.flyFromTo(fromView, tarView,
                    findCachedView(R.id.imgRedHeart) as ImageView
                )
            }
        }else if(fromIndex == -1 && targetIndex!=-1){//选择 next,
            val fromView = findCachedView(R.id.jumpview)
            val tarView = getItemSafely(micViewList, targetIndex)?.findViewById<View>(com.shengdao.R.id.ivMicseatStatu)
            if (fromView != null && tarView != null) {
                heartAnimator.setMoveDuration(1000L)

                heartAnimator.flyFromTo(fromView, tarView,
                    findCachedView(R.id.imgRedHeart) as ImageView
                )
            }
        }else if(fromIndex != -1 && targetIndex==-1){//选中 mvp,
            val fromView = getItemSafely(micViewList, fromIndex)?.findViewById<View>(com.shengdao.R.id.ivMicseatStatu)
            val tarView = findCachedView(R.id.jumpview)
            if (fromView != null && tarView != null) {
                heartAnimator.setMoveDuration(1000L)

                heartAnimator.flyFromTo(fromView, tarView,
                    findCachedView(R.id.imgRedHeart) as ImageView
                )
            }
        }else if(fromIndex == -1 && targetIndex==-1){// next->mvp
            val fromView = findCachedView(R.id.jumpview)
            val tarView = findCachedView(R.id.btnGoNext) as TextView?
            if (fromView != null && tarView != null) {
                heartNomicAnimator.setMoveDuration(1000L)
                heartNomicAnimator.startFlying(fromView, tarView,
                    findCachedView(R.id.imgRedHeart) as ImageView, true)
            }
        }
    }

    /**
     * The result follows the channel's love-date template flag.
     */
    public override fun isNormalTemplate2(): Boolean{
        return ChannelController.getInstance().isLoveDateTemplate
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the observer before the reset keeps a later status from repopulating the uids
        // on a detached view.
        getloveDateViewModel().statusLiveData.removeObserver(statusObserver)
        resetLoveDateState()
    }

    /**
     * No threadMode is set, so EventBus calls this on the posting thread, unlike
     * onLoveDatePublicSelectInf, which runs on main.
     */
    @Subscribe
    fun on(loveSelectQuitMicPush: UuPush.UU_LoveSelectQuitMicPush) {
        SDLog.d(TAG,"loveSelectQuitMicPush:"+StringUtils.toJson2(loveSelectQuitMicPush))
        ToastHelper.showResToast(com.welvevia.R.string.tips_lovedate_selectlove_leave)
    }

    @Subscribe
    fun onLoveDateSetStatusInf(inf: UuPush.UU_LoveDateSetStatusInf) {
        SDLog.i(TAG, "UU_LoveDateSetStatusInf")
        // Only status 0 shows a toast; other statuses are logged and ignored.
        if(inf.status==0)//游戏结束
        {
            ToastHelper.showToast("本场相亲已结束")
        }
    }


    /**
     * Caches views found under this layout by id, so repeated heart flights do not repeat
     * findViewById for views that exist.
     */
    override fun findCachedView(id: Int): View? {
        if (viewCache144 == null)
            viewCache144 = SparseArray<View>()
        var v = viewCache144!!.get(id)
        if(v==null){
            v = findViewById<View>(id)
            viewCache144!!.put(id, v)
        }
        return v
    }
}
