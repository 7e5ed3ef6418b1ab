/*
 * Spells a non-negative int digit by digit with its place unit, folding each run of zeros into one
 * 零.
 */
package com.rallanix.jldl.utils;

public class NumberUtils {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    /**
     * Writes 0 to 9999 in Chinese numerals.
     */
    public static String numberToCH(int number) {
        if (number == 0) {
            return DIGITS[0];
        }
        String s = String.valueOf(number);
        StringBuilder sb = new StringBuilder();
        // Set by each zero digit and written as one 零 only before the next nonzero digit, so 1010
        // gives 一千零一十 and 1000 gives 一千 with no trailing 零.
        boolean zero = false;
        for (int i = 0; i < s.length(); i++) {
            int d = s.charAt(i) - '0';
            if (d == 0) {
                zero = true;
                continue;
            }
            if (zero) {
                sb.append(DIGITS[0]);
                zero = false;
            }
            sb.append(DIGITS[d]).append(UNITS[s.length() - 1 - i]);
        }
        String ch = sb.toString();
        // Drops the leading 一 of the tens, so 15 gives 十五 and 10 gives 十.
        return ch.startsWith("一十") ? ch.substring(1) : ch;
    }
}
