/*
 * Binds the layout_universe_count_down layout, a ConstraintLayout root that holds three required
 * ImageViews. inflate produces the tree and passes its root to bind. bind finds img_0, img_1 and
 * img_sec in that order, then either builds the binding or throws with the first missing id. Both
 * static methods first consult PatchProxy and return its result when the proxy reports the call as
 * supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutUniverseCountDownBinding implements ViewBinding {
  /**
   * Static hook given to both PatchProxy.proxy calls in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgSec;

  private LayoutUniverseCountDownBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView img0, @NonNull ImageView img1, @NonNull ImageView imgSec) {
    this.rootLayout = rootLayout;
    this.img0 = img0;
    this.img1 = img1;
    this.imgSec = imgSec;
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
  public static LayoutUniverseCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets an installed hotfix patch replace this method.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 13879,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutUniverseCountDownBinding.class);
    if (result.isSupported) {
      return (LayoutUniverseCountDownBinding) result.result;
    }
    // Passing false keeps the returned view as the layout's root. Attaching, when asked, is a
    // separate addView call on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.layout_universe_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUniverseCountDownBinding bind(@NonNull View rootView) {
    // Lets an installed hotfix patch replace this method.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 13880, new Class[]{View.class}, LayoutUniverseCountDownBinding.class);
    if (result.isSupported) {
      return (LayoutUniverseCountDownBinding) result.result;
    }
    // id keeps the id of the latest lookup, so the error path below can name the view that was not
    // found.
    int id;
    missingId: {
      // Lookup order sets which id is reported: with img_1 and img_sec both absent, the break
      // happens at img_1 and the error names it.
      id = R.id.img_0;
      ImageView img0 = rootView.findViewById(id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_sec;
      ImageView imgSec = rootView.findViewById(id);
      if (imgSec == null) {
        break missingId;
      }

      // The root is cast only here, after all three children are found; a root of another type
      // then fails with ClassCastException.
      return new LayoutUniverseCountDownBinding((ConstraintLayout) rootView, img0, img1, imgSec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
