/*
 * Ties a child view's visibility to how far an AppBarLayout has moved. CoordinatorLayout uses
 * layoutDependsOn to pick the AppBarLayout as the dependency. On each of its changes,
 * onDependentViewChanged hands off to updateChildVisibility, which caches the child's height and
 * shows the child once the app bar has moved far enough. Both overrides cast child to ViewGroup,
 * so the behavior must be attached to a ViewGroup.
 */
package com.welvevia.view.homePage.entertainment.behavior

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import kotlin.math.abs

class TranslucentBehavior(context: Context?, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Read from the child on a call where it is still zero, so it is refreshed until the child has
     * a laid-out height.
     */
    private var childHeight: Int = 0

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return isAppBarDependency(parent, child as ViewGroup, dependency)
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {

        return updateChildVisibility(parent, child as ViewGroup, dependency)
    }

    fun isAppBarDependency(parent: CoordinatorLayout, child: ViewGroup, dependency: View): Boolean {
        return dependency is AppBarLayout // 依赖的 view 类型是 AppBarLayout 时均联动
    }

    fun updateChildVisibility(parent: CoordinatorLayout, child: ViewGroup, dependency: View): Boolean {
        if (childHeight == 0) {
            childHeight = child.height
        }

        Log.e("TranslucentBehavior333", "dependencyView: $dependency\n dependency.y: ${dependency.y}"
                + " , \n dependency.pivotY: ${dependency.pivotY}"
                + " , \n dependency.height: ${dependency.height} \n mChildHeight: $childHeight")

        // Visible when |y| minus 30dp is at least childHeight: with childHeight 100px and 30dp =
        // 90px, the child shows once y is -190 or less.
        child.visibility = if (abs(dependency.y) - 30.dpToPxInt() >= childHeight) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Tells CoordinatorLayout the child changed on every call.
        return true
    }
}
