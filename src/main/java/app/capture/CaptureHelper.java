/*
 * Bundles many unrelated helper roles into one class: the kind value fixed at construction decides
 * what the two untyped slots, primary and secondary, hold. Each method casts those slots to the
 * types it expects, so callers must only use methods that match how the instance was built. The
 * camera roles open devices, register availability callbacks and submit burst or repeating
 * requests, routing callbacks through executor wrappers and a Handler; a kind 13 instance reaches
 * through secondary into another helper's map and Handler. Other roles map capture-result states,
 * report Surface outcomes, keep a synchronized bucket registry of resource classes, handle
 * crash-report and analytics data, and retry failed trigger registrations with exponential
 * backoff.
 */
package app.capture;

import A.H_2;
import A.I0_2;
import A.p_2;
import A.q_2;
import A.r_2;

import A2.f_2;

import B5.m_2;

import C.e_2;

import V.i;
import V.l_2;

import V3.s_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.camera.core.CameraUnavailableException;

import i1.h;
import i1.k_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import k1.v_2;

import r.Y_2;
import r.g_2;
import r.u_2;
import r.w;

import r1.C_2;
import r1.o_2;
import r1.z_2;

import s.n_2;

import w2.E_2;
import w2.M0_2;
import w2.R0;
import w2.U_2;
import w2.V_2;
import w2.d0_2;
import w2.n0_2;
import w2.u1;
import w2.y1_2;

