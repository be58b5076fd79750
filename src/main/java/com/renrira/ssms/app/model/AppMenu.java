/*
 * Describes how a menu looks and which screen it starts. The constants are shared instances that
 * the role helpers map menu ids to. AbstractContextHelper also builds one-off instances, such as
 * the download-detail screen. The constructor fixes the drawables and target class; only the icon
 * name can change afterwards. getIconDrawable resolves the icon at the moment it is asked for.
 */
package com.renrira.ssms.app.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;

import com.renrira.ssms.NewsActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.WeblinkActivity;
import com.renrira.ssms.circulars.CircularActivity;
import com.renrira.ssms.common.WebViewLinkActivity;
import com.renrira.ssms.events.EventCalendarActivity;
import com.renrira.ssms.gallery.achievement.AchievementsActivity;
import com.renrira.ssms.gallery.achievement.StaffAchievementsActivity;
import com.renrira.ssms.gallery.image.PhotoAlbumsActivity;
import com.renrira.ssms.gallery.video.VideoGalleryActivity;
import com.renrira.ssms.notebook.NotebookTestOverviewActivity;
import com.renrira.ssms.notebook_checking.view.NotebookCheckingListActivity;
import com.renrira.ssms.skills.SkillMarksActivity;
import com.renrira.ssms.student_remarks.list.StudentRemarksListActivity;
import com.renrira.ssms.thought.ThoughtOfTheDayActivity;
import com.renrira.ssms.fees.StudentFeesDetailActivity;

/**
 * What a menu looks like and opens on this device: a small icon (lists, grids), a coloured image
 * (notifications) and the screen to start. The server may name another icon for a menu
 * (setIconName); it replaces the small icon when the app has a drawable of that name.
 */
public class AppMenu {

    /**
     * The first argument is the small icon and the second the image. Some constants, such as
     * THOUGHT, use the same drawable for both.
     */
    public static final AppMenu NEWS = new AppMenu(R.drawable.ic_newspaper, R.drawable.newspaper, NewsActivity.class);
    public static final AppMenu THOUGHT = new AppMenu(R.drawable.ic_thinking, R.drawable.ic_thinking, ThoughtOfTheDayActivity.class);
    public static final AppMenu FEES = new AppMenu(R.drawable.ic_fee, R.drawable.fee, StudentFeesDetailActivity.class);
    public static final AppMenu PHOTO_ALBUM = new AppMenu(R.drawable.ic_image_gallery, R.drawable.image_gallery, PhotoAlbumsActivity.class);
    public static final AppMenu STUDENT_VIDEO_GALLERY = new AppMenu(R.drawable.ic_video_gallery, R.drawable.video_gallery, VideoGalleryActivity.class);
    public static final AppMenu STUDENT_CIRCULAR = new AppMenu(R.drawable.ic_notice, R.drawable.notice, CircularActivity.class);
    public static final AppMenu STUDENT_EVENT_CALENDAR = new AppMenu(R.drawable.ic_event_calendar, R.drawable.event_calendar, EventCalendarActivity.class);
    public static final AppMenu STUDENT_NOTEBOOK = new AppMenu(R.drawable.ic_library_books, R.drawable.ic_library_books, NotebookTestOverviewActivity.class);
    public static final AppMenu STUDENT_REMARKS = new AppMenu(R.drawable.ic_outline_event_note, R.drawable.ic_outline_event_note, StudentRemarksListActivity.class);
    /**
     * NOTEBOOK_SCHEDULE and STUDENT_NOTEBOOK share their drawables and differ only in the screen
     * they open.
     */
    public static final AppMenu NOTEBOOK_SCHEDULE = new AppMenu(R.drawable.ic_library_books, R.drawable.ic_library_books, NotebookCheckingListActivity.class);
    public static final AppMenu EXAM_SKILL_MARKS = new AppMenu(R.drawable.ic_exam_result, R.drawable.exam_result, SkillMarksActivity.class);
    // Modules the app shows as the institute's web pages.
    public static final AppMenu EXAM_SCHEDULES = new AppMenu(R.drawable.ic_calendar, R.drawable.calendar, WebViewLinkActivity.class);
    /**
     * Staff and student achievements open separate activities but share the generic open-in-new
     * icon.
     */
    public static final AppMenu STAFF_ACHIEVEMENT = new AppMenu(R.drawable.ic_open_in_new_black_24dp, R.drawable.ic_open_in_new_black_24dp, StaffAchievementsActivity.class);
    public static final AppMenu STUDENT_ACHIEVEMENT = new AppMenu(R.drawable.ic_open_in_new_black_24dp, R.drawable.ic_open_in_new_black_24dp, AchievementsActivity.class);
    /**
     * REG_FORMS and EXAM_SCHEDULES open the same WebViewLinkActivity, so which page they show is
     * not decided here.
     */
    public static final AppMenu REG_FORMS = new AppMenu(R.drawable.ic_open_in_new_black_24dp, R.drawable.ic_open_in_new_black_24dp, WebViewLinkActivity.class);
    // Links out of the app (the menu carries the address).
    public static final AppMenu FACEBOOK = new AppMenu(R.drawable.ic_open_in_new_black_24dp, R.drawable.ic_open_in_new_black_24dp, WeblinkActivity.class);
    /**
     * YouTube is the only outside link with its own icon and image.
     */
    public static final AppMenu YOUTUBE = new AppMenu(R.drawable.youtube, R.drawable.youtube, WeblinkActivity.class);
    public static final AppMenu INSTAGRAM = new AppMenu(R.drawable.ic_open_in_new_black_24dp, R.drawable.ic_open_in_new_black_24dp, WeblinkActivity.class);
    public static final AppMenu WHATSAPP = new AppMenu(R.drawable.ic_open_in_new_black_24dp, R.drawable.ic_open_in_new_black_24dp, WeblinkActivity.class);
    public static final AppMenu WEBSITE = new AppMenu(R.drawable.ic_open_in_new_black_24dp, R.drawable.ic_open_in_new_black_24dp, WeblinkActivity.class);

