// Stand-in for Tencent Mars' PlatformComm (Mars is not served here): the application context that the app
// stores at start and reads everywhere.
package com.tencent.mars.comm;

import android.content.Context;

public class PlatformComm {
    public static Context context;
}
