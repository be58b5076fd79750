package com.renrira.ssms.app.model.student;

/**
 * Settings of the communication inbox.
 */
public class CommunicationSetting {
}
