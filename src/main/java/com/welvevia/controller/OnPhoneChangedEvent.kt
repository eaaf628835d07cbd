/*
 * Immutable event carrying one phone string, compared by value as a data class.
 */
package com.welvevia.controller

data class OnPhoneChangedEvent(val phone: String)
