/*
 * Tests which values an IntProgression yields, when it rejects a step or throws from next, and
 * that empty IntRanges compare equal.
 */
package collections.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class IntProgressionTest {
    private static List<Integer> values(IntProgression progression) {
        List<Integer> values = new ArrayList<>();
        for (Object value : progression) {
            values.add((Integer) value);
        }
        return values;
    }

    @Test
    public void progressionsStopOnTheLastValueReached() {
        // From 1 by 3 the values are 1, 4 and 7; the next value, 10, would pass the bound 9, so
        // iteration stops at 7.
        assertEquals(List.of(1, 4, 7), values(new IntProgression(1, 9, 3)));
        assertEquals(List.of(10, 7, 4, 1), values(new IntProgression(10, 0, -3)));
        // A positive step from 5 down to 1 yields nothing.
        assertEquals(List.of(), values(new IntProgression(5, 1, 2)));
        assertThrows(IllegalArgumentException.class, () -> new IntProgression(1, 9, 0));
        assertThrows(IllegalArgumentException.class, () -> new IntProgression(1, 9, Integer.MIN_VALUE));

        Iterator<?> used = new IntProgression(3, 3, 1).iterator();
        used.next();
        assertThrows(NoSuchElementException.class, used::next);
        assertThrows(NoSuchElementException.class, () -> new IntProgression(5, 1, 2).iterator().next());
    }

    @Test
    public void emptyRangesAreEqual() {
        // Both ranges start above their end, so both are empty and count as equal even though
        // their bounds differ.
        assertEquals(new IntRange(5, 1), new IntRange(3, 0));
        assertEquals(new IntRange(5, 1).hashCode(), new IntRange(3, 0).hashCode());
    }
}
