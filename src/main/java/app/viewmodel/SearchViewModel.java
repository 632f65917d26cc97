/*
 * Holds search-content and keyword LiveData alongside a FileSearchClient reference, as public
 * fields with no methods of its own.
 */
package app.viewmodel;

import com.misalio.model.KeywordResponse;
import com.misalio.model.NewSearchContentResponse;

import app.data.FileSearchClient;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SearchViewModel extends ViewModel {
   public MutableLiveData<NewSearchContentResponse> searchResult;
   public FileSearchClient repository;
   public MutableLiveData<KeywordResponse> keywordResult;
}
