/*
 * Shows a student's documents in a RecyclerView, each row with its name, submission date, original
 * and required markers, an attachment chip, a preview image and an options popup. The adapter
 * works on its own copy of the list, so a successful delete removes the row from that copy and
 * announces only that position. The popup is built on each tap: Download or View, depending on
 * whether the file is found locally in the FOLDER location, plus Edit and Delete when
 * hasPermission is set. Edit starts EditStudentDocumentDialog from the hosting activity, and
 * delete calls StudentServiceRepository while the fragment shows progress.
 */
package com.renrira.ssms.student.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.chip.Chip;
import com.renrira.ssms.R;
import com.renrira.ssms.common.util.MenuUtils;
import com.renrira.ssms.extended.DownloadClickListener;
import com.renrira.ssms.model.Document;
import com.renrira.ssms.staff.StudentProfileActivity;
import com.renrira.ssms.student.fragments.EditStudentDocumentDialog;
import com.renrira.ssms.student.fragments.StudentDocumentsTabFragment;
import com.renrira.ssms.student.service.StudentServiceRepository;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.FileFinder;
import com.renrira.ssms.util.Util;
import com.renrira.ssms.views.ImageViewActivity;

import java.util.ArrayList;
import java.util.List;

public class StudentDocumentsTabAdapter extends RecyclerView.Adapter<StudentDocumentsTabAdapter.ViewHolder> {

    /**
     * The file lookup in isDocumentDownloaded and the DownloadClickListener for View and Download
     * both get this name, so they refer to the same location.
     */
    public static final String FOLDER = "Student Documents";
    private final List<Document> documents;
    private final StudentDocumentsTabFragment fragment;
    private final Context context;
    private final StudentServiceRepository repository;
    /**
     * Decides whether Edit and Delete are added, and also keeps the options button visible for
     * documents not yet submitted.
     */
    private final boolean hasPermission;
    /**
     * Resolved once from theme attributes in the constructor; the grey marks a row whose
     * attachment has no name, the secondary colour a named one.
     */
    private final int TEXT_COLOR_LIGHT_GREY;
    private final int TEXT_COLOR_SECONDARY;

    public StudentDocumentsTabAdapter(StudentDocumentsTabFragment fragment, List<Document> documentList, boolean hasPermission) {
        this.context = fragment.getContext();
        this.fragment = fragment;
        // Deletions change only this copy, not the list the caller passed in.
        this.documents = new ArrayList<>(documentList);
        this.hasPermission = hasPermission;
        // The fragment must already have a context when the adapter is built, because the
        // repository and both theme colours are resolved from it here.
        this.repository = new StudentServiceRepository(context);
        TEXT_COLOR_LIGHT_GREY = Colors.getColorAttr(context, R.attr.colorGrey4);
        TEXT_COLOR_SECONDARY = Colors.getColorAttr(context, android.R.attr.textColorSecondary);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.student_documents_tab_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Document document = documents.get(position);
        holder.documentNameView.setText(document.getDocumentName());
        holder.submittedDateView.setVisibility(document.isSubmitted() ? View.VISIBLE : View.GONE);
        // The date text is set on every bind, and visibility alone decides whether it shows.
        holder.submittedDateView.setText(String.format("Submitted On: %s", document.getSubmittedDateAsString("d MMM yyyy")));
        holder.originalDocumentView.setVisibility(document.isOriginal() ? View.VISIBLE : View.GONE);
        holder.requiredView.setVisibility(document.isRequired() ? View.VISIBLE : View.GONE);
        holder.attachment.setVisibility(document.isSubmitted() ? View.VISIBLE : View.GONE);
        String attachmentName = document.getDocumentAttachmentName();
        // An empty attachment name falls back to the temp file name in light grey; a name such as
        // "report.pdf" is shown as is in the secondary colour. The name must not be null, or
        // isEmpty throws.
        holder.attachment.setText(attachmentName.isEmpty() ? document.getTempFileName() : attachmentName);
        holder.attachment.setTextColor(attachmentName.isEmpty() ? TEXT_COLOR_LIGHT_GREY : TEXT_COLOR_SECONDARY);
        holder.attachment.setChipIcon(Util.getMimeTypeDrawable(context, document.getDocumentType()));

        Glide.with(holder.itemView)
                .load(document.getDocumentImage())
                .placeholder(R.drawable.ic_docs)
                .into(holder.documentImage);

        // The listener is cleared when there is no image, so a recycled row cannot open the image
        // of the document it showed before.
        if(!TextUtils.isEmpty(document.getDocumentImage())) {
                holder.documentImage.setOnClickListener(v ->
                        ImageViewActivity.start(fragment.getActivity(), document.getDocumentImage(), null));
        } else {
                holder.documentImage.setOnClickListener(null);
        }

        // A submitted document without permission shows only Download or View, while an
        // unsubmitted one with permission shows only Edit and Delete.
        holder.optionsView.setVisibility(document.isSubmitted() || hasPermission? View.VISIBLE : View.GONE);
        holder.optionsView.setOnClickListener(view -> {
            // The menu is built fresh on each tap, so the downloaded check reflects the file's
            // state at that moment.
            PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
            addDownloadViewMenuItems(view, popupMenu, document);
            addEditDeleteMenuItems(view, popupMenu, document);
            popupMenu.show();
        });
    }

