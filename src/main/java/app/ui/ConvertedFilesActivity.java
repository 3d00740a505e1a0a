/*
 * Lists every file under ImageConverter/ConvertedFiles on external storage in a three-column grid,
 * and opens a tapped file in ImageViewerActivity. onCreate sets up the toolbar and views, starts
 * ScanFilesTask, and attaches an ImageListAdapter built on fileList. The task fills fileList by
 * walking the folder recursively in the background. Afterwards it posts UpdateVisibilityTask,
 * which reveals either the grid or an empty message with a button that opens the album screen.
 */
package app.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.albumDirectory.AlbumActivity;
import com.wang.avi.AVLoadingIndicatorView;

import app.files.ui.ImageListAdapter;
import app.image.ImageItem;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

public class ConvertedFilesActivity extends AppCompatActivity implements ImageListAdapter.ItemClickListener  {
    public ArrayList<ImageItem> fileList;
    public AVLoadingIndicatorView loadingIndicator;

    public RecyclerView recyclerView;
    public TextView emptyText;
    public Button selectButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_converted_file);


        Toolbar toolbar =  findViewById(R.id.convertedfiles_toolbar);
        final TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        textView.setText(getString(R.string.Converted_Files));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        emptyText = findViewById(R.id.txt2);
        selectButton = findViewById(R.id.btn_select_to_convert);
        fileList = new ArrayList<>();
        recyclerView = findViewById(R.id.converted_RCV);

        loadingIndicator=(AVLoadingIndicatorView) findViewById(R.id.converted_Progressbar);
        // ScanFilesTask appends to fileList, the same list object handed to the adapter below.
        new ScanFilesTask().execute();
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ConvertedFilesActivity.this, AlbumActivity.class);
                startActivity(intent);
                // finish takes this screen off the back stack, so Back from the album screen does
                // not come back here.
                finish();
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        ImageListAdapter adapter = new ImageListAdapter(fileList, this, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Depth-first walk that adds one ImageItem per regular file; subfolders are entered but not
     * listed themselves. listFiles gives null for a folder that is missing or unreadable, so such
     * a folder adds nothing. Sizes are whole kilobytes rounded down: 1,500 bytes gives "1". Items
     * are appended, so a second call on the same folder duplicates them.
     */
    public void scanFiles(File directory) {

        File[] files = directory.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; ++i) {
                if (files[i].isDirectory()) {
                    scanFiles(files[i]);
                } else {
                    ImageItem gridItem = new ImageItem();

                    gridItem.name = files[i].getName();
                    gridItem.path = files[i].getAbsolutePath();
                    long kilobytes = files[i].length() / 1024;
                    gridItem.size = String.valueOf(kilobytes);
                    fileList.add(gridItem);
                }
            }
        }
    }

    /** The up arrow returns to the screen the user came from, as Back does. */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /** The folder this screen lists; the compressed-files screen lists its own. */
    public String folderPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/ImageConverter/ConvertedFiles/";
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(this, ImageViewerActivity.class);
        // The whole list is sent, so ImageItem must be Parcelable. "pos" is sent as an int.
        intent.putParcelableArrayListExtra("image", fileList);
        intent.putExtra("pos", position);
        startActivity(intent);
    }

    /**
     * doInBackground runs scanFiles off the main thread, while onPreExecute and onPostExecute run
     * on the main thread. The grid is hidden before the scan, and the visibility update is
     * scheduled after it. doInBackground returns null, so onPostExecute receives null.
     */
    public class ScanFilesTask extends AsyncTask<String, Void, String> {

        // outer activity, read by UpdateVisibilityTask
        final ConvertedFilesActivity activity = ConvertedFilesActivity.this;

        ScanFilesTask() {

        }

        @Override
        public void onPostExecute(String datas) {
            // The Handler is created in onPostExecute on the main thread, so UpdateVisibilityTask
            // runs there 500 ms after the scan ends, keeping the indicator up for that time.
            new Handler().postDelayed(new UpdateVisibilityTask(this), 500);
            super.onPostExecute(datas);
        }

        @Override
        public String doInBackground(String... strings) {
            String path = folderPath();
            File directory = new File(path);
            scanFiles(directory);
            return null;
        }

        @Override
        public void onPreExecute() {
            loadingIndicator.show();
            recyclerView.setVisibility(View.GONE);
            super.onPreExecute();

        }

    }
}
