/*
 * Hooks a two-page ViewPager to the tab layout. PagesAdapter gives a ZipmakerFragment for page 0
 * and a ZipFilesFragment for page 1, with tab titles from the zip_maker and zip_files strings.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.ZipFilesFragment;

/**
 * The zip maker's pages: the categories to zip files from, and the zips found to extract.
 */
public class ZipmakerActivity extends AppCompatActivity {

    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zipmaker);
        Toolbar toolbar = findViewById(R.id.zipmaker_toolbar);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.zipmaker_pager);
        // The adapter is set before setupWithViewPager, so the tabs take their titles from it.
        viewPager.setAdapter(new PagesAdapter());
        ((TabLayout) findViewById(R.id.zipmaker_tabs)).setupWithViewPager(viewPager);
    }

    public class PagesAdapter extends FragmentPagerAdapter {

        public PagesAdapter() {
            // With this behavior only the page on screen is resumed; the other stays at most
            // started.
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // The adapter calls this only for a page with no stored fragment. Any position other
            // than 0 gives ZipFilesFragment, and getCount keeps positions to 0 and 1.
            return position == 0 ? new ZipmakerFragment() : new ZipFilesFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.zip_maker : R.string.zip_files);
        }
    }
}
