/*
 * Shows custom emotions in a grid where each item is one fifth of the screen wide. addEmotions
 * appends entries and refreshes the whole list. Binding resolves each emotion's image path to a
 * URL through MetaDataController. A tap goes to the optional ExpressionClickListener and then to
 * the select listener set through ItemSelector. wrapItems does not reuse this adapter: it builds a
 * new one holding the given list.
 */
package com.welvevia.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.im.ui.ItemSelector
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.viewholder.BaseViewHolder
import com.rennonix.UU.model.proto.nano.UuMic.UU_EmotionInfo
import com.rennonix.happy.hclibrary.common.AppHelper
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.im_custom_expression_item_layout.*

class CustomExpressionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemSelector<UU_EmotionInfo, Any> {
  // The default does nothing, so taps are ignored until addOnSelectListener replaces it.
  var listener: (position: Int, info: UU_EmotionInfo) -> Unit = { _: Int, _: UU_EmotionInfo -> }
  private var clickListener: ExpressionClickListener? = null
  private val data: ArrayList<UU_EmotionInfo> by lazy { arrayListOf<UU_EmotionInfo>()  }

  override fun addOnSelectListener(listener: (Int, UU_EmotionInfo) -> Unit) {
    this.listener = listener
  }

  // The returned adapter is a new instance with its own no-op listener, so a listener set on this
  // adapter does not carry over.
  override fun wrapItems(detailInfos: List<UU_EmotionInfo>): Any = detailInfos.ofList()

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    bindItemViewHolder(holder as BaseViewHolder<UU_EmotionInfo>, position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return createItemViewHolder(parent, viewType)
  }

  // Entries are appended, not replaced, and duplicates are kept.
  fun addEmotions(emotionInfos: List<UU_EmotionInfo>) {
    data.addAll(emotionInfos)
    notifyDataSetChanged()
  }

  /**
   * 创建 ViewHolder
   *
   * 通过 LayoutInflater 解析布局文件：
   * 1. 创建 View，宽度为屏幕宽度的 1/5
   * 2. 创建并返回 ViewHolder
   *
   * @param parent 父控件
   * @param type 组件类型（未使用）
   *
   * @return ViewHolder
   */
  fun createItemViewHolder(parent: ViewGroup, type: Int): ViewHolder {
    // Inflating with a null root drops the layout params from the layout's root, which is why they
    // are set explicitly below.
    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.im_custom_expression_item_layout, null)
    // Float division keeps the fraction until toInt truncates it: a 1080px screen gives 216px per
    // item.
    val itemWidth = MetaDataController.getInstance().getScreenWith() / 5.toFloat()
    // The height is 75.5 units of hc_one_dp, truncated to an int: if that dimension is 3px, this
    // gives 226px. The top margin is 15 units.
    itemView.layoutParams = RecyclerView.LayoutParams(itemWidth.toInt(), (AppHelper.getDimension(R.dimen.hc_one_dp) * 75.5).toInt()).apply {
      topMargin = (15 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
    }
    return ViewHolder(itemView)
  }

  override fun getItemCount(): Int = data.size

  /**
   * 绑定ViewHolder
   */
  fun bindItemViewHolder(holder: BaseViewHolder<UU_EmotionInfo>, position: Int) {
    val emotionInfo = data[position]
    holder.bind(emotionInfo)

    holder.itemView.setOnClickListener {
      clickListener?.onExpressionClick(emotionInfo)
      // The select listener always gets index 0, whichever row was tapped.
      listener.invoke(0, emotionInfo)
    }
  }

  // Because this extension is declared inside the class, it can only be called with an adapter
  // instance in scope, as wrapItems does.
  fun List<UU_EmotionInfo>.ofList(): CustomExpressionAdapter {
    val adapter = CustomExpressionAdapter()
    adapter.addEmotions(this)
    return adapter
  }

  /**
   * 自定义表情ViewHolder
   *
   * @param view view
   */
  class ViewHolder(view: View) : BaseViewHolder<UU_EmotionInfo>(view), LayoutContainer {
    /**
     * The synthetic accessors expressionTxt and expressionImage look views up in containerView, so
     * it must be the row's itemView.
     */
    override val containerView: View?
      get() = itemView

    override fun bind(info: UU_EmotionInfo) = with(info) {
      val context = itemView.context
      context.resources.getDimensionPixelSize(R.dimen.im_big_custom_w)
      val realUrl = MetaDataController.getInstance().getEmojiRealUrlByPath(imgUrl)
      expressionTxt.text = name
      // Clearing the bitmap when no URL resolves stops a recycled row from showing the previous
      // emotion's image.
      if (TextUtils.isEmpty(realUrl)) {
        expressionImage.setImageBitmap(null)
      }
      else {
        ImageLoaderUtils.loadImage(expressionImage, realUrl)
      }
    }
  }

  /**
   * 自定义表情点击事件接口
   */
  interface ExpressionClickListener {
    /**
     * 自定义表情点击事件
     *
     * @param expressionInfo 表情对象
     */
    fun onExpressionClick(expressionInfo: UU_EmotionInfo)
  }
}
