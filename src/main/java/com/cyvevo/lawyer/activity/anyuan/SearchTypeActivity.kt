/*
 * Shows a single-choice list of KeyValueBean entries passed in under "searchList", marks the entry
 * whose key matches the incoming "keyId", and returns the tapped entry to the caller. init reads
 * both extras, builds the adapter in setupList, then attaches the click listener. That order
 * matters because adapter stays null until setupList runs.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.content.Intent
import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.anyuan.SearchTypeAdapter
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.databinding.ActivitySearchTypeBinding
import com.jalvonor.common_lib.base.activity.BaseActivity

class SearchTypeActivity : BaseActivity() {
    private lateinit var binding: ActivitySearchTypeBinding
    private var adapter: SearchTypeAdapter? = null
    private var selectedKey: String = ""

    private fun setupList(list: List<KeyValueBean>?) {
        binding.typeList.layoutManager =
            LinearLayoutManager(context)
        adapter = SearchTypeAdapter(R.layout.item_search_type)
        binding.typeList.adapter = adapter
        adapter?.setSelectedKey(selectedKey)
        adapter?.setNewData(list)
    }

    private fun setItemClickListener() {
        adapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as KeyValueBean
            val intent = Intent().apply {
                putExtra("keyId", item.key)
                putExtra("valueName", item.value)
            }
            // The first tap ends the screen, returning the key as "keyId" and the value as
            // "valueName".
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivitySearchTypeBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        hideLines()
        bindBackClick()
        setTitleText("选择类型")
        selectedKey = intent.getStringExtra("keyId") ?: ""
        setupList(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra(
                    "searchList",
                    KeyValueBean::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra("searchList")
            }
        )
        setItemClickListener()
    }

    companion object
}
