// Stand-in for com.google.android.material.textfield.ClearTextEndIconDelegate, reached only from a
// merged click case that no app code builds: editText = the field it clears. refreshState
// redraws the end icon, which the stand-in text field does not have.
package inputfield;

import android.widget.EditText;

public class TextInputHolder {
    public EditText editText;

    public void refreshState() {
    }
}
