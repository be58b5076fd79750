package com.renrira.ssms.app.model.staff;

public class NotebookCheckingSettings {
}
