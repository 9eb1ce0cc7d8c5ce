/*
 * Hosts a forum web page in a WebView that is loaded once with auth and profile headers, and keeps
 * locally stored profile data in step with what the page shows. When a connection exists, onCreate
 * waits two seconds and then either opens registration or calls initializeView, which configures
 * the WebView, builds the header map and loads the start URL. After each forum page finishes
 * loading, a delayed script hands the page HTML to MyJavaScriptInterface, which scrapes username,
 * bonus, name and email into storage and may show the bonus dialog. File inputs go through
 * onShowFileChooser, a runtime permission prompt if one is needed, a camera-or-gallery chooser and
 * onActivityResult, which answers the page's pending callback. forumHost and currentPageHost are
 * shared across threads to limit the script bridge to the forum host.
 */
package com.priteza.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.priteza.R
import com.priteza.forum.ForumRegistrationActivity
import com.priteza.helper.SkiddoConstants
import com.priteza.helper.TypeFaceForViews
import com.priteza.storage.SkiddoStroage
import com.priteza.util.GsonUtil
import com.priteza.util.runInDebug
import com.priteza.util.SetUserName
import com.priteza.view.WebViewChromeClient

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

import javax.inject.Inject

import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

@AndroidEntryPoint
open class ProfileImageUpdateWebview : Hilt_ProfileImageUpdateWebview() {

    var btn_cross: TextView? = null
    var bundle: Bundle? = null
    private var flag = 0
    /**
     * Set by the single-Uri openFileChooser path, together with mCapturedImageURI.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    private var mCapturedImageURI: Uri? = null
    /**
     * Pending answer for the page's current file input. Each callback must be answered once, with
     * Uris or null, and it is cleared after answering so that the next chooser starts fresh.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * A file: Uri string for the photo file the camera is asked to write to; onActivityResult
     * turns it back into a Uri when the camera returns no data.
     */
    private var mCameraPhotoPath: String? = null
    var which_btn: String? = "";
    var forum_deeplink: String? = "";
    var temptext = "";
    /**
     * Request headers for the single loadUrl call in initializeView. WebView sends them only with
     * that request, so every entry must be added before it: tokens in onCreate, and profile and
     * Askforum entries in initializeView.
     */
    var extraHeaders: MutableMap<String, String> = HashMap<String, String>();
    /**
     * The activity itself, used as the Context for permission checks and cast to Activity for the
     * permission request.
     */
    private val mContext: Context = this
    /**
     * Bonus text scraped from the page, or "new_user"; empty means there is nothing to announce.
     * It is written on the script bridge thread and read by onResume and initializeView.
     */
    private var checker: String = ""
    private var name_checker: String = ""
    private var email_checker: String = ""
    /**
     * Host of the start URL, set in initializeView. It is volatile because processHTML reads it on
     * the WebView's script bridge thread rather than the UI thread.
     */
    @Volatile
    private var forumHost: String? = null
    /**
     * Host of the page that last started or finished loading, written by the WebViewClient on the
     * UI thread and read on the bridge thread.
     */
    @Volatile
    private var currentPageHost: String? = null

    /**
     * Case-insensitive host match that is false when either side is null, so no page counts as the
     * forum until initializeView has set forumHost. The volatile field is read once into a local
     * so that both checks see the same value.
     */
    private fun isForumHost(host: String?): Boolean {
        val expected = forumHost
        return host != null && expected != null && host.equals(expected, ignoreCase = true)
    }

