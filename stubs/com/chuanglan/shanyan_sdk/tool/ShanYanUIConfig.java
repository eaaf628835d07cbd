// Stand-in for Shanyan's auth-page theme (the one-key login SDK is not served here): only carried to
// OneKeyLoginManager.setAuthThemeConfig.
package com.chuanglan.shanyan_sdk.tool;

public class ShanYanUIConfig {

    private ShanYanUIConfig() {
    }

    public static class Builder {
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
