/*
 * Request body for an update check, serialized with kotlinx.serialization. The mask constructor is
 * the decoding path and requires both fields. The two-argument constructor builds a value
 * directly, without any check. equals, hashCode and toString cover the version code and the
 * package name.
 */
package app.signage;

import dev.signage.tv.TvCheckAppUpdateParams$$serializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Parameters sent when checking for an app update: the installed version code and package name.
 */
@Serializable
public final class TvCheckAppUpdateParams {
   public static final TvCheckAppUpdateParamsCompanion Companion = new TvCheckAppUpdateParamsCompanion();
   public final int pVersionCode;
   public final String pPackageName;

   public TvCheckAppUpdateParams(int mask, int pVersionCode, String pPackageName) {
      // 3 is bits 1 and 2 together. A mask of 1, where the package name is missing, throws a
      // missing-field error that names the serializer's descriptor.
      if(3 != (mask & 3)) {
         PluginExceptionsKt.throwMissingFieldException(mask, 3,
               TvCheckAppUpdateParams$$serializer.INSTANCE.getDescriptor());
      }

      this.pVersionCode = pVersionCode;
      this.pPackageName = pPackageName;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(!(o instanceof TvCheckAppUpdateParams)) {
         return false;
      }
      TvCheckAppUpdateParams other = (TvCheckAppUpdateParams)o;
      int pVersionCode = other.pVersionCode;
      if(this.pVersionCode != pVersionCode) {
         return false;
      }
      if(!Intrinsics.areEqual(pPackageName, other.pPackageName)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // For version code 5 this gives 155 plus the package name's hash, because Integer.hashCode
      // returns the value itself.
      int base = Integer.hashCode(pVersionCode) * 31;
      return pPackageName.hashCode() + base;
   }

   @Override
   public final String toString() {
      return "TvCheckAppUpdateParams(pVersionCode=" + pVersionCode + ", pPackageName=" + pPackageName + ")";
   }

   public TvCheckAppUpdateParams(int pVersionCode, String pPackageName) {
      this.pVersionCode = pVersionCode;
      this.pPackageName = pPackageName;
   }
}
