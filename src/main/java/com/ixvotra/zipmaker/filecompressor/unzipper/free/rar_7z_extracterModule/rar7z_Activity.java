/*
 * In onCreate, walks all of external storage recursively for files whose name ends with the "EXT"
 * extra and lists them. Outputs go under a folder named after the app at the root of external
 * storage. The Rename and Replace listeners choose the output folder and call startExtraction,
 * which runs an ExtractTask off the UI thread. When the task finishes, it hides the progress bar
 * and shows either an error toast or a dialog whose button is handled by FinishOnClickListener.
 * The listeners, the task and handleExistingOutput all read selectedFile, so it must be set before
 * any of them run.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free.rar_7z_extracterModule;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;

import app.ui.FileItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists every archive under external storage whose name ends with the "EXT" extra (".rar" or
 * ".7z") and extracts the tapped one into the ZipMaker folder, as "name-ext".
 */
public class rar7z_Activity extends AppCompatActivity implements ZippedFilesAdapter.ActivityHost {

    /**
     * Filled once by findArchives during onCreate. The adapter's items field points to this same
     * list.
     */
    public ArrayList<FileItem> zippedFiles = new ArrayList<>();
    /**
     * Outputs are made here as "<archive file name>-ext", or "-ext(n)" after a Rename.
     */
    public File outputDir;
    /**
     * The archive being worked on. It is read by both dialog listeners, by handleExistingOutput
     * and by the task's error toast.
     */
    public FileItem selectedFile;
    /**
     * Matched with a case-sensitive endsWith, so ".rar" does not match "A.RAR". The extra must be
     * present, because endsWith(null) throws.
     */
    public String extension;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rar7z);
        Toolbar toolbar = findViewById(R.id.rar7z_toolbar);
        toolbar.setTitle(getIntent().getStringExtra("Title"));
        setSupportActionBar(toolbar);
        extension = getIntent().getStringExtra("EXT");
        outputDir = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        progressBar = findViewById(R.id.rar7z_progress);

        // The scan runs synchronously and finishes before the adapter is created, so the list and
        // the empty-state text reflect a finished scan.
        findArchives(Environment.getExternalStorageDirectory());
        // The adapter binds from its items and clicks read zippedFiles: both are this one list.
        ZippedFilesAdapter adapter = new ZippedFilesAdapter(this, this);
        adapter.items = zippedFiles;
        RecyclerView recyclerView = findViewById(R.id.rcv_zipped);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.txt_no_archives).setVisibility(zippedFiles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void findArchives(File folder) {
        File[] files = folder.listFiles();
        // listFiles returns null for folders that cannot be read; those are skipped so the rest of
        // the scan goes on.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // The walk is depth-first, and archives are listed in the order listFiles returns
                // them, which is not sorted.
                findArchives(file);
            } else if (file.getName().endsWith(extension)) {
                FileItem item = new FileItem();
                item.name = file.getName();
                item.path = file.getPath();
                item.icon = ContextCompat.getDrawable(this, R.drawable.rarimageicon);
                zippedFiles.add(item);
            }
        }
    }

    /** Makes the output folder and shows the progress. */
    public void prepareExtraction() {
        // mkdirs also makes any missing parents and does nothing if the folder already exists.
        outputDir.mkdirs();
        progressBar.setVisibility(View.VISIBLE);
    }

    public void startExtraction(ArchiveExtractor extractor) {
        // A new task is made on every call, because an AsyncTask instance can be executed only
        // once.
        new ExtractTask(extractor).execute();
    }

    /** What Replace does: the earlier output of selectedFile goes, and it is extracted again. */
    public void handleExistingOutput() {
        File output = new File(outputDir, selectedFile.name + "-ext");
        // The earlier output is deleted on the UI thread before extraction starts, so if
        // extraction then fails, the earlier output is already gone.
        delete(output);
        startExtraction(ArchiveExtractor.create(selectedFile.path, output.getPath()));
    }

    /**
     * Deletes children first, because File.delete fails on a folder that is not empty. A plain
     * file has no children (listFiles returns null) and is simply deleted. Failed deletes are
     * ignored.
     */
    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Extracts off the UI thread, then names the output folder or says the archive is unreadable. */
    public class ExtractTask extends AsyncTask<Void, Void, Exception> {
        public final ArchiveExtractor extractor;

        public ExtractTask(ArchiveExtractor extractor) {
            this.extractor = extractor;
        }

        @Override
        public Exception doInBackground(Void... voids) {
            // Returning the exception instead of throwing it carries it to onPostExecute, which
            // runs on the UI thread.
            try {
                extractor.extract();
                return null;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        public void onPostExecute(Exception error) {
            progressBar.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Every kind of failure gives the same "unreadable" toast and no dialog, and the
            // activity stays open.
            if (error != null) {
                Toast.makeText(rar7z_Activity.this, getString(R.string.archive_unreadable, selectedFile.name), Toast.LENGTH_LONG).show();
                return;
            }
            // The dialog cannot be cancelled, so only the OK button leaves it. The message is the
            // output folder's path.
            new AlertDialog.Builder(rar7z_Activity.this).setTitle(R.string.extracted).setMessage(extractor.destinationDir)
                    .setCancelable(false)
                    .setPositiveButton("OK", new FinishOnClickListener(new ActivityRefHolder(rar7z_Activity.this))).show();
        }
    }

    /** Holds the activity that the finishing button closes. */
    public static class ActivityRefHolder {
        public final rar7z_Activity activity;

        public ActivityRefHolder(rar7z_Activity activity) {
            this.activity = activity;
        }
    }
}
