// Stand-in for Flutter's ActivityPluginBinding (Flutter embedding not served here).
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public interface ActivityPluginBinding {
    Activity getActivity();
}
