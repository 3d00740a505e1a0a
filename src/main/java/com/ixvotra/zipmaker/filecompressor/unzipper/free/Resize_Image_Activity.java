/*
 * Previews the image at "imagePath" with Glide, fills the quality spinner from R.array.qualities
 * and prepares a progress dialog. The compress button passes this activity, with its public
 * fields, to a CompressRunnable. The other button opens Image_Converter_Activity with the path
 * under "send".
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.ui.CompressRunnable;

import java.io.File;

/**
 * Shows one image (extra "imagePath") and compresses it at the chosen quality into outputDir, or
 * opens the converter for it.
 */
public class Resize_Image_Activity extends AppCompatActivity {

    public Spinner qualitySpinner;
    public ProgressDialog progressDialog;
    public String imagePath;
    public String outputDir;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resize_image);
        imagePath = getIntent().getStringExtra("imagePath");
        // With a root of /sdcard this is /sdcard/ImageConverter/CompressedFiles, with no trailing
        // slash. It is the same folder Compressed_File_Acitivity lists.
        outputDir = Environment.getExternalStorageDirectory() + Compressed_File_Acitivity.FOLDER;

        // imagePath must be present, since new File(null) throws NullPointerException.
        Glide.with(this).load(new File(imagePath)).into((ImageView) findViewById(R.id.resize_preview));
        qualitySpinner = findViewById(R.id.quality_spinner);
        qualitySpinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.qualities, android.R.layout.simple_spinner_item));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait_for_a_while));

        findViewById(R.id.btn_compress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click handlers already run on the UI thread, so runOnUiThread runs the runnable
                // at once rather than posting it.
                runOnUiThread(new CompressRunnable(Resize_Image_Activity.this));
            }
        });
        findViewById(R.id.btn_to_converter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Resize_Image_Activity.this, Image_Converter_Activity.class);
                // The converter receives the path under the key "send", not "imagePath".
                intent.putExtra("send", imagePath);
                startActivity(intent);
            }
        });
    }
}
