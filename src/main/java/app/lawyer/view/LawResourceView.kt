/*
 * Declares the callbacks a legal-resource screen receives: recommendations, regulations, filter
 * options, document and honor lists, plus several load-failure notices. Every member is a no-op by
 * default, so an implementer overrides only the ones it needs.
 */
package app.lawyer.view

import mvp.BaseView
import com.cyvevo.lawyer.bean.DocumentListBean
import com.cyvevo.lawyer.bean.FilterOptionBean
import com.cyvevo.lawyer.bean.HonorListBean
import com.cyvevo.lawyer.bean.LawRegulationBean
import com.cyvevo.lawyer.bean.RecommendBean
import com.cyvevo.lawyer.bean.VerifyMatterBean

/**
 * 功能：法律支持接口
 */
interface LawResourceView : BaseView {

    fun showRecommendation(bean: RecommendBean?) {}

    /**
     * 展示法规资源
     */
    fun showRegulation(bean: LawRegulationBean?) {}

    /**
     * 展示列表
     */
    fun showResourceList(list: List<Any>?) {}

    fun showResourceVerify(bean: VerifyMatterBean?) {}

    /**
     * 展示消息
     */
    fun showResourceMessage(errorMessage: String) {}

    /**
     * 展示数据
     */
    fun showResourceItems(list: List<Any>?) {}

    /**
     * Paired with onFilterOptionsLoadFailed for the failure case. Both do nothing unless
     * overridden.
     */
    fun showFilterOptions(bean: FilterOptionBean?) {}

    /**
     * Takes no arguments, so an override gets no error code or message to show.
     */
    fun onLawyerTeamsLoadFailed() {}

    /**
     * 文档列表加载失败
     */
    fun onDocumentListLoadFailed() {}

    /**
     * Does nothing by default.
     */
    fun onRegulationLoadFailed() {}

    fun showDocumentList(bean: DocumentListBean?) {}

    fun showHonorList(bean: HonorListBean?) {}

    /**
     * 隐藏进度条
     */
    fun hideResourceLoading() {}

    /**
     * 筛选条件加载失败
     */
    fun onFilterOptionsLoadFailed() {}

    /**
     * 主任列表加载失败
     */
    fun onDirectorsLoadFailed() {}
}
