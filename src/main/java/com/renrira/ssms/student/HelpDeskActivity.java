/*
 * Asks the server for the help desk once, in onCreate, and shows the reply in the layout's web
 * view: a non-empty url is opened, otherwise non-empty html content is rendered, and otherwise a
 * toast says the help desk is not available. The progress shown before the call is hidden on
 * success and on both failure paths.
 */
package com.renrira.ssms.student;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityHelpDeskBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.student.service.StudentService;
import com.renrira.ssms.util.Util;

import retrofit2.Response;

/**
 * The school's help desk page: the server gives either a page to open ("url") or its content
 * ("content", html).
 */
public class HelpDeskActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelpDeskBinding binding = ActivityHelpDeskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Help Desk", null, true);

        // Each of the three callbacks below hides this progress, so it never stays up after the
        // reply.
        showProgress("Loading data..");
        // The platform goes as "mobile", with the stored user's token.
        ServiceLoader.createService(StudentService.class)
                .helpDesk("mobile", Util.getUser(this).getToken())
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject data) {
                        hideProgress();
                        // A null reply or a missing key gives null, so the empty checks below fall
                        // through. When both keys are present, url wins over content.
                        String url = data != null && data.has("url") ? data.get("url").getAsString() : null;
                        String content = data != null && data.has("content") ? data.get("content").getAsString() : null;
                        if (!TextUtils.isEmpty(url)) {
                            binding.webview.loadUrl(url);
                        } else if (!TextUtils.isEmpty(content)) {
                            // A null base URL and history URL render the html as given, decoded as
                            // UTF-8.
                            binding.webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                        } else {
                            Util.showToast(HelpDeskActivity.this, "Help desk is not available.");
                        }
                    }

                    @Override
                    protected void failure(Throwable t) {
                        // Only the progress is hidden on failure; the web view stays empty.
                        hideProgress();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                    }
                });
    }
}
