// Stand-in for firebase-components' lazy set: providers wait until the set is first read.
package components;

import com.google.firebase.inject.Provider;

import java.util.Set;

public final class DeferredSet {
    public volatile Set<Object> values;
    public final Set<Provider<?>> pending;

    public DeferredSet(Set<Provider<?>> pending) {
        this.pending = pending;
    }
}
