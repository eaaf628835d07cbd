/*
 * Shows a user's noble level as a badge image, with a large icon set for square plates and a small
 * one for banners. Each bind hides the view and reads the level from ChannelController's cache. On
 * a miss, it fetches the level from the server, caches it, and sets the icon only if currentUid
 * still matches. Square plates can register on the event bus so that refresh and level-change
 * events rebind them. reset clears the uid, unregisters the view and hides it.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.dorratro.base.extensions.hide
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.isOk
import com.rennonix.UU.model.proto.nano.UuNoble
import com.rennonix.happy.hclibrary.base.view.shown
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuNobleServer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NobleNamePlate(val mContext: Context, attr: AttributeSet) : AppCompatImageView(mContext, attr) {

    companion object {
        /**
         * Levels 1 to 8 have icons; any other level has no entry, so the plate stays hidden.
         */
        private val largeNobleIcons = mapOf(
                1 to R.drawable.lord_90_lv1, 2 to R.drawable.lord_90_lv2,
                3 to R.drawable.lord_90_lv3, 4 to R.drawable.lord_90_lv4,
                5 to R.drawable.lord_90_lv5, 6 to R.drawable.lord_90_lv6,
                7 to R.drawable.lord_90_lv7, 8 to R.drawable.lord_90_lv8)

        private val smallNobleIcons = mapOf(
                1 to R.drawable.lord_60_lv1, 2 to R.drawable.lord_60_lv2,
                3 to R.drawable.lord_60_lv3, 4 to R.drawable.lord_60_lv4,
                5 to R.drawable.lord_60_lv5, 6 to R.drawable.lord_60_lv6,
                7 to R.drawable.lord_60_lv7, 8 to R.drawable.lord_60_lv8)
    }

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * The uid this view is bound to, with 0 meaning unbound; event handlers check it, and async
     * replies for an older uid are dropped by comparing against it.
     */
    var currentUid : Int = 0
    fun bindSquarePlate (uid: Int, enableOnClick : Boolean = false,  onClick : (()->Unit)? = null ) {
        hide()
        // When channels are hidden the plate stays hidden and currentUid keeps its previous value.
        if (MetaDataController.instance.isHideChannel) {
            return
        }
        currentUid = uid;
        if (enableOnClick) {
            // listen for noble refresh events
            EventBusHelper.registerIfNeeded(this);
        }
        if (onClick != null) {
            setOnClickListener { onClick() }
        }
        val level = ChannelController.instance.getNobleLevelFromCache(uid);
        if (level != null) {
            largeNobleIcons.get(level)?.let {
                setImageResource(it)
                shown()
            }
        } else {
            doLaunch(mContext)  {
                val ret = UuNobleServer.batchGetUserNobleInfoReq(intArrayOf(uid))
                if (ret.baseRsp.isOk()) {
                    // If the reply has no entry for this uid, a blank info carrying only the uid
                    // is cached in its place.
                    val info = ret.nobleInfoList.find { it.uid == uid} ?: UuNoble.UU_NobleInfo().also { it.uid = uid }
                    ChannelController.instance.updateUserNobleInfo(info)
                    // The view may have been rebound while the request ran; e.g. bound to uid 5
                    // and then 7, the reply for 5 is ignored.
                    if (currentUid == uid) largeNobleIcons.get(info.level)?.let  {
                        setImageResource(it)
                        shown()
                    }
                }
            }
        }
    }

    /**
     * Same flow as bindSquarePlate but with small icons, and without the hidden-channel check,
     * event-bus registration or click listener.
     */
    fun bindBannerPlate(uid: Int) {
        hide()
        currentUid = uid;
        val level = ChannelController.instance.getNobleLevelFromCache(uid);
        if (level != null) {
            smallNobleIcons.get(level)?.let {
                setImageResource(it)
                shown()
            }
        } else {
            doLaunch(mContext)  {
                val ret = UuNobleServer.batchGetUserNobleInfoReq(intArrayOf(uid))
                if (ret.baseRsp.isOk()) {
                    val info = ret.nobleInfoList.find { it.uid == uid} ?: UuNoble.UU_NobleInfo().also { it.uid = uid }
                    ChannelController.instance.updateUserNobleInfo(info)
                    if (currentUid == uid) smallNobleIcons.get(info.level)?.let {
                        setImageResource(it)
                        shown()
                    }
                }
            }
        }
    }

    /**
     * Returns the view to the unbound state so the event handlers skip it, and the blank drawable
     * replaces any old icon.
     */
    fun reset () {
        currentUid = 0
        EventBusHelper.unregisterIfNeeded(this)
        setImageResource(R.drawable.hc_alpha)
        hide()
    }

    /**
     * Runs on the main thread; rebinding passes false and null, so it never registers again and
     * the existing click listener stays in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(op : OP.RefreshNoblePlate)  {
        if (currentUid != 0) {
            bindSquarePlate(currentUid, false, null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(op : OP.LevelChange)  {
        // Rebinds only when the bound uid is the signed-in user's own uid.
        if (currentUid != 0 && UserController.instance.userInfo?.uid == currentUid) {
            bindSquarePlate(currentUid, false, null)
        }
    }
}
