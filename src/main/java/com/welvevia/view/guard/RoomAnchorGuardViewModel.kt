/*
 * Scopes the view model to the hosting FragmentActivity, so callers share one instance; throws
 * when the context yields no activity.
 */
package com.welvevia.view.guard

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.welvevia.utils.getFragmentActivityFromContext
import com.welvevia.viewmodel.RoomGuardViewModel

fun Context.roomAnchorGuardViewModel() : RoomGuardViewModel {
    return ViewModelProvider(getFragmentActivityFromContext(this)!!).get(RoomGuardViewModel::class.java)
}
