package com.welvevia.slogComment

/**
 * Holds a lambda with an empty body; invoking it does nothing and returns Unit.
 */
val ConvertAtText27 = {
}
