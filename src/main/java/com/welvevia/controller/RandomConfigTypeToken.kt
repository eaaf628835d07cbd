/*
 * Captures the generic type RandomConfigBean so Gson can deserialize into it.
 */
package com.welvevia.controller

import com.google.gson.reflect.TypeToken
import com.welvevia.config.RandomConfigBean

class RandomConfigTypeToken : TypeToken<RandomConfigBean>() {
}
