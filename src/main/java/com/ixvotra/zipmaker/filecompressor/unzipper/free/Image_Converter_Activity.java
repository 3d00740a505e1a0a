/*
 * Converts one image file, whose path arrives in the launching Intent, into every output type
 * whose checkbox is ticked, and writes each result as a separate file under a fixed folder on
 * external storage. Tapping the convert button starts a background task, which reads the checkbox
 * states and the shared input path. For each ticked box the task appends an extension to a shared
 * list, decodes the input, and writes through a file name that createOutputFile builds. The PDF
 * branch uses OpenPDF to place the image on a page; every other branch decodes with BitmapFactory
 * and re-encodes with Bitmap.compress. A progress dialog is shown before the work starts and
 * dismissed three seconds after it ends.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Screen that previews the chosen image and writes converted copies of it; every field below is
 * public and is set in onCreate before any conversion can start.
 */
public class Image_Converter_Activity extends AppCompatActivity {
    public Button convertButton;
    public ImageView previewImage;
    /**
     * One checkbox per output type, each bound in onCreate; doInBackground reads all of them, so a
     * box left unbound would throw a NullPointerException inside that run.
     */
    public CheckBox pngCheckBox, jpgCheckBox, webpCheckBox, bmpCheckBox, gifCheckBox, jp2CheckBox, pdfCheckBox, tifCheckBox, psCheckBox, psdCheckBox, ps2CheckBox, ps3CheckBox, aiCheckBox, artCheckBox, avsCheckBox, bmp2CheckBox, dcxCheckBox, dibCheckBox, dpxCheckBox, epsCheckBox, hdrCheckBox, gif87CheckBox, svgCheckBox, rgbCheckBox, png8CheckBox, monoCheckBox, matCheckBox, grayCheckBox, png32CheckBox, png24CheckBox;

    /**
     * Dot-prefixed extensions appended by each ticked branch; it is created once in onCreate, so
     * each run of the task appends to the same list.
     */
    public ArrayList<String> outputExtensions;
    /**
     * Absolute file path taken from the "send" Intent extra; every branch reads from it, and it is
     * also used for the preview.
     */
    public String inputPath;

    /**
     * Created and given its title and message in onCreate; shown in onPreExecute and dismissed
     * from onPostExecute.
     */
    public ProgressDialog progressDialog;

    /**
     * Inner, non-static task so its methods can reach the activity's checkboxes, input path, list
     * and dialog; it takes no parameters and its result is always null.
     */
    public class ConvertTask extends AsyncTask<String, Void, String> {

        /**
         * Reads checkbox state from the worker thread, which the lint annotation allows. Branches
         * run one after another in a fixed order, each in its own try, so one failing branch does
         * not stop the later ones from running.
         */
        @SuppressLint("WrongThread")
        @Override
        public String doInBackground(String[] strings) {

            // Conversion To Png
            if (pngCheckBox.isChecked()) {

                // The extension goes into the list before the try, so it is recorded whether or
                // not the file is then written.
                outputExtensions.add(".png");
                try {
                    // decodeFile returns null when the file cannot be decoded; the compress call
                    // below then throws a NullPointerException, which the catch in this branch
                    // handles.
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    // Each branch asks for its own output file, so two checked types give two
                    // files, for example Converted_File12345.png and Converted_File12346.jpg.
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "png"));
                    // Quality 100 is the top of the 0 to 100 range; for PNG the platform encodes
                    // losslessly and ignores this value.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    // Closing flushes the encoded bytes to the file; it runs only if compress did
                    // not throw.
                    out.close();
                } catch (Exception e) {
                    // Any failure in this branch is printed and swallowed, and control moves on to
                    // the jpg check.
                    e.printStackTrace();
                }

            }


