/*
 * Binds a layout rooted in a LinearLayout that holds a title image, a RecyclerView, a close text,
 * a next-refresh text and an inner LinearLayout, and it also exposes the root again as
 * rootContainer. inflate builds the tree from R.layout.layout_magic_awardpool and passes it to
 * bind. bind finds each child by id and throws a NullPointerException naming the first one it
 * cannot find; otherwise it calls the private constructor. Both entry points return early when
 * PatchProxy.proxy reports the call as handled.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutMagicAwardpoolBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final RecyclerView rvAwardpool;

    /**
     * This is the root view itself, not a child: bind assigns rootView here as well as to
     * rootLayout, so rootContainer and getRootLayout() return the same object.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvNextRefresh;

    @NonNull
    public final LinearLayout vgNoti;

    private LayoutMagicAwardpoolBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivTitle,
                                        @NonNull RecyclerView rvAwardpool,
                                        @NonNull LinearLayout rootContainer, @NonNull TextView tvClose,
                                        @NonNull TextView tvNextRefresh,
                                        @NonNull LinearLayout vgNoti) {
        this.rootLayout = rootLayout;
        this.ivTitle = ivTitle;
        this.rvAwardpool = rvAwardpool;
        this.rootContainer = rootContainer;
        this.tvClose = tvClose;
        this.tvNextRefresh = tvNextRefresh;
        this.vgNoti = vgNoti;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates with attachToRoot false and adds the root to parent itself only when attachToParent
     * is true, in which case parent must be non-null. Any missing view surfaces from bind after
     * that add.
     */
    @NonNull
    public static LayoutMagicAwardpoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Robust hotfix hook
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 13542,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutMagicAwardpoolBinding.class);
        if (result.isSupported) {
            return (LayoutMagicAwardpoolBinding) result.result;
        }
        View root = inflater.inflate(R.layout.layout_magic_awardpool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMagicAwardpoolBinding bind(@NonNull View rootView) {
        // Robust hotfix hook
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13543,
                new Class[]{View.class}, LayoutMagicAwardpoolBinding.class);
        // A handled PatchProxy result is returned before any lookup.
        if (result.isSupported) {
            return (LayoutMagicAwardpoolBinding) result.result;
        }
        // Holds the id currently being looked up, so after a break the code after the block can
        // name the missing view.
        int id;
        missingId: {
            id = R.id.iv_title;
            ImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.rv_awardpool;
            RecyclerView rvAwardpool = rootView.findViewById(id);
            if (rvAwardpool == null) {
                break missingId;
            }

            // This cast comes between lookups: if the root is not a LinearLayout, a
            // ClassCastException is thrown here, before tv_close, tv_next_refresh and vg_noti are
            // checked.
            LinearLayout rootContainer = (LinearLayout) rootView;

            // This id comes from com.shengdao.R rather than com.welvevia.R. The layout must use that
            // same id for the lookup to find the view.
            id = com.shengdao.R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_next_refresh;
            TextView tvNextRefresh = rootView.findViewById(id);
            if (tvNextRefresh == null) {
                break missingId;
            }

            id = R.id.vg_noti;
            LinearLayout vgNoti = rootView.findViewById(id);
            if (vgNoti == null) {
                break missingId;
            }

            // The root cast repeats the one already made for rootContainer, so it cannot fail at
            // this point.
            return new LayoutMagicAwardpoolBinding((LinearLayout) rootView, ivTitle, rvAwardpool,
                    rootContainer, tvClose, tvNextRefresh, vgNoti);
        }
        // No view found before the failure is kept. The failed id becomes its full
        // package:type/entry name, and the message appends it to "Missing required view with ID:
        // ".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
