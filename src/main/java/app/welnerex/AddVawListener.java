package app.welnerex;

import com.eltato.voltampwattcalculator.AddVAWActivity;

import ads.Status;
import ads.StatusListener;

/**
 * Listener with a single shared instance; onStatus only reads AddVAWActivity.DEFAULT_STATE and
 * ignores the status.
 */
public final class AddVawListener implements StatusListener {
    public static final AddVawListener INSTANCE = new AddVawListener();

    @Override
    public final void onStatus(Status status) {
        int mode = AddVAWActivity.DEFAULT_STATE;
    }
}
