// Stand-in for Firebase DelegatingScheduledFuture.Completer; a type in the WebServiceCallable
// default branch, which the app never runs.
package concurrent;

public class TaskResult {
}
