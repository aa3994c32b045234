package binder;

/**
 * Process-wide binder state that parcels read before resolving a listener.
 */
public final class BinderState {
    public static int current;

    private BinderState() {
    }
}
