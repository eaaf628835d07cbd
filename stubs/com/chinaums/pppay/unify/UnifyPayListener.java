// Stand-in for Chinaums' UnifyPayListener (the pay plugin is not served here): the pay result.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
