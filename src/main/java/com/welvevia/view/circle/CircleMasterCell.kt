/*
 * Shows a circle's owner slot in one of two states. With a positive uid it hides the no-owner
 * image, shows the owner group, loads the owner's avatar and nickname asynchronously and makes the
 * whole cell open that user's personal page. Otherwise it shows the no-owner image, whose tap
 * opens a questionnaire link from the login metadata through a VIEW intent. The constructor
 * inflates the layout before wiring anything, and every child lookup goes through a per-instance
 * SparseArray cache keyed by view id.
 */
package com.welvevia.view.circle

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.tencent.mars.xlog.Log
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.view.RoundedImageView

class CircleMasterCell(val mContext: Context,attrs: AttributeSet?) : FrameLayout(mContext, attrs) {
    init {
        // Inflation has to come first, because both calls below look up children by id.
        inflate2(this, R.layout.layout_master_cell)
        selectOwnerTag()
        setClickListener()
    }

    fun selectOwnerTag() {
        // Each method passes its arguments, their types and its own id to PatchProxy; when the
        // result reports isSupported, the method returns before its body runs.
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 28360, emptyArray<Class<*>?>(), Void.TYPE).isSupported) return
        val txtOwnerTag = getCachedView(R.id.txtCircleOwnerTag) as TextView
        txtOwnerTag.isSelected = true
    }

    fun updateData(uid:Int){
        if (PatchProxy.proxy(arrayOf<Any>(uid), this, changeQuickRedirect, false, 28361, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) return
        if(uid > 0){
            val noOwner = getCachedView(R.id.noOwnerImg) as ImageView
            noOwner.isGone()
            val group = getCachedView(R.id.ownerView) as Group
            group.show()

            // The user info arrives through a callback, so the view updates are posted with
            // onMainThread. A null result leaves the current avatar and name unchanged.
            UserInfoStashController.getInstance().getUserInfobyUid(uid){
                it?.let { userlInfo->

                    onMainThread {
                        val userIcon =getCachedView(R.id.imgCircleMaster) as RoundedImageView
                        // The avatar is requested at 20dp by 20dp with default_all_user as the
                        // placeholder, and urlImg is passed through addHost first.
                        ImageLoader2.loadImage(mContext,userIcon,userlInfo.urlImg.addHost(),dpToPxInt(20),dpToPxInt(20), R.drawable.default_all_user)
                        val userName = getCachedView(R.id.txtCircleOwnerName) as TextView
                        userName.text = userlInfo.nickName
                    }
                }
            }
            // The listener is set on the cell itself, so tapping anywhere opens the owner's page
            // with the UnKnown source ordinal.
            setPreventClickListener {
                PersonalHomePageActivity.start(mContext,uid,analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.UnKnown.ordinal)
            }
        }else{
            val group = getCachedView(R.id.ownerView) as Group
            group.isGone()
            val noOwner = getCachedView(R.id.noOwnerImg) as ImageView
            noOwner.show()
        }
    }

    fun setClickListener() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 28362, emptyArray<Class<*>?>(), Void.TYPE).isSupported) return
        (getCachedView(R.id.noOwnerImg) as ImageView).setPreventClickListener {
            // Missing metadata or a missing link falls back to an empty string, which the check
            // below turns into a tap that does nothing.
            val jumpUrl = MetaDataController.getInstance().getHttpLoginMetaData()?.applyForCircleOwnerQuestionnaireLink?:""
            Log.i("jumpUrl"," $jumpUrl")
            if(TextUtils.isEmpty(jumpUrl)){
                return@setPreventClickListener
            }
            val uri: Uri = Uri.parse(jumpUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            mContext.startActivity(intent)
        }
    }

    // Looked-up child views, cached by id
    private var viewCache:SparseArray<View>?=null
    /**
     * Returns the child with this id and calls findViewById only on a cache miss. The cache is
     * created on first use.
     */
    fun getCachedView(id: Int): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(id), this, changeQuickRedirect, false, 28363, arrayOf(Int::class.javaPrimitiveType), View::class.java)
        if (result.isSupported) return result.result as View?
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }

    companion object {
        /**
         * This field is shared by all instances and passed to every PatchProxy.proxy call in this
         * class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
