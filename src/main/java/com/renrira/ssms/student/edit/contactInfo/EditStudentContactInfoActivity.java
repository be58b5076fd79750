/*
 * Edits a student's email, phone, mobile and WhatsApp number through view binding. Each field is
 * shown only if its profile permission allows it, and text watchers copy every change into the
 * object from getData. Both the initial fill and every later write happen only when that object is
 * a ContactInfoModel; otherwise the fields stay empty and edits are dropped. getUpdateType returns
 * "contact_info".
 */
package com.renrira.ssms.student.edit.contactInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.renrira.ssms.Interfaces.OnTextChangedListener;
import com.renrira.ssms.databinding.ActivityEditStudentContactInfoBinding;
import com.renrira.ssms.student.edit.AbstractStudentEditInfoActivity;
import com.renrira.ssms.user.student.MyProfilePermission;

public class EditStudentContactInfoActivity extends AbstractStudentEditInfoActivity
{
    /**
     * Holds the inflated layout. It is assigned in onCreate and stays null until then.
     */
    ActivityEditStudentContactInfoBinding binding;

    public static void start(Context context, Parcelable studentData)
    {
        context.startActivity(EditStudentContactInfoActivity.getIntent(context, studentData));
    }

    public static Intent getIntent(Context context, Parcelable studentData)
    {
        Intent intent = new Intent(context, EditStudentContactInfoActivity.class);
        intent.putExtra("data", studentData);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityEditStudentContactInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Contact Info", null, true);

        // The cast makes each lambda an OnTextChangedListener, which addTextChangedListener
        // accepts as its watcher. The watchers are added before the setText calls at the end of
        // onCreate, so that initial fill notifies them too.
        binding.emailTextInput.getEditText().addTextChangedListener((OnTextChangedListener) (s, start, before, count) -> update(Update.EMAIL, s));
        binding.phoneTextInput.getEditText().addTextChangedListener((OnTextChangedListener) (s, start, before, count) -> update(Update.PHONE, s));
        binding.mobileTextInput.getEditText().addTextChangedListener((OnTextChangedListener) (s, start, before, count) -> update(Update.MOBILE, s));
        binding.whatsappNoTextInput.getEditText().addTextChangedListener((OnTextChangedListener) (s, start, before, count) -> update(Update.WHATSAPP_NO, s));

        final MyProfilePermission permission = getMyProfilePermission();
        binding.emailTextInput.setVisibility(permission.isContactInfoEditEmail() ? View.VISIBLE : View.GONE);
        binding.phoneTextInput.setVisibility(permission.isContactInfoEditPhone() ? View.VISIBLE : View.GONE);
        binding.mobileTextInput.setVisibility(permission.isContactInfoEditMobile() ? View.VISIBLE : View.GONE);
        binding.whatsappNoTextInput.setVisibility(permission.isContactInfoEditWhatsappNo() ? View.VISIBLE : View.GONE);

        Parcelable parcelable = getData();
        // instanceof is false for null as well as for any other parcel type, so a missing or
        // mismatched extra leaves the fields blank instead of throwing, unlike the direct casts in
        // the sibling edit activities.
        if (parcelable instanceof ContactInfoModel) {
            ContactInfoModel contactInfo = (ContactInfoModel) parcelable;
            binding.emailTextInput.getEditText().setText(contactInfo.getEmail());
            binding.phoneTextInput.getEditText().setText(contactInfo.getPhone());
            binding.mobileTextInput.getEditText().setText(contactInfo.getMobile());
            binding.whatsappNoTextInput.getEditText().setText(contactInfo.getWhatsappNo());
        }
    }

    @Override
    public String getUpdateType()
    {
        return "contact_info";
    }

    /**
     * Repeats the same type guard, so edits made while getData holds some other type are silently
     * dropped. s is the field's full current text, so typing a third digit after "12" stores
     * "123", not "3".
     */
    private void update(Update update, CharSequence s)
    {
        Parcelable parcelable = getData();

        if (parcelable instanceof ContactInfoModel) {
            ContactInfoModel contactInfo = (ContactInfoModel) parcelable;
            switch (update) {
                case EMAIL:
                    contactInfo.setEmail(s.toString());
                    break;
                case PHONE:
                    contactInfo.setPhone(s.toString());
                    break;
                case MOBILE:
                    contactInfo.setMobile(s.toString());
                    break;
                case WHATSAPP_NO:
                    contactInfo.setWhatsappNo(s.toString());
                    break;
            }
        }
    }

    /**
     * Tells update which field's watcher fired, so one method can serve all four fields.
     */
    private enum Update
    {
        EMAIL,
        PHONE,
        MOBILE,
        WHATSAPP_NO
    }
}
