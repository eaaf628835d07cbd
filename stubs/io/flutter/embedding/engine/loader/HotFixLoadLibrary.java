// Stand-in for the app's custom Flutter engine loader (not served here): where the patched libapp.so lies.
// The app sets it after applying a Flutter patch; with no engine on this host nothing loads it.
package io.flutter.embedding.engine.loader;

public class HotFixLoadLibrary {
    public static String libAppFilePath;
}
