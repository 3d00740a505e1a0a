/*
 * Builds six category cards from TITLES, takes their icons from DisplayAllFilesActivity.iconOf and
 * shows them in a two-column grid through a CategoryAdapter, with this fragment as its click
 * listener. Each time the view is made it also loads an interstitial. When that ad is dismissed,
 * it opens DisplayAllFilesActivity for the category at selectedPosition with an empty "loc" and
 * loads the next ad.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.files.ui.CategoryAdapter;
import app.model.CategoryItem;

import java.util.ArrayList;

/**
 * The categories to zip files from; a tap opens DisplayAllFilesActivity for one, or first shows
 * the interstitial when one is loaded.
 */
public class ZipmakerFragment extends Fragment implements CategoryAdapter.CategoryClickListener {

    /**
     * The titles double as the category keys of DisplayAllFilesActivity and as its toolbar title.
     * "Internal Storage" selects folder browsing there. Array order is grid order, so positions
     * index into it.
     */
    public static final String[] TITLES = {"Images", "Videos", "Audio", "Documents", "Apps", "Internal Storage"};

    public ArrayList<CategoryItem> categories = new ArrayList<>();
    /**
     * Index in categories of the card chosen; read only when the ad is dismissed.
     */
    public int selectedPosition;
    public InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zipmaker, container, false);
        // onCreateView can run again for the same fragment instance; clearing keeps the six cards
        // from doubling.
        categories.clear();
        for (String title : TITLES) {
            CategoryItem item = new CategoryItem();
            item.title = title;
            item.icon = ContextCompat.getDrawable(requireContext(), DisplayAllFilesActivity.iconOf(title));
            categories.add(item);
        }
        RecyclerView recyclerView = view.findViewById(R.id.categories_recycler);
        // Two columns lay the six titles out in three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(new CategoryAdapter(getContext(), categories, this));
        // A new load starts every time the view is created.
        loadInterstitialAd();
        return view;
    }

    public void loadInterstitialAd() {
        InterstitialAd.load(requireContext(), getString(R.string.intercitial_ad_unit_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            // The category tapped under the ad opens once the ad is closed.
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.adShown = false;
                                // The dismissed ad can't be shown again, so the field is cleared
                                // before the replacement loads.
                                interstitialAd = null;
                                loadInterstitialAd();
                                Intent intent = new Intent(getActivity(), DisplayAllFilesActivity.class);
                                intent.putExtra("category", categories.get(selectedPosition).title);
                                // An empty loc makes "Internal Storage" start at the storage root.
                                intent.putExtra("loc", "");
                                startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // null means no ad is ready.
                        interstitialAd = null;
                    }
                });
    }
}
