// Stand-in for Crashlytics SettingsRequest; a type in ServiceTask case 0, a library branch the
// app never runs.
package app.tasks;

public class RequestConfig {
}
