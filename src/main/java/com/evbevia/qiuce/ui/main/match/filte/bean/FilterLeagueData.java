package com.evbevia.qiuce.ui.main.match.filte.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One league in the match filter: its id and name, the ids of its matches in the list, and
 * whether the user keeps it selected.
 */
public class FilterLeagueData {
    public String league_id;
    public String league_name;
    public List<String> matchids = new ArrayList<>();
    public boolean isSelect = true;
}
