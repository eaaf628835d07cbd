/*
 * Gson type token carrying the generic type Map<String, Any> for parsing.
 */
package com.welvevia.controller

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String, Any>>()
