/*
 * View binding for the closing cell of the spaceship win log. It holds a LinearLayout root, an end
 * tip text and two line views, one on each side. inflate builds the cell, optionally attaches it
 * and passes it to bind. bind looks up the text first and then the left and right lines, stopping
 * at the first one that is missing. Both factories first defer to PatchProxy and return its result
 * when isSupported is true.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class SpaceshipWinLogEndCellBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View lineLeft;
    public final View lineRight;
    private final LinearLayout rootLayout;
    public final TextView tvEndTip;

    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private SpaceshipWinLogEndCellBinding(LinearLayout rootLayout2, TextView tvEndTip2, View lineLeft2, View lineRight2) {
        this.rootLayout = rootLayout2;
        this.tvEndTip = tvEndTip2;
        this.lineLeft = lineLeft2;
        this.lineRight = lineRight2;
    }

    public static SpaceshipWinLogEndCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 14621, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SpaceshipWinLogEndCellBinding.class);
        if (proxy.isSupported) {
            return (SpaceshipWinLogEndCellBinding) proxy.result;
        }
        // The cell is inflated detached and only added to parent when asked, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.spaceship_win_log_end_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpaceshipWinLogEndCellBinding bind(View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, (Object) null, changeQuickRedirect, true, 14622, new Class[]{View.class}, SpaceshipWinLogEndCellBinding.class);
        if (proxy.isSupported) {
            return (SpaceshipWinLogEndCellBinding) proxy.result;
        }
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.tv_end_tip;
        TextView tvEndTip2 = (TextView) rootView.findViewById(R.id.tv_end_tip);
        if (tvEndTip2 != null) {
            // Updating missingId before each lookup lets the single throw at the end name
            // whichever view was not found.
            missingId = R.id.tv_line_left;
            // The side lines are typed as plain View, so any view class with this id is accepted.
            View lineLeft2 = rootView.findViewById(R.id.tv_line_left);
            if (lineLeft2 != null) {
                missingId = R.id.tv_line_right;
                View lineRight2 = rootView.findViewById(R.id.tv_line_right);
                if (lineRight2 != null) {
                    // rootView must be a LinearLayout, or this cast throws ClassCastException.
                    return new SpaceshipWinLogEndCellBinding((LinearLayout) rootView, tvEndTip2, lineLeft2, lineRight2);
                }
            }
        }
        // For example, if tv_end_tip and tv_line_left exist but tv_line_right does not, the
        // message gives the resource name of tv_line_right.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
