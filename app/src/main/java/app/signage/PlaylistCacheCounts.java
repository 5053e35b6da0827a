/*
 * Immutable snapshot of how many playlist items, videos and images exist and how many of each are
 * ready. Two snapshots are equal only when all six counts match, and the text form lists every
 * count.
 */
package app.signage;

public final class PlaylistCacheCounts {
   public final int itemsTotal;
   /**
    * Nothing in this class keeps a ready count at or below its total; callers supply consistent
    * numbers.
    */
   public final int itemsReady;
   public final int videosTotal;
   public final int videosReady;
   public final int imagesTotal;
   public final int imagesReady;

   public PlaylistCacheCounts(int itemsTotal, int itemsReady, int videosTotal, int videosReady, int imagesTotal, int imagesReady) {
      this.itemsTotal = itemsTotal;
      this.itemsReady = itemsReady;
      this.videosTotal = videosTotal;
      this.videosReady = videosReady;
      this.imagesTotal = imagesTotal;
      this.imagesReady = imagesReady;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaylistCacheCounts)) {
         return false;
      } else {
         PlaylistCacheCounts that = (PlaylistCacheCounts)other;
         // Fields are compared in declaration order, and the first difference returns false.
         if (this.itemsTotal != that.itemsTotal) {
            return false;
         } else if (this.itemsReady != that.itemsReady) {
            return false;
         } else if (this.videosTotal != that.videosTotal) {
            return false;
         } else if (this.videosReady != that.videosReady) {
            return false;
         } else if (this.imagesTotal != that.imagesTotal) {
            return false;
         } else {
            return this.imagesReady == that.imagesReady;
         }
      }
   }

   public int hashCode() {
      int result = Integer.hashCode(this.itemsTotal);
      // Each step multiplies by 31 before adding the next field. Setting itemsTotal to 1 and every
      // other count to 0 gives 31^5 = 28629151; all zeros give 0.
      result = (result * 31 + Integer.hashCode(this.itemsReady)) * 31;
      result = (result + Integer.hashCode(this.videosTotal)) * 31;
      result = (result + Integer.hashCode(this.videosReady)) * 31;
      result = (result + Integer.hashCode(this.imagesTotal)) * 31;
      return result + Integer.hashCode(this.imagesReady);
   }

   public String toString() {
      return "PlaylistCacheCounts(itemsTotal=" + this.itemsTotal + ", itemsReady=" + this.itemsReady + ", videosTotal=" + this.videosTotal + ", videosReady=" + this.videosReady + ", imagesTotal=" + this.imagesTotal + ", imagesReady=" + this.imagesReady + ")";
   }
}
