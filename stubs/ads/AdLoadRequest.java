// Stand-in for the mobile ads SDK's ad request and its builder; it carries no targeting.
package ads;

public final class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
