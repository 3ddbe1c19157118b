/*
 * Holds the handles for a layout that stacks three included team-title bindings, two included
 * player-count footers and five RecyclerViews, for data counts and for the home and away player
 * lists and data. The fields are public and final, filled once by the constructor from whatever
 * the implementing subclass passes.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LiveLqZbSjtjBinding extends ViewDataBinding {
  @NonNull
  public final BasketballLiveDataPlayerCountBottomBinding awayPlayerCountBottom;

  @NonNull
  public final RecyclerView awayPlayerData;

  @NonNull
  public final RecyclerView awayPlayerList;

  @NonNull
  public final BasketballLiveDataTeamTitleBinding awayTeamTitle;

  @NonNull
  public final RecyclerView dataCountList;

  @NonNull
  public final RecyclerView homePlayerData;

  @NonNull
  public final RecyclerView homePlayerList;

  @NonNull
  public final BasketballLiveDataPlayerCountBottomBinding homePlayerCountBottom;

  @NonNull
  public final BasketballLiveDataTeamTitleBinding homeTeamTitle;

  @NonNull
  public final BasketballLiveDataTeamTitleBinding dataTeamTitle;

  /**
   * The parameters are grouped by type, not in field order: both footers, then the three titles,
   * then the five lists. A subclass must pass its views in exactly this sequence.
   */
  public LiveLqZbSjtjBinding(Object _bindingComponent, View _root,
      BasketballLiveDataPlayerCountBottomBinding awayPlayerCountBottom,
      BasketballLiveDataPlayerCountBottomBinding homePlayerCountBottom,
      BasketballLiveDataTeamTitleBinding awayTeamTitle,
      BasketballLiveDataTeamTitleBinding homeTeamTitle,
      BasketballLiveDataTeamTitleBinding dataTeamTitle, RecyclerView awayPlayerList,
      RecyclerView awayPlayerData, RecyclerView dataCountList, RecyclerView homePlayerList,
      RecyclerView homePlayerData) {
    // Five local fields are watched, one for each included binding.
    super(_bindingComponent, _root, 5);
    this.awayPlayerCountBottom = awayPlayerCountBottom;
    this.awayPlayerData = awayPlayerData;
    this.awayPlayerList = awayPlayerList;
    this.awayTeamTitle = awayTeamTitle;
    this.dataCountList = dataCountList;
    this.homePlayerData = homePlayerData;
    this.homePlayerList = homePlayerList;
    this.homePlayerCountBottom = homePlayerCountBottom;
    this.homeTeamTitle = homeTeamTitle;
    this.dataTeamTitle = dataTeamTitle;
  }
}
