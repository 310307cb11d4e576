/*
 * Wraps a Provider so that the value it produces is computed lazily and then cached for every
 * later get call. of builds the wrapper with instance set to the UNINITIALIZED sentinel. The
 * sentinel lets a cached null still count as computed. The volatile fields plus the synchronized
 * block let concurrent callers share one cached value.
 */
package app.di;

import inject.ObjectProvider;

public final class ScopedProvider implements ObjectProvider {
   public static final Object UNINITIALIZED = new Object();
   public volatile Provider factory;
   public volatile Object instance;

   public static ObjectProvider of(Provider provider) {
      ObjectProvider scoped;
      // An argument that is already a ScopedProvider is returned unchanged rather than wrapped
      // again.
      if ((Object)provider instanceof ScopedProvider) {
         scoped = (ObjectProvider)provider;
      } else {
         ScopedProvider created = new ScopedProvider();
         created.instance = UNINITIALIZED;
         created.factory = provider;
         scoped = created;
      }

      return scoped;
   }

   @Override
   public final Object get() {
      // Double-checked lazy creation; the factory is released once the value is cached
      Object result = this.instance;
      Object uninitialized = UNINITIALIZED;
      if (result == uninitialized) {
         synchronized (this) {
            result = this.instance;
            if (result == uninitialized) {
               result = this.factory.get();
               // Re-reading instance after the factory returns catches a recursive get that
               // already cached a value; a differing result then throws.
               Object current = this.instance;
               if (current != uninitialized && current != result) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                        + current + " & " + result + ". This is likely due to a circular dependency.");
               }

               this.instance = result;
               this.factory = null;
            }
         }
      }

      return result;
   }
}
