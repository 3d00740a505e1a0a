/*
 * Three buttons share one click handler, which picks the screen to open by the tapped view's id.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.ConvertedFilesActivity;
import browser.FileBrowserActivity;

import java.io.File;

/**
 * "My Work": the zips made, the compressed images and the converted ones.
 */
public class CompressedWorkActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compressed_work);
        Toolbar toolbar = findViewById(R.id.my_work_toolbar);
        toolbar.setTitle(R.string.my_work);
        setSupportActionBar(toolbar);
        findViewById(R.id.btn_my_zips).setOnClickListener(this);
        findViewById(R.id.btn_compressed).setOnClickListener(this);
        findViewById(R.id.btn_converted).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if (view.getId() == R.id.btn_my_zips) {
            intent = new Intent(this, FileBrowserActivity.class);
            // The folder is external storage plus the app_name string.
            // DisplayAllFilesActivity.createOutputFile writes new zips into the same folder, and
            // FileBrowserActivity will not go above it.
            intent.putExtra("path", new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name)).getPath());
        } else if (view.getId() == R.id.btn_compressed) {
            intent = new Intent(this, Compressed_File_Acitivity.class);
        } else {
            intent = new Intent(this, ConvertedFilesActivity.class);
        }
        startActivity(intent);
    }
}
