/*
 * Replaces the server call for classes with a fixed list of three UniqueObject entries, handed to
 * afterFakeCall along with 3000. Every other repository method is inherited unchanged from
 * StaffServiceRepository.
 */
package com.renrira.ssms.staff.service;

import android.content.Context;

import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.service.FakeRepository;

import java.util.List;

public class FakeStaffServiceRepository extends StaffServiceRepository implements FakeRepository {
    public FakeStaffServiceRepository(Context context) {
        super(context);
    }

    @Override
    public void classes(OnSuccessListener<List<UniqueObject>> onSuccessListener) {
        afterFakeCall(() -> {
            onSuccessListener.onSuccess(List.of(
                    UniqueObject.of(1L, "1st - A"),
                    UniqueObject.of(2L, "2nd"),
                    UniqueObject.of(3L, "3nd")
            ));
        }, 3000);
    }
}
