// Stand-in for a Crashlytics lambda-capture holder; only in ServiceTask case 0, a library branch
// the app never runs.
package app.tasks;

public class SettingsRequestData {
    public Object config;
    public Object fetcher;
}
