package com.renrira.ssms.student;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.Toast;

import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivitySearchStudentsContactBinding;
import com.renrira.ssms.helper.TextWatcherAdapter;
import com.renrira.ssms.model.Student;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.student.adapters.StudentContactListAdapter;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Searches students by the typed text to add them to (or take them out of) the contact
 * selection it was given under "contacts". OK returns the whole selection with result code 202.
 */
public class SearchStudentsContactActivity extends BaseActivity {

    public static final int RESULT_CONTACTS = 202;

    private final Map<Long, Student> selected = new LinkedHashMap<>();
    private ActivitySearchStudentsContactBinding binding;
    private StudentContactListAdapter adapter;
    private final int pageSize = 8;
    private int page = 0;
    private boolean hasMoreData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchStudentsContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Search Students", null, true);

        Serializable contacts = getIntent().getSerializableExtra("contacts");
        if (contacts instanceof List) {
            for (Object o : (List<?>) contacts) {
                if (o instanceof Student) selected.put(((Student) o).getPk(), (Student) o);
            }
        }

        adapter = new StudentContactListAdapter(this, new ArrayList<>());
        adapter.setStudentDataChangeListener(student -> {
            if (student.isChecked()) selected.put(student.getPk(), student);
            else selected.remove(student.getPk());
        });
        binding.studentList.setAdapter(adapter);
        binding.studentList.setOnScrollListener(new InfiniteScrollListener(1) {
            @Override
            public void loadMore(int page, int totalItemsCount) {
                if (hasMoreData) search(false);
            }
        });
        binding.searchField.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                search(true);
            }
        });
        binding.okAction.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putParcelableArrayListExtra("contacts", new ArrayList<>(selected.values()));
            setResult(RESULT_CONTACTS, data);
            finish();
        });
    }

    private void search(boolean newSearch) {
        String text = binding.searchField.getText().toString().trim();
        if (newSearch) {
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 0;
            hasMoreData = true;
        }
        if (text.isEmpty()) return;
        User user = Util.getUser(this);
        final int requestedPage = page;
        ServiceLoader.createService(AppService.class)
                .students("mobile", user.getToken(), -1L, page * pageSize, pageSize, text)
                .enqueue(new CallbackHandler<Student[]>(this, true, Student[].class) {
                    @Override
                    protected void success(Student[] students) {
                        if (!binding.searchField.getText().toString().trim().equals(text)) return;
                        if (students == null || students.length == 0) {
                            if (page == 1) Util.showToast(SearchStudentsContactActivity.this, "No students found.", Toast.LENGTH_SHORT);
                            hasMoreData = false;
                            return;
                        }
                        for (Student student : students) student.setChecked(selected.containsKey(student.getPk()));
                        adapter.addAll(Arrays.asList(students));
                        adapter.notifyDataSetChanged();
                        hasMoreData = students.length == pageSize;
                    }

                    @Override
                    protected void failure(Throwable throwable) {
                        restorePage();
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        restorePage();
                    }

                    private void restorePage() {
                        if (page == requestedPage + 1
                                && binding.searchField.getText().toString().trim().equals(text)) {
                            page = requestedPage;
                        }
                    }
                });
        page++;
    }
}
