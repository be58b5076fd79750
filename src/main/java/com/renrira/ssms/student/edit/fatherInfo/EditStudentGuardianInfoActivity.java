/*
 * Edits one guardian's record (father or mother), held as a GuardianInfoModel returned by
 * getData(). onCreate reads MyProfilePermission for that guardian type to decide which inputs and
 * the photo card are visible, fills the inputs from the model, then attaches listeners that write
 * each edit back into the same model through update. Picking a photo shows a preview and keeps a
 * multipart part in guardianImageFile, which getFiles hands back in place of the base class's
 * files. prepareData copies a returned image_url onto the model, and getUpdateType picks the
 * update key from the guardian type.
 */
package com.renrira.ssms.student.edit.fatherInfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.common.ExceptionHandler.TryExpression;
import com.renrira.ssms.common.ImagePickerManager;
import com.renrira.ssms.databinding.ActivityEditStudentGuardianInfoBinding;
import com.renrira.ssms.helper.ContentUriUtils;
import com.renrira.ssms.helper.FileUtils;
import com.renrira.ssms.student.edit.AbstractStudentEditInfoActivity;
import com.renrira.ssms.user.student.MyProfilePermission;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.Collections;
import java.util.List;

import okhttp3.MultipartBody;

public class EditStudentGuardianInfoActivity extends AbstractStudentEditInfoActivity {

    /**
     * Null until the user picks a photo, and each later pick replaces it. While it is non-null,
     * getFiles returns only this part.
     */
    private MultipartBody.Part guardianImageFile;

    /**
     * Mutates the model object from getData in place, so edits build up on that shared instance.
     * If the data is not a GuardianInfoModel, nothing happens. Every field except age is stored as
     * data.toString().
     */
    private void update(UpdateType type, Object data) {
        Object model = getData();
        if (model instanceof GuardianInfoModel) {
            GuardianInfoModel guardianInfoModel = (GuardianInfoModel) model;
            switch (type) {
                case NAME:
                    guardianInfoModel.setName(data.toString());
                    break;
                case EMAIL:
                    guardianInfoModel.setEmail(data.toString());
                    break;
                case INCOME:
                    guardianInfoModel.setAnnualIncome(data.toString());
                    break;
                case PHONE:
                    guardianInfoModel.setPhone(data.toString());
                    break;
                case SALUTATION:
                    guardianInfoModel.setSalutation(data.toString());
                    break;
                case AGE:
                    // Age text is parsed through TryExpression with 0 passed as the fallback
                    // value, so text that is not an integer, such as an empty field, is meant to
                    // come out as 0.
                    guardianInfoModel.setAge(TryExpression.executeAndGet(() -> Integer.parseInt(data.toString()), 0));
                    break;
                case AADHAAR:
                    guardianInfoModel.setAadhaarId(data.toString());
                    break;
                case OCCUPATION:
                    guardianInfoModel.setOccupation(data.toString());
                    break;
                case QUALIFICATION:
                    guardianInfoModel.setQualification(data.toString());
                    break;
            }
        }
    }

    /**
     * Builds the upload part under the form field name "image_file". The MIME type comes from the
     * content URI first. Only when that is null is the type looked up from the extension of the
     * URI's display name through the platform MimeTypeMap.
     */
    private MultipartBody.Part createMultipartFile(Uri uri) {
        String mimeType = ContentUriUtils.getMimeType(this, uri);
        String name = ContentUriUtils.getName(this, uri);

        if (mimeType == null) {
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            mimeType = mimeTypeMap.getMimeTypeFromExtension(FileUtils.extractExtension(name));
        }

        return Util.prepareFilePart(this, "image_file", uri, mimeType, name);
    }

    /**
     * Extra key under which getIntent stores the guardian Parcelable.
     */
    public static final String KEY_DATA = "data";

    public static void start(Context context, @NonNull Parcelable data) {
        context.startActivity(getIntent(context, data));
    }

