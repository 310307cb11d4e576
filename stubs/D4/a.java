// Stand-in for the Telescope EmailLens (R8 name D4.a): the subject and addresses of the bug report
// mail. A plain stand-in: no screenshot is taken, so no mail is written.
package D4;

import android.content.Context;

public class a {
    public final Context context;
    public final String subject;
    public final String[] addresses;

    public a(Context context, String subject, String... addresses) {
        this.context = context;
        this.subject = subject;
        this.addresses = addresses;
    }
}
