// Stand-in for Luban's OnRenameListener (top.zibin:Luban is not served here): names each output file.
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
