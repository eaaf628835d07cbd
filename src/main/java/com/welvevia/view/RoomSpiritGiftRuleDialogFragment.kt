/*
 * Shows a bottom-anchored dialog that loads a lucky-gift rules page into a web view. The page
 * address is chosen once, when the fragment is built. The binding exists only between onCreateView
 * and onDestroyView, and setupViews runs in that window. findView caches lookups against the
 * current root, and that cache is cleared when the view is destroyed.
 */
package com.welvevia.view

import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.welvevia.R
import com.welvevia.config.AppConfigManager
import com.welvevia.databinding.DialogRoomSpiritGiftRuleBinding
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.ypwebview.WebViewWrap
import com.rennonix.happy.hclibrary.HcConstants

/**
 * 幸运礼物规则弹窗，内嵌网页展示规则
 */
class RoomSpiritGiftRuleDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * The class name is used as the fragment tag.
         */
        fun show(activity: FragmentActivity) {
            val dialog = RoomSpiritGiftRuleDialogFragment()
            dialog.show(activity.supportFragmentManager, "RoomSpiritGiftRuleDialogFragment")
        }
    }

    private var binding: DialogRoomSpiritGiftRuleBinding? = null

    private fun getBinding() = binding!!

    /**
     * The checks run in order, so statusIdle wins if both flags equal 2. Otherwise statusActive
     * selects the dev CDN base, and any other state uses the fixed address.
     */
    private val ruleUrl: String =
        if (HcConstants.statusIdle == 2) {
            AppConfigManager.getTag() + "/shengdao_static/lucky_gift/index.html"
        } else if (HcConstants.statusActive == 2) {
            AppConfigManager.devCdnUrl + "/shengdao_static/lucky_gift/index.html"
        } else {
            "https://cdn.example/shengdao_static/lucky_gift/index.html"
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Room_Cube_Dialog_Style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogRoomSpiritGiftRuleBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        clearViewCache()
    }

    override fun onStart() {
        super.onStart()
        val displayH = DensityUtils.getScreenHeight(requireContext())
        // The dialog takes 70% of screen height at full width. For example, a 2000 px screen gives
        // 1400 px.
        val dialogH = (displayH * 0.7).toInt()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogH)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // 外部点击
        dialog?.setCanceledOnTouchOutside(true)
        // 点击back键
        dialog?.setCancelable(true)
    }

    fun setupViews() {
        WebViewWrap().also {
            // With no context, no web view is created or loaded, but the close button below is
            // still wired.
            context?.run {
                it.createWebView(this, getBinding().contentLayout)
                it.onWebViewPause()
                it.makeTransparent()
                it.loadUrl2(ruleUrl)
            }
        }

        getBinding().imgClose.setDebounceClickListener {
            dismiss()
        }
    }

    private var viewCache: SparseArray<View>? = null

    /**
     * 按id查找View，并缓存查找结果
     */
    override fun findView(id: Int): View? {
        // A stored null counts as a miss, so an id missing from the layout is searched again on
        // each call.
        if (viewCache == null) viewCache = SparseArray()
        var v: View? = viewCache!!.get(id)
        if (v == null) {
            // Before the view exists or after it is gone, null is returned and nothing is cached.
            val root = view ?: return null
            v = root.findViewById(id)
            viewCache!!.put(id, v)
        }
        return v
    }

    /**
     * 清理View缓存
     */
    override fun clearViewCache() {
        viewCache?.clear()
    }
}
