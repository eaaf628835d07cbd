/*
 * Binds the layout_amuse_pk_banner resource, whose LinearLayout root holds a RecyclerView list and
 * a title text view. inflate builds the layout, optionally attaches it, and calls bind. bind
 * resolves the two children in order and throws a NullPointerException naming the first one it
 * cannot find. Each entry point first returns Robust's PatchProxy result when the proxy reports
 * the call as supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.widget.textview.CompatTextView;

public final class LayoutAmusePkBannerBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final LinearLayout rootView;

    public final RecyclerView pkList;

    public final CompatTextView titleText;

    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * Private, so every instance comes from bind with both child views already checked as
     * non-null.
     */
    private LayoutAmusePkBannerBinding(LinearLayout rootView, RecyclerView pkList, CompatTextView titleText) {
        this.rootView = rootView;
        this.pkList = pkList;
        this.titleText = titleText;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * attachToParent true needs a non-null parent for addView; the flag is boxed as Byte 1 or 0
     * for the PatchProxy argument array.
     */
    public static LayoutAmusePkBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 13312,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutAmusePkBannerBinding.class);
        if (result.isSupported) {
            return (LayoutAmusePkBannerBinding) result.result;
        }

        View root = inflater.inflate(R.layout.layout_amuse_pk_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAmusePkBannerBinding bind(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13313,
                new Class[]{View.class}, LayoutAmusePkBannerBinding.class);
        if (result.isSupported) {
            return (LayoutAmusePkBannerBinding) result.result;
        }

        // Tracks the id being looked up so a missing view can be reported by name
        int missingId = R.id.rv_room_PK_list;
        // The title is looked up only after the list is found, so when both are absent the error
        // names rv_room_PK_list.
        RecyclerView pkList = rootView.findViewById(R.id.rv_room_PK_list);
        if (pkList != null) {
            // The title id comes from com.shengdao.R, not com.welvevia.R. missingId follows it so
            // the error names the correct resource.
            missingId = com.shengdao.R.id.tvTitle;
            CompatTextView titleText = rootView.findViewById(com.shengdao.R.id.tvTitle);
            if (titleText != null) {
                return new LayoutAmusePkBannerBinding((LinearLayout) rootView, pkList, titleText);
            }
        }
        // Reached when either lookup fails; getResourceName turns missingId into its readable
        // package:type/name form for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
