/*
 * Holds a QRCodeFoundListener for callers to set and read.
 */
package com.ixririx.vms.utils;

public class QRCodeAnalyzer {
    public QRCodeFoundListener listener;
}
