/*
 * Shows one dispatched letter. onCreate sets up the layout and calls load, which fetches the
 * letter by its "pk" extra through LetterDispatchDetail and passes it to show on success. show
 * fills the reference, parties, dispatch date and file head, showing nulls as empty text, and
 * takes the icon letter from the recipient.
 */
package com.renrira.ssms.letter;

import android.os.Bundle;
import android.view.View;

import com.renrira.ssms.databinding.ActivityLetterDispatchDiaryDetailBinding;
import com.renrira.ssms.letter.model.Letter;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;

import retrofit2.Call;

/** One dispatched letter, fetched by the "pk" extra, with its attachments. */
public class LetterDispatchDiaryDetailActivity extends AbstractLetterDetailActivity {

    private ActivityLetterDispatchDiaryDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLetterDispatchDiaryDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Dispatch Register", null, true);
        // binding is set before load, because show writes into it when the reply arrives.
        load();
    }

    @Override
    protected Call<ZResponse> detailCall(AppService service, String token, long pk) {
        return service.LetterDispatchDetail("mobile", token, pk);
    }

    @Override
    protected void show(Letter letter) {
        binding.srNo.setText(text(letter.getSr_no()));
        binding.refNo.setText(text(letter.getRef_no()));
        binding.subject.setText(text(letter.getSubject()));
        binding.description.setText(text(letter.getDescription()));
        binding.letterFrom.setText(text(letter.getLetter_from()));
        binding.letterTo.setText(text(letter.getLetter_to()));
        binding.dispatchDate.setText(text(letter.getDispatch_date()));
        binding.fileHead.setText(text(letter.getFile_head()));
        String to = text(letter.getLetter_to());
        // The icon is the recipient's first letter in upper case; an empty recipient leaves it
        // blank.
        binding.icon.setText(to.isEmpty() ? "" : to.substring(0, 1).toUpperCase());
        binding.isReplied.setVisibility(letter.isReplied() ? View.VISIBLE : View.GONE);
        // getAttachments must not return null here, because LetterAttachmentViews.show reads its
        // length.
        LetterAttachmentViews.show(binding.attachments, letter.getAttachments());
    }
}
