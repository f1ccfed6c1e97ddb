/*
 * Lets the user pick a university from a searchable list or type a name, then hands the choice
 * back to the calling screen in the result intent. Launch extras set the mode: with "isSearch"
 * true, each non-empty edit of the search box asks the presenter for matching universities and
 * boldTitleText is hidden. Otherwise the typed text can be returned by clicking boldTitleText.
 * Presenter callbacks refill the adapter, and picking a row or returning typed text finishes the
 * activity with RESULT_OK.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.ChooseSchoolAdapter
import com.cyvevo.lawyer.bean.UniversityBean
import com.cyvevo.lawyer.databinding.ActivityChooseSchoolBinding
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import app.lawyer.view.UniversityView
import util.ViewUtils
import app.presenter.EducationPresenter
import util.TextHelper

class ChooseSchoolActivity : BaseMvpActivity<EducationPresenter>(), UniversityView {
    private lateinit var binding: ActivityChooseSchoolBinding
    private lateinit var mChooseSchoolAdapter: ChooseSchoolAdapter
    /**
     * Holds the latest non-empty search text, which is passed to the adapter each time a new list
     * arrives.
     */
    private var keyword: String = ""
    private var isSearch: Boolean = false
    private var universityId: String = ""
    private var universityName: String = ""

    override fun createViewBinding(): ViewBinding {
        binding = ActivityChooseSchoolBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter(): EducationPresenter {
        return EducationPresenter(context, this)
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        setTitleText("\u5b66\u6821")
        isSearch = intent.getBooleanExtra("isSearch", false)
        // orEmpty turns a missing extra into an empty string, so later code never sees null.
        universityId = intent.getStringExtra("universityId").orEmpty()
        universityName = intent.getStringExtra("universityName").orEmpty()
        // The adapter must exist before initListeners, which registers a click callback on the
        // lateinit adapter.
        initRecyclerView()
        initListeners()
        if (isSearch) {
            binding.boldTitleText.visibility = View.GONE
        } else {
            binding.boldTitleText.visibility = View.VISIBLE
        }
        // This runs after the TextWatcher is attached, so a preset name fires afterTextChanged
        // and, in search mode, starts a query at once.
        binding.searchInput.setText(universityName)
    }

    override fun initPresenter() {
        // The call is skipped while presenter is null.
        presenter?.loadDictionary(presenter.buildDictParams(2, "education_type"), true)
    }

    private fun initListeners() {
        // Clicks within 1000 ms of the previous one are ignored
        val clearView = binding.imageView
        clearView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is updated only on accepted clicks, so clicks at 0, 600 and 1200 ms
            // run, are ignored and run again; Checkable views skip the throttle.
            if (currentTimeMillis - ViewUtils.getLastClickTime(clearView) > 1000L || clearView is Checkable) {
                ViewUtils.setLastClickTime(clearView, currentTimeMillis)
                // Clearing the text fires afterTextChanged with empty input, which hides this icon
                // and empties the list.
                binding.searchInput.setText(null)
            }
        }
        mChooseSchoolAdapter.setOnSchoolClick { item ->
            setResult(
                RESULT_OK,
                intent.putExtra("universityId", item?.id)
                    .putExtra("universityName", item?.name)
            )
            finish()
        }
        val confirmView = binding.boldTitleText
        confirmView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(confirmView) > 1000L || confirmView is Checkable) {
                ViewUtils.setLastClickTime(confirmView, currentTimeMillis)
                universityName = binding.searchInput.text.toString()
                if (TextHelper.isNotEmpty(universityName)) {
                    // Only the name is put here, so universityId keeps whatever value the
                    // launching intent carried, if any.
                    setResult(RESULT_OK, intent.putExtra("universityName", universityName))
                    finish()
                }
            }
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    if (editable.isNotEmpty()) {
                        binding.imageView.visibility = View.VISIBLE
                        binding.boldTitleText.setBackgroundResource(R.drawable.orange_bg)
                        keyword = editable.toString()
                        if (isSearch) {
                            // Queries run only in search mode; in the other mode typing changes
                            // just the icon and background.
                            presenter?.loadUniversities(presenter.buildSearchParams(editable.toString()), false)
                        }
                    } else {
                        binding.imageView.visibility = View.GONE
                        binding.boldTitleText.setBackgroundResource(R.drawable.gray_bg)
                        // Empty input clears the list in both modes.
                        mChooseSchoolAdapter.setNewData(null)
                    }
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }
        })
    }

    private fun initRecyclerView() {
        binding.schoolList.layoutManager = LinearLayoutManager(context)
        mChooseSchoolAdapter = ChooseSchoolAdapter(R.layout.item_university)
        binding.schoolList.adapter = mChooseSchoolAdapter
    }

    override fun onUniversityLoaded(bean: UniversityBean?) {
        // The keyword is set before the rows so they bind with the current text, which may be
        // newer than the query that produced them.
        mChooseSchoolAdapter.setKeyword(keyword)
        mChooseSchoolAdapter.setNewData(bean?.rows)
    }

    override fun showUniversityLoading() {
        // Rows from the previous query are dropped while a new one loads.
        mChooseSchoolAdapter.setNewData(null)
    }

    companion object
}
