// Stand-in for the mobile ads SDK's initialization listener.
package e2;

public interface StatusListener {
    void onStatus(Status status);
}
