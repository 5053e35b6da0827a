package dev.signage.tv

import java.util.TimeZone
import kotlinx.serialization.Serializable

// Params of rpc/register_or_restore_device.
@Serializable(with = RegisterOrRestoreDeviceParamsSerializer::class)
data class RegisterOrRestoreDeviceParams(val androidId: String, val timezone: String? = TimeZone.getDefault().id)
