/*
 * Stand-in for the ad SDK's string helper, which hides its strings as numbers. This stand-in decodes
 * nothing: it gives back the numbers themselves as the string's name.
 */
package com.startapp.sdk.adsbase.j;

import java.util.Arrays;

public class u {
    public static String a(int[] hidden) {
        return Arrays.toString(hidden);
    }
}
