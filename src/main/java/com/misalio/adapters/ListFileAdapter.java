/*
 * Feeds a RecyclerView a mixed list in which String entries become header rows and MediaItem
 * entries become file rows. The displayed list, files, starts as the same object as allFiles.
 * ListFileFilter later replaces files with a new filtered list built from allFiles, while
 * sortItems rebuilds files in place as header-and-group sections. Sort direction and sort type
 * come from the shared Preferences object taken at construction, and header rows show that state.
 * Selection is held in the two counters and in each MediaItem's checked flag.
 */
package com.misalio.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;

import app.util.FileUtils;

import app.support.FacebookParams;

import app.event.MediaItem;
import app.listeners.DescendingNameComparator;
import app.listeners.DisplayNameComparator;
import app.listeners.ExcludeSpecialNameComparator;
import app.listeners.FileNameComparator3;
import app.listeners.ListFileClickListener;
import app.listeners.ListFileLongClickListener;
import app.listeners.ListFileOpenListener;
import app.listeners.NameSafeComparator;
import app.listeners.ReverseNameExcludeSpecialComparator;
import app.listeners.SortToggleClickListener;
import app.listeners.SortTypeClickListener;
import app.listeners.SpecialFolderAwareComparator;
import app.listeners.TitleSafeComparator;
import app.ui.callbacks.ItemCheckListener;
import app.ui.callbacks.ItemMoveListener;
import app.ui.listeners2.HomeItemSelectionHandler;
import app.config.Preferences;

import com.misalio.R;
import java.util.ArrayList;
import java.util.Collections;

