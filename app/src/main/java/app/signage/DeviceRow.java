/*
 * Holds one device record decoded with kotlinx.serialization and gives it value semantics. The
 * mask constructor takes one bit per field in declaration order. It requires the id, pairingCode
 * and status bits and fills defaults for the other three fields. equals and hashCode cover all six
 * fields, so two rows match only when every field matches, nulls included.
 */
package app.signage;

import dev.signage.tv.DeviceRow$$serializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DeviceRow {
   public static final DeviceRowSerializerHolder Companion = new DeviceRowSerializerHolder();
   public final String id;
   public final String ownerId;
   public final String pairingCode;
   public final String name;
   public final String status;
   public final String screenOrientation;

   // Each bit of mask marks a field that was present when decoding.
   public DeviceRow(int mask, String id, String ownerId, String pairingCode, String name, String status, String screenOrientation) {
      // 21 is the sum of bits 1, 4 and 16, which mark id, pairingCode and status. Mask 23 (those
      // three plus ownerId) passes this check, leaves name null and sets screenOrientation to
      // landscape.
      if(21 != (mask & 21)) {
         PluginExceptionsKt.throwMissingFieldException(mask, 21, DeviceRow$$serializer.INSTANCE.getDescriptor());
      }

      // id, pairingCode and status are copied without a bit test because the check above already
      // required their bits.
      this.id = id;
      if((mask & 2) == 0) {
         this.ownerId = null;
      } else {
         this.ownerId = ownerId;
      }

      this.pairingCode = pairingCode;
      if((mask & 8) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      this.status = status;
      if((mask & 32) == 0) {
         this.screenOrientation = "landscape";
      } else {
         this.screenOrientation = screenOrientation;
      }

   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(!(o instanceof DeviceRow)) {
         return false;
      }
      DeviceRow other = (DeviceRow)o;
      String id = other.id;
      if(!Intrinsics.areEqual(this.id, id)) {
         return false;
      }
      if(!Intrinsics.areEqual(ownerId, other.ownerId)) {
         return false;
      }
      if(!Intrinsics.areEqual(pairingCode, other.pairingCode)) {
         return false;
      }
      if(!Intrinsics.areEqual(name, other.name)) {
         return false;
      }
      if(!Intrinsics.areEqual(status, other.status)) {
         return false;
      }
      if(!Intrinsics.areEqual(screenOrientation, other.screenOrientation)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // A null ownerId or name adds 0. Each step multiplies the running value by 31 in wrapping
      // int arithmetic.
      int base = id.hashCode() * 31;
      String ownerId = this.ownerId;
      int withPairingCode = ((base + (ownerId == null ? 0 : ownerId.hashCode())) * 31 + pairingCode.hashCode()) * 31;
      String name = this.name;
      int withStatus = ((withPairingCode + (name != null ? name.hashCode() : 0)) * 31 + status.hashCode()) * 31;
      return screenOrientation.hashCode() + withStatus;
   }

   @Override
   public final String toString() {
      return "DeviceRow(id=" + id + ", ownerId=" + ownerId + ", pairingCode=" + pairingCode + ", name=" + name + ", status=" + status
            + ", screenOrientation=" + screenOrientation + ")";
   }
}
