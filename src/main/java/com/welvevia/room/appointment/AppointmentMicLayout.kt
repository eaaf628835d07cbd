/*
 * Extends MicLayout with appointment behaviour. After the base mic cells are built, it fetches
 * AppointmentViewModel from the hosting context and observes its sweet-date live data. As an
 * EventBus main-thread subscriber, it shows a real-time remind message in a tip view and hides
 * that tip again after 5000 ms through delayHideTask, which detaching cancels. The hosting context
 * must be both a ViewModelStoreOwner and a LifecycleOwner, or the casts in initAppointmentLayout
 * throw ClassCastException.
 */
package com.welvevia.room.appointment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.R
import com.welvevia.view.roomPage.mic.MicLayout
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuSweetDate
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppointmentMicLayout : MicLayout, LifecycleObserver {

    var viewModel: AppointmentViewModel? = null
    var delayHideTask: Task = Task.create()

    constructor(mContext: Context, atr: AttributeSet?) : super(mContext, atr)

    override fun initMicCells() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 20528, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        // The superclass builds the mic cells first, so appointment setup runs against a finished
        // layout.
        super.initMicCells()
        initAppointmentLayout()
    }

    fun initAppointmentLayout() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect,
                        false, 20529, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(TAG, "initAppointmentLayout")

        // Scoped to the host's ViewModelStore, so views sharing that owner get the same
        // AppointmentViewModel instance.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(AppointmentViewModel::class.java)
        // The observer is tied to the host's lifecycle, so LiveData removes it when that lifecycle
        // is destroyed.
        viewModel?.sweetDateInfoLiveData?.observe(context as LifecycleOwner, Observer<UuSweetDate.UU_SweetDateInfo?> {
        })
    }

    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect,
                        false, 20530, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        super.onDetachedFromWindow()
        delayHideTask?.cancel()
    }

    /**
     * Delivered on the main thread, so the view updates below need no extra posting; findViewById
     * with ?.let skips any tip view absent from the layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSweetDateRealTimeRemindInf(inf: UuPush.UU_ChannelRealTimeRemindInf) {
        if (PatchProxy.proxy(arrayOf(inf), this, changeQuickRedirect,
                        false, 20531, arrayOf(UuPush.UU_ChannelRealTimeRemindInf::class.java), Void.TYPE).isSupported) {
            return
        }
        findViewById<TextView>(R.id.tips)?.let {
            it.text = inf.message
        }
        findViewById<View>(R.id.appointmentSingleTips)?.let {
            it.show()
        }
        // Hides the tip 5000 ms after a message arrives; it becomes INVISIBLE, not GONE, so it
        // keeps its layout space.
        delayHideTask.schedule(5000, object : Task.Action {
            override fun exec(): Task.Result {
                val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this,
                        changeQuickRedirect, false, 20534, arrayOfNulls<Class<*>?>(0), Task.Result::class.java)
                if (result.isSupported) {
                    return result.result as Task.Result
                }
                findViewById<View>(R.id.appointmentSingleTips)?.let {
                    it.visibility = View.INVISIBLE
                }
                return Task.Result.Stop
            }
        })
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
