/*
 * Shows a growing list of library books for the logged-in user, picking the staff or student call
 * by the user's role and the current or history call by the type argument. fetchData requests the
 * page after the rows already held, appends them to the shared books list and advances page. The
 * scroll listener asks for more only when no request is in flight and the last page was full.
 * BookAdapter reads that same list, and row taps go to the host context when it implements the
 * listener.
 */
package com.renrira.ssms.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.app.model.Module;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.common.util.OnLastItemVisibleScrollListener;
import com.renrira.ssms.databinding.FragmentBookIssuedBinding;
import com.renrira.ssms.databinding.FragmentBookIssuedListBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.Book;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A page of the library screen: the books the user has now (BOOKS) or had (HISTORY), loaded a
 * page at a time from the student or staff library calls.
 */
public class IssuedBookFragment extends BaseFragment {

    /**
     * The two list kinds for newInstance; createCall checks only for HISTORY, so any other value
     * loads the current books.
     */
    public static final int BOOKS = -6;
    public static final int HISTORY = -4;
    private static final String ARG_TYPE = "type";
    /**
     * Rows per request; the offset is page times this, so the third request (page 2) asks from
     * offset 40.
     */
    private static final int PAGE_SIZE = 20;

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(Book item);
    }

    private final List<Book> books = new ArrayList<>();
    /**
     * Set only when the host context implements the interface, and cleared on detach, so taps
     * outside that span do nothing.
     */
    private OnListFragmentInteractionListener listener;
    private FragmentBookIssuedListBinding binding;
    private int type = BOOKS;
    private int page;
    /**
     * True while a request is outstanding; together with hasMoreData it stops the scroll listener
     * from sending duplicate or useless requests.
     */
    private boolean loading;
    private boolean hasMoreData = true;

    public static IssuedBookFragment newInstance(int type) {
        IssuedBookFragment fragment = new IssuedBookFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the type stays BOOKS.
        if (getArguments() != null)
            type = getArguments().getInt(ARG_TYPE, BOOKS);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnListFragmentInteractionListener)
            listener = (OnListFragmentInteractionListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBookIssuedListBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new BookAdapter());
        // Reaching the last visible item requests the next page, unless one is already loading or
        // the last page came back short.
        binding.recyclerView.addOnScrollListener(new OnLastItemVisibleScrollListener(() -> {
            if (!loading && hasMoreData) fetchData();
        }));
        // The books list and page outlive the view, so a recreated view shows the rows already
        // held and fetches the page after them.
        fetchData();
        return binding.getRoot();
    }

    private Call<ZResponse> createCall(AppService service, User user) {
        // Only a role that maps to Module.STAFF uses the staff calls; every other role uses the
        // student ones.
        boolean staff = Module.from(user.getRole()) == Module.STAFF;
        int offset = page * PAGE_SIZE;
        if (type == HISTORY)
            return staff ? service.staffBooksHistory("mobile", user.getToken(), offset, PAGE_SIZE)
                    : service.booksHistory("mobile", user.getToken(), offset, PAGE_SIZE);
        return staff ? service.staffBooksIssue("mobile", user.getToken(), offset, PAGE_SIZE)
                : service.booksIssue("mobile", user.getToken(), offset, PAGE_SIZE);
    }

    private void fetchData() {
        User user = Util.getUser(getValidContext());
        // With no logged-in user nothing is requested, and loading stays false.
        if (user == null) return;
        loading = true;
        showProgress("Loading..");
        createCall(ServiceLoader.createService(AppService.class), user)
                .enqueue(new CallbackHandlerImpl<Book[]>(getValidContext(), true, true, Book[].class) {
                    @Override
                    protected void success(Book[] result) {
                        loading = false;
                        hideProgress();
                        // A null result counts as an empty page: page still advances and
                        // hasMoreData turns false.
                        List<Book> received = result == null ? new ArrayList<>() : Arrays.asList(result);
                        page++;
                        // A full page of 20 means more may follow. 13 rows end paging, while
                        // exactly 20 allow one more request, which may return nothing.
                        hasMoreData = received.size() == PAGE_SIZE;
                        // The size taken before addAll is the first inserted position: 20 rows
                        // held plus 20 new inserts positions 20 to 39.
                        int start = books.size();
                        books.addAll(received);
                        if (binding != null) {
                            binding.recyclerView.getAdapter().notifyItemRangeInserted(start, received.size());
                            updateEmptyView();
                        }
                    }

                    @Override
                    protected void failure(Throwable t) {
                        // Page is left unchanged, so the next scroll retries the same offset.
                        loading = false;
                        hideProgress();
                        if (binding != null) updateEmptyView();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        loading = false;
                        hideProgress();
                        if (binding != null) updateEmptyView();
                    }
                });
    }

    private void updateEmptyView() {
        // Exactly one of the empty view and the list is visible.
        binding.emptyView.setVisibility(books.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(books.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private class BookAdapter extends RecyclerView.Adapter<BookAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(FragmentBookIssuedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Book book = books.get(position);
            FragmentBookIssuedBinding item = holder.binding;
            item.bookTitle.setText(book.getTitle());
            item.bookAuthor.setText(book.getAuthor());
            item.bookIssueDate.setText(book.getIssue_date());
            item.expectedReturnDate.setText(book.getExpected_return_date());
            item.bookReturnDate.setText(book.getReturn_date());
            item.bookDaysLeft.setText(book.getDays_left());
            item.bookFine.setText(book.getFine());
            // Loaded with the application context; the placeholder fills the cover view until the
            // image arrives.
            Glide.with(item.getRoot().getContext().getApplicationContext())
                    .load(book.getImage())
                    .placeholder(R.drawable.ic_library_books)
                    .into(item.bookCoverPage);
            // Set again on every bind because holders are reused for other books.
            item.getRoot().setOnClickListener(v -> {
                if (listener != null) listener.onListFragmentInteraction(book);
            });
        }

        @Override
        public int getItemCount() {
            return books.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final FragmentBookIssuedBinding binding;

            Holder(FragmentBookIssuedBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
