/*
 * Wraps the views of the layout_prestigeandcharm layout: two charm images, two level images and
 * two RelativeLayouts under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind, which finds the six children by id in a fixed order and constructs the object only if
 * every one exists. A missing child stops the search and raises NullPointerException naming that
 * child's resource. Both static methods first ask PatchProxy for a result and return it unchanged
 * when it is supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutPrestigeandcharmBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView charmTopImage;

    @NonNull
    public final ImageView charmTopNumberImage;

    @NonNull
    public final ImageView levelTopImage;

    @NonNull
    public final ImageView levelTopNumberImage;

    @NonNull
    public final RelativeLayout wwLayout;

    @NonNull
    public final RelativeLayout charmView;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private LayoutPrestigeandcharmBinding( @NonNull ConstraintLayout rootLayout, @NonNull ImageView charmTopImage, @NonNull ImageView charmTopNumberImage, @NonNull ImageView levelTopImage, @NonNull ImageView levelTopNumberImage, @NonNull RelativeLayout wwLayout, @NonNull RelativeLayout charmView) {
        this.rootLayout = rootLayout;
        this.charmTopImage = charmTopImage;
        this.charmTopNumberImage = charmTopNumberImage;
        this.levelTopImage = levelTopImage;
        this.levelTopNumberImage = levelTopNumberImage;
        this.wwLayout = wwLayout;
        this.charmView = charmView;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static LayoutPrestigeandcharmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0; when the returned result isSupported, its
        // value is returned and inflation below does not run.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13748, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutPrestigeandcharmBinding.class);
        if (result.isSupported) {
            return (LayoutPrestigeandcharmBinding) result.result;
        }
        // Inflated with attachToRoot false so the parent only provides layout params; when
        // attachToParent is true the view is added here, and a null parent then throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_prestigeandcharm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrestigeandcharmBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13749, new Class[]{View.class}, LayoutPrestigeandcharmBinding.class);
        if (result.isSupported) {
            return (LayoutPrestigeandcharmBinding) result.result;
        }
        // Four image ids and rl_charm_view come from com.shengdao.R, while layoutww comes from
        // this package's R. Lookups run in field order and stop at the first null, leaving id on
        // the missing view: with both charm images present but iv_level_top absent, the exception
        // names iv_level_top.
        int id = com.shengdao.R.id.iv_charm_top;
        ImageView charmTopImage = (ImageView) rootView.findViewById(id);
        if (charmTopImage != null) {
            id = com.shengdao.R.id.iv_charm_top_number;
            ImageView charmTopNumberImage = (ImageView) rootView.findViewById(id);
            if (charmTopNumberImage != null) {
                id = com.shengdao.R.id.iv_level_top;
                ImageView levelTopImage = (ImageView) rootView.findViewById(id);
                if (levelTopImage != null) {
                    id = com.shengdao.R.id.iv_level_top_number;
                    ImageView levelTopNumberImage = (ImageView) rootView.findViewById(id);
                    if (levelTopNumberImage != null) {
                        id = R.id.layoutww;
                        RelativeLayout wwLayout = (RelativeLayout) rootView.findViewById(id);
                        if (wwLayout != null) {
                            id = com.shengdao.R.id.rl_charm_view;
                            RelativeLayout charmView = (RelativeLayout) rootView.findViewById(id);
                            if (charmView != null) {
                                // The root is cast to ConstraintLayout only after every child was
                                // found; a root of another type throws ClassCastException here.
                                return new LayoutPrestigeandcharmBinding((ConstraintLayout) rootView, charmTopImage, charmTopNumberImage, levelTopImage, levelTopNumberImage, wwLayout, charmView);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName converts the id left by the failed lookup into the name reported in the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
