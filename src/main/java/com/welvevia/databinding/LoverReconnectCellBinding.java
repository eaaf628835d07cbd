/*
 * Inflates or wraps the lover reconnect cell layout and keeps typed references to its root
 * ConstraintLayout, two TextViews and one ImageView. inflate creates the tree without attaching
 * it, optionally adds it to the parent, then calls bind, which looks up the three children and
 * builds the binding through the private constructor. Both static factories give the Robust patch
 * proxy the first chance to answer and return its result when it does.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

@SuppressWarnings("all")
public final class LoverReconnectCellBinding implements ViewBinding {
  /**
   * Patch hook consulted by both static factories through PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView reconnectDesc1;

  @NonNull
  public final TextView reconnectDesc2;

  @NonNull
  public final ImageView reconnectImg;

  private LoverReconnectCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reconnectDesc1, @NonNull TextView reconnectDesc2,
      @NonNull ImageView reconnectImg) {
    this.rootLayout = rootView;
    this.reconnectDesc1 = reconnectDesc1;
    this.reconnectDesc2 = reconnectDesc2;
    this.reconnectImg = reconnectImg;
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
  public static LoverReconnectCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 14011, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LoverReconnectCellBinding.class);
   if (proxyResult.isSupported) {
     return (LoverReconnectCellBinding) proxyResult.result;
    }
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.lover_reconnect_cell, parent, false);
    // The view is added only when asked, so a detached binding can be placed by the caller later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoverReconnectCellBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 14012, new Class[]{View.class}, LoverReconnectCellBinding.class);
   if (proxyResult.isSupported) {
     return (LoverReconnectCellBinding) proxyResult.result;
    }
        // Keeps the id of the last looked-up view so a missing one can be named.
        int id;
        // Lookups run in field order and the first null one stops the block: if reconnectDesc2 is
        // missing, id is R.id.reconnectDesc2 at the break and reconnectImg is never searched.
        missingId: {
            id = R.id.reconnectDesc1;
          TextView reconnectDesc1 = rootView.findViewById(R.id.reconnectDesc1);
          if (reconnectDesc1 == null) {
            break missingId;
          }

            id = R.id.reconnectDesc2;
          TextView reconnectDesc2 = rootView.findViewById(R.id.reconnectDesc2);
          if (reconnectDesc2 == null) {
            break missingId;
          }

            id = R.id.reconnectImg;
          ImageView reconnectImg = rootView.findViewById(R.id.reconnectImg);
          if (reconnectImg == null) {
            break missingId;
          }

          // The cast requires the view given to bind to be a ConstraintLayout, or it throws
          // ClassCastException.
          return new LoverReconnectCellBinding((ConstraintLayout) rootView, reconnectDesc1,
              reconnectDesc2, reconnectImg);
        }
        // getResourceName turns the stored int into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
