package dev.signage.tv

import kotlinx.serialization.Serializable

// Answer of rpc/register_or_restore_device.
@Serializable(with = RegisterOrRestoreDeviceResultSerializer::class)
data class RegisterOrRestoreDeviceResult(
    val deviceId: String,
    val isNew: Boolean = false,
    val status: String? = null,
    val pairingCode: String,
    val ownerId: String? = null,
    val playbackDisabled: Boolean = false,
)
