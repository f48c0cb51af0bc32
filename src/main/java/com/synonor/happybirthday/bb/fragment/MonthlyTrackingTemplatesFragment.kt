/*
 * Lists monthly tracking templates and, once one is chosen, lets the user pick one image and opens
 * the add-tracking dialog with it. onViewCreated hands the binding and this fragment to the view
 * model and then calls initList, so the view model can reach both. onTemplateSelected takes the
 * chosen TemplateItem and runs the picker inside MainActivity.showAdAndThen.
 */
package com.synonor.happybirthday.bb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.databinding.FragmentMonthlyTrackingTemplatesBinding
import com.synonor.happybirthday.bb.viewmodel.MonthlyTrackingTemplatesViewModel
import model.TemplateItem
import org.greenrobot.imagepicker.builder.ImagePicker

class MonthlyTrackingTemplatesFragment : Fragment() {

    lateinit var binding: FragmentMonthlyTrackingTemplatesBinding
    val viewModel: MonthlyTrackingTemplatesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMonthlyTrackingTemplatesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both fields are assigned before initList runs on the next lines.
        viewModel.binding = binding
        viewModel.fragment = this
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.initList()
    }

    fun onTemplateSelected(item: TemplateItem) {
        (activity as MainActivity).showAdAndThen {
            val context = requireContext()
            ImagePicker.with(context)
                .dropDownAlbum()
                .maxCount(1, "")
                .pickMany { uriList ->
                    val bundle = Bundle().apply {
                        // The keys "type" and "imageUri" must match what the addTracking
                        // destination reads from its arguments.
                        putInt("type", item.type)
                        putParcelable("imageUri", uriList.first())
                    }
                    findNavController().navigate(R.id.addTrackingDialog, bundle)
                }
        }
    }
}
