/*
 * Wraps zip4j extraction in one static call that reports the outcome as a boolean rather than
 * throwing.
 */
package app.util;

import net.lingala.zip4j.ZipFile;

import java.io.IOException;

/**
 * The app's unzip.
 */
public final class ZipExtractor {

    /** Extracts the zip at zipPath into destPath; an empty password means none. False on failure. */
    public static boolean extract(String zipPath, String destPath, String password) {
        // password must not be null. The empty string selects the constructor without a password,
        // and try-with-resources closes the ZipFile on both paths.
        try (ZipFile zipFile = password.isEmpty() ? new ZipFile(zipPath) : new ZipFile(zipPath, password.toCharArray())) {
            zipFile.extractAll(destPath);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
