// Stand-in for the Flutter hot-fix native bspatch helper (libflutterpatch, not served here): the
// patch can't be applied, so patch() writes nothing and reports failure (-1).
package com.raldatra.flutterpatch;

public class PatchUtils {
    /**
     * Would rebuild newPath from oldPath and the bsdiff patchPath; returns 0 on success.
     */
    public static int patch(String oldPath, String newPath, String patchPath) {
        return -1;
    }
}
