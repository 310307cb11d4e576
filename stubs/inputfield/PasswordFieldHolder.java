// Stand-in for com.google.android.material.textfield.PasswordToggleEndIconDelegate, reached only
// from a merged click case that no app code builds: textView = the password field. refreshState
// redraws the end icon, which the stand-in text field does not have.
package inputfield;

import android.widget.EditText;

public class PasswordFieldHolder {
    public EditText textView;

    public void refreshState() {
    }
}
