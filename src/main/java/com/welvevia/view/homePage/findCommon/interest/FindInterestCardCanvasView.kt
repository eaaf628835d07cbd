/*
 * Renders one interest card: a header with avatar, nickname, gender, age, location and a label
 * icon, plus a canvas of "paper" images placed from JSON. showMyInfo fills it from the signed-in
 * user and sets mode 1. bindData fills it from the cached lite info for the card's uid, sets mode
 * 0, then runs bindLabel and bindPapers. Taps on the avatar or nickname go to openTarget, which
 * branches on that mode. bindPapers parses the JSON, fills in missing image URLs from metadata by
 * type and passes the list to layoutPapers, which scales every size and offset by scaleElement.
 */
package com.welvevia.view.homePage.findCommon.interest

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvevia.FlutterPageLauncher
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.base.setDrawableLeft
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.loadBitmap
import com.welvevia.utils.setPreventClickListener
import com.welvevia.widget.textview.CompatTextView
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuInterest
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.makeVisible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.lang.ref.WeakReference
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * scaleElement scales the header only once, in init, but layoutPapers reads it again on every
 * call, so changing it later affects only the papers.
 */
class FindInterestCardCanvasView(
    context: Context,
    var scaleElement: Float = 1.0f,
    attr: AttributeSet? = null
) : FrameLayout(context, attr) {


    /**
     * Set only by bindData; showMyInfo uses its own local. When the cache lookup returns null this
     * stays null, and a mode-0 tap in openTarget does nothing.
     */
    private var userInfo: UuCommon.UU_UserLiteInfo? = null

    // 0: another user's card, 1: the current user's own card
    private var mode = 0

    var json: JSONArray? = null
    var imageViews: List<WeakReference<ImageView>> = arrayListOf()

    /**
     * Used only in mode 1, where openTarget passes it to openInterestCardEdit.
     */
    private var cardIndex = 0

    init {
        inflate(context, R.layout.layout_find_interest_card_canvas, this)
        clipChildren = false
        // The available card width is the screen width minus the margin on both sides. For
        // example, 1080 - 2 * 32 = 1016, so pivotX becomes 508, the horizontal centre. The margin
        // is truncated to Int before doubling.
        val scaleWith = MetaDataController.getInstance().screenWith - MetaDataController.getInstance().findFriendMargin.toInt() * 2
        findViewById<RoundedImageView>(R.id.riv_avatar).setPreventClickListener{
            openTarget()
        }
        findViewById<TextView>(R.id.tv_nickname).setPreventClickListener{
            openTarget()
        }
        // With the pivot at the top centre, scaling by scaleElement shrinks the header toward its
        // top edge while keeping it centred.
        findViewById<ConstraintLayout>(R.id.ctl_fix_info).pivotX = (scaleWith) / 2f
        findViewById<ConstraintLayout>(R.id.ctl_fix_info).pivotY = 0f
        findViewById<ConstraintLayout>(R.id.ctl_fix_info).scaleX = scaleElement
        findViewById<ConstraintLayout>(R.id.ctl_fix_info).scaleY = scaleElement
        // The spacer follows the same factor: 60dp at density 3 is 180px, and with scaleElement
        // 0.8 it becomes 144px.
        findViewById<View>(R.id.v_space).layoutParams.height = (60.dpToPxInt() * scaleElement).toInt()
    }


    fun openTarget() {
        if (mode == 0) {
            userInfo?.let {
                PersonalHomePageActivity.start(context, it.uid, 1, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.Pia.ordinal)
            }
        } else {
            FlutterPageLauncher.openInterestCardEdit(context, cardIndex)
        }
    }


    /**
     * Fills only the header and sets iv_aka to the add drawable; it doesn't touch the paper
     * canvas. It reads imgUrl, whereas bindData reads urlImg from the lite info.
     */
    fun showMyInfo(index: Int) {
        mode = 1
        cardIndex = index
        val userInfo = UserController.getInstance().userInfo
        userInfo?.let {
            onMainThread {
                ImageLoader.with(context).load(it.imgUrl.addHost()).into(findViewById<RoundedImageView>(R.id.riv_avatar))
                findViewById<TextView>(R.id.tv_nickname).text = it.nickName
                val ageText = DateZodiacUtil.getDecadeLabelOfDate(it.ageTime)
                // An empty decade label removes tv_age through isGone, not just its text.
                if (ageText.isEmpty()) {
                    findViewById<TextView>(R.id.tv_age).isGone()
                } else {
                    findViewById<TextView>(R.id.tv_age).text = ageText
                    findViewById<TextView>(R.id.tv_age).makeVisible()

                }
                if (!it.cityName.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_location)?.makeVisible()
                    findViewById<TextView>(R.id.tv_location)?.text = it.cityName
                } else {
                    findViewById<TextView>(R.id.tv_location)?.isGone()
                }
                // Only sex == 1 selects the find_card_man drawable and its text; every other
                // value, 0 included, takes the find_card_girl branch.
                if (it.sex == 1) {
                    findViewById<CompatTextView>(R.id.ctv_gender).text = "男"
                    findViewById<CompatTextView>(R.id.ctv_gender).setDrawableLeft(R.drawable.find_card_man)
                } else {
                    findViewById<CompatTextView>(R.id.ctv_gender).text = "女"
                    findViewById<CompatTextView>(R.id.ctv_gender).setDrawableLeft(R.drawable.find_card_girl)
                }
                findViewById<ImageView>(R.id.iv_aka)?.setImageResource(R.drawable.interestcard_aka_add)
            }
        }
    }

     /**
      * mode is set to 0 before the lookup. If the cache has no entry for info.uid, no view is
      * updated, so the card keeps whatever it showed before.
      */
     fun bindData(info: UuInterest.UU_InterestInfo) {
        mode = 0
        userInfo = UserInfoStashController.getInstance().queryCachedUserLiteInfo(info.uid)
        userInfo?.let {
            onMainThread {
                ImageLoader.with(this).load(it.urlImg.addHost()).into(findViewById<RoundedImageView>(R.id.riv_avatar))
                findViewById<TextView>(R.id.tv_nickname).text = it.nickName
                if (it.sex == 1) {
                    findViewById<CompatTextView>(R.id.ctv_gender).text = "男"
                    findViewById<CompatTextView>(R.id.ctv_gender).setDrawableLeft(R.drawable.find_card_man)
                } else {
                    findViewById<CompatTextView>(R.id.ctv_gender).text = "女"
                    findViewById<CompatTextView>(R.id.ctv_gender).setDrawableLeft(R.drawable.find_card_girl)
                }
                val ageText = DateZodiacUtil.getDecadeLabelOfDate(it.ageTime)
                if (ageText.isEmpty()) {
                    findViewById<TextView>(R.id.tv_age).isGone()
                } else {
                    findViewById<TextView>(R.id.tv_age).text = ageText
                    findViewById<TextView>(R.id.tv_age).makeVisible()
                }
                if (!it.cityName.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_location)?.makeVisible()
                    // isCityHide is consulted only when cityName is non-empty; an empty city hides
                    // the view either way.
                    findViewById<TextView>(R.id.tv_location)?.text = if (it.isCityHide) MetaDataController.getInstance().getUnkownLocationName() else it.cityName
                } else {
                    findViewById<TextView>(R.id.tv_location)?.isGone()
                }
                //获取个性标签 iv_aka
                bindLabel(info)
                bindPapers(info.paperInfo)
            }
        }
    }


    /**
     * The first id in labelIdList that exists in allPersonLabelMetaMap wins, so list order
     * matters. For example, with ids [7, 3] and only 3 known, label 3 is shown.
     */
    fun bindLabel(info: UuInterest.UU_InterestInfo) {
        if (info.labelIdList.isNotEmpty()) {
            var label: UuAccount.UU_PersonalLabel? = null
            for (i in 0..(info.labelIdList.size - 1)) {
                if (MetaDataController.getInstance().allPersonLabelMetaMap.containsKey(info.labelIdList[i])) {
                    label = MetaDataController.getInstance().allPersonLabelMetaMap.get(info.labelIdList[i])
                    break
                }
            }
            label?.let {
                val labelIv = findViewById<ImageView>(R.id.iv_aka)
                ImageLoaderUtils.loadImage(labelIv, it.labelUrl.addHost())
                findViewById<ImageView>(R.id.iv_aka).makeVisible()
                // Returning here skips the isHidden call below, which runs only for an empty list
                // or when no id matched.
                return
            }
        }
        findViewById<ImageView>(R.id.iv_aka).isHidden()
    }


    /**
     * Entries come from a JSON array string of objects, each converted by
     * InterestCardInfo.fromJson.
     */
    fun bindPapers(paperStr: String) {
        if (paperStr.isEmpty() == true) {
            // An empty string clears the canvas and returns early, without parsing.
            findViewById<FrameLayout>(R.id.fl_papers_canvas).removeAllViews()
            return
        }


        val paperIntList: ArrayList<InterestCardInfo> = ArrayList()
        val papers: ArrayList<InterestCardInfo> = ArrayList()

        // A JSONException stops parsing but keeps the entries already added. Those entries still
        // go through URL resolution and layout below.
        try {
            val jsonArray = JSONArray(paperStr)
            if (jsonArray.length() > 0) {
                for (i in 0..(jsonArray.length() - 1)) {
                    val paper = jsonArray.get(i) as JSONObject
                    papers.add(InterestCardInfo.fromJson(paper))
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (papers.isNotEmpty()) {
            val medalInfoMap = MetaDataController.getInstance().medalInfoMap
            val paperInfoMap = MetaDataController.getInstance().paperInfoMap
            // An entry with its own url is kept as is. Otherwise type 2 takes itemIcon from
            // medalInfoMap and type 1 takes url from paperInfoMap, both written back into the
            // item. Other types and ids missing from the maps are dropped.
            papers.forEach { item ->
                if (item.url.isNotEmpty()) {
                    paperIntList.add(item)
                    return@forEach
                }
                if (item.type == 2) {
                    val itemMeta = medalInfoMap.get(item.id)
                    itemMeta?.let {
                        item.url = itemMeta.itemIcon
                        paperIntList.add(item)
                    }

                } else if (item.type == 1) {
                    val itemMeta = paperInfoMap.get(item.id)
                    itemMeta?.let {
                        val url = itemMeta.url
                        item.url = url
                        paperIntList.add(item)
                    }
                }
            }
        }
        // This is called even with an empty list, so a card whose papers all failed to resolve
        // ends up with a cleared canvas.
        layoutPapers(paperIntList)
    }

    /**
     * Every card's position, size and rotation come from its InterestCardInfo, with dp values
     * converted to px and multiplied by scaleElement.
     */
    private fun layoutPapers(cards: List<InterestCardInfo>) {
        // Clearing first detaches every child, so obtainImageView re-adds even a reused view
        // instead of only resizing it.
        findViewById<FrameLayout>(R.id.fl_papers_canvas).removeAllViews()
        if (cards.isNotEmpty()) {
            cards.forEachIndexed { index, cardInfo ->
                val w = (dpToPx(cardInfo.imgW) * scaleElement + 0.5).toInt()
                val h = (dpToPx(cardInfo.imgH) * scaleElement + 0.5).toInt()
                val imageView = obtainImageView(index, w, h)
                // centerX and centerY are centre points, so half the size is subtracted to get the
                // top-left corner. For example, centerX 100 and imgW 50 give 75dp, which is 225px,
                // times 0.8 = 180px.
                imageView.x = dpToPx(cardInfo.centerX - cardInfo.imgW / 2f) * 1f * scaleElement
                imageView.y = dpToPx(cardInfo.centerY - cardInfo.imgH / 2f) * 1f * scaleElement
                // View rotation is in degrees and turns around the view's default pivot, its
                // centre.
                imageView.rotation = cardInfo.rotate
                ImageLoaderUtils.loadImageWithPlaceholder(
                        imageView,
                        cardInfo.url.addHost(),
                        R.drawable.interestcard_field_empty
                )
            }
        }
    }

    /**
     * Reuses imageViews[index] when the index is in range and its referent is still alive;
     * otherwise it creates a new ImageView. The range check short-circuits before the list is
     * indexed.
     */
    private fun obtainImageView(index: Int, w: Int, h: Int): ImageView {
        val useView = if (index > imageViews.size - 1 || (imageViews[index].get() == null)) {
            ImageView(context)
        } else {
            imageViews[index].get()!!
        }
        useView.scaleType = ImageView.ScaleType.FIT_XY
        // A view that still has a parent only gets new dimensions; a detached or new view is added
        // to the canvas with fresh LayoutParams.
        if (useView.parent != null) {
            useView.layoutParams.apply {
                width = w
                height = h
            }
        } else {
            findViewById<FrameLayout>(R.id.fl_papers_canvas)?.addView(useView, LayoutParams(w, h))
        }
        return useView
    }


    /**
     * Loads the label image as a bitmap and sizes the drawable to a fixed height of 20dp, with the
     * width scaled to keep the aspect ratio. For example, a 120x40 bitmap with 20dp = 60px gives
     * 40 / 60 = 0.667, so the width is 180px. A zero width or height falls back to 60 hc_one_dp.
     */
    suspend fun loadAkaImage(url: String) {
        val bitmap = ImageLoader.with(context).asBitmap()
                .loadBitmap(url.addHost())
                .submit()
                .getBitmapSafely()
        val drawable = BitmapDrawable(context.resources, bitmap)
        drawable.setBounds(
                0, 0, if (bitmap?.width == 0 || bitmap?.height == 0) {
            (60 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        } else {
            ((bitmap?.width?.toFloat()
                    ?: 0f) / ((bitmap?.height?.toFloat() ?: 0f) / (20.dpToPx()))).toInt()

        }, 20.dpToPxInt()
        )


        withIO {
            findViewById<ImageView>(R.id.iv_aka).makeVisible()
            findViewById<ImageView>(R.id.iv_aka).setImageDrawable(drawable)
        }
    }
}
