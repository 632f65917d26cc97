/*
 * Shows a grid that mixes string section headers with MediaItem rows, choosing one of three
 * layouts per row and supporting filtering, sorting and multi-selection. items is what the
 * RecyclerView shows and allItems is the full list; the constructor makes them the same list, and
 * FileFilter later replaces items with a filtered copy. getItemViewType maps each entry to a type,
 * onCreateViewHolder turns that type into a holder and onBindViewHolder fills it, so the three
 * must stay in agreement. sortItems rebuilds items with fresh headers, and clearSelection resets
 * the checked flags in both lists.
 */
package com.misalio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;

import app.util.FileUtils;

import app.ui.callbacks.ItemCheckListener;
import app.ui.callbacks.ItemMoveListener;
import app.config.Preferences;
import app.event.MediaItem;
import app.listeners.ExcludeSpecialTitleComparator;
import app.listeners.FileLongClickListener;
import app.listeners.FileNameComparator;
import app.listeners.FileNameComparator2;
import app.listeners.FolderClickListener;
import app.listeners.FolderLongClickListener;
import app.listeners.FolderNameComparator;
import app.listeners.FolderOpenListener;
import app.listeners.FolderSortListener;
import app.listeners.GridFileClickListener;
import app.listeners.GridFileSelectClickListener;
import app.listeners.ReverseNameComparator;
import app.listeners.ReverseNameComparator2;
import app.listeners.SortArrowClickListener;
import app.listeners.TitleComparator;
import app.listeners.TitleComparator2;
import app.ui.listeners2.HomeItemSelectionHandler;

import com.misalio.R;
import java.util.ArrayList;
import java.util.Collections;

