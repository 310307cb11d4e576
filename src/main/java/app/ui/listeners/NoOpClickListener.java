/*
 * Click listener whose onClick does nothing, so clicks are simply absorbed.
 */
package app.ui.listeners;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener() {
    }

    @Override
    public final void onClick(View v) {
    }
}
