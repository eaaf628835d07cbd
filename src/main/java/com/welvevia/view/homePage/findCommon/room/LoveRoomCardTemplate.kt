/*
 * Renders a nine-seat room card for one channel. bindData takes a channel id, reads that channel's
 * mic seats and status from VoiceCardController, and fills an avatar, a nickname and a sound-wave
 * view for seats 0–8. onIndication receives speaker volumes, writes a two-second expiry per
 * speaking uid into ChannelController.micSoundMap, and starts a looping Lottie wave on that uid's
 * seat. On each loop the wave checks the expiry and stops once it has passed. seatsByIndex, filled
 * by bindData, is how indications find a seat by uid, so bindData must run first.
 * setPlaying(false) clears every wave.
 */
package com.welvevia.view.homePage.findCommon.room

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.VoiceCardController
import com.welvevia.databinding.LayoutLoveRoomCardTemplateBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.shown
import com.rennonix.happy.hclibrary.common.AppConstants
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon

class LoveRoomCardTemplate(context: Context, attr: AttributeSet?) : AbsRoomCardTemplate(context, attr),
    LifecycleObserver {

    /**
     * Log tag for SDLog, taken from the runtime class, so a subclass logs under its own name.
     */
    private val tag = this::class.java.simpleName

    /**
     * Inflated into this view on first access, which happens at the start of init.
     */
    private val viewBinding by ViewBindingDelegate { parent ->
        LayoutLoveRoomCardTemplateBinding.inflate(
            parent.layoutInflater, this, true
        )
    }

    /**
     * Index i in each of these three lists is seat i; init's add order sets this, and updateSeat
     * and playSoundByte index them directly.
     */
    private val micSeatImages = mutableListOf<ImageView>()
    private val soundByteViews = mutableListOf<MyLottieAnimationView>()
    private val nicknameViews = mutableListOf<TextView>()
    /**
     * Channel currently shown; onIndication ignores other channels. Stays 0 until bindData runs.
     */
    private var channelId: Int = 0

    /**
     * Volumes below this count as silence: a volume of 6 is logged and skipped, and 7 animates.
     */
    private val volumeThreshold = 7

    /**
     * Each list must end up with exactly nine entries, one per seat 0..8, in seat order.
     */
    init {
        // mic seat
        micSeatImages.add(viewBinding.rivMicSeat0LoveRoomCard)
        micSeatImages.add(viewBinding.rivMicSeat1LoveRoomCard)
        micSeatImages.add(viewBinding.rivMicSeat2LoveRoomCard)
        micSeatImages.add(viewBinding.rivMicSeat3LoveRoomCard)
        micSeatImages.add(viewBinding.rivMicSeat4LoveRoomCard)
        micSeatImages.add(viewBinding.rivMicSeat5LoveRoomCard)
        micSeatImages.add(viewBinding.rivMicSeat6LoveRoomCard)
        micSeatImages.add(viewBinding.rivMicSeat7LoveRoomCard)
        micSeatImages.add(viewBinding.rivMicSeat8LoveRoomCard)
        // sound byte
        soundByteViews.add(viewBinding.lottieSoundbyteSeat0SimpleMic)
        soundByteViews.add(viewBinding.lottieSoundbyteSeat1SimpleMic)
        soundByteViews.add(viewBinding.lottieSoundbyteSeat2SimpleMic)
        soundByteViews.add(viewBinding.lottieSoundbyteSeat3SimpleMic)
        soundByteViews.add(viewBinding.lottieSoundbyteSeat4SimpleMic)
        soundByteViews.add(viewBinding.lottieSoundbyteSeat5SimpleMic)
        soundByteViews.add(viewBinding.lottieSoundbyteSeat6SimpleMic)
        soundByteViews.add(viewBinding.lottieSoundbyteSeat7SimpleMic)
        soundByteViews.add(viewBinding.lottieSoundbyteSeat8SimpleMic)
        // nickname
        nicknameViews.add(viewBinding.tvNicknameMic0LoveRoomCard)
        nicknameViews.add(viewBinding.tvNicknameMic1LoveRoomCard)
        nicknameViews.add(viewBinding.tvNicknameMic2LoveRoomCard)
        nicknameViews.add(viewBinding.tvNicknameMic3LoveRoomCard)
        nicknameViews.add(viewBinding.tvNicknameMic4LoveRoomCard)
        nicknameViews.add(viewBinding.tvNicknameMic5LoveRoomCard)
        nicknameViews.add(viewBinding.tvNicknameMic6LoveRoomCard)
        nicknameViews.add(viewBinding.tvNicknameMic7LoveRoomCard)
        nicknameViews.add(viewBinding.tvNicknameMic8LoveRoomCard)
    }

    override fun bindData(data: Any?, attachToTop: Boolean) {
        // Null data leaves the card unchanged. Non-Int data fails at the cast below.
        if (data == null) {
            return
        }

        this.attachToTop = attachToTop

        val channelId = data as Int

        this.channelId = channelId

        // mic seats
        val micSet = VoiceCardController.getInstance().channelMicSeatsInfo[channelId]
        // Cleared first so seats from a previously bound channel don't linger. If the channel has
        // no seat set, every seat is drawn empty.
        seatsByIndex.clear()
        micSet?.forEach { seat ->
            seatsByIndex[seat.seat] = seat
        }
        // Walks all nine seats, so a seat with no entry gets null and is drawn as empty.
        for (i in 0..8) {
            updateSeat(i, seatsByIndex[i])
        }

        // update status
        updateStatusImage(VoiceCardController.getInstance().loveChannelStatusMatchIdMap[channelId] ?: 0)
    }

    private fun updateSeat(index: Int, seat: UuCommon.UU_MicSeat?) {
        // A seat counts as occupied only if it exists and its uid is above 0; uid 0 is drawn
        // empty.
        if (seat != null && seat.uid > 0) {
            micSeatImages[index].apply {
                val faceUrlAdd = seat.chnUserInfo.userLite.urlImg.addHost()
                ImageLoaderUtils.loadImageWithPlaceholder(
                    this, faceUrlAdd, R.mipmap.default_face
                )
            }
            // Seat 0 shows the bare nickname; other seats prefix their number, e.g. seat 3 shows
            // "3 " followed by the name.
            if (index == 0) {
                nicknameViews[index].text = seat.chnUserInfo.userLite.nickName
            } else {
                nicknameViews[index].text = "$index " + seat.chnUserInfo.userLite.nickName
            }

        }
        else {
            // clear
            resetLottie(soundByteViews[index])
            // Empty seat: stop its wave, show the placeholder and label it with its number.
            micSeatImages[index].setImageResource(R.drawable.room_xq_sz)
            nicknameViews[index].text = "$index 未上座"
        }
    }

    fun resetLottie(view: MyLottieAnimationView) {
        // Runs on the main thread via onMainThread, so it can be called from the IO block.
        // Clearing the drawable removes the last wave frame.
        onMainThread {
            view.cancelAnimation()
            view.setImageDrawable(null)
        }
    }

    override fun onIndication(indication: OP.SpeakerVolume, cid: Int) {
        if (cid != channelId) {
            return
        }

        val audioVolumeInfos = indication.speakerInfos

        audioVolumeInfos.forEach {

            // Quiet speakers don't refresh their expiry, so their wave stops at its next repeat.
            if (it.volume < volumeThreshold) {
                SDLog.d(tag, "${it.uid} audioVolumeIndication sound too low")
                return@forEach
            }

            // Wave keeps looping two seconds past the latest loud sample: a loud sample at t=10000
            // sets 12000, and the first repeat after 12000 stops it.
            val expire = (System.currentTimeMillis() + 2000L)
            ChannelController.getInstance().micSoundMap[it.uid] = expire

            SDLog.d(tag, "${it.uid} audioVolumeIndication sound normal")

            // Every seat holding this uid animates. uids with no seat only update micSoundMap.
            seatsByIndex.forEach { (index, seat) ->
                if (seat != null) {
                    if (seat.uid == it.uid) {
                        playSoundByte(index)
                    }
                }
            }
        }
    }

    private fun playSoundByte(seat: Int) {
        // The throttle runs before the isAnimating check, so a call on an already-animating seat
        // still records a new last-sound time.
        if (isSoundThrottled(seat)) {
            return
        }

        if (soundByteViews[seat].isAnimating) {
            return
        }

        // The file is loaded off the main thread and the views are touched back on it. If the
        // loader returns null, nothing is shown.
        doIOLaunch {
            val filePath = "room_xq_crimp/data.json"

            val netWorkLottieInfo =
                LottieManager.loadFromFileManager(context, filePath, true) ?: return@doIOLaunch

            onMainThread {

                val lottieView = soundByteViews[seat]

                resetLottie(lottieView)

                lottieView.shown()

                lottieView.setImageAssetDelegate(netWorkLottieInfo.delegate)

                lottieView.setComposition(netWorkLottieInfo.composition!!)

                lottieView.repeatCount = ValueAnimator.INFINITE

                lottieView.playAnimation()

                // Clears listeners from earlier plays so only one repeat check stays attached.
                lottieView.removeAllAnimatorListeners()

                lottieView.addAnimatorListener(
                    object : Animator.AnimatorListener{
                        override fun onAnimationStart(p0: Animator?) {}

                        override fun onAnimationEnd(p0: Animator?) {}

                        override fun onAnimationCancel(p0: Animator?) {}

                        override fun onAnimationRepeat(p0: Animator?) {
                            // Looks the seat up again on each repeat, because bindData may have
                            // emptied it or moved someone onto it since the wave started.
                            val uid = seatsByIndex[seat]?.uid

                            if (uid == null) {
                                resetLottie(lottieView)
                                return
                            }

                            // A uid missing from micSoundMap reads as 0, which has already
                            // expired, so the wave stops.
                            val expire = ChannelController.getInstance().micSoundMap[uid] ?: 0L

                            val canMove = expire < System.currentTimeMillis()

                            if (canMove) {
                                resetLottie(lottieView)
                            }
                        }
                    }
                )

            }
        }

    }

    /**
     * Last time a wave was allowed, per seat index. It is never cleared on rebind.
     */
    private val lastSoundTimes = mutableMapOf<Int, Long>()

    /**
     * Seat number to seat for the bound channel, rebuilt by bindData. Read by onIndication and by
     * the repeat listener.
     */
    private val seatsByIndex = mutableMapOf<Int, UuCommon.UU_MicSeat?>()

    /**
     * @return If true it means this operation is throttled.
     */
    private fun isSoundThrottled(
        seat: Int
    ): Boolean {

        // First call per seat reads 0, so the interval is huge and the call passes. If
        // minIntervalMs were 500, a call 300 ms later would return true and keep the stored time.
        val now = System.currentTimeMillis()
        val lastSoundTime = lastSoundTimes[seat] ?: 0L
        val interval = now - lastSoundTime

        if (interval < AppConstants.minIntervalMs) {
            return true
        }

        lastSoundTimes[seat] = now

        return false
    }

    /**
     * The status number picks the image: status 2 loads "room_xq_matchId_2.png" under the host
     * path. A channel missing from the map uses 0.
     */
    private fun updateStatusImage(
        status: Int,
    ) {

        viewBinding.ivStatusLoveRoomCard.shown()
        ImageLoader.with(context).let {
            it.loadDrawable("sd_app_res/lovedate/title/room_xq_matchId_$status.png".addHost())
        }.into(viewBinding.ivStatusLoveRoomCard)
    }

    override fun setPlaying(playing: Boolean) {
        // Stopping playback cancels and clears all nine waves; starting leaves them to
        // onIndication.
        super.setPlaying(playing)
        // clean sound up if stop playing
        if (!playing) {
            // reset lotties
            soundByteViews.forEach {
                resetLottie(it)
            }
        }
    }
}
