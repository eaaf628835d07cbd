// Stand-in for FPSAnimator's AnimCallBack (not served here): run when a tween reaches its call step.
package com.daasuu.library.callback;

public interface AnimCallBack {
    void call();
}
