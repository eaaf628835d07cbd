/*
 * Inflates or wraps the lover photo cell layout and keeps typed references to its root
 * ConstraintLayout and its one RoundedImageView. inflate builds the view tree unattached, adds it
 * to the parent only on request and passes it to bind, which finds the image and calls the private
 * constructor. Each static factory first offers its call to the Robust patch proxy and returns the
 * proxy's result when the proxy reports the call supported.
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
import com.rennonix.happy.hclibrary.view.RoundedImageView;

@SuppressWarnings("all")
public final class LoverPhotoCellBinding implements ViewBinding {
  /**
   * Read by every PatchProxy.proxy call in this class; when a call comes back supported, that
   * factory skips its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedImageView image;

  private LoverPhotoCellBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView image) {
    this.rootLayout = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static LoverPhotoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is boxed as Byte 1 or 0 to fit the Object argument array, so true travels as 1.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 14008, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LoverPhotoCellBinding.class);
   if (proxyResult.isSupported) {
     return (LoverPhotoCellBinding) proxyResult.result;
    }
    View root = inflater.inflate(R.layout.lover_photo_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoverPhotoCellBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 14009, new Class[]{View.class}, LoverPhotoCellBinding.class);
   if (proxyResult.isSupported) {
     return (LoverPhotoCellBinding) proxyResult.result;
    }
        // Keeps the id of the last looked-up view so a missing one can be named.
        int id;
        missingId: {
            id = com.shengdao.R.id.img;
          // The id comes from com.shengdao.R, not com.welvevia.R, so the layout must carry a view
          // with that id.
          RoundedImageView image = rootView.findViewById(com.shengdao.R.id.img);
          if (image == null) {
            break missingId;
          }

          return new LoverPhotoCellBinding((ConstraintLayout) rootView, image);
        }
        // Reached only through the break, with id still holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
