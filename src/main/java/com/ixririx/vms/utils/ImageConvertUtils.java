package com.ixririx.vms.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import g.h;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public abstract class ImageConvertUtils {
    public static final String[] IMAGE_EXTENSIONS = { "jpg", "jpeg", "png", "webp", "bmp" };
    /**
     * Matches exactly and is case sensitive, so "JPG" returns false; a null ext throws a
     * NullPointerException.
     */
    public static boolean isImageExtension(final String ext) {
        for (String IMAGE_EXTENSION : IMAGE_EXTENSIONS) {
            if (ext.equals(IMAGE_EXTENSION)) return true;
        }
        return false;
    }

    /**
     * Decodes the file, rotates it by its EXIF data, then writes it back out as a JPEG at quality
     * 90 to a new temp file. If decoding or writing fails, the original file is returned; null
     * comes back only when building the path fails.
     */
    public static File compressImageToFile(final h activity, final String inFile) throws java.io.FileNotFoundException {
        Bitmap bmp = null;
        File optimizedPhoto = null;

        /* Rotate the photo if needed. */
        try
        {
            final BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bmp = BitmapFactory.decodeFile(inFile, bitmapOptions);
            bmp = ExifUtils.rotateBitmapByExif(bmp, inFile);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }

        try
        {
            final String optimizedPhotoPath = createTempFilePath(activity);

            /* Compress and convert to JPG. */
            try
            {
                final OutputStream fOut;

                optimizedPhoto = new File(optimizedPhotoPath);
                fOut = new FileOutputStream(optimizedPhoto);

                if (!bmp.compress(Bitmap.CompressFormat.JPEG, 90, fOut)) throw new java.io.IOException("Compression failed");

                fOut.flush();
                fOut.close();
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
                // Decoding or writing failed: the original file is sent instead of an empty one
                optimizedPhoto = new File(inFile);
            }

            return optimizedPhoto;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * The timestamp goes down to milliseconds, for example temp-20240102-030405678.jpg, so two
     * calls in the same millisecond would produce the same path.
     */
    public static String createTempFilePath(final h activity) {
        final String timeStamp = new SimpleDateFormat("yyyyMMdd-HHmmssSSS", Locale.getDefault()).
                format(Calendar.getInstance().getTimeInMillis());

        final String fileDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString();

        return fileDir + "/" + "temp" + "-" + timeStamp + ".jpg";
    }
}
