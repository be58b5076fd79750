/*
 * Shows one received letter. onCreate sets up the layout and calls load, which fetches the letter
 * by its "pk" extra and passes it to show on success. show fills every field, showing a null value
 * as empty text, and sets the icon from the sender's first letter, the replied marker and the
 * attachment list.
 */
package com.renrira.ssms.letter;

import android.os.Bundle;
import android.view.View;

import com.renrira.ssms.databinding.ActivityLetterDiaryDetailBinding;
import com.renrira.ssms.letter.model.Letter;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;

import retrofit2.Call;

/** One received letter, fetched by the "pk" extra, with its attachments. */
public class LetterDiaryDetailActivity extends AbstractLetterDetailActivity {

    private ActivityLetterDiaryDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLetterDiaryDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Letter Diary", null, true);
        // binding is already set here, which show needs, because it writes into these views when
        // the fetch returns.
        load();
    }

    @Override
    protected Call<ZResponse> detailCall(AppService service, String token, long pk) {
        return service.LetterDetail("mobile", token, pk);
    }

    @Override
    protected void show(Letter letter) {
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
        // The icon is the sender's first letter in upper case, for example "district office" gives
        // "D"; an empty sender leaves it blank.
        binding.icon.setText(from.isEmpty() ? "" : from.substring(0, 1).toUpperCase());
        // The replied marker is hidden for letters that have no reply.
        binding.isReplied.setVisibility(letter.isReplied() ? View.VISIBLE : View.GONE);
        // getAttachments must not return null here, because LetterAttachmentViews.show reads its
        // length.
        LetterAttachmentViews.show(binding.attachments, letter.getAttachments());
    }
}
