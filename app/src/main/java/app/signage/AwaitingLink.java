/*
 * Holds a pairing code and a device id as one PairingState value. It compares by both fields, so
 * two instances with equal strings are equal and hash alike.
 */
package app.signage;

public final class AwaitingLink implements PairingState {

    public final String pairingCode;

    public final String deviceId;

    public AwaitingLink(String pairingCode, String deviceId) {
        // Both arguments must be non-null; checkNotNullParameter throws before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pairingCode, "pairingCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.pairingCode = pairingCode;
        this.deviceId = deviceId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AwaitingLink)) {
            return false;
        }
        AwaitingLink other = (AwaitingLink) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pairingCode, other.pairingCode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deviceId, other.deviceId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computed as pairingCode.hashCode() * 31 + deviceId.hashCode(), which keeps it consistent
        // with equals.
        return this.deviceId.hashCode() + (this.pairingCode.hashCode() * 31);
    }

    public String toString() {
        return "AwaitingLink(pairingCode=" + this.pairingCode + ", deviceId=" + this.deviceId + ")";
    }
}
