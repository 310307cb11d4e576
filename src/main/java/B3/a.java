package B3;

/**
 * R8-merged group of stateless lambdas. The app uses only kind 9, the doOnSubscribe action of the
 * profile-photo upload, which captures nothing and so has nothing to do.
 */
public final class a implements io.reactivex.rxjava3.functions.Consumer<Object> {
    /**
     * Kept only to tell instances apart; accept never reads it.
     */
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    /**
     * The value is ignored, so every kind does the same nothing.
     */
    @Override
    public void accept(Object value) {
    }
}
