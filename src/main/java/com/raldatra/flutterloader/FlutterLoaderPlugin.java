/*
 * Flutter plugin that keeps a reference to the engine it is attached to and creates an empty
 * int-keyed string cache at that time. Detaching from the engine clears the engine reference. All
 * four activity lifecycle callbacks are empty, so activity attach, reattach after a configuration
 * change, and detach have no effect.
 */
package com.raldatra.flutterloader;

import android.util.SparseArray;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public class FlutterLoaderPlugin implements FlutterPlugin, ActivityAware {
    private static final String TAG = "FlutterLoaderPlugin";
    private FlutterEngine flutterEngine;
    private SparseArray<String> stringCache;
    private int baseId = 1000;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        // The engine reference is valid only between attach and detach; code that reads it after
        // onDetachedFromEngine sees null.
        flutterEngine = binding.getFlutterEngine();
        stringCache = new SparseArray<>();

    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        flutterEngine = null;
    }


    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {

    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {

    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {

    }

    @Override
    public void onDetachedFromActivity() {

    }
}
