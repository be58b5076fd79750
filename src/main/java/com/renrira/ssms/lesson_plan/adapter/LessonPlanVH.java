package com.renrira.ssms.lesson_plan.adapter;

/**
 * Declares no fields or methods.
 */
public class LessonPlanVH {
}
