// Stand-in for FlutterBoost's route delegate (FlutterBoost not served here): the app opens native and Flutter
// pages for the routes that the Dart side pushes.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {

    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);

    default boolean popRoute(FlutterBoostRouteOptions options) {
        return false;
    }
}
