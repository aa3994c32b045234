package binder;

import android.os.IBinder;

/**
 * An app event listener in another process.
 */
public final class AppEventListenerProxy extends BaseBinderProxy implements AppEventListener {
    public AppEventListenerProxy(IBinder remote) {
        // The remote side checks this interface token, so it must match exactly.
        super(remote, "com.google.android.gms.ads.internal.client.IAppEventListener", 1);
    }
}
