/*
 * A bottom sheet that lists text options as tappable rows, plus a cancel button. Callers chain
 * addOption, addGrayOption, addOptionWithColor or their list forms with setOnOptionClickListener.
 * onDialogCreated then turns the options list into rows, coloring each row from optionColors.
 * Tapping a row passes its text, carried in the view tag, to the listener and then dismisses the
 * sheet; cancel only dismisses. Rows are built only in onDialogCreated, so options added after it
 * has run do not appear.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.R
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.setPreventClickListener
import java.util.ArrayList
import java.util.HashMap

class BottomOptionsDialog constructor(iDialogHelper: DialogHost) : CommonDialog(iDialogHelper), View.OnClickListener {

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This sets the display order of the rows. Duplicates are kept, so the same text added twice
     * gives two rows.
     */
    private var options = ArrayList<CharSequence>()

    private var optionClickListener: ((CharSequence)->Unit)? = null

    /**
     * The map is keyed by the option's toString, so equal texts share one entry and the last color
     * set wins. For example, addOption("Delete") then addGrayOption("Delete") gives two rows, both
     * colored #EAE9ED.
     */
    private var optionColors = HashMap<String,Int>()

    override fun onDialogCreated() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 23529, arrayOf(), Void.TYPE).isSupported){
            return
        }
        findViewById<View>(com.shengdao.R.id.tvCancel)?.let { btn ->
            btn.setPreventClickListener {
                cancelDialog()
            }
        }
        val optionsContainer = findViewById<LinearLayout>(R.id.llOptionsContainer)
        if (!options.isEmpty()) {
            // setup Layout Params
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(host.activity as Context, 40f))
            layoutParams.topMargin = DensityUtils.dip2px(host.activity as Context, 15f)

            options.forEach {
                val view = LayoutInflater.from(host.activity as Context).inflate(R.layout.item_option_textview, null, false) as TextView
                // Logic:set color
                (if (optionColors.containsKey(it.toString())) {
                    optionColors[it.toString()]
                } else Color.parseColor("#EAE9ED"))?.let { color -> view.setTextColor(color) }

                view.text = it
                // The tag carries the option so that onClick can recover its text from the tapped
                // view.
                view.tag = it
                view.setPreventClickListener {
                    onClick(it)
                }
                optionsContainer?.addView(view, layoutParams)
            }
        }
    }

    fun addOptions(strArr: List<CharSequence>):BottomOptionsDialog{
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(strArr), this, changeQuickRedirect, false, 23532, arrayOf(MutableList::class.java), BottomOptionsDialog::class.java)
        if (result.isSupported){
            return result.result as BottomOptionsDialog
        }
        // An empty list adds nothing and still returns this for chaining.
        if (strArr.isNotEmpty()){
            strArr.forEach {
                addOption(it)
            }
        }
        return this
    }

    fun addGrayOptions(strArr: List<CharSequence>):BottomOptionsDialog{
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(strArr), this, changeQuickRedirect, false, 23533, arrayOf(MutableList::class.java), BottomOptionsDialog::class.java)
        if (result.isSupported){
            return result.result as BottomOptionsDialog
        }
        if (strArr.isNotEmpty()){
            strArr.forEach {
                addGrayOption(it)
            }
        }
        return this
    }

    fun addOption(option:CharSequence):BottomOptionsDialog{
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(option), this, changeQuickRedirect, false, 23534, arrayOf(CharSequence::class.java), BottomOptionsDialog::class.java)
        if (result.isSupported){
            return result.result as BottomOptionsDialog
        }
        addOptionWithColor(option,Color.parseColor("#FF65B2"))
        return this
    }

    fun addGrayOption(option: CharSequence): BottomOptionsDialog {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(option), this, changeQuickRedirect, false, 23535, arrayOf(CharSequence::class.java), BottomOptionsDialog::class.java)
        if (result.isSupported){
            return result.result as BottomOptionsDialog
        }
        addOptionWithColor(option,Color.parseColor("#EAE9ED"))
        return this
    }

    fun addOptionWithColor(option:CharSequence,@ColorInt color:Int):BottomOptionsDialog{
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(option,color), this, changeQuickRedirect, false, 23536, arrayOf(CharSequence::class.java,Int::class.java), BottomOptionsDialog::class.java)
        if (result.isSupported){
            return result.result as BottomOptionsDialog
        }
        // The color is stored by text, so it also recolors any earlier option with the same text.
        optionColors[option.toString()] = color
        options.add(option)
        return this
    }

    fun setOnOptionClickListener(listener: (CharSequence) -> Unit):BottomOptionsDialog{
        optionClickListener = listener
        return this
    }

    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 23537, arrayOf(View::class.java), Void.TYPE).isSupported){
            return
        }
        // An empty or missing tag skips the listener. The dialog is dismissed either way, after
        // the listener returns.
        val content = v?.tag as CharSequence?
        if (!TextUtils.isEmpty(content)){
            optionClickListener?.invoke(content!!)
        }
        cancelDialog()
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getAnimationStyle(): Int {
        return 22
    }

    override fun getLayoutId(): Int {
        return com.welvevia.R.layout.dialog_bottom_options
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
