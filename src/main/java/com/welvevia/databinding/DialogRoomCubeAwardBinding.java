/*
 * Binds R.layout.dialog_room_cube_award, a LinearLayout root holding another LinearLayout, a
 * RecyclerView and three TextViews, all with ids from com.welvevia.R. inflate creates the tree
 * with the parent's LayoutParams, attaches it only when asked and passes it to bind. bind looks up
 * the five children in order and throws NullPointerException naming the first missing one. Both
 * static methods first offer the call to Robust's PatchProxy and return its result when the call
 * is supported.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class DialogRoomCubeAwardBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final LinearLayout rootLayout;

  /**
   * Same object as rootLayout, because bind passes the cast root view into both slots.
   */
  public final LinearLayout backgroundLayout;

  /**
   * Filled from the ll_bg child, not from the root.
   */
  public final LinearLayout contentLayout;

  public final RecyclerView awardList;

  public final TextView continueText;

  public final TextView packageText;

  public final TextView shareText;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  private DialogRoomCubeAwardBinding(LinearLayout rootLayout, LinearLayout backgroundLayout,
      LinearLayout contentLayout, RecyclerView awardList, TextView continueText,
      TextView packageText, TextView shareText) {
    this.rootLayout = rootLayout;
    this.backgroundLayout = backgroundLayout;
    this.contentLayout = contentLayout;
    this.awardList = awardList;
    this.continueText = continueText;
    this.packageText = packageText;
    this.shareText = shareText;
  }

  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  public static DialogRoomCubeAwardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{
            inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)
    }, null, changeQuickRedirect, true, 12286, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogRoomCubeAwardBinding.class);
    if (proxy.isSupported) {
      return (DialogRoomCubeAwardBinding) proxy.result;
    }
    View root = inflater.inflate(R.layout.dialog_room_cube_award, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRoomCubeAwardBinding bind(View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{
            rootView
    }, null, changeQuickRedirect, true, 12287, new Class[]{View.class}, DialogRoomCubeAwardBinding.class);
    if (proxy.isSupported) {
      return (DialogRoomCubeAwardBinding) proxy.result;
    }
    int id;
    missingId: {
      // The cast comes before every lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // id is updated before each lookup so the throw below reports whichever view broke the
      // chain; for example, a missing tv_package leaves id at R.id.tv_package.
      id = R.id.ll_bg;
      LinearLayout contentLayout = rootView.findViewById(R.id.ll_bg);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rv_award_list;
      RecyclerView awardList = rootView.findViewById(R.id.rv_award_list);
      if (awardList == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView continueText = rootView.findViewById(R.id.tv_continue);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView packageText = rootView.findViewById(R.id.tv_package);
      if (packageText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView shareText = rootView.findViewById(R.id.tv_share);
      if (shareText == null) {
        break missingId;
      }

      // Reached only once all five lookups return non-null views.
      return new DialogRoomCubeAwardBinding(rootLayout, rootLayout, contentLayout, awardList, continueText, packageText, shareText);
    }
    // getResourceName turns the recorded integer id into its entry name so the message says which
    // view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
