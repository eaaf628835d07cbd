/*
 * A Material AppBarLayout subclass that adds no behavior of its own; its three constructors hand
 * the context, XML attributes and default style straight to the superclass.
 */
package com.welvevia.view.homePage.entertainment

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class AmuseAppBarLayout : AppBarLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
