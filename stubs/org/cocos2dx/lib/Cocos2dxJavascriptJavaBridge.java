// Stand-in for Cocos2d-x's Cocos2dxJavascriptJavaBridge (org.cocos2dx.lib is not served here): evalString hands a
// script to the engine's JavaScript VM, which is native. No VM runs on this host, so nothing is evaluated (0).
package org.cocos2dx.lib;

public class Cocos2dxJavascriptJavaBridge {

    public static int evalString(String value) {
        return 0;
    }
}
