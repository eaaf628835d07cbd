// Stand-in for the hot-fix runtime's PatchEngine (com.meituan.robust is not served here). It does the engine's
// steps on the caller's thread: fetch the list through the PatchManipulate, make sure each patch file is there,
// check it, and report each step through the RobustCallBack. Applying a patch means loading its dex and setting
// the changeQuickRedirect fields; a dex can't be loaded on this host (and a jar on the JVM has no such classes),
// so every patch that gets that far is reported honestly as not applied (onPatchApplied(false, patch)).
package com.meituan.robust;

import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PatchEngine extends Thread {
    private final Context context;
    private final PatchManipulate patchManipulate;
    private final RobustCallBack robustCallBack;

    public PatchEngine(Context context, PatchManipulate patchManipulate, RobustCallBack robustCallBack) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.patchManipulate = patchManipulate;
        this.robustCallBack = robustCallBack;
    }

    @Override
    public void run() {
        List<Patch> patches;
        try {
            patches = patchManipulate.fetchPatchList(context);
        } catch (Throwable t) {
            robustCallBack.exceptionNotify(t, "class:PatchEngine method:run line:fetchPatchList");
            robustCallBack.onPatchListFetched(false, false, new ArrayList<>());
            return;
        }
        if (patches == null) {
            patches = new ArrayList<>();
        }
        robustCallBack.onPatchListFetched(true, false, patches);
        for (Patch patch : patches) {
            if (patch.isAppliedSuccess()) {
                robustCallBack.logNotify("p.isAppliedSuccess==true", "class:PatchEngine method:run");
                continue;
            }
            boolean exists;
            try {
                exists = patchManipulate.ensurePatchExist(patch);
            } catch (Throwable t) {
                robustCallBack.exceptionNotify(t, "class:PatchEngine method:run line:ensurePatchExist");
                exists = false;
            }
            robustCallBack.onPatchFetched(exists, false, patch);
            if (!exists) {
                continue;
            }
            boolean applied = patch(patch);
            patch.setAppliedSuccess(applied);
            robustCallBack.onPatchApplied(applied, patch);
        }
    }

    private boolean patch(Patch patch) {
        boolean verified;
        try {
            verified = patchManipulate.verifyPatch(context, patch);
        } catch (Throwable t) {
            robustCallBack.exceptionNotify(t, "class:PatchEngine method:patch line:verifyPatch");
            return false;
        }
        if (!verified) {
            robustCallBack.logNotify("verifyPatch failure, patch info:id = " + patch.getName() + ",md5 = "
                    + patch.getMd5(), "class:PatchEngine method:patch");
            return false;
        }
        File dex = new File(patch.getTempPath());
        robustCallBack.logNotify("cannot load dex " + dex.getAbsolutePath() + " (" + dex.length()
                + " bytes): no dex class loader on this host", "class:PatchEngine method:patch");
        return false;
    }
}
