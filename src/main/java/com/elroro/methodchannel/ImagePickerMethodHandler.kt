/*
 * Forwards image-picking calls from Flutter to a native photo picker activity and holds the reply
 * until that activity returns. handle copies the call's integer arguments into a map, using 0 for
 * absent flags and counts, and adds maxWidth and maxHeight only when they are sent. The start
 * methods turn that map into a picker intent, store the Flutter result in MethodResultManager
 * under FlutterBoostHelper.maxRequestCode, and launch the intent from FlutterBoost's current
 * activity.
 */
package com.elroro.methodchannel

import com.idlefish.flutterboost.FlutterBoost
import com.tencent.mars.comm.PlatformComm
import com.welvevia.FlutterBoostHelper
import com.welvevia.activity.fix.BGAPhotoPickerActivityFix
import com.welvevia.controller.MediaController
import io.flutter.plugin.common.MethodCall
import java.io.File
import io.flutter.plugin.common.MethodChannel

class ImagePickerMethodHandler : CallHandler {
    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        // Method names other than the two below match no branch, so result is never answered for
        // them.
        when (call.method) {
            "getImage" -> {
                val args: MutableMap<String, Any> = mutableMapOf()
                // Flags are later compared with 1, so only 1 enables a feature; 0, 2 or a missing
                // argument all disable it.
                args["isCircle"] = call.argument<Int>("isCircle") ?: 0
                args["enableCrop"] = call.argument<Int>("enableCrop") ?: 0
                args["isCamera"] = call.argument<Int>("isCamera") ?: 0

                // Size limits stay out of the map when absent, so the builder keeps its own values
                // instead of receiving 0.
                call.argument<Int>("maxWidth")?.let {
                    args["maxWidth"] = it
                }

                call.argument<Int>("maxHeight")?.let {
                    args["maxHeight"] = it
                }
                startSinglePicker(args, result)
            }

            "getMultiImage" -> {
                val args: MutableMap<String, Any> = mutableMapOf()
                args["isCircle"] = call.argument<Int>("isCircle") ?: 0
                args["enableCrop"] = call.argument<Int>("enableCrop") ?: 0
                args["isCamera"] = call.argument<Int>("isCamera") ?: 0
                // canPickCount becomes the picker's maximum selection count; a missing value gives
                // 0.
                args["canPickCount"] = call.argument<Int>("canPickCount") ?: 0
                args["maxPickCount"] = call.argument<Int>("maxPickCount") ?: 0

                call.argument<Int>("maxWidth")?.let {
                    args["maxWidth"] = it
                }

                call.argument<Int>("maxHeight")?.let {
                    args["maxHeight"] = it
                }

                startMultiPicker(args, result)
            }
        }
    }

    /**
     * Single picking caps the choice at one photo and honours the circle and crop flags.
     */
    private fun startSinglePicker(args: Map<String, Any>, result: MethodChannel.Result) {
        val builder = BGAPhotoPickerActivityFix.Builder(PlatformComm.context)
            .setMaxChooseCount(1)
            .setSelectedPhotos(null)
            .setPauseOnScroll(true)
            .setCameraFileDir(File(MediaController.cameraFileDir))
            .setFormType(0)
            .setCircle((args["isCircle"] as Int) == 1)
            .setCrop((args["enableCrop"] as Int) == 1)
            .setFlutter(true)
            .setCamera((args["isCamera"] as Int) == 1)

        if (args.containsKey("maxWidth")) {
            builder.setWidth(args["maxWidth"] as Int)
        }

        if (args.containsKey("maxHeight")) {
            builder.setHeight(args["maxHeight"] as Int)
        }

        // Stored before launching so the reply is in place when the activity returns; both pickers
        // use the same request code, so a newer call replaces a pending one.
        MethodResultManager.results[FlutterBoostHelper.maxRequestCode] = result

        FlutterBoost.instance().currentActivity()
            .startActivityForResult(builder.intent, FlutterBoostHelper.maxRequestCode)
    }

    private fun startMultiPicker(args: Map<String, Any>, result: MethodChannel.Result) {
        val canPickCount = if (args.containsKey("canPickCount")) {
            args["canPickCount"] as Int
        } else {
            0
        }

        // Multi picking uses form type 3 and turns circle and crop off whatever the caller sent.
        val builder = BGAPhotoPickerActivityFix.Builder(PlatformComm.context)
            .setMaxChooseCount(canPickCount)
            .setSelectedPhotos(null)
            .setPauseOnScroll(true)
            .setCameraFileDir(File(MediaController.cameraFileDir))
            .setFormType(3)
            .setCircle(false)
            .setCrop(false)
            .setFlutter(true)
            .setCamera((args["isCamera"] as Int) == 1)

        if (args.containsKey("maxWidth")) {
            builder.setWidth(args["maxWidth"] as Int)
        }

        if (args.containsKey("maxHeight")) {
            builder.setHeight(args["maxHeight"] as Int)
        }

        MethodResultManager.results[FlutterBoostHelper.maxRequestCode] = result

        FlutterBoost.instance().currentActivity()
            .startActivityForResult(builder.intent, FlutterBoostHelper.maxRequestCode)
    }

}
