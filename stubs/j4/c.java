// Stand-in for Play services' telemetry-logging client, which sends nothing here.
package j4;

import android.content.Context;

import i4.k_2;

public final class c {
    public final Context context;
    public final k_2 options;

    public c(Context context, k_2 options) {
        this.context = context;
        this.options = options;
    }
}
