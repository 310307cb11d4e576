package com.ixririx.vms.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * To check data validation
 */
public abstract class ValidationUtils {

    /**
     * Get MD5 hash string
     * @param encodeStr String to encode
     * @return Encoded String
     */
    public static String md5(final String encodeStr)
    {
        String digest = null;

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Uses the platform default charset, so the hash of non-ASCII input can differ between
            // devices.
            byte[] hash = md.digest(encodeStr.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte aHash : hash) {
                // OR-ing 0x100 forces three hex digits, and dropping the first keeps a leading
                // zero. For example, 0x0a gives "10a", which becomes "0a".
                String hex = Integer.toHexString(0xFF & aHash | 0x100);
                hexString.append(hex.substring(1, 3));
            }
            digest = hexString.toString();
        }
        catch (NoSuchAlgorithmException ex) {
            CommonUtilities.logError(ValidationUtils.class.getSimpleName());
        }
        // Returns null if MD5 is unavailable; a null input throws.
        return digest;
    }

    /**
     * Check is a valid email
     * @param email Provided email
     * @return <code>True</code> if is valid
     */
    public static boolean isValidEmail(String email){
        // Null and empty inputs are rejected before the pattern is run.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
