/*
 * Shows caption styles from two parallel string resources in a horizontal RecyclerView and tracks
 * one selected entry. onActivityCreated first builds the model list, then wires the list to a
 * BaseDataAdapter whose bind, recycle and click callbacks feed selectItem. selectItem moves the
 * highlight between image views and reports the index to onSelectedListener. selectedIndex and
 * selectedView hold the shared selection state.
 */
package com.welvevia.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.adapter.BaseDataAdapter
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.RoundedImageView

/**
 * Horizontal list of caption styles; reports the selected index through [onSelectedListener].
 */
class ChangeCaptionTypePage : Fragment() {

    /**
     * Called from selectItem on clicks, and also whenever the row at selectedIndex is bound, so it
     * can fire repeatedly for the same index while scrolling.
     */
    var onSelectedListener: ((position: Int) -> Unit)? = null

    /**
     * Read during binding to re-highlight the chosen row; a value set before the list is bound
     * picks the initial selection.
     */
    var selectedIndex = 0

    private val TAG: String = javaClass.simpleName

    private lateinit var captionTypeList: ArrayList<CaptionTypeModel>

    /**
     * Image view of the highlighted row, kept so the next selection can clear it.
     */
    private var selectedView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = LayoutInflater.from(
            context
        ).inflate(R.layout.dialog_caption_type_page, container, false)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before the adapter is built, because captionTypeList is lateinit and the
        // adapter reads it.
        loadCaptionTypes()
        requireView().findViewById<RecyclerView>(R.id.captionTypeRV)
            .layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.captionTypeRV)
            .adapter = BaseDataAdapter.AdapterBuilder<CaptionTypeModel>()
            .setData(captionTypeList)
            .setLayout(R.layout.item_caption_type)
            .onBind { itemView: View, item: CaptionTypeModel, pos: Int->
                itemView.findViewById<TextView>(R.id.captionItemNameTxt).text = item.captionTypeName
                // Reset first because a recycled view may still carry the highlight from another
                // position.
                itemView.findViewById<RoundedImageView>(R.id.captionItemImg).isSelected = false
                if(pos == selectedIndex){
                    selectItem(itemView,pos)
                }
                // Position 0 shows a static drawable; every other row clears the image and plays
                // its Lottie animation.
                if(pos == 0){
                    itemView.findViewById<RoundedImageView>(R.id.captionItemImg).setImageDrawable(resources.getDrawable(R.drawable.slog_zm_none))
                }else{
                    itemView.findViewById<RoundedImageView>(R.id.captionItemImg).setImageDrawable(null)
                    LottieUtils.playAnimation(itemView.findViewById<MyLottieAnimationView>(R.id.captionItemLottieV),context!!,item.captionTypeLottieUrl,-1)
                }
            }
            .onViewRecycled { itemView: View ->
                LottieUtils.clearAnimation(itemView.findViewById<MyLottieAnimationView>(R.id.captionItemLottieV))
            }
            .onItemClick {itemview: View, item: CaptionTypeModel, pos: Int ->
                selectItem(itemview,pos)
            }
            .build()
    }
   /**
    * Pairs names and Lottie URLs by index, so the URL array must be at least as long as the name
    * array; with three names and two URLs, the loop throws ArrayIndexOutOfBoundsException at i =
    * 2.
    */
   private fun loadCaptionTypes(){
       val typeList = ArrayList<CaptionTypeModel>()

       val captionTypeNameArray = resources.getStringArray(R.array.captionTypeTxts)
       val captionTypeLottieArray = resources.getStringArray(R.array.captionTypeLotties)
       for (i in captionTypeNameArray.indices) {
           typeList.add(CaptionTypeModel(captionTypeNameArray[i], captionTypeLottieArray[i]))
       }
       captionTypeList = typeList
   }

    private fun selectItem(itemView: View, position: Int) {
        SDLog.i(TAG,"切换字幕样式${captionTypeList[position].captionTypeName}")
        // Clears the previous highlight before marking the new one, so at most one image view
        // stays selected.
        selectedView?.isSelected = false
        itemView.findViewById<RoundedImageView>(R.id.captionItemImg).isSelected = true
        selectedIndex = position
        selectedView = itemView.findViewById<RoundedImageView>(R.id.captionItemImg)
        onSelectedListener?.invoke(position)
    }

    data class CaptionTypeModel(
        val captionTypeName: String,
        val captionTypeLottieUrl: String
    )
}
