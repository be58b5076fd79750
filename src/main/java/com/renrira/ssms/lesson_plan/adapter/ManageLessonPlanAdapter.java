/*
 * Shows lesson plans grouped under sticky headers, with each header's text taken from a plan's
 * status. The base list adapter decides which positions are headers. This class creates and binds
 * the item rows and tints header rows light grey after the base binding.
 */
package com.renrira.ssms.lesson_plan.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.databinding.LessonPlanListItemBinding;
import com.renrira.ssms.helper.util.BasicStickyHeaderListAdapter;
import com.renrira.ssms.lesson_plan.model.LessonPlan;

import java.util.List;

public class ManageLessonPlanAdapter extends BasicStickyHeaderListAdapter<LessonPlan> {
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position,
      @NonNull List<Object> renderers) {
    super.onBindViewHolder(viewHolder, position, renderers);
    if (isHeader(position)) {
      viewHolder.itemView.setBackgroundColor(Color.parseColor("#F5F5F5"));
    }
  }

  @Override
  protected RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    return new LessonPlanVH(LessonPlanListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  protected void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
    // Only LessonPlanVH rows are bound here; any other holder type passed in is left untouched.
    if (viewHolder instanceof LessonPlanVH) {
      ((LessonPlanVH) viewHolder).bind(getItem(position));
    }
  }

  @Override
  protected Object getHeaderText(LessonPlan data) {
    return data.getStatus();
  }
}
