/*
 * Shows a customer-care chat page in a WebView, with a notification panel and badge alongside it.
 * onCreate binds views and configures the WebView, then loads the chat URL from the launching
 * intent only if it is https on an allowed host. File uploads go from onShowFileChooser through a
 * camera-permission check to a gallery-or-camera chooser, and the chosen URI is returned to the
 * page's pending callback. After each page load, a script forwards window message events to
 * WebMessageBridge, which closes the activity on "close_widget". A REST login response stores
 * tokens and fetches the profile, whose customer id is put into a second chat URL.
 */
package com.priteza.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;
import com.priteza.fragment.NotificationListFragment;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.NotificationResponse;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.model.Login;
import com.priteza.network.RestApi;
import com.priteza.service.responsedto.LemonProfileResponse;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.NotificationUtil;
import com.priteza.util.ViewPagerInstantiateClass;
import com.wang.avi.AVLoadingIndicatorView;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hilt entry point that receives REST callbacks through RestApiResponse and notification callbacks
 * through NotificationResponse.
 */
@AndroidEntryPoint
public class CustomerCareActivity extends Hilt_CustomerCareActivity implements RestApiResponse, NotificationResponse {

    public static final String TAG = "CustomerCareActivity";
    private static final Logger log = LoggerFactory.getLogger(CustomerCareActivity.class);
    /**
     * These three lists are replaced with fresh lists on every checkNotificationList run.
     */
    private ArrayList<String> notificationData = new ArrayList<>();
    private ArrayList<String> notificationdescription = new ArrayList<>();
    private ArrayList<String> notificationLink = new ArrayList<>();
    private TabLayout tabLayout;
    private RestApi apiCall;
    private String customerId = "";


    // --- Loading Indicator & WebView ---
    private AVLoadingIndicatorView indicatorView, avi_notification;
    private WebView webView;
    /**
     * Callback of the file chooser the page opened most recently. Each stored callback is answered
     * once, with null on cancel or denial, and then cleared so a later chooser starts clean.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Content URI the camera app writes into. It is reset on every chooser launch and returned
     * when the chooser succeeds without a data URI.
     */
    private Uri cameraImageUri;

    // --- Static Constants ---
    private static final int FILE_CHOOSER_REQUEST_CODE = 1001;
    private static final int CAMERA_PERMISSION_REQUEST = 2001;
    private static final String[] ALLOWED_MIME_TYPES = new String[]{"image/*", "application/pdf"};

    // --- Activity Result Launchers ---
    private ActivityResultLauncher<Intent> fileChooserLauncher;
    /**
     * Both launchers are registered in onCreate and used only after later user actions.
     */
    private ActivityResultLauncher<String> cameraPermissionLauncher;

    private ViewPager notificationViewPager;
    private NotificationUtil noticiation;
    private NotificationBadge badge;
    private ImageButton notifbutton;
    private RelativeLayout notificationLayouthelp;
    private RelativeLayout rl_notification;
    /**
     * Set once by the bridge so that storage clearing and finish run a single time, even if the
     * page sends close_widget repeatedly.
     */
    private boolean chatClosed = false;

