/*
 * Binds the layout_stery_love_view layout to typed fields. inflate builds the view tree, attaches
 * it to a parent if asked, and passes the root to bind. bind looks up four required children by id
 * and throws as soon as one is absent. Both static methods first call PatchProxy and, when the
 * proxy reports the call as supported, return its result instead of running their own body.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;

public final class LayoutSteryLoveViewBinding implements ViewBinding {
  /**
   * Static hook passed to each PatchProxy.proxy call in this class; it is the only non-final
   * field, so it is shared across all instances.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final MyLottieAnimationView lottieView;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final RelativeLayout rlStreyView;

  private LayoutSteryLoveViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootAlias, @NonNull LinearLayout llTime,
      @NonNull MyLottieAnimationView lottieView, @NonNull TextView openTime,
      @NonNull RelativeLayout rlStreyView) {
    this.rootLayout = rootLayout;
    this.rootAlias = rootAlias;
    this.llTime = llTime;
    this.lottieView = lottieView;
    this.openTime = openTime;
    this.rlStreyView = rlStreyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static LayoutSteryLoveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets an installed hotfix patch replace this method.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 13858,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutSteryLoveViewBinding.class);
    if (result.isSupported) {
      return (LayoutSteryLoveViewBinding) result.result;
    }
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies its layout params; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_stery_love_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSteryLoveViewBinding bind(@NonNull View rootView) {
    // Lets an installed hotfix patch replace this method.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 13859, new Class[]{View.class}, LayoutSteryLoveViewBinding.class);
    if (result.isSupported) {
      return (LayoutSteryLoveViewBinding) result.result;
    }
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException rather than the missing-view error.
    LinearLayout rootLayout = (LinearLayout) rootView;
    // id holds the last id looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      // This id comes from a different R class than the other ids in this method.
      id = com.shengdao.R.id.lottieView;
      MyLottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.openTime;
      TextView openTime = rootView.findViewById(id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.rl_streyView;
      RelativeLayout rlStreyView = rootView.findViewById(id);
      if (rlStreyView == null) {
        break missingId;
      }

      // The same root is passed as both rootLayout and rootAlias, so the two fields refer to one
      // view.
      return new LayoutSteryLoveViewBinding(rootLayout, rootLayout, llTime, lottieView, openTime,
          rlStreyView);
    }
    // Example: if ll_time and lottieView are found but openTime is not, id is R.id.openTime here
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