    /**
     * Creates an empty, uniquely named .jpg in the shared Pictures folder, prefixed with JPEG_ and
     * the current time as yyyyMMdd_HHmmss. createTempFile adds a random part before the suffix, so
     * two calls in the same second still get different files. It throws IOException when the
     * folder cannot be written, and both callers catch that.
     */
    private fun createImageFile(): File {
        val imageFileName =
            "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_"
        val storageDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    companion object {
        /**
         * Request code for the chooser started from onShowFileChooser and after a permission
         * grant; onActivityResult answers mFilePathCallback only for this code.
         */
        private const val INPUT_FILE_REQUEST_CODE = 100
        /**
         * Request code used by the single-Uri openFileChooser path.
         */
        private const val FILECHOOSER_RESULTCODE = 1
        private const val TAG = "MainActivity"
        /**
         * Request code for the runtime permission prompt; onRequestPermissionsResult resumes the
         * chooser only for this code.
         */
        private const val REQUEST_CAMERA = 111

        /**
         * Returns true only if every listed permission is granted. With a null context no check is
         * made and the result is true, and an empty list also gives true.
         */
        private fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
            if (context != null) {
                for (permission in permissions) {
                    if (ActivityCompat.checkSelfPermission(
                            context,
                            permission
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return false
                    }
                }
            }
            return true
        }
    }

    /**
     * Set once the bonus dialog has been shown, so that onResume and later page scrapes do not
     * show it again for this activity instance.
     */
    private var alreadyShown = false
    val myApp: Context = mContext
    /**
     * Turns the chooser result into the Uri array the WebView expects. With RESULT_OK, a result
     * without a data string means the camera was used, so the stored photo path is returned;
     * otherwise the picked item's Uri is returned. A cancel or an empty result passes null, which
     * tells the page that nothing was chosen. The callback is then cleared because the WebView
     * accepts only one answer per request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == INPUT_FILE_REQUEST_CODE && mFilePathCallback != null) {

            var results: Array<Uri>? = null
            if (resultCode == Activity.RESULT_OK) {
                if (data == null || data.dataString == null) {
                    // If there is no data, then we may have taken a photo
                    if (mCameraPhotoPath != null) {
                        results = arrayOf(Uri.parse(mCameraPhotoPath))
                    }
                } else {
                    val dataString = data.dataString
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }
                }
            }
            mFilePathCallback?.onReceiveValue(results)
            mFilePathCallback = null
        } else super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * The auth headers are prepared first so they are ready whenever initializeView runs. The
     * route decision waits 2000 ms and is scheduled only when BaseActivity.checkInternet reports a
     * connection; without one, no page is loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_image_update_webview)
        // Remote debugging of web contents is switched on only inside the runInDebug block.
        runInDebug {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        refeshTokenAccessTokenHeader();
        if (this.intent.extras != null) {
            // Kept for initializeView, which reads the "data" entry from it as a forum deep link.
            bundle = intent.extras
        }
        Log.e("getEmail(): ", SkiddoStroage.getEmail())
        Log.e("getName(): ", SkiddoStroage.getUsername())
        checkUesrNameForWebView();
        val handler = Handler()
        handler.removeCallbacksAndMessages(null);
        if (BaseActivity.checkInternet(this)) {
            handler.postDelayed({
                checkWhetherToRedirectOrHome()
            }, 2000);
        }
    }

    @Inject
    lateinit var setUserName: SetUserName
    /**
     * When no username is stored, asks the injected SetUserName to set one over the network from
     * the stored msisdn and name. This needs Hilt injection to be complete, which holds after
     * super.onCreate.
     */
    private fun checkUesrNameForWebView() {
        if (SkiddoStroage.getUsername().equals("", ignoreCase = true)) {
            setUserName.networkCallSetUserNameMethod(
                this@ProfileImageUpdateWebview,
                SkiddoStroage.getMsisdn(),
                SkiddoStroage.getName()

            )

        }
    }

    override fun onStart() {
        super.onStart()
        callPreviousActivity();

    }

    /**
     * When fromNotificationtoRegistration is "2", the flag is cleared first and the screen then
     * backs out as soon as it starts. Clearing it first means the next onStart keeps the screen.
     */
    private fun callPreviousActivity() {
        if (SkiddoConstants.fromNotificationtoRegistration != null && SkiddoConstants.fromNotificationtoRegistration.equals(
                "2",
                ignoreCase = true
            )
        ) {
            Log.e("comes_here", "true")
            SkiddoConstants.fromNotificationtoRegistration = null
            super.onBackPressed();
        }
    }

    /**
     * Picks one of three routes. A notification tap (stored flag "1") records registration status,
     * which may also open registration, then loads the page and resets the flag to "0". A stored
     * email with an empty username, while the without-registration flag is "false", opens
     * registration and loads no page. Any other case records status from the username, loads the
     * page and sets the without-registration flag back to "false".
     */
    private fun checkWhetherToRedirectOrHome() {
        if (SkiddoStroage.getFromNotificationButton().equals("1", ignoreCase = true)) {
            checkRegistrationStatus();
            initializeView();
            SkiddoStroage.setFromNotificationButton("0")
        } else if (!SkiddoStroage.getEmail()
                .equals("", ignoreCase = true)
            && SkiddoStroage.getEmail() != null
            && (SkiddoStroage.getFromWithoutRegistrationButton().equals(
                "false",
                ignoreCase = true
            ))
            && SkiddoStroage.getUsername().equals("", ignoreCase = true)
        ) {
            enterForumRergistrationActivity();
        } else {
            Log.e("which_button", "here")
            Log.e("which_button", "here")
            checkRegistrationStatusNonEmail();
            initializeView();
            SkiddoStroage.setFromWithoutRegistrationButton("false")
        }
    }

    /**
     * Covers a bonus that processHTML scraped but has not yet shown, for example on returning to
     * this screen; alreadyShown limits it to a single display.
     */
    override fun onResume() {
        super.onResume()
        if (!checker.equals("", ignoreCase = true)) {
            if (!alreadyShown) {

                if (!alreadyShown) {
                    showBonusDialog(checker)
                }

            }
        }
    }

    /**
     * Puts the stored access and refresh tokens into extraHeaders, where they travel only with the
     * initial loadUrl.
     */
    private fun refeshTokenAccessTokenHeader() {
        extraHeaders.put("Authorization", SkiddoStroage.getAuth());
        extraHeaders.put("refreshToken", SkiddoStroage.getRefreshToken());
    }

    /**
     * Continues an onShowFileChooser that had to ask for permissions. Only the first result is
     * checked. If it is granted, the same camera-plus-gallery chooser is built and started.
     * Otherwise the pending file callback is answered with null so the page's input is released,
     * and a toast is shown.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CAMERA) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                var takePictureIntent: Intent? =
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (takePictureIntent!!.resolveActivity(this@ProfileImageUpdateWebview.packageManager) != null) {
                    // Create the File where the photo should go
                    var photoFile: File? = null
                    try {
                        photoFile = createImageFile()
                        takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath)
                    } catch (ex: Exception) {
                        // Error occurred while creating the File
                    }
                    // With a photo file, the camera writes to it through a content Uri from
                    // FileProvider. The authority packageName + ".provider" must match a provider
                    // declared in the manifest, and the grant flags let the camera app write
                    // there. Without a file, the camera option is dropped.
                    if (photoFile != null) {
                        mCameraPhotoPath = "file:" + photoFile.absolutePath
                        takePictureIntent.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(this, packageName + ".provider", photoFile)
                        )
                        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } else {
                        takePictureIntent = null
                    }
                }
                val contentSelectionIntent =
                    Intent(Intent.ACTION_GET_CONTENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        type = "image/*"
                    }
                // The camera intent, if any, is offered next to the gallery picker; with none, the
                // chooser offers only the picker.
                val intentArray: Array<Intent> =
                    takePictureIntent?.let { arrayOf(it) } ?: arrayOf()
                val chooserIntent =
                    Intent(Intent.ACTION_CHOOSER).apply {
                        putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
                        putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                        putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
                    }
                this@ProfileImageUpdateWebview.startActivityForResult(
                    chooserIntent,
                    INPUT_FILE_REQUEST_CODE
                )
            } else {
                mFilePathCallback?.onReceiveValue(null)
                mFilePathCallback = null
                Toast.makeText(
                    this@ProfileImageUpdateWebview,
                    "The app was not allowed to write to your storage",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    var homeWeb: WebViewChromeClient? = null
    var btn_back: ImageButton? = null
    var notificationsection: RelativeLayout? = null
    var tv_here: TextView? = null

    /**
     * Acts only on the back key, on key-down, once homeWeb has a URL; anything else, or a press
     * before initializeView, falls through to the default. Back on a page whose URL contains
     * "url", or on the bundled error page, asks whether to leave. Any other page with history goes
     * back one step, and with no history the exit question is asked too. It returns true so the
     * default back handling does not also run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        if (homeWeb != null) {
            if (homeWeb!!.url != null) {
                val current_url = homeWeb!!.url!!
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {


                        KeyEvent.KEYCODE_BACK -> {
                            if (homeWeb!!.canGoBack()) {

                                if (current_url.contains("url")) {
                                    AlertDialog.Builder(this).setTitle("Priteza")
                                        .setIcon(R.mipmap.ic_launcher)
                                        .setMessage("Are you sure you want to exit the app?")
                                        .setPositiveButton(
                                            "yes"
                                        ) { dialog, which ->
                                            val intent = Intent(Intent.ACTION_MAIN)
                                            // Yes brings up the home screen and finishes this
                                            // activity, rather than just stepping back.
                                            intent.addCategory(Intent.CATEGORY_HOME)
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            startActivity(intent)
                                            finish()
                                        }.setNegativeButton("no", null).show()
                                } else if (current_url.contains("url")) {
                                    Toast.makeText(
                                        this,
                                        "Press the X button.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else if (current_url.contains("url") ||current_url.contains("file:///android_asset/error_page.html") || current_url.contains("url")
                                ) {

                                    AlertDialog.Builder(this).setTitle("Priteza")
                                        .setIcon(R.mipmap.ic_launcher)
                                        .setMessage("Are you sure you want to exit the app?")
                                        .setPositiveButton(
                                            "yes"
                                        ) { dialog, which ->
                                            val intent = Intent(Intent.ACTION_MAIN)
                                            intent.addCategory(Intent.CATEGORY_HOME)
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            startActivity(intent)
                                            finish()
                                        }.setNegativeButton("no", null).show()
                                } else homeWeb!!.goBack()
                            } else {
                                AlertDialog.Builder(this).setTitle("Priteza")
                                    .setIcon(R.mipmap.ic_launcher)
                                    .setMessage("Are you sure you want to exit the app?")
                                    .setPositiveButton(
                                        "yes"
                                    ) { dialog, which ->
                                        val intent = Intent(Intent.ACTION_MAIN)
                                        intent.addCategory(Intent.CATEGORY_HOME)
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(intent)
                                        finish()
                                    }.setNegativeButton("no", null).show()
                            }
                            return true
                        }

                        else -> {
                        }
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    var typeFaceForViews: TypeFaceForViews? = null
    /**
     * Opens HelpActivity on its email section, passing which_btn along, but only while checNLUV
     * still holds.
     */
    private fun callinHereLink() {
        if (checNLUV()) {
            val intent = Intent(this, HelpActivity::class.java)
            intent.putExtra("which_btn", which_btn)
            intent.putExtra("which_btn2", "click _for_email")
            SkiddoStroage.setEmailFragment("1")
            startActivity(intent)

        }
    }

    /**
     * Opens MainActivity with a storage marker showing it came from here; this activity is not
     * finished.
     */
    private fun callinBackButton() {
        val intent = Intent(this, MainActivity::class.java)
        SkiddoStroage.setFromwebview("tata")
        startActivity(intent)


    }

    private fun enterForumRergistrationActivity() {
        val intent = Intent(this, ForumRegistrationActivity::class.java)
        startActivity(intent)
    }

    /**
     * Meant to run once per activity. It binds the views, fixes forumHost, builds the header map
     * and makes the one header-carrying load. The order inside matters: the headers are complete
     * before loadUrl, and the WebViewClient with its page-finished hook is installed before
     * loadUrl so that the first page is scraped.
     */
    fun initializeView() {

        homeWeb = findViewById<View>(R.id.webview) as WebViewChromeClient
        btn_back = findViewById<View>(R.id.btn_back) as ImageButton
        notificationsection = findViewById<View>(R.id.notificationsection) as RelativeLayout
        tv_here = findViewById<View>(R.id.tv_here) as TextView
        btn_cross = findViewById<View>(R.id.btn_cross) as TextView
        // A which_btn extra takes precedence; only without it is the "data" entry of the extras
        // taken as the forum deep link.
        if (this.intent.getStringExtra("which_btn") != null) {
            which_btn = this.intent.getStringExtra("which_btn")
        } else if (bundle != null) {
            forum_deeplink = bundle!!.getString("data")
            Log.e("data_webView:", forum_deeplink!!)
        }

        Log.e("which_btn:", which_btn!!)
        // endPoint is read exactly once here, because each read can reset its flag.
        val geturl =
            "https://www.forum-portal.example/apivx1/" + endPoint
        // forumHost comes from this URL, so scraping is limited to pages on the same host as the
        // start page.
        forumHost = Uri.parse(geturl).host
        // DOM storage and file access are enabled. A wide viewport with a 1 percent initial scale
        // lets the page start fully zoomed out to fit.
        homeWeb!!.getSettings().setDomStorageEnabled(true);
        homeWeb!!.getSettings().setAllowFileAccess(true);
        homeWeb!!.getSettings().setUseWideViewPort(true);
        homeWeb!!.setInitialScale(1);
        homeWeb!!.setWebChromeClient(WebChromeClient())
        homeWeb!!.setWebChromeClient(object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Log.d("WebView", consoleMessage.message());
                Log.d("WebView", consoleMessage.sourceId());
                Log.d("WebView", consoleMessage.lineNumber().toString() + "");
                Log.d("WebView", consoleMessage.messageLevel().toString() + "");
                return true;
            }
        });


