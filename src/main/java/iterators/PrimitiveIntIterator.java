package iterators;

import java.util.Iterator;

/**
 * Iterator over ints; next() boxes what nextInt() returns.
 */
public abstract class PrimitiveIntIterator implements Iterator<Integer> {
    @Override
    public final Integer next() {
        return nextInt();
    }

    /**
     * next() adds no check of its own, so nextInt() must handle exhaustion.
     */
    public abstract int nextInt();
}
