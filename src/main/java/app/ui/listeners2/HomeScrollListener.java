/*
 * Scroll listener that asks the home fragment to load more files for its current display path when
 * the scroll state changes while the last item is visible.
 */
package app.ui.listeners2;

import androidx.recyclerview.widget.RecyclerView;

import com.misalio.view.fragments.HomeFragment;

public class HomeScrollListener extends RecyclerView.OnScrollListener {
   public final HomeFragment fragment;

   public HomeScrollListener(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      // Load the next page once the last item is reached.
      if (this.fragment.isFirstPage && !this.fragment.isLoadingPage) {
         int lastPosition = this.fragment.layoutManager.findLastVisibleItemPosition();
         int itemCount = this.fragment.layoutManager.getItemCount();
         if (lastPosition == itemCount - 1) {
            HomeFragment host = this.fragment;
            host.loadFiles(host.displayPath);
         }
      }

   }
}
