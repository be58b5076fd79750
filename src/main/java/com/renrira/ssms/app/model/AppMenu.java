package com.renrira.ssms.app.model;

public class AppMenu {
}
