package app.ranges;

/**
 * Closed int range built on IntProgression, with equality, hashing and emptiness based only on
 * first and last.
 */
public final class IntRange extends IntProgression {
   /**
    * 1..0 is empty because first exceeds last.
    */
   public static final IntRange EMPTY = new IntRange(1, 0, 1);

   public IntRange(int first, int last, int step) {
      super(first, last, step);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof IntRange) {
         // Two empty ranges are equal whatever their bounds; otherwise only first and last are
         // compared, never step.
         if (!this.isEmpty() || !((IntRange)other).isEmpty()) {
            IntProgression otherRange = (IntRange)other;
            int first = this.first;
            int otherFirst = otherRange.first;
            if (first != otherFirst || this.last != otherRange.last) {
               equal = false;
               return equal;
            }
         }

         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int hash;
      // Every empty range hashes to -1 to match equals; 2..5 hashes to 2*31+5 = 67.
      if (this.isEmpty()) {
         hash = -1;
      } else {
         hash = this.first * 31 + this.last;
      }

      return hash;
   }

   @Override
   public final boolean isEmpty() {
      return this.first > this.last;
   }

   @Override
   public final String toString() {
      // Produces "first..last", for example "1..0" for EMPTY.
      StringBuilder builder = new StringBuilder();
      builder.append(this.first);
      builder.append("..");
      builder.append(this.last);
      return builder.toString();
   }
}
