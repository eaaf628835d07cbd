/*
 * A full-screen, transparent dialog fragment that plays a Lottie animation chosen by the user's
 * sex, with a box that opens the random-lover page. The companion show stores the show time and
 * raises a per-user show count in shared preferences before adding the fragment. onCreateView
 * inflates the binding, and onViewCreated then wires the dismiss taps, adds a one-shot layout
 * listener that sizes the animation, and loads the animation off the main thread before playing it
 * on the main thread. The binding is read through a non-null accessor, so it is only valid from
 * onCreateView on.
 */
package com.welvevia.view.randomlove

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.databinding.SteryLoveDialogLayoutBinding
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.addHost
import com.welvevia.base.doIOLaunch
import com.welvevia.utils.setDebounceClickListener
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.SDLog

class RandomLoveDialog : BaseDialogFragment() {

    /**
     * Stays null until onCreateView inflates the layout.
     */
    private var binding: SteryLoveDialogLayoutBinding? = null

    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val requireBinding:SteryLoveDialogLayoutBinding
        private get() {
            return binding!!
        }

    companion object {
        fun show(activity: FragmentActivity): RandomLoveDialog {
            // Both preference keys end in the user's uid; when userInfo is null, string
            // concatenation appends the text "null" instead.
            SpUtils.getDefault().putLong2(SpUtils.showRandomLoveKey + UserController.getInstance().userInfo?.uid, System.currentTimeMillis())
            val key = SpUtils.showRandomLoveCountKey + UserController.getInstance().userInfo?.uid
            // Read-then-write increment, so a count of 0 becomes 1 on the first show.
            val long = SpUtils.getDefault().getLong(key,0L)
            SpUtils.getDefault().putLong2(key, long+1)
            val dialog = RandomLoveDialog()
            dialog.show(activity.supportFragmentManager,"RandomLoveDialog")
            return dialog
        }
    }

    /**
     * The window is forced to full screen with a transparent background each time the fragment
     * starts, after the base class clears the dim.
     */
    override fun onStart() {
        super.onStart()
        clearDimAmount()
        val dialog = dialog
        dialog?.let {
            val dialogWindow = it.window
            if(dialogWindow!=null) {
              dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
              dialogWindow.setBackgroundDrawableResource(R.color.transparent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setWindowFeature()
        dialog?.let {
            // Outside touches do not cancel the dialog, but the full-screen root layout has its
            // own click that dismisses it.
            it.setCanceledOnTouchOutside(false)
            val dialogWindow = it.window
            if(dialogWindow!=null) {
                dialogWindow.decorView?.setPadding(0,0,0,0)
                dialogWindow.setBackgroundDrawableResource(R.color.transparent)
            }
        }
        binding = SteryLoveDialogLayoutBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    /**
     * The layout listener uses this to reach the dialog's binding, so it must not run before
     * inflation.
     */
    fun getBinding(dialog: RandomLoveDialog):SteryLoveDialogLayoutBinding {
      return dialog.requireBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to 2 when there is no user info, which picks the male animation below.
        val localSex = intArrayOf(2)
        UserController.getInstance().userInfo?.let {
            localSex[0] = it.sex
        }
        requireBinding.viewClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireBinding.rootLayout.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The listener is only added when the fragment has a context, and it removes itself after
        // its first call.
        context?.let {ctx->
            requireBinding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(LottieLayoutListener(ctx,this))
        }
        // Opens the Flutter page with event source 2, then dismisses the dialog whether or not a
        // context was available.
        requireBinding.boxLoverOpen.setDebounceClickListener {
            context?.let {
                FlutterBoostHelper.openRandomLoverPage(it, eventSource = 2)
            }
            dismissAllowingStateLoss()
        }
        context?.let {ctx ->
            doIOLaunch {
                var steryLoveLottieBundle : LottieManager.LottieBundle?

                // sex 1 gets the female animation, any other value the male one
                if(localSex[0] != 1) {
                    steryLoveLottieBundle  = LottieManager.loader.loadFromFileManager(
                        ctx,
                        addHost("sd_app_res/mysterylover/other/mysterylover_tc_male_lottie.zip"), false
                    )
                } else {
                    steryLoveLottieBundle  = LottieManager.loader.loadFromFileManager(
                        ctx,
                        addHost("sd_app_res/mysterylover/other/mysterylover_tc_female_lottie.zip"), false
                    )
                }

                // Nothing is shown if loading returned null; the composition is force-unwrapped,
                // so a bundle without one throws on the main thread.
                withIO {
                    steryLoveLottieBundle?.let {
                        SDLog.d("RandomLoveDialog",it.toString())
                        onMainThread{
                            // Any earlier animation is cleared before the new delegate and
                            // composition are set and played.
                            LottieUtils.clearAnimation(requireBinding.lottieView)
                            requireBinding.lottieView.show()
                            requireBinding.lottieView.setImageAssetDelegate(it.delegate)
                            requireBinding.lottieView.setComposition(it.composition!!)
                            requireBinding.lottieView.playAnimation()
                        }
                    }
                }
            }

        }
    }

    // Sizes the animation to the screen width at a 750x1624 ratio, centres the overflow vertically and places the close area to match
    class LottieLayoutListener(private val context: Context, private val dialog: RandomLoveDialog) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            dialog.getBinding(dialog).let {
                // Removed first so the resize runs only once, even though it changes layout
                // params.
                it.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener( this)
                val layoutParams = it.lottieView.layoutParams as RelativeLayout.LayoutParams
                // Example with a screen width of 1080: tempHeight = 1080*1624/750 = 2338; with a
                // root height of 2200, overLength = (2338-2200)/2 = 69.
                val tempHeight = DensityUtils.getScreenWidth(context) * 1624 / 750
                val layoutHeight = it.rootLayout.measuredHeight
                var overLength = 0
                if(tempHeight >layoutHeight) {
                    overLength = (tempHeight - layoutHeight)/2
                }
                // A negative top margin shifts the oversized animation up, so equal amounts are
                // cut off at the top and bottom.
                layoutParams.topMargin = -overLength
                layoutParams.height = tempHeight
                layoutParams.width  = DensityUtils.getScreenWidth(context)
                it.lottieView.layoutParams = layoutParams
                var layoutParamsClose = it.viewClose.layoutParams as RelativeLayout.LayoutParams
                // With the numbers above: 2338*325/1624 = 467, minus 69/2 = 34, gives a top margin
                // of 433.
                layoutParamsClose.topMargin = tempHeight * 325 / 1624 -overLength/2
            }
        }
    }

    /**
     * Page name for this dialog, returned to the base class.
     */
    override fun getPageName(): String {
            return "box_lover_windows"
        }

    override fun closeDialog() {
    }
}
