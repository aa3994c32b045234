package app.welnerex;

import ads.Status;
import ads.StatusListener;

/**
 * Single shared listener; onStatus ignores the status.
 */
public final class MainHolderListener implements StatusListener {
    public static final MainHolderListener INSTANCE = new MainHolderListener();

    @Override
    public final void onStatus(Status status) {
    }
}
