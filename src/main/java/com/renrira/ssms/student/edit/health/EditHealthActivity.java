/*
 * Edits a student's health details held as a HealthModel returned by getData(). onCreate shows
 * each input according to its health permission flag, then wires every input to update, which
 * writes into that same model. Height and weight are parsed as doubles, blood group comes from a
 * dropdown built from a string-array resource, and physical disability comes from a dialog whose
 * options load from AppServiceRepository. The stored values are written into the inputs last,
 * after the listeners are attached. getUpdateType returns the fixed key "health_info".
 */
package com.renrira.ssms.student.edit.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.common.ExceptionHandler.TryExpression;
import com.renrira.ssms.service.AppServiceRepository;
import com.renrira.ssms.student.edit.AbstractStudentEditInfoActivity;
import com.renrira.ssms.student.edit.category.UniqueObj;
import com.renrira.ssms.user.student.MyProfilePermission;
import com.renrira.ssms.views.editText.configuration.ConfirmationDialogEditTextConfiguration;
import com.renrira.ssms.views.editText.configuration.DropDownEditTextConfiguration;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public class EditHealthActivity extends AbstractStudentEditInfoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_student_health_info);
        setupToolbar("Health Detail", null,true);

        TextInputLayout heightTextInput = findViewById(R.id.heightTextInputLayout);
        TextInputLayout weightTextInput = findViewById(R.id.weightTextInput);
        TextInputLayout leftVisionTextInput = findViewById(R.id.leftEyeVisionTextInput);
        TextInputLayout rightVisionTextInput = findViewById(R.id.rightEyeVisionTextInput);
        TextInputLayout dentalHygieneTextInput = findViewById(R.id.dentalHygieneTextInput);
        TextInputLayout bloodGroupTextInput = findViewById(R.id.bloodGroupTextInput);
        TextInputLayout physicalDisabilityTextInput = findViewById(R.id.physicalDisabilityTextInput);

        MyProfilePermission profilePermission = getMyProfilePermission();

        heightTextInput.setVisibility(profilePermission.isHealthInfoEditHeight() ? View.VISIBLE: View.GONE);
        weightTextInput.setVisibility(profilePermission.isHealthInfoEditWeight() ? View.VISIBLE: View.GONE);
        leftVisionTextInput.setVisibility(profilePermission.isHealthInfoEditLeftVision() ? View.VISIBLE: View.GONE);
        rightVisionTextInput.setVisibility(profilePermission.isHealthInfoEditRightVision() ? View.VISIBLE: View.GONE);
        dentalHygieneTextInput.setVisibility(profilePermission.isHealthInfoEditDentalHygiene() ? View.VISIBLE: View.GONE);
        bloodGroupTextInput.setVisibility(profilePermission.isHealthInfoEditBloodGroup() ? View.VISIBLE: View.GONE);
        physicalDisabilityTextInput.setVisibility(profilePermission.isHealthInfoEditPhysicalDisability() ? View.VISIBLE: View.GONE);

        // A cast, so getData must hold a HealthModel, or a ClassCastException is thrown here.
        HealthModel data = (HealthModel) getData();

        addTextChangeListener(heightTextInput.getEditText(), text -> {
            // Height and weight are stored as Double, and unparsable text uses the 0.0 fallback
            // passed to convertToDouble.
            Double height = convertToDouble(text.toString());
            update(UpdateType.HEIGHT, height);
        });

        addTextChangeListener(leftVisionTextInput.getEditText(), text -> {
            update(UpdateType.LEFT_VISION, text);
        });

        addTextChangeListener(rightVisionTextInput.getEditText(), text -> {
            update(UpdateType.RIGHT_VISION, text);
        });

        addTextChangeListener(weightTextInput.getEditText(), text -> {
            Double weight = convertToDouble(text.toString());
            update(UpdateType.WEIGHT, weight);
        });

        addTextChangeListener(dentalHygieneTextInput.getEditText(), text -> {
            update(UpdateType.DENTAL_HYGIENE, text);
        });

        // The dropdown lists the blood_group array. Only String selections reach update.
        List<String> bloodGroups = Arrays.asList(getResources().getStringArray(R.array.blood_group));
        DropDownEditTextConfiguration<String> configuration = new DropDownEditTextConfiguration<>(bloodGroups, (parent, view, position, id) -> {
            Object selectedItem = parent.getItemAtPosition(position);
            if (selectedItem instanceof String) {
                update(UpdateType.BLOOD_GROUP, selectedItem);
            }
        });
        configuration.configure(bloodGroupTextInput.getEditText());

        AppServiceRepository appServiceRepository = new AppServiceRepository(this);

        // The disability picker is configured only when the categories arrive in this callback, so
        // until then the input has no dialog.
        appServiceRepository.fetchPhysicalDisabilityCategories(physicalDisability -> {

            ConfirmationDialogEditTextConfiguration<UniqueObj> disabilityConfigurationDialog = new ConfirmationDialogEditTextConfiguration<>(physicalDisability);
            Optional<UniqueObj> firstDisability = physicalDisability.stream()
                    .filter(disability -> disability.getPk() == data.getPhysicalDisabilityPk())
                    .findFirst();

            // The matching category is preselected by pk. If none matches, indexOf(null) returns
            // -1, provided the list holds no null item.
            disabilityConfigurationDialog.setSelectedItemPosition(physicalDisability.indexOf(firstDisability.orElse(null)));
            disabilityConfigurationDialog.setListener((UniqueObj object) -> {
                // The model stores the selected category's pk, while the input shows the category
                // chosen through the dialog.
                update(UpdateType.PHYSICAL_DISABILITY, object.getPk());
            });
            disabilityConfigurationDialog.configure(physicalDisabilityTextInput.getEditText());
        });

        // A stored 0.0 is shown as an empty field, so height 0.0 appears blank while 152.5 appears
        // as "152.5".
        heightTextInput.getEditText().setText(toStringSkipping(data.getHeight(), 0.0d));

        weightTextInput.getEditText().setText(toStringSkipping(data.getWeight(), 0.0d));

        leftVisionTextInput.getEditText().setText(data.getLeftVision());

        rightVisionTextInput.getEditText().setText(data.getRightVision());

        dentalHygieneTextInput.getEditText().setText(data.getDentalHygiene());

        bloodGroupTextInput.getEditText().setText(data.getBloodGroup());

        physicalDisabilityTextInput.getEditText().setText(data.getPhysicalDisability());
    }

    /**
     * Returns "" when value equals skip, otherwise its string form. A null value throws
     * NullPointerException at equals.
     */
    private <T> String toStringSkipping(T value, T skip) {
        return value.equals(skip) ? "" : String.valueOf(value);
    }

    /**
     * The 0.0 fallback matches the skip value used when filling, so cleared or invalid text reads
     * back as an empty field.
     */
    private Double convertToDouble(String value) {
        return TryExpression.executeAndGet(() -> Double.parseDouble(value), 0.0);
    }

    /**
     * The value type must fit the case: HEIGHT and WEIGHT need a Double and PHYSICAL_DISABILITY a
     * Long, or the casts throw. The other cases store value.toString().
     */
    private <T> void update(UpdateType updateType, T value) {
        HealthModel data = (HealthModel) getData();
        switch (updateType) {
            case HEIGHT:
                data.setHeight((Double) value);
                break;
            case LEFT_VISION:
                data.setLeftVision(value.toString());
                break;
            case RIGHT_VISION:
                data.setRightVision(value.toString());
                break;
            case WEIGHT:
                data.setWeight((Double) value);
                break;
            case DENTAL_HYGIENE:
                data.setDentalHygiene(value.toString());
                break;
            case BLOOD_GROUP:
                data.setBloodGroup(value.toString());
                break;
            case PHYSICAL_DISABILITY:
                data.setPhysicalDisabilityPk((Long) value);
                break;
        }
    }

    public static void start(Context context, @NonNull Parcelable parcelable) {
        context.startActivity(getIntent(context, parcelable));
    }

    public static Intent getIntent(Context context, @NonNull Parcelable parcelable) {
        Intent intent = new Intent(context, EditHealthActivity.class);
        // Uses the literal key "data" for the HealthModel extra.
        intent.putExtra("data", parcelable);
        return intent;
    }

    @Override
    protected String getUpdateType() {
        return "health_info";
    }

    /**
     * One constant per editable health field, each handled by its own case in update.
     */
    enum UpdateType {
        HEIGHT,
        WEIGHT,
        LEFT_VISION,
        RIGHT_VISION,
        BLOOD_GROUP,
        DENTAL_HYGIENE,
        PHYSICAL_DISABILITY
    }
}
