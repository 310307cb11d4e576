/*
 * Holds one nextRequestWaitMillis value read from a JSON object, with value equality based on that
 * number alone.
 */
package telemetry;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse parse(BufferedReader inputStream) throws IOException {
        JsonReader jsonReader = new JsonReader(inputStream);
        try {
            jsonReader.beginObject();
            // Scans the top-level fields, skipping the others, and returns on the first
            // nextRequestWaitMillis, accepting either a number or a numeric string. For example,
            // {"a":1,"nextRequestWaitMillis":"30000"} gives 30000. Fields after it are not read. A
            // missing field raises IOException, and a non-numeric string raises
            // NumberFormatException.
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    if (jsonReader.peek() == JsonToken.STRING) {
                        long nextRequestWaitMillis = Long.parseLong(jsonReader.nextString());
                        return new LogResponse(nextRequestWaitMillis);
                    } else {
                        long nextRequestWaitMillis = jsonReader.nextLong();
                        return new LogResponse(nextRequestWaitMillis);
                    }
                } else {
                    jsonReader.skipValue();
                }
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Closing the JsonReader also closes the reader passed in, on success and on failure
            // alike.
            jsonReader.close();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogResponse) {
            return this.nextRequestWaitMillis == ((LogResponse) obj).nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long millis = this.nextRequestWaitMillis;
        // Folds the long by xoring its two halves and then xors the result with 1000003; for
        // example, 30000 gives 30000 ^ 1000003.
        return 1000003 ^ ((int) (millis ^ (millis >>> 32)));
    }

    @Override
    public final String toString() {
        return "LogResponse{nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
