/*
 * Binds R.layout.dialog_online_list, whose root must be a LinearLayout holding one RecyclerView
 * with the onlineRecycleView id from com.shengdao.R. inflate creates the view with the parent's
 * LayoutParams, attaches it only on request, and passes it to bind. bind throws
 * NullPointerException carrying the resource name when the list is absent. Both factories defer to
 * Robust's PatchProxy first.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class DialogOnlineListBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final LinearLayout rootLayout;

  public final RecyclerView onlineRecycler;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Private, so bind is the only way to obtain an instance, and it does so only after the list is
   * found.
   */
  private DialogOnlineListBinding(LinearLayout rootLayout, RecyclerView onlineRecycler) {
    this.rootLayout = rootLayout;
    this.onlineRecycler = onlineRecycler;
  }

  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  public static DialogOnlineListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A supported Robust patch result short-circuits the inflation below.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{
            inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)
    }, null, changeQuickRedirect, true, 12271, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogOnlineListBinding.class);
    if (proxy.isSupported) {
      return (DialogOnlineListBinding) proxy.result;
    }
    View root = inflater.inflate(R.layout.dialog_online_list, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogOnlineListBinding bind(View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{
            rootView
    }, null, changeQuickRedirect, true, 12272, new Class[]{View.class}, DialogOnlineListBinding.class);
    if (proxy.isSupported) {
      return (DialogOnlineListBinding) proxy.result;
    }
    int id;
    // Unlike the multi-view bindings, id is assigned only on the failure branch, just before the
    // break that reaches the throw.
    missingId: {
      RecyclerView onlineRecycler = rootView.findViewById(com.shengdao.R.id.onlineRecycleView);
      if (onlineRecycler == null) {
        id = com.shengdao.R.id.onlineRecycleView;
        break missingId;
      }
      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogOnlineListBinding((LinearLayout) rootView, onlineRecycler);
    }
    // getResourceName converts the recorded id to its entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
