/*
 * Shows an image passed in by file path and lets the user share it to a given app, save a copy to
 * shared Pictures storage, or open that saved copy. onCreate reads the path from the arguments,
 * and onViewCreated loads it with Glide and installs an ImageActions object on the binding so the
 * layout's buttons can call back. Saving runs in this order: MainActivity.showAdAndThen, then a
 * TedPermission check, then saveImage. saveImage stores the saved location in imageFileUri, which
 * onViewImage reads, so viewing does nothing until a save has run in this fragment instance.
 */
package com.synonor.happybirthday.bb.fragment

import admost.sdk.R
import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.databinding.FragmentImageResultBinding
import com.bumptech.glide.Glide
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import util.ToastUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import org.greenrobot.qwerty.common.ShareHelper

class ImageResultFragment : Fragment() {

    /**
     * Source image path, taken from the "filePath" argument; stays null when there are no
     * arguments, and then nothing is loaded.
     */
    var filePath: String? = null
    /**
     * Location of the last saved copy: a MediaStore content URI on Q and later, a file URI before
     * Q; null until saveImage has run.
     */
    var imageFileUri: Uri? = null
    lateinit var binding: FragmentImageResultBinding

    /**
     * Copies the file at filePath into Pictures/<app name> as <current millis>.jpeg. On Q and
     * later it inserts a MediaStore row and writes through the stream the resolver returns;
     * earlier versions write a File under external storage directly. If no output stream is
     * obtained, the copy and the toast are both skipped.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun saveImage() {
        if (context == null) return
        var fos: OutputStream? = null
        // Relative path such as Pictures/<app name>, used as RELATIVE_PATH on Q and later.
        var imagesDir =
            Environment.DIRECTORY_PICTURES + File.separator + this@ImageResultFragment.getString(R.string.app_name)
        if (File(imagesDir).exists().not())
            File(imagesDir).mkdir()

        val fileName = System.currentTimeMillis().toString() + ".jpeg"

        val context = this@ImageResultFragment.requireContext()
        // For devices running android >= Q
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            context.contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, imagesDir)
                }
                // insert can return null; fos then stays null and nothing is written.
                imageFileUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                fos = imageFileUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            // Shadows the outer imagesDir; here it is an absolute directory on external storage.
            val imagesDir = File(
                Environment.getExternalStorageDirectory(),
                Environment.DIRECTORY_PICTURES
            )
            val path = File(imagesDir, this@ImageResultFragment.getString(R.string.app_name))
            if (!path.exists()) path.mkdir()
            val image = File(path, System.currentTimeMillis().toString() + ".jpeg")
            imageFileUri = Uri.fromFile(image)
            fos = FileOutputStream(image)
        }

        fos?.use { outputStream ->
            val inputStream = FileInputStream(filePath)
            var read = 0
            val bytes = ByteArray(1024)
            // Copies in 1 KB chunks until read returns -1 at end of file; the input is closed
            // even if the copy throws.
            try {
                while (inputStream.read(bytes).also { read = it } >= 0) {
                    outputStream.write(bytes, 0, read)
                }
            } finally {
                inputStream.close()
            }
            outputStream.close()
            // Reached only when an output stream existed and the copy finished without throwing.
            Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one written by ImageResultFragmentArgs.toBundle.
            filePath = it.getString("filePath")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentImageResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filePath?.let {
            // Passing the view to Glide ties the load to that view's lifecycle.
            Glide.with(binding.resultImage)
                .load(it)
                .into(binding.resultImage)
        }

        // Lets the data-bound layout observe lifecycle-aware data for as long as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewInterface = object : ImageActions {
            override fun shareToWhatsApp() {
                try {
                    // Shares the original file at filePath, not the saved copy, as a content URI
                    // from the FileProvider registered under this authority string.
                    val photoURI = FileProvider.getUriForFile(
                        requireContext(),
                        "com.synonor.happybirthday.bb.provider",
                        File(filePath)
                    )
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "image/*"
                    // Restricts the intent to one package; if that app is missing, startActivity
                    // throws, and the catch shows an error toast instead.
                    shareIntent.setPackage("com.whatsapp")
                    shareIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        photoURI
                    )
                    // Without this flag, the receiving app could not read the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(shareIntent)
                } catch (e: Exception) {
                    ToastUtil.showToast(requireActivity(), getString(R.string.unexpected_error))
                }
            }

            // Same flow as shareToWhatsApp, but aimed at a different package.
            override fun shareToInstagram() {
                try {
                    val photoURI = FileProvider.getUriForFile(
                        requireContext(),
                        "com.synonor.happybirthday.bb.provider",
                        File(filePath)
                    )
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "image/*"
                    shareIntent.setPackage("com.instagram.android")
                    shareIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        photoURI
                    )
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(shareIntent)
                } catch (e: Exception) {
                    ToastUtil.showToast(requireActivity(), getString(R.string.unexpected_error))
                }
            }

            override fun onSaveClicked() {
                (activity as MainActivity).showAdAndThen {
                    val permissions = arrayListOf<String>()

                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    // Below Q, writing to shared storage also needs the write permission
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }

                    // saveImage runs only when every requested permission is granted; the listener
                    // does nothing on denial.
                    TedPermission.create().setPermissionListener(object : PermissionListener {
                        override fun onPermissionGranted() {
                            saveImage()
                        }

                        override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                        }
                    })
                        .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                        .setPermissions(*permissions.toTypedArray())
                        .check()
                }
            }

            override fun onViewImage() {
                // Uses the URI from the most recent save; before any save it is null, and the
                // click is ignored.
                imageFileUri?.let { ShareHelper.shareUri(requireContext(), it) }
            }

        }
    }

    /**
     * Implemented in onViewCreated and set as the binding's viewInterface, so the layout's click
     * handlers call these methods.
     */
    interface ImageActions {
        fun shareToWhatsApp()
        fun shareToInstagram()
        fun onSaveClicked()
        fun onViewImage()
    }
}
