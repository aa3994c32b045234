package app.welnerex;

import ads.Status;
import ads.StatusListener;

/**
 * Listener with a single shared instance; onStatus ignores the status.
 */
public final class AddVawListener implements StatusListener {
    public static final AddVawListener INSTANCE = new AddVawListener();

    @Override
    public final void onStatus(Status status) {
    }
}
