/*
 * Full-screen, transparent dialog fragment that lists a gift's bag entries in a horizontal row
 * through GiftTimeAdapter, each entry with its own count and expiry. Callers set the context, the
 * gift id and the selected position, and fill details, before showing it. onViewCreated builds the
 * list only once: initViews creates the adapter, then updateAdapterData hands details to it. A
 * header opens GiftDetailDialog for the gift in GiftPanelDialog.currentSlot, and a tap outside the
 * content closes the dialog.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.GiftPannel.GiftPanelDialog
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuItem

class GiftTimeListDialog : BaseDialogFragment {
    private var adapter: GiftTimeAdapter? = null
    /**
     * Read only when the view is created; this class does not push later changes to the adapter.
     */
    var details: MutableList<UuItem.UU_BagItemDetail> = ArrayList()
    private var giftId: Int = 0
    /**
     * Passed to GiftTimeAdapter as its giftType, so 1 selects gift metadata and 2 selects item
     * metadata; the default of -1 fills in neither.
     */
    private var selectedPosition: Int = -1
    /**
     * When true, the header stays hidden even if the gift has a description.
     */
    private var showOutside = false


    constructor(showOutside: Boolean) : super() {
        this.showOutside = showOutside
    }

    fun setContext(mContext: Context) {
        this.mContext = mContext
    }

    fun setGiftId(giftId: Int) {
        this.giftId = giftId
    }

    fun setSelectedPosition(positon: Int) {
        this.selectedPosition = positon
    }

    /**
     * The JvmName keeps this method's JVM signature from clashing with the getter that Kotlin
     * generates for the public details property.
     */
    @JvmName("getDetailsFn")
    fun getDetails(): MutableList<UuItem.UU_BagItemDetail> {
        return details
    }

    /**
     * Null unless setContext is called. In that case the RecyclerView gets no layout manager or
     * adapter, adapter stays null, and updateAdapterData sets no data.
     */
    private var mContext: Context? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 24417, arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        // Inflated without a parent; the window is sized in onStart instead.
        val view = inflater.inflate(R.layout.dialog_timelist, null)
        return view
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24418, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onStart()
        // The window fills the screen with a transparent background, so rootLayout covers the
        // whole display and catches taps outside the content.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(view, savedInstanceState), this, changeQuickRedirect, false, 24419, arrayOf<Class<*>>(View::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        initViews()
        updateAdapterData()
    }

    private fun updateAdapterData() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24420, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        adapter?.setList(details)
    }

    private fun initViews() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 24421, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The header looks up the gift from GiftPanelDialog.currentSlot, not from this dialog's
        // giftId, so the header and the list can refer to different ids.
        val giftInfo = MetaDataController.getInstance().getGiftInfoByGiftId(GiftPanelDialog.currentSlot.giftId)

        if (giftInfo != null) {
            // The header shows only when a description exists and showOutside is false. When the
            // lookup returns null, the header keeps the visibility it was inflated with.
            if (giftInfo.detailDesc.isNotEmpty() && !showOutside) {
                requireView().findViewById<ConstraintLayout>(R.id.giftaboutmore2).visibility = View.VISIBLE
                giftInfo.giftImageUrl?.let { urlGift ->
                    ImageLoader.with(requireContext()).loadDrawable(urlGift).into(requireView().findViewById<ImageView>(R.id.gifturl2))
                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.giftaboutmore2).visibility = View.GONE
            }
        }
        // The handler captures giftInfo from above, so the detail dialog shows the gift as it was
        // looked up when the view was created.
        requireView().findViewById<ConstraintLayout>(R.id.giftaboutmore2).setPreventClickListener {
            if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 24424, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return@setPreventClickListener
            }
            val dialog = GiftDetailDialog(requireContext())
            dialog.setGiftInfo(giftInfo)
            dialog.show()
        }

        mContext?.let { c ->
            requireView().findViewById<RecyclerView>(R.id.giftRv).apply {
                layoutManager = WrapContentLinearLayoutManager(c, LinearLayoutManager.HORIZONTAL, false)
                // Stored in the field so that updateAdapterData can reach the adapter later.
                // selectedPosition is passed where the adapter expects its giftType.
                this@GiftTimeListDialog.adapter = GiftTimeAdapter(giftId, selectedPosition)
                this.adapter = this@GiftTimeListDialog.adapter
            }
        }
        // rootLayout fills the window, so any tap that cntroot does not consume closes the dialog.
        requireView().findViewById<ConstraintLayout>(R.id.rootLayout).setOnClickListener {
            if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 24425, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            dismiss()
        }
        // Consumes clicks on the content area so they don't reach rootLayout
        requireView().findViewById<ConstraintLayout>(R.id.cntroot).setOnClickListener(emptyClickListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A single shared, stateless instance, so every use attaches the same object.
     */
    object emptyClickListener : View.OnClickListener {
        override fun onClick(view: View?) {

        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
