// Stand-in for the mobile ads SDK's video options type that AdOptions holds.
package ads;

public final class VideoConfig {
}
