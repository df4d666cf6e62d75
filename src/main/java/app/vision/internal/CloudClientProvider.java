/*
 * Builds a c client from the given Context and a k_2 options object that carries "mlkit:vision",
 * and keeps it beside an AtomicLong timestamp that starts at -1.
 */
package app.vision.internal;

import android.content.Context;

import i4.k_2;
import j4.c;

import java.util.concurrent.atomic.AtomicLong;

public final class CloudClientProvider {
   public final c client;
   public final AtomicLong lastLogTimestamp = new AtomicLong(-1L);

   public CloudClientProvider(Context context) {
      k_2.a_2 builder = new k_2.a_2();
      builder.a = "mlkit:vision";
      k_2 options = new k_2(builder.a);
      this.client = new c(context, options);
   }
}
