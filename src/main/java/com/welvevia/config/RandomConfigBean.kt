/*
 * Serializable holder for a mutable list of RandomLoveBean entries.
 */
package com.welvevia.config

import java.io.Serializable

class RandomConfigBean : Serializable {
    var randomLoverConfig: MutableList<RandomLoveBean> = arrayListOf()
}
