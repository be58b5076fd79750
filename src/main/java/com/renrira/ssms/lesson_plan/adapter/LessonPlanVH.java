/*
 * Holds one lesson plan row and fills it through data binding.
 */
package com.renrira.ssms.lesson_plan.adapter;

import com.renrira.ssms.databinding.LessonPlanListItemBinding;
import com.renrira.ssms.helper.util.BaseViewHolder;
import com.renrira.ssms.lesson_plan.model.LessonPlan;

/**
 * A lesson plan row: its lesson_plan_list_item binding shows the plan's class name.
 */
public class LessonPlanVH extends BaseViewHolder {
    private final LessonPlanListItemBinding binding;

    public LessonPlanVH(LessonPlanListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(LessonPlan lessonPlan) {
        // executePendingBindings applies the new data at once, so a recycled row is not measured
        // or drawn with the previous plan's values.
        binding.setData(lessonPlan);
        binding.executePendingBindings();
    }
}
