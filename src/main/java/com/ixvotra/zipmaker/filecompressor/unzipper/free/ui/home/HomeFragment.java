/*
 * Home screen that turns card taps into navigation and puts an interstitial ad in front of four of
 * the destinations. Each of those taps stores a code in destination and calls openDestination,
 * which either shows the loaded ad or starts the matching activity at once. When the ad closes or
 * fails, FullScreenAdCallback reads the same code to finish the navigation. loadInterstitialAd
 * refills interstitialAd after each use, so that field is shared by the load callbacks, the tap
 * handlers and the ad callback.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.CompressedWorkActivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.DisplayAllFilesActivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.MyApplication;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.ZipmakerActivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.albumDirectory.AlbumActivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.rar_7z_extracterModule.rar7z_Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import databinding.FragmentHomeBinding;

import ads.AdContainerRunnable;
import ads.HomeAdInitListener;

public class HomeFragment extends Fragment {


    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    public FragmentHomeBinding binding;
    public CardView fileExtractorCard;
    public CardView rarExtractorCard;
    public CardView imageCompressorCard;
    public CardView zipMakerCard;
    public  CardView myWorkCard;
    public RelativeLayout centerBackLayout;
    public AdRequest adRequest;

    /**
     * Holds at most one ready ad; it is null while an ad is loading, after a failed load, and
     * right after an ad is shown.
     */
    public InterstitialAd interstitialAd;
    /**
     * Code read by openDestination and FullScreenAdCallback: 1 is the zip maker, 2 the .7z list, 3
     * the .rar list and 4 the album; it starts at 0, which opens nothing.
     */
    public int destination;
    public FrameLayout adViewContainer;

    public String tag = "";


    public HomeFragment() {

    }

    public View rootView, likeView;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        rootView = binding.getRoot();
        likeView = binding.like;
        fileExtractorCard = binding.cardFileextrector;
        rarExtractorCard = binding.cardRarex;
        imageCompressorCard = binding.cardImagecompressor;
        zipMakerCard = binding.cardZipmaker;
        myWorkCard = binding.cardMywork;
        centerBackLayout = binding.centerBack;

        // Starts the Mobile Ads SDK with a listener that does nothing when initialization
        // completes.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });

        // Requests the first interstitial as soon as the view is created, so an ad can be ready by
        // the time of the first card tap.
        loadInterstitialAd();
        // Initializes the SDK again, this time with a HomeAdInitListener that holds this fragment.
        MobileAds.initialize(getContext(), new HomeAdInitListener(this));

    adViewContainer = binding.adViewContainer;

    // Posting puts the runnable on the view's message queue, so it runs after this method returns
    // rather than during inflation; the runnable receives this fragment.
    adViewContainer.post(new AdContainerRunnable(this));
        likeView .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Builds the store details address from this app's package name and hands it to
                // whichever app handles ACTION_VIEW.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getContext().getPackageName()));
                startActivity(intent);

            }
        });

        fileExtractorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These card taps only set a code; openDestination decides whether an ad is shown
                // first.
                destination = 2;
                openDestination(HomeFragment.this);
            }
        });
        rarExtractorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destination = 3;
                openDestination(HomeFragment.this);
            }
        });
        zipMakerCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destination = 1;
                openDestination(HomeFragment.this);
            }
        });
        imageCompressorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destination = 4;
                openDestination(HomeFragment.this);
            }
        });
        myWorkCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The my-work card and the storage area below open their screens directly, with no
                // ad in between.
                Intent intent = new Intent(getContext() , CompressedWorkActivity.class);
                startActivity(intent);
            }
        });

        centerBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent=new Intent(getContext(), DisplayAllFilesActivity.class);
                intent.putExtra("category","Internal Storage");
                intent.putExtra("loc","");
                startActivity(intent);
            }
        });

        return rootView;
    }



    /**
     * Loading is asynchronous: the result arrives in a callback rather than on return, so
     * interstitialAd keeps its old value until then. A fresh AdRequest is built on each call.
     */
    public void loadInterstitialAd() {
        final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        InterstitialAd.load(getContext(), getString(R.string.intercitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i(tag, "onAdLoaded");
                        // Attaching the callback at load time means every ad this fragment shows
                        // will reload and navigate when it is dismissed.
                        ad.setFullScreenContentCallback(new FullScreenAdCallback(HomeFragment.this));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(tag, loadAdError.getMessage());
                        // No retry is made from this callback; taps navigate straight away until a
                        // later loadInterstitialAd call succeeds.
                        interstitialAd = null;
                    }
                });

    }

    // Shows the interstitial if one is loaded; otherwise opens the chosen screen directly.
    public static void openDestination(HomeFragment homeFragment) {
        if (homeFragment.interstitialAd != null) {
            // show() returns before the ad is dismissed, so navigation happens later in
            // FullScreenAdCallback rather than here.
            homeFragment.interstitialAd.show(homeFragment.getActivity());
            // An ad shows once; until the next one loads, a tap opens its screen directly.
            homeFragment.interstitialAd = null;
            // Set to true only while an ad is on screen; FullScreenAdCallback sets it back to
            // false on dismissal or when the ad fails to show.
            MyApplication.adShown = true;
        } else {
            // With no ad ready, the code maps to an activity at once; codes 2 and 3 open the same
            // archive list with different EXT and Title extras.
            if (homeFragment.destination == 1) {
                Intent intent = new Intent(homeFragment.getContext(), ZipmakerActivity.class);
                homeFragment.startActivity(intent);

            } else if (homeFragment.destination == 2) {
                Intent intent = new Intent(homeFragment.getContext(), rar7z_Activity.class);
                intent.putExtra("EXT", ".7z");
                intent.putExtra("Title", "7z Files");
                homeFragment.startActivity(intent);

            } else if (homeFragment.destination == 3) {
                Intent intent = new Intent(homeFragment.getContext(), rar7z_Activity.class);
                intent.putExtra("EXT", ".rar");
                intent.putExtra("Title", "WinRar Files");
                homeFragment.startActivity(intent);

            } else if (homeFragment.destination == 4) {
                Intent intent = new Intent(homeFragment.getContext(), AlbumActivity.class);
                homeFragment.startActivity(intent);

            }
        }
    }






    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the view tree it holds; the card and layout fields keep
        // their own references to their views.
        binding = null;
    }
}
