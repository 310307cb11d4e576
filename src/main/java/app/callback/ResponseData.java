package app.callback;

/** What a ResultListener is handed; nothing in the app reads it yet. */
public class ResponseData {
}
