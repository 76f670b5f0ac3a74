/*
 * Passes the binder from a service-connected callback to whichever thread takes it from a one-slot
 * blocking queue.
 */
package io.privonor.wave;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.ArrayBlockingQueue;

public final class ServiceBinderConnection implements ServiceConnection {
   public final ArrayBlockingQueue binderQueue;

   public ServiceBinderConnection() {
      this.binderQueue = new ArrayBlockingQueue(1);
   }

   @Override
   public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
      try {
         // put blocks while the single slot is full, so a second connect waits until the first
         // binder is taken. If the wait is interrupted, that binder is dropped.
         this.binderQueue.put(iBinder);
      } catch (InterruptedException ignored) {
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName componentName) {
   }
}
