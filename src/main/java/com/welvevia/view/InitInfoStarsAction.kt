/*
 * Main-thread step that applies loadInitInfo's results to the page. It tags the four star image
 * views with the type codes used when sorting, gives the longest typed list to the adapter,
 * scrolls the list and applies page.typeRsp. It returns early when PatchProxy reports the call as
 * supported.
 */
package com.welvevia.view

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.bean.RelationItem
import kotlin.jvm.internal.Ref

internal class InitInfoStarsAction(private val page: RelationPage, private val maxNumRelation: Ref.ObjectRef<MutableList<RelationItem>>) : () -> Unit {
      override fun invoke() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26348, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Tags match loadInitInfo's codes: 13 buddy, 12 bestie, 14 master, 11 intimate; each !!
        // throws if the view is absent.
        this.page.findViewById<ImageView>(R.id.starleft)!!.tag = 13
        this.page.findViewById<ImageView>(R.id.startone)!!.tag = 12
        this.page.findViewById<ImageView>(R.id.starttwo)!!.tag = 14
        this.page.findViewById<ImageView>(R.id.starthree)!!.tag = 11
        RelationPage.applyStarTags(this.page, this.maxNumRelation.element, this.page.typeRsp)
        this.page.mAdapter?.setList(this.maxNumRelation.element)
        val mCurrentSelectPosition = this.page.mCurrentSelectPosition
        // Uses the saved position for the starleft tag 13, else the middle: a list of 7 with no
        // saved entry scrolls to 3.
        val left: Int = mCurrentSelectPosition.get(this.page.findViewById<ImageView>(R.id.starleft)!!.tag as Int) ?: this.maxNumRelation.element.size / 2
        this.page.findViewById<RecyclerView>(R.id.recycleView)!!.smoothScrollToPosition(left)
        RelationPage.applyTypeRsp(this.page, this.page.typeRsp)
    }


    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
