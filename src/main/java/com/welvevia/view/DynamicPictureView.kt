/*
 * A frame layout that shows the current draft's photos in a three-column grid and lets the user
 * drag them to reorder. It reads the draft from the DynamicEditViewModel shared with its
 * DynamicEditActivity and redraws the grid when the edit type becomes PICTURE or the photo data
 * changes. Once it is added as a lifecycle observer, ON_CREATE registers it on UIBus and sets an
 * exit shared-element callback that maps the returning picture to its grid cell, and ON_DESTROY
 * unregisters it.
 */
package com.welvevia.view

import android.app.SharedElementCallback
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.welvevia.R
import com.welvevia.activity.DynamicEditActivity
import com.welvevia.adapter.DynamicPictureAdapter
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.op.OP
import com.welvevia.utils.observeLiveData
import com.welvevia.viewmodel.DynamicEditType
import com.welvevia.viewmodel.DynamicEditViewModel
import com.welvevia.widget.rvDragHelper.RecycleViewItemTouchCallback
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.view.RoundedImageView
import kotlinx.android.synthetic.main.view_dynamic_picture.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DynamicPictureView(context: Context, attr: AttributeSet?) : FrameLayout(context, attr),
    LifecycleObserver {
    /**
     * The context must be a DynamicEditActivity, so this view and the activity share one ViewModel
     * instance.
     */
    private val vm: DynamicEditViewModel by lazy {
        ViewModelProvider(context as DynamicEditActivity).get(DynamicEditViewModel::class.java)
    }

    private val mAdapter: DynamicPictureAdapter by lazy { DynamicPictureAdapter(context, mItemTouchHelper) }
    /**
     * Drags reorder the draft's photoPaths list directly; a selected item is raised to z 100 and
     * drops back to 0 when the data changes.
     */
    private val mItemTouchHelper by lazy {
        ItemTouchHelper(
            RecycleViewItemTouchCallback(
                getDataList = { (vm.getSlogInfo() as RecordDraftsInfo).photoTextInfo.photoPaths },
                onSelected = { z = 100F },
                dataChangeListener = { z = 0F }
            )
        )
    }

    init {
        setupViews()
        doNothing()
        setupTouchListener()
        initObserver()
    }

    private fun setupViews() {
        // Inflates only when the layout is empty, so later calls from the edit-type observer do
        // not add a second copy.
        if (childCount == 0) inflate2(R.layout.view_dynamic_picture)

        (vm.getSlogInfo() as? RecordDraftsInfo) ?: return
        pictureRV.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        pictureRV.adapter = mAdapter
        mItemTouchHelper.attachToRecyclerView(pictureRV)
    }

    private fun setupTouchListener() {
        // Only scroll events from the list are handled by this view
        pictureRV.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_SCROLL) {
                // Scroll events go to this layout's own handler, and every other event returns
                // false so the RecyclerView handles it.
                super.onTouchEvent(event)
            } else false
        }
    }

    private fun initObserver() {
        vm.editType.observeLiveData(context) {
            if (it == DynamicEditType.PICTURE) setupViews()
        }

        vm.photoWithCover2.observeLiveData(context) {
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The start and count are ignored, and the whole grid is refreshed.
     */
    fun onPicturesChanged(start: Int, count: Int) {
        mAdapter.notifyDataSetChanged()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        UIBus.register(this)
        val activity = context as DynamicEditActivity
        activity.setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>?,
                sharedElements: MutableMap<String, View>?
            ) {
                // A position of -1 means there is nothing to map, and resetting it afterwards
                // stops a later exit from reusing an old position.
                val position = activity.intent.getIntExtra("CURRENT_POSITION", -1)
                if (position == -1) return
                activity.intent.putExtra("CURRENT_POSITION", -1)

                sharedElements?.clear()
                // The child index is the position plus 3, the same offset that onPhotoItemDelete
                // uses. For example, position 0 maps to child 3.
                sharedElements?.put(
                    "TRANSITION_NAME",
                    pictureRV.getChildAt(3 + position).findViewById<RoundedImageView>(R.id.picImg)
                )
            }
        })

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        UIBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotoItemDelete(photoItem: OP.IndexEvent) {
        // The event index is shifted by 3 before removal, matching the offset used for the
        // shared-element lookup.
        mAdapter.removeItem(photoItem.index + 3, true)
    }

    private fun doNothing() {}

    companion object
}
