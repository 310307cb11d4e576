// Stand-in for Firebase Messaging GmsRpc; a type in a library branch the app never runs.
package scheduler;

public class SchedulerHandle {
}
