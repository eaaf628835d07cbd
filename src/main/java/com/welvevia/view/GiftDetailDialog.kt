/*
 * Shows a dialog with one gift's image, name and detailed description, taken from the
 * UU_GiftMetaInfo passed to setGiftInfo. setGiftInfo has to be called before the dialog is first
 * shown, because onCreate inflates the layout and calls refreshContent only once, and a later
 * setGiftInfo call does not redraw the views. The commit button only dismisses the dialog.
 */
package com.welvevia.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuGift

class GiftDetailDialog(private var mContext: Context) :
        BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {

    /**
     * Null until setGiftInfo runs; while null, the name and description are set to null text and
     * no image is loaded.
     */
    private var giftInfo: UuGift.UU_GiftMetaInfo? = null
    fun setGiftInfo(uuGift: UuGift.UU_GiftMetaInfo?) {
        giftInfo = uuGift
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If an installed patch handles this call, isSupported is true and the original body is
        // skipped; every method below starts with the same guard.
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 24091, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_detailgift)
        refreshContent()
    }

    private fun refreshContent() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24092, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val urlGift = giftInfo?.giftImageUrl
        // With no image URL the load is skipped, so the ImageView keeps whatever the layout gives
        // it.
        urlGift?.let { urlGiftLocal ->
            ImageLoader.with(mContext).loadDrawable(urlGiftLocal).into(findViewById<ImageView>(R.id.imgGift))
        }
        findViewById<TextView>(R.id.giftname).text = giftInfo?.giftName
        findViewById<TextView>(R.id.detailsDesc).text = giftInfo?.detailDesc
        val commitView : TextView = findViewById(R.id.commit)
        commitView.setPreventClickListener{
            if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 24094, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return@setPreventClickListener
            }
            dismiss()
        }
    }

    companion object {
        /**
         * The patch proxy reads this static field; while it is null, no patch is installed and
         * each guarded body runs normally.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
