package com.welvevia.delegate

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binding of an activity's content: [viewBinder] binds the already set content view on the first read
 * (so the first read comes after setContentView), later reads hand back the same binding.
 */
class ActivityViewBindingProperty<A : ComponentActivity, VB : ViewBinding>(
    private val viewBinder: (A) -> VB
) : ReadOnlyProperty<A, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: A, property: KProperty<*>): VB {
        return binding ?: viewBinder(thisRef).also { binding = it }
    }
}

/** The root of the layout given to setContentView. */
fun findRootView(activity: ComponentActivity): View {
    val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
    return contentView.getChildAt(0)
}

fun <A : ComponentActivity, VB : ViewBinding> A.viewBindingActivity(bind: (View) -> VB): ActivityViewBindingProperty<A, VB> =
    ActivityViewBindingProperty { activity -> bind(findRootView(activity)) }
