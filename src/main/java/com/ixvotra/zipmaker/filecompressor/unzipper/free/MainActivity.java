/*
 * Sets up the toolbar with a navigation drawer, whose item taps go to a MainMenuListener built on
 * this activity. It then adds the home fragment, loads an interstitial and asks for storage
 * permission. The loaded interstitial waits in fullScreenAd for other code to show. When that ad
 * is dismissed, it clears MyApplication.adShown, loads a replacement and opens
 * CompressedWorkActivity.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.ui.home.HomeFragment;

import app.ui.MainMenuListener;
import app.util.AppUtils;

/**
 * The launcher: the drawer and the home screen's cards.
 */
public class MainActivity extends AppCompatActivity {

    public InterstitialAd fullScreenAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The app name serves as both the open and the close description of the drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.app_name, R.string.app_name);
        drawer.addDrawerListener(toggle);
        // Syncing makes the toolbar's drawer icon match the drawer's current state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(new MainMenuListener(this));
        // On recreation the fragment manager restores HomeFragment itself, so a new one is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.home_container, new HomeFragment()).commit();
        }
        // Runs on every creation, including recreation, so each instance gets its own ad.
        loadFullScreenAd();
        // Only the write permission is tested, but both read and write are requested, with request
        // code 1.
        if (AppUtils.checkPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    public void loadFullScreenAd() {
        InterstitialAd.load(this, getString(R.string.intercitial_ad_unit_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The field keeps the loaded ad until it is replaced by the next load or
                        // cleared by a failed one.
                        fullScreenAd = ad;
                        // The drawer shows the ad instead of My Work, which opens once it is closed.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Clearing the flag lets AppOpenManager show its ad again.
                                MyApplication.adShown = false;
                                // An interstitial shows only once, so the next one is loaded
                                // before My Work opens.
                                loadFullScreenAd();
                                startActivity(new Intent(MainActivity.this, CompressedWorkActivity.class));
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // null marks that no ad is ready, so the field can be tested before
                        // showing.
                        fullScreenAd = null;
                    }
                });
    }
}
