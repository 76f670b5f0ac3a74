/*
 * Holds a value that arrives later and runs callbacks once it does. Callbacks given to onReady
 * before setValue are queued in listeners; those given afterwards run at once with the stored
 * value. subscribe, register and add forward to onReady, and complete and update forward to
 * setValue.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class PendingValue {
   public final ArrayList listeners = new ArrayList();
   public Object value;
   public boolean resolved;

   public final void onReady(Function1 callback) {
      if (this.resolved) {
         callback.invoke(this.value);
      } else {
         this.listeners.add(callback);
      }

   }

   public final void setValue(Object value) {
      this.value = value;
      this.resolved = true;
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ((Function1)iterator.next()).invoke(value);
      }

      // After the first setValue, onReady calls back directly and queues nothing. A later setValue
      // therefore replaces the value but notifies no callbacks.
      this.listeners.clear();
   }

   public final void subscribe(Function1 callback) {
      onReady(callback);
   }

   public final void register(Function1 callback) {
      onReady(callback);
   }

   public final void add(Function1 callback) {
      onReady(callback);
   }

   public final void complete(Object value) {
      setValue(value);
   }

   public final void update(Object value) {
      setValue(value);
   }
}
