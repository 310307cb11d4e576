/*
 * A File built from a parent and a child name, with cachedSize starting at -1.
 */
package app.files;

import java.io.File;

public final class CachedFile extends File {

    public long cachedSize = -1L;

    public CachedFile(File file, String name) {
        super(file, name);
    }
}