public class ListFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The list currently shown; every position argument indexes into it, and it holds String
     * headers mixed with MediaItem rows.
     */
    public ArrayList<Object> files;
    /**
     * Selection counters; clearSelection sets both back to zero.
     */
    public int selectedCount = 0;
    public int selectedFileCount = 0;
    public ItemCheckListener callback;
    public ItemMoveListener executor;
    /**
     * Unfiltered source that the filter scans; it stays the same object as files until a filter
     * result replaces files.
     */
    public ArrayList<Object> allFiles;
    public Context context;
    public HomeItemSelectionHandler longClickListener;
    public boolean selectionEnabled = false;
    /**
     * Sort settings read by both onBindViewHolder, for the header display, and sortItems, for
     * comparator choice.
     */
    public Preferences sortConfig;

    /**
     * Both fields point to the passed list, so in-place edits to files, as done by sortItems, also
     * change allFiles until a filter has run.
     */
    public ListFileAdapter(ArrayList<Object> arrayList, Context context) {
        this.files = arrayList;
        this.allFiles = arrayList;
        this.context = context;
        this.sortConfig = FAppConfig.instance.dataStore;
    }


    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of an exception.
        if (files == null)
            return 0;
        else
            return files.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a file row and type 0 a header row; onCreateViewHolder maps them back to
        // layouts, and onBindViewHolder casts any non-MediaItem entry to String.
        if (files.get(position) instanceof MediaItem) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof FileViewHolder) {
            FileViewHolder fileViewHolder = (FileViewHolder) viewHolder;
            // The item is read at the position argument.
            MediaItem file = (MediaItem) files.get(position);

            // Checked rows swap the thumbnail for the choose-file marker. Both branches set both
            // views because a recycled holder may still show the other state.
            if (file.checked) {
                fileViewHolder.imgFolder.setVisibility(View.GONE);
                fileViewHolder.imgChooseFile.setVisibility(View.VISIBLE);
            } else {
                fileViewHolder.imgFolder.setVisibility(View.VISIBLE);
                fileViewHolder.imgChooseFile.setVisibility(View.GONE);
            }
            try {
                // Rows named Music or Photos hide the more button but keep its space, since
                // INVISIBLE still takes up layout room and GONE would not. The catch covers a null
                // folder, and in that case the visibility is left unchanged.
                if (file.folder.equals("Music") || file.folder.equals("Photos")) {

                    fileViewHolder.imgMore.setVisibility(View.INVISIBLE);
                } else {
                    fileViewHolder.imgMore.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            fileViewHolder.txtFolderName.setText(file.folder);
            // A zero duration clears the date text rather than formatting it, so a recycled holder
            // does not keep an older row's date.
            if (file.duration == 0)
                fileViewHolder.txtCreatedDate.setText("");
            else
                fileViewHolder.txtCreatedDate.setText(FileUtils.formatDate(file.duration));

            // Image-type entries load their preview into the thumbnail; all other entries use the
            // drawable resource id held in height.
            if (FileUtils.getFileType(file.label, file.folder).equals("image")) {
                FileUtils.loadImage(context, fileViewHolder.imgFolder, file.preview);
            } else {
                fileViewHolder.imgFolder.setImageResource(file.height);
            }

            // New listeners are made on every bind, so each one captures the holder and item shown
            // at that moment.
            fileViewHolder.imgMore.setOnClickListener(new ListFileOpenListener(fileViewHolder));

            fileViewHolder.itemView.setOnClickListener(new ListFileClickListener(fileViewHolder, file));

            fileViewHolder.itemView.setOnLongClickListener(new ListFileLongClickListener(fileViewHolder, file));

        } else if (viewHolder instanceof TextViewHolder) {
            TextViewHolder textViewHolder = (TextViewHolder) viewHolder;
            // A header row's list entry is its label text itself.
            String text = (String) files.get(position);
            textViewHolder.labelText.setText(text);

            // Descending name order turns the sort icon by 180 degrees; otherwise it is reset to 0
            // for recycled holders.
            if (sortConfig.isSortByNameDescend())
                textViewHolder.imgSort.setRotation(180);
            else
                textViewHolder.imgSort.setRotation(0);
            // Sort type 0 shows the name label, and any other value shows the modified label.
            textViewHolder.txtSortedBy.setText(sortConfig.getSortType() == 0 ? context.getString(R.string.name) : context.getString(R.string.modified));
            // R.string.file is the file section header, R.string.folder the folder section header.
            if (text.equals(context.getString(R.string.file))) {
                // The file header hides both sort controls and the folder header shows them; a
                // label matching neither string keeps the visibility the holder already had.
                textViewHolder.txtSortedBy.setVisibility(View.GONE);
                textViewHolder.imgSort.setVisibility(View.GONE);
            } else if (text.equals(context.getString(R.string.folder))) {
                textViewHolder.txtSortedBy.setVisibility(View.VISIBLE);
                textViewHolder.imgSort.setVisibility(View.VISIBLE);
            }
            // Both sort controls get listeners even when they are hidden.
            textViewHolder.imgSort.setOnClickListener(new SortToggleClickListener(textViewHolder));

            textViewHolder.txtSortedBy.setOnClickListener(new SortTypeClickListener(textViewHolder));

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;

        // Type 0 inflates the header layout; every other type inflates the file row layout.
        if (viewType == 0) {
            view = FacebookParams.inflateView(viewGroup, R.layout.item_text_sort, viewGroup, false);
            return new TextViewHolder(view);

        } else {
            view = FacebookParams.inflateView(viewGroup, R.layout.item_file, viewGroup, false);
            return new FileViewHolder(view);
        }


    }

    @Override
    public Filter getFilter() {
        // A new filter is built on each call, and all of them are bound to this adapter; their
        // results replace files.
        return new ListFileFilter(this);
    }

    /**
     * Clears the selection of all items.
     */
    public void clearSelection() {
        // The counters are reset first, and only rows whose flag actually changes are rebound.
        // Entries in files, the list currently shown, are rebound; hidden entries in allFiles are
        // only unchecked.
        selectedCount = 0;
        selectedFileCount = 0;
        for (int i = 0; i < files.size(); i++) {

            if (files.get(i) instanceof MediaItem) {
                MediaItem checkableExplorerItem = (MediaItem) files.get(i);
                if (checkableExplorerItem.checked) {
                    checkableExplorerItem.checked = false;
                    notifyItemChanged(i);
                }
            }

        }
        // Unchecks every MediaItem in allFiles without sending change notices, so entries hidden
        // by a filter come back unchecked.
        for (Object item : allFiles) {
            if (item instanceof MediaItem) {
                ((MediaItem) item).checked = false;
            }
        }
    }


    /**
     * Rebuilds files as a folder header followed by its sorted items, then a file header followed
     * by its sorted items, adding each header only when its group is not empty. Old String headers
     * are dropped because only MediaItem entries go into the groups. For example, three items with
     * rotation 0 and two others become seven entries: folder header, 3 items, file header, 2
     * items.
     */
    public void sortItems() {
        ArrayList<MediaItem> filteredDirList = new ArrayList<>();
        ArrayList<MediaItem> filteredFileList = new ArrayList<>();

        for (int i = 0; i < files.size(); i++) {
            if (files.get(i) instanceof MediaItem) {
                MediaItem file = (MediaItem) files.get(i);
                // Rotation 0 puts an item in the folder group, and any other value puts it in the
                // file group.
                if (file.rotation == 0) {
                    filteredDirList.add(file);
                } else {
                    filteredFileList.add(file);
                }
            }
        }

        // Folders go under header R.string.folder, files under header R.string.file.
        if (!sortConfig.isSortByNameDescend()) {
            // Each branch pairs one comparator for the folder group with a different one for the
            // file group. A sort type other than 0 or 1 matches no case, so files stays as it was,
            // but notifyDataSetChanged still runs.
            switch (sortConfig.getSortType()) {
                case 0:
                    Collections.sort(filteredDirList, ExcludeSpecialNameComparator.instance);
                    Collections.sort(filteredFileList, NameSafeComparator.instance);

                    // files is cleared only after both groups are filled and sorted, because from
                    // then on the groups hold the only references to the items.
                    files.clear();

                    if (filteredDirList.size() > 0) {
                        files.add(context.getString(R.string.folder));
                        files.addAll(filteredDirList);
                    }

                    if (filteredFileList.size() > 0) {
                        files.add(context.getString(R.string.file));
                        files.addAll(filteredFileList);
                    }

                    break;
                case 1:
                    Collections.sort(filteredDirList, DisplayNameComparator.instance);
                    Collections.sort(filteredFileList, TitleSafeComparator.instance);

                    files.clear();

                    if (filteredDirList.size() > 0) {
                        files.add(context.getString(R.string.folder));
                        files.addAll(filteredDirList);
                    }

                    if (filteredFileList.size() > 0) {
                        files.add(context.getString(R.string.file));
                        files.addAll(filteredFileList);
                    }

                    break;
            }
        } else {
            // Descending mode uses its own comparator pair for each sort type.
            switch (sortConfig.getSortType()) {
                case 0:
                    Collections.sort(filteredDirList, ReverseNameExcludeSpecialComparator.instance);
                    Collections.sort(filteredFileList, FileNameComparator3.instance);

                    files.clear();

                    if (filteredDirList.size() > 0) {
                        files.add(context.getString(R.string.folder));
                        files.addAll(filteredDirList);
                    }

                    if (filteredFileList.size() > 0) {
                        files.add(context.getString(R.string.file));
                        files.addAll(filteredFileList);
                    }

                    break;
                case 1:
                    Collections.sort(filteredDirList, SpecialFolderAwareComparator.instance);
                    Collections.sort(filteredFileList, DescendingNameComparator.instance);

                    files.clear();

                    if (filteredDirList.size() > 0) {
                        files.add(context.getString(R.string.folder));
                        files.addAll(filteredDirList);
                    }

                    if (filteredFileList.size() > 0) {
                        files.add(context.getString(R.string.file));
                        files.addAll(filteredFileList);
                    }

                    break;
            }
        }

        // A full refresh is needed because headers can be added or removed and every position may
        // shift.
        notifyDataSetChanged();
    }


    /**
     * Holder for MediaItem rows; the outer adapter is exposed as a field so code holding only the
     * holder can reach adapter state.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {
        public final ListFileAdapter adapter = ListFileAdapter.this;
        @BindView(R.id.imgFolder)
        public ImageView imgFolder;
        @BindView(R.id.txtFolderName)
        public TextView txtFolderName;
        @BindView(R.id.txtCreatedDate)
        public TextView txtCreatedDate;
        @BindView(R.id.imgMore)
        public ImageView imgMore;
        @BindView(R.id.imgChooseFile)
        public ImageView imgChooseFile;

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding fills the annotated view fields, which onBindViewHolder uses without null
            // checks.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for String header rows that carry the sort controls.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {
        public final ListFileAdapter adapter = ListFileAdapter.this;
        @BindView(R.id.labelText)
        public TextView labelText;

        @BindView(R.id.imgSort)
        public ImageView imgSort;

        @BindView(R.id.txtSortedBy)
        public TextView txtSortedBy;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
