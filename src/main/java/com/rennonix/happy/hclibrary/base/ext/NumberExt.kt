package com.rennonix.happy.hclibrary.base.ext

/**
 * The negated value, e.g. a translation distance turned into its mirror direction.
 */
fun opposite(value: Float): Float = -value
