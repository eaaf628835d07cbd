/*
 * Holds a friend voice card row view, with no extra fields or behaviour.
 */
package com.welvevia.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FriendVoiceCardViewHolder(view: View) : RecyclerView.ViewHolder(view)
