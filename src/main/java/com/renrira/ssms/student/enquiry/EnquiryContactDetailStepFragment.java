/*
 * Collects an enquiry's contact details in one stepper step: three phone numbers, email, address,
 * landmark, and a station with its pin code, state and city. All values are read from and written
 * to an EnquiryDataUpdater. Every edit writes through at once: non-blank text is stored under its
 * key, and blank text removes the key. A phone value is kept only when it is exactly ten digits.
 * While any filled phone field is invalid, verifyStep returns an error so the stepper cannot move
 * on. Typing in the station field asks the server for matches, and choosing one fills in the pin
 * code, state and city.
 */
package com.renrira.ssms.student.enquiry;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;
import com.renrira.ssms.R;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.model.StationDetail;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.enquiry.EnquiryDataUpdater;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class EnquiryContactDetailStepFragment extends BaseFragment implements Step {

    /**
     * Backs the suggestion adapter; cleared and refilled on each successful station search.
     */
    private final List<StationDetail> stations = new ArrayList<>();
    private EnquiryDataUpdater enquiryDataUpdater;
    /**
     * Null means the step is valid. Only the phone-field watchers set it, so it stays null until
     * one of those fields is edited.
     */
    private VerificationError verificationError = null;
    /**
     * Kept as fields because editing any one phone field checks all three again.
     */
    private EditText contact, fatherContact, motherContact;
    private ArrayAdapter<StationDetail> stationDetailArrayAdapter;

    /** Used when the system recreates the step; the enquiry data then comes from the host. */
    public EnquiryContactDetailStepFragment() {
    }

    public EnquiryContactDetailStepFragment(EnquiryDataUpdater enquiryDataUpdater) {
        this.enquiryDataUpdater = enquiryDataUpdater;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // An updater passed to the constructor takes precedence; otherwise the host context is
        // used if it implements the interface. If neither is available, the updater stays null and
        // the getValue calls in onCreateView throw NullPointerException.
        if (enquiryDataUpdater == null && context instanceof EnquiryDataUpdater)
            enquiryDataUpdater = (EnquiryDataUpdater) context;
    }

    @Override
    public VerificationError verifyStep() {
        // Returns the result of the last phone-field check; a non-null error with an empty message
        // blocks the step.
        return verificationError;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(@NonNull VerificationError error) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Every text change fetches again, and each successful response replaces the stations
     * completely; a suggestion shows its StationDetail's toString(). On failure, the previous
     * suggestions stay in place.
     */
    private void getStations(CharSequence search, AutoCompleteTextView stationInputView) {
        User user = Util.getUser(getContext());
        StationDetail.stations(getValidContext(), user.getToken(), search, new Callback<StationDetail[]>() {
            @Override
            public void onSuccess(StationDetail[] data) {
                stations.clear();
                stations.addAll(Arrays.asList(data));
                // Each response builds a new adapter over the same stations list instead of
                // updating the existing one.
                stationDetailArrayAdapter = new ArrayAdapter<>(
                        getValidContext(),
                        android.R.layout.simple_list_item_1,
                        stations
                );
                stationInputView.setAdapter(stationDetailArrayAdapter);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enq_contact_details_step, container, false);
        contact = view.findViewById(R.id.contact_input_layout);
        fatherContact = view.findViewById(R.id.father_contact_input_layout);
        motherContact = view.findViewById(R.id.mother_contact_input_layout);
        EditText email = view.findViewById(R.id.email_input_layout);
        EditText address = view.findViewById(R.id.address_input_layout);
        EditText landmark = view.findViewById(R.id.landmark_input_layout);
        EditText pinCode = view.findViewById(R.id.pin_code_input_layout);
        View stateCityView = view.findViewById(R.id.state_city_layout);
        TextView state = view.findViewById(R.id.state_view);
        TextView city = view.findViewById(R.id.city_view);

        // Fields are filled before their watchers are attached below, so prefilling neither writes
        // back nor validates.
        contact.setText(getStringValue("contact"));
        fatherContact.setText(getStringValue("father_contact"));
        motherContact.setText(getStringValue("mother_contact"));
        email.setText(getStringValue("email"));
        address.setText(getStringValue("address"));
        landmark.setText(getStringValue("landmark"));
        AutoCompleteTextView stationInputView = view.findViewById(R.id.station_input_view);

        // The station is stored as a StationDetail object by the click listener below; getValue
        // throws ClassCastException if the key holds any other type.
        StationDetail stationDetail = getValue("station", StationDetail.class);
        if (stationDetail != null) {
            stationInputView.setText(stationDetail.getStation());
        }

        pinCode.setText(getStringValue("pin_code"));
        state.setText(getStringValue("state"));
        city.setText(getStringValue("city"));
        // The threshold only controls when the dropdown appears (after 2 characters); the watcher
        // below fetches on every change, including shorter text.
        stationInputView.setThreshold(2);
        addTextWatcher(stationInputView, search -> {
            if (search instanceof CharSequence) {
                getStations((CharSequence) search, stationInputView);
            }
        });

        stationInputView.setOnItemClickListener((parent, itemView, position, id) -> {
            // The tapped suggestion is the StationDetail itself, also when typing has filtered the
            // list or two stations share a name.
            StationDetail selectedStation = (StationDetail) parent.getItemAtPosition(position);
            if (selectedStation != null) {
                // Copies the station's pin code, state and city into both the views and the data.
                // Setting pinCode's text also fires its watcher, which writes "pin_code" as well.
                updateData("station", selectedStation);
                pinCode.setText(selectedStation.getPincode());
                updateData("pin_code", selectedStation.getPincode());
                // The state and city row is made visible only once a station has been chosen.
                stateCityView.setVisibility(View.VISIBLE);
                state.setText(selectedStation.getState());
                updateData("state", selectedStation.getState());
                city.setText(selectedStation.getCity());
                updateData("city", selectedStation.getCity());
            }
        });

        addTextWatcherWithKey(contact, "contact");
        validateOnFocusChangeListener(contact, "contact");
        addTextWatcherWithKey(fatherContact, "father_contact");
        validateOnFocusChangeListener(fatherContact, "father_contact");

        addTextWatcherWithKey(motherContact, "mother_contact");
        validateOnFocusChangeListener(motherContact, "mother_contact");
        addTextWatcherWithKey(email, "email");
        addTextWatcherWithKey(address, "address");
        addTextWatcherWithKey(landmark, "landmark");
        addTextWatcherWithKey(pinCode, "pin_code");
        return view;
    }

    /**
     * A null view is ignored; after each change, the runnable receives the view's Editable.
     */
    private void addTextWatcher(EditText editText, ParameterRunnable runnable) {
        if (editText == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                runnable.run(s);
            }
        });
    }

    /**
     * Takes an Object, so callers check for CharSequence before using it.
     */
    public interface ParameterRunnable {
        void run(Object data);
    }

    /**
     * Without a key, no watcher is attached.
     */
    private void addTextWatcherWithKey(EditText editText, String key) {
        if (key == null) {
            return;
        }
        addTextWatcher(editText, data -> {
            if (data instanceof CharSequence) {
                CharSequence s = (CharSequence) data;
                String value = getStringOrNull(s);
                if (key.equals("contact") || key.equals("father_contact") || key.equals("mother_contact")) {
                    // All three numbers are checked again on every edit to any one of them. For
                    // example, with contact "98765" and the others blank, the step stays in error
                    // while father_contact is being fixed.
                    verificationError = validateAllContactFields(contact, fatherContact,
                            motherContact) ? null : new VerificationError("");
                    // Only a valid number is stored; a partial or invalid one removes the key. The
                    // error is cleared here only when the field becomes empty, so an error set on
                    // focus loss stays while the text is still invalid.
                    if (isPhoneNumberCorrect(value)) {
                        updateData(key, value);
                        if (!TextUtils.isEmpty(editText.getError())) {
                            editText.setError(null);
                        }
                    } else {
                        if (value == null && !TextUtils.isEmpty(editText.getError())) {
                            editText.setError(null);
                        }
                        updateData(key, null);
                    }
                } else {
                    updateData(key, value);
                }
            }
        });
    }

    /**
     * Blank fields pass; returns false at the first filled field that is not ten digits.
     * ("9876543210", "", "") gives true; ("98765", "", "") gives false.
     */
    private boolean validateAllContactFields(EditText... fields) {
        for (EditText field : fields) {
            String number = getStringOrNull(field.getText());
            boolean valid = isPhoneNumberCorrect(number);
            if (number != null && !valid) {
                return false;
            }
        }
        return true;
    }

    private String getStringOrNull(CharSequence s) {
        // Blank or whitespace-only text becomes null; otherwise the untrimmed string is returned,
        // so " 9876543210" fails the ten-digit check.
        return TextUtils.isEmpty(s) || s.toString().trim().isEmpty() ? null : s.toString();
    }

    /**
     * Shows the error only when the field loses focus, not while the user is typing.
     */
    private void validateOnFocusChangeListener(EditText editText, String key) {
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                validateNumberWithKey(editText, key);
            }
        });
    }

    private void validateNumberWithKey(EditText editText, String key) {
        String number = getStringOrNull(editText.getText());
        if (number != null && !isPhoneNumberCorrect(number)) {
            editText.setError("number is not valid");
        } else {
            editText.setError(null);
        }
    }

    private boolean isPhoneNumberCorrect(CharSequence number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        // matches() requires the whole value to be ten digits: "9876543210" passes, while
        // "+919876543210" and "98765 43210" fail.
        return Pattern.compile("\\d{10}").matcher(number).matches();
    }

    private <T> T getValue(String key, Class<T> type) {
        Object value = enquiryDataUpdater.getValue(key);
        // A missing key gives null; a value of another type makes type.cast throw
        // ClassCastException.
        return value == null ? null : type.cast(value);
    }

    private String getStringValue(String key) {
        return getValue(key, String.class);
    }

    private void updateData(String key, Object value) {
        // Null removes the key instead of storing null, so blank fields and invalid numbers leave
        // no entry.
        if (value == null) {
            enquiryDataUpdater.removeValue(key);
        } else {
            enquiryDataUpdater.updateValue(key, value);
        }
    }
}
