package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;

import app.files.ui.BaseItemAdapter;
import base.BaseActivity;
import model.ConvertedImage;

import java.util.ArrayList;

public class ImageViewerActivity extends BaseActivity {

    public ViewPager viewPager;
    public ArrayList<ConvertedImage> images;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_full_size_image);
        viewPager = findViewById(R.id.viewpagerss);



        Intent intent = getIntent();
        // The "image" list comes from ConvertedFilesActivity, and it is null when the extra is
        // absent.
        images = intent.getParcelableArrayListExtra("image");
        intent.getStringExtra("pos");

        BaseItemAdapter imageAdapter = new BaseItemAdapter(this, images);

        viewPager.setAdapter(imageAdapter);

    }
}
