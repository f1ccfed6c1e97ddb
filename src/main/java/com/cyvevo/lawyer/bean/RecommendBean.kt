/*
 * Bundles one recommendation payload: six lists plus single Cctv and TopNews values, all non-null
 * and read-only.
 */
package com.cyvevo.lawyer.bean

data class RecommendBean(
    val carouselList: List<BannerBean>,
    val categoryList: List<Category>,
    val cctv: Cctv,
    val courtNoticeList: List<CourtNotice>,
    val lawSchoolList: List<LawSchool>,
    val normalDocumentList: List<NormalDocument>,
    val speakLawList: List<SpeakLaw>,
    val topNews: TopNews
)
