/*
 * Runs the dialogs that edit a monthly track card, whose layout is one of five template bindings
 * chosen by fragment.type. Each onXClicked method opens an AlertDialog and records the user's
 * choice in the selected fields, either through spinner listeners or an EditText. On confirm, it
 * writes the text into the views of the binding that matches fragment.type. fragment must be
 * assigned before any onXClicked call, and the binding for the current type before a dialog is
 * confirmed. A type with no branch in an update method leaves the card as it was.
 */
package com.synonor.happybirthday.bb.viewmodel

import com.synonor.happybirthday.bb.R

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel

import com.synonor.happybirthday.bb.databinding.Template1LayoutBinding
import com.synonor.happybirthday.bb.databinding.Template2LayoutBinding
import com.synonor.happybirthday.bb.databinding.Template3LayoutBinding
import com.synonor.happybirthday.bb.databinding.Template4LayoutBinding
import com.synonor.happybirthday.bb.databinding.Template5LayoutBinding
import com.synonor.happybirthday.bb.fragment.EditMonthlyTrackFragment

class EditMonthlyTrackViewModel : ViewModel() {


    /**
     * The strings "1" to "20" serve both as spinner data and as the lookup from a spinner position
     * back to a value.
     */
    val ageList = listOf("1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20")

    /**
     * These start empty and keep their last value between dialogs, because they live in the
     * ViewModel rather than in a dialog.
     */
    var selectedAge = ""
    var selectedAgeUnit = ""
    var selectedWeight = ""
    var selectedWeightUnit = ""
    var selectedHeight = ""
    var selectedHeightUnit = ""

    /**
     * The spinner listeners index these lists by position, so their order is the order shown and
     * the text written to the card.
     */
    val ageUnits = listOf("Week","Month","Year")
    val weightUnits = listOf("Pound","Kg","Gr")
    val heightUnits = listOf("Cm","Inches")


    /**
     * Only the binding for the current fragment.type is read; reading one never assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var template1LayoutBinding: Template1LayoutBinding
    lateinit var template2LayoutBinding: Template2LayoutBinding
    lateinit var template3LayoutBinding: Template3LayoutBinding
    lateinit var template4LayoutBinding: Template4LayoutBinding
    lateinit var template5LayoutBinding: Template5LayoutBinding

    /**
     * Supplies the Context for every dialog and the type that picks which binding the update
     * methods write to.
     */
    lateinit var  fragment: EditMonthlyTrackFragment


