package com.renrira.ssms.model;

import com.google.gson.annotations.SerializedName;

public class ClassTestData {


    public String name;
    @SerializedName("avg_per")
    public String avgPer;
}
