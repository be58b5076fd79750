package com.renrira.ssms.lesson_plan.service;

/**
 * Declares no fields or methods.
 */
public class LessonPlanRepository {
}
