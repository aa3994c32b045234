// Stand-in for the mobile ads SDK's initialization status, handed to a StatusListener.
package ads;

public final class Status {
}
