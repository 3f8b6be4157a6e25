/*
 * Shows the image whose URI string arrives in the launching intent's "imageUri" extra in a
 * cropping view, with flip and rotate buttons, a toolbar "Done" action and an adaptive banner ad
 * in the footer. Pressing Done shows a non-cancelable wait dialog and starts an asynchronous crop.
 * The crop-complete listener registered in onStart then either hands the bitmap to
 * setSuccessResults, which writes it to a cache PNG on an I/O thread and opens Rufen with its file
 * URI, or cancels the screen. showDialogForAD must run before hideProgress, and onDestroy disposes
 * any save still pending.
 */
package com.zalvono

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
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
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.zalvono.collagemaker.Constants
import com.zalvono.collagemaker.R
import com.zalvono.collagemaker.Rufen
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.theartofdev.edmodo.cropper.CropImageView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream

class CropImage : AppCompatActivity() {
    var mFirebaseAnalytics: FirebaseAnalytics? = null
    var newUri: Uri?=null
    var framelayout: FrameLayout? = null
    var tvads: TextView? = null
    /**
     * Assigned only in showDialogForAD, so hideProgress relies on Done having been pressed first,
     * and onDestroy checks isInitialized because it may never have been.
     */
    lateinit var popDialog: AlertDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop_image)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        getFireBaseMethod("Main Screen:")
        framelayout = findViewById(R.id.framelayout)
        tvads = findViewById(R.id.tvads)
        // Must run after framelayout and tvads are looked up, since it fills the first and hides
        // the second through safe calls that would silently do nothing on null.
        initFooterAdAdaptive()
        setSupportActionBar(findViewById(R.id.toolbar))
        title = "Crop Image"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Throws if the activity was started without any extras.
        val extras = intent.extras!!
        newUri = Uri.parse(extras.getString("imageUri"))

            // Loading is asynchronous, so the image may not be on screen yet when onCreate
            // returns.
            findViewById<CropImageView>(R.id.cropImageView).setImageUriAsync(newUri)

        findViewById<ImageView>(R.id.btn_flip).setOnClickListener { findViewById<CropImageView>(R.id.cropImageView).flipImageHorizontally() }
        // Each tap adds 90 degrees, so four taps return to the starting orientation.
        findViewById<ImageView>(R.id.btn_rotate).setOnClickListener { findViewById<CropImageView>(R.id.cropImageView).rotateImage(90) }
    }

    override fun onStart() {
        super.onStart()
        // Registered on every start, replacing the previous listener, and receives the result of
        // the getCroppedImageAsync call made by Done.
        findViewById<CropImageView>(R.id.cropImageView).setOnCropImageCompleteListener { _, result ->
                if (result.isSuccessful) {
                    setSuccessResults(result.bitmap)
                } else {
                    setCancelResults()
                }
            }
    }

    /**
     * Holds the save subscription so onDestroy can dispose it if the activity dies mid-write.
     */
    private val compositeDisposable = CompositeDisposable()

    private fun setSuccessResults(bitmap: Bitmap) {
        val disposable = Single.create { emitter: SingleEmitter<File> ->
            try {
                // A millisecond timestamp names each file in the app's cache directory.
                val file = File(cacheDir, "${System.currentTimeMillis()}.png")
                FileOutputStream(file).apply {
                    // PNG is lossless, so the quality value 80 is ignored by the compressor.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 80, this)
                    flush()
                    close()
                }
                emitter.onSuccess(file)
            } catch (e: Exception) {
                // Any write failure reaches the error callback below, which dismisses the dialog
                // and shows the message as a toast.
                emitter.onError(e)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file: File? ->
                hideProgress()
                val intent = Intent(this, Rufen::class.java)
                intent.data = Uri.fromFile(file)
                startActivity(intent)
                }, { throwable: Throwable ->
                    hideProgress()
                    Toast.makeText(this, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                })
        compositeDisposable.add(disposable)
    }
    /**
     * Shared by a failed crop and the toolbar home button, both of which close the screen as
     * canceled.
     */
    private fun setCancelResults() {
        findViewById<ProgressBar>(R.id.progress_loading).visibility = View.GONE
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The id must match the check in onOptionsItemSelected.
        val item = menu.add(1, Constants.ACTION_DONE, 1, "Done")
        item.setIcon(R.drawable.done)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // "Done": show the loader and crop; the result arrives in the crop-complete listener
        if (item.getItemId() == Constants.ACTION_DONE) {
            showDialogForAD()
            findViewById<CropImageView>(R.id.cropImageView).getCroppedImageAsync()
        } else if (item.getItemId() == android.R.id.home) {
            setCancelResults()
        }
        // Returns the superclass value even when the item was handled here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Marks the result canceled before the default back handling finishes the activity.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * Builds a fresh banner on each call, replacing whatever the footer frame held.
     */
    private fun initFooterAdAdaptive() {
        val adView = AdView(this)
        adView.adUnitId = getString(R.string.banner_ad_unit_id)
        adView.adSize = adSize
        framelayout?.removeAllViews()
        framelayout?.addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        tvads?.visibility = View.GONE
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner; for example 1080 px at
     * density 2.625 gives 411.4, truncated to 411.
     */
    private val adSize: AdSize
        private get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels
            val density = outMetrics.density
            val adWidth = (widthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }



    fun getFireBaseMethod(fbKeyValue: String?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, fbKeyValue)
        // Throws if called before onCreate assigns mFirebaseAnalytics.
        mFirebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
    /**
     * Creates a new dialog on every call and overwrites popDialog; the transparent window shows
     * only the loader layout, and being non-cancelable, it stays until hideProgress dismisses it.
     */
    private fun showDialogForAD() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView: View = inflater.inflate(R.layout.new_loader, null)
        dialogBuilder.setView(dialogView)
        val textView = dialogView.findViewById<TextView>(R.id.tvMsg)
        textView.setText(R.string.please_wait)
        popDialog= dialogBuilder.create()
        popDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popDialog.setCancelable(false)
        popDialog.show()
    }
    private fun hideProgress() {
        popDialog.dismiss()
    }

    override fun onDestroy() {
        if (::popDialog.isInitialized && popDialog.isShowing) {
            popDialog.dismiss()
        }
        // Disposes a pending save so its callbacks never touch the destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }


}
