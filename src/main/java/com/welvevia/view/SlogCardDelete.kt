/*
 * Fills a compact SLog card view: the layout is inflated once at construction, then bind picks the
 * content text from the post's state and may load a background image as the logo.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.slog.SLogDataParser
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.item_slog_delete.view.*

class SlogCardDelete(var mContext: Context, atr:AttributeSet?):FrameLayout(mContext,atr){
    init {
        inflate2(this,R.layout.item_slog_delete)
    }

    // Checks run in order (deleted, then isVisibleToCurrentUser, then shouldBeLimiting), so a
    // deleted post shows the deletion notice even if later checks match; only the hidden and
    // limited branches attach a toast on click, otherwise the post's own text is shown.
    fun bind(bbsInfo: UuCommon.UU_BbsInfo){
        if (bbsInfo.deleted) {
            tv_slog_content.text = "该动态已删除"
        } else if (SLogDataParser.isVisibleToCurrentUser(bbsInfo)) {
            tv_slog_content.text = "该动态已被隐藏"
            setDebounceClickListener {
                ToastUtils.showToast("该动态已被隐藏，不可操作")
            }
        }else if (SLogDataParser.shouldBeLimiting(bbsInfo)){
            tv_slog_content.text = "该动态已被限流"
            setDebounceClickListener {
                ToastUtils.showToast("该动态已被限流，不可操作")
            }
        }
        else {
            tv_slog_content.text = bbsInfo.text
        }
        // The image loads only when the view model reports no custom logo and voiceInfo is
        // non-null.
        if (SLogViewModel.getInstance().hasCustomLogo(bbsInfo).not()) {
            bbsInfo.voiceInfo?.let { voiceInfo ->
                ImageLoaderUtils.loadImage(iv_slog_logo, voiceInfo.bgpUrl?.addHost())
            }
        }
    }
}
