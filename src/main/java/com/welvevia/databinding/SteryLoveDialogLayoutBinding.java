/*
 * Binds the stery love dialog layout. inflate creates the RelativeLayout tree from
 * R.layout.stery_love_dialog_layout and adds it to the parent only on request. bind then collects
 * the box_lover_open view, the MyLottieAnimationView and the view_close view. Each static method
 * first offers the call to the Robust PatchProxy and runs its own code only when no patch supports
 * it. bind throws a NullPointerException naming the first missing ID.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;

public final class SteryLoveDialogLayoutBinding implements ViewBinding {
    /**
     * The dialog's root RelativeLayout. bind passes its root view both here and as parentView, so
     * rootLayout and the public root field hold the same object.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final View boxLoverOpen;
    @NonNull
    public final MyLottieAnimationView lottieView;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final View viewClose;
    public static ChangeQuickRedirect changeQuickRedirect;

    private SteryLoveDialogLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull View boxLoverOpen, @NonNull MyLottieAnimationView lottieView, @NonNull RelativeLayout parentView, @NonNull View viewClose) {
        this.rootLayout = rootLayout;
        this.boxLoverOpen = boxLoverOpen;
        this.lottieView = lottieView;
        this.root = parentView;
        this.viewClose = viewClose;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.getRootLayout();
    }

    @NonNull
    public static SteryLoveDialogLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Boxes the arguments, with the boolean carried as a Byte of 1 or 0, so a matching patch
        // can replace this method. A supported result is returned as is.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14627, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SteryLoveDialogLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (SteryLoveDialogLayoutBinding) proxyResult.result;
        } else {
            // Inflated unattached and added manually only when attachToParent is true; a null
            // parent with attachToParent true throws at addView.
            View inflatedView = layoutInflater.inflate(R.layout.stery_love_dialog_layout, parent, false);
            if (attachToParent) {
                parent.addView(inflatedView);
            }

            return bind(inflatedView);
        }
    }

    @NonNull
    public static SteryLoveDialogLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 14628, new Class[]{View.class}, SteryLoveDialogLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (SteryLoveDialogLayoutBinding) proxyResult.result;
        } else {
            // id tracks the current lookup, so the error after the nested checks names the view
            // that was not found. For example, a layout lacking view_close leaves id at
            // R.id.view_close.
            int id = R.id.box_lover_open;
            View boxLoverOpen = view.findViewById(R.id.box_lover_open);
            if (boxLoverOpen != null) {
                id = R.id.lottie_view;
                MyLottieAnimationView lottieView = view.findViewById(R.id.lottie_view);
                if (lottieView != null) {
                    // The root cast happens only after the first two lookups succeed. So a root
                    // that is not a RelativeLayout but is also missing box_lover_open reports the
                    // missing ID rather than a ClassCastException.
                    RelativeLayout root = (RelativeLayout) view;
                    id = R.id.view_close;
                    View viewClose = view.findViewById(R.id.view_close);
                    if (viewClose != null) {
                        return new SteryLoveDialogLayoutBinding(root, boxLoverOpen, lottieView, root, viewClose);
                    }
                }
            }

            // Turns the failing id into its resource name for the exception message; this needs
            // the id to exist in the view's resources.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
