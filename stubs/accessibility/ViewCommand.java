// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand, its arguments dropped.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
