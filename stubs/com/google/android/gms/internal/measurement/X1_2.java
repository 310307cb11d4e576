// Stand-in for the Firebase Messaging preference helper (R8 name X1_2): its preferences file.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;

public class X1_2 {
    public static SharedPreferences j(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", 0);
    }
}
