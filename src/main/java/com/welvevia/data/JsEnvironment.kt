package com.welvevia.data

/** The server tier the app talks to, for the page. */
data class JsEnvironment(val environment: Int)
