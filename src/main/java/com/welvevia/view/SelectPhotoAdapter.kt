/*
 * Binds each RecordCardEditInfo into a photo grid cell by loading its image, then setting the
 * select icon, the dimmed background, the conversion label and the fail icon. Cartoon items show
 * their cartoon image only after conversion succeeded, and their label follows the conversion
 * flags. Failed and finished conversions restore selection through updateSelectState, which leaves
 * the label as set. Non-cartoon items go through updateSelectView, which also hides the label.
 * Because holders are recycled, each branch sets every view it relies on, and the fail icon is
 * reset on every bind.
 */
package com.welvevia.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoader

class SelectPhotoAdapter :
    BaseQuickAdapter<RecordCardEditInfo, BaseViewHolder>(R.layout.layout_selectphoto_item) {

    override fun convert(holder: BaseViewHolder, item: RecordCardEditInfo) {
        val iv = holder.getView<ImageView>(R.id.pic)
        // Both flags must hold, so a cartoon item that is still converting or has failed keeps
        // showing its compressed image.
        if (item.isCartoon && item.isCartoonSuccess) {
            ImageLoader.with(iv.context)
                .load(item.cartoonImgPath)
                .into(iv)
        } else {
            ImageLoader.with(iv.context)
                .load(item.compressImgPath)
                .into(iv)
        }

        val ivFail = holder.getView<ImageView>(R.id.ivFail)
        // Cleared first so that a recycled holder from a failed item does not keep the icon; only
        // the Failed branch shows it again.
        ivFail.visibility = View.GONE
        if (item.isCartoon) {
            // These are defaults for cartoon items; the branches below may hide the select icon,
            // or replace the background through updateSelectState.
            holder.setBackgroundColor(com.shengdao.R.id.bg, Color.parseColor("#4D1E1B2B"))
                .setGone(com.shengdao.R.id.select, false)
            val transfrom = holder.getView<TextView>(R.id.transfrom)
            // While converting, the select icon is hidden, so the cell shows only the converting
            // label with the loading drawable.
            if (item.isToCartoon()) {
                val loading = transfrom.resources.getDrawable(R.drawable.slog_lz_loading)
                transfrom.setText("转换中")
                transfrom.setTextColor(Color.WHITE)
                loading.setBounds(
                    0,
                    0,
                    DensityUtils.dip2px(transfrom.context, 12f),
                    DensityUtils.dip2px(transfrom.context, 12f)
                )
                transfrom.setCompoundDrawablesWithIntrinsicBounds(loading, null, null, null)
                holder.setGone(com.shengdao.R.id.select, true)
                transfrom.visibility = View.VISIBLE
            } else {
                // The Failed status is tested before isCartoonSuccess, so a failed submission
                // always shows the fail icon and hides the label, whatever the success flag says.
                if (item.isSubmitTransformCartoon == RecordCardEditInfo.SubmitTransformStatus.Failed) {
                    transfrom.visibility = View.GONE
                    ivFail.visibility = View.VISIBLE
                    updateSelectState(item.isSelect, holder)
                } else {
                    // If the submission has not failed, success shows the done label with a select
                    // icon that can be tapped. Otherwise the cell falls back to the same
                    // converting look, with the select icon hidden.
                    if (item.isCartoonSuccess) {
                        val loading = transfrom.resources.getDrawable(R.drawable.slog_lz_complete)
                        transfrom.setText("已转")
                        transfrom.setTextColor(Color.WHITE)
                        loading.setBounds(
                            0,
                            0,
                            DensityUtils.dip2px(transfrom.context, 12f),
                            DensityUtils.dip2px(transfrom.context, 12f)
                        )
                        transfrom.setCompoundDrawablesWithIntrinsicBounds(loading, null, null, null)
                        updateSelectState(item.isSelect, holder)
                        transfrom.visibility = View.VISIBLE
                    } else {
                        val loading = transfrom.resources.getDrawable(R.drawable.slog_lz_loading)
                        transfrom.setText("转换中")
                        transfrom.setTextColor(Color.WHITE)
                        loading.setBounds(
                            0,
                            0,
                            DensityUtils.dip2px(transfrom.context, 12f),
                            DensityUtils.dip2px(transfrom.context, 12f)
                        )
                        transfrom.setCompoundDrawablesWithIntrinsicBounds(loading, null, null, null)
                        holder.setGone(com.shengdao.R.id.select, true)
                        transfrom.visibility = View.VISIBLE
                        Log.e(
                            javaClass.simpleName,
                            "RecordCardEditInfo.SubmitTransformStatus.True"
                        )
                    }
                }
            }

        } else {
            // A plain photo has no conversion state, so only selection is drawn and the label is
            // hidden.
            updateSelectView(holder, item)
        }
    }

    /**
     * A selected cell gets the check icon and the dimmed background. An unselected cell gets the
     * outline icon, with the icon background and the cell background both cleared to 0. The icon
     * stays visible in both cases, and the label is left to the caller.
     */
    private fun updateSelectState(isSelect: Boolean, holder: BaseViewHolder) {
        if (isSelect) {
            holder.setImageResource(com.shengdao.R.id.select, R.drawable.slog_icon_select_yes)
                .setBackgroundColor(com.shengdao.R.id.bg, Color.parseColor("#4D1E1B2B"))
                .setGone(com.shengdao.R.id.select, false)
        } else {
            holder.setImageResource(com.shengdao.R.id.select, R.drawable.slog_lz_select)
                .setBackgroundResource(com.shengdao.R.id.select, 0)
                .setBackgroundColor(com.shengdao.R.id.bg, 0)
                .setGone(com.shengdao.R.id.select, false)
        }
    }

    /**
     * Does the same as updateSelectState but also hides the label, so a holder reused from a
     * cartoon item loses its stale status text.
     */
    private fun updateSelectView(holder: BaseViewHolder, item: RecordCardEditInfo) {
        if (item.isSelect) {
            holder.setImageResource(com.shengdao.R.id.select, R.drawable.slog_icon_select_yes)
                .setBackgroundColor(com.shengdao.R.id.bg, Color.parseColor("#4D1E1B2B"))
                .setGone(com.shengdao.R.id.select, false)
                .setGone(R.id.transfrom, true)
        } else {
            holder.setImageResource(com.shengdao.R.id.select, R.drawable.slog_lz_select)
                .setBackgroundResource(com.shengdao.R.id.select, 0)
                .setBackgroundColor(com.shengdao.R.id.bg, 0)
                .setGone(com.shengdao.R.id.select, false)
                .setGone(R.id.transfrom, true)
        }
    }
}