    @Override
    protected void attachBaseContext(Context newbase) {
        // Wraps the base context with ViewPump so that views inflated by this activity pass
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newbase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_web_view);
        setupStatusBar();
        // initViews must run before the WebView and notification setup, because those steps use
        // the fields it assigns.
        initViews();
        setupWebView();
        loadUrlDynamicallyForMaverick();
        initActivityResultLaunchers();
        setupNotificationLayout();
        checkNotificationList();
        // Acts only when BaseActivity.checkInternet returns true. An open panel is hidden and the
        // notification spinner shown; otherwise the panel is opened.
        rl_notification.setOnClickListener(view -> {
            if (BaseActivity.checkInternet(CustomerCareActivity.this)) {
                if (notificationLayouthelp.getVisibility() == View.VISIBLE) {
                    notificationLayouthelp.setVisibility(View.GONE);
                    showNotificationLoading();
                } else {
                    runOnUiThread(() -> showNotificationLayout(""));
                }
            }
        });
    }

    private void setupNotificationLayout() {
        // Builds the tabbed notification pager, which is given the badge to update.
        ViewPagerInstantiateClass.Companion.createViewPager(this, notificationViewPager, getSupportFragmentManager(), tabLayout, badge);
        // Puts the notification list for the stored category into the panel's frame.
        getSupportFragmentManager().beginTransaction().replace(R.id.notification_framelayout, NotificationListFragment.Companion.newInstance(SkiddoStroage.getCategory())).commit();
    }

    public void showNotificationLoading() {
        avi_notification.setVisibility(View.VISIBLE);
        avi_notification.show();
    }

    /**
     * Created lazily and then reused, with this activity as its NotificationResponse.
     */
    public NotificationUtil notificationItemInitializerFragment() {

        // Created on the first call and reused afterwards.
        if (noticiation == null) {
            noticiation = new NotificationUtil((NotificationResponse) this, CustomerCareActivity.this);
        }

        return noticiation;
    }

    /**
     * Opens the panel, then marks each stored notification with "1" for both layout fields while
     * passing its read flag through unchanged. The badge is then refreshed from the count of
     * unseen rows.
     */
    private void showNotificationLayout(String id) {
        rl_notification.setVisibility(View.GONE);
        notificationLayouthelp.setVisibility(View.VISIBLE);

        if (DatabaseHelper.getInstance(SkiddoConstants.context).getAllNotification() != null) {

            for (int index = 0; index < DatabaseHelper.getInstance(SkiddoConstants.context).getAllNotification().size(); index++) {
                DatabaseHelper.getInstance(SkiddoConstants.context).updateNotificationLayout(DatabaseHelper.getInstance(SkiddoConstants.context).getAllNotification().get(index).getNotification_id(), DatabaseHelper.getInstance(SkiddoConstants.context).getAllNotification().get(index).getRead(), "1", "1");

            }

        }

        // getUnseenHistoryCount("0") gives the number of rows still flagged unseen, so it drops
        // after the marking above.
        badge.setNumber(DatabaseHelper.getInstance(SkiddoConstants.context).getUnseenHistoryCount("0"));

        notificationLayouthelp.setVisibility(View.VISIBLE);

        hideNotifiationLoading();

        checkNotificationList();


    }

    private void hideNotifiationLoading() {

        // Posted to the UI thread so this can be called from any thread.
        runOnUiThread(() -> avi_notification.hide());

    }

    public void checkNotificationList() {

        // Runs on the UI thread because it touches the badge and the notification button.
        runOnUiThread(() -> {
            notificationData = new ArrayList<>();
            notificationdescription = new ArrayList<>();
            notificationLink = new ArrayList<>();

            int notificationCount = DatabaseHelper.getInstance(SkiddoConstants.context).getUnseenHistoryCount("0");
            badge.setNumber(notificationCount);


            if (DatabaseHelper.getInstance(SkiddoConstants.context).getAllNotification() != null) {

                for (int index = 0; index < DatabaseHelper.getInstance(SkiddoConstants.context).getAllNotification().size(); index++) {
                    String notificationString = DatabaseHelper.getInstance(SkiddoConstants.context).getAllNotification().get(index).getMessage();
                    // Messages and links are added only when non-null, but a description is added
                    // for every row, so the three lists can differ in length.
                    if (notificationString != null)
                        notificationData.add(notificationString);
                    // Text comes from the row position, not from stored time: index 0 gives "1
                    // hours ago", index 2 gives "3 hours ago".
                    notificationdescription.add(index + 1 + " hours ago");
                    String notificationlink_location = DatabaseHelper.getInstance(SkiddoConstants.context).getAllNotification().get(index).getDeep_link();
                    if (notificationlink_location != null)
                        notificationLink.add(notificationlink_location);

                }

                // Reached only when the database returns a list, even an empty one.
                makeNotificationLayoutEnableDisable();

            }

        });
    }

    private void makeNotificationLayoutEnableDisable() {

        notifbutton.setImageResource(R.drawable.ic_action_ic_notification);

        rl_notification.setClickable(true);

    }

    public void resetButtonFromFragment() {
        rl_notification.setEnabled(false);
        // Re-enables the notification area after 1000 ms, so repeated taps during that time are
        // ignored.
        new Handler().postDelayed(() -> rl_notification.setEnabled(true), 1000);

    }

    public void updateNotificationCountFromTabs() {

        badge.setNumber(DatabaseHelper.getInstance(SkiddoConstants.context).getUnseenHistoryCount("0"));
    }

    private void setupStatusBar() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Drawing system bar backgrounds and clearing the translucent flag are both needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));
    }

    private void initViews() {
        indicatorView = findViewById(R.id.avi);
        webView = findViewById(R.id.webView);
        rl_notification = findViewById(R.id.rl_notification);
        notificationLayouthelp = findViewById(R.id.notificationLayouthelp);
        notificationViewPager = findViewById(R.id.notificationViewPager);
        tabLayout = findViewById(R.id.tabLayout);
        avi_notification = findViewById(R.id.avi_notification);

        notifbutton = findViewById(R.id.notifbutton);
        badge = findViewById(R.id.badge);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // The name "AndroidBridge" must match window.AndroidBridge in the script that
        // injectMessageBridge runs.
        webView.addJavascriptInterface(new WebMessageBridge(this), "AndroidBridge");
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Together with the next setting, this makes window.open calls from the page reach
        // onCreateWindow.
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.setWebViewClient(createWebViewClient());
        webView.setWebChromeClient(createWebChromeClient());
    }

    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d(TAG, "onPageFinished: " + url);
                // Injected after every page finish, because each new document starts without the
                // message listener.
                injectMessageBridge(view);
            }
        };
    }

    private WebChromeClient createWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Any earlier pending callback is answered with null before being replaced, so
                // only one is held at a time.
                if (CustomerCareActivity.this.filePathCallback != null) {
                    CustomerCareActivity.this.filePathCallback.onReceiveValue(null);
                }
                CustomerCareActivity.this.filePathCallback = filePathCallback;

                if (ContextCompat.checkSelfPermission(CustomerCareActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Returning true keeps ownership of the callback; the permission result
                    // carries on the flow.
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
                    return true;
                }

                launchFileChooserInternal();
                return true;
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // The popup WebView is never shown. Its client hands every URL it would load to an
                // outside app.
                WebView newWebView = new WebView(view.getContext());
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                // Hands the new WebView back to the requesting page, which completes the window
                // creation.
                resultMsg.sendToTarget();

                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        openExternal(url);
                        return true;
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        String url = request.getUrl().toString();
                        openExternal(url);
                        return true;
                    }

                    private void openExternal(String url) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // If no app can handle the URL, the exception is dropped and nothing
                            // opens.
                            webView.getContext().startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                });

                return true;
            }
        };
    }

    private void initActivityResultLaunchers() {
        cameraPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                granted -> {
                    if (granted) {
                        launchFileChooserInternal();
                    } else {
                        // After a denial, a false rationale means the system will no longer show
                        // the prompt, so the app settings page is offered instead.
                        boolean rationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
                        if (!rationale) {
                            showPermissionSettingsDialog();
                        } else {
                            // A denial that can still be asked again answers the page with null.
                            if (filePathCallback != null) {
                                filePathCallback.onReceiveValue(null);
                                filePathCallback = null;
                            }
                        }
                    }
                }
        );

        fileChooserLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A null result tells the page the selection was cancelled.
                    Uri[] results = null;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // Gallery picks come back as a data URI. A camera capture written to
                        // EXTRA_OUTPUT usually returns no data, so the stored camera URI is used
                        // instead.
                        if (data != null && data.getData() != null) {
                            results = new Uri[]{data.getData()};
                        } else if (cameraImageUri != null) {
                            results = new Uri[]{cameraImageUri};
                        }
                    }
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(results);
                        filePathCallback = null;
                    }
                }
        );
    }

    private void launchFileChooserInternal() {
        // Cleared first so that a URI from an earlier launch is never returned for this one.
        cameraImageUri = null;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no camera app, or no file, only the gallery is offered.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = createImageFile();
            if (photoFile != null) {
                // The authority, package name plus ".provider", must match the FileProvider
                // declared for this app.
                cameraImageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                // Lets the camera app write to, and read, the provider URI.
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }

        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");

        Intent chooserIntent = Intent.createChooser(galleryIntent, "Select file");
        if (cameraImageUri != null) {
            // The camera is offered next to the gallery only when its output URI exists.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
        }
        fileChooserLauncher.launch(chooserIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST && grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            webView.reload();
        }
    }

    /**
     * The dialog cannot be dismissed by touching outside, so the user must choose Settings or
     * Cancel.
     */
    private void showPermissionSettingsDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Camera permission required")
                .setMessage("To attach photos, please allow camera access from app settings.")
                .setPositiveButton("Open Settings", (d, w) -> openAppSettings())
                .setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.dismiss();
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                        filePathCallback = null;
                    }
                })
                .setCancelable(false)
                .show();
    }

    private void openAppSettings() {
        // Opens this app's details screen in system settings, where permissions can be changed.
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resolves a result the same way fileChooserLauncher does: a data URI first, then the
        // camera URI.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getData() != null) {
                    results = new Uri[]{data.getData()};
                } else if (cameraImageUri != null) {
                    results = new Uri[]{cameraImageUri};
                }
            }
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            }
        }
    }

    private File createImageFile() {
        try {
            // createTempFile adds its own unique part after this prefix.
            String imageFileName = "IMG_" + System.currentTimeMillis();
            File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            return File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (Exception ex) {
            // On failure the caller skips the camera option and offers the gallery alone.
            return null;
        }
    }

    private void loadUrlDynamicallyForMaverick() {
        // Extract data from Intent's nested Bundle
        Intent intent = getIntent();
        // The bundle carries the keys "token", "headerKey" and "url". Without it, nothing is
        // loaded.
        Bundle liveChatData = intent.getBundleExtra("liveChatData");

        if (liveChatData == null) return;

        // Extract values
        String dynamicToken = liveChatData.getString("token");
        String dynamicHeaderKey = liveChatData.getString("headerKey");
        String dynamicUrl = liveChatData.getString("url");

        if (dynamicUrl == null) return;
        Uri chatUri = Uri.parse(dynamicUrl);
        // Anything other than https on an allowed host leaves the WebView without a chat page.
        if (!"https".equalsIgnoreCase(chatUri.getScheme()) || !isChatHost(chatUri.getHost())) return;

        // Create headers dynamically
        Map<String, String> headers = new HashMap<>();
        // Header name and value both come from the bundle; loadUrl sends them only with this first
        // request.
        headers.put(dynamicHeaderKey, dynamicToken);
        Log.d(TAG, "loadUrlDynamicallyForMaverick: " + dynamicUrl);
        Log.d(TAG, "loadUrlDynamicallyForMaverick: " + dynamicHeaderKey);
        // Load the WebView dynamically
        String finalUrl = dynamicUrl + "?token=" + dynamicToken;
        webView.loadUrl(finalUrl, headers);

    }

    /**
     * Accepts the exact domain or a subdomain of it: "chat.mevrik.com" passes, but "notmevrik.com"
     * fails, because the suffix check includes the leading dot.
     */
    private static boolean isChatHost(String host) {
        if (host == null) return false;
        return host.equals("mevrik.com") || host.endsWith(".mevrik.com");
    }

    private void getProfile() {
        showLoading();
        // Creates a new client on each call, with this activity receiving its responses.
        apiCall = new RestApi(CustomerCareActivity.this, this);
        // The "get-profile" sector tells onResponseLoaded to route the reply to
        // handleProfileResponse.
        apiCall.getDataWithAuth("https://www.telco.example/apivx1/app/api/me/details", null, "get-profile");
    }

    private void showLoading() {
        runOnUiThread(() -> {
            indicatorView.setVisibility(View.VISIBLE);
            indicatorView.show();
        });
    }

    private void hideLoading() {
        runOnUiThread(() -> indicatorView.hide());
    }

    /**
     * Closes the notification panel if it is open; otherwise leaves the activity.
     */
    public void backBtnClick(View v) {
        if (notificationLayouthelp.getVisibility() == View.VISIBLE) {
            rl_notification.setVisibility(View.VISIBLE);
            notificationLayouthelp.setVisibility(View.GONE);
            showNotificationLoading();
        } else
            finish();
    }

    @Override
    public void onResponseLoaded(Response response, String sector) {
        hideLoading();
        String responseString;
        try {
            // The response body can be read only once, so it is read here and passed on as a
            // string.
            responseString = response.body().string();
        } catch (IOException e) {
            return;
        }

        if ("get-profile".equals(sector)) {
            handleProfileResponse(responseString);
            return;
        }
        // Any sector other than "get-profile" is handled as a login response.
        handleLoginResponse(response, responseString);
    }

    private void handleProfileResponse(String responseString) {

        try {
            JSONObject jsonResponse = new JSONObject(responseString);
            Gson gson = new GsonBuilder().setLenient().create();
            LemonProfileResponse lemonResponse = gson.fromJson(jsonResponse.toString(), LemonProfileResponse.class);
            // The customer id becomes the userID query value of the chat URL built next.
            customerId = lemonResponse.getCustomerid();
            // Build the chat URL
            String finalUrl = "https://self.telco.example/static-chat/chat.html?theme=tintin&messaging.chat_server_endpoint=https://chat.telco.example&domain=https://self.telco.example&campaignID=2&providerID=1&userID=" + customerId + "&appID=YOUR_APP_ID&autostart=true";
            // Load the URL on the UI thread
            runOnUiThread(() -> webView.loadUrl(finalUrl));
        } catch (JSONException e) { }
    }

    private void handleLoginResponse(Response response, String responseString) {

        if (response.isSuccessful()) {
            try {
                Gson gson = new GsonBuilder().setLenient().create();
                Login login = gson.fromJson(responseString, Login.class);
                if (login != null) {
                    // Stored as token type, a space, then the access token; for example "Bearer"
                    // and "xyz" give "Bearer xyz".
                    SkiddoStroage.setAuth(login.getTokenType() + " " + login.getAccessToken());
                    SkiddoStroage.setAccessToken(login.getAccessToken());
                    SkiddoStroage.setRefreshToken(login.getRefreshToken());
                    SkiddoStroage.setUserType("new");
                    // Chains login to profile to chat: the profile response loads the chat page.
                    getProfile();
                }
            } catch (Exception ignored) { }
        }
    }

    @Override
    public void onResponseLoaded(String sector, JSONObject response) {
    }

    @Override
    public void onErrorLoaded(String error, String sector) {
    }

    private void injectMessageBridge(WebView webView) {
        // Object payloads are turned into JSON text, so data always reaches Java as a string. A
        // missing origin is sent as an empty string.
        String bridge =
                "(function() {" +
                        "  window.addEventListener('message', function(event) {" +
                        "    try {" +
                        "      var payload = event.data;" +
                        "      if (typeof payload === 'object') {" +
                        "        payload = JSON.stringify(payload);" +
                        "      }" +
                        "      window.AndroidBridge.messageHandler(JSON.stringify({" +
                        "        type: 'message_event'," +
                        "        data: payload," +
                        "        origin: event.origin || ''" +
                        "      }));" +
                        "    } catch (e) {" +
                        "      console.error('Android bridge error', e);" +
                        "    }" +
                        "  });" +
                        "})();";

        // The script's return value is not needed, so no result callback is given.
        webView.evaluateJavascript(bridge, null);
    }
    /**
     * Inner class so that it can read and set the activity's chatClosed flag.
     */
    public class WebMessageBridge {
        private final Activity activity;
        public WebMessageBridge(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void messageHandler(String messageJson) {
            // Run ALL logic on UI thread FIRST
            activity.runOnUiThread(() -> {
                if (chatClosed) return;
                try {
                    JSONObject message = new JSONObject(messageJson);
                    String type = message.optString("type");
                    String data = message.optString("data");
                    String origin = message.optString("origin");
                    // Acts only on a message_event from an allowed host whose data is exactly
                    // "close_widget"; anything else is ignored.
                    if (!"message_event".equals(type)) return;
                    if (!isTrustedOrigin(origin)) return;
                    if (!"close_widget".equals(data)) return;
                    Log.d("WebView", "messageHandler: click");
                    chatClosed = true;
                    // Clears the stored live-chat epoch, header key, token and URL before closing.
                    SkiddoStroage.setLiveChatEpoch(0L);
                    SkiddoStroage.setLiveChatHeaderKey("");
                    SkiddoStroage.setLiveChatToken("");
                    SkiddoStroage.setLiveChatUrl("");
                    activity.finish();
                } catch (Exception e) {
                    Log.e("WebView", "Invalid message JSON", e);
                }
            });
        }
        private boolean isTrustedOrigin(String origin) {
            if (origin == null) return false;
            // Compare the host itself so look-alike domains ending in the same text are rejected
            String host = Uri.parse(origin).getHost();
            return isChatHost(host);
        }
    }

    /**
     * Gives callers outside this activity access to the notification panel.
     */
    public RelativeLayout returnNotificationLayout() {

        return notificationLayouthelp;

    }

    /**
     * Gives callers access to the notification spinner.
     */
    public AVLoadingIndicatorView returnAVINOtificationView() {

        return avi_notification;
    }

    @Override
    public void onErrorGettingNotificationResponse(String errorMessage) {

    }

    @Override
    public void onGetNotificationResponse(String redirection_type, String redirection_id) {

    }

}
