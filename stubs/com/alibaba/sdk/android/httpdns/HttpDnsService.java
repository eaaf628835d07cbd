// Stand-in for Aliyun HttpDNS's service interface (the SDK is not served here).
package com.alibaba.sdk.android.httpdns;

import java.util.ArrayList;

public interface HttpDnsService {

    void setExpiredIPEnabled(boolean enabled);

    void setPreResolveAfterNetworkChanged(boolean enable);

    void setPreResolveHosts(ArrayList<String> hostList);

    /** The cached IP of the host, or null when none is resolved yet (the caller then uses the system DNS). */
    String getIpByHostAsync(String host);
}
