package dev.signage.tv

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ownerId and name may be absent; a missing orientation becomes landscape.
 */
@Serializable
class DeviceRow(
	@SerialName("id")
	val deviceId: String,

	@SerialName("owner_id")
	val ownerId: String? = null,

	@SerialName("pairing_code")
	val pairingCode: String,

	@SerialName("name")
	val name: String? = null,

	@SerialName("status")
	val status: String,

	@SerialName("screen_orientation")
	val screenOrientation: String = "landscape",
)
