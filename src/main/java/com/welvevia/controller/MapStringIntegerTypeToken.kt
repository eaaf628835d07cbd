/*
 * Gson type token that keeps Map<String, Int> through erasure for deserialisation.
 */
package com.welvevia.controller

import com.google.gson.reflect.TypeToken

class MapStringIntegerTypeToken : TypeToken<Map<String, Int>>()
