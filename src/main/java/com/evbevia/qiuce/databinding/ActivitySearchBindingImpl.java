/*
 * Binds the search screen to a SearchViewModel in both directions: the query LiveData fills the
 * search box and edits to the box are written back into it, while the result LiveData decides
 * whether the clear-history button shows. Changes arrive through setVariable and onFieldChange,
 * which only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits under the object lock and updates only the views whose inputs changed. Construction
 * maps the view tree, creates the click callback and forces a first full pass through
 * invalidateAll.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evbevia.qiuce.ui.search.SearchViewModel;

import search.SearchClickListener;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements SearchClickListener.SearchHost {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 3 to 7 come after the three tagged views in slots 0 to 2 (root, search box,
        // clear button), so all five fit in the 8-slot array passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.liangcesd.qc.R.id.titleLayout, 3);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_hotSearch, 4);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rv_hotSearch, 5);
        sViewsWithIds.put(net.liangcesd.qc.R.id.tv_searchHistory, 6);
        sViewsWithIds.put(net.liangcesd.qc.R.id.rv_searchHistory, 7);
    }
    /**
     * Receives this binding as its host; it is attached to the clear-history button only on a full
     * rebind.
     */
    @Nullable
    public final search.SearchClickListener mCallback3;
    // writes the edited text back into viewModel.query
    public InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs on each text edit; if viewModel or its query is null, the edit is not written
            // anywhere and only the view keeps it.
            String textString = TextViewBindingAdapter.getTextString(searchInput);
            SearchViewModel viewModel = ActivitySearchBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelQuery = viewModel.query;
                if (viewModelQuery != null) {
                    viewModelQuery.setValue(textString);
                }
            }
        }
    };

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: slot 5 is the hot-search list, slot 7
        // the history list and slot 2 the clear-history text.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.evbevia.lib_base.widgets.TitleLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.searchInput.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.clearHistory.setTag(null);
        setRootTag(root);
        mCallback3 = new search.SearchClickListener(this);
        // Runs after field initializers, so the all-ones starting value of mDirtyFlags is replaced
        // by 0x8 before the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still passes the 0xd, 0xe and 0xf masks in executeBindings, so a full
                // pass rereads both LiveData values and also attaches the text watcher and click
                // listener, which no other bit triggers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id of viewModel
        if (10 == variableId) {
            this.viewModel = (SearchViewModel) variable;
            synchronized(this) {
                // 0x4 is part of both the 0xd and 0xe masks, so a new view model causes result and
                // query to be reread and their registrations moved to the new LiveData objects.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            // Any other id leaves all state untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the ids used with updateLiveDataRegistration in executeBindings
        // for result and query.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResult((androidx.lifecycle.LiveData<model.SearchItem>) object, fieldId);
            case 1 :
                return onChangeViewModelQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResult(androidx.lifecycle.LiveData<model.SearchItem> ViewModelResult, int fieldId) {
        // Only fieldId 0, meaning the observed object as a whole changed, marks result dirty;
        // other ids return false and set no flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuery, int fieldId) {
        // Same rule as for result, with bit 0x2 for query.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<model.SearchItem> viewModelResult = null;
        model.SearchItem viewModelResultGetValue = null;
        int viewModelResultGetValueCount = 0;
        boolean viewModelResultGetValueCountInt0 = false;
        int viewModelResultGetValueCountInt0Int8 = 0;
        SearchViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuery = null;
        java.lang.String viewModelQueryGetValue = null;

        // 0xf is the union of the four input bits: result, query, viewModel and full refresh.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is result, viewModel or full refresh (0x1 | 0x4 | 0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.result
                        viewModelResult = viewModel.result;
                    }
                // Registering under local id 0 routes later changes of this LiveData to
                // onChangeViewModelResult; null is passed when there is no view model.
                updateLiveDataRegistration(0, viewModelResult);


                if (viewModelResult != null) {
                    // read viewModel.result.getValue()
                    viewModelResultGetValue = viewModelResult.getValue();
                }


                // With no view model, no result LiveData or no current value, count stays 0, which
                // hides the clear button below.
                if (viewModelResultGetValue != null) {
                    // read viewModel.result.getValue().count
                    viewModelResultGetValueCount = viewModelResultGetValue.count;
                }


                // read (viewModel.result.getValue().count) == (0)
                viewModelResultGetValueCountInt0 = (viewModelResultGetValueCount) == (0);
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModelResultGetValueCountInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (viewModel.result.getValue().count) == (0) ? View.GONE : View.VISIBLE
                    viewModelResultGetValueCountInt0Int8 = viewModelResultGetValueCountInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0xe is query, viewModel or full refresh (0x2 | 0x4 | 0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.query
                        viewModelQuery = viewModel.query;
                    }
                // Local id 1 routes later changes of query to onChangeViewModelQuery.
                updateLiveDataRegistration(1, viewModelQuery);


                if (viewModelQuery != null) {
                    // read viewModel.query.getValue()
                    viewModelQueryGetValue = viewModelQuery.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // An edit in the box comes back here too: the inverse listener writes query, that
            // change sets bit 0x2, and the next pass calls setText with the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelQueryGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Done only on a full refresh, so the watcher and listener are attached once rather
            // than on every query change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputandroidTextAttrChanged);
            this.clearHistory.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Recomputed only under the 0xd mask, so a query change alone leaves the button's
            // visibility as it was.
            this.clearHistory.setVisibility(viewModelResultGetValueCountInt0Int8);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.result
        flag 1 (0x2L): viewModel.query
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): (viewModel.result.getValue().count) == (0) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): (viewModel.result.getValue().count) == (0) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
