package app.welnerex;

import com.eltato.voltampwattcalculator.MainActivity;

import ads.Status;
import ads.StatusListener;

/**
 * Single shared listener; onStatus only reads MainActivity.dbHelper and ignores the status.
 */
public final class MainHolderListener implements StatusListener {
    public static final MainHolderListener INSTANCE = new MainHolderListener();

    @Override
    public final void onStatus(Status status) {
        VoltDbHelper helper = MainActivity.dbHelper;
    }
}
