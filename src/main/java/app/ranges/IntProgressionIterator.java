package app.ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Walks an int progression from first toward last by step, returning each value boxed. The hasNext
 * flag, rather than a bounds comparison, marks when the final element has been produced.
 */
public final class IntProgressionIterator implements Iterator, KMappedMarker {
   public final int step;
   public final int finalElement;
   public boolean hasNext;
   public int next;

   public IntProgressionIterator(int first, int last, int step) {
      this.step = step;
      this.finalElement = last;
      boolean notEmpty;
      // A positive step needs first <= last to be non-empty; a zero or negative step needs first
      // >= last.
      if (step > 0) {
         if (first <= last) {
            notEmpty = true;
         } else {
            notEmpty = false;
         }
      } else if (first >= last) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      this.hasNext = notEmpty;
      if (!notEmpty) {
         // For an empty progression next is set to finalElement, so the first next call takes the
         // end branch and throws.
         first = this.finalElement;
      }

      this.next = first;
   }

   @Override
   public final boolean hasNext() {
      return this.hasNext;
   }

   @Override
   public final Object next() {
      int current = this.next;
      // Ending relies on reaching finalElement exactly: first 1, last 5, step 2 yields 1, 3, 5,
      // then clears hasNext.
      if (current == this.finalElement) {
         if (!this.hasNext) {
            throw new NoSuchElementException();
         }

         this.hasNext = false;
      } else {
         this.next = current + this.step;
      }

      return current;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
