/*
 * Click handler that does nothing when invoked, returning Unit.
 */
package com.welvevia.view.universe

internal val NoOpClick = { }
