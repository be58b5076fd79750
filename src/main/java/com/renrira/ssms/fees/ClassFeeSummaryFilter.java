/*
 * Carries the fee-head selection for the class fee summary between the summary screen and the
 * filter screen: heads is the chosen subset, originalHeads the full list the chips are built from.
 * Both lists travel as parcelable array list extras, written by putToIntent and read back by
 * fromIntent.
 */
package com.renrira.ssms.fees;

import android.content.Intent;

import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.util.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassFeeSummaryFilter {
    private static final String KEY_HEADS = "heads";
    private static final String KEY_ORG_HEADS = "original_heads";

    private List<UniqueObject> heads;
    private List<UniqueObject> originalHeads;

    /**
     * A null intent yields a filter with both lists unset.
     */
    public static ClassFeeSummaryFilter fromIntent(Intent intent) {
        ClassFeeSummaryFilter filter = new ClassFeeSummaryFilter();
        if (intent == null) {
            return filter;
        }
        filter.heads = intent.getParcelableArrayListExtra(KEY_HEADS);
        filter.originalHeads = intent.getParcelableArrayListExtra(KEY_ORG_HEADS);
        return filter;
    }

    public Intent toIntent(){
        Intent intent = new Intent();
        putToIntent(intent);
        return intent;
    }

    public void putToIntent(Intent intent){
        // The lists are copied into new ArrayLists because putParcelableArrayListExtra takes an
        // ArrayList.
        intent.putParcelableArrayListExtra(KEY_HEADS, new ArrayList<>(CollectionsUtil.emptyOrList(heads)));
        intent.putParcelableArrayListExtra(KEY_ORG_HEADS, new ArrayList<>(CollectionsUtil.emptyOrList(originalHeads)));
    }

    public List<UniqueObject> getHeads() {
        return CollectionsUtil.emptyOrList(heads);
    }

    public void setHeads(List<UniqueObject> heads) {
        this.heads = heads;
    }

    /**
     * Unlike getHeads, this returns the field as stored, which may be null.
     */
    public List<UniqueObject> getOriginalHeads() {
        return originalHeads;
    }

    public void setOriginalHeads(List<UniqueObject> originalHeads) {
        this.originalHeads = originalHeads;
    }
}
