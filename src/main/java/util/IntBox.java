package util;

/**
 * Mutable int that a listener can change and its creator can read.
 */
public final class IntBox {
    /**
     * Starts at 0; holders share one box, so any change shows in all of them.
     */
    public int value;
}
