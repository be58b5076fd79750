package com.renrira.ssms.app.model;

public abstract class AbstractGeneralSetting {
}
