/*
 * Shows the chicken module's home screen as a fragment: the base MVVM fragment inflates the layout
 * named by initLayout, and initView then fills its Compose view with HomeScreen.
 */
package com.example.module_hzd_chicken

import android.os.Bundle
import android.view.View

import com.example.module_hzd_chicken.databinding.FragmentChickenHomeBinding
import com.example.module_hzd_chicken.page.HomeScreen
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.viewModel.BaseViewModel

class ChickenHomeFragment : BaseMvvmFragment<FragmentChickenHomeBinding, BaseViewModel>() {

    override fun initLayout(): Int = R.layout.fragment_chicken_home


    override fun initBR(): Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The layout's binding exists by the time initView runs, so the Compose content is
        // attached here.
        binding.composeview.setContent {
            // Focus status changes are ignored on this screen
            HomeScreen {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
