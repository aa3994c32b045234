// Stand-in for the mobile ads SDK's initialization listener.
package ads;

public interface StatusListener {
    void onStatus(Status status);
}
