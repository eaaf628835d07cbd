/*
 * Adapts LoverMicRoomViewBinding inflation to a (ViewGroup) -> ViewBinding function, using the
 * group's inflater and attaching the result to the constructor's parent.
 */
package com.welvevia.loverblindbox

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welvevia.databinding.LoverMicRoomViewBinding
import com.welvevia.delegate.LayoutInflaterProvider

class LoverMicRoomViewBindingInflater(
    private val parent: ViewGroup,
) : (ViewGroup) -> ViewBinding {
    override fun invoke(group: ViewGroup): ViewBinding =
            LoverMicRoomViewBinding.inflate(LayoutInflaterProvider.from(group), parent, true)
}
