package com.renrira.ssms.user.helper;

import com.renrira.ssms.app.model.AbstractGeneralSetting;
import com.renrira.ssms.app.model.student.CommunicationSetting;

/**
 * Settings of one module (student, staff or guest) as the server sends them under "settings".
 */
public interface AppSetting {

    AbstractGeneralSetting getGeneralSetting();

    CommunicationSetting getCommunicationSetting();
}