    private void addEditDeleteMenuItems(View view, PopupMenu popupMenu, Document document) {
        if(hasPermission) {
            MenuUtils.addMenuItem(popupMenu.getMenu(), "Edit", item -> {
                edit(document);
                return true;
            });

            MenuUtils.addMenuItem(popupMenu.getMenu(), "Delete", item -> {
                delete(document);
                return true;
            });
        }
    }

    private void edit(Document document) {
        FragmentActivity activity = fragment.getActivity();

        if(activity instanceof StudentProfileActivity) {
            Intent intent = EditStudentDocumentDialog.getIntent(activity, document);
            // Nothing happens unless the host is StudentProfileActivity; the dialog is started for
            // a result from the activity, not the fragment, so the result is delivered to the
            // activity.
            activity.startActivityForResult(intent, 22);
        }
    }

    private void delete(Document document) {
        int position = documents.indexOf(document);
        // A document no longer in the list sends no delete request.
        if(position == -1) return;

        fragment.showProgress("deleting...");
        // The single pk is wrapped in a one-element array; the callback reports success as a
        // boolean and hides the progress in either case.
        repository.deleteStudentDocuments(new long[]{document.getPk()}, success -> {
            fragment.hideProgress();
            if(success) {
                // This looks the document up again once the request completes and notifies only
                // that row, so the list and the RecyclerView stay in step.
                int current = documents.indexOf(document);
                if(current != -1) {
                    documents.remove(current);
                    notifyItemRemoved(current);
                }
            } else {
                // On failure the row stays in place and only a toast is shown.
                Util.showToast(context, "Error deleting document. Try again later");
            }
        });
    }

    private void addDownloadViewMenuItems(View view, PopupMenu popupMenu, Document document) {
        MenuItem downloadMenuItem = MenuUtils.addMenuItem(popupMenu.getMenu(), "Download", item -> {
            download(document);
            return true;
        });

        MenuItem viewMenuItem = MenuUtils.addMenuItem(popupMenu.getMenu(), "View", item -> {
            view(document);
            return true;
        });


        // For a submitted document exactly one of the two items shows: Download when no local file
        // is found, View when one is; neither shows for an unsubmitted document.
        boolean documentDownloaded = isDocumentDownloaded(view, document);
        downloadMenuItem.setVisible(document.isSubmitted() && !documentDownloaded);
        viewMenuItem.setVisible(document.isSubmitted() && documentDownloaded);
    }

    private boolean isDocumentDownloaded(View view, Document document) {
        // A document without an attachment never counts as downloaded, and no file lookup is made.
        if(!document.hasAttachment()) return false;

        return FileFinder.findFile(view.getContext(),
                document.getDocumentAttachmentName(),
                document.getDocumentType(),
                document.getPk(),
                FOLDER);
    }

    private void view(Document doc) {
        DownloadClickListener listener = new DownloadClickListener(context,
                doc.getDocumentAttachmentName(),
                doc.getDocumentType(),
                Long.valueOf(doc.getPk()),
                FOLDER,
                doc.getDocumentImage());
        // onClick is called directly with a null view to run the listener's logic without a click;
        // view and download build this listener with the same arguments.
        listener.onClick(null);
    }

    private void download(Document doc) {
        DownloadClickListener listener = new DownloadClickListener(context,
                doc.getDocumentAttachmentName(),
                doc.getDocumentType(),
                Long.valueOf(doc.getPk()),
                FOLDER,
                doc.getDocumentImage());
        listener.onClick(null);
    }

    @Override
    public int getItemCount() {
        return this.documents.size();
    }

    /**
     * Holds the row's subviews, looked up once when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView documentNameView;
        TextView submittedDateView;
        TextView optionsView;
        Chip attachment;
        ImageView documentImage;
        View originalDocumentView;
        View requiredView;

        public ViewHolder(View view) {
            super(view);
            submittedDateView = view.findViewById(R.id.submitted_date);
            optionsView = view.findViewById(R.id.options);
            documentNameView = view.findViewById(R.id.document_name);
            attachment = view.findViewById(R.id.attachment);
            documentImage = view.findViewById(R.id.documentImage);
            originalDocumentView = view.findViewById(R.id.originalDocumentView);
            requiredView = view.findViewById(R.id.requiredView);
        }
    }
}
