/*
 * Edits a student's category record. Category, religion and caste are picked from lists fetched
 * through AppServiceRepository, while BPL, minority and only-one-child are switches. Each widget
 * is shown only if its profile permission allows it. Every change goes through update into the
 * CategoryModel returned by getData: list picks store the chosen item's pk, and switches store a
 * boolean. Each fetch callback sets up its text field with the list and preselects the entry whose
 * pk matches the model. getUpdateType gives the base class "category_info".
 */
package com.renrira.ssms.student.edit.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.helper.util.DefaultSwitchClickListener;
import com.renrira.ssms.service.AppServiceRepository;
import com.renrira.ssms.student.edit.AbstractStudentEditInfoActivity;
import com.renrira.ssms.user.student.MyProfilePermission;
import com.renrira.ssms.views.editText.configuration.ConfirmationDialogEditTextConfiguration;

import java.util.List;

public class EditCategoryActivity extends AbstractStudentEditInfoActivity
{
    public static void start(Context context, Parcelable categoryModel)
    {
        context.startActivity(EditCategoryActivity.getIntent(context, categoryModel));
    }

    public static Intent getIntent(Context context, Parcelable categoryModel)
    {
        Intent intent = new Intent(context, EditCategoryActivity.class);
        intent.putExtra("data", categoryModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_student_category_info);
        setupToolbar("Category Detail", null, true);

        TextInputLayout categoryTI = findViewById(R.id.categoryTextInput);
        TextInputLayout religionTI = findViewById(R.id.religionTextInput);
        TextInputLayout casteTI = findViewById(R.id.casteTextInput);
        SwitchMaterial bplSwitch = findViewById(R.id.BPLSwitch);
        SwitchMaterial minoritySwitch = findViewById(R.id.MinoritySwitch);
        SwitchMaterial onlyOneChildSwitch = findViewById(R.id.onlyOneChildSwitch);
        // Puts the minority_castes string resource on a second line of the switch label.
        minoritySwitch.setText(String.format("Belongs to Minority\n%s", getString(R.string.minority_castes)));

        MyProfilePermission permission = getMyProfilePermission();
        categoryTI.setVisibility(permission.isCategoryInfoEditCategory() ? View.VISIBLE : View.GONE);
        religionTI.setVisibility(permission.isCategoryInfoEditReligion() ? View.VISIBLE : View.GONE);
        casteTI.setVisibility(permission.isCategoryInfoEditCaste() ? View.VISIBLE : View.GONE);
        bplSwitch.setVisibility(permission.isCategoryInfoEditBpl() ? View.VISIBLE : View.GONE);
        minoritySwitch.setVisibility(permission.isCategoryInfoEditMinority() ? View.VISIBLE : View.GONE);
        onlyOneChildSwitch.setVisibility(permission.isCategoryInfoEditOnlyOneChild() ? View.VISIBLE : View.GONE);

        bplSwitch.setOnClickListener(new DefaultSwitchClickListener());
        minoritySwitch.setOnClickListener(new DefaultSwitchClickListener());
        onlyOneChildSwitch.setOnClickListener(new DefaultSwitchClickListener());

        CategoryModel categoryModel = (CategoryModel) getData();

        // These listeners are attached before setChecked runs below. A switch reports a change
        // only when its state actually flips, so restoring a value that differs from the switch's
        // current state goes through update and writes the same value back to the model.
        bplSwitch.setOnCheckedChangeListener((b, checked) -> update(UpdateType.BPL, checked));
        minoritySwitch.setOnCheckedChangeListener((b, checked) -> update(UpdateType.MINORITY, checked));
        onlyOneChildSwitch.setOnCheckedChangeListener((b, checked) -> update(UpdateType.ONLY_ONE_CHILD, checked));

        // Each callback reads the pk from categoryModel when it runs, not when it is registered,
        // so preselection reflects the model as it stands at that moment.
        AppServiceRepository repository = new AppServiceRepository(this);
        repository.fetchCasteCategories((list) -> configureDynamicEditText(categoryTI.getEditText(), list, categoryModel.getCategoryPk(), UpdateType.CATEGORY));
        repository.fetchReligions((list) -> configureDynamicEditText(religionTI.getEditText(), list, categoryModel.getReligionPk(), UpdateType.RELIGION));
        repository.fetchCastes((list) -> configureDynamicEditText(casteTI.getEditText(), list, categoryModel.getCastePk(), UpdateType.CASTE));

        bplSwitch.setChecked(categoryModel.isBPL());
        minoritySwitch.setChecked(categoryModel.isMinority());
        onlyOneChildSwitch.setChecked(categoryModel.isOnlyOneChild());

        // These fields only show the stored names. No text listener is attached to them, so
        // category, religion and caste reach the model only as pks, through the selection listener
        // set in configureDynamicEditText.
        casteTI.getEditText().setText(categoryModel.getCaste());
        categoryTI.getEditText().setText(categoryModel.getCategory());
        religionTI.getEditText().setText(categoryModel.getReligion());
    }

    @Override
    protected String getUpdateType()
    {
        return "category_info";
    }

    /**
     * The value arrives boxed, and the cast must match the case: Long for the three list entries,
     * Boolean for the three switches. A mismatch throws ClassCastException. For example, choosing
     * a religion whose pk is 4 autoboxes to 4L and ends in setReligionPk(4L).
     */
    private void update(UpdateType type, Object value)
    {
        CategoryModel model = (CategoryModel) getData();
        switch (type) {
            case CATEGORY:
                model.setCategoryPk((Long) value);
                break;
            case RELIGION:
                model.setReligionPk((Long) value);
                break;
            case CASTE:
                model.setCastePk((Long) value);
                break;
            case BPL:
                model.setBPL((Boolean) value);
                break;
            case MINORITY:
                model.setMinority((Boolean) value);
                break;
            case ONLY_ONE_CHILD:
                model.setOnlyOneChild((Boolean) value);
                break;
        }
    }

    // Preselects the item whose pk matches and writes the chosen item's pk back to the model
    private void configureDynamicEditText(EditText editText, List<UniqueObj> list, long pk, UpdateType type)
    {
        ConfirmationDialogEditTextConfiguration<UniqueObj> configuration = new ConfirmationDialogEditTextConfiguration<>(list);
        // If no entry has the model's pk, orElse(null) yields null and indexOf(null) returns -1,
        // assuming the list holds no null elements. For example, pk 7 against entries with pks 1,
        // 2 and 3 passes position -1. If several entries share the pk, the first one wins.
        configuration.setSelectedItemPosition(list.indexOf(list.stream().filter((item) -> item.getPk() == pk).findFirst().orElse(null)));
        // The listener passes the selected item's pk, not its position or label. This keeps the
        // model's keys independent of list order.
        configuration.setListener(selected -> update(type, selected.getPk()));
        configuration.configure(editText);
    }

    /**
     * The first, second and fourth constants are backed by lists and carry a Long; the rest are
     * switches and carry a Boolean.
     */
    enum UpdateType
    {
        CATEGORY,
        CASTE,
        BPL,
        RELIGION,
        MINORITY,
        ONLY_ONE_CHILD
    }
}
