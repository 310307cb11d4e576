// Stand-in for com.bumptech.glide.request.RequestListener with the void, one-argument methods R8 left
// (the callers' z1.e_2 and imageload.ImageLoadListener point here too). Called on the main thread
// before the picture is set.
package request;

import com.bumptech.glide.load.engine.GlideException;

public interface LoadListener<R> {
    void onResourceReady(R resource);

    void onLoadFailed(GlideException e);
}
