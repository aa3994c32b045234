// Stand-in for the Audience Network ad SDK's entry point: ad services are not rebuilt here.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** Does nothing: no ad network is contacted. */
    public static void initialize(Context context) {
    }
}
