package com.renrira.ssms.app.model;

/**
 * The general section shared by the student and staff settings: which dashboard to show, the
 * night mode, whether screenshots are blocked, which PDF viewer opens files and what the profile
 * screens show.
 */
public abstract class AbstractGeneralSetting {

    private String dashboard_layout;
    private int night_mode;
    private boolean restrict_screen_capture;
    private String pdf_viewer;
    private boolean hide_teacher_in_subjects;
    private boolean show_bank_details;

    public String getDashboard_layout() {
        return dashboard_layout;
    }

    public void setDashboard_layout(String dashboard_layout) {
        this.dashboard_layout = dashboard_layout;
    }

    public int getNight_mode() {
        return night_mode;
    }

    public void setNight_mode(int night_mode) {
        this.night_mode = night_mode;
    }

    public boolean isRestrict_screen_capture() {
        return restrict_screen_capture;
    }

    public void setRestrict_screen_capture(boolean restrict_screen_capture) {
        this.restrict_screen_capture = restrict_screen_capture;
    }

    public String getPdf_viewer() {
        return pdf_viewer;
    }

    public void setPdf_viewer(String pdf_viewer) {
        this.pdf_viewer = pdf_viewer;
    }

    public boolean isHide_teacher_in_subjects() {
        return hide_teacher_in_subjects;
    }

    public boolean isShow_bank_details() {
        return show_bank_details;
    }
}
