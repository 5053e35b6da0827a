/*
 * Playback state value that carries only a version name. Two instances are equal when their names
 * are equal, and hashCode and toString use just that name.
 */
package app.signage;

public final class ReadyToInstallState implements PlaybackState {
    public final String versionName;

    public ReadyToInstallState(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyToInstallState)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.versionName, ((ReadyToInstallState) other).versionName);
    }

    @Override
    public final int hashCode() {
        return this.versionName.hashCode();
    }

    @Override
    public final String toString() {
        return "ReadyToInstall(versionName=" + this.versionName + ")";
    }
}
