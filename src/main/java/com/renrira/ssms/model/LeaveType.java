package com.renrira.ssms.model;

public class LeaveType {
}
