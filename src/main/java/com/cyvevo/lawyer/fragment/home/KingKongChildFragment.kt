/*
 * Shows a category list passed in the arguments as a five-column grid. newInstance stores it under
 * "param_data" and mList reads it back; a tap logs a "homeKing" analytics event with the category
 * name, then starts KingKongDetailsActivity with name and id.
 */
package com.cyvevo.lawyer.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.home.KingKongDetailsActivity
import com.cyvevo.lawyer.adapter.home.KingKongAdapter
import com.cyvevo.lawyer.bean.Category
import com.cyvevo.lawyer.databinding.FragmentKingKongChildBinding
import com.jalvonor.common_lib.base.fragment.BaseFragment
import com.umeng.analytics.MobclickAgent
import java.io.Serializable
import util.argument

class KingKongChildFragment :
    BaseFragment() {
    private lateinit var binding: FragmentKingKongChildBinding

    companion object {
        fun newInstance(list: List<Category>): KingKongChildFragment {
            val fragment = KingKongChildFragment()
            val bundle = Bundle()
            // The cast throws ClassCastException if the given List implementation is not
            // Serializable.
            bundle.putSerializable("param_data", list as Serializable)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var adapter: KingKongAdapter? = null;
    /**
     * The key must match the one newInstance writes.
     */
    private val mList: List<Category> by argument("param_data")
    private fun initRecycler() {
        adapter = KingKongAdapter(R.layout.item_king_kong)
        binding.recyclerView.adapter = adapter
        // Five columns: twelve categories fill two rows and two cells of a third.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 5)
        adapter?.setNewData(mList)
    }

    private fun initListener() {
        adapter?.setOnItemClickListener { adapter, view, position ->
            val category = adapter.data[position] as Category
            bindCategory(category)
            KingKongDetailsActivity.start(
                context,
                category.name,
                category.id
            )
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = FragmentKingKongChildBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        initRecycler()
        // Must follow initRecycler, since adapter?. skips the listener while the adapter is null.
        initListener()
    }

    private fun bindCategory(bean: Category) {
        var map = HashMap<String, Any>();
        map["name"] =bean.name
        // The map supplies the event's properties.
        MobclickAgent.onEventObject(context, "homeKing", map);
    }
}
