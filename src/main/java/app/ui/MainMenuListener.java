/*
 * Handles taps on the main screen's navigation drawer for the gallery, share and rate entries. For
 * gallery, it shows the activity's interstitial ad if one is loaded and sets
 * MyApplication.adShown; otherwise it opens CompressedWorkActivity directly. Share sends text with
 * the app's store link through a chooser, and rate opens that store page with a VIEW intent. Other
 * item ids do nothing.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.CompressedWorkActivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.MainActivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.MyApplication;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

public final class MainMenuListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainMenuListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public final boolean onNavigationItemSelected(final MenuItem item) {
        final var id = item.getItemId();
        Intent intent = null;
        switch (id) {
            case R.id.nav_gallery: {
                final InterstitialAd interstitialAd = activity.fullScreenAd;
                if (interstitialAd != null) {
                    // When the ad is shown, this path starts no activity itself.
                    interstitialAd.show(activity);
                    MyApplication.adShown = Boolean.TRUE;
                    break;
                } else {
                    intent = new Intent(activity.getApplicationContext(), CompressedWorkActivity.class);
                    activity.startActivity(intent);
                    break;
                }
            }
            case R.id.nav_share: {
                intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The store link is built from the running package name, so it follows whatever
                // package the app is installed as.
                intent.putExtra("android.intent.extra.TEXT", "Compress your files into Zipfiles and extrect Rar Files\n https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                intent.setType("text/plain");
                // createChooser with a null title shows the system's default chooser title.
                intent = Intent.createChooser(intent, null);
                activity.startActivity(intent);
                break;
            }
            case R.id.nav_rate: {
                intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                activity.startActivity(intent);
            }
        }
        // Returning false tells NavigationView not to show the tapped item as selected.
        return false;
    }
}
