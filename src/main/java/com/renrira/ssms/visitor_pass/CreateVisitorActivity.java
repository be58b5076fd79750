/*
 * Screen for entering a visitor's name, mobile number, address, email, vehicle number and photo,
 * and sending them to the server. Each text field's change listener copies its text into the
 * visitor field, so that object mirrors the form. The image picker turns the first picked photo
 * into a multipart part and shows a preview. A Visitor passed in the intent replaces the default
 * object and fills the form, and the save menu item calls saveVisitor to validate and upload.
 */
package com.renrira.ssms.visitor_pass;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renrira.ssms.Interfaces.OnTextChangedListener;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.ImagePickerManager;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;
import com.renrira.ssms.visitor_pass.model.Visitor;

import okhttp3.MultipartBody;

import retrofit2.Response;

public class CreateVisitorActivity extends BaseActivity {
    public static final String PART_VISITOR_IMAGE = "visitor_image";
    /**
     * Extra key shared by start, which writes the Visitor, and onCreate, which reads it back.
     */
    public static final String KEY_INTENT_VISITOR = "com.renrira.educare.key.intent.VISITOR";
    private Visitor visitor=new Visitor();
    private TextInputLayout visitorNameTextInput;
    private TextInputLayout visitorMobileTextInput;
    private TextInputLayout visitorAddressTextInput;
    private TextInputLayout visitorEmailTextInput;
    private TextInputLayout visitorVehicleNoTextInput;
    private ImageView visitorImageView;
    /**
     * Photo upload part. It stays null until a photo is picked, even when an existing visitor's
     * stored image is on screen.
     */
    private MultipartBody.Part visitorImageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_visitor);
        setupToolbar("New Visitor",null,true);

        visitorImageView=findViewById(R.id.visitorImage);
        visitorNameTextInput=findViewById(R.id.visitorNameTextInput);
        visitorMobileTextInput=findViewById(R.id.visitorMobileTextInput);
        visitorAddressTextInput=findViewById(R.id.visitorAddressTextInput);
        visitorEmailTextInput=findViewById(R.id.visitorEmailTextInput);
        visitorVehicleNoTextInput=findViewById(R.id.visitorVehicleNoTextInput);


        ImagePickerManager manager = new ImagePickerManager(this);
        // Only the first picked URI is used; when the list is empty, the earlier photo and part
        // stay as they were.
        manager.addObserver(new ImagePickerManager.OnImagesPickedObserver(uris -> {
            if (!CollectionsUtil.isEmpty(uris)) {
                Uri uri = uris.get(0);
                saveImage(uri);
                Glide.with(this)
                        .load(uri)
                        .into(visitorImageView);
            }
        }));

        visitorImageView.setOnClickListener(view -> manager.start());
        // Each listener reads the visitor field at every change instead of capturing one object,
        // so after the intent's Visitor replaces it, the listeners write into that one.
        visitorNameTextInput.getEditText().addTextChangedListener((OnTextChangedListener) (s, start, before, count) -> {
            if (visitor!=null)
                visitor.setName(s.toString());
        });
        visitorMobileTextInput.getEditText().addTextChangedListener((OnTextChangedListener) (s, start, before, count) -> {

            if (visitor!=null)
                visitor.setPhone(s.toString());
        });
        visitorAddressTextInput.getEditText().addTextChangedListener((OnTextChangedListener) (s, start, before, count) -> {

            if (visitor!=null)
                visitor.setAddress(s.toString());
        });

        visitorEmailTextInput.getEditText().addTextChangedListener((OnTextChangedListener) (s, start, before, count) -> {

            if (visitor!=null)
                visitor.setEmail(s.toString());
        });
        visitorVehicleNoTextInput.getEditText().addTextChangedListener((OnTextChangedListener) (s, start, before, count) -> {

            if (visitor!=null)
                visitor.setVehicle_no(s.toString());
        });

       // A Visitor extra replaces the default one; start(context) passes none, so a new visitor
       // keeps the default one that the listeners fill.
       Visitor given=getIntent().getParcelableExtra(KEY_INTENT_VISITOR);

        // fillForm runs after the listeners are attached, so each setText inside it passes back
        // through them and stores the same value into visitor.
        if (given!=null) {
            visitor=given;
            fillForm(visitor);
        }
    }

    private void saveImage(Uri uri){
        // PART_VISITOR_IMAGE names the multipart part, which is built as soon as the photo is
        // picked rather than at save time.
        visitorImageFile=Util.prepareFilePart(this,PART_VISITOR_IMAGE,uri);
    }
    /**
     * The name and mobile number are required; the visitor (as JSON) and the picked photo go to
     * the server, and the screen closes with RESULT_OK once it is saved.
     */
    private void saveVisitor(){
        // Name is checked before mobile and each failure returns, so only the first missing field
        // shows an error at a time.
        if (TextUtils.isEmpty(visitor.getName())) {
            visitorNameTextInput.setError(getString(R.string.error_field_required));
            return;
        }
        if (TextUtils.isEmpty(visitor.getPhone())) {
            visitorMobileTextInput.setError(getString(R.string.error_field_required));
            return;
        }
        showProgress("Saving..");
        // The whole visitor goes as one JSON string part beside the photo part, sent with the
        // stored user's token.
        ServiceLoader.createService(AppService.class)
                .saveVisitor("mobile", Util.getUser(this).getToken(), Util.createPartFromString(new Gson().toJson(visitor)), visitorImageFile)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject result) {
                        // Every callback path hides the progress shown above; only success sets
                        // RESULT_OK and closes the screen.
                        hideProgress();
                        setResult(RESULT_OK);
                        finish();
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

    private void fillForm(Visitor visitor) {
        // Loads the stored image reference only for preview; visitorImageFile is left unset.
        Glide.with(this)
                .load(visitor.getImage())
                .into(visitorImageView);
        visitorNameTextInput.getEditText().setText(visitor.getName());
        visitorMobileTextInput.getEditText().setText(visitor.getPhone());
        visitorAddressTextInput.getEditText().setText(visitor.getAddress());
        visitorEmailTextInput.getEditText().setText(visitor.getEmail());
        visitorVehicleNoTextInput.getEditText().setText(visitor.getVehicle_no());

    }

    public static void start(Context context) {
        start(context,null);
    }

    /**
     * Any Parcelable is accepted here, but onCreate reads the extra back as a Visitor.
     */
    public static void start(Context context, Parcelable visitor) {
        Intent intent = new Intent(context, CreateVisitorActivity.class);
        intent.putExtra(KEY_INTENT_VISITOR,visitor);
        context.startActivity(intent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The save item only starts saveVisitor; the screen closes later from its success
        // callback, and super still receives every item.
        if (item.getItemId()==R.id.save){
            saveVisitor();
        }
        return super.onOptionsItemSelected(item);
    }
}
