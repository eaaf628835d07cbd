// Stand-in for FlutterBoost's core (com.idlefish.flutterboost is not served by any registry here; its container
// activities are the app's own, in src/main/java). setup() starts the engine stand-in, caches it under
// ENGINE_ID and reports it through Callback.onStart; it tracks the current activity; it answers the route calls
// that the Dart side sends on FlutterBoost's channels (pushNativeRoute / pushFlutterRoute / popRoute, each a map
// {pageName, uniqueId, arguments, opaque}) by calling the delegate; sendEventToFlutter sends {key, arguments} to
// the Dart side on SEND_EVENT_CHANNEL.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterBoost {
    public static final String ENGINE_ID = "flutter_boost_default_engine";
    public static final String NATIVE_ROUTER_CHANNEL = "dev.flutter.pigeon.NativeRouterApi.";
    public static final String SEND_EVENT_CHANNEL = "dev.flutter.pigeon.FlutterRouterApi.sendEventToFlutter";

    private static FlutterBoost instance;

    private FlutterBoostDelegate delegate;
    private Activity topActivity;

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    public static FlutterBoost instance() {
        if (instance == null) {
            instance = new FlutterBoost();
        }
        return instance;
    }

    /**
     * The options argument is ignored here and the engine is only created and cached, with no Dart
     * entrypoint run; FlutterBoost itself starts its engine with the options' shell args and runs
     * the Dart entrypoint.
     */
    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback,
            FlutterBoostSetupOptions options) {
        this.delegate = delegate;
        FlutterEngine engine = FlutterEngineCache.getInstance().get(ENGINE_ID);
        if (engine == null) {
            engine = new FlutterEngine(application);
            FlutterEngineCache.getInstance().put(ENGINE_ID, engine);
        }
        registerRouteHandlers(engine.getDartExecutor());
        application.registerActivityLifecycleCallbacks(new ActivityTracker());
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    public FlutterBoostDelegate getDelegate() {
        return delegate;
    }

    public Activity currentActivity() {
        return topActivity;
    }

    public void sendEventToFlutter(String key, Map<String, Object> args) {
        FlutterEngine engine = FlutterEngineCache.getInstance().get(ENGINE_ID);
        if (engine == null) {
            throw new IllegalStateException("FlutterBoost is not set up");
        }
        Map<String, Object> event = new HashMap<>();
        event.put("key", key);
        event.put("arguments", args);
        engine.getDartExecutor().send(SEND_EVENT_CHANNEL, StandardMessageCodec.INSTANCE.encodeMessage(event));
    }

    private void registerRouteHandlers(BinaryMessenger messenger) {
        messenger.setMessageHandler(NATIVE_ROUTER_CHANNEL + "pushNativeRoute", (message, reply) -> {
            delegate.pushNativeRoute(routeOptions(message));
            reply.reply(success(null));
        });
        messenger.setMessageHandler(NATIVE_ROUTER_CHANNEL + "pushFlutterRoute", (message, reply) -> {
            delegate.pushFlutterRoute(routeOptions(message));
            reply.reply(success(null));
        });
        messenger.setMessageHandler(NATIVE_ROUTER_CHANNEL + "popRoute", (message, reply) -> {
            reply.reply(success(delegate.popRoute(routeOptions(message))));
        });
    }

    /** A pigeon reply: {"result": value}. */
    private static ByteBuffer success(Object result) {
        Map<String, Object> wrapped = new HashMap<>();
        wrapped.put("result", result);
        return StandardMessageCodec.INSTANCE.encodeMessage(wrapped);
    }

    @SuppressWarnings("unchecked")
    private static FlutterBoostRouteOptions routeOptions(ByteBuffer message) {
        Object decoded = StandardMessageCodec.INSTANCE.decodeMessage(message);
        if (decoded instanceof List) {
            List<Object> list = (List<Object>) decoded;
            decoded = list.isEmpty() ? new HashMap<>() : list.get(0);
        }
        Map<String, Object> params = (Map<String, Object>) decoded;
        Map<String, Object> arguments = (Map<String, Object>) params.get("arguments");
        Object opaque = params.get("opaque");
        return new FlutterBoostRouteOptions.Builder()
                .pageName((String) params.get("pageName"))
                .uniqueId((String) params.get("uniqueId"))
                .arguments(arguments != null ? arguments : new HashMap<>())
                .opaque(opaque == null || (Boolean) opaque)
                .build();
    }

    private final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        private final List<Activity> alive = new ArrayList<>();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            alive.add(activity);
            topActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            alive.remove(activity);
            if (topActivity == activity) {
                topActivity = alive.isEmpty() ? null : alive.get(alive.size() - 1);
            }
        }
    }
}
