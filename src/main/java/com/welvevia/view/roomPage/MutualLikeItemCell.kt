/*
 * Shows one user's avatar and nickname in a small cell inflated from its own layout. bindUserInfo
 * can be called repeatedly to rebind the cell. Child views are fetched through findCachedView,
 * which keeps a per-id cache so repeated binds skip the view lookup.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

class MutualLikeItemCell(mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {

     private var viewCache: SparseArray<View>? = null

     var TAG = this.javaClass.simpleName

     init {
          inflate2(this, R.layout.mutual_like_item_cell_layout)
          initViews()
          initData()
     }

     fun bindUserInfo(v: UuCommon.UU_UserLiteInfoV2) {
          // The image URL goes through addHost before loading. If either view id is missing, the
          // cast to a non-null type throws.
          ImageLoader.getRequestManager(findCachedView(R.id.imgUserHead) as RoundedImageView).loadDrawable(v.urlImg.addHost()).into(findCachedView(R.id.imgUserHead) as RoundedImageView)
          (findCachedView(R.id.userNameText) as TextView).text = v.nickName
     }

     // looks a child view up once and keeps it for later calls
     fun findCachedView(id: Int): View? {
          if (viewCache == null) {
               viewCache = SparseArray()
          }
          // A cached null looks the same as a miss, so an id with no matching child is searched
          // again on each call.
          var view = viewCache!!.get(id)
          if (view == null) {
               view = findViewById(id)
               viewCache!!.put(id, view)
          }
          return view
     }

     fun initViews() {
  
     }

     fun initData() {
    
     }

}
