/*
 * Immutable value that pairs a user id with the failure from the last anonymous sign-in try.
 * Either field may be null, and equality, hashing and the text form all cover both fields.
 */
package app.signage;

import kotlin.jvm.internal.Intrinsics;

public final class AnonymousSignInAttempt {
   public final String userId;
   public final Throwable lastFailure;

   public AnonymousSignInAttempt(String userId, Throwable lastFailure) {
      this.userId = userId;
      this.lastFailure = lastFailure;
   }

   public String toString() {
      return "AnonymousSignInAttempt(userId=" + this.userId + ", lastFailure=" + this.lastFailure + ")";
   }

   public int hashCode() {
      // A null field hashes as 0, so an attempt with both fields null hashes to 0.
      int result = this.userId == null ? 0 : this.userId.hashCode();
      result *= 31;
      Throwable failure = this.lastFailure;
      return result + (failure == null ? 0 : failure.hashCode());
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnonymousSignInAttempt)) {
         return false;
      } else {
         AnonymousSignInAttempt that = (AnonymousSignInAttempt)other;
         if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
         } else {
            // Throwable keeps identity equality, so two attempts holding separate exception
            // objects with the same message are unequal.
            return Intrinsics.areEqual(this.lastFailure, that.lastFailure);
         }
      }
   }
}
