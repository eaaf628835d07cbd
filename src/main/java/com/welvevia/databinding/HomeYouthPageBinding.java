/*
 * Builds a binding for a LinearLayout page made of a nested header binding and a LinearLayout with
 * the id ll_webview. inflate creates the view tree and delegates to bind, which finds both
 * children, binds the header through HomeImHeadLayoutBinding.bind and returns an instance holding
 * all three. Either method first lets Robust's PatchProxy replace it, and a missing child raises a
 * NullPointerException naming its id.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class HomeYouthPageBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final HomeImHeadLayoutBinding headLayout;
    @NonNull
    public final LinearLayout llWebview;

    private HomeYouthPageBinding(@NonNull LinearLayout rootLayout,
                                 @NonNull HomeImHeadLayoutBinding headLayout, @NonNull LinearLayout llWebview) {
        this.rootLayout = rootLayout;
        this.headLayout = headLayout;
        this.llWebview = llWebview;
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
    public static HomeYouthPageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean reaches Robust boxed as a byte, 1 for true and 0 for false, while the
        // declared parameter type stays boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 12680, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeYouthPageBinding.class);
        if (proxyResult.isSupported) {
            return (HomeYouthPageBinding) proxyResult.result;
        }

        // Inflating with attach set to false still lets parent supply the root's layout params;
        // attaching is then done by hand, so attachToParent true needs a non-null parent or
        // addView fails.
        View root = inflater.inflate(R.layout.home_youth_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeYouthPageBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 12681, new Class[]{View.class}, HomeYouthPageBinding.class);
        if (proxyResult.isSupported) {
            return (HomeYouthPageBinding) proxyResult.result;
        }

        // Look up each required child; the first missing one is reported by its id.
        int id;
        missingId:
        {
            id = R.id.headLayout;
            View headLayout = rootView.findViewById(id);
            if (headLayout == null) {
                break missingId;
            }
            // The header's own bind runs before ll_webview is looked up, so a header lacking one
            // of its children throws from there with that child's id, even if ll_webview is absent
            // too.
            HomeImHeadLayoutBinding binding_headLayout = HomeImHeadLayoutBinding.bind(headLayout);

            id = R.id.ll_webview;
            LinearLayout llWebview = rootView.findViewById(id);
            if (llWebview == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout for this cast to succeed.
            return new HomeYouthPageBinding((LinearLayout) rootView, binding_headLayout, llWebview
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
