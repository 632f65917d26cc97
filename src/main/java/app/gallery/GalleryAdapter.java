/*
 * Shows a list of MediaFolder entries as cards in a RecyclerView. onCreateViewHolder inflates
 * gallery_item and caches its thumbnail and two text views. onBindViewHolder then fills them for
 * each position. The thumbnail is loaded with Glide, and a click on it is handed to
 * ShowImageListener, which uses the callback to open the folder.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.misalio.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class GalleryAdapter extends RecyclerView.Adapter {
    public ArrayList<MediaFolder> items;
    public Context context;
    public LibraryHost callback;

    /**
     * The caller's list is stored by reference, not copied. Any change to it must be followed by
     * the usual adapter notify calls.
     */
    public GalleryAdapter(ArrayList<MediaFolder> items, Context context, LibraryHost callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast works because onCreateViewHolder always returns a GalleryViewHolder.
        GalleryViewHolder viewHolder = (GalleryViewHolder) holder;
        MediaFolder mediaFolder = items.get(position);
        Glide.with(context)
                .load(mediaFolder.url)
                .apply(new RequestOptions().centerCrop())
                .into(viewHolder.thumbnail);

        String numberOfMedia = "" + mediaFolder.count;
        // The title is the numeric category followed by " Media". For example, category 0 shows "0
        // Media".
        viewHolder.titleText.setText("" + mediaFolder.category + " Media");
        viewHolder.countText.setText(numberOfMedia);

        // A new listener is set on every bind, so a recycled holder always opens the folder now
        // shown in it.
        viewHolder.thumbnail.setOnClickListener(new ShowImageListener(this,mediaFolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_item, parent, false);
        return  new GalleryViewHolder(view);
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView countText;
        public TextView titleText;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.thumbnail_img);
            this.countText = itemView.findViewById(R.id.number_count);
            this.titleText = itemView.findViewById(R.id.fold_title);
            CardView cardView = itemView.findViewById(R.id.gallery_card_view);
        }
    }
}