    /**
     * Both drawable fields hold resource ids, fixed at construction.
     */
    private final int iconDrawable;
    private final int imageDrawable;
    /**
     * Typed as Class<?>, so the compiler does not require this to be an activity.
     */
    private final Class<?> targetActivityClass;
    /**
     * The only mutable field. Null or empty means the menu's own icon is used.
     */
    private String iconName;

    public AppMenu(int iconDrawable, int imageDrawable, Class<?> targetActivityClass) {
        this.iconDrawable = iconDrawable;
        this.imageDrawable = imageDrawable;
        this.targetActivityClass = targetActivityClass;
    }

    public Class<?> getTargetActivityClass() {
        return targetActivityClass;
    }

    public int getIconDrawableRes() {
        return iconDrawable;
    }

    public int getImageDrawableRes() {
        return imageDrawable;
    }

    public String getIconName() {
        return iconName;
    }

    /**
     * The constants are shared, so calling this on one changes the icon for every menu mapped to
     * that constant.
     */
    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    /**
     * The drawable named by the server when the app has one, else the menu's own icon.
     */
    public Drawable getIconDrawable(Context context) {
        int res = iconDrawable;
        if (!TextUtils.isEmpty(iconName)) {
            // getIdentifier returns 0 when the app has no drawable of that name. For example,
            // "ic_fee" resolves to the fee icon, while an unknown name keeps iconDrawable. The
            // lookup runs on every call.
            int named = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
            if (named != 0) res = named;
        }
        // AppCompatResources loads vector drawables on older Android versions too.
        return AppCompatResources.getDrawable(context, res);
    }

    public Drawable getImageDrawable(Context context) {
        // The image ignores iconName and always uses the drawable set at construction.
        return AppCompatResources.getDrawable(context, imageDrawable);
    }
}
