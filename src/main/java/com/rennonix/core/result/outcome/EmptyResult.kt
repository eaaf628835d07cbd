package com.rennonix.core.result.outcome

/**
 * The branch did not run, so there is no value.
 */
object EmptyResult : ResultHolder<Nothing>()
