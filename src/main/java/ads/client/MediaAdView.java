/*
 * FrameLayout for ad media that is built from a Context alone. Both of its setters have empty
 * bodies and leave the view unchanged.
 */
package ads.client;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RecentlyNonNull;

import ads.AdMediaContent;

@Deprecated
public class MediaAdView extends FrameLayout {
    public MediaAdView(@RecentlyNonNull Context context) {
        super(context);
    }

    public void setImageScaleType(@RecentlyNonNull ImageView.ScaleType imageScaleType) {}

    public void setMediaContent(@RecentlyNonNull AdMediaContent mediaContent) {}
}
