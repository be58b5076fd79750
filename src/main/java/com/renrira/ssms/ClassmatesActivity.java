package com.renrira.ssms;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityClassmatesBinding;
import com.renrira.ssms.databinding.ClassmatesListItemBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The signed-in student's classmates: photo, name, father's name, date of birth and roll number,
 * loaded a page at a time as the list scrolls.
 */
public class ClassmatesActivity extends BaseActivity {

    private final List<Classmate> classmates = new ArrayList<>();
    private final ClassmateAdapter adapter = new ClassmateAdapter();
    private final int pageSize = 20;
    private int page = 0;
    private boolean hasMoreData = true;
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityClassmatesBinding binding = ActivityClassmatesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Classmates", null, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (hasMoreData && !loading && layoutManager.findLastVisibleItemPosition() >= classmates.size() - 2) {
                    fetchData();
                }
            }
        });
        fetchData();
    }

    private void fetchData() {
        loading = true;
        if (page == 0) showProgress("Loading data..");
        ServiceLoader.createService(AppService.class)
                .myClassmates("mobile", Util.getUser(this).getToken(), page * pageSize, pageSize)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject data) {
                        hideProgress();
                        loading = false;
                        List<Classmate> list = data != null && data.has("classmates")
                                ? Util.convert(data.get("classmates"), new TypeToken<List<Classmate>>() {
                        }.getType()) : null;
                        list = CollectionsUtil.emptyOrList(list);
                        if (list.isEmpty() && page == 1) Util.showToast(ClassmatesActivity.this, "No classmates found.");
                        int start = classmates.size();
                        classmates.addAll(list);
                        adapter.notifyItemRangeInserted(start, list.size());
                        hasMoreData = list.size() == pageSize;
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                        loading = false;
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                        loading = false;
                    }
                });
        page++;
    }

    static class Classmate {
        private String name;
        @SerializedName("father_name")
        private String fatherName;
        private String dob;
        @SerializedName("roll_no")
        private String rollNo;
        private String image;
    }

    class ClassmateAdapter extends RecyclerView.Adapter<ClassmateAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ClassmatesListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Classmate classmate = classmates.get(position);
            holder.binding.name.setText(classmate.name);
            holder.binding.fatherName.setText(classmate.fatherName);
            holder.binding.dob.setText(classmate.dob);
            holder.binding.rollNo.setText(classmate.rollNo);
            holder.binding.rollNoLayout.setVisibility(TextUtils.isEmpty(classmate.rollNo) ? View.GONE : View.VISIBLE);
            Glide.with(getApplicationContext()).load(classmate.image).placeholder(R.drawable.default_student).into(holder.binding.image);
        }

        @Override
        public int getItemCount() {
            return classmates.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ClassmatesListItemBinding binding;

            Holder(ClassmatesListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
