/*
 * Binds the layout_war_team layout, a ConstraintLayout root holding two MicCell views, three
 * RoundedImageViews, four ImageViews, three LinearLayouts, a FrameLayout, two Lottie views, two
 * progress bars and five text views. inflate() inflates the layout unattached, adds it to the
 * parent on request and passes it to bind(). bind() looks up twenty-two children by id in a fixed
 * order and hands them with the root to the private constructor. Both static methods first ask
 * PatchProxy, with changeQuickRedirect, for a result and return it when isSupported is true. The
 * first id not found aborts binding with a NullPointerException naming it.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;
import com.welvevia.view.roomPage.mic.MicCell;
import com.welvevia.widget.textview.CompatTextView;
import com.rennonix.happy.hclibrary.view.RoundedImageView;

public final class LayoutWarTeamBinding implements ViewBinding {
  /**
   * Shared by both static methods' PatchProxy.proxy calls; whether either method body runs depends
   * on the isSupported flag of the result.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final ConstraintLayout rootLayout;

  public final MicCell cell0;

  public final MicCell cell1;

  /**
   * Not a separate child view: bind() sets it to the root itself, so it is the same object that
   * getRootLayout() returns.
   */
  public final ConstraintLayout rootContainer;

  public final RoundedImageView img1;

  public final RoundedImageView img2;

  public final RoundedImageView img3;

  public final ImageView imgDanger;

  public final ImageView imgFail;

  public final ImageView imgHelpTitle;

  public final ImageView imgHide;

  public final LinearLayout layoutBuff;

  public final LinearLayout layoutBuff1;

  /**
   * A FrameLayout found under layout_cell0, held apart from cell0, which is looked up by its own
   * id.
   */
  public final FrameLayout layoutCell0;

  public final LinearLayout layoutHelp;

  public final MyLottieAnimationView micLottie;

  public final MyLottieAnimationView micRelationLottie;

  public final ProgressBar progress0;

  public final ProgressBar progress1;

  public final TextView txtBuff0;

  public final TextView txtBuffTime1;

  public final TextView txtHelpTotalUser;

  /**
   * The only text field typed as CompatTextView; the view under txt_team_power_value must be that
   * type or a subclass.
   */
  public final CompatTextView txtTeamPowerValue;

  public final TextView txtTest;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Private, and called only from bind() in this class; when bind() builds the instance, every
   * argument has already passed its null check.
   */
  private LayoutWarTeamBinding(ConstraintLayout rootLayout, MicCell cell0, MicCell cell1,
      ConstraintLayout rootContainer, RoundedImageView img1, RoundedImageView img2,
      RoundedImageView img3, ImageView imgDanger, ImageView imgFail, ImageView imgHelpTitle,
      ImageView imgHide, LinearLayout layoutBuff, LinearLayout layoutBuff1,
      FrameLayout layoutCell0, LinearLayout layoutHelp, MyLottieAnimationView micLottie,
      MyLottieAnimationView micRelationLottie, ProgressBar progress0, ProgressBar progress1,
      TextView txtBuff0, TextView txtBuffTime1, TextView txtHelpTotalUser,
      CompatTextView txtTeamPowerValue, TextView txtTest) {
    this.rootLayout = rootLayout;
    this.cell0 = cell0;
    this.cell1 = cell1;
    this.rootContainer = rootContainer;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgDanger = imgDanger;
    this.imgFail = imgFail;
    this.imgHelpTitle = imgHelpTitle;
    this.imgHide = imgHide;
    this.layoutBuff = layoutBuff;
    this.layoutBuff1 = layoutBuff1;
    this.layoutCell0 = layoutCell0;
    this.layoutHelp = layoutHelp;
    this.micLottie = micLottie;
    this.micRelationLottie = micRelationLottie;
    this.progress0 = progress0;
    this.progress1 = progress1;
    this.txtBuff0 = txtBuff0;
    this.txtBuffTime1 = txtBuffTime1;
    this.txtHelpTotalUser = txtHelpTotalUser;
    this.txtTeamPowerValue = txtTeamPowerValue;
    this.txtTest = txtTest;
  }

  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  public static LayoutWarTeamBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 or 0, to fit the Object[] argument array handed to the
    // proxy.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 13897,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutWarTeamBinding.class);
    if (proxy.isSupported) { // 判断是否被修复过
      return (LayoutWarTeamBinding) proxy.result;
    }

    // Inflated with attachToRoot false so the call returns the team layout's own root, with parent
    // used only for layout params; addView attaches it afterwards, and a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_war_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() always receives the inflated root, never parent, whichever way attachToParent was
    // set.
    return bind(root);
  }

  public static LayoutWarTeamBinding bind(View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null,
        changeQuickRedirect, true, 13898,
        new Class[]{View.class}, LayoutWarTeamBinding.class);
    if (proxy.isSupported) { // 判断是否被修复过
      return (LayoutWarTeamBinding) proxy.result;
    }

    // Resource id of the first required view that is missing
    int missingId;
    missingId: {
      // Each lookup has its own null check; the first failure breaks out of the labelled block, so
      // later lookups are skipped and only that id is reported.
      MicCell cell0 = rootView.findViewById(R.id.cell0);
      if (cell0 == null) {
        missingId = R.id.cell0;
        break missingId;
      }

      MicCell cell1 = rootView.findViewById(R.id.cell1);
      if (cell1 == null) {
        missingId = R.id.cell1;
        break missingId;
      }

      // The root is cast before the lookups finish, so a root that is not a ConstraintLayout
      // throws ClassCastException here, before img_1 is checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      RoundedImageView img1 = rootView.findViewById(R.id.img_1);
      if (img1 == null) {
        missingId = R.id.img_1;
        break missingId;
      }

      // img_2 is taken from com.shengdao.R, while img_1 and img_3 come from com.welvevia.R.
      RoundedImageView img2 = rootView.findViewById(com.shengdao.R.id.img_2);
      if (img2 == null) {
        missingId = com.shengdao.R.id.img_2;
        break missingId;
      }

      RoundedImageView img3 = rootView.findViewById(R.id.img_3);
      if (img3 == null) {
        missingId = R.id.img_3;
        break missingId;
      }

      ImageView imgDanger = rootView.findViewById(R.id.img_danger);
      if (imgDanger == null) {
        missingId = R.id.img_danger;
        break missingId;
      }

      ImageView imgFail = rootView.findViewById(R.id.img_fail);
      if (imgFail == null) {
        missingId = R.id.img_fail;
        break missingId;
      }

      ImageView imgHelpTitle = rootView.findViewById(R.id.img_help_title);
      if (imgHelpTitle == null) {
        missingId = R.id.img_help_title;
        break missingId;
      }

      ImageView imgHide = rootView.findViewById(R.id.img_hide);
      if (imgHide == null) {
        missingId = R.id.img_hide;
        break missingId;
      }

      // Example: if layout_buff and txt_test are both absent, the break here reports layout_buff,
      // because it is checked eleven lookups earlier.
      LinearLayout layoutBuff = rootView.findViewById(R.id.layout_buff);
      if (layoutBuff == null) {
        missingId = R.id.layout_buff;
        break missingId;
      }

      LinearLayout layoutBuff1 = rootView.findViewById(R.id.layout_buff_1);
      if (layoutBuff1 == null) {
        missingId = R.id.layout_buff_1;
        break missingId;
      }

      FrameLayout layoutCell0 = rootView.findViewById(R.id.layout_cell0);
      if (layoutCell0 == null) {
        missingId = R.id.layout_cell0;
        break missingId;
      }

      LinearLayout layoutHelp = rootView.findViewById(R.id.layout_help);
      if (layoutHelp == null) {
        missingId = R.id.layout_help;
        break missingId;
      }

      // micLottie's id comes from com.shengdao.R, while micRelationLottie below uses com.welvevia.R.
      MyLottieAnimationView micLottie = rootView.findViewById(com.shengdao.R.id.micLottie);
      if (micLottie == null) {
        missingId = com.shengdao.R.id.micLottie;
        break missingId;
      }

      MyLottieAnimationView micRelationLottie = rootView.findViewById(R.id.micRelationLottie);
      if (micRelationLottie == null) {
        missingId = R.id.micRelationLottie;
        break missingId;
      }

      ProgressBar progress0 = rootView.findViewById(R.id.progress_0);
      if (progress0 == null) {
        missingId = R.id.progress_0;
        break missingId;
      }

      ProgressBar progress1 = rootView.findViewById(R.id.progress_1);
      if (progress1 == null) {
        missingId = R.id.progress_1;
        break missingId;
      }

      TextView txtBuff0 = rootView.findViewById(R.id.txt_buff_0);
      if (txtBuff0 == null) {
        missingId = R.id.txt_buff_0;
        break missingId;
      }

      TextView txtBuffTime1 = rootView.findViewById(R.id.txt_buff_time_1);
      if (txtBuffTime1 == null) {
        missingId = R.id.txt_buff_time_1;
        break missingId;
      }

      TextView txtHelpTotalUser = rootView.findViewById(R.id.txt_help_total_user);
      if (txtHelpTotalUser == null) {
        missingId = R.id.txt_help_total_user;
        break missingId;
      }

      // A plain TextView under this id would fail the CompatTextView assignment with
      // ClassCastException rather than reach the missing-view error.
      CompatTextView txtTeamPowerValue = rootView.findViewById(R.id.txt_team_power_value);
      if (txtTeamPowerValue == null) {
        missingId = R.id.txt_team_power_value;
        break missingId;
      }

      TextView txtTest = rootView.findViewById(R.id.txt_test);
      if (txtTest == null) {
        missingId = R.id.txt_test;
        break missingId;
      }

      // Reached only after all twenty-two lookups pass; the root is cast to ConstraintLayout again
      // for rootLayout, the same object already stored as rootContainer.
      return new LayoutWarTeamBinding((ConstraintLayout) rootView, cell0, cell1, rootContainer,
          img1, img2, img3, imgDanger, imgFail, imgHelpTitle, imgHide, layoutBuff, layoutBuff1,
          layoutCell0, layoutHelp, micLottie, micRelationLottie, progress0, progress1, txtBuff0,
          txtBuffTime1, txtHelpTotalUser, txtTeamPowerValue, txtTest);
    }
    // Ids from either R class are reported the same way, through the root view's Resources, so the
    // message carries the full resource name of the one failing id.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
