// Stand-in for Play services' handler of a client's looper.
package handlers;

import android.os.Handler;
import android.os.Looper;

public class ClientHandler extends Handler {
    public ClientHandler(Looper looper) {
        super(looper);
    }
}
