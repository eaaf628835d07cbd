/*
 * Reads the customRecommendType value through the Flutter method channel and stores it in
 * recommend, using 1 when none is set.
 */
package com.welvevia.viewmodel

import com.elroro.methodchannel.FlutterUtilMethodChannel
import kotlin.jvm.internal.Ref

internal suspend fun readCustomRecommendType(recommend:Ref.IntRef) {
    var type = FlutterUtilMethodChannel.getFlutterSPValue(
        FlutterUtilMethodChannel.customRecommendType,
        1
    ) as Int?
    if(type==null){
        type = 1
    }
    recommend.element=type
}
