package com.renrira.ssms.user.helper;

public interface AppSetting {
}
