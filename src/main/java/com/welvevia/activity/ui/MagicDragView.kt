/*
 * A floating, draggable badge that shows a spin-progress counter and a looping Lottie animation,
 * and opens the cube dialog when tapped. Construction inflates the layout and sets up touch
 * handling and a starting position near the right edge. It talks to the rest of the app over
 * UIBus: it posts events when a drag starts, when a touch is released, and when tapped. It
 * receives award results only while attached to a window, and callers push progress and animation
 * changes through updateProgress and playLottie.
 */
package com.welvevia.activity.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.dorratro.tt.core.log.Log
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.test.BaseDragView
import com.welvevia.view.RoomCubeDialogFragment
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MagicDragView(mContext: Context, atr: AttributeSet?) : BaseDragView(mContext, atr) {
    /**
     * Time of the last accepted tap; starting at 0 lets the first tap pass the 2-second check.
     */
    var lastClickTime = 0L



    /**
     * The layout is inflated first so the later findViewById lookups for magicDesc and magicLottie
     * can find their views.
     */
    init {
        inflate2(this, R.layout.magic_drag_view)
        initDrag()
        setup()
    }
    fun setup() {

    }

    fun initDrag() {

        setOnTouchListener(object : OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                // Taps not consumed as drags open the cube dialog, at most once every 2 seconds
                if (!onTouchEvent(event)) {
                    if (System.currentTimeMillis() - lastClickTime > 2000) {
                        lastClickTime = System.currentTimeMillis()
                        // context must be a BaseActivity, or this cast throws when a tap opens
                        // the dialog.
                        RoomCubeDialogFragment.show3(context as BaseActivity)
                        UIBus.post(OP.UpdateMagicDrag(false, 0))
                    }
                }
                // Returning true claims every touch sequence, so the view keeps getting the move
                // and up events that dragging needs, whatever onTouchEvent returned.
                return true
            }
        })
        keepSide = true
        initPositionY = 377.dpToPxInt()
        // 初始横坐标贴右侧
        initPositionX = MetaDataController.bisInstance().screenWidth - 60.dpToPxInt()
        Log.i(TAG,"initPositionX:"+initPositionX)
        Log.i(TAG,"initPositionY:"+initPositionY)
    }

    override fun onDragStart() {
        UIBus.post(OP.TypeValue(2))
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here and unregistering on detach limits MagicAwardResult delivery to the
        // time the view is attached.
        UIBus.register(this)
    }

    override fun onDetachedFromWindow() {
        UIBus.unregister(this)
        super.onDetachedFromWindow()
    }

    override fun onTouchUp() {
        // Snap to whichever screen edge is closer
        val direction = if (this@MagicDragView.left > (MetaDataController.bisInstance().getScreenWith() - this@MagicDragView.width) / 2) (MetaDataController.bisInstance().getScreenWith() - this@MagicDragView.width) else 0
        UIBus.post(OP.InitState(type = 2,first = this@MagicDragView.top,second = direction))

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomCubeGiftNotify(op: OP.MagicAwardResult) {
        val count = findViewById<TextView>(R.id.magicDesc)
        // Shows the award count over the total, e.g. 3/10.
        val total = "${op.count}"+"/"+"${op.totalCount}"
        count.text = "连转中:$total"
    }

    fun updateProgress(cmClick: Int, cmClickCount: Int, winCount: Int) {
        findViewById<TextView>(R.id.magicDesc)?.text = "连转中:$cmClick"+"/"+"$cmClickCount"
        // Only winCount 1 selects color_FFE968 with bg_magic_run_2; any other value, including 0,
        // uses color_91D1FF with bg_magic_run.
        if(winCount==1){
            findViewById<TextView>(R.id.magicDesc).setTextColor(AppHelper.getColor(R.color.color_FFE968))
            findViewById<TextView>(R.id.magicDesc).setBackgroundResource(R.drawable.bg_magic_run_2)
        }else{
            findViewById<TextView>(R.id.magicDesc).setTextColor(AppHelper.getColor(R.color.color_91D1FF))
            findViewById<TextView>(R.id.magicDesc).setBackgroundResource(R.drawable.bg_magic_run)
        }
    }

    fun playLottie(likeMark:Int){
        // likeMark 1 loads the supercube_s_lottie assets and any other value loads cube_s_lottie;
        // both loop.
        if(likeMark==1){
            findViewById<MyLottieAnimationView>(R.id.magicLottie).setImageAssetsFolder("supercube_s_lottie/images")
            findViewById<MyLottieAnimationView>(R.id.magicLottie).setAnimation("supercube_s_lottie/data.json")
            findViewById<MyLottieAnimationView>(R.id.magicLottie).loop(true)

        }else{
            findViewById<MyLottieAnimationView>(R.id.magicLottie).setImageAssetsFolder("cube_s_lottie/images")
            findViewById<MyLottieAnimationView>(R.id.magicLottie).setAnimation("cube_s_lottie/data.json")
            findViewById<MyLottieAnimationView>(R.id.magicLottie).loop(true)
        }
        // Playback starts only after the assets are set, so the newly chosen animation is the one
        // that plays.
        findViewById<MyLottieAnimationView>(R.id.magicLottie).playAnimation()
    }

}
