package com.renrira.ssms.competition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityCompetitionTestOptionsBinding;

/**
 * What can be seen of a taken competition test ("test_pk"). The score card opens from here; test
 * analysis and the comparison with the toppers have no screen in this app and stay hidden.
 */
public class CompetitionTestOptionsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompetitionTestOptionsBinding binding = ActivityCompetitionTestOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Competition Test", null, true);

        long testPk = getIntent().getLongExtra("test_pk", 0);
        findViewById(R.id.score_card_view).setOnClickListener(v -> {
            Intent intent = new Intent(this, CompetitionTestScoreCardActivity.class);
            intent.putExtra("test_pk", testPk);
            startActivity(intent);
        });
        findViewById(R.id.test_analysis_view).setVisibility(View.GONE);
        findViewById(R.id.compare_yourself_view).setVisibility(View.GONE);
    }
}
