// Stand-in for Crashlytics FileStore; only in a ServiceTask branch the app never runs.
package storage;

public class FileDirectory {
    public Object directory;
}
