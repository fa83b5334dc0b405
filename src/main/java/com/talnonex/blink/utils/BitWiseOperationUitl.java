/*
 * Static helpers that set, clear or test one bit of an int, counting positions from 0.
 */
package com.talnonex.blink.utils;

public class BitWiseOperationUitl {
    public static final int test=1;
    public static int setBit(int position, int number) {
        // Shift runs before OR, so setBit(2, 1) gives 1 | 4 = 5.
        return number | 1 << position;
    }
    public static int unsetBit(int position, int number) {
        return ~(1 << position) &number;
    }
    public static boolean getBit(int position,int number){
        return ((number >> position) & 1) == 1;
    }
}
