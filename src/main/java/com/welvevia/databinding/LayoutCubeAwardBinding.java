/*
 * Binds the four child views of layout_cube_award, whose root is a LinearLayout, to typed final
 * fields. inflate creates the view tree and hands its root to bind, which resolves each child by
 * ID in a fixed order and builds the binding only if all four are present. Both factories let the
 * Robust PatchProxy answer first whenever it reports isSupported.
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
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutCubeAwardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView imgGift;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    public static ChangeQuickRedirect changeQuickRedirect;

    private LayoutCubeAwardBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imgGift,
                                   @NonNull LinearLayout llBg, @NonNull TextView tvName,
                                   @NonNull TextView tvNum) {
        this.rootLayout = rootLayout;
        this.imgGift = imgGift;
        this.llBg = llBg;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static LayoutCubeAwardBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // When the proxy reports isSupported, its result is returned as is and none of the
        // inflation below runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13389, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCubeAwardBinding.class);
        if (result.isSupported) {
            return (LayoutCubeAwardBinding) result.result;
        }
        // With attachToRoot false the inflater returns the LinearLayout root itself rather than
        // parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.layout_cube_award, parent, false);
        if (attachToParent) {
            // Precondition: parent must not be null when attachToParent is true, or this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCubeAwardBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13390, new Class[]{View.class}, LayoutCubeAwardBinding.class);
        if (result.isSupported) {
            return (LayoutCubeAwardBinding) result.result;
        }
        // Updated just before each lookup, so when the chain stops it still holds the ID of the
        // view that was not found.
        int id;
        missingId:
        {
            // img_gift and tv_name come from com.shengdao.R, while ll_bg and tv_num come from
            // com.welvevia.R.
            id = com.shengdao.R.id.img_gift;
            ImageView imgGift = rootView.findViewById(com.shengdao.R.id.img_gift);
            if (imgGift != null) {
                id = R.id.ll_bg;
                LinearLayout llBg = rootView.findViewById(R.id.ll_bg);
                if (llBg != null) {
                    id = com.shengdao.R.id.tv_name;
                    TextView tvName = rootView.findViewById(com.shengdao.R.id.tv_name);
                    if (tvName != null) {
                        id = R.id.tv_num;
                        TextView tvNum = rootView.findViewById(R.id.tv_num);
                        if (tvNum != null) {
                            // The root view itself must be a LinearLayout, or this cast throws a
                            // ClassCastException after every lookup has succeeded.
                            return new LayoutCubeAwardBinding((LinearLayout) rootView, imgGift, llBg, tvName,
                                    tvNum);
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup. For example, if img_gift and ll_bg are found but
        // tv_name is missing, id is com.shengdao.R.id.tv_name, and getResourceName turns it into
        // the text appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
