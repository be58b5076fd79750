package com.renrira.ssms.model;

public class Attendance {
}
