/*
 * An AppCompatImageView whose on-screen position can be set from one PointF, which supplies both
 * the x and y coordinates.
 */
package com.welvevia.view;

import android.content.Context;
import android.graphics.PointF;

import androidx.appcompat.widget.AppCompatImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MoveImageView extends AppCompatImageView {

    public static ChangeQuickRedirect changeQuickRedirect;

    public MoveImageView(Context context) {
        super(context);
    }

    /**
     * setX and setY position the view relative to its parent by adjusting its translation. A null
     * pointF passes the patch check and then throws a NullPointerException on the field read.
     */
    public void setMPointF(PointF pointF) {
        if (PatchProxy.proxy(new Object[]{pointF}, this, changeQuickRedirect, false, 25315, new Class[]{PointF.class}, Void.TYPE).isSupported) {
            return;
        }
        setX(pointF.x);
        setY(pointF.y);
    }
}
