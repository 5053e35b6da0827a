/*
 * Hands out the shared generated kotlinx serializer for DeviceRow, returning the same singleton
 * instance on every call.
 */
package app.signage;

import dev.signage.tv.DeviceRow$$serializer;

import kotlinx.serialization.KSerializer;

public final class DeviceRowSerializerHolder {
    public final KSerializer<DeviceRow> serializer() {
        return DeviceRow$$serializer.INSTANCE;
    }
}
