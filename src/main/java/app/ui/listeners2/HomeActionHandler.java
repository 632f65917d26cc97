/*
 * Holds the home fragment for callbacks such as MessageResponseObserver2, which reach the fragment
 * through it.
 */
package app.ui.listeners2;

import app.config.EmptyCallback;

import com.misalio.view.fragments.HomeFragment;

public class HomeActionHandler implements EmptyCallback {
   public final HomeFragment fragment;

   public HomeActionHandler(HomeFragment fragment) {
      this.fragment = fragment;
   }
}
