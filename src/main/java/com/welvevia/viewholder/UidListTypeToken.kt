/*
 * Gson type token that keeps the List<Int> element type for deserialization.
 */
package com.welvevia.viewholder

import com.google.gson.reflect.TypeToken

private class UidListTypeToken: TypeToken<List<Int>>()
