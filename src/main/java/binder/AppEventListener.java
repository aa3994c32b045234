package binder;

import android.os.IInterface;

/**
 * Listener for app events, local or reached through AppEventListenerProxy.
 */
public interface AppEventListener extends IInterface {
}
