/*
 * Declares an empty type with no fields or members.
 */
package com.welvevia.lottie.keepJson

public class EffectionVapItem {
}
