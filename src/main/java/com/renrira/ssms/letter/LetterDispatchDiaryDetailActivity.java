package com.renrira.ssms.letter;

import android.os.Bundle;
import android.view.View;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityLetterDispatchDiaryDetailBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.letter.model.Letter;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import retrofit2.Response;

import static com.renrira.ssms.letter.LetterDiaryDetailActivity.text;

/** One dispatched letter, fetched by the "pk" extra, with its attachments. */
public class LetterDispatchDiaryDetailActivity extends BaseActivity {

    private ActivityLetterDispatchDiaryDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLetterDispatchDiaryDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Dispatch Register", null, true);

        User user = Util.getUser(this);
        showProgress("Loading...");
        ServiceLoader.createService(AppService.class)
                .LetterDispatchDetail("mobile", user.getToken(), getIntent().getLongExtra("pk", -1))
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
        binding.refNo.setText(text(letter.getRef_no()));
        binding.subject.setText(text(letter.getSubject()));
        binding.description.setText(text(letter.getDescription()));
        binding.letterFrom.setText(text(letter.getLetter_from()));
        binding.letterTo.setText(text(letter.getLetter_to()));
        binding.dispatchDate.setText(text(letter.getDispatch_date()));
        binding.fileHead.setText(text(letter.getFile_head()));
        String to = text(letter.getLetter_to());
        binding.icon.setText(to.isEmpty() ? "" : to.substring(0, 1).toUpperCase());
        binding.isReplied.setVisibility(letter.isReplied() ? View.VISIBLE : View.GONE);
        LetterAttachmentViews.show(binding.attachments, letter.getAttachments());
    }
}
