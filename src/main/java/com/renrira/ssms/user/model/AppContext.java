package com.renrira.ssms.user.model;

public class AppContext {
}
