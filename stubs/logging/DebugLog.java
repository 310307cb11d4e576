// Stand-in for timber.log.Timber: the Forest's calls made static by R8, their messages stripped,
// with one planted tree that writes the arguments to android.util.Log.
package logging;

import android.util.Log;
import java.util.Arrays;

public final class DebugLog {

    // The planted trees (Timber.Forest); CommonUtilities tags each one.
    public static final DebugLog[] trees = {new DebugLog()};

    // Tag of the next entry this tree logs on the current thread (Timber.Tree.explicitTag).
    public final ThreadLocal<String> tag = new ThreadLocal<>();

    public static void log(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void debug(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void warn(Object... args) {
        write(Log.WARN, args);
    }

    public static void error(Object... args) {
        write(Log.ERROR, args);
    }

    private static void write(int priority, Object[] args) {
        // Arguments are listed, not formatted into a message as Timber does.
        String message = args == null ? "null" : Arrays.deepToString(args);
        for (DebugLog tree : trees) {
            String tag = tree.tag.get();
            tree.tag.remove();
            Log.println(priority, tag != null ? tag : "VMS", message);
        }
    }
}
