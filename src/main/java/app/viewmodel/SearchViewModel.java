package app.viewmodel;

import com.misalio.model.KeywordResponse;
import com.misalio.model.NewSearchContentResponse;

import app.data.SearchRepository;

import e.r.q;
import e.r.w;

/**
 * Holds the search result, the keyword result and the SearchRepository, with no methods of its
 * own.
 */
public class SearchViewModel extends w {
   public q<NewSearchContentResponse> searchResult;
   public SearchRepository repository;
   public q<KeywordResponse> keywordResult;
}