    /**
     * The Parcelable is expected to be a GuardianInfoModel. Any other type leaves the guardian
     * type null, and update and the field filling do nothing.
     */
    public static Intent getIntent(Context context, @NonNull Parcelable data) {
        Intent intent = new Intent(context, EditStudentGuardianInfoActivity.class);
        intent.putExtra(KEY_DATA, data);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditStudentGuardianInfoBinding binding = ActivityEditStudentGuardianInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A null guardian type makes both flags false. The title then reads "Mother Info", every
        // per-guardian permission evaluates to false, and only the general guardian photo
        // permission can still show the image card.
        GuardianType guardianType = getGuardianType();
        boolean isFather = guardianType == GuardianType.FATHER;
        boolean isMother = guardianType == GuardianType.MOTHER;

        setupToolbar((isFather ? "Father" : "Mother") + " Info", null,true);

        MyProfilePermission permission = getMyProfilePermission();

        // The photo card appears if either the general guardian photo permission or the image flag
        // for this guardian type is on. Every other input depends only on its per-guardian flag.
        boolean showImage = permission.isGuardianPhotoChangeEnable()
                || (isFather && permission.isFatherInfoEditImage())
                || (isMother && permission.isMotherInfoEditImage());

        boolean editName = (isFather && permission.isFatherInfoEditName())
                || (isMother && permission.isMotherInfoEditName());

        boolean editContact = (isFather && permission.isFatherInfoEditContact())
                || (isMother && permission.isMotherInfoEditContact());

        boolean editAge = (isFather && permission.isFatherInfoEditAge())
                || (isMother && permission.isMotherInfoEditAge());

        boolean editEmail = (isFather && permission.isFatherInfoEditEmail())
                || (isMother && permission.isMotherInfoEditEmail());

        boolean editQualification = (isFather && permission.isFatherInfoEditQualification())
                || (isMother && permission.isMotherInfoEditQualification());

        boolean editOccupation = (isFather && permission.isFatherInfoEditOccupation())
                || (isMother && permission.isMotherInfoEditOccupation());

        boolean editAadhaar = (isFather && permission.isFatherInfoEditAadhaar())
                || (isMother && permission.isMotherInfoEditAadhaar());

        boolean editIncome = (isFather && permission.isFatherInfoEditIncome())
                || (isMother && permission.isMotherInfoEditIncome());

        boolean editSalutation = (isFather && permission.isFatherInfoEditSalutation())
                || (isMother && permission.isMotherInfoEditSalutation());

        // GONE only hides an input. Hidden inputs are still filled and still get listeners, so the
        // model keeps its existing values for them.
        binding.salutationTextInput.setVisibility(editSalutation ? View.VISIBLE : View.GONE);
        binding.nameTextInput.setVisibility(editName ? View.VISIBLE : View.GONE);
        binding.phoneTextInput.setVisibility(editContact ? View.VISIBLE : View.GONE);
        binding.ageTextInput.setVisibility(editAge ? View.VISIBLE : View.GONE);
        binding.emailTextInput.setVisibility(editEmail ? View.VISIBLE : View.GONE);
        binding.occupationTextInput.setVisibility(editOccupation ? View.VISIBLE : View.GONE);
        binding.qualificationTextInput.setVisibility(editQualification ? View.VISIBLE : View.GONE);
        binding.aadhaarTextInput.setVisibility(editAadhaar ? View.VISIBLE : View.GONE);
        binding.incomeTextInput.setVisibility(editIncome ? View.VISIBLE : View.GONE);

        binding.userImageCardView.setVisibility(showImage ? View.VISIBLE : View.GONE);

        // Fields are filled before the text listeners are attached further down, so loading the
        // stored values does not run update.
        Object data = getData();
        if (data instanceof GuardianInfoModel) {
            GuardianInfoModel guardianInfoModel = (GuardianInfoModel) data;
            Glide.with(this)
                    .load(guardianInfoModel.getImage())
                    .placeholder(R.drawable.ic_user_fill)
                    .into(binding.userImage);

            binding.nameTextInput.getEditText().setText(guardianInfoModel.getName());
            binding.salutationTextInput.getEditText().setText(guardianInfoModel.getSalutation());
            binding.phoneTextInput.getEditText().setText(guardianInfoModel.getPhone());
            binding.emailTextInput.getEditText().setText(guardianInfoModel.getEmail());
            // Age is always shown as a number, so a stored age of 0 appears as "0".
            binding.ageTextInput.getEditText().setText(String.valueOf(guardianInfoModel.getAge()));
            binding.aadhaarTextInput.getEditText().setText(guardianInfoModel.getAadhaarId());
            binding.qualificationTextInput.getEditText().setText(guardianInfoModel.getQualification());
            binding.occupationTextInput.getEditText().setText(guardianInfoModel.getOccupation());
            // Income is shown as the stored plain value. If the user edits it, the edited text is
            // what gets stored.
            binding.incomeTextInput.getEditText().setText(guardianInfoModel.getAnnualIncome());
        }

        ImagePickerManager imagePickerManager = new ImagePickerManager(this);

        // Only the first picked URI is used. An empty or null list leaves both the preview and
        // guardianImageFile unchanged.
        imagePickerManager.addObserver(new ImagePickerManager.OnImagesPickedObserver(uris -> {
            if (!CollectionsUtil.isEmpty(uris)) {
                Uri uri = uris.get(0);
                Glide.with(this).load(uri).into(binding.userImage);
                guardianImageFile = createMultipartFile(uri);
            }
        }));

        binding.editImageButton.setOnClickListener(view -> imagePickerManager.start());

        // Each listener maps one input to one UpdateType. Adding a field needs a new enum
        // constant, a case in update, and a listener here.
        addTextChangeListener(binding.nameTextInput.getEditText(), text -> update(UpdateType.NAME, text));
        addTextChangeListener(binding.salutationTextInput.getEditText(), text -> update(UpdateType.SALUTATION, text));
        addTextChangeListener(binding.phoneTextInput.getEditText(), text -> update(UpdateType.PHONE, text));
        addTextChangeListener(binding.emailTextInput.getEditText(), text -> update(UpdateType.EMAIL, text));
        addTextChangeListener(binding.ageTextInput.getEditText(), text -> update(UpdateType.AGE, text));
        addTextChangeListener(binding.aadhaarTextInput.getEditText(), text -> update(UpdateType.AADHAAR, text));
        addTextChangeListener(binding.qualificationTextInput.getEditText(), text -> update(UpdateType.QUALIFICATION, text));
        addTextChangeListener(binding.occupationTextInput.getEditText(), text -> update(UpdateType.OCCUPATION, text));
        addTextChangeListener(binding.incomeTextInput.getEditText(), text -> update(UpdateType.INCOME, text));
    }

