/*
 * Replaces the search screen's current search item with a fresh empty one when a view is clicked.
 */
package search;

import android.view.View;

import com.evbevia.qiuce.databinding.ActivitySearchBindingImpl;
import com.evbevia.qiuce.ui.search.SearchViewModel;

import model.SearchItem;

public final  class SearchClickListener implements View.OnClickListener {
    public interface SearchHost {
    }

    public final SearchHost host;

    public SearchClickListener(SearchHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // host must really be the generated binding class, or this cast throws ClassCastException;
        // with no view model bound, the click does nothing.
        final ActivitySearchBindingImpl impl = (ActivitySearchBindingImpl) this.host;
        final SearchViewModel viewModel = impl.viewModel;
        if (viewModel != null) {
            viewModel.searchItem.setValue(new SearchItem<>());
        }
    }
}
