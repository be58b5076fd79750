/*
 * Binds one issued book's layout: a LinearLayout root holding seven TextViews and one ImageView,
 * each found by id. Both inflate methods end in bind, which checks the eight ids in a fixed order
 * and either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

/**
 * Every field is final and set once in the private constructor, so a binding always refers to the
 * one tree it was built from.
 */
public final class FragmentBookIssuedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookAuthor;

  /**
   * The only non-text view here; bind requires it just like the text fields.
   */
  @NonNull
  public final ImageView bookCoverPage;

  @NonNull
  public final TextView bookDaysLeft;

  @NonNull
  public final TextView bookFine;

  @NonNull
  public final TextView bookIssueDate;

  @NonNull
  public final TextView bookReturnDate;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final TextView expectedReturnDate;

  /**
   * Called only by bind once every lookup has returned a view, which is what makes every NonNull
   * mark hold.
   */
  private FragmentBookIssuedBinding(@NonNull LinearLayout rootView, @NonNull TextView bookAuthor,
      @NonNull ImageView bookCoverPage, @NonNull TextView bookDaysLeft, @NonNull TextView bookFine,
      @NonNull TextView bookIssueDate, @NonNull TextView bookReturnDate,
      @NonNull TextView bookTitle, @NonNull TextView expectedReturnDate) {
    this.rootView = rootView;
    this.bookAuthor = bookAuthor;
    this.bookCoverPage = bookCoverPage;
    this.bookDaysLeft = bookDaysLeft;
    this.bookFine = bookFine;
    this.bookIssueDate = bookIssueDate;
    this.bookReturnDate = bookReturnDate;
    this.bookTitle = bookTitle;
    this.expectedReturnDate = expectedReturnDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookIssuedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookIssuedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root even when parent is given, which is the
    // view bind needs; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_book_issued, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookIssuedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and leaving id set to
    // the view that was absent.
    missingId: {
      // Writing id before each lookup is what lets the error name the view; if book_fine is
      // missing, the exception names it and the four lookups after it never run.
      id = R.id.book_author;
      TextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.book_cover_page;
      ImageView bookCoverPage = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverPage == null) {
        break missingId;
      }

      id = R.id.book_days_left;
      TextView bookDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (bookDaysLeft == null) {
        break missingId;
      }

      id = R.id.book_fine;
      TextView bookFine = ViewBindings.findChildViewById(rootView, id);
      if (bookFine == null) {
        break missingId;
      }

      id = R.id.book_issue_date;
      TextView bookIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (bookIssueDate == null) {
        break missingId;
      }

      id = R.id.book_return_date;
      TextView bookReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (bookReturnDate == null) {
        break missingId;
      }

      id = R.id.book_title;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.expected_return_date;
      TextView expectedReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (expectedReturnDate == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all eight lookups succeed, so a root of another
      // type gives a ClassCastException only when every id was found.
      return new FragmentBookIssuedBinding((LinearLayout) rootView, bookAuthor, bookCoverPage,
          bookDaysLeft, bookFine, bookIssueDate, bookReturnDate, bookTitle, expectedReturnDate);
    }
    // Resolves the int id to its full resource name in package:type/entry form so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
