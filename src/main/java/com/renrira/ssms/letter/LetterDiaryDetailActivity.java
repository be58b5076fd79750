package com.renrira.ssms.letter;

import android.os.Bundle;
import android.view.View;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityLetterDiaryDetailBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.letter.model.Letter;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import retrofit2.Response;

/** One received letter, fetched by the "pk" extra, with its attachments. */
public class LetterDiaryDetailActivity extends BaseActivity {

    private ActivityLetterDiaryDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLetterDiaryDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Letter Diary", null, true);

        User user = Util.getUser(this);
        showProgress("Loading...");
        ServiceLoader.createService(AppService.class)
                .LetterDetail("mobile", user.getToken(), getIntent().getLongExtra("pk", -1))
                .enqueue(new CallbackHandlerImpl<Letter>(this, true, true, Letter.class) {
                    @Override
                    protected void success(Letter letter) {
                        hideProgress();
                        if (letter != null) show(letter);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                    }
                });
    }

    private void show(Letter letter) {
        binding.srNo.setText(text(letter.getSr_no()));
        binding.letterNo.setText(text(letter.getLetter_no()));
        binding.subject1.setText(text(letter.getSubject()));
        binding.description.setText(text(letter.getDescription()));
        binding.letterFrom.setText(text(letter.getLetter_from()));
        binding.visitorAddress.setText(text(letter.getAddress()));
        binding.letterDate.setText(text(letter.getLetter_date()));
        binding.arrivalDate.setText(text(letter.getArrival_date()));
        binding.fileHead.setText(text(letter.getFile_head()));
        String from = text(letter.getLetter_from());
        binding.icon.setText(from.isEmpty() ? "" : from.substring(0, 1).toUpperCase());
        binding.isReplied.setVisibility(letter.isReplied() ? View.VISIBLE : View.GONE);
        LetterAttachmentViews.show(binding.attachments, letter.getAttachments());
    }

    static String text(String value) {
        return value == null ? "" : value;
    }
}
