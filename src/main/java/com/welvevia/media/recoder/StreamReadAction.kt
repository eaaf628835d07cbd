/*
 * Reads the next chunk into bytes, storing the count in length and returning it, or -1 at end of
 * stream.
 */
package com.welvevia.media.recoder

import java.io.InputStream
import kotlin.jvm.internal.Ref

class StreamReadAction(
    private val length: Ref.IntRef,
    private val dis: Ref.ObjectRef<*>,
    private val bytes: ByteArray
) : () -> Int {

    override fun invoke(): Int {
        length.element = (dis.element as InputStream).read(bytes)
        return length.element
    }
}
