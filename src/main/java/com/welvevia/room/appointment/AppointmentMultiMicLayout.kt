/*
 * Mic layout for the appointment room. After the base mic cells are set up, it binds to the shared
 * AppointmentViewModel. While attached to a window it listens on UIBus for real-time remind
 * pushes. Each push writes its message into the tips text, shows the tips layout and schedules
 * delayHideTask to hide it five seconds later. Detaching unregisters from the bus and cancels that
 * task, and every method first asks PatchProxy whether to skip its own body.
 */
package com.welvevia.room.appointment

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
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
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppointmentMultiMicLayout @JvmOverloads constructor(
        val mContext: Context,
        atr: AttributeSet?
) : MicLayout(mContext, atr),
        LifecycleObserver {
    var viewModel: AppointmentViewModel? = null

    /**
     * Created eagerly so the push handler can force-unwrap it. It is cancelled on detach, so a
     * pending hide does not run on a detached view.
     */
    var delayHideTask: Task? = Task.create()

    override fun initMicCells() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 20535, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.initMicCells()
        // Runs after super.initMicCells, so the view model binds only once the base cells exist.
        this.initAppointmentMultiLayout()
    }

    fun initAppointmentMultiLayout() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 20536, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(TAG, "initAppointmentMultiLayout")
        // Requires the context to be both a ViewModelStoreOwner and a LifecycleOwner, or the casts
        // throw. The provider hands the same AppointmentViewModel instance to every caller using
        // that store.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(AppointmentViewModel::class.java)
        viewModel?.sweetDateInfoLiveData?.observe(this@AppointmentMultiMicLayout.context as LifecycleOwner, Observer<UuSweetDate.UU_SweetDateInfo?> {
        })
    }

    override fun onAttachedToWindow() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 20537, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onAttachedToWindow()
        // Paired with the unregister in onDetachedFromWindow, so pushes reach this view only while
        // it is attached.
        UIBus.registerIfNeeded(this)
    }


    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 20538, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onDetachedFromWindow()
        UIBus.unregisterIfNeeded(this)
        delayHideTask?.cancel()
    }

    /**
     * Delivered on the main thread, which the view updates below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSweetDateRealTimeRemindInf(inf: UuPush.UU_ChannelRealTimeRemindInf) {
        if (PatchProxy.proxy(arrayOf<Any>(inf), this, changeQuickRedirect, false, 20539, arrayOf(UuPush.UU_ChannelRealTimeRemindInf::class.java), Void.TYPE).isSupported) {
            return
        }
        findViewById<TextView>(R.id.tips)?.apply {
            text = inf.message
        }
        findViewById<View>(R.id.appointment_multi_tips_layout)?.show()
        // 5秒后隐藏提示
        delayHideTask!!.schedule(5000, object : Task.Action {
            override fun exec(): Task.Result {
                // Here this is the anonymous Action, not the layout, so the proxy receives the
                // action as its receiver.
                val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 20542, arrayOf(), Task.Result::class.java)
                if (result.isSupported) {
                    return result.result as Task.Result
                }
                findViewById<View>(R.id.appointment_multi_tips_layout)?.apply {
                    visibility = View.INVISIBLE
                }
                return Task.Result.Stop
            }
        })
    }

    /**
     * Memoises findViewById per id in viewCache. For an id X, the first call finds and stores the
     * view and later calls return the stored one. A lookup that yields null stores null, so the
     * next call for that id searches again.
     */
    override fun findCachedView(i: Int): View? {
        var view: View? = null
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(i), this, changeQuickRedirect, false, 20540, arrayOf<Class<*>>(Integer::class.javaPrimitiveType!!), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        if (this.viewCache == null) {
            this.viewCache = SparseArray<View>()
        }
        val value = this.viewCache?.get(i)
        if (value == null) {
            view = this.findViewById(i)
            this.viewCache?.put(i, view)
            return view
        }
        return value
    }

    /**
     * Null until the first findCachedView call creates it.
     */
    private var viewCache: SparseArray<View>? = null

    companion object {
        /**
         * Shared by every instance; each PatchProxy guard in this class reads it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


}
