/*
 * Lists the signed-in user's classmates in a RecyclerView, paged by PagedListActivity. The base
 * class drives loading: it calls pageCall with the user token, an offset and a page size to build
 * each request, hands the reply's data object to parse, and the adapter then binds rows from the
 * base class's items list. Each row shows the photo, name, father's name, date of birth and, when
 * present, the roll number.
 */
package com.renrira.ssms;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.base.PagedListActivity;
import com.renrira.ssms.databinding.ActivityClassmatesBinding;
import com.renrira.ssms.databinding.ClassmatesListItemBinding;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.util.Util;

import java.util.List;

import retrofit2.Call;

/**
 * The signed-in student's classmates: photo, name, father's name, date of birth and roll number,
 * loaded a page at a time as the list scrolls.
 */
public class ClassmatesActivity extends PagedListActivity<ClassmatesActivity.Classmate> {

    /**
     * Handed to setUpList in onCreate; as an inner class it reads the outer items list directly.
     */
    private final ClassmateAdapter adapter = new ClassmateAdapter();

    public ClassmatesActivity() {
        super(20);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityClassmatesBinding binding = ActivityClassmatesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Classmates", null, true);
        // setUpList runs after setContentView so the RecyclerView it receives is the one on
        // screen.
        setUpList(binding.recyclerView, adapter, "No classmates found.");
    }

    @Override
    protected Call<ZResponse> pageCall(AppService service, String token, int offset, int pageSize) {
        return service.myClassmates("mobile", token, offset, pageSize);
    }

    @Override
    protected List<Classmate> parse(JsonObject data) {
        // Returns null when the reply has no data object or no "classmates" key; otherwise Gson
        // converts the array, with the TypeToken keeping the List<Classmate> element type that
        // erasure would drop.
        return data != null && data.has("classmates")
                ? Util.convert(data.get("classmates"), new TypeToken<List<Classmate>>() {
        }.getType()) : null;
    }

    /**
     * Gson fills the private fields by reflection; SerializedName maps the father_name and roll_no
     * keys, and a missing key leaves its field null.
     */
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
            Classmate classmate = items.get(position);
            holder.binding.name.setText(classmate.name);
            holder.binding.fatherName.setText(classmate.fatherName);
            holder.binding.dob.setText(classmate.dob);
            holder.binding.rollNo.setText(classmate.rollNo);
            // Visibility is set both ways because holders are recycled; a roll number that is null
            // or "" hides its whole layout.
            holder.binding.rollNoLayout.setVisibility(TextUtils.isEmpty(classmate.rollNo) ? View.GONE : View.VISIBLE);
            // Glide is tied to the application context, not the activity; the default student
            // drawable stands in while the photo loads.
            Glide.with(getApplicationContext()).load(classmate.image).placeholder(R.drawable.default_student).into(holder.binding.image);
        }

        @Override
        public int getItemCount() {
            return items.size();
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
