// Stand-in for VAP's ScaleType (com.tencent.qgame.animplayer is not served here).
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
