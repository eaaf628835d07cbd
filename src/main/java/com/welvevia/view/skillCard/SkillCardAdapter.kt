/*
 * Binds each skill entry to a card row. It builds three image addresses from the entry's url
 * prefix plus fixed file names and loads them into the background, button and icon views. Then it
 * sets the label, description, name and button text color. The background goes through Glide
 * directly with a crop and uneven corners. The other two images go through ImageLoader2 with
 * explicit pixel sizes.
 */
package com.welvevia.view.skillCard

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuSkillCard
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.common.SDLog
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

/**
 * Each row inflates layout_skill_card, and convert runs once for each bound UU_SkillMeta entry.
 */
class SkillCardAdapter: BaseQuickAdapter<UuSkillCard.UU_SkillMeta, BaseViewHolder>(R.layout.layout_skill_card){

    override fun convert(holder: BaseViewHolder, item: UuSkillCard.UU_SkillMeta) {

        val skillUrl = item.url

        // No separator is inserted between the url and the file name, so the url value has to end
        // where the file name begins, for example with a trailing slash.
        val imgUrl = "${skillUrl}skillcard_bg.png".addHost()
        val imgBtn = "${skillUrl}skillcard_button_bg.png".addHost()
        val imgSkill = "${skillUrl}skillcard_skillicon_big.png".addHost()

        val bg: ImageView = holder.getView(R.id.img_bg)
        val btn: ImageView = holder.getView(R.id.img_btn)
        val skill: ImageView = holder.getView(com.shengdao.R.id.img_skill)

        // The card background is 135x175dp with corners of 24dp (top left, bottom left) and 10dp
        // (top right, bottom right).
        Glide.with(context)
            .load(imgUrl)
            .override(135.dpToPxInt(), 175.dpToPxInt())
            .transform(CenterCrop(), GranularRoundedCorners(
                24.dpToPxInt().toFloat(),
                10.dpToPxInt().toFloat(),
                10.dpToPxInt().toFloat(),
                24.dpToPxInt().toFloat()
            ))
            .into(bg)
        // The button and the icon keep the card's 135dp width, at 50dp and 120dp high, converted
        // to pixels before loading.
        ImageLoader2.loadImage(context, btn, imgBtn,  135.dpToPxInt(), 50.dpToPxInt())

        ImageLoader2.loadImage(context, skill, imgSkill,  135.dpToPxInt(), 120.dpToPxInt())

        holder.setText(R.id.txt_try_skill, "${item.buttonTxt}")
        holder.setText(R.id.txt_skill_dec, item.desc)
        holder.setText(com.shengdao.R.id.txt_skill_name, item.name)


        SDLog.i("SkillCardAdapter", "color:${item.color}")
        // Color.parseColor throws on a null or malformed value. runCatching keeps the row binding,
        // and the text goes back to the layout's own color (layout_skill_card.xml).
        runCatching {
            // On failure, the handler below logs the bad value and applies a fixed hex color
            // instead.
            holder.setTextColor(R.id.txt_try_skill, Color.parseColor(item.color))
        }.onFailure {
            SDLog.i("SkillCardAdapter", "color parse failed:${item.color} $it")
            holder.setTextColor(R.id.txt_try_skill, Color.parseColor("#FF4336B8"))
        }
    }
}
