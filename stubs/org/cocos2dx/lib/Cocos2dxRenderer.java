// Stand-in for Cocos2d-x's Cocos2dxRenderer (org.cocos2dx.lib is not served here): the engine's native renderer.
// Nothing renders on this host.
package org.cocos2dx.lib;

public class Cocos2dxRenderer {

    public Cocos2dxRenderer() {
    }
}
