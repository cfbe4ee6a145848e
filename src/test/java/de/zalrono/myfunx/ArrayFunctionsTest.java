/*
 * Tests for the search, join, char-to-boolean and comparison helpers in ArrayFunctions. Each test
 * states the expected result for a few small inputs, including duplicates, missing values and
 * empty arrays.
 */
package de.zalrono.myfunx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ArrayFunctionsTest
{
    @Test
    public void searchGivesFirstIndexOrMinusOne()
    {
        // With "b" at indexes 1 and 3 the result is 1, so the search stops at the first hit.
        assertEquals(1, ArrayFunctions.searchPositionInArray("abcb".toCharArray(), 'b'));
        assertEquals(-1, ArrayFunctions.searchPositionInArray("abc".toCharArray(), 'x'));
        assertEquals(1, ArrayFunctions.searchStringInArray("b", new String[] {"a", "b", "b"}));
        // A null element must not break the search; a value that is absent still gives -1.
        assertEquals(-1, ArrayFunctions.searchStringInArray("x", new String[] {"a", null}));
    }

    @Test
    public void transfArrayToStringPutsSeparatorOnlyBetweenElements()
    {
        assertEquals("a,b,c", ArrayFunctions.transfArrayToString(new String[] {"a", "b", "c"}, ','));
        // An empty array yields an empty string, with no separator at all.
        assertEquals("", ArrayFunctions.transfArrayToString(new String[0], ','));
        // The double overload writes 2 as "2.0", as Java's double-to-text conversion does, and
        // puts ';' only between the two values.
        assertEquals("1.5;2.0", ArrayFunctions.transfArrayToString(new double[] {1.5, 2}, ';'));
    }

    @Test
    public void transfCharArrayToBooleanTakesOnlyOneAsTrue()
    {
        // Every char other than '1', including '0', maps to false.
        assertArrayEquals(new boolean[] {true, false, true, false},
                          ArrayFunctions.transfCharArrayToBoolean("1010".toCharArray()));
    }

    @Test
    public void areArraysEqualComparesLengthAndElements()
    {
        assertTrue(ArrayFunctions.areArraysEqual(new String[] {"a", "b"}, new String[] {"a", "b"}));
        // Arrays of different length are unequal even when the shorter one matches the start of
        // the longer.
        assertFalse(ArrayFunctions.areArraysEqual(new String[] {"a", "b"}, new String[] {"a"}));
        assertFalse(ArrayFunctions.areArraysEqual(new String[] {"a", "b"}, new String[] {"a", "c"}));
        assertTrue(ArrayFunctions.areArraysEqual(new String[0], new String[0]));
    }
}
