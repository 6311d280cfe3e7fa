/*
 * Shows the FAQ list in a recycler view, with the adapter filled from the view model's faq flow
 * and the swipe-to-refresh spinner driven by its status flow. onCreate must run initView before
 * initViewModel, because the collectors write to the lateinit adapter and viewBinding. A pull to
 * refresh and the adapter's callback both call back into the view model.
 */
package com.lannotia.android.core.presenter.features.faq.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannotia.android.core.databinding.ActivityFaqBinding
import com.lannotia.android.core.presenter.features.faq.navigator.FaqNavigator
import com.lannotia.android.core.presenter.features.faq.view.adapter.FaqAdapter
import com.lannotia.android.core.presenter.features.faq.viewmodel.FaqViewModel
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FaqActivity : AppCompatActivity() {

    private val viewModel: FaqViewModel by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<FaqViewModel>() }

    internal lateinit var viewBinding: ActivityFaqBinding

    internal lateinit var adapter: FaqAdapter

    private fun initView() {
        viewBinding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.swipeRefreshFaq.setOnRefreshListener { viewModel.onRefreshFaq() }

        adapter = FaqAdapter { viewModel.onExit() }

        viewBinding.recyclerFaq.apply {
            layoutManager = LinearLayoutManager(this@FaqActivity)
            // The label is needed because inside apply a bare adapter names the RecyclerView's own
            // property, which would assign it to itself.
            adapter = this@FaqActivity.adapter
        }
    }

    private fun initViewModel() {
        viewModel.onCreateView(FaqNavigator(this))
        // launchWhenStarted suspends collection while the activity is below the started state, and
        // each faq emission is assigned straight to adapter.data.
        lifecycleScope.launchWhenStarted { viewModel.faq.collect { adapter.data = it } }
        lifecycleScope.launchWhenStarted {
            viewModel.status.collect { status ->
                // Only the loading status (1) shows the refresh indicator
                when (status) {
                    -1 -> viewBinding.swipeRefreshFaq.isRefreshing = false
                    1 -> viewBinding.swipeRefreshFaq.isRefreshing = true
                    else -> viewBinding.swipeRefreshFaq.isRefreshing = false
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initViewModel()
    }
}
