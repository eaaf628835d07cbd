/*
 * A FrameLayout whose binding inflates layout_skill_invite_bubble into itself. Its bindSkill fills
 * the name text and loads the small skill icon.
 */
package com.welvevia.view.skillCard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.databinding.LayoutSkillInviteBubbleBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuSkillCard

class SkillInviteBubble(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {

    private val viewBinding by ViewBindingDelegate { inflater ->
        LayoutSkillInviteBubbleBinding.inflate(LayoutInflaterProvider.from(inflater), this, true)
    }

    fun bindSkill(skillInfo: UuSkillCard.UU_SkillMeta) {

        viewBinding.txtName.text = skillInfo.name
        viewBinding.imgSkill.also {
            // Same url-prefix scheme as the skill card, but with the small icon file and no
            // explicit size.
            ImageLoader2.loadImage(context, it, "${skillInfo.url}skillcard_skillicon_small.png".addHost())
        }
    }
}
