package com.dorratro.base.extensions

import java.io.File
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * True when the text is neither null nor empty.
 */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract {
        returns(true) implies (this@isNotNullOrEmpty != null)
    }
    return this != null && this.isNotEmpty()
}

/**
 * True when the path names an existing file or folder; null and "" are never valid.
 */
@OptIn(ExperimentalContracts::class)
fun String?.isValidPath(): Boolean {
    contract {
        returns(true) implies (this@isValidPath != null)
    }
    return this != null && this.isNotEmpty() && File(this).exists()
}

/**
 * True for an http:// or https:// link (case ignored).
 */
@OptIn(ExperimentalContracts::class)
fun String?.isHttpUrl(): Boolean {
    contract {
        returns(true) implies (this@isHttpUrl != null)
    }
    return this != null && (this.startsWith("http://", true) || this.startsWith("https://", true))
}

/**
 * True when the whole text parses as a Long.
 */
fun String.isLong(): Boolean = toLongOrNull() != null

fun Boolean?.isTrue(): Boolean = this == true

/**
 * True when the text ends with ',' (a joined list with its trailing separator).
 */
fun String.endsWithComma(): Boolean = endsWith(",")
