/*
 * Binds a header whose ConstraintLayout root holds seven required children, including separate
 * normal-mode and minor-mode sections. The static bind method first offers the call to Robust's
 * PatchProxy, then looks up each child by id in a fixed order and, only if all are found, passes
 * them to the private constructor. A missing child stops the lookup at once and raises a
 * NullPointerException naming that child's resource.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.shengdao.R;

public final class HomeImHeadLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each child field is public and final, set once by the private constructor, so callers read
     * views directly but can only get an instance from bind.
     */
    @NonNull
    public final TextView findFriend;
    @NonNull
    public final ImageView imgMinors; //未成年按钮
    @NonNull
    public final ConstraintLayout immaturityHeadCell;     //未成年模式布局
    @NonNull
    public final TextView immaturityTitle;  //未成年标题
    @NonNull
    public final ConstraintLayout normalHeadCell;     //普通模式布局
    @NonNull
    public final TextView setupLayout;
    @NonNull
    public final TextView title;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Takes the root plus the seven children in the order bind finds them and checks nothing
     * itself, relying on bind to pass only non-null views.
     */
    private HomeImHeadLayoutBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull TextView findFriend, @NonNull ImageView imgMinors,
                                    @NonNull ConstraintLayout immaturityHeadCell,
                                    @NonNull TextView immaturityTitle, @NonNull ConstraintLayout normalHeadCell,
                                    @NonNull TextView setupLayout, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.findFriend = findFriend;
        this.imgMinors = imgMinors;
        this.immaturityHeadCell = immaturityHeadCell;
        this.immaturityTitle = immaturityTitle;
        this.normalHeadCell = normalHeadCell;
        this.setupLayout = setupLayout;
        this.title = title;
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
    public static HomeImHeadLayoutBinding bind(@NonNull View rootView) {
        // Passes the argument, a null receiver because the method is static, and the method's
        // signature to Robust; a supported result is returned in place of the whole lookup below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 12667, new Class[]{View.class}, HomeImHeadLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (HomeImHeadLayoutBinding) proxyResult.result;
        }

        // Look up each required child; the first missing one is reported by its id.
        int id;
        // id is set before every lookup, so a break leaves the failing id for the message; for
        // example, if imgMinors is absent, id still holds the imgMinors id when the throw runs.
        missingId:
        {
            id = R.id.findFriend;
            TextView findFriend = rootView.findViewById(id);
            if (findFriend == null) {
                break missingId;
            }

            // This id and the immaturityTitle id come from com.welvevia.R; the other five come
            // from the imported R class.
            id = com.welvevia.R.id.imgMinors;
            ImageView imgMinors = rootView.findViewById(id);
            if (imgMinors == null) {
                break missingId;
            }

            id = R.id.immaturityHeadCell;
            ConstraintLayout immaturityHeadCell = rootView.findViewById(id);
            if (immaturityHeadCell == null) {
                break missingId;
            }

            id = com.welvevia.R.id.immaturityTitle;
            TextView immaturityTitle = rootView.findViewById(id);
            if (immaturityTitle == null) {
                break missingId;
            }

            id = R.id.normalHeadCell;
            ConstraintLayout normalHeadCell = rootView.findViewById(id);
            if (normalHeadCell == null) {
                break missingId;
            }

            id = R.id.setupLayout;
            TextView setupLayout = rootView.findViewById(id);
            if (setupLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a ConstraintLayout; otherwise a
            // ClassCastException follows even though every child was found.
            return new HomeImHeadLayoutBinding((ConstraintLayout) rootView, findFriend, imgMinors,
                    immaturityHeadCell, immaturityTitle, normalHeadCell, setupLayout, title);
        }
        // Reached only through a break, since success returns inside the block; getResourceName
        // yields the full package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