public class CaptureHelper implements
        r5.c_2,
        r_2,
        D.c_2,
        k_2,
        o_2,
        f_2
{
    // selects which of the combined roles this instance plays
    public final int kind;
    /**
     * Untyped slot whose runtime type depends on kind; calling a method that doesn't match how the
     * instance was built fails with ClassCastException or NullPointerException.
     */
    public Object primary;
    /**
     * Second untyped slot, cast per method like primary; depending on kind it holds a Surface,
     * TotalCaptureResult, Handler or another helper instance that this one reaches into.
     */
    public Object secondary;

    /**
     * Sets only kind; both public slots stay null until assigned from outside.
     */
    public CaptureHelper(int kind, boolean marker) {
        this.kind = kind;
    }

    public CaptureHelper(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same as the three-argument constructor but takes the slots in reverse order, secondary
     * first.
     */
    public CaptureHelper(Object secondary, Object primary, int kind, boolean marker) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 24 keeps the source only in secondary and leaves primary null.
     */
    public CaptureHelper(u1 source) {
        this.kind = 24;
        this.secondary = source;
    }

    /**
     * Fills default slot contents by kind: 28 gets an empty AtomicReference plus a T.f_2(0), 29
     * gets the empty bucket list and map that getOrCreateBucket and getResourceClasses rely on,
     * and every other kind gets two AtomicIntegers starting at zero.
     */
    public CaptureHelper(int kind) {
        this.kind = kind;
        switch(kind) {
            case 28: {
                this.primary = new AtomicReference();
                this.secondary = new T.f_2(0);
                return;
            }
            case 29: {
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
            }

            default: {
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
            }
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Kind 10 keeps the Context in primary; secondary starts null.
     */
    public CaptureHelper(Context context) {
        super();
        this.kind = 10;
        this.primary = context;
        this.secondary = null;
    }

    /**
     * Kind 11 wraps a capture session; getClass() throws NullPointerException for a null session
     * before anything is stored. The executor's field a is later passed as the Handler in
     * captureBurst2 and setRepeating.
     */
    public CaptureHelper(CameraCaptureSession session, s.g_2 executor) {
        super();
        this.kind = 11;
        session.getClass();
        this.primary = ((Object)session);
        this.secondary = executor;
    }

    /**
     * Decodes through ImageDecoder with a header listener built from the target size and options,
     * and accepts only an AnimatedImageDrawable; a still image yields an IOException naming the
     * drawable instead of a result.
     */
    public static C_2 decodeAnimated(ImageDecoder.Source source, int width, int height, h options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new q1.c_2(width, height, options));
        if(!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }

        return new C_2(((AnimatedImageDrawable)drawable), 2);
    }

    /**
     * Kind 5 keeps the source in primary and a new androidx.lifecycle.z_2 in secondary, which
     * receives y.d_2(5, null) through k before the constructor returns.
     */
    public CaptureHelper(H_2 source) {
        super();
        this.kind = 5;
        this.primary = source;
        androidx.lifecycle.z_2 liveState = new androidx.lifecycle.z_2();
        this.secondary = liveState;
        liveState.k(new y.d_2(5, null));
    }

    /**
     * Kind 13 pairs the system CameraManager with a compat helper whose primary must be a HashMap
     * (locked by synchronizing on it) and whose secondary must be a Handler; openCamera,
     * registerAvailability and unregisterAvailability depend on that layout.
     */
    public CaptureHelper(Context context, CaptureHelper compat) {
        super();
        this.kind = 13;
        this.primary = (CameraManager) context.getSystemService("camera");
        this.secondary = compat;
    }

    /**
     * Kind 18 holds the ExtraSupportedOutputSizeQuirk looked up by class and a C3.a built from the
     * camera id.
     */
    public CaptureHelper(String cameraId) {
        super();
        this.kind = 18;
        ExtraSupportedOutputSizeQuirk quirk = u.a.a_2.b(ExtraSupportedOutputSizeQuirk.class);
        this.primary = quirk;
        this.secondary = new C3.a(cameraId, 4);
    }

    /**
     * Kind 4 builds one Y_2 per camera id, all sharing the same q4.b_2 state in secondary and the
     * same manager compat; a supplied s.o_2 is reused, anything else makes a new one from the
     * context. Because ids come from a LinkedHashSet, each id gets exactly one map entry.
     */
    public CaptureHelper(Context context, Object managerSource, LinkedHashSet cameraIds) throws CameraUnavailableException {
        super();
        this.kind = 4;
        q4.b_2 sharedState = new q4.b_2(1);
        this.primary = new HashMap();
        this.secondary = sharedState;
        s.o_2 managerCompat = managerSource instanceof s.o_2 ? ((s.o_2)managerSource) : s.o_2.a(context, b1.o_2.j());
        Iterator ids = cameraIds.iterator();
        while(ids.hasNext()) {
            Object id = ids.next();
            ((HashMap)this.primary).put(((String)id), new Y_2(context, ((String)id), managerCompat, ((q4.b_2)this.secondary)));
        }
    }

    /**
     * Success callback. Kind 6 releases the Surface and then the SurfaceTexture behind it; kind 26
     * passes the result of i.a(null) to a.k; every other kind reports code 0 for the Surface in
     * secondary to the consumer in primary, the counterpart of code 1 sent by j on failure.
     */
    @Override
    public void b(Object result) {
        switch(this.kind) {
            case 6: {
                ((Surface)this.primary).release();
                ((SurfaceTexture)this.secondary).release();
                return;
            }
            case 26: {
                android.support.v4.media.session.a.k(null, ((i)this.primary).a(null));
                return;
            }
        }

        y.i surfaceResult = new y.i(0, ((Surface)this.secondary));
        ((p0.a)this.primary).accept(surfaceResult);
    }

    /**
     * Kind 9 detects the development platform from the provider's Context: a nonzero id for the
     * named string resource puts the first platform literal in primary and that string, as its
     * version, in secondary; otherwise an openable NOTICES.Z asset selects the second literal with
     * no version; if neither applies, both slots end up null.
     */
    public CaptureHelper(CaptureHelper provider) {
        super();
        this.kind = 9;
        int resourceId = u3.h.d(((Context)provider.primary), "com.google.firebase.crashlytics.unity_version", "string");
        Context context = (Context)provider.primary;
        // 2 equals Log.VERBOSE, so the messages below appear only when verbose logging is enabled
        // for the tag.
        int verbose = 2;
        if(resourceId != 0) {
            this.primary = "Unity";
            this.secondary = context.getResources().getString(resourceId);
            String message = u_2.d("Unity Editor version is: ", ((String)this.secondary));
            if(Log.isLoggable("FirebaseCrashlytics", verbose)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
        }
        else {
            // The label lets a failed asset open jump straight to the null assignments below,
            // skipping the return; a null AssetManager falls through to them as well.
            flutter: {
                if(context.getAssets() != null) {
                    // a readable NOTICES asset marks a Flutter app
                    try {
                        // Only whether the asset can be opened matters; the stream is closed at
                        // once and never read.
                        InputStream notices = context.getAssets().open("flutter_assets/NOTICES.Z");
                        if(notices != null) {
                            notices.close();
                        }
                    }
                    catch(IOException e) {
                        break flutter;
                    }

                    this.primary = "Flutter";
                    this.secondary = null;
                    if(Log.isLoggable("FirebaseCrashlytics", verbose)) {
                        Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
                    }
                    return;
                }
            }

            this.primary = null;
            this.secondary = null;
        }
    }

    /**
     * Kind 12 keeps a map in primary and the Handler in secondary, the layout that openCamera and
     * the availability methods read from a compat helper.
     */
    public CaptureHelper(Handler handler) {
        super();
        this.kind = 12;
        this.primary = new HashMap();
        this.secondary = handler;
    }

    /**
     * Kind 3 keeps the camera in secondary with primary null.
     */
    public CaptureHelper(w camera) {
        super();
        this.kind = 3;
        this.secondary = camera;
        this.primary = null;
    }

    @Override
    public I0_2 a() {
        return (I0_2)this.primary;
    }

    /**
     * Submits the burst on the session in primary, wrapping the callback so it runs on the given
     * executor and passing the Handler from the s.g_2 in secondary; returns the sequence id from
     * captureBurst.
     */
    public int captureBurst2(ArrayList requests, C.n_2 executor, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        return ((CameraCaptureSession)this.primary).captureBurst(requests, new g_2(executor, callback), ((s.g_2)this.secondary).a);
    }

    /**
     * Sets the pending item's AtomicBoolean before cancelling its future with interruption
     * allowed, then clears primary, so a repeated call finds null and only reassigns null.
     */
    public void clearHolder() {
        e_2 pending = (e_2)this.primary;
        if(pending != null) {
            ((AtomicBoolean)pending.W).set(true);
            ((ScheduledFuture)pending.V).cancel(true);
        }

        this.primary = null;
    }

    /**
     * Creates an empty file named by primary inside the directory in the store's W field; an
     * existing file is left as is, because createNewFile just returns false, and I/O errors are
     * only logged, so callers get no failure signal.
     */
    public void createMarkerFile() {
        String markerName = (String)this.primary;
        try {
            A3.d_2 fileStore = (A3.d_2)this.secondary;
            new File(((File)fileStore.W), markerName).createNewFile();
        }
        catch(IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, e);
        }
    }

    /**
     * Pulls the Bitmap out of the BitmapDrawable resource, pairs it with the pool in primary as an
     * r1.d_2 and delegates to the encoder in secondary with the same file and options; any other
     * drawable type fails with ClassCastException.
     */
    @Override
    public boolean n(Object resource, File file, h options) {
        return ((r1.b_2)this.secondary).n(new r1.d_2((((BitmapDrawable)((v_2)resource).get()).getBitmap()), ((l1.a)this.primary)), file, options);
    }

    /**
     * Same lookup as CameraManager.getCameraCharacteristics, but the platform exception is
     * rethrown wrapped in CameraAccessExceptionCompat.
     */
    public CameraCharacteristics getCameraCharacteristics2(String cameraId) throws CameraAccessExceptionCompat {
        try {
            return ((CameraManager)this.primary).getCameraCharacteristics(cameraId);
        }
        catch(CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }

    /**
     * Returns an empty, immutable set whatever the state.
     */
    public Set getCameraIdSets() throws CameraAccessExceptionCompat {
        return Collections.emptySet();
    }

    /**
     * This and the accessors below all read the TotalCaptureResult held in secondary.
     */
    @Override
    public CaptureResult g() {
        return (TotalCaptureResult)this.secondary;
    }

    /**
     * Maps CONTROL_AF_STATE: 1 (passive scan) and 3 (active scan) both become SCANNING, and 4
     * becomes LOCKED_FOCUSED. A missing key yields UNKNOWN silently; a value outside 0 to 6 yields
     * UNKNOWN and is logged.
     */
    @Override
    public p_2 h() {
        Object state = ((TotalCaptureResult)this.secondary).get(CaptureResult.CONTROL_AF_STATE);
        if(state == null) {
            return p_2.UNKNOWN;
        }

        switch(((int)(((Integer)state)))) {
            case 0: {
                return p_2.INACTIVE;
            }
            case 1: 
            case 3: {
                return p_2.SCANNING;
            }
            case 2: {
                return p_2.PASSIVE_FOCUSED;
            }
            case 4: {
                return p_2.LOCKED_FOCUSED;
            }
            case 5: {
                return p_2.LOCKED_NOT_FOCUSED;
            }
            case 6: {
                return p_2.PASSIVE_NOT_FOCUSED;
            }
        }

        m_2.i("C2CameraCaptureResult", "Undefined af state: " + state);
        return p_2.UNKNOWN;
    }

    /**
     * AE state 1 (searching) and 5 (precapture) both collapse to SEARCHING; a missing key gives
     * UNKNOWN silently, and any other unlisted value gives UNKNOWN with a log line.
     */
    @Override
    public A.o_2 e() {
        Object state = ((TotalCaptureResult)this.secondary).get(CaptureResult.CONTROL_AE_STATE);
        if(state == null) {
            return A.o_2.UNKNOWN;
        }

        switch(((int)(((Integer)state)))) {
            case 0: {
                return A.o_2.INACTIVE;
            }
            case 1: 
            case 5: {
                return A.o_2.SEARCHING;
            }
            case 2: {
                return A.o_2.CONVERGED;
            }
            case 3: {
                return A.o_2.LOCKED;
            }
            case 4: {
                return A.o_2.FLASH_REQUIRED;
            }
        }

        m_2.i("C2CameraCaptureResult", "Undefined ae state: " + state);
        return A.o_2.UNKNOWN;
    }

    /**
     * Returns the sensor timestamp in nanoseconds, or -1 when the result lacks it.
     */
    @Override
    public long c() {
        Object timestamp = ((TotalCaptureResult)this.secondary).get(CaptureResult.SENSOR_TIMESTAMP);
        if(timestamp == null) {
            return -1;
        }

        return ((long)(((Long)timestamp)));
    }

    /**
     * AWB states 0 to 3 map one to one; a missing key or any other value yields UNKNOWN, and the
     * latter is logged.
     */
    @Override
    public q_2 f() {
        Object state = ((TotalCaptureResult)this.secondary).get(CaptureResult.CONTROL_AWB_STATE);
        if(state == null) {
            return q_2.UNKNOWN;
        }

        switch(((int)(((Integer)state)))) {
            case 0: {
                return q_2.INACTIVE;
            }
            case 1: {
                return q_2.METERING;
            }
            case 2: {
                return q_2.CONVERGED;
            }
            case 3: {
                return q_2.LOCKED;
            }
        }

        m_2.i("C2CameraCaptureResult", "Undefined awb state: " + state);
        return q_2.UNKNOWN;
    }

    /**
     * Records each bucket name once, keeping first-registration order in the list in primary.
     * Returns the live, mutable entry list for the name from the map in secondary, creating an
     * empty one on first use, so later callers asking for the same name share one list.
     */
    public synchronized List getOrCreateBucket(String bucket) {
        if(!((ArrayList)this.primary).contains(bucket)) {
            ((ArrayList)this.primary).add(bucket);
        }

        List entries = (List)((HashMap)this.secondary).get(bucket);
        if(entries == null) {
            entries = new ArrayList();
            ((HashMap)this.secondary).put(bucket, entries);
        }

        return entries;
    }

    /**
     * Walks buckets in registration order and collects entry.b when entry.a is dataClass or a
     * supertype of it and entry.b is resourceClass or a subtype. Buckets with no list are skipped,
     * and repeated classes keep their first position. For example, entries (Object, Bitmap) and
     * (InputStream, Bitmap) queried with (FileInputStream, Object) yield [Bitmap] once.
     */
    public synchronized ArrayList getResourceClasses(Class dataClass, Class resourceClass) {
        ArrayList result = new ArrayList();
        for(String bucket : (ArrayList<String>)this.primary) {
            List entries = (List)((HashMap)this.secondary).get(bucket);
            if(entries == null) {
                continue;
            }

            for(y1.c_2 entry : (List<y1.c_2>)entries) {
                if(entry.a.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.b) && !result.contains(entry.b)) {
                    result.add(entry.b);
                }
            }
        }

        return result;
    }

    /**
     * Sets the stream's W to the length of its T array while holding the stream's monitor.
     */
    @Override
    public void i() {
        z_2 stream = (z_2)this.primary;
        synchronized(stream) {
            stream.W = stream.T.length;
        }
    }

    /**
     * Failure callback. Kind 6 treats any failure as impossible and throws; kind 23 classifies a
     * trigger-registration failure; kind 26 calls cancel(false) on secondary for y.d0_2 errors and
     * otherwise calls i.a(null); other kinds report code 1 for the Surface.
     */
    @Override
    public void j(Throwable error) {
        switch(this.kind) {
            case 6: {
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", error);
            }
            case 23: {
                R0 registrar = (R0)this.secondary;
                // Calls o() and clears c0 before choosing how to retry.
                registrar.o();
                registrar.c0 = false;
                n0_2 service = (n0_2)registrar.T_3;
                boolean classify = service.a0.B(null, E_2.Z0);
                // The outcome starts at 2, meaning backoff, and changes only when the E_2.Z0 check
                // passes and the error has a message. IllegalStateException, a "garbage collected"
                // message or a ServiceUnavailableException class name give 1. A SecurityException
                // whose message does not end in READ_DEVICE_CONFIG gives 3. For example, a
                // SecurityException ending in READ_DEVICE_CONFIG stays at 2.
                int outcome = 2;
                if(classify) {
                    String message = error.getMessage();
                    // h0 is reset on every classified failure, so it stays true only when this
                    // error's message mentions "Background".
                    registrar.h0 = false;
                    if(message != null) {
                        if(!(error instanceof IllegalStateException) && !message.contains("garbage collected")
                                && !error.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                            if(error instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                                outcome = 3;
                            }
                        }
                        else {
                            if(message.contains("Background")) {
                                registrar.h0 = true;
                            }

                            outcome = 1;
                        }
                    }
                }

                // after the decrement: 0 retries later, 1 retries with backoff, anything else drops the URI
                outcome--;
                y1_2 trigger = (y1_2)this.primary;
                V_2 logger = service.c0;
                if(outcome != 0) {
                    if(outcome != 1) {
                        n0_2.k(logger);
                        U_2 appId = V_2.w(service.n().u());
                        logger.Z.c(appId, "registerTriggerAsync failed. Dropping URI. App ID, Throwable", error);
                        // Dropping saves the trigger's source and timestamp through
                        // storeTriggerUris, resets the delay to one second and calls C().
                        storeTriggerUris();
                        registrar.d0 = 1;
                        registrar.C();
                    }
                    else {
                        // Backoff re-queues the trigger. Once d0 exceeds the E_2.v0 limit, d0
                        // resets to 1 and nothing is scheduled; otherwise a retry runs after d0
                        // seconds and d0 doubles. With a limit of 8, the delays go 1, 2, 4 and 8
                        // seconds, and the fifth failure (d0 = 16) only logs and resets.
                        registrar.M().add(trigger);
                        if(registrar.d0 > ((Integer)E_2.v0.a(null)).intValue()) {
                            registrar.d0 = 1;
                            n0_2.k(logger);
                            U_2 appId = V_2.w(service.n().u());
                            U_2 cause = V_2.w(error.toString());
                            logger.c0.c(appId, "registerTriggerAsync failed. May try later. App ID, throwable", cause);
                        }
                        else {
                            n0_2.k(logger);
                            U_2 appId = V_2.w(service.n().u());
                            U_2 delay = V_2.w(String.valueOf(registrar.d0));
                            U_2 cause = V_2.w(error.toString());
                            logger.c0.d("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay,
                                    cause);
                            int delaySeconds = registrar.d0;
                            // The delayed runner is created once and reused by later retries.
                            if(registrar.e0 == null) {
                                registrar.e0 = new M0_2(registrar, service, 1);
                            }

                            registrar.e0.c(delaySeconds * 1000L);
                            int current = registrar.d0;
                            registrar.d0 = current + current;
                        }
                    }
                }
                else {
                    // Retriable errors re-queue the trigger without scheduling a retry and reset
                    // d0, so the next backoff starts at one second.
                    n0_2.k(logger);
                    U_2 appId = V_2.w(service.n().u());
                    U_2 cause = V_2.w(error.toString());
                    logger.c0.c(appId,
                            "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                            cause);
                    registrar.d0 = 1;
                    registrar.M().add(trigger);
                }

                return;
            }
            case 26: {
                if(error instanceof y.d0_2) {
                    android.support.v4.media.session.a.k(null, ((l_2)this.secondary).cancel(false));
                }
                else {
                    android.support.v4.media.session.a.k(null, ((i)this.primary).a(null));
                }

                return;
            }
        }

        // Default kinds expect only y.d0_2 failures; the message and that check go to a.k, and the
        // Surface is then reported with code 1 either way.
        boolean cancelled = error instanceof y.d0_2;
        android.support.v4.media.session.a.k("Camera surface session should only fail with request cancellation. Instead failed due to:\n"
                + error, cancelled);
        y.i surfaceResult = new y.i(1, ((Surface)this.secondary));
        ((p0.a)this.primary).accept(surfaceResult);
    }

    /**
     * Routes an analytics event by origin: when params has "_o" equal to "clx", it goes to the
     * receiver in primary; all others go to secondary, including events with no params bundle,
     * which get an empty one. Events without a "name", or whose chosen receiver is null, are
     * dropped.
     */
    public void onAnalyticsMessage(int id, Bundle extras) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + extras;
        if(Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

        String name = extras.getString("name");
        if(name == null) {
            return;
        }

        Bundle params = extras.getBundle("params");
        if(params == null) {
            params = new Bundle();
        }

        s3.b_2 receiver = "clx".equals(params.getString("_o")) ? ((s_2)this.primary) : ((r5.b_2)this.secondary);
        if(receiver != null) {
            receiver.w(name, params);
        }
    }

    /**
     * Forwards byte-array or String payloads to the handler in primary along with secondary; any
     * other type, including null, is only logged as a warning.
     */
    @Override
    public void q(Serializable data) {
        if((data instanceof byte[])) {
            ((q5.f_2)this.primary).u(((byte[])data), ((p5.d_2)this.secondary));
            return;
        }

        if((data instanceof String)) {
            ((q5.f_2)this.primary).u(((String)data), ((p5.d_2)this.secondary));
            return;
        }

        q5.b_2.i0.warning("Unexpected data: " + data);
    }

    /**
     * If the holder in secondary has stored an IOException, the bitmap, when present, is handed to
     * pool.f and the stored exception is rethrown through sneakyThrow even though d declares no
     * checked exception. With nothing stored, the method does nothing.
     */
    @Override
    public void d(Bitmap bitmap, l1.a pool) {
        IOException error = ((D1.f_2)this.secondary).V;
        if(error != null) {
            if(bitmap != null) {
                pool.f(bitmap);
            }

            throw sneakyThrow(error);
        }
    }

    /**
     * The getClass calls throw NullPointerException for a null executor or callback before the
     * camera is touched. The callback is wrapped so state changes are delivered on the executor,
     * and the Handler from the compat helper's secondary goes to openCamera; platform failures
     * come back as CameraAccessExceptionCompat.
     */
    public void openCamera(String cameraId, C.n_2 executor, CameraDevice.StateCallback callback) throws CameraAccessExceptionCompat {
        executor.getClass();
        callback.getClass();
        r.p_2 stateCallback = new r.p_2(executor, callback);
        CaptureHelper compat = (CaptureHelper)this.secondary;
        try {
            ((CameraManager)this.primary).openCamera(cameraId, stateCallback, ((Handler)compat.secondary));
        }
        catch(CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }

    /**
     * Keeps one wrapper per callback, so registering the same callback twice hands the same
     * wrapper to CameraManager and unregisterAvailability can find it again; the map lock covers
     * only the lookup and insert, not the platform call.
     */
    public void registerAvailability(C.n_2 executor, r.r_2 callback) {
        CaptureHelper compat = (CaptureHelper)this.secondary;
        n_2 wrapper;
        synchronized((HashMap)compat.primary) {
            wrapper = (n_2)((HashMap)compat.primary).get(callback);
            if(wrapper == null) {
                wrapper = new n_2(executor, callback);
                ((HashMap)compat.primary).put(callback, wrapper);
            }
        }

        ((CameraManager)this.primary).registerAvailabilityCallback(((CameraManager.AvailabilityCallback)wrapper), ((Handler)compat.secondary));
    }

    /**
     * Returns 2 whatever the options.
     */
    @Override
    public int s(h options) {
        return 2;
    }

    /**
     * Like captureBurst2 but installs a repeating request and returns the sequence id from
     * setRepeatingRequest.
     */
    public int setRepeating(CaptureRequest request, C.n_2 executor, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        return ((CameraCaptureSession)this.primary).setRepeatingRequest(request, new g_2(executor, callback), ((s.g_2)this.secondary).a);
    }

    /**
     * Adds the trigger's W to V pair to the stored SparseArray, replacing any entry with the same
     * key, and writes the whole array back as two parallel arrays in ascending key order. For
     * example, stored {3:100} plus a trigger with W=5 and V=200 gives uriSources [3,5] and
     * uriTimestamps [100,200]. Values must be Long, or the cast in the loop fails.
     */
    public void storeTriggerUris() {
        n0_2 service = (n0_2)((R0)this.secondary).T_3;
        d0_2 store = service.b0;
        n0_2.i(store);
        SparseArray sources = store.u();
        y1_2 trigger = (y1_2)this.primary;
        sources.put(trigger.W, trigger.V);
        d0_2 target = service.b0;
        n0_2.i(target);
        int[] ids = new int[sources.size()];
        long[] timestamps = new long[sources.size()];
        for(int index = 0; index < sources.size(); index++) {
            ids[index] = sources.keyAt(index);
            timestamps[index] = (Long)sources.valueAt(index);
        }

        Bundle bundle = new Bundle();
        bundle.putIntArray("uriSources", ids);
        bundle.putLongArray("uriTimestamps", timestamps);
        target.i0.L(bundle);
    }

    /**
     * Removes the wrapper under the map lock, sets its d flag while holding its c lock, and then
     * unregisters the wrapper, since the wrapper rather than the caller's callback is the object
     * CameraManager knows.
     */
    public void unregisterAvailability(CameraManager.AvailabilityCallback callback) {
        n_2 wrapper = null;
        if(callback != null) {
            CaptureHelper compat = (CaptureHelper)this.secondary;
            synchronized((HashMap)compat.primary) {
                wrapper = (n_2)((HashMap)compat.primary).remove(callback);
            }
        }

        if(wrapper != null) {
            synchronized(wrapper.c) {
                wrapper.d = true;
            }
        }

        ((CameraManager)this.primary).unregisterAvailabilityCallback(((CameraManager.AvailabilityCallback)wrapper));
    }

    /**
     * The Boolean result is unboxed, so a null result throws NullPointerException. With false, it
     * deletes report files matching the filter in controller.g's directory, passes the files of
     * three report-store directories to A3.b_2.a, calls controller.q.c(null) and returns
     * a.o(null). With true, it calls c(null) on the data-collection source and chains the
     * continuation onto the task in primary, run on controller.e's executor.
     */
    @Override
    public A2.n_2 v(Object result) {
        Boolean send = (Boolean)result;
        boolean sendReports = send;
        u3.m_2 controller = (u3.m_2)this.secondary;
        A2.n_2 task;
        if(!sendReports) {
            if(Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }

            A3.a reportFilter = u3.m_2.r_3;
            for(File file : (List<File>)A3.d_2.e(((File)controller.g.W).listFiles(reportFilter))) {
                file.delete();
            }

            A3.d_2 reportStore = ((A3.b_2)controller.m.b).b;
            A3.b_2.a(A3.d_2.e(((File)reportStore.Y).listFiles()));
            A3.b_2.a(A3.d_2.e(((File)reportStore.Z).listFiles()));
            A3.b_2.a(A3.d_2.e(((File)reportStore.a0).listFiles()));
            controller.q.c(null);
            task = android.support.v4.media.session.a.o(null);
        }
        else {
            if(Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
            }

            boolean sendReportsAgain = send;
            N.d_2 dataCollection = controller.b;
            if(!sendReportsAgain) {
                dataCollection.getClass();
                throw new IllegalStateException("An invalid data collection token was used.");
            }

            ((A2.g_2)dataCollection.a0).c(null);
            v3.b_2 executor = controller.e.a_2;
            r5.b_2 continuation = new r5.b_2(this, 12);
            task = ((A2.n_2)this.primary).j(executor, continuation);
        }

        return task;
    }
}
