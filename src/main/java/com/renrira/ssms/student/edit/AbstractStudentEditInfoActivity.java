/*
 * Provides the shared save flow for screens that edit one part of a student's profile. onCreate
 * reads an optional student key and a Parcelable "data" extra, which subclasses edit in place. The
 * save menu item calls save, which sends getUpdateType(), that data and getFiles() to
 * StudentProfileUpdateRepository. On success it can call prepareData, broadcast the update locally
 * and finish the screen. Permission helpers pick staff or student edit rights depending on whether
 * a student key was supplied.
 */
package com.renrira.ssms.student.edit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.renrira.ssms.Interfaces.OnChangeCharSequence;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.Interfaces.OnTextChangedListener;
import com.renrira.ssms.R;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.student.MyProfilePermission;
import com.renrira.ssms.user.student.StudentUserPermissions;
import com.renrira.ssms.util.UserPermissionMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import okhttp3.MultipartBody;

public abstract class AbstractStudentEditInfoActivity extends BaseActivity {

    public static final String KEY_STUDENT_PK = "student_pk";
    /**
     * Null when the screen edits the signed-in student's own profile; a positive value means staff
     * is editing that student.
     */
    private Long studentPk;
    private Parcelable data;
    /**
     * False until onCreate switches it on, so a save that succeeds then runs prepareData and the
     * broadcast unless a subclass turns this off later.
     */
    private boolean isNotifyEnabled = false;

    public final Parcelable getData() {
        return data;
    }

    protected abstract String getUpdateType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNotifyEnabled(true);
        // A missing extra reads as 0, and any non-positive value is stored as null, so a later
        // check for null separates the own-profile case from the staff case.
        studentPk = getIntent().getLongExtra(KEY_STUDENT_PK, 0);
        if (studentPk <= 0) studentPk = null;
        // The same instance is returned by getData, so subclasses that change its fields change
        // what save sends.
        data = getIntent().getParcelableExtra("data");
    }

    private void save() {
        save(null);
    }

    private void save(OnSuccessListener<Boolean> listener) {
        showProgress("");
        StudentProfileUpdateRepository repository = StudentProfileUpdateRepository.of(this);
        repository.setStudentPk(studentPk);
        // The listener is told true or false so the caller can re-enable its menu item; on failure
        // the screen stays open for another try.
        repository.updateInfo(getUpdateType(), getData(), getFiles(), new Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject jsonObject) {
                hideProgress();
                if (isNotifyEnabled) {
                    // prepareData runs before notifyUpdate so a subclass can merge the response
                    // body into the data that the broadcast converts.
                    prepareData(getData(), jsonObject);
                    notifyUpdate();
                }
                if (listener != null) listener.onSuccess(true);
                finish();
            }

            @Override
            public void onFailure(Throwable error) {
                hideProgress();
                if (listener != null) listener.onSuccess(false);
            }
        });
    }

    /**
     * Does nothing by default; subclasses override it to copy fields from the update response into
     * the data.
     */
    protected void prepareData(Parcelable data, JsonObject body) {
    }

    protected List<MultipartBody.Part> getFiles() {
        return new ArrayList<>();
    }

    /**
     * Sends to in-process receivers of this action, with extras "update_type" (for example
     * "address_info") and, only when the data implements ConvertibleToStudentProfile, its profile
     * form.
     */
    private void notifyUpdate() {
        Intent intent = new Intent("com.renrira.educare.filter.student.profile.update");
        intent.putExtra("update_type", getUpdateType());
        Object data = getData();
        if (data instanceof ConvertibleToStudentProfile) {
            intent.putExtra("update_type_data", ((ConvertibleToStudentProfile) data).toProfileData());
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.save) {
            // Disabling the item blocks a second save while one is pending; the save listener
            // enables it again with either result.
            item.setEnabled(false);
            save(success -> item.setEnabled(true));

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Falls back to ONLY_BASIC_INFO_ENABLED when no staff permissions are stored or they carry no
     * edit-student entry.
     */
    protected MyProfilePermission getMyProfilePermissionForStaff() {
        Optional<StaffUserPermissions> permissions = new UserPermissionMap(this).getStaffPermissions();
        if (permissions.isPresent() && permissions.get().getEditStudentPermissions() != null) {
            return permissions.get().getEditStudentPermissions();
        }
        return MyProfilePermission.ONLY_BASIC_INFO_ENABLED;
    }

    protected MyProfilePermission getMyProfilePermission() {
        StudentUserPermissions permissions = new UserPermissionMap(this).getStudentPermissions()
                .orElse(StudentUserPermissions.DEFAULT);
        MyProfilePermission my = permissions.getMyProfile();

        // A student key means staff opened the screen for someone else, so the student's own
        // myProfile setting is ignored even though it was already read.
        if (studentPk != null && studentPk > 0) {
            return getMyProfilePermissionForStaff();
        }
        return my;
    }

    protected void addTextChangeListener(EditText editText, final OnChangeCharSequence listener) {

        // Passes on only the new text and drops the start, before and count arguments.
        OnTextChangedListener onTextChangedListener = (c, start, before, count) -> {
            listener.onChange(c);
        };

        editText.addTextChangedListener(onTextChangedListener);
    }

    public final void setNotifyEnabled(boolean notifyEnabled) {
        isNotifyEnabled = notifyEnabled;
    }
}
