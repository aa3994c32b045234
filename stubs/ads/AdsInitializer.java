// Stand-in for the mobile ads SDK's initializer: no ad service starts; the listener is told at once.
package ads;

import android.content.Context;

public final class AdsInitializer {
    private AdsInitializer() {
    }

    public static void initialize(Context context, StatusListener listener) {
        listener.onStatus(new Status());
    }
}
