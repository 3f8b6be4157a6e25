/*
 * Runs a sticker-editing screen. The image named by the "newUri" extra is shown in a
 * PhotoEditorView, and a PhotoEditor built around that view adds brush strokes, erasing, text,
 * emoji and sticker bitmaps, with undo and redo. onCreate must create photoEditor before onStart
 * wires the buttons and onResume registers this activity as its listener, because all three use
 * the same lateinit field. The Border button and saveFile both export the same way: they clear the
 * checkerboard backdrop, capture the editor as a bitmap, write it as a WEBP temp file, restore the
 * backdrop, and pass the file URI to the next screen.
 */
package com.zalvono.collagemaker

import android.content.ContentValues
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.widget.TextViewCompat

import com.zalvono.collagemaker.photoeditor.EmojiBSFragment
import com.zalvono.collagemaker.photoeditor.TextEditorDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.OnSaveBitmap
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.TextStyleBuilder
import ja.burhanrashid52.photoeditor.ViewType

import java.io.File
import java.io.FileOutputStream

import top.defaults.checkerboarddrawable.CheckerboardDrawable

class Add_Martial_Activity : AppCompatActivity(), EmojiBSFragment.EmojiListener,
    StickerBSFragment.StickerListener, OnPhotoEditorListener {

    /**
     * Log tag for the PhotoEditor listener callbacks near the end of the class, which only log.
     */
    private val TAG = "AddMartialActivity"

    private lateinit var myUri: Uri
    private lateinit var restUri: Uri

    /**
     * Assigned in showPopDialog just before the dialog is shown. The Yes and No handlers dismiss
     * it through this field, so it must be set before either button can be tapped.
     */
    private lateinit var popDialog: AlertDialog
    /**
     * Filled in onCreate. getFireBaseMethod asserts it is non-null, so nothing may log an event
     * before that assignment.
     */
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    private lateinit var photoEditor: PhotoEditor
    private val requestWritePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                saveFile()
            } else {
                Toast.makeText(this, "permission required!", Toast.LENGTH_SHORT).show()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_martial)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Must come after the line above, because getFireBaseMethod throws on a null analytics
        // instance.
        getFireBaseMethod("Main Screen:")

        // The non-null assertion on extras throws if the activity is started without any extras.
        myUri = Uri.parse(intent.extras!!.getString("newUri"))
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        title = "Edit Sticker"

        // source is the ImageView inside PhotoEditorView. Every stroke, text and sticker is drawn
        // over it by the PhotoEditor built below from the same view.
        val source = findViewById<PhotoEditorView>(R.id.photoEditorView).source
        source.setImageURI(myUri)
        restUri = myUri

        photoEditor = PhotoEditor.Builder(this, findViewById(R.id.photoEditorView))
            .setPinchTextScalable(true) // set flag to make text scalable when pinch
            .build() // build photo editor sdk
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The checkerboard shows where the image is transparent while editing. Both export paths
        // swap it for a transparent drawable during capture.
        findViewById<PhotoEditorView>(R.id.photoEditorView).background =
            CheckerboardDrawable.create()

    }

    /**
     * Listeners are set again each time onStart runs. Each setOnClickListener call replaces the
     * previous listener, so handlers never pile up.
     */
    override fun onStart() {
        super.onStart()
        findViewById<ImageView>(R.id.btnBrush).setOnClickListener {
            // The main controls stay hidden for as long as brush mode is on. Apply and Cancel are
            // the two handlers that bring them back.
            findViewById<LinearLayout>(R.id.root_main_controls).visibility = View.GONE
            photoEditor.setBrushDrawingMode(true)
            TextViewCompat.setCompoundDrawableTintList(findViewById(R.id.btnAddText), ColorStateList.valueOf(Color.BLACK))

        }

        findViewById<TextView>(R.id.btnBorder).setOnClickListener {
            // The backdrop is cleared before capture so the bitmap handed to the border screen has
            // no checkerboard in it; it comes back once the bitmap is written.
            findViewById<PhotoEditorView>(R.id.photoEditorView).background = ColorDrawable(Color.TRANSPARENT)
            photoEditor.saveAsBitmap(object : OnSaveBitmap {
                override fun onBitmapReady(saveBitmap: Bitmap) {
                    // With no directory given, createTempFile uses the default temp directory. The
                    // millisecond prefix easily meets its minimum length of three characters, and
                    // the WEBP is lossy at quality 80.
                    val file = File.createTempFile(System.currentTimeMillis().toString(), ".webp")
                    val fOut = FileOutputStream(file)
                    saveBitmap.compress(Bitmap.CompressFormat.WEBP,80,fOut)
                    fOut.close()
                    findViewById<PhotoEditorView>(R.id.photoEditorView).background = CheckerboardDrawable.create()
                    val i = Intent(this@Add_Martial_Activity, New_Border_Activity::class.java)
                    // The next screen receives a file URI string under the "imgUri" key, not the
                    // "newUri" key that saveFile uses.
                    i.putExtra("imgUri", Uri.fromFile(file).toString())
                    startActivity(i)
                }

            })
        }

        // Apply and Cancel do the same two things: show the controls again and turn off brush
        // mode. Neither removes the strokes already drawn.
        findViewById<TextView>(R.id.btnApply).setOnClickListener {
            findViewById<LinearLayout>(R.id.root_main_controls).visibility = View.VISIBLE
            photoEditor.setBrushDrawingMode(false)
        }
        // The blue tint marks which of the eraser and restore buttons is active. brushEraser
        // switches the brush so that touches erase strokes.
        findViewById<ImageView>(R.id.btnEraserBrush).setOnClickListener {
            findViewById<ImageView>(R.id.btnEraserBrush)
                .imageTintList = ColorStateList.valueOf(Color.BLUE)
            findViewById<ImageView>(R.id.btnRestoreBrush)
                .imageTintList = ColorStateList.valueOf(Color.BLACK)

            photoEditor.brushEraser()
        }
        // Swaps the highlight back to the restore button and turns brush drawing on again through
        // setBrushDrawingMode(true).
        findViewById<ImageView>(R.id.btnRestoreBrush).setOnClickListener {
            findViewById<ImageView>(R.id.btnEraserBrush)
                .imageTintList = ColorStateList.valueOf(Color.BLACK)
            findViewById<ImageView>(R.id.btnRestoreBrush)
                .imageTintList = ColorStateList.valueOf(Color.BLUE)
            photoEditor.setBrushDrawingMode(true)
        }
        // undo and redo step through PhotoEditor's own history of added views and strokes.
        findViewById<ImageView>(R.id.btnUndo).setOnClickListener {
            photoEditor.undo()
        }
        findViewById<ImageView>(R.id.btnRedo).setOnClickListener {
            photoEditor.redo()
        }
        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            findViewById<LinearLayout>(R.id.root_main_controls).visibility = View.VISIBLE
            photoEditor.setBrushDrawingMode(false)
        }

        findViewById<TextView>(R.id.btnAddText).setOnClickListener {
            // Each confirmed dialog adds a new text view in the chosen color. Changes to existing
            // text go through onEditTextChangeListener instead.
            TextEditorDialogFragment.show(this).setOnTextEditorListener { inputText: String, colorCode: Int ->
                val styleBuilder = TextStyleBuilder()
                styleBuilder.withTextColor(colorCode)
                photoEditor.addText(inputText, styleBuilder)
            }

        }
        findViewById<TextView>(R.id.btnAddEmoji).setOnClickListener {
            // A new bottom sheet is created on every tap, and it reports the chosen emoji to
            // onEmojiClick through this activity.
            val emojiBSFragment = EmojiBSFragment()
            emojiBSFragment.setEmojiListener(this)
            emojiBSFragment.show(supportFragmentManager, "")
        }

        findViewById<TextView>(R.id.btnSticker).setOnClickListener {
            val stickerBSFragment = StickerBSFragment()
            // The lambda scales every sticker to a fixed 150x150 whatever its shape. For example,
            // a 300x150 bitmap becomes 150x150, so its width is squeezed to half while its height
            // stays the same.
            stickerBSFragment.setStickerListener { bitmap ->
                val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                photoEditor.addImage(scaledBitmap) }
            stickerBSFragment.show(
                supportFragmentManager,
                ""
            )
        }
    }


    /**
     * Registers this activity as the editor's listener, so taps on existing text reach
     * onEditTextChangeListener.
     */
    override fun onResume() {
        super.onResume()
        photoEditor.setOnPhotoEditorListener(this)
    }

    override fun onEmojiClick(emojiUnicode: String) {
        // The emoji string is placed on the canvas by PhotoEditor as a movable item.
        photoEditor.addEmoji(emojiUnicode)
    }

    /**
     * Opens the text dialog filled in with the tapped text and its color. editText then updates
     * that same rootView instead of adding a new view.
     */
    override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
        TextEditorDialogFragment.show(this, text, colorCode)
            .setOnTextEditorListener { inputText: String, newColorCode: Int ->
                val styleBuilder = TextStyleBuilder()
                styleBuilder.withTextColor(newColorCode)
                photoEditor.editText(rootView, inputText, styleBuilder)
            }
    }

    /**
     * These view and touch callbacks only write a debug log line and do not change the editor
     * state.
     */
    override fun onAddViewListener(viewType: ViewType, newAddedViewIndex: Int) {
        Log.d(TAG, "onAddViewListener: ")
    }

    override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        Log.d(TAG, "onRemoveViewListener: ")
    }

    override fun onStartViewChangeListener(viewType: ViewType) {
        Log.d(TAG, "onStartViewChangeListener: ")
    }

    override fun onStopViewChangeListener(viewType: ViewType) {
        Log.d(TAG, "onStopViewChangeListener: ")
    }

    override fun onTouchSourceImage(event: MotionEvent) {
        Log.d(TAG, "onTouchSourceImage: ")
    }

    override fun setStickerListener(addMartialActivity: Add_Martial_Activity) {
        TODO("Not yet implemented")
    }



    /**
     * Both items go in group 1. Reset has order 1 and is always on the action bar, while Done has
     * order 3 and shows only if there is room.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Items ACTION_RESET (Reset) and ACTION_DONE (Done) are matched by these IDs in
        // onOptionsItemSelected.
        val item = menu.add(1, Constants.ACTION_RESET, 1, "Reset")
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        item.setIcon(R.drawable.ic_baseline_refresh_24)
        val item1 = menu.add(1, Constants.ACTION_DONE, 3, "Done")
        item1.setIcon(R.drawable.done)
        item1.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The handler compares the item id with the two custom ids and with the Up arrow. In every
     * case it still returns the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == Constants.ACTION_DONE) {
            saveFile()
        } else if (item.itemId == Constants.ACTION_RESET) showPopDialog()
        else if (item.itemId == android.R.id.home)
            // The Up arrow goes through onBackPressed, which below just calls finish().
            onBackPressed()

        return super.onOptionsItemSelected(item)
    }

    override fun onStickerClick(bitmap: Bitmap?) {
        TODO("Not yet implemented")
    }

    private fun saveImage() {
        findViewById<PhotoEditorView>(R.id.photoEditorView).background = ColorDrawable(Color.TRANSPARENT)
        val saveSettings = SaveSettings.Builder()
            .setClearViewsEnabled(false)
            .build()


            photoEditor.saveAsBitmap(saveSettings, object : OnSaveBitmap {

                override fun onBitmapReady(saveBitmap: Bitmap) {
                    try {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            val folder = File(
                                Environment.getExternalStorageDirectory(),
                                getString(R.string.app_name)
                            )
                            if (!folder.exists()) {
                                folder.mkdirs()
                            }
                            val file = File(folder, System.currentTimeMillis().toString() + ".png")
                            val fOut = FileOutputStream(file)
                            saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                        } else {

                            val collection =
                                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

                            val rootFolder = File(
                                Environment.DIRECTORY_PICTURES,
                                getString(R.string.app_name)
                            )
                            val now = System.currentTimeMillis()
                            val newImage = ContentValues().apply {
                                put(MediaStore.Images.Media.DISPLAY_NAME, "sticker_$now.png")
                                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                                put(MediaStore.Images.Media.DATE_ADDED, now)
                                put(MediaStore.Images.Media.DATE_MODIFIED, now)
                                put(MediaStore.Images.Media.SIZE, saveBitmap.byteCount)
                                put(MediaStore.Images.Media.WIDTH, saveBitmap.width)
                                put(MediaStore.Images.Media.HEIGHT, saveBitmap.height)
                                put(MediaStore.Images.Media.RELATIVE_PATH, "$rootFolder" + File.separator)
                                put(MediaStore.Images.Media.IS_PENDING, 1)
                            }
                            val newImageUri = contentResolver.insert(collection, newImage)!!
                            contentResolver.openOutputStream(newImageUri, "w").use { outputStream ->
                                saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                            }
                            newImage.clear()
                            newImage.put(MediaStore.Images.Media.IS_PENDING, 0)
                            contentResolver.update(newImageUri, newImage, null, null)
                        }
                        Toast.makeText(this@Add_Martial_Activity, "Image saved!", Toast.LENGTH_SHORT).show()

                    } catch (e: Exception) {
                        Toast.makeText(this@Add_Martial_Activity, "Error!", Toast.LENGTH_SHORT).show()
                    } finally {
                        findViewById<PhotoEditorView>(R.id.photoEditorView).background = CheckerboardDrawable.create()
                    }
                }
            })

    }

    /**
     * The export that Done triggers. The WEBP temp file is passed to the color screen under
     * "newUri", the same key this activity reads in onCreate.
     */
    private fun saveFile() {
        // Same as in saveImage: the checkerboard backdrop is cleared first so the exported WEBP
        // keeps its transparent pixels, and comes back once it is written.
        findViewById<PhotoEditorView>(R.id.photoEditorView).background = ColorDrawable(Color.TRANSPARENT)
        photoEditor.saveAsBitmap( object : OnSaveBitmap{
            override fun onBitmapReady(saveBitmap: Bitmap) {
                // Written the same way as the border export: default temp directory, millisecond
                // name, WEBP at quality 80.
                val file = File.createTempFile(System.currentTimeMillis().toString(), ".webp")
                val fOut = FileOutputStream(file)
                saveBitmap.compress(Bitmap.CompressFormat.WEBP,80,fOut)
                fOut.close()
                findViewById<PhotoEditorView>(R.id.photoEditorView).background = CheckerboardDrawable.create()
                val i = Intent(this@Add_Martial_Activity, Change_color_auto::class.java)
                i.putExtra("newUri", Uri.fromFile(file).toString())
                startActivity(i)
            }

        })
    }

    /**
     * Closes the screen with finish(), with no call to the superclass handler.
     */
    override fun onBackPressed() {
        finish()
    }


    /**
     * A new dialog is inflated each time and replaces popDialog. The button handlers read the
     * field when tapped, so they dismiss the dialog that is currently shown.
     */
    private fun showPopDialog() {
        val myDialog = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val myview: View = inflater.inflate(R.layout.reset_dialog, null)
        val btnYes = myview.findViewById<TextView>(R.id.yesbtn)
        val btnNo = myview.findViewById<CardView>(R.id.Nobtn)
        btnYes.setOnClickListener {
            // Yes reloads the source image from the launching intent's data URI, and clearAllViews
            // removes the views added on top of it.
            val source = findViewById<PhotoEditorView>(R.id.photoEditorView).source
            source.setImageURI(intent.data)
            photoEditor.clearAllViews()
            popDialog.dismiss()
        }
        btnNo.setOnClickListener { popDialog.dismiss() }
        myDialog.setView(myview)
        popDialog = myDialog.create()
        // With a transparent window background, only the inflated layout is drawn, without the
        // default dialog panel behind it.
        popDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popDialog.show()
    }

    /**
     * Sends a "screen_view" event with the given text as its "screen_name" parameter. The non-null
     * assertion throws if this is called before onCreate sets the analytics instance.
     */
    fun getFireBaseMethod(fireBase: String) {
        val bundle = Bundle()
        bundle.putString("screen_name", fireBase)
        mFirebaseAnalytics!!.logEvent("screen_view", bundle)
    }
}
