package com.renrira.ssms.util;

import android.content.Context;

import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.staff.StaffAppSetting;
import com.renrira.ssms.app.model.student.FeeSetting;
import com.renrira.ssms.app.model.student.StudentAppSetting;
import com.renrira.ssms.model.FeeSegment;
import com.renrira.ssms.model.FeeSegmentRow;
import com.renrira.ssms.user.helper.AppSetting;
import com.renrira.ssms.user.model.User;

/**
 * The fee segments the institute configured for the stored user's module: "fees" for students,
 * "student_fee_ledger" for staff.
 */
public class FeeOptionsFactory {

    /** The configured rows of segments; empty when there is no user or no setting. */
    public static FeeSegmentRow[] getFeeOptions(Context context) {
        FeeSetting feeSetting = getFeeSetting(context);
        FeeSegmentRow[] rows = feeSetting != null ? feeSetting.getFee_options() : null;
        return rows != null ? rows : new FeeSegmentRow[0];
    }

    /** The first configured segment of the type (e.g. "paid_fee"), or null. */
    public static FeeSegment getFeeSegment(Context context, String type) {
        for (FeeSegmentRow row : getFeeOptions(context)) {
            if (row == null || row.getCols() == null) continue;
            for (FeeSegment segment : row.getCols()) {
                if (segment != null && type.equals(segment.getType())) return segment;
            }
        }
        return null;
    }

    private static FeeSetting getFeeSetting(Context context) {
        User user = Util.getUser(context);
        if (user == null) return null;
        AppSetting setting = AppContextHelper.getModuleSettings(context, user.getRole());
        if (setting instanceof StudentAppSetting) return ((StudentAppSetting) setting).getFeeSetting();
        if (setting instanceof StaffAppSetting) return ((StaffAppSetting) setting).getFeeSetting();
        return null;
    }
}
