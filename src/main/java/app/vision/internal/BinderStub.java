/*
 * A Binder that serves as its own IInterface by returning itself from asBinder.
 */
package app.vision.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
   public IBinder asBinder() {
      return this;
   }
}
