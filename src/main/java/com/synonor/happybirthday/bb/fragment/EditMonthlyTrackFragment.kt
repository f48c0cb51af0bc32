/*
 * Shows one of five card layouts, picked by the "type" argument, with the photo from the
 * "imageUri" argument, then saves the finished card as a JPEG and opens the share screen with its
 * path. onCreate reads the arguments. onCreateView inflates the matching binding. onViewCreated
 * hands that binding and this fragment to the view model and loads the photo with Glide.
 * onNextClicked draws the card's topCL to a bitmap, writes it to the cache directory and
 * navigates. The host's isNextVisible flag is set true when the view is built and false before
 * navigating.
 */
package com.synonor.happybirthday.bb.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.databinding.Template1LayoutBinding
import com.synonor.happybirthday.bb.databinding.Template2LayoutBinding
import com.synonor.happybirthday.bb.databinding.Template3LayoutBinding
import com.synonor.happybirthday.bb.databinding.Template4LayoutBinding
import com.synonor.happybirthday.bb.databinding.Template5LayoutBinding
import com.synonor.happybirthday.bb.viewmodel.EditMonthlyTrackViewModel
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream

class EditMonthlyTrackFragment : Fragment() {

    /**
     * Stays null when the arguments hold no "imageUri"; the value is passed as-is to Glide's load.
     */
    var imageUri: Uri? = null
    /**
     * The default of 1 only survives when arguments is null; if arguments exist without a "type"
     * key, getInt yields 0 and template one is used.
     */
    var type = 1

    /**
     * Only the binding that matches type is ever assigned; reading any of the others throws
     * UninitializedPropertyAccessException, so every access goes through the same type switch.
     */
    lateinit var template1Binding: Template1LayoutBinding
    lateinit var template2Binding: Template2LayoutBinding
    lateinit var template3Binding: Template3LayoutBinding
    lateinit var template4Binding: Template4LayoutBinding
    lateinit var template5Binding: Template5LayoutBinding

    /**
     * The view model is scoped to this fragment by viewModels(), so it lives across configuration
     * changes of this screen.
     */
    val viewModel: EditMonthlyTrackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type")
            imageUri = it.getParcelable("imageUri")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as MainActivity).viewModel.isNextVisible.value = true
        // Sets the host activity's next control visible; the cast requires the host to be
        // MainActivity. The view is assigned exactly once in each branch below.
        val view: View
        // Any type other than 0..3 falls back to the fifth template
        when (type) {
            0 -> {
                // attachToRoot is false because the fragment framework attaches the returned root
                // view itself.
                template1Binding = Template1LayoutBinding.inflate(inflater, container, false);
                view = template1Binding.root
            }
            1 -> {
                template2Binding = Template2LayoutBinding.inflate(inflater, container, false);
                view = template2Binding.root
            }
            2 -> {
                template3Binding = Template3LayoutBinding.inflate(inflater, container, false);
                view = template3Binding.root
            }
            3 -> {
               template4Binding = Template4LayoutBinding.inflate(inflater, container, false);
                view = template4Binding.root
            }
            else -> {
                 template5Binding = Template5LayoutBinding.inflate(inflater, container, false);
                view = template5Binding.root
            }
        }

        return view
    }

    /**
     * The type switch must mirror onCreateView so the binding read here is the one that was
     * inflated. drawToBitmap throws IllegalStateException if topCL has not been laid out yet.
     */
    fun onNextClicked() {
        val bitmap: Bitmap
        when (type) {
            0 -> {

                bitmap = template1Binding.topCL.drawToBitmap(Bitmap.Config.ARGB_8888);
            }
            1 -> {

                bitmap = template2Binding.topCL.drawToBitmap(Bitmap.Config.ARGB_8888);
            }
            2 -> {

                bitmap = template3Binding.topCL.drawToBitmap(Bitmap.Config.ARGB_8888);
            }
            3 -> {

                bitmap = template4Binding.topCL.drawToBitmap(Bitmap.Config.ARGB_8888);
            }
            else -> {

                bitmap = template5Binding.topCL.drawToBitmap(Bitmap.Config.ARGB_8888);
            }
        }


        // The name is the current time in milliseconds plus ".jpeg", so each click writes a new
        // file rather than overwriting an earlier one.
        val file = File(activity?.cacheDir, "${System.currentTimeMillis()}.jpeg")
        // use closes the stream even if compress throws; quality 100 is the highest JPEG setting.
        FileOutputStream(file).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }

        val bundle = Bundle()
        // The share destination receives the saved image's absolute path under the "filePath" key.
        bundle.putString("filePath", file.absolutePath)
        (activity as MainActivity).viewModel.isNextVisible.value = false

        // The next control is hidden before navigating, so it stays off on the share screen unless
        // something there turns it back on.
        findNavController().navigate(R.id.action_editMonthlyTrackFragment_to_monthlyTrackShareFragment, bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model holds a reference to this fragment as well as to the active template
        // binding.
        viewModel.fragment = this@EditMonthlyTrackFragment
        // Only types 0 through 4 are wired here; each case binds the view model, sets the
        // lifecycle owner and loads the photo.
        when (type) {
            0 -> {
                viewModel.template1LayoutBinding = template1Binding
                template1Binding.viewModel = viewModel
                // Setting the view's lifecycle owner lets LiveData expressions in the layout
                // refresh only while this view exists.
                template1Binding.lifecycleOwner = viewLifecycleOwner
                // Glide.with(view) ties the image request to the lifecycle of the view that
                // displays it.
                Glide.with(template1Binding.babyImage).load(imageUri).into(template1Binding.babyImage)
            }
            1 -> {
                viewModel.template2LayoutBinding = template2Binding
                template2Binding.viewModel = viewModel
                template2Binding.lifecycleOwner = viewLifecycleOwner
                Glide.with(template2Binding.babyImage).load(imageUri).into(template2Binding.babyImage)
            }
            2 -> {
                viewModel.template3LayoutBinding = template3Binding
                template3Binding.viewModel = viewModel
                template3Binding.lifecycleOwner = viewLifecycleOwner
                Glide.with(template3Binding.babyImage).load(imageUri).into(template3Binding.babyImage)
            }
            3 -> {
                viewModel.template4LayoutBinding = template4Binding
                template4Binding.viewModel = viewModel
                template4Binding.lifecycleOwner = viewLifecycleOwner
                Glide.with(template4Binding.babyImage).load(imageUri).into(template4Binding.babyImage)
            }
            4 -> {
                viewModel.template5LayoutBinding = template5Binding
                template5Binding.viewModel = viewModel
                template5Binding.lifecycleOwner = viewLifecycleOwner
                Glide.with(template5Binding.babyImage).load(imageUri).into(template5Binding.babyImage)
            }
        }

    }
}
