// Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (not served here): how a header/footer moves with the
// pull. This stand-in moves every header and footer with the content (Translate).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
