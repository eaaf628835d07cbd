// Stand-in for Agora's last-mile probe settings (io.agora.rtc:full-sdk can't load here). Plain fields.
package io.agora.rtc.internal;

public class LastmileProbeConfig {
    public boolean probeUplink;
    public boolean probeDownlink;
}
