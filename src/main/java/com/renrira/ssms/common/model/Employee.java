package com.renrira.ssms.common.model;

public class Employee {
}
