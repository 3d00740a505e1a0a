/*
 * Shows a list of categories, each row with a title and an icon, and routes a row tap to the
 * fragment that supplied the listener. The tap handler writes the chosen position into that
 * fragment. It then either shows the fragment's interstitial ad and raises a static flag, or
 * starts the file list screen with the category title. The listener interface has no methods and
 * serves only as a handle to that fragment.
 */
package app.files.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.model.CategoryItem;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.DisplayAllFilesActivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.MyApplication;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.ZipmakerFragment;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {
    public ArrayList<CategoryItem> items;
    public Context context;
    public CategoryClickListener listener;

    public CategoryAdapter(Context context, ArrayList<CategoryItem> items, CategoryClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.recyclerview_item, viewGroup, false);
        // Each holder keeps the listener so that its click can reach the fragment later.
        return new CategoryViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        CategoryViewHolder vh = (CategoryViewHolder) holder;
        // Title and icon come from this adapter's list, but the click handler reads titles from
        // the fragment's categories list, so both lists must be in the same order.
        vh.titleText.setText(items.get(position).title);
        vh.iconView.setImageDrawable(items.get(position).icon);

    }

    public int getItemCount() {
        return items.size();
    }

    public interface CategoryClickListener {


    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleText;
        public ImageView iconView;
        public View itemView;
        public CategoryClickListener listener;


        public CategoryViewHolder(View v, CategoryClickListener listener) {
            super(v);
            iconView = v.findViewById(R.id.ivIcon);
            titleText = v.findViewById(R.id.tvTitle);
            itemView = v;
            this.listener = listener;
            v.setOnClickListener(this);


        }

        // Shows the pending ad if there is one, otherwise opens the category directly.
        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // The listener must be the fragment type; any other CategoryClickListener throws
            // ClassCastException here.
            ZipmakerFragment fragment = (ZipmakerFragment) this.listener;
            // On the ad path no activity is started, so selectedPosition is the only record of the
            // tapped row.
            fragment.selectedPosition = position;
            InterstitialAd interstitialAd = fragment.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(fragment.getActivity());
                // adShown is a static field, shared by every screen that reads it.
                MyApplication.adShown = Boolean.TRUE;
            } else {
                String category = fragment.categories.get(position).title;
                Intent intent = new Intent(fragment.getActivity(), DisplayAllFilesActivity.class);
                // The next screen identifies the category only by its title text.
                intent.putExtra("category", category);
                intent.putExtra("loc", "");
                fragment.startActivity(intent);
            }

        }


    }




}
