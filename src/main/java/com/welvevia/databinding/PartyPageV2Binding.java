/*
 * Binding rooted at a SmartRefreshLayout, stored in refreshLayout; getRoot goes through
 * getRefreshLayout, so the ViewBinding root and the typed refresh layout are one object.
 */
package com.welvevia.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PartyPageV2Binding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  private SmartRefreshLayout refreshLayout;

  @Override
  public View getRoot() {
    return getRefreshLayout();
  }

  public SmartRefreshLayout getRefreshLayout() {
    return refreshLayout;
  }
}
