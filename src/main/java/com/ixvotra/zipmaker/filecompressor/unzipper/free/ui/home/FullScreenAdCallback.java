/*
 * Handles the lifecycle of an interstitial ad shown from a HomeFragment. When the ad is dismissed,
 * it requests a new ad and then starts the screen that matches the fragment's destination code.
 * When the ad fails to show, it drops the ad and routes through HomeFragment.openDestination
 * instead. Both paths reset the shared MyApplication.adShown flag, so the fragment's destination
 * field must be set before the ad is shown.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free.ui.home;

import android.content.Intent;
import android.util.Log;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.MyApplication;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.ZipmakerActivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.albumDirectory.AlbumActivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.rar_7z_extracterModule.rar7z_Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * One instance is attached to each loaded ad in HomeFragment.loadInterstitialAd, and it holds the
 * fragment that requested that ad.
 */
public class  FullScreenAdCallback extends FullScreenContentCallback {

    private final HomeFragment owner;

    public FullScreenAdCallback(HomeFragment owner) {
        this.owner = owner;
    }

    // After the ad closes, load the next one and open the screen that was chosen.
    @Override
    public void onAdDismissedFullScreenContent() {
        MyApplication.adShown = false;
        owner.loadInterstitialAd();
        // These codes match openDestination: 1 is the zip maker, 2 and 3 are the archive list
        // filtered to .7z or .rar, and 4 is the album; any other value opens nothing.
        if (owner.destination == 1) {
            Intent intent = new Intent(owner.getContext(), ZipmakerActivity.class);
            owner.startActivity(intent);

        } else if (owner.destination == 2) {
            Intent intent = new Intent(owner.getContext(), rar7z_Activity.class);
            intent.putExtra("EXT", ".7z");
            intent.putExtra("Title", "7z Files");
            owner.startActivity(intent);

        } else if (owner.destination == 3) {
            Intent intent = new Intent(owner.getContext(), rar7z_Activity.class);
            intent.putExtra("EXT", ".rar");
            intent.putExtra("Title", "WinRar Files");
            owner.startActivity(intent);

        } else if (owner.destination == 4) {
            Intent intent = new Intent(owner.getContext(), AlbumActivity.class);
            owner.startActivity(intent);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Clearing the ad makes openDestination take its direct branch, so it starts the screen
        // instead of trying to show this ad again.
        owner.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        MyApplication.adShown = false;
        HomeFragment.openDestination(owner);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
