/*
 * Builds a typed handle on the photolist_cell layout: inflate creates the FrameLayout root and
 * hands it to bind, which finds the tempView and viewPager children and passes all three to the
 * private constructor. Both static factories first ask PatchProxy whether a patch replaces them
 * and return its result if so; otherwise bind throws when a child is absent.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.utils.UltraViewPagerEx;

public final class PhotolistCellBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final FrameLayout rootLayout;
  public final View tempView;
  public final UltraViewPagerEx viewPager;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  private PhotolistCellBinding(FrameLayout rootLayout, View tempView,
      UltraViewPagerEx viewPager) {
    this.rootLayout = rootLayout;
    this.tempView = tempView;
    this.viewPager = viewPager;
  }

  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static PhotolistCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 for the proxy call; when proxy.isSupported is true
    // the patched result is returned and nothing is inflated.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 14257, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PhotolistCellBinding.class);
    if (proxy.isSupported) {
      return (PhotolistCellBinding) proxy.result;
    }
    // Inflating with attach false makes inflate return the cell root itself rather than the
    // parent, which bind needs; attaching, if asked, happens by hand just after.
    View root = inflater.inflate(R.layout.photolist_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotolistCellBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 14258, new Class[]{View.class}, PhotolistCellBinding.class);
    if (proxy.isSupported) {
      return (PhotolistCellBinding) proxy.result;
    }
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = com.shengdao.R.id.tempView;
      View tempView = rootView.findViewById(id);
      if (tempView == null) {
        break missingId;
      }

      id = com.shengdao.R.id.viewPager;
      UltraViewPagerEx viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new PhotolistCellBinding((FrameLayout) rootView, tempView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
