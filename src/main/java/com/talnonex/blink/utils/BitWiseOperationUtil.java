/*
 * Reads, sets and clears a single bit of an int at a given shift position.
 */
package com.talnonex.blink.utils;

public class BitWiseOperationUtil {
    public static final int test = 1;

    public static boolean getBit(int position, int bits)
    {
        return ((bits >> position) & 1) == 1; // assumes LSB at index/position 0
    }

    public static int setBit(int position, int bits)
    {
        return (1 << position) | bits;
    }

    public static int unsetBit(int position, int bits)
    {
        // For example, unsetBit(1, 7) ANDs 7 with ~2 and returns 5.
        return ~(1 << position) & bits;
    }
}
