// Stand-in for Flutter's PlatformViewRegistry (Flutter embedding not served here).
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {
    /** Registers a factory under a view type; false when that type is taken already. */
    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}
