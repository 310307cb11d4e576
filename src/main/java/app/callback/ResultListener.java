/*
 * Callback contract through which an implementer receives one ResponseData result.
 */
package app.callback;

public interface ResultListener {
    void onResult(ResponseData result);
}
