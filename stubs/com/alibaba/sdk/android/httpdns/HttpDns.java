// Stand-in for Aliyun HttpDNS (the SDK is not served here and its resolver is a paid remote service). The service
// resolves nothing, so getIpByHostAsync answers null and callers fall back to the system DNS.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HttpDns {
    private static final Map<String, HttpDnsService> services = new HashMap<>();

    public static synchronized HttpDnsService getService(Context context, String accountId) {
        HttpDnsService service = services.get(accountId);
        if (service == null) {
            service = new Service();
            services.put(accountId, service);
        }
        return service;
    }

    private static final class Service implements HttpDnsService {
        private boolean expiredIpEnabled;
        private boolean preResolveAfterNetworkChanged;
        private final ArrayList<String> preResolveHosts = new ArrayList<>();

        @Override
        public void setExpiredIPEnabled(boolean enabled) {
            expiredIpEnabled = enabled;
        }

        @Override
        public void setPreResolveAfterNetworkChanged(boolean enable) {
            preResolveAfterNetworkChanged = enable;
        }

        @Override
        public void setPreResolveHosts(ArrayList<String> hostList) {
            preResolveHosts.clear();
            preResolveHosts.addAll(hostList);
        }

        @Override
        public String getIpByHostAsync(String host) {
            return null;
        }
    }
}
