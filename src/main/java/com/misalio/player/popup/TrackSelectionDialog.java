package com.misalio.player.popup;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Collections;
import java.util.List;

/**
 * The player's track choice: which renderers are turned off and the track overrides of each,
 * which the apply button (ApplyOverridesClickListener) hands to the track selector. Nothing in the
 * app opens it (the player screen's audio and subtitle options do nothing).
 */
public class TrackSelectionDialog extends AppCompatDialogFragment {
    public static int dialogConfig;
    public final SparseBooleanArray disabledRenderers = new SparseBooleanArray();
    public final SparseArray<List<DefaultTrackSelector.SelectionOverride>> overrides = new SparseArray<>();

    public boolean getIsDisabled(int rendererIndex) {
        return disabledRenderers.get(rendererIndex);
    }

    /**
     * A renderer with no override gives an empty list: its tracks are chosen automatically.
     */
    public List<DefaultTrackSelector.SelectionOverride> getOverrides(int rendererIndex) {
        List<DefaultTrackSelector.SelectionOverride> list = overrides.get(rendererIndex);
        return list == null ? Collections.emptyList() : list;
    }
}
