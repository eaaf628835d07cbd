/*
 * Outcome<T> is another name for ResultHolder<T>, the same sealed type.
 */
package com.rennonix.core.result.outcome

typealias Outcome<T> = ResultHolder<T>