    /**
     * Opens the text dialog for the bottom line. Confirming applies the text through
     * updateBottomText, which changes only type 0.
     */
    fun onBottomTextClicked() {
        val dialog = AlertDialog.Builder(fragment.requireContext())
            .setView(R.layout.edit_text_dialog)
            .show()

        dialog.findViewById<TextView>(admost.sdk.fairads.R.id.confirm_button)?.setOnClickListener {
            val text = dialog.findViewById<EditText>(R.id.edit_text)?.text?.toString()
            // text!! throws if the layout has no edit_text view. Empty text leaves the dialog open
            // so the user can type again.
            if (text!!.isNotEmpty()) {
                updateBottomText(text)
                dialog.dismiss()
            }
        }

        dialog.findViewById<TextView>(R.id.cancel_button)?.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Works like onBottomTextClicked but applies the text through updateTopText, which changes
     * types 0, 1 and 4.
     */
    fun onTopTextClicked() {
        val dialog = AlertDialog.Builder(fragment.requireContext())
            .setView(R.layout.edit_text_dialog)
            .show()

        dialog.findViewById<TextView>(admost.sdk.fairads.R.id.confirm_button)?.setOnClickListener {
            val text = dialog.findViewById<EditText>(R.id.edit_text)?.text?.toString()
            if (text!!.isNotEmpty()) {
                updateTopText(text)
                dialog.dismiss()
            }
        }

        dialog.findViewById<TextView>(R.id.cancel_button)?.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Opens a dialog with two spinners, one for the number and one for the unit. Their listeners
     * copy each pick into selectedAge and selectedAgeUnit.
     */
    fun onAgeClicked() {
        val ageAdapter = ArrayAdapter(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, ageList)
        val ageUnitAdapter = ArrayAdapter(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, ageUnits)

        val dialog = AlertDialog.Builder(fragment.requireContext())
            .setView(R.layout.dialog_layout_age)
            .show()

        val ageSpinner = dialog.findViewById<Spinner>(R.id.age_spinner)
        val ageUnitSpinner = dialog.findViewById<Spinner>(R.id.unit_spinner)

        // p2 is the position in ageList, so picking position 2 stores "3".
        ageSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                selectedAge = ageList[p2]
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }


        ageUnitSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                selectedAgeUnit = ageUnits[p2]
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }

        // A transparent window background lets only the dialog layout's own drawing show around
        // its content.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        ageSpinner?.adapter = ageAdapter
        ageUnitSpinner?.adapter = ageUnitAdapter

        dialog.findViewById<TextView>(admost.sdk.fairads.R.id.confirm_button)?.setOnClickListener {
            // Unlike the weight and height dialogs, there is no emptiness check here. If no
            // selection event has fired, whatever selectedAge and selectedAgeUnit last held is
            // written, possibly empty.
            updateAges(selectedAge,selectedAgeUnit)
            dialog.dismiss()
        }

        dialog.findViewById<TextView>(R.id.cancel_button)?.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * Takes the weight number from an EditText and its unit from a spinner. Only the unit is
     * tracked live through the listener.
     */
    fun onWeightClicked() {
        val weightUnitAdapter = ArrayAdapter(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, weightUnits)

        val dialog = AlertDialog.Builder(fragment.requireContext())
            .setView(R.layout.dialog_layout_weight)
            .show()

        val weightSpinner = dialog.findViewById<Spinner>(R.id.weight_unit_spinner)

        weightSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // For example, position 1 stores "Kg".
                selectedWeightUnit = weightUnits[p2]
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        weightSpinner?.adapter = weightUnitAdapter

        dialog.findViewById<TextView>(admost.sdk.fairads.R.id.confirm_button)?.setOnClickListener {
            // The text is stored in selectedWeight before the check, so an empty entry still
            // overwrites the earlier value while the dialog stays open. The !! throws if
            // weight_edit_text is missing.
            selectedWeight = dialog.findViewById<EditText>(R.id.weight_edit_text)?.text?.toString()!!
            if (selectedWeight.isNotEmpty()) {
                updateWeight(selectedWeight,selectedWeightUnit)
                dialog.dismiss()
            }

        }

        dialog.findViewById<TextView>(R.id.cancel_button)?.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * Same flow as onWeightClicked, using height_edit_text and heightUnits.
     */
    fun onHeightClicked() {
        val heightUnitAdapter = ArrayAdapter(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, heightUnits)

        val dialog = AlertDialog.Builder(fragment.requireContext())
            .setView(R.layout.dialog_layout_height)
            .show()

        val heightSpinner = dialog.findViewById<Spinner>(R.id.height_unit_spinner)

        heightSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // For example, position 1 stores "Inches".
                selectedHeightUnit = heightUnits[p2]
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        heightSpinner?.adapter = heightUnitAdapter

        dialog.findViewById<TextView>(admost.sdk.fairads.R.id.confirm_button)?.setOnClickListener {
            selectedHeight = dialog.findViewById<EditText>(R.id.height_edit_text)?.text?.toString()!!
            if (selectedHeight.isNotEmpty()) {
                updateHeight(selectedHeight,selectedHeightUnit)
                dialog.dismiss()
            }

        }

        dialog.findViewById<TextView>(R.id.cancel_button)?.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * Writes into template 5's topTV, the same view updateTopText uses for type 4; every other
     * type is ignored.
     */
    private fun updateName(text: String) {
        when (fragment.type) {
            4 -> {
                template5LayoutBinding.topTV.text = text
            }
        }
    }

    /**
     * Only types 0, 1 and 4 have a top text view written; types 2 and 3 are left unchanged.
     */
    fun updateTopText(topText: String) {
        when (fragment.type) {
            0 -> {
                template1LayoutBinding.topTV.text = topText
            }
            1 -> {
                template2LayoutBinding.topTV.text = topText
            }
            4 -> {
                template5LayoutBinding.topTV.text = topText
            }
        }
    }

    /**
     * Only type 0 gets a bottom text; for every other type, a confirmed entry is dropped.
     */
    private fun updateBottomText(text: String) {
        when (fragment.type) {
            0 -> {
                template1LayoutBinding.bottomTV.text = text
            }
        }
    }

    /**
     * Covers types 1 to 4. Type 0 has no branch, so an age confirmed there changes nothing on the
     * card.
     */
    private fun updateAges(value: String, unit: String) {
        when (fragment.type) {
            1 -> {
                template2LayoutBinding.age.text = value
                template2LayoutBinding.ageUnit.text = unit
            }
            2 -> {
                template3LayoutBinding.age.text = value
                template3LayoutBinding.ageUnit.text = unit
            }
            3 -> {
                template4LayoutBinding.age.text = value
                template4LayoutBinding.ageUnit.text = unit
            }
            4 -> {
                template5LayoutBinding.age.text = value
                template5LayoutBinding.ageUnit.text = unit
            }
        }
    }

    /**
     * All five types, 0 to 4, have height and heightUnit views, so a confirmed height always lands
     * on the current card.
     */
    private fun updateHeight(value: String, unit: String) {
        when (fragment.type) {
            0 -> {
                template1LayoutBinding.height.text = value
                template1LayoutBinding.heightUnit.text = unit
            }
            1 -> {
                template2LayoutBinding.height.text = value
                template2LayoutBinding.heightUnit.text = unit
            }
            2 -> {
                template3LayoutBinding.height.text = value
                template3LayoutBinding.heightUnit.text = unit
            }
            3 -> {
                template4LayoutBinding.height.text = value
                template4LayoutBinding.heightUnit.text = unit
            }
            4 -> {
                template5LayoutBinding.height.text = value
                template5LayoutBinding.heightUnit.text = unit
            }
        }
    }
    /**
     * Like updateHeight, every type from 0 to 4 has a branch, writing both weight and weightUnit.
     */
    private fun updateWeight(value: String, unit: String) {
        when (fragment.type) {
            0 -> {
                template1LayoutBinding.weight.text = value
                template1LayoutBinding.weightUnit.text = unit
            }
            1 -> {
                template2LayoutBinding.weight.text = value
                template2LayoutBinding.weightUnit.text = unit
            }
            2 -> {
                template3LayoutBinding.weight.text = value
                template3LayoutBinding.weightUnit.text = unit
            }
            3 -> {
                template4LayoutBinding.weight.text = value
                template4LayoutBinding.weightUnit.text = unit
            }
            4 -> {
                template5LayoutBinding.weight.text = value
                template5LayoutBinding.weightUnit.text = unit
            }
        }

    }
}
