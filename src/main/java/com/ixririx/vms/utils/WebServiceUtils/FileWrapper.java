/*
 * Pairs a file with the file name that sendMultipart sends for it in its form part.
 */
package com.ixririx.vms.utils.WebServiceUtils;

import java.io.File;

public class FileWrapper {
    public File file;
    public String fileName;
}
