/*
 * Inflates fragment_home and looks up each child view once in the constructor, so callers read
 * fields instead of calling findViewById. getRoot returns the inflated top view for the caller to
 * place or return. The fields are set once at inflation and never change.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;

/**
 * The views of fragment_home.xml, by id, as view binding makes them.
 */
public final class FragmentHomeBinding {

    private final View rootView;
    public final View like;
    public final CardView cardFileextrector;
    public final CardView cardRarex;
    public final CardView cardImagecompressor;
    public final CardView cardZipmaker;
    public final CardView cardMywork;
    public final RelativeLayout centerBack;
    public final FrameLayout adViewContainer;

    private FragmentHomeBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null when an id is absent from the inflated layout, so the matching
        // field is then null.
        like = rootView.findViewById(R.id.like);
        cardFileextrector = rootView.findViewById(R.id.card_fileextrector);
        cardRarex = rootView.findViewById(R.id.card_rarex);
        cardImagecompressor = rootView.findViewById(R.id.card_imagecompressor);
        cardZipmaker = rootView.findViewById(R.id.card_zipmaker);
        cardMywork = rootView.findViewById(R.id.card_mywork);
        centerBack = rootView.findViewById(R.id.center_back);
        adViewContainer = rootView.findViewById(R.id.ad_view_container);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but not attaching lets the root get LayoutParams generated by
        // that parent. addView then attaches it only when asked. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentHomeBinding(root);
    }
}
