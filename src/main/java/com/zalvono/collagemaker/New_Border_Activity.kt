/*
 * Lets the user put a colored border around an image passed as an "imgUri" string extra, with the
 * border width taken from a seek bar and the color from a ColorPickerAdapter. onCreate, each color
 * pick and each seek bar release all call addBorder. addBorder decodes the image again from myUri
 * and replaces the preview with a new bordered bitmap, so the preview always shows the latest
 * result. The Done action saves that preview bitmap as a temporary PNG and opens
 * Add_Martial_Activity with it. Back asks for confirmation before leaving with a cancelled result.
 */
package com.zalvono.collagemaker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdSize
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.File
import java.io.FileOutputStream

import top.defaults.checkerboarddrawable.CheckerboardDrawable

class New_Border_Activity : AppCompatActivity() {

    var framelayout: FrameLayout? = null

    /**
     * Logs a screen-view event under the given name. mFirebaseAnalytics must be set first, which
     * onCreate does just before its first call.
     */
    fun getFireBaseMethod(fireBase:String){
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME,fireBase)
        mFirebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,bundle)
    }
    var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Read by every addBorder call and by Done, so neither may run before onCreate assigns it.
     */
    private  lateinit var  myUri :Uri
    private lateinit var adapter: ColorPickerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_borderactivity)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        getFireBaseMethod("Main Screen:")

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle("Add Border")
        adapter = ColorPickerAdapter()


        framelayout = findViewById(R.id.framelayout)



        val ivPreview: ImageView = findViewById(R.id.ivPreView)

        // The !! throws if the activity was started without extras.
        myUri = Uri.parse(intent.extras!!.getString("imgUri"))

        ivPreview.setImageURI(myUri)

        // Must come after adapter and myUri are assigned, since addBorder reads both. The first
        // border uses the seek bar's initial progress.
        addBorder()



        // The listener ignores the color it receives, because addBorder asks the adapter for the
        // selected color itself.
        adapter.colorSelectedListener = object : ColorPickerAdapter.ColorSelectedListener {
            override fun onColorSelected(color: Int) {
                addBorder()
            }
        }

        val recyclerView: RecyclerView = findViewById(R.id.rvColors)
        recyclerView.adapter = adapter

        val sbBorderSize: SeekBar = findViewById(R.id.sbBorderSize)
        sbBorderSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Only releasing the thumb redraws, so dragging does not decode the image on every
            // step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                addBorder()
            }
        })


        // The checkerboard shows through any transparent pixels of the preview.
        ivPreview.setBackground(CheckerboardDrawable.create())

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        val item = menu.add(1, Constants.ACTION_DONE, 3, "Done")

        item.setIcon(R.drawable.done)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == Constants.ACTION_DONE) {
            // Saves whatever the preview shows, which is the last bordered result. The cast works
            // because setImageBitmap in addBorder gives the view a BitmapDrawable.
            val f = File.createTempFile(System.currentTimeMillis().toString(), ".png")
            val fOut = FileOutputStream(f)
            val ivPreview: ImageView = findViewById(R.id.ivPreView)
            val drawable = ivPreview.drawable
            (drawable as BitmapDrawable).bitmap.compress(Bitmap.CompressFormat.PNG, 80, fOut)
            fOut.close()


            val intent = Intent()
            // The result intent carries the source Uri, while the bordered file travels only in
            // the "newUri" extra.
            setResult(Activity.RESULT_OK, intent.setData(myUri))
            val intent1 = Intent(this, Add_Martial_Activity::class.java)
            intent1.putExtra("newUri", Uri.fromFile(f).toString())
            intent1.setData(myUri)
            startActivity(intent1)

            finish()

        }
        return super.onOptionsItemSelected(item)
    }

    private fun addBorder() {
        val sbBorderSize: SeekBar = findViewById(R.id.sbBorderSize)
        // Progress is the border width in pixels on each side.
        val size = sbBorderSize.progress

        val inputStream = contentResolver.openInputStream(myUri)
        val bitmap = BitmapFactory.decodeStream(inputStream)
        inputStream?.close()

        // Example: a 100x50 image with size 10 gives a 120x70 canvas.
        val bordered = Bitmap.createBitmap(bitmap.width + 2 * size, bitmap.height + 2 * size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bordered)

        // Stretch the image over the whole canvas, tint it, then draw the original centered on top
        val scaleX = (bitmap.getWidth() + 2 * size.toFloat()) / bitmap.getWidth()
        // Continuing the example, scaleX is 120/100 = 1.2 and scaleY is 70/50 = 1.4, so the
        // stretched copy exactly fills the canvas.
        val scaleY = (bitmap.getHeight() + 2 * size.toFloat()) / bitmap.getHeight()

        val scaleMatrix = Matrix()
        scaleMatrix.setScale(scaleX, scaleY)
        canvas.drawBitmap(bitmap, scaleMatrix, null)
        // SRC_ATOP paints only pixels the stretched copy already covers. The border therefore
        // follows the image's opaque shape, and transparent areas stay clear.
        canvas.drawColor(adapter.getSelectedColor(this), PorterDuff.Mode.SRC_ATOP)
        // The offset of size centers the original, leaving a band of tinted copy size pixels wide
        // on every edge.
        canvas.drawBitmap(bitmap, size.toFloat(), size.toFloat(), null)

        val ivPreview: ImageView = findViewById(R.id.ivPreView)
        ivPreview.setImageBitmap(bordered)
    }

    override fun onBackPressed() {
        // "No" only closes the dialog. "Exit" sets a cancelled result and runs the default back
        // handling, which leaves the screen.
        AlertDialog.Builder(this)
                .setTitle("Exit?")
                .setMessage("All Progress will be lost.")
                .setPositiveButton("No", null)
                .setNegativeButton("Exit") { dialog, which ->
                    dialog.dismiss()
                    setResult(Activity.RESULT_CANCELED)
                    super@New_Border_Activity.onBackPressed()
                }
                .show()
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner. For example, 1080 px at
     * density 3.0 gives an ad width of 360.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        val adWidth = (widthPixels / density).toInt()

        // Return the optimal size depends on the orientation (landscape or portrait).
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }
}
