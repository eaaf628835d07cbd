package com.rennonix.core.result.outcome

/**
 * Result of a branch: [ValueWrapper] when the branch ran and holds its value, one of the empty
 * objects ([CallbackDefaults], [NoValue], [EmptyResult], [EmptyValue]) when it did not.
 */
sealed class ResultHolder<out T>
