package com.renrira.ssms.letter;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.letter.model.Letter;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One letter, fetched by the "pk" extra, shared by the letter diary and the dispatch register.
 */
abstract class AbstractLetterDetailActivity extends BaseActivity {

    /** The call for the letter with this pk. */
    protected abstract Call<ZResponse> detailCall(AppService service, String token, long pk);

    /** Shows the fetched letter. */
    protected abstract void show(Letter letter);

    /** Called by the subclass once its layout and toolbar are set. */
    protected void load() {
        User user = Util.getUser(this);
        showProgress("Loading...");
        detailCall(ServiceLoader.createService(AppService.class), user.getToken(), getIntent().getLongExtra("pk", -1))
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

    static String text(String value) {
        return value == null ? "" : value;
    }
}
