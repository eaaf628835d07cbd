/*
 * Holds one media entry: singer, title, file path, size, duration and flags for playing, paused
 * and added. Identity rests on the path alone, since equals and hashCode both read only path. Two
 * entries that share a path but differ in title or flags therefore count as one in sets and maps.
 */
package com.welvevia.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class Song implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 歌手
     */
    public String singer = "";

    /**
     * 歌名
     */
    public String song = "";

    /**
     * 媒体路径
     */
    public String path = "";

    /**
     * 媒体大小
     */
    public long size;

    /**
     * 时长
     */
    public int duration;

    public boolean playing;

    public boolean lastPlaying;

    public boolean pause;

    /**
     * 是否已添加
     */
    public boolean added;

    @Override
    public boolean equals(Object o) {
        // When PatchProxy reports the call as supported, its result is returned instead of the
        // comparison below, and hashCode has the same early return.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7518, new Class[]{Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (this == o) return true;
        // Comparing exact classes means an instance of a subclass never equals a plain Song.
        if (o == null || getClass() != o.getClass()) return false;

        Song song = (Song) o;

        // path starts as an empty string, so this throws only if a caller has set it to null.
        return path.equals(song.path);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7519, new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return path.hashCode();
    }
}
