/*
 * Predicate that is true for any key containing the given absolute path.
 */
package com.welvevia.lottie

class AbsolutePathMatcher(private val fileAbsolutePath: String) : (String) -> Boolean {
    override fun invoke(key: String): Boolean {
        return key.contains(fileAbsolutePath)
    }
}
