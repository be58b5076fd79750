package com.renrira.ssms.gallery.achievement;

/** Staff variant of the achievements: staff add new ones. */
public class StaffAchievementsActivity extends AchievementsActivity {

    @Override
    protected boolean canAdd() {
        return true;
    }
}
