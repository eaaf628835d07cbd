/*
 * Binds the layout_square resource, a ConstraintLayout with ten looked-up children. These are a
 * TabLayout, a ViewPager2, custom StatusBarView, SlogUploadProgressBarView and CompatTextView
 * widgets, three ImageViews, a FrameLayout and a TextView. inflate builds the tree detached, adds
 * it to the parent on request, and delegates to bind. bind finds each child by id, stops with an
 * exception at the first absent one, and otherwise wraps them all in final fields. The holder only
 * stores references: it does not link the tab layout to the pager or configure any view.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.view.StatusBarView;
import com.welvevia.view.slog.SlogUploadProgressBarView;
import com.welvevia.widget.textview.CompatTextView;

public final class LayoutSquareBinding implements ViewBinding {
  /**
   * Static patch hook read by PatchProxy in both static methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The root must be a ConstraintLayout; bind casts to it only after all ten lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddLog;

  @NonNull
  public final FrameLayout flExtraEntrance;

  /**
   * Declared as CompatTextView, so the view with this id must be that class or a subclass, or
   * bind's cast fails.
   */
  @NonNull
  public final CompatTextView imgSearchCircle;

  @NonNull
  public final ImageView ivMyInterestEntrance;

  @NonNull
  public final ImageView ivMyVoiceEntrance;

  @NonNull
  public final SlogUploadProgressBarView progressV;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * TabLayout from the Material library. It is stored alongside viewPager but not connected to it
   * here.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; the argument order must match the order in which bind passes its locals.
   */
  private LayoutSquareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAddLog,
      @NonNull FrameLayout flExtraEntrance, @NonNull CompatTextView imgSearchCircle,
      @NonNull ImageView ivMyInterestEntrance, @NonNull ImageView ivMyVoiceEntrance,
      @NonNull SlogUploadProgressBarView progressV, @NonNull StatusBarView statusBarView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvDot, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAddLog = btnAddLog;
    this.flExtraEntrance = flExtraEntrance;
    this.imgSearchCircle = imgSearchCircle;
    this.ivMyInterestEntrance = ivMyInterestEntrance;
    this.ivMyVoiceEntrance = ivMyVoiceEntrance;
    this.progressV = progressV;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.tvDot = tvDot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets a Robust hotfix patch replace this method.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 13852,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutSquareBinding.class);
    if (result.isSupported) {
      return (LayoutSquareBinding) result.result;
    }
    // Detached inflation returns the ConstraintLayout root itself, which bind later casts.
    View root = inflater.inflate(R.layout.layout_square, parent, false);
    // A true flag with a null parent would throw from addView, so parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSquareBinding bind(@NonNull View rootView) {
    // Lets a Robust hotfix patch replace this method.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 13853, new Class[]{View.class}, LayoutSquareBinding.class);
    if (result.isSupported) {
      return (LayoutSquareBinding) result.result;
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Most ids here come from com.shengdao.R. Only statusBarView and view_pager resolve through
    // com.welvevia.R. An id moved between resource sets must be updated here, or its lookup fails
    // and bind throws.
    missingId: {
      // The lookup order decides which absent view is reported. For example, with both tabLayout
      // and tvDot missing, the check after tabLayout breaks first, and only tabLayout is named.
      id = com.shengdao.R.id.btnAddLog;
      ImageView btnAddLog = (ImageView) rootView.findViewById(id);
      if (btnAddLog == null) {
        break missingId;
      }

      id = com.shengdao.R.id.fl_extra_entrance;
      FrameLayout flExtraEntrance = (FrameLayout) rootView.findViewById(id);
      if (flExtraEntrance == null) {
        break missingId;
      }

      id = com.shengdao.R.id.imgSearchCircle;
      CompatTextView imgSearchCircle = (CompatTextView) rootView.findViewById(id);
      if (imgSearchCircle == null) {
        break missingId;
      }

      id = com.shengdao.R.id.iv_my_interest_entrance;
      ImageView ivMyInterestEntrance = (ImageView) rootView.findViewById(id);
      if (ivMyInterestEntrance == null) {
        break missingId;
      }

      id = com.shengdao.R.id.iv_my_voice_entrance;
      ImageView ivMyVoiceEntrance = (ImageView) rootView.findViewById(id);
      if (ivMyVoiceEntrance == null) {
        break missingId;
      }

      id = com.shengdao.R.id.progressV;
      SlogUploadProgressBarView progressV = (SlogUploadProgressBarView) rootView.findViewById(id);
      if (progressV == null) {
        break missingId;
      }

      // The cast requires the view with this id to be a StatusBarView or a subclass.
      id = R.id.statusBarView;
      StatusBarView statusBarView = (StatusBarView) rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = com.shengdao.R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.shengdao.R.id.tvDot;
      TextView tvDot = (TextView) rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten views were found. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new LayoutSquareBinding((ConstraintLayout) rootView, btnAddLog, flExtraEntrance,
          imgSearchCircle, ivMyInterestEntrance, ivMyVoiceEntrance, progressV, statusBarView,
          tabLayout, tvDot, viewPager);
    }
    // id still holds the id of the first null lookup, which getResourceName turns into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
