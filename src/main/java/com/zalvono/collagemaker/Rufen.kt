/*
 * Lets the user adjust one image, passed in as the starting intent's data URI, before handing it
 * on to Add_Martial_Activity. The field resultUri holds the current image. Cropping in
 * CropIwaView, automatic background removal through the HMS image segmentation analyzer and manual
 * erasing in EraseActivity each replace it with a new URI, while restUri keeps the starting one
 * for Reset. The preview ImageView and the crop view share the screen, and showPreview switches
 * back from crop mode after an edit. Background removal runs as an RxJava Single whose
 * subscription is disposed in onDestroy before the analyzer is stopped. A footer banner ad and a
 * screen_view analytics event are set up on creation.
 */
package com.zalvono.collagemaker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting
import com.steelkiwi.cropiwa.CropIwaView
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import top.defaults.checkerboarddrawable.CheckerboardDrawable

class Rufen : AppCompatActivity() {
   private var textViewmanual: TextView? = null
    private var textView: TextView? = null
    var fl_adplaceholder: FrameLayout? = null
    private lateinit var resultUri: Uri
    private lateinit var restUri: Uri
    private lateinit var popDialog: AlertDialog
    private lateinit var mAnalyzer: MLImageSegmentationAnalyzer
    private val compositeDisposable = CompositeDisposable()
    var tvads: TextView? = null
    var mFirebaseAnalytics: FirebaseAnalytics? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rufen)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        getFireBaseMethod("Main Screen:")
        tvads = findViewById(R.id.tvads)
        fl_adplaceholder = findViewById(R.id.fl_adplaceholder)
        initFooterAdAdaptive()
        // The starting intent must carry a data URI, since `!!` throws if it is missing; this URI
        // is shown in both the preview and the crop view.
        resultUri = intent.data!!

        val ivPreView = findViewById<ImageView>(R.id.ivPreView)
        ivPreView.setImageURI(resultUri)

        val textViewmanual: TextView = findViewById(R.id.btnmanualremover)
        setSupportActionBar(findViewById(R.id.toolbar))
        mAnalyzer = createAnalyzer()
        // Kept unchanged as the original image, so the Reset dialog can return to it after any
        // number of edits.
        restUri = resultUri
        title = "Adjust Image"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<CropIwaView>(R.id.cropPreview).setImageUri(resultUri)
        // A finished crop becomes the current image and shows in the preview; crop mode ends.
        findViewById<CropIwaView>(R.id.cropPreview).setCropSaveCompleteListener { uri ->
            resultUri = uri
            findViewById<ImageView>(R.id.ivPreView).setImageURI(uri)
            findViewById<View>(R.id.progressLoading).visibility = View.GONE
            showPreview()
        }

        // A checkerboard behind the preview makes pixels left transparent by background removal
        // visible as a pattern instead of blank space.
        findViewById<ImageView>(R.id.ivPreView).background =
            CheckerboardDrawable.create()

        // Hands the current image to EraseActivity; the edited URI comes back through
        // removeBGManuallyLauncher, which also leaves crop mode.
        textViewmanual.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, EraseActivity::class.java)
            intent.data = resultUri
            removeBGManuallyLauncher.launch(intent)
        }
        findViewById<TextView>(R.id.btnMagicBgRemoveAuto).setOnClickListener {
            findViewById<View>(R.id.progressLoading).visibility = View.VISIBLE

            // If crop mode is open it is closed first, so the segmentation result appears in the
            // preview rather than behind the crop view.
            if (findViewById<View>(R.id.rootCropSubMenu).visibility == View.VISIBLE) {
                findViewById<View>(R.id.rootCropSubMenu).visibility = View.GONE
                findViewById<View>(R.id.ivPreView).visibility = View.VISIBLE
                findViewById<View>(R.id.cropPreview).visibility = View.GONE
            }

            // The whole current image is decoded at full size on the main thread before analysis
            // starts.
            val bitmap =
                contentResolver.openInputStream(resultUri).use { BitmapFactory.decodeStream(it) }
            analyse(bitmap)
        }

        findViewById<ImageView>(R.id.btnDone).setOnClickListener {
            findViewById<View>(R.id.progressLoading).visibility = View.VISIBLE


            // Writes the crop to a new temp PNG whose name starts with the current time; the
            // save-complete listener set above then takes it as the current image.
            findViewById<CropIwaView>(R.id.cropPreview).crop(
                CropIwaSaveConfig.Builder(
                    Uri.fromFile(
                        File.createTempFile(System.currentTimeMillis().toString(), ".png")
                    )
                )
                    .setCompressFormat(Bitmap.CompressFormat.PNG)
                    .setQuality(80)
                    .build()
            )
        }
    }

    /**
     * Builds the segmentation analyzer from this setting, stores it in mAnalyzer and also returns
     * it, so the assignment in onCreate stores the same instance again.
     */
    private fun createAnalyzer(): MLImageSegmentationAnalyzer {
        val setting = MLImageSegmentationSetting.Factory()
            .setExact(true)
            .setAnalyzerType(0)
            .setScene(2)
            .create()
        mAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting)
        return mAnalyzer
    }

    private val cropImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if(result.resultCode == Activity.RESULT_OK && result.data!= null){
            resultUri = result.data!!.data!!
            findViewById<ImageView>(R.id.ivPreView).setImageURI(resultUri)
        }
    }

    private val removeBGManuallyLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if(result.resultCode == Activity.RESULT_OK){
            findViewById<ImageView>(R.id.ivPreView).setImageURI(result.data?.data)
            resultUri = result.data?.data!!
            showPreview()
        }
    }

    /** Ends crop mode: the crop view and its sub menu go and the preview of the current image shows. */
    private fun showPreview() {
        findViewById<View>(R.id.rootCropSubMenu).visibility = View.GONE
        findViewById<View>(R.id.cropPreview).visibility = View.GONE
        findViewById<View>(R.id.ivPreView).visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Item ids ACTION_DONE (Done) and 201 (Reset) are matched in onOptionsItemSelected. Order 1
        // puts Reset before Done.
        var item = menu.add(1, Constants.ACTION_DONE, 2, "Done")
        item.setIcon(R.drawable.ic_done)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        item = menu.add(1, 201, 1, "Reset")
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_baseline_refresh_24)!!
        DrawableCompat.setTint(drawable, Color.BLACK)
        item.icon = drawable
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item other than Reset and Done, such as the Up arrow, ends up in onBackPressed and
        // finishes the activity.
        when (item.itemId) {
            201 -> showPopDialog()
            Constants.ACTION_DONE -> {
                // While the crop view is showing, Done crops exactly as the Done button does; a
                // second Done after the crop then passes the cropped image on.
                if (findViewById<View>(R.id.cropPreview).visibility == View.VISIBLE) {


                    findViewById<View>(R.id.progressLoading).visibility = View.VISIBLE


                    findViewById<CropIwaView>(R.id.cropPreview).crop(
                        CropIwaSaveConfig.Builder(
                            Uri.fromFile(
                                File.createTempFile(System.currentTimeMillis().toString(), ".png")
                            )
                        )
                            .setCompressFormat(Bitmap.CompressFormat.PNG)
                            .setQuality(80)
                            .build()
                    )
                } else {
                    // The result is only set here and reaches the caller when this activity later
                    // finishes; the next screen gets the URI both as the "newUri" extra and as
                    // intent data.
                    val returnIntent = Intent()
                    returnIntent.data = resultUri
                    setResult(Activity.RESULT_OK, returnIntent)
                    val intent = Intent(this@Rufen, Add_Martial_Activity::class.java)
                    intent.putExtra("newUri", resultUri.toString())
                    intent.data = resultUri
                    startActivity(intent)
                }
            }
            else -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back only finishes, so the caller sees the last result set by Done, or RESULT_CANCELED if
     * Done never ran.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun analyse(bmp: Bitmap) {
        // The button stays disabled until the Single succeeds or fails, so this button cannot
        // start a second analysis while one is running.
        findViewById<TextView>(R.id.btnMagicBgRemoveAuto).isEnabled = false
        findViewById<View>(R.id.progressLoading).visibility = View.VISIBLE

        // Wraps the analyzer's callback-based task in a Single: a foreground bitmap is saved as a
        // new temp PNG that becomes the current image and is then emitted, while a null foreground
        // or a failed task becomes an error.
        val analysis = Single.create<Bitmap> { source ->
            val frame = MLFrame.fromBitmap(bmp)
            mAnalyzer.asyncAnalyseFrame(frame)
                .addOnSuccessListener {
                    if (it.foreground != null) {
                        resultUri = Uri.fromFile(File.createTempFile(System.currentTimeMillis().toString(), ".png"))
                        contentResolver.openOutputStream(resultUri).use { out ->
                            it.foreground.compress(Bitmap.CompressFormat.PNG, 100, out)
                        }
                        source.onSuccess(it.foreground)
                    } else {
                        source.onError(Exception("No any face found!"))
                    }
                }.addOnFailureListener { e ->
                    source.onError(e)
                }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bmp ->
                    findViewById<TextView>(R.id.btnMagicBgRemoveAuto).isEnabled = true
                    // Results are observed on the main thread so views can be touched; both
                    // branches re-enable the button and hide the progress indicator.
                    findViewById<View>(R.id.progressLoading).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivPreView).setImageBitmap(bmp)
                },
                { error ->
                    findViewById<TextView>(R.id.btnMagicBgRemoveAuto).isEnabled = true
                    findViewById<View>(R.id.progressLoading).visibility = View.GONE
                    // Errors, including the no-foreground case, are shown as a short toast with
                    // their message, and the current image stays the same.
                    Toast.makeText(this@Rufen, error.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            )
        // Kept in compositeDisposable so onDestroy can dispose an analysis that is still pending.
        compositeDisposable.add(analysis)
    }

    override fun onDestroy() {
        // Disposing pending analyses drops their results instead of letting them update views of a
        // destroyed activity.
        compositeDisposable.clear()
        mAnalyzer.stop()
        super.onDestroy()
    }

    /**
     * Shows the Reset confirmation: yes puts restUri back as the current image and reloads the
     * preview through Glide, and either button dismisses. popDialog is assigned before show, so it
     * is set by the time a button can be clicked.
     */
    private fun showPopDialog() {
        val alertadd: AlertDialog.Builder = AlertDialog.Builder(this@Rufen)
        val factory: LayoutInflater = LayoutInflater.from(this@Rufen)
        val v = factory.inflate(R.layout.reset_dialog, null)
        val yesbtn: TextView = v.findViewById(R.id.yesbtn)
        val nobtn: CardView = v.findViewById(R.id.Nobtn)
        yesbtn.setOnClickListener {
            resultUri = restUri
            Glide.with(this).asBitmap().load(resultUri)
                .into(findViewById<ImageView>(R.id.ivPreView))
            popDialog.dismiss()
        }
        nobtn.setOnClickListener { popDialog.dismiss() }
        alertadd.setView(v)
        popDialog = alertadd.create()
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        popDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popDialog.show()
    }

    private fun initFooterAdAdaptive() {
        val adView = AdView(this)
        adView.adUnitId = getString(R.string.banner_ad_unit_id)
        adView.adSize = adSize
        // Clears the placeholder so it holds just this banner, then hides tvads.
        fl_adplaceholder?.removeAllViews()
        fl_adplaceholder?.addView(adView)
        val adRequest: AdRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        tvads?.visibility = View.GONE
    }

    /**
     * Banner width in dp is the screen width in pixels divided by density: for example, 1080 px at
     * density 2.625 gives 411 dp, for which an anchored adaptive banner size in the current
     * orientation is requested.
     */
    private val adSize: AdSize
        get() {
            val display = this.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            val adWidthPixels = outMetrics.widthPixels
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    /**
     * Logs a screen_view event with the given screen_name; mFirebaseAnalytics must be set first,
     * as onCreate does before calling this.
     */
    fun getFireBaseMethod(fireBase: String) {
        val bundle = Bundle()
        bundle.putString("screen_name", fireBase)
        mFirebaseAnalytics!!.logEvent("screen_view", bundle)
    }

    companion object {
        private const val TAG = "BE_MainActivity"
        private const val IMAGE_REQUEST_CODE = 0x3a
        private const val BACKGROUND_REQUEST_CODE = 0x20
    }

}
