package com.renrira.ssms.app.model.student;

public class CommunicationSetting {
}
