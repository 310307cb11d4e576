// Stand-in for an R8 string-concatenation outline (R8 name r2_2).
package com.google.android.gms.internal.measurement;

public class r2_2 {
    public static String k(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
