// Stand-in for Firebase Messaging Metadata; a type in a library branch the app never runs.
package info;

public class AppInstanceInfo {
}
