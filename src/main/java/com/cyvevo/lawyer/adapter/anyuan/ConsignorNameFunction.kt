/*
 * Maps a consignor to its name, empty when null, for joinToString.
 */
package com.cyvevo.lawyer.adapter.anyuan

import com.cyvevo.lawyer.bean.Consignor

object ConsignorNameFunction: (Consignor) -> CharSequence {
    override fun invoke(consignor: Consignor): CharSequence = consignor.consignorName.orEmpty()
}
