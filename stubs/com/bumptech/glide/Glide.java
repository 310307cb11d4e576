// Stand-in for com.bumptech.glide.Glide (also the callers' R8 name com.bumptech.glide.b_2): hands out
// RequestManagers and holds what all requests share: the OkHttp client and worker threads for URL
// loads, and which request each ImageView is showing.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

public class Glide {
    /** Makes the RequestManagers (Glide's RequestManagerRetriever.RequestManagerFactory). */
    public interface RequestManagerFactory {
        RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context);
    }

    private static Glide instance;

    final OkHttpClient client = new OkHttpClient();
    final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "glide-source");
        t.setDaemon(true);
        return t;
    });
    // A token for the load each view was last given, so that a slower, older load does not overwrite
    // a newer one (rows of a list reuse their views). Touched on the main thread only.
    final Map<ImageView, Object> targets = new WeakHashMap<>();
    private final RequestManagerFactory factory;

    private Glide() {
        RequestManagerFactory generated = null;
        try {
            // As Glide does, use the factory its annotation processor generates into the app for the
            // app's GlideModule (it makes the app's GlideRequests); without one, plain managers.
            generated = (RequestManagerFactory) Class.forName("com.bumptech.glide.GeneratedRequestManagerFactory")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // no generated factory
        }
        factory = generated != null ? generated : RequestManager::new;
    }

    private static synchronized Glide get() {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    // A new manager each time: nothing here is tied to a lifecycle, and a kept manager would keep
    // its Activity alive.
    public static RequestManager with(Context context) {
        Glide glide = get();
        return glide.factory.build(glide, new Lifecycle() {}, new RequestManagerTreeNode() {}, context);
    }
}
