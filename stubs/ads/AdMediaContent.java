// Stand-in for the mobile ads SDK's media content type that MediaAdView takes.
package ads;

public interface AdMediaContent {
}
