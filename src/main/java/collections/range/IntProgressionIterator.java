/*
 * Walks a progression by adding step to nextValue until it equals finalElement. hasNextElement
 * records whether that final value has already been returned.
 */
package collections.range;

import java.util.NoSuchElementException;

import iterators.PrimitiveIntIterator;

public final class IntProgressionIterator extends PrimitiveIntIterator {
    public final int finalElement;
    public boolean hasNextElement;
    public int nextValue;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // The sequence is empty when first lies beyond last in the direction of step. In that case
        // nextValue starts at last with the flag false, so the first nextInt throws.
        boolean z = true;
        if (step > 0) {
            if (first > last) {
                z = false;
            }
        } else if (first < last) {
            z = false;
        }
        this.hasNextElement = z;
        this.nextValue = !z ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextElement;
    }

    @Override
    public int nextInt() {
        int i = this.nextValue;
        // Relies on last being reachable from first, which IntProgression arranges. Reaching last
        // clears the flag instead of stepping, so last + step is never computed and cannot
        // overflow.
        if (i == this.finalElement) {
            if (this.hasNextElement) {
                this.hasNextElement = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.nextValue = this.step + i;
        }
        return i;
    }
}
