/*
 * Binds one relation row: the other user's avatar and nickname, a relation-type label with
 * gradient text, an intimacy number shown only on the signed-in user's own page, a star Lottie
 * animation on rows whose target is that user, and a level icon picked from the metadata level
 * table by the intimacy total. Each convert call reads the shared user and metadata singletons.
 */
package com.welvevia.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.bean.RelationItem
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.StarAnimUtils
import com.welvevia.utils.addHost
import com.welvevia.viewmodel.ImIndexPageViewModel

class RelationPageAdapter(private val mContext: Context, mUid: Int) : BaseQuickAdapter<RelationItem, BaseViewHolder>(
    R.layout.relationinfo_item) {
    private val uid = mUid
    override fun convert(holder: BaseViewHolder, item: RelationItem) {
        val userAvator: ImageView = holder.getView(R.id.userAvator)
        var urlImg = item.userLiteInfo?.urlImg ?: ""
        ImageLoader2.loadImage(mContext, userAvator, urlImg)

        var relationType = holder.getView<TextView>(R.id.relationType)
        // A missing relationInfo falls back to type 0 for both the label text and its gradient.
        relationType.text = ImIndexPageViewModel.getInstance().getRelationStarPartnerName(item.relationInfo?.type ?: 0)
        ImIndexPageViewModel.getInstance()
            .applyGradientText(item.relationInfo?.type ?: 0, relationType)

        var name = item.userLiteInfo?.nickName ?: ""
        holder.setText(R.id.name, name)
            .setText(R.id.relationNum, item.relationInfo?.intimacyValueSum.toString())

        // The number is shown only when this page's uid equals the signed-in uid; a null current
        // user never matches.
        if (uid == UserController.getInstance().userInfo?.uid) {
            holder.setGone(R.id.relationNum, false)?.setText(R.id.relationNum,item.relationInfo?.intimacyValueSum.toString())
        } else {
            holder.setGone(R.id.relationNum, true)
        }
        var intimacyValueSum = item.relationInfo?.intimacyValueSum ?: 0
        val iv_gif:MyLottieAnimationView? = holder.getView(R.id.waterbg)
        if (item.targetUid == UserController.getInstance().userInfo?.uid) {
            holder.setGone(R.id.waterbg,false)
            iv_gif?.let { gif -> LottieUtils.playAnimation(gif, context, StarAnimUtils.getStarAnimationPath(item.relationInfo?.type ?: 0), -1) }
        } else {
            // Stopping and clearing the animation keeps a recycled holder from still showing the
            // star of an earlier row.
            holder.setGone(R.id.waterbg,true)
            iv_gif?.cancelAnimation()
            iv_gif?.setImageDrawable(null)
        }

        MetaDataController.get().relationLevelData?.let {
            for (item in it) {
                Log.e("UU_RelationLevelInfo","${item}==${intimacyValueSum}")
                // Ranges are inclusive at both ends: with levels 0..99 and 100..499, a total of
                // 150 matches only the second entry and loads its icon.
                if (intimacyValueSum >= item.minIntimacyValue && intimacyValueSum <= item.maxIntimacyValue) {
                    Log.e("UU_RelationLevelInfo",item.levelIcon)
                    // Only names that hold this marker text and are longer than four characters
                    // get the extra label, built as a plus sign followed by the text after the
                    // first four characters.
                    if (item.levelName.contains("多元宇宙") && item.levelName.length>4) {
                        holder.setGone(R.id.levelName,false)
                        holder.setText(R.id.levelName,"+"+item.levelName.substring(4))
                    }else{
                        holder.setGone(R.id.levelName,true)
                    }
                    var headerIconView = holder.getView<ImageView>(R.id.levelIcon)
                    ImageLoader2.loadImage(mContext, headerIconView, item.levelIcon.addHost()?:"")
                }else if(intimacyValueSum >= MetaDataController.get().relationLevelData[MetaDataController.get().relationLevelData.size-1].maxIntimacyValue){
                    var headerIconView = holder.getView<ImageView>(R.id.levelIcon)
                    ImageLoader2.loadImage(mContext, headerIconView, MetaDataController.get().relationLevelData[MetaDataController.get().relationLevelData.size-1].levelIcon.addHost()?:"")
                }
            }
        }
    }
}
