package com.welvevia.view.roomPage.joinChannelEffect

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.welvevia.databinding.NewUserJoinChannelLottieLayoutBinding
import com.welvevia.delegate.LayoutInflaterProvider

// The inflater comes from the given group; the binding is attached to this view.
fun NewUserJoinChannelLottieView.inflateNewUserJoinChannelLottieBinding(inflater: ViewGroup): ViewBinding {
    return NewUserJoinChannelLottieLayoutBinding.inflate(LayoutInflaterProvider.from(inflater), this, true)
}
