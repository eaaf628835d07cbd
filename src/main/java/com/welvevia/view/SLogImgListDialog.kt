/*
 * Shows a draft's pages in a dialog that enters from the end edge, as a vertical list the user can
 * sort by dragging. The data comes from the activity-scoped SLogVideoViewModel. The pages in
 * draftsLiveData are copied into cardList, and one blank card is appended while there are fewer
 * than 30, so the last row becomes an add cell. A drag reorders cardList through ItemTouchHelper,
 * and the callback writes the new order back into the draft and posts it. The LiveData observer
 * then rebuilds cardList and refreshes the adapter. editMode decides whether the row button
 * deletes and which header buttons appear. Most methods first offer the call to PatchProxy and
 * return early when the redirect handles it.
 */
package com.welvevia.view

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.activity.NewSlogCreateActivity
import com.welvevia.adapter.BaseDataAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.DraftsManager
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewmodel.SLogVideoViewModel
import com.welvevia.widget.rvDragHelper.OnRecyclerItemClickListener
import com.welvevia.widget.rvDragHelper.RecycleViewItemTouchCallback
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.RoundedImageView

class SLogImgListDialog protected constructor() :
    BaseAnalysisDialog(null, 0) {
    companion object {
        /**
         * Every guarded body in this class and its inner listeners passes this redirect to
         * PatchProxy.proxy before running.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var tag: String
    private var viewModel: SLogVideoViewModel? = null
    /**
     * The touch listener and the drag callback both read this same instance, so it is cleared and
     * refilled in place rather than reassigned.
     */
    private var cardList: MutableList<RecordCardEditInfo> = mutableListOf()
    private var adapter: BaseDataAdapter<RecordCardEditInfo>? = null
    //编辑模式
    private var editMode: Boolean = false
    /**
     * Set only in setupViews. onItemLongClick starts drags through it, so long presses do nothing
     * until setupViews has run.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * The casts below treat this as a BaseActivity, an AppCompatActivity and a
     * NewSlogCreateActivity, so it must be the hosting activity.
     */
    private lateinit var context: Context

    fun getContext2(): Context {
        return context
    }

    fun getTag(): String {
        return tag
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState), this,
                changeQuickRedirect, false, 27137, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)

        // The layout must be set before setupViews, which finds every view by id.
        setContentView(R.layout.dialog_slog_img_list)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.setGravity(Gravity.END)
        window?.setWindowAnimations(R.style.dialogWindowAnimRight)

        // Because the ViewModel is scoped to the activity, anything else asking with the same
        // activity gets this same SLogVideoViewModel and draft LiveData.
        viewModel =
            ViewModelProvider(context as BaseActivity).get(SLogVideoViewModel::class.java)
        setupViews()
    }

    // 判断所有的图片是不是都转化完成了
    // 如果没转化完成，就不让点击编辑按钮
    private fun checkCartoonsReady(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 27138, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Returns false as soon as one page has status True but no isCartoonSuccess. For example,
        // one submitted page still converting blocks editing. With no view model or no draft value
        // it returns true.
        return viewModel?.draftsLiveData?.value?.recordPageInfo?.none {
            it.isSubmitTransformCartoon == RecordCardEditInfo.SubmitTransformStatus.True && !it.isCartoonSuccess} ?: true
    }

    private fun updateEditButtons() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 27139, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // editMode has already been toggled when this runs. In edit mode the header shows
        // slog_img_edit and hides tvComplete; outside it, it shows slog_edit with tvComplete
        // visible.
        if (editMode) {
            findViewById<TextView>(R.id.tvEdit).text = context.getString(R.string.slog_img_edit)
            findViewById<TextView>(R.id.tvComplete).isGone()
        } else {
            findViewById<TextView>(R.id.tvEdit).text = context.getString(R.string.slog_edit)
            findViewById<TextView>(R.id.tvComplete).show()
        }
        // Rebinds every row, so the row button switches between the close and move images and
        // delete taps follow the new mode.
        adapter?.notifyDataSetChanged()
    }

    private fun setupViews() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 27140, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        findViewById<TextView>(R.id.tvEdit).setOnClickListener {
            if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 27150, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    .isSupported
            ) {
                return@setOnClickListener
            }
            // Editing can be toggled only once every submitted cartoon transform has succeeded;
            // otherwise a toast explains why.
            if (checkCartoonsReady()) {
                editMode = !editMode
                updateEditButtons()
            } else {
                ToastUtils.show(R.string.slog_img_can_edit)
            }
        }
        findViewById<TextView>(R.id.tvComplete).setDebounceClickListener {
            if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 27151, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return@setDebounceClickListener
            }
            // A pending cartoon reported by DraftsManager blocks completion before the draft
            // itself is checked.
            if (DraftsManager.instance.hasPendingCartoon(getContext2())) {
                ToastUtils.show(R.string.slog_complete_error)
                return@setDebounceClickListener
            }
            viewModel?.draftsLiveData?.value?.let {
                // Nothing happens unless the draft can be shown. In that case the dialog closes
                // first, then the activity either moves on (draft complete) or shows its
                // completion dialog.
                if (it.checkCanShow()) {
                    dismiss()
                    if (it.checkComplete()) {
                        // 点击完成需要跳转
                        (getContext2() as NewSlogCreateActivity).moveToNext()
                    } else {
                        (getContext2() as NewSlogCreateActivity).showCompleteDialog()
                    }
                }
            }
        }
        // Initial fill. For example, 12 pages give 13 entries with a blank RecordCardEditInfo
        // last, while 30 pages give exactly 30 and no add cell. With no value yet, the observer
        // below fills the list later.
        viewModel?.draftsLiveData?.value?.let {
            cardList.clear()
            cardList.addAll(it.recordPageInfo)
            if (cardList.size < 30) {
                cardList.add(RecordCardEditInfo())
            }
        }

        // The adapter and the item touch listener are created once, guarded by adapter being null.
        if (adapter == null) {

            adapter = createAdapter()
            val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            findViewById<RecyclerView>(R.id.rvImgList).layoutManager = manager
            findViewById<RecyclerView>(R.id.rvImgList).adapter = adapter
            // The touch listener receives the RecyclerView and cardList, plus the child click
            // listeners registered in apply below.
            findViewById<RecyclerView>(R.id.rvImgList).addOnItemTouchListener(object :
                OnRecyclerItemClickListener<RecordCardEditInfo>(findViewById<RecyclerView>(R.id.rvImgList)!!, cardList) {
                override fun onItemClick(vh: RecyclerView.ViewHolder) {
                    if (PatchProxy.proxy(arrayOf<Any?>(vh), this, changeQuickRedirect, false, 27158, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    SDLog.d(getTag(), "onItemClick")
                }

                // A long press starts the drag by hand through itemTouchHelper and vibrates for 70
                // ms as feedback.
                override fun onItemLongClick(vh: RecyclerView.ViewHolder) {
                    if (PatchProxy.proxy(arrayOf<Any?>(vh), this, changeQuickRedirect, false, 27159, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    itemTouchHelper?.startDrag(vh)
                    val vib = getContext2().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    vib.vibrate(70)
                }

                // Only rows with a non-empty localImgPath accept touches, which excludes any blank
                // card.
                override fun isTouchEnabledAt(position: Int): Boolean {
                    val result = PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 27160, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), java.lang.Boolean.TYPE)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                    //最后一个不可以拖动
                    return cardList[position].localImgPath.isNotEmpty()
                }

            }.apply {
                // Registers one listener each for the delete button, add cell and image ids; each
                // onChildClick only passes the click on to ItemClickBase.
                setChildClickListener(DeleteButtonListener(com.shengdao.R.id.tvDelete))
                setChildClickListener(AddButtonListener(com.shengdao.R.id.slogAdd))
                setChildClickListener(ImageClickListener(com.shengdao.R.id.dynamicImg))
            })

        }

        // The first lambda gives the callback the live cardList to reorder.
        val callBack = RecycleViewItemTouchCallback({
            val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 27155, arrayOf<Class<*>>(), List::class.java)
            if (result.isSupported) {
                @Suppress("UNCHECKED_CAST")
                result.result as MutableList<RecordCardEditInfo>
            } else {
                cardList
            }
        },
            dataChangeListener = onClear@{
                if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 27156, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    return@onClear
                }
                viewModel?.draftsLiveData?.value?.let { draftsInfo ->
                    // 改变顺序，通知外层和草稿，
                    // 如有图片路径为空的item，就去除掉
                    draftsInfo.recordPageInfo.clear()
                    // Below 30 entries the last one is the appended blank and is dropped; for
                    // example, 13 entries copy indices 0 to 11. At exactly 30, the last entry is
                    // dropped only if its path is empty, so 30 real pages are all kept.
                    if (cardList.size < 30 ||
                        (cardList.size == 30 &&
                                cardList[29].localImgPath.isEmpty())) {

                        draftsInfo.recordPageInfo.addAll(cardList.subList(
                            0, cardList.size - 1))

                    } else {

                        draftsInfo.recordPageInfo.addAll(cardList)

                    }

                    // postValue delivers on the main thread later, and the observer below then
                    // rebuilds cardList from the reordered draft.
                    viewModel?.draftsLiveData?.postValue(draftsInfo)
                }

            })

        // Built after the callback and attached to the same RecyclerView that holds the touch
        // listener.
        itemTouchHelper = ItemTouchHelper(callBack)

        itemTouchHelper?.attachToRecyclerView(findViewById(R.id.rvImgList))


        // The activity is the lifecycle owner, so this observer stays registered after the dialog
        // is dismissed and is removed only when the activity is destroyed.
        viewModel?.draftsLiveData?.observe(context as BaseActivity,
            Observer<RecordDraftsInfo> {
                if (PatchProxy.proxy(
                    arrayOf<Any?>(it),
                    this,
                    changeQuickRedirect,
                    false,
                    27157,
                    arrayOf<Class<*>>(RecordDraftsInfo::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                    return@Observer
            }
                // Cleared even when the value is null, which leaves an empty list. Refilling the
                // same instance keeps the references held by the touch listener and the drag
                // callback valid.
                cardList.clear()
                if (it != null) {
                    // 全置一遍数据，
                    cardList.addAll(it.recordPageInfo)
                    // Same rule as the initial fill: a blank add card is kept while there are
                    // fewer than 30 pages.
                    if (cardList.size < 30) {
                        cardList.add(RecordCardEditInfo())
                    }
                    // 然后判断一下能否展示图片
                    if (it.checkCanShow()) {
                        // The filled background and white text mark a draft that can be shown;
                        // otherwise the alternate background and text color are used. The click
                        // handler still checks checkCanShow on its own.
                        findViewById<TextView>(R.id.tvComplete)
                            .setBackgroundResource(R.drawable.shape_ff5276_5dp)
                        findViewById<TextView>(R.id.tvComplete)
                            .setTextColor(AppHelper.getColor(R.color.white))
                    } else {
                        findViewById<TextView>(R.id.tvComplete)
                            .setBackgroundResource(R.drawable.shape_80ff5276_5dp)
                        findViewById<TextView>(R.id.tvComplete)
                            .setTextColor(AppHelper.getColor(R.color.white_80))
                    }
                }
                adapter?.notifyDataSetChanged()
            })
    }

    /**
     * editMode is reset so each opening starts outside edit mode. updateEditButtons runs after
     * super.show because Dialog.show calls onCreate on first show, and only then does the layout
     * exist.
     */
    override fun show() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 27141, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        editMode = false
        super.show()
        updateEditButtons()
    }

    /**
     * Rows are bound through bindItemView. The adapter's own item click is empty, so taps are
     * handled by the child views set up there.
     */
    private fun createAdapter(): BaseDataAdapter<RecordCardEditInfo> {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 27142, arrayOf<Class<*>>(), BaseDataAdapter::class.java)
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as BaseDataAdapter<RecordCardEditInfo>
        }
        return BaseDataAdapter.AdapterBuilder<RecordCardEditInfo>().setLayout(R.layout.item_img_list_info)
            .setData(cardList).onBind { view: View, itemData: RecordCardEditInfo, position: Int ->
                bindItemView(view, itemData, position)

            }.onItemClick { _: View, _: RecordCardEditInfo, _: Int ->
            }.build()
    }

    /**
     * Pages that carry voice recordings need confirmation through OneMsgTwoBtnDialog; any other
     * page is removed at once. In both cases removeCard runs inside doIOLaunch.
     */
    private fun showDelDialog(info: RecordCardEditInfo) {
        if (PatchProxy.proxy(arrayOf<Any?>(info), this, changeQuickRedirect, false, 27143, arrayOf<Class<*>>(RecordCardEditInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        if(info.voiceInfo.isNotEmpty()){
            OneMsgTwoBtnDialog(context as BaseActivity).setMessage(context.getString(R.string.slog_del_tips))
                .setCancelable(false)
                .setNegativeText(context.getString(R.string.slog_del_cancel))
                .setPositiveText(context.getString(R.string.slog_del_ok))
                .setOnOptionSelected { option ->
                    if (PatchProxy.proxy(arrayOf<Any?>(option), this, changeQuickRedirect, false, 27161, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                        return@setOnOptionSelected
                    }
                    // Only OPTION_YES deletes; any other option leaves the page in place.
                    if (option == "OPTION_YES") {
                        (getContext2() as AppCompatActivity).doIOLaunch {
                            viewModel?.removeCard(info)
                        }
                        
                    }
                }
                .show()
        }else{
            getContext2().doIOLaunch {
                viewModel?.removeCard(info)
            }
        }
    }

    /**
     * Sets up one row. A page row shows the index, image, voice marker, cartoon status and a
     * delete or move icon; a row with no localImgPath becomes the add cell. Click handlers are
     * attached on every bind and capture that bind's item and position.
     */
    private fun bindItemView(view: View, item: RecordCardEditInfo, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(view, item, position), this, changeQuickRedirect, false, 27144, arrayOf<Class<*>>(View::class.java, RecordCardEditInfo::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        view.findViewById<ImageView>(R.id.tvDelete).parent.requestDisallowInterceptTouchEvent(true)
        view.findViewById<ImageView>(R.id.tvDelete).setDebounceClickListener {

            if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 27145, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return@setDebounceClickListener
            }
            // Outside edit mode the same button shows the move icon, and taps on it do nothing.
            if (editMode) {

                showDelDialog(item)

            }

        }
        view.findViewById<CardView>(R.id.slogAdd).setDebounceClickListener {

            if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 27146, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return@setDebounceClickListener
            }
            // dismiss runs even when the context is not a NewSlogCreateActivity and no picker
            // opens.
            if (getContext2() is NewSlogCreateActivity) {
                (getContext2() as NewSlogCreateActivity).pickPhotos()
            }
            dismiss()
        }

        view.findViewById<RoundedImageView>(R.id.dynamicImg).setDebounceClickListener {
            if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 27147, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return@setDebounceClickListener
            }
            // Posts the bind-time position through EventBus as OP.ListIndex, then closes the
            // dialog.
            EventBusHelper.post(
                OP.ListIndex(
                    position
                )
            )
            dismiss()
        }
        if (item.localImgPath.isNotNullOrEmpty()) {
            view.findViewById<CardView>(R.id.slogAdd).isGone()
            view.findViewById<TextView>(R.id.tvIndex).show()
            view.findViewById<RoundedImageView>(R.id.dynamicImg).show()
            view.findViewById<ImageView>(R.id.tvDelete).show()
            // Numbering is one-based: position 0 shows "1".
            view.findViewById<TextView>(R.id.tvIndex).text = "${position + 1}"

            view.findViewById<ImageView>(R.id.tvDelete)
                .setImageResource(if (editMode) R.drawable.slog_lz_close2 else R.drawable.slog_lz_move)
            item.loadImg(context, view.findViewById<RoundedImageView>(R.id.dynamicImg))

            // The record icon appears only when the total voice time is positive.
            if(item.getTotalVoiceTime() > 0){
                view.findViewById<ImageView>(R.id.ivRecordIcon).show()
            }else{
                view.findViewById<ImageView>(R.id.ivRecordIcon).isGone()
            }

            // A conversion in progress shows the comicing text with the progress bar. A Failed
            // submission shows the failure text in the alternate color without the bar. Any other
            // state hides the overlay.
            if (item.isToCartoon()) {
                view.findViewById<TextView>(R.id.tvStatus)
                    .text = context.applicationContext.getString(R.string.slog_comicing)
                view.findViewById<TextView>(R.id.tvStatus).setTextColor(AppHelper.getColor(R.color.white))
                view.findViewById<ProgressBar>(R.id.pbLoadIng).show()
                view.findViewById<LinearLayout>(R.id.llCartoonIng).show()
            }else if(item.isSubmitTransformCartoon == RecordCardEditInfo.SubmitTransformStatus.Failed){
                view.findViewById<TextView>(R.id.tvStatus)
                    .text = context.applicationContext.getString(R.string.slog_comic_fail)
                view.findViewById<TextView>(R.id.tvStatus).setTextColor(AppHelper.getColor(R.color.color_FFFFE749))
                view.findViewById<ProgressBar>(R.id.pbLoadIng).isGone()
                view.findViewById<LinearLayout>(R.id.llCartoonIng).show()
            }else{
                view.findViewById<LinearLayout>(R.id.llCartoonIng).isGone()
            }

        } else {
            // The add cell hides every page-only view, including the delete button, so slogAdd is
            // the only visible target.
            view.findViewById<CardView>(R.id.slogAdd).show()
            view.findViewById<TextView>(R.id.tvIndex).isGone()
            view.findViewById<RoundedImageView>(R.id.dynamicImg).isGone()
            view.findViewById<ImageView>(R.id.ivRecordIcon).isGone()
            view.findViewById<LinearLayout>(R.id.llCartoonIng).isGone()
            view.findViewById<ImageView>(R.id.tvDelete).isGone()
        }

    }
}
