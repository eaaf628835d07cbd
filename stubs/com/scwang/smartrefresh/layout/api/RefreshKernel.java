// Stand-in for SmartRefreshLayout 1.x's RefreshKernel (not served here): the layout as a header/footer sees it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
