/*
 * Update-check response decoded with kotlinx.serialization, with value equality across all six
 * fields. The mask form is its only constructor. No field is required, and a clear bit discards
 * the matching argument in favour of the default.
 */
package app.signage;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * Result of an app update check. Every field is optional when decoding; [updateAvailable] defaults
 * to false and the others to null.
 */
@Serializable
public final class TvCheckAppUpdateResult {
   public static final TvCheckAppUpdateResultCompanion Companion = new TvCheckAppUpdateResultCompanion();
   public final boolean updateAvailable;
   public final Integer versionCode;
   public final String versionName;
   public final String storagePath;
   public final String sha256;
   public final String releaseNotes;

   public TvCheckAppUpdateResult(int mask, boolean updateAvailable, Integer versionCode, String versionName, String storagePath, String sha256, String releaseNotes) {
      // Bits follow field order: 1 updateAvailable, 2 versionCode, 4 versionName, 8 storagePath,
      // 16 sha256, 32 releaseNotes. With mask 3, only updateAvailable and versionCode keep their
      // arguments, and the four strings become null even if non-null strings were passed. Mask 0
      // gives false and five nulls.
      if((mask & 1) == 0) {
         this.updateAvailable = false;
      } else {
         this.updateAvailable = updateAvailable;
      }

      if((mask & 2) == 0) {
         this.versionCode = null;
      } else {
         this.versionCode = versionCode;
      }

      if((mask & 4) == 0) {
         this.versionName = null;
      } else {
         this.versionName = versionName;
      }

      if((mask & 8) == 0) {
         this.storagePath = null;
      } else {
         this.storagePath = storagePath;
      }

      if((mask & 16) == 0) {
         this.sha256 = null;
      } else {
         this.sha256 = sha256;
      }

      if((mask & 32) == 0) {
         this.releaseNotes = null;
      } else {
         this.releaseNotes = releaseNotes;
      }

   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(!(o instanceof TvCheckAppUpdateResult)) {
         return false;
      }
      TvCheckAppUpdateResult other = (TvCheckAppUpdateResult)o;
      boolean updateAvailable = other.updateAvailable;
      // updateAvailable is compared by value. The other five fields use Intrinsics.areEqual, which
      // treats two nulls as equal.
      if(this.updateAvailable != updateAvailable) {
         return false;
      }
      if(!Intrinsics.areEqual(versionCode, other.versionCode)) {
         return false;
      }
      if(!Intrinsics.areEqual(versionName, other.versionName)) {
         return false;
      }
      if(!Intrinsics.areEqual(storagePath, other.storagePath)) {
         return false;
      }
      if(!Intrinsics.areEqual(sha256, other.sha256)) {
         return false;
      }
      if(!Intrinsics.areEqual(releaseNotes, other.releaseNotes)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, and each null field adds 0. A
      // default instance therefore hashes to 1237 multiplied by 31 five times, in wrapping int
      // arithmetic.
      int base = Boolean.hashCode(updateAvailable) * 31;
      Integer versionCode = this.versionCode;
      int withVersionCode = (base + (versionCode == null ? 0 : versionCode.hashCode())) * 31;
      String versionName = this.versionName;
      int withVersionName = (withVersionCode + (versionName == null ? 0 : versionName.hashCode())) * 31;
      String storagePath = this.storagePath;
      int withStoragePath = (withVersionName + (storagePath == null ? 0 : storagePath.hashCode())) * 31;
      String sha256 = this.sha256;
      int withSha256 = (withStoragePath + (sha256 == null ? 0 : sha256.hashCode())) * 31;
      String releaseNotes = this.releaseNotes;
      return withSha256 + (releaseNotes != null ? releaseNotes.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "TvCheckAppUpdateResult(updateAvailable=" + updateAvailable + ", versionCode=" + versionCode + ", versionName=" + versionName
            + ", storagePath=" + storagePath + ", sha256=" + sha256 + ", releaseNotes=" + releaseNotes + ")";
   }
}
