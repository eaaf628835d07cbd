/*
 * Shows a detail card for one lucky gift: a bracketed short name, background images chosen by the
 * gift's index, and up to three reward icons. Construction inflates the layout first and then
 * binds a debounced tap that opens the spirit gift rule dialog; child views are fetched through a
 * small cache keyed by id. updateGiftView reads gift data from MetaDataController and reward ids
 * and icons from ChannelController, and hides the whole card when the gift does not qualify.
 */
package com.welvevia.view.giftSpirit

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.RoomSpiritGiftRuleDialogFragment
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.youyou.model.proto.nano.UuCommon

class GiftSpriritDetailCell(mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {

    var TAG: String? = javaClass.simpleName

    init {
        inflate2(this, R.layout.gift_spririt_detail)
        initLayout()
        bindClickListener()
    }

    /**
     * This is declared after the init block, so its initializer runs later and drops anything
     * cached during init; later lookups rebuild the cache.
     */
    private var viewCache: SparseArray<View?>? = null

    /**
     * Returns the child with this id and creates the cache on first use; a null result is stored
     * but reads as a miss, so it is searched again next time.
     */
    fun findCachedView(id: Int): View? {
        return if (viewCache == null) {
            viewCache = SparseArray()
            val view = findViewById<View>(id)
            viewCache!!.put(id, view)
            view
        } else {
            var view = viewCache!!.get(id)
            if (view != null) {
                return view
            }
            view = findViewById(id)
            viewCache!!.put(id, view)
            view
        }
    }


    private fun initLayout() {

    }


    fun bindClickListener() {
        findCachedView(R.id.clickLayout)?.setDebounceClickListener {

            // Requires the view's context to be a ContextWrapper whose base context is a
            // FragmentActivity, otherwise the casts throw.
            RoomSpiritGiftRuleDialogFragment.show((this.context as ContextWrapper).baseContext as FragmentActivity)

        }
    }

    fun updateGiftView(giftId: Int, isIllegel: Boolean = true) {
        val gr = MetaDataController.getInstance().getGiftInfoByGiftId(giftId)
        val index: Int
        // The card is shown only when isIllegel is true, the gift exists and its giftType is 4;
        // otherwise it is hidden and index 1 is used so the images below still load.
        if (isIllegel && gr != null && gr.giftType == 4 ) {
            // Names longer than four characters are cut to four plus an ellipsis, e.g. "Lucky
            // Star" becomes 【Luck...】.
            if (gr.giftName.length <= 4) {
                (findCachedView(R.id.spriritName) as TextView).text = "【${gr.giftName}】"
            } else {
                (findCachedView(R.id.spriritName) as TextView).text =
                    "【${gr.giftName.subSequence(0, 4)}...】"
            }
            index = gr.luckyGiftIndex
            visible()
        }else{
            index = 1
            isGone()
        }

        // The index picks the asset folder, e.g. index 2 gives
        // sd_app_res/lucky_gift/spirit2/tips_spirit2.png before addHost; the three reward
        // backgrounds share one image.
        ImageLoader.with(findCachedView(R.id.bgImg) as ImageView).loadDrawable("sd_app_res/lucky_gift/spirit${index}/tips_spirit${index}.png".addHost())
            .into(findCachedView(R.id.bgImg) as ImageView)
        ImageLoader.with(findCachedView(R.id.rewardImgBgOne) as ImageView).loadDrawable("sd_app_res/lucky_gift/spirit${index}/tips_giftbg_spirit${index}.png".addHost())
            .into(findCachedView(R.id.rewardImgBgOne) as ImageView)
        ImageLoader.with(findCachedView(R.id.rewardImgBgTwo) as ImageView).loadDrawable("sd_app_res/lucky_gift/spirit${index}/tips_giftbg_spirit${index}.png".addHost())
            .into(findCachedView(R.id.rewardImgBgTwo) as ImageView)
        ImageLoader.with(findCachedView(R.id.rewardImgBgThree) as ImageView).loadDrawable("sd_app_res/lucky_gift/spirit${index}/tips_giftbg_spirit${index}.png".addHost())
            .into(findCachedView(R.id.rewardImgBgThree) as ImageView)

        // All three reward slots are hidden first so slots from a previously shown gift do not
        // linger; with a null list they all stay hidden.
        val removeRewardList: List<Int>? = ChannelController.getInstance().luckGiftAwardMap[giftId]
        (findCachedView(R.id.rewardLayoutOne) as RelativeLayout).isGone()
        (findCachedView(R.id.rewardLayoutTwo) as RelativeLayout).isGone()
        (findCachedView(R.id.rewardLayoutThree) as RelativeLayout).isGone()
        removeRewardList?.let {
            // Slot n is shown when the list has more than n entries, so a list of two ids shows
            // slots one and two; ids past the third are ignored.
            if (removeRewardList.size > 0) {
                (findCachedView(R.id.rewardLayoutOne) as RelativeLayout).visible()
                // If no award info is found, the slot is still shown but its icon is cleared.
                val giftAwardInfo = ChannelController.getInstance().luckGiftAwardInfoMap[removeRewardList[0]]
                if (giftAwardInfo == null) {
                    (findCachedView(R.id.rewardImgOne) as ImageView).setImageDrawable(null)
                }
                giftAwardInfo?.let {
                    ImageLoader.with(findCachedView(R.id.rewardImgOne) as ImageView).loadDrawable(giftAwardInfo.iconUrl.addHost())
                        .into(findCachedView(R.id.rewardImgOne) as ImageView)
                }
            }
            if (removeRewardList.size > 1) {
                (findCachedView(R.id.rewardLayoutTwo) as RelativeLayout).visible()
                val giftAwardInfoTwo = ChannelController.getInstance().luckGiftAwardInfoMap[removeRewardList[1]]
                if (giftAwardInfoTwo == null) {
                    (findCachedView(R.id.rewardImgTwo) as ImageView).setImageDrawable(null)
                }
                giftAwardInfoTwo?.let {
                    ImageLoader.with(findCachedView(R.id.rewardImgTwo) as ImageView).loadDrawable(giftAwardInfoTwo.iconUrl.addHost())
                        .into(findCachedView(R.id.rewardImgTwo) as ImageView)
                }
            }
            if (removeRewardList.size > 2) {
                (findCachedView(R.id.rewardLayoutThree) as RelativeLayout).visible()
                val giftAwardInfoThree = ChannelController.getInstance().luckGiftAwardInfoMap[removeRewardList[2]]
                if (giftAwardInfoThree == null) {
                    (findCachedView(R.id.rewardImgThree) as ImageView).setImageDrawable(null)
                }
                giftAwardInfoThree?.let {
                    ImageLoader.with(findCachedView(R.id.rewardImgThree) as ImageView).loadDrawable(giftAwardInfoThree.iconUrl.addHost())
                        .into(findCachedView(R.id.rewardImgThree) as ImageView)
                }
            }
        }
    }
}
