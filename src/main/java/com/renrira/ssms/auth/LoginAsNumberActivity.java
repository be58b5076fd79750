package com.renrira.ssms.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renrira.ssms.LoginActivity;
import com.renrira.ssms.app.model.InstituteMeta;
import com.renrira.ssms.databinding.ActivityLoginAsNumberBinding;

/**
 * Sign-in with a mobile number (login_option 1).
 */
public class LoginAsNumberActivity extends AppCompatActivity {

    private ActivityLoginAsNumberBinding binding;

    /**
     * Built like LoginActivity.getIntent: without addAccount the task is cleared.
     */
    public static Intent getIntent(Context context, boolean addAccount, InstituteMeta instituteMeta) {
        Intent intent = new Intent(context, LoginAsNumberActivity.class);
        if (instituteMeta != null) {
            instituteMeta.putToIntent(intent);
        }
        if (!addAccount) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.putExtra(LoginActivity.KEY_ADD_ACCOUNT, addAccount);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginAsNumberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(v -> finish());
    }
}
