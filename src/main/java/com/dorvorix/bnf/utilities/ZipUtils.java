/*
 * Extracts a zip archive into a directory, writing each entry to a path under it and rejecting any
 * entry whose canonical path would fall outside it. unzip runs the loop: for each entry
 * ensureInsideDirectory checks the target path, then it either makes a directory or has
 * writeStreamToFile copy the current entry's bytes. Any IOException ends the whole extraction.
 */
package com.dorvorix.bnf.utilities;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    /**
     * Writes a InputStream to a target location
     *
     * @param targetFile = This is where the stream will be written to
     * @throws IOException
     */
    private static void writeStreamToFile(ZipInputStream inputStream, String targetFile) throws IOException {
        // create a buffer to improve copy performance later.
        BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(targetFile));
        int size;
        byte[] buff = new byte[4096];
        // On a ZipInputStream, read returns -1 at the end of the current entry rather than the end
        // of the archive, so only this entry's bytes are copied.
        while ((size = inputStream.read(buff)) != -1) {
            output.write(buff, 0, size);
        }
        output.close();
    }

    /**
     * Canonical paths resolve ".." and symbolic links, so with base /data/x an entry "../y"
     * resolves to /data/y and is rejected. Adding the separator before the prefix check stops
     * /data/xy from passing as if it lay inside /data/x.
     */
    private static void ensureInsideDirectory(File baseDir, File target, String entryName) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
            throw new IOException("Zip entry is outside of the target directory: " + entryName);
        }
    }

    /**
     * mkdir creates only the last level of location, so its parent must already exist. Entries are
     * written in archive order, and a file whose parent folders have no earlier directory entry
     * fails with an IOException. The result is the name of the last entry processed. null is
     * returned both for an empty archive and for any IOException, including a rejected path, and
     * files written before the failure stay on disk.
     */
    public static String unzip(String zipFile, String location) {
        File sourceZip = new File(location);
        if (!sourceZip.exists())
            sourceZip.mkdir();


        String filename = null;
        try {
            ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile));
            ZipEntry ze;

            while ((ze = zin.getNextEntry()) != null) {
                filename = ze.getName();


                String path = location + File.separator + filename;
                ensureInsideDirectory(sourceZip, new File(path), filename);

                if (ze.isDirectory()) {
                    File unzipFile = new File(path);
                    unzipFile.mkdir();
                } else {
                    writeStreamToFile(zin, path);
                }
                zin.closeEntry();
            }
            zin.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return filename;
    }


}
