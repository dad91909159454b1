/*
 * Resolves paths in the app's external cache directory, hashes a stream to MD5 hex text, and
 * copies an OkHttp response body into a file. getCacheFile and getCachePath both go through
 * getCacheDirPath with EXTERNAL, so when no external cache directory exists they get its null, and
 * the string concatenation then yields a path that begins with the text "null". md5Hex and
 * writeBodyToFile stand alone and do not use the path helpers.
 */
package com.dorvorix.bnf.utilities;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import okhttp3.ResponseBody;
import timber.log.Timber;

public class CacheFileUtils {

    /**
     * Selector for getCacheDirPath that asks for the ".temporary" subfolder path; EXTERNAL is the
     * next value, so the two always differ.
     */
    public static final int INTERNAL = 0;

    public static final int EXTERNAL = INTERNAL + 1;

    public static File getCacheFile(Context context, String fileName) {
        String dirName = CacheFileUtils.getCacheDirPath(context, EXTERNAL);
        String path = dirName + File.separator + fileName;
        return new File(path);
    }

    /**
     * For INTERNAL, returns the external cache directory plus "/.temporary" when that directory
     * exists; otherwise it falls through to the second check. For EXTERNAL the second condition is
     * always true, so the result is the external cache directory's absolute path, or null when it
     * is missing or not a directory. INTERNAL reaches the same directory check again, so it also
     * gets null once the first check has failed. Neither path creates the folder.
     */
    @SuppressWarnings("SameParameterValue")
    public static String getCacheDirPath(Context context, int type) {
        String cacheDir;
        if (type == INTERNAL) {
            File file = context.getExternalCacheDir();
            if (file != null && file.isDirectory()) {
                return file.getAbsolutePath() + "/.temporary";
            }
        }
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || type == EXTERNAL) {
            File file = context.getExternalCacheDir();
            if (file != null && file.isDirectory()) {
                cacheDir = file.getAbsolutePath();
                return cacheDir;
            }
        }
        return null;
    }


    @SuppressWarnings("SameParameterValue")
    public static String getCachePath(Context context, String fileName) {
        return CacheFileUtils.getCacheDirPath(context, EXTERNAL) + File.separator + fileName;
    }


    /**
     * Hexadecimal digits used to render a message digest as text.
     */
    private static char[] hexDigits =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
                    'c', 'd', 'e', 'f'};

    /**
     * Reads the stream to its end in 4096-byte chunks, then writes each of the 16 digest bytes as
     * two lowercase hex digits, high nibble first, giving 32 characters. For byte 0xAB (which is
     * -85 as a Java byte), (b >> 4) & 0xf is 0xa, giving 'a', and b & 0xf is 0xb, giving 'b'. The
     * mask is needed because the shift keeps the sign, so a negative byte would otherwise give a
     * negative index. Any exception is printed and "" is returned. The caller still owns the
     * stream and must close it.
     */
    @SuppressWarnings("UnusedReturnValue")
    public static String md5Hex(InputStream in) {
        try {
            byte[] buffer = new byte[4096];
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            int bytesRead;
            while ((bytesRead = in.read(buffer)) != -1) {
                messageDigest.update(buffer, 0, bytesRead);
            }
            byte[] digest = messageDigest.digest();
            StringBuilder hexString = new StringBuilder(32);
            for (byte b : digest) {
                hexString.append(hexDigits[(b >> 4) & 0xf]);
                hexString.append(hexDigits[b & 0xf]);
            }

            return hexString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Streams the body into the file in 4096-byte chunks, replacing any existing content, and
     * returns true only after the flush succeeds. An IOException is logged and gives false,
     * possibly leaving a partial file. The finally block closes both streams whenever they were
     * opened; failures while closing are only logged and do not change the result.
     */
    public static boolean writeBodyToFile(File file, ResponseBody responseBody) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            byte[] fileReader = new byte[4096];
            responseBody.contentLength();
            inputStream = responseBody.byteStream();
            outputStream = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(fileReader)) != -1) {
                outputStream.write(fileReader, 0, read);
            }
            outputStream.flush();
            return true;
        } catch (IOException e) {
            Timber.e(e);
            return false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Timber.e(e);
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    Timber.e(e);
                }
            }
        }
    }

}
