// Stand-in for the mobile ads SDK's initialization status, handed to a StatusListener.
package e2;

public final class Status {
}
