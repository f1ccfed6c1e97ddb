/*
 * Pulls case intake fields out of free text written as labelled lines. extractFields and
 * extractFieldValue walk the text line by line, try each keyword from keywordMap through
 * extractLabeledValue, and pass any hit to normalizeFieldValue. That method routes by field key to
 * normalizeDateTime (which splits into normalizeDate and normalizeTime), normalizeAppointmentTime
 * or parseVisitNumber, and leaves other fields as raw text. The only shared state is the read-only
 * keywordMap, whose insertion order decides which field claims a line first in extractFields.
 */
package app.files

import java.time.LocalDate

/**
 * 从文本中提取案件相关字段：客户姓名、到所次数/人数、时间、标的、类型、描述等。
 * 根据 [keywordMap] 匹配关键词并归一化日期/时间格式。
 */
class CaseInfoExtractor {

    /** 各字段对应的关键词列表，用于在正文中定位取值。 */
    val keywordMap = mapOf(
        "customerName" to listOf("客户姓名", "客户名称", "委托人", "委托人姓名", "委托人名称"),
        "visitCountText" to listOf("面谈第", "面谈次数"),
        "customerCount" to listOf("客户人数", "参与人数", "到所人数"),
        "visitCount" to listOf("到所次数"),
        "arrivalDate" to listOf("预约到所日期", "预约日期", "到所日期"),
        "appointmentTime" to listOf("预约到所时间", "预约时间", "到所时间"),
        "lawsuit" to listOf("是否诉讼过", "是否诉讼"),
        "receiveTime" to listOf("数据接收时间", "接收时间"),
        "occurTime" to listOf("发生时间", "事件时间"),
        "demands" to listOf("客户诉求", "当事人诉求", "诉求"),
        "controversy" to listOf("案件争议点", "争议焦点", "争议点"),
        "paymentAbility" to listOf("支付能力", "付款能力"),
        "caseValue" to listOf("案件标的", "标的", "案值", "案件案值"),
        "caseType" to listOf("案件类型", "案件分类"),
        "caseSummary" to listOf("案情简介", "情况简介", "案件描述")
    )

    /**
     * 从「第X次」「X人」等文本中解析次数或人数，支持中文数字与阿拉伯数字。
     */
    fun parseVisitNumber(s: String): String {
        // Only single numerals and 十 are mapped; the code below reads at most one numeral on each
        // side of 十, so "二十三" gives tens 2 and ones 3, i.e. "23", and a lone "十" gives "10".
        val chineseNumbers = mapOf(
            "一" to "1", "二" to "2", "三" to "3", "四" to "4", "五" to "5",
            "六" to "6", "七" to "7", "八" to "8", "九" to "9", "十" to "10"
        )
        // Arabic digits take precedence; otherwise the first run of Chinese numerals is read in
        // string order, so "十二" yields "12".
        val m = Regex("\\d+").find(s)
        if (m != null) return m.value
        val zh = Regex("[一二三四五六七八九十]+").find(s)?.value ?: return ""
        val ten = zh.indexOf("十")
        // Without 十 only the first numeral counts, so "三四" gives "3".
        if (ten == -1) return chineseNumbers[zh.substring(0, 1)] ?: ""   // 命中中文数字即返回对应阿拉伯数字
        val tens = if (ten == 0) 1 else chineseNumbers[zh.substring(ten - 1, ten)]?.toInt() ?: 1
        // takeIf drops 十's mapped value of 10, so a second 十 adds nothing; an empty tail after 十
        // also yields 0.
        val ones = chineseNumbers[zh.substring(ten + 1).take(1)]?.toInt()?.takeIf { it < 10 } ?: 0
        return (tens * 10 + ones).toString()
    }

    /**
     * 从一行文本中提取「标签：值」中的值部分，若无效则返回空。
     * 支持全角/半角冒号及空格分隔。
     */
    fun extractLabeledValue(s: String, label: String): String {
        // Each (.+) runs to the end of the line, so for label 客户姓名 the line "客户姓名：张三 到所次数：2"
        // yields "张三 到所次数：2". Colon forms are tried before whitespace forms.
        val patterns = listOf(
            Regex("${label}[：:](.+)"),           // 标签后接冒号取值
            Regex(".*?${label}[：:](.+)"),        // 可带前缀，取标签后的值
            Regex("${label}\\s+(.+)"),
            Regex(".*?${label}\\s+(.+)")
        )
        // 先按多种冒号/空格格式尝试提取
        for (p in patterns) {
            val m = p.find(s)
            if (m != null) {
                // A match whose value is blank after trimming falls through to the next pattern
                // and then to the indexOf fallback.
                val v = m.groupValues[1].trim()
                if (v.isNotEmpty()) return v
            }
        }
        // 回退：用 indexOf(":") / indexOf("：") 取冒号（或标签）之后的全部内容
        if (s.contains(label)) {
            // Reached only when no pattern gave a non-blank value. For "到所时间10:30" the colon sits
            // between digits, so isTimeColon rejects it and the value starts right after the
            // label, giving "10:30". A half-width colon is checked before a full-width one, even
            // if it comes later in the line.
            val idx = s.indexOf(label)
            val colonIdx = s.indexOf(":", idx)
            val colonIdx2 = s.indexOf("：", idx)
            val valueStart = when {
                colonIdx != -1 && !isTimeColon(s, colonIdx) -> colonIdx + 1
                colonIdx2 != -1 && !isTimeColon(s, colonIdx2) -> colonIdx2 + 1
                else -> idx + label.length
            }
            // A label at the very end of the line leaves nothing to take, so the result is empty.
            if (valueStart < s.length) return s.substring(valueStart).trim()
        }
        return ""
    }

