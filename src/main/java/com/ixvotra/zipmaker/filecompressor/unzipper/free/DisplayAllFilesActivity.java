/*
 * Runs in one of two modes, chosen by the "category" extra. A file category walks all of external
 * storage into fileList for a FileSelectAdapter, and the zip button writes the selected items into
 * a new zip. "Internal Storage" lists one folder at a time into mediaList for a MediaAdapter and
 * tracks currentPath so Back can climb. A file given as "loc" is kept in zipToExtract for the
 * extract button. listFolder, shownFolder and parentBelow are static so FileBrowserActivity uses
 * the same listing and climbing rules.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.lingala.zip4j.ZipFile;

import app.files.ui.FileSelectAdapter;
import app.files.ui.MediaAdapter;
import app.ui.FileItem;
import app.util.ZipExtractor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Started with "category" and "loc". A file category lists the files of that kind under external
 * storage for zipping; "Internal Storage" browses the folders, from loc or the storage's root. When
 * loc is a zip, the browser starts at its folder and extracts it into the folder being shown.
 */
public class DisplayAllFilesActivity extends AppCompatActivity
        implements FileSelectAdapter.FileSelectListener, MediaAdapter.MediaClickListener {

    public static int unzipCount;

    public ArrayList<FileItem> fileList = new ArrayList<>();
    public ArrayList<FileItem> mediaList = new ArrayList<>();
    public MediaAdapter mediaAdapter;
    public String category;
    public String currentPath;
    public String zipToExtract;
    public RecyclerView recyclerView;

    /**
     * category must not be null, since a switch on a null String throws. Every title not matched,
     * "Internal Storage" included, gets the storage icon.
     */
    public static int iconOf(String category) {
        switch (category) {
            case "Images": return R.drawable.ic_images;
            case "Videos": return R.drawable.ic_videos;
            case "Audio": return R.drawable.ic_audio;
            case "Documents": return R.drawable.ic_documents;
            case "Apps": return R.drawable.ic_apps;
            default: return R.drawable.ic_storage;
        }
    }

    /**
     * Entries are lower case with a leading dot, the form extensionOf returns. Any unmatched
     * category, "Apps" included, gets .apk.
     */
    public static List<String> extensionsOf(String category) {
        switch (category) {
            case "Images": return Arrays.asList(".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp");
            case "Videos": return Arrays.asList(".mp4", ".mkv", ".3gp", ".avi", ".webm");
            case "Audio": return Arrays.asList(".mp3", ".wav", ".aac", ".m4a", ".ogg", ".flac");
            case "Documents": return Arrays.asList(".pdf", ".txt", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx");
            default: return Arrays.asList(".apk");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_all_files);
        category = getIntent().getStringExtra("category");
        String loc = getIntent().getStringExtra("loc");
        Toolbar toolbar = findViewById(R.id.all_files_toolbar);
        toolbar.setTitle(category);
        setSupportActionBar(toolbar);
        recyclerView = findViewById(R.id.all_files_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        View zipButton = findViewById(R.id.btn_zip);

        File storage = Environment.getExternalStorageDirectory();
        if ("Internal Storage".equals(category)) {
            // A null or empty loc starts at the storage root; ZipmakerFragment always passes "".
            File folder = loc == null || loc.isEmpty() ? storage : new File(loc);
            // A loc naming a file is taken as a zip. Browsing starts in its folder, and the
            // extract button is shown.
            if (folder.isFile()) {
                zipToExtract = loc;
                folder = folder.getParentFile();
                View extractButton = findViewById(R.id.btn_extract_here);
                extractButton.setVisibility(View.VISIBLE);
                extractButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        extractZipHere();
                    }
                });
            }
            // An absolute path is stored so that parentBelow's prefix test compares like with
            // like.
            currentPath = folder.getAbsolutePath();
            openFolder(folder);
            mediaAdapter = new MediaAdapter(mediaList, this, this);
            recyclerView.setAdapter(mediaAdapter);
            // Zipping works only from fileList, which this mode leaves empty, so the button is
            // hidden.
            zipButton.setVisibility(View.GONE);
        } else {
            // The whole walk finishes before the adapter is created, so the adapter starts with
            // the complete list.
            findFiles(storage, extensionsOf(category));
            // Images passes the type "image"; every other category passes its own title.
            recyclerView.setAdapter(new FileSelectAdapter(fileList, this, this, "Images".equals(category) ? "image" : category));
            zipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    zipSelectedFiles();
                }
            });
        }
    }

    public void findFiles(File folder, List<String> extensions) {
        File[] files = folder.listFiles();
        // listFiles returns null for a folder that can't be read, which is then skipped.
        if (files == null) {
            return;
        }
        // Sorting each folder before recursing gives a depth-first order in which every folder's
        // entries are in path order.
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                findFiles(file, extensions);
            } else if (extensions.contains(extensionOf(file))) {
                fileList.add(itemOf(this, file, iconOf(category)));
            }
        }
    }

    public static String extensionOf(File file) {
        int dot = file.getName().lastIndexOf('.');
        // Examples: "Photo.JPG" gives ".jpg", "a.tar.gz" gives ".gz" and "README" gives "", so an
        // extension-less file never matches a list.
        return dot < 0 ? "" : file.getName().substring(dot).toLowerCase();
    }

    public static FileItem itemOf(Context context, File file, int icon) {
        FileItem item = new FileItem();
        item.name = file.getName();
        item.path = file.getAbsolutePath();
        item.icon = ContextCompat.getDrawable(context, icon);
        return item;
    }

    public void openFolder(File folder) {
        listFolder(this, folder, mediaList);
    }

    /** Refills list with the folder's entries, folders first. */
    public static void listFolder(Context context, File folder, ArrayList<FileItem> list) {
        // Clearing first leaves the list empty, not stale, when listFiles returns null.
        list.clear();
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        // Entries of the same kind keep File.compareTo order; otherwise the folder sorts first.
        // For b.txt, dir c and dir a, the result is a, c, b.txt.
        Arrays.sort(files, (a, b) -> a.isDirectory() == b.isDirectory() ? a.compareTo(b) : a.isDirectory() ? -1 : 1);
        for (File file : files) {
            // Folders get the folder icon and every file, whatever its type, gets the documents
            // icon.
            list.add(itemOf(context, file, file.isDirectory() ? R.drawable.foldericon : R.drawable.ic_documents));
        }
    }

    /** The folder being shown: path, or its folder when the last tap was on a file. */
    public static File shownFolder(String path) {
        File folder = new File(path);
        // getParentFile returns null for a path with no parent part.
        return folder.isDirectory() ? folder : folder.getParentFile();
    }

    /** The parent of the folder shown while that folder is below top; null at top. */
    public static File parentBelow(String path, File top) {
        File folder = shownFolder(path);
        // Appending the separator keeps a sibling such as /sdcard/Xtra from counting as below
        // /sdcard/X, and makes top itself give null.
        return folder.getAbsolutePath().startsWith(top.getAbsolutePath() + File.separator) ? folder.getParentFile() : null;
    }

    /** While browsing below external storage's root, Back opens the parent folder. */
    @Override
    public void onBackPressed() {
        // currentPath is set only in the Internal Storage mode, so in a file category Back always
        // leaves.
        File parent = currentPath == null ? null : parentBelow(currentPath, Environment.getExternalStorageDirectory());
        if (parent == null) {
            super.onBackPressed();
            return;
        }
        currentPath = parent.getAbsolutePath();
        openFolder(parent);
        // A non-null parent implies the Internal Storage mode, where mediaAdapter exists.
        mediaAdapter.notifyDataSetChanged();
    }

    /** Extracts zipToExtract into the folder being shown, then lists that folder again. */
    public void extractZipHere() {
        // Until the user opens another folder, this is the zip's own folder.
        File folder = shownFolder(currentPath);
        // No password is given; ZipExtractor takes "" to mean none.
        boolean done = ZipExtractor.extract(zipToExtract, folder.getPath(), "");
        String message = done ? getString(R.string.unzipped_into, folder.getPath()) : getString(R.string.unzip_failed, zipToExtract);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // Listing again makes the extracted entries appear in the shown folder.
        openFolder(folder);
        mediaAdapter.notifyDataSetChanged();
    }

    public File createOutputFile() {
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        // The result of mkdirs is not checked; an existing folder is left as it is.
        folder.mkdirs();
        // The name comes from the current time in milliseconds, e.g. Zip_1234567890123.zip.
        return new File(folder, "Zip_" + System.currentTimeMillis() + ".zip");
    }

    /** Writes the selected files into a new zip in the ZipMaker folder. */
    public void zipSelectedFiles() {
        ArrayList<File> selected = new ArrayList<>();
        for (FileItem item : fileList) {
            // Only items marked selected go into the zip, in fileList order.
            if (item.selected) {
                selected.add(new File(item.path));
            }
        }
        if (selected.isEmpty()) {
            Toast.makeText(this, R.string.select_files_to_zip, Toast.LENGTH_SHORT).show();
            return;
        }
        File output = createOutputFile();
        // try-with-resources closes the ZipFile, whether adding the files succeeded or threw.
        try (ZipFile zipFile = new ZipFile(output)) {
            zipFile.addFiles(selected);
            Toast.makeText(this, getString(R.string.zipped_into, output.getPath()), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            // The exception's own message is what the user sees on failure.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
