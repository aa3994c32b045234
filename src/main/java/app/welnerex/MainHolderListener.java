package app.welnerex;

import com.eltato.voltampwattcalculator.MainActivity;

import e2.Status;
import e2.StatusListener;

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
