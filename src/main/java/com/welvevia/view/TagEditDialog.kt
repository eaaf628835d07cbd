/*
 * Shows a full-screen dialog where the user picks up to eight personal labels and arranges their
 * order before saving. initView loads the label catalogue from the metadata cache, or from the
 * server when the cache is empty, shuffles it, and shows it sixteen at a time in selecttag; the
 * refresh button cycles through the pages. The user's current labels from LabelCache are
 * preselected. Tapping a chip toggles its id in selectedIds and adds or removes a LabelBean in the
 * draggable dragLayout, and commit sends that layout's item order to the server. selectedIds,
 * pageLabels and page are shared by every render pass, and setContext must supply a context before
 * rendering, or no chips are inflated.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.utils.ReqCache.LabelCache
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.dragflowlayout.DragAdapter
import com.welvevia.view.dragflowlayout.DragFlowsLayout
import com.welvevia.view.dragflowlayout.DragIndexListener
import com.welvevia.view.dragflowlayout.DragItem
import com.welvevia.view.dragflowlayout.ItemClickListenerBase
import com.welvevia.view.homePage.MePageHeadCell
import com.rennonix.UU.model.proto.nano.UuAccount.UU_PersonalLabel
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.android.synthetic.main.dialog_tagedit.*
import kotlinx.coroutines.launch

class TagEditDialog : BaseDialogFragment() {
    private var context: Context? = null
    /**
     * Passed to LabelCache.loadLabels and as eventSource on commit; the value 1014 selects the
     * alternative title in initView.
     */
    var scene = 0 // 调用场景
    /**
     * The full shuffled catalogue; it stays null or empty until the coroutine in initView fills
     * it.
     */
    var labels: MutableList<UU_PersonalLabel>? = null
    /**
     * The slice of labels currently shown in selecttag, at most sixteen entries.
     */
    val pageLabels: MutableList<UU_PersonalLabel> = mutableListOf()
    /**
     * Ids in the order they were selected; the tap handler caps this list at eight entries.
     */
    val selectedIds: MutableList<Int> = mutableListOf<Int>()
    /**
     * 1-based number of the page the next refresh will show.
     */
    var page = 1

    fun setContext(context: Context?) {
        this.context = context
    }

    private fun addTagItem(index: Int, t: String){
        var bean = LabelBean(index, t )
        dragLayout.dragItemManager.addItem(bean)
    }

    /**
     * Looks the bean up by labelId because LabelBean keeps identity equality, so removeItem needs
     * the exact instance held by the drag manager; if several beans match, the last one wins.
     */
    private fun removeTagItem(index: Int, t: String){
        var removeItem: LabelBean? = null
        for( bea in  dragLayout.dragItemManager.items as List<LabelBean>){
            if(bea.labelId == index){
                removeItem = bea
            }
        }
        dragLayout.dragItemManager.removeItem(removeItem)
        tagcount.setText(String.format(getString(R.string.tag_count),
            selectedIds.size))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_tagedit, null)
    }

    /**
     * A full-size window with a transparent background lets the layout's own root fill the screen
     * and act as the tap-outside area that dismisses the dialog.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }


    class LabelBean(lableid: Int, labelDesc: String) : DragItem {
        val labelId = lableid
        val labelDesc = labelDesc
        private val draggable = true
        override fun isDraggable(): Boolean {
            return draggable
        }

        /**
         * Delegating to super keeps reference equality, so two beans with the same labelId are
         * never equal.
         */
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }
    }

    class TagItemAdapter : DragAdapter<LabelBean>() {
        override fun getLayoutId(): Int {
            return R.layout.layout_tag_select_item
        }

        /**
         * Storing the bean in the view's tag lets getItemTag and the close-click handler recover
         * it from the view alone.
         */
        override fun bindView(itemView: View, pos: Int, obj: LabelBean?) {
            itemView.tag = obj
            itemView.findViewById<TextView>(com.shengdao.R.id.desc).setText(obj?.labelDesc)
        }


        override fun getItemTag(itemView: View): LabelBean {
            val bean = itemView.tag
            return bean as TagEditDialog.LabelBean
        }
    }


    class DragIndexLogger : DragIndexListener {
        override fun onDragStart(itemView: View?, index: Int) {
            Log.i("TAG", "index = $index")
        }
        override fun onDragEnd(itemView: View?, index: Int) {
            Log.i("TAG", "index = $index")
        }
    }

    /**
     * Wires item clicks on the close view, the adapter and index logging; it must run before
     * initView, because rendering adds items through the adapter.
     */
    private fun setupDragLayout() {
        dragLayout.setOnItemClickListener(object :
            ItemClickListenerBase(com.shengdao.R.id.close){
            override fun onItemClick(
                dragFlowsLayout: DragFlowsLayout?,
                clickView: View?,
                tag: Any?
            ) {
                // Drops the id from the selection, then re-renders the current page without
                // isselect, so chip backgrounds reflect the removal while dragLayout items are
                // left untouched here.
                val clickTag = clickView?.tag as LabelBean
                val i = clickTag.labelId
                selectedIds.remove(i)
                updateCommitButton()
                renderLabelList(pageLabels)

            }
        })
        dragLayout.apply {
            setDragAdapter(TagItemAdapter())
            // The layout accepts ten items, but the chip tap handler stops selection at eight.
            setMaxCount(10)
            setOnDragStateChangeListener(object :
                DragFlowsLayout.DragStateListener {
                override fun onDragStateChanged(
                    dragFlowsLayout: DragFlowsLayout?,
                    state: Int
                ) {
                }
            })
            setDragIndexListener(DragIndexLogger())
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDragLayout()
        initView()
    }

    private fun initView(){

        if(scene == 1014){
            tagedit_title.setText("补充特点更容易收到回应喔")
        }else{
            tagedit_title.setText("补充自己的个性特点")
        }


        // Catalogue loading and the user's saved labels are fetched off the main thread; only the
        // list rebuild below is posted back with onMainThread.
        lifecycleScope.launch {
            labels = MetaDataController.get().allPersonLabelMetaMap.values.toMutableList()
            if (labels == null || labels!!.isEmpty()) {
                //请求标签
                val tagRsp = UuAccountServer.getAllPersonalLabelReq( )


                if (tagRsp.baseRsp.ret == 0){
                    labels = tagRsp.labelList.toMutableList()
                }
            }

            // Shuffling once here fixes the page order for the dialog's lifetime; refresh only
            // walks the shuffled list.
            labels?.shuffle()

            //已选的标签
            val ids = UserController.get().getUserInfo()
            // Looks up the current user's labels by uid, falling back to 0 when no user info
            // exists.
            val userselectLab = LabelCache.loadLabels(
                intArrayOf(ids?.uid ?: 0),
                true,
                false,
                scene
            )
            onMainThread {
                page = 1
                if (labels != null) {
                    pageLabels.clear()
                    // With sixteen or fewer labels everything fits on one page and page stays 1;
                    // otherwise the first sixteen are taken and page moves to 2.
                    if (labels!!.size <= 16) {
                        pageLabels.addAll(labels!!)
                    } else {
                        // Since page was just set to 1, this range is 0 until 16.
                        for (i in (page - 1) * 0 until page * 16) {
                            pageLabels.add(labels!![i])
                        }
                        page += 1
                    }

                    //默认选择的
                    if(!userselectLab.isNullOrEmpty()){
                        // Only the first cached entry is read; its id order becomes the initial
                        // selection and drag order.
                        val labelIds = userselectLab[0].labelIdList.toList()
                        selectedIds.clear()
                        selectedIds.addAll(labelIds)
                        updateCommitButton()
                        renderLabelList(pageLabels,true)
                    }else{
                        selectedIds.clear()
                        updateCommitButton()
                        renderLabelList(pageLabels,true)
                    }
                }

            }


        }



        root.setOnClickListener { dismissAllowingStateLoss() }
        close.setOnClickListener { dismissAllowingStateLoss() }
        content.setOnClickListener { /*禁止穿透*/}

        // Commit is rejected while nothing is selected; updateCommitButton shows the same
        // condition as a dim background.
        commit.setPreventClickListener {
            if (selectedIds.size < 1) {
                ToastUtils.show("先选标签才能保存哦")
                return@setPreventClickListener
            }

            lifecycleScope.launch {
                // Ids are read from the drag layout rather than selectedIds, so the order the user
                // dragged into is the order sent.
                var labels = dragLayout.dragItemManager.items as MutableList<LabelBean>
                val ids = labels.map { it.labelId }.toIntArray()
                val rsp = UuAccountServer.updateMyPersonalLabelReq(
                    ids,
                    eventSource = scene
                )
                if (rsp.baseRsp.ret == 0) {
                    // On success the self-label cache is cleared so later loads refetch, and the
                    // profile header receives the new ids through its LiveData.
                    LabelCache.clearSelfLabels()
                    UserController.get().hadReqMyTag = true
                    UserController.get().myHasTag = true
                    MePageHeadCell.labelIdsLiveData.postValue(selectedIds)
                    dismissAllowingStateLoss()
                } else {
                    ToastUtils.show("啊哦，特点提交失败，请稍后再试")
                }
            }


        }

        refresh.setPreventClickListener {
            if (labels.isNullOrEmpty()) return@setPreventClickListener
            // Example with 40 labels: after the first page, page is 2; a refresh shows indices
            // 16–31 and sets page 3; the next gives 48 ≥ 40, shows indices 32–39 and resets page
            // to 1; the next shows 0–15 and sets page 2.
            if (page * 16 >= labels!!.size) {
                pageLabels.clear()
                for (i in (page - 1) * 16 until labels!!.size) {
                    pageLabels.add(labels!![i])
                }
                page = 1
            } else {
                pageLabels.clear()
                for (i in (page - 1) * 16 until page * 16) {
                    pageLabels.add(labels!![i])
                }
                page += 1
            }

            renderLabelList(pageLabels)
        }

    }

    /**
     * Uses the 7e7eff background when at least one label is selected and the 3f3b54 one otherwise;
     * the null check covers calls after the view is gone.
     */
    private fun updateCommitButton() {
        if (commit != null) {
            if (selectedIds.size < 1) {
                commit?.setBackgroundResource(R.drawable.shape_round_rect_r22d5_fill_3f3b54)
            } else {
                commit?.setBackgroundResource(R.drawable.shape_round_rect_r22d5_fill_7e7eff)
            }

        }
    }

    /**
     * With isselect true, dragLayout is first populated with beans for every selected id found in
     * labels, in selectedIds order; then an unselected-style chip is inflated for each entry of
     * list.
     */
    private fun renderLabelList(list: MutableList<UU_PersonalLabel>,isselect: Boolean = false) {
        selecttag?.apply {
            removeAllViews()
            if(isselect){
                for( number in  selectedIds){
                    this@TagEditDialog.labels?.forEach {
                        if(number == it.labelId){
                            addTagItem(it.labelId,it.labelDesc?: "")
                        }
                    }
                }

            }
            for (label in list) {

                // If the stored context is null this returns from renderLabelList entirely, so the
                // remaining chips and the count text are skipped.
                val element = this@TagEditDialog.context?.let { LayoutInflater.from(it).inflate(R.layout.layout_tag_unselect_item, null, false) as TextView
                } ?: return

                element.apply {
                    layoutParams = selecttag.layoutParams
                    layoutParams?.width = FrameLayout.LayoutParams.WRAP_CONTENT
                    text = label.labelDesc
                    selecttag.addView(element)
                    // The Boolean tag holds the chip's selection state and contentDescription
                    // carries the label id as text; the click handler reads both.
                    tag = selectedIds.contains(label.labelId)
                    contentDescription = "${label.labelId}"
                    val selected = tag as Boolean
                    if (selected) {
                        setBackgroundResource(R.drawable.shape_round_rect_r15_fill_7e7eff)
                    } else {
                        setBackgroundResource(R.drawable.shape_round_rect_r15_fill_3f3b54)
                    }
                    setOnClickListener { view ->
                        tag = tag !is Boolean || tag as Boolean != true
                        val selected = tag as Boolean
                        //最多选择8个
                        if (selected) {
                            // At eight selections the flip is undone, so the chip stays unselected
                            // and nothing is added.
                            if (selectedIds.size == 8) {
                                tag = false
                                ToastUtils.show("个性特点最多只能选择8个")
                                return@setOnClickListener
                            }

                            setBackgroundResource(R.drawable.shape_round_rect_r15_fill_7e7eff)
                            val s: String = contentDescription.toString()
                            selectedIds.add(s.toInt())
                            updateCommitButton()

                            addTagItem(s.toInt(), text.toString())

                            tagcount.setText(String.format(getString(R.string.tag_count),
                                selectedIds.size))
                        } else {
                            setBackgroundResource(R.drawable.shape_round_rect_r15_fill_3f3b54)
                            val s: String = contentDescription.toString()
                            // Because the argument is an Int element, this removes the matching id
                            // rather than an index.
                            selectedIds.remove(s.toInt())
                            updateCommitButton()

                            removeTagItem(s.toInt(), text.toString())
                        }
                    }
                }
                tagcount.setText(String.format(getString(R.string.tag_count),
                    selectedIds.size))
            }
        }
    }

}
