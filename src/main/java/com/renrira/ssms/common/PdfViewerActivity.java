/*
 * Opens a PDF in a viewer screen. onCreate sets up the binding and toolbar and takes the document
 * uri from the intent. With no uri it shows a toast and finishes. Otherwise it loads the document
 * into the pdf view, with callbacks for page changes and load errors.
 */
package com.renrira.ssms.common;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityPdfViewerBinding;
import com.renrira.ssms.util.Util;

import java.util.Locale;

/**
 * Shows a PDF from the "uri" extra, titled with the "title" extra, with the current page number.
 */
public class PdfViewerActivity extends BaseActivity {

    private ActivityPdfViewerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        // A missing title extra gives an empty toolbar title rather than null.
        setupToolbar(title != null ? title : "", null, true);

        Uri uri = getIntent().getParcelableExtra("uri");
        // The overlay hides itself on its first tap.
        binding.swipeOverlay.setOnClickListener(v -> v.setVisibility(View.GONE));
        if (uri == null) {
            Util.showToast(this, "File not found");
            finish();
            return;
        }
        // page is zero-based, so the third of ten pages reads "3 / 10". A load error only shows a
        // toast and leaves the screen open.
        binding.pdfView.fromUri(uri)
                .onPageChange((page, pageCount) -> binding.pageCount.setText(
                        String.format(Locale.getDefault(), "%d / %d", page + 1, pageCount)))
                .onError(t -> Util.showToast(this, "Unable to open file"))
                .load();
    }
}
