// Stand-in for com.bumptech.glide.RequestBuilder (also the callers' R8 name com.bumptech.glide.k_2):
// loads one picture into an ImageView. Resource ids, Uris, files, bitmaps and drawables are read on
// the calling (main) thread; http(s) URLs are fetched with OkHttp on Glide's worker threads and the
// result is set on the main thread. The app's GlideRequest extends it.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import h1.d_2;
import okhttp3.Request;
import okhttp3.Response;
import request.LoadListener;
import t1.b_2;
import z1.a;

public class RequestBuilder<TranscodeType> extends a implements Cloneable {
    private final Glide glide;
    private final Context context;
    private final Class<TranscodeType> transcodeClass;
    private Object model;
    private List<LoadListener> listeners = new ArrayList<>();

    public RequestBuilder(Glide glide, RequestManager manager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.transcodeClass = transcodeClass;
        this.context = context;
        super.a(manager.defaults());
    }

    public RequestBuilder load(String string) {
        return R(string);
    }

    public RequestBuilder load(Integer resourceId) {
        return R(resourceId);
    }

    public RequestBuilder load(Uri uri) {
        return R(uri);
    }

    public RequestBuilder load(Bitmap bitmap) {
        return R(bitmap);
    }

    /** loadGeneric: what to load. */
    public RequestBuilder R(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder O(d_2 model) {
        return R(model);
    }

    /** addListener */
    public RequestBuilder E(LoadListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    /** listener: replaces any listeners added before. */
    public RequestBuilder L(LoadListener listener) {
        listeners.clear();
        return E(listener);
    }

    /** clone */
    public RequestBuilder I_3() {
        RequestBuilder copy = (RequestBuilder) super.d_3();
        copy.listeners = new ArrayList<>(listeners);
        return copy;
    }

    /** apply */
    public RequestBuilder F_3(a options) {
        return (RequestBuilder) super.a(options);
    }

    /** transition: results are set at once, so there is no cross-fade to configure. */
    public RequestBuilder S(b_2 transition) {
        return this;
    }

    @Override
    public RequestBuilder h(int resourceId) {
        return (RequestBuilder) super.h(resourceId);
    }

    /**
     * Unlike Glide, which throws when this is called off the main thread, there is no thread check
     * here, and there is no memory or disk cache, so each call reads or fetches again.
     */
    public void into(ImageView view) {
        Object load = new Object();
        glide.targets.put(view, load);
        // Like Glide, the view shows the placeholder (or nothing) while loading, not an old picture.
        view.setImageDrawable(placeholderId != 0 ? context.getResources().getDrawable(placeholderId, theme) : null);
        Object source = model instanceof String ? Uri.parse((String) model) : model;
        if (model instanceof String && ((Uri) source).getScheme() == null) {
            // a path on this device
            source = new File((String) model);
        }
        if (source instanceof Uri && ("http".equals(((Uri) source).getScheme()) || "https".equals(((Uri) source).getScheme()))) {
            fetch(view, load, source.toString());
            return;
        }
        Drawable drawable;
        try {
            drawable = read(source);
        } catch (Exception e) {
            failed(view, load, e instanceof GlideException ? (GlideException) e : new GlideException("Failed to load " + model, e));
            return;
        }
        ready(view, load, drawable);
    }

    private Drawable read(Object source) throws Exception {
        Resources res = context.getResources();
        if (source instanceof Integer) {
            return res.getDrawable((Integer) source, theme);
        }
        if (source instanceof Drawable) {
            return (Drawable) source;
        }
        // Bitmaps are decoded at full size, with none of the downsampling to the view's size that
        // Glide does.
        Bitmap bitmap = null;
        if (source instanceof Bitmap) {
            bitmap = (Bitmap) source;
        } else if (source instanceof File) {
            bitmap = BitmapFactory.decodeFile(((File) source).getPath());
        } else if (source instanceof Uri && "android.resource".equals(((Uri) source).getScheme())) {
            // android.resource://package/<id> or android.resource://package/<type>/<name>
            Uri uri = (Uri) source;
            List<String> path = uri.getPathSegments();
            int id = path.size() == 1 ? Integer.parseInt(path.get(0))
                    : res.getIdentifier(path.get(path.size() - 1), path.get(0), uri.getAuthority());
            return res.getDrawable(id, theme);
        } else if (source instanceof Uri) {
            try (InputStream in = context.getContentResolver().openInputStream((Uri) source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        }
        if (bitmap == null) {
            throw new GlideException(model == null ? "Received null model" : "Failed to decode " + model);
        }
        return new BitmapDrawable(res, bitmap);
    }

    private void fetch(ImageView view, Object load, String url) {
        Handler main = new Handler(Looper.getMainLooper());
        // Nothing cancels the fetch when the view or its Activity goes away, as Glide's lifecycle
        // would; only the token check in ready and failed drops a stale result.
        glide.executor.execute(() -> {
            Bitmap bitmap = null;
            GlideException error = null;
            try (Response response = glide.client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    error = new GlideException("Failed to load " + url + ": HTTP " + response.code());
                } else if ((bitmap = BitmapFactory.decodeStream(response.body().byteStream())) == null) {
                    error = new GlideException("Failed to decode " + url);
                }
            } catch (Exception e) {
                error = new GlideException("Failed to load " + url, e);
            }
            Bitmap result = bitmap;
            GlideException failure = error;
            main.post(() -> {
                if (failure != null) {
                    failed(view, load, failure);
                } else {
                    ready(view, load, new BitmapDrawable(context.getResources(), result));
                }
            });
        });
    }

    private void ready(ImageView view, Object load, Drawable drawable) {
        if (glide.targets.get(view) != load) {
            return;
        }
        if (crop == CIRCLE_CROP) {
            drawable = circle(drawable);
        }
        // Glide applies these crops to the bitmap itself and leaves the view alone; here the
        // view's scale type is set instead, and it stays for later pictures shown in that view.
        if (crop != 0) {
            view.setScaleType(crop == FIT_CENTER ? ImageView.ScaleType.FIT_CENTER
                    : crop == CENTER_INSIDE ? ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.CENTER_CROP);
        }
        // With asBitmap, a drawable that is not a bitmap, such as a vector resource, reaches
        // listeners as a Drawable, where Glide would hand them a Bitmap.
        Object resource = transcodeClass == Bitmap.class && drawable instanceof BitmapDrawable
                ? ((BitmapDrawable) drawable).getBitmap() : drawable;
        for (LoadListener listener : new ArrayList<>(listeners)) {
            listener.onResourceReady(resource);
        }
        view.setImageDrawable(drawable);
    }

    // The placeholder set when the load began stays; listeners may show something else.
    private void failed(ImageView view, Object load, GlideException e) {
        if (glide.targets.get(view) != load) {
            return;
        }
        for (LoadListener listener : new ArrayList<>(listeners)) {
            listener.onLoadFailed(e);
        }
    }

    // The picture cut to the largest centred circle (colours, which have no size, stay as they are).
    private Drawable circle(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return drawable;
        }
        Bitmap source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(source));
        int size = Math.min(width, height);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix shift = new Matrix();
        shift.setTranslate((size - width) / 2f, (size - height) / 2f);
        shader.setLocalMatrix(shift);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return new BitmapDrawable(context.getResources(), out);
    }
}
