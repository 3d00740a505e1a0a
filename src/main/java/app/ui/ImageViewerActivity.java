/*
 * Shows a list of images in a swipeable ViewPager, starting at a chosen page. The "image" extra
 * supplies the ImageItem list, as ConvertedFilesActivity sends it. The "pos" extra gives the start
 * page and defaults to 0 when absent.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;

import app.files.ui.BaseItemAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.image.ImageItem;

import java.util.ArrayList;

public class ImageViewerActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public ArrayList<ImageItem> images;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_full_size_image);
        viewPager = findViewById(R.id.viewpagerss);



        Intent intent = getIntent();
        // getParcelableArrayListExtra returns null when there is no "image" extra, and that null
        // is passed to the adapter.
        images = intent.getParcelableArrayListExtra("image");
        int pos = intent.getIntExtra("pos", 0);

        BaseItemAdapter imageAdapter = new BaseItemAdapter(this, images);

        viewPager.setAdapter(imageAdapter);
        viewPager.setCurrentItem(pos);

    }
}
