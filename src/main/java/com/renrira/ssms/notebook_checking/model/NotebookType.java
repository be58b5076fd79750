/*
 * A notebook type with a name and a short name, read from replies through Gson (short_name maps to
 * shortName), checked by isValid and sent by toMap. putToIntent and fromIntent carry it between
 * screens.
 */
package com.renrira.ssms.notebook_checking.model;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * A notebook type (for example "Class Work", short name "CW"). A pk of 0 is a new type.
 */
public class NotebookType {
    private static final String PK = "notebook_type_pk", NAME = "notebook_type_name", SHORT_NAME = "notebook_type_short_name";

    private long pk;
    private String name;
    @SerializedName("short_name")
    private String shortName;

    public long getPk() { return pk; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getShortName() { return shortName; }
    public void setShortName(String shortName) { this.shortName = shortName; }

    public boolean isValid() {
        // Both texts must hold more than spaces: name "Class Work" with short name "  " is
        // invalid.
        return !TextUtils.isEmpty(name) && !name.trim().isEmpty() && !TextUtils.isEmpty(shortName) && !shortName.trim().isEmpty();
    }

    /** The fields the save call sends; pk only when editing. */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        // Only a saved type (pk above 0) sends its pk; a new one sends the name and short name
        // alone.
        if (pk > 0) map.put("pk", String.valueOf(pk));
        map.put("name", name);
        map.put("short_name", shortName);
        return map;
    }

    public void putToIntent(Intent intent) {
        intent.putExtra(PK, pk);
        intent.putExtra(NAME, name);
        intent.putExtra(SHORT_NAME, shortName);
    }

    /** Null when the intent carries no type. */
    public static NotebookType fromIntent(Intent intent) {
        // Keyed on PK, which putToIntent always writes, even for a new type with pk 0.
        if (intent == null || !intent.hasExtra(PK)) return null;
        NotebookType type = new NotebookType();
        type.pk = intent.getLongExtra(PK, 0);
        type.name = intent.getStringExtra(NAME);
        type.shortName = intent.getStringExtra(SHORT_NAME);
        return type;
    }

    @Override
    public String toString() {
        // Null when no name is set.
        return name;
    }
}
