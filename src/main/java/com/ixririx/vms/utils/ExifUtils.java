/*
 * Reads a photo file's EXIF orientation tag and redraws a bitmap upright. getExifOrientation
 * reaches android.media.ExifInterface through reflection and returns 1, the normal orientation, on
 * any failure. rotateBitmapByExif turns each value from 2 to 8 into a flip, a rotation or both,
 * and returns the input unchanged for 1, unknown values or errors.
 */
package com.ixririx.vms.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ExifUtils {
    public static int getExifOrientation(String src) {
        int orientation = 1;

        try {
            //class android.media.ExifInterface
            Class<?> exifClass = Class.forName("android.media.ExifInterface");
            //Constructor
            Constructor<?> exifConstructor = exifClass.getConstructor(String.class);
            Object exifInstance = exifConstructor.newInstance(src);
            //Method getAttributeInt(java.lang.String, int)
            Method getAttributeInt = exifClass.getMethod("getAttributeInt", String.class, int.class);
            //Field TAG_ORIENTATION
            Field tagOrientationField = exifClass.getField("TAG_ORIENTATION");
            // TAG_ORIENTATION is a static field, so it is read with a null instance.
            String tagOrientation = (String) tagOrientationField.get(null);
            //ExifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            orientation = (int) getAttributeInt.invoke(exifInstance, tagOrientation, 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return orientation;
    }

    public static Bitmap rotateBitmapByExif(Bitmap src, String path) {
        try {
            int orientation = getExifOrientation(path);
            if (orientation == 1) {
                return src;
            }

            Matrix matrix = new Matrix();
            // 2 mirrors horizontally, 3 turns 180°, 6 turns 90° clockwise and 8 turns 90° the
            // other way. 4, 5 and 7 add a horizontal mirror after their rotation.
            switch (orientation) {
                case 2:
                    matrix.setScale(-1, 1);
                    break;
                case 3:
                    matrix.setRotate(180);
                    break;
                case 4:
                    matrix.setRotate(180);
                    matrix.postScale(-1, 1);
                    break;
                case 5:
                    matrix.setRotate(90);
                    matrix.postScale(-1, 1);
                    break;
                case 6:
                    matrix.setRotate(90);
                    break;
                case 7:
                    matrix.setRotate(-90);
                    matrix.postScale(-1, 1);
                    break;
                case 8:
                    matrix.setRotate(-90);
                    break;
                default:
                    return src;
            }

            try {
                // src is recycled only after the copy succeeds, so callers must use the returned
                // bitmap. On OutOfMemoryError src is untouched and returned.
                Bitmap dest = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
                src.recycle();
                return dest;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return src;
    }
}
