/*
 * One input step of the mobile sign-in: its title, message and hint come from its arguments, and
 * the host reads the trimmed input and shows validation errors through it.
 */
package com.renrira.ssms.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renrira.ssms.databinding.FragmentLoginAsNumberBinding;

/**
 * One step of LoginAsNumberActivity: a title, a message and one input (the mobile number or the OTP).
 */
public class LoginAsNumberFragment extends Fragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_HINT = "hint";

    private FragmentLoginAsNumberBinding binding;

    /**
     * The texts go into the fragment's arguments Bundle, which the framework keeps when it
     * recreates the fragment, so onCreateView reads them back from there rather than from fields.
     */
    public static LoginAsNumberFragment newInstance(String title, String message, String hint) {
        LoginAsNumberFragment fragment = new LoginAsNumberFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_HINT, hint);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLoginAsNumberBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        binding.title.setText(args.getString(ARG_TITLE));
        binding.message.setText(args.getString(ARG_MESSAGE));
        binding.numberInput.setHint(args.getString(ARG_HINT));
        return binding.getRoot();
    }

    /** The entered text, trimmed; empty when nothing is entered. */
    public String getValue() {
        // Before the view exists, or when the input has no EditText, the value is empty, which the
        // host rejects as invalid input.
        if (binding == null || binding.numberInput.getEditText() == null) return "";
        return String.valueOf(binding.numberInput.getEditText().getText()).trim();
    }

    public void setError(String error) {
        // Passing null clears the error; before the view exists the call does nothing.
        if (binding != null) binding.numberInput.setError(error);
    }
}
