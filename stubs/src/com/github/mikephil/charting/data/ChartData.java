// Stand-in for MPAndroidChart v3.1 (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// the data sets a chart draws.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> dataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
    }

    @SuppressWarnings("unchecked")
    public void addEntry(Entry entry, int dataSetIndex) {
        ((IDataSet<Entry>) dataSets.get(dataSetIndex)).addEntry(entry);
    }

    /** Entries are read again on every draw, so there is nothing to recompute. */
    public void notifyDataChanged() {
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) set.setValueTextSize(size);
    }
}
