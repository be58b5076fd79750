/*
 * Shows the staff list with a search box and a select-all box, filled from a staffs request sent
 * when the view is built. setContactDataList and setSource must be called before the view is
 * created: the holder marks staff who are already chosen, and the source and parameters are sent
 * with the request. The search text and the checkbox only forward to StaffContactListAdapter,
 * which does the filtering and selection. The fetched array is also stored as the adapter's
 * original list.
 */
package com.renrira.ssms.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.renrira.ssms.R;
import com.renrira.ssms.adapters.StaffContactListAdapter;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.helper.model.ContactDataHolder;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.staff.model.Staff;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class StaffContactListFragment extends BaseFragment {
    private String source;
    private String parameters;

    private StaffContactListAdapter staffContactListAdapter;
    /**
     * Set by setContactDataList; success calls isStaffSelected on it for every staff member, so it
     * must be set before data arrives.
     */
    private ContactDataHolder        contactDataList;
    private Staff[] body;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.staff_contact_list, container, false);

        final EditText inputSearch = rootView.findViewById(R.id.search_value);

        // Adding ChangeListener to Filter Contact List
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void  beforeTextChanged(CharSequence s, int start, int count, int after){
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is lower-cased with the app's default locale before filtering; an
                // emptied box passes an empty string.
                String text = inputSearch.getText().toString().toLowerCase(Util.getDefaultLocale());
                (staffContactListAdapter).filter(text);
            }
        });

        MaterialCheckBox selectAll = rootView.findViewById(R.id.select_all);
        // Unchecking clears every selection, not only those made by select-all.
        selectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked) {
                staffContactListAdapter.selectAll();
            }
            else {
                staffContactListAdapter.deselectAll();
            }
        });

        // Attach adapter to listview
        StickyListHeadersListView listView = rootView.findViewById(R.id.staff_list);
        listView.setFitsSystemWindows(true);
        // Starts empty; rows arrive in fetchData's success callback.
        staffContactListAdapter = new StaffContactListAdapter(getContext(), new ArrayList<>());
        staffContactListAdapter.setContactDataList(contactDataList);

        listView.setAdapter(staffContactListAdapter);

        fetchData();

        return rootView;
    }

    private void fetchData() {
        User user = Util.getUser(getContext());
        // Uses the stored user's token together with the source and parameters given to setSource.
        Call<ZResponse> call = ServiceLoader.createService(AppService.class)
                .staffs("mobile", user.getToken(), source, parameters);

        // Every callback path below hides the progress indicator shown here.
        showProgress("Loading..");
        call.enqueue(new CallbackHandlerImpl<Staff[]>(getActivity(), true, true, Staff[].class) {

                    @Override
                    protected void failure(Throwable throwable) {
                        StaffContactListFragment.this.hideProgress();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        StaffContactListFragment.this.hideProgress();
                    }

                    @Override
                    protected void success(Staff[] staffArr) {
                        StaffContactListFragment.this.hideProgress();
                        body = staffArr;

                        // A null or empty result only shows a toast, and the list stays empty.
                        if(body == null || body.length <= 0) {
                            Util.showToast(StaffContactListFragment.this.getContext(), "No staff found.", Toast.LENGTH_SHORT);
                            return;
                        }

                        for ( Staff staff: body ) {
                            // Restores check marks for staff already held in contactDataList.
                            staff.setChecked(contactDataList.isStaffSelected(staff));
                        }

                        // Rows are added and the same array is stored as the original list before
                        // a single notify redraws the list.
                        staffContactListAdapter.addAll(Arrays.asList(body));
                        staffContactListAdapter.setOriginalList(body);
                        staffContactListAdapter.notifyDataSetChanged();
                    }
                });
    }

    public void setContactDataList(ContactDataHolder contactDataList) {
        this.contactDataList = contactDataList;
    }

    /**
     * Only stored here; the values are used by fetchData, which runs in onCreateView.
     */
    public void setSource(String source, String parameters) {
        this.source = source;
        this.parameters = parameters;
    }
}
