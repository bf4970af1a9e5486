// Replacement for MPAndroidChart's PieData: the one data set a pie chart draws.
package com.github.mikephil.charting.data;

public class PieData {

    private final PieDataSet data_set;

    public PieData(PieDataSet dataSet) {
        this.data_set = dataSet;
    }

    public PieDataSet getDataSet() {
        return data_set;
    }
}
