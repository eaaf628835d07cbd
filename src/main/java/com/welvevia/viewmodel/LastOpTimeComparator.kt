package com.welvevia.viewmodel

import com.rennonix.UU.model.proto.nano.UuIm

/** Newest visit first: lastOpTime holds epoch seconds as text (an unreadable one counts as 0). */
internal class LastOpTimeComparator : Comparator<UuIm.UU_UserViewMeInfo> {
    override fun compare(o1: UuIm.UU_UserViewMeInfo, o2: UuIm.UU_UserViewMeInfo): Int =
        (o2.lastOpTime.toLongOrNull() ?: 0L).compareTo(o1.lastOpTime.toLongOrNull() ?: 0L)
}
