/*
 * Gson type token that keeps Map<String, Any> through erasure for deserialisation.
 */
package com.welvevia.controller

import com.google.gson.reflect.TypeToken

class MapStringWildcardTypeToken : TypeToken<Map<String, Any>>()
