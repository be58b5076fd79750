/*
 * Groups the general and communication settings for a guest user behind the AppSetting interface,
 * reusing the student-package types. Nothing is derived: each getter returns whatever its setter
 * last stored, or null if it was never set.
 */
package com.renrira.ssms.app.model.guest;

import com.renrira.ssms.app.model.student.CommunicationSetting;
import com.renrira.ssms.app.model.student.GeneralSetting;
import com.renrira.ssms.user.helper.AppSetting;

public class GuestAppSetting implements AppSetting {
    /**
     * Unannotated fields, so any reflective mapping reads them under their Java names rather than
     * snake-case keys.
     */
    private GeneralSetting generalSetting;
    private CommunicationSetting communicationSetting;

    @Override
    public GeneralSetting getGeneralSetting() {
        return generalSetting;
    }

    public void setGeneralSetting(final GeneralSetting generalSetting) {
        this.generalSetting = generalSetting;
    }

    @Override
    public CommunicationSetting getCommunicationSetting() {
        return communicationSetting;
    }

    public void setCommunicationSetting(final CommunicationSetting communicationSetting) {
        this.communicationSetting = communicationSetting;
    }
}
