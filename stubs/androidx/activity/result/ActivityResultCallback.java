// Stand-in for androidx.activity.result.ActivityResultCallback: gets the parsed result of a
// launched contract (the app implements it raw, with onActivityResult(Object)).
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
