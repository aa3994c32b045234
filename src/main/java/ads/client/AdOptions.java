/*
 * Immutable set of ad options built in two steps: callers set the public fields of the nested
 * Builder, then pass it to the constructor, which copies every field once. Later edits to the
 * builder do not change an instance that was already built.
 */
package ads.client;

import ads.VideoConfig;

@Deprecated
public final class AdOptions {
    public final boolean returnUrlsForImageAssets;
    public final int adChoicesPlacement;
    public final int mediaAspectRatio;
    public final boolean requestMultipleImages;
    public final int imageOrientation;
    public final VideoConfig videoOptions;
    public final boolean shouldStartMuted;

    public AdOptions(Builder builder) {
        this.returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.mediaAspectRatio = builder.mediaAspectRatio;
        this.requestMultipleImages = builder.requestMultipleImages;
        this.imageOrientation = builder.imageOrientation;
        this.videoOptions = builder.videoOptions;
        this.shouldStartMuted = builder.shouldStartMuted;
    }

    /**
     * Any field left untouched keeps its default: adChoicesPlacement is -1, mediaAspectRatio is 0,
     * imageOrientation is 1, all three flags are false and videoOptions is null.
     */
    public final static class Builder {
        public boolean returnUrlsForImageAssets = false;
        public int adChoicesPlacement = -1;
        public int mediaAspectRatio = 0;
        public boolean requestMultipleImages = false;
        public int imageOrientation = 1;
        public VideoConfig videoOptions;
        public boolean shouldStartMuted = false;
    }
}