        SkiddoStroage.getEmail()
        // With checNLUV true, the banner that links to the help email section is shown and can be
        // dismissed with the cross. Otherwise the banner is hidden and, unless the registration
        // status is "false", the device id, name and email are sent as headers.
        if (checNLUV()
        ) {

            notificationsection!!.visibility = View.VISIBLE
            notificationsection!!.setOnClickListener { callinHereLink() }

            btn_cross!!.setOnClickListener {
                notificationsection!!.visibility = View.GONE
            }
            // Adds any Askforum header now, before loadUrl reads the map.
            redirectionForumDeepLink();

        } else {
            notificationsection!!.visibility = View.GONE
            if (!SkiddoStroage.getRegistrationStatus().equals("false", ignoreCase = true)) {
                extraHeaders.put("uniqueid", SkiddoStroage.getMsisdn());
                extraHeaders.put("name", SkiddoStroage.getUsername());
                extraHeaders.put("email", SkiddoStroage.getEmail());
            }

            redirectionForumDeepLink();
        }
        homeWeb!!.getSettings().setSupportZoom(true)
        // History, form data, cache and all cookies are dropped and caching is turned off, so this
        // load starts with no earlier state from the WebView.
        homeWeb!!.clearHistory()
        homeWeb!!.clearFormData()
        homeWeb!!.clearCache(true)
        val settings = homeWeb!!.getSettings()
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)

        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        homeWeb!!.getSettings().setJavaScriptEnabled(true)
        // The bridge named HTMLOUT is what the page-finished script calls. It is added only while
        // checker is empty, which is true on the first call.
        if (checker.equals("", ignoreCase = true)) {
            homeWeb!!.addJavascriptInterface(MyJavaScriptInterface(), "HTMLOUT")
        }
        homeWeb!!.setWebViewClient(object : WebViewClient() {

            // The host is updated at the start of each navigation, so a pending scrape for the
            // previous page sees the new host and skips.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                currentPageHost = Uri.parse(url).host
                super.onPageStarted(view, url, favicon)
            }

            // On a forum page, the document HTML is handed to processHTML one second after
            // loading. The host is checked again when the delay ends, so a page that has navigated
            // away in the meantime is not read.
            override fun onPageFinished(view: WebView, url: String) {
                currentPageHost = Uri.parse(url).host
                // calling the javascript interface for fetching the response from web.
                if (isForumHost(currentPageHost)) {
                    val handler = Handler()
                    handler.postDelayed({
                        if (isForumHost(currentPageHost)) {
                            // The root element's innerHTML is wrapped in head tags and passed as a
                            // single string; the bridge method then runs on a background thread.
                            homeWeb!!.loadUrl(
                                "javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');"
                            )
                        }
                    }, 1000)
                }

                if (url.substring(url.lastIndexOf("/") + 1)
                        .equals("success", ignoreCase = true)
                ) {
                } else if (url.substring(url.lastIndexOf("/") + 1)
                        .equals("fail", ignoreCase = true)
                ) {
                }
            }
        })
        Log.e("url", GsonUtil.toJson(extraHeaders.keys))
        Log.e("url", geturl)
        // This is the only request that carries extraHeaders; later navigations inside the page
        // are sent without them.
        homeWeb!!.loadUrl(geturl, extraHeaders)
        btn_back!!.setOnClickListener { callinBackButton() }


        // Set last, this is the chrome client in effect while pages load, and it handles the
        // page's file inputs.
        homeWeb!!.setWebChromeClient(object : WebChromeClient() {
            // Single-Uri chooser path. It stores the callback, creates
            // Pictures/AndroidExampleFolder if needed, and offers a camera capture into a file
            // named IMG_ plus the current milliseconds next to the gallery picker, under
            // FILECHOOSER_RESULTCODE.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
                mUploadMessage = uploadMsg
                val imageStorageDir = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AndroidExampleFolder"
                )
                if (!imageStorageDir.exists()) {
                    imageStorageDir.mkdirs()
                }

                // Create camera captured image file path and name
                val file = File(
                    imageStorageDir.toString() + File.separator + "IMG_" + System.currentTimeMillis()
                        .toString() + ".jpg"
                )
                mCapturedImageURI = Uri.fromFile(file) // save to the private variable

                // Camera capture image intent
                val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI)
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "image/*"

                // Create file chooser intent
                val chooserIntent = Intent.createChooser(i, "Image Chooser")

                // Set camera intent to file chooser
                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(captureIntent)
                )

                // On select image call onActivityResult method of activity
                this@ProfileImageUpdateWebview.startActivityForResult(
                    chooserIntent,
                    FILECHOOSER_RESULTCODE
                )
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
                openFileChooser(uploadMsg, acceptType)
            }

            fun onshowFileChooser(
                filePathCallback: ValueCallback<Array<String>>?,
                acceptType: String?,
                capture: Boolean
            ) {
            }

            // Takes over the page's file input. A callback still pending from an earlier request
            // is answered with null first, since each one must be answered. The permissions
            // requested depend on the SDK: from TIRAMISU on, camera plus media images and video;
            // before that, external storage and camera. If any is missing, the prompt is shown and
            // the chooser starts later from onRequestPermissionsResult; otherwise it starts now.
            // Returning true tells the WebView that the callback will be answered.
            override fun onShowFileChooser(
                view: WebView,
                filePath: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                super.onShowFileChooser(homeWeb, filePath, fileChooserParams)
                if (mFilePathCallback != null) {
                    mFilePathCallback!!.onReceiveValue(null)
                }
                // Held until onActivityResult or a permission denial answers it.
                mFilePathCallback = filePath
                var takePictureIntent: Intent? =
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val PERMISSIONS =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arrayOf<String>(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO
                        )
                    } else {
                        arrayOf<String>(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                    }
                if (!hasPermissions(
                        mContext,
                        *PERMISSIONS
                    )
                ) {
                    ActivityCompat.requestPermissions(
                        mContext as Activity,
                        PERMISSIONS, REQUEST_CAMERA
                    )
                } else {
                    if (takePictureIntent!!.resolveActivity(this@ProfileImageUpdateWebview.packageManager) != null) {
                        // Create the File where the photo should go
                        var photoFile: File? = null
                        try {
                            photoFile = createImageFile()
                            takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath)
                        } catch (ex: Exception) {
                            // Error occurred while creating the File
                        }
                        if (photoFile != null) {
                            // Stored with a file: prefix so that Uri.parse in onActivityResult
                            // yields a file Uri for the photo.
                            mCameraPhotoPath = "file:" + photoFile.absolutePath
                            takePictureIntent.putExtra(
                                MediaStore.EXTRA_OUTPUT,
                                FileProvider.getUriForFile(this@ProfileImageUpdateWebview, packageName + ".provider", photoFile)
                            )
                            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        } else {
                            takePictureIntent = null
                        }
                    }
                    val contentSelectionIntent =
                        Intent(Intent.ACTION_GET_CONTENT).apply {
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "image/*"
                        }
                    val intentArray: Array<Intent> =
                        takePictureIntent?.let { arrayOf(it) } ?: arrayOf()
                    val chooserIntent =
                        Intent(Intent.ACTION_CHOOSER).apply {
                            putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
                            putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                            putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
                        }
                    this@ProfileImageUpdateWebview.startActivityForResult(
                        chooserIntent,
                        INPUT_FILE_REQUEST_CODE
                    )
                }
                return true
            }
        })
    }

    /**
     * Reading this property has a side effect. A nonzero PRESSED_WITHOUT_REGISTRATION_BUTTON is
     * reset to 0, so only the first read returns "priteza_forum/index.php" and any later read
     * returns "management/forum_authentication". Read it once per load.
     */
    private val endPoint: String
        private get() = if (SkiddoConstants.PRESSED_WITHOUT_REGISTRATION_BUTTON == 0) {
            "management/forum_authentication"
        } else {
            SkiddoConstants.PRESSED_WITHOUT_REGISTRATION_BUTTON = 0
            "priteza_forum/index.php"
        }

    /**
     * True when the stored email or the stored username is empty. It decides the banner and header
     * choice in initializeView and gates callinHereLink.
     */
    private fun checNLUV(): Boolean {
        return (SkiddoStroage.getEmail().equals("", ignoreCase = true)
                || SkiddoStroage.getEmail() == null
                || SkiddoStroage.getUsername().equals("", ignoreCase = true))
    }

    /**
     * Chooses at most one Askforum header, in this order: a deep link from the extras; then a
     * pending forum-post value, which is cleared once used; then "announcements" when the stored
     * button is btn_whats_new, after which the stored value is cleared. For btn_ask_in_forum or an
     * empty which_btn, only the stored value is cleared and no header is set. For example,
     * forum_deeplink "abc" gives the header Askforum: abc.
     */
    private fun redirectionForumDeepLink() {
        if (!forum_deeplink.equals("", ignoreCase = true)) {
            extraHeaders.put("Askforum", forum_deeplink!!)
            Log.e("Askforum", forum_deeplink!!)


        } else if (SkiddoConstants.askForum_for_forum_post != null) {
            extraHeaders.put("Askforum", SkiddoConstants.askForum_for_forum_post)
            SkiddoConstants.askForum_for_forum_post = null
        } else if (SkiddoStroage.getAskForum().equals("btn_whats_new", ignoreCase = true)) {
            extraHeaders.put("Askforum", "announcements")
            SkiddoStroage.setAskForum("")
        } else if (SkiddoStroage.getAskForum().equals("btn_ask_in_forum", ignoreCase = true)
            || which_btn.equals("", ignoreCase = true)
        ) {
            SkiddoStroage.setAskForum("")
        }
    }

    /**
     * Records "false" and opens registration when no username is stored, otherwise records "true".
     * The page load that follows in checkWhetherToRedirectOrHome happens either way.
     */
    private fun checkRegistrationStatus() {
        if (SkiddoStroage.getUsername().equals("", ignoreCase = true)) {
            SkiddoStroage.setRegistrationStatus("false")
            enterForumRergistrationActivity()
        } else {
            SkiddoStroage.setRegistrationStatus("true")
        }
    }

    /**
     * Applies the same status rule without opening registration.
     */
    private fun checkRegistrationStatusNonEmail() {
        if (SkiddoStroage.getUsername().equals("", ignoreCase = true)) {
            SkiddoStroage.setRegistrationStatus("false")
        } else {
            SkiddoStroage.setRegistrationStatus("true")
        }
    }

    /**
     * Builds the custom bonus dialog with bold title and button fonts. It cannot be dismissed by
     * back or by an outside tap, only by its cross or take-back button. alreadyShown is set right
     * after show, which stops onResume and processHTML from stacking a second dialog.
     */
    private fun showBonusDialog(new_uesr: String) {

        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView: View =
            inflater.inflate(R.layout.alert_forum_registation_bonus, null)
        dialogBuilder.setView(dialogView)
        val btn_take_back: Button = dialogView.findViewById(R.id.btn_take_back)
        val tv_success_title: TextView = dialogView.findViewById(R.id.tv_success_title)
        val tv_description: TextView = dialogView.findViewById(R.id.tv_description)
        var crossBtn: ImageButton = dialogView.findViewById(R.id.crossBtn)

        typeFaceForViews = TypeFaceForViews(this)
        typeFaceForViews!!.createTypeFaceBoldTextView(tv_success_title!!)
        typeFaceForViews!!.createTypeFaceRegularTextView(tv_description!!)
        typeFaceForViews!!.createTypeFaceBoldButton(btn_take_back)
        val alertDialog: AlertDialog = dialogBuilder.create()
        // A transparent window background lets the inflated layout's own shape show.
        alertDialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent);


        alertDialog.setCancelable(false)
        tv_description.setText(getWhatMessageToShow(new_uesr))
        alertDialog.show()
        alreadyShown = true
        crossBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        btn_take_back.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * The literal "new_user" gives the plain welcome text. Any other value is inserted as the
     * bonus amount, e.g. "50MB" yields "You just got 50MB bonus for registering to the priteza
     * forum!".
     */
    private fun getWhatMessageToShow(new_uesr: String): String {
        if (new_uesr.equals("new_user", ignoreCase = true)) {
            return "You just registered to the priteza forum, woohoo!"
        } else {
            return "You just got " + new_uesr + " bonus for registering to the priteza forum!"
        }
    }

    inner class MyJavaScriptInterface {
        /**
         * Does nothing unless the current page is on the forum host. It scrapes by string search
         * rather than by parsing. Any failure, such as a missing closing tag, throws and is
         * swallowed by the catch, which skips the rest of the checks for that page.
         */
        @JavascriptInterface
        fun processHTML(html: String) {
            if (!isForumHost(currentPageHost)) {
                return
            }
            try {
                if (html.contains("new_user_name")) {
                    // The marker is 16 characters long, so +15 lands on its closing '>', which the
                    // later replace removes. For '"new_user_name">abc<' the text up to the next
                    // '<' is '>abc', which gives 'abc'.
                    val startIndexOfNewUserName = html.indexOf("\"new_user_name\">") + 15
                    val new_user =
                        html.substring(startIndexOfNewUserName).substring(
                            0,
                            html.substring(startIndexOfNewUserName).indexOf("<")
                        ).replace(">", "")

                    // An empty name clears the stored username and shows the banner; a non-empty
                    // name is stored and the banner is hidden.
                    if (new_user.equals("", ignoreCase = true)) {
                        SkiddoStroage.setUsername("")
                        SkiddoStroage.setFromWithoutRegistrationButton("false")
                        runOnUiThread { notificationsection!!.visibility = View.VISIBLE }
                    } else {
                        SkiddoStroage.setUsername(new_user)
                        SkiddoStroage.setFromWithoutRegistrationButton("true")
                        runOnUiThread { notificationsection!!.visibility = View.GONE }
                    }
                }
                if (html.contains("new_user_bonus")) {
                    // Uses the same offset scheme: the marker is 17 characters, so +16 lands on
                    // '>'. For '"new_user_bonus">50MB<' checker becomes '50MB'.
                    val startIndexOfNewUserBonus = html.indexOf("\"new_user_bonus\">") + 16
                    checker = html.substring(startIndexOfNewUserBonus).substring(
                        0,
                        html.substring(startIndexOfNewUserBonus).indexOf("<")
                    ).replace(">", "")

                    // Copied into a local so that the UI-thread lambda shows the value read now.
                    val bonus = checker
                    runOnUiThread {
                        if (!alreadyShown) {
                            showBonusDialog(bonus)
                        }
                    }
                }
                if (html.contains("profile_edit_status") && html.contains("Form_Name")
                ) {
                    // Starts one character into the marker, at 'Form_Name'. For '"Form_Name"
                    // name="Name" value="abc" class=' the text before 'class' is 'Form_Name"
                    // name="Name" value="abc" '. Removing each quote-space gives
                    // 'Form_Namename="Namevalue="abc', and removing that prefix leaves 'abc'.
                    val startIndexOfFormName = html.indexOf("\"Form_Name\" name=\"Name\" value=\"") + 1
                    name_checker = html.substring(startIndexOfFormName).substring(
                        0,
                        html.substring(startIndexOfFormName).indexOf("class")
                    ).replace("\" ", "").replace("Form_Namename=\"Namevalue=\"", "")
                    // Storage is written only when the scraped name differs from the stored one,
                    // ignoring case.
                    if (name_checker.equals(SkiddoStroage.getUsername(), ignoreCase = true)) {
                        Log.e("got_name_checker", name_checker)
                    } else {
                        SkiddoStroage.setUsername(name_checker)
                        Log.e("got_name", SkiddoStroage.getUsername())
                    }

                }
                if (html.contains("profile_edit_status") && html.contains("Form_Email")
                ) {
                    // Follows the same steps as the name, using the Email field's prefix.
                    val startIndexOfFormEmail =
                        html.indexOf("\"Form_Email\" name=\"Email\" value=\"") + 1
                    email_checker = html.substring(startIndexOfFormEmail).substring(
                        0,
                        html.substring(startIndexOfFormEmail).indexOf("class")
                    ).replace("\" ", "").replace("Form_Emailname=\"Emailvalue=\"", "")

                    if (!email_checker.equals(SkiddoStroage.getEmail(), ignoreCase = true)) {
                        SkiddoStroage.setEmail(email_checker)
                        Log.e("got_email", SkiddoStroage.getEmail())
                    }

                }



                // Look up the updated access and refresh tokens in the page.
                val doc = Jsoup.parseBodyFragment(html)
                val accessToken: Elements = doc.select("div#updated_access_token")
                val firstAccess: Element? = accessToken.first()
                firstAccess?.text()
                val docAccess = Jsoup.parseBodyFragment(html)
                val refreshToken: Elements = docAccess.select("div#updated_refresh_token")
                val firstRefresh: Element? = refreshToken.first()
                firstRefresh?.text()

            } catch (ex: Exception) {
            }
        }
    }
}
