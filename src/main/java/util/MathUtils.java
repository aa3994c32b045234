package util;

public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Remainder of a divided by a positive b, always in 0 to b-1.
     */
    public static int mod(int a, int b) {
        // % keeps a's sign: mod(-7, 3) turns -1 into -1 + 3 = 2. A b of 0 throws.
        int remainder = a % b;
        return remainder >= 0 ? remainder : remainder + b;
    }
}
