/*
 * Binds the layout_universe_result_item layout to typed fields. inflate() inflates it unattached,
 * adds it to the parent only on request and hands the view to bind(). bind() looks up five child
 * views by id and stores them with the root in final fields. Both static entry points first ask
 * PatchProxy, passing changeQuickRedirect, for a result, and return that result instead of running
 * their own body when it reports isSupported. bind() throws a NullPointerException naming the
 * first required id it cannot find, so the layout file and the lookup list must stay in step.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class LayoutUniverseResultItemBinding implements ViewBinding {
  /**
   * Handed to every PatchProxy.proxy call in this class; proxy.isSupported alone decides whether
   * the proxy's result replaces the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final ConstraintLayout rootLayout;

  public final ImageView imgCoin;

  public final ImageView imgUniverseGift;

  public final ConstraintLayout rootContainer;

  public final TextView txtCount;

  public final TextView txtName;

  public final TextView txtValue;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  private LayoutUniverseResultItemBinding(ConstraintLayout rootLayout, ImageView imgCoin,
      ImageView imgUniverseGift, ConstraintLayout rootContainer, TextView txtCount,
      TextView txtName, TextView txtValue) {
    this.rootLayout = rootLayout;
    this.imgCoin = imgCoin;
    this.imgUniverseGift = imgUniverseGift;
    this.rootContainer = rootContainer;
    this.txtCount = txtCount;
    this.txtName = txtName;
    this.txtValue = txtValue;
  }

  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  public static LayoutUniverseResultItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object[] argument
    // array, while the Class[] beside it still names boolean.class as the parameter type.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 13885,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutUniverseResultItemBinding.class);
    if (proxy.isSupported) { // 判断是否被修复过
      return (LayoutUniverseResultItemBinding) proxy.result;
    }

    // With attachToRoot false, inflate() returns the item view itself rather than the parent, and
    // parent still supplies layout params; the view is then added by hand only when asked, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_universe_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutUniverseResultItemBinding bind(View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null,
        changeQuickRedirect, true, 13886,
        new Class[]{View.class}, LayoutUniverseResultItemBinding.class);
    if (proxy.isSupported) { // 判断是否被修复过
      return (LayoutUniverseResultItemBinding) proxy.result;
    }

    // Resource id of the first required view that is missing
    int missingId;
    missingId: {
      ImageView imgCoin = rootView.findViewById(R.id.img_coin);
      if (imgCoin == null) {
        missingId = R.id.img_coin;
        break missingId;
      }

      ImageView imgUniverseGift = rootView.findViewById(R.id.img_universe_gift);
      if (imgUniverseGift == null) {
        missingId = R.id.img_universe_gift;
        break missingId;
      }

      // This is the root view itself cast again, so rootContainer and getRootLayout() are the same
      // object; a root that is not a ConstraintLayout throws ClassCastException here, before the
      // later lookups run.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // This id and txt_name come from com.shengdao.R rather than com.welvevia.R. The layout must
      // hold a view under that id.
      TextView txtCount = rootView.findViewById(com.shengdao.R.id.txt_count);
      if (txtCount == null) {
        missingId = com.shengdao.R.id.txt_count;
        break missingId;
      }

      TextView txtName = rootView.findViewById(com.shengdao.R.id.txt_name);
      if (txtName == null) {
        missingId = com.shengdao.R.id.txt_name;
        break missingId;
      }

      TextView txtValue = rootView.findViewById(R.id.txt_value);
      if (txtValue == null) {
        missingId = R.id.txt_value;
        break missingId;
      }

      // Reached only when all five lookups found their views.
      return new LayoutUniverseResultItemBinding((ConstraintLayout) rootView, imgCoin,
          imgUniverseGift, rootContainer, txtCount, txtName, txtValue);
    }
    // Every break lands here. Example: a root lacking both img_coin and txt_value reports only
    // img_coin, because it is checked first.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
