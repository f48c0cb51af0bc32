/*
 * Supplies the monthly tracking template picker with a fixed list of five templates and sends each
 * selection back to the owning fragment. The fragment and binding fields must be assigned before
 * initList runs. initList builds the adapter and attaches it to the RecyclerView, and the
 * adapter's callback passes the chosen item straight to the fragment.
 */
package com.synonor.happybirthday.bb.viewmodel

import androidx.lifecycle.ViewModel
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.adapter.MonthlyTrackingTemplatesAdapter
import com.synonor.happybirthday.bb.databinding.FragmentMonthlyTrackingTemplatesBinding
import com.synonor.happybirthday.bb.fragment.MonthlyTrackingTemplatesFragment
import model.TemplateItem

class MonthlyTrackingTemplatesViewModel : ViewModel() {
    lateinit var fragment: MonthlyTrackingTemplatesFragment
    lateinit var binding: FragmentMonthlyTrackingTemplatesBinding
    /**
     * The first value of each entry runs from 0 to 4 in list order, matched to the numbered
     * background, colour and title resources.
     */
    private val templateList = listOf(
        TemplateItem(0,0,"font1", R.drawable.template_1_bg, R.color.border_1_text_color, R.string.monthly_template_1_title),
        TemplateItem(1,0,"font1", R.drawable.template_2_bg, R.color.border_2_text_color, R.string.monthly_template_2_title),
        TemplateItem(2,0,"font1", R.drawable.template_3_bg, R.color.border_3_text_color, R.string.monthly_template_3_title),
        TemplateItem(3,0,"font1", R.drawable.template_4_bg, R.color.border_4_text_color, R.string.monthly_template_4_title),
        TemplateItem(4,0,"font1", R.drawable.template_5_bg, R.color.border_5_text_color, R.string.monthly_template_5_title)
    )

    fun initList() {
        val adapter = MonthlyTrackingTemplatesAdapter(templateList) {
            fragment.onTemplateSelected(it)
        }
        binding.monthListRV.adapter = adapter
    }
}
