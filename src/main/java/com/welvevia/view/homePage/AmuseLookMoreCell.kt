package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.HomePageIndex
import com.welvevia.R
import com.welvevia.activity.MainActivity
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.inflate2

/**
 * The "look more" cell after the first amuse rooms of the party recommend header: a tap opens the
 * entertainment page on its amuse tab, where every amuse room is listed.
 */
class AmuseLookMoreCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        inflate2(this, R.layout.amuse_lookmore_cell)
    }

    fun bind() {
        setPreventClickListener {
            // The entertainment page's default tabs are fm, amuse, party: amuse is sub tab 1.
            MainActivity.navigateTo(context, HomePageIndex.EntertainmentPage.index, 1)
        }
    }
}