    /**
     * True only for a colon with a digit directly on both sides, as in 10:30.
     */
    private fun isTimeColon(s: String, i: Int): Boolean =
        i > 0 && i + 1 < s.length && s[i - 1].isDigit() && s[i + 1].isDigit()

    /**
     * 在全文中按字段 key 的关键词列表逐行匹配，返回首次匹配到的值。
     */
    fun extractFieldValue(text: String, key: String): String {
        val kws = keywordMap[key] ?: return ""
        // Lines are scanned in text order and keywords in list order within each line, so a match
        // on an earlier line wins over any keyword on a later line.
        val lines = text.lines()
        for (line in lines) {
            val trimmed = line.trim()
            if (trimmed.isEmpty()) continue
            for (k in kws) {
                val v = extractLabeledValue(trimmed, k)
                // The returned value is already normalized for key.
                if (v.isNotEmpty()) return normalizeFieldValue(key, v)
            }
        }
        return ""
    }

    /**
     * 将日期字符串归一化为 yyyy-MM-dd，支持多种常见格式（如 2024-01-15、2024年1月15日、12-5 等）。
     */
    fun normalizeDate(s: String): String {
        // These patterns need a four-digit year, and the first one that matches anywhere in s
        // wins, so "2024年1月5日" becomes "2024-01-05".
        val patterns = listOf(
            Regex("(\\d{4})-(\\d{1,2})-(\\d{1,2})"),
            Regex("(\\d{4})年(\\d{1,2})月(\\d{1,2})日?"),
            Regex("(\\d{4})/(\\d{1,2})/(\\d{1,2})"),
            Regex("(\\d{4})\\.(\\d{1,2})\\.(\\d{1,2})")
        )
        for (p in patterns) {
            val m = p.find(s)
            if (m != null) {
                val (y, mo, d) = m.destructured
                return "%04d-%02d-%02d".format(y.toInt(), mo.toInt(), d.toInt())
            }
        }
        // Month-day forms take the current year from the system clock. The dash form is preferred
        // over 月/日 when both appear, and month and day always come from the same match.
        val year = LocalDate.now().year
        val pattern = Regex("(\\d{1,2})-(\\d{1,2})")
        val patternZh = Regex("(\\d{1,2})月(\\d{1,2})日?")
        val m = pattern.find(s)
        val m2 = patternZh.find(s)
        val month = m?.groupValues?.get(1)?.toIntOrNull()
            ?: m2?.groupValues?.get(1)?.toIntOrNull()
        val day = m?.groupValues?.get(2)?.toIntOrNull()
            ?: m2?.groupValues?.get(2)?.toIntOrNull()
        if (month != null && day != null) {
            return "%04d-%02d-%02d".format(year, month, day)
        }
        return ""
    }

    /**
     * 将时间字符串归一化为 HH:mm:ss，支持 12:30:00、12:30、12 等格式。
     */
    fun normalizeTime(s: String): String {
        // Empty input is treated as midnight, and so is text with no digits at all.
        if (s.isEmpty()) return "00:00:00"
        // Patterns run from most to least specific, so "9:5" gives "09:05:00" and a bare "14"
        // gives "14:00:00".
        val patterns: List<Pair<Regex, (List<String>) -> String>> = listOf(
            Regex("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})") to { g ->
                "%02d:%02d:%02d".format(g[0].toInt(), g[1].toInt(), g[2].toInt())
            },
            Regex("(\\d{1,2}):(\\d{1,2})") to { g ->
                "%02d:%02d:00".format(g[0].toInt(), g[1].toInt())
            },
            Regex("(\\d{1,2})") to { g ->
                "%02d:00:00".format(g[0].toInt())
            }
        )
        for ((pattern, format) in patterns) {
            val m = pattern.find(s) ?: continue
            val groups = m.groupValues.drop(1)
            return try {
                format(groups)
            } catch (e: NumberFormatException) {
                break
            }
        }
        return "00:00:00"
    }

    /**
     * 按字段类型做必要归一化：receiveTime/occurTime 含时间→日期+HH:mm:ss，arrivalDate 仅日期。
     */
    fun normalizeFieldValue(key: String, value: String): String {
        // Given a non-empty value, only the count keys can yield an empty result (parseVisitNumber
        // with no number); the date and time branches fall back to returning their input.
        return when (key) {
            "receiveTime", "occurTime" -> normalizeDateTime(value, includeTime = true)
            "arrivalDate" -> normalizeDateTime(value, includeTime = false)
            "appointmentTime" -> normalizeAppointmentTime(value)
            "visitCount", "visitCountText", "customerCount" -> parseVisitNumber(value)
            else -> value
        }
    }

