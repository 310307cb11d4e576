/*
 * Subclasses x1 and overrides its method a.
 */
package com.ixririx.vms.utils;

import com.google.android.gms.internal.measurement.x1;

public class MyAppGlideModule extends x1 {

    @Override
    public final void a() {
        throw null;
    }
}
