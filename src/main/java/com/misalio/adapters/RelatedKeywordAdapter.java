/*
 * Lists ML Kit image labels as rows, each showing the label text in quotes along with copy, search
 * and translate tap areas. onCreateViewHolder inflates item_related_keyword and the holder binds
 * its views. onBindViewHolder sets the text and gives each area a listener built from this adapter
 * and the row position.
 */
package com.misalio.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;
import com.google.mlkit.vision.label.ImageLabel;

import app.listeners.RelatedKeywordCopyClickListener;
import app.listeners.RelatedKeywordGoogleSearchClickListener;
import app.listeners.RelatedKeywordTranslateClickListener;

import java.util.ArrayList;

public class RelatedKeywordAdapter extends RecyclerView.Adapter {

    public ArrayList<ImageLabel> labels;
    public Activity activity;

    public RelatedKeywordAdapter(ArrayList<ImageLabel> labels, Activity activity) {
        this.labels = labels;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return labels == null ? 0 : labels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        RelatedViewHolder h = (RelatedViewHolder) holder;

        // Wraps the label text in double quotes, so a label Dog is shown as "Dog".
        h.txtText.setText(new StringBuilder("\"").append(labels.get(position).getText()).append("\"").toString());
        // Each listener keeps the position from bind time, and all three listeners are replaced
        // whenever the holder is bound again.
        h.llCopy.setOnClickListener(new RelatedKeywordCopyClickListener(this, position));
        h.llSearch.setOnClickListener(new RelatedKeywordGoogleSearchClickListener(this, position));
        h.llTranslate.setOnClickListener(new RelatedKeywordTranslateClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against the parent keeps the layout_ attributes of the row's root view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_related_keyword, parent, false);
        RelatedViewHolder relatedViewHolder = new RelatedViewHolder(view);
        return relatedViewHolder;
    }


    /**
     * ButterKnife.bind in the constructor fills these fields, so they are set before any call to
     * onBindViewHolder.
     */
    public class RelatedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_translate)
        public LinearLayout llTranslate;
        @BindView(R.id.ll_copy)
        public LinearLayout llCopy;
        @BindView(R.id.ll_search)
        public LinearLayout llSearch;
        @BindView(R.id.txt_text)
        public TextView txtText;

        public RelatedViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
