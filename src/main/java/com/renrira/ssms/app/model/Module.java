package com.renrira.ssms.app.model;

public enum Module {
}
