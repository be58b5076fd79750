package com.renrira.ssms.app.model.student;

/**
 * Student settings of the assignments module.
 */
public class AssignmentSetting {
}
