/*
 * Binds the dialog_find_common layout: a ConstraintLayout root that holds one FindCommonPage found
 * under R.id.page. inflate creates the tree without attaching it, optionally adds it to the
 * parent, and passes it to bind. bind makes a single lookup and throws if that lookup returns
 * null. Both methods first defer to the changeQuickRedirect patch hook when it supports the call.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.view.homePage.findCommon.FindCommonPage;

public final class DialogFindCommonBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final ConstraintLayout rootLayout;
    /**
     * The single child view, found under R.id.page and cast to FindCommonPage; never null in a
     * built instance.
     */
    public final FindCommonPage findCommonPage;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    private DialogFindCommonBinding(ConstraintLayout constraintLayout, FindCommonPage findCommonPage) {
        this.rootLayout = constraintLayout;
        this.findCommonPage = findCommonPage;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    public static DialogFindCommonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12196, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogFindCommonBinding.class);
        if (proxy.isSupported) {
            return (DialogFindCommonBinding) proxy.result;
        }
        // Inflates unattached so that the returned view is the layout root; when z is true it is
        // added to viewGroup afterwards, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_find_common, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogFindCommonBinding bind(View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12197, new Class[]{View.class}, DialogFindCommonBinding.class);
        if (proxy.isSupported) {
            return (DialogFindCommonBinding) proxy.result;
        }
        FindCommonPage findCommonPage = (FindCommonPage) view.findViewById(R.id.page);
        // With one lookup there is no index to track: the ID in the message is always R.id.page.
        if (findCommonPage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.page)));
        }
        // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
        return new DialogFindCommonBinding((ConstraintLayout) view, findCommonPage);
    }
}
