/*
 * Replaces the remark detail lookup with one fixed remark and leaves listing to the real networked
 * parent. The fake result is built and handed to the listener inside the block passed to
 * afterFakeCall, not at call time.
 */
package com.renrira.ssms.student_remarks.repository;

import android.content.Context;

import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.service.FakeRepository;
import com.renrira.ssms.student_remarks.model.StudentRemark;

import java.util.List;

public class FakeStudentRemarksRepository extends StudentRemarksRepository implements FakeRepository {

    public FakeStudentRemarksRepository(Context context) {
        super(context);
    }

    @Override
    public void list(String query, String fromDate, String toDate, Long sectionPk, Long subjectNo, Long categoryNo, Long studentNo, Long sessionNo, int offset, int limit,
                     OnSuccessListener<List<StudentRemark>> listener) {
        // Delegates unchanged, so filtered listing still goes through the real service call even
        // in this fake.
        super.list(query, fromDate, toDate, sectionPk, subjectNo, categoryNo, studentNo, sessionNo, offset, limit, listener);
    }

    @Override
    public void detail(long remarksNo, OnSuccessListener<StudentRemark> listener) {
        // remarksNo is ignored, so every id yields the same remark, with the padding spaces in
        // name and grade kept as set.
        afterFakeCall(() -> {
            StudentRemark remark = new StudentRemark();
            remark.setAdmNo("234");
            remark.setName(" ARJUN MEHTA ");
            remark.setGrade(" A ");
            remark.setRemarks("R2mMB5  R2mMB5 R2mMB5 R2mMB5 R2mMB5v");
            listener.onSuccess(remark);
        });
    }
}
