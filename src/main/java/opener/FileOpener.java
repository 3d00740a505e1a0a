/*
 * Opens a file in whichever app handles its type. It guesses the MIME type from the extension and
 * passes a FileProvider content URI, granting the receiving app read access to it.
 */
package opener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a file in another app, through the app's FileProvider.
 */
public final class FileOpener {

    /**
     * Must equal the authority of the FileProvider the app declares, otherwise getUriForFile
     * throws IllegalArgumentException. The file must also lie under one of that provider's
     * configured paths.
     */
    public static final String AUTHORITY = "com.ixvotra.zipmaker.filecompressor.unzipper.free.fileprovider";

    public static void open(Context context, File file) throws IOException {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        String name = file.getName();
        // Takes the text after the last dot, lowercased, so "Photo.JPG" gives "jpg". A name with
        // no dot passes the whole name as the extension.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // startActivity throws ActivityNotFoundException when no app handles the intent.
        context.startActivity(intent);
    }
}
