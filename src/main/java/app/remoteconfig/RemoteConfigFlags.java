/*
 * Exposes feature flags that are read from remote config.
 */
package app.remoteconfig;

public final class RemoteConfigFlags {
    public final RemoteConfigs remoteConfigs;

    public RemoteConfigFlags(RemoteConfigs remoteConfigs) {
        this.remoteConfigs = remoteConfigs;
    }

    public boolean isQrCodePickingEnabled() {
        // The cast requires a FirebaseRemoteConfigs; any other RemoteConfigs implementation makes
        // this throw ClassCastException.
        return ((FirebaseRemoteConfigs) this.remoteConfigs).remoteConfig.getBoolean("is_qrcode_picking_enabled");
    }
}
