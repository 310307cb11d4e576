// Stand-in for the Crashlytics common worker (R8 name v3.b_2): runs each submitted job in turn.
package v3;

public class b_2 {
    // submit(Runnable)
    public synchronized void a(Runnable job) {
        // This runs on the caller's thread, not on a Crashlytics background worker.
        job.run();
    }
}
