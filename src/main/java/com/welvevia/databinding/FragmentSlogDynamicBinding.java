/*
 * Binds R.layout.fragment_slog_dynamic, whose ConstraintLayout root must hold one SlogDynamicPage
 * child. inflate builds the layout and passes its root to bind. bind finds the page by id and
 * hands root and page to the private constructor, or throws a NullPointerException naming the id.
 * Both entry points first let Robust's PatchProxy supply a result instead.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.view.homePage.SlogDynamicPage;

public final class FragmentSlogDynamicBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SlogDynamicPage page;

    private FragmentSlogDynamicBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull SlogDynamicPage page) {
        this.rootView = rootView;
        this.page = page;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static FragmentSlogDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // If a patch handles the call, its result is returned and nothing is inflated;
        // attachToParent travels boxed as a Byte of 1 or 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 12561,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentSlogDynamicBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSlogDynamicBinding) proxyResult.result;
        }
        // Inflating unattached returns the layout root itself for bind. A non-null parent is
        // required when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_slog_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSlogDynamicBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 12562,
                new Class[]{View.class}, FragmentSlogDynamicBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSlogDynamicBinding) proxyResult.result;
        }
    int id;
    // A null page breaks out with id still set to R.id.slog_page, so the exception message names
    // slog_page; a found page returns from inside the block.
    missingId: {
      id = R.id.slog_page;
      SlogDynamicPage page = rootView.findViewById(id);
      if (page == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSlogDynamicBinding((ConstraintLayout) rootView, page);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
