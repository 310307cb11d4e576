// Stand-in for io.reactivex.rxjava3.functions.Consumer as the app implements it: accept without
// a throws clause, so the app can also call it directly.
package functions;

public interface Consumer extends io.reactivex.rxjava3.functions.Consumer<Object> {

    @Override
    void accept(Object value);
}
