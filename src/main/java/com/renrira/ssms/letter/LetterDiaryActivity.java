/*
 * Lists letters received by the school, with the shared paging from AbstractLetterListActivity. It
 * supplies the LetterDiary call for each page and opens LetterDiaryDetailActivity with the tapped
 * letter's pk.
 */
package com.renrira.ssms.letter;

import android.content.Intent;
import android.os.Bundle;

import com.renrira.ssms.R;
import com.renrira.ssms.databinding.ActivityLetterDiaryBinding;
import com.renrira.ssms.letter.model.Letter;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;

import retrofit2.Call;

/** The letter diary: letters received by the school. */
public class LetterDiaryActivity extends AbstractLetterListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLetterDiaryBinding binding = ActivityLetterDiaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Letter Diary", null, true);
        // The views are looked up after setContentView; false makes rows show the sender and the
        // arrival date.
        setUpList(findViewById(R.id.letter_diary_list_rv), findViewById(R.id.no_result), binding.progressIndicator, false);
    }

    @Override
    protected Call<ZResponse> listCall(AppService service, String token, int offset, int pageSize) {
        // The offset and page size come from fetchPage, so the first request asks for 20 letters
        // starting at 0.
        return service.LetterDiary("mobile", token, offset, pageSize, null);
    }

    @Override
    protected void showDetail(Letter letter) {
        // The "pk" extra is the key that AbstractLetterDetailActivity.load reads.
        startActivity(new Intent(this, LetterDiaryDetailActivity.class).putExtra("pk", letter.getPk()));
    }
}
