/*
 * Shows a full-screen, bottom-animated dialog listing the tasks of the currently active dragon
 * event. onViewCreated reads the active event id from ChannelController, builds the list adapter
 * with it, loads two header images, wires the close and rule buttons, and then starts the data
 * load. initData first fetches the event's task info to show the date range, and only in that
 * callback asks ChannelController to refresh task details before reloading the adapter; each UI
 * step runs on the main thread. Bus subscriptions last from onCreate to onDestroyView.
 */
package com.welvevia.view.roomPage.dragon

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.TaskController
import com.welvevia.databinding.DialogDragonTaskDetailBinding
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.op.OP
import com.welvevia.utils.addHost
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.recyclerView.itemDecoration.LinearVerDecoration
import com.welvevia.view.roomPage.dragon.vh.DragonTaskDetailListAdapter
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.google.gson.Gson
import org.greenrobot.eventbus.Subscribe
import java.text.SimpleDateFormat

class DragonTaskDetailDialog : BaseDialogFragment() {

    companion object {
        private const val TAG = "DragonTaskDetailDialog"
        fun getTag(): String {
            return TAG
        }
    }

    private var binding: DialogDragonTaskDetailBinding? = null
    /**
     * Throws if read before inflation or after onDestroyView nulls binding, so asynchronous
     * callbacks go through binding? instead.
     */
    private val viewBinding: DialogDragonTaskDetailBinding
        get() {
            return binding!!
        }
    private val logTag = javaClass.simpleName
    private lateinit var adapter: DragonTaskDetailListAdapter
    private var eventId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UIBus.registerIfNeeded(this)
        DirectBusUtil.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setWindowFeature(Window.FEATURE_NO_TITLE, android.R.color.transparent)
        applyBottomAnimation()
        clearDimAmount()
        binding = DialogDragonTaskDetailBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The id is read once here; the adapter and both requests use this copy, so later changes
        // in ChannelController are not picked up while the dialog is open.
        eventId = ChannelController.getInstance().currentDragonActiveEventId
        adapter = DragonTaskDetailListAdapter(view.context, eventId)
        SDLog.i(logTag, "eventId = $eventId")
        ImageLoader2.loadImage(view.context, viewBinding.ivHeaderBg, "sd_app_res/dragon/taskbg/dragon_misson_tc_banner.png".addHost())
        ImageLoader2.loadImage(view.context, viewBinding.imgHeaderBg2, "sd_app_res/dragon/taskbg/dragon_misson_tc_banner2.png".addHost())
        setEvent()
        initRecyclerView()
        initData()
    }

    private fun initData() {
        // The detail refresh and the adapter reload run inside this callback even when info is
        // null, so the list loads after the task info request finishes, whatever it returns.
        TaskController.getInstance().checkEventTaskList(eventId) { info ->
            onMainThread {
                info?.apply {
                    // Times arrive in seconds and are scaled to milliseconds, e.g. 1700000000
                    // becomes 1700000000000 before formatting.
                    binding?.tvDate?.text = "活动时间：${formatTime(beginTime.toLong() * 1000)} 至 ${formatTime(expiredTime.toLong() * 1000)}"
                    SDLog.i(logTag, "initData ---- \n ${Gson().toJson(this)}")
                }
                doLaunch {
                    ChannelController.getInstance().refreshDragonTaskDetail(eventId) {
                        onMainThread {
                            adapter.loadItems()
                        }
                    }
                }
            }
        }
    }

    private fun formatTime(time: Long): String {
        // Uses the pattern year.month.day hour:minute in the device's default locale and time
        // zone.
        return SimpleDateFormat("yyyy.MM.dd HH:mm").format(time)
    }

    private fun initRecyclerView() {
        viewBinding.rcyDetail.layoutManager = LinearLayoutManager(context)
        viewBinding.rcyDetail.addItemDecoration(LinearVerDecoration(0, dpToPxInt(15), dpToPxInt(15), dpToPxInt(35)))
        viewBinding.rcyDetail.adapter = adapter
        viewBinding.rcyDetail.requestFocus()
    }

    private fun setEvent() {
        viewBinding.ivClose.setPreventClickListener {
            closeDialog()
        }
        viewBinding.ivRule.setPreventClickListener {
            (ActivityLifecycleUtils.instance.getTopActivity() as? AppCompatActivity)?.run activity@{
                if (!isFinishing) {
                    DragonTaskRuleDialog(this).run {
                        show(this@activity.supportFragmentManager, DragonTaskRuleDialog.TAG)
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ChannelController.getInstance().taskDetailShowing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        UIBus.unregisterIfNeeded(this)
        DirectBusUtil.unregister(this)
        // Nulling the binding here makes late date callbacks skip their text update, but
        // adapter.loadItems can still run after this.
        binding = null
    }

    // Keeps the mutual-like prompt from showing while this dialog is open.
    @Subscribe
    fun onCanShowMutualLike(op: OP.DefaultTrueState) {
        SDLog.i(logTag, "CanShowMutualLike DragonTaskDetailDialog")
        // The answer is given by mutating the posted op in place rather than returning a value.
        op.setValue(false)
    }
}
