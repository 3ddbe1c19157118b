/*
 * Holds the handles for a layout with an included team-title binding and a data-count
 * RecyclerView.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LiveLqZbGrzgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataCountList;

  @NonNull
  public final BasketballLiveDataTeamTitleBinding teamTitle;

  public LiveLqZbGrzgBinding(Object _bindingComponent, View _root,
      BasketballLiveDataTeamTitleBinding teamTitle, RecyclerView dataCountList) {
    // One local field is watched: the included team title, which reports back as local field 0.
    super(_bindingComponent, _root, 1);
    this.dataCountList = dataCountList;
    this.teamTitle = teamTitle;
  }
}
