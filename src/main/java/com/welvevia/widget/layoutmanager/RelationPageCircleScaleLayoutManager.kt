/*
 * Rotates and shifts the child with id line in each item so it follows the item's angle on the
 * circle. The overridden hook receives the item's angle and a reverse flag, and both branches turn
 * the angle into a fraction of a full turn that scales the offsets. At angle 0 the non-reverse
 * branch leaves no offset, so the line sits back in place at the top.
 */
package com.welvevia.widget.layoutmanager

import android.content.Context
import android.view.View
import com.shengdao.R
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.utils.DensityUtils

class RelationPageCircleScaleLayoutManager(private val mContext: Context) : MyCircleScaleLayoutManager(mContext) {

    override fun setChildRotation(position: Int, reverse: Boolean, itemView: View, angle: Float) {
        // Items without this child are left untouched.
        var line:View?=itemView.findViewById<View>(R.id.line)
        //也需要设置rotation
        if (line!=null){
            if (reverse){
                // Example: angle 90 gives rotation 270 and scale -0.75, so the line moves by -75dp
                // vertically and -90dp horizontally.
                line.rotation = 360f - angle
                val angleScale=-line.rotation/360
                line.translationY=DensityUtils.dpToPx(100f)*angleScale
                line.translationX=DensityUtils.dpToPx(120f)*angleScale
            }else{
                line.rotation=angle
                // Example: angle -90 gives scale 0.25 (Y +30dp, X +25dp), while angle 90 gives
                // scale -0.25 (Y -30dp, X +30dp from the positive branch below).
                val angleScale=-angle/360
                //最顶部的时候 平移复位
                line.translationY=DensityUtils.dpToPx(120f)*angleScale
                if (angle<0) line.translationX=DensityUtils.dpToPx(100f)*angleScale
                else line.translationX=(angle/360)*DensityUtils.dpToPx(120f)
                SDLog.d("RelationPageCircleScale",angle.toString())
            }
        }
    }

}
