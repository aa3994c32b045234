// Stand-in for the mobile ads banner view: an empty view that holds the banner's place.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ads.AdLoadRequest;

/**
 * A plain View here, so it cannot hold children; the library's AdView is a ViewGroup.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads nothing: ad services are not rebuilt here. */
    public void loadAd(AdLoadRequest request) {
    }
}
