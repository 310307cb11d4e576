/*
 * Subclasses androidx FileProvider with no added members, so it behaves exactly as FileProvider
 * does.
 */
package com.ixririx.vms.utils;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

}
