/*
 * Binds the views of layout_drama_suspension_content, rooted at a ConstraintLayout, to typed final
 * fields. inflate builds the tree and hands its root to bind. bind checks five child IDs in a
 * fixed order and reuses the root as containerLayout, constructing the binding only when every
 * lookup succeeds. A missing view ends in a NullPointerException that names its ID. Both factories
 * defer to the Robust PatchProxy when it reports isSupported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutDramaSuspensionContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout flWebview;

    @NonNull
    public final Group groupDramaEmpty;

    @NonNull
    public final ImageView ivEmpty;

    /**
     * bind fills this from the same root view as rootLayout, so the two fields always refer to one
     * object.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView tvChooseDrama;

    @NonNull
    public final TextView tvLabelTip;

    public static ChangeQuickRedirect changeQuickRedirect;

    private LayoutDramaSuspensionContentBinding(@NonNull ConstraintLayout rootLayout,
                                                @NonNull FrameLayout flWebview,
                                                @NonNull Group groupDramaEmpty, @NonNull ImageView ivEmpty,
                                                @NonNull ConstraintLayout containerLayout,
                                                @NonNull TextView tvChooseDrama, @NonNull TextView tvLabelTip) {
        this.rootLayout = rootLayout;
        this.flWebview = flWebview;
        this.groupDramaEmpty = groupDramaEmpty;
        this.ivEmpty = ivEmpty;
        this.containerLayout = containerLayout;
        this.tvChooseDrama = tvChooseDrama;
        this.tvLabelTip = tvLabelTip;
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static LayoutDramaSuspensionContentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // A supported proxy result short-circuits the whole method; otherwise the normal inflate
        // path below runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13413, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutDramaSuspensionContentBinding.class);
        if (result.isSupported) {
            return (LayoutDramaSuspensionContentBinding) result.result;
        }
        // attachToRoot is false so that the returned view is the layout's own root, which bind
        // requires; parent still provides layout parameters.
        View root = inflater.inflate(R.layout.layout_drama_suspension_content, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent true requires a non-null parent, otherwise this throws
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDramaSuspensionContentBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13414, new Class[]{View.class}, LayoutDramaSuspensionContentBinding.class);
        if (result.isSupported) {
            return (LayoutDramaSuspensionContentBinding) result.result;
        }
        // Tracks the ID being looked up, so the error after the block names the first missing
        // view.
        int id;
        missingId:
        {
            // fl_webview is resolved through com.shengdao.R, while the other IDs here use
            // com.welvevia.R.
            id = com.shengdao.R.id.fl_webview;
            FrameLayout flWebview = rootView.findViewById(com.shengdao.R.id.fl_webview);
            if (flWebview != null) {
                id = R.id.group_drama_empty;
                Group groupDramaEmpty = rootView.findViewById(R.id.group_drama_empty);
                if (groupDramaEmpty != null) {
                    id = R.id.iv_empty;
                    ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
                    if (ivEmpty != null) {
                        // This cast runs before the last two lookups, so a root that is not a
                        // ConstraintLayout throws a ClassCastException here rather than the
                        // missing-view error.
                        ConstraintLayout containerLayout = (ConstraintLayout) rootView;
                        id = R.id.tv_choose_drama;
                        TextView tvChooseDrama = rootView.findViewById(R.id.tv_choose_drama);
                        if (tvChooseDrama != null) {
                            id = R.id.tv_label_tip;
                            TextView tvLabelTip = rootView.findViewById(R.id.tv_label_tip);
                            if (tvLabelTip != null) {
                                // rootView is passed both as rootLayout and, through
                                // containerLayout, as the container field.
                                return new LayoutDramaSuspensionContentBinding((ConstraintLayout) rootView, flWebview,
                                        groupDramaEmpty, ivEmpty, containerLayout, tvChooseDrama, tvLabelTip);
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. For example, if fl_webview is found but
        // group_drama_empty is not, id holds R.id.group_drama_empty and the message ends with that
        // resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
