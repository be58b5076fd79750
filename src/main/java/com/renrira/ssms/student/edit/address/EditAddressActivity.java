/*
 * Edits a student's address, state, city and pin code. The screen shows each field only if the
 * profile permission allows it, and fills the fields from the AddressModel passed as the "data"
 * extra. Each text change is written back into that same model object, which the base save flow
 * sends with the type "address_info". If the extra is not an AddressModel, the fields start empty
 * and edits are not stored anywhere.
 */
package com.renrira.ssms.student.edit.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.Interfaces.OnChangeCharSequence;
import com.renrira.ssms.Interfaces.OnTextChangedListener;
import com.renrira.ssms.R;
import com.renrira.ssms.student.edit.AbstractStudentEditInfoActivity;
import com.renrira.ssms.user.student.MyProfilePermission;

public class EditAddressActivity extends AbstractStudentEditInfoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_student_address_info);
        setupToolbar("Address Info", null, true);

        TextInputLayout addressTextInput = findViewById(R.id.addressTextInput);
        TextInputLayout stateTextInput = findViewById(R.id.stateTextInput);
        TextInputLayout cityTextInput = findViewById(R.id.cityTextInput);
        TextInputLayout pinCodeTextInput = findViewById(R.id.pinCodeTextInput);

        // Staff or own-profile rights are chosen by the base class according to whether a student
        // key was passed; a hidden field keeps its model value and is still sent.
        MyProfilePermission permission = getMyProfilePermission();
        addressTextInput.setVisibility(permission.isAddressInfoEditAddress() ? View.VISIBLE : View.GONE);
        stateTextInput.setVisibility(permission.isAddressInfoEditState() ? View.VISIBLE : View.GONE);
        cityTextInput.setVisibility(permission.isAddressInfoEditCity() ? View.VISIBLE : View.GONE);
        pinCodeTextInput.setVisibility(permission.isAddressInfoEditPinCode() ? View.VISIBLE : View.GONE);

        // Listeners are attached before the fields are filled, so the setText calls below write
        // each loaded value back into the model unchanged.
        setTextChangeListener(addressTextInput.getEditText(), c -> update(UpdateType.ADDRESS, c));
        setTextChangeListener(stateTextInput.getEditText(), c -> update(UpdateType.STATE, c));
        setTextChangeListener(cityTextInput.getEditText(), c -> update(UpdateType.CITY, c));
        setTextChangeListener(pinCodeTextInput.getEditText(), c -> update(UpdateType.PIN_CODE, c));

        Parcelable data = getData();
        if (data instanceof AddressModel) {
            AddressModel addressModel = (AddressModel) data;
            addressTextInput.getEditText().setText(addressModel.getAddress());
            stateTextInput.getEditText().setText(addressModel.getState());
            cityTextInput.getEditText().setText(addressModel.getCity());
            pinCodeTextInput.getEditText().setText(addressModel.getPinCode());
        }
    }

    /**
     * Changes the shared model in place; because getData returns the same instance, the next save
     * sends these values without any copying step.
     */
    private void update(UpdateType updateType, CharSequence s) {
        Parcelable data = getData();
        if (data instanceof AddressModel) {
            AddressModel addressModel = (AddressModel) data;
            switch (updateType) {
                case ADDRESS:
                    addressModel.setAddress(s.toString());
                    break;
                case STATE:
                    addressModel.setState(s.toString());
                    break;
                case CITY:
                    addressModel.setCity(s.toString());
                    break;
                case PIN_CODE:
                    // The pin code is stored as the raw text typed, with no numeric parsing.
                    addressModel.setPinCode(s.toString());
                    break;
            }
        }
    }

    private void setTextChangeListener(EditText editText, final OnChangeCharSequence listener) {
        // The cast makes OnTextChangedListener the lambda's target type, because
        // addTextChangedListener expects a TextWatcher.
        editText.addTextChangedListener((OnTextChangedListener) (c, start, before, count) -> {
            listener.onChange(c);
        });
    }

    public static void start(Context context, Parcelable addressModel) {
        context.startActivity(getIntent(context, addressModel));
    }

    /**
     * Sends no student key, so screens opened this way edit the signed-in student's own address
     * with student permissions.
     */
    public static Intent getIntent(Context context, Parcelable addressModel) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra("data", addressModel);
        return intent;
    }

    @Override
    public String getUpdateType() {
        return "address_info";
    }

    /**
     * Selects which AddressModel setter update calls for a field's text.
     */
    enum UpdateType {
        ADDRESS, STATE, CITY, PIN_CODE
    }
}
