/*
 * Arithmetic integer sequence described by first, last and step. At construction, last is moved
 * onto the final value actually reached from first, so that IntProgressionIterator can stop on an
 * equality check.
 */
package collections.range;

import java.util.Iterator;

import util.MathUtils;

public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        } else if (step != Integer.MIN_VALUE) {
            this.first = start;
            if (step > 0) {
                if (start < end) {
                    // Moves end down to the nearest value reachable from start. Example with start
                    // 1, end 11, step 3: mod(11,3)=2 and mod(1,3)=1, so end drops by 1 to 10,
                    // giving 1, 4, 7, 10.
                    end -= MathUtils.mod(MathUtils.mod(end, step) - MathUtils.mod(start, step), step);
                }
            } else if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            } else if (start > end) {
                int negatedStep = -step;
                // Mirror case for a negative step, where end rises instead. Example with start 10,
                // end 0, step -4: mod(mod(10,4)-mod(0,4),4)=2, so last becomes 2, giving 10, 6, 2.
                end += MathUtils.mod(MathUtils.mod(start, negatedStep) - MathUtils.mod(end, negatedStep), negatedStep);
            }
            this.last = end;
            this.step = step;
        } else {
            // Integer.MIN_VALUE is rejected because negating it overflows back to the same value.
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }
}