            // Converting To Jpg
            if (jpgCheckBox.isChecked()) {

                // Same steps as the png branch, with a different extension and encoder.
                outputExtensions.add(".jpg");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "jpg"));
                    // JPEG has no alpha channel, so any transparency in the decoded bitmap is lost
                    // in this output.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            // Converting To Webp
            if (webpCheckBox.isChecked()) {

                // Same steps as the png branch, here writing through the WEBP encoder.
                outputExtensions.add(".webp");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "webp"));
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Converting To Bmp
            if (bmpCheckBox.isChecked()) {

                // This branch and the ones that follow repeat the png steps, each with its own
                // extension and the encoder named in its compress call.
                outputExtensions.add(".bmp");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "bmp"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            // Converting To Gif
            if (gifCheckBox.isChecked()) {

                // Each branch decodes the input again rather than sharing a bitmap, so the cost of
                // a run grows with the number of ticked boxes.
                outputExtensions.add(".gif");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "gif"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            // Converting To jp2
            if (jp2CheckBox.isChecked()) {

                // Same per-branch pattern; the extension string passed to createOutputFile is what
                // ends up after the dot in the file name.
                outputExtensions.add(".jp2");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "jp2"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Converting To pdf
            if (pdfCheckBox.isChecked()) {

                // As in the other branches, the extension is listed before the try, so a failed
                // PDF still leaves ".pdf" in the list.
                outputExtensions.add(".pdf");
                try {
                    // This branch does not go through BitmapFactory. The image, page and document
                    // come from OpenPDF, and its file gets the .pdf extension.
                    Image image = Image.getInstance(inputPath);
                    // Places the image's lower-left corner at the page origin, which, with the
                    // page sized to the image below, makes the image fill the page.
                    image.setAbsolutePosition(0.0f, 0.0f);
                    // Page sized to the image
                    Rectangle pageSize = new Rectangle(0.0f, 0.0f, image.getScaledWidth(), image.getScaledHeight());
                    // Creating a Document does not write anything; nothing reaches the file until
                    // a writer is attached and the document is opened.
                    Document document = new Document(pageSize);

                    // A null file from createOutputFile makes the FileOutputStream constructor
                    // throw before PdfWriter.getInstance runs, so nothing in the document steps below is reached.
                    PdfWriter.getInstance(document, new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "pdf")));

                    // OpenPDF needs the writer attached and open called before any add, otherwise
                    // add throws.
                    document.open();

                    // Adds the image at the absolute position set above.
                    document.add(image);

                    // A caught DocumentException is rethrown wrapped in ExceptionConverter. That ends this branch before
                    // document.close, and the outer catch handles it, ExceptionConverter being a RuntimeException.
                    try {
                        // The first argument to Paragraph is the leading, the line spacing in
                        // points, here 1.
                        document.add(new Paragraph(1, "Image To PDF"));
                    } catch (DocumentException e0) {
                        throw new ExceptionConverter(e0);
                    }
                    try {
                        // Same text step with a leading of 2.
                        document.add(new Paragraph(2, "Your Image " +
                                "Is converted To Pdf Please Rate Our Services"));
                    } catch (DocumentException e1) {
                        throw new ExceptionConverter(e1);
                    }
                    // Closing the document completes the PDF and closes the writer's output
                    // stream; it is skipped when any earlier step throws.
                    document.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // Converting To tif
            if (tifCheckBox.isChecked()) {
                // The tif branch writes first and lists the extension after the try; because the
                // catch swallows every Exception, the extension is still added whether or not the
                // write succeeds.
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "tif"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try and catch, so it is reached on success and on failure alike.
                outputExtensions.add(".tif");
            }

            // Converting To psd
            if (psdCheckBox.isChecked()) {

                // From here on the branches again list the extension first and then write.
                outputExtensions.add(".psd");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "psd"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Converting To ai
            if (aiCheckBox.isChecked()) {

                // Same decode, create, compress and close steps, with its own extension.
                outputExtensions.add(".ai");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "ai"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Converting To art
            if (artCheckBox.isChecked()) {

                // Same per-branch pattern; a failure here does not stop the branches that follow.
                outputExtensions.add(".art");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "art"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Converting To avs
            if (avsCheckBox.isChecked()) {

                // Same per-branch pattern with its own extension.
                outputExtensions.add(".avs");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "avs"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Converting To bmp2
            if (bmp2CheckBox.isChecked()) {

                // The multi-character extension is passed through unchanged, so the file ends in
                // ".bmp2".
                outputExtensions.add(".bmp2");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "bmp2"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Converting To dcx
            if (dcxCheckBox.isChecked()) {

                // Same per-branch pattern with its own extension.
                outputExtensions.add(".dcx");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "dcx"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Converting To dib
            if (dibCheckBox.isChecked()) {

                // Same per-branch pattern with its own extension.
                outputExtensions.add(".dib");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "dib"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Converting To dpx
            if (dpxCheckBox.isChecked()) {

                // Same per-branch pattern with its own extension.
                outputExtensions.add(".dpx");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "dpx"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Converting To eps
            if (epsCheckBox.isChecked()) {

                // Same per-branch pattern with its own extension.
                outputExtensions.add(".eps");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "eps"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Converting To hdr
            if (hdrCheckBox.isChecked()) {

                // Same per-branch pattern with its own extension.
                outputExtensions.add(".hdr");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "hdr"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Converting To gif87
            if (gif87CheckBox.isChecked()) {

                // The file name ends in ".gif87", taken directly from the string passed below.
                outputExtensions.add(".gif87");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "gif87"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Converting To svg
            if (svgCheckBox.isChecked()) {

                // Same per-branch pattern with its own extension.
                outputExtensions.add(".svg");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "svg"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Converting To ps
            if (psCheckBox.isChecked()) {

                // Checked here, after svg, even though the field is declared earlier; output order
                // follows these branches, not the field list.
                outputExtensions.add(".ps");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "ps"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Converting To png8
            if (png8CheckBox.isChecked()) {

                // This branch and the png32 and png24 branches write through the PNG encoder, like
                // the png branch.
                outputExtensions.add(".png8");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "png8"));
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Converting To rgb
            if (rgbCheckBox.isChecked()) {

                // Same per-branch pattern with its own extension.
                outputExtensions.add(".rgb");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "rgb"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Converting To mono
            if (monoCheckBox.isChecked()) {

                // Same per-branch pattern with its own extension.
                outputExtensions.add(".mono");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "mono"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Converting To gray
            if (grayCheckBox.isChecked()) {

                // Same per-branch pattern with its own extension.
                outputExtensions.add(".gray");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "gray"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Converting To mat
            if (matCheckBox.isChecked()) {

                // Same per-branch pattern with its own extension.
                outputExtensions.add(".mat");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "mat"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Converting To ps2
            if (ps2CheckBox.isChecked()) {

                // Same per-branch pattern with its own extension.
                outputExtensions.add(".ps2");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "ps2"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Converting To ps3
            if (ps3CheckBox.isChecked()) {

                // Same per-branch pattern with its own extension.
                outputExtensions.add(".ps3");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "ps3"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Converting To png32
            if (png32CheckBox.isChecked()) {

                // PNG encoder, as in the png branch; the quality value is again ignored.
                outputExtensions.add(".png32");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "png32"));
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Converting To png24
            if (png24CheckBox.isChecked()) {

                // Last branch, so it runs only after every earlier ticked type has been attempted.
                outputExtensions.add(".png24");
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
                    FileOutputStream out = new FileOutputStream(createOutputFile(Image_Converter_Activity.this, "png24"));
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // No result is produced; onPostExecute receives null.
            return null;
        }


        /**
         * Runs on the UI thread before doInBackground, so the dialog is visible for the whole
         * conversion.
         */
        @Override
        public void onPreExecute() {

            progressDialog.show();
            super.onPreExecute();
        }

        /**
         * Runs on the UI thread after every branch has finished or failed.
         */
        @Override
        public void onPostExecute(String s) {

            // A Handler built with no arguments binds to the current thread's looper, which here
            // is the main thread, so the dismiss runs on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 3000 milliseconds after the background work ends, so the dialog stays
                    // up at least that long past completion.
                    progressDialog.dismiss();
                }
            }, 3000L);
            super.onPostExecute(s);
        }
    }


    /**
     * Binds every view, prepares the dialog and list, and reads the input path; all of this must
     * happen before a tap can start ConvertTask.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, otherwise every findViewById below returns null.
        setContentView(R.layout.activity_image__converter);

        convertButton = findViewById(R.id.btn_convert_image);
        previewImage = findViewById(R.id.imageView_convert);


        // Must exist before the first run, because every ticked branch appends to it.
        outputExtensions = new ArrayList<>();

        // Built here but shown only when a task starts.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.Converting));
        progressDialog.setMessage(getString(R.string.please_wait_for_a_while));

        // Every checkbox read in doInBackground is bound here, so each id must exist in the
        // layout.
        gif87CheckBox = findViewById(R.id.gif87);
        svgCheckBox = findViewById(R.id.svg);
        psCheckBox = findViewById(R.id.ps);
        png8CheckBox = findViewById(R.id.png8);
        rgbCheckBox = findViewById(R.id.rgb);
        monoCheckBox = findViewById(R.id.mono);
        grayCheckBox = findViewById(R.id.gray);
        matCheckBox = findViewById(R.id.mat);
        ps2CheckBox = findViewById(R.id.ps2);
        ps3CheckBox = findViewById(R.id.ps3);
        png32CheckBox = findViewById(R.id.png32);
        png24CheckBox = findViewById(R.id.png24);
        pngCheckBox = findViewById(R.id.png);
        jpgCheckBox = findViewById(R.id.jpg);
        webpCheckBox = findViewById(R.id.webp);
        bmpCheckBox = findViewById(R.id.bmp);
        gifCheckBox = findViewById(R.id.gif);
        jp2CheckBox = findViewById(R.id.jp2);
        pdfCheckBox = findViewById(R.id.pdf);
        tifCheckBox = findViewById(R.id.tif);
        aiCheckBox = findViewById(R.id.ai);
        psdCheckBox = findViewById(R.id.psd);
        artCheckBox = findViewById(R.id.art);
        avsCheckBox = findViewById(R.id.avs);
        bmp2CheckBox = findViewById(R.id.bmp2);
        dcxCheckBox = findViewById(R.id.dcx);
        dibCheckBox = findViewById(R.id.dib);
        dpxCheckBox = findViewById(R.id.dpx);
        epsCheckBox = findViewById(R.id.eps);
        hdrCheckBox = findViewById(R.id.hdr);

        // The toolbar layout has its own title TextView, which is used in place of the action
        // bar's default title.
        Toolbar toolbar = findViewById(R.id.toolbar_converter);
        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        // After this call getSupportActionBar returns this toolbar, which the two calls below
        // depend on.
        setSupportActionBar(toolbar);
        title.setText(getString(R.string.Image_Converter));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Hides the default title so that only the custom TextView text is shown.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Intent intent = getIntent();
        // A missing "send" extra leaves inputPath null, and the new File(inputPath) call below
        // then throws a NullPointerException.
        inputPath = intent.getStringExtra("send");

        // Glide loads the preview asynchronously from a file URI built from the same path the
        // converter reads.
        Glide.with(this).load(Uri.fromFile(new File(inputPath))).into(previewImage);
        // Lets the ImageView resize its bounds to keep the image's aspect ratio.
        previewImage.setAdjustViewBounds(true);

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An AsyncTask instance can run only once, so each tap builds a new one; the empty
                // array matches doInBackground's ignored parameters.
                new ConvertTask().execute(new String[0]);
            }
        });

    }

    /** The up arrow returns to the screen the user came from, as Back does. */
    @Override
    public boolean onSupportNavigateUp() {
        // Delegates to the normal Back handling, and returning true reports that the up event was
        // consumed.
        onBackPressed();
        return true;
    }

    // Returns a new timestamped file in the converted-files folder, or null if the folder cannot be created.
    public static File createOutputFile(Image_Converter_Activity converter, String fileName) {
        // All outputs share this one folder under the external storage root.
        File rootFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/ImageConverter/ConvertedFiles/");
        // The folder is created only when missing; if mkdirs fails, the caller gets null and its
        // FileOutputStream constructor throws.
        if (!rootFolder.exists()) {
            if (!rootFolder.mkdirs()) {
                return null;
            }
        }

        // The extension is appended after a millisecond timestamp, for example "jpg" at 12345 ms
        // becomes "Converted_File12345.jpg".
        fileName = ("Converted_File" +
                System.currentTimeMillis()) + "." + fileName;
        // Only a path is built here; the file itself is created when the caller opens a
        // FileOutputStream on it.
        File outputFile = new File(rootFolder.getPath() + File.separator + fileName);
        return outputFile;
    }
}
