/*
 * Applies the choices held by a TrackSelectionDialog to a DefaultTrackSelector when clicked. It
 * starts from the given Parameters and, for every renderer in the mapped track info, clears its
 * overrides, copies the dialog's disabled flag and its first chosen override. It then sets the
 * rebuilt parameters on the selector in one call.
 */
package app.player.dialog;

import android.content.DialogInterface;

import com.misalio.player.popup.TrackSelectionDialog;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.List;

public final class ApplyOverridesClickListener implements DialogInterface.OnClickListener {
    public final DefaultTrackSelector.Parameters parameters;
    public final MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    public final TrackSelectionDialog dialog;
    public final DefaultTrackSelector trackSelector;

    public ApplyOverridesClickListener(DefaultTrackSelector.Parameters parameters, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, TrackSelectionDialog trackSelectionDialog, DefaultTrackSelector defaultTrackSelector) {
        this.parameters = parameters;
        this.mappedTrackInfo = mappedTrackInfo;
        this.dialog = trackSelectionDialog;
        this.trackSelector = defaultTrackSelector;
    }

    @Override public final void onClick(DialogInterface dialogInterface, int which) {
        DefaultTrackSelector.Parameters parameters = this.parameters;
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = this.mappedTrackInfo;
        TrackSelectionDialog trackSelectionDialog = this.dialog;
        DefaultTrackSelector defaultTrackSelector = this.trackSelector;
        int config = TrackSelectionDialog.dialogConfig;
        // buildUpon starts from the captured parameters, so settings other than per-renderer
        // overrides and disabled flags carry over unchanged.
        DefaultTrackSelector.Parameters.Builder buildUpon = parameters.buildUpon();
        for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
            // Clearing first means a renderer with no override in the dialog ends with none rather
            // than keeping an earlier one.
            buildUpon.clearSelectionOverrides(rendererIndex).setRendererDisabled(rendererIndex, trackSelectionDialog.getIsDisabled(rendererIndex));
            List overrides = trackSelectionDialog.getOverrides(rendererIndex);
            if (!overrides.isEmpty()) {
                // Only the first entry of the list is used, and the override is keyed to this
                // renderer's track groups.
                buildUpon.setSelectionOverride(rendererIndex, mappedTrackInfo.getTrackGroups(rendererIndex), (DefaultTrackSelector.SelectionOverride) overrides.get(0));
            }
        }
        // Setting the parameters once, after the loop, applies all renderers' changes together.
        defaultTrackSelector.setParameters(buildUpon);
    }
}
