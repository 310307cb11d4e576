package com.ixririx.vms.utils;

/**
 * Hex digits of the Encryption screen, which encodes the AES output two characters a byte.
 */
public final class AESEncryption {

    /**
     * Upper-case digits, indexed by a four-bit value from 0 to 15.
     */
    public static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    private AESEncryption() {
    }
}
