/*
 * Shows a bottom-sheet dialog with a title image above a web page of rules. The companion show()
 * packs the title resource, page URL and skin type into the fragment arguments. Once the activity
 * exists, bindContent() applies the skin and loads the page, and setupListeners() wires the close
 * button and an observer. onStart() sets the sheet height to two thirds of the screen and keeps
 * the sheet expanded while the web content is scrolled away from its top. The dialog also closes
 * itself when the shared AppointmentViewModel reports status 2, 3 or 4.
 */
package com.welvevia.view.roomPage.magic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvevia.R
import com.welvevia.config.AppConfigManager
import com.welvevia.databinding.LayoutMagicRuleBinding
import com.welvevia.fragment.BaseBottomSheetDialogFragment
import com.welvevia.room.appointment.AppointmentViewModel
import com.welvevia.utils.DensityUtils
import com.welvevia.ypwebview.WebViewWrap
import com.rennonix.UU.model.proto.nano.UuSweetDate
import com.rennonix.happy.hclibrary.HcConstants

class MagicRuleDialog : BaseBottomSheetDialogFragment() {
    /**
     * Checked in order: the first HcConstants value equal to 2 picks the base address, otherwise a
     * fixed CDN address is used. The result applies only when the arguments carry no contentUrl.
     */
    private val ruleUrl = when {
        2 == HcConstants.statusIdle -> AppConfigManager.getTag() + "/shengdao_static/magic_rule/index.html"
        2 == HcConstants.statusActive -> AppConfigManager.devCdnUrl + "/shengdao_static/magic_rule/index.html"
        else -> "https://static-cdn.example/shengdao_static/magic_rule/index.html"
    }
    /**
     * Non-null only between onCreateView and onDestroyView, so the binding accessor below throws
     * outside that window.
     */
    private var _binding: LayoutMagicRuleBinding? = null

    companion object {
        private val TAG = MagicRuleDialog::class.simpleName

        fun getTag() = TAG

        /**
         * Values go into a Bundle rather than fields so they survive fragment recreation;
         * magicType defaults to 0.
         */
        fun show(activity: FragmentActivity, titleResId: Int, contentUrl: String, magicType: Int = 0) {
            MagicRuleDialog().apply {
                arguments = Bundle().apply {
                    putInt("titleResId", titleResId)
                    putString("contentUrl", contentUrl)
                    putInt("magicType", magicType)
                }
            }.show(activity.supportFragmentManager, getTag())
        }
    }

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogBg)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LayoutMagicRuleBinding.bind(inflater.inflate(R.layout.layout_magic_rule, container, false))
        return binding.rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindContent()
        setupListeners()
    }


    /**
     * Type 0 and type 1 pick two different skins, and any other value keeps the layout's own
     * backgrounds. The title falls back to the skin's default image.
     */
    fun bindContent() {
        var type: Int = arguments?.getInt("magicType") ?: 0
        if (type == 0) {
            binding.rootView.setBackgroundResource(R.mipmap.cube_popup_bg)
            binding.tvClose.setBackgroundResource(R.drawable.cube_close)
        } else if(type == 1){
            binding.rootView.setBackgroundResource(R.mipmap.s_cube_popup_bg)
            binding.tvClose.setBackgroundResource(R.drawable.s_cube_close)
        }

        val defaultTitle = if (type == 1) {
            R.mipmap.s_rule_title
        }else{
            R.mipmap.rule_title
        }
        val titleResId = arguments?.getInt("titleResId") ?: defaultTitle
        val contentUrl = arguments?.getString("contentUrl") ?: ruleUrl
        binding.ivTitle.setImageResource(titleResId)
        // With no context the web view is not created, so the page stays blank.
        context?.let {
            WebViewWrap().apply {
                createWebView(it,binding.svRule)
                // Transparent so the popup background behind the page stays visible.
                makeTransparent()
                loadUrl2(contentUrl)
            }
        }
    }

    private fun setupListeners() {
        binding.tvClose.setOnClickListener {
            dismiss()
        }

        // Scoped to the activity, so this dialog observes the same instance as the activity's
        // other screens.
        val viewModel = ViewModelProvider(activity as ViewModelStoreOwner).get(AppointmentViewModel::class.java)
        // Tied to viewLifecycleOwner, so callbacks stop once the view is destroyed.
        viewModel.sweetDateInfoLiveData.observe(viewLifecycleOwner, object : Observer<UuSweetDate.UU_SweetDateInfo?> {
            override fun onChanged(t: UuSweetDate.UU_SweetDateInfo?) {
                handleInfo(t)
            }

            private fun handleInfo(it: UuSweetDate.UU_SweetDateInfo?) {
                // A null value or any other status leaves the dialog open.
                if (it != null && (it.status == 2 || it.status == 3 || it.status == 4)) {
                    dismiss()
                }
            }

        })
    }

    override fun onStart() {
        super.onStart()
        //获取dialog的布局
        val height = DensityUtils.getScreenHeight(requireContext())
        // For example, a 2400 px screen gives a 1600 px sheet.
        val dialogHeight = height * 2 / 3
        val layout = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        layout!!.layoutParams.height = dialogHeight
        // Cleared so only the layout's own background shows.
        layout.background = null
        BottomSheetBehavior.from(layout).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                //这里防止和webview滑动冲突
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // True when the page can still scroll up; snapping back to expanded keeps the
                    // drag with the web view instead of pulling the sheet down.
                    if (binding.svRule.canScrollVertically(-1)) {
                        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view is not retained.
        _binding = null
    }
}
