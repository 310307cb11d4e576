/*
 * Turns a content or file Uri into a filesystem path string, or null when none is found.
 * getFilePath recognises the external-storage, downloads and media document providers, as well as
 * plain content and file Uris. Lookups go through getDataColumn, which queries the content
 * resolver for the DATA column of the first matching row. hasSpecialChars separately checks the
 * base of a file name for punctuation.
 */
package com.ixririx.vms.utils;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import g.h;
import java.io.File;
import logging.DebugLog;

public abstract class FileUtils {
    public static String getFilePath(h activity, Uri uri) {

        // DocumentProvider
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            // ExternalStorageProvider
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String docId = DocumentsContract.getDocumentId(uri);
                // Document ids look like "primary:DCIM/x.jpg"; "primary" maps to external storage
                // and other volumes map under "/storage/".
                String[] split = docId.split(":");
                String type = split[0];

                if ("primary".equalsIgnoreCase(type)) {
                    if (split.length > 1) {
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                    } else {
                        return Environment.getExternalStorageDirectory() + "/";
                    }
                } else {
                    // Every colon becomes a slash, so "1234-ABCD:Pictures/a.jpg" maps to
                    // "/storage/1234-ABCD/Pictures/a.jpg".
                    return "/storage/" + docId.replace(":", "/");
                }
            }
            // DownloadsProvider
            else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String fileName = null;

                String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME};
                // Tries the display name first, in the public Download folder, and takes it only
                // when the file is there; a file elsewhere is looked up by its id.
                try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                        fileName = cursor.getString(columnIndex);
                    }
                }

                if (fileName != null && new File(Environment.getExternalStorageDirectory(), "Download/" + fileName).exists()) {
                    return Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName;
                } else {
                    // The document id must be numeric here; otherwise Long.valueOf throws
                    // NumberFormatException, and this method does not catch it.
                    String id = DocumentsContract.getDocumentId(uri);

                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                    return getDataColumn(activity, contentUri, null, null);
                }
            }
            // MediaProvider
            else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media ids look like "image:42". The part before the colon picks the table, and
                // the part after it is queried as _id. Any other type leaves contentUri null.
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                String type = split[0];

                Uri contentUri = null;
                switch (type) {
                    case "image":
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "video":
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "audio":
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                }

                String selection = "_id=?";
                String[] selectionArgs = new String[]{split[1]};
                return getDataColumn(activity, contentUri, selection, selectionArgs);
            }
        }
        // MediaStore
        else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For this authority, the last path segment is returned as it stands, without a query.
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                return uri.getLastPathSegment();
            }
            return getDataColumn(activity, uri, null, null);
        }
        // File
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Non-document Uris with any scheme other than content or file give null.
        return null;
    }

    public static String getDataColumn(h activity, Uri contentUri, String selection, String[] selectionArgs) {
        // Returns null when the cursor is null or empty. getColumnIndexOrThrow throws if the
        // provider lacks the column. try-with-resources closes the cursor on every path.
        String column = MediaStore.Images.Media.DATA;
        String[] projection = {column};
        try (Cursor cursor = activity.getContentResolver().query(contentUri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        }

        return null;
    }

    /**
     * Cuts the name at its last dot, then returns true at the first \p{Punct} character other than
     * underscore. So "my-file.jpg" gives true, and "my_file.v2.jpg" also gives true because of the
     * inner dot. \p{Punct} covers ASCII punctuation only, so spaces and non-ASCII symbols pass. A
     * name without a dot throws StringIndexOutOfBoundsException.
     */
    public static boolean hasSpecialChars(String fileWithExtension) {
        String fileName = fileWithExtension.substring(0, fileWithExtension.lastIndexOf("."));
        char[] chars = fileName.toCharArray();

        for (int i = 0; i < chars.length; i++) {
            // underscore is allowed even though it matches \p{Punct}
            if (String.valueOf(chars[i]).matches("\\p{Punct}") && !String.valueOf(chars[i]).equalsIgnoreCase("_")) {
                DebugLog.log();
                return true;
            }
        }

        return false;
    }
}
