/*
 * Sign-in method chooser. getIntent packs the institute metadata and the add-account flag into the
 * intent; onCreate reads both back and forwards them unchanged to whichever login screen is
 * tapped. It then fetches the institute and fills in the logo, the name and the contact links,
 * hiding any link that has no value.
 */
package com.renrira.ssms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.model.Institute;
import com.renrira.ssms.app.model.InstituteMeta;
import com.renrira.ssms.auth.LoginAsNumberActivity;
import com.renrira.ssms.databinding.ActivityLoginTypeBinding;
import com.renrira.ssms.extended.ActionDialClickListener;
import com.renrira.ssms.extended.OpenLinkClickListener;
import com.renrira.ssms.util.Util;

/**
 * Lets the user choose how to sign in (login_option 2): with a user id and password
 * (LoginActivity) or with a mobile number and OTP (LoginAsNumberActivity). It also shows the
 * institute's logo and contact links.
 */
public class LoginTypeActivity extends AppCompatActivity {

    /**
     * Kept as a field because the Institute.fetch callback fills views after onCreate has
     * returned.
     */
    private ActivityLoginTypeBinding binding;

    /**
     * Built like LoginActivity.getIntent: without addAccount the task is cleared.
     */
    public static Intent getIntent(Context context, boolean addAccount, InstituteMeta instituteMeta) {
        Intent intent = new Intent(context, LoginTypeActivity.class);
        if (instituteMeta != null) {
            // Skipped when null, so fromIntent in onCreate then reads an intent without those
            // extras.
            instituteMeta.putToIntent(intent);
        }
        if (!addAccount) {
            // Outside the add-account flow this screen starts a fresh task and clears every
            // activity already in it, so Back does not return to earlier screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // Put in both cases, so onCreate always finds the flag here; its false default applies
        // only to intents built elsewhere.
        intent.putExtra(LoginActivity.KEY_ADD_ACCOUNT, addAccount);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        InstituteMeta instituteMeta = InstituteMeta.fromIntent(getIntent());
        boolean addAccount = getIntent().getBooleanExtra(LoginActivity.KEY_ADD_ACCOUNT, false);

        binding.userIdButton.setOnClickListener(v -> startActivity(LoginActivity.getIntent(this, addAccount, instituteMeta)));
        binding.otpButton.setOnClickListener(v -> startActivity(LoginAsNumberActivity.getIntent(this, addAccount, instituteMeta)));

        Institute.fetch(this, new Callback<Institute>() {
            @Override
            public void onSuccess(Institute institute) {
                // A null institute leaves the logo, name and links as the layout defines them.
                if (institute == null) return;
                Util.loadInstituteLogoInto(binding.logo, institute.getLogo());
                binding.msg.setText(institute.getName());
                addLinkClickListener(binding.whatsAppLink, Util.createWALink(institute.getWhatsapp_no()));
                addLinkClickListener(binding.facebookLink, institute.getFb_link());
                addLinkClickListener(binding.webLink, institute.getWebsite());
                if (!TextUtils.isEmpty(institute.getMobile())) {
                    binding.callLink.setVisibility(View.VISIBLE);
                    // The call link gets its own check because it needs a dial listener rather
                    // than the link opener.
                    binding.callLink.setOnClickListener(ActionDialClickListener.fromPhoneNumber(institute.getMobile()));
                } else {
                    binding.callLink.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A non-empty link shows the view and makes a click open it; null or "" hides the view.
     * Visibility is set both ways.
     */
    private void addLinkClickListener(View view, String link) {
        if (!TextUtils.isEmpty(link)) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new OpenLinkClickListener(link));
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
