/*
 * Pairs a broadcast receiver with its intent filter and two flags, pending and unregd, which start
 * false and are set from outside; toString prints both objects, as in "Receiver{r filter=f}", and
 * appends " DEAD" when unregd is set.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRecord {
    public boolean pending;
    public boolean unregd;
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;

    public ReceiverRecord(final BroadcastReceiver r, final IntentFilter f) {
        this.filter = f;
        this.receiver = r;
    }

    @Override
    public final String toString() {
        final StringBuilder b = new StringBuilder(128);
        b.append("Receiver{");
        b.append(this.receiver);
        b.append(" filter=");
        b.append(this.filter);
        if (this.unregd) {
            b.append(" DEAD");
        }
        b.append("}");
        return b.toString();
    }
}
