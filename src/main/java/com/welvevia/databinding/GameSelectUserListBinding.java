/*
 * Binds the game_select_user_list layout's views to typed fields so callers need no lookups of
 * their own. inflate builds the view tree, optionally adds it to a parent, and passes the new root
 * to bind. bind finds each required child by id in a fixed order, then either builds the binding
 * or throws an exception naming the first id it could not find. Both static methods first ask
 * PatchProxy, using the shared changeQuickRedirect, for a replacement result and return that
 * result when one is offered.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;

public final class GameSelectUserListBinding implements ViewBinding {
  /**
   * inflate and bind both hand this shared static to PatchProxy on every call; while no supported
   * result comes back, their normal bodies run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btAdd;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root itself rather
   * than by an id lookup, so it cannot be missing.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llSearchDef;

  @NonNull
  public final RecyclerView onlineRecycleView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchDel;

  @NonNull
  public final TextView tvSelectTips;

  @NonNull
  public final EditText userSearch;

  private GameSelectUserListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btAdd,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView ivClose,
      @NonNull LinearLayout llData, @NonNull LinearLayout llEmpty,
      @NonNull RelativeLayout llSearch, @NonNull LinearLayout llSearchDef,
      @NonNull RecyclerView onlineRecycleView, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchDel, @NonNull TextView tvSelectTips,
      @NonNull EditText userSearch) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.llData = llData;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.llSearchDef = llSearchDef;
    this.onlineRecycleView = onlineRecycleView;
    this.tvSearch = tvSearch;
    this.tvSearchDel = tvSearchDel;
    this.tvSelectTips = tvSelectTips;
    this.userSearch = userSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSelectUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 so it fits the Object array; a supported result is
    // cast and returned, and nothing is inflated.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12570, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, GameSelectUserListBinding.class);
    if (result.isSupported) {
      return (GameSelectUserListBinding) result.result;
    }
    // Passing false still lets the parent supply layout parameters. Attaching is done by addView
    // below, so bind always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.game_select_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSelectUserListBinding bind(@NonNull View rootView) {
    // This is the same proxy check as in inflate, with the root as the only argument; a supported
    // result skips every lookup.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 12571, new Class[]{View.class}, GameSelectUserListBinding.class);
    if (result.isSupported) {
      return (GameSelectUserListBinding) result.result;
    }
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any failed lookup leaves id holding the id just tried, so the code after the
    // block names the first missing view and never tries the later lookups.
    missingId: {
      id = R.id.bt_add;
      TextView btAdd = rootView.findViewById(R.id.bt_add);
      if (btAdd == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException instead of the
      // missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // iv_close, onlineRecycleView and userSearch come from com.shengdao.R rather than
      // com.welvevia.R. They must still be present in this root like the rest.
      id = com.shengdao.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(com.shengdao.R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_search;
      RelativeLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_def;
      LinearLayout llSearchDef = rootView.findViewById(R.id.ll_search_def);
      if (llSearchDef == null) {
        break missingId;
      }

      id = com.shengdao.R.id.onlineRecycleView;
      RecyclerView onlineRecycleView = rootView.findViewById(com.shengdao.R.id.onlineRecycleView);
      if (onlineRecycleView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_del;
      TextView tvSearchDel = rootView.findViewById(R.id.tv_search_del);
      if (tvSearchDel == null) {
        break missingId;
      }

      id = R.id.tv_select_tips;
      TextView tvSelectTips = rootView.findViewById(R.id.tv_select_tips);
      if (tvSelectTips == null) {
        break missingId;
      }

      id = com.shengdao.R.id.userSearch;
      EditText userSearch = rootView.findViewById(com.shengdao.R.id.userSearch);
      if (userSearch == null) {
        break missingId;
      }

      // This is reached only when all eleven findViewById calls returned a view.
      return new GameSelectUserListBinding((RelativeLayout) rootView, btAdd, rootLayout, ivClose,
          llData, llEmpty, llSearch, llSearchDef, onlineRecycleView, tvSearch, tvSearchDel,
          tvSelectTips, userSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding whose fields hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
