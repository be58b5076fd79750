/*
 * Base tab that lists a student's documents in a RecyclerView with dividers. Subclasses change
 * where the documents come from by overriding getStudentDocuments. They control whether the
 * adapter is given edit rights by overriding hasPermission, which returns false here. addDocument
 * starts the edit dialog for a new document.
 */
package com.renrira.ssms.student.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.model.Document;
import com.renrira.ssms.student.adapters.StudentDocumentsTabAdapter;
import com.renrira.ssms.student.model.Student;

import java.util.Arrays;

public class StudentDocumentsTabFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_student_documents_tab, container, false);
        RecyclerView rv = rootView.findViewById(R.id.rv);
        Document[] documents = getStudentDocuments();
        rv.addItemDecoration(new DividerItemDecoration(container.getContext(), DividerItemDecoration.VERTICAL));
        // With no documents, the adapter is set to null and the list stays empty. hasPermission is
        // called once per view creation and passed to the adapter.
        rv.setAdapter(documents != null ? new StudentDocumentsTabAdapter(this, Arrays.asList(documents), hasPermission(requireContext())) : null);

        return rootView;
    }

    /**
     * Reads documents from a Student stored under the "student" argument. Returns null when there
     * is no such argument.
     */
    public Document[] getStudentDocuments() {
        Student student = getParcelableArg("student");
        return student == null ? null : student.getDocuments();
    }

    /**
     * A null document opens the edit dialog for a new entry, and the student's key goes in as
     * "pk". The result comes back to the activity's onActivityResult with request code 22.
     */
    public void addDocument(AppCompatActivity activity, long studentPk) {
        Intent intent = EditStudentDocumentDialog.getIntent(activity, null);
        intent.putExtra("pk", studentPk);
        activity.startActivityForResult(intent, 22);
    }

    /**
     * By default no one may edit. Subclasses override this to grant edit rights.
     */
    protected boolean hasPermission(Context context) {
        return false;
    }
}
