/*
 * Holds two public static final int arrays of fixed identifiers, grouped in a nested abstract
 * holder. Both classes are abstract, and final fixes only the references, so the array elements
 * can still be written.
 */
package com.ixririx.vms;

public abstract class Resources2 {

    public static abstract class styleable {
        public static final int[] SwitchPreference = {
                2130903102,
                2130903218,
                2130903361,
                2130903398,
                2130903410,
                2130903438,
                2130903441,
                2130903635,
                2130903714,
                2130904109,
                2130904110,
                2130904283,
        };

        public static final int[] AttributePair = {
                2130904370,
                2130904371,
        };
    }
}
