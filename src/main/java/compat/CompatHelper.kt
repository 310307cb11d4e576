/*
 * Static helpers, callable from Java through @JvmStatic, that build an asynchronous Handler on any
 * API level, make log tags within the length limit for the two logging helpers, percent-encode URL
 * parts, look up drawables through a registry, match a single coroutine context element by key,
 * and attach a tag value to a view. None of the helpers keep state, so they can be called in any
 * order.
 */
package compat

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import java.io.UnsupportedEncodingException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.URLEncoder
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import resources.DrawableRegistry
import views.TagValue

public abstract class CompatHelper {
    public abstract fun findView(id: Int): View?

    public abstract fun hasView(): Boolean

    public companion object {

        @JvmStatic
        public fun createAsyncHandler(looper: Looper): Handler {
            // From API 28 the public factory makes a Handler that posts asynchronous messages; on
            // lower levels the hidden three-argument constructor is reached by reflection instead.
            return if (Build.VERSION.SDK_INT >= 28) { // Build.VERSION_CODES.P
                Handler.createAsync(looper)
            } else try {
                // Boolean::class.java is the primitive boolean class, which the constructor
                // signature must match.
                val constructor: Constructor<Handler> =
                    Handler::class.java.getDeclaredConstructor(
                        *arrayOf<Class<*>?>(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.java
                        )
                    )
                constructor.newInstance(looper, null, true)
            } catch (illegalAccessException: IllegalAccessException) {
                // Any reflective failure is logged and falls back to a plain Handler, whose
                // messages are not asynchronous.
                Log.w(
                    "HandlerCompat",
                    "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                    illegalAccessException
                )
                Handler(looper)
            } catch (instantiationException: InstantiationException) {
                Log.w(
                    "HandlerCompat",
                    "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                    instantiationException
                )
                Handler(looper)
            } catch (noSuchMethodException: NoSuchMethodException) {
                Log.w(
                    "HandlerCompat",
                    "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                    noSuchMethodException
                )
                Handler(looper)
            } catch (invocationTargetException: InvocationTargetException) {
                // Exceptions thrown by the constructor itself are unwrapped and rethrown rather
                // than triggering the fallback.
                val cause: Throwable? = invocationTargetException.cause
                if (cause is RuntimeException) throw cause else if (cause is Error) throw cause else throw RuntimeException(
                    cause
                )
            }
        }

        @JvmStatic
        public fun makeLogTag(str: String): String {
            val tagName = "TRuntime.$str"
            return if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Log tags are capped at 23 characters before API 26; e.g. NetworkScheduler gives
                // TRuntime.NetworkScheduler (25), which is cut to TRuntime.NetworkSchedul.
                if (tagName.length > 23) tagName.substring(0, 23) else tagName
            } else tagName
        }

        @JvmStatic
        public fun debugLog(tag: String, format: String, arg: Any?) {
            val logTag = makeLogTag(tag)

            // Checking first skips the String.format work whenever debug logging is off for the
            // tag, which is the default.
            if (Log.isLoggable(logTag, Log.DEBUG)) {
                Log.d(logTag, String.format(format, arg))
            }
        }

        @JvmStatic
        public fun errorLog(tag: String, msg: String, e: Exception?) {
            val logTag = makeLogTag(tag)

            if (Log.isLoggable(logTag, Log.ERROR)) {
                Log.e(logTag, msg, e)
            }
        }

        @JvmStatic
        public fun urlEncode(str: String): String {
            try {
                // URLEncoder uses form encoding, so the replacements turn + into %20 and unescape
                // ! ' ( ) ~; e.g. a b(c) becomes a%20b(c). A literal + in the input was already
                // encoded as %2B.
                return URLEncoder.encode(str, "UTF-8").replace("+", "%20")
                    .replace("%21", "!")
                    .replace("%27", "'")
                    .replace("%28", "(")
                    .replace("%29", ")")
                    .replace("%7E", "~")
            } catch (unsupportedEncodingException: UnsupportedEncodingException) {
                throw RuntimeException(unsupportedEncodingException)
            }
        }

        @JvmStatic
        public fun getDrawable(context : Context, drawable : Int) : Drawable? {
            return DrawableRegistry.getInstance().getDrawable(context, drawable)
        }

        @JvmStatic
        public fun getElement(context: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            // Acts like get on a lone element: it returns itself only when its own key equals the
            // one asked for.
            return if (context.key == key) context else null
        }

        @JvmStatic
        public fun removeKey(context: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            // Acts like minusKey on a lone element: removing its own key leaves an empty context.
            return if (context.key == key) EmptyCoroutineContext else context
        }

        @JvmStatic
        public fun setViewTag(view: View, tagValue: TagValue?) {
            // The value is stored under a fixed integer key, separate from the view's plain tag;
            // null clears it.
            view.setTag(2131232360, tagValue)
        }
    }
}
