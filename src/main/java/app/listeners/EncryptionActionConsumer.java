/*
 * Handles the encryption screen's actions, picked by actionId. Action 1 encrypts the input field's
 * text with AES and shows it as lowercase hex. Action 3 turns hex input back into text. Action 2
 * copies the encrypted result to the clipboard, and any value other than 0 to 3 copies the
 * decrypted result. Action 0 calls N() on T().k(). The encrypt and decrypt branches build the same
 * key and cipher transformation, which is what lets action 3 read back a value produced by action
 * 1. A failure in either branch is printed and leaves the output view set to null.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixririx.vms.R;
import com.ixririx.vms.databinding.FragmentEncryptionBinding;
import com.ixririx.vms.fragment.EncryptionFragment;
import com.ixririx.vms.utils.AESEncryption;
import com.ixririx.vms.utils.CommonUtilities;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import io.reactivex.rxjava3.functions.Consumer;

public final class EncryptionActionConsumer implements Consumer<Object> {
    public final int actionId;
    public final EncryptionFragment fragment;

    public EncryptionActionConsumer(EncryptionFragment encryptionFragment, int i) {
        this.actionId = i;
        this.fragment = encryptionFragment;
    }

    @Override
    public final void accept(Object obj) {
        EncryptionFragment encryptionFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                encryptionFragment.T().k().N();
                return;
            case 1:
                // Nothing happens when the input is empty or only whitespace, though the text
                // encrypted below is the untrimmed original.
                if (!TextUtils.isEmpty(encryptionFragment.binding.encryptInput.getText().toString().trim())) {
                    FragmentEncryptionBinding binding = encryptionFragment.binding;
                    TextView encryptedView = binding.encryptedText;
                    String plainText = binding.encryptInput.getText().toString();
                    char[] hexChars = AESEncryption.HEX_CHARS;
                    String encrypted = null;
                    try {
                        new IvParameterSpec("8119745113154120".getBytes("UTF-8"));
                        SecretKeySpec secretKeySpec = new SecretKeySpec("YOUR_AES_KEY_16B".getBytes("UTF-8"), "AES");
                        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                        // Mode 1 is Cipher.ENCRYPT_MODE; with PKCS5 padding the output is a whole
                        // number of 16-byte blocks, so a 5-byte input gives 16 bytes and 32 hex
                        // characters.
                        cipher.init(1, secretKeySpec);
                        byte[] cipherBytes = cipher.doFinal(plainText.getBytes());
                        // Hex-encode the cipher output, two characters per byte
                        char[] hex = new char[cipherBytes.length * 2];
                        for (int i = 0; i < cipherBytes.length; i++) {
                            byte b = cipherBytes[i];
                            int index = i * 2;
                            char[] digits = AESEncryption.HEX_CHARS;
                            // Masking with 0xff turns the signed byte into 0..255 before the
                            // shift, so byte -85 (0xab) picks HEX_CHARS[10] and then HEX_CHARS[11]
                            // instead of a negative index.
                            hex[index] = digits[(b & 0xff) >>> 4];
                            hex[index + 1] = digits[b & 0xf];
                        }
                        // Lowercasing makes the output lowercase whatever case HEX_CHARS uses, and
                        // parseInt in the decrypt branch accepts either case.
                        encrypted = new String(hex).toLowerCase();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // If anything in the try block threw, encrypted is still null, and that is
                    // what the view receives.
                    encryptedView.setText(encrypted);
                }
                return;
            case 2:
                // Copies only when there is encrypted text; the clip carries the view's current
                // text and a toast confirms the copy.
                if (!TextUtils.isEmpty(encryptionFragment.binding.encryptedText.getText().toString())) {
                    ClipboardManager clipboardManager = (ClipboardManager) encryptionFragment.T().getSystemService("clipboard");
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Copied Text", encryptionFragment.binding.encryptedText.getText()));
                    CommonUtilities.showToast(encryptionFragment.T(), encryptionFragment.s((int) R.string.toast_copy_clip_data));
                    return;
                }
                return;
            case 3:
                // The emptiness check trims, but the hex text parsed below does not, so leading or
                // trailing spaces make a pair fail to parse.
                if (!TextUtils.isEmpty(encryptionFragment.binding.decryptInput.getText().toString().trim())) {
                    FragmentEncryptionBinding binding = encryptionFragment.binding;
                    TextView decryptedView = binding.decryptedText;
                    String hexText = binding.decryptInput.getText().toString();
                    char[] hexChars = AESEncryption.HEX_CHARS;
                    String decrypted = null;
                    try {
                        new IvParameterSpec("8119745113154120".getBytes("UTF-8"));
                        SecretKeySpec secretKeySpec = new SecretKeySpec("YOUR_AES_KEY_16B".getBytes("UTF-8"), "AES");
                        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                        // Mode 2 is Cipher.DECRYPT_MODE; doFinal succeeds only with the same key
                        // and transformation used by the encrypt branch.
                        cipher.init(2, secretKeySpec);
                        // Decode the hex input back to bytes
                        int length = hexText.length() / 2;
                        byte[] cipherBytes = new byte[length];
                        // Integer division drops a trailing odd character, so "abc" decodes to one
                        // byte; each pair is parsed in base 16, so "ff" is 255 and is stored as
                        // byte -1.
                        for (int i = 0; i < length; i++) {
                            int index = i * 2;
                            cipherBytes[i] = (byte) Integer.parseInt(hexText.substring(index, index + 2), 16);
                        }
                        // Non-hex pairs throw NumberFormatException, and bytes that are not a
                        // validly padded block sequence make doFinal throw; both land in the catch
                        // and leave decrypted null.
                        byte[] plainBytes = cipher.doFinal(cipherBytes);
                        // The plaintext bytes are turned into a String with the platform default
                        // charset, the same one getBytes used in the encrypt branch.
                        decrypted = new String(plainBytes);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    decryptedView.setText(decrypted);
                }
                return;
            default:
                if (!TextUtils.isEmpty(encryptionFragment.binding.decryptedText.getText().toString())) {
                    ClipboardManager clipboardManager2 = (ClipboardManager) encryptionFragment.T().getSystemService("clipboard");
                    clipboardManager2.setPrimaryClip(ClipData.newPlainText("Copied Text", encryptionFragment.binding.decryptedText.getText()));
                    CommonUtilities.showToast(encryptionFragment.T(), encryptionFragment.s((int) R.string.toast_copy_clip_data));
                    return;
                }
                return;
        }
    }
}
