/*
 * Lists the .zip files found under external storage, except those reported as encrypted, and lets
 * the user extract one. ScanTask fills fileItems on a background thread through the recursive
 * scanDirectory. It then posts ReloadRunnable, which hides the spinner and calls setupRecycler to
 * bind a new ZipFileAdapter. ExtractTask runs ZipExtractor on zipPath and destPath. On success it
 * posts SuccessRunnable, and on failure it shows a toast. Both tasks expose the fragment through a
 * field so those runnables can reach its views and state. onResume starts a scan only when none is
 * pending or running, and onDestroy cancels a running one.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.rar_7z_extracterModule.rar7z_Activity;
import com.wang.avi.AVLoadingIndicatorView;

import net.lingala.zip4j.ZipFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.files.ui.ZipFileAdapter;
import app.util.ZipExtractor;

public class ZipFilesFragment extends Fragment implements ZipFileAdapter.ZipSelectListener {
    public AVLoadingIndicatorView progressBar;
    public RecyclerView recyclerView;
    /**
     * Set true by ScanTask.onPreExecute; doInBackground scans only while it is true.
     */
    public boolean scanning = false;
    /**
     * The most recent scan, kept so onResume can avoid starting another and onDestroy can cancel
     * it.
     */
    public ScanTask scanTask;
    /**
     * Position in fileItems of the archive chosen for extraction. SuccessRunnable reads it to show
     * that archive's path.
     */
    public int selectedIndex = 0;
    /**
     * Replaced with a new list at the start of each scan, then added to from the scan's background
     * thread. Adapters are built over this list.
     */
    public ArrayList<FileItem> fileItems;
    public File rootFolder;
    public View dialogLayout;
    public String zipPath;
    public AVLoadingIndicatorView loadingIndicator;
    public String destPath;
    public File selectedFile;

    @Override
    public void onDestroy() {
        // AsyncTask calls onCancelled instead of onPostExecute for a cancelled task, so no
        // ReloadRunnable is posted after the fragment is destroyed.
        if (this.scanTask != null && this.scanTask.getStatus() == AsyncTask.Status.RUNNING) {
            this.scanTask.cancel(true);
        }
        super.onDestroy();
    }
    /**
     * Builds a new vertical layout manager and adapter on every call, passing the fragment as the
     * adapter's selection listener. It is called on the main thread by the posted runnables.
     */
    public static void setupRecycler(ZipFilesFragment fragment) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        fragment.recyclerView.setLayoutManager(linearLayoutManager);
        ZipFileAdapter adapter = new ZipFileAdapter(fragment.fileItems, fragment.getContext(), fragment);
        fragment.recyclerView.setAdapter(adapter);
    }

    @SuppressLint("UseRequireInsteadOfGet")
    public void scanDirectory(File file) {
        File[] listFiles = file.listFiles();
        // listFiles returns null for unreadable folders and for non-directories, so those are
        // skipped.
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; i++) {
                if (listFiles[i].isDirectory()) {
                    scanDirectory(listFiles[i]);
                } else {
                    ZipFile zipFile;
                    // The suffix test is case-sensitive: backup.zip matches, but backup.ZIP does
                    // not.
                    if (listFiles[i].getName().endsWith(".zip")) {
                        // Archives for which isEncrypted() reports true are skipped; unreadable ones are still listed
                        boolean invalid = true;
                        try {
                            zipFile = new ZipFile(listFiles[i].getAbsolutePath());
                            if (zipFile.isEncrypted()) {
                                invalid = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            invalid = true;
                        }
                        if (invalid) {
                            FileItem item = new FileItem();
                            item.name = listFiles[i].getName();
                            item.path = listFiles[i].getAbsolutePath();
                            FragmentActivity activity = getActivity();
                            // Throws NullPointerException if the fragment has been detached from
                            // its activity while the scan runs.
                            Objects.requireNonNull(activity);
                            item.icon = ContextCompat.getDrawable(activity, R.drawable.zipimageicon);
                            fileItems.add(item);
                        }
                    }
                }

            }
        }
    }

    /**
     * Inflates the layout and wires the buttons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zipfiles, container, false);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.zipfiles_RecyclerView);
        this.progressBar = (AVLoadingIndicatorView) view.findViewById(R.id.progressbarrzipfiles);
        this.dialogLayout = view.findViewById(R.id.layoutDialog);
        Button dialogBtnCancel = (Button) view.findViewById(R.id.btncancel);
        Button dialogBtnZipHere = (Button) view.findViewById(R.id.btnextracthere);
        Button dialogBtnZipTo = (Button) view.findViewById(R.id.btnextractto);
        final Button btnRarExtract = (Button) view.findViewById(R.id.btnRarExtract);
        Button btn7zExtract = (Button) view.findViewById(R.id.btn7zExtract);
        // The two archive buttons both open rar7z_Activity. They differ only in the extension and
        // title extras they pass.
        btnRarExtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), rar7z_Activity.class);
                intent.putExtra("EXT", ".rar");
                intent.putExtra("Title", "WinRar Files");
                startActivity(intent);

            }
        });
        btn7zExtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), rar7z_Activity.class);
                intent.putExtra("EXT", ".7z");
                intent.putExtra("Title", "7z Files");
                startActivity(intent);

            }
        });
        loadingIndicator = (AVLoadingIndicatorView) view.findViewById(R.id.avi);
        this.loadingIndicator.setIndicatorColor(this.getResources().getColor(R.color.colorPrimary));
        // Stays hidden until ExtractTask shows it in onPreExecute.
        this.loadingIndicator.hide();
        return view;
    }

    /**
     * Starts a fresh scan each time the page comes back into view, unless one is still running.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A PENDING task also blocks a new scan. Only a FINISHED task, or no task at all, lets a
        // new scan start.
        if (this.scanTask != null && this.scanTask.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }
        ScanTask task = new ScanTask();
        // Stored before execute so onDestroy() can cancel this scan.
        this.scanTask = task;
        task.execute(new String[0]);
    }

    public class ExtractTask extends AsyncTask<String, Void, String> {
        // Lets SuccessRunnable reach the owning fragment
        public final ZipFilesFragment fragment = ZipFilesFragment.this;

        @Override
        public void onPreExecute() {
            // Shown on the main thread before extraction. It is hidden later either by the failure
            // branch of onPostExecute or by SuccessRunnable.
            loadingIndicator.show();
            super.onPreExecute();
        }

        /** Null on success, else the message to show. */
        @Override
        public String doInBackground(String... strings) {
            // zipPath and destPath are read when the task runs, so they must be set before execute
            // is called.
            boolean done = ZipExtractor.extract(zipPath, destPath, "");

            return done ? null : getString(R.string.unzip_failed, zipPath);
        }

        @Override
        public void onPostExecute(String str) {
            // A non-null result is the failure message returned by doInBackground.
            if (str != null) {
                loadingIndicator.hide();
                recyclerView.setAlpha(1.0f);
                Toast.makeText(getActivity(), str, Toast.LENGTH_LONG).show();
                return;
            }
            // The success UI runs 500 ms later on the main thread through SuccessRunnable, which
            // also hides the indicator.
            new Handler().postDelayed(new SuccessRunnable(this), 500);
            super.onPostExecute(str);
        }
    }
    public class ScanTask extends AsyncTask<String, Void, String> {
        // Lets ReloadRunnable reach the owning fragment
        public final ZipFilesFragment fragment = ZipFilesFragment.this;

        @Override
        public void onPreExecute() {
            // A new list for each scan stops files from an earlier scan from being listed twice.
            fileItems = new ArrayList<>();
            progressBar.setVisibility(View.VISIBLE);
            scanning = true;
            super.onPreExecute();
        }


        @Override
        public String doInBackground(String... strings) {
            if (scanning) {
                // Starts at the external storage root, so every readable subfolder is visited.
                scanDirectory(Environment.getExternalStorageDirectory());
            }
            return null;
        }

        @Override
        public void onPostExecute(String str) {
            // The 500 ms delay runs ReloadRunnable on the main thread, where the views can be
            // changed.
            new Handler().postDelayed(new ReloadRunnable(this), 500);
            super.onPostExecute(str);

        }
    }
}
