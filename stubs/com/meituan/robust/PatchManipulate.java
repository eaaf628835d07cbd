// Stand-in for the hot-fix runtime's PatchManipulate (com.meituan.robust is not served here): the app says which
// patches there are, makes sure each one's file is there, and checks it before it is loaded.
package com.meituan.robust;

import android.content.Context;
import java.util.List;

public abstract class PatchManipulate {

    protected abstract List<Patch> fetchPatchList(Context context);

    protected abstract boolean verifyPatch(Context context, Patch patch);

    protected abstract boolean ensurePatchExist(Patch patch);
}
