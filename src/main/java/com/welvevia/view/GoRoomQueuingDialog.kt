/*
 * Shows a transparent, undimmed dialog telling the user they are queued for a given channel, with
 * a button that leaves the queue. onCreateView inflates the binding and fills in the background,
 * message and button before returning the root. onStart then adjusts the dialog window.
 * onDestroyView drops the binding and the view cache. The button posts OP.CancelQueue on the event
 * bus and then dismisses.
 */
package com.welvevia.view

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvevia.R
import com.welvevia.databinding.DialogGoRoomQueueingBinding
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.common.EventBusHelper

class GoRoomQueuingDialog(private val targetChannelId: Int) : BaseDialogFragment() {
    companion object {
        private var simpleName = GoRoomQueuingDialog::class.java.simpleName
        fun getTag() = simpleName
    }

    private var binding: DialogGoRoomQueueingBinding? = null
    private var viewCache: SparseArray<View?>? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is only non-null
     * between those calls.
     */
    private val binding2: DialogGoRoomQueueingBinding get() = binding!!
    override fun onStart() {
        super.onStart()
        // Runs on every start: a dim amount of 0 leaves the screen behind fully visible, and
        // touches outside the dialog do not close it.
        dialog?.window?.setDimAmount(0f)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogGoRoomQueueingBinding.inflate(inflater, container, false)
        initViews()
        return binding2.root
    }

    private fun initViews() {
        ImageLoader2.loadImage(binding2.backgroundImage.context, binding2.backgroundImage, "sd_app_res/dragon/taskbg/dragon_common_tc_bg.png".addHost())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The channel id is put into the string resource as text, and the result is parsed as
            // HTML. API 24 and later use the flags overload.
            binding2.messageText.text = Html.fromHtml(context?.getString(R.string.go_to_room_queuing, targetChannelId.toString()), Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION") binding2.messageText.text = Html.fromHtml(context?.getString(R.string.go_to_room_queuing, targetChannelId.toString()))
        }
        binding2.buttonText.text = context?.resources?.getString(R.string.cancel_queue)
        binding2.buttonText.setOnClickListener {
            EventBusHelper.post(OP.CancelQueue())
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        clearViewCache()
    }

    // Looks views up in the fragment's root view once and caches them by id
    override fun findView(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        // A cached null counts as a miss, so an id that was not found is searched again on each
        // call.
        var view: View? = viewCache!!.get(id)
        if (view == null) {
            // Returns null without caching anything while the fragment has no view.
            val rootView = getView() ?: return null
            view = rootView.findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }
}
