/*
 * A full-screen transparent confirmation dialog for hiding gift effects. Tapping hide posts a
 * HideGiftEffectEvent on the event bus, shows a toast and dismisses, while cancel and close only
 * dismiss. The binding is held only between onCreateView and onDestroyView.
 */
package com.welvevia.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvevia.databinding.DigHideGiftBinding
import com.welvevia.op.OP
import com.welvevia.utils.setDebounceClickListener
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper

class HideGiftDialogFragment : BaseDialogFragment() {

    private var binding: DigHideGiftBinding? = null

    /**
     * Throws if called outside the view's lifetime; here it is used only in onCreateView, right
     * after binding is assigned.
     */
    private fun getBinding(): DigHideGiftBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DigHideGiftBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }
        binding?.tvHide?.setOnClickListener {
            // The event goes out before the dialog closes; whatever subscribes to it does the
            // actual hiding.
            EventBusHelper.post(OP.HideGiftEffectEvent())
            ToastHelper.showToast("已隐藏礼物特效")
            dismiss()
        }
        binding?.tvClose?.setDebounceClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Applied in onStart, when the window exists, so the dialog covers the screen with no
            // background.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released after super so the views are not kept once destroyed.
        binding = null
    }

}
