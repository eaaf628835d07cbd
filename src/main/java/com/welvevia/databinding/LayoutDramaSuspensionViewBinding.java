/*
 * Binds the views of layout_drama_suspension_view, rooted at a ConstraintLayout, including a
 * DramaSuspensionContent child and a CompatTextView, to typed final fields. inflate creates the
 * tree and passes its root to bind, which resolves the five children in a fixed order. It returns
 * a binding only if all five are found, and otherwise throws a NullPointerException naming the
 * first missing ID. The Robust PatchProxy is consulted first in both factories and its result is
 * used whenever it reports isSupported.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.view.roomPage.piatemplate.DramaSuspensionContent;
import com.welvevia.widget.textview.CompatTextView;

public final class LayoutDramaSuspensionViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Found by the ID com.shengdao.R.id.content, not by an ID from com.welvevia.R, so the layout
     * must declare that ID on a DramaSuspensionContent view.
     */
    @NonNull
    public final DramaSuspensionContent dramaContent;

    @NonNull
    public final CompatTextView ctvDramaStorage;

    @NonNull
    public final ImageView ivStretchDrama;

    @NonNull
    public final LinearLayout lyHeader;

    @NonNull
    public final TextView tvTitleDrama;

    public static ChangeQuickRedirect changeQuickRedirect;

    private LayoutDramaSuspensionViewBinding(@NonNull ConstraintLayout rootLayout,
                                             @NonNull DramaSuspensionContent dramaContent,
                                             @NonNull CompatTextView ctvDramaStorage,
                                             @NonNull ImageView ivStretchDrama,
                                             @NonNull LinearLayout lyHeader,
                                             @NonNull TextView tvTitleDrama) {
        this.rootLayout = rootLayout;
        this.dramaContent = dramaContent;
        this.ctvDramaStorage = ctvDramaStorage;
        this.ivStretchDrama = ivStretchDrama;
        this.lyHeader = lyHeader;
        this.tvTitleDrama = tvTitleDrama;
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
    public static LayoutDramaSuspensionViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // When the proxy reports isSupported, its binding is returned and no inflation happens.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13416, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutDramaSuspensionViewBinding.class);
        if (result.isSupported) {
            return (LayoutDramaSuspensionViewBinding) result.result;
        }
        // With attachToRoot false the inflater returns this layout's root rather than parent,
        // which bind then binds; attaching is done separately below.
        View root = inflater.inflate(R.layout.layout_drama_suspension_view, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or a
            // NullPointerException is thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDramaSuspensionViewBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13417, new Class[]{View.class}, LayoutDramaSuspensionViewBinding.class);
        if (result.isSupported) {
            return (LayoutDramaSuspensionViewBinding) result.result;
        }
        int id;
        missingId:
        {
            // The first lookup uses com.shengdao.R while the other four use com.welvevia.R; id is
            // set before each lookup so a failure leaves the right one behind.
            id = com.shengdao.R.id.content;
            DramaSuspensionContent dramaContent = rootView.findViewById(com.shengdao.R.id.content);
            if (dramaContent != null) {
                id = R.id.ctv_drama_storage;
                CompatTextView ctvDramaStorage = rootView.findViewById(R.id.ctv_drama_storage);
                if (ctvDramaStorage != null) {
                    id = R.id.iv_stretch_drama;
                    ImageView ivStretchDrama = rootView.findViewById(R.id.iv_stretch_drama);
                    if (ivStretchDrama != null) {
                        id = R.id.ly_header;
                        LinearLayout lyHeader = rootView.findViewById(R.id.ly_header);
                        if (lyHeader != null) {
                            id = R.id.tv_title_drama;
                            TextView tvTitleDrama = rootView.findViewById(R.id.tv_title_drama);
                            if (tvTitleDrama != null) {
                                // Requires the root to be a ConstraintLayout; any other root
                                // throws a ClassCastException after all five lookups passed.
                                return new LayoutDramaSuspensionViewBinding((ConstraintLayout) rootView, dramaContent,
                                        ctvDramaStorage, ivStretchDrama, lyHeader, tvTitleDrama);
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup. For example, with content and ctv_drama_storage found
        // but iv_stretch_drama missing, id is R.id.iv_stretch_drama and its resource name is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
