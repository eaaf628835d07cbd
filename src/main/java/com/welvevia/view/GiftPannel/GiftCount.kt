/*
 * Holds an immutable gift amount paired with a name.
 */
package com.welvevia.view.GiftPannel

class GiftCount constructor(val amount: Int, val name: String)
