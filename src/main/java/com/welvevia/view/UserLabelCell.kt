/*
 * Shows one user label as text on a rounded background with an optional icon, driven by
 * label-template and display-style metadata from MetaDataController. bindByUid looks up a user's
 * template ids through UserInfoStashController inside a job, keeps the ids that pass
 * filterValidTemplateIds, and binds the first one. bindTemplate re-checks that template, sets the
 * text via bindLabelText and, if the style also qualifies, applies icon and colors via
 * bindDisplayStyle. The job field is shared by bindByUid and onDetachedFromWindow, so a new bind
 * or a detach cancels the pending lookup.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.databinding.LayoutUserLabelBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper
import kotlinx.coroutines.Job
import java.util.regex.Pattern

/**
 * 用户标签cell
 */
class UserLabelCell constructor(
    val mContext: Context,
    attr: AttributeSet? = null
) :
    FrameLayout(mContext, attr) {

    val TAG = this::class.java.simpleName

    /**
     * Inflated with this cell as parent and attachToParent true, so the layout's views become
     * children of this FrameLayout.
     */
    private val viewBinding by ViewBindingDelegate<LayoutUserLabelBinding> { group: ViewGroup ->
        LayoutUserLabelBinding.inflate(LayoutInflaterProvider.from(group), this, true)
    }

    private var job: Job? = null  //网络请求job

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending label lookup once the cell leaves the window.
        job?.cancel()
    }

    /**
     * 绑定标签
     */
    fun bindTemplate(templateId: Int, isIcon: Boolean = false) {
        // A template that is missing, or whose type or display type is not 1, leaves the cell
        // untouched. The text is bound before the style check, so a template with an unusable
        // style still shows its name but gets no icon or background.
        val metaData = MetaDataController.getInstance().labelTemplateMetaData
        var metaTemplate = metaData[templateId]

        //1、非模板标签
        if (metaTemplate == null || metaTemplate.labelTemplateType != 1) {
            return
        }

        //2、非标签展示
        if (metaTemplate.labelTemplateDisplayType != 1) {
            return
        }

        //3、绑定标签样式
        bindLabelText(metaTemplate, isIcon)

        //4、绑定标签展示样式
        val tempId = metaTemplate.displayStyleId
        val styleMetaData = MetaDataController.getInstance().displayStyleMetaData
        val metaStyle = styleMetaData[tempId]
        if (metaStyle == null || metaStyle.displayStyleType != 1) {
            return
        }

        bindDisplayStyle(metaStyle, isIcon)
    }

    /**
     * 根据uid绑定
     */
    fun bindByUid(uid: Int, isIcon: Boolean = false, show: Boolean = true) {
        // The previous lookup is cancelled before a new one starts, so an older uid's result is
        // not bound over this one.
        job?.cancel()
        job = doLaunch {
            val templateIDList: IntArray? = UserInfoStashController.getInstance()
                .getUserLabelFromCacheOrReq(uid)?.labelTemplateIdList

            // A user with no label list, or an empty one, hides the whole cell.
            if (templateIDList == null || templateIDList.isEmpty()) {
                isGone()
                return@doLaunch
            }

            // Only the first id that passes the same checks as bindTemplate is shown. For ids [7,
            // 3] where 7's style is missing, 3 is bound.
            val newTemplateIdList = filterValidTemplateIds(templateIDList.toList())
            val firstId = newTemplateIdList.firstOrNull()

            if (firstId == null) {
                isGone()
                return@doLaunch
            }

            withIO {
                // When show is false the cell's visibility is left as it was.
                if (show) {
                    isVisible()
                }
                bindTemplate(firstId, isIcon)
            }
        }
    }

    fun bindLabelText(metaTemplate: UuAccountExtra.UU_LabelTemplateMeta?, isIcon: Boolean) {
        // Icon mode hides the text; bindDisplayStyle then also skips the background.
        if (isIcon) {
            viewBinding.tvLabel.isHidden()
            return
        }

        val name = metaTemplate?.labelTemplateName
        if (name != null) {
            viewBinding.tvLabel.text = name
            viewBinding.tvLabel.isVisible()
        } else {
            viewBinding.tvLabel.isHidden()
        }
    }

    fun bindDisplayStyle(metaStyle: UuAccountExtra.UU_DisplayStyleMeta?, isIcon: Boolean) {
        if (metaStyle == null) return
        //icon
        val iconURL = metaStyle.displayStyleLogoUrl
        // Without a logo URL the icon's visibility is left unchanged.
        if (iconURL != null) {
            viewBinding.ivIcon.isVisible()
            ImageLoader2.load(
                context, viewBinding.ivIcon, iconURL.addHost()
            )
        }

        //背景色
        if (isIcon) return

        val bgStrArr = metaStyle.displayStyleBottomColor
        if (bgStrArr == null) return

        val gradient = GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            // 14 times the one-dp dimension gives a 14dp corner radius.
            cornerRadius = 14f * AppHelper.getDimension(R.dimen.hc_one_dp)
        }

        val colorList = arrayListOf<Int>()
        bgStrArr.forEach {
            // Only #RGB or #RRGGBB strings reach Color.parseColor. For example, ["#FF0000", "red",
            // "#00FF00"] yields two colors.
            if (Pattern.matches("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})$", it)) {
                colorList.add(Color.parseColor(it))
            }
        }
        when {
            // One valid color gives a solid fill and two or more a left-to-right gradient. With
            // none, the drawable has no fill but still replaces the label's background.
            colorList.size == 1 -> gradient.setColor(colorList.first())
            colorList.size > 1 -> gradient.colors = colorList.toIntArray()
        }

        viewBinding.tvLabel.background = gradient
    }

    companion object {
        /**
         * 过滤出有效的标签ID
         */
        fun filterValidTemplateIds(templateIdList: List<Int>) : List<Int> {
            // A template must exist with labelTemplateType and labelTemplateDisplayType both 1,
            // and its style must exist with displayStyleType 1. Input order is kept.
            val labelTemplateMetaData = MetaDataController.getInstance().labelTemplateMetaData
            val displayStyleMetaData = MetaDataController.getInstance().displayStyleMetaData
            val newTemplateIdList = arrayListOf<Int>()

            for (templateId in templateIdList) {
                val template = labelTemplateMetaData[templateId]
                if (template == null ||  template.labelTemplateType != 1 || template.labelTemplateDisplayType != 1) {
                    continue
                }

                val style = displayStyleMetaData[template.displayStyleId]
                if (style == null ||  style.displayStyleType != 1) {
                    continue
                }

                newTemplateIdList.add(templateId)
            }

            return newTemplateIdList
        }
    }
}
