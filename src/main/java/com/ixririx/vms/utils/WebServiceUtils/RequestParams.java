/*
 * Collects request parameters in one untyped map keyed by name: strings and ints are stored as
 * strings, and files are stored as FileWrapper objects. The sAction entry is read back through
 * getAction to choose the endpoint. buildUrl turns every entry into a query parameter on a base
 * URL, while WebService reads the map directly to build multipart bodies.
 */
package com.ixririx.vms.utils.WebServiceUtils;

import com.ixririx.vms.utils.CommonUtilities;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

public class RequestParams {

    /**
     * Public because WebService.sendMultipart iterates it directly; as a HashMap it does not keep
     * insertion order, and putting an existing key replaces its earlier value.
     */
    public final HashMap params = new HashMap();

    public RequestParams() {
    }

    public final String getAction() {
        // Returns "" when no sAction was put, so WebService can call equalsIgnoreCase on the
        // result without a null check.
        return this.params.containsKey("sAction") ? (String) params.get("sAction") : "";
    }

    public final void putString(String key, String str) {
        // A null value is stored as "" so buildUrl and the multipart body send an empty value
        // rather than the text "null".
        if ((str) == (null)) {
            this.params.put(key, "");
        } else {
            this.params.put(key, str);
        }
    }

    /** The name several callers use for putString. */
    public final void put(String key, String str) {
        putString(key, str);
    }

    /**
     * The value comes before the key here, the reverse of putString; putInt(5, "page") stores "5"
     * under "page".
     */
    public final void putInt(int n, String key) {
        try {
            params.put(key, String.valueOf(n));
        } catch (Exception err) {
            CommonUtilities.logError("RequestParams");
            params.put(key, "");
        }
    }

    public final void putFile(File file, String key) {
        // The name is taken once, at put time, so /sdcard/a/photo.jpg is sent as photo.jpg; a null
        // file throws here.
        String fileName = file.getName();
        FileWrapper wrapper = new FileWrapper();
        wrapper.file = file;
        wrapper.fileName = fileName;
        params.put(key, wrapper);
    }

    public final String buildUrl(String baseUrl) {
        try {
            // HttpUrl.parse returns null for an unparseable base, so newBuilder throws and the
            // catch below makes the method return "".
            HttpUrl.Builder urlBuilder = HttpUrl.parse(baseUrl).newBuilder();

            for (Object entryObj : this.params.entrySet()) {
                Map.Entry entry = (Map.Entry) entryObj;
                String key = (String) entry.getKey();
                Object value = entry.getValue();

                urlBuilder.addQueryParameter(key, String.valueOf(value));
            }

            return urlBuilder.build().toString();

        } catch (Exception err) {
            CommonUtilities.logError("RequestParams");
        }

        return "";
    }

}
