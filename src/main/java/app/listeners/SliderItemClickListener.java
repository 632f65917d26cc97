/*
 * Retry handler for a slider page. It hides the reload button, shows the spinner, requests a fresh
 * image URL for the album of the photo at this position with the adapter's token, and observes the
 * view model's imageUrlResult with a SliderLoadObserver for the same holder and position.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.misalio.adapters.SliderAdapter;

public final class SliderItemClickListener implements View.OnClickListener {
    public final SliderAdapter adapter;
    public final SliderAdapter.SliderAdapterVH holder;
    public final int position;

    public SliderItemClickListener(SliderAdapter adapter, SliderAdapter.SliderAdapterVH holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        SliderAdapter adapter = this.adapter;
        SliderAdapter.SliderAdapterVH holder = this.holder;
        int position = this.position;
        try {
            // The button is hidden before the request so it can't be tapped again while a request
            // is running.
            holder.imgReload.setVisibility(View.GONE);
            holder.progressLoading.setVisibility(View.VISIBLE);
            adapter.viewModel.requestImageUrl(adapter.appConfig.getToken(), adapter.photos.get(position).album, 0);
            LiveData liveData = adapter.viewModel.imageUrlResult;
            // Bound to the adapter's activity, so the observer is removed when that activity is
            // destroyed.
            liveData.observe(adapter.activity, new SliderLoadObserver(adapter, holder, position));
        } catch (Exception e) {
            e.printStackTrace();
            holder.progressLoading.setVisibility(View.GONE);
            holder.imgReload.setVisibility(View.VISIBLE);
        }
    }
}
