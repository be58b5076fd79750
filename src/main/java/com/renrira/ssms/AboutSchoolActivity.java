package com.renrira.ssms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.model.AboutInstitute;
import com.renrira.ssms.app.model.Institute;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.Date;

@SuppressWarnings("ConstantConditions")
public class AboutSchoolActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_school);
        setupToolbar("About", null, true);

        TextView versionName = findViewById(R.id.version_name),
                copyright = findViewById(R.id.copyright);
        // Reads the build's version name, so a version name of "2.6" shows as "Version 2.6".
        versionName.setText(String.format("Version %s", BuildConfig.VERSION_NAME));
        copyright.setText(String.format("%s %s",
                getString(R.string.renrira_software_copyright),
                Util.formatDate(new Date(), "yyyy")));

        fetchData(this);
    }

    private void fetchData(Context context) {
        // Progress is shown before the user check, so the early return below must hide it too or
        // the indicator would stay up.
        showProgress("Loading..");
        User user = Util.getUser(context);
        if (user == null) {
            hideProgress();
            return;
        }

        // Both callbacks hide the progress; on failure nothing else changes and no error is shown.
        Institute.about(context, user.getToken(),
                new Callback<AboutInstitute>() {
                    @Override
                    public void onSuccess(AboutInstitute institute) {
                        hideProgress();
                        updateView(institute);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        hideProgress();
                    }
                });
    }

    /**
     * Runs only from the success callback; it looks up every view again instead of keeping
     * references.
     */
    private void updateView(AboutInstitute institute) {
        TextView schoolName = findViewById(R.id.school_name);
        TextView schoolWebsiteUrl = findViewById(R.id.school_website_url),
                address = findViewById(R.id.address);
        ImageView schoolLogo = findViewById(R.id.school_logo);
        ImageButton fbButton = findViewById(R.id.fb_button);
        ImageButton ytButton = findViewById(R.id.yt_button);
        ImageButton instaButton = findViewById(R.id.insta_button);
        Util.loadInstituteLogoInto(schoolLogo, institute.getLogo());

        // Only a null website is skipped; the underline spans the whole string and only styles it.
        if (institute.getWebsite() != null) {
            final String url = institute.getWebsite();
            final SpannableStringBuilder underlinedUrl = new SpannableStringBuilder(url);
            underlinedUrl.setSpan(new UnderlineSpan(), 0, url.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            schoolWebsiteUrl.setText(underlinedUrl);
        }


        // TextUtils.isEmpty treats null and "" alike, so a button is shown with a listener only
        // for a real link and is otherwise GONE so it takes no space; each listener calls the
        // getter again at click time.
        if (!TextUtils.isEmpty(institute.getFb_link())) {
            fbButton.setVisibility(View.VISIBLE);
            fbButton.setOnClickListener(v -> {
                Util.openLink(AboutSchoolActivity.this, institute.getFb_link());
            });
        } else {
            fbButton.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(institute.getInstagram_link())) {
            instaButton.setVisibility(View.VISIBLE);
            instaButton.setOnClickListener(v -> {
                Util.openLink(AboutSchoolActivity.this, institute.getInstagram_link());
            });
        } else {
            instaButton.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(institute.getYouTubeLink())) {
            ytButton.setVisibility(View.VISIBLE);
            ytButton.setOnClickListener(v -> {
                Util.openLink(AboutSchoolActivity.this, institute.getYouTubeLink());
            });
        } else {
            ytButton.setVisibility(View.GONE);
        }

        // Board line precedence: a non-empty board title is used as is; else a non-empty board
        // gives "Affiliated to <board>"; else nothing. With no board title and board "X", the
        // result is "Affiliated to X\n". Each non-empty result ends with a newline so the lines
        // after it start fresh.
        String board_title = TextUtils.isEmpty(institute.getBoard_title()) ? (!TextUtils.isEmpty(institute.getBoard()) ? "Affiliated to " + institute.getBoard() + "\n" : "") : institute.getBoard_title() + "\n";

        View academic_partner_view = findViewById(R.id.academic_partner_view);
        ImageView academic_partner_img = findViewById(R.id.academic_partner_img);
        TextView academic_partner_title = findViewById(R.id.academic_partner_title);
        // Hidden first so the block appears only when the logo or the title is non-empty; either
        // one alone is enough to show it.
        academic_partner_view.setVisibility(View.GONE);
        String academic_partner_logo = institute.getAcademic_partner_logo();
        String academic_partner_title_ = institute.getAcademic_partner_title();
        if (!TextUtils.isEmpty(academic_partner_logo)) {
            academic_partner_view.setVisibility(View.VISIBLE);
            // Loads with the application context, not the activity.
            Glide.with(getApplicationContext()).load(academic_partner_logo).into(academic_partner_img);
        }
        if (!TextUtils.isEmpty(academic_partner_title_)) {
            academic_partner_view.setVisibility(View.VISIBLE);
            academic_partner_title.setText(academic_partner_title_);
        }

        schoolName.setText(institute.getName());
        // The address line is always followed by a newline, even when null is replaced by "". Each
        // optional field adds its own line only when it is non-null, so an empty string still
        // produces a blank line. A blank line then separates the contact lines from the board,
        // affiliation and school code lines. Example: address "A", city "C" and phone "1" give
        // "A\nC\nPhone: 1\n\n" and then the board part.
        address.setText(
                (institute.getAddress() != null ? institute.getAddress() : "") + "\n" +
                        (institute.getStation() != null ? institute.getStation() + "\n" : "") +
                        (institute.getCity() != null ? institute.getCity() + "\n" : "") +
                        (institute.getState() != null ? institute.getState() + "\n" : "") +
                        (institute.getEmail() != null ? "Email: " + institute.getEmail() + "\n" : "") +
                        (institute.getPhone() != null ? "Phone: " + institute.getPhone() + "\n" : "") +
                        (institute.getMobile() != null ? "Mob: " + institute.getMobile() + "\n" : "") +
                        (institute.getAlternate_phones() != null ? institute.getAlternate_phones() + "\n" : "") +
                        "\n" +
                        ((board_title) +
                                (institute.getAffiliation_no() != null ? "Affiliation No. " + institute.getAffiliation_no() + "\n" : "") +
                                (institute.getSchool_code() != null ? "School Code: " + institute.getSchool_code() + "\n" : "")));
    }

    /**
     * Opens this screen from any context by explicit class, passing no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutSchoolActivity.class));
    }
}
