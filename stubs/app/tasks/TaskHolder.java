// Stand-in for a Crashlytics settings-request holder; only in ServiceTask case 0, a library
// branch the app never runs.
package app.tasks;

public class TaskHolder {
    public Object data;
}