public class GridFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * getItemCount treats a null items as empty; allItems stays the list given to the constructor,
     * and FileFilter always filters from it.
     */
    public ArrayList<Object> items, allItems;
    /**
     * selectedCount moves through the static helpers below; clearSelection sets both counters back
     * to 0.
     */
    public int selectedCount = 0, pendingCount = 0;
    public ItemCheckListener callback;
    public ItemMoveListener executor;
    public Context context;
    public HomeItemSelectionHandler fileLoader;
    /**
     * Read on every header bind and every sort, so a changed preference shows after the next
     * rebind or sortItems call.
     */
    public Preferences sortSettings;
    public boolean sorted = false;

    /**
     * Because items and allItems start as one list, sortItems reorders the full list as well,
     * until a filter gives items a list of its own.
     */
    public GridFileAdapter(ArrayList<Object> items, Context context) {
        this.items = items;
        this.allItems = items;
        this.context = context;
        this.sortSettings = FAppConfig.instance.dataStore;
    }

    @Override
    public int getItemCount() {
        if (this.items == null)
            return 0;

        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every non-MediaItem entry (the header strings) gets type 0. Among MediaItems, rotation 0
        // gives type 2 and any other value gives type 1. onCreateViewHolder maps 0 to
        // TextViewHolder, 2 to FolderViewHolder and anything else to FileViewHolder.
        if (items.size() > 0) {
            if (items.get(position) instanceof MediaItem) {
                if (((MediaItem) items.get(position)).rotation == 0)
                    return 2;
                else
                    return 1;
            } else
                return 0;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The MediaItem casts below hold because getItemViewType gives types 1 and 2, the only
        // ones that create file and folder holders, to MediaItem entries alone.
        if (holder instanceof FileViewHolder) {
            FileViewHolder holder1 = (FileViewHolder) holder;
            if (items.size() > 0) {
                final MediaItem fileResponse = (MediaItem) items.get(position);
                // Holders are recycled, so each visibility is set in both directions; otherwise a
                // row would keep the state of the row the holder showed before.
                if (fileResponse.checked)
                    holder1.imgChooseFile.setVisibility(View.VISIBLE);
                else
                    holder1.imgChooseFile.setVisibility(View.GONE);
                // Rows whose folder is exactly "Music" or "Photos" hide the overflow icon with
                // INVISIBLE, so it still takes up its space. A null folder throws here and is
                // caught, leaving imgMore as the recycled view had it.
                try {
                    if (fileResponse.folder.equals("Music") || fileResponse.folder.equals("Photos"))
                        holder1.imgMore.setVisibility(View.INVISIBLE);
                    else
                        holder1.imgMore.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder1.txtFileName.setText(fileResponse.folder);

                // The type is judged from label and folder together: images fill the cell and load
                // from preview, while other types get a fixed-size centred icon.
                if (FileUtils.getFileType(fileResponse.label, fileResponse.folder).equals("image")) {
                    holder1.imgFile.setLayoutParams(new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    FileUtils.loadImage(context, holder1.imgFile, fileResponse.preview);
                } else {
                    holder1.imgFile.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // Integer division: a FileUtils.getScreenWidth result of 1080 gives 1080 / 2 / 4 = 135, passed
                    // through FileUtils.dpToPx for width and height.
                    int size = FileUtils.getScreenWidth(context) / 2 / 4;
                    holder1.imgFile.setLayoutParams(new RelativeLayout.LayoutParams(
                            FileUtils.dpToPx(size, context), FileUtils.dpToPx(size, context)));
                    // height is passed to setImageResource as a drawable resource id.
                    holder1.imgFile.setImageResource(fileResponse.height);
                }

                // The listeners are rebuilt on each bind so that they capture this position's
                // MediaItem rather than one from a row the holder showed earlier.
                holder1.imgMore.setOnClickListener(new GridFileClickListener(holder1));
                holder1.itemView.setOnClickListener(new GridFileSelectClickListener(holder1, fileResponse));
                holder1.itemView.setOnLongClickListener(new FileLongClickListener(holder1, fileResponse));
            }
        } else if (holder instanceof FolderViewHolder) {
            final FolderViewHolder holder1 = (FolderViewHolder) holder;
            if (items.size() > 0) {
                MediaItem fileResponse = (MediaItem) items.get(position);
                // Exactly one of the check mark and the folder icon is visible at a time.
                if (fileResponse.checked) {
                    holder1.imgChooseFile.setVisibility(View.VISIBLE);
                    holder1.ivFolder.setVisibility(View.GONE);
                } else {
                    holder1.imgChooseFile.setVisibility(View.GONE);
                    holder1.ivFolder.setVisibility(View.VISIBLE);
                }
                try {
                    if (fileResponse.folder.equals("Music") || fileResponse.folder.equals("Photos"))
                        holder1.imgMore.setVisibility(View.INVISIBLE);
                    else
                        holder1.imgMore.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder1.txtFileName.setText(fileResponse.folder);
                holder1.imgMore.setOnClickListener(new FolderOpenListener(holder1));
                holder1.itemView.setOnClickListener(new FolderClickListener(holder1, fileResponse));
                holder1.itemView.setOnLongClickListener(new FolderLongClickListener(holder1, fileResponse));
            }
        } else if (holder instanceof TextViewHolder) {
            TextViewHolder holder1 = (TextViewHolder) holder;
            if (items.size() > 0) {
                // A type-0 entry that is not a String stays unbound.
                if (items.get(position) instanceof String) {
                    String label = (String) items.get(position);
                    holder1.labelText.setText(label);
                    // A rotation of 180 marks descending order; sortType 0 shows the name label
                    // and any other value shows the modified label.
                    if (sortSettings.isSortByNameDescend()) {
                        holder1.imgSort.setRotation(180);
                    } else {
                        holder1.imgSort.setRotation(0);
                    }
                    holder1.txtSortedBy.setText(sortSettings.getSortType() == 0 ?
                            context.getString(R.string.name) : context.getString(R.string.modified));
                    // Only the R.string.folder header, which sortItems puts first, shows the sort
                    // controls; the R.string.file header hides them. Any other label keeps the
                    // visibility the recycled view had.
                    if (label.equals(context.getString(R.string.file))) {
                        holder1.txtSortedBy.setVisibility(View.GONE);
                        holder1.imgSort.setVisibility(View.GONE);
                    } else if (label.equals(context.getString(R.string.folder))) {
                        holder1.txtSortedBy.setVisibility(View.VISIBLE);
                        holder1.imgSort.setVisibility(View.VISIBLE);
                    }
                    holder1.imgSort.setOnClickListener(new SortArrowClickListener(holder1));
                    holder1.txtSortedBy.setOnClickListener(new FolderSortListener(holder1));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_sort, parent, false);
            return new TextViewHolder(view);
        } else if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_grid, parent, false);
            return new FolderViewHolder(view);
        }

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_grid, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        // A new FileFilter is made on each call; it holds no state beyond this adapter and reads
        // allItems every time it runs.
        return new FileFilter(this);
    }

    /**
     * First unchecks the shown rows and redraws only the positions that changed. It then unchecks
     * every MediaItem in allItems without notifying, which also covers rows a filter has hidden.
     * Entries in both lists are simply cleared twice.
     */
    public void clearSelection() {
        selectedCount = 0;
        pendingCount = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof MediaItem) {
                MediaItem fileResponse = (MediaItem) items.get(i);
                if (fileResponse.checked) {
                    fileResponse.checked = false;
                    notifyItemChanged(i);
                }
            }
        }
        for (Object item : allItems) {
            if (item instanceof MediaItem) {
                ((MediaItem) item).checked = false;
            }
        }
    }

    /**
     * One more item selected; called by the row listeners.
     */
    public static void incrementSelectedCount(GridFileAdapter adapter) {
        adapter.selectedCount++;
    }

    /**
     * One item fewer selected.
     */
    public static void decrementSelectedCount(GridFileAdapter adapter) {
        adapter.selectedCount--;
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets listeners that are given only the holder reach the adapter's lists and counters.
         */
        public final GridFileAdapter adapter = GridFileAdapter.this;
        @BindView(R.id.imgChooseFile)
        public ImageView imgChooseFile;
        @BindView(R.id.imgFile)
        public ImageView imgFile;
        @BindView(R.id.imgMore)
        public ImageView imgMore;
        @BindView(R.id.txtFileName)
        public TextView txtFileName;

        public FileViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class; they are null
            // until this runs.
            ButterKnife.bind(this, itemView);
        }
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives folder-row listeners access to the adapter through the holder alone.
         */
        public final GridFileAdapter adapter = GridFileAdapter.this;
        @BindView(R.id.imgChooseFile)
        public ImageView imgChooseFile;
        @BindView(R.id.imgMore)
        public ImageView imgMore;
        @BindView(R.id.txtFileName)
        public TextView txtFileName;
        @BindView(R.id.ivFolder)
        public ImageView ivFolder;

        public FolderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives the sort listeners access to the adapter's settings and items through the holder.
         */
        public final GridFileAdapter adapter = GridFileAdapter.this;
        @BindView(R.id.labelText)
        public TextView labelText;
        @BindView(R.id.txtSortedBy)
        public TextView txtSortedBy;
        @BindView(R.id.imgSort)
        public ImageView imgSort;

        public TextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Splits the MediaItems by rotation, sorts each group with the comparator pair chosen by the
     * descending flag and sortType, and rebuilds items with a header before each non-empty group.
     * Old header strings are dropped because only MediaItems are collected. For example, three
     * rotation-0 items and nothing else give one R.string.folder header followed by those three,
     * with no file header.
     */
    public void sortItems() {
        ArrayList<Object> files = new ArrayList();
        ArrayList<Object> folders = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof MediaItem) {
                MediaItem fileResponse = (MediaItem) items.get(i);
                if (fileResponse.rotation == 0) {
                    files.add(fileResponse);
                } else {
                    folders.add(fileResponse);
                }
            }
        }

        // A sortType other than 0 or 1 reaches default, which leaves items untouched, though the
        // adapter is still notified.
        if (!this.sortSettings.isSortByNameDescend()) {
            switch (sortSettings.getSortType()) {
                case 0: {
                    Collections.sort(files, FileNameComparator2.INSTANCE);
                    Collections.sort(folders, FolderNameComparator.instance);
                    // The clear comes after both groups have been copied out, so no entry is lost.
                    // While items is still the constructor's list, this rewrites allItems too.
                    items.clear();
                    if (files.size() > 0) {
                        // The rotation-0 entries, drawn with the folder layout, go first under
                        // R.string.folder; the rest follow under R.string.file.
                        items.add(context.getString(R.string.folder));
                        items.addAll(files);
                    }
                    if (folders.size() > 0) {
                        items.add(context.getString(R.string.file));
                        items.addAll(folders);
                    }
                    break;
                }
                case 1: {
                    Collections.sort(files, ExcludeSpecialTitleComparator.instance);
                    Collections.sort(folders, TitleComparator2.instance);
                    items.clear();
                    if (files.size() > 0) {
                        items.add(context.getString(R.string.folder));
                        items.addAll(files);
                    }
                    if (folders.size() > 0) {
                        items.add(context.getString(R.string.file));
                        items.addAll(folders);
                    }
                    break;
                }
                default:
            }
        } else {
            switch (sortSettings.getSortType()) {
                case 0: {
                    Collections.sort(files, ReverseNameComparator.instance);
                    Collections.sort(folders, FileNameComparator.instance);
                    items.clear();
                    if (files.size() > 0) {
                        items.add(context.getString(R.string.folder));
                        items.addAll(files);
                    }
                    if (folders.size() > 0) {
                        items.add(context.getString(R.string.file));
                        items.addAll(folders);
                    }
                    break;
                }
                case 1: {
                    Collections.sort(files, ReverseNameComparator2.INSTANCE);
                    Collections.sort(folders, TitleComparator.instance);
                    items.clear();
                    if (files.size() > 0) {
                        items.add(context.getString(R.string.folder));
                        items.addAll(files);
                    }
                    if (folders.size() > 0) {
                        items.add(context.getString(R.string.file));
                        items.addAll(folders);
                    }
                    break;
                }
                default:
            }
        }

        // A full refresh, since the position of any row may have changed.
        notifyDataSetChanged();
    }

}
