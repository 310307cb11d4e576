// Stand-in for com.bumptech.glide.load.engine.GlideException: why a load failed, handed to
// request.LoadListener.onLoadFailed.
package com.bumptech.glide.load.engine;

public final class GlideException extends Exception {
    public GlideException(String message) {
        super(message);
    }

    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }
}
