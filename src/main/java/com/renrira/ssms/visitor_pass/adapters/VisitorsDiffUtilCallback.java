/*
 * Gives DiffUtil the two visitor lists as held, without copying them: it reads their sizes, pairs
 * rows by Visitor.equals, which compares only pk, and for each pair found asks sameContent whether
 * the row must be rebound.
 */
package com.renrira.ssms.visitor_pass.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.renrira.ssms.visitor_pass.model.Visitor;

import java.util.List;

/**
 * Compares two visitor lists: the same visitor is the same pk, unchanged when its row would look
 * the same.
 */
public class VisitorsDiffUtilCallback extends DiffUtil.Callback {
    private final List<Visitor> oldList;
    private final List<Visitor> newList;

    public VisitorsDiffUtilCallback(List<Visitor> oldList, List<Visitor> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Only asked for positions that areItemsTheSame has matched, so both visitors here share a
        // pk.
        return oldList.get(oldItemPosition).sameContent(newList.get(newItemPosition));
    }
}
