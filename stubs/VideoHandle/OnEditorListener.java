// Stand-in for EpMedia's OnEditorListener (EpMedia/FFmpeg is JitPack-only and native, not served here).
package VideoHandle;

public interface OnEditorListener {

    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
