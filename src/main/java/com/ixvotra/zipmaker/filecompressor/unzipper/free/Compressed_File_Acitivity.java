/*
 * Reuses ConvertedFilesActivity's listing and changes only the title and, through folderPath(),
 * the folder read.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free;

import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import app.ui.ConvertedFilesActivity;

/**
 * The compressed images, listed as ConvertedFilesActivity lists the converted ones.
 */
public class Compressed_File_Acitivity extends ConvertedFilesActivity {

    /** Where the compressor writes, under external storage. */
    public static final String FOLDER = "/ImageConverter/CompressedFiles";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.Compressed_Files);
    }

    @Override
    public String folderPath() {
        // For a storage root of /sdcard this gives /sdcard/ImageConverter/CompressedFiles/, with a
        // trailing slash.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + FOLDER + "/";
    }
}