    /**
     * 从全文中提取各字段值，返回 key → value 的映射；相同 key 不重复覆盖。
     */
    fun extractFields(text: String): Map<String, String> {
        val result = mutableMapOf<String, String>()
        val lines = text.lines()
        // 第一轮：按字段关键词从全文提取
        for (key in listOf("customerName", "caseType", "caseSummary")) {
            if (result.containsKey(key)) continue
            // For these three keys normalizeFieldValue returns the value unchanged, so the second
            // normalization does not alter what extractFieldValue found.
            val value = extractFieldValue(text, key)
            if (value.isNotEmpty()) result[key] = normalizeFieldValue(key, value)
        }
        // 第二轮：按行匹配关键词，每行最多取一个字段
        for (line in lines) {
            val trimmed = line.trim()
            if (trimmed.isEmpty()) continue
            // Keys are tried in keywordMap's insertion order. Keys already filled, including the
            // three from the first round, are skipped.
            for ((key, keywords) in keywordMap) {
                if (result.containsKey(key)) continue
                for (k in keywords) {
                    val v = extractLabeledValue(trimmed, k)
                    if (v.isEmpty()) continue
                    // Only the first keyword that yields text is used for a key. If that text
                    // normalizes to empty, as a count with no digits does, the key stays open for
                    // the remaining keys on this line and for later lines.
                    val normalized = normalizeFieldValue(key, v)
                    if (normalized.isNotEmpty()) result[key] = normalized
                    break
                }
                // Once one key is filled, the line is finished. "诉求：赔偿 争议点：金额" sets only demands,
                // to "赔偿 争议点：金额".
                if (result.containsKey(key)) break
            }
        }
        return result
    }

    /**
     * 将日期时间字符串归一化为 yyyy-MM-dd 或 yyyy-MM-dd HH:mm:ss。
     */
    fun normalizeDateTime(s: String, includeTime: Boolean): String {
        // Only the first two whitespace-separated tokens are used. "2024/3/7 8:30" gives
        // "2024-03-07 08:30:00", and a date alone gets "00:00:00" when includeTime is set.
        val part = s.trim().split(Regex("\\s+"))
        val datePart = part.getOrNull(0) ?: return s
        val timePart = if (part.size > 1) part[1] else ""
        val date = normalizeDate(datePart)
        // An unrecognized date returns the input untrimmed, with no time added.
        if (date.isEmpty()) return s
        if (!includeTime) return date
        return "$date ${normalizeTime(timePart)}"
    }

    /**
     * 将预约时间归一化为 HH:mm:ss，支持冒号分隔与「时/分/秒」写法；无法识别时返回原值。
     */
    fun normalizeAppointmentTime(s: String): String {
        // 尝试提取时间部分（HH:mm:ss 格式）
        val trimmed = s.trim()
        // Colon forms come before the 时/点 forms and the bare-number fallback, so in "2024-01-15
        // 14:00" the "14:00" is taken rather than a digit run from the date.
        val timePatterns = listOf(
            Regex("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})") to { g: List<String> ->
                "%02d:%02d:%02d".format(g[0].toInt(), g[1].toInt(), g[2].toInt())
            },
            Regex("(\\d{1,2}):(\\d{1,2})") to { g: List<String> ->
                "%02d:%02d:00".format(g[0].toInt(), g[1].toInt())
            },
            Regex("(\\d{1,2})[时点](\\d{1,2})分(\\d{1,2})秒?") to { g: List<String> ->
                "%02d:%02d:%02d".format(g[0].toInt(), g[1].toInt(), g[2].toInt())
            },
            Regex("(\\d{1,2})[时点](\\d{1,2})分") to { g: List<String> ->
                "%02d:%02d:00".format(g[0].toInt(), g[1].toInt())
            },
            Regex("(\\d{1,2})[时点]") to { g: List<String> ->
                "%02d:00:00".format(g[0].toInt())
            },
            Regex("(\\d{1,2})") to { g: List<String> ->
                "%02d:00:00".format(g[0].toInt())
            }
        )
        // 点 reads as 时, and 下午/晚上 add 12 to an hour below 12, so "下午3点30分" gives "15:30:00".
        // Unlike normalizeTime, text without digits comes back unchanged.
        val pm = trimmed.contains("下午") || trimmed.contains("晚上")
        for ((pattern, format) in timePatterns) {
            val m = pattern.find(trimmed) ?: continue
            val groups = m.groupValues.drop(1)
            return try {
                // The shift rebuilds the group list with a new hour and keeps the rest, so minutes
                // and seconds are untouched. An hour of 12 or more is left as is.
                format(if (pm && groups[0].toInt() < 12) listOf((groups[0].toInt() + 12).toString()) + groups.drop(1) else groups)
            } catch (e: NumberFormatException) {
                break
            }
        }
        // When nothing matches, the original s is returned untrimmed.
        return s
    }
}
