/*
 * View binding for one cell of the spaceship award pool list. It holds a LinearLayout root with
 * three images, a background, a gold icon and a planet icon, and two texts, a gold amount and a
 * planet name. inflate builds the cell, optionally attaches it to the parent and passes it to
 * bind. bind looks up all five children in a fixed order and fails on the first one that is
 * absent. Both factories first defer to PatchProxy and return its result when isSupported is true.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class SpaceshipAwardPoolListCellBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ImageView ivBg;
    public final ImageView ivGoldIcon;
    public final ImageView ivPlanetIcon;
    private final LinearLayout rootLayout;
    public final TextView tvGoldNum;
    public final TextView tvPlanetName;

    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private SpaceshipAwardPoolListCellBinding(LinearLayout rootLayout2, ImageView ivBg2, ImageView ivGoldIcon2, ImageView ivPlanetIcon2, TextView tvGoldNum2, TextView tvPlanetName2) {
        this.rootLayout = rootLayout2;
        this.ivBg = ivBg2;
        this.ivGoldIcon = ivGoldIcon2;
        this.ivPlanetIcon = ivPlanetIcon2;
        this.tvGoldNum = tvGoldNum2;
        this.tvPlanetName = tvPlanetName2;
    }

    public static SpaceshipAwardPoolListCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 14615, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SpaceshipAwardPoolListCellBinding.class);
        if (proxy.isSupported) {
            return (SpaceshipAwardPoolListCellBinding) proxy.result;
        }
        // Attaching is done separately so that the returned root is the cell itself and not the
        // parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.spaceship_award_pool_list_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpaceshipAwardPoolListCellBinding bind(View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, (Object) null, changeQuickRedirect, true, 14616, new Class[]{View.class}, SpaceshipAwardPoolListCellBinding.class);
        if (proxy.isSupported) {
            return (SpaceshipAwardPoolListCellBinding) proxy.result;
        }
        // id of the view being looked up, reported if it is missing
        int missingId = com.shengdao.R.id.iv_bg;
        ImageView ivBg2 = (ImageView) rootView.findViewById(com.shengdao.R.id.iv_bg);
        if (ivBg2 != null) {
            // Before each lookup, missingId is set to the id being searched. For example, if iv_bg
            // is found but iv_gold_icon is not, the exception names iv_gold_icon.
            missingId = R.id.iv_gold_icon;
            ImageView ivGoldIcon2 = (ImageView) rootView.findViewById(R.id.iv_gold_icon);
            if (ivGoldIcon2 != null) {
                missingId = R.id.iv_planet_icon;
                ImageView ivPlanetIcon2 = (ImageView) rootView.findViewById(R.id.iv_planet_icon);
                if (ivPlanetIcon2 != null) {
                    missingId = com.shengdao.R.id.tv_gold_num;
                    TextView tvGoldNum2 = (TextView) rootView.findViewById(com.shengdao.R.id.tv_gold_num);
                    if (tvGoldNum2 != null) {
                        missingId = R.id.tv_planet_name;
                        TextView tvPlanetName2 = (TextView) rootView.findViewById(R.id.tv_planet_name);
                        if (tvPlanetName2 != null) {
                            // rootView must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return new SpaceshipAwardPoolListCellBinding((LinearLayout) rootView, ivBg2, ivGoldIcon2, ivPlanetIcon2, tvGoldNum2, tvPlanetName2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that lookup's id and the
        // message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
