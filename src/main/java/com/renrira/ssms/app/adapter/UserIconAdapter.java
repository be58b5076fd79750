/*
 * Adapts the list given to the constructor for a list-style view, one row per user. It shows the
 * name, the title and a photo loaded by Glide. The list is read directly on every call and is not
 * copied.
 */
package com.renrira.ssms.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.databinding.UserIconItemBinding;
import com.renrira.ssms.user.model.User;

import java.util.List;

/**
 * The other signed-in accounts in the account sheet: each shows the user's photo, name and title.
 */
public class UserIconAdapter extends BaseAdapter {

    private final Context context;
    private final List<User> users;

    public UserIconAdapter(Context context, List<User> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public User getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound rather than inflated again; only a new row costs an inflation.
        UserIconItemBinding binding = convertView == null
                ? UserIconItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : UserIconItemBinding.bind(convertView);
        User user = users.get(position);
        binding.title.setText(user.getName());
        binding.userInfo.setText(user.getTitle());
        // Glide is tied to the application context, not the activity; the placeholder shows while
        // the photo loads.
        Glide.with(context.getApplicationContext()).load(user.getPhoto()).placeholder(R.drawable.edu_ic_user).into(binding.image);
        return binding.getRoot();
    }
}
