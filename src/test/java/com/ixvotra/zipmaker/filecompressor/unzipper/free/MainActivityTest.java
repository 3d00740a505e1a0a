/*
 * Starts MainActivity with its HomeFragment and checks four things: the start state, with no ads
 * shown and a storage permission request; where each home card leads; how a loaded interstitial
 * holds back navigation until it is dismissed; and the drawer's menu actions. tap clicks a view
 * and returns the next started intent, or null if the click started nothing, and screen gives the
 * class the intent targets.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.albumDirectory.AlbumActivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.rar_7z_extracterModule.rar7z_Activity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.ui.home.FullScreenAdCallback;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.ui.home.HomeFragment;

import app.ui.MainMenuListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The store page that the like, share and rate actions all point to.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.ixvotra.zipmaker.filecompressor.unzipper.free";

    MainActivity main;
    HomeFragment home;
    Intent permissionRequest;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.home_container);
        // The permission request is the first intent started at launch; taking it off the queue
        // here means tap sees only the intents its own clicks start.
        permissionRequest = shadowOf(main).getNextStartedActivity();
    }

    Intent tap(int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void theAppStartsOnTheHomeCardsWithNoAdShown() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals(View.VISIBLE, main.findViewById(R.id.card_zipmaker).getVisibility());
        // At start a banner is attached, but neither an interstitial nor a full screen ad is
        // loaded, and no ad is marked as showing.
        assertTrue(home.adViewContainer.getChildAt(0) instanceof AdView);
        assertNull(home.interstitialAd);
        assertNull(main.fullScreenAd);
        assertFalse(MyApplication.adShown);
        assertFalse(AppOpenManager.isShowingAd);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", permissionRequest.getAction());
        // Only index 1 of the requested permissions is checked, and it must be write storage.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[1]);
    }

    @Test
    public void eachCardOpensItsScreen() {
        assertEquals(ZipmakerActivity.class.getName(), screen(tap(R.id.card_zipmaker)));
        Intent sevenZip = tap(R.id.card_fileextrector);
        assertEquals(rar7z_Activity.class.getName(), screen(sevenZip));
        assertEquals(".7z", sevenZip.getStringExtra("EXT"));
        assertEquals(".rar", tap(R.id.card_rarex).getStringExtra("EXT"));
        assertEquals(AlbumActivity.class.getName(), screen(tap(R.id.card_imagecompressor)));
        assertEquals(CompressedWorkActivity.class.getName(), screen(tap(R.id.card_mywork)));
        // center_back opens the storage browser at its root, with an empty loc extra.
        Intent storage = tap(R.id.center_back);
        assertEquals(DisplayAllFilesActivity.class.getName(), screen(storage));
        assertEquals("Internal Storage", storage.getStringExtra("category"));
        assertEquals("", storage.getStringExtra("loc"));
        Intent like = tap(R.id.like);
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        assertEquals(STORE, like.getDataString());
    }

    @Test
    public void aLoadedInterstitialIsShownFirstAndItsDismissalOpensTheCard() {
        // An ad is put in place by hand, with the fragment's callback attached, so the next tap
        // finds a loaded interstitial.
        InterstitialAd ad = new InterstitialAd();
        ad.setFullScreenContentCallback(new FullScreenAdCallback(home));
        home.interstitialAd = ad;
        // With an ad loaded, the tap starts nothing and sets adShown instead.
        assertNull(tap(R.id.card_imagecompressor));
        assertTrue(MyApplication.adShown);
        // a shown ad is used up: a tap before the next one loads opens its card at once
        assertNull(home.interstitialAd);

        // Firing the dismissal callback clears adShown and only then starts the screen the tap
        // asked for.
        ad.callback.onAdDismissedFullScreenContent();
        assertFalse(MyApplication.adShown);
        assertNull(home.interstitialAd);
        assertEquals(AlbumActivity.class.getName(), screen(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void theDrawerOpensMyWorkSharesAndRates() {
        NavigationView navigation = main.findViewById(R.id.nav_view);
        // A listener built on the activity is called directly with the drawer's own menu items.
        MainMenuListener listener = new MainMenuListener(main);
        MenuItem myWork = navigation.getMenu().findItem(R.id.nav_gallery);
        assertEquals("My Work", myWork.getTitle().toString());
        listener.onNavigationItemSelected(myWork);
        assertEquals(CompressedWorkActivity.class.getName(), screen(shadowOf(main).getNextStartedActivity()));

        listener.onNavigationItemSelected(navigation.getMenu().findItem(R.id.nav_share));
        // Share goes through a chooser whose inner intent's text ends with the store page.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));

        // Rate opens the store page directly as the intent's data.
        listener.onNavigationItemSelected(navigation.getMenu().findItem(R.id.nav_rate));
        assertEquals(STORE, shadowOf(main).getNextStartedActivity().getDataString());
    }
}
