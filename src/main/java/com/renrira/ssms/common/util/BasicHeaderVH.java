/*
 * RecyclerView view holder for a single-text header row. create inflates the header layout without
 * attaching it to the parent, and setText writes any object, converted with String.valueOf, into
 * the TextView found by TV_ID.
 */
package com.renrira.ssms.common.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;

public class BasicHeaderVH extends RecyclerView.ViewHolder
{
    public static int LAYOUT = R.layout.basic_list_header;
    public static final int TYPE            = 763965;
    public static final int TV_ID           = R.id.tv;

    public BasicHeaderVH(View itemView)
    {
        super(itemView);
    }

    public static BasicHeaderVH create(ViewGroup parent)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new BasicHeaderVH(inflater.inflate(LAYOUT, parent, false));
    }

    /**
     * String.valueOf turns a null header into the text "null" instead of failing.
     */
    public void setText(Object header)
    {
        ((TextView) itemView.findViewById(TV_ID)).setText(String.valueOf(header));
    }
}
