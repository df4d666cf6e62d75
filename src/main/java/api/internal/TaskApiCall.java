/*
 * An immutable description of a task-based call: its required features, whether missing features
 * are auto-resolved, and an integer method key. The nested Builder is mutable and holds the same
 * settings plus the remote registration.
 */
package api.internal;

import com.google.android.gms.common.Feature;

public abstract class TaskApiCall<A, ResultT> {
    public final boolean autoResolve;
    public final Feature[] features;
    public final int methodKey;

    public static final class Builder<A, ResultT> {
        public RemoteCall registration;
        public Feature[] features;
        /**
         * Auto-resolve defaults to true, though the constructor still turns it off when features
         * is null.
         */
        public boolean autoResolve = true;
        public int methodKey = 0;
    }

    public TaskApiCall(Feature[] featureArr, boolean z, int i) {
        this.features = featureArr;
        // Auto-resolve holds only when features are given. For example, null features with a true
        // flag still yields false.
        this.autoResolve = featureArr != null && z;
        this.methodKey = i;
    }
}
