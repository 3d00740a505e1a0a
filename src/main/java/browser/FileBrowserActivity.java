/*
 * Lists one folder at a time into the shared files list, using DisplayAllFilesActivity.listFolder,
 * and shows it through a FileListAdapter that has this activity as its click listener. currentPath
 * tracks the folder shown. Back moves it upward with parentBelow, never above the folder named by
 * the "path" extra. Because the list is refilled in place, the adapter must be notified after
 * every refill.
 */
package browser;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.DisplayAllFilesActivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;

import app.ui.FileItem;
import app.ui.FileListAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * Browses the folder given as the "path" extra: folders open in place, files in another app, and
 * Back goes up to that folder.
 */
public class FileBrowserActivity extends AppCompatActivity implements FileListAdapter.ItemClickListener {

    public static int clickCount;

    public ArrayList<FileItem> files = new ArrayList<>();
    public FileListAdapter adapter;
    public String currentPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_browser);
        // The "path" extra is required; new File(null) throws NullPointerException.
        File folder = new File(getIntent().getStringExtra("path"));
        Toolbar toolbar = findViewById(R.id.browser_toolbar);
        toolbar.setTitle(folder.getName());
        setSupportActionBar(toolbar);
        currentPath = folder.getAbsolutePath();
        // The first listing runs before the adapter is built, so the adapter starts with the
        // entries already in files.
        openDirectory(folder);
        adapter = new FileListAdapter(files, this, this);
        RecyclerView recyclerView = findViewById(R.id.browser_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    public void openDirectory(File folder) {
        DisplayAllFilesActivity.listFolder(this, folder, files);
    }

    /** Below the folder the browser started in, Back opens the parent folder. */
    @Override
    public void onBackPressed() {
        // Example: started at /sdcard/X with currentPath /sdcard/X/a/b gives /sdcard/X/a. At
        // /sdcard/X itself parentBelow returns null, so Back closes the activity.
        File parent = DisplayAllFilesActivity.parentBelow(currentPath, new File(getIntent().getStringExtra("path")));
        if (parent == null) {
            super.onBackPressed();
            return;
        }
        currentPath = parent.getAbsolutePath();
        openDirectory(parent);
        // listFolder cleared and refilled the adapter's own list, so a full refresh is needed.
        adapter.notifyDataSetChanged();
    }
}
