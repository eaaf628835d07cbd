/*
 * A dialog fragment that hosts an ExpressionPanel for picking an emotion and forwards each pick to
 * a caller-supplied listener. The companion show() sets the listener, channel id and keep-open
 * flag on a new instance before showing it. onCreateView builds the panel from those fields, and
 * onViewCreated wires its click handling and closes the dialog on certain appointment statuses.
 * Between attach and detach the fragment is registered on two event buses. While registered, it
 * answers each DefaultTrueState event with false.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dorratro.tt.core.log.Log
import com.welvevia.adapter.RoomExpressionAdapter
import com.welvevia.controller.MetaDataController
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.op.OP
import com.welvevia.room.appointment.AppointmentViewModel
import com.welvevia.utils.ToastUtils
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe

class ExpressionDialog : BaseDialogFragment() {

    private var listener: RoomExpressionAdapter.OnEmotionClickListener? = null
    private var channelId: Int? = 0
    private var keepOpen = false
    private lateinit var expressionPanel: ExpressionPanel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // channelId and keepOpen must already be set here, which the companion show() does before
        // showing the dialog.
        expressionPanel = ExpressionPanel(requireContext(), channelId, keepOpen)
        // The panel observes the fragment's own lifecycle, not the view lifecycle used for the
        // LiveData below.
        getLifecycle().addObserver(expressionPanel)
        return expressionPanel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so expressionPanel is already initialized and the lateinit
        // access is valid.
        setupPanelListener()

        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // The store is the activity, but the observer follows this dialog's view lifecycle.
        // Statuses 2, 3 and 4 close the panel. Null or any other status
        // leaves it open.
        ViewModelProvider(activity as ViewModelStoreOwner).get(AppointmentViewModel::class.java).sweetDateInfoLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.status) {
                    2, 3, 4 -> {
                        dismiss()
                    }
                }
            }
        }
    }

    private fun setupPanelListener() {
        expressionPanel.setOnItemClickListener(object : RoomExpressionAdapter.OnEmotionClickListener {
            override fun onEmotionClick(info: UuMic.UU_EmotionInfo): Boolean {

                val holder = MetaDataController.getInstance()
                // When this holds, the pick is blocked and never reaches the caller's listener.
                val isUnedit: Boolean = (holder.isAccountTypePatrol())

                //无法操作
                if(isUnedit) {
                    ToastUtils.showToast("无法操作")

                    // The panel always gets true back, whether or not the pick was forwarded.
                    return true
                }
                // The dialog closes only when the caller's listener returns true. With a null
                // listener, null == true is false, so the dialog stays open.
                if (listener?.onEmotionClick(info) == true) {
                    dismissAllowingStateLoss()
                }
                return true
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // A zero dim amount, together with the transparent background set in onViewCreated, leaves
        // the screen behind the panel fully visible.
        dialog?.window?.setDimAmount(0f)
        setBackgroundStyle()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration happens on attach and is undone in onDetach, so the @Subscribe handler
        // below only receives events while the fragment is attached.
        UIBus.registerIfNeeded(this)
        DirectBusUtil.register(this)
    }

    override fun onDetach() {
        super.onDetach()
        UIBus.unregisterIfNeeded(this)
        DirectBusUtil.unregister(this)
    }

    /**
     * 是否可以显示互相喜欢
     */
    @Subscribe
    fun onCanShowMutualLike(op: OP.DefaultTrueState) {
        Log.i("ExpressionDialog", "CanShowMutualLike ExpressionDialog")
        // This sets the shared state to false while the dialog is attached.
        op.setValue(false)
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            listener: RoomExpressionAdapter.OnEmotionClickListener,
            channelId: Int? = 0,
            keepOpen: Boolean = false
        ) {
            // The values are set directly on the new instance, not passed as fragment arguments.
            val dialog = ExpressionDialog().apply {
                this.listener = listener
                this.channelId = channelId
                this.keepOpen = keepOpen
            }
            dialog.show(activity.supportFragmentManager, "ExpressionDialog")
        }
    }
}
