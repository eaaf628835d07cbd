// Stand-in for FlutterBoost's container fragment (FlutterBoost not served here; no Flutter view renders on this
// host). CachedEngineFragmentBuilder puts the page, its arguments and the engine options into the fragment's
// arguments, under the same keys as the container activity's Intent.
package com.idlefish.flutterboost.containers;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.idlefish.flutterboost.FlutterBoost;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Extends a plain Fragment, not Flutter's FlutterFragment as FlutterBoost's container fragment
 * does, so the builder's arguments are only stored on it.
 */
public class FlutterBoostFragment extends Fragment {
    public static final String ARG_SHOULD_ATTACH_ENGINE_TO_ACTIVITY = "should_attach_engine_to_activity";

    public static class CachedEngineFragmentBuilder {
        private boolean destroyEngineWithFragment = false;
        private boolean shouldAttachEngineToActivity = true;
        private String url;
        private HashMap<String, Object> params;
        private String uniqueId;

        public CachedEngineFragmentBuilder destroyEngineWithFragment(boolean destroyEngineWithFragment) {
            this.destroyEngineWithFragment = destroyEngineWithFragment;
            return this;
        }

        public CachedEngineFragmentBuilder shouldAttachEngineToActivity(boolean shouldAttachEngineToActivity) {
            this.shouldAttachEngineToActivity = shouldAttachEngineToActivity;
            return this;
        }

        public CachedEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineFragmentBuilder urlParams(Map<String, Object> params) {
            this.params = params instanceof HashMap ? (HashMap<String, Object>) params : new HashMap<>(params);
            return this;
        }

        public CachedEngineFragmentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public FlutterBoostFragment build() {
            Bundle args = new Bundle();
            args.putString(FlutterBoostActivity.EXTRA_CACHED_ENGINE_ID, FlutterBoost.ENGINE_ID);
            args.putBoolean(FlutterBoostActivity.EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, destroyEngineWithFragment);
            args.putBoolean(ARG_SHOULD_ATTACH_ENGINE_TO_ACTIVITY, shouldAttachEngineToActivity);
            args.putString(FlutterBoostActivity.EXTRA_URL, url);
            args.putSerializable(FlutterBoostActivity.EXTRA_URL_PARAM, params);
            args.putString(FlutterBoostActivity.EXTRA_UNIQUE_ID, uniqueId != null ? uniqueId : UUID.randomUUID().toString());
            FlutterBoostFragment fragment = new FlutterBoostFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
