/*
 * Declares an empty interface with no members, usable as a type marker.
 */
package com.welvevia.view.homePage

interface SliderMarker
