/*
 * Provider whose get always returns the same object: either the one passed in, or a new plain
 * Object created by the no-argument constructor.
 */
package app.di;

public final class InstanceProvider implements Provider {
   public final Object instance;

   public InstanceProvider() {
      this.instance = new Object();
   }

   public InstanceProvider(Object instance) {
      this.instance = instance;
   }

   @Override
   public Object get() {
      return this.instance;
   }
}
