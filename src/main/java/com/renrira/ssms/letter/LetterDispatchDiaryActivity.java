/*
 * Lists letters sent by the school, with the shared paging from AbstractLetterListActivity. It
 * supplies the LetterDispatchRegister call for each page and opens
 * LetterDispatchDiaryDetailActivity with the tapped letter's pk.
 */
package com.renrira.ssms.letter;

import android.content.Intent;
import android.os.Bundle;

import com.renrira.ssms.databinding.ActivityLetterDispatchDiaryBinding;
import com.renrira.ssms.letter.model.Letter;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;

import retrofit2.Call;

/** The dispatch register: letters sent by the school. */
public class LetterDispatchDiaryActivity extends AbstractLetterListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLetterDispatchDiaryBinding binding = ActivityLetterDispatchDiaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Dispatch Register", null, true);
        // true makes rows show the recipient and the dispatch date instead of the sender and the
        // arrival date.
        setUpList(binding.letterDispatchListRv, binding.noResult, binding.progressIndicator, true);
    }

    @Override
    protected Call<ZResponse> listCall(AppService service, String token, int offset, int pageSize) {
        // The offset and page size come from fetchPage, for example offset 20 and size 20 for the
        // second page.
        return service.LetterDispatchRegister("mobile", token, offset, pageSize, null);
    }

    @Override
    protected void showDetail(Letter letter) {
        // The "pk" extra is the key that AbstractLetterDetailActivity.load reads.
        startActivity(new Intent(this, LetterDispatchDiaryDetailActivity.class).putExtra("pk", letter.getPk()));
    }
}
