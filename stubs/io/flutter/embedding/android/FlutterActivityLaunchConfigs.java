// Stand-in for Flutter's FlutterActivityLaunchConfigs (Flutter embedding not served here).
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {

    public enum BackgroundMode {
        opaque,
        transparent
    }
}
