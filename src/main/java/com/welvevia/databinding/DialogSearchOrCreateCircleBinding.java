/*
 * Binds a layout whose root is a FrameLayout holding a TextView, a CirclePage, an ImageView and a
 * ConstraintLayout, which are found by id in that order. Only bind is provided. It first offers
 * the call to PatchProxy, then checks each lookup and throws NullPointerException naming the first
 * missing id.
 */
package com.welvevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.shengdao.R;
import com.welvevia.view.circle.CirclePage;

public final class DialogSearchOrCreateCircleBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Not looked up by id: bind casts rootView itself. A root of another type throws
   * ClassCastException, but only after all four lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView circle;

  @NonNull
  public final CirclePage circlePage;

  @NonNull
  public final ImageView imgCloseCircle;

  @NonNull
  public final ConstraintLayout layoutCircle;

  /**
   * bind is the only caller, and it passes views it has already checked for null.
   */
  private DialogSearchOrCreateCircleBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView circle, @NonNull CirclePage circlePage, @NonNull ImageView imgCloseCircle,
      @NonNull ConstraintLayout layoutCircle) {
    this.rootLayout = rootLayout;
    this.circle = circle;
    this.circlePage = circlePage;
    this.imgCloseCircle = imgCloseCircle;
    this.layoutCircle = layoutCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static DialogSearchOrCreateCircleBinding bind(@NonNull View rootView) {
    Object[] args = new Object[]{rootView};
    // The hook is given the fixed int 12329. A supported result replaces all of the lookups.
    PatchProxyResult result = PatchProxy.proxy(args, (Object)null, changeQuickRedirect, true, 12329, new Class[]{View.class}, DialogSearchOrCreateCircleBinding.class);
    if (result.isSupported) {
      return (DialogSearchOrCreateCircleBinding)result.result;
    } else {
      // i holds the id looked up last, reported when that view is missing
      int i = R.id.circle;
      TextView circle = (TextView)rootView.findViewById(R.id.circle);
      if (circle != null) {
        // circle and circlePage use the imported com.shengdao.R. The two ids that follow use
        // com.welvevia.R.
        i = R.id.circlePage;
        CirclePage circlePage = (CirclePage)rootView.findViewById(R.id.circlePage);
        if (circlePage != null) {
          i = com.welvevia.R.id.imgCloseCircle;
          ImageView imgCloseCircle = (ImageView)rootView.findViewById(com.welvevia.R.id.imgCloseCircle);
          if (imgCloseCircle != null) {
            i = com.welvevia.R.id.layoutCircle;
            ConstraintLayout layoutCircle = (ConstraintLayout)rootView.findViewById(com.welvevia.R.id.layoutCircle);
            if (layoutCircle != null) {
              // Reached only when all four lookups found a view. The root, cast to FrameLayout,
              // becomes rootLayout.
              return new DialogSearchOrCreateCircleBinding((FrameLayout)rootView, circle, circlePage, imgCloseCircle, layoutCircle);
            }
          }
        }
      }

      // For example, if layoutCircle is missing, i already holds com.welvevia.R.id.layoutCircle,
      // so the message names that id.
      String resourceName = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  }
}
