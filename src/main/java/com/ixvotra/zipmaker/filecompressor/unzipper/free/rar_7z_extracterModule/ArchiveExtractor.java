/*
 * Extracts a RAR or 7z archive into a destination folder chosen by the caller. extract picks the
 * format from the archive name's extension alone. The 7z path walks the entries in order and
 * streams each file's bytes through one shared buffer. On failure, extract removes the destination
 * folder if it is empty and then rethrows.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free.rar_7z_extracterModule;

import com.github.junrar.Junrar;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Extracts one RAR (junrar) or 7z (commons-compress) archive into a folder, keeping the folders
 * inside the archive.
 */
public class ArchiveExtractor {

    public final String archivePath;
    public final String destinationDir;

    public ArchiveExtractor(String archivePath, String destinationDir) {
        this.archivePath = archivePath;
        this.destinationDir = destinationDir;
    }

    public static ArchiveExtractor create(String archivePath, String destinationDir) {
        return new ArchiveExtractor(archivePath, destinationDir);
    }

    /** Throws when the archive cannot be read, and then leaves no empty output folder. */
    public void extract() throws Exception {
        File destination = new File(destinationDir);
        destination.mkdirs();
        try {
            // The check ignores case, so "A.RAR" goes to junrar. Any name not ending in ".rar",
            // such as "a.7z", "a.zip" or a name with no extension, goes to the 7z reader, which
            // throws if the file is not 7z.
            if (archivePath.toLowerCase().endsWith(".rar")) {
                Junrar.extract(new File(archivePath), destination);
            } else {
                extractSevenZip(destination);
            }
        } catch (Exception e) {
            // File.delete removes only an empty folder. Any files already written by a partial
            // extraction stay, and so does the folder that holds them.
            destination.delete();
            throw e;
        }
    }

    /**
     * Entry names keep their folder parts, so an entry "docs/a.txt" is written to
     * destination/docs/a.txt.
     */
    public void extractSevenZip(File destination) throws IOException {
        try (SevenZFile archive = new SevenZFile(new File(archivePath))) {
            SevenZArchiveEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = archive.getNextEntry()) != null) {
                File file = new File(destination, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // This is needed because a file entry can come before its folder's entry, or have
                // no folder entry at all.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    int read;
                    // archive.read reads only from the current entry and returns -1 at its end.
                    // The loop also stops when a read returns zero.
                    while ((read = archive.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }
}