    @Override
    protected void prepareData(@NonNull Parcelable updatedData, @NonNull JsonObject jsonObject) {
        // Only the "image_url" key is read, and only for a GuardianInfoModel. Any other key in the
        // JSON is ignored.
        if (updatedData instanceof GuardianInfoModel && jsonObject.has("image_url")) {
            String imageUrl = jsonObject.get("image_url").getAsString();
            ((GuardianInfoModel) updatedData).setImage(imageUrl);
        }
    }

    @Override
    protected List<MultipartBody.Part> getFiles() {
        // With no picked photo, the base class decides which files to send.
        return guardianImageFile != null ? Collections.singletonList(guardianImageFile) : super.getFiles();
    }

    @Override
    public String getUpdateType() {
        // Any type other than FATHER, including null, yields "mother_info".
        boolean isFather = getGuardianType() == GuardianType.FATHER;
        return isFather ? "father_info" : "mother_info";
    }

    /**
     * Reads the type from the model on each call rather than caching it, so it follows whatever
     * getData returns at that moment.
     */
    private GuardianType getGuardianType() {
        Parcelable data = getData();
        if (data instanceof GuardianInfoModel)
            return ((GuardianInfoModel) data).getGuardianType();

        return null;
    }

    /**
     * Selects the setter that update calls for a given input.
     */
    private enum UpdateType {
        NAME,
        SALUTATION,
        PHONE,
        AGE,
        EMAIL,
        OCCUPATION,
        QUALIFICATION,
        AADHAAR,
        INCOME
    }
}
