package com.renrira.ssms.model;

import com.google.gson.annotations.SerializedName;

/**
 * A student's average in one subject's class tests, for the 360 view chart.
 */
public class ClassTestData {


    public String name;
    @SerializedName("avg_per")
    public String avgPer;
}
