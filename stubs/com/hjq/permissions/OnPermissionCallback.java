// Stand-in for XXPermissions' result callback (not served).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all of the permissions were granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Some were refused; never is true when Android will not ask again. */
    void onDenied(List<String> permissions, boolean never);
}
