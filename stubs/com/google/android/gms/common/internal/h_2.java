// Stand-in for the Play Services argument checks, under the name wearable/ uses.
package com.google.android.gms.common.internal;

public final class h_2 {
    private h_2() {
    }

    /** Returns the string, or throws when it is null or empty. */
    public static String i(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Returns the reference, or throws with the message when it is null. */
    public static <T> T j(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
