/*
 * Shows a reconnect view with a failure image and a progress percentage driven by a repeating
 * task. startCountdown begins the ticks, finishCountdown cancels them and shows 100%, and
 * detaching from the window cancels them too.
 */
package com.welvevia.loverblindbox

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welvevia.databinding.LoverReconnectCellBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.rennonix.happy.hclibrary.base.task.Task

class LoverReconnectCell(mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {

    var TAG = javaClass.simpleName

    // Inflates the binding into this view group on first access
    private val viewBinding by ViewBindingDelegate { inflater: ViewGroup ->
        LoverReconnectCellBinding.inflate(LayoutInflaterProvider.from(inflater), this, true)
    }

    var addTask = Task.create()
    /**
     * Percentage shown by the countdown; nothing here resets it, so a later startCountdown
     * continues from its last value.
     */
    var count = 10

    init {
        showFailImage()
    }

    fun showFailImage() {
        ImageLoader.with(viewBinding.reconnectImg).loadDrawable(addHost("sd_app_res/mysterylover/other/mysterylover_choosing_fail.png")).into(viewBinding.reconnectImg)
    }

    fun startCountdown() {
        // Keeps a second repeating action from starting while one is already scheduled.
        if (addTask.isScheduled) return

        addTask.scheduleRepeating(100, 100, object : Task.Action {
            override fun exec(): Task.Result {
                // Starting from 10, each tick adds 10, giving 20 through 80. At 80 the count
                // exceeds 70, so it becomes 80+81=161, is clamped to 99, and the task stops.
                if (count > 70) {
                    count += (count + 1)
                } else {
                    count += 10
                }

                if (count > 99) {
                    count = 99
                }

                viewBinding.reconnectDesc2.text = "${count}%"
                return if (count < 99) {
                    Task.Result.Next
                } else {
                    Task.Result.Stop
                }
            }
        })
    }

    fun finishCountdown() {
        addTask.cancel()
        viewBinding.reconnectDesc2.text = "100%"
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        addTask.cancel()
    }
}
