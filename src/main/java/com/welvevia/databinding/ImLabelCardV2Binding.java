/*
 * Binds the im_label_card_v2 layout: inflate builds the view tree and hands its root to bind,
 * which looks up seven child views by id and wraps them in an immutable binding. Both static
 * factories first ask the Robust PatchProxy whether a patch replaces them, and return that result
 * if so. A missing child makes bind throw a NullPointerException naming the first id not found, so
 * callers get either a complete binding or none.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class ImLabelCardV2Binding implements ViewBinding {
    /**
     * Static hook handed to PatchProxy.proxy by both factories below; it is the only state shared
     * across instances of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final Group circleGroup;

    public final ConstraintLayout layoutContent;

    public final RecyclerView recyclerViewCircle;

    public final RecyclerView recyclerViewSlog;

    public final Group slogGroup;

    public final TextView txtTitleCircle;

    public final TextView txtTitleSlog;

    private final FrameLayout rootView;

    /**
     * Private, so instances come only from bind, and every argument has already been checked
     * non-null there.
     */
    private ImLabelCardV2Binding(FrameLayout rootView, Group circleGroup, ConstraintLayout layoutContent, RecyclerView recyclerViewCircle, RecyclerView recyclerViewSlog, Group slogGroup, TextView circleTitle, TextView slogTitle) {
        this.rootView = rootView;
        this.circleGroup = circleGroup;
        this.layoutContent = layoutContent;
        this.recyclerViewCircle = recyclerViewCircle;
        this.recyclerViewSlog = recyclerViewSlog;
        this.slogGroup = slogGroup;
        this.txtTitleCircle = circleTitle;
        this.txtTitleSlog = slogTitle;
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static ImLabelCardV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The boolean travels as a Byte of 1 or 0 in the argument array, while the type array
        // declares it as Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12754, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ImLabelCardV2Binding.class);
        if (proxyResult.isSupported) {
            return (ImLabelCardV2Binding) proxyResult.result;
        }
        // Inflated without attaching, so parent only supplies layout params and the add happens
        // explicitly below; with attachToParent true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.im_label_card_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImLabelCardV2Binding bind(View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 12755, new Class[]{View.class}, ImLabelCardV2Binding.class);
        if (proxyResult.isSupported) {
            return (ImLabelCardV2Binding) proxyResult.result;
        }
        // Tracks the id of the view currently being looked up, reported if it is missing
        int missingId = R.id.circle_group;
        Group circleGroup = (Group) rootView.findViewById(R.id.circle_group);
        if (circleGroup != null) {
            // This id is resolved from com.shengdao.R, unlike the other ids, which come from
            // com.welvevia.R.
            missingId = com.shengdao.R.id.layoutContent;
            ConstraintLayout layoutContent = (ConstraintLayout) rootView.findViewById(com.shengdao.R.id.layoutContent);
            if (layoutContent != null) {
                missingId = R.id.recyclerView_circle;
                RecyclerView recyclerViewCircle = (RecyclerView) rootView.findViewById(R.id.recyclerView_circle);
                if (recyclerViewCircle != null) {
                    missingId = R.id.recyclerView_slog;
                    RecyclerView recyclerViewSlog = (RecyclerView) rootView.findViewById(R.id.recyclerView_slog);
                    if (recyclerViewSlog != null) {
                        missingId = R.id.slog_group;
                        Group group = (Group) rootView.findViewById(R.id.slog_group);
                        if (group != null) {
                            missingId = R.id.txt_title_circle;
                            TextView txtTitleCircle = (TextView) rootView.findViewById(R.id.txt_title_circle);
                            if (txtTitleCircle != null) {
                                missingId = R.id.txt_title_slog;
                                TextView txtTitleSlog = (TextView) rootView.findViewById(R.id.txt_title_slog);
                                if (txtTitleSlog != null) {
                                    // Reached only when all seven lookups succeeded; the root
                                    // itself must be a FrameLayout, or this cast throws
                                    // ClassCastException.
                                    return new ImLabelCardV2Binding((FrameLayout) rootView, circleGroup, layoutContent, recyclerViewCircle, recyclerViewSlog, group, txtTitleCircle, txtTitleSlog);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if circle_group and layoutContent are found but recyclerView_circle is not,
        // missingId still holds R.id.recyclerView_circle and the message names that resource;
        // getResourceName throws Resources.NotFoundException if the id is unknown.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
