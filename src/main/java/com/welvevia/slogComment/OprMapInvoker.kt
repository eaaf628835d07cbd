/*
 * Runs the action whose key equals the text; unmatched text does nothing.
 */
package com.welvevia.slogComment

private class OprMapInvoker(
    private val oprMap: Map<String, () -> Unit>
) : Function1<CharSequence, Unit> {
    override fun invoke(text: CharSequence) {
        oprMap[text]?.invoke()
    }
}
